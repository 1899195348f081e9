/*
 * Supplier that returns the first locale of the system-wide configuration, or Locale.getDefault()
 * when that lookup yields null.
 */
package com.huawei.smarthome.homeskill.common.utils;

import android.content.res.Resources;

import androidx.core.os.ConfigurationCompat;
import androidx.core.util.Supplier;

import java.util.Locale;

public final class LangUtils$$ExternalSyntheticLambda0 implements Supplier {
    @Override // androidx.core.util.Supplier
    public final Object get() {
        // Resources.getSystem() reads the device configuration rather than this app's resources;
        // get(0) returns null when the locale list is empty.
        Locale locale = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);
        // The inner supplier runs only on the fallback path, so the default locale is read only
        // when needed.
        Supplier localeProvider = new Supplier() {
            public final Object get() {
                return Locale.getDefault();
            }
        };
        // Falls back to the default locale when the system configuration has none
        return locale == null ? (Locale) localeProvider.get() : locale;
    }
}
