/*
 * Drives the security defense page. It wires the page's clickable views to the host
 * SecuritySkillActivity, shows the newest security records in a non-scrolling list, and lets the
 * home owner arm or disarm defense by pressing two icons that scale on touch. Records load through
 * SecuritySkillManager, and every view update from that callback is posted to the main thread.
 * After a successful arm or disarm, or any skill change reported by AlarmStateManager,
 * restartHideTimer schedules a reload on a private HandlerThread three seconds later. onCreateView
 * must run first because it creates the views and the handler; onDestroy stops the thread and
 * unregisters the listener.
 */
package com.huawei.smarthome.homeskill.security.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AlarmStateManager;
import cafebabe.Logger;
import cafebabe.NoNetworkToast;
import cafebabe.SecuritySkillManager;
import cafebabe.SecuritySkillUtil;
import cafebabe.ToastUtil5;

import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.security.activity.SecuritySkillActivity;
import com.huawei.smarthome.homeskill.security.adapter.SecurityRecordAdapter;
import com.huawei.smarthome.homeskill.security.entity.SecurityRecord;

import java.util.ArrayList;
import java.util.List;

public class DefenseFragment extends Fragment {
    private static final int MSG_HIDE_CMD = 1;
    public static final String logTag = DefenseFragment.class.getSimpleName();
    /**
     * Null when the host is not a SecuritySkillActivity; initView passes it as the click listener
     * to many views.
     */
    public SecuritySkillActivity activity;
    /**
     * Replaced, never edited in place, by each load, and set to null in onDestroy.
     */
    public List<SecurityRecord> records = new ArrayList<>();
    public View recordMoreView;
    public View recordMoreLayout;
    public View recordMoreFontLayout;
    public RelativeLayout serviceUpgradeLayout;
    /**
     * True for any role other than "owner"; it makes the arm and disarm icons show a toast instead
     * of acting.
     */
    public boolean readOnly = false;
    public ImageView openModeIcon;
    public ImageView closeModeIcon;
    public LinearLayout alarmsControllerLayout;
    public RecyclerView defenseRecordList;
    public SecurityRecordAdapter recordAdapter;
    /**
     * Held in a field so the same listener object registered in init is the one removed in
     * onDestroy.
     */
    public AlarmStateManager.SkillChangeListener hideTimerCallback = this::onStateRefresh;
    /**
     * Runs on its own HandlerThread and is created once, in init.
     */
    public HideHandler hideHandler;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_security_defense, container, false);
        if (getActivity() instanceof SecuritySkillActivity) {
            activity = (SecuritySkillActivity) getActivity();
        }
        // Starts the asynchronous query before the views exist; its results reach the views only
        // through a main-thread post.
        loadTop5Records();
        initView(view);
        // init runs after initView, so the views are bound before any reload can be scheduled.
        init();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (hideHandler != null) {
            // Drops any pending delayed reload before the looper is asked to quit.
            hideHandler.removeCallbacksAndMessages(null);
            if (hideHandler.getLooper() != null) {
                try {
                    // quitSafely lets messages that are already due finish, discards later ones,
                    // and then ends the HandlerThread.
                    hideHandler.getLooper().quitSafely();
                } catch (IllegalStateException e) {
                    Logger.d(true, logTag, "handler quit exception");
                }
            }
        }
        AlarmStateManager.getInstance().onFragmentDetached(this);
        AlarmStateManager.getInstance().removeSkillListener(hideTimerCallback);
        records = null;
    }

    private void onStateRefresh() {
        restartHideTimer();
    }

    private void initView(View view) {
        // Clicks on these views are all routed to the host activity, which has to tell them apart
        // by view.
        view.findViewById(R.id.defense_status).setOnClickListener(activity);
        View goDefenseView = view.findViewById(R.id.go_defense);
        goDefenseView.setOnClickListener(activity);
        View goNoDefenseView = view.findViewById(R.id.go_nodefense);
        goNoDefenseView.setOnClickListener(activity);
        View errorInfoMoreView = view.findViewById(R.id.wallpaper_more_text);
        Rect rect = new Rect();
        errorInfoMoreView.getHitRect(rect);
        // Each side is extended outward by 30 dp, so the touch area grows around the view.
        rect.right += DensityUtilsBase.dipToPx(30);
        rect.bottom += DensityUtilsBase.dipToPx(30);
        rect.left -= DensityUtilsBase.dipToPx(30);
        rect.top -= DensityUtilsBase.dipToPx(30);
        TouchDelegate touchDelegate = new TouchDelegate(rect, errorInfoMoreView);
        // The delegate goes on the parent because a TouchDelegate only enlarges touches that the
        // parent receives.
        if (errorInfoMoreView.getParent() instanceof View) {
            ((View) errorInfoMoreView.getParent()).setTouchDelegate(touchDelegate);
        }
        errorInfoMoreView.setOnClickListener(activity);
        view.findViewById(R.id.wallpaper_more_icon).setOnClickListener(activity);
        view.findViewById(R.id.service_upgrade).setOnClickListener(activity);
        view.findViewById(R.id.more_record_layout).setOnClickListener(activity);
        alarmsControllerLayout = view.findViewById(R.id.alarms_controller_layout);
        serviceUpgradeLayout = view.findViewById(R.id.service_upgrade);
        openModeIcon = view.findViewById(R.id.open_mode);
        closeModeIcon = view.findViewById(R.id.close_mode);
        recordMoreView = view.findViewById(R.id.record_more);
        recordMoreView.setVisibility(View.GONE);
        recordMoreLayout = view.findViewById(R.id.record_more_layout);
        recordMoreFontLayout = view.findViewById(R.id.record_more_font_layout);
        defenseRecordList = view.findViewById(R.id.defense_record);
        // Hands the defense status container to AlarmStateManager, which binds its state display
        // to this fragment.
        AlarmStateManager.getInstance().bindStateView2((ViewGroup) view.findViewById(R.id.defense_status), this);
        // The open icon arms defense on release and the close icon disarms it.
        bindScaleAnimation(openModeIcon, true);
        bindScaleAnimation(closeModeIcon, false);
        initRecordList();
        // The role is applied after the icons and layouts are found, since it changes their alpha
        // and enabled state.
        applyRolePermission(goDefenseView, goNoDefenseView, SecuritySkillUtil.getHomeRole());
        adjustHeaderLayout();
        adjustServiceUpgradeLayout();
    }

    public void clearRecords() {
        // Skipped if initRecordList has not created the adapter yet.
        if (recordAdapter != null) {
            recordAdapter.setRecords(new ArrayList<>());
            recordMoreView.setVisibility(View.GONE);
        }
    }

    public final boolean handleTouchAction(View view,
        MotionEvent event, boolean boo, ObjectAnimator in, ObjectAnimator out) {
        // Read-only users get a toast and the event is consumed, so no scale animation or command
        // follows.
        if (readOnly) {
            ToastUtil5.showResourceAsync(getContext(), R.string.security_defenset_not_support_temperature, Toast.LENGTH_SHORT);
            return true;
        }
        if (view == null) {
            Logger.i(true, logTag, "onTouch view is null");
            return false;
        }
        if (event == null) {
            Logger.i(true, logTag, "onTouch event is null");
            return false;
        }
        // A press shrinks the icon. A release restores it and sends the command chosen by boo:
        // true arms, false disarms.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            in.start();
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            out.start();
            if (boo) {
                startDefense();
            } else {
                exitDefense();
            }
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Cancel restores the icon size but sends no command, and returns false.
            out.start();
        }
        return false;
    }

    public void exitDefense() {
        // Without a network, only a toast is shown and no request is made.
        if (!NetworkUtil.isNetworkAvailable()) {
            NoNetworkToast.show();
            return;
        }
        AlarmStateManager manager = AlarmStateManager.getInstance();
        // The result arrives in onExitAlertResult.
        manager.jumpAfterExitAlert(this::onExitAlertResult);
    }

    public final void bindScaleAnimation(View view, boolean boo) {
        // Press animation: both axes shrink from full size to 0.8 over 200 ms along a
        // fast-out-slow-in curve.
        ObjectAnimator in = ObjectAnimator.ofPropertyValuesHolder(view,
            PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.8f),
            PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.8f));
        in.setDuration(200);
        in.setInterpolator(new FastOutSlowInInterpolator());

        // Release animation reverses the press over the same 200 ms, using the default
        // interpolator.
        ObjectAnimator out = ObjectAnimator.ofPropertyValuesHolder(view,
            PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1.0f),
            PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1.0f));
        out.setDuration(200);

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return handleTouchAction(view, event, boo, in, out);
            }
        });
    }

    public final void loadTop5Records() {
        // Called from onCreateView on the main thread and from HideHandler on its background
        // thread, so view work in the callback is always posted to the main thread.
        SecuritySkillManager.getInstance().queryTopMessages(new BaseCallback<List<SecurityRecord>>() {
            private void hideRecordMoreView() {
                recordMoreView.setVisibility(View.GONE);
            }

            @Override
            public void onResult(int errorCode, String errorMsg, List<SecurityRecord> records) {
                // A null or empty result clears the list and hides the more entry rather than
                // keeping the old records.
                if (records == null || records.size() == 0) {
                    // The outer class is named because the callback's parameter shadows the
                    // records field.
                    DefenseFragment.this.records = new ArrayList<>();
                    ThreadPoolUtil.executeInMainThread(() -> {
                        // 当数组长度为0时，进行视图MoreView消失处理
                        hideRecordMoreView();
                        clearRecords();
                    });
                    Logger.warn(true, logTag, "Top5RecordData is empty");
                    return;
                }
                // Copying gives the fragment its own list, separate from the one the manager
                // passed in.
                DefenseFragment.this.records = new ArrayList<>(records);
                // showRecords touches views, so like the empty branch it is posted to the main thread.
                ThreadPoolUtil.executeInMainThread(() -> showRecords());
            }

        });
    }

    public final void applyRolePermission(View goDefenseView,
        View goNoDefenseView, String role) {
        // Any role string other than "owner", including null, is treated as read-only.
        if (!TextUtils.equals(role, "owner")) {
            readOnly = true;
            // Image alpha uses a 0 to 255 scale, so 61 dims the icons and 255 shows them fully.
            openModeIcon.setImageAlpha(61);
            closeModeIcon.setImageAlpha(61);
            openModeIcon.setClickable(false);
            closeModeIcon.setEnabled(false);
            openModeIcon.setEnabled(false);
            closeModeIcon.setClickable(false);
            goDefenseView.setAlpha(0.4f);
            goNoDefenseView.setAlpha(0.4f);
            alarmsControllerLayout.setAlpha(0.4f);
        } else {
            readOnly = false;
            openModeIcon.setImageAlpha(255);
            closeModeIcon.setImageAlpha(255);
            openModeIcon.setClickable(true);
            closeModeIcon.setEnabled(true);
            openModeIcon.setEnabled(true);
            closeModeIcon.setClickable(true);
            goDefenseView.setAlpha(1.0f);
            goNoDefenseView.setAlpha(1.0f);
            alarmsControllerLayout.setAlpha(1.0f);
        }
    }

    public final void onExitAlertResult(int errorCode) {
        Logger.warn(true, logTag, "exit alert result ", errorCode);
        // Zero is the only code treated as success; any other code is just logged.
        if (errorCode == 0) {
            restartHideTimer();
        }
    }

    public final void onStartAlertResult(int errorCode) {
        Logger.warn(true, logTag, "start alert result ", errorCode);
        if (errorCode == 0) {
            // Re-applies the activity's current state so the page reflects the new mode before the
            // reload is scheduled.
            activity.applyState(activity.getCurrentState());
            restartHideTimer();
        }
    }

    /**
     * Needs hideHandler from init.
     */
    public final void restartHideTimer() {
        // 3s后重新加载记录
        if (hideHandler.hasMessages(MSG_HIDE_CMD)) {
            hideHandler.removeMessages(MSG_HIDE_CMD);
        }
        // Removing the pending message first makes repeated calls debounce: calls at 0 s and 2 s
        // leave a single reload at 5 s.
        hideHandler.sendEmptyMessageDelayed(MSG_HIDE_CMD, 3000);
    }

    public void stopListening() {
        // Only asks AlarmStateManager to refresh its status.
        AlarmStateManager.getInstance().refreshStatus();
    }

    public final void adjustHeaderLayout() {
        float curSizeRatio = LanguageUtil.getFontScale();
        // 大于此值则进入切换
        final float ratioWithTwoLine = 1.74f;
        // Example: a font scale of 2.0 switches to the taller 114 dp header and the font-size
        // variant of the more-records row; 1.74 itself also switches, while 1.5 keeps the default
        // layout.
        if (curSizeRatio >= ratioWithTwoLine) {
            ViewGroup.LayoutParams params = alarmsControllerLayout.getLayoutParams();
            params.height = DensityUtilsBase.dipToPx(114.0f);
            alarmsControllerLayout.setLayoutParams(params);
            recordMoreLayout.setVisibility(View.GONE);
            recordMoreFontLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void adjustServiceUpgradeLayout() {
        float curSizeRatio = LanguageUtil.getFontScale();
        // 大于此值则进入切换
        final float ratioWithTwoLine = 1.44f;
        // Uses a lower threshold than the header: at scale 1.5 this section grows to 180 dp while
        // the header stays as it is. Below the threshold, the XML height is left unchanged.
        if (curSizeRatio >= ratioWithTwoLine) {
            ViewGroup.LayoutParams params = serviceUpgradeLayout.getLayoutParams();
            params.height = DensityUtilsBase.dipToPx(180.0f);
            serviceUpgradeLayout.setLayoutParams(params);
        }
    }

    public void startDefense() {
        if (!NetworkUtil.isNetworkAvailable()) {
            NoNetworkToast.show();
            return;
        }
        // The result arrives in onStartAlertResult.
        AlarmStateManager.getInstance().jumpAfterStartAlert(this::onStartAlertResult);
    }

    private void init() {
        // This guard makes init run once per fragment instance, so a recreated view reuses the
        // existing thread and listener.
        if (hideHandler != null) {
            return;
        }
        HandlerThread mThread = new HandlerThread(logTag);
        mThread.start();
        // The looper is taken after start(); getLooper waits until the thread has created it.
        hideHandler = new HideHandler(mThread.getLooper());
        AlarmStateManager.getInstance().addSkillListener(hideTimerCallback);
    }

    public class HideHandler extends Handler {
        public HideHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            // Runs on the HandlerThread; only MSG_HIDE_CMD triggers a reload.
            if (msg.what == MSG_HIDE_CMD) {
                loadTop5Records();
            }
        }
    };

    /**
     * Each lifecycle override below calls super first and then reports the event to
     * FragmentInstrumentation.
     */
    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    public final void showRecords() {
        // The adapter receives the records field itself, not a copy.
        if (recordAdapter != null) {
            // The more entry is shown only once records arrive; clearRecords and the empty-result
            // path hide it again.
            recordMoreView.setVisibility(View.VISIBLE);
            recordAdapter.setRecords(records);
        }
    }

    public final void initRecordList() {
        // Vertical scrolling is turned off so the outer scroll view moves the page and the list
        // only lays out its rows.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recordAdapter = new SecurityRecordAdapter(getActivity(), 0);
        defenseRecordList.setLayoutManager(linearLayoutManager);
        defenseRecordList.setAdapter(recordAdapter);
        defenseRecordList.setNestedScrollingEnabled(false);
        defenseRecordList.setHasFixedSize(true);
    }
}
