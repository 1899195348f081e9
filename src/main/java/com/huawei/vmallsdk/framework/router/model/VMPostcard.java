/*
 * Describes a route target: a path, an optional action, a Bundle of extras, bit flags and enter
 * and exit animation ids. Each with* method sets one thing and returns this, so calls can be
 * chained. The typed with* puts need a non-null mBundle, which only the one-argument constructor
 * or with(bundle) supplies.
 */
package com.huawei.vmallsdk.framework.router.model;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;

public class VMPostcard implements Serializable {
    public String path;
    public String action;
    /**
     * Holds every value the typed with* methods add; with() replaces it as a whole, so values put
     * earlier are dropped.
     */
    public Bundle mBundle;
    /**
     * Starts at 0, with no bits set, so addFlag sets only the bits it is given.
     */
    public int flags = 0;
    /**
     * Set together by withTransition; both stay 0 until it is called.
     */
    public int enterAnim;
    public int exitAnim;

    /**
     * Bits are ORed in, so flags add up and none can be cleared here; addFlag(0x1) then
     * addFlag(0x4) leaves 0x5.
     */
    public void addFlag(int flag) {
        this.flags |= flag;
    }

    public int getFlags() {
        return this.flags;
    }

    /**
     * Fixed so serialized instances stay readable as long as the fields match.
     */
    private static final long serialVersionUID = -7029433484635251369L;

    // Leaves path, action and bundle unset
    public VMPostcard(String path, String action) {
    }

    /**
     * The only constructor that creates a Bundle, so typed with* calls work right after it.
     */
    public VMPostcard(String path) {
        this.path = path;
        mBundle = new Bundle();
    }

    /**
     * Replaces rather than merges; after with(null), the typed with* calls have no bundle to put
     * into.
     */
    public VMPostcard with(@Nullable Bundle bundle) {
        mBundle = bundle;
        return this;
    }

    public VMPostcard withAction(String action) {
        this.action = action;
        return this;
    }

    /**
     * Each typed with* call puts one entry through the matching Bundle method, overwriting any
     * value already stored under that key.
     */
    public VMPostcard withBoolean(@Nullable String key, boolean value) {
        mBundle.putBoolean(key, value);
        return this;
    }

    public VMPostcard withBundle(@Nullable String key, @Nullable Bundle value) {
        mBundle.putBundle(key, value);
        return this;
    }

    public VMPostcard withByte(@Nullable String key, byte value) {
        mBundle.putByte(key, value);
        return this;
    }

    public VMPostcard withByteArray(@Nullable String key, @Nullable byte[] value) {
        mBundle.putByteArray(key, value);
        return this;
    }

    public VMPostcard withChar(@Nullable String key, char value) {
        mBundle.putChar(key, value);
        return this;
    }

    public VMPostcard withCharArray(@Nullable String key, @Nullable char[] value) {
        mBundle.putCharArray(key, value);
        return this;
    }

    public VMPostcard withCharSequence(@Nullable String key, @Nullable CharSequence value) {
        mBundle.putCharSequence(key, value);
        return this;
    }

    public VMPostcard withCharSequenceArray(@Nullable String key,
                                            @Nullable CharSequence[] value) {
        mBundle.putCharSequenceArray(key, value);
        return this;
    }

    public VMPostcard withCharSequenceArrayList(@Nullable String key,
                                                @Nullable ArrayList<CharSequence> value) {
        mBundle.putCharSequenceArrayList(key, value);
        return this;
    }

    public VMPostcard withDouble(@Nullable String key, double value) {
        mBundle.putDouble(key, value);
        return this;
    }

    public VMPostcard withFloat(@Nullable String key, float value) {
        mBundle.putFloat(key, value);
        return this;
    }

    public VMPostcard withFloatArray(@Nullable String key, @Nullable float[] value) {
        mBundle.putFloatArray(key, value);
        return this;
    }

    public VMPostcard withInt(@Nullable String key, int value) {
        mBundle.putInt(key, value);
        return this;
    }

    public VMPostcard withIntegerArrayList(@Nullable String key,
                                           @Nullable ArrayList<Integer> value) {
        mBundle.putIntegerArrayList(key, value);
        return this;
    }

    public VMPostcard withLong(@Nullable String key, long value) {
        mBundle.putLong(key, value);
        return this;
    }

    /**
     * Same storage as withSerializable, since both call putSerializable.
     */
    public VMPostcard withObject(@Nullable String key, @Nullable Serializable value) {
        mBundle.putSerializable(key, value);
        return this;
    }

    public VMPostcard withParcelable(@Nullable String key, @Nullable Parcelable value) {
        mBundle.putParcelable(key, value);
        return this;
    }

    public VMPostcard withParcelableArray(@Nullable String key, @Nullable Parcelable[] value) {
        mBundle.putParcelableArray(key, value);
        return this;
    }

    public VMPostcard withParcelableArrayList(@Nullable String key,
                                              @Nullable ArrayList<? extends Parcelable>
                                                      value) {
        mBundle.putParcelableArrayList(key, value);
        return this;
    }

    public VMPostcard withSerializable(@Nullable String key, @Nullable Serializable value) {
        mBundle.putSerializable(key, value);
        return this;
    }

    public VMPostcard withShort(@Nullable String key, short value) {
        mBundle.putShort(key, value);
        return this;
    }

    public VMPostcard withShortArray(@Nullable String key, @Nullable short[] value) {
        mBundle.putShortArray(key, value);
        return this;
    }

    public VMPostcard withSparseParcelableArray(@Nullable String key,
                                                @Nullable SparseArray<? extends Parcelable>
                                                        value) {
        mBundle.putSparseParcelableArray(key, value);
        return this;
    }

    public VMPostcard withString(@Nullable String key, @Nullable String value) {
        mBundle.putString(key, value);
        return this;
    }

    public VMPostcard withStringArrayList(@Nullable String key,
                                          @Nullable ArrayList<String> value) {
        mBundle.putStringArrayList(key, value);
        return this;
    }

    /**
     * Sets both ids at once and leaves the bundle and flags unchanged.
     */
    public VMPostcard withTransition(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }
}
