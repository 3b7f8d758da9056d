/*
 * Dialog showing the service phone number. Tapping the number opens the dialler with it filled in,
 * and the close label dismisses the dialog.
 */
package com.garvarel.careu.ecgpatch.app.widget;

import android.content.Intent;
import android.net.Uri;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseDialogFragment;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentContactUsBinding;

/**
 * The service phone: a tap on it opens the dialler with the number.
 */
public class ContactUsFragment extends BaseDialogFragment<FragmentContactUsBinding> {

    @Override
    protected int layoutResId() {
        return R.layout.fragment_contact_us;
    }

    @Override
    protected void initData() {
        viewBinding.tvPhone.setOnClickListener(v -> {
            // Only digits and hyphens are kept, so label text around the number drops out:
            // "电话：400-800-1234" dials 400-800-1234.
            String phone = viewBinding.tvPhone.getText().toString().replaceAll("[^0-9-]", "");
            // ACTION_DIAL only opens the dialler with the number, so no call permission is needed.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        });
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the activity's
        // state is saved.
        viewBinding.tvClose.setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
