/*
 * Chooses a ContextConfigHolder from the typeId of the given parameters and runs it by calling
 * reset.
 */
package com.huawei.hiscenario;

import android.content.Context;

/**
 * jump dispatcher
 */
public final class JumpDispatcher {

    /**
     * dispatch
     *
     * @param context context
     * @param params params
     */
    public static void dispatch(Context context, TypedSerialValue params) {
        int intentType = params.typeId;
        ContextConfigHolder contextConfigHolder = null;

        // Types 1001, 1002 and 1005 to 1011 go to SceneJumpHandler, 1004 goes to DeepLinkHandler3,
        // and any other value goes to a plain ContextConfigHolder.
        switch (intentType) {
            case 1001:
            case 1002:
            case 1005:
            case 1006:
            case 1007:
            case 1008:
            case 1009:
            case 1010:
            case 1011:
                contextConfigHolder = new SceneJumpHandler(context, params);
                break;
            case 1004:
                // 深链跳转适配
                contextConfigHolder = new DeepLinkHandler3(context, params);
                break;
            default:
                contextConfigHolder = new ContextConfigHolder(context, params);
                break;

        }
        // All the work happens inside reset; the holder is not kept after this call.
        contextConfigHolder.reset();
    }
}
