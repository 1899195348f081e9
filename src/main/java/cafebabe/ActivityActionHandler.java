package cafebabe;

import android.app.Activity;

/**
 * Subclasses act on the given activity and device, reporting through the callback.
 */
public abstract class ActivityActionHandler {
    public abstract void handle(Activity activity, ThirdPartyDevice2 thirdPartyDevice2,
        StringCallback4 stringCallback4);
}
