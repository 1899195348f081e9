/*
 * Shows the remote diagnosis scene screen in one of two forms, chosen by the fragment type in its
 * arguments: the running scene (type scene_process) or any other type. newInstance stores the
 * FragmentParam in the arguments, and onCreateView reads it back, inflates the matching layout,
 * picks the matching button and wires its click. In the running form the button asks the host to
 * show the terminate dialog; otherwise it finishes the host activity.
 */
package com.huawei.smarthome.diagnose.fragment;

import android.app.Activity;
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
import cafebabe.LogUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.diagnose.activity.RemoteDiagnoseActivity;
import com.huawei.smarthome.diagnose.bean.FragmentParam;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

public class RemoteSceneFragment extends Fragment {
    public static final String TAG = "RemoteSceneFragment";

    public View mContentView;
    public HwButton mRemoteSceneTerminate;
    /**
     * Parameters read back from the arguments; their type selects the layout, the button and the
     * click action.
     */
    public FragmentParam mFragmentParam;
    public String mFragmentType;

    /**
     * 设置界面点击按钮的监听事件
     */
    private void setupClickListener() {
        // Has to run after initButton, which sets this field.
        if (mRemoteSceneTerminate == null) {
            LogUtil.w(true, TAG, "mRemoteSceneTerminate is null");
            return;
        }
        mRemoteSceneTerminate.setOnClickListener(clickedView -> {
            Activity mActivity = getActivity();
            // Taps are ignored while a BaseActivity host reports that it doesn't have focus.
            if (mActivity instanceof BaseActivity && !(((BaseActivity) mActivity).isCurrentActivityHasFocus())) {
                LogUtil.i(true, TAG, "isCurrentActivityHasFocus is false");
                ViewClickInstrumentation.clickOnView(clickedView);
                return;
            }
            // Other hosts get no action beyond the analytics record.
            if (!(mActivity instanceof RemoteDiagnoseActivity)) {
                ViewClickInstrumentation.clickOnView(clickedView);
                return;
            }
            // Only scene_process asks for confirmation; every other type, null included, finishes
            // the activity at once.
            if (TextUtils.equals("scene_process", mFragmentType)) {
                ((RemoteDiagnoseActivity) mActivity).showSceneTerminateDialog();
            } else {
                mActivity.finish();
            }
            ViewClickInstrumentation.clickOnView(clickedView);
        });
    }

    /**
     * 生成RemoteSceneFragment
     *
     * @param data FragmentParam
     * @return RemoteSceneFragment
     */
    public static RemoteSceneFragment newInstance(FragmentParam data) {
        RemoteSceneFragment fragment = new RemoteSceneFragment();
        // With null data the fragment gets no arguments, so its onCreateView later returns no
        // view.
        if (data == null) {
            LogUtil.w(true, TAG, "newInstance param null");
            return fragment;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("fragment_data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 更新按钮的宽度
     */
    private void adjustButtonWidth() {
        FragmentActivity activity = getActivity();
        // Only a RemoteDiagnoseActivity host resizes the button; other hosts keep the layout
        // width.
        if (activity instanceof RemoteDiagnoseActivity) {
            ((RemoteDiagnoseActivity) activity).setBtnWidthHalfScreen(mRemoteSceneTerminate);
        }
    }

    public final void initButton() {
        if (mContentView == null) {
            LogUtil.w(true, TAG, "onCreateView param null");
            return;
        }
        // Uses the same type test as the layout choice in onCreateView, so the looked-up id exists
        // in the inflated layout.
        if (TextUtils.equals("scene_process", mFragmentType)) {
            mRemoteSceneTerminate = mContentView.findViewById(R.id.terminate_btn);
        } else {
            mRemoteSceneTerminate = mContentView.findViewById(R.id.finish_btn);
        }
        adjustButtonWidth();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        if (inflater == null) {
            LogUtil.w(true, TAG, "onCreateView param null");
            return null;
        }
        Bundle bundle = getArguments();
        // Missing arguments, a missing parcel or a null param each end with no view being created.
        if (bundle == null) {
            LogUtil.w(true, TAG, "onCreateView bundle is null");
            return null;
        }
        BundleReader reader = new BundleReader(bundle);
        mFragmentParam = (FragmentParam) reader.getParcelable("fragment_data");
        if (mFragmentParam == null) {
            LogUtil.w(true, TAG, "onCreateView param is null");
            return null;
        }
        mFragmentType = mFragmentParam.getFragmentType();
        LogUtil.i(true, TAG, "onCreateView type : ", mFragmentType);
        if (TextUtils.equals("scene_process", mFragmentType)) {
            mContentView = inflater.inflate(R.layout.remote_scene_onprocess_layout, container, false);
        } else {
            mContentView = inflater.inflate(R.layout.remote_scene_finish_layout, container, false);
        }
        // initButton must run before setupClickListener, which attaches the click handler to the
        // button it finds.
        initButton();
        setupClickListener();
        return mContentView;
    }

    @HAInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    @HAInstrumented
    @Override
    public void onPause() {
        super.onPause();
        FragmentInstrumentation.onPauseByFragment(this);
    }

    @HAInstrumented
    @Override
    public void onResume() {
        super.onResume();
        FragmentInstrumentation.onResumeByFragment(this);
    }

    @HAInstrumented
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    @HAInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }
}
