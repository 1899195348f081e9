package cafebabe;

import com.huawei.hiscenario.create.basecapability.ExecuteFunctionFragment;

/**
 * Shows the execute-function fragment's "network not ready" toast on the UI thread.
 */
public final class NetworkErrorRunnable implements Runnable {
    public final ExecuteFunctionFragment fragment;

    public NetworkErrorRunnable(ExecuteFunctionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ExecuteFunctionFragment.toastNetworkNotReady(fragment);
    }
}
