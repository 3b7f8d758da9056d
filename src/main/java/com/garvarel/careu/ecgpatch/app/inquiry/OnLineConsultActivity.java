/*
 * Shows a list of online doctors and offers entry points to related screens. initData sets the
 * title bar's right text to open MyConsultActivity and attaches AskExpertsAdapter to a list that
 * does not scroll by itself, then calls requestData for the first load. A row click opens the
 * doctor detail with the row's header image as a shared element; tapping tvReportAll or flinging
 * upward anywhere opens OnLineAskExpertsActivity with tvNa and tvReportAll as shared elements. The
 * fling works anywhere because dispatchTouchEvent passes every touch to the gesture detector
 * before normal dispatch.
 */
package com.garvarel.careu.ecgpatch.app.inquiry;

import android.app.ActivityOptions;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.garvarel.android.common.util.CommonOneShotObserver;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseActivity;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityOnLineConsultBinding;
import com.garvarel.careu.ecgpatch.app.listeners.OnItemClickListener;
import com.garvarel.careu.ecgpatch.data.dto.DoctorInfo;
import com.garvarel.careu.ecgpatch.data.im.InquiryManager;

import java.util.ArrayList;
import java.util.List;

public class OnLineConsultActivity extends BaseActivity<ActivityOnLineConsultBinding> {
    /**
     * The query, province and city stay empty in this class, so every request sends empty filters
     * for page 1.
     */
    private String querText = "";
    private String province = "";
    private String city = "";
    private AskExpertsAdapter adapter;
    /**
     * This is the same list object handed to the adapter; requestData clears and refills this
     * object and then notifies the adapter.
     */
    private List<DoctorInfo> data;
    private GestureDetector gestureDetector;

    @Override
    protected void initData() {
        getTitleRight().setVisibility(View.VISIBLE);
        getTitleRight().setText("我的咨询");
        getTitleRight().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_triangle_right_black, 0);
        getTitleRight().setCompoundDrawablePadding(10);
        getTitleRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, MyConsultActivity.class));
            }
        });

        data = new ArrayList<>();
        adapter = new AskExpertsAdapter(data, true);
        // The manager reports that it cannot scroll vertically, so the RecyclerView does not
        // scroll its rows itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        viewBinding.recycleReport.setLayoutManager(linearLayoutManager);
        viewBinding.recycleReport.setAdapter(adapter);

        adapter.addOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickListener(View itemView, int position) {
                // The header image of the tapped row is the shared element, under the transition
                // name "img", for the doctor detail screen.
                ActivityOptions options = ActivityOptions
                        .makeSceneTransitionAnimation(OnLineConsultActivity.this, itemView.findViewById(R.id.iv_header), "img");
                DoctorDetailActivity.startDoctorDetailActivity(mContext, data.get(position).getDoctorCode(), options.toBundle());
            }
        });
        viewBinding.tvReportAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityOptions oc2 = ActivityOptions.makeSceneTransitionAnimation(
                        OnLineConsultActivity.this,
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
        // Only onFling acts; the other callbacks are empty or return fixed values.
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
                // Only an upward swipe of more than 100 pixels counts, measured as start Y minus
                // end Y. For example, a start at 600 and an end at 450 gives 150 and opens the
                // screen, while a start at 450 and an end at 600 gives -150 and does nothing.
                if ((e1.getY() - e2.getY()) > 100) {
                    ActivityOptions oc2 = ActivityOptions.makeSceneTransitionAnimation(
                            OnLineConsultActivity.this,
                            Pair.create(viewBinding.tvNa, "tv_title"),
                            Pair.create(viewBinding.tvReportAll, "tv_right"));
                    startActivity(new Intent(mContext, OnLineAskExpertsActivity.class), oc2.toBundle());
                }
                // The fling is never reported as consumed, and its result is ignored anyway in
                // dispatchTouchEvent.
                return false;
            }
        });
        requestData();
    }

    /**
     * Shows the loading indicator and fetches page 1 with the current filters. On success it
     * replaces the list contents; on error it shows the error message as a toast. Both paths hide
     * the loading indicator first.
     */
    private void requestData() {
        showLoading();
        new InquiryManager(mContext)
                .onLineDoctorList(querText, 1, province, city, "0")
                .subscribe(new CommonOneShotObserver<List<DoctorInfo>>(list -> {
                    hideLoading();
                    if (data.size() > 0)
                        data.clear();
                    data.addAll(list);
                    adapter.notifyDataSetChanged();
                }, e -> {
                    hideLoading();
                    showToast(e.getErrorMsg());
                }));

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector's return value is ignored, so every event still goes through super and the
        // views receive touches as usual.
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public int layoutResId() {
        return R.layout.activity_on_line_consult;
    }

    @Override
    protected int setToolBarAndStatusBarColor() {
       return R.color.online_consult_title;
    }
}
