/*
 * Shows the select-all and delete buttons at the bottom of the local music screen and forwards
 * their clicks to the host activity. Each click first passes a throttle check that drops rapid
 * repeats. After that, select-all flips allSelected and passes the new value to the activity's
 * selectAll, while delete asks the activity to show its delete dialog. Both forwards only log and
 * return when the host is not a LocalMusicMainActivity. The remaining lifecycle overrides call the
 * framework and then report the event to analytics.
 */
package com.huawei.smarthome.content.music.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cafebabe.EventLogger;
import cafebabe.Throttle;

import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.ui.activity.LocalMusicMainActivity;
import com.huawei.uikit.phone.hwimageview.widget.HwImageView;

/**
 * 本地音乐底部菜单操作类
 */
public class LocalMusicBottomOperation extends Fragment {
    public static final String TAG = "LocalMusicBottomOperation";
    public View rootView;
    public Context context;
    // 全选按钮
    public LinearLayout selectAllButton;
    // 删除按钮
    public LinearLayout deleteButton;
    public HwImageView selectAllIcon;
    // 是否全选
    public boolean allSelected;

    private void initView() {
        // Without a root view, all button fields stay null and no click listeners are set.
        if (rootView == null) {
            EventLogger.warnWithFile(true, TAG, "initView root view null");
            return;
        }
        selectAllButton = (LinearLayout) rootView.findViewById(R.id.local_music_more_operation_select_all);
        selectAllIcon = (HwImageView) rootView.findViewById(R.id.local_music_more_operation_select_all_icon);
        deleteButton = (LinearLayout) rootView.findViewById(R.id.local_music_more_operation_delete);
        selectAllButton.setOnClickListener(this::onSelectAllClick);
        deleteButton.setOnClickListener(this::onDeleteClick);
    }

    @HAInstrumented
    private void onSelectAllClick(View view) {
        // A throttled click is logged and reported to analytics but does not toggle the state.
        if (Throttle.isThrottled()) {
            EventLogger.warnWithFile(true, TAG, "initView select all fast click");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // Toggled before dealSelectAll so the activity gets the new state: false becomes true on
        // the first click and back to false on the next.
        allSelected = !allSelected;
        dealSelectAll();
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    private void onDeleteClick(View view) {
        if (Throttle.isThrottled()) {
            EventLogger.warnWithFile(true, TAG, "initView delete fast click");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        dealDelete();
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void dealDelete() {
        // The cast below happens only after the instanceof check, so another host or a detached
        // fragment (null activity) just logs and returns.
        FragmentActivity fragmentActivity = getActivity();
        // 判断当前所在activity
        if (!(fragmentActivity instanceof LocalMusicMainActivity)) {
            EventLogger.warnWithFile(true, TAG, "dealDelete activity instanceof error");
            return;
        }
        EventLogger.infoWithFile(true, TAG, "dealDelete call onDeleteClick");
        ((LocalMusicMainActivity) fragmentActivity).showDeleteDialogEntry();
    }

    public final void dealSelectAll() {
        // Same host check as dealDelete; when it fails, allSelected has already been flipped by
        // onSelectAllClick but the activity is not told.
        FragmentActivity fragmentActivity = getActivity();
        // 判断当前所在activity
        if (!(fragmentActivity instanceof LocalMusicMainActivity)) {
            EventLogger.warnWithFile(true, TAG, "dealSelectAll activity instanceof error");
            return;
        }
        EventLogger.infoWithFile(true, TAG, "dealSelectAll call onSelectAllClick");
        ((LocalMusicMainActivity) fragmentActivity).selectAll(allSelected);
    }

    @HAInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Context is stored before the null check; when the inflater or the context is null, no
        // view is created and initView never runs.
        context = getContext();
        if (inflater == null || context == null) {
            EventLogger.warnWithFile(true, TAG, "onCreateView param null");
            return null;
        }
        rootView = inflater.inflate(R.layout.local_music_operation_fragment, container, false);
        initView();
        return rootView;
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }

    @HAInstrumented
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }
}
