/*
 * A confirm dialog with a title, a long body text and OK and cancel buttons. d supplies the layout
 * and c binds the four views and wires the buttons. The text setters use those bound views, so
 * they work only after c has run with a non-null container. OK runs the optional caller listener
 * and then dismisses the dialog; cancel only dismisses.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.devicecontrol.R;

/**
 * 仅显示标题、内容（大段文本）和两个按钮的对话框，均可以自定义文本和点击方式。
 *
 */
public class ContentMsgDialog extends BaseDialog2 {
    /**
     * These view fields stay null until c binds them.
     */
    private TextView titleView;

    private TextView contentView;

    private Button okButton;

    private Button cancelButton;

    /**
     * Optional, and read at click time, so it may be set before or after c runs.
     */
    private View.OnClickListener okClickListener;

    @Override
    public int d() {
        return R.layout.content_msg_dialog_container_list;
    }

    /**
     * touchOutFinish is passed unchanged to the base dialog.
     */
    public ContentMsgDialog(Context context, boolean touchOutFinish) {
        super(context, touchOutFinish);
    }

    @Override
    public void c(View container) {
        // With a null container nothing is bound, and the later setters would then dereference
        // null views.
        if (container == null) {
            return;
        }
        titleView = container.findViewById(R.id.tv_title_base_air_cleaner_dialog);
        contentView = container.findViewById(R.id.tv_content_base_air_cleaner_dialog);
        cancelButton = container.findViewById(R.id.btn_cancel_base_air_cleaner_dialog);
        okButton = container.findViewById(R.id.btn_ok_base_air_cleaner_dialog);

        // The caller's listener runs before dismiss, so it still sees the dialog as showing; the
        // analytics record comes last.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (okClickListener != null) {
                    okClickListener.onClick(view);
                }
                dismiss();
                ViewClickInstrumentation.clickOnView(view);
            }
        });

        // Cancel never calls okClickListener; it only closes the dialog.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                dismiss();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * 设置标题
     *
     * @param title 标题
     */
    public void setTitle(String title) {
        // An empty or null title is ignored, which keeps the layout's default text.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        titleView.setText(title);
    }

    /**
     * 设置大段内容文本
     *
     * @param content 内容文本
     */
    public void setContentMsg(String content) {
        // Empty content is ignored in the same way and leaves the previous text in place.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        contentView.setText(content);
    }


    /**
     * 确定按钮的显示文本
     *
     * @param okBtn 文本
     */
    public void setOnConfirmButtonText(String okBtn) {
        // An empty label keeps the button's existing text.
        if (TextUtils.isEmpty(okBtn)) {
            return;
        }
        okButton.setText(okBtn);
    }

    /**
     * 点击确定按钮的操作
     *
     * @param clickListener 点击监听
     */
    public void setOnOkClickedListener(View.OnClickListener clickListener) {
        this.okClickListener = clickListener;
    }
}
