/*
 * Holds a feedback form and submits it. commit first checks the text. If no photo paths are set,
 * it posts the feedback straight away. Otherwise it uploads the photos as a multipart request and,
 * once the server returns their stored file names, posts the feedback with those names joined by
 * commas. The fields also carry server-side values such as id, status and timestamps, three of
 * them mapped to JSON names. On success the owning activity, if there is one, is closed.
 */
package com.velrafen.model.home.my;

import android.app.Activity;
import android.databinding.Bindable;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;
import com.privera.android.common.utils.http.HttpMethod;
import com.velrafen.HttpServices.MyService;
import com.velrafen.Utils.CheckTool;
import com.velrafen.Utils.DialogUtil;
import com.velrafen.Utils.LogUtils;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.activity.my.SuggestCallBackActivity;
import com.velrafen.entity.MyApiResult;
import com.velrafen.entity.WithLoginApiResult;
import com.velrafen.model.RxLifecycleObservable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FeedBackMp extends RxLifecycleObservable {

    /**
     * Created once per instance and shared by both submit paths.
     */
    private final MyService myService = HttpMethod.getHttp().create(MyService.class);
    /**
     * Set only by the activity constructor; the no-argument constructor leaves it null, which the
     * success callbacks check before finishing.
     */
    private Activity activity;


    private Long id;
    @JSONField(name = "created_at")
    private Long createdAt;
    private Long status;
    @JSONField(name = "updated_by")
    private Long updatedBy;
    @JSONField(name = "updated_at")
    private Long updatedAt;
    @Bindable
    private String realNum;

    /**
     * Local paths of photos to upload; null or empty means the text is sent without an upload.
     */
    private List<String> files;
    private String content;
    private String cellphone;
    /**
     * Comma-separated file names returned by the upload and sent with the feedback.
     */
    private String photos;

    public FeedBackMp() {

    }

    public FeedBackMp(SuggestCallBackActivity suggestCallBackActivity) {
        this.activity = suggestCallBackActivity;
    }


    public void commit() {
        ArrayList<File> files = new ArrayList<>();
        // CheckTool throws on empty text; its message is shown in a dialog and nothing is sent.
        try {
            CheckTool.checkString(this.content, "反馈意见不能为空");
        } catch (Exception e) {
            new DialogUtil(activity, e.getMessage()).showDialog();
            return;
        }
        if (this.files == null || this.files.size() <= 0) {
            // Replaces content with the text wrapped in a one-key JSON object before sending it.
            this.content = JSON.toJSONString(Collections.singletonMap("意见反馈", this.content));
            // Binding to the lifecycle ties this request to the owner's lifecycle.
            HttpMethod.INSTANCE.apiResult(myService.feedBack(this.content, cellphone, this.photos), this.bindToLifecycle(), new WithLoginApiResult() {
                @Override
                public void success(Object o) {
                    ToastUtils.showToast(activity, "提交个人信息成功，请耐心等待");
                    if (activity != null) {
                        activity.finish();
                    }
                }
            });
        } else {
            for (String file : this.files) {
                File f = new File(file);
                // A path with no file gets an empty file created so the upload still has a part
                // for it; a creation failure is only printed.
                if (!f.exists()) {
                    try {
                        f.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                files.add(f);
            }
            uploadMultiFile(files);
        }
    }

    /**
     * Used from the upload callback, which runs off the main thread.
     */
    private void showToastOnMainThread(final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(message);
            }
        });
    }

    /**
     * 多个文件异步上传至服务器
     */
    private void uploadMultiFile(ArrayList<File> files) {
        // Each file becomes a part under the same array field name and the same file name,
        // followed by two text fields.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        for (int i = 0; i < files.size(); i++) {
            RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream")
                    , files.get(i));
            builder.addFormDataPart( //给Builder添加上传的文件
                    "avatar[]",  //请求的名字
                    "avatar.png", //文件的文字，服务器端用来解析的
                    fileBody //文件的流，对应服务器端的File
            );
        }
        builder.addFormDataPart("name", "avatar");
        builder.addFormDataPart("prefix", "prefix");
        RequestBody body = builder.build();
        final Request request = new Request.Builder()
                .url("http://www.shop.example/api/v2/upload/upload-photos")
                .post(body)
                .build();
        // A new client is built for each upload, with a 10 second connect limit and a 15 second
        // write limit.
        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();

        // Shown on the caller's thread before the request is queued.
        ToastUtils.showToast("上传图片中...");
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged; the user gets no message and the feedback is
                // not sent.
                LogUtils.i("uploadMultiFile() e=" + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reads the whole body as text and parses it into a result whose data holds the
                // stored file names.
                String json = response.body().string();
                TypeReference<MyApiResult<HeadImgMp>> type = new TypeReference<MyApiResult<HeadImgMp>>() {
                };
                MyApiResult<HeadImgMp> result = JSON.parseObject(json, type);
                // For 401, 403, 404 and 405 the server's own message is shown and the feedback is
                // not sent.
                switch (result.getStatus()) {
                    case 401:
                    case 403:
                    case 404:
                    case 405:
                        // This is OkHttp's worker thread, so the toast is shown on the main thread.
                        showToastOnMainThread(result.getMessage());
                        break;
                    case 422:
                        // For 422 the first error's message is shown, or empty text when the error
                        // list is missing or empty.
                        List<Map<String, String>> list = result.getErrors();
                        String message = "";
                        if (list != null && list.size() != 0) {
                            message = list.get(0).get("message");
                        }
                        showToastOnMainThread(message);
                        break;
                    case 500:
                        showToastOnMainThread("系统错误");
                        break;
                    default:
                        HeadImgMp headImgMp = result.getData();
                        // Any other status without file names is shown with the server's message.
                        if (headImgMp == null || headImgMp.getFilenames() == null) {
                            showToastOnMainThread(result.getMessage());
                            break;
                        }
                        // Joins the names with commas and no trailing comma: [a, b, c] becomes
                        // a,b,c.
                        StringBuilder builder = new StringBuilder();
                        for (int j = 0; j < headImgMp.getFilenames().size(); j++) {
                            if (j == headImgMp.getFilenames().size() - 1) {
                                builder.append(headImgMp.getFilenames().get(j));
                            } else {
                                builder.append(headImgMp.getFilenames().get(j) + ",");
                            }
                        }
                        // Wraps the original text here because this path skips the wrapping done
                        // in commit.
                        String content = JSON.toJSONString(Collections.singletonMap("意见反馈", FeedBackMp.this.content));
                        // The joined names are kept on the object and sent with the feedback.
                        FeedBackMp.this.photos = builder.toString();
                        HttpMethod.INSTANCE.apiResult(myService.feedBack(content, cellphone, photos), bindToLifecycle(), new WithLoginApiResult<FeedBackMp>() {
                            @Override
                            public void success(FeedBackMp feedBackMp) {
                                ToastUtils.showToast(activity, "提交个人信息成功，请耐心等待");
                                if (activity != null) {
                                    activity.finish();
                                }
                            }
                        });
                }
            }
        });
    }

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getPhotos() {
        return photos;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public Long getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Long updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRealNum() {
        return realNum;
    }

    public void setRealNum(String realNum) {
        this.realNum = realNum;
        notifyPropertyChanged(49);
    }
}
