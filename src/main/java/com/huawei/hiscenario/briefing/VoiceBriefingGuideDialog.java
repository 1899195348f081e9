/*
 * A bottom-sheet style guide dialog that explains notification settings and offers an optional
 * "remember" checkbox and two buttons. onCreate reads whether the checkbox row is shown from the
 * fragment arguments, and onViewCreated wires the text, checkbox and buttons. onStart sizes and
 * places the window for the screen type. Both buttons persist the checkbox only when it is ticked
 * and dismiss the dialog the activity holds. Cancel then finishes the detail screen, while confirm
 * opens the app's system details page. Several lifecycle callbacks forward to the analytics
 * instrumentation.
 */
package com.huawei.hiscenario.briefing;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.ScreenType;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.common.util.SpUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.ScenarioCommonUtil;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class VoiceBriefingGuideDialog extends DialogFragment {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Must be a GuideListenerImpl, because both button handlers cast it to reach the activity;
     * when it is null, a button press only reports the click.
     */
    public GuideActionListener listener;

    /**
     * Taken from the "isShowCheckBox" argument in onCreate and used in onViewCreated to show or
     * hide the checkbox row.
     */
    public boolean showCheckBox;

    /**
     * Mirrors the checkbox; it is only saved to preferences when true at the moment a button is
     * pressed.
     */
    public boolean checked;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.hiscenario_voice_guide_dialog, container, false);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the dialog was created without arguments, so callers must
        // always supply this flag.
        this.showCheckBox = requireArguments().getBoolean("isShowCheckBox");
        // Back and outside taps cannot close the dialog, so only the two buttons dismiss it.
        this.setCancelable(false);
        // The style is set in onCreate so that it applies when the dialog is created later.
        this.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomDialog);
    }

    @Override
    @HAInstrumented
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Forwards the visibility change to analytics after the framework handles it.
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    @Override
    @HAInstrumented
    public final void onPause() {
        super.onPause();
        FragmentInstrumentation.onPauseByFragment(this);
    }

    @Override
    @HAInstrumented
    public final void onResume() {
        super.onResume();
        FragmentInstrumentation.onResumeByFragment(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The window exists only once the dialog has been created, which is why sizing happens in
        // onStart.
        Window window = this.requireDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Phones get a bottom-anchored dialog, and the next check moves it to vertical centre
            // on foldable and pad screens.
            window.setGravity(Gravity.BOTTOM);
            AutoScreenColumn detailConfig = new AutoScreenColumn(requireContext());
            if (detailConfig.getScreenType() == ScreenType.SCREEN_MATE_X
                || detailConfig.getScreenType() == ScreenType.SCREEN_PAD) {
                window.setGravity(Gravity.CENTER_VERTICAL);
            }
            // Starts from the two-button dialog width; large screens then subtract two card
            // intervals and three gutters, for example 1000 - 24*2 - 12*3 = 916 px.
            params.width = detailConfig.getTwoBtnDlgWindowLayoutWidth();
            if(detailConfig.getScreenType() == ScreenType.SCREEN_PAD
                || detailConfig.getScreenType() == ScreenType.SCREEN_MATE_X) {
                params.width = params.width - detailConfig.getCardInterval() * 2 - detailConfig.getCardGutter() * 3;
            }
            // A 16 dp vertical offset is set on the window attributes.
            params.y = SizeUtils.dp2px(16.0f);
            // Only width and height are passed to setLayout.
            window.setLayout(params.width,params.height);
        }
    }

    @Override
    @HAInstrumented
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // After the super call, shows the checkbox row per showCheckBox, fills the message with
        // the app and settings names, and routes checkbox and button events to the private
        // handlers.
        super.onViewCreated(view, savedInstanceState);
        ((LinearLayout)view.findViewById(R.id.check_layout))
                .setVisibility(showCheckBox ? View.VISIBLE : View.GONE);
        ((HwTextView)view.findViewById(R.id.dialog_message))
                .setText(getString(R.string.hiscenario_voice_guide_context, getString(R.string.app_name_R10),
                        getString(R.string.notification_management_title)));
        ((HwCheckBox)view.findViewById(R.id.check_box))
                .setOnCheckedChangeListener((buttonView, isChecked) -> this.onCheckChanged(buttonView, isChecked));
        ((HwButton)view.findViewById(R.id.button_confirm)).setOnClickListener(v -> this.onConfirm(v));
        ((HwButton)view.findViewById(R.id.button_cancel)).setOnClickListener(v -> this.onCancel(v));
        // Instrumentation runs last, after every view is wired.
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    @Override
    @HAInstrumented
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }

    @HAInstrumented
    private void onCancel(View view) {
        // Without a listener, cancel does nothing except report the click.
        if (listener != null) {
            GuideListenerImpl guideListener = (GuideListenerImpl) listener;
            Log.i("VoiceBriefingActiviy", "onCancel");
            DialogFragment guideDialog = guideListener.activity.guideDialog;
            // An unticked box never writes false, so an earlier saved choice stays.
            if (checked) {
                SpUtils.saveVoiceBriefGuideChecked(checked);
            }
            // Dismisses the dialog held by the activity, then finishes the detail screen.
            guideDialog.dismiss();
            guideListener.activity.finishDetail();
        }
        // The click is reported whether or not a listener was set.
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    private void onConfirm(View view) {
        if (listener != null) {
            GuideListenerImpl guideListener = (GuideListenerImpl) listener;
            Log.i("VoiceBriefingActiviy", "onConfirm");
            DialogFragment guideDialog = guideListener.activity.guideDialog;
            if (checked) {
                SpUtils.saveVoiceBriefGuideChecked(checked);
            }
            // Unlike cancel, confirm leaves the detail screen open and sends the user to the
            // system details page for the activity's package.
            guideDialog.dismiss();
            ScenarioCommonUtil.goToApplicationDetail(AppContext.getContext(),
                    guideListener.activity.getPackageName());
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    private void onCheckChanged(CompoundButton buttonView, boolean isChecked) {
        // Only records the state; persisting waits for a button press.
        this.checked = isChecked;
        ViewClickInstrumentation.clickOnView(buttonView);
    }

    /**
     * Has no methods; the handlers depend on the concrete GuideListenerImpl, so any other
     * implementation would fail their cast.
     */
    public interface GuideActionListener {
    }
}
