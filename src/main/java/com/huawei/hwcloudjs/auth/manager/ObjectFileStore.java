/*
 * Keeps one serialized object per file path. write replaces the file's content with the object's
 * Java serialization, and read restores it through WhitelistObjectInputStream so only allowed
 * classes are rebuilt. Failures are logged and returned as false or null rather than thrown.
 */
package com.huawei.hwcloudjs.auth.manager;

import android.util.Log;

import com.huawei.hwcloudjs.bridge.IoUtils2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

public class ObjectFileStore<T> {
    private static final String TAG = "SerializedObject";
    private String path;

    public ObjectFileStore(String path) {
        this.path = path;
    }

    /**
     * Per File.lastModified, this is 0 when the file does not exist or cannot be read.
     */
    public long lastModified() {
        return new File(this.path).lastModified();
    }

    public boolean write(T t) {
        FileOutputStream fileOutputStream = null;
        ObjectOutputStream objectOutputStream = null;
        try {
            // Opening the stream truncates any existing file, so the previous object is gone as
            // soon as writing starts.
            fileOutputStream = new FileOutputStream(this.path);
            objectOutputStream = new ObjectOutputStream(fileOutputStream);
            objectOutputStream.writeObject(t);
            return true;
        } catch (IOException e) {
            Log.e(TAG, "read file error ");
            return false;
        } finally {
            IoUtils2.closeQuietly(fileOutputStream);
            IoUtils2.closeQuietly(objectOutputStream);
        }
    }

    /** Returns the stored object, or null when the file cannot be read. */
    public T read() {
        Object object = null;
        FileInputStream fileInputStream = null;
        WhitelistObjectInputStream objectInputStream = null;
        try {
            fileInputStream = new FileInputStream(this.path);
            objectInputStream = new WhitelistObjectInputStream(fileInputStream);
            object = objectInputStream.readObject();
        } catch (Exception e) {
            Log.e(TAG, "read file error ");
        } finally {
            IoUtils2.closeQuietly(fileInputStream);
            IoUtils2.closeQuietly(objectInputStream);
        }
        // The cast is unchecked because of erasure; a stored object of another type only fails at
        // the caller's assignment.
        return (T) object;
    }
}
