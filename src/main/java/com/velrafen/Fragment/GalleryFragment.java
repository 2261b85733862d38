/*
 * Lists one category of hotel photos in a grid with pull-to-refresh and load-more, for the hotel
 * id and tab label passed in its arguments. The tab label picks which static list in
 * HotelGalleryActivity the fragment fills and which photo type it asks TavernServices for. refresh
 * and onLoadMore set pageCurrent and call loadPhoto, which clears the list on page 1 and calls
 * getResultData; onNext turns each returned row into a HotelGridViewInfor via addPhoto and hands
 * the grown list to the adapter. Because the lists are static, they are shared with everything
 * else reading HotelGalleryActivity.
 */
package com.velrafen.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.velrafen.Adapter.HotelGalleryAdapter;
import com.velrafen.HttpServices.TavernServices;
import com.velrafen.R;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.LogUtils;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.activity.HotelGalleryActivity;
import com.velrafen.entity.HotelGridViewInfor;
import com.velrafen.entity.HotelPhoto;
import com.velrafen.entity.ResultData;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GalleryFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String HOTEL_ID = "hotelid";


    /**
     * Each category tab pages on its own. A pageCount of -1 means the total page count is not
     * known yet.
     */
    public int pageCount = -1;
    /**
     * Page most recently asked for: refresh sets it to 1, load-more raises it before the request,
     * and a failed request lowers it again, never below 1.
     */
    public int pageCurrent = 1;
    /**
     * Static, so every GalleryFragment pages with the same size and a change here affects all
     * tabs.
     */
    public static int pageSize = 20;

    @Bind(R.id.gv_gallery)
    GridView gvGallery;
    @Bind(R.id.xrv_gvGallery_list)
    XRefreshView xrvGvGalleryList;

    private String mParam1;
    private String mParam2;

    //接受hotelid的数据
    private Long hotelId;

    private HttpMethod httpMethod;
    private List<HotelGridViewInfor> hotelGridViewList = new ArrayList<>();
    private HotelGalleryAdapter hotelGalleryAdapter;

    public GalleryFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment GalleryFragment.
     */
    public static GalleryFragment newInstance(String param1, String param2, Long hotelId) {
        GalleryFragment fragment = new GalleryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putLong(HOTEL_ID, hotelId);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Sets no arguments, so mParam1 and hotelId stay null and refresh sends no request.
     */
    public static GalleryFragment newInstance() {
        GalleryFragment galleryFragment = new GalleryFragment();
        return galleryFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            hotelId = getArguments().getLong(HOTEL_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initEvent because onViewCreated precedes onActivityCreated, so the
        // adapter that initEvent attaches already exists.
        initView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initEvent();
    }

    private void initView() {
        httpMethod = HttpMethod.getInstance(getContext());
        //初始化控件
        xrvGvGalleryList.setPullRefreshEnable(true);
        xrvGvGalleryList.setPullLoadEnable(true);
        xrvGvGalleryList.setAutoRefresh(true);
        xrvGvGalleryList.setPinnedContent(false);

        hotelGalleryAdapter = new HotelGalleryAdapter(getContext(), gvGallery);
        getImageList();
    }

    private void initEvent() {
        gvGallery.setAdapter(hotelGalleryAdapter);
        xrvGvGalleryList.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                super.onRefresh();
                refresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                // With a known count the page is raised first and then compared: for pageCount 3
                // and pageCurrent 3, the next load-more makes it 4, which exceeds 3, so no request
                // is sent and both pull gestures are switched off.
                if (pageCount != -1) {
                    pageCurrent++;
                    if (pageCurrent > pageCount) {
                        xrvGvGalleryList.stopLoadMore();
                        xrvGvGalleryList.setPullLoadEnable(false);
                        xrvGvGalleryList.setPullRefreshEnable(false);
                    } else {
                        loadPhoto(pageCurrent, pageSize);
                    }
                } else {
                    // While the count is still -1 the next page is always requested; the count
                    // becomes known only from a response to page 2 or later.
                    pageCurrent++;
                    loadPhoto(pageCurrent, pageSize);
                }
            }
        });
    }

    /**
     * Restarts paging at page 1 for the tab named by mParam1; each of the first four labels
     * empties its own static list before reloading, while the last label has no data source and
     * only stops the refresh indicator.
     */
    public void refresh() {
        pageCurrent = 1;
        if (mParam1 != null) {
            switch (mParam1) {
                case "全部":
                    HotelGalleryActivity.all.clear();
                    loadPhoto(1, pageSize);
                    break;
                case "外景":
                    HotelGalleryActivity.exterior.clear();
                    loadPhoto(1, pageSize);
                    break;
                case "内景":
                    HotelGalleryActivity.interior.clear();
                    loadPhoto(1, pageSize);
                    break;
                case "客房":
                    HotelGalleryActivity.rooms.clear();
                    loadPhoto(1, pageSize);
                    break;
                case "其他":
                    xrvGvGalleryList.stopRefresh();
                    break;
            }
        }
    }

    /**
     * Clears the tab's list when asked for page 1 so a reload starts empty, then requests the page
     * with that tab's photo type, the all-photos tab sending an empty type; later pages append to
     * what the list already holds.
     */
    private void loadPhoto(int page, int size) {
        switch (mParam1) {
            case "全部":
                if (page == 1) {
                    HotelGalleryActivity.all.clear();
                }
                getResultData(page, size, "");
                break;
            case "外景":
                if (page == 1) {
                    HotelGalleryActivity.exterior.clear();
                }
                getResultData(page, size, "hotelRoomOutImg");
                break;
            case "内景":
                if (page == 1) {
                    HotelGalleryActivity.interior.clear();
                }
                getResultData(page, size, "hotelRoomInImg");
                break;
            case "客房":
                if (page == 1) {
                    HotelGalleryActivity.rooms.clear();
                }
                getResultData(page, size, "hotelRoomImg");
                break;
            case "其他":
                // No request is sent for this tab, so no response stops the load-more indicator.
                xrvGvGalleryList.stopLoadMore();
                break;
        }
        // This runs as soon as the request is dispatched, not when it returns; the callbacks in
        // getResultData stop both indicators again when the response arrives.
        xrvGvGalleryList.stopRefresh();
    }

    /**
     * Fetches one page of photos for hotelId and type on an IO thread and handles the result on
     * the main thread, where the views and the static lists are touched.
     */
    public void getResultData(int page, int size, String type) {
        httpMethod.getServices(TavernServices.class)
                .getHotelPhoto(hotelId,type, page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<HotelPhoto>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stops both indicators and shows a toast. A failed later page is asked
                        // for again by the next load-more.
                        LogUtils.e(e.toString());
                        // ButterKnife.unbind in onDestroyView nulls this field, so a response
                        // arriving after the view is gone is ignored, page rollback included.
                        if (xrvGvGalleryList == null) {
                            return;
                        }
                        // Example: a load-more raised pageCurrent from 1 to 2 and failed; it drops
                        // back to 1, so the next load-more asks for page 2 again.
                        if (pageCurrent > 1) {
                            pageCurrent--;
                        }
                        xrvGvGalleryList.stopRefresh();
                        xrvGvGalleryList.stopLoadMore();
                        ToastUtils.showToast(getContext(), "世界上最遥远的距离就是没有网,请检查您的网络");
                    }

                    @Override
                    public void onNext(ResultData<HotelPhoto> hotelPhotoResultData) {
                        if (xrvGvGalleryList == null) {
                            return;
                        }
                        // Only status 200 counts as success; any other code rolls the page back as
                        // an error does and shows the server's message instead.
                        if (hotelPhotoResultData.getStatusCode() == 200) {
                            // The page count is read only from pages after the first, so a refresh
                            // alone leaves pageCount as it was.
                            if (page > 1) {
                                pageCount = hotelPhotoResultData.getData().getPageCount();
                            }
                            // The type string sent with the request decides which static list
                            // receives the rows and is given to the adapter; the adapter gets the
                            // whole list, not just the new page.
                            if (TextUtils.isEmpty(type)) {
                                addPhoto(hotelPhotoResultData.getData().getRows(), "");
                                hotelGalleryAdapter.setList(HotelGalleryActivity.all);
                            } else if (TextUtils.equals(type, "hotelRoomInImg")) {
                                addPhoto(hotelPhotoResultData.getData().getRows(), "hotelRoomInImg");
                                hotelGalleryAdapter.setList(HotelGalleryActivity.interior);
                            } else if (TextUtils.equals(type, "hotelRoomOutImg")) {
                                addPhoto(hotelPhotoResultData.getData().getRows(), "hotelRoomOutImg");
                                hotelGalleryAdapter.setList(HotelGalleryActivity.exterior);
                            } else if (TextUtils.equals(type, "hotelRoomImg")) {
                                addPhoto(hotelPhotoResultData.getData().getRows(), "hotelRoomImg");
                                hotelGalleryAdapter.setList(HotelGalleryActivity.rooms);
                            }
                        } else {
                            if (pageCurrent > 1) {
                                pageCurrent--;
                            }
                            ToastUtils.showToast(getContext(), hotelPhotoResultData.getMessage());
                        }
                        xrvGvGalleryList.stopRefresh();
                        xrvGvGalleryList.stopLoadMore();
                    }
                });
    }

    /**
     * Copies each row's image type and image URL into a new HotelGridViewInfor and appends it to
     * the static list for type, an empty type meaning the all list; any other type adds nothing.
     */
    private void addPhoto(List<HotelPhoto.RowsBean> data, String type) {
        HotelGridViewInfor hotelGridViewInfor;
        if (TextUtils.isEmpty(type)) {
            for (HotelPhoto.RowsBean rowsBean : data) {
                hotelGridViewInfor = new HotelGridViewInfor();
                hotelGridViewInfor.setTagName(rowsBean.getImgType());
                hotelGridViewInfor.setImgUrl(rowsBean.getImg());
                HotelGalleryActivity.all.add(hotelGridViewInfor);
            }
        } else if (TextUtils.equals(type, "hotelRoomImg")) {
            for (HotelPhoto.RowsBean rowsBean : data) {
                hotelGridViewInfor = new HotelGridViewInfor();
                hotelGridViewInfor.setTagName(rowsBean.getImgType());
                hotelGridViewInfor.setImgUrl(rowsBean.getImg());
                HotelGalleryActivity.rooms.add(hotelGridViewInfor);
            }
        } else if (TextUtils.equals(type, "hotelRoomInImg")) {
            for (HotelPhoto.RowsBean rowsBean : data) {
                hotelGridViewInfor = new HotelGridViewInfor();
                hotelGridViewInfor.setTagName(rowsBean.getImgType());
                hotelGridViewInfor.setImgUrl(rowsBean.getImg());
                HotelGalleryActivity.interior.add(hotelGridViewInfor);
            }
        } else if (TextUtils.equals(type, "hotelRoomOutImg")) {
            for (HotelPhoto.RowsBean rowsBean : data) {
                hotelGridViewInfor = new HotelGridViewInfor();
                hotelGridViewInfor.setTagName(rowsBean.getImgType());
                hotelGridViewInfor.setImgUrl(rowsBean.getImg());
                HotelGalleryActivity.exterior.add(hotelGridViewInfor);
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets gvGallery and xrvGvGalleryList to null, which the null checks in
        // getResultData rely on.
        ButterKnife.unbind(this);
    }

    private void getImageList() {
    }
}
