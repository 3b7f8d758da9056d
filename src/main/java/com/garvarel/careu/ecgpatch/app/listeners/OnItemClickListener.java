/*
 * Callback receiving the clicked view and the item's position.
 */
package com.garvarel.careu.ecgpatch.app.listeners;

import android.view.View;

public interface OnItemClickListener{
    void onClickListener(View v, int position);
}
