/*
 * Alert dialog that shows a caller-given title, a fixed detail message about why a member invite
 * failed, and one positive button. initView builds the content in the constructor. A listener set
 * later through setClickListener is called when the button is pressed.
 */
package cafebabe;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.family.R;

import java.util.Locale;

public class MemberInviteFailDialog extends AlertDialog {
    public View.OnClickListener clickListener;
    public Context context;
    public String title;

    public MemberInviteFailDialog(@NonNull Context context, @NonNull String title) {
        super(context, R.style.Custom_Dialog_Style);
        this.context = context;
        this.title = title;
        initView();
    }

    public final void initView() {
        // With no context there is nothing to inflate from, so the dialog is left without a
        // content view.
        if (this.context == null) {
            return;
        }
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.member_invite_fail_dialog, null);
        ((TextView) inflate.findViewById(R.id.dialog_title)).setText(this.title);
        setView(inflate);
        LayoutSizeUtil.setWindowDefaultWidth(getWindow(), this.context);
        TextView textView = (TextView) inflate.findViewById(R.id.positive_btn);
        ((TextView) inflate.findViewById(R.id.dialog_detail_message)).setText(
                String.format(Locale.ENGLISH,
                        AppGlobals.getString3(R.string.house_invite_fail_reason_detail), 1, 2, 3, 4, 5));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // The listener is read when the click happens, so one set after construction still
                // takes effect. The click is passed to the analytics instrumentation whether or
                // not a listener exists.
                if (MemberInviteFailDialog.this.clickListener != null) {
                    MemberInviteFailDialog.this.clickListener.onClick(view);
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    public MemberInviteFailDialog setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        return this;
    }
}
