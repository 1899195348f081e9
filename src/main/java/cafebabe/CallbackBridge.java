/*
 * A BridgePlugin subclass whose constructor and static create factory both pass context, name and
 * type straight to the superclass.
 */
package cafebabe;

import android.content.Context;

import ohos.ace.adapter.capability.bridge.BridgePlugin;

public class CallbackBridge extends BridgePlugin {
    public CallbackBridge(Context context, String name, int type) {
        super(context, name, type);
    }

    public static CallbackBridge create(Context context, String name, int type) {
        return new CallbackBridge(context, name, type);
    }
}
