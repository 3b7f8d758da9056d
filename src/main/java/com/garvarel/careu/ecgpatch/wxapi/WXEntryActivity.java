/*
 * Adds nothing of its own, so all its behavior comes from EntryActivity.
 */
package com.garvarel.careu.ecgpatch.wxapi;

public class WXEntryActivity extends EntryActivity {
}
