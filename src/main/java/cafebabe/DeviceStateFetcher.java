/*
 * Gathers device settings and reports each one to the StatusListener3 callback under an integer
 * key: 1 from Bluetooth metadata, 0 from the system wear-detection API or the device wear setting,
 * 2 from intellect volume, 3 from the greet setting, and 4 as a language name. refreshDeviceState
 * starts a chain. The key-0 step posts message 0 to a main-looper Handler, which runs
 * queryIntellectVolume; that step posts message 2, which runs queryWearState; and queryWearState
 * calls queryLanguage when the greet value is nonzero. Set the callback before refreshDeviceState,
 * because a null callback suppresses the reports and, after a successful key-0 or key-2 step, ends
 * the chain.
 */
package cafebabe;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.android.bluetooth.BtTwsWearDetectionEx;
import com.huawei.perrier.R;
import com.huawei.perrier.ota.spp.client.function.SPPClientManager;
import com.huawei.perrier.ota.spp.entity.LanguageInfo;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;

import java.lang.reflect.InvocationTargetException;

public class DeviceStateFetcher {
    /**
     * Read at the moment each asynchronous result arrives, so replacing it mid-chain sends the
     * later keys to the new listener.
     */
    public StatusListener3 callback;

    public Context context;

    /**
     * Built on the context's main looper, so the message-driven steps run on the main thread. It
     * stays null when the constructor got a null context, and then no step can post the next
     * message.
     */
    public Handler handler;

    public String macAddress;

    public DeviceStateFetcher(Context context, String macAddress) {
        // With a null context, context, macAddress and handler all stay null; refreshDeviceState
        // still runs, but the chain cannot move past key 0.
        if (context == null) {
            return;
        }
        this.context = context;
        this.macAddress = macAddress;
        this.handler = new Handler(this.context.getMainLooper()) {
            @Override // android.os.Handler
            public void handleMessage(Message message) {
                // Message 0 follows the wear step and message 2 follows the intellect-volume step;
                // any other value is ignored.
                int what = message.what;
                if (what == 0) {
                    DeviceStateFetcher.this.queryIntellectVolume();
                } else if (what == 2) {
                    DeviceStateFetcher.this.queryWearState();
                }
            }
        };
    }

    public void refreshDeviceState() {
        // The HD recording state is read only when the EMUI API level is 11 or higher; the wear
        // query runs either way and does not wait on it.
        if (EmuiVersion.getEmuiApiLevel() >= 11) {
            queryHdRecordState();
        }
        queryWearSupport();
    }

    public void setCallback(StatusListener3 listener) {
        this.callback = listener;
    }

    /**
     * Supported means the metadata read returned at least one byte; a null or empty result gives
     * false.
     */
    public boolean isHdRecordSupported() {
        byte[] readHdRecordMetadata = readHdRecordMetadata();
        if (readHdRecordMetadata != null && readHdRecordMetadata.length > 0) {
            return true;
        }
        AppLogger2.warn("ActionStateGetUtils", "hd record not support!");
        return false;
    }

    /**
     * Returns the raw metadata for the stored MAC. It returns null when the MAC is null or
     * invalid, when the default adapter is missing or disabled, or when the reflective call fails.
     */
    public final byte[] readHdRecordMetadata() {
        String mac = this.macAddress;
        byte[] metadata = null;
        BluetoothDevice remoteDevice;
        if (mac != null && BluetoothUtils2.isValidMac(mac)) {
            BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
            if (defaultAdapter != null && defaultAdapter.isEnabled()) {
                remoteDevice = defaultAdapter.getRemoteDevice(mac);
            } else {
                remoteDevice = null;
            }
        } else {
            AppLogger2.error("invalid mac");
            remoteDevice = null;
        }
        if (remoteDevice == null) {
            AppLogger2.error("ActionStateGetUtils", "BluetoothDevice is null.");
            return null;
        }
        // The HD recording mode is read through the hidden getMetadata API.
        try {
            metadata = (byte[]) BluetoothDevice.class.getMethod("getMetadata", int.class).invoke(remoteDevice, 10011);
            AppLogger2.info("ActionStateGetUtils", "getHdRecordingState ok" + metadata);
            return metadata;
        } catch (NoSuchMethodException e) {
            AppLogger2.warn("ActionStateGetUtils", "getHdRecordingState NoSuchMethodException:" + e.toString());
            e.printStackTrace();
            return metadata;
        } catch (IllegalAccessException e) {
            AppLogger2.warn("ActionStateGetUtils", "getHdRecordingState IllegalAccessException:" + e.toString());
            e.printStackTrace();
            return metadata;
        } catch (InvocationTargetException e) {
            AppLogger2.warn("ActionStateGetUtils", "getHdRecordingState InvocationTargetException:" + e.toString());
            e.printStackTrace();
            return metadata;
        }
    }

