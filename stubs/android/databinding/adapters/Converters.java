/*
 * Stand-in for the data-binding adapters library (com.android.databinding:adapters 3.x, not
 * served here): the conversion of a colour int where a binding expects a Drawable.
 */
package android.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
