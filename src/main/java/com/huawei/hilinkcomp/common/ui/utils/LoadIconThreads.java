/*
 * Loads icons from URLs into ImageViews through a memory cache, an optional file cache on external
 * storage and a background download. startLoadUrl first shows a cached bitmap or the default icon
 * through loadCache. It then records the view and its config in two maps and starts an AsyncTask
 * only if that URL is not already downloading. The task fetches the bitmap in doInBackground and
 * stores it in the memory cache and, when requested, in a PNG file named by the URL's SHA-256
 * hash; onPostExecute then hands it to every view still waiting for that URL. Two shared instances
 * exist, differing only in cache directory and default resource, and both are created on the first
 * getInstance call.
 */
package com.huawei.hilinkcomp.common.ui.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import cafebabe.BitmapLoader;
import cafebabe.FileUtils5;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.IoCloseUtils;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.PicassoUtil;
import com.huawei.hilinkcomp.common.ui.model.LoadIconConfig;
import com.huawei.smarthome.hilink.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * 用来加载图标
 */
public class LoadIconThreads {
    /**
     * The two cache directories, each appended to the external storage root; isSecure accepts a
     * path only if it still contains VERIFY_PATH after canonicalization.
     */
    private static final String PLUGIN_CACHE = "/MobileWiFi/pluginCache/icon";

    private static final String SKY_CACHE = "/MobileWiFi/skytoneCache/icon";

    private static final String TAG = LoadIconThreads.class.getSimpleName();

    private static final String VERIFY_PATH = "/MobileWiFi/";

    private static final String LINE_BREAK = "/";

    private static final Object LOCK = new Object();

    private static final int CACHE_UNIT_SIZE = 1024;

    private static final int CACHE_BASIC = 5;

    private static final int HASH_MAP_DEFAULT_SIZE = 16;

    private static final int STRING_BUFFER_DEFAULT_SIZE = 16;

    private static final int BYTE_ARRAY = 0xFF;

    private static final int INVALID_RES_ID = 0;

    private static final int ARRAY_LIST_DEFAULT_SIZE = 10;

    /**
     * Compression quality passed to Bitmap.compress when an icon is saved.
     */
    private static final int BITMAP_TIME = 100;

    private static LoadIconThreads skytoneInstance;

    private static LoadIconThreads instance;

    /**
     * Keyed by the full URL string; it is read by loadCache and onPostExecute and written by the
     * background download and by file loads.
     */
    private LruCache<String, Bitmap> imageCache;

    /**
     * Together with loadingIcons, holds the latest requested URL and config for each view still
     * waiting on a download.
     */
    private HashMap<ImageView, LoadIconConfig> mLoadingConfigs = new HashMap<>(HASH_MAP_DEFAULT_SIZE);

    private HashMap<ImageView, String> loadingIcons = new HashMap<>(HASH_MAP_DEFAULT_SIZE);

    /**
     * URLs with a download in flight, so several views asking for the same URL share one task;
     * onPostExecute removes an entry whether or not the download succeeded.
     */
    private HashSet<String> loadingUrls;

    private int defaultResId;

    private String getPath;

    private String rootPath;

    private LoadIconThreads(boolean isSkyTone) {
        loadingUrls = new HashSet<>(HASH_MAP_DEFAULT_SIZE);
        // Maximum size is 1024 * 1024 * 5 = 5,242,880, in whatever units LruCache.sizeOf reports
        // for each entry.
        imageCache = new LruCache<>(CACHE_UNIT_SIZE * CACHE_UNIT_SIZE * CACHE_BASIC);
        try {
            getPath = Environment.getExternalStorageDirectory().getCanonicalPath();
        } catch (IOException ioException) {
            LogUtil.e(TAG, "LoadIconThreads IOException");
        }
        rootPath = getPath + SKY_CACHE;
        // The SkyTone instance uses the product default drawable and the skytone directory; the
        // other instance uses the plugin icon and the plugin directory.
        if (isSkyTone) {
            defaultResId = R.drawable.ic_product_default;
            rootPath = getPath + SKY_CACHE;
        } else {
            defaultResId = R.drawable.plugin_icon;
            rootPath = getPath + PLUGIN_CACHE;
        }
    }

