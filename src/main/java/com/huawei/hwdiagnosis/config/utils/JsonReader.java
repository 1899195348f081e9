/*
 * Loads a named config file as one UTF-8 string, preferring a copy in the given directory and
 * falling back to the app's assets. The static open method does that lookup and is shared with
 * XmlParser, while read drains the stream and turns a missing file or a read error into an empty
 * string.
 */
package com.huawei.hwdiagnosis.config.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads a diagnosis config JSON file as text: from the downloaded config folder, else from the
 * app's assets; empty when neither has it.
 */
public class JsonReader {
    private static final String TAG = "JsonReader";

    private final Context context;

    public JsonReader(Context context) {
        this.context = context;
    }

    public String read(String configDir, String fileName) {
        // A null resource is allowed here, and try-with-resources closes whichever stream open
        // returned.
        try (InputStream in = open(context, configDir, fileName)) {
            if (in == null) {
                return "";
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            // Only the bytes counted by each read call are copied, so a 10000-byte file arrives as
            // chunks of 4096, 4096 and 1808.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            Log.e(TAG, "read " + fileName + " failed");
            return "";
        }
    }

    /**
     * A regular file in configDir wins over an asset of the same name, and a null or empty
     * configDir goes straight to the assets. A missing asset gives null rather than an exception,
     * so callers must test for null.
     */
    static InputStream open(Context context, String configDir, String fileName) throws IOException {
        if (!TextUtils.isEmpty(configDir)) {
            File file = new File(configDir, fileName);
            if (file.isFile()) {
                return new FileInputStream(file);
            }
        }
        if (context == null) {
            return null;
        }
        try {
            return context.getAssets().open(fileName);
        } catch (IOException e) {
            return null;
        }
    }
}
