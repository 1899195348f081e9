/*
 * Supplier that builds a text value from the stored context's package name followed directly by
 * the current local time.
 */
package com.huawei.smarthome.homeskill;

import android.content.Context;

import androidx.core.util.Supplier;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ShareManagerImpl$$ExternalSyntheticLambda5 implements Supplier {
    public final Context context;

    public ShareManagerImpl$$ExternalSyntheticLambda5(Context context) {
        this.context = context;
    }

    @Override // androidx.core.util.Supplier
    public final Object get() {
        // With no separator, a package "a.b" gives "a.b", then 8 date digits, "_", and 9 time
        // digits (HHmmss plus SSS milliseconds); Locale.ROOT keeps the digits independent of the
        // device language.
        return this.context.getPackageName() + new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.ROOT).format(new Date());
    }
}
