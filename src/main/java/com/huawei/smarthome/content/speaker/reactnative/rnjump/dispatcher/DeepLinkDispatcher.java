/*
 * Keeps one lazily created instance that holds the adapter list from DeepLinkAdapterProvider and
 * routes each jump model to the first adapter that claims it. isDoDispatch is the entry point: it
 * picks an adapter through getHandlerAdapter, calls that adapter's handle, and reports whether any
 * adapter matched.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump.dispatcher;

import com.huawei.smarthome.content.speaker.reactnative.rnjump.ContentAarJumpModel;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter.JumpAdapterInterface;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * DeepLinkDispatcher 分发类，进行界面预处理，将不同的jump model分发给适配器进行处理，
 *
 */
public class DeepLinkDispatcher implements DeepLinkDispatcherInterface {
    private static final String TAG = "DeepLinkDispatcher";

    private static final Object LOCK = new Object();

    /**
     * Marked volatile so that the double-checked locking in getInstance publishes a fully
     * constructed instance to other threads.
     */
    private static volatile DeepLinkDispatcher sInstance;

    /**
     * 适配器集合
     */
    private List<JumpAdapterInterface> mJumpAdapters;

    private DeepLinkDispatcher() {
        init();
    }

    private JumpAdapterInterface getHandlerAdapter(ContentAarJumpModel jumpModel) {
        if (mJumpAdapters == null) {
            return null;
        }
        // The first match wins, so the provider's list order decides which adapter handles a model
        // that several adapters accept.
        for (JumpAdapterInterface adapterInterface : mJumpAdapters) {
            if (adapterInterface.isSupport(jumpModel)) {
                return adapterInterface;
            }
        }
        return null;
    }

    /**
     * 获取实例
     *
     * @return DeepLinkDispatcher
     */
    public static DeepLinkDispatcher getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new DeepLinkDispatcher();
                }
            }
        }
        return sInstance;
    }

    private void init() {
        try {
            Class<?> contentProvideClz = DeepLinkAdapterProvider.class;
            Method adapters = contentProvideClz.getMethod("get");

            // get is static, so the receiver is null. If loading fails, mJumpAdapters stays null
            // and every later dispatch returns false.
            Object res = adapters.invoke(null);
            if (res instanceof List) {
                mJumpAdapters = (List<JumpAdapterInterface>) res;
            }
        } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            Log.error(TAG, "init error");
        }
    }

    @Override
    public boolean isDoDispatch(ContentAarJumpModel jumpModel) {
        if (jumpModel == null) {
            return false;
        }
        JumpAdapterInterface adapterInterface = getHandlerAdapter(jumpModel);
        if (adapterInterface == null) {
            return false;
        }
        // handle runs on the caller's thread before true is returned. true only means that an
        // adapter was found.
        adapterInterface.handle(jumpModel);
        return true;
    }
}
