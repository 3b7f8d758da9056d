/*
 * Shows online doctors with pull-to-refresh, page-by-page loading and a province/city filter.
 * onCreate binds the layout and then runs initTitleRight, initAreaView, scrollChangeListener and
 * initData in that order. initAreaView sets the default province and city before initData sends
 * the first request, so the first request already uses them. The app bar offset flips
 * isScrollHeader, which turns tvRight from a link to MyConsultActivity into a toggle for the area
 * drop-down that shows the current filter. requestData reads page, province and city; the refresh
 * layout and city clicks change those fields and then call it again.
 */
package com.garvarel.careu.ecgpatch.app.inquiry;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.garvarel.android.common.util.service.CloudErrorInfo;
import com.garvarel.android.common.util.service.CloudOneShotObserver;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityOnLineConsultNewBinding;
import com.garvarel.careu.ecgpatch.app.databinding.AdapterProvinceSelectBinding;
import com.garvarel.careu.ecgpatch.app.listeners.OnItemClickListener;
import com.garvarel.careu.ecgpatch.app.utils.JsonUtils;
import com.garvarel.careu.ecgpatch.app.utils.StatusBarUtils;
import com.garvarel.careu.ecgpatch.app.widget.AreaSelectView;
import com.garvarel.careu.ecgpatch.app.widget.LoadingFragment;
import com.garvarel.careu.ecgpatch.data.dto.DoctorInfo;
import com.garvarel.careu.ecgpatch.data.im.InquiryManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class OnLineConsultNewActivity extends AppCompatActivity {
    private String querText = "";
    private String province = "";
    private String city = "";
    private AskExpertsAdapter adapter;
    private List<DoctorInfo> data;
    private LoadingFragment loadingFragment;
    private ActivityOnLineConsultNewBinding viewBinding;
    private Context mContext;
    private List<ProvinceBean> provinceList;
    private List<ProvinceBean.CityBean> cityList;
    private ProvinceAdapter provinceAdapter;
    private CityAdapter cityAdapter;
    /**
     * The 1-based page number sent to the server. It is reset to 1 by refresh and by a city click,
     * and raised by load-more.
     */
    private int page = 1;
    /**
     * lastLen is the size of the last page received, and pageLens is the page-size threshold. A
     * page shorter than pageLens means no further pages.
     */
    private int lastLen = 0, pageLens = 20;
    private AdapterProvinceSelectBinding provinceSelectBinding;
    /**
     * This is true while the app bar is collapsed past the offset threshold. It decides what
     * tvRight shows and what a tap on it does.
     */
    private boolean isScrollHeader = false;
    /**
     * Stays null until a province row is clicked. A city click copies it into province only when
     * it is not null.
     */
    private String selectedProvince;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusTextColor(true, this);
        mContext = this;
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_on_line_consult_new);
        viewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On Lollipop and later, finishAfterTransition plays the shared-element
                // transitions in reverse before the screen closes.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    finishAfterTransition();
                } else {
                    onBackPressed();
                }
            }
        });
        initTitleRight();
        initAreaView();
        scrollChangeListener();
        initData();
    }

    private void scrollChangeListener() {
        viewBinding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Offsets below -445 count as collapsed. For example, -446 switches to the
                // collapsed title, while -445 switches back. Each branch acts only when the state
                // actually changes, so the title is not reset on every offset callback.
                if (verticalOffset < -445) {
                    if (!isScrollHeader) {
                        isScrollHeader = true;
                        viewBinding.tvCenterTitle.setText("问专家");
                        getTitleRight(isScrollHeader);
                    }
                } else if (verticalOffset >= -445) {
                    if (isScrollHeader) {
                        viewBinding.tvCenterTitle.setText("");
                        isScrollHeader = false;
                        getTitleRight(isScrollHeader);
                    }
                }
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            viewBinding.recycleReport.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                }
            });
        }
    }

    private void initTitleRight() {
        viewBinding.tvRight.setVisibility(View.VISIBLE);
        viewBinding.tvRight.setCompoundDrawablePadding(10);
        getTitleRight(isScrollHeader);
        viewBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the header is expanded, the tap opens the consultation list. When it is
                // collapsed, the tap opens or closes the area drop-down.
                if (!isScrollHeader) {
                    startActivity(new Intent(mContext, MyConsultActivity.class));
                } else {
                    if (viewBinding.areaSelectView.getVisibility() == View.VISIBLE) {
                        hideAeraView();
                    } else {
                        showAreaView();
                    }
                }
            }
        });
    }

    /**
     * The parameter shadows the field of the same name. When it is true, the text shows province
     * followed by city, or the fixed label when both are empty. For example, province "A" with an
     * empty city shows "A".
     */
    private void getTitleRight(boolean isScrollHeader) {
        if (isScrollHeader) {
            viewBinding.tvRight.setText(TextUtils.isEmpty(province) && TextUtils.isEmpty(city) ? "全部" : province + city);
            viewBinding.tvRight.setTextColor(Color.parseColor("#00C0C5"));
            viewBinding.tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_triangle_bottom_green, 0);
        } else {
            viewBinding.tvRight.setText("我的咨询");
            viewBinding.tvRight.setTextColor(Color.parseColor("#444444"));
            viewBinding.tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_triangle_right_black, 0);
        }
    }

    private void initData() {
        data = new ArrayList<>();
        adapter = new AskExpertsAdapter(data, true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // The list uses a plain LinearLayoutManager, so it scrolls normally inside the refresh
        // layout.
        viewBinding.recycleReport.setLayoutManager(new LinearLayoutManager(mContext));
        viewBinding.recycleReport.setAdapter(adapter);

        adapter.addOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickListener(View itemView, int position) {
                ActivityOptions options = ActivityOptions
                        .makeSceneTransitionAnimation(OnLineConsultNewActivity.this, itemView.findViewById(R.id.iv_header), "img");
                DoctorDetailActivity.startDoctorDetailActivity(mContext, data.get(position).getDoctorCode(), options.toBundle());
            }
        });
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // If the last page returned fewer than pageLens items, load-more ends with no more
                // data. For example, lastLen 12 is less than 20 and stops paging, while lastLen 20
                // goes on to the next page.
                if (lastLen < pageLens) {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // The page is raised and requested only when the list already holds more than one
                // item.
                if (data.size() > 1) {
                    page++;
                    requestData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh starts again from page 1. requestData then clears the list once the
                // response arrives.
                page = 1;
                lastLen = 0;
                requestData();
            }
        });
        viewBinding.tvReportAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityOptions oc2 = ActivityOptions.makeSceneTransitionAnimation(
                        OnLineConsultNewActivity.this,
                        Pair.create(viewBinding.tvNa, "tv_title"),
                        Pair.create(viewBinding.tvReportAll, "tv_right"));
                startActivity(new Intent(mContext, OnLineAskExpertsActivity.class), oc2.toBundle());
            }
        });
        viewBinding.editSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, SearchActivity.class));
            }
        });
        requestData();
    }

    private void initAreaView() {

        // Inflated without a parent. Its root becomes the single popup view given to
        // areaSelectView, together with a centered 20sp TextView.
        provinceSelectBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.adapter_province_select, null, false);
        List<View> popupViews = new ArrayList<>();
        TextView textView = new TextView(mContext);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        popupViews.add(provinceSelectBinding.getRoot());
        viewBinding.areaSelectView.setDropDownMenu(popupViews, textView);
        viewBinding.areaSelectView.addOnHideViewListener(new AreaSelectView.OnHideViewListener() {
            @Override
            public void onHideViewListener() {
                // Hiding goes through hideAeraView so that the arrow icon on tvRight is reset as
                // well.
                hideAeraView();
            }
        });
        provinceList = new ArrayList<>();
        cityList = new ArrayList<>();
        // This local variable holds the provinces loaded by JsonUtils and shadows the field of the
        // same name. The field, reached as this.cityList, holds the cities of the highlighted
        // province.
        List<ProvinceBean> cityList = JsonUtils.getCityList(mContext);

        provinceList.addAll(cityList);

        provinceAdapter = new ProvinceAdapter(provinceList);
        cityAdapter = new CityAdapter(this.cityList);
        provinceSelectBinding.recycleProvince.setLayoutManager(new LinearLayoutManager(mContext));
        provinceSelectBinding.recycleProvince.setAdapter(provinceAdapter);
        provinceSelectBinding.recycleCity.setLayoutManager(new LinearLayoutManager(mContext));
        provinceSelectBinding.recycleCity.setAdapter(cityAdapter);
        // The defaults are the first province and its first city. A name equal to the fixed label
        // becomes an empty string, which means no filter for that part.
        if (provinceList.size() > 0) {
            province = provinceList.get(0).getName().equals("全部") ? "" : provinceList.get(0).getName();
            provinceAdapter.setFlag(0);
            this.cityList.addAll(provinceList.get(0).getCity());
            if (this.cityList.size() > 0) {
                city = this.cityList.get(0).getName().equals("全部") ? "" : this.cityList.get(0).getName();
                cityAdapter.setFlag(0);
            }
        }

        provinceAdapter.addOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickListener(View itemView, int position) {
                provinceAdapter.setFlag(position);
                // The chosen province only takes effect, and page only goes back to 1, once a city
                // is picked.
                selectedProvince = provinceList.get(position).getName();
                if ("全部".equals(selectedProvince)) {
                    selectedProvince = "";
                }
                // The city list is cleared and refilled in place because cityAdapter was built on
                // this same list object. Setting the flag to -1 removes the city highlight until a
                // city is picked.
                OnLineConsultNewActivity.this.cityList.clear();
                OnLineConsultNewActivity.this.cityList.addAll(provinceList.get(position).getCity());
                cityAdapter.setFlag(-1);
            }
        });
        cityAdapter.addOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickListener(View itemView, int position) {
                cityAdapter.setFlag(position);
                // The filter changed, so results start again at page 1. requestData then replaces
                // the list instead of appending to it.
                page=1;
                if (selectedProvince != null) {
                    province = selectedProvince;
                }
                // The city name is read from the city list of the province clicked last, and the
                // fixed label is mapped to an empty string.
                city = OnLineConsultNewActivity.this.cityList.get(position).getName();
                if ("全部".equals(city)) {
                    city = "";
                }
                hideAeraView();
                getTitleRight(isScrollHeader);
                requestData();
            }
        });

    }

    private void requestData() {
        showLoading();
        new InquiryManager(mContext)
                .onLineDoctorList(querText, page, province, city, "0")
                .subscribe(new CloudOneShotObserver<List<DoctorInfo>>(list -> {
                    hideLoading();
                    // The size of this page is kept for the next load-more check; a null list
                    // counts as 0.
                    lastLen = list != null ? list.size() : 0;
                    // Page 1 replaces the list and ends the refresh animation; any later page is
                    // appended and ends the load-more animation. The list is cleared only on
                    // success, so the old rows stay visible if a refresh fails.
                    if (page == 1) {
                        data.clear();
                        viewBinding.refreshLayout.finishRefresh();
                    } else {
                        viewBinding.refreshLayout.finishLoadMore();
                    }

                    viewBinding.setIsNotNetWork(false);
                    if (list != null) {
                        data.addAll(list);
                    }
                    adapter.notifyDataSetChanged();
                }, e -> {
                    hideLoading();
                    showToast(e.getErrorMsg());
                    if (page == 1) {
                        viewBinding.refreshLayout.finishRefresh();
                    } else {
                        viewBinding.refreshLayout.finishLoadMore();
                        // After a failed load-more, page goes back by one so the next load-more
                        // asks for the same page again. For example, a failure on page 3 leaves
                        // page at 2, and the next load-more requests page 3 again.
                        page--;
                    }
                    //判断是否无网络
                    if (CloudErrorInfo.Network.code.equals(e.getErrorCode())) {
                        viewBinding.setIsNotNetWork(true);
                    } else {
                        viewBinding.setIsNotNetWork(false);
                    }
                }));
    }

    private void showAreaView() {
        viewBinding.areaSelectView.setVisibility(View.VISIBLE);
        // The arrow points up while the drop-down is open and down while it is closed.
        viewBinding.tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_triangle_top_green, 0);
    }

    private void hideAeraView() {
        viewBinding.tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_triangle_bottom_green, 0);
        viewBinding.areaSelectView.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows one loading dialog, tagged with the LoadingFragment class name; while it is up, a
     * second call keeps it.
     */
    public void showLoading() {
        if (loadingFragment != null) {
            return;
        }
        loadingFragment = new LoadingFragment();
        loadingFragment.show(getSupportFragmentManager(), LoadingFragment.class.getName());
    }

    public void hideLoading() {
        if (loadingFragment != null) {
            // The dialog is hidden and the field is cleared, so the next showLoading creates a new
            // LoadingFragment.
            loadingFragment.hide();
            loadingFragment.onDestroy();
            loadingFragment = null;
        }
    }

    protected void showToast(CharSequence charSequence) {
        Toast.makeText(mContext, charSequence, Toast.LENGTH_SHORT).show();
    }

    protected void showToast(@StringRes int res) {
        Toast.makeText(mContext, res, Toast.LENGTH_SHORT).show();
    }

    /**
     * @param recyclerView 判断RecyclerView列表滑动到底
     * @return
     */
    public boolean isSlideToBottom(RecyclerView recyclerView) {
        // Returns true when the visible extent plus the scroll offset reaches the total range. For
        // example, extent 800 plus offset 1200 against range 2000 gives true; a null view gives
        // false.
        if (recyclerView == null) return false;
        //verticalExtent  当前页面展示的高度
        //verticalOffset  滚动的距离
        //verticalRange   数据的高度（measureHeight + extent - paddingTop）
        return recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                >= recyclerView.computeVerticalScrollRange();
    }
}
