/*
 * Adapts DownloadTaskHandler to optional lambdas. Each fluent setter stores one consumer for one
 * event and returns this, so calls can be chained as in DownLoaderUtil. Each handler method
 * forwards the task bean, plus the exception for onException, to its stored consumer. An event
 * whose consumer was never set is ignored.
 */
package com.huawei.hiscenario.common.util;

import com.huawei.hiscenario.common.jdk8.BiConsumer;
import com.huawei.hiscenario.common.jdk8.Consumer;
import com.huawei.hms.framework.network.download.DownloadException;
import com.huawei.hms.framework.network.download.DownloadTaskBean;
import com.huawei.hms.framework.network.download.DownloadTaskHandler;

public class DownloadTaskCallback implements DownloadTaskHandler {
    /**
     * These fields are public and can be left null; a null field means that event is dropped
     * silently.
     */
    public Consumer<DownloadTaskBean> mOnProgress;
    public Consumer<DownloadTaskBean> mUpdateTaskBean;
    public Consumer<DownloadTaskBean> mOnCompleted;
    public BiConsumer<DownloadTaskBean, DownloadException> mOnException;

    /**
     * Calling a setter again replaces the earlier consumer rather than adding a second one.
     */
    public DownloadTaskCallback onProgress(Consumer<DownloadTaskBean> consumer) {
        this.mOnProgress = consumer;
        return this;
    }

    public DownloadTaskCallback updateTaskBean(Consumer<DownloadTaskBean> consumer) {
        this.mUpdateTaskBean = consumer;
        return this;
    }

    public DownloadTaskCallback onCompleted(Consumer<DownloadTaskBean> consumer) {
        this.mOnCompleted = consumer;
        return this;
    }

    public DownloadTaskCallback onException(BiConsumer<DownloadTaskBean, DownloadException> consumer) {
        this.mOnException = consumer;
        return this;
    }

    @Override
    public void updateTaskBean(DownloadTaskBean taskBean) {
        if (mUpdateTaskBean != null) {
            mUpdateTaskBean.accept(taskBean);
        }
    }

    @Override
    public void onProgress(DownloadTaskBean taskBean) {
        if (mOnProgress != null) {
            mOnProgress.accept(taskBean);
        }
    }

    @Override
    public void onCompleted(DownloadTaskBean taskBean) {
        if (mOnCompleted != null) {
            mOnCompleted.accept(taskBean);
        }
    }

    @Override
    public void onException(DownloadTaskBean taskBean, DownloadException downloadException) {
        if (mOnException != null) {
            mOnException.accept(taskBean, downloadException);
        }
    }
}
