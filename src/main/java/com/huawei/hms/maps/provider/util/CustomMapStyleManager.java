/*
 * Process-wide singleton that holds the requested style and preview ids and one MapStyleCache for
 * each. checkOptions or the load methods record the ids and ask the matching cache for a style.
 * load, called as the MapStyleManager loader, applies a ready cache once map callbacks are set
 * through setCustomStyle. If load runs before that, it only marks the manager invalidated, and
 * setCustomStyle then asks MapStyleManager to reload. onHuaweiMapDestroy drops the callbacks and
 * both caches.
 */
package com.huawei.hms.maps.provider.util;

import android.text.TextUtils;

import com.huawei.hms.maps.HuaweiMapOptions;
import com.huawei.hms.maps.provider.cache.MapStyleCache;
import com.huawei.hms.maps.utils.LogM;

/**
 *
 *CustomMapStyleManager to manage your mapstyle
 *
 *
 */
public class CustomMapStyleManager implements MapStyleManager.StyleLoader {

    /**
     * Last status that getStyleStatus read from each cache.
     */
    private int previewIdStatus;

    private int styleIdStatus;

    private String styleId;

    private String previewId;

    private CustomMapStyleManager() {

    }

    /**
     * The instance lives in a holder class, so it is created when the holder is first initialized.
     */
    public static CustomMapStyleManager getInstance() {
        return CustomMapStyleManager.InstanceHolder.get();
    }

    private MapStyleCache styleIdCache;

    private MapStyleCache previewIdCache;

    private MapProviderCallbacks customStyle;

    /**
     * set when a style load is requested before the custom style is set;
     * the styles are reloaded once the custom style is set
     */
    private boolean invalidated = false;

    @Override
    public void load() {
        LogM.d("CustomMapStyleManager", "CustomMapStyleManager loadMapStyle");
        if (customStyle == null) {
            invalidated = true;
            return;
        }
        // The style-id cache takes precedence, and a cache is applied only when its status is 2.
        if (styleIdCache != null && styleIdCache.getStatus() == 2) {
            styleIdCache.applyStyle();
        } else if (previewIdCache != null && previewIdCache.getStatus() == 2) {
            previewIdCache.applyStyle();
        } else {
            LogM.d("CustomMapStyleManager", "styleIdCache is Invalid or previewIdCache is Invalid");
        }

        // Both caches are reset after every load that has callbacks, whether or not one was
        // applied.
        if (styleIdCache != null) {
            styleIdCache.reset();
        }
        if (previewIdCache != null) {
            previewIdCache.reset();
        }
    }

    public MapProviderCallbacks getCustomStyle() {
        return customStyle;
    }

    public int getStyleStatus() {
        if (styleIdCache != null) {
            styleIdStatus = styleIdCache.getStatus();
        }
        if (previewIdCache != null) {
            previewIdStatus = previewIdCache.getStatus();
        }

        // Status 1 from either cache outranks 2, and 0 is returned when neither cache reports 1 or
        // 2.
        if (styleIdStatus == 1 || previewIdStatus == 1) {
            return 1;
        } else if (styleIdStatus == 2 || previewIdStatus == 2) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * on map destroy in custommapstylemanager
     */
    public void onHuaweiMapDestroy() {
        LogM.d("CustomMapStyleManager", "huaweiMapDestroy");
        customStyle = null;
        styleIdCache = null;
        previewIdCache = null;
    }

    public String getStyleId() {
        return styleId;
    }

    public String getPreviewId() {
        return previewId;
    }

    /**
     *
     * check the options value provided by the caller
     * @param option object of the huawei map options
     */
    public void checkOptions(HuaweiMapOptions option) {
        LogM.d("CustomMapStyleManager", "checkOptionsParamAndSend");
        if (option == null) {
            return;
        }
        // Any non-null options clear the callbacks, so a load before the next setCustomStyle only
        // marks the manager invalidated.
        customStyle = null;
        String styleId = option.getStyleId();
        String previewId = option.getPreviewId();
        // A preview id alone goes to loadPreview; a style id, with or without a preview, goes to
        // loadStyle.
        if (TextUtils.isEmpty(styleId) && TextUtils.isEmpty(previewId)) {
            return;

        } else if (!TextUtils.isEmpty(previewId) && TextUtils.isEmpty(styleId)) {
            loadPreview(previewId);
        } else {
            loadStyle(styleId, previewId);
        }
    }

    /**
     *
     * provide the custom style object of the layer
     *
     * @param callbacks object of map call back
     */
    public void setCustomStyle(MapProviderCallbacks callbacks) {
        customStyle = callbacks;
        LogM.d("CustomMapStyleManager", "setOptionCustomStyle isHuaweiMapInvalid = " + invalidated);
        // The reload runs only if a load was skipped while the callbacks were missing.
        if (!invalidated) {
            return;
        }
        invalidated = false;
        MapStyleManager.getInstance().reloadStyles();
    }

    public void loadPreview(String preview) {
        if (previewIdCache == null) {
            previewIdCache = new MapStyleCache();
        }
        // Loading a preview clears the style id, while loadStyle sets both ids.
        styleId = null;
        previewId = preview;
        previewIdCache.requestStyle();
    }

    public void loadStyle(String style, String preview) {
        // The cache is created lazily and reused until onHuaweiMapDestroy clears it.
        if (styleIdCache == null) {
            styleIdCache = new MapStyleCache();
        }
        styleId = style;
        previewId = preview;
        styleIdCache.requestStyle();
    }

    public static class InstanceHolder {
        private static final CustomMapStyleManager INSTANCE = new CustomMapStyleManager();

        public static CustomMapStyleManager get() {
            return INSTANCE;
        }
    }
}
