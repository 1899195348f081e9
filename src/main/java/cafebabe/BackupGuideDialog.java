/*
 * Shows the backup guide layout as a dialog. The confirm and cancel buttons share the single
 * listener passed to the constructor, so that listener must tell the two apart by the clicked
 * view. Touching outside the dialog does not close it.
 */
package cafebabe;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.smarthome.hilink.R;

/**
 * 备份引导dialog
 *
 */
public class BackupGuideDialog extends Dialog {
    public View.OnClickListener clickListener;

    /**
     * 构造函数
     *
     * @param context       上下文
     * @param res           style样式
     * @param clickListener 点击事件
     */
    public BackupGuideDialog(@NonNull Context context, int res,
        View.OnClickListener clickListener) {
        super(context, res);
        this.clickListener = clickListener;

        // clickListener is assigned before this call because initViews wires the buttons only when
        // the listener is non-null.
        initViews(context);
    }

    public final void initViews(Context context) {
        // A null context leaves the dialog with no content at all.
        if (context == null) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_backup_guide, null);
        if (clickListener != null) {
            view.findViewById(R.id.confirm_backup_button).setOnClickListener(clickListener);
            view.findViewById(R.id.concel_backup_button).setOnClickListener(clickListener);
        }
        addContentView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT));
        setContentView(view);
        setCanceledOnTouchOutside(false);
        DensityUtils.setPickerDialogAttributes(getWindow(), context);
    }
}
