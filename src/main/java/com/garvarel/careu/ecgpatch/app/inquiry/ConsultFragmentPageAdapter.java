/*
 * Supplies fragments and their titles to a view pager by index, and can also inflate a custom tab
 * header that shows the same title.
 */
package com.garvarel.careu.ecgpatch.app.inquiry;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;

import java.util.List;

public class ConsultFragmentPageAdapter extends FragmentPagerAdapter {

    private String[] mTitles;
    private List<Fragment> fragments;
    private Context mContext;

    public ConsultFragmentPageAdapter(FragmentManager fm, List<Fragment> fragments, String[] mTitles) {
        super(fm);
        this.fragments = fragments;
        this.mTitles = mTitles;
    }

    public ConsultFragmentPageAdapter(Context mContext, FragmentManager fm, List<Fragment> fragments, String[] mTitles) {
        super(fm);
        this.mContext = mContext;
        this.fragments = fragments;
        this.mTitles = mTitles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the titles array, so the fragments list needs at least as many
        // entries as there are titles.
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    public View getTabView(int position) {
        // Needs a Context, so it can only be used on an adapter built with the four-argument
        // constructor; the header is inflated without a parent.
        View v = LayoutInflater.from(mContext).inflate(R.layout.tab_header, null);
        TextView tv = v.findViewById(R.id.tv_tab_title);
        tv.setText(mTitles[position]);
        return v;
    }
}
