/*
 * Lists the user's past feedback with pull-to-refresh and cursor paging. Each request asks for up
 * to len records after feedbackId, the id of the last record already loaded; an empty feedbackId
 * means the first page. A refresh, or a return to the screen, clears the list and the cursor
 * before requesting. Whether the cursor is empty also decides which refresh state is finished when
 * the response comes back. Tapping a record opens its details with its id and state.
 */
package com.garvarel.careu.ecgpatch.app.mine;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.garvarel.android.common.util.service.CloudOneShotObserver;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseActivity;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityFeedbackRecordBinding;
import com.garvarel.careu.ecgpatch.app.listeners.OnItemClickListener;
import com.garvarel.careu.ecgpatch.data.app.AppManager;
import com.garvarel.careu.ecgpatch.dto.FeedbackRecordBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FeedbackRecordActivity extends BaseActivity<ActivityFeedbackRecordBinding> {
    private AdapterFeedbackRecord adapter;
    private List<FeedbackRecordBean> list;
    /**
     * Page size, sent as text. A response of exactly this many records means more may follow.
     */
    private int len = 20;
    /**
     * The paging cursor: empty for the first page, otherwise the id of the last record in list.
     */
    private String feedbackId = "";

    @Override
    public int layoutResId() {
        return R.layout.activity_feedback_record;
    }

    @Override
    protected void initData() {
        setTitle("我的反馈记录");
        list = new ArrayList<>();
        adapter = new AdapterFeedbackRecord(list);
        viewBinding.recycle.setLayoutManager(new LinearLayoutManager(mContext));
        viewBinding.recycle.setAdapter(adapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, LinearLayout.VERTICAL);//自带的分割线
        itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_divide_5));
        viewBinding.recycle.addItemDecoration(itemDecoration);

        adapter.addOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                // Passes the tapped record's id and state to the details screen.
                FeedbackRecordResultActivity.startAC(mContext, list.get(position).getFeedbackId(), list.get(position).getFeedbackState());
            }
        });

        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With nothing loaded there is no cursor, so a load-more gesture then sends no
                // request.
                if (list.size() > 0) {
                    feedbackId = list.get(list.size() - 1).getFeedbackId();
                    requestNet();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Cursor and list are both cleared before requesting, so the first page replaces,
                // not extends, the old rows.
                feedbackId = "";
                list.clear();
                requestNet();
            }
        });

    }




    @Override
    protected void onResume() {
        super.onResume();
        // Back from a record's details the list loads afresh, as a pull-to-refresh does.
        feedbackId = "";
        list.clear();
        requestNet();
    }

    private void requestNet() {
        showLoading();
        // Sends the cursor, the literal "0" and the page size as strings.
        new AppManager(mContext).FeedbackRecord(feedbackId, "0", len + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CloudOneShotObserver<>((l)->{
                            hideLoading();
                            // The page is appended; a null or empty page adds nothing.
                            if(l!=null&&l.size()>0)
                                list.addAll(l);
                            //刷新状态
                            if(TextUtils.isEmpty(feedbackId)) //下拉
                                viewBinding.refreshLayout.finishRefresh();
                            else{
                                // A full page of 20 leaves loading more enabled. A shorter one,
                                // e.g. 7 records, ends paging with the no-more-data footer.
                                if(l!=null&&l.size()==len)
                                    viewBinding.refreshLayout.finishLoadMore();
                                else
                                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            // Redrawn after each response, including an empty one.
                            adapter.notifyDataSetChanged();
                        },
                        (err)->{
                            hideLoading();
                            // On error only the gesture that started the request is finished.
                            // After a refresh the list was already cleared, so it shows empty.
                            if(TextUtils.isEmpty(feedbackId)) //下拉
                                viewBinding.refreshLayout.finishRefresh();
                            else
                                viewBinding.refreshLayout.finishLoadMore();
                            adapter.notifyDataSetChanged();
                            showToast(err.getErrorMsg());
                        }));

    }
}