    public final void queryHdRecordState() {
        byte[] readHdRecordMetadata = readHdRecordMetadata();
        // A null or empty array ends the step without a report. Otherwise only the first byte is
        // used: 0 reports false and any other value reports true.
        if (readHdRecordMetadata == null || readHdRecordMetadata.length <= 0) {
            AppLogger2.warn("ActionStateGetUtils", "getHdRecordingState state is null!!!");
            return;
        }
        AppLogger2.info("ActionStateGetUtils", "getHdRecordState hdRecordMode:" + ((int) readHdRecordMetadata[0]));
        StatusListener3 listener = this.callback;
        if (listener != null) {
            if (readHdRecordMetadata[0] == 0) {
                listener.notifyFlag(1, false);
            } else {
                listener.notifyFlag(1, true);
            }
        }
    }

    /**
     * Sets key 0 from the system API when it can, and otherwise from the device through
     * queryWearStatus. On the system path, message 0 is posted only if both the callback and the
     * handler are present.
     */
    public final void queryWearSupport() {
        boolean wearApiAvailable;
        boolean wearSupported = true;
        String emuiVersion = getEmuiVersion();
        // The system wear detection API is only used from EMUI 10 on.
        if (!TextUtils.isEmpty(emuiVersion)) {
            try {
                // The text before the first dot is taken as the major version. For "10.1.0" that
                // is 10, which is above 9, so the API is usable. A version with no dot makes
                // substring throw, and that is treated as unavailable.
                if (Integer.parseInt(emuiVersion.substring(0, emuiVersion.indexOf("."))) > 9) {
                    wearApiAvailable = true;
                } else {
                    wearApiAvailable = false;
                }
            } catch (Exception e) {
                AppLogger2.warn("ActionStateGetUtils", "get version error");
                wearApiAvailable = false;
            }
        } else {
            wearApiAvailable = false;
        }
        try {
            // Even on a new enough version, the system class must be loadable, or the device query
            // is used instead.
            Class.forName("com.huawei.android.bluetooth.BtTwsWearDetectionEx");
        } catch (ClassNotFoundException e) {
            AppLogger2.info("ActionStateGetUtils", "BtTwsWearDetectionEx is not found");
            wearApiAvailable = false;
        }
        if (wearApiAvailable) {
            try {
                // With no connected SPP device address, control drops through to queryWearStatus
                // below.
                if (!TextUtils.isEmpty(SPPClientManager.getInstance().getConnectedDeviceAddress())) {
                    int twsWearDetectionSupport = BtTwsWearDetectionEx.getTwsWearDetectionSupport(BluetoothAdapter.getDefaultAdapter()
                            .getRemoteDevice(SPPClientManager.getInstance().getConnectedDeviceAddress()));
                    AppLogger2.info("ActionStateGetUtils", "wear support from emui is " + twsWearDetectionSupport);
                    StatusListener3 listener = this.callback;
                    if (listener != null) {
                        // Only a support value of exactly 1 reports true; for example, 0 or 2
                        // reports false.
                        if (twsWearDetectionSupport != 1) {
                            wearSupported = false;
                        }
                        listener.notifyFlag(0, wearSupported);
                        Handler currentHandler = this.handler;
                        if (currentHandler != null) {
                            currentHandler.sendEmptyMessage(0);
                            return;
                        }
                        return;
                    }
                    return;
                }
            } catch (NoSuchMethodError e) {
                AppLogger2.warn("ActionStateGetUtils", "no method getTwsWearDetectionSupport");
            }
        } else if (wearApiAvailable) {
            return;
        }
        // Reached when the system API is unusable, no device address is connected, or the support
        // method is missing.
        queryWearStatus();
    }

    /**
     * Asks the device for its wear setting, expects an Integer, and reports key 0 as false for 0
     * and true otherwise. A failure still posts message 0 so the chain goes on. A null result, or
     * a success with no callback, posts nothing and ends the chain.
     */
    public final void queryWearStatus() {
        ProtocolCallback protocolCallback = new ProtocolCallback() {
            @Override
            public void onSuccess(Object result) {
                if (result == null) {
                    return;
                }
                int intValue = ((Integer) result).intValue();
                if (DeviceStateFetcher.this.callback != null) {
                    if (intValue == 0) {
                        DeviceStateFetcher.this.callback.notifyFlag(0, false);
                    } else {
                        DeviceStateFetcher.this.callback.notifyFlag(0, true);
                    }
                    if (DeviceStateFetcher.this.handler != null) {
                        DeviceStateFetcher.this.handler.sendEmptyMessage(0);
                    }
                }
            }

            @Override
            public void onFailure(int errorCode) {
                if (DeviceStateFetcher.this.handler != null) {
                    DeviceStateFetcher.this.handler.sendEmptyMessage(0);
                }
            }
        };
        ProtocolAPI.getInstance().getWearSetting(protocolCallback);
    }

