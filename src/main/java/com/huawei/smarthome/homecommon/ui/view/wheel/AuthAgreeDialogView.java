/*
 * Fills an already inflated authorisation-details layout with text for one third-party
 * application. bindEntity writes six message strings plus the entity's description. Messages 1, 3
 * and 5 embed the entity's name as a format argument. The child views are looked up by id on every
 * call, so a layout holding HwTextView children with those ids must already be inside this view
 * before bindEntity runs.
 */
package com.huawei.smarthome.homecommon.ui.view.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.entity.device.ThirdApplicationEntity;
import com.huawei.smarthome.homecommon.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

/**
 * 第三方应用授权详情页
 */
public class AuthAgreeDialogView extends LinearLayout {
    /**
     * Kept from construction and used to resolve the string resources in bindEntity.
     */
    private Context context;

    public AuthAgreeDialogView(Context context) {
        super(context);
        this.context = context;
    }

    public AuthAgreeDialogView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public AuthAgreeDialogView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void bindEntity(ThirdApplicationEntity entity) {
        // A null entity leaves whatever text is already shown unchanged.
        if (entity == null) {
            return;
        }
        ((HwTextView) findViewById(R.id.agree_dialog_message_1))
            .setText(context.getString(R.string.agree_dialog_message_1, entity.getName()));
        ((HwTextView) findViewById(R.id.agree_dialog_message_2))
            .setText(context.getString(R.string.agree_dialog_message_2));
        ((HwTextView) findViewById(R.id.agree_dialog_message_3))
            .setText(context.getString(R.string.agree_dialog_message_3, entity.getName()));
        ((HwTextView) findViewById(R.id.agree_dialog_message_4))
            .setText(context.getString(R.string.agree_dialog_message_4));
        ((HwTextView) findViewById(R.id.agree_dialog_message_5))
            .setText(context.getString(R.string.agree_dialog_message_5, entity.getName()));
        ((HwTextView) findViewById(R.id.agree_dialog_message_6))
            .setText(context.getString(R.string.agree_dialog_message_6));
        ((HwTextView) findViewById(R.id.dialog_desc))
            .setText(entity.getDescription());
    }
}
