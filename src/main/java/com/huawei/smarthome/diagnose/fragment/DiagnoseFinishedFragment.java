/*
 * Shows the end of a diagnosis as one of two screens, chosen by the type in a FragmentParam that
 * newInstance stores in the arguments under "fragment_data": a "detect_finished" screen with text
 * and a button, or a "network_error" screen with an icon. onCreateView reads the param, inflates
 * the layout for its type, then initViewVariables binds the views and initView fills them, in that
 * order, because initView only reads the fields bound first. The button click and the layout
 * tweaks go to the hosting activity only when it is a RemoteDiagnoseActivity. Each lifecycle
 * override calls super and then reports the event to FragmentInstrumentation.
 */
package com.huawei.smarthome.diagnose.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cafebabe.BundleReader;
import cafebabe.Logger;

import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.diagnose.activity.RemoteDiagnoseActivity;
import com.huawei.smarthome.diagnose.bean.FragmentParam;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwimageview.widget.HwImageView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

/**
 * 设备检测完成fragment
 */
public class DiagnoseFinishedFragment extends Fragment {
    public static final String TAG = DiagnoseFinishedFragment.class.getSimpleName();

    /**
     * Bound only for the "detect_finished" type; they stay null on the network error screen.
     */
    public HwImageView finishImage;
    public HwTextView finishDesc;
    public HwButton finishButton;
    /**
     * Bound only for the "network_error" type.
     */
    public HwImageView networkErrorIcon;

    /**
     * Both are null until onCreateView reads the arguments; fragmentType decides the layout and
     * which views get bound.
     */
    public FragmentParam fragmentParam;
    public String fragmentType;

    /**
     * 创建fragment，同时传递参数
     *
     * @param param 参数
     * @return DiagnoseFinishedFragment
     */
    public static DiagnoseFinishedFragment newInstance(FragmentParam param) {
        DiagnoseFinishedFragment fragment = new DiagnoseFinishedFragment();
        // A fragment built from a null param has no arguments, so its onCreateView finds the
        // bundle null and returns no view.
        if (param == null) {
            Logger.warn(true, TAG, "newInstance param null");
            return fragment;
        }

        Bundle paramBundle = new Bundle();
        // The key must match the one read in onCreateView, or the param is not found there.
        paramBundle.putParcelable("fragment_data", param);
        fragment.setArguments(paramBundle);
        return fragment;
    }

    /**
     * Must run after fragmentType is set and on the layout inflated for that type. An unknown type
     * binds nothing, so the later show methods find only null fields.
     */
    public final void initViewVariables(View fragmentView) {
        if (TextUtils.equals(fragmentType, "detect_finished")) {
            finishImage = fragmentView.findViewById(R.id.finish_image);
            finishDesc = fragmentView.findViewById(R.id.finish_desc);
            finishButton = fragmentView.findViewById(R.id.finish_btn);
        } else if (TextUtils.equals(fragmentType, "network_error")) {
            networkErrorIcon = fragmentView.findViewById(R.id.diagnose_network_error_icon_wifi);
        } else {
            Logger.warn(true, TAG, "initViewVariables unknown type : ", fragmentType);
        }
    }

    private void initView() {
        if (TextUtils.equals(fragmentType, "detect_finished")) {
            showDetectFinished();
        } else if (TextUtils.equals(fragmentType, "network_error")) {
            showNetworkError();
        } else {
            Logger.warn(true, TAG, "initView unknown type : ", fragmentType);
        }
    }

    /**
     * The null checks matter because the fields are null when this runs on a view that
     * initViewVariables did not bind for this type.
     */
    public final void showDetectFinished() {
        adjustButtonWidth();
        if (finishDesc != null && fragmentParam != null) {
            finishDesc.setText(fragmentParam.getText());
        }

        if (finishButton != null) {
            finishButton.setOnClickListener(this::onFinishButtonClick);
        }
    }

    public final void showNetworkError() {
        // The icon may be null; it is passed on as is.
        adjustViewLocation(networkErrorIcon);
    }

    @SuppressWarnings("PMD.UnassignedAndReturn")
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // Defensive check despite @NonNull; with a null inflater no view is created at all.
        if (inflater == null) {
            Logger.warn(true, TAG, "onCreateView param null");
            return null;
        }

        Bundle bundle = getArguments();
        if (bundle == null) {
            Logger.warn(true, TAG, "onCreateView bundle null");
            return null;
        }

        fragmentParam = (FragmentParam) new BundleReader(bundle).getParcelable("fragment_data");
        if (fragmentParam == null) {
            Logger.warn(true, TAG, "onCreateView param error");
            return null;
        }
        fragmentType = fragmentParam.getFragmentType();
        Logger.info(true, TAG, "onCreateView fragment type : ", fragmentType);

        View fragmentView;
        // Any type other than "detect_finished", including null or unknown values, gets the
        // network error layout. For example, type "foo" inflates that layout, but nothing is bound
        // and initView only logs, so the layout shows its defaults.
        if (TextUtils.equals(fragmentType, "detect_finished")) {
            fragmentView = inflater.inflate(R.layout.diagnose_finish_fragment, container, false);
        } else {
            fragmentView = inflater.inflate(R.layout.diagnose_network_error_fragment, container, false);
        }

        initViewVariables(fragmentView);
        initView();
        return fragmentView;
    }

    @HAInstrumented
    public final void onFinishButtonClick(View view) {
        FragmentActivity activity = getActivity();
        // While a BaseActivity host lacks focus, the click is only reported to analytics and
        // otherwise ignored. Both paths call clickOnView, so every click is recorded.
        if (activity instanceof BaseActivity && !((BaseActivity) activity).isCurrentActivityHasFocus()) {
            Logger.info(true, TAG, "isCurrentActivityHasFocus is false");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (activity instanceof RemoteDiagnoseActivity) {
            ((RemoteDiagnoseActivity) activity).onCreateConnectSuccess();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Called from showDetectFinished, possibly with a null finishButton; a host of another type
     * leaves the width unchanged.
     */
    public final void adjustButtonWidth() {
        FragmentActivity activity = getActivity();
        if (activity instanceof RemoteDiagnoseActivity) {
            ((RemoteDiagnoseActivity) activity).setBtnWidthHalfScreen(finishButton);
        }
    }

    public final void adjustViewLocation(View view) {
        FragmentActivity activity = getActivity();
        if (activity instanceof RemoteDiagnoseActivity) {
            ((RemoteDiagnoseActivity) activity).setViewLocation(view);
        }
    }

    /**
     * The lifecycle overrides below all call super first and then forward the same arguments to
     * the analytics instrumentation.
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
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
