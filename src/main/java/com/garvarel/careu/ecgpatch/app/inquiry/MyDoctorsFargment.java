/*
 * Shows the user's followed doctors in a paged list. Pull-to-refresh reloads page 1, and load-more
 * advances the page. requestData is the only fetch path and shares page, lastLen and data with the
 * refresh listener. On success it replaces the list (page 1) or appends to it. On failure it steps
 * the page back so the next load-more retries the same page. Tapping a row opens the doctor detail
 * screen with a shared-element transition on the avatar.
 */
package com.garvarel.careu.ecgpatch.app.inquiry;

import android.app.ActivityOptions;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.garvarel.android.common.util.CommonOneShotObserver;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseFragmentV4;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentMyDoctorsBinding;
import com.garvarel.careu.ecgpatch.app.listeners.OnItemClickListener;
import com.garvarel.careu.ecgpatch.data.dto.DoctorInfo;
import com.garvarel.careu.ecgpatch.data.im.InquiryManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的医生Fragment
 *
 */
public class MyDoctorsFargment extends BaseFragmentV4<FragmentMyDoctorsBinding> {
    private AskExpertsAdapter adapter;
    private List<DoctorInfo> data;
    /**
     * One-based page number, sent to the server as is.
     */
    private int page = 1;
    /**
     * lastLen is the size of the last page received, and pageLens is the full page size. For
     * example, a page of 20 leaves load-more enabled, while a page of 7 makes the next load-more
     * show the no-more toast and stop.
     */
    private int lastLen = 0,pageLens=20;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_my_doctors;
    }

    @Override
    protected void initData() {
        data = new ArrayList<>();
        adapter = new AskExpertsAdapter(data,false);
        viewBinding.myRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        viewBinding.myRecycler.setAdapter(adapter);
        adapter.addOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickListener(View v,int pos) {
                // pos indexes data directly because the adapter was built on this same list
                // instance. The "img" transition name pairs the avatar with the detail screen.
                DoctorDetailActivity.startDoctorDetailActivity(mContext,data.get(pos).getDoctorCode(), ActivityOptions.makeSceneTransitionAnimation(getActivity(),
                        v.findViewById(R.id.iv_header), "img").toBundle());
            }
        });
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting to page 1 makes the success handler clear the list before adding the
                // new results.
                page = 1;
                requestData();
                // The refresh indicator closes as soon as the request starts; the loading view
                // from requestData covers the wait.
                viewBinding.refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // A short previous page means the server has nothing further, so no request is
                // sent.
                if (lastLen < pageLens) {
                    showToast("没有更多了");
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    if (data.size() > 1) {
                        page++;
                        requestData();
                    }
                    viewBinding.refreshLayout.finishLoadMore();
                }
            }
        });
        requestData();
    }

    private void requestData() {
        showLoading();
        new InquiryManager(mContext).onLineDoctorList("",page,"","","1")
                .subscribe(new CommonOneShotObserver<>(llist -> {
                    hideLoading();
                    // A null response counts as an empty page, so lastLen becomes 0 and the next
                    // load-more ends the list.
                    lastLen = llist == null ? 0:llist.size();
                    // Only the first page replaces the contents; later pages append.
                    if (page == 1) data.clear();
                    if (llist != null) data.addAll(llist);
                    adapter.notifyDataSetChanged();
                    if (data.size() == 0) {
                        showEmpty("您还没有关注的医生哦~", R.drawable.ic_empty_my_doctor);
                    } else {
                        showContentView();
                    }

                }, message -> {
                    hideLoading();
                    // Rollback example: a load-more moves page from 2 to 3 and the request fails,
                    // so page returns to 2 and the next load-more asks for page 3 again. Page 1 is
                    // never decremented.
                    if (page > 1) page--;
                    showToast(message.getErrorMsg());
                    // The empty state appears whenever nothing is loaded, even after an error.
                    if (data.size() == 0) {
                        showEmpty("您还没有关注的医生哦~", R.drawable.ic_empty_my_doctor);
                    } else {
                        showContentView();
                    }
                }));
    }


}
