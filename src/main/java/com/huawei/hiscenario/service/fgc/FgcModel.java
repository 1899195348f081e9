/*
 * Chooses one process-wide IFgcModel lazily. instance() uses double-checked locking on a volatile
 * field and asks FGCSimpleUtil whether the virtual app is supported. It then caches either the
 * shared VirtualAppModel from the holder or a new ScenarioModel. setVirtualAppModel() overwrites
 * the cache unconditionally, so after that call every later instance() returns the virtual-app
 * model.
 */
package com.huawei.hiscenario.service.fgc;

import com.huawei.hiscenario.common.newlog.FastLogger;

public final class FgcModel {

    public static final int SCENARIO_MODEL = 0;

    public static final int VIRTUAL_APP_MODEL = 2;

    /**
     * volatile makes the double-checked locking publish a fully built object to threads that read
     * it without the lock.
     */
    private static volatile IFgcModel sInstance;

    private FgcModel() {
    }

    public static IFgcModel getVirtualAppModel() {
        return VirtualAppModelHolder.INSTANCE;
    }

    public static IFgcModel instance() {
        if (sInstance == null) {
            synchronized (FgcModel.class) {
                if (sInstance == null) {
                    IFgcModel fgcModel;
                    // The support check runs only once, on the first instance() call; later
                    // changes are not seen unless setVirtualAppModel() is called.
                    if (FGCSimpleUtil.INSTANCE.isSupportVA()) {
                        FastLogger.info("FgcModel get instance va");
                        fgcModel = VirtualAppModelHolder.INSTANCE;
                    } else {
                        FastLogger.info("FgcModel get instance none va");
                        fgcModel = new ScenarioModel();
                    }
                    sInstance = fgcModel;
                }
            }
        }
        return sInstance;
    }

    public static boolean isScenarioModel(int fgcModelType) {
        return fgcModelType == SCENARIO_MODEL;
    }

    public static void setVirtualAppModel() {
        FastLogger.info("FgcModel setVirtualAppModel");
        sInstance = VirtualAppModelHolder.INSTANCE;
    }

    /**
     * Holder idiom: the JVM creates INSTANCE on the first access to this class, which is both lazy
     * and thread-safe without explicit locking.
     */
    public static class VirtualAppModelHolder {
        static final VirtualAppModel INSTANCE = new VirtualAppModel();

        private VirtualAppModelHolder() {
        }
    }
}
