package com.huawei.hwcloudjs.cache;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 预加载任务: fetches each url with a GET and keeps the body as a cache entry whose ttl is the
 * given expire time.
 */
public class PreloadTask implements Runnable {
    private static final String TAG = "PreloadTask";

    private static final int TIMEOUT = 10000;

    /**
     * Preloaded bodies by url.
     */
    static final Map<String, CacheEntry> CACHE = new ConcurrentHashMap<>();

    private final String[] urls;

    private final Context context;

    private final int expireTime;

    public PreloadTask(String[] urls, Context context, int expireTime) {
        this.urls = urls;
        this.context = context;
        this.expireTime = expireTime;
    }

    @Override
    public void run() {
        if (urls == null) {
            return;
        }
        for (String url : urls) {
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            try {
                String content = fetch(url);
                if (content != null) {
                    CACHE.put(url, new CacheEntry(url, content, expireTime, CacheEntry.TYPE_PRIMARY));
                }
            } catch (IOException | IllegalArgumentException e) {
                Log.e(TAG, "preload failed");
            }
        }
    }

    private static String fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.e(TAG, "preload response code " + connection.getResponseCode());
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
