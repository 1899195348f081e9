/*
 * Shows a diagnosis in progress, in one of two layouts chosen by the type in a FragmentParam read
 * from the "fragment_data" argument. For "detecting", the param's value is the total count: the
 * fragment shows a "current/total" counter and a progress bar, and setProgress and setDescText
 * update them after creation. Every other type shows a loading text and an optional end-service
 * button whose click asks a RemoteDiagnoseActivity host to show its end-service dialog.
 * maxProgress is the state shared by updateProgress and setProgress, and while it is zero,
 * progress updates are ignored.
 */
package com.huawei.smarthome.diagnose.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cafebabe.AppContextHolder;
import cafebabe.BundleReader;
import cafebabe.DensityUtils;
import cafebabe.Logger;

import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.diagnose.activity.RemoteDiagnoseActivity;
import com.huawei.smarthome.diagnose.bean.FragmentParam;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwprogressindicator.widget.HwProgressIndicator;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

/**
 * 设备检测加载fragment
 */
public class DiagnoseLoadingFragment extends Fragment {
    public static final String TAG = DiagnoseLoadingFragment.class.getSimpleName();
    /**
     * The total count, set from the param value in onCreateView and by updateProgress. setProgress
     * divides by it, so zero turns setProgress into a no-op.
     */
    public int maxProgress;
    public View rootView;
    /**
     * These three views are bound only for the "detecting" layout and stay null on the loading
     * layout, where the methods that use them do nothing.
     */
    public HwProgressIndicator progressIndicator;
    public HwTextView numberText;
    public HwTextView descText;

    public FragmentParam fragmentParam;
    public String fragmentType;

    /**
     * loadingText and endButton are bound only for the loading layout.
     */
    public HwTextView loadingText;

    public HwButton endButton;

    /**
     * 创建fragment，同时传递参数
     *
     * @param param 参数
     * @return DiagnoseLoadingFragment
     */
    public static DiagnoseLoadingFragment newInstance(FragmentParam param) {
        DiagnoseLoadingFragment fragment = new DiagnoseLoadingFragment();
        // Without a param, no arguments are set, and onCreateView then returns null for this
        // fragment.
        if (param == null) {
            Logger.warn(true, TAG, "newInstance param null");
            return fragment;
        }
        Bundle paramBundle = new Bundle();
        paramBundle.putParcelable("fragment_data", param);
        fragment.setArguments(paramBundle);
        return fragment;
    }

    /**
     * 更新描述信息
     *
     * @param desc 描述信息
     */
    public final void setDescText(String desc) {
        // On the loading layout descText is null, so a call there changes nothing.
        if (descText != null) {
            descText.setText(desc);
        }
    }

    public final void initDetectingViews(View rootView) {
        if (rootView == null) {
            Logger.warn(true, TAG, "initDetectLayoutField param null");
            return;
        }
        progressIndicator = rootView.findViewById(R.id.detecting_progress_bar);
        numberText = rootView.findViewById(R.id.detecting_number);
        descText = rootView.findViewById(R.id.detecting_desc);
    }

    /**
     * progress is the total and value the current count. For example, updateProgress(120, 0)
     * stores 120 and shows "0/120", sized for three digits at 46dp.
     */
    public final void updateProgress(int progress, int value) {
        // When the indicator is not bound, maxProgress keeps its earlier value.
        if (progressIndicator != null) {
            // 只记录最大进度，不设置进度条
            maxProgress = progress;
        }

        if (numberText != null) {
            // The size follows the digit count of the total, not of the current value, so it stays
            // fixed as the count rises.
            setTextSizeByLength(numberText, progress);
            numberText.setText(value + "/" + progress);
        }
    }

