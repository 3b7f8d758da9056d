/*
 * Search box with a stored history: it inflates search_layout, keeps terms through InquiryManager
 * and shows them as chips in an AutoLineRadioGroup. Typing reruns the history query with the
 * current text. Pressing Enter or tapping tv_search saves a new term, or narrows the chips to an
 * existing exact match. The term then goes to mCallBack or bCallBack respectively. Tapping a chip
 * copies its text into the box, and the text watcher filters again. The list field is shared by
 * all queries, and addView(List) renders it.
 */
package com.garvarel.careu.ecgpatch.app.widget.searchView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.garvarel.android.common.ui.view.AutoLineRadioGroup;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.data.dto.Search;
import com.garvarel.careu.ecgpatch.data.im.InquiryManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 搜索框
 */

public class SearchView extends LinearLayout {

    private AutoLineRadioGroup auto_line;
    private EditText et_search;
    private TextView tv_clear;
    /**
     * History shown as chips; the first query result becomes this list, and later queries change
     * its contents in place.
     */
    private List<Search> list;
    private Context context;
    private ICallBack mCallBack;
    private LinearLayout search_block;
    private ImageView searchBack;
    private TextView tv_search;
    private bCallBack bCallBack;

    private Float textSizeSearch;
    private int textColorSearch;
    private String textHintSearch;
    private int searchBlockHeight;
    private int searchBlockColor;

