/*
 * fromContext reads the whole asset into memory as one JSONObject, then getString walks nested
 * objects along the path. If the file cannot be opened or parsed, an empty object is kept, so
 * lookups return null instead of throwing.
 */
package com.huawei.agconnect.config;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The app's service configuration, read from the agconnect-services.json asset. Values are looked
 * up by slash-separated paths such as "client/app_id"; a missing asset or key gives null.
 */
public final class AGConnectServicesConfig {
    private static final String TAG = "AGConnectServicesConfig";

    private static final String CONFIG_ASSET = "agconnect-services.json";

    private final JSONObject config;

    private AGConnectServicesConfig(JSONObject config) {
        this.config = config;
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        JSONObject json = new JSONObject();
        // try-with-resources closes the asset stream whether reading succeeds or fails.
        try (InputStream in = context.getAssets().open(CONFIG_ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Bytes are decoded only after the whole file is read, so multibyte UTF-8 characters
            // are never split across buffers.
            json = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            // json is still the empty object here, so any part already read is discarded.
            Log.w(TAG, "no readable " + CONFIG_ASSET);
        }
        return new AGConnectServicesConfig(json);
    }

    public String getString(String path) {
        if (path == null) {
            return null;
        }
        // E.g. "client/app_id" splits into "client" and "app_id"; the loop steps into "client",
        // and the last key is then read.
        String[] keys = path.split("/");
        JSONObject node = config;
        // Every key except the last must name a nested object; otherwise the result is null.
        for (int i = 0; i < keys.length - 1; i++) {
            node = node.optJSONObject(keys[i]);
            if (node == null) {
                return null;
            }
        }
        // The has check returns null for a missing key, where optString alone would give an empty
        // string; non-string values come back in string form.
        return node.has(keys[keys.length - 1]) ? node.optString(keys[keys.length - 1]) : null;
    }
}
