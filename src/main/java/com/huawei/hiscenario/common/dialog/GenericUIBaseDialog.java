/*
 * Provides a bottom-sheet dialog base with a shared layout of a title bar, a content container and
 * a progress bar; subclasses place their own views below the title. Views are looked up in
 * onViewCreatedImpl, so the setters that touch them work only after that point. In onStart the
 * sheet is resized to getMaxHeight(), given a half-height peek, and opened collapsed or expanded
 * according to getHeightMode(), which subclasses may override. show() removes the fragment before
 * re-adding it, and an optional state listener is told about show and dismiss.
 */
package com.huawei.hiscenario.common.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.BottomSheetAccessibilityCallback;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.ScreenUtils;

public abstract class GenericUIBaseDialog extends BaseBottomSheetDialogFragment implements View.OnClickListener {
    /**
     * 半屏
     */
    public static final int HALF_HEIGHT = 0;

    /**
     * 全屏
     */
    public static final int FULL_HEIGHT = 1;

    protected GeneralTitleView titleView;
    protected View mContentView;

    /**
     * Null until onStart finds the bottom sheet, which is why getState falls back to expanded.
     */
    private BottomSheetBehavior<FrameLayout> behavior;

    private BottomSheetBehavior.BottomSheetCallback slideCallback;

    private RelativeLayout layout_2;

    /**
     * Holds a private copy of the bubble position; it is null until setBubbleLocationOnScreen is
     * called, so the getter must not be used before it.
     */
    private int[] location;
    private ProgressBar progressBar;
    private DialogFragmentStateListener dialogFragmentStateListener;

    @Override
    public void onCreateImpl(@Nullable Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Dereferences getDialog(), so the dialog must already exist when the view is created.
        setAnimation();
        // Inflated without attaching to the container; the returned view is attached by the
        // fragment framework.
        mContentView = inflater.inflate(R.layout.hiscenario_fragment_dialog_baseview, container, false);
        return mContentView;
    }

