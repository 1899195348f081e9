/*
 * Shows a three-choice dialog (allow once, always allow, refuse), passes the chosen button to a
 * UpnpCallbackListener, then closes itself. d supplies the layout, and c binds its views and wires
 * all three buttons to onClick. hideAllowThisBtn can be set before c runs, in which case c applies
 * it while binding. It can also be changed afterwards through setHideAllowThisBtn, which updates
 * the bound views directly. The layout's always-allow label is remembered so it can be restored
 * when the allow-once button is shown again.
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
 * 摆放speaker播放设备三选一Dialog
 */
public class AudioPlacementDialog extends BaseDialog2 implements View.OnClickListener {
    public static final String TAG = "e30";
    public Button allowButton;
    public Button alwaysAllowButton;
    public Button refuseButton;
    public UpnpCallbackListener callbackListener;
    public TextView contentView;
    public boolean hideAllowThisBtn;
    private CharSequence alwaysAllowDefaultText;

    public AudioPlacementDialog(Context context, boolean needTranslucentBg) {
        super(context, needTranslucentBg);
    }

    @Override
    public int d() {
        return R.layout.audio_placement_dialog_layout;
    }

    @Override
    public void c(View view) {
        if (view == null) {
            return;
        }
        contentView = view.findViewById(R.id.dialog_content);
        allowButton = view.findViewById(R.id.dialog_btn_allow);
        alwaysAllowButton = view.findViewById(R.id.dialog_btn_always_allow);
        refuseButton = view.findViewById(R.id.dialog_btn_refuse);
        // The label is captured before any relabelling, so setHideAllowThisBtn(false) can restore
        // the layout's own text. When the flag is already set, the label is replaced right after
        // this capture.
        alwaysAllowDefaultText = alwaysAllowButton.getText();

        alwaysAllowButton.setOnClickListener(this);
        allowButton.setOnClickListener(this);
        refuseButton.setOnClickListener(this);

        if (hideAllowThisBtn) {
            allowButton.setVisibility(View.GONE);
            alwaysAllowButton.setText(R.string.speaker_upnp_allowed);
        }
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // Both early returns still report the click to the analytics instrumentation but skip
        // dismiss, so the dialog stays open while no listener is set.
        if (view == null) {
            Logger4.warnWithFile(true, TAG, "onclick view is null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (callbackListener == null) {
            Logger4.warnWithFile(true, TAG, "mCallback is null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (view.getId() == R.id.dialog_btn_allow) {
            callbackListener.onAllowOnce();
        } else if (view.getId() == R.id.dialog_btn_always_allow) {
            callbackListener.onAlwaysAllow();
        } else if (view.getId() == R.id.dialog_btn_refuse) {
            callbackListener.onReject();
        } else {
            Logger4.warnWithFile(true, TAG, "unknown view id");
        }
        // Dismissal follows every click that reaches this point, including one with an
        // unrecognised id.
        dismiss();
        ViewClickInstrumentation.clickOnView(view);
    }

    public void setCallbackListener(UpnpCallbackListener listener) {
        // A null listener is ignored, so an earlier listener stays in place rather than being
        // cleared.
        if (listener != null) {
            callbackListener = listener;
        }
    }

    /**
     * setContentMsg
     *
     * @param content content
     */
    public void setContentMsg(String content) {
        // Null or empty text keeps what the layout or an earlier call put in the content view.
        // contentView is only assigned in c, so this must be called after the views are bound.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        contentView.setText(content);
    }

    /**
     * setHideAllowThisBtn
     *
     * @param hideBtn hideBtn
     */
    public void setHideAllowThisBtn(boolean hideBtn) {
        if (hideAllowThisBtn != hideBtn) {
            hideAllowThisBtn = hideBtn;
        }

        // These null checks cover calls made before c has bound the views. In that case only the
        // flag is stored, and c applies it later.
        if (allowButton != null) {
            allowButton.setVisibility(hideBtn ? View.GONE : View.VISIBLE);
        }
        if (alwaysAllowButton != null) {
            // The label is changed only when hideBtn is true, and it is restored otherwise.
            if (hideBtn) {
                alwaysAllowButton.setText(R.string.speaker_upnp_allowed);
            } else {
                alwaysAllowButton.setText(alwaysAllowDefaultText);
            }
        }
    }
}
