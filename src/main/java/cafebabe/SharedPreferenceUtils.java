/*
 * Stores per-user app settings and per-device headset settings in Android SharedPreferences.
 * getValue and saveValue work on the per-user file opened by initPreferences. They pick a typed
 * getter or putter from the runtime class of the value or default, encrypt the BOND_MAC string
 * with AesCipher, and write any other type as a Base64 string of its Java serialization.
 * Per-device keys start with the last five characters of the MAC. Until initPreferences succeeds,
 * reads return the default and writes are dropped, each logging and posting an error toast.
 */
package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.spp.entity.BatteryInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;

public class SharedPreferenceUtils {
    private static final String DOMAIN_NAME = "ailife_domains";
    private static final String TAG = "SharedPreferenceUtils";
    /**
     * Null until initPreferences finds a context; getValue and saveValue check it on every call.
     */
    public static SharedPreferences appPreferences = null;
    /**
     * Opened lazily by getDomain on its first call and then reused.
     */
    public static SharedPreferences domainPreferences = null;

    /**
     * The simple class name of the default picks the getter, so the default sets both the type
     * read and the result for a missing key. A null default throws at getClass. Any other type
     * returns the default as is, so values written by putObject are never read back through here.
     */
    public static Object readValue(SharedPreferences preferences, String key, Object object) {
        String simpleName = object.getClass().getSimpleName();
        if ("Integer".equals(simpleName)) {
            return Integer.valueOf(preferences.getInt(key, ((Integer) object).intValue()));
        } else if ("Boolean".equals(simpleName)) {
            return Boolean.valueOf(preferences.getBoolean(key, ((Boolean) object).booleanValue()));
        } else if ("String".equals(simpleName)) {
            // The bonded MAC address is stored encrypted.
            if (key.equals("BOND_MAC")) {
                // When the key is absent, the default itself is passed through decrypt. A null
                // result from decrypt falls back to the default.
                String decrypt = AesCipher.getInstance().decrypt(preferences.getString(key, (String) object));
                return decrypt != null ? decrypt : (String) object;
            }
            return (String) preferences.getString(key, (String) object);
        } else if ("Float".equals(simpleName)) {
            return Float.valueOf(preferences.getFloat(key, ((Float) object).floatValue()));
        } else {
            return "Long".equals(simpleName) ? Long.valueOf(preferences.getLong(key, ((Long) object).longValue())) : object;
        }
    }

    /**
     * T is inferred from the default, so getValue(key, -1) returns an Integer and getValue(key,
     * "x") a String.
     */
    public static <T> T getValue(String key, T defaultValue) {
        SharedPreferences preferences = appPreferences;
        if (preferences != null) {
            return (T) readValue(preferences, key, defaultValue);
        }

        Logger5.error(TAG, "Please init AppSP first!");
        ToastUtil2.postToast(R.string.app_run_error);
        return defaultValue;
    }

    public static String getCloudVersion() {
        return getValue("CLOUD_VERSION", "1.0.0.1");
    }

    /**
     * The context argument is unused; the file is opened from the host context. Returns "" when
     * there is no context, no preferences or no stored key.
     */
    public static String getDomain(Context context, String key) {
        Context hostContext = AppContextProvider.getContext();
        if (hostContext == null) {
            Logger5.error(TAG, "hostContext is null");
            return "";
        }
        if (domainPreferences == null) {
            domainPreferences = hostContext.getSharedPreferences(DOMAIN_NAME, Context.MODE_PRIVATE);
        }
        SharedPreferences sharedPreferences = domainPreferences;
        if (sharedPreferences != null) {
            return sharedPreferences.getString(key, "");
        }
        Logger5.error(TAG, "mSmartHomeSharePrefs is null");
        return "";
    }

