package com.garvarel.careu.ecgpatch.app.widget.searchView;

/**
 * 搜索框的返回键和搜索键的回调接口
 */
public interface bCallBack {

    void BackAciton();

    /** Called with the trimmed, non-empty query when the search button is tapped. */
    void SearchAction(String string);
}
