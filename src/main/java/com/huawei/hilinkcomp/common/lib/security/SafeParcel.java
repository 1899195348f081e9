package com.huawei.hilinkcomp.common.lib.security;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Defensive wrapper around a Parcel: sizes read from the parcel are capped, and failures while reading or
 * writing Parcelable and Serializable objects are logged instead of thrown.
 */
public final class SafeParcel {
    /**
     * Upper limit for the number of items read for an array or list
     */
    private static final int MAX_SIZE_N = 100000;
    private static final String TAG = SafeParcel.class.getSimpleName();

    /**
     * The wrapped Parcel
     */
    private final Parcel mProxyParcel;

    /**
     * Wraps the given Parcel
     *
     * @param proxyParcel the Parcel to wrap
     */
    public SafeParcel(@NonNull Parcel proxyParcel) {
        mProxyParcel = proxyParcel;
        // @NonNull is not enforced at runtime, hence the explicit check.
        if (mProxyParcel == null) {
            throw new IllegalArgumentException("in is null");
        }
    }

    /**
     * Defensive encapsulation access binder array
     *
     * @return the binder array, or null if a negative size was written
     */
    public IBinder[] createBinderArray() {
        IBinder[] t = null;

        // A count above MAX_SIZE_N is cut to MAX_SIZE_N, so a count of 5,000,000 allocates and
        // reads only 100,000 items.
        int size = mProxyParcel.readInt(); // item count: -1 = null array, 0 = empty array, >0 = array
        // count
        if (size > MAX_SIZE_N) {
            LogUtil.w(TAG, "createBinderArray except, size =", size);
            size = MAX_SIZE_N;
        }
        // Any negative count, not only -1, gives null; 0 gives an empty array.
        if (size >= 0) {
            t = new IBinder[size];

            for (int i = 0; i < size; i++) {
                t[i] = mProxyParcel.readStrongBinder();
            }
        }

        return t;
    }

    /**
     * Defensive packaging read binder list
     *
     * @return the binder list, or null if a negative size was written
     */
    public ArrayList<IBinder> createBinderArrayList() {
        List<IBinder> list = null;

        int size = mProxyParcel.readInt(); // item count: -1 = null array, 0 = empty array, >0 = array
        // count
        if (size > MAX_SIZE_N) {
            LogUtil.w(TAG, "createBinderArrayList except, size =", size);
            size = MAX_SIZE_N;
        }
        // As with arrays, any negative count gives null and 0 an empty list.
        if (size >= 0) {
            list = new ArrayList<>(size);

            while (size > 0) {
                list.add(mProxyParcel.readStrongBinder());
                size--;
            }
        }

        return (ArrayList<IBinder>) list;
    }

    /**
     * Defensive reading of a String array
     *
     * @return the String array, or null if a negative size was written
     */
    public String[] createStringArray() {
        String[] t = null;

        int size = mProxyParcel.readInt(); // item count: -1 = null array, 0 = empty array, >0 = array
        // count
        if (size > MAX_SIZE_N) {
            LogUtil.w(TAG, "createStringArray except, size =", size);
            size = MAX_SIZE_N;
        }
        if (size >= 0) {
            t = new String[size];

            for (int i = 0; i < size; i++) {
                t[i] = mProxyParcel.readString();
            }
        }

        return t;
    }

    /**
     * Defensive reading of a String list
     *
     * @return the String list, or null if a negative size was written
     */
    public ArrayList<String> createStringArrayList() {
        List<String> list = null;

        int size = mProxyParcel.readInt(); // item count: -1 = null array, 0 = empty array, >0 = array
        // count
        if (size > MAX_SIZE_N) {
            LogUtil.w(TAG, "createStringArrayList except, size =", size);
            size = MAX_SIZE_N;
        }
        if (size >= 0) {
            list = new ArrayList<>(size);

            while (size > 0) {
                list.add(mProxyParcel.readString());
                size--;
            }
        }

        return (ArrayList<String>) list;
    }

    /**
     * Defensive package of reading typed array
     *
     * @param c the Creator
     * @return the array, or null if the size is not positive or the creator is null
     */
    public <T> T[] createTypedArray(Parcelable.Creator<T> c) {
        T[] t = null;

        int size = mProxyParcel.readInt(); // item count: -1 = null array, 0 = empty array, >0 = array
        // count
        if (size > MAX_SIZE_N) {
            LogUtil.w(TAG, "createTypedArray except, size =", size);
            size = MAX_SIZE_N;
        }
        if (size > 0 && c != null) {
            t = c.newArray(size);

            for (int i = 0; i < size; i++) {
                // Each item is preceded by a marker, as written by writeTypedArray: 1 means
                // present, any other value leaves the slot null.
                if (mProxyParcel.readInt() == 1) {
                    t[i] = c.createFromParcel(mProxyParcel);
                }
            }
        }

        return t;
    }

