/*
 * Picks out three pairs of control and data characteristics from a list of discovered GATT
 * services by matching fixed UUID strings. The constructor runs discoverServices, which hands each
 * recognised service to its parse method. Each parse method walks the service's characteristics,
 * assigns the ones whose UUID matches and stops once its pair is complete. Two different services
 * both fill the speaker pair, so their results share fields. The has methods report whether a pair
 * was fully found; unrecognised services and characteristics are ignored.
 */
package cafebabe;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.util.List;

/**
 * gatt服务信息
 *
 */
public class BleServiceCharacteristics {
    public static final String TAG = "gpd";

    /**
     * Holds the same list object passed to discoverServices; it stays null when that list is null.
     */
    public List<BluetoothGattService> mServices;
    /**
     * speaker
     */
    public BluetoothGattCharacteristic mSpeakerControlChar;
    public BluetoothGattCharacteristic mSpeakerDataChar;

    /**
     * ota
     */
    public BluetoothGattCharacteristic mOtaControlChar;
    public BluetoothGattCharacteristic mOtaDataChar;

    /**
     * log
     */
    public BluetoothGattCharacteristic mLogControlChar;
    public BluetoothGattCharacteristic mLogDataChar;

    /**
     * Constructor
     *
     * @param services get bt service list
     */
    public BleServiceCharacteristics(List<BluetoothGattService> services) {
        // All parsing happens here, so the getters return their final values as soon as
        // construction ends; a null list leaves every field null.
        discoverServices(services);
    }

    public BluetoothGattCharacteristic getSpeakerControlChar() {
        return mSpeakerControlChar;
    }

    public BluetoothGattCharacteristic getSpeakerDataChar() {
        return mSpeakerDataChar;
    }

    public BluetoothGattCharacteristic getOtaControlChar() {
        return mOtaControlChar;
    }

    public BluetoothGattCharacteristic getOtaDataChar() {
        return mOtaDataChar;
    }

    public BluetoothGattCharacteristic getLogControlChar() {
        return mLogControlChar;
    }

    /**
     * Services are handled in list order; a later call overwrites the fields it matches but never
     * clears fields set by an earlier call.
     */
    public final void discoverServices(List<BluetoothGattService> services) {
        if (services == null) {
            return;
        }
        mServices = services;
        for (BluetoothGattService gattService : services) {
            // Null services and services without a UUID are skipped with a warning instead of
            // stopping the scan.
            if (gattService == null || gattService.getUuid() == null) {
                Log.warn(true, TAG, "uuid is invalid");
                continue;
            }
            // UUID.toString yields lowercase hex, which is why the lowercase constants below
            // compare equal with equals.
            String serviceUuid = gattService.getUuid().toString();
            if ("15f1e600-a277-43fc-a484-dd39ef8a9100".equals(serviceUuid)) {
                Log.info(true, TAG, "ADV_BLE_SERVICE uuid");
                parseAdvService(gattService);
            } else if ("00008e20-0000-1000-8000-00805f9b34fb".equals(serviceUuid)) {
                Log.info(true, TAG, "BLE_SPEAKER_SERVICE uuid");
                parseSpeakerService(gattService);
            } else if ("15f1e610-a277-43fc-a484-dd39ef8a9100".equals(serviceUuid)) {
                Log.info(true, TAG, "BLE_OTA_SERVICE uuid");
                parseOtaService(gattService);
            } else if ("c9f0b150-1793-11ec-9621-0242ac130002".equals(serviceUuid)) {
                Log.info(true, TAG, "BLE_LOG_SERVICE uuid");
                parseLogService(gattService);
            }
        }
    }

    /**
     * Fills the speaker pair from this service; a characteristic that matches neither UUID leaves
     * both fields unchanged.
     */
    public final void parseSpeakerService(BluetoothGattService gattService) {
        List<BluetoothGattCharacteristic> characteristics = gattService.getCharacteristics();
        if (characteristics == null) {
            return;
        }
        for (BluetoothGattCharacteristic bluetoothGattCharacteristic : characteristics) {
            if (bluetoothGattCharacteristic == null) {
                continue;
            }
            String speakerCharUuid = bluetoothGattCharacteristic.getUuid().toString();
            if ("00008e30-0000-1000-8000-00805f9b34fb".equals(speakerCharUuid)) {
                mSpeakerControlChar = bluetoothGattCharacteristic;
            }
            if ("00008e32-0000-1000-8000-00805f9b34fb".equals(speakerCharUuid)) {
                mSpeakerDataChar = bluetoothGattCharacteristic;
            }
            // The check runs after each characteristic, so the loop ends as soon as both fields
            // are non-null, even if they were set before this call. For example, if
            // parseAdvService already filled both, this loop can overwrite at most a match on its
            // first non-null characteristic and then returns.
            if (hasSpeakerCharacteristics()) {
                return;
            }
        }
    }

