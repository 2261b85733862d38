/*
 * Runs the first-launch guide: a three-page ViewPager with a row of indicator dots, a skip button,
 * and a go-to-main image that appears only on the last page. onCreate binds the annotated views,
 * then initView finds the remaining widgets and marks the first dot, initEvent builds the pager
 * pages and click handlers, and initData downloads the national city list in the background.
 * onPageSelected keeps the dots and the three controls in step with the current page. The city
 * request stores its flattened result and a default chosen city id through SnappyDBUtil, so later
 * screens can read them locally.
 */
package com.velrafen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;

import com.velrafen.HttpServices.ChooseCitServices;
import com.velrafen.R;
import com.velrafen.Utils.CityUtil.CityUtil;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.SnappyDBUtil;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.entity.City;
import com.velrafen.entity.ProvinceList;
import com.velrafen.entity.ResultData;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//* 在刚进入app的时候的引导页

public class IndexActivity extends BaseActivity implements ViewPager.OnPageChangeListener{

    private static final String TAG = "IndexActivity";
    private ImageButton ibIndexJump;
    private ViewPager viewPager;
    /**
     * After initView this holds the first three dots, one per pager page, so index i is the dot
     * for page i.
     */
    private List<ImageView> imageList;
    private ImageView ivIndexPoint1;
    private ImageView ivIndexPoint2;
    private ImageView ivIndexPoint3;
    private ImageView ivIndexPoint4;
    private Button btnEnterApp;
    /**
     * Accumulates every city of every province from the server response before the list is written
     * to local storage.
     */
    private List<City> cityList = new ArrayList<>();
    private SnappyDBUtil snappyDBUtil;
    private HttpMethod httpMethod;
    private View pagerView1;
    private View pagerView2;
    private View pagerView3;
    private View pagerView4;
    private ImageView ivEnterMain;
    /**
     * Pages served by the pager adapter; its size is the page count, so the last page index is
     * size minus one.
     */
    private List<View> viewList;
    @Bind(R.id.rl_index_point_list)
    RelativeLayout rlIndexPointList;
    @Bind(R.id.iv_go_main)
    ImageView ivGoMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);
        // Binding must run before initEvent and onPageSelected, which use ivGoMain and
        // rlIndexPointList; initView must also precede initEvent, which sets listeners on the
        // views it finds.
        ButterKnife.bind(this);
        initView();
        initEvent();
        initData();
    }

    private void initView() {
        //找控件
        viewPager = (ViewPager) findViewById(R.id.vp_index);
        ibIndexJump = (ImageButton) findViewById(R.id.ib_index_jump);
        ivIndexPoint1 = (ImageView) findViewById(R.id.iv_index_point1);
        ivIndexPoint2 = (ImageView) findViewById(R.id.iv_index_point2);
        ivIndexPoint3 = (ImageView) findViewById(R.id.iv_index_point3);
        ivIndexPoint4 = (ImageView) findViewById(R.id.iv_index_point4);
        //SnappyDB
        snappyDBUtil = new SnappyDBUtil(this);
        //初始化小圆点集合
        imageList = new ArrayList<>();
        //添加小圆点
        imageList.add(ivIndexPoint1);
        imageList.add(ivIndexPoint2);
        imageList.add(ivIndexPoint3);
        initCursorPos();
    }

    /**
     * Sets the pager's starting state on the dots: index 0 selected and every other dot normal;
     * with an empty list get(0) would throw.
     */
    private void initCursorPos() {
        imageList.get(0).setImageResource(R.drawable.circular_selected);
        for (int i = 1; i < imageList.size(); i++) {
            imageList.get(i).setImageResource(R.drawable.circular_normal);
        }
    }

    private void initEvent() {
        //初始化引导页的图片
        LayoutInflater layoutInflater = getLayoutInflater();
        pagerView1 = layoutInflater.inflate(R.layout.viewpager_index1, null);
        pagerView2 = layoutInflater.inflate(R.layout.viewpager_index2, null);
        pagerView3 = layoutInflater.inflate(R.layout.viewpager_index3, null);
        pagerView4 = layoutInflater.inflate(R.layout.viewpager_index4, null);

        //设置跳过可见
        ibIndexJump.setVisibility(View.VISIBLE);
        // Only the first three inflated pages go into the pager, so positions run 0 to 2.
        viewList = new ArrayList<>();
        viewList.add(pagerView1);
        viewList.add(pagerView2);
        viewList.add(pagerView3);

        //初始化viewPager
        //初始化Adapter
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return viewList.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(viewList.get(position));
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(viewList.get(position));
                return viewList.get(position);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };
        viewPager.setAdapter(adapter);
        //添加ViewPager事件监听
        viewPager.setOnPageChangeListener(this);
        ivEnterMain = (ImageView) pagerView4.findViewById(R.id.iv_enter_main);
        //添加按钮事件
        ivEnterMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(IndexActivity.this, MainActivity.class));
                finish();
            }
        });
        // Skipping starts MainActivity by explicit intent and finishes this screen so Back does
        // not return to the guide.
        ibIndexJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(IndexActivity.this, MainActivity.class));
                finish();
            }
        });

        // Opens the main screen through the router by URI; unlike the skip button, this handler
        // does not call finish.
        ivGoMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Router.open("activity://main/");
            }
        });

    }

    private void setView() {
        //第一输入页
        LinearLayout linearLayout = new LinearLayout(this);
        ImageView ivView1 = new ImageView(this);
        ivView1.setScaleType(ImageView.ScaleType.FIT_XY);
        ivView1.setImageResource(R.mipmap.ic_index_one);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ivView1.setLayoutParams(params);
        linearLayout.addView(ivView1);
        viewList.add(linearLayout);
        //第二输入页
        LinearLayout linearLayout1 = new LinearLayout(this);
        ImageView ivView2 = new ImageView(this);
        ivView2.setScaleType(ImageView.ScaleType.FIT_XY);
        ivView2.setImageResource(R.mipmap.ic_index_two);
        ivView2.setLayoutParams(params);
        linearLayout1.addView(ivView2);
        viewList.add(linearLayout1);
        //第三输入页
        View viewpagerInputView = LayoutInflater.from(this).inflate(R.layout.viewpager_home_choose, null);
        btnEnterApp = (Button) viewpagerInputView.findViewById(R.id.btn_index_enter_app);
        btnEnterApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.open("activity://main/");
                finish();
            }
        });
        viewList.add(viewpagerInputView);
    }

    private void initData() {
        // The request runs on an io thread and its callbacks run on the main thread, so onError
        // can show a toast.
        httpMethod = HttpMethod.getInstance(this);
        //请求全国城市
        httpMethod.getServices(ChooseCitServices.class)
                .getAllCity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<List<ProvinceList>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any request failure only shows a network toast; nothing is stored and no
                        // retry is made.
                        ToastUtils.showToast(IndexActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
                    }

                    @Override
                    public void onNext(ResultData<List<ProvinceList>> listResultData) {
                        // Only status 200 is handled: provinces are flattened into cityList in
                        // order (two provinces with 13 and 11 children give 24 cities), the whole
                        // list is saved under "city", and the id of the city found for "苏州" is
                        // saved under "choose_city_id" as the default. Any other code stores
                        // nothing and shows nothing.
                        if (listResultData.getStatusCode() == 200) {
                            for (ProvinceList provinceList : listResultData.getData()) {
                                for (City city : provinceList.getChildren()) {
                                    //添加到城市集合中
                                    cityList.add(city);
                                }
                            }
                            //存入本地
                            snappyDBUtil.putObjectList("city", cityList);
                            //初始化本地居住城市苏州
                            snappyDBUtil.putInteger("choose_city_id",
                                    CityUtil.searchwCityBySeach("苏州", cityList).getId());
                        }
                    }
                });
    }


    //ViewPager page select
    @Override
    public void onPageSelected(int position) {
        // Lights only the dot whose index equals the new position; the loop covers every dot so
        // the previously selected one is reset.
        for (int i = 0; i < imageList.size(); i++) {
            if (i == position) {
                imageList.get(i).setImageResource(R.drawable.circular_selected);
            } else {
                imageList.get(i).setImageResource(R.drawable.circular_normal);
            }
        }

        // Position 2 is the last of the three pages: there the dots and skip button hide and the
        // go-to-main image shows; any earlier page restores the opposite state, so swiping back
        // undoes it.
        if (position == 2) {//位于最后一页时

            //隐藏小点点
            rlIndexPointList.setVisibility(View.GONE);
            //设置跳过按钮不可见
            ibIndexJump.setVisibility(View.GONE);
            //设置进入主页按钮可见
            ivGoMain.setVisibility(View.VISIBLE);
        } else {//不是最后一页时，
            //显示小点点
            rlIndexPointList.setVisibility(View.VISIBLE);

            //跳过按钮
            ibIndexJump.setVisibility(View.VISIBLE);
            //设置进入主页按钮不可见
            ivGoMain.setVisibility(View.GONE);
        }
    }

    /**
     * Scroll progress and scroll state changes need no handling; the listener interface requires
     * these methods.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }


}
