/*
 * Shows the locally stored consultation history as a pull-to-refresh list that opens a chat screen
 * for the tapped record. Paging works by cursor: time holds the update time of the last loaded
 * record and is passed to getLocalConsultInfos, while page only tells requestData whether to
 * replace the list or append to it. lastLen is written after each response and decides whether a
 * further load is attempted.
 */
package com.garvarel.careu.ecgpatch.app.inquiry.local;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.garvarel.android.common.util.CommonOneShotObserver;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseActivity;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityConsultingHistoryLocalBinding;
import com.garvarel.careu.ecgpatch.app.inquiry.ConsultingHistoryAdapter;
import com.garvarel.careu.ecgpatch.app.listeners.OnItemClickListener;
import com.garvarel.careu.ecgpatch.data.dto.ConsultInfoBean;
import com.garvarel.careu.ecgpatch.data.im.LocalConsultManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ConsultingHistoryLocalActivity extends BaseActivity<ActivityConsultingHistoryLocalBinding> {

    private ConsultingHistoryAdapter localHistoryAdapter;
    private List<ConsultInfoBean> data;

    private Long time = null;//分页查询的时间戳，取已加载最后一条数据的更新时间
    /**
     * A value of 1 means the next result replaces the list, and any higher value means it is
     * appended.
     */
    private int page = 1;
    private int pageLens = 10;//每页加载的个数
    private int lastLen = 0;//最后返回的数据个数

    @Override
    public int layoutResId() {
        return R.layout.activity_consulting_history_local;
    }

    @Override
    protected void initData() {
        setTitle("咨询记录");
        data = new ArrayList<>();
        localHistoryAdapter = new ConsultingHistoryAdapter(mContext, data);
        viewBinding.historyLocalRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        viewBinding.historyLocalRecycler.setAdapter(localHistoryAdapter);
        localHistoryAdapter.addOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                LocalImActivity.startImActivity(mContext,
                            data.get(position).getConsultId(),
                            data.get(position).getDoctorName(),
                            data.get(position).getConsultState());
            }
        });
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // A batch smaller than pageLens is treated as the last one: with pageLens 10, a
                // response of 4 records ends paging, and the footer switches to no-more-data.
                if (lastLen < pageLens) {
                    showToast("没有更多了");
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // With one record or none, no request is made, but finishLoadMore still runs
                    // so the footer closes.
                    if (data.size() > 1) {
                        page++;
                        // The cursor is taken before requestData because the response is appended
                        // after this record.
                        time = data.get(data.size() - 1).getUpdateTime();
                        requestData();
                    }
                    viewBinding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting page and time makes the next response replace the list, starting again
                // without a cursor.
                page = 1;
                time = null;
                requestData();
                // The refresh header closes at once rather than when the data arrives, and
                // showLoading covers the wait.
                viewBinding.refreshLayout.finishRefresh();
            }
        });
        requestData();
    }

    private void requestData() {
        showLoading();
        new LocalConsultManager(mContext)
                .getLocalConsultInfos(time).subscribe(new CommonOneShotObserver
                        <List<ConsultInfoBean>>(doctorList -> {
            hideLoading();
            // A null result counts as an empty batch, so the next load-more also reports no more.
            lastLen = (doctorList == null) ? 0 : doctorList.size();
            if (page == 1) data.clear();
            if (doctorList != null) data.addAll(doctorList);
            localHistoryAdapter.notifyDataSetChanged();
            if (data.size() == 0) showEmpty("您还没有咨询记录哦~", R.drawable.ic_empty_consult_history);
            else showContentView();
        }, errorMessage -> {
            hideLoading();
            showToast(errorMessage.getErrorMsg());
            if (data.size() == 0)
                showEmpty("您还没有咨询记录哦~", R.drawable.ic_empty_consult_history);
            else showContentView();
        }));
    }
}
