/*
 * Hides the soft keyboard that belongs to the window of a given text field.
 */
package com.garvarel.careu.ecgpatch.app.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBordUtils {

    private KeyBordUtils() {
    }

    public static void closeKeybord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The token comes from the field's window, so the field must be attached to one. Flags 0
        // hides the keyboard whether it was shown explicitly or implicitly.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
