/*
 * Parcelable carrier for an id and a type tag, plus a byte array, a file with its descriptor, or a
 * stream descriptor. The type decides what follows in the parcel: TYPE_BYTES writes a byte array,
 * TYPE_FILE writes a descriptor and then a path string, and any other value writes a descriptor
 * only. The Parcel constructor and writeToParcel must branch the same way, or the reader will
 * consume the wrong fields.
 */
package com.huawei.softnet.connect;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Parcelable payload holding either bytes, a file or a stream descriptor.
 */
public class DataPayload implements Parcelable {
    /**
     * Bytes payload type.
     */
    public static final int TYPE_BYTES = 1;

    /**
     * File payload type.
     */
    public static final int TYPE_FILE = 2;

    /**
     * Creates payloads from a parcel.
     */
    public static final Creator<DataPayload> CREATOR = new Creator<DataPayload>() {
        @Override
        public DataPayload createFromParcel(Parcel in) {
            return new DataPayload(in);
        }

        @Override
        public DataPayload[] newArray(int size) {
            return new DataPayload[size];
        }
    };

    private StreamPayload streamPayload;

    private FilePayload filePayload;

    private long mId;

    private int mType;

    private byte[] mBytes;

    protected DataPayload(Parcel in) {
        mId = in.readLong();
        mType = in.readInt();
        // Any type other than TYPE_BYTES or TYPE_FILE falls into the stream branch below.
        if (mType == TYPE_BYTES) {
            mBytes = in.createByteArray();
        } else if (mType == TYPE_FILE) {
            // The descriptor is read before the path, matching the write order.
            ParcelFileDescriptor parcelFileDescriptor = in.readParcelable(ParcelFileDescriptor.class.getClassLoader());
            File file = new File(in.readString());
            // The file size comes from the descriptor's stat size; without a descriptor the size
            // is 0 and a null descriptor is stored.
            if (parcelFileDescriptor != null) {
                filePayload = new FilePayload(file, parcelFileDescriptor, parcelFileDescriptor.getStatSize());
            } else {
                filePayload = new FilePayload(file, parcelFileDescriptor, 0);
            }
        } else {
            // The stream descriptor is stored as read, even if it is null.
            ParcelFileDescriptor parcelFileDescriptor = in.readParcelable(ParcelFileDescriptor.class.getClassLoader());
            streamPayload = new StreamPayload(parcelFileDescriptor);
        }
    }

    private DataPayload() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mId);
        dest.writeInt(mType);
        if (mType == TYPE_BYTES) {
            dest.writeByteArray(mBytes);
        } else if (mType == TYPE_FILE) {
            // If getting the canonical path fails after the descriptor has already been written,
            // the plain path is written instead so the reader still gets a path string.
            try {
                dest.writeParcelable(filePayload.descriptor, flags);
                dest.writeString(filePayload.file.getCanonicalPath());
            } catch (IOException | SecurityException exception) {
                dest.writeString(filePayload.file.getPath());
            }
        } else {
            // Writes only the descriptor for any type that is neither bytes nor file, matching the
            // reader's final branch.
            dest.writeParcelable(streamPayload.descriptor, flags);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Stream information.
     */
    public static final class StreamPayload {
        private InputStream mInputStream;

        /**
         * Package-private so DataPayload can write it to the parcel directly.
         */
        ParcelFileDescriptor descriptor;

        StreamPayload(ParcelFileDescriptor descriptor) {
            this.descriptor = descriptor;
            this.mInputStream = null;
        }
    }

    /**
     * File information.
     */
    public static final class FilePayload {
        /**
         * Holds either the descriptor's stat size or 0, as chosen in the DataPayload parcel
         * constructor.
         */
        private long mSize;

        File file;

        ParcelFileDescriptor descriptor;

        FilePayload(File file, ParcelFileDescriptor descriptor, long size) {
            this.file = file;
            this.descriptor = descriptor;
            this.mSize = size;
        }
    }
}
