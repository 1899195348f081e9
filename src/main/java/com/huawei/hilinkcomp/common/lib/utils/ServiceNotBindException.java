/*
 * A checked exception that carries only a message.
 */
package com.huawei.hilinkcomp.common.lib.utils;

/**
 * ServiceNotBindException
 */
public class ServiceNotBindException extends Exception{

    public ServiceNotBindException(String msg) {
        super(msg);
    }
}
