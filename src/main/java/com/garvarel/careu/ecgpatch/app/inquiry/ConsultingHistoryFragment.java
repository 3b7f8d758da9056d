/*
 * Shows the user's consultation history as a paged list with pull-to-refresh and load-more,
 * fetching pages through InquiryManager and opening the chat screen for a tapped record. initData
 * builds the adapter over the fragment's list, wires the refresh callbacks and sends the first
 * request. Every later load also goes through requestNet, whose callbacks settle the refresh
 * layout, append results and choose between the empty and content views. The callbacks advance and
 * roll back the shared offset startNum.
 */
package com.garvarel.careu.ecgpatch.app.inquiry;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.garvarel.android.common.util.CommonOneShotObserver;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseFragmentV4;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentConsultingHistoryBinding;
import com.garvarel.careu.ecgpatch.app.listeners.OnItemClickListener;
import com.garvarel.careu.ecgpatch.data.dto.InquiryRecordList;
import com.garvarel.careu.ecgpatch.data.im.InquiryManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ConsultingHistoryFragment extends BaseFragmentV4<FragmentConsultingHistoryBinding> {

    private List<InquiryRecordList> data;
    /**
     * startNum is the offset of the next page and count is its size, so the third page is
     * requested with startNum 40 and count 20. status is passed unchanged to every request.
     */
    private int startNum = 0;
    private int count = 20;
    private int status = 0;

    private ConsultingHistoryOnLineAdapter historyAdapter;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_consulting_history;
    }

    @Override
    protected void initData() {
        data = new ArrayList<>();

        historyAdapter = new ConsultingHistoryOnLineAdapter(mContext, data);
        viewBinding.historyRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        viewBinding.historyRecycler.setAdapter(historyAdapter);

        historyAdapter.addOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                // Only the listed status codes open the chat screen, passing the record's id as a
                // string; a tap on a record with any other code does nothing.
                switch (data.get(position).getProblemStatus()) {
                    case "n":
                    case "a":
                    case "v":
                    case "s":
                    case "c":
                    case "p":
                    case "d":

                        InquiryImActivity.startImActivity(mContext, data.get(position).getProblemId() + "");
                        break;
                }
            }
        });

        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The offset is advanced before the request, and the error callback subtracts
                // count again so that a failed load-more can be retried at the same offset.
                startNum += count;
                requestNet();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                startNum = 0;
                // Clears the adapter before requesting page zero; the success callback also clears
                // data when startNum is 0.
                historyAdapter.clear();
                requestNet();
            }
        });

        requestNet();
    }

    private void requestNet() {
        showLoading();

        new InquiryManager(mContext).getInterrogationList(startNum, count, status)
                .subscribe(new CommonOneShotObserver<>(result -> {
                    hideLoading();

                    if (startNum == 0) {
                        data.clear();
                        viewBinding.refreshLayout.finishRefresh();
                    } else if (result != null && result.size() == count) {
                        viewBinding.refreshLayout.finishLoadMore();
                    } else {
                        viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    data.addAll(result);

                    historyAdapter.notifyDataSetChanged();

                    if (data.size() == 0) {
                        showEmpty("您还没有咨询记录哦~", R.drawable.ic_empty_consult_history);
                    } else {
                        showContentView();
                    }

                }, error -> {
                            hideLoading();

                            if (startNum == 0) {
                                viewBinding.refreshLayout.finishRefresh();
                            } else {
                                startNum -= count;
                                viewBinding.refreshLayout.finishLoadMore();
                            }

                            showToast(error.getErrorMsg());

                            if (data.size() == 0) {
                                showEmpty("您还没有咨询记录哦~", R.drawable.ic_empty_consult_history);
                            } else {
                                showContentView();
                            }

                        })
                );
    }
}
