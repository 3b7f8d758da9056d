/*
 * Shows a local expert list under a tinted toolbar whose right-side action opens
 * MyConsultActivity. The list is ten DoctorInfo entries built in initData with fixed field values,
 * differing only by the index added to the name, and tapping one only shows a toast. On API 23 and
 * above a scroll listener swaps the toolbar between the tint and white when the page scroll
 * crosses 330 px.
 */
package com.garvarel.careu.ecgpatch.app.inquiry.local;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseActivity;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityLocalConsultBinding;
import com.garvarel.careu.ecgpatch.app.inquiry.AskExpertsAdapter;
import com.garvarel.careu.ecgpatch.app.inquiry.MyConsultActivity;
import com.garvarel.careu.ecgpatch.app.listeners.OnItemClickListener;
import com.garvarel.careu.ecgpatch.app.widget.RecycleFullyLinearLayoutManager;
import com.garvarel.careu.ecgpatch.data.dto.DoctorInfo;

import java.util.ArrayList;
import java.util.List;

public class LocalConsultActivity extends BaseActivity<ActivityLocalConsultBinding> {

    private List<DoctorInfo> data;
    private AskExpertsAdapter adapter;

    @Override
    public int layoutResId() {
        return R.layout.activity_local_consult;
    }

    /**
     * 修改ToolBar的颜色
     */
    @Override
    protected int setToolBarAndStatusBarColor() {
        return R.color.local_consult_title;
    }

    /**
     * Set to true once the listener has applied the tint. It starts false, so the first scroll
     * event under 330 applies the tint and sets the flag. The flag limits setBackgroundColor to
     * one call per crossing.
     */
    private boolean isScroll = false;

    @Override
    protected void initData() {
        setTitle("本地专家");
        getTitleRight().setVisibility(View.VISIBLE);
        getTitleRight().setText("咨询记录");
        getTitleRight().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_triangle_right_black, 0);
        getTitleRight().setCompoundDrawablePadding(10);
        getTitleRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, MyConsultActivity.class));
            }
        });

        data = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            DoctorInfo localBean = new DoctorInfo();
            localBean.setClinicName("心血管内科");
            localBean.setTeachName("主任医师");
            localBean.setHospitalName("苏州市吴中区长桥人民医院");
            localBean.setName("扁鹊" + i);
            localBean.setPrice(46);
            localBean.setGoodAt("心肌梗死、心律失常、慢性心衰、心肌缺血、心...");
            data.add(localBean);
        }
        adapter = new AskExpertsAdapter(data);
        viewBinding.recycleReport.setLayoutManager(new RecycleFullyLinearLayoutManager(mContext));
        // With nested scrolling off, the recycler does not scroll on its own and the drag moves
        // scrollView, whose offset the scroll listener reads.
        viewBinding.recycleReport.setNestedScrollingEnabled(false);
        viewBinding.recycleReport.setAdapter(adapter);
        adapter.addOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                showToast("去咨询");
            }
        });
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the toolbar
        // keeps one color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollChange();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void scrollChange() {
        viewBinding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Example: scrolling from 300 to 340 turns the toolbar white, and going back to
                // 320 restores the tint; moves that stay on one side of 330 change nothing.
                if (scrollY < 330) {
                    if (!isScroll) {
                        mToolbar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.local_consult_title));
                        isScroll = true;
                    }
                } else {
                    if (isScroll) {
                        mToolbar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_white));
                        isScroll = false;
                    }
                }
            }
        });
    }
}
