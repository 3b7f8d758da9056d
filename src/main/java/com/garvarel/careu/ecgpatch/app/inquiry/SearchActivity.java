/*
 * Shows a search box and hands its text to the result screen. Both the search callback and the
 * back view's search callback end in startActivity, which opens SearchResultActivity only for
 * non-empty text; empty text only shows a toast asking for input.
 */
package com.garvarel.careu.ecgpatch.app.inquiry;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.widget.searchView.ICallBack;
import com.garvarel.careu.ecgpatch.app.widget.searchView.SearchView;
import com.garvarel.careu.ecgpatch.app.widget.searchView.bCallBack;

/**
 * 搜索
 */
public class SearchActivity extends AppCompatActivity {

    private Context mContext;
    private SearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        mContext = this;
        searchView = findViewById(R.id.search_view);
        //点击搜索
        searchView.setOnClickSearch(new ICallBack() {
            @Override
            public void SearchAciton(String string) {
                startActivity(string);
            }
        });
        //点击返回
        searchView.setOnClickBack(new bCallBack() {
            @Override
            public void BackAciton() {
                finish();
            }

            @Override
            public void SearchAction(String string) {
                startActivity(string);
            }
        });
    }

    /**
     * Finishing after the launch takes this screen off the back stack, so backing out of the
     * results does not return here. TextUtils.isEmpty treats null and "" alike, so both show the
     * toast, while whitespace-only text is not trimmed and still opens a search.
     */
    private void startActivity(String text) {
        if (!TextUtils.isEmpty(text)){
            SearchResultActivity.startActivity(mContext, text);
            finish();
        } else {
            Toast.makeText(mContext, "请输入搜索内容", Toast.LENGTH_SHORT).show();
        }
    }
}
