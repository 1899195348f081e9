/*
 * Relays a bottom-sheet dialog's show and dismiss events to the SceneDetailLogic host. Dismiss
 * calls updateHostEditState(true), clears both bubble flags, hides the host's progress bar,
 * forwards the event to host.dialogStateListener and posts message 1 to host.handler; show only
 * forwards.
 */
package com.huawei.hiscenario;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.huawei.hiscenario.common.dialog.BaseBottomSheetDialogFragment;
import com.huawei.hiscenario.common.dialog.DialogFragmentStateListener;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.BubbleTextView;
import com.huawei.hiscenario.util.bubble.BubbleUtil;

public final class BottomDialogStateListener implements DialogFragmentStateListener {
    public final SceneDetailLogic host;

    public BottomDialogStateListener(SceneDetailLogic host) {
        this.host = host;
    }

    @Override
    public final void onDismiss(Fragment dlg) {
        host.updateHostEditState(true);
        BubbleUtil.setDialogAlreadyShown(false);
        BubbleTextView.setClickFlag(false);
        // The calls above run on every dismiss; this return only skips the later steps when the
        // fragment or its view is gone.
        if (host.fragment == null || host.fragment.getView() == null) {
            return;
        }
        View progressBar = host.fragment.requireView().findViewById(R.id.progress_bar);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (host.dialogStateListener != null) {
            host.dialogStateListener.onDismiss(dlg);
        }
        host.handler.sendEmptyMessage(1);
    }

    @Override
    public final void onShow(BaseBottomSheetDialogFragment dlg) {
        if (host.dialogStateListener != null) {
            host.dialogStateListener.onShow(dlg);
        }
    }
}
