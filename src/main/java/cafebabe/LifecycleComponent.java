package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.utils.PackageUtil;

/**
 * Base class for components that can be attached and detached.
 */
public abstract class LifecycleComponent {
    /**
     * Checked only when debug is enabled. Otherwise a repeated attach or detach still calls the
     * hook again.
     */
    private boolean attached = false;

    public void onAttach() {}

    /**
     * Marks the component as attached and calls {@link #onAttach()}.
     */
    public void attach() {
        // Double attach throws only in debug builds.
        if (attached && PackageUtil.isDebug()) {
            throw new IllegalStateException("Component can not be added more than once");
        }

        attached = true;

        onAttach();
    }

    public void onDetach() {}

    /**
     * Marks the component as detached and calls {@link #onDetach()}.
     */
    public void detach() {
        // Detach without attach throws only in debug builds.
        if (!attached && PackageUtil.isDebug()) {
            throw new IllegalStateException("Component can not be removed more than once");
        }

        attached = false;

        onDetach();
    }
}
