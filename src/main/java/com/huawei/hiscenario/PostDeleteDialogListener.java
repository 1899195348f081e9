/*
 * Handles the two buttons of a post-deletion dialog. Cancel only dismisses the dialog. Confirm
 * sends a delete request for postId and then dismisses.
 */
package com.huawei.hiscenario;

import android.os.Handler;

import androidx.fragment.app.DialogFragment;

import com.huawei.hiscenario.common.dialog.smarthome.TwoBtnDlg;
import com.huawei.hiscenario.features.ugc.UgcPostHandler;
import com.huawei.hiscenario.service.network.NetworkService;

public final class PostDeleteDialogListener extends DialogFragmentCallback {
    public final String postId;

    /**
     * Holds the UgcPostHandler passed to the constructor, typed as a plain Handler.
     */
    public final Handler handler;

    public PostDeleteDialogListener(UgcPostHandler handler, String postId) {
        super();
        this.postId = postId;
        this.handler = handler;
    }

    /**
     * The dialog must be a TwoBtnDlg, or the cast throws ClassCastException.
     */
    @Override
    public void onCancel(DialogFragment dialogFragment) {
        super.onCancel(dialogFragment);
        ((TwoBtnDlg) dialogFragment).dismiss();
    }

    @Override
    public void onConfirm(DialogFragment dialogFragment) {
        // The request is enqueued with this listener, which carries postId and handler, as the
        // callback's argument; since the call is asynchronous, the dialog closes before any reply
        // arrives.
        NetworkService.proxy()
            .deletePosts(postId)
            .enqueue(new UgcDeletePostCallback(this));
        ((TwoBtnDlg) dialogFragment).dismiss();
    }
}
