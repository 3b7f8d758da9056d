package com.garvarel.careu.ecgpatch.api;

import com.garvarel.android.common.util.service.RespCommon;
import com.garvarel.careu.ecgpatch.dto.Order;
import com.garvarel.careu.ecgpatch.dto.OrderDetailsBean;
import com.garvarel.careu.ecgpatch.dto.SurveyDiagnosesBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Diagnoses to attach to a consult, and the orders that pay for a doctor consult.
 */
public interface EcgApi {

    /**
     * Finished diagnoses (diaState) older than the searchTime cursor, length at most.
     */
    @GET("/ghc-consumer-api/api/diagnoses")
    Observable<RespCommon<List<SurveyDiagnosesBean>>> searchDiagnosis(@Query("diaState") int diaState, @Query("length") int length, @Query("searchTime") Long searchTime);

    @GET("/ghc-consumer-api/api/order/manage/orderDetail")
    Observable<RespCommon<OrderDetailsBean>> getOrderDetails(@Query("orderCode") String orderCode);

    /**
     * Like the shop's order, all values go in the query string and there is no body.
     */
    @POST("/ghc-consumer-api/api/order/manage/inquiryOrder")
    Observable<RespCommon<Order>> getOrder(@Query("doctorId") Long doctorId, @Query("fromType") Byte fromType, @Query("doctorCode") String doctorCode,
                                           @Query("price") String price, @Query("payType") Byte payType, @Query("interId") Long interId);

}
