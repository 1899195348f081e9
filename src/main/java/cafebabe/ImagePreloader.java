/*
 * Downloads device icon bitmaps ahead of use and keeps them in a process-wide map. The map is
 * keyed by productId, joined with subProductId when sub ids are supported and the given one is
 * valid. The async entry points skip the global region and already cached keys, then hand the work
 * to TaskExecutor2. There ImageLoader2 builds a region URL, and preloadImageUrl fetches it with
 * Picasso and stores the bitmap. loadingProductIds, guarded by LOCK, marks keys in flight so that
 * a concurrent request for the same key returns at once; the mark is cleared after the fetch or
 * after a caught failure.
 */
package cafebabe;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 设备图片预加载
 */
public class ImagePreloader {
    public static final String TAG = "il2";
    public static final Object LOCK = new Object();
    /**
     * Shared by all callers and threads; getCachedBitmap reads it without taking LOCK, and this
     * class adds entries but never removes them.
     */
    public static ConcurrentHashMap<String, Bitmap> imageCache = new ConcurrentHashMap<>(); // 需要线程安全
    /**
     * Holds the keys currently being downloaded; it is a plain list, so every read and write of it
     * happens inside synchronized (LOCK).
     */
    public static List<String> loadingProductIds = new ArrayList<>();

    /**
     * 获取缓存图片
     *
     * @param productId 产品id
     * @param subProductId 子产品id
     * @return bitmap
     */
    public static Bitmap getCachedBitmap(String productId, String subProductId) {
        Bitmap bitmap = null;
        if (TextUtils.isEmpty(productId)) {
            return null;
        }
        // The key is productId alone unless sub ids are supported and the given one is valid, in
        // which case the two are joined, e.g. "A001" with "01" gives "A00101".
        String cacheKey = productId;
        if (!ProductUtils.isSupportSubProductId(productId)) {
            cacheKey = productId;
        } else if (!ProductUtils.isValidSubProductId(productId, subProductId)) {
            cacheKey = productId;
        } else {
            cacheKey = productId + subProductId;
        }
        bitmap = imageCache.get(cacheKey);
        return bitmap;
    }

    /**
     * 根据产品id加载图片
     *
     * @param productId 产品id
     */
    public static void preloadProductImage(String productId, String subProductId, String iconName) {
        String imageUrl = ImageLoader2.getDeviceIconUrlByRegion(productId, subProductId, iconName);
        preloadImageUrl(productId, subProductId, imageUrl);
    }

    /**
     * 批量加载图片
     *
     * @param productIds 产品Id列表
     */
    public static void preloadDefaultIcons(final List productIds) {
        preloadIconsForList(productIds, "iconD.png");
    }

    public static void preloadImageUrl(String productId, String subProductId, String imageUrl) {
        // Returns before any loading mark is set, so an invalid URL leaves nothing to clear.
        if (!UrlUtils4.isValidUrl(imageUrl)) {
            Logger4.errorWithFile(true, TAG, "preloadImage error url, productId: ", productId);
            return;
        }
        try {
            // Check and add happen under one lock so that two threads cannot both start the same
            // key; the download itself runs outside the lock.
            synchronized (LOCK) {
                if (loadingProductIds.contains(productId + subProductId)) {
                    Logger4.infoWithFile(true, TAG, "preloadImage loading... productId: ", productId + subProductId);
                    return;
                }
                loadingProductIds.add(productId + subProductId);
            }
            // Picasso's get() loads synchronously and blocks this thread; the async entry points
            // run it on TaskExecutor2.
            Bitmap bitmap = Picasso.get().load(imageUrl).get();
            Logger4.infoWithFile(true, TAG, "preloadImage: image = ", bitmap, " , productId: ", productId + subProductId);
            // A null result is not cached, so a later call will try again.
            if (bitmap != null) {
                putCachedBitmap(productId + subProductId, bitmap);
            }
            removeLoadingFlag(productId, subProductId);
        } catch (IllegalArgumentException ile) {
            // Each caught failure clears the mark so the key can be retried.
            Logger4.errorWithFile(true, TAG, "preloadImage load fail exception");
            removeLoadingFlag(productId, subProductId);
        } catch (IllegalStateException ise) {
            Logger4.errorWithFile(true, TAG, "preloadImage get fail exception");
            removeLoadingFlag(productId, subProductId);
        } catch (IOException  ioe) {
            Logger4.errorWithFile(true, TAG, "preloadImage invalid image exception");
            removeLoadingFlag(productId, subProductId);
        }
    }

