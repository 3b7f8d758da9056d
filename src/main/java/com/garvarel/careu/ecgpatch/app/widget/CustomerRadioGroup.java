/*
 * A RadioGroup subclass that adds nothing but the two standard constructors, so it behaves like a
 * plain RadioGroup.
 */
package com.garvarel.careu.ecgpatch.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * The radio group of the illness description's questions.
 */
public class CustomerRadioGroup extends RadioGroup {

    public CustomerRadioGroup(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor when the group is declared in XML.
     */
    public CustomerRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
