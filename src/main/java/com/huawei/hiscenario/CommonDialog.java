package com.huawei.hiscenario;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.huawei.hiscenario.core.R;

/**
 * Two-button dialog shown after an AI scene is added: the positive button leads on (view the
 * scene), the negative one closes it.
 */
public class CommonDialog extends AlertDialog {
    public CommonDialog(Context context) {
        super(context);
    }

    /**
     * Collects the texts and listeners; fields are set directly by the caller, then build() makes
     * the dialog.
     */
    public static class Builder {
        public final Context context;

        /**
         * When set, the dialog takes the "scene added" title.
         */
        public boolean isKnowTitle;

        public String positiveText;

        public DialogInterface.OnClickListener positiveListener;

        public String negativeText;

        public DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public CommonDialog build() {
            CommonDialog dialog = new CommonDialog(context);
            if (isKnowTitle) {
                dialog.setTitle(context.getString(R.string.hiscenario_ai_allhouse_scene_added));
            }
            if (!TextUtils.isEmpty(positiveText)) {
                dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
            }
            if (!TextUtils.isEmpty(negativeText)) {
                dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
            }
            return dialog;
        }
    }
}
