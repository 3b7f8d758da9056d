/*
 * Shows the full product catalogue in a vertical list and opens a product's detail screen when a
 * row is tapped. The static starters put a survey id, and optionally a model type, into the
 * launching intent. initData reads these back, wires the adapter to goodsList and starts one
 * fetch. requestProductAll loads products off the main thread, appends them to that same list and
 * then refreshes the adapter. Each tap forwards the survey id and type that were read at start.
 */
package com.garvarel.careu.ecgpatch.app.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.garvarel.android.common.util.error.ErrorMessage;
import com.garvarel.android.common.util.service.CloudOneShotObserver;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseActivity;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityProductListBinding;
import com.garvarel.careu.ecgpatch.app.listeners.OnItemClickListener;
import com.garvarel.careu.ecgpatch.data.shopping.ShoppingManager;
import com.garvarel.careu.ecgpatch.dto.Goods;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ProductListActivity extends BaseActivity<ActivityProductListBinding> {
    private ProductAdapter productAdapter;
    private List<Goods> goodsList;
    private long survyId;
    private int type;

    /**
     * Starts the list without a type extra, so initData leaves type at 0.
     */
    public static void startActivity(Context context, long surveyId) {
        Intent intent = new Intent(context, ProductListActivity.class);
        intent.putExtra("surveyId", surveyId);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, long surveyId, int modelType) {
        Intent intent = new Intent(context, ProductListActivity.class);
        intent.putExtra("surveyId", surveyId);
        intent.putExtra("type", modelType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("商品列表");

    }

    @Override
    public int layoutResId() {
        return R.layout.activity_product_list;
    }

    @Override
    protected void initData() {
        this.goodsList = new ArrayList<>();
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("surveyId")) {
                // The 0 default is never used here because hasExtra was checked first; without the
                // extra, survyId keeps its field default of 0.
                survyId = intent.getLongExtra("surveyId", 0);
            }
            if (intent.hasExtra("type")) {
                // Without the extra, type keeps 0, not 1; the 1 applies only if a "type" extra
                // exists but is not an int.
                type = intent.getIntExtra("type", 1);
            }
        }
        this.productAdapter = new ProductAdapter(mContext, goodsList, false, true);
        viewBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        viewBinding.recycleView.setAdapter(productAdapter);
        productAdapter.addOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                // The tapped position indexes goodsList, which requestProductAll fills, and the
                // detail screen also gets the survey id and type read above.
                GoodsDetailsActivity.startActivity(mContext, goodsList.get(position), survyId, type);
            }
        });
        requestProductAll();
    }

    private void requestProductAll() {
        showLoading();
        // The request runs on the io scheduler and results are delivered on the main thread, where
        // the list and the adapter can be touched.
        new ShoppingManager(mContext)
                .getProductsAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CloudOneShotObserver<>(new CloudOneShotObserver.OnObsNext<List<Goods>>() {
                    @Override
                    public void onHandlerNext(List<Goods> goods) {
                        hideLoading();
                        // A null or empty result leaves the list as it was; results are appended,
                        // so a second call would add them after the first batch.
                        if (goods != null && goods.size() > 0) {
                            goodsList.addAll(goods);
                            productAdapter.notifyDataSetChanged();
                        }
                    }
                }, new CloudOneShotObserver.OnObsError() {
                    @Override
                    public void onHandlerError(ErrorMessage error) {
                        hideLoading();
                        Log.i("zero", "productList:" + error.getErrorMsg());
                    }
                }));

    }
}
