package cafebabe;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;

/**
 * Whether the phone's Bluetooth is switched on.
 */
public class BluetoothStateHelper {
    private static final BluetoothStateHelper INSTANCE = new BluetoothStateHelper();

    protected BluetoothStateHelper() {
    }

    public static BluetoothStateHelper getInstance() {
        return INSTANCE;
    }

    /**
     * @return false when the phone has no Bluetooth adapter or it is off
     */
    public boolean isBluetoothEnabled() {
        Context context = DensityUtilsBase.getAppContext();
        Object service = context == null ? null : context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = service instanceof BluetoothManager ? ((BluetoothManager) service).getAdapter() : null;
        return adapter != null && adapter.isEnabled();
    }
}
