/*
 * Shows the service packages screen from the activity_service_packages layout, titled "服务套餐".
 */
package com.garvarel.careu.ecgpatch.app.pay;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseActivity;

public class ServicePackagesActivity extends BaseActivity {
    @Override
    public int layoutResId() {
        return R.layout.activity_service_packages;
    }

    @Override
    protected void initData() {
        setTitle("服务套餐");
    }
}
