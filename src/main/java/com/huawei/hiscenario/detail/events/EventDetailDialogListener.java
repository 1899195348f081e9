/*
 * Reacts to a bottom-sheet dialog closing by clearing the shared bubble flags and asking the
 * detail fragment's handler to refresh its list; showing a dialog does nothing.
 */
package com.huawei.hiscenario.detail.events;

import androidx.fragment.app.Fragment;

import com.huawei.hiscenario.common.dialog.BaseBottomSheetDialogFragment;
import com.huawei.hiscenario.common.dialog.DialogFragmentStateListener;
import com.huawei.hiscenario.create.view.BubbleTextView;
import com.huawei.hiscenario.util.bubble.BubbleUtil;

public final class EventDetailDialogListener implements DialogFragmentStateListener {
    public final EventDetailShowFragment fragment;

    public EventDetailDialogListener(EventDetailShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(Fragment fragment) {
        BubbleUtil.setDialogAlreadyShown(false);
        BubbleTextView.setClickFlag(false);
        // The posted task then sends message 1, so the adapter update happens on a later handler
        // turn after the dismissal.
        this.fragment.handler.post(() -> {
            this.refreshAdapter();
        });
    }

    @Override
    public final void onShow(BaseBottomSheetDialogFragment dialogFragment) {
    }

    private void refreshAdapter() {
        this.fragment.handler.sendEmptyMessage(1);
    }
}
