package com.huawei.hilinkcomp.hilink.entity.entity;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;

/**
 * the interface of Dispatcher
 *
 */
public interface DispatcherInterface {
    /**
     * set the interface of hiLinkGet
     *
     * @param builder         the value of BaseBuilder
     * @param responseCallback the value of EntityResponseCallback
     */
    void hiLinkGet(BaseBuilder builder, EntityResponseCallback responseCallback);

    /**
     * set the interface of hiLinkPost
     *
     * @param builder         the value of BaseBuilder
     * @param responseCallback the value of EntityResponseCallback
     */
    void hiLinkPost(BaseBuilder builder, EntityResponseCallback responseCallback);
}
