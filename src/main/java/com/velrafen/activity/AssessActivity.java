/*
 * Lets the user write a review of an order, give a star rating, attach up to six pictures and post
 * it. Picked paths come back in onActivityResult and are compressed on worker threads into
 * tempImageUrl. A Handler message then redraws the six image slots and their delete buttons on the
 * main thread. Posting uploads each compressed file in its own request, collects the returned
 * strings in imgs, and calls sendAssess once imgs matches tempImageUrl in size. Any failure shows
 * a toast, hides the progress dialog and clears the pictures.
 */
package com.velrafen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;
import cn.campusapp.router.route.ActivityRoute;

import com.velrafen.HttpServices.AssessServices;
import com.velrafen.HttpServices.PersonSetServices;
import com.velrafen.HttpServices.TavernServices;
import com.velrafen.R;
import com.velrafen.Utils.BitmapUtils;
import com.velrafen.Utils.DialogUtil;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.LogUtils;
import com.velrafen.Utils.Picasso.ImagePicasso;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.activity.AMapRoute.ToastUtil;
import com.velrafen.entity.ResultData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Clicks from the post button, the add-picture button and the six delete buttons all reach
 * onClick, which dispatches them by view id.
 */
public class AssessActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_wait_assess_title_name)
    TextView tvWaitAssessTitleName;
    @Bind(R.id.tv_wait_assess_edit)
    TextView tvWaitAssessEdit;
    @Bind(R.id.et_assess_write)
    EditText etAssessWrite;
    @Bind(R.id.tv_assess_num)
    TextView tvAssessNum;
    @Bind(R.id.tv_assess_need_num)
    TextView tvAssessNeedNum;
    @Bind(R.id.iv_assess_img_first)
    ImageView ivAssessImgFirst;
    @Bind(R.id.iv_assess_img_second)
    ImageView ivAssessImgSecond;
    @Bind(R.id.iv_assess_img_third)
    ImageView ivAssessImgThird;
    @Bind(R.id.iv_assess_img_fourth)
    ImageView ivAssessImgFourth;
    @Bind(R.id.iv_assess_img_fifth)
    ImageView ivAssessImgFifth;
    @Bind(R.id.iv_assess_add_img)
    ImageView ivAssessAddImg;
    @Bind(R.id.rb_assess_socre)
    RatingBar rbAssessSocre;
    @Bind(R.id.ll_wait_assess_edit)
    LinearLayout llWaitAssessEdit;
    @Bind(R.id.iv_assess_img_sixth)
    ImageView ivAssessImgSixth;
    @Bind(R.id.rl_assess_img_sith)
    RelativeLayout rlAssessImgSith;
    /**
     * Used only as the denominator in the counter text; onClick accepts any non-empty comment.
     */
    private int minNum = 15;
    private List<Map<String,Float>> scoreList = new ArrayList<>();
    private HttpMethod httpMethod;
    /**
     * Strings returned by the upload service, posted as the review's pictures. onClick clears the
     * list before each post so a retry starts from none.
     */
    private List<String> imgs = new ArrayList<>();
    /**
     * Index i of this list and of deleteImageViewList is the ith slot, and it shows index i of
     * tempImageUrl.
     */
    private List<ImageView> imageViewList = new ArrayList<>();
    private List<ImageView> deleteImageViewList = new ArrayList<>();
    /**
     * Original paths from the picker, kept in the same order as tempImageUrl. Null until the first
     * pick returns, so readers check for null.
     */
    private List<String> picList;
    /**
     * Paths of the compressed copies, one per picList entry. Its size decides how many slots show
     * an image and a delete button, and whether the add button is hidden.
     */
    private List<String> tempImageUrl = new ArrayList<>();
    private ImagePicasso imagePicasso;
    private Intent intent;
    /**
     * The last rating the bar reported; sendAssess posts this value.
     */
    private float assessRatinBar;
    @Bind(R.id.im_delete_one)
    ImageView imDeleteOne;
    @Bind(R.id.im_delete_two)
    ImageView imDeleteTwo;
    @Bind(R.id.im_delete_three)
    ImageView imDeleteThree;
    @Bind(R.id.im_delete_four)
    ImageView imDeleteFour;
    @Bind(R.id.im_delete_five)
    ImageView imDeleteFive;
    @Bind(R.id.im_delete_six)
    ImageView imDeleteSix;
    @Bind(R.id.ll_assess_father)
    LinearLayout llAssessFather;
    /**
     * Two dialogs: selectDialogUtil covers compression, and opLoadDialogUtil covers upload and
     * posting.
     */
    DialogUtil selectDialogUtil = new DialogUtil(this, "请等待", "图片加载中");
    DialogUtil opLoadDialogUtil = new DialogUtil(this, "请等待", "评论上传中");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assess);
        // Must run before initView and initEvent, which read the bound fields.
        ButterKnife.bind(this);
        intent = getIntent();
        // Runs before any picture is picked; it is called again whenever a post attempt ends.
        BitmapUtils.deleteCacheFile();
        initView();
        initEvent();
    }

    private void initView(){
        tvWaitAssessTitleName.setText("评价");
        tvWaitAssessEdit.setText("发表");
        httpMethod = HttpMethod.getInstance(this);
        imagePicasso = ImagePicasso.getInstance();
        // The order of adding fixes index i to the ith slot, which the delete handlers and
        // showDeleteImageView rely on.
        imageViewList.add(ivAssessImgFirst);
        imageViewList.add(ivAssessImgSecond);
        imageViewList.add(ivAssessImgThird);
        imageViewList.add(ivAssessImgFourth);
        imageViewList.add(ivAssessImgFifth);
        imageViewList.add(ivAssessImgSixth);
        deleteImageViewList.add(imDeleteOne);
        deleteImageViewList.add(imDeleteTwo);
        deleteImageViewList.add(imDeleteThree);
        deleteImageViewList.add(imDeleteFour);
        deleteImageViewList.add(imDeleteFive);
        deleteImageViewList.add(imDeleteSix);
    }

    private void initEvent(){
        etAssessWrite.addTextChangedListener(AssessNumListener);
        llWaitAssessEdit.setOnClickListener(this);
        ivAssessAddImg.setOnClickListener(this);
        imDeleteOne.setOnClickListener(this);
        imDeleteTwo.setOnClickListener(this);
        imDeleteThree.setOnClickListener(this);
        imDeleteFour.setOnClickListener(this);
        imDeleteFive.setOnClickListener(this);
        imDeleteSix.setOnClickListener(this);
        // Each change adds an entry to scoreList and overwrites assessRatinBar, so only the latest
        // rating is posted.
        rbAssessSocre.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                Map<String,Float> map = new HashMap<>();
                map.put("score",rating);
                scoreList.add(map);
                assessRatinBar = rating;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_wait_assess_edit:
                // A comment needs at least one character and a nonzero rating. imgs is cleared so
                // that uploadAvatar's count check starts from zero.
                if(etAssessWrite.getText().length() > 0){
                    if ( rbAssessSocre.getRating() !=0 ){
                        imgs.clear();
                        // With pictures the dialog stays up through the upload; uploadAvatar's
                        // final successful response calls sendAssess.
                        if(tempImageUrl != null && tempImageUrl.size() !=0){
                            opLoadDialogUtil.showDialog();
                            uploadAvatar(tempImageUrl);
                        }else {
                            opLoadDialogUtil.showDialog();
                            sendAssess();
                        }
                    }else ToastUtil.show(this,"要评价哦!");
                }else {
                    ToastUtil.show(this,"要评论哦!");
                }
                break;
            case R.id.iv_assess_add_img:
                // the picker may return at most the number of free slots out of six
                ((ActivityRoute) Router.getRoute("activity://pickOrTaskImage/"+(6-(picList!=null?picList.size():0))))
                        .withOpenMethodStartForResult(this,200)
                        .open();
                break;
            case R.id.im_delete_one:
                // Each delete button removes index n from tempImageUrl and picList, so later
                // pictures shift down one slot. For example, with [a,b,c], deleting two leaves
                // [a,c], slot 2 is blanked and its delete button hidden.
                tempImageUrl.remove(0);
                picList.size();
                updateLoadImage();
                picList.remove(0);
                break;
            case R.id.im_delete_two:
                tempImageUrl.remove(1);
                updateLoadImage();
                picList.remove(1);
                break;
            case R.id.im_delete_three:
                tempImageUrl.remove(2);
                updateLoadImage();
                picList.remove(2);
                break;
            case R.id.im_delete_four:
                tempImageUrl.remove(3);
                updateLoadImage();
                picList.remove(3);
                break;
            case R.id.im_delete_five:
                tempImageUrl.remove(4);
                updateLoadImage();
                picList.remove(4);
                break;
            case R.id.im_delete_six:
                tempImageUrl.remove(5);
                updateLoadImage();
                picList.remove(5);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 200 matches the picker started from onClick.
        if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                // The dialog stays up until the handler receives message 1.
                selectDialogUtil.showDialog();
                // The first pick takes the returned list as is; later picks append to it, so
                // picList holds every chosen picture in order.
                if(picList == null || picList.size() == 0) {
                    picList = data.getStringArrayListExtra("data");
                }else {
                    for(int i = 0; i < data.getStringArrayListExtra("data").size(); i++){
                        picList.add(data.getStringArrayListExtra("data").get(i));
                    }
                }
                if (picList.size() == 6) {
                    ivAssessAddImg.setVisibility(View.GONE);
                    rlAssessImgSith.setVisibility(View.VISIBLE);
                } else {
                    rlAssessImgSith.setVisibility(View.GONE);
                    ivAssessAddImg.setVisibility(View.VISIBLE);
                }
                // Every picture, old and new, is compressed again. The list is refilled with one
                // null per entry so each thread can set its own index without resizing the list.
                tempImageUrl.clear();
                tempImageUrl.addAll(Collections.nCopies(picList.size(), (String) null));
                // Counts finished compressions across threads. With four pictures, the thread that
                // brings it to 4 sends the message.
                final AtomicInteger compressedCount = new AtomicInteger();
                // compress each picture on its own thread; the last one to finish notifies the handler
                for(int i = 0; i < picList.size(); i++){
                    // A final copy of i, because the anonymous Runnable can only capture
                    // effectively final locals.
                    final int finalI = i;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            tempImageUrl.set(finalI, BitmapUtils.compressImageUpload(picList.get(finalI)));
                            // The thread that finishes last posts message 1. The slots
                            // are then drawn by the handler on the main thread, since views are
                            // not touched from these worker threads.
                            if(compressedCount.incrementAndGet() == tempImageUrl.size()){
                                Message msg = new Message();
                                msg.what = 1;
                                handler.sendMessage(msg);
                            }
                        }
                    }).start();
                }
            }
        }
    }

    /**
     * Created while the activity is constructed, so it uses the main thread's looper and
     * handleMessage runs where views may be changed.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 1){
                // Loads each compressed file into its slot. Slots past tempImageUrl's size keep
                // whatever they showed before.
                for (int i = 0; i < tempImageUrl.size(); i++) {
                    imagePicasso.loadWithFile(imageViewList.get(i), AssessActivity.this, tempImageUrl.get(i));
                }
                showDeleteImageView();
                selectDialogUtil.dismissDialog();
            }
        }
    };

    /**
     * Blanks all six slots first so a picture from a removed position does not stay on screen,
     * then reloads one slot per compressed path. It also sets add-button visibility and
     * delete-button visibility from the new size.
     */
    public void updateLoadImage(){
        for (int j = 0; j < imageViewList.size(); j++) {
            imageViewList.get(j).setImageDrawable(null);
        }
        for (int k = 0; k < tempImageUrl.size(); k++) {
            imagePicasso.loadWithFile(imageViewList.get(k), this, tempImageUrl.get(k));
        }
        if (tempImageUrl.size() == 6) {
            ivAssessAddImg.setVisibility(View.GONE);
            rlAssessImgSith.setVisibility(View.VISIBLE);
        } else {
            rlAssessImgSith.setVisibility(View.GONE);
            ivAssessAddImg.setVisibility(View.VISIBLE);
        }
        showDeleteImageView();
    }

    private TextWatcher AssessNumListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // For example, seven characters show "7/15"; the hint below switches as soon as the
            // text is non-empty.
            tvAssessNum.setText(etAssessWrite.getText().length() + "/" + minNum);
            if(etAssessWrite.getText().length() > 0){
                tvAssessNeedNum.setText("您可以发表评论了");
            }else {
                tvAssessNeedNum.setText("还要记得评论哦");
            }
        }
    };

    /**
     * For example, with four compressed paths, delete buttons 0 to 3 show and 4 and 5 are gone.
     */
    private void showDeleteImageView(){
        for(int j = 0; j < deleteImageViewList.size(); j++){
            if(j < tempImageUrl.size()){
                deleteImageViewList.get(j).setVisibility(View.VISIBLE);
            }else deleteImageViewList.get(j).setVisibility(View.GONE);
        }
    }

    /**
     * Sends one request per picture, all started in the same loop. imgs gets the returned strings
     * in the order responses arrive. imagePaths is tempImageUrl, so index i of picList must name
     * the same picture.
     */
    private void uploadAvatar(List<String> imagePaths){
        if( imagePaths != null ){
            for (int i=0;i<imagePaths.size();i++) {
                // Opens the compressed file only to log its length, then opens and closes the
                // original. The request below reads the file through its own body.
                FileInputStream fis = null;
                File file = new File(imagePaths.get(i));
                File originalFile = new File(picList.get(i));
                try {
                    fis = new FileInputStream( file );
                    LogUtils.i("文件长度 = "+fis.available());
                    fis.close();
                    fis = new FileInputStream( originalFile );
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (fis != null) {
                        try {
                            fis.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                List<RequestBody> fileBody = new ArrayList<>();
                // The body reads the compressed file; each request carries a one-element list.
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                fileBody.add(requestBody);
                Observable<ResultData<List<String>>> observable = httpMethod.getServices(PersonSetServices.class).uploadImages(fileBody);
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<ResultData<List<String>>>() {
                            @Override
                            public void onCompleted() {
                            }
                            @Override
                            public void onError(Throwable e) {
                                // On a network error the pictures are cleared, so the user must
                                // pick them again before retrying.
                                ToastUtils.showToast(AssessActivity.this,"世界上最遥远的距离就是没有网,请检查您的网络");
                                opLoadDialogUtil.dismissDialog();
                                clearPictures();
                                BitmapUtils.deleteCacheFile();
                            }
                            @Override
                            public void onNext(ResultData<List<String>> data) {
                                if (data.getStatusCode() == 200) {
                                    imgs.addAll(data.getData());
                                    // send the comment once every picture has been uploaded
                                    if(imgs.size() == tempImageUrl.size()){
                                        sendAssess();
                                        BitmapUtils.deleteCacheFile();
                                    }
                                } else {
                                    ToastUtils.showToast(AssessActivity.this, data.getMessage());
                                    opLoadDialogUtil.dismissDialog();
                                    clearPictures();
                                    BitmapUtils.deleteCacheFile();
                                }
                            }
                        });
            }
        }else sendAssess();
    }

    /** Drops the chosen pictures and their compressed copies' paths, so a retry starts from none. */
    private void clearPictures() {
        tempImageUrl.clear();
        if (picList != null) picList.clear();
        // With both lists empty, this blanks every slot, hides all delete buttons and shows the
        // add button.
        updateLoadImage();
    }

    private void sendAssess(){
        // Copies the uploaded strings into the array the services take; with no pictures it posts
        // an empty array.
        String[] imgsArray = new String[imgs.size()];
        if(!(imgs.size() == 0) && imgs != null){
            for (int i = 0; i < imgs.size(); i++){
                imgsArray[i] = imgs.get(i);
            }
        }
        // Type 2001 routes to the hotel review service; any other value, including a missing extra
        // read as 0, goes to the general service. Both send orderId (0 if absent), the text, the
        // last rating and the picture strings.
        if(intent.getIntExtra("type",0) == 2001){
            Observable<ResultData<String>> observable = httpMethod.getServices(TavernServices.class).hotelAssess(intent.getLongExtra("orderId",0),etAssessWrite.getText().toString(),assessRatinBar,imgsArray);
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultData<String>>() {
                        @Override
                        public void onCompleted() {
                        }
                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showToast(AssessActivity.this,"世界上最遥远的距离就是没有网,请检查您的网络");
                            opLoadDialogUtil.dismissDialog();
                            clearPictures();
                            BitmapUtils.deleteCacheFile();
                        }
                        @Override
                        public void onNext(ResultData<String> data) {
                            if (data.getStatusCode() == 200) {
                                // On success the server's data string is shown and the screen
                                // closes.
                                ToastUtils.showToast(AssessActivity.this, data.getData());
                                AssessActivity.this.finish();
                                opLoadDialogUtil.dismissDialog();
                            } else {
                                ToastUtils.showToast(AssessActivity.this, data.getMessage());
                                opLoadDialogUtil.dismissDialog();
                                clearPictures();
                                BitmapUtils.deleteCacheFile();
                            }
                        }
                    });
        }else{
            Observable<ResultData<String>> observable = httpMethod.getServices(AssessServices.class).assess(intent.getLongExtra("orderId",0),etAssessWrite.getText().toString(),assessRatinBar,imgsArray);
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultData<String>>() {
                        @Override
                        public void onCompleted() {
                        }
                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showToast(AssessActivity.this,"世界上最遥远的距离就是没有网,请检查您的网络");
                            opLoadDialogUtil.dismissDialog();
                            clearPictures();
                            BitmapUtils.deleteCacheFile();
                        }
                        @Override
                        public void onNext(ResultData<String> data) {
                            // Same success and failure handling as the hotel branch.
                            if (data.getStatusCode() == 200) {
                                ToastUtils.showToast(AssessActivity.this, data.getData());
                                AssessActivity.this.finish();
                                opLoadDialogUtil.dismissDialog();
                            } else {
                                ToastUtils.showToast(AssessActivity.this, data.getMessage());
                                opLoadDialogUtil.dismissDialog();
                                clearPictures();
                                BitmapUtils.deleteCacheFile();
                            }
                        }
                    });
        }
    }
}
