/*
 * Reacts to list events from VoiceControlListAdapter for its VoiceControlDialog. It scrolls to a
 * newly added row, rechecks the other visible rows when one row's text changes, and enables or
 * dims the dialog's action button while an error is shown.
 */
package com.huawei.hiscenario.common.dialog;

import android.os.Handler;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.create.voicecontrol.VoiceControlListAdapter;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

public class VoiceControlDialogAdapterListener implements VoiceControlListAdapter.AdapterListener {
    public final VoiceControlDialog dialog;

    public final ImageButton actionButton;

    public final HwRecyclerView recyclerView;

    public VoiceControlDialogAdapterListener(VoiceControlDialog dialog, ImageButton actionButton, HwRecyclerView recyclerView) {
        this.dialog = dialog;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onItemAdded() {
        // Posting defers the scroll until after the current work on this thread's looper, so the
        // new row is in the adapter first.
        new Handler().post(() -> scrollToEnd(recyclerView));
    }

    private void scrollToEnd(HwRecyclerView recyclerView) {
        // Scrolls to the position equal to the item count, e.g. position 3 for three items.
        recyclerView.smoothScrollToPosition(dialog.voiceItems.size());
    }

    @Override
    public void onItemTextChanged(int index) {
        // Rechecks every row except the edited one against its current text. Rows off screen have
        // no view holder and are skipped.
        for (int i = 0; i < dialog.voiceItems.size(); i++) {
            if (i != index) {
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
                if (viewHolder instanceof VoiceControlListAdapter.VoiceItemViewHolder) {
                    VoiceControlListAdapter.VoiceItemViewHolder itemViewHolder = (VoiceControlListAdapter.VoiceItemViewHolder) viewHolder;
                    itemViewHolder.validateText(i, dialog.voiceItems.get(i).getText());
                }
            }
        }
    }

    @Override
    public void onErrorStateChanged(boolean showError) {
        if (showError) {
            // While an error shows, the button is disabled and dimmed to 0.38 alpha; clearing the
            // error restores it fully.
            actionButton.setEnabled(false);
            actionButton.setAlpha(0.38F);
        } else {
            actionButton.setEnabled(true);
            actionButton.setAlpha(1.0F);
        }
    }
}
