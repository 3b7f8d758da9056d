/*
 * Switches the ECG work screen between modules according to the bound module string. For working,
 * it adds a WorkAllFragment tagged work-all into the parent container, wires it to the
 * controller's work controller, and hides the connect and Bluetooth request sections. For any
 * other value, it removes the fragment with that tag if one is found. BtRequest and connect then
 * each show one section and hide the other.
 */
package com.garvarel.careu.ecgpatch.app.adapters;

import android.databinding.BindingAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.measure.WorkAllController;
import com.garvarel.careu.ecgpatch.app.measure.WorkAllFragment;
import com.garvarel.careu.ecgpatch.app.measure.WorkParentController;

/**
 * WorkParentModuleBindingAdapter
 * <p>
 * 根据当前模块切换ECG Work界面的显示内容
 * <p>
 */
public class WorkParentModuleBindingAdapter {

    @BindingAdapter({"attr_module", "presenter"})
    public static void changeModule(ViewGroup parent, String module, WorkParentController workParentController) {
        View connectModule = parent.findViewById(R.id.include_connect);
        View requestBtModule = parent.findViewById(R.id.include_request_bt);
        // The parent's context must be a FragmentActivity, or this cast throws ClassCastException.
        FragmentActivity fragmentActivity = (FragmentActivity) parent.getContext();
        if (TextUtils.equals(module, "working")) {
            WorkAllFragment allFragment = new WorkAllFragment();
            // The work controller returned here must be a WorkAllController for the cast to
            // succeed.
            allFragment.setWorkAllController((WorkAllController) workParentController.getWorkController());
            fragmentActivity.getSupportFragmentManager()
                    .beginTransaction()
                    .add(parent.getId(), allFragment, "work-all")
                    .commit();
            connectModule.setVisibility(View.GONE);
            requestBtModule.setVisibility(View.GONE);
        } else {
            Fragment fragment = fragmentActivity.getSupportFragmentManager().findFragmentByTag("work-all");
            if (fragment != null) {
                fragmentActivity.getSupportFragmentManager().beginTransaction().remove(fragment).commit();
            }
        }

        // This runs after the fragment step. For working or any unlisted value, neither branch
        // applies, so the visibility set earlier stays as it is.
        if (TextUtils.equals(module, "BtRequest")) {
            requestBtModule.setVisibility(View.VISIBLE);
            connectModule.setVisibility(View.GONE);
        } else if (TextUtils.equals(module, "connect")) {
            connectModule.setVisibility(View.VISIBLE);
            requestBtModule.setVisibility(View.GONE);
        }
    }
}
