/*
 * Carries four strings describing the calling app and converts them to and from one JSON object
 * with the keys packageName, fingerPrint, sessionName and extraInfo. The string constructor fills
 * the fields that toJson writes. equals and hashCode compare all four fields, treating null as a
 * value, so two objects parsed from the same text are equal.
 */
package cafebabe;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

/**
 * The calling app of a cross-device diagnosis session: package, signing fingerprint, session name
 * and extra JSON; passed to the diagnosis service as JSON (like WatchDeviceInfo).
 */
public class AppInfo2 {
    private static final String TAG = "AppInfo2";

    private String packageName;
    private String fingerPrint;
    private String sessionName;
    private String extraInfo;

    public AppInfo2() {
    }

    public AppInfo2(String packageName, String fingerPrint, String sessionName, String extraInfo) {
        this.packageName = packageName;
        this.fingerPrint = fingerPrint;
        this.sessionName = sessionName;
        this.extraInfo = extraInfo;
    }

    /**
     * Empty or null text leaves every field null. Text that is not a JSON object throws in the
     * JSONObject constructor before any field is set, so all fields stay null then too.
     */
    public AppInfo2(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            JSONObject object = new JSONObject(json);
            // optString gives an empty string for a missing key, so a parsed object has empty
            // rather than null fields; for example {"packageName":"a"} yields packageName "a" and
            // three empty strings.
            packageName = object.optString("packageName");
            fingerPrint = object.optString("fingerPrint");
            sessionName = object.optString("sessionName");
            extraInfo = object.optString("extraInfo");
        } catch (JSONException e) {
            Log.e(TAG, "parse app info failed");
        }
    }

    public String toJson() {
        JSONObject object = new JSONObject();
        try {
            // JSONObject.put with a null value leaves the key out, so a null field is absent from
            // the output and comes back as an empty string when parsed again.
            object.put("packageName", packageName);
            object.put("fingerPrint", fingerPrint);
            object.put("sessionName", sessionName);
            object.put("extraInfo", extraInfo);
        } catch (JSONException e) {
            Log.e(TAG, "build app info failed");
        }
        return object.toString();
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getFingerPrint() {
        return fingerPrint;
    }

    public void setFingerPrint(String fingerPrint) {
        this.fingerPrint = fingerPrint;
    }

    public String getSessionName() {
        return sessionName;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppInfo2)) {
            return false;
        }
        AppInfo2 that = (AppInfo2) other;
        return Objects.equals(packageName, that.packageName) && Objects.equals(fingerPrint, that.fingerPrint)
                && Objects.equals(sessionName, that.sessionName) && Objects.equals(extraInfo, that.extraInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, fingerPrint, sessionName, extraInfo);
    }
}
