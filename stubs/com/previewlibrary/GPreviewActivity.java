/*
 * Stand-in for GPreview (com.previewlibrary, not served here): shows the chosen picture full
 * screen through Picasso; a tap closes it.
 */
package com.previewlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class GPreviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setBackgroundColor(Color.BLACK);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> finish());
        setContentView(image);
        ArrayList<IThumbViewInfo> data = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_DATA);
        int position = getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, 0);
        // Only the picture at the position is shown, with no swiping to the others as in GPreview.
        if (data != null && position < data.size()) {
            Picasso.get().load(data.get(position).getUrl()).into(image);
        }
    }
}
