/*
 * Callback through which SearchView reports a submitted search term.
 */
package com.garvarel.careu.ecgpatch.app.widget.searchView;

/**
 * 搜索框的回调接口
 */

public interface ICallBack {
    void SearchAciton(String string);
}
