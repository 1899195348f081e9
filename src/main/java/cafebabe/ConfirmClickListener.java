package cafebabe;

import android.view.View;

import com.huawei.hiscenario.create.basecapability.ExecuteMessageNoticeFragment;

/**
 * Forwards a click on the confirm button of the notification message input to its fragment.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final ExecuteMessageNoticeFragment fragment;

    public ConfirmClickListener(ExecuteMessageNoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ExecuteMessageNoticeFragment.forwardConfirmClick(this.fragment, view);
    }
}
