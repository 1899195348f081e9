/*
 * Shows a cancelable dialog that offers to edit, delete permanently or cancel, and reports the
 * first two choices to a DeleteNoticeCallback before it closes.
 */
package cafebabe;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.operation.R;

public class DeleteNoticeDialog extends Dialog {
    public final DeleteNoticeCallback listener;

    public DeleteNoticeDialog(@NonNull Context context, DeleteNoticeCallback deleteNoticeCallback) {
        super(context, R.style.CustomDialog);
        this.listener = deleteNoticeCallback;
        View inflate = getLayoutInflater().inflate(R.layout.delete_post_notice_dialog, (ViewGroup) null);
        setContentView(inflate);
        // When the back key dismisses the dialog, no callback is made.
        setCancelable(true);
        UiUtils3.setDialogLayout(getWindow());
        LayoutSizeUtil.applyWindowLayout(getWindow(), context, 2);
        if (getWindow() != null) {
            getWindow().setWindowAnimations(com.huawei.smarthome.homecommon.R.style.DialogScaleAnimation);
        }
        bindClickListeners(inflate);
    }

    /**
     * Binds each of the three buttons to its own handler. Each ID must exist in the inflated
     * layout, otherwise findViewById returns null and the listener call on it fails.
     */
    public final void bindClickListeners(View view) {
        ((TextView) view.findViewById(R.id.delete_and_edit)).setOnClickListener(view2 -> onDeleteAndEditClick(view2));
        ((TextView) view.findViewById(R.id.delete_forever)).setOnClickListener(view2 -> onDeleteForeverClick(view2));
        ((TextView) view.findViewById(R.id.delete_cancel)).setOnClickListener(view2 -> onDeleteCancelClick(view2));
    }

    @HAInstrumented
    public final void onDeleteAndEditClick(View view) {
        // A null listener is allowed, and the click then only dismisses the dialog. The callback
        // runs before dismiss, and the analytics click record comes last.
        DeleteNoticeCallback deleteNoticeCallback = this.listener;
        if (deleteNoticeCallback != null) {
            deleteNoticeCallback.onEditClick();
        }
        dismiss();
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onDeleteForeverClick(View view) {
        DeleteNoticeCallback deleteNoticeCallback = this.listener;
        if (deleteNoticeCallback != null) {
            deleteNoticeCallback.onDeleteClick();
        }
        dismiss();
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onDeleteCancelClick(View view) {
        // Cancel reports nothing to the listener.
        dismiss();
        ViewClickInstrumentation.clickOnView(view);
    }
}
