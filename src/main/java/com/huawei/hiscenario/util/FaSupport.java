/*
 * Caches template details from the cloud so that getTemplateCache can read them locally. On a
 * background task, checkFaCacheAsync does nothing while the finish timestamp under JOB_DONE_KEY is
 * younger than EXPIRE. Otherwise it fetches the id list, and queryNewTemplateAndCache walks that
 * list through the shared static faCacheIndex. Each detail request starts only from the previous
 * response, so at most one is in flight. Reaching the end of the list writes the timestamp; a
 * failed or non-OK request stops the walk without writing it, so the next check starts again from
 * the first entry.
 */
package com.huawei.hiscenario.util;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.huawei.hiscenario.common.executor.AsyncTask;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.SafeNumber;
import com.huawei.hiscenario.service.bean.fa.FaCache;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hms.network.httpclient.Response;

import java.util.List;

public class FaSupport {
    private static final String PREFIX = "TEMPLATE_";
    private static final String JOB_DONE_KEY = "faTempDetailCacheTs";
    /**
     * Shared static cursor, reset to 0 each time a new id list arrives so every run starts at the
     * first entry.
     */
    private static int faCacheIndex = 0;
    /**
     * Compared against a millisecond difference, so 432000000 allows five days before the cache
     * counts as expired.
     */
    private static final long EXPIRE = 432000000L;
    private static final int FA_NUM = 4;
    public static void checkFaCacheAsync() {
        AsyncTask.execute(
            () -> {
                if (isCacheExist()) {
                    return;
                }
                NetworkService.proxy().queryFaIds().enqueue(new NetResultCallback<String>() {
                    @Override
                    public void onFailure(Throwable th) {
                        FastLogger.error("getFaIds from cloud failed");
                    }

                    @Override
                    public void onNetResponse(Response<String> response) {
                        if (response.isOK()) {
                            FastLogger.info("getFaIds successfully");
                            faCacheIndex = 0;
                            queryNewTemplateAndCache(getFaCache(response.getBody()));
                        } else {
                            FastLogger.error("getFaIds failed,errorCode={}", response.getCode());
                        }
                    }
                });
            }
        );
    }

    /**
     * For example, id 42 is stored under TEMPLATE_42.
     */
    private static String getCacheName(long id) {
        return PREFIX + id;
    }

    /**
     * Returns null for an empty body or unparsable JSON; queryNewTemplateAndCache logs and stops
     * on null just as on an empty list.
     */
    private static List<FaCache> getFaCache(String body) {
        try {
            if (!TextUtils.isEmpty(body)) {
                return GsonUtils.fromJson(
                    body,
                    new TypeToken<List<FaCache>>() {
                    }.getType());
            }
        } catch (GsonUtilException e) {
            FastLogger.error("gson parse faCache error");
        }
        return null;
    }

    @Nullable
    public static String getTemplateCache(long id) {
        return DataStore.getInstance().getString(getCacheName(id));
    }

    /**
     * A missing timestamp means no cache, and an unparsable one parses as 0, which counts as
     * expired. Exactly EXPIRE milliseconds after the stored time the cache still counts; one
     * millisecond later it does not.
     */
    private static boolean isCacheExist() {
        String cacheDate = DataStore.getInstance().getString(JOB_DONE_KEY);
        return !TextUtils.isEmpty(cacheDate)
                &&  System.currentTimeMillis() - SafeNumber.parseLong(cacheDate, 0L) <= EXPIRE;
    }

    /**
     * Example: for entries [faType 2, faType 1 with template id 7], index 0 is skipped by a direct
     * recursive call, index 1 requests template 7, and its OK response moves the index to 2; since
     * 2 > size - 1, the timestamp is written.
     */
    private static void queryNewTemplateAndCache(List<FaCache> faCache) {
        if (CollectionUtils.isEmpty(faCache)) {
            FastLogger.error("faCache data is null");
            return;
        } else if (faCacheIndex > faCache.size() - 1) {
            DataStore.getInstance().putString(JOB_DONE_KEY, String.valueOf(System.currentTimeMillis()));
            return;
        } else {
            if (faCache.get(faCacheIndex).getFaType() != 1) {
                faCacheIndex++;
                queryNewTemplateAndCache(faCache);
                return;
            }
        }
        long id = faCache.get(faCacheIndex).getTemplateId();
        NetworkService.proxy().resourceWithTab(id, 10000L).enqueue(new NetResultCallback<String>() {
            @Override
            public void onFailure(Throwable th) {
                FastLogger.error("getFaTemplateDetail failed");
            }

            @Override
            public void onNetResponse(Response<String> response) {
                // A body that fails to parse still advances the index, so that id gets no cached
                // entry but the walk continues.
                if (response.isOK()) {
                    try {
                        String data = GsonUtils.getString(GsonUtils.fromJson(response.getBody(), JsonObject.class), "detail");
                        DataStore.getInstance().putString(getCacheName(id), data);
                    } catch (GsonUtilException e) {
                        FastLogger.info("queryNewTemplateAndCache response error");
                    }
                    faCacheIndex++;
                    queryNewTemplateAndCache(faCache);
                } else {
                    FastLogger.error("getFaTemplateDetail not ok, code is: {}", response.getCode());
                }
            }
        });
    }
}
