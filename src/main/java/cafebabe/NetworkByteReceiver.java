/*
 * Decodes bytes received over a session and hands them to a NanSessionManager. Content type 0 is
 * UTF-8 JSON parsed into a DeviceMessage. Type 1 is a TLV list, dispatched with the value of its
 * first type-zero entry. Other types are logged and dropped, and null payloads are ignored.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.deviceadd.utils.Tlv;
import com.huawei.iotplatform.appcommon.deviceadd.utils.TlvUtil;

import java.util.ArrayList;

public class NetworkByteReceiver implements DataListener {
    public final NanSessionManager dispatcher;

    public NetworkByteReceiver(NanSessionManager nanSessionManager) {
        this.dispatcher = nanSessionManager;
    }

    @Override
    public void onData(String str, byte b, byte[] bArr) {
        if (bArr != null) {
            if (b == 0) {
                Log.info(true, NanSessionManager.getTag(), "onByteReceive message len:", Integer.valueOf(bArr.length));
                String strFromByte = CommonLibUtil.getStrFromByte(bArr, "UTF-8");
                // A payload that decodes to an empty string is dropped before JSON parsing, and so
                // is one that does not parse into a DeviceMessage.
                if (TextUtils.isEmpty(strFromByte)) {
                    Log.warn(true, NanSessionManager.getTag(), "msg is empty.");
                    return;
                }
                DeviceMessage deviceMessage = (DeviceMessage) JsonUtil.parseObject(strFromByte, DeviceMessage.class);
                if (deviceMessage == null) {
                    Log.warn(true, NanSessionManager.getTag(), "msgEntity is null");
                    return;
                }
                NanSessionManager.parseReceivedMessageStatic(this.dispatcher, str, deviceMessage);
            } else if (b == 1) {
                // 10 is only the starting capacity; parseTlvList fills the list passed to it.
                ArrayList<Tlv> arrayList = new ArrayList<>(10);
                TlvUtil.parseTlvList(bArr, arrayList);
                // The id passed on is the string form of readFirstTypeZeroValue's result for the
                // parsed list.
                NanSessionManager.dispatchReceivedTlvMsgStatic(this.dispatcher, str, String.valueOf(NanSessionManager.readFirstTypeZeroValue(this.dispatcher, arrayList)), arrayList);
            } else {
                Log.warn(true, NanSessionManager.getTag(), "contentType is invalid ", Byte.valueOf(b));
            }
        }
    }
}
