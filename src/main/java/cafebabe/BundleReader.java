/*
 * Wraps one Bundle, or a new empty one when given null. All reads go through getRawValue, which
 * turns any RuntimeException from the bundle into null. getTyped then keeps the value only if it
 * has the requested class and otherwise returns the caller's default. Many public readers are
 * plain aliases over these two. The put methods write into the same wrapped bundle and return
 * this, so calls can be chained.
 */
package cafebabe;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Bundle读写封装：读取时屏蔽跨进程Bundle解包异常（BadParcelableException等），异常或类型不符时返回默认值。
 */
public class BundleReader {
    private static final String TAG = "BundleReader";

    private final Bundle mBundle;

    public BundleReader() {
        this(null);
    }

    public BundleReader(Bundle bundle) {
        // A fresh empty bundle replaces null, so no method needs a null check on mBundle.
        mBundle = bundle == null ? new Bundle() : bundle;
    }

    /**
     * Returns the wrapped bundle itself, not a copy, so later puts are visible through it.
     */
    public Bundle getBundle() {
        return mBundle;
    }

    /**
     * Raw value of a key, or null when it is absent or the bundle cannot be unparcelled.
     */
    public Object getRawValue(String key) {
        try {
            // Bundle unparcels its contents on first access, so a failure to read them surfaces
            // here as a RuntimeException.
            return mBundle.get(key);
        } catch (RuntimeException ex) {
            // Only the exception's class name is logged, not its message or the key.
            Log.w(TAG, "get value fail: " + ex.getClass().getSimpleName());
            return null;
        }
    }

    public Object get(String key) {
        return getRawValue(key);
    }

    public Object getValue(String key) {
        return getRawValue(key);
    }

    public Object getObject(String key) {
        return getRawValue(key);
    }

    private <T> T getTyped(String key, Class<T> type, T defaultValue) {
        Object value = getRawValue(key);
        // isInstance is false for null, so an absent key, a null value and a value of another
        // class all give defaultValue. For example, a key holding Integer 5 read through getLong
        // returns 0L, because Integer is not Long.
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }

    public boolean containsKey(String key) {
        try {
            return mBundle.containsKey(key);
        } catch (RuntimeException ex) {
            // An unreadable bundle is reported as not holding the key.
            return false;
        }
    }

    public boolean hasKey(String key) {
        return containsKey(key);
    }

    public boolean isEmpty() {
        try {
            return mBundle.isEmpty();
        } catch (RuntimeException ex) {
            // An unreadable bundle is reported as empty.
            return true;
        }
    }

    public Set<String> getKeys() {
        try {
            return mBundle.keySet();
        } catch (RuntimeException ex) {
            // An unreadable bundle yields an empty set instead of throwing.
            return Collections.emptySet();
        }
    }

    public Set<String> keySet() {
        return getKeys();
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        return getTyped(key, String.class, defaultValue);
    }

    public String optString(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public String getStringOrDefault(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public String getStringWithDefault(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public String getParam(String key) {
        return getString(key);
    }

    public String getParamOrDefault(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public String getExtra(String key) {
        return getString(key);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        // The default is boxed on the way in, so the result is never a null Boolean and unboxing
        // cannot throw.
        return getTyped(key, Boolean.class, defaultValue);
    }

    public boolean getBooleanOrDefault(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        // Only an Integer matches, so a stored Long or Short returns defaultValue.
        return getTyped(key, Integer.class, defaultValue);
    }

    public int getIntOrDefault(String key, int defaultValue) {
        return getInt(key, defaultValue);
    }

    public long getLong(String key) {
        return getTyped(key, Long.class, 0L);
    }

    public Bundle getBundle(String key) {
        return getTyped(key, Bundle.class, null);
    }

    public Serializable getSerializable(String key) {
        return getTyped(key, Serializable.class, null);
    }

    public <T> T getTypedSerializable(String key, Class<T> type) {
        return getTyped(key, type, null);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T getParcelable(String key) {
        // Any Parcelable passes the check, and the cast to T is unchecked. If the caller expects
        // the wrong subtype, a ClassCastException surfaces where the result is assigned.
        return (T) getTyped(key, Parcelable.class, null);
    }

    public <T> T getParcelable(String key, Class<T> type) {
        return getTyped(key, type, null);
    }

    public Parcelable getParcelableCompat(String key) {
        return getTyped(key, Parcelable.class, null);
    }

    public <T> T getParcelableOfType(String key, Class<T> type) {
        return getTyped(key, type, null);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> ArrayList<T> getParcelableArrayList(String key) {
        // Only the list class is checked, not its elements. Elements of another type fail later,
        // when the caller uses them.
        return (ArrayList<T>) getTyped(key, ArrayList.class, null);
    }

    @SuppressWarnings("unchecked")
    public ArrayList<String> getStringArrayList(String key) {
        return (ArrayList<String>) getTyped(key, ArrayList.class, null);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getList(String key) {
        return (List<T>) getTyped(key, List.class, null);
    }

    public String[] getStringArray(String key) {
        // Only a String[] matches. A single String or any other array returns null.
        return getTyped(key, String[].class, null);
    }

    public BundleReader putString(String key, String value) {
        mBundle.putString(key, value);
        return this;
    }

    public BundleReader putInt(String key, int value) {
        mBundle.putInt(key, value);
        return this;
    }

    public BundleReader putBoolean(String key, boolean value) {
        mBundle.putBoolean(key, value);
        return this;
    }

    public BundleReader putBundle(String key, Bundle value) {
        mBundle.putBundle(key, value);
        return this;
    }

    public BundleReader putSerializable(String key, Serializable value) {
        mBundle.putSerializable(key, value);
        return this;
    }

    /**
     * Puts a value under the bundle type that fits it; other objects are not put.
     */
    public BundleReader putObject(String key, Object value) {
        if (value == null || value instanceof String) {
            // A null value is stored as a null String, so the key stays present and containsKey
            // reports true.
            mBundle.putString(key, (String) value);
        } else if (value instanceof Parcelable) {
            // Parcelable is tested before Serializable, so an object that is both is stored as a
            // Parcelable.
            mBundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            mBundle.putSerializable(key, (Serializable) value);
        } else {
            // The unsupported value is skipped and logged, and this is still returned, so a chain
            // of calls continues.
            Log.w(TAG, "putObject unsupported type " + value.getClass().getSimpleName());
        }
        return this;
    }
}