    /**
     * Defensive package of reading parcelables
     *
     * @param c the Creator
     * @return the list, or null if a negative size was written
     */
    public <T> ArrayList<T> createTypedArrayList(Parcelable.Creator<T> c) {
        List<T> list = null;

        int size = mProxyParcel.readInt(); // item count: -1 = null list, 0 = empty list, >0 = list count
        if (size > MAX_SIZE_N) {
            LogUtil.w(TAG, "createTypedArrayList except, size =", size);
            size = MAX_SIZE_N;
        }
        if (size >= 0) {
            list = new ArrayList<>(size);

            while (size > 0) {
                // A marker other than 1, or a null creator, adds a null item, so the list keeps
                // the written count.
                list.add(mProxyParcel.readInt() == 1 && c != null ?
                        c.createFromParcel(mProxyParcel) : null);
                size--;
            }
        }

        return (ArrayList<T>) list;
    }

    /**
     * Reads a boolean written as an int
     *
     * @return true if the int read is 1
     */
    public boolean readBoolean() {
        // Any value other than 1 reads as false, matching the 1 and 0 written by writeBoolean.
        return (mProxyParcel.readInt() == 1);
    }

    /**
     * Reads a Bundle
     *
     * @param loader loader
     * @return return Bundle
     */
    public Bundle readBundle(ClassLoader loader) {
        return mProxyParcel.readBundle(loader);
    }

    /**
     * Reads a byte
     *
     * @return back the byte
     */
    public byte readByte() {
        return mProxyParcel.readByte();
    }

    /**
     * Reads a double
     *
     * @return the double
     */
    public double readDouble() {
        return mProxyParcel.readDouble();
    }

    /**
     * Reads a float
     *
     * @return float
     */
    public float readFloat() {
        return mProxyParcel.readFloat();
    }

    /**
     * Reads an int
     *
     * @return the int
     */
    public int readInt() {
        return mProxyParcel.readInt();
    }

    /**
     * Reads a list of values into the given list; the size read is capped
     *
     * @param list the List
     * @param loader the ClassLoader used to instantiate the sub-object
     */
    @SuppressWarnings("unchecked")
    public void readList(List list, ClassLoader loader) {
        if (list == null) {
            LogUtil.w(TAG, "readList except, outVal = null");
            return;
        }

        int size = mProxyParcel.readInt(); // item count: -1 = null list, 0 = empty list, >0 = list count
        if (size > MAX_SIZE_N) {
            LogUtil.w(TAG, "readList except, size =", size);
            size = MAX_SIZE_N;
        }
        // A negative count adds nothing. Items are appended to whatever the list already holds; it
        // is not cleared first.
        while (size > 0) {
            list.add(mProxyParcel.readValue(loader));
            size--;
        }
    }

    /**
     * Reads a long
     *
     * @return the long
     */
    public long readLong() {
        return mProxyParcel.readLong();
    }

    /**
     * Defensive wrapping party reading a Parcelable object
     *
     * @param loader loader
     * @param <T> the Parcelable type
     * @return the object, or null if reading failed
     */
    public <T extends Parcelable> T readParcelable(ClassLoader loader) {
        T val = null;
        try {
            // Only BadParcelableException is caught; other runtime exceptions reach the caller.
            val = mProxyParcel.readParcelable(loader);
        } catch (BadParcelableException e) {
            LogUtil.e(TAG, "readParcelable except.");
            // restore a null val
        }
        return val;
    }

    /**
     * Defensive wraps read objects
     *
     * @return the object, or null if reading failed
     */
    public Serializable readSerializable() {
        Serializable res = null;
        try {
            // Parcel reports failed deserialization as a RuntimeException, so this catch turns any
            // such failure into a null result.
            res = mProxyParcel.readSerializable();
        } catch (RuntimeException e) {
            LogUtil.e(TAG, "readSerializable except.");
            // restore a null val
        }
        return res;
    }

    /**
     * Reads a String
     *
     * @return the String
     */
    public String readString() {
        return mProxyParcel.readString();
    }

    /**
     * Writes a binder array, or -1 if it is null
     *
     * @param val the val
     */
    public void writeBinderArray(IBinder[] val) {
        if (val != null) {
            int n = val.length;

            mProxyParcel.writeInt(n);
            for (int i = 0; i < n; i++) {
                mProxyParcel.writeStrongBinder(val[i]);
            }
        } else {
            // -1 tells the reader to return null, distinct from 0 for an empty array.
            mProxyParcel.writeInt(-1);
        }
    }

    /**
     * Write binder list, the procedure is similar to the above
     *
     * @param val vals
     */
    public void writeBinderList(List<IBinder> val) {
        if (val == null) {
            mProxyParcel.writeInt(-1); // list is null
        } else {
            int count = val.size();
            mProxyParcel.writeInt(count);

            for (int i = 0; i < count; i++) {
                mProxyParcel.writeStrongBinder(val.get(i));
            }
        }
    }

