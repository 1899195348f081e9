package com.huawei.hms.network;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Entry of the network kit: initialisation and global options (kept here; the HTTP client sends requests itself).
 */
public class NetworkKit {
    private static final NetworkKit INSTANCE = new NetworkKit();

    private final Map<String, Object> options = new ConcurrentHashMap<>();

    private volatile Context context;

    public static void init(Context context, Callback callback) {
        if (context != null) {
            INSTANCE.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        if (callback != null) {
            callback.onResult(INSTANCE.context != null);
        }
    }

    public static NetworkKit getInstance() {
        return INSTANCE;
    }

    public void setOptions(String json) {
        if (json == null) {
            return;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                options.put(key, object.get(key));
            }
        } catch (JSONException ignored) {
            // options that are no JSON are not kept
        }
    }

    public Object getOption(String name) {
        return options.get(name);
    }

    public abstract static class Callback {
        public abstract void onResult(boolean result);
    }
}
