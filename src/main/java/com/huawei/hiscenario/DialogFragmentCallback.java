/*
 * Dialog callback for DialogFragment types that dismisses the fragment on both cancel and confirm.
 * The no-argument forms throw, so callers must use the fragment-taking overloads, which subclasses
 * may override.
 */
package com.huawei.hiscenario;

import androidx.fragment.app.DialogFragment;

public class DialogFragmentCallback<T extends DialogFragment> implements DialogCallback<T> {

    @Override
    public final void onCancel() {
        throw new UnsupportedOperationException("Forbid to call onCancel()");
    }

    @Override
    public void onCancel(T dialogFragment) {
        dialogFragment.dismiss();
    }

    @Override
    public final void onConfirm() {
        throw new UnsupportedOperationException("Forbid to call onConfirm()");
    }

    @Override
    public void onConfirm(T dialogFragment) {
        dialogFragment.dismiss();
    }
}
