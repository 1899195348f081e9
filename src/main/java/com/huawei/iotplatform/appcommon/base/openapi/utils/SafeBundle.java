/*
 * Holds one Bundle for its whole life. Each typed getter reads it inside a try block, and putInt
 * writes into the same instance that getBundle hands out.
 */
package com.huawei.iotplatform.appcommon.base.openapi.utils;

import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Bundle wrapper whose getters catch the exceptions a malformed bundle throws on unparcelling and
 * answer the default instead; a null bundle reads as empty.
 */
public class SafeBundle {
    private final Bundle bundle;

    public SafeBundle() {
        this(new Bundle());
    }

    public SafeBundle(Bundle bundle) {
        // The given bundle is kept, not copied, so puts made here show in the caller's Bundle and
        // the other way round.
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    public Bundle getBundle() {
        // Returns the wrapped instance itself, including any values written through putInt.
        return bundle;
    }

    public String getString(String key) {
        // Without a default, an absent key, a failing read and a stored null all give null.
        return getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        try {
            return bundle.getString(key, defaultValue);
        } catch (RuntimeException e) {
            // Catching RuntimeException covers whatever unchecked error unparcelling raises,
            // whatever its exact type.
            return defaultValue;
        }
    }

    public int getInt(String key) {
        // An absent int reads as 0, the same as a failing read; getBoolean below likewise gives
        // false.
        return getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        try {
            return bundle.getInt(key, defaultValue);
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        try {
            return bundle.getBoolean(key, defaultValue);
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public Serializable getSerializable(String key) {
        try {
            // Null stands both for a missing key and for a value that could not be read.
            return bundle.getSerializable(key);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public ArrayList<String> getStringArrayList(String key) {
        try {
            return bundle.getStringArrayList(key);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public byte[] getByteArray(String key) {
        try {
            return bundle.getByteArray(key);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public SafeBundle putInt(String key, int value) {
        // Returns this, so puts can be chained.
        bundle.putInt(key, value);
        return this;
    }
}
