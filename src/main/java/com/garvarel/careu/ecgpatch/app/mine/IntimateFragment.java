/*
 * Reuses the EcgPoleFragment screen, overriding only its title-and-image hook with a fixed title
 * text and drawable.
 */
package com.garvarel.careu.ecgpatch.app.mine;

import android.widget.ImageView;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;

public class IntimateFragment extends EcgPoleFragment {

    @Override
    protected void setTitleAndImg(TextView tvTitle, ImageView imageView) {
        tvTitle.setText("睿贴心动态心电记录仪");
        imageView.setImageResource(R.drawable.ic_rtx);
    }
}
