package com.garvarel.yd.util.player.wave.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtil {
	// Largest width on a 5 mm grid that does not exceed maxWidth
	public int getAutoWidth(Context context, int maxWidth) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		float mmToPix = dm.xdpi / 25.4f;
		float x = 1;
		float preX = x;
		while (x < maxWidth) {
			// Adds one pixel whenever the truncated step equals the truncated grid size; at 254
			// dpi a 5 mm step is 50 px, giving points 1, 52, 103, 154.
			if ((int)x - (int)preX == (int)(5 * mmToPix)) {
				x += 1;
			}
			preX = x;
			x += (5 * mmToPix);
		 }
		return x > maxWidth ?(int)preX : (int)x;
	}

	// Largest height on a 5 mm grid that does not exceed maxHeight
	public int getAutoHeight(Context context, int maxHeight) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		float mmToPix = dm.ydpi / 25.4f;
		float y = 1;
		float preY = y;
		while (y < maxHeight) {
			if ((int)y - (int)preY == (int)(5 * mmToPix)) {
				y += 1;
			}
			preY = y;
			y += (5 * mmToPix);
		 }
		return y > maxHeight ?(int)preY : (int)y;
	}
}
