/*
 * Returns the system font scale, caching the value read from the application context's
 * configuration in a static field that setSystemFontScale can overwrite.
 */
package com.huawei.iotplatform.appcommon.base.openapi.utils;

import android.content.Context;

import cafebabe.SdkConfigHolder;

public class FontScaleUtil {
        public static final float FONT_LARGE_L1_VALUE = 1.44F;
        public static final float FONT_LARGE_L2_VALUE = 1.74F;
        public static final float FONT_LARGE_L3_VALUE = 1.99F;
        public static final float FONT_LARGE_L4_VALUE = 3.19F;
        public static float sCacheSystemFontScale = 0.0F;

        public FontScaleUtil() {
        }

        public static float getSystemFontScale() {
            // Cached values of 0.1 or less count as unset, so the initial 0 or a reset to 0 makes
            // the next call reread the configuration; with no context or configuration 0.1 is
            // returned and nothing is cached.
            if (sCacheSystemFontScale - 0.0F > 0.1F) {
                return sCacheSystemFontScale;
            } else {
                Context context = SdkConfigHolder.getAppContext();
                if (context == null) {
                    return 0.1F;
                } else {
                    return context.getResources() != null && context.getResources().getConfiguration() != null ? (sCacheSystemFontScale = context.getResources().getConfiguration().fontScale) : 0.1F;
                }
            }
        }

        public static void setSystemFontScale(float fontScale) {
            sCacheSystemFontScale = fontScale;
        }
    }