    /**
     * Reads the greet setting into key 3. Only a nonzero value goes on to queryLanguage; a
     * failure, a null result or a null callback ends the chain here.
     */
    public final void queryWearState() {
        ProtocolAPI.getInstance().getGreetSetting(new ProtocolCallback() {
            @Override
            public void onSuccess(Object result) {
                if (result == null) {
                    return;
                }
                int intValue = ((Integer) result).intValue();
                if (DeviceStateFetcher.this.callback != null) {
                    if (intValue == 0) {
                        DeviceStateFetcher.this.callback.notifyFlag(3, false);
                    } else {
                        DeviceStateFetcher.this.callback.notifyFlag(3, true);
                        DeviceStateFetcher.this.queryLanguage();
                    }
                }
            }

            @Override
            public void onFailure(int errorCode) {
            }
        });
    }

    /**
     * Reports key 2 from the intellect-volume setting (0 means false), then posts message 2 so
     * queryWearState runs. A failure also posts message 2, while a null result or a null callback
     * stops the chain.
     */
    public final void queryIntellectVolume() {
        ProtocolCallback protocolCallback = new ProtocolCallback() {
            @Override
            public void onSuccess(Object result) {
                if (result == null) {
                    return;
                }
                int intValue = ((Integer) result).intValue();
                AppLogger2.info("ActionStateGetUtils", "getIntellectVolume intellectVolume:" + intValue);
                if (DeviceStateFetcher.this.callback != null) {
                    if (intValue == 0) {
                        DeviceStateFetcher.this.callback.notifyFlag(2, false);
                    } else {
                        DeviceStateFetcher.this.callback.notifyFlag(2, true);
                    }
                    if (DeviceStateFetcher.this.handler != null) {
                        DeviceStateFetcher.this.handler.sendEmptyMessage(2);
                    }
                }
            }

            @Override
            public void onFailure(int errorCode) {
                if (DeviceStateFetcher.this.handler != null) {
                    DeviceStateFetcher.this.handler.sendEmptyMessage(2);
                }
            }
        };
        ProtocolAPI.getInstance().getIntellectVolume(protocolCallback);
    }

    /**
     * The two resource arrays are parallel: the code at stringArray[i] maps to the text at
     * contentArray[i]. Both are read before the request, so context must be non-null, and
     * contentArray must be at least as long as any matched index.
     */
    public final void queryLanguage() {
        final String[] stringArray = this.context.getResources().getStringArray(R.array.language_fiji);
        final String[] contentArray = this.context.getResources().getStringArray(R.array.language_content_fiji);
        ProtocolAPI.getInstance().getLanguageSetting(new ProtocolCallback() {
            @Override
            public void onSuccess(Object result) {
                AppLogger2.info("ActionStateGetUtils", "getLanguageSetting success" + result);
                if (result == null) {
                    return;
                }
                String currentLanguage = ((LanguageInfo) result).getCurrentLanguage();
                int index = 0;
                // The loop does not stop at the first match, so a code listed twice reports key 4
                // once per entry; a code with no match reports nothing.
                while (index < stringArray.length) {
                    if (currentLanguage != null && currentLanguage.equals(stringArray[index])) {
                        String languageName = contentArray[index];
                        if (DeviceStateFetcher.this.callback != null) {
                            DeviceStateFetcher.this.callback.notifyMessage(4, languageName);
                        }
                    }
                    index++;
                }
            }

            @Override
            public void onFailure(int errorCode) {
            }
        });
    }

    /**
     * Reads the ro.build.version.emui system property through SystemProperties.get by reflection,
     * and returns the second underscore-separated piece, or the whole value when there is no
     * underscore. For example, "Name_10.1.0" gives "10.1.0". An empty property, or any reflection
     * failure, gives an empty string.
     */
    public static String getEmuiVersion() {
        String emuiVersion;
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            String property = (String) cls.getDeclaredMethod("get", String.class).invoke(cls, "ro.build.version.emui");
            if (property == null || TextUtils.isEmpty(property)) {
                emuiVersion = "";
            } else {
                String[] split = property.split("_");
                if (split == null || split.length <= 1) {
                    if (split == null || split.length <= 0) {
                        emuiVersion = "";
                    } else {
                        emuiVersion = split[0];
                    }
                } else {
                    emuiVersion = split[1];
                }
            }
        } catch (NoSuchMethodException e) {
            emuiVersion = "";
            AppLogger2.warn("ActionStateGetUtils", "error = NoSuchMethodException");
        } catch (ClassNotFoundException e) {
            emuiVersion = "";
            AppLogger2.warn("ActionStateGetUtils", "error = ClassNotFoundException");
        } catch (IllegalAccessException e) {
            emuiVersion = "";
            AppLogger2.warn("ActionStateGetUtils", "error = IllegalAccessException");
        } catch (InvocationTargetException e) {
            emuiVersion = "";
            AppLogger2.warn("ActionStateGetUtils", "error = InvocationTargetException");
        }
        AppLogger2.info("ActionStateGetUtils", "emuiVersion = " + emuiVersion);
        return emuiVersion;
    }
}