    @Override
    public void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        layout_2 = view.findViewById(R.id.fragment_dialog_layout);
        progressBar = view.findViewById(R.id.progress_bar);
        titleView = view.findViewById(R.id.dialog_title);
        if (null != titleView) {
            titleView.setOnClickListener(this);
        }
        ScreenUtils.getInstance().clipViewBackground(mContentView);
    }

    /**
     * Requires onViewCreatedImpl to have run and the layout to contain the title view, because
     * titleView is dereferenced without a check.
     */
    public void setTitle(String title) {
        titleView.setTitle(title);
    }

    /**
     * Does nothing before the view exists; otherwise it adds the view at full width and
     * wrap-content height, positioned below the title bar.
     */
    public void setContentView(View contentView) {
        if (layout_2 != null) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.BELOW, R.id.dialog_title);
            layout_2.addView(contentView, params);
        }
    }

    public void setConfirmDrawable(int confirmRes) {
        titleView.setRightDrawable(confirmRes);
    }

    public void setCancelDrawable(int confirmCancel) {
        titleView.setLeftDrawable(confirmCancel);
    }

    public void setTitle(int fromInt) {
        titleView.setTitle(fromInt);
    }

    @HAInstrumented
    @Override
    public void onClick(View v) {
        // do nothing on default
        ViewClickInstrumentation.clickOnView(v);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dialogFragmentStateListener != null) {
            dialogFragmentStateListener.onDismiss(GenericUIBaseDialog.this);
        }
    }

    @Override
    public void show(FragmentManager fragmentManager) {
        // This message is logged only when a non-runtime exception is caught; a RuntimeException
        // replaces it, and a successful show returns before any logging.
        String errorString = "The same instance used different tags.";
        try {
            // Removing this fragment first lets the same dialog object be shown again through this
            // manager; it is then added with an empty tag.
            fragmentManager.beginTransaction().remove(GenericUIBaseDialog.this).commit();
            super.show(fragmentManager, "");
            if (dialogFragmentStateListener != null) {
                dialogFragmentStateListener.onShow(GenericUIBaseDialog.this);
            }
            return;
        } catch (RuntimeException runtimeException) {
            errorString = "Function executed failed when show.";
        } catch (Exception exception) {
            //ignore
        }
        FastLogger.error(errorString);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The bottom sheet container only exists once the dialog has started, so sizing and state
        // are applied here on every start.
        setDialog();
    }

    private void setDialog() {
        if (getDialog() instanceof BottomSheetDialog) {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) getDialog();
            if (bottomSheetDialog == null) {
                return;
            }
            bottomSheetDialog.setCancelable(true);
            FrameLayout bottomSheet = bottomSheetDialog.getDelegate().findViewById(
                    R.id.design_bottom_sheet);
            if (bottomSheet == null) {
                return;
            }
            if (!(bottomSheet.getLayoutParams() instanceof CoordinatorLayout.LayoutParams)) {
                return;
            }
            CoordinatorLayout.LayoutParams layoutParams = ((CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams());
            // Fixes the sheet height to getMaxHeight(), which subclasses may override.
            layoutParams.height = getMaxHeight();
            bottomSheet.setLayoutParams(layoutParams);
            behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(mAutoScreenColumn.getHalfHeight4BaseBottomSheetDialogFragment());
            setSlideListener();
            // HALF_HEIGHT opens the sheet collapsed at the peek height; any other mode opens it
            // fully expanded, and the title indicator style follows the choice.
            if (getHeightMode() == HALF_HEIGHT) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                titleView.setStateIndicatorBackground(true);
            } else {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                titleView.setStateIndicatorBackground(false);
            }
        }
    }

    private void setSlideListener() {
        // The previous callback is removed so that repeated onStart calls do not stack several
        // callbacks on the same behavior.
        if (slideCallback != null) {
            behavior.removeBottomSheetCallback(slideCallback);
        }
        slideCallback = new BottomSheetAccessibilityCallback(getContext(), titleView);
        behavior.addBottomSheetCallback(slideCallback);
    }

    /**
     * Subclasses override this to return FULL_HEIGHT when the sheet should open expanded.
     */
    public int getHeightMode() {
        return HALF_HEIGHT;
    }

    public int getMaxHeight() {
        return mAutoScreenColumn.getMaxHeight4BaseBottomSheetDialogFragment();
    }

    @Override
    public int getState() {
        return behavior == null ? BottomSheetBehavior.STATE_EXPANDED : behavior.getState();
    }

    @Override
    public int getHeight() {
        // Reports 0 while there is no view, for example before onCreateView or after the view is
        // destroyed.
        if (null == getView()) {
            return 0;
        }
        return getMaxHeight();
    }

    public void setAnimation() {
        getDialog().getWindow().setWindowAnimations(R.style.anim_dialog);
    }

    /**
     * the location of bubble on screen
     *
     * @param location location
     */
    @Override
    public void setBubbleLocationOnScreen(int[] location) {
        // Copies the array, so later changes by the caller do not affect the stored position, and
        // vice versa for the getter.
        this.location = location.clone();
    }

    /**
     * get bubble location on screen
     *
     * @return bubble location on screen
     */
    @Override
    public int[] getBubbleLocationOnScreen() {
        return location.clone();
    }

    @Override
    public void setDialogFragmentStateListener(DialogFragmentStateListener dialogFragmentStateListener) {
        this.dialogFragmentStateListener = dialogFragmentStateListener;
    }

    public void removeView(View agreementLayout) {
        if (layout_2 != null) {
            layout_2.removeView(agreementLayout);
        }
    }

    /**
     * Adds the BELOW rule to the caller's own params object, changing it, and does nothing before
     * the view exists.
     */
    public void setContentView(final View contentView, RelativeLayout.LayoutParams params) {
        if (layout_2 != null) {
            params.addRule(RelativeLayout.BELOW, R.id.dialog_title);
            layout_2.addView(contentView, params);
        }
    }

    /**
     * The progress bar is looked up in onViewCreatedImpl, so calling this earlier fails on a null
     * field.
     */
    public void setProgressBarVisibility(int visibility) {
        progressBar.setVisibility(visibility);
    }
}
