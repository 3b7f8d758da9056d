package com.garvarel.android.common.util.error;

/**
 * An error as the app shows and compares it: a code (cloud codes such as "01-01", patch codes,
 * local codes), a message, and the throwable behind it when there is one.
 */
public class ErrorMessage{

    private String errorCode;

    private String errorMsg;

    private Throwable throwable;


    public ErrorMessage(String errorCode, String errorMsg){
        this(errorCode, errorMsg, null);
    }

    public ErrorMessage(String errorCode, String errorMsg, Throwable throwable){
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.throwable = throwable;
    }


    public String getErrorCode(){
        return errorCode;
    }

    public String getErrorMsg(){
        return errorMsg;
    }

    public Throwable getThrowable(){
        return throwable;
    }

    @Override
    public String toString(){
        return "ErrorMessage{" + errorCode + ", " + errorMsg + "}";
    }
}
