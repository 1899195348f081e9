/*
 * Network helpers for taking the last path segment, finding a network interface by name prefix,
 * and toggling a P2P whitelist through a raw binder call. setP2pWhitelistEnabled fetches the
 * network management service binder and the P2P interface name, then passes both to
 * transactP2pWhitelist, which skips the call when either is missing.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Process;
import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.android.os.ServiceManagerEx;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class NetworkUtil2 {
    /**
     * Returns the text after the last slash, so "a/b/c" gives "c". A string ending in a slash
     * yields "/", a string with no slash comes back unchanged, and null gives an empty string.
     */
    public static String lastPathSegment(String paramString) {
        if (paramString != null) {
            if (paramString.endsWith("/")) {
                paramString = "/";
            } else {
                int i = paramString.lastIndexOf("/");
                if (i != -1) {
                    paramString = paramString.substring(i + 1);
                }
            }
        } else {
            paramString = "";
        }
        return paramString;
    }

    public static String findInterfaceByPrefix(String prefix) {
        String result = null;
        try {
            Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
            if (nis == null) {
                Logger4.log("Util", "nis is null.");
                return null;
            }
            // Returns the name of the first interface whose name starts with the prefix
            while (nis.hasMoreElements()) {
                NetworkInterface tmpNi = nis.nextElement();
                if (tmpNi != null && tmpNi.getName().startsWith(prefix)) {
                    result = tmpNi.getName();
                    break;
                }
            }
            return result;
        } catch (SocketException e) {
            Logger4.log("Util", "SocketException: " + e.getLocalizedMessage());
            return null;
        }
    }

    /**
     * Tries the "p2p-wlan" prefix first and falls back to "p2p-p2p0" only when that lookup gives
     * null or empty, so the result can still be null.
     */
    public static String findP2pInterfaceName() {
        String ifName = findInterfaceByPrefix("p2p-wlan");
        return TextUtils.isEmpty(ifName) ? findInterfaceByPrefix("p2p-p2p0") : ifName;
    }

    public static void transactP2pWhitelist(boolean enable, String ifName, IBinder binder) {
        // The call is skipped when there is no binder or interface name, and when the process uid
        // equals 5525.
        if (binder == null || TextUtils.isEmpty(ifName) || Process.myUid() == 5525) {
            return;
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            try {
                // Raw binder transaction on the network management service
                data.writeInterfaceToken("android.os.INetworkManagementService");
                data.writeInt(enable ? 1 : 0);
                data.writeString(ifName);
                data.writeInt(Process.myUid());
                data.writeStrongBinder(new Binder());
                binder.transact(1113, data, reply, 0);
                // A RemoteException is logged and swallowed, and the finally block recycles both
                // parcels whether or not the call succeeds.
                reply.readException();
            } catch (RemoteException e) {
                Logger4.log("Util", "RemoteException: " + e.getLocalizedMessage());
            }
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public static void setP2pWhitelistEnabled(boolean enable) {
        Logger4.log("Util", "setP2pWhitelistEnabled: " + enable);
        IBinder binder = ServiceManagerEx.getService("network_management");
        String ifName = findP2pInterfaceName();
        transactP2pWhitelist(enable, ifName, binder);
    }

    public static String firstHalfWithoutColons(String macStr) {
        // String.valueOf turns null into "null", so null input gives "nu". Otherwise colons are
        // removed and the first half is kept, so "AA:BB:CC:DD:EE:FF" becomes "AABBCC"; odd lengths
        // round the half down.
        String replace = String.valueOf(macStr).replace(":", "");
        String firstHalf = replace.substring(0, replace.length() / 2);
        return firstHalf;
    }
}
