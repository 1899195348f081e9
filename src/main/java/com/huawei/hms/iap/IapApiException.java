package com.huawei.hms.iap;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;

/**
 * An in-app purchase call that failed, with its status.
 */
public class IapApiException extends ApiException {
    public IapApiException(Status status) {
        super(status);
    }
}
