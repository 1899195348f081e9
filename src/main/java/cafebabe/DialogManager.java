/*
 * Shares one instance that builds and shows the message-center HarmonyStyleDialogs. Each public
 * confirm method picks only a message string and a positive button text, then delegates to
 * showConfirm. showConfirm dismisses the dialog before it notifies the listener.
 * createLoadingDialog shows a loading message with no buttons that cannot be cancelled, so it
 * stays open until the caller dismisses the returned dialog.
 */
package cafebabe;

import android.content.Context;
import android.content.DialogInterface;

import com.huawei.smarthome.R;
import com.huawei.smarthome.homecommon.ui.view.HarmonyStyleDialog;

/**
 * 消息中心的确认框与加载框：确认时回调 StateListener.onStart，取消时回调 onStop。
 */
public class DialogManager {
    private static final String TAG = "DialogManager";

    /**
     * The instance is created eagerly and the constructor is private, so getInstance always
     * returns this one object. The object keeps no per-dialog state.
     */
    private static final DialogManager INSTANCE = new DialogManager();

    private DialogManager() {
    }

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    /**
     * 删除所选消息的确认框
     */
    public HarmonyStyleDialog showDeleteConfirmDialog(Context context, StateListener listener) {
        return showConfirm(context, R.string.message_center_delete_selected_confirm, R.string.btn_delete, listener);
    }

    /**
     * 删除一条消息的确认框
     */
    public HarmonyStyleDialog showDeleteMessageDialog(Context context, StateListener listener) {
        return showConfirm(context, R.string.message_center_delete_message_confirm, R.string.btn_delete, listener);
    }

    /**
     * 删除设备消息的确认框
     */
    public HarmonyStyleDialog showDeleteDeviceMessageDialog(Context context, StateListener listener) {
        return showConfirm(context, R.string.message_center_delete_device_message_confirm, R.string.btn_delete,
            listener);
    }

    /**
     * 清空消息的确认框
     */
    public HarmonyStyleDialog showConfirmDialog(Context context, StateListener listener) {
        // Uses the same text and button as showClearAllDialog, so both entry points produce
        // identical dialogs.
        return showConfirm(context, R.string.message_center_clear_all_confirm, R.string.IDS_common_ok, listener);
    }

    /**
     * 清空全部消息的确认框
     */
    public HarmonyStyleDialog showClearAllDialog(Context context, StateListener listener) {
        return showConfirm(context, R.string.message_center_clear_all_confirm, R.string.IDS_common_ok, listener);
    }

    /**
     * 全部标为已读的确认框
     */
    public HarmonyStyleDialog showReadAllConfirmDialog(Context context, StateListener listener) {
        // Uses the same text and button as showReadAllDialog.
        return showConfirm(context, R.string.message_center_read_all_confirm, R.string.IDS_common_ok, listener);
    }

    /**
     * 全部标为已读的确认框（消息列表页）
     */
    public HarmonyStyleDialog showReadAllDialog(Context context, StateListener listener) {
        return showConfirm(context, R.string.message_center_read_all_confirm, R.string.IDS_common_ok, listener);
    }

    /**
     * 创建并显示加载框
     */
    public HarmonyStyleDialog createLoadingDialog(Context context) {
        // The context goes straight to the builder, without the null check that showConfirm
        // performs.
        HarmonyStyleDialog dialog = new HarmonyStyleDialog.Builder(context)
            .setContentStyle(HarmonyStyleDialog.ContentStyle.LOADING_MESSAGE)
            .setMessage(R.string.feedback_loading)
            .setCancelable(false)
            .build();
        dialog.show();
        return dialog;
    }

    private HarmonyStyleDialog showConfirm(Context context, int messageId, int positiveTextId,
        final StateListener listener) {
        // A null context returns null and shows nothing, so callers must be ready for a null
        // dialog.
        if (context == null) {
            LogUtil4.warn(true, TAG, "showConfirm context is null");
            return null;
        }
        HarmonyStyleDialog dialog = new HarmonyStyleDialog.Builder(context)
            .setContentStyle(HarmonyStyleDialog.ContentStyle.MESSAGE)
            .setMessage(messageId)
            .setNegativeButton(R.string.IDS_common_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    // The dialog is dismissed before the listener runs. With a null listener, the
                    // button only closes the dialog.
                    dialogInterface.dismiss();
                    if (listener != null) {
                        listener.onStop();
                    }
                }
            })
            .setPositiveButton(positiveTextId, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                    if (listener != null) {
                        listener.onStart();
                    }
                }
            })
            .build();
        // The dialog is shown before it is returned, so the caller gets a visible dialog that it
        // can dismiss later.
        dialog.show();
        return dialog;
    }
}