    private void initLoadingLayout() {
        // Runs before any null check, so a null endButton can be passed to the host.
        adjustButtonWidth(endButton);

        if (loadingText != null && fragmentParam != null) {
            loadingText.setText(fragmentParam.getText());
        }

        // The listener is attached only when the button is shown; a hidden button gets no handler.
        if (endButton != null && fragmentParam != null) {
            if (fragmentParam.isEndBtnShow()) {
                endButton.setVisibility(View.VISIBLE);
                endButton.setOnClickListener(this::onEndButtonClick);
            } else {
                endButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * There is no null check here; onCreateView only calls this with the view it just inflated.
     */
    public final void initLoadingViews(View fragmentView) {
        loadingText = fragmentView.findViewById(R.id.diagnose_loading_tv);
        endButton = fragmentView.findViewById(R.id.diagnose_detecting_end_service);
    }

    @HAInstrumented
    public final void onEndButtonClick(View view) {
        FragmentActivity activity = getActivity();
        // Same focus gate as the finish screen: without focus, the click is only logged and
        // reported to analytics, and no dialog opens.
        if (activity instanceof BaseActivity && !((BaseActivity) activity).isCurrentActivityHasFocus()) {
            Logger.info(true, TAG, "isCurrentActivityHasFocus is false");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (activity instanceof RemoteDiagnoseActivity) {
            ((RemoteDiagnoseActivity) activity).showEndServiceDialog();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void adjustButtonWidth(HwButton button) {
        FragmentActivity activity = getActivity();
        if (activity instanceof RemoteDiagnoseActivity) {
            ((RemoteDiagnoseActivity) activity).setBtnWidthHalfScreen(button);
        }
    }

    /**
     * Picks a size from the decimal digit count of value: up to 2 digits gives 60dp, 3 gives 46dp,
     * 4 gives 38dp, and anything longer gives 24dp. For example, 1500 has 4 digits and gets 38dp.
     * A negative number counts its minus sign, so -5 gets 60dp.
     */
    public final void setTextSizeByLength(HwTextView textView, int value) {
        if (textView == null) {
            Logger.warn(true, TAG, "setTextSizeByDataLength param error");
            return;
        }

        String valueString = String.valueOf(value);
        if (TextUtils.isEmpty(valueString)) {
            Logger.warn(true, TAG, "setTextSizeByDataLength maxProgressString error");
            return;
        }

        int textSize;
        int length = valueString.length();
        Logger.info(true, TAG, "setTextSizeByDataLength length : ", length);
        if (length <= 2) {
            textSize = DensityUtils.dpToPxFor(AppContextHolder.getAppContext(), 60.0F);
        } else if (length == 3) {
            textSize = DensityUtils.dpToPxFor(AppContextHolder.getAppContext(), 46.0F);
        } else if (length == 4) {
            textSize = DensityUtils.dpToPxFor(AppContextHolder.getAppContext(), 38.0F);
        } else {
            Logger.info(true, TAG, "setTextSizeByDataLength unknown length use default text size");
            textSize = DensityUtils.dpToPxFor(AppContextHolder.getAppContext(), 24.0F);
        }

        // The size is already in pixels after dpToPxFor, so the pixel unit stops Android from
        // scaling it again.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * 更新进度
     *
     * @param num 进度
     */
    public void setProgress(int num) {
        // Guards the division below against a zero total, which is the case before any total has
        // been set.
        if (maxProgress == 0) {
            return;
        }
        if (progressIndicator != null) {
            // Integer percentage, truncated and not clamped: 30 of 120 gives 3000 / 120 = 25, and
            // a num above the total gives more than 100.
            progressIndicator.setProgress((num * 100) / maxProgress);
        }
        if (numberText != null) {
            setTextSizeByLength(numberText, maxProgress);
            numberText.setText(num + "/" + maxProgress);
        }
    }

    @SuppressWarnings("PMD.UnassignedAndReturn")
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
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
            Logger.warn(true, TAG, "onCreateView param null");
            return null;
        }
        fragmentType = fragmentParam.getFragmentType();
        Logger.info(true, TAG, "onCreateView type : ", fragmentType);

        // Only the exact type "detecting" gets the progress layout; null or any other type falls
        // to the loading layout.
        if (TextUtils.equals("detecting", fragmentType)) {
            // 检测流程
            rootView = inflater.inflate(R.layout.diagnose_detecting_layout, container, false);
            // The param value is the total count; the counter starts at "0/total" and the bar is
            // not set until setProgress.
            maxProgress = fragmentParam.getValue();
            initDetectingViews(rootView);
            updateProgress(maxProgress, 0);
            setDescText(fragmentParam.getText());
        } else { // 其他加载界面
            rootView = inflater.inflate(R.layout.diagnose_loading_layout, container, false);
            initLoadingViews(rootView);
            initLoadingLayout();
        }
        // The root is also kept in the rootView field.
        return rootView;
    }

    /**
     * The lifecycle overrides below each call super and then pass the same arguments to
     * FragmentInstrumentation for analytics.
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