    private void getBitmap(String urlString, boolean isNeedSaveFile) {
        Bitmap bitmap = null;
        try {
            // Only URLs that pass CommonLibUtil.isValidateUrl are fetched; Picasso's get() blocks
            // until the image loads, which is why this runs from doInBackground.
            if (CommonLibUtil.isValidateUrl(urlString)) {
                bitmap = PicassoUtil.get().load(urlString).get();
            }
        } catch (IOException | IllegalArgumentException ex) {
            LogUtil.w(TAG, "urlString is error");
        }

        // A failed or skipped download stores nothing, so onPostExecute finds no bitmap and the
        // waiting views keep whatever loadCache showed.
        if (bitmap != null) {
            imageCache.put(urlString, bitmap);
            if (isNeedSaveFile) {
                // 保存到临时文件
                saveFile(bitmap, getFileNameFromUrl(urlString));
            }
        }
    }

    private Bitmap getBitmapFromFile(File file) {
        Bitmap bitmap = null;
        FileInputStream fileInputStream = null;
        try {
            // Resolves the file canonically before opening it; any open or decode failure is
            // logged and yields null, and the stream is closed in every case.
            fileInputStream = FileUtils5.openInputStream(file.getCanonicalFile());
            bitmap = BitmapLoader.decodeStream(fileInputStream);
        } catch (FileNotFoundException e) {
            LogUtil.e(TAG, "LoadCache error1.");
        } catch (IOException e) {
            LogUtil.e(TAG, "LoadCache error2.");
        } finally {
            IoCloseUtils.closeIo(fileInputStream);
        }
        return bitmap;
    }

    private static File getFile(String... elements) {
        if (elements == null) {
            return null;
        }

        // Joins the non-null elements in order into one path, e.g. ("a", null, "b") gives a/b;
        // returns null when the array is null or every element is null.
        File curPath = null;
        for (String element : elements) {
            if (element == null) {
                continue;
            }
            if (curPath == null) {
                curPath = new File(element);
            } else {
                curPath = new File(curPath, element);
            }
        }
        return curPath;
    }

    private String getFileNameFromUrl(String urlString) {
        String strVal = "";
        try {
            // SHA-256 of the URL's UTF-8 bytes gives 32 bytes, written as 64 lowercase hex
            // characters, so the same URL always maps to the same file name.
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.reset();
            messageDigest.update(urlString.getBytes("UTF-8"));
            byte[] bytes = messageDigest.digest();

            StringBuffer stringBuffer = new StringBuffer(STRING_BUFFER_DEFAULT_SIZE);
            for (int i = 0;i < bytes.length;i++) {
                // The mask keeps each byte in 0-255, so -1 becomes "ff" rather than "ffffffff",
                // and one-digit values are zero-padded (10 becomes "0a") to keep two characters
                // per byte.
                String str = Integer.toHexString(BYTE_ARRAY & bytes[i]);
                if (str.length() == 1) {
                    stringBuffer.append("0");
                    stringBuffer.append(str);
                } else {
                    stringBuffer.append(str);
                }
            }
            strVal = stringBuffer.toString();

        } catch (NoSuchAlgorithmException e) {
            LogUtil.e(TAG, "getFileNameFromUrl() NoSuchAlgorithmException :", e.getMessage());
        } catch (UnsupportedEncodingException e) {
            LogUtil.e(TAG, "getFileNameFromUrl() UnsupportedEncodingException :", e.getMessage());
        }
        return strVal;
    }

    /**
     * 获取实例对象
     *
     * @param isSkyTone Sky Tone标识
     * @return 实例对象
     */
    public static LoadIconThreads getInstance(boolean isSkyTone) {
        // Both instances are created together under LOCK on the first call of either kind; later
        // calls return the one chosen by isSkyTone.
        synchronized (LOCK) {
            if (instance == null) {
                instance = new LoadIconThreads(false);
            }
            if (skytoneInstance == null) {
                skytoneInstance = new LoadIconThreads(true);
            }
            if (!isSkyTone) {
                return instance;
            } else {
                return skytoneInstance;
            }
        }
    }

