/*
 * Returns the current login info as JSON inside a success result bundle, ignoring all three
 * arguments.
 */
package cafebabe;

import android.net.Uri;
import android.os.Bundle;

public class LoginInfoProvider {
    public Bundle getLoginInfoBundle(Uri uri, String arg, Bundle bundle) {
        return CallResult.createSuccess().setBody(AccountBroadcastManager.getNewLoginInfo().toJson()).toBundle();
    }
}
