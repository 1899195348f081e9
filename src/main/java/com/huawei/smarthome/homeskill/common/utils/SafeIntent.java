/*
 * Wraps an existing Intent through the Intent copy constructor and overrides the extra readers so
 * that a read which throws returns a fallback instead of propagating. Object readers return null,
 * primitive readers return the caller's default, and hasExtra returns false. Callers wrap a
 * received intent once and then read through the wrapper.
 */
package com.huawei.smarthome.homeskill.common.utils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A proxy for intent that catches exceptions thrown while reading extras
 *
 */
public class SafeIntent extends Intent {
    public SafeIntent(@NonNull Intent inIntent) {
        super(inIntent);
    }

    /**
     * Any RuntimeException while reading, such as one raised while unparcelling the extras, yields
     * null, so callers must treat null as covering both a missing key and an unreadable bundle.
     */
    @Override
    public <T extends Parcelable> T getParcelableExtra(String name) {
        try {
            return super.getParcelableExtra(name);
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public String getStringExtra(String name) {
        try {
            return super.getStringExtra(name);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Primitive readers return the caller's default both when the key is absent and when reading
     * throws, so the two cases cannot be told apart.
     */
    @Override
    public long getLongExtra(String name, long defaultValue) {
        try {
            return super.getLongExtra(name, defaultValue);
        } catch (RuntimeException exception) {
            return defaultValue;
        }
    }

    @Override
    public boolean getBooleanExtra(String name, boolean defaultValue) {
        try {
            return super.getBooleanExtra(name, defaultValue);
        } catch (RuntimeException exception) {
            return defaultValue;
        }
    }

    @Override
    public int getIntExtra(String name, int defaultValue) {
        try {
            return super.getIntExtra(name, defaultValue);
        } catch (RuntimeException exception) {
            return defaultValue;
        }
    }

    @Override
    public Serializable getSerializableExtra(String name) {
        try {
            return super.getSerializableExtra(name);
        } catch (RuntimeException exception) {
            return null;
        }
    }

    /**
     * Only IndexOutOfBoundsException is caught here and in getParcelableArrayListExtra; any other
     * RuntimeException still reaches the caller.
     */
    @Override
    public ArrayList<Integer> getIntegerArrayListExtra(String key) {
        try {
            return super.getIntegerArrayListExtra(key);
        } catch (IndexOutOfBoundsException exception) {
            return null;
        }
    }

    @Override
    public <T extends Parcelable> ArrayList<T> getParcelableArrayListExtra(String name) {
        try {
            return super.getParcelableArrayListExtra(name);
        } catch (IndexOutOfBoundsException exception) {
            return null;
        }
    }


    @Override
    public boolean hasExtra(String name) {
        try {
            return super.hasExtra(name);
        } catch (RuntimeException e) {
            return false;
        }
    }

    @Override
    public Bundle getExtras() {
        try {
            return super.getExtras();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
