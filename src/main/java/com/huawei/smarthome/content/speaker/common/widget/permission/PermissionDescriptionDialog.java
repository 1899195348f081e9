/*
 * Builds a top-anchored dialog with a transparent window background that explains why a permission
 * is requested, choosing its title and description strings from a permission tag. The constructor
 * inflates the layout and fills the two text views through setPermissionTitleAnnDescription, then
 * sets the content view and adjusts the window. The text is set before the window work, so it is
 * in place even when the method returns early because the window or its attributes are missing.
 */
package com.huawei.smarthome.content.speaker.common.widget.permission;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.common.base.ui.BaseDialog;

/**
 * 权限描述弹窗
 *
 */
public class PermissionDescriptionDialog extends BaseDialog {
    /**
     * Sentinel meaning no string resource was chosen; while an id still equals it, that text view
     * keeps its layout text.
     */
    private static final int INVALID_RES_ID = -1;

    private final TextView mTitleTextView;

    private final TextView mDescriptionTextView;

    /**
     * Constructor
     *
     * @param context 当前的上下文
     * @param tag 权限的tag
     */
    public PermissionDescriptionDialog(Context context, String tag) {
        super(context, R.style.CustomDialogAllTransparent);

        View view = LayoutInflater.from(context).inflate(R.layout.speaker_permission_description, null);
        mTitleTextView = view.findViewById(R.id.speaker_permission_description_title);
        mDescriptionTextView = view.findViewById(R.id.speaker_permission_description_desc);

        setPermissionTitleAnnDescription(tag);
        setContentView(view);
        Window window = this.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams curLayoutParams = window.getAttributes();
        if (curLayoutParams == null) {
            return;
        }
        // transparent window background
        View decorView = window.getDecorView();
        // 0 is a fully transparent color, so only the inflated layout's own background shows.
        decorView.setBackgroundColor(0);

        // The width comes from the inherited mAutoScreenColumnFull helper and is cast to int,
        // dropping any fraction.
        curLayoutParams.width = (int) mAutoScreenColumnFull.getPermissionDescDialogWidth();
        curLayoutParams.gravity = Gravity.TOP;
        decorView.setPadding(0, 0, 0, 0);
    }

    private void setPermissionTitleAnnDescription(String tag) {
        int titleId = INVALID_RES_ID;
        int textDescId = INVALID_RES_ID;
        // tag must be non-null, because switching on a null String throws NullPointerException.
        // Only the microphone and storage tags map to text; any other tag leaves both ids at
        // INVALID_RES_ID.
        switch (tag) {
            case "mic_permission_tag":
                titleId = R.string.permission_title_mic;
                textDescId = R.string.permission_description_mic;
                break;
            case "storage_permission_tag":
                titleId = R.string.permission_title_storage;
                textDescId = R.string.permission_description_storage;
                break;
            default:
                // 其他权限的文字描述
                break;
        }
        if (mTitleTextView != null && titleId != INVALID_RES_ID) {
            mTitleTextView.setText(titleId);
        }
        if (mDescriptionTextView != null && textDescId != INVALID_RES_ID) {
            mDescriptionTextView.setText(textDescId);
        }
    }
}
