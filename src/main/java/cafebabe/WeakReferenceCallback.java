/*
 * Base for BaseCallback implementations that keep their UI object only through a weak reference,
 * so a pending callback does not keep that object alive.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;

import java.lang.ref.WeakReference;

/**
 * 弱引用回调函数抽象类，内部持有一个UI实例的弱引用
 *
 */
public abstract class WeakReferenceCallback<T, U> implements BaseCallback<T> {
    public final WeakReference<U> reference;

    /**
     * WeakReferenceCallback
     *
     * @param uiReference ui 引用
     */
    public WeakReferenceCallback(U uiReference) {
        reference = new WeakReference<U>(uiReference);
    }

    /**
     * 获取ui实例
     *
     * @return UI 实例
     */
    @Nullable
    public U getUiReference() {
        // Returns null once the UI object has been garbage collected, so callbacks must check the
        // result before using it.
        return reference.get();
    }

}
