/*
 * Keeps one process-wide DownloadManager, built in a static initializer from
 * AppContext.getContext() and named "hiscenario", and builds DownloadTaskBean objects to hand to
 * it. AppContext must therefore be ready before this class is first touched. The CountDownLatch
 * overload wraps the handler variant with a DownloadTaskCallback that counts the latch down on
 * both completion and exception. A thread waiting on the latch is therefore released whether the
 * download succeeds or fails.
 */
package com.huawei.hiscenario.common.util;

import androidx.annotation.NonNull;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.network.HttpClientUtil;
import com.huawei.hms.framework.network.download.DownloadManager;
import com.huawei.hms.framework.network.download.DownloadManagerBean;
import com.huawei.hms.framework.network.download.DownloadManagerBuilder;
import com.huawei.hms.framework.network.download.DownloadTaskBean;
import com.huawei.hms.framework.network.download.DownloadTaskHandler;
import com.huawei.hms.network.httpclient.HttpClient;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class DownLoaderUtil {
    /**
     * Assigned once during class initialisation and returned unchanged by getDownloadManager.
     */
    private static DownloadManager downloadManager;

    static {
        DownloadManagerBean downloadManagerBean = new DownloadManagerBean();
        DownloadManagerBuilder downloadManagerBuilder = new DownloadManagerBuilder();
        // taskNum(1) limits the manager to one task at a time.
        downloadManagerBuilder.context(AppContext.getContext()).name("hiscenario")
                .taskNum(1).managerBean(downloadManagerBean);
        downloadManager = downloadManagerBuilder.build();
    }

    @NonNull
    public static DownloadTaskBean buildTaskBean(String name, String url, String filePath,
        DownloadTaskHandler handler) {
        DownloadTaskBean bean = new DownloadTaskBean();
        bean.setName(name);
        // The same one-element list is used for both the primary and the failover URLs, so a
        // failover uses the same address.
        List<String> list = Collections.singletonList(url);
        bean.setUrls(list);
        bean.setFailoverUrls(list);
        bean.setFilePath(filePath);
        bean.setCallback(handler);
        return bean;
    }

    public static DownloadManager getDownloadManager() {
        return downloadManager;
    }

    private static HttpClient getHttpClient(DownloadManagerBean dmb) {
        // Multiplies each DownloadManagerBean timeout by 1000 before passing it to the builder;
        // for example, a connection timeout of 10 becomes 10000. Connection-failure retries are
        // set to 0.
        return HttpClientUtil.getHttpsClientWithHmsSecureSsl(AppContext.getContext())
            .connectTimeout(dmb.getConnectionTimeOut() * 1000)
            .readTimeout(dmb.getReadTimeOut() * 1000)
            .writeTimeout(dmb.getWriteTimeOut() * 1000)
            .retryTimeOnConnectionFailure(0)
            .pingInterval((int)dmb.getPingInterval())
            .build();
    }

    @NonNull
    public static DownloadTaskBean buildTaskBean(String name, String url, String filePath,
        CountDownLatch countDownLatch) {
        // Both callbacks call countDown exactly once per event. A latch created with count 1 per
        // task is released by either outcome, and a shared latch with count n waits for n
        // outcomes.
        return DownLoaderUtil.buildTaskBean(name, url, filePath,
            new DownloadTaskCallback().onCompleted(downloadTaskBean -> {
                countDownLatch.countDown();
                FastLogger.info("load {} completed", downloadTaskBean.getName());
            }).onException((bean, e) -> {
                countDownLatch.countDown();
                FastLogger.error("load {} exception: {}", bean.getName(), e.getMessage());
            }));
    }
}
