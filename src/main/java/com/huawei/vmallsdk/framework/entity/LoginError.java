/*
 * Holds a login failure as two ints, the current page and an error code. Both read 0 until set,
 * and package classes may write them directly.
 */
package com.huawei.vmallsdk.framework.entity;

public class LoginError {

    int currentPage;
    /**
     * 错误码
     */
    int errorCode;

    public int getCurrentPage(){
        return currentPage;
    }

    public int getErrorCode(){
        return errorCode;
    }

    public void setCurrentPage(int currentPage){
        this.currentPage = currentPage;
    }

    public void setErrorCode(int errorCode){
        this.errorCode = errorCode;
    }

}
