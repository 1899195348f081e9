package app.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.gateway.net.ApiRequest;
import app.gateway.net.NpsUrlRequester;
import app.gateway.net.RequestExecutor;

import com.jd.smartcloudmobilesdk.init.AppManager;
import com.jd.smartcloudmobilesdk.net.NetManager;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers of the JD SDK: requests, stored preferences and byte packing.
 */
public final class SdkUtils {
    private static final String APP_VALIDATE_PATH = "/c/service/app/validate";

    private SdkUtils() {
    }

    /**
     * Sends a request whose data are the params as one JSON object, or the body when there are
     * no params; a GET puts them in the query.
     */
    public static void sendFormRequest(String method, String url, Map params, String body, ResponseCallback callback) {
        String data = params != null && !params.isEmpty() ? new JSONObject(params).toString() : body;
        RequestExecutor.execute(new NpsUrlRequester(new ApiRequest(method, NetManager.resolve(url), data), callback));
    }

    /**
     * Asks the cloud whether the app key belongs to this package and signature.
     */
    public static void requestValidation(ResponseCallback callback) {
        AppManager appManager = AppManager.getInstance();
        String body;
        try {
            body = new JSONObject().put("app_key", appManager.getAppKey())
                    .put("package_name", appManager.getPackageName())
                    .put("signature", appManager.getAppSignature()).toString();
        } catch (org.json.JSONException e) {
            body = "";
        }
        NetManager.post(APP_VALIDATE_PATH, body, callback);
    }

    public static String getString(Context context, String name, String key, String defValue) {
        if (context == null) {
            return defValue;
        }
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static Boolean getPreference(Context context, String name, String key, Boolean defValue) {
        if (context == null) {
            return defValue;
        }
        SharedPreferences preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        return preferences.contains(key) ? Boolean.valueOf(preferences.getBoolean(key, false)) : defValue;
    }

    public static void putPreference(Context context, String name, String key, boolean value) {
        if (context != null) {
            context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
        }
    }

    /**
     * Upper-case hex of the bytes, two digits each, e.g. {0x0A, (byte) 0xFF} gives "0AFF".
     */
    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append("0123456789ABCDEF".charAt((b & 0xFF) >> 4)).append("0123456789ABCDEF".charAt(b & 0xF));
        }
        return sb.toString();
    }

    public static byte[] concatBytes(byte[] first, byte[] second) {
        byte[] a = first == null ? new byte[0] : first;
        byte[] b = second == null ? new byte[0] : second;
        byte[] result = new byte[a.length + b.length];
        System.arraycopy(a, 0, result, 0, a.length);
        System.arraycopy(b, 0, result, a.length, b.length);
        return result;
    }

    /**
     * The low size bytes of value in the given order, e.g. (0x0102, 2, LITTLE_ENDIAN) gives {2, 1}.
     */
    public static byte[] intToBytes(int value, int size, ByteOrder order) {
        byte[] all = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array();
        byte[] result = new byte[size];
        for (int i = 0; i < size && i < 4; i++) {
            result[order == ByteOrder.LITTLE_ENDIAN ? i : size - 1 - i] = all[i];
        }
        return result;
    }

    public static byte[] reverseBytes(byte[] bytes) {
        byte[] result = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            result[i] = bytes[bytes.length - 1 - i];
        }
        return result;
    }

    /**
     * An address as Android's DhcpInfo holds it (first octet in the low byte) in dotted form.
     */
    public static String longToIp(long ip) {
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
    }

    /**
     * Merges a device snapshot's streams into the known ones: a stream with a stream_id already
     * known replaces that entry, an unknown one is appended. With create set and no known streams,
     * the snapshot's streams become the list.
     */
    public static JSONArray mergeStreamValues(JSONArray snapshot, JSONArray known, boolean create, String method) {
        JSONArray result = known;
        if (result == null) {
            if (!create) {
                return null;
            }
            result = new JSONArray();
        }
        if (snapshot == null) {
            return result;
        }
        for (int i = 0; i < snapshot.length(); i++) {
            JSONObject stream = snapshot.optJSONObject(i);
            if (stream == null) {
                continue;
            }
            String streamId = stream.optString("stream_id");
            int index = -1;
            for (int j = 0; j < result.length(); j++) {
                JSONObject old = result.optJSONObject(j);
                if (old != null && streamId.equals(old.optString("stream_id"))) {
                    index = j;
                    break;
                }
            }
            try {
                result.put(index >= 0 ? index : result.length(), stream);
            } catch (JSONException e) {
                // put with an index never past the end does not throw
            }
        }
        return result;
    }
}
