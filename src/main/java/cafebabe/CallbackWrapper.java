/*
 * Forwards results from an untyped callback to a delegate with the payload cast to Boolean. A null
 * delegate drops results, and the owner is only stored.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;

public class CallbackWrapper implements BaseCallback {

    public final HomeDeviceManager2 owner;

    public final BaseCallback delegate;

    public CallbackWrapper(HomeDeviceManager2 owner, BaseCallback delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    public void notifyResult(int errorCode, String baseKey, Boolean data){
        if (this.delegate != null){
            this.delegate.onResult(errorCode, baseKey, data);
        }
    }

    @Override
    public void onResult(int i, String s, Object obj) {
        // The payload must be a Boolean or null, since any other type fails this cast before the
        // delegate is reached.
        notifyResult(i, s, (Boolean) obj);
    }
}