    public static void preloadIconsForList(List<String> productIds, String iconName) {
        for (String productKey : productIds) {
            if (TextUtils.isEmpty(productKey)) {
                continue;
            }
            String productId = "";
            String subProductId = "";
            // Keys are split after four characters: "A00101" gives "A001" and "01", "A001" gives
            // "A001" and "", and a key of three or fewer characters leaves both parts empty.
            if (productKey.length() >= 4) {
                productId = productKey.substring(0, 4);
            }
            if (productKey.length() > 4) {
                subProductId = productKey.substring(4);
            }
            Bitmap bitmap = getCachedBitmap(productId, subProductId);
            if (bitmap != null) {
                continue;
            }
            String imageUrl = ImageLoader2.getDeviceIconUrlByRegion(productId, subProductId, iconName);
            preloadImageUrl(productId, subProductId, imageUrl);
        }
    }

    public static void removeLoadingFlag(String productId, String subProductId) {
        synchronized (LOCK) {
            if (loadingProductIds.contains(productId + subProductId)) {
                loadingProductIds.remove(productId + subProductId);
            }
        }
    }

    /**
     * The first parameter receives the combined productId plus subProductId key, not the bare
     * product id.
     */
    public static void putCachedBitmap(String productId, Bitmap bitmap) {
        imageCache.put(productId, bitmap);
    }

    /**
     * 异步加载产品图片
     *
     * @param productId 产品id
     */
    public static void preloadProductImageAsync(String productId, String subProductId, String iconName) {
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }

        // Normalising the sub id here makes the cache lookup, the URL and the loading key all use
        // the same key that getCachedBitmap builds.
        if (!ProductUtils.isSupportSubProductId(productId)) {
            subProductId = "";
        } else if (!ProductUtils.isValidSubProductId(productId, subProductId)) {
            subProductId = "";
        }

        Bitmap bitmap = getCachedBitmap(productId, subProductId);
        if (bitmap != null) {
            return;
        }

        // The anonymous Runnable can only capture an effectively final local.
        final String finalSubProductId = subProductId;
        TaskExecutor2.execute(new Runnable() {
            @Override
            public void run() {
                preloadProductImage(productId, finalSubProductId, iconName);
            }
        });
    }

    /**
     * 批量加载图片id
     *
     * @param deviceInfoEntityList 设备信息集合
     */
    public static void setImages(final List<AddDeviceInfo> deviceInfoEntityList) {
        if (deviceInfoEntityList == null) {
            return;
        }

        if (CustCommUtil.isGlobalRegion()) {
            return;
        }

        List<String> productIds = new ArrayList<>();
        for (AddDeviceInfo deviceInfo : deviceInfoEntityList) {
            if (deviceInfo == null) {
                continue;
            }
            String productId = deviceInfo.getProductId();
            if (TextUtils.isEmpty(productId)) {
                continue;
            }
            String cacheKey = productId;
            String subProductId = "";
            // The sub id is kept only under the same two checks that getCachedBitmap uses.
            if (ProductUtils.isSupportSubProductId(productId) && ProductUtils.isValidSubProductId(productId,
                deviceInfo.getSubProductId())) {
                subProductId = deviceInfo.getSubProductId();
            }
            if (!TextUtils.isEmpty(subProductId)) {
                cacheKey += subProductId;
            }
            // Duplicate keys are skipped, so each distinct key is queued once per call.
            if (!productIds.contains(cacheKey)) {
                productIds.add(productId + subProductId);
            }
        }

        // One background task loads the whole list, one key after another, each through
        // preloadImageUrl.
        TaskExecutor2.execute(new Runnable() {
            @Override
            public void run() {
                preloadDefaultIcons(productIds);
            }
        });
    }
}
