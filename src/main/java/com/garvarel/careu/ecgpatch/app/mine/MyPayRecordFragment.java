/*
 * Shows the user's payment history in a list. Each resume shows a loading state and fetches the
 * records through ShoppingManager on an io thread, handling the reply on the main thread. A
 * non-empty reply refills the fragment's list. A null, empty or failed reply shows the empty-order
 * placeholder. Tapping a row's pay button rebuilds a Goods from that order and opens the goods
 * details screen.
 */
package com.garvarel.careu.ecgpatch.app.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.garvarel.android.common.util.error.ErrorMessage;
import com.garvarel.android.common.util.service.CloudOneShotObserver;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseFragment;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentMyPayRecordBinding;
import com.garvarel.careu.ecgpatch.app.listeners.OnItemClickListener;
import com.garvarel.careu.ecgpatch.app.pay.GoodsDetailsActivity;
import com.garvarel.careu.ecgpatch.data.dto.OrderRecord;
import com.garvarel.careu.ecgpatch.data.shopping.ShoppingManager;
import com.garvarel.careu.ecgpatch.dto.Goods;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyPayRecordFragment extends BaseFragment<FragmentMyPayRecordBinding> {

    private MyPayRecordAdapter adapter;
    private List<OrderRecord> data;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_my_pay_record;
    }

    @Override
    protected void initData() {
        data = new ArrayList<>();
        // The adapter is built with no header and with the footer enabled.
        adapter = new MyPayRecordAdapter(mContext, data, false, true);
        viewBinding.recycle.setLayoutManager(new LinearLayoutManager(mContext));
        viewBinding.recycle.setAdapter(adapter);

        // The listener is registered after the adapter is attached, and it reads the fragment's
        // list at click time.
        adapter.addOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                Goods goods = new Goods();

                // The position comes from the adapter's bind step and indexes the same list that
                // requestData fills.
                OrderRecord orderRecord = data.get(position);
                if ( null != orderRecord) {
                    goods.productCode = orderRecord.getProductCode();
                    goods.createTime = orderRecord.getCreateTime();
                    goods.productName = orderRecord.getProductName();
                    // This is the same per-unit price the row shows. For example, 300 paid for 3
                    // units gives 100.
                    goods.productPrice = orderRecord.getPayMoney() / orderRecord.getProductNumber();
                    goods.productColor = orderRecord.getProductColor();
                    goods.productLabel = orderRecord.getProductLabel();
                    goods.serverHospital = orderRecord.getServerHospital();
                    goods.productDesc = orderRecord.getProductDesc();
                    goods.productImg = orderRecord.getProductImg();
                    GoodsDetailsActivity.startActivity(mContext, goods,3);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the list each time the fragment becomes visible
        // again, for example after returning from the details screen.
        requestData();
    }

    private void requestData() {
        showLoading();
        new ShoppingManager(mContext).getPayHistoryRecord()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CloudOneShotObserver<>(
                        records -> {
                            hideLoading();
                            if (null != records && records.size() > 0) {
                                showContentView();
                                // The list is cleared and then filled in place, so the list object
                                // passed to the adapter stays the same one.
                                if (data.size() > 0) {
                                    data.clear();
                                }
                                data.addAll(records);
                            } else {
                                showEmpty("暂无相关订单记录～", R.drawable.ic_empty_order);
                            }
                            // The adapter is told to redraw in both branches, whether or not new
                            // records arrived.
                            adapter.notifyDataSetChanged();
                        },
                        (ErrorMessage error) -> {
                            // A failed request looks the same to the user as an empty history.
                            hideLoading();
                            showEmpty("暂无相关订单记录～", R.drawable.ic_empty_order);
                        }
                ));
    }
}
