/*
 * Shows a full-screen, transparent, non-cancelable progress dialog with an optional message.
 * onResume stretches the window and blocks cancelling each time it resumes. The lifecycle
 * overrides forward each event to the analytics FragmentInstrumentation after the framework call.
 */
package com.huawei.hiscenario.common.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwtextview.widget.HwTextView;

/**
 * CommonProcessingDialog
 *
 */
public class CommonProcessingDialog extends DialogFragment {

    public String message;

    /**
     * Public flag that this class only clears, in dismiss and in onResume, and never sets.
     */
    public boolean processing = false;

    public CommonProcessingDialog() {
    }

    /**
     * With a null message the layout's own text stays.
     */
    public CommonProcessingDialog(String message) {
        this.message = message;
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Cleared after the framework dismiss call, so the flag reads false once dismissal has
        // been requested.
        processing = false;
    }

    @Override
    public final int getTheme() {
        return R.style.CustomBottomSheetDialogTheme;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme argument 0 leaves the theme to the getTheme override, which the dialog is created
        // with.
        setStyle(DialogFragment.STYLE_NO_FRAME, 0);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // The title feature must be requested before the dialog gets its content view.
        requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.hiscenario_dialog_common_progressing, container, false);
        if (message != null) {
            HwTextView messageTextView = view.findViewById(R.id.custom_progressing_text);
            messageTextView.setText(message);
        }
        // The root's click listener only reports the click to analytics, yet it still takes taps
        // on the background.
        view.findViewById(R.id.rl_root_view).setOnClickListener(ViewClickInstrumentation::clickOnView);
        return view;
    }

    @Override
    @HAInstrumented
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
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
        // Runs before super.onResume and assumes the dialog and its window exist. It re-applies
        // full-screen size, a transparent background and non-cancelable mode on every resume, so
        // back presses and outside taps cannot close the dialog.
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(layoutParams);
        // Transparent window background
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
        super.onResume();
        processing = false;
        FragmentInstrumentation.onResumeByFragment(this);
    }

    @Override
    @HAInstrumented
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    @Override
    @HAInstrumented
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }
}