    private InquiryManager inquiryManager;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Attributes must be read before init, because initView applies them to the edit text and
        // the search block.
        initAttrs(context, attrs);
        init();
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttrs(context, attrs);
        init();
    }

    public SearchView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    // styleable indices: 0 = block color, 1 = block height, 2 = text color, 3 = hint, 4 = text size
    private void initAttrs(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
                R.styleable.Search_View);
        textSizeSearch = typedArray.getDimension(4,
                12f);
        textColorSearch = typedArray.getColor(2,
                context.getResources().getColor(R.color.colorText));
        textHintSearch = typedArray.getString(3);
        // Read as a plain integer that initView treats as dp.
        searchBlockHeight = typedArray.getInteger(1, 150);
        searchBlockColor = typedArray.getColor(0,
                context.getResources().getColor(R.color.colorDefault));
        typedArray.recycle();
    }

    private void init() {
        // Views are looked up first because the listeners below and the first query use them.
        initView();
        inquiryManager = new InquiryManager(context);
        // Initial load with an empty name; only this case can make the clear button visible.
        queryData("");
        tv_clear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empties storage and the chips, then reloads so the view matches what storage
                // still holds.
                deleteData();
                queryData("");
            }
        });

        et_search.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Only the Enter key-down is handled, not the matching key-up, so one press
                // submits once; returning false leaves the key to the EditText.
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    String str = et_search.getText().toString().trim();
                    if (TextUtils.isEmpty(str)) {
                        Toast.makeText(context, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                        return false;
                    } else {
                        // 数据库查询该判断用
                        if (!hasData(str)) {
                            // A new term is saved and the whole history reloaded; an existing term
                            // replaces the chips with that single entry.
                            insertData(str);
                            queryData("");
                        } else {
                            queryDataByName(str);
                        }
                    }
                    // Reached only for non-empty input, since the empty case returns earlier.
                    if (mCallBack != null) mCallBack.SearchAciton(str);
                }
                return false;
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, including setText from a chip, so the chips follow the
                // current text.
                queryData(et_search.getText().toString());
            }
        });


        auto_line.setOnCheckedChangeListener(new AutoLineRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(AutoLineRadioGroup group, int checkedId) {
                // The checked chip's text goes into the box, which fires the text watcher and
                // filters the chips again.
                RadioButton rb = (RadioButton) findViewById(checkedId);
                String suggestText = rb.getText().toString().trim();
                Log.i("zero", "dianji :" + suggestText);
                et_search.setText(suggestText);
            }
        });
        searchBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bCallBack!=null)bCallBack.BackAciton();
            }
        });

        tv_search.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same save-or-narrow rule as the Enter handler, but the term is reported to
                // bCallBack instead of mCallBack.
                String str = et_search.getText().toString().trim();
                if (TextUtils.isEmpty(str)){
                    Toast.makeText(context, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    return;
                }else {
                    if (!hasData(str)) {
                        insertData(str);
                        queryData("");
                    } else {
                        queryDataByName(str);
                    }
                }
                if (bCallBack!=null)bCallBack.SearchAction(str);
            }
        });
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.search_layout, this);
        et_search = (EditText) findViewById(R.id.et_search);
        et_search.setTextSize(textSizeSearch);
        et_search.setTextColor(textColorSearch);
        et_search.setHint(textHintSearch);

        search_block = (LinearLayout) findViewById(R.id.search_block);
        LayoutParams lpp = (LayoutParams) search_block.getLayoutParams();
        // Converts the dp attribute to pixels, e.g. 150 dp at density 2 gives 300 px.
        lpp.height = dip2px(context, searchBlockHeight);
        search_block.setBackgroundColor(searchBlockColor);
        search_block.setLayoutParams(lpp);

        auto_line = (AutoLineRadioGroup) findViewById(R.id.auto_line);
        tv_clear = (TextView) findViewById(R.id.tv_clear);
        // The clear button starts hidden; queryData shows it once an empty-name query returns
        // entries.
        tv_clear.setVisibility(View.GONE);
        searchBack = (ImageView) findViewById(R.id.search_back);
        tv_search = (TextView) findViewById(R.id.tv_search);
    }
    /**
     ***********************************************************
     * 数据操作
     ***********************************************************
     */
    // 带模糊查询
    private void queryData(final String tempName) {
        inquiryManager.getSearchLikeByName(tempName).subscribe(new Observer<List<Search>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<Search> value) {
                // The first delivery adopts the returned list itself; later ones replace the
                // contents only when non-empty, so an empty result keeps the previous entries
                // shown.
                if (list == null)
                    list = value;
                else {
                    if (value.size() > 0) {
                        list.clear();
                    }
                    list.addAll(value);
                }
                addView(list);
                // The clear button shows only for the unfiltered query with at least one entry;
                // while the box holds "ab" it stays hidden even if matches exist.
                if (tempName.equals("") && list != null && list.size() != 0) {
                    tv_clear.setVisibility(View.VISIBLE);
                } else {
                    tv_clear.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    private void queryDataByName(String tempName) {
        // Exact-name lookup; a match replaces the chips with just that entry, and no match leaves
        // them as they are.
        Search search = inquiryManager.getSearchByName(tempName);
        if (search != null) {
            list.clear();
            list.add(search);
            addView(list);
        }
    }

    private void deleteData() {
        inquiryManager.deleteAll();
        list.clear();
        clearViewAutoLine();
        tv_clear.setVisibility(View.GONE);
    }

    private boolean hasData(String tempName) {
        // Exact-name lookup that decides between saving a new term and narrowing to an existing
        // one.
        return inquiryManager.getSearchByName(tempName) != null;
    }

    // 存入数据库
    private void insertData(String str) {
        Search search = new Search();
        search.setName(str);
        inquiryManager.insert(search);
    }

    /**
     * Overload taking a list, separate from ViewGroup.addView(View); it rebuilds every chip from
     * scratch, so removed entries disappear.
     */
    private void addView(final List<Search> list) {
        if (auto_line.getChildCount() > 0) clearViewAutoLine();
        for (Search search : list) {
            final String tag = search.getName();
            RadioButton button = new RadioButton(context);
            button.setText(tag);
            // A null button drawable hides the radio circle, so each entry looks like a plain
            // chip.
            button.setButtonDrawable(null);
            button.setTextColor(Color.parseColor("#777777"));
            button.setPadding(dip2px(context, 15), dip2px(context, 5), dip2px(context, 15), dip2px(context, 5));
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            button.setBackgroundResource(R.drawable.bg_grey_16);
            auto_line.addView(button);
        }
    }

    private void clearViewAutoLine() {
        auto_line.removeAllViews();
    }

    public void setOnClickSearch(ICallBack callBack) {
        this.mCallBack = callBack;
    }

    public void setOnClickBack(bCallBack callBack){
        this.bCallBack = callBack;
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 5 dp at density 1.5 gives 7.5
        // + 0.5 = 8 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
