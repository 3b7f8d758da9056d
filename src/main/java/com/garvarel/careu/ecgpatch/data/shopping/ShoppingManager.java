/*
 * Wraps the shop endpoints as RxJava Observables. Each method gets the ShoppingApi interface from
 * mApiBaseManager, calls one endpoint, and passes the response through flatMap with a ResultMapper
 * whose type argument sets what the returned Observable emits. The methods keep no state of their
 * own, so they can be called in any order. Only getPayHistoryRecord adds a further map step, from
 * OrderRecordBean to OrderRecord.
 */
package com.garvarel.careu.ecgpatch.data.shopping;

import android.content.Context;

import com.garvarel.android.common.util.service.ResultMapper;
import com.garvarel.careu.ecgpatch.api.ShoppingApi;
import com.garvarel.careu.ecgpatch.data.BaseManager;
import com.garvarel.careu.ecgpatch.data.dto.OrderRecord;
import com.garvarel.careu.ecgpatch.dto.ActivateBean;
import com.garvarel.careu.ecgpatch.dto.ExperTicket;
import com.garvarel.careu.ecgpatch.dto.Goods;
import com.garvarel.careu.ecgpatch.dto.Order;
import com.garvarel.careu.ecgpatch.dto.OrderRecordBean;
import com.garvarel.careu.ecgpatch.dto.PacksBean;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class ShoppingManager extends BaseManager {
    /**
     * The context goes straight to BaseManager; mApiBaseManager, used by every method here, is not
     * declared in this class and so comes from that superclass.
     */
    public ShoppingManager(Context context) {
        super(context);
    }

    /**
     * The ResultMapper step yields List<OrderRecordBean>, and the map step then converts each
     * item, so subscribers only ever receive OrderRecord objects.
     */
    public Observable<List<OrderRecord>> getPayHistoryRecord() {
        return mApiBaseManager.getInterface(ShoppingApi.class)
                .payHistoryRecord()
                .flatMap(new ResultMapper<List<OrderRecordBean>>())
                .map(new Function<List<OrderRecordBean>, List<OrderRecord>>() {
                    @Override
                    public List<OrderRecord> apply(List<OrderRecordBean> orderRecordBeans) throws Exception {
                        // A new list is built on every emission, so a null or empty server list
                        // gives an empty list rather than null.
                        List<OrderRecord> orderRecords = new ArrayList<>();
                        if (orderRecordBeans != null && orderRecordBeans.size() > 0) {
                            // Ten properties are copied one by one and server order is kept, so
                            // three beans give three records in the same order; a property added
                            // to OrderRecord stays unset unless a line is added here.
                            for (OrderRecordBean item : orderRecordBeans) {
                                OrderRecord order = new OrderRecord();
                                order.setProductCode(item.getProductCode());
                                order.setCreateTime(item.getCreateTime());
                                order.setProductName(item.getProductName());
                                order.setProductNumber(item.getProductNumber());
                                order.setPayMoney(item.getPayMoney());
                                order.setProductColor(item.getProductColor());
                                order.setProductLabel(item.getProductLabel());
                                order.setServerHospital(item.getServerHospital());
                                order.setProductDesc(item.getProductDesc());
                                order.setProductImg(item.getProductImg());
                                orderRecords.add(order);
                            }
                        }
                        return orderRecords;
                    }
                });
    }

    public Observable<List<Goods>> getProductsAll() {
        return mApiBaseManager.getInterface(ShoppingApi.class)
                .getProductsAll()
                .flatMap(new ResultMapper<List<Goods>>());
    }

    public Observable<Goods> getProductDetails(String productCode) {
        return mApiBaseManager.getInterface(ShoppingApi.class)
                .getProductDetails(productCode)
                .flatMap(new ResultMapper<Goods>());
    }

    /**
     * The arguments go to the endpoint unchanged and in the same order; no defaults or checks are
     * applied.
     */
    public Observable<Order> createOrder(String orderId, int orderNumer, int payType) {
        return mApiBaseManager.getInterface(ShoppingApi.class)
                .createOrder(orderId, orderNumer, payType)
                .flatMap(new ResultMapper<Order>());
    }

    public Observable<Order> checkOrder(String orderId, int orderState) {
        return mApiBaseManager.getInterface(ShoppingApi.class)
                .checkOrder(orderId, orderState)
                .flatMap(new ResultMapper<Order>());
    }

    /**
     * Unlike getReportPacks, the pack type comes from the caller, and the endpoint is
     * queryAllPacks rather than queryPacks.
     */
    public Observable<List<PacksBean>> getPacks(int type) {
        return mApiBaseManager.getInterface(ShoppingApi.class)
                .queryAllPacks(type)
                .flatMap(new ResultMapper<List<PacksBean>>());
    }

    /**
     * Always queries with the fixed code "P0002" and takes no argument from the caller.
     */
    public Observable<List<PacksBean>> getReportPacks() {
        return mApiBaseManager.getInterface(ShoppingApi.class)
                .queryPacks("P0002")
                .flatMap(new ResultMapper<List<PacksBean>>());
    }

    public Observable<Goods> activePackage(ActivateBean bean) {
        return mApiBaseManager.getInterface(ShoppingApi.class)
                .activePackage(bean)
                .flatMap(new ResultMapper<Goods>());
    }

    /**
     * ticketState is a boxed Byte passed on unchanged, so a null also passes through; the second
     * endpoint argument is always null here.
     */
    public Observable<List<ExperTicket>> getExperiences(Byte ticketState) {
        return mApiBaseManager
                .getInterface(ShoppingApi.class)
                .getExperiences(ticketState, null)
                .flatMap(new ResultMapper<List<ExperTicket>>());
    }

    public Observable<ExperTicket> activeExperiences(Long ticketId) {
        return mApiBaseManager.getInterface(ShoppingApi.class)
                .activeExperiences(ticketId)
                .flatMap(new ResultMapper<ExperTicket>());
    }
}
