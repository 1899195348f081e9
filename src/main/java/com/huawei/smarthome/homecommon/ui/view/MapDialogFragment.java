/*
 * Shows a dialog with three map buttons and a cancel button. Tapping a map button passes mParams
 * to the matching MapNavigationHelper call, and any tap on a non-null view dismisses the dialog.
 * onCreateDialog builds the window, applies the LayoutSizeUtil window layout, wires the listeners,
 * sizes the outer button margins from the window width, and finally calls the updateCustomLayout
 * hook. onConfigurationChanged repeats the window-layout and margin steps. Each lifecycle override
 * reports its event to the analytics instrumentation after calling super.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.MapNavigationHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.homecommon.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 地图选择自定义弹窗
 *
 */
public class MapDialogFragment extends DialogFragment implements View.OnClickListener {
    private static final String TAG = "MapDialogFragment";

    /**
     * One map instance for the fragment's lifetime, passed as is to every navigation call. The
     * reference is final, so only its contents can change; 10 is just the initial capacity.
     */
    public final Map<String, String> mParams = new HashMap<String, String>(10);

    public final void bindClickListeners(View contentView) {
        contentView.findViewById(R.id.iv_jump_baidu_map).setOnClickListener(this);
        contentView.findViewById(R.id.iv_jump_autonavi_map).setOnClickListener(this);
        contentView.findViewById(R.id.iv_jump_tencent_map).setOnClickListener(this);
        contentView.findViewById(R.id.tv_jump_map_cancel).setOnClickListener(this);
    }

    /**
     * 可自定义布局进行覆写
     *
     * @param contentView 可自定义的布局
     */
    public void updateCustomLayout(View contentView) {
        // The default only logs. It runs last in onCreateDialog, after the listeners and margins,
        // so an override can change either.
        LogUtil4.info(TAG, "updateCustomLayout");
    }

    public final void adjustButtonMargins(Window window) {
        if (window == null) {
            return;
        }

        View contentView = window.findViewById(android.R.id.content);
        if (contentView == null) {
            return;
        }

        // Used as a pixel count, so it needs the window's width attribute to hold a size, not a
        // MATCH_PARENT or WRAP_CONTENT constant. A width of 0 skips the adjustment.
        int width = window.getAttributes().width;
        if (width == 0) {
            return;
        }

        // Width left after three 48dp buttons, divided by 8. A 1080 px window at 3 px per dp gives
        // (1080 - 432) / 8 = 81 px, which is applied to the first button's start and the third
        // button's end.
        int margin = (width - LayoutSizeUtil.dpToPx(48.0f) * 3) / 8;
        ViewGroup.LayoutParams layoutParams = contentView.findViewById(R.id.iv_jump_baidu_map).getLayoutParams();
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) layoutParams).setMarginStart(margin);
        }

        layoutParams = contentView.findViewById(R.id.iv_jump_tencent_map).getLayoutParams();
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) layoutParams).setMarginEnd(margin);
        }
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // The instrumentation hook still runs on the null path, so every exit reports the click.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        int viewId = view.getId();
        if (viewId == R.id.iv_jump_baidu_map) {
            MapNavigationHelper.getInstance().navigateToBaidu(getContext(), mParams);
        } else if (viewId == R.id.iv_jump_autonavi_map) {
            MapNavigationHelper.getInstance().navigateToAutoNavi(getContext(), mParams);
        } else if (viewId == R.id.iv_jump_tencent_map) {
            MapNavigationHelper.getInstance().navigateToTencent(getContext(), mParams);
        }

        // Also reached for cancel and any unmatched id, so every non-null click closes the dialog.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration config) {
        super.onConfigurationChanged(config);
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            LogUtil4.warnWithFile(true, TAG, "onConfigurationChanged window isNull");
            return;
        }
        // Runs before adjustButtonMargins, so the margins are computed from the window attributes
        // as this layout leaves them.
        LayoutSizeUtil.applyWindowLayout(dialog.getWindow(), getContext(), 2);
        adjustButtonMargins(dialog.getWindow());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = getContext();
        View contentView = LayoutInflater.from(context).inflate(
                getResources().getLayout(R.layout.jump_to_map_dialog), null);
        Dialog dialog = new Dialog(context, R.style.Custom_Dialog_Style);
        dialog.setCanceledOnTouchOutside(true);
        // The width matches the parent and the height wraps the content.
        dialog.setContentView(contentView, new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutSizeUtil.applyWindowLayout(
                dialog.getWindow(), getContext(), 2);
        // Listeners and margins need the inflated view and the window to exist. The subclass hook
        // comes last so it sees both.
        bindClickListeners(contentView);
        adjustButtonMargins(dialog.getWindow());
        updateCustomLayout(contentView);
        return dialog;
    }

    /**
     * Each instrumented lifecycle override calls super first, then forwards the same event to
     * FragmentInstrumentation.
     */
    @Override
    @HAInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    @Override
    @HAInstrumented
    public void onPause() {
        super.onPause();
        FragmentInstrumentation.onPauseByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onResume() {
        super.onResume();
        FragmentInstrumentation.onResumeByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }
}
