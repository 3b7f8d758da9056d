/*
 * Lists doctors page by page, filtered by query text, province and city, with a drop-down area
 * picker opened from the title's right-hand text. Tapping a province only records it as pending
 * and swaps the city list. Tapping a city commits both province and city, resets to page 1, hides
 * the picker and refetches through requestNet. requestNet shares page, lastLen and data with the
 * load-more listener: a page shorter than pageLens stops further loading, and a failed request
 * steps the page back. A GestureDetector sees every touch through dispatchTouchEvent and calls
 * onBack on a downward fling.
 */
package com.garvarel.careu.ecgpatch.app.inquiry;

import android.app.ActivityOptions;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvarel.android.common.util.CommonOneShotObserver;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseActivity;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityOnLineAskExpertsBinding;
import com.garvarel.careu.ecgpatch.app.databinding.AdapterProvinceSelectBinding;
import com.garvarel.careu.ecgpatch.app.listeners.OnItemClickListener;
import com.garvarel.careu.ecgpatch.app.utils.JsonUtils;
import com.garvarel.careu.ecgpatch.app.widget.AreaSelectView;
import com.garvarel.careu.ecgpatch.data.dto.DoctorInfo;
import com.garvarel.careu.ecgpatch.data.im.InquiryManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 问专家列表
 */
public class OnLineAskExpertsActivity extends BaseActivity<ActivityOnLineAskExpertsBinding> {

    private AdapterProvinceSelectBinding provinceSelectBinding;
    private AskExpertsAdapter adapter;
    private ProvinceAdapter provinceAdapter;
    private CityAdapter cityAdapter;
    private List<DoctorInfo> data;
    private List<ProvinceBean> provinceList;
    private List<ProvinceBean.CityBean> cityList;
    private GestureDetector gestureDetector;
    /**
     * Empty strings mean "no filter". Entries named "全部" are mapped to empty strings before they
     * reach the request. pendingProvince holds a tapped province until a city is chosen, so
     * tapping a province alone does not change the results.
     */
    private String querText="", province="", city="", pendingProvince="";//检索条件
    /**
     * Same paging rule as the doctors list: lastLen is the size of the last page, and pageLens is
     * the full page size of 20.
     */
    private int page = 1, lastLen = 0, pageLens = 20;

    @Override
    public int layoutResId() {
        return R.layout.activity_on_line_ask_experts;
    }


