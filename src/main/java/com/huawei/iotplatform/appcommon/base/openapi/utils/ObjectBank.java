/*
 * Holds objects in memory under random UUID keys so they can be passed around as strings and
 * fetched later, with an optional idle timeout. Entries live in a concurrent map on the
 * process-wide singleton. A timed entry schedules a what=1000 message on a main-looper handler,
 * which pops the entry when the delay passes. Reading a timed entry with get restarts its timer,
 * so the entry disappears only after going unread for the full delay; pop removes it at once.
 */
package com.huawei.iotplatform.appcommon.base.openapi.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class ObjectBank {
    public Handler agingHandler = new AgingHandler(Looper.getMainLooper());
    public Map<String, ObjectInfo> objectMap = new ConcurrentHashMap<>();

    public static ObjectBank getInstance() {
        return ObjectBankHolder.getInstance();
    }

    /**
     * Stores the entry with delay 0, so it stays until popped.
     */
    public String put(Object obj) {
        String key = UUID.randomUUID().toString();
        this.objectMap.put(key, new ObjectInfo(obj, 0));
        return key;
    }

    /**
     * The key is interned because Handler.removeMessages matches a message's obj by reference, and
     * get uses key.intern(), which yields this same instance. A delay of 0 or less stores the
     * entry with no expiry.
     */
    public String put(Object obj, long delay) {
        String key = UUID.randomUUID().toString().intern();
        this.objectMap.put(key, new ObjectInfo(obj, delay));
        if (delay > 0) {
            // message 1000 removes the object once the delay has passed
            this.agingHandler.sendMessageDelayed(this.agingHandler.obtainMessage(1000, key), delay);
        }
        return key;
    }

    /**
     * Removes the entry and returns its value; gives null for an empty or unknown key.
     */
    public Object pop(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        this.agingHandler.removeMessages(1000, key);
        ObjectInfo objectInfo = this.objectMap.remove(key);
        if (objectInfo == null) {
            return null;
        }
        return ObjectInfo.getValue(objectInfo);
    }

    /**
     * Sliding expiry: each read of a timed entry cancels its pending removal and schedules a new
     * one a full delay away. For example, with a 5000 ms delay, a read at 4 s moves removal to 9
     * s.
     */
    public Object get(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        ObjectInfo objectInfo = this.objectMap.get(key);
        if (objectInfo == null) {
            this.agingHandler.removeMessages(1000, key);
            return null;
        }
        if (ObjectInfo.getDelay(objectInfo) > 0) {
            this.agingHandler.removeMessages(1000, key.intern());
            this.agingHandler.sendMessageDelayed(this.agingHandler.obtainMessage(1000, key.intern()), ObjectInfo.getDelay(objectInfo));
        }
        return ObjectInfo.getValue(objectInfo);
    }

    public static final class AgingHandler extends Handler {
        public static final String TAG = "AgingHandler";

        private AgingHandler(Looper looper) {
            super(looper);
        }

        /**
         * Runs on the main thread. It ignores messages other than 1000 with a String obj, and
         * removes the entry through the singleton.
         */
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                Log.warn(true, TAG, "handleMessage, msg is null");
            } else if (msg.what == 1000 && (msg.obj instanceof String)) {
                String key = (String) msg.obj;
                ObjectBank.getInstance().pop(key);
            }
        }
    }

    public static final class ObjectBankHolder {
        public static final ObjectBank INSTANCE = new ObjectBank();

        public static ObjectBank getInstance() {
            return INSTANCE;
        }
    }

    /**
     * A delay of 0 marks an entry with no timeout; the value may be null.
     */
    public static final class ObjectInfo {
        public long delay;
        public Object value;

        private ObjectInfo(Object value, long delay) {
            this.value = value;
            this.delay = delay;
        }

        public static Object getValue(ObjectInfo objectInfo) {
            return objectInfo.value;
        }

        public static long getDelay(ObjectInfo objectInfo) {
            return objectInfo.delay;
        }
    }
}
