/*
 * Keeps at most one RadioButton checked across wrapped rows. addView gives each RadioButton an id
 * and the shared child listener. setCheckedId records the new id, unchecks the previous button and
 * then notifies the listener. The protect flag keeps that programmatic uncheck from coming back
 * into setCheckedId.
 */
package com.garvarel.android.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

/**
 * Radio buttons laid out in lines like {@link AutoLineLayout}: one of them at most is checked, and
 * checking one reports it to the listener.
 */
public class AutoLineRadioGroup extends AutoLineLayout{

    public interface OnCheckedChangeListener{

        void onCheckedChanged(AutoLineRadioGroup group, int checkedId);
    }

    private OnCheckedChangeListener listener;

    private int checkedId = View.NO_ID;

    private boolean protectFromCheckedChange;

    /**
     * Only checks go on to setCheckedId. Unchecks are dropped, and so is any change made while the
     * guard flag is set.
     */
    private final CompoundButton.OnCheckedChangeListener childListener = (button, isChecked) -> {
        if (protectFromCheckedChange || !isChecked){
            return;
        }
        setCheckedId(button.getId());
    };


    public AutoLineRadioGroup(Context context){
        this(context, null);
    }

    public AutoLineRadioGroup(Context context, AttributeSet attrs){
        super(context, attrs);
    }


    public void setOnCheckedChangeListener(OnCheckedChangeListener listener){
        this.listener = listener;
    }

    public int getCheckedRadioButtonId(){
        return checkedId;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params){
        if (child instanceof RadioButton){
            RadioButton button = (RadioButton) child;
            // The checked button is tracked and found again by its id, so each button needs one.
            if (button.getId() == View.NO_ID){
                button.setId(View.generateViewId());
            }
            button.setOnCheckedChangeListener(childListener);
            // A button added while already checked becomes the checked one and unchecks the
            // previous button.
            if (button.isChecked()){
                setCheckedId(button.getId());
            }
        }
        super.addView(child, index, params);
    }

    @Override
    public void removeAllViews(){
        // The checked id is reset only here; removing a single checked button leaves its id in
        // checkedId.
        checkedId = View.NO_ID;
        super.removeAllViews();
    }

    private void setCheckedId(int id){
        int previous = checkedId;
        checkedId = id;
        // Checking the same id again unchecks nothing, but the listener below is still called.
        if (previous != View.NO_ID && previous != id){
            // findViewById searches this group's subtree; if the previous id is no longer found,
            // the null fails instanceof and nothing is unchecked.
            View old = findViewById(previous);
            if (old instanceof RadioButton){
                protectFromCheckedChange = true;
                ((RadioButton) old).setChecked(false);
                protectFromCheckedChange = false;
            }
        }
        if (listener != null){
            listener.onCheckedChanged(this, id);
        }
    }
}
