/*
 * Delays a BR bonding request by two seconds. scheduleBond rejects an empty address and posts
 * message 1, carrying the address, to a handler on the main looper. When that message arrives,
 * BondHandler passes the address to bondDevice, which asks the shared DeviceAddImpl instance to
 * create the bond with a BrBondCallback tied to this helper.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * 延迟发起BR配对的辅助类
 *
 */
public class BrBondHelper {
    public static final String TAG = "y7f";

    /**
     * Bound to the main looper, so the delayed bond starts on the UI thread whatever thread called
     * scheduleBond.
     */
    public Handler handler = new BondHandler(this, Looper.getMainLooper());

    public void scheduleBond(String address) {
        if (TextUtils.isEmpty(address)) {
            Log.warn(true, TAG, " create br bind fail for address is null.");
            return;
        }
        Log.info(true, TAG, "create BR bond extend");
        Message msg = handler.obtainMessage(1);
        msg.obj = address;
        // Each call queues its own message, so calling twice within two seconds starts two
        // separate bond attempts.
        handler.sendMessageDelayed(msg, 2000L);
    }

    public final void bondDevice(String address) {
        DeviceAddImpl.getImplInstance().createBond(address, 1, new BrBondCallback(this));
    }

    public static String getTag() {
        return TAG;
    }

    public static void bondByAddress(BrBondHelper brBondHelper, String address) {
        brBondHelper.bondDevice(address);
    }

    /**
     * Message 1 carries the address to bond with.
     */
    public static class BondHandler extends WeakHandler2<BrBondHelper> {
        public BondHandler(BrBondHelper helper, Looper looper) {
            super(helper, looper);
        }

        @Override
        public void handleMessage(BrBondHelper helper, Message message) {
            if (helper != null && message != null && message.what == 1 && message.obj instanceof String) {
                bondByAddress(helper, (String) message.obj);
            }
        }
    }
}
