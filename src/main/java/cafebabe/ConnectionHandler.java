/*
 * Runs queued work for a BrConnectionManager, choosing the action by the message's what code. 2001
 * and 2002 connect the getA2dp or getHeadset profile to all. 2003 and 2004 close those profiles.
 * 2005 and 2006 both disconnect both profiles for the address string in obj. 2007 resets and then
 * reinitialises the profile proxies. 2008 reports a connect timeout for an address. Any other code
 * is only logged.
 */
package cafebabe;

import android.os.Looper;
import android.os.Message;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class ConnectionHandler extends WeakRefHandler<BrConnectionManager> {
    public static final String logTag = "zre";

    public ConnectionHandler(BrConnectionManager brConnectionManager, Looper looper) {
        super(brConnectionManager, looper);
    }

    @Override
    public void onOwnerMessage(BrConnectionManager brConnectionManager, Message message) {
        // A null message is logged and dropped before any owner call.
        if (message == null) {
            Log.warn(true, logTag, "[createBond]receive msg is null ");
            return;
        }
        Log.info(true, logTag, "[createBond]receive msg: " + message.what);
        int what = message.what;
        // 2001 and 2002 are tested before the switch, and each connects one profile to every
        // target through connectProfileToAll.
        if (what != 2001) {
            if (what != 2002) {
                switch (what) {
                    case 2003:
                        brConnectionManager.closeProfile(brConnectionManager.getA2dp());
                        return;
                    case 2004:
                        brConnectionManager.closeProfile(brConnectionManager.getHeadset());
                        return;
                    case 2005:
                        Object obj = message.obj;
                        // When obj is not a String, the message is ignored without a log entry.
                        if (obj instanceof String) {
                            String mac = (String) obj;
                            // getManager is looked up again for each call. The getA2dp profile is
                            // disconnected before the getHeadset one.
                            brConnectionManager.getManager(mac).tryDisconnect(brConnectionManager.getA2dp());
                            brConnectionManager.getManager(mac).tryDisconnect(brConnectionManager.getHeadset());
                            return;
                        }
                        return;
                    // Handled exactly like 2005.
                    case 2006:
                        Object obj2 = message.obj;
                        if (obj2 instanceof String) {
                            String mac = (String) obj2;
                            brConnectionManager.getManager(mac).tryDisconnect(brConnectionManager.getA2dp());
                            brConnectionManager.getManager(mac).tryDisconnect(brConnectionManager.getHeadset());
                            return;
                        }
                        return;
                    case 2007:
                        // The reset comes before initProfileProxy, so the proxies are initialised
                        // from a cleared state.
                        brConnectionManager.resetProfileProxyState();
                        brConnectionManager.initProfileProxy();
                        return;
                    case 2008:
                        Object obj3 = message.obj;
                        if (obj3 instanceof String) {
                            // Needs a String address in obj; any other obj is ignored.
                            brConnectionManager.getManager((String) obj3).onConnectTimeout();
                            return;
                        }
                        return;
                    default:
                        Log.warn(true, logTag, "[createBond]not supported msg " + message.what);
                        return;
                }
            } else {
                brConnectionManager.connectProfileToAll(brConnectionManager.getHeadset());
            }
        } else {
            brConnectionManager.connectProfileToAll(brConnectionManager.getA2dp());
        }
    }
}