    /**
     * Writes a boolean as an int
     *
     * @param val val
     */
    public void writeBoolean(boolean val) {
        mProxyParcel.writeInt(val ? 1 : 0);
    }

    /**
     * Writes a Bundle
     *
     * @param val the Bundle
     */
    public void writeBundle(Bundle val) {
        mProxyParcel.writeBundle(val);
    }

    /**
     * Writes a byte
     *
     * @param val the byte
     */
    public void writeByte(byte val) {
        mProxyParcel.writeByte(val);
    }

    /**
     * Writes a double
     *
     * @param val the double
     */
    public void writeDouble(double val) {
        mProxyParcel.writeDouble(val);
    }

    /**
     * Writes a float
     *
     * @param val the float
     */
    public void writeFloat(float val) {
        mProxyParcel.writeFloat(val);
    }

    /**
     * Writes an int
     *
     * @param val the int
     */
    public void writeInt(int val) {
        mProxyParcel.writeInt(val);
    }

    /**
     * Writes a list of values, or -1 if it is null
     *
     * @param list The List object to be written
     */
    public void writeList(List list) {
        if (list == null) {
            mProxyParcel.writeInt(-1);
        } else {
            int size = list.size();
            mProxyParcel.writeInt(size);
            for (int i = 0; i < size; i++) {
                // Each item is written with writeValue, so readList reads it back with readValue
                // and the given loader.
                mProxyParcel.writeValue(list.get(i));
            }
        }
    }

    /**
     * Writes a long
     *
     * @param val the long
     */
    public void writeLong(long val) {
        mProxyParcel.writeLong(val);
    }

    /**
     * Writes a Parcelable
     *
     * @param val val
     * @param flags flags
     */
    public void writeParcelable(Parcelable val, int flags) {
        mProxyParcel.writeParcelable(val, flags);
    }

    /**
     * Write objects
     *
     * @param val the val
     */
    public void writeSerializable(Serializable val) {
        int startPos = mProxyParcel.dataPosition();
        try {
            mProxyParcel.writeSerializable(val);
        } catch (RuntimeException e) {
            // The failure is only logged; the caller gets no sign that the write failed.
            LogUtil.e(TAG, "writeSerializable except.");
            // Drop the partial entry and write a null one so later fields stay aligned.
            mProxyParcel.setDataSize(startPos);
            mProxyParcel.setDataPosition(startPos);
            mProxyParcel.writeSerializable(null);
        }
    }

    /**
     * Writes a String
     *
     * @param val the String
     */
    public void writeString(String val) {
        mProxyParcel.writeString(val);
    }

    /**
     * Writes a String array, or -1 if it is null
     *
     * @param val val
     */
    public void writeStringArray(String[] val) {
        if (val != null) {
            int n = val.length;

            mProxyParcel.writeInt(n);
            for (int i = 0; i < n; i++) {
                mProxyParcel.writeString(val[i]);
            }
        } else {
            mProxyParcel.writeInt(-1);
        }
    }

    /**
     * Writes a String list, or -1 if it is null
     *
     * @param val vals
     */
    public void writeStringList(List<String> val) {
        if (val == null) {
            mProxyParcel.writeInt(-1); // list is null
        } else {
            int count = val.size();
            mProxyParcel.writeInt(count);

            for (int i = 0; i < count; i++) {
                mProxyParcel.writeString(val.get(i));
            }
        }
    }

    /**
     * Writes an array of Parcelables, each preceded by 1 if present or 0 if null
     *
     * @param val vals
     * @param <T> the Parcelable type
     */
    public <T extends Parcelable> void writeTypedArray(T[] val) {
        if (val != null) {
            int n = val.length;

            mProxyParcel.writeInt(n);
            for (int i = 0; i < n; i++) {
                T t = val[i];
                // The 1/0 marker lets createTypedArray and createTypedArrayList tell null slots
                // apart.
                mProxyParcel.writeInt(t != null ? 1 : 0);

                if (t != null) {
                    t.writeToParcel(mProxyParcel, 0);
                }
            }
        } // val == null
        else {
            mProxyParcel.writeInt(-1);
        }
    }

    /**
     * Writes a list of Parcelables, each preceded by 1 if present or 0 if null
     *
     * @param val the List
     * @param <T> the Parcelable type
     */
    public <T extends Parcelable> void writeTypedList(List<T> val) {
        if (val == null) {
            mProxyParcel.writeInt(-1); // list is null
        } else {
            int count = val.size();
            mProxyParcel.writeInt(count);

            for (int i = 0; i < count; i++) {
                Parcelable t = val.get(i);
                // Same marker as in writeTypedArray, read back by createTypedArrayList.
                mProxyParcel.writeInt(t != null ? 1 : 0);
                if (t != null) {
                    t.writeToParcel(mProxyParcel, 0);
                }
            }
        }
    }
}
