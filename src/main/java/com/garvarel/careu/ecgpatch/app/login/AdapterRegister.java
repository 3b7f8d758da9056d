package com.garvarel.careu.ecgpatch.app.login;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of the login and register flow, in the order RegistLoginActivity built them.
 */
public class AdapterRegister extends FragmentPagerAdapter {

    private final List<BaseRegistFragment> list;

    public AdapterRegister(List<BaseRegistFragment> list, FragmentManager fm) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
