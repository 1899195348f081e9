/*
 * Abstract callback that acts on an activity for third-party app information.
 */
package cafebabe;

import android.app.Activity;

public abstract class ActivityActionHandler {
    public abstract void handle(Activity activity, ThirdPartyAppInfo thirdPartyAppInfo,
        StringCallback4 stringCallback4);
}
