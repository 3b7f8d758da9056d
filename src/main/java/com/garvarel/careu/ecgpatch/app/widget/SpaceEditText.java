package com.garvarel.careu.ecgpatch.app.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * A text field for a code that may be typed or pasted in groups separated by spaces.
 */
public class SpaceEditText extends AppCompatEditText {

    public SpaceEditText(Context context) {
        super(context);
    }

    public SpaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The text with every space taken out. */
    public String getTextWithoutSpace() {
        return getText() == null ? "" : getText().toString().replace(" ", "");
    }
}
