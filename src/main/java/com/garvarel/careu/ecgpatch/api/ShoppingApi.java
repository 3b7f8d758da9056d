/*
 * Declares the Retrofit endpoints for the shop: listing products and reading one product's
 * details, creating and checking orders, activating packages and experience tickets, and reading
 * purchased packages and order history. Each method returns an RxJava Observable of a RespCommon
 * wrapper, so nothing is sent until a caller subscribes.
 */
package com.garvarel.careu.ecgpatch.api;

import com.garvarel.android.common.util.service.RespCommon;
import com.garvarel.careu.ecgpatch.dto.ActivateBean;
import com.garvarel.careu.ecgpatch.dto.ExperTicket;
import com.garvarel.careu.ecgpatch.dto.Goods;
import com.garvarel.careu.ecgpatch.dto.Order;
import com.garvarel.careu.ecgpatch.dto.OrderRecordBean;
import com.garvarel.careu.ecgpatch.dto.PacksBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface ShoppingApi {

    @GET("/ghc-consumer-api/api/shop/manage/getProducts")
    Observable<RespCommon<List<Goods>>> getProductsAll();

    @GET("/ghc-consumer-api/api/shop/manage/selectProductDetail")
    Observable<RespCommon<Goods>> getProductDetails(@Query("productCode") String productCode);

    /**
     * The order parameters go in the query string of a POST with no request body; checkOrder later
     * takes the merchantOrderId and the same kind of payType value.
     */
    @POST("/ghc-consumer-api/api/order/manage/getOrder")
    Observable<RespCommon<Order>> createOrder(@Query("productCode") String productCode,
                                              @Query("productNumber") int productNumber,
                                              @Query("payType") int payType);

    @POST("/ghc-consumer-api/api/userPackage/manage/activate")
    Observable<RespCommon<Goods>> activePackage(@Body ActivateBean bean);

    /**
     * Both parameters are boxed, so a caller may pass null, and Retrofit then leaves that
     * parameter out of the URL instead of sending it.
     */
    @GET("/ghc-consumer-api/api/personExperiences")
    Observable<RespCommon<List<ExperTicket>>> getExperiences(@Query("state") Byte state, @Query("delFlag")Byte delFlag);

    @PUT("/ghc-consumer-api/api/personExperience.activation")
    Observable<RespCommon<ExperTicket>> activeExperiences(@Query("experienceStateId") Long experienceStateId);

    @POST("/ghc-consumer-api/api/order/manage/checkOrder")
    Observable<RespCommon<Order>> checkOrder(@Query("merchantOrderId") String merchantOrderId, @Query("payType") int payType);

    /**
     * The caller chooses the useStatus filter here, while queryPacks below fixes it.
     */
    @GET("/ghc-consumer-api/api/userPackage/manage/selectList")
    Observable<RespCommon<List<PacksBean>>> queryAllPacks(@Query("useStatus") int useStatus);

    @GET("/ghc-consumer-api/api/order/manage/selectOrderList")
    Observable<RespCommon<List<OrderRecordBean>>> payHistoryRecord();

    /**
     * The path already carries useStatus=1, and Retrofit appends itemCode after it, so
     * queryPacks("X") requests ...selectList?useStatus=1&itemCode=X.
     */
    @GET("/ghc-consumer-api/api/userPackage/manage/selectList?useStatus=1")
    Observable<RespCommon<List<PacksBean>>> queryPacks(@Query("itemCode") String itemCode);

}
