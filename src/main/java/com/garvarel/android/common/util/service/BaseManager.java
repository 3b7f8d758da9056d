/*
 * Each manager builds its own Retrofit instance over the shared OkHttp client and caches one
 * service proxy per interface class. The header interceptor reads the token and user-code fields
 * at every request, so setToken and setUserCode affect later calls without rebuilding anything.
 */
package com.garvarel.android.common.util.service;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The cloud client: Retrofit on {@link CloudConfig}'s base url, Gson bodies, RxJava 2 calls. The
 * token and user code current at each request go along as the "authorization" and "userCode"
 * headers.
 */
public class BaseManager{

    /** Holds the connection pool and threads that every manager's client shares. */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private String token;

    private String userCode;

    private final Retrofit retrofit;

    private final Map<Class<?>, Object> interfaces = new HashMap<>();


    public BaseManager(){
        this(null, null);
    }

    public BaseManager(String token, String userCode){
        this.token = token;
        this.userCode = userCode;
        // newBuilder reuses the shared client's pool and dispatcher, adding only this manager's
        // interceptor.
        OkHttpClient client = CLIENT.newBuilder()
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    // A null value sends no header. header() replaces any value the request
                    // already had under that name.
                    if (this.token != null){
                        request.header("authorization", this.token);
                    }
                    if (this.userCode != null){
                        request.header("userCode", this.userCode);
                    }
                    return chain.proceed(request.build());
                })
                .build();
        // The base URL is fixed once, when the manager is built.
        retrofit = new Retrofit.Builder()
                .baseUrl(CloudConfig.load().getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }


    public void setToken(String token){
        this.token = token;
    }

    public void setUserCode(String userCode){
        this.userCode = userCode;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T getInterface(Class<T> api){
        Object service = interfaces.get(api);
        if (service == null){
            service = retrofit.create(api);
            interfaces.put(api, service);
        }
        return (T) service;
    }
}
