/*
 * Declares a scene-manager Binder interface with no calls of its own. A caller passes an IBinder
 * to the stub's asInterface and gets back either the object already attached in its own process
 * under the descriptor string, or a proxy that just holds the binder and returns it from asBinder.
 */
package com.huawei.smarthome.homehub;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * ISceneManager
 *
 */
public interface ISceneManager extends IInterface {

    // 绑定服务
    abstract class SceneManagerStub extends Binder implements ISceneManager {
        public static ISceneManager asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // Non-null only when the binder is a local object with an interface attached under
            // exactly this string.
            IInterface mInterface = binder.queryLocalInterface("com.huawei.smarthome.homehub.ISceneManager");

            if (mInterface != null && mInterface instanceof ISceneManager) {
                return (ISceneManager) mInterface;
            }
            return new SceneManagerProxy(binder);
        }

        // 接口调用逻辑实现
        public static class SceneManagerProxy implements ISceneManager {
            public IBinder remote;

            public SceneManagerProxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.smarthome.homehub.ISceneManager";
            }

        }
    }
}
