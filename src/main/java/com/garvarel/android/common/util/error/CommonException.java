/*
 * A checked exception that carries an ErrorMessage, so handlers can recover the error code and
 * description from a thrown failure.
 */
package com.garvarel.android.common.util.error;

public class CommonException extends Exception{


    private ErrorMessage errorMessage;


    public CommonException(ErrorMessage errorMessage){
        this.errorMessage = errorMessage;
    }


    public ErrorMessage getErrorMessage(){
        return errorMessage;
    }
}
