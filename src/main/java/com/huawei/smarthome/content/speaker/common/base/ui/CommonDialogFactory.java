/*
 * Creates a ready-made hint dialog whose title is the hint, with the subtitle hidden and only the
 * center button shown.
 */
package com.huawei.smarthome.content.speaker.common.base.ui;

import android.content.Context;

/**
 * 常用对话框的创建
 */
public class CommonDialogFactory {
    private CommonDialogFactory() {
    }

    /**
     * 只有一个居中按钮的提示框，点击按钮关闭
     *
     * @param context 上下文
     * @param hint 提示文字
     * @param buttonText 按钮文字
     * @return 对话框（未显示）
     */
    public static BaseDialog createOneButtonHintDialog(Context context, String hint, String buttonText) {
        BaseDialog.BaseDialogBuilder builder = new BaseDialog.BaseDialogBuilder(context);
        builder.setTitle(hint);
        builder.setShowSubTitle(false);
        builder.setButtonGroupType(BaseDialog.BUTTON_GROUP_CENTER);
        builder.setCenterButtonText(buttonText);
        // This replaces the default dismiss on the center button, so the listener closes the
        // dialog itself.
        builder.setCenterClickListener((dialog, which) -> dialog.dismiss());
        return builder.build();
    }
}
