package com.garvarel.android.common.util.service;

/**
 * The envelope of every cloud answer: {"success", "errorCode", "errorDesc", "result"}.
 */
public class RespCommon<T>{

    private boolean success;

    private String errorCode;

    private String errorDesc;

    private T result;


    public boolean isSuccess(){
        return success;
    }

    public String getErrorCode(){
        return errorCode;
    }

    public String getErrorDesc(){
        return errorDesc;
    }

    public T getResult(){
        return result;
    }
}