    /**
     * Writes into the same speaker fields as parseSpeakerService but matches a different UUID
     * pair, so a device offering either service ends with the speaker pair filled when both of its
     * characteristics are present.
     */
    public final void parseAdvService(BluetoothGattService gattService) {
        List<BluetoothGattCharacteristic> characteristics = gattService.getCharacteristics();
        if (characteristics == null) {
            return;
        }
        for (BluetoothGattCharacteristic bluetoothGattCharacteristic : characteristics) {
            if (bluetoothGattCharacteristic == null) {
                continue;
            }
            String advCharUUID = bluetoothGattCharacteristic.getUuid().toString();
            if ("15f1e602-a277-43fc-a484-dd39ef8a9100".equals(advCharUUID)) {
                mSpeakerControlChar = bluetoothGattCharacteristic;
            }
            if ("15f1e601-a277-43fc-a484-dd39ef8a9100".equals(advCharUUID)) {
                mSpeakerDataChar = bluetoothGattCharacteristic;
            }
            if (hasSpeakerCharacteristics()) {
                return;
            }
        }
    }

    /**
     * Fills the OTA pair and returns as soon as both fields are set, the same pattern the speaker
     * parsers use.
     */
    public final void parseOtaService(BluetoothGattService gattService) {
        List<BluetoothGattCharacteristic> characteristics = gattService.getCharacteristics();
        if (characteristics == null) {
            return;
        }
        for (BluetoothGattCharacteristic bluetoothGattCharacteristic : characteristics) {
            if (bluetoothGattCharacteristic == null) {
                continue;
            }
            String otaCharUuid = bluetoothGattCharacteristic.getUuid().toString();
            if ("15f1e611-a277-43fc-a484-dd39ef8a9100".equals(otaCharUuid)) {
                mOtaControlChar = bluetoothGattCharacteristic;
            }
            if ("15f1e612-a277-43fc-a484-dd39ef8a9100".equals(otaCharUuid)) {
                mOtaDataChar = bluetoothGattCharacteristic;
            }
            if (hasOtaCharacteristics()) {
                return;
            }
        }
    }

    /**
     * Fills the log pair, returning once both log fields are non-null.
     */
    public final void parseLogService(BluetoothGattService gattService) {
        List<BluetoothGattCharacteristic> characteristics = gattService.getCharacteristics();
        if (characteristics == null) {
            return;
        }
        for (BluetoothGattCharacteristic bluetoothGattCharacteristic : characteristics) {
            if (bluetoothGattCharacteristic == null) {
                continue;
            }
            String logCharUuid = bluetoothGattCharacteristic.getUuid().toString();
            if ("c9f0b151-1793-11ec-9621-0242ac130002".equals(logCharUuid)) {
                mLogControlChar = bluetoothGattCharacteristic;
            }
            if ("c9f0b152-1793-11ec-9621-0242ac130002".equals(logCharUuid)) {
                mLogDataChar = bluetoothGattCharacteristic;
            }
            if (hasLogCharacteristics()) {
                return;
            }
        }
    }

    /**
     * Judge ble speaker characteristic
     *
     * @return is bt speaker characteristic
     */
    public boolean hasSpeakerCharacteristics() {
        // True only when both fields are set; finding one without the other still returns false.
        return mSpeakerControlChar != null && mSpeakerDataChar != null;
    }

    /**
     * Judge bt ota characteristic
     *
     * @return true if BT ota characteristic
     */
    public boolean hasOtaCharacteristics() {
        return mOtaControlChar != null && mOtaDataChar != null;
    }

    /**
     * Judge bt log characteristic
     *
     * @return true if BT log characteristic
     */
    public boolean hasLogCharacteristics() {
        return mLogControlChar != null && mLogDataChar != null;
    }

}
