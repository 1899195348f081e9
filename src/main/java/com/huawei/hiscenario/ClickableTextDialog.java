package com.huawei.hiscenario;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * Dialog whose text holds clickable spans; a click on a span closes the dialog and runs the span's
 * listener (see {@link DialogClickSpan}).
 */
public class ClickableTextDialog extends Dialog {
    public ClickableTextDialog(Context context) {
        super(context);
    }

    /**
     * One clickable span of the dialog's text.
     */
    public static class SpanItem {
        public View.OnClickListener clickListener;
    }
}
