/*
 * Static configuration for the registration and login flow: the main screen class and the ordered
 * list of guide fragments.
 */
package com.garvarel.careu.ecgpatch.app.login;

import android.util.SparseArray;

import com.garvarel.careu.ecgpatch.app.login.fragment.BorthdayFragment;
import com.garvarel.careu.ecgpatch.app.login.fragment.GenderFragment;
import com.garvarel.careu.ecgpatch.app.login.fragment.HeightFragment;
import com.garvarel.careu.ecgpatch.app.login.fragment.NickFragment;
import com.garvarel.careu.ecgpatch.app.login.fragment.RegistLoginFragment;
import com.garvarel.careu.ecgpatch.app.login.fragment.WeightFragment;

public class LoginConfig{

    public int index = 0;

    public static Class<?> sMainClass;

    // 引导页Fragment
    public static final SparseArray<String> GUIDE_FRAGMENT_ARRAY = new SparseArray<>();

    static {
        // Keys 0 to 5 give the step order, from RegistLoginFragment through WeightFragment; the
        // fragments are stored by class name.
        GUIDE_FRAGMENT_ARRAY.put(0, RegistLoginFragment.class.getName());
        GUIDE_FRAGMENT_ARRAY.put(1, NickFragment.class.getName());
        GUIDE_FRAGMENT_ARRAY.put(2, GenderFragment.class.getName());
        GUIDE_FRAGMENT_ARRAY.put(3, BorthdayFragment.class.getName());
        GUIDE_FRAGMENT_ARRAY.put(4, HeightFragment.class.getName());
        GUIDE_FRAGMENT_ARRAY.put(5, WeightFragment.class.getName());
    }

    /**
     * 配置主界面
     */
    public static void configMainActivity(Class mMainClass){
        // Stores the class globally in sMainClass; a later call replaces it.
        LoginConfig.sMainClass = mMainClass;
    }
}
