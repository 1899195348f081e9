/*
 * Handler callback that routes each message to one BleManager according to its what code. Codes
 * 1029 and 1099 trigger forbidden and add-timeout handling. Codes 1001 to 1021 are grouped to the
 * connect, quick-link, register, auth and agent routers, and 1004 delivers arg1 as an add result.
 * Any other non-null message goes to ignoreMessage. Every non-null message is reported as handled.
 */
package cafebabe;

import android.os.Handler;
import android.os.Message;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * Sends controller messages to BleManager by their what code.
 */
public class MessageDispatcher2 implements Handler.Callback {
    /**
     * Receives every routed message and is fixed at construction.
     */
    public final BleManager presenter;

    public MessageDispatcher2(BleManager bleManager) {
        this.presenter = bleManager;
    }

    @Override // android.os.Handler.Callback
    public boolean handleMessage(Message message) {
        // A null message returns false, so the Handler treats it as not handled.
        if (message == null) {
            return false;
        }
        Log.info(true, BleManager.getTag(), "handle msg: ", message.what);
        int i = message.what;
        // Codes 1029 and 1099 are tested before the switch, and each returns true right away.
        if (i == 1029) {
            BleManager.triggerForbidden(this.presenter);
            return true;
        } else if (i == 1099) {
            BleManager.triggerAddTimeout(this.presenter);
            return true;
        } else {
            switch (i) {
                case 1001:
                case 1002:
                case 1003:
                    BleManager.routeConnectMessage(this.presenter, message);
                    break;
                case 1004:
                    // Only arg1 is read for this code.
                    this.presenter.onAddResult(message.arg1);
                    break;
                case 1005:
                case 1006:
                    BleManager.routeQuickLinkMessage(this.presenter, message);
                    break;
                case 1007:
                case 1008:
                case 1009:
                case 1010:
                case 1011:
                case 1012:
                // The groups interleave: 1013 and 1014 go to auth, while 1015 and 1016 come back
                // to register.
                case 1015:
                case 1016:
                    BleManager.routeRegisterMessage(this.presenter, message);
                    break;
                case 1013:
                case 1014:
                case 1017:
                case 1018:
                    BleManager.routeAuthMessage(this.presenter, message);
                    break;
                case 1019:
                case 1020:
                case 1021:
                    BleManager.routeAgentMessage(this.presenter, message);
                    break;
                default:
                    // Unknown codes are passed on here and still make handleMessage return true.
                    this.presenter.ignoreMessage(message);
                    break;
            }
            return true;
        }
    }
}
