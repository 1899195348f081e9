package com.huawei.hwidauth.api;

/**
 * A result of the account sign-in kit: every result carries the status of its request.
 */
public interface Result {
    Status getStatus();
}
