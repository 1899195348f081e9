/*
 * Downloads the light and dark dynamic icons of scenario briefs into a subfolder of the app cache
 * directory. The singleton collects two URLs per qualifying brief and queues one task per URL on a
 * single-thread executor. Each task skips URLs whose file already exists or has no name, and
 * otherwise starts a download and waits up to 20 seconds on a latch.
 */
package com.huawei.hiscenario.mine.utils;

import android.text.TextUtils;

import com.huawei.hiscenario.StringBuilderUtil;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.DownLoaderUtil;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.util.ParaseUrlUtil;
import com.huawei.hms.framework.network.download.DownloadException;
import com.huawei.hms.framework.network.download.DownloadTaskBean;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class GifDownLoader {
    /**
     * One worker runs the tasks in queue order. Once 1000 tasks are waiting, further tasks are
     * dropped silently by DiscardPolicy.
     */
    private static final ExecutorService SINGLE_POOL = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>(1000), new ThreadPoolExecutor.DiscardPolicy());

    private static final String IMAGE_CACHE_FILE = "hiscenario-shortcut";
    private static final GifDownLoader INSTANCE = new GifDownLoader();

    private GifDownLoader() {
    }

    /**
     * A brief qualifies only when both icon names are non-empty. Both URLs take the prefix of the
     * brief's logo URL, so two qualifying briefs give four URLs.
     */
    private List<String> getDownLoadUrls(List<ScenarioBrief> scenarioBriefs) {
        List<String> urls = new ArrayList<>();
        StreamX.stream(scenarioBriefs)
                .filter(it -> !TextUtils.isEmpty(it.getDynamicFacetedIcon()) && !TextUtils.isEmpty(it.getDynamicFacetedIconDark()))
                .forEach(brief -> {
                    String parent = ParaseUrlUtil.getUrlPrefix(brief.getLogo());
                    urls.add(StringBuilderUtil.newBuilder(parent).append(brief.getDynamicFacetedIcon()).toString());
                    urls.add(parent + brief.getDynamicFacetedIconDark());
                });
        return urls;
    }

    /**
     * The path resolves to "<cacheDir>/hiscenario-shortcut/<name>" in canonical form. An empty
     * name or an IOException returns "".
     */
    private String getFilePathFromUrl(String url) {
        String fileName = ParaseUrlUtil.getNameFromUrl(url);
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        try {
            String filePath = AppContext.getContext().getCacheDir().getCanonicalPath() + File.separator + IMAGE_CACHE_FILE + File.separator + fileName;
            return new File(filePath).getCanonicalPath();
        } catch (IOException e) {
            FastLogger.error("create image file path error, fileName = {}", fileName);
        }
        return "";
    }

    public static GifDownLoader getInstance() {
        return INSTANCE;
    }

    private boolean isFileExists(String url) {
        String filePath = getFilePathFromUrl(url);
        File file = new File(filePath);
        // An empty path counts as not existing.
        return !TextUtils.isEmpty(filePath) && file.exists();
    }

    /**
     * download gif icon resources async
     *
     * @param briefs ScenarioBriefs
     */
    public void downloadGifIconAsync(List<ScenarioBrief> briefs) {
        if (CollectionUtils.isEmpty(briefs)) {
            return;
        }
        List<String> downUrls = getDownLoadUrls(briefs);
        // URLs are not de-duplicated, either in one call or across calls; repeats rely on the
        // existence check in run.
        for (String url : downUrls) {
            SINGLE_POOL.execute(new GifDownloadTask(url));
        }
    }


    public class GifDownloadTask implements Runnable {
        String url;

        public GifDownloadTask(String url) {
            this.url = url;
        }

        @Override
        public void run() {
            if (isFileExists(url)) {
                return;
            }

            String fileName = ParaseUrlUtil.getNameFromUrl(url);
            if (TextUtils.isEmpty(fileName)) {
                return;
            }
            // The latch is passed into the task bean. Waiting on it holds the single worker until
            // the count reaches zero or 20 seconds pass, so downloads run one at a time, and an
            // interrupt is only logged.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            DownloadTaskBean downloadTaskBean = DownLoaderUtil.buildTaskBean(ParaseUrlUtil.getNameFromUrl(url), url, getFilePathFromUrl(url), countDownLatch);
            try {
                DownLoaderUtil.getDownloadManager().createTask(downloadTaskBean);
                countDownLatch.await(20, TimeUnit.SECONDS);
            } catch (DownloadException | InterruptedException e) {
                FastLogger.error("Download Exception Occurred");
            }
        }
    }
}
