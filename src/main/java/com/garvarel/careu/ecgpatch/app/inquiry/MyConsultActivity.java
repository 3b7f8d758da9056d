/*
 * Builds a two-tab screen that pairs a consultation-history fragment with a followed-doctors
 * fragment in a ViewPager and binds the TabLayout to that pager. Each tab gets a custom view from
 * the adapter. setTablayout switches a custom view between a selected look (dark text, 17sp,
 * underline shown) and an unselected look (grey text, 13sp, underline gone). The tab listener
 * calls it as the selection moves. The custom views must be installed before the first tab is
 * styled, because both the first tab's styling and the listener read tab.getCustomView().
 */
package com.garvarel.careu.ecgpatch.app.inquiry;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseActivity;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityMyConsultBinding;

import java.util.ArrayList;
import java.util.List;

public class MyConsultActivity extends BaseActivity<ActivityMyConsultBinding>{

    /**
     * List order sets page and tab order: index 0 is the history page and index 1 is the doctors
     * page. The titles array passed to the adapter must follow the same order.
     */
    private List<Fragment> data;
    private ConsultingHistoryFragment fragment1;
    private MyDoctorsFargment fargment2;
    private ConsultFragmentPageAdapter pageAdapter;

    @Override
    protected void initData() {
        setTitle("我的咨询");
        data = new ArrayList<>();
        fragment1 = new ConsultingHistoryFragment();
        fargment2 = new MyDoctorsFargment();
        data.add(fragment1);
        data.add(fargment2);
        pageAdapter = new ConsultFragmentPageAdapter(mContext, getSupportFragmentManager(), data, new String[]{"咨询历史", "我的医生"});
        // With only two pages, a limit of one neighbour keeps both fragments alive while the user
        // switches tabs.
        viewBinding.viewPager.setOffscreenPageLimit(1);
        viewBinding.viewPager.setAdapter(pageAdapter);
        viewBinding.viewPager.setCurrentItem(0);
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views have to be
        // set after this call. Views set earlier would be dropped.
        viewBinding.tableLayout.setupWithViewPager(viewBinding.viewPager);
        for (int i = 0; i < data.size(); i++){
            TabLayout.Tab tabAt = viewBinding.tableLayout.getTabAt(i);
            if (tabAt != null){
                tabAt.setCustomView(pageAdapter.getTabView(i));
            }
        }
        // The listener is added only below, so it does not fire for the initial selection; tab 0
        // is styled by hand here. This assumes tab 0 exists and already has a custom view.
        setTablayout(viewBinding.tableLayout.getTabAt(0).getCustomView(),true);
        //tablayout点击监听
        viewBinding.tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.i("zero","onTabselected position:" + tab.getPosition());
                View view = tab.getCustomView();
                setTablayout(view,true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.i("zero","onTabUnselected position:" + tab.getPosition());
                View view = tab.getCustomView();
                setTablayout(view,false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
    /**
     * 设置tablayout切换值
     * */
    private void setTablayout(View view, boolean isTable) {
        // The view must be a tab custom view that contains both tv_tab_title and tab_lin;
        // otherwise the lookups return null and the calls below throw.
        TextView mTextview = view.findViewById(R.id.tv_tab_title);
        View mView = view.findViewById(R.id.tab_lin);
        if (isTable){
            mTextview.setTextColor(ContextCompat.getColor(mContext,R.color.text_black));
            mTextview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);
            mTextview.setTextAppearance(mContext, R.style.MyTabLayoutTextStyle);
            mView.setVisibility(View.VISIBLE);
        }else{
            mTextview.setTextColor(ContextCompat.getColor(mContext,R.color.text_color_888));
            mTextview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
            mTextview.setTextAppearance(mContext, 0);
            mView.setVisibility(View.GONE);
        }

    }


    @Override
    public int layoutResId() {
        return R.layout.activity_my_consult;
    }
}
