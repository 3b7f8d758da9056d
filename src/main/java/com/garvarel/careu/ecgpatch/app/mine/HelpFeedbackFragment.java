/*
 * Lists help and feedback articles and lets the user search them. initData wires the RecyclerView,
 * a click handler that opens the item's URL in WebViewActivity, a text watcher, and a button to
 * FeedbackActivity, then loads the full list. Typing re-queries: empty text reloads the full
 * grouped list through requestNet, and any other text calls requestSearch. Both requests refill
 * the data list the adapter reads and stamp themselves with requestSeq, so only the newest request
 * may change what is shown.
 */
package com.garvarel.careu.ecgpatch.app.mine;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.garvarel.android.common.util.error.ErrorMessage;
import com.garvarel.android.common.util.service.CloudOneShotObserver;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseFragment;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentMineHelpFeedbackBinding;
import com.garvarel.careu.ecgpatch.app.listeners.OnItemClickListener;
import com.garvarel.careu.ecgpatch.data.app.AppManager;
import com.garvarel.careu.ecgpatch.dto.HelpAndFeedback;
import com.garvarel.careu.ecgpatch.dto.HelpAndFeedbackSearchBean;
import com.garvarel.careu.ecgpatch.dto.HelpFeedbackListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HelpFeedbackFragment extends BaseFragment<FragmentMineHelpFeedbackBinding> {
    private AdapterHelpAndFeedback adapter;//将后台返回的数据绑定到recycleview中
    /**
     * Shared by reference with the adapter; it is cleared and refilled in place and never
     * reassigned after initData.
     */
    private List<HelpFeedbackListBean>data;
    /**
     * Incremented by every requestNet and requestSearch call. A response whose captured value no
     * longer matches is ignored, so a slow reply to an earlier keystroke cannot overwrite a newer
     * one.
     */
    private int requestSeq;
    @Override
    protected int layoutResId() {
        return R.layout.fragment_mine_help_feedback;
    }

    /**
     * 获取服务器数据
     */

    @Override
    protected void initData() {
        data = new ArrayList<HelpFeedbackListBean>();
        adapter = new AdapterHelpAndFeedback(data);
        viewBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        viewBinding.recycleView.setAdapter(adapter);
        adapter.addOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                String url=data.get(position).getUrl();
                if (!url.startsWith("http")){
                    url = "https:"+data.get(position).getUrl();
                }
                WebViewActivity.startActivity(mContext,"帮助与反馈",url);

            }
        });
        viewBinding.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit, so each keystroke starts a new request; the sequence check
                // in the callbacks keeps only the latest result.
                String search =s.toString();
                if (TextUtils.isEmpty(search)){
                    //搜索内容为空，请求最初的数据
                    requestNet();
                }else{
                    //获取的最新的字符串
                    requestSearch(search);
                }
            }
        });
        viewBinding.tvBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               //跳转到意见反馈的界面
                Intent intent = new Intent(mContext, FeedbackActivity.class);
                startActivity(intent);
            }
        });

        requestNet();
    }

    /**
     *
     * 第一次请求网络获取的数据
     */
    private void requestNet() {
        // Captures this request's number before subscribing; the callback compares it with the
        // field when the reply arrives.
        final int seq = ++requestSeq;
        AppManager appManager = new AppManager(mContext);
        appManager.helpAndFeedback()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CloudOneShotObserver<>(new Consumer<HelpAndFeedback>() {
                    @Override
                    public void accept(HelpAndFeedback helpAndFeedback) throws Exception {
                        if (seq != requestSeq){
                            return;
                        }
                        // Old rows are removed before the null checks, so a reply with no page or
                        // list leaves the screen empty rather than showing stale rows.
                        if (data.size()>0){
                            data.clear();
                            adapter.notifyDataSetChanged();
                        }
                        if (helpAndFeedback==null){
                            return;
                        }
                        if (helpAndFeedback.getPage()==null){
                            return;
                        }
                        if (helpAndFeedback.getPage().getList()==null){
                            return;
                        }
                        List<HelpAndFeedback.PageBean.ListBean> list = helpAndFeedback.getPage().getList();
                        if (list!=null && list.size()>0){
                            // Flattens the groups into one list, setting the group name as header
                            // title on the first item of each group only. For example, group A
                            // with two items and group B with one give A1 (header A), A2, B1
                            // (header B). Groups with a null or empty item list add nothing.
                            for (HelpAndFeedback.PageBean.ListBean listBean : list) {
                                String lable = listBean.getName();
                                if (listBean.getConList()!=null &&listBean.getConList().size()>0){

                                  int size = listBean.getConList().size();
                                    for (int i = 0; i < size; i++) {
                                        if (i==0){
                                            listBean.getConList().get(i).setHeaderTitle(lable);
                                        }
                                        data.add(listBean.getConList().get(i));
                                    }
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                }, new Consumer<ErrorMessage>() {
                    // The error path does not compare sequence numbers, so a failure from any
                    // request, including a superseded one, shows its toast.
                    @Override
                    public void accept(ErrorMessage msg) throws Exception {
                        hideLoading();
                        showToast(msg.getErrorMsg());
                    }
                }));
    }

  /**
     * 实现搜索功能(便于用户查找相关问题)
     */
  private void requestSearch(String text) {
      // Same sequence stamping as requestNet; a search reply is dropped once another request has
      // started.
      final int seq = ++requestSeq;
      AppManager appManager = new AppManager(mContext);
      appManager.searchFeedback(text)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new CloudOneShotObserver<>(new Consumer<HelpAndFeedbackSearchBean>() {
                  @Override
                  public void accept(HelpAndFeedbackSearchBean object) throws Exception {
                      if (seq != requestSeq){
                          return;
                      }
                      if (data.size()>0){
                          data.clear();
                          adapter.notifyDataSetChanged();
                      }
                      if (object==null){
                          return;
                      }
                      if (object.getPage()==null){
                          return;
                      }
                      if (object.getPage().getList()==null||object.getPage().getList().size()==0){
                          return;
                      }
                      // Search results arrive as a flat list, so they are added as they are,
                      // without group header titles.
                      data.addAll(object.getPage().getList());
                      adapter.notifyDataSetChanged();

                  }
              }, new Consumer<ErrorMessage>() {
                  @Override
                  public void accept(ErrorMessage msg) throws Exception {
                      hideLoading();
                      showToast(msg.getErrorMsg());
                  }
              }));

    }

}