    private void handleResult(String url, Bitmap bmp) {
        // Matching views are collected first and removed after the loop, because removing from
        // loadingIcons while iterating its entry set would fail.
        ArrayList<ImageView> list = new ArrayList<>(ARRAY_LIST_DEFAULT_SIZE);
        for (Map.Entry<ImageView, String> entry : loadingIcons.entrySet()) {
            if (entry == null) {
                continue;
            }
            ImageView iv = entry.getKey();
            if (iv == null || !TextUtils.equals(url, entry.getValue())) {
                continue;
            }
            // Views with a stored config are drawn through showIcon so that any DrawableOperator
            // applies; otherwise the raw bitmap is set.
            LoadIconConfig loadingConfig = mLoadingConfigs.get(iv);
            if (loadingConfig != null) {
                showIcon(loadingConfig, bmp);
            } else {
                iv.setImageBitmap(bmp);
            }
            list.add(iv);
        }
        for (ImageView iv : list) {
            loadingIcons.remove(iv);
            mLoadingConfigs.remove(iv);
        }
    }

    private boolean isConfigRight(LoadIconConfig config) {
        if (config == null) {
            return false;
        }
        // A zero default id counts as invalid because showDefaultIcon decodes that resource.
        return config.getTargetView() != null
                && !TextUtils.isEmpty(config.getUrl())
                && config.getDefaultId() != INVALID_RES_ID;
    }

    private void isSecure(File file) {
        try {
            // Canonicalizing resolves ".." and symbolic links before the check, so a path whose
            // real location lies outside a /MobileWiFi/ directory throws IllegalArgumentException
            // out of loadCache or saveFile.
            String strVal = file.getCanonicalPath();
            if (!strVal.contains(VERIFY_PATH)) {
                throw new IllegalArgumentException();
            }
        } catch (IOException fileException) {
            LogUtil.e(TAG, "isSecure IOException");
        }
    }

    private boolean loadCache(LoadIconConfig config) {
        if (!isConfigRight(config)) {
            return false;
        }

        final ImageView imageView = config.getTargetView();

        // 将View从请求列表里移除
        loadingIcons.remove(imageView);
        // Clearing the view first means a download still running for an earlier URL no longer
        // draws into it; startLoadUrl registers the view again if a new download is needed.
        mLoadingConfigs.remove(imageView);

        final String url = config.getUrl();
        final boolean isNeedSaveFile = config.isSaveAsFile();

        // 如果内存缓存存在则绘制出来
        final Bitmap cachedImage = imageCache.get(url);
        // A memory hit is drawn at once and reported as true, so startLoadUrl skips the download
        // unless isDownloadAlways is set.
        if (cachedImage != null) {
            showIcon(config, cachedImage);
            return true;
        }

        // The file cache is consulted only for configs saved as files; other misses go straight to
        // the default icon.
        if (isNeedSaveFile) {
            String fileName = getFileNameFromUrl(url);
            // The file name is the URL's SHA-256 hex, matching the name getBitmap passes to
            // saveFile.
            File file = getFile(rootPath + LINE_BREAK + fileName);
            if (file == null) {
                return false;
            }
            isSecure(file);
            // A missing file shows the default icon and returns false, so startLoadUrl goes on to
            // start a download.
            if (!file.exists()) {
                showDefaultIcon(config);
                return false;
            }

            // 加载文件
            Bitmap bitmap = getBitmapFromFile(file);
            if (bitmap != null) {
                // 将图片加入内存缓存
                imageCache.put(url, bitmap);
                showIcon(config, bitmap);
                return true;
            }

        } else {
            LogUtil.w(TAG, "loadCache isNeedSaveFile false");
        }
        // Reached when the file exists but cannot be decoded, or when file caching is off.
        showDefaultIcon(config);

        return false;
    }

