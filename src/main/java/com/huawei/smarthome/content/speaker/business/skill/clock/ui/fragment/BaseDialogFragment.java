package com.huawei.smarthome.content.speaker.business.skill.clock.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;

/**
 * Base Dialog Fragment
 *
 */
public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Content Container
     */
    protected View mContentView;

    /**
     * Title Layout
     */
    protected LinearLayout mTitleLayout;

    /**
     * Title
     */
    protected TextView mTitleView;

    /**
     * Dialog Context
     */
    protected Context mContext = null;

    /**
     * Configure whether to display the title, which is displayed by default.
     */
    protected boolean mIsShowTitle = true;

    /**
     * Configure whether to display the cancel button, which is displayed by default.
     */
    protected boolean mIsShowCancelButton = true;

    /**
     * Cancel button of the dialog box
     */
    protected Button mCancelButton = null;

    /**
     * OK button of the dialog box
     */
    protected Button mOkButton = null;

    private String mTitleText;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The same style is passed as both style and theme, so the dialog's look comes entirely
        // from this resource.
        setStyle(R.style.Custom_Dialog_Style, R.style.Custom_Dialog_Style);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mContext is set here, before initContentView runs, so subclasses can inflate their
        // content with it.
        mContext = getActivity();
        // The dialog can only be closed through its buttons; back press and outside taps do not
        // dismiss it.
        setCancelable(false);
        // Inflating with attachToRoot false returns the layout root without inserting it into
        // container.
        View view = inflater.inflate(R.layout.skill_base_dialog_layout, container, false);
        mTitleLayout = (LinearLayout) view.findViewById(R.id.title_layout);
        // Title and cancel flags are read only here, so their setters must be called before the
        // view is created to take effect.
        if (!mIsShowTitle) {
            mTitleLayout.setVisibility(View.GONE);
        }
        mTitleView = (TextView) view.findViewById(R.id.title_tv);
        // The text stored by setTitle is applied once at view creation; later changes need
        // setTitleDynamic.
        mTitleView.setText(mTitleText);
        mCancelButton = (Button) view.findViewById(R.id.cancel_layout);
        mOkButton = (Button) view.findViewById(R.id.ok_layout);

        if (!mIsShowCancelButton) {
            mCancelButton.setVisibility(View.GONE);
        }

        // Buttons are looked up before the subclass hooks run, so initContentView and initListener
        // may use them.
        mContentView = initContentView();
        FrameLayout container_group = (FrameLayout) view.findViewById(R.id.base_dialog_container);
        // A subclass may return null to show only the title and buttons.
        if (mContentView != null) {
            container_group.addView(mContentView);
        }

        initListener();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        // getDialog can be null when the fragment is shown without a dialog; then the window
        // attributes are skipped.
        if (dialog == null) {
            return;
        }
        DensityUtils.setDialogAttributes(dialog.getWindow(), getActivity());
    }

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
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentInstrumentation.onViewCreatedByFragment(this, view, bundle);
    }

    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }

    /**
     * Initialize content page
     *
     * @return content
     */
    public abstract View initContentView();

    /**
     * Initialize listener
     */
    public abstract void initListener();

    /**
     * Setting whether the cancel button is displayed
     *
     * @param isShow display flag
     */
    public void setCancleBtnVisibility(boolean isShow) {
        this.mIsShowCancelButton = isShow;
    }

    /**
     * Set whether the title is displayed
     *
     * @param titleShow displays the result
     */
    public void setTitleVisibility(boolean titleShow) {
        this.mIsShowTitle = titleShow;
    }

    /**
     *  Set a dialog title
     *
     * @param title title
     */
    public void setTitle(String title) {
        mTitleText = title;
    }

    /**
     * Dynamically set the dialog title
     *
     * @param title title
     */
    public void setTitleDynamic(String title) {
        // Before the view exists this call has no effect; use setTitle instead.
        if (mTitleView != null) {
            mTitleView.setText(title);
        }
    }

}
