/*
 * Holds the single sync-type constant, and its private constructor blocks instances.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.constants;

public class SyncType
{
    public static final int NO_SYNC = 0;
    private SyncType()
    {

    }
}
