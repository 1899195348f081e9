/*
 * Builds a dialog with message i3. The negative button, labelled i, calls onClickListener2; the
 * positive button, labelled i2, calls onClickListener. dialogOptions is passed as the agreement
 * callback.
 */
package cafebabe;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.huawei.vmallsdk.framework.view.Builder;

public class DialogFactory2 {
    public static Dialog createDialog(Context context, int i, int i2, int i3, DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener onClickListener2, DialogOptions dialogOptions) {
        Builder builder = new Builder(context, 1);
        builder.setMessage(i3);
        builder.setNegativeButton(i, onClickListener2);
        builder.setPositiveButton(i2, onClickListener);
        builder.setAgreementCallback(dialogOptions);
        Dialog create = builder.create();
        // setCancelable(false) stops the back key from dismissing the dialog.
        create.setCancelable(false);
        return create;
    }
}
