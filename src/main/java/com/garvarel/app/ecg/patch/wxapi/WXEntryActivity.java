/*
 * Subclass that adds nothing of its own; all its behavior comes from EntryActivity.
 */
package com.garvarel.app.ecg.patch.wxapi;

public class WXEntryActivity extends EntryActivity {
}
