/*
 * Lists doctors that match a query, taking the first query from the launching intent and letting
 * the user search again from the header. Every load goes through requestNet, which sends the
 * query, page and location fields and merges the answer into the shared data list: page 1 replaces
 * the list and later pages append to it. Refresh and a header search reset page to 1, while
 * load-more advances it only when the last answer was a full page. Tapping a row opens that
 * doctor's details with a shared-element transition.
 */
package com.garvarel.careu.ecgpatch.app.inquiry;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvarel.android.common.util.CommonOneShotObserver;
import com.garvarel.android.common.util.error.ErrorMessage;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseActivity;
import com.garvarel.careu.ecgpatch.app.databinding.ActivitySearchResultBinding;
import com.garvarel.careu.ecgpatch.app.listeners.OnItemClickListener;
import com.garvarel.careu.ecgpatch.app.utils.KeyBordUtils;
import com.garvarel.careu.ecgpatch.data.dto.DoctorInfo;
import com.garvarel.careu.ecgpatch.data.im.InquiryManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * 搜索结果
 */
public class SearchResultActivity extends BaseActivity<ActivitySearchResultBinding> {

    private static final String QUERY_TEXT = "query_text";
    /**
     * Current query; a header search overwrites it, and every later page request reuses it.
     */
    private String querText = "";
    private AskExpertsAdapter adapter;
    private List<DoctorInfo> data;
    /**
     * Province and city are sent as empty strings, and nothing in this class assigns them.
     */
    private String province = "";
    private String city = "";
    /**
     * Page numbers start at 1. lastLen holds the size of the latest answer, and pageLens is the
     * page size it is compared with to decide whether more pages may exist.
     */
    private int page = 1;
    private int lastLen = 0;
    private int pageLens = 20;

    @Override
    protected void initData() {
        setViewMarginTop(0);
        initView();
        querText = getIntent().getStringExtra(QUERY_TEXT);
        viewBinding.layoutSearchHeader.editSearch.setText(querText);

        viewBinding.viewEmpty.setBackgroundResource(R.drawable.bg_bgcolor_top_20);
        TextView tv_empty = viewBinding.viewEmpty.findViewById(R.id.tv_empty);
        ImageView iv_empty = viewBinding.viewEmpty.findViewById(R.id.iv_empty);
        tv_empty.setText("没有找到相关内容...");
        iv_empty.setImageResource(R.drawable.ic_empty_search);

        data = new ArrayList<>();
        // The adapter gets the list that requestNet later clears and fills, and requestNet redraws
        // it with notifyDataSetChanged instead of handing over a new list.
        adapter = new AskExpertsAdapter(data, true);
        viewBinding.recycleSearch.setLayoutManager(new LinearLayoutManager(mContext));
        viewBinding.recycleSearch.setAdapter(adapter);
        adapter.addOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickListener(View v, int position) {
                // The row's iv_header view is shared under the name "img", so the detail screen
                // can animate it in from the tapped row.
                DoctorDetailActivity.startDoctorDetailActivity(mContext, data.get(position).getDoctorCode(), ActivityOptions.makeSceneTransitionAnimation(SearchResultActivity.this, v.findViewById(R.id.iv_header), "img").toBundle());
            }
        });
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A short last answer means there are no more pages: with pageLens 20, an answer
                // of 12 doctors ends loading here. lastLen starts at 0, so a load-more before the
                // first answer also lands here.
                if (lastLen < pageLens){
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    showToast("没有更多了");
                } else {
                    // The page advances only when more than one doctor is listed. The load-more
                    // indicator closes at once either way, and showLoading covers the request.
                    if (data.size() > 1) {
                        page++;
                        requestNet();
                    }
                    viewBinding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the next answer replace the list instead of appending
                // to it.
                page = 1;
                requestNet();
                viewBinding.refreshLayout.finishRefresh();
            }
        });
        requestNet();
    }

    private void requestNet() {
        showLoading();
        new InquiryManager(mContext)
                .onLineDoctorList(querText, page, province, city, "0")
                .subscribe(new CommonOneShotObserver<List<DoctorInfo>>(new Consumer<List<DoctorInfo>>() {
                    @Override
                    public void accept(List<DoctorInfo> data) throws Exception {
                        hideLoading();
                        // A null answer counts as zero items for the full-page check on the next
                        // load-more.
                        lastLen = data != null ? data.size() : 0;
                        if (page == 1){
                            SearchResultActivity.this.data.clear();
                        }
                        SearchResultActivity.this.data.addAll(data);
                        adapter.notifyDataSetChanged();
                        if (SearchResultActivity.this.data.size() == 0) {
                            viewBinding.viewEmpty.setVisibility(View.VISIBLE);
                        } else {
                            viewBinding.viewEmpty.setVisibility(View.GONE);
                        }
                    }
                }, new Consumer<ErrorMessage>() {
                    @Override
                    public void accept(ErrorMessage error) throws Exception {
                        hideLoading();
                        // Undoes the page++ from load-more, so the next load-more asks for the
                        // same page again.
                        if (page > 1) page--;
                        showToast(error.getErrorMsg());
                        // The empty view follows the list already shown, so a failed later page
                        // keeps the earlier rows visible.
                        if (data.size() == 0) {
                            viewBinding.viewEmpty.setVisibility(View.VISIBLE);
                        } else {
                            viewBinding.viewEmpty.setVisibility(View.GONE);
                        }
                    }
                }));
    }

    private void initView() {
        setToolBar();
    }

    @Override
    protected void onBack() {
        // API 21 is the level where finishAfterTransition exists; below it the plain back
        // behaviour is used.
        if (Build.VERSION.SDK_INT >= 21) {
            finishAfterTransition();
        } else {
            onBackPressed();
        }
    }

    private void setToolBar() {
        setSupportActionBar(viewBinding.layoutSearchHeader.toolBar);
        viewBinding.layoutSearchHeader.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        viewBinding.layoutSearchHeader.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action, whatever its actionId, runs a search and then hides the
                // keyboard. Returning true marks the action as consumed.
                search();
                KeyBordUtils.closeKeybord(viewBinding.layoutSearchHeader.editSearch, mContext);
                return true;
            }
        });
        viewBinding.layoutSearchHeader.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
    }

    private void search() {
        // Blank or whitespace-only text leaves the current query and results as they are.
        // Otherwise the trimmed text becomes the query and page resets to 1, so the answer
        // replaces the list.
        if (!TextUtils.isEmpty(viewBinding.layoutSearchHeader.editSearch.getText().toString().trim())) {
            querText = viewBinding.layoutSearchHeader.editSearch.getText().toString().trim();
            page = 1;
            requestNet();
        }
    }

    @Override
    public int layoutResId() {
        return R.layout.activity_search_result;
    }

    /**
     * Entry point used by SearchActivity. The text travels under QUERY_TEXT and is read back in
     * initData.
     */
    public static void startActivity(Context context, String text) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra(QUERY_TEXT, text);
        context.startActivity(intent);
    }
}