    /**
     * For "AA:BB:CC:DD:EE:FF" the suffix is "EE:FF", so the key is "EE:FFcurrentLanguage". An
     * invalid MAC gets "English" without a read.
     */
    public static String getCurrentLanguage(String mac) {
        if (!BluetoothUtils2.isValidMac(mac)) {
            return "English";
        }
        return getValue(mac.substring(mac.length() - 5, mac.length()) + "currentLanguage", "English");
    }

    /**
     * obj must be Serializable; otherwise the write throws an IOException, which is logged, and
     * nothing is stored. commit writes synchronously here, before writeValue calls apply on the
     * same editor.
     */
    public static void putObject(SharedPreferences.Editor editor, String key, Object obj) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = null;
        try {
            objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(obj);
            String str = new String(Base64.encode(byteArrayOutputStream.toByteArray(), 0));
            editor.putString(key, str);
            editor.commit();
        } catch (IOException unused) {
            Logger5.error(TAG, "IOException");
        } finally {
            try {
                byteArrayOutputStream.close();
                if (objectOutputStream != null) {
                    objectOutputStream.close();
                }
            } catch (IOException unused2) {
                Logger5.error(TAG, "IOException");
            }
        }
    }

    /**
     * Each level is saved through its own saveValue call, and so its own editor and apply.
     */
    public static void saveBatteryInfo(BatteryInfo info, String mac) {
        if (info == null) {
            return;
        }
        if (BluetoothUtils2.isValidMac(mac)) {
            String macSuffix = mac.substring(mac.length() - 5, mac.length());
            saveValue(macSuffix + "device_power_l", Integer.valueOf(info.getLeft_battery()));
            saveValue(macSuffix + "device_power_r", Integer.valueOf(info.getRight_battery()));
            saveValue(macSuffix + "device_power_box", Integer.valueOf(info.getBox_battery()));
        }
    }

    public static void setCurrentLanguage(String mac, String language) {
        if (!BluetoothUtils2.isValidMac(mac)) {
            return;
        }
        saveValue(mac.substring(mac.length() - 5, mac.length()) + "currentLanguage", language);
    }

    public static void setGreet(String mac, boolean greet) {
        if (BluetoothUtils2.isValidMac(mac)) {
            saveValue(mac.substring(mac.length() - 5, mac.length()) + "greet", Boolean.valueOf(greet));
        }
    }

    /**
     * An invalid MAC gives 0 for each level, while a valid MAC with nothing stored gives -1 for
     * each, so callers can tell the two apart.
     */
    public static BatteryInfo getBatteryInfo(String mac) {
        if (!BluetoothUtils2.isValidMac(mac)) {
            return new BatteryInfo(0, 0, 0);
        }
        String macSuffix = mac.substring(mac.length() - 5, mac.length());
        return new BatteryInfo(getValue(macSuffix + "device_power_l", -1).intValue(), getValue(macSuffix + "device_power_r", -1).intValue(), getValue(macSuffix + "device_power_box", -1).intValue());
    }

    /**
     * Mirrors readValue by simple class name; a null value throws at getClass.
     */
    public static void writeValue(SharedPreferences preferences, String key, Object value) {
        Object obj;
        String simpleName = value.getClass().getSimpleName();
        SharedPreferences.Editor edit = preferences.edit();
        if ("Integer".equals(simpleName)) {
            edit.putInt(key, ((Integer) value).intValue());
        } else if ("Boolean".equals(simpleName)) {
            edit.putBoolean(key, ((Boolean) value).booleanValue());
        } else if ("String".equals(simpleName)) {
            if (key.equals("BOND_MAC")) {
                try {
                    // The encrypted result is stored as a String; if "UTF8" is unsupported, the
                    // plain value is stored instead.
                    obj = AesCipher.getInstance().encrypt(((String) value).getBytes("UTF8"));
                } catch (UnsupportedEncodingException unused) {
                    obj = value;
                    Logger5.error(TAG, "UnsupportedEncodingException");
                }
                edit.putString(key, (String) obj);
            } else {
                edit.putString(key, (String) value);
            }
        } else if ("Float".equals(simpleName)) {
            edit.putFloat(key, ((Float) value).floatValue());
        } else if ("Long".equals(simpleName)) {
            edit.putLong(key, ((Long) value).longValue());
        } else {
            putObject(edit, key, value);
        }
        // apply writes asynchronously; on the putObject path the editor has already been
        // committed.
        edit.apply();
    }

    public static void saveValue(String key, Object value) {
        SharedPreferences sharedPreferences = appPreferences;
        if (sharedPreferences != null) {
            writeValue(sharedPreferences, key, value);
            return;
        }
        Logger5.error(TAG, "Please init AppSP first!");
        ToastUtil2.postToast(R.string.app_run_error);
    }

    public static void setRecord(String mac, boolean record) {
        if (!BluetoothUtils2.isValidMac(mac)) {
            return;
        }
        saveValue(mac.substring(mac.length() - 5, mac.length()) + "record", Boolean.valueOf(record));
    }

    public static void setVolume(String mac, boolean volume) {
        if (!BluetoothUtils2.isValidMac(mac)) {
            return;
        }
        saveValue(mac.substring(mac.length() - 5, mac.length()) + "volume", Boolean.valueOf(volume));
    }

    /**
     * Unlike the setters, this reads the suffix without checking the MAC, so a null MAC or one
     * shorter than five characters throws; the same holds for getRecord, getVolume and getWear.
     */
    public static boolean getGreet(String mac) {
        return getValue(mac.substring(mac.length() - 5, mac.length()) + "greet", Boolean.FALSE).booleanValue();
    }

    public static void setWear(String mac, boolean wear) {
        if (!BluetoothUtils2.isValidMac(mac)) {
            return;
        }
        saveValue(mac.substring(mac.length() - 5, mac.length()) + "wear", Boolean.valueOf(wear));
    }

    public static boolean getRecord(String mac) {
        return getValue(mac.substring(mac.length() - 5, mac.length()) + "record", Boolean.FALSE).booleanValue();
    }

    /**
     * An invalid MAC yields true, but a valid MAC with nothing stored yields false; setLanguage
     * only ever stores true.
     */
    public static boolean getLanguage(String mac) {
        if (!BluetoothUtils2.isValidMac(mac)) {
            return true;
        }
        return getValue(mac.substring(mac.length() - 5, mac.length()) + "language", Boolean.FALSE).booleanValue();
    }

    public static boolean getVolume(String mac) {
        return getValue(mac.substring(mac.length() - 5, mac.length()) + "volume", Boolean.FALSE).booleanValue();
    }

    public static boolean getWear(String mac) {
        return getValue(mac.substring(mac.length() - 5, mac.length()) + "wear", Boolean.FALSE).booleanValue();
    }

    /**
     * Each user id gets its own file, "preferences" + userId. With no context, appPreferences
     * keeps its earlier value, which may be null.
     */
    public static void initPreferences(String userId) {
        if (AppContextProvider.getContext() != null) {
            appPreferences = AppContextProvider.getContext().getSharedPreferences("preferences" + userId, Context.MODE_PRIVATE);
        }
    }

    public static void setBondMac(String bondMac) {
        if (bondMac.equals(getValue("BOND_MAC", ""))) {
            return;
        }
        saveValue("BOND_MAC", bondMac);
        saveValue("HAS_NEW_VERSION", Boolean.FALSE);
        setCloudVersion("");
    }

    public static void setLanguage(String mac) {
        if (!BluetoothUtils2.isValidMac(mac)) {
            return;
        }
        saveValue(mac.substring(mac.length() - 5, mac.length()) + "language", Boolean.TRUE);
    }

    /**
     * Null is ignored, but an empty string is stored and then hides the getCloudVersion default.
     */
    public static void setCloudVersion(String cloudVersion) {
        if (cloudVersion != null) {
            saveValue("CLOUD_VERSION", cloudVersion);
        }
    }
}
