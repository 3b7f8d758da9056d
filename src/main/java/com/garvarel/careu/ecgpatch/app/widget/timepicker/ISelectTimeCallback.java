package com.garvarel.careu.ecgpatch.app.widget.timepicker;

/**
 * Listener for picker selection changes; it passes no value, so the receiver reads the new time
 * back itself.
 */
public interface ISelectTimeCallback {
    /**
     * Called when the selected time changes.
     */
    void onTimeSelectChanged();

}
