/*
 * Stand-in for the data-binding adapters library (com.android.databinding:adapters 3.x, not
 * served here): the View setter that the generated bindings call.
 */
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
