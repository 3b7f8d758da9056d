/*
 * Turns a SimulateListView item click into a call on a shared Listener, tagged with the source id
 * fixed at construction, so one listener can handle several lists and tell them apart.
 */
package com.garvarel.careu.ecgpatch.app.generated.callback;

public final class OnItemClickListener implements com.garvarel.android.common.ui.view.SimulateListView.OnItemClickListener {
    final Listener mListener;
    final int mSourceId;
    public interface Listener {
        void _internalCallbackOnItemClick(int sourceId , com.garvarel.android.common.ui.view.SimulateListView simulateListView , android.view.View itemView , int position , long id);
    }
    public OnItemClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    public void onItemClick(com.garvarel.android.common.ui.view.SimulateListView simulateListView, android.view.View itemView, int position, long id) {
        // The list, item view, position and id pass through unchanged and in the same order; the
        // only addition is the source id, which goes first.
        mListener._internalCallbackOnItemClick(mSourceId , simulateListView, itemView, position, id);
    }
}
