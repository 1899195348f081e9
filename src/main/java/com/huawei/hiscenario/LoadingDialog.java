package com.huawei.hiscenario;

import android.app.Dialog;
import android.content.Context;

/**
 * Full-screen dialog that holds the loading view the screen adds to it while a scene is created.
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