    private void saveFile(Bitmap bitmap, String name) {
        File temp = getFile(rootPath);
        if (temp == null) {
            return;
        }
        isSecure(temp);
        // The cache directory is created on the first save; if mkdirs fails, this is logged and
        // the later open failure is also only logged.
        if (!temp.exists()) {
            if (!temp.mkdirs()) {
                LogUtil.w(TAG, "createSDDir : file mkdirs fail");
            }
        }
        File file = getFile(rootPath + LINE_BREAK, name);
        if (file == null) {
            return;
        }
        isSecure(file);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                LogUtil.e(TAG, "write error saveFile");
            }
        }

        FileOutputStream out = null;
        try {
            out = FileUtils5.openOutputStream(file.getCanonicalFile());
            // Writes the whole bitmap as PNG; the stream is closed in finally even after a failed
            // write.
            bitmap.compress(Bitmap.CompressFormat.PNG, BITMAP_TIME, out);
        } catch (FileNotFoundException fileException) {
            LogUtil.e(TAG, "saveFile error");
        } catch (IOException ioException) {
            LogUtil.e(TAG, "saveFile IO error");
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ioException) {
                    LogUtil.e(TAG, "write error saveFile");
                }
            }
        }
    }

    private void showDefaultIcon(@NonNull LoadIconConfig config) {
        Resources resources = config.getTargetView().getResources();
        if (resources != null) {
            // Decodes the config's default resource each time the default is needed and draws it
            // through showIcon like any loaded bitmap.
            Bitmap bitmap = BitmapFactory.decodeResource(resources, config.getDefaultId());
            showIcon(config, bitmap);
        }
    }

    private void showIcon(@NonNull LoadIconConfig config, @NonNull Bitmap bitmap) {
        final ImageView imageView = config.getTargetView();
        LoadIconConfig.DrawableOperator drawableOperator = config.getDrawableOperator();
        // When a DrawableOperator is set, it turns the bitmap into the drawable that is shown;
        // otherwise the bitmap is set directly.
        if (drawableOperator != null) {
            imageView.setImageDrawable(drawableOperator.operateDrawable(bitmap));
        } else {
            imageView.setImageBitmap(bitmap);
        }

    }

    /**
     * 下载网络图片
     *
     * @param url          网络图片资源定位符
     * @param targetView   控件
     * @param isNeedCache  是否需要保存
     * @param defaultResId 默认ID
     */
    public void startLoadUrl(String url, ImageView targetView, boolean isNeedCache, int defaultResId) {
        // isNeedCache maps to save-as-file, which turns on both the file lookup in loadCache and
        // the file write after download.
        LoadIconConfig config = new LoadIconConfig();
        config.setUrl(url);
        config.setDefaultId(defaultResId);
        config.setTargetView(targetView);
        config.setSaveAsFile(isNeedCache);
        startLoadUrl(config);
    }

    /**
     * 下载网络图片
     *
     * @param config 下载的详细配置
     */
    public void startLoadUrl(LoadIconConfig config) {
        if (!isConfigRight(config)) {
            return;
        }
        // With isDownloadAlways, a cached icon is shown first and a fresh download still runs to
        // replace it.
        if (loadCache(config) && !config.isDownloadAlways()) {
            return;
        }
        final String url = config.getUrl();
        ImageView targetView = config.getTargetView();
        // The latest call wins for each view: another call for the same ImageView overwrites its
        // URL and config.
        loadingIcons.put(targetView, url);
        mLoadingConfigs.put(targetView, config);

        // 如果正在下载就不继续往下走了
        if (loadingUrls.contains(url) && !config.isDownloadAlways()) {
            // The task is loading, no need load again
            return;
        }

        // 将任务添加到正在加载列表
        loadingUrls.add(url);
        // A task runs only for a URL not yet in flight, or when isDownloadAlways forces one; views
        // that returned early above were registered first, so the running task still serves them
        // through handleResult.
        new AsyncTask<LoadIconConfig, Void, String>() {
            @Override
            public String doInBackground(LoadIconConfig... params) {
                // Returning an empty URL makes onPostExecute do nothing.
                if (params == null || params.length == 0) {
                    return "";
                }

                // 对将要加载的图片信息进行赋值
                LoadIconConfig currentTask = params[0];
                String url = currentTask.getUrl();

                // 加载图片
                getBitmap(url, currentTask.isSaveAsFile());

                // Only the URL is returned; the bitmap reaches onPostExecute through imageCache.
                return url;
            }

            @Override
            public void onPostExecute(String url) {
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                // 从内存加载图片
                Bitmap bitmap = imageCache.get(url);
                // The URL leaves the in-flight set before the null check, so after a failed
                // download the next startLoadUrl for it can try again.
                loadingUrls.remove(url);

                // 图片无效则不处理
                if (bitmap == null) {
                    return;
                }

                // 如果图片的信息有效，并且ImageView符合要求，则开始绘制
                if (loadingIcons.containsValue(url)) {
                    // handleResult runs only if some view still waits for this URL; views
                    // reassigned to other URLs in the meantime are skipped.
                    handleResult(url, bitmap);
                }
                super.onPostExecute(url);
            }
        }.execute(config);
    }
}
