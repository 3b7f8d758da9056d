/*
 * Shows the detail of one feedback record and its reply. startAC packs the record id and status
 * into the launching intent, and initData reads them back and binds the status. initData then sets
 * up an image grid without delete controls and asks AppManager for the record detail on an io
 * thread, rendering the result on the main thread. Entries with operator type 0 fill the question
 * section and its images, and every other entry overwrites the reply text.
 */
package com.garvarel.careu.ecgpatch.app.mine;

import android.content.Context;
import android.content.Intent;

import com.garvarel.android.common.util.error.ErrorMessage;
import com.garvarel.android.common.util.service.CloudOneShotObserver;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseActivity;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityFeedbackRecordResultBinding;
import com.garvarel.careu.ecgpatch.app.inquiry.ImageAdapter;
import com.garvarel.careu.ecgpatch.app.inquiry.ImageBean;
import com.garvarel.careu.ecgpatch.data.app.AppManager;
import com.garvarel.careu.ecgpatch.dto.FeedbackRecordResultBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FeedbackRecordResultActivity extends BaseActivity<ActivityFeedbackRecordResultBinding> {

    /**
     * Intent extra keys shared by startAC and initData; both sides must use the same keys, or
     * initData falls back to the defaults below.
     */
    private static final String FEED_ID = "feedId";
    private static final String FEED_STATUS = "feedbackState";
    /**
     * Defaults used when the launching intent lacks the extras: an empty id and status 0.
     */
    private String feedbackId ="";
    private int feedbackStatus = 0;
    /**
     * Backing list owned by imageAdapter; entries are appended in place and the adapter is then
     * notified, so the list reference must not be replaced.
     */
    private List<ImageBean> imgList;
    private ImageAdapter imageAdapter;

    /**
     * Entry point for other screens; the status is passed on to the detail request together with
     * the id.
     */
    public static void startAC(Context context,String id,int status){
        Intent intent = new Intent(context,FeedbackRecordResultActivity.class);
        intent.putExtra(FEED_ID,id);
        intent.putExtra(FEED_STATUS,status);
        context.startActivity(intent);
    }

    @Override
    public int layoutResId() {
        return R.layout.activity_feedback_record_result;
    }

    @Override
    protected void initData() {
        setTitle("回复详情");
        if (getIntent().hasExtra(FEED_ID)){
            feedbackId = getIntent().getStringExtra(FEED_ID);
        }
        if (getIntent().hasExtra(FEED_STATUS)){
            feedbackStatus = getIntent().getIntExtra(FEED_STATUS,0);
        }

        imgList = new ArrayList<>();
        imageAdapter = new ImageAdapter(mContext, imgList);
        // The grid only displays the attached images here, so the adapter is told to hide its
        // delete option.
        imageAdapter.setHideDelete(true);
        viewBinding.simulateListView.setAdapter(imageAdapter);
        viewBinding.setStatus(feedbackStatus);

        //请求数据
        showLoading();
        AppManager appManager = new AppManager(mContext);
        appManager.feedbackRecordDetails(feedbackId,feedbackStatus).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CloudOneShotObserver<>(new Consumer<List<FeedbackRecordResultBean>>() {
                    @Override
                    public void accept(List<FeedbackRecordResultBean> bean) throws Exception {
                        hideLoading();
                        // A null or empty response only dismisses the loading indicator and leaves
                        // the bindings unset.
                        if (bean!=null &&bean.size()>0){
                            for (FeedbackRecordResultBean response : bean) {
                                // Operator type 0 marks the asking side: it is bound as the
                                // question, and each of its image URLs is added to the grid as an
                                // ImageBean of type 1. For example, two type-0 entries with three
                                // URLs in total leave three images, and the question shows the
                                // later entry.
                                if (response.getOperatorType() == 0) {
                                    viewBinding.setAsk(response);
                                    List<String> data = response.getUrlList();
                                    if ( data!=null && data.size()>0){
                                        for (String url : data) {
                                            ImageBean  imageBean = new ImageBean();
                                            imageBean.setType(1);
                                            imageBean.setUrl(url);
                                            imgList.add(imageBean);
                                        }
                                        imageAdapter.notifyDataSetChanged();
                                    }

                                }else{
                                    // Any non-zero operator type is treated as a reply; with
                                    // several replies, the last one in the list is the text that
                                    // stays shown.
                                    viewBinding.setResultStr(response.getText());
                                }
                            }
                        }

                    }
                }, new Consumer<ErrorMessage>() {
                    @Override
                    public void accept(ErrorMessage msg) throws Exception {
                        // Failures also dismiss the loading indicator first, then show the
                        // server's message.
                        hideLoading();
                        showToast(msg.getErrorMsg());
                    }
                }));
    }



}
