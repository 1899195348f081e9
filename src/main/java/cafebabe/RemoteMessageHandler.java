/*
 * Forwards Android messages and a login event to a RemoteService, and does nothing when the
 * service or message is null.
 */
package cafebabe;

import android.os.Message;

import com.huawei.smarthome.homeservice.RemoteService;

public class RemoteMessageHandler {
    public static void handleIntMessage(RemoteService remoteService, Message message) {
        int safeNumber;
        // message.obj is converted to an int; a result equal to Integer.MIN_VALUE is skipped and
        // the socket is not recreated.
        if (remoteService != null && message != null && (safeNumber = CommonUtils2.toInt(message.obj)) != Integer.MIN_VALUE) {
            remoteService.reCreateWebSocket(safeNumber);
        }
    }

    public static void sendHiLinkLogin(RemoteService remoteService) {
        if (remoteService != null) {
            remoteService.sendEventMessage("remote_app_msg", "start_hilink_login_for_websocket");
        }
    }

    public static void handleStringMessage(RemoteService remoteService, Message message) {
        if (remoteService != null && message != null) {
            String str = TypeConverter.castTo(message.obj, String.class);
            if (str != null) {
                remoteService.handleWebSocketState(str);
            }
        }
    }
}
