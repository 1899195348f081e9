/*
 * Turns a jump type and its JumperInfo parameters into a bundle and passes it to JumpDispatcher,
 * which chooses the handler that performs the navigation. Each supported type stores intent_type
 * and params_key in a new bundle and wraps it in an adapter chosen by type. Unknown types are only
 * logged. A shared instance is available through Holder.
 */
package com.huawei.hiscenario;

import android.content.Context;

import cafebabe.BundleReader;

import com.huawei.hiscenario.common.message.dto.JumperInfo;
import com.huawei.hiscenario.common.newlog.FastLogger;

/**
 * intent jumper
 */
public final class IntentJumper {
    public final JumpDispatcher dispatcher = new JumpDispatcher();

    /**
     * jump
     *
     * @param context context
     * @param intentType intent type
     * @param jumperInfo jumper info
     */
    public final void jump(Context context, int intentType, JumperInfo jumperInfo) {
        BundleReader bundle = new BundleReader();
        switch (intentType) {
            // Types 1001 and 1007 to 1011 share BundleDeviceParamsAdapter, while 1005 and 1006
            // each use their own adapter class.
            case 1001:
                bundle.putInt("intent_type", intentType);
                // jumperInfo is dereferenced for every supported type, so it must not be null
                // there.
                bundle.putObject("params_key", jumperInfo.getJumpParams());
                dispatcher.dispatch(context, new BundleDeviceParamsAdapter(bundle.getBundle()));
                break;
            case 1005:
                bundle.putInt("intent_type", 1005);
                bundle.putObject("params_key", jumperInfo.getJumpParams());
                dispatcher.dispatch(context, new BundleIntentParams(bundle.getBundle()));
                break;
            case 1006:
                bundle.putInt("intent_type", 1006);
                bundle.putObject("params_key", jumperInfo.getJumpParams());
                dispatcher.dispatch(context, new BundleParamsAdapter(bundle.getBundle()));
                break;
            case 1007:
            case 1008:
            case 1009:
            case 1010:
            case 1011:
                bundle.putInt("intent_type", intentType);
                bundle.putObject("params_key", jumperInfo.getJumpParams());
                dispatcher.dispatch(context, new BundleDeviceParamsAdapter(bundle.getBundle()));
                break;
            // An unsupported type dispatches nothing.
            default:
                FastLogger.error("unsupported intentType {}", intentType);
        }
    }

    /**
     * InstanceHolder
     */
    public static final class Holder {
        /**
         * Holder is initialized only on first access to INSTANCE, so the shared jumper is created
         * lazily.
         */
        public static final IntentJumper INSTANCE = new IntentJumper();
    }
}