    @Override
    protected void initData() {
        setTitle("问专家");
        initTitleRight();
        data = new ArrayList<>();
        //进入搜索结果
        viewBinding.editSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text search happens on a separate screen; querText is not edited here.
                startActivity(new Intent(mContext, SearchActivity.class));
            }
        });
        adapter = new AskExpertsAdapter(data,true);
        viewBinding.askRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        viewBinding.askRecycler.setAdapter(adapter);
        adapter.addOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickListener(View v, int pos) {
                DoctorDetailActivity.startDoctorDetailActivity(mContext, data.get(pos).getDoctorCode(),
                        ActivityOptions.makeSceneTransitionAnimation(OnLineAskExpertsActivity.this,
                        v.findViewById(R.id.iv_header), "img").toBundle());
            }
        });
        // Pull-to-refresh is off, so only load-more advances paging. A reset to page 1 comes from
        // a city selection.
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // A previous page shorter than 20 means no more data, so no request is made.
                if (lastLen < pageLens) {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    if (data.size() > 1) {
                        page++;
                        requestNet();
                    }
                    viewBinding.refreshLayout.finishLoadMore();
                }
            }
        });
        initAreaView();
        gestureDetector = new GestureDetector(mContext, new GestureDetector.OnGestureListener() {

            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Only a fling ending more than 100 px below its start counts. For example, a
                // fling from y=300 to y=450 gives 150, which triggers onBack. Upward and mostly
                // horizontal flings are ignored.
                if (e2.getY() - e1.getY() > 100) {
                    onBack();
                }
                return false;
            }
        });
        requestNet();
    }
    /**
     * 请求接口
     */
    private void requestNet() {
        showLoading();
        // Sends the current filters and page; the list is refreshed in the callback, not here.
        new InquiryManager(mContext).onLineDoctorList(querText,page,province,city,"0")
                .subscribe(new CommonOneShotObserver<>(llist -> {
                    hideLoading();
                    // A null result counts as an empty page, so the next load-more reports no more
                    // data.
                    lastLen = llist == null ? 0:llist.size();
                    // Page 1, set after a city pick, replaces the list; later pages append.
                    if (page == 1) data.clear();
                    if (llist != null) data.addAll(llist);
                    adapter.notifyDataSetChanged();
                    }, message -> {
                    hideLoading();
                    // Failure rollback: the page number that failed is requested again on the next
                    // load-more. Unlike the doctors fragment, no empty state is shown here.
                    if (page > 1) page--;
                    showToast(message.getErrorMsg());
                }));
    }
    /**
     * 初始化地理位置
     */
    private void initAreaView() {
        // The picker layout is inflated without a parent and handed to areaSelectView as its only
        // drop-down page, together with a centred 20sp TextView.
        provinceSelectBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.adapter_province_select, null, false);
        List<View> list = new ArrayList<>();
        //新建一个tectview作为展示上面数据
        TextView textView = new TextView(mContext);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        list.add(provinceSelectBinding.getRoot());
        viewBinding.areaSelectView.setDropDownMenu(list, textView);
        //关闭地理位置时，标题右侧图标变回向下
        viewBinding.areaSelectView.addOnHideViewListener(new AreaSelectView.OnHideViewListener() {
            @Override
            public void onHideViewListener() {
                hideAeraView();

            }
        });
        //数据初始化
        provinceList = new ArrayList<>();
        cityList = new ArrayList<>();
        // Each province from JsonUtils.getCityList carries its own city list; an empty result
        // leaves both pickers empty and all filters blank.
        List<ProvinceBean> list1 = JsonUtils.getCityList(mContext);
        provinceList.addAll(list1);
        provinceAdapter = new ProvinceAdapter(provinceList);
        cityAdapter = new CityAdapter(cityList);
        provinceSelectBinding.recycleProvince.setLayoutManager(new LinearLayoutManager(mContext));
        provinceSelectBinding.recycleProvince.setAdapter(provinceAdapter);
        provinceSelectBinding.recycleCity.setLayoutManager(new LinearLayoutManager(mContext));
        provinceSelectBinding.recycleCity.setAdapter(cityAdapter);
        // Preselects the first province and its first city so the first request has matching
        // filters. If the first entry is "全部", both province and pendingProvince become "".
        if (provinceList.size() > 0) {
            province = provinceList.get(0).getName().equals("全部") ? "" : provinceList.get(0).getName();
            pendingProvince = province;
            provinceAdapter.setFlag(0);
            cityList.addAll(provinceList.get(0).getCity());
            if (cityList.size() > 0) {
                city = cityList.get(0).getName().equals("全部") ? "" : cityList.get(0).getName();
                cityAdapter.setFlag(0);
            }
        }
        provinceAdapter.addOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickListener(View v,int pos) {
                // Highlights the tapped province, refills cityList in place (the same instance
                // cityAdapter holds) and clears the city highlight with -1. Results stay unchanged
                // until a city is tapped.
                provinceAdapter.setFlag(pos);
                pendingProvince = provinceList.get(pos).getName();
                if ("全部".equals(pendingProvince)) pendingProvince = "";
                cityList.clear();
                cityList.addAll(provinceList.get(pos).getCity());
                cityAdapter.setFlag(-1);
            }
        });
        cityAdapter.addOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickListener(View v,int pos) {
                cityAdapter.setFlag(pos);
                // Back to page 1 so the success handler replaces the list instead of appending to
                // the old filter's results.
                page = 1;
                // The pending province is committed only together with a city, so province and
                // city always change as a pair.
                province = pendingProvince;
                city = cityList.get(pos).getName();
                if ("全部".equals(city)) {
                    city = "";
                }
                hideAeraView();
                requestNet();
            }
        });
    }

    private void initTitleRight() {
        getTitleRight().setVisibility(View.VISIBLE);
        getTitleRight().setText("全国");
        getTitleRight().setTextColor(Color.parseColor("#00C0C5"));
        getTitleRight().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_triangle_bottom_green, 0);
        getTitleRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visibility decides the toggle. hideAeraView uses INVISIBLE, which counts as
                // hidden here.
                if (viewBinding.areaSelectView.getVisibility() == View.VISIBLE) {
                    hideAeraView();
                } else {
                    showAreaView();
                }
            }
        });
    }
    /**
     * 显示地理位置
     */
    private void showAreaView() {
        viewBinding.areaSelectView.setVisibility(View.VISIBLE);
        getTitleRight().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_triangle_top_green, 0);
    }
    /**
     * 隐藏地理位置
     */
    private void hideAeraView() {
        getTitleRight().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_triangle_bottom_green, 0);
        // INVISIBLE keeps the view's layout space, unlike GONE.
        viewBinding.areaSelectView.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees each touch before normal dispatch. Its result is ignored, so child
        // views still receive every event.
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
