/*
 * Binds a fragment's host activity and a Handler to ContextHandlerBase; release drops both
 * references, and onInit does nothing.
 */
package com.huawei.hiscenario;

import android.os.Handler;

import androidx.fragment.app.Fragment;

public final class FragmentHandlerPresenter extends ContextHandlerBase {
    public FragmentHandlerPresenter(Fragment fragment, Handler handler) {
        super(fragment.getActivity(), handler);
    }

    public final void release() {
        this.contextRef = null;
        this.handler = null;
    }

    @Override
    public final void onInit() {
    }
}
