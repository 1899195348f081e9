// Stand-in for the maker's secure asset store: no asset store is on this system, so every operation answers SERVICE_UNAVAILABLE.
package com.huawei.security.hwassetmanager;

import android.content.Context;
import android.os.Bundle;

import java.util.Collections;
import java.util.List;

public final class HwAssetManager {
    public static final String BUNDLE_KEY_PURPOSE = "KeyPurpose";
    public static final String BUNDLE_SRC_DATA = "SrcData";
    public static final String BUNDLE_ALIAS = "Alias";
    public static final String BUNDLE_KEY_ALGO_TYPE = "KeyAlgoType";
    public static final String BUNDLE_KEY_LENGTH = "KeyLength";
    public static final String BUNDLE_KEY_DIGEST_ALGO = "KeyDigestAlgo";
    public static final String BUNDLE_KEY_BLOCKMODE = "KeyBlockMode";
    public static final String BUNDLE_KEY_PADDING = "KeyPadding";
    public static final String BUNDLE_ASSETTYPE = "AssetType";
    public static final String BUNDLE_DATA_CREATOR = "DataCreator";
    public static final int SERVICE_UNAVAILABLE = -1;

    private static final HwAssetManager INSTANCE = new HwAssetManager();

    private HwAssetManager() {
    }

    public static HwAssetManager getInstance() {
        return INSTANCE;
    }

    public AssetResult assetOperate(Context context, Bundle bundle) {
        return new AssetResult(SERVICE_UNAVAILABLE, Collections.emptyList());
    }

    public static class AssetResult {
        public final int resultCode;
        public final List<String> resultInfo;

        public AssetResult(int resultCode, List<String> resultInfo) {
            this.resultCode = resultCode;
            this.resultInfo = resultInfo;
        }
    }
}
