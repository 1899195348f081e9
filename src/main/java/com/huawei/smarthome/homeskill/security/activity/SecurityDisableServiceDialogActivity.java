/*
 * Shows a confirmation screen for turning off the security service: it lists the names of homes
 * the user owns and keeps the disable button locked during a six-second countdown. onCreate
 * inflates the layout, wires both buttons, loads owner homes from the local database and then
 * starts the timer, whose ticks are posted to the main thread to redraw the button. Pressing
 * disable asks SecuritySupportManager to close the service, and onDisableResult either shows a
 * failure toast or finishes with result code 1, while cancel finishes with RESULT_OK. After
 * layout, the root view's height is capped, and on a configuration change it is recomputed
 * starting from the first recorded height.
 */
package com.huawei.smarthome.homeskill.security.activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.LayoutSizeUtil;
import cafebabe.Logger3;
import cafebabe.SecuritySupportManager;
import cafebabe.ThreadPoolUtils2;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.security.adapter.SecurityHomeItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 安防关闭服务确认页
 */
public class SecurityDisableServiceDialogActivity extends BaseActivity {
    public static final String TAG = "SecurityDisableServiceDialogActivity";
    /**
     * Static, so it holds the timer of the most recently started instance; onDestroy cancels only
     * the instance's own timer and nulls this field only when it still holds that timer.
     */
    public static CountDownTimer countDownTimer;
    /**
     * The timer this instance started, kept so onDestroy can cancel it even after another instance
     * has replaced the static field.
     */
    private CountDownTimer ownTimer;
    /**
     * Layout-params height captured once on the first global layout, before any cap is applied;
     * hasOriginalHeight stops later passes from overwriting it with a capped value.
     */
    private int originalHeight;
    private boolean hasOriginalHeight;
    public LinearLayout rootView;
    public Button disableButton;
    public RecyclerView allEnabledServiceView;
    public List<String> homeNameList = new ArrayList<>();
    public SecurityHomeItemAdapter homeItemAdapter = new SecurityHomeItemAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.security_close_service);
        // initView must run first because loadOwnerHomeNames uses rootView and the countdown ticks
        // use disableButton.
        initView();
        loadOwnerHomeNames();
        startCountDown();
    }

    @Override
    public void onDestroy() {
        if (ownTimer != null) {
            // Cancelling stops pending ticks, so no further updates are posted to this activity's
            // button after it is destroyed.
            ownTimer.cancel();
            if (countDownTimer == ownTimer) {
                countDownTimer = null;
            }
            ownTimer = null;
        }
        super.onDestroy();
    }

    private void initView() {
        rootView = findViewById(R.id.root_view);
        Button cancelButton = findViewById(R.id.bottom_cancel_btn);
        cancelButton.setOnClickListener(button -> {
            // Cancel reports RESULT_OK, which differs from the result code 1 set after a
            // successful disable, so the caller can tell the two exits apart.
            setResult(Activity.RESULT_OK);
            finish();
            ViewClickInstrumentation.clickOnView(button);
        });
        TextView title = findViewById(R.id.security_close_title);
        title.setText(getString(R.string.security_service_close_statement));
        disableButton = findViewById(R.id.bottom_disabled_btn);
        disableButton.setOnClickListener(button -> {
            // The outcome arrives asynchronously through onDisableResult.
            SecuritySupportManager.getInstance().closeSecurityService(this::onDisableResult);
            ViewClickInstrumentation.clickOnView(button);
        });
        allEnabledServiceView = findViewById(R.id.all_enabled_service);
        allEnabledServiceView.setLayoutManager(new LinearLayoutManager(this));
        allEnabledServiceView.setAdapter(homeItemAdapter);
        homeItemAdapter.setHomeNameList(homeNameList);
        LayoutSizeUtil.setMarginsCompact(rootView);
    }

    public final void loadOwnerHomeNames() {
        ArrayList<HomeInfoTable> homeInfoTables = DataBaseApiBase.getHomeInfo();
        homeNameList.clear();
        for (HomeInfoTable home : homeInfoTables) {
            // Null rows are skipped, and only homes whose role is exactly "owner" are listed.
            if (home == null) {
                continue;
            }
            if (TextUtils.equals(home.getRole(), "owner")) {
                homeNameList.add(home.getName());
            }
        }
        homeItemAdapter.setHomeNameList(homeNameList);
        adjustRootViewHeight();
    }

    public final void onDisableResult(int code, String message, String homeId) {
        Logger3.info(true, TAG, "close security service : ", code);
        // Any nonzero code counts as failure; the screen stays open so the user can press disable
        // again.
        if (code != 0) {
            ToastUtil.showShortToastText(getString(R.string.disable_service_fail));
        } else {
            setResult(1);
            finish();
        }
    }

    public final void updateDisableButton(long millis) {
        // Integer division truncates, so a tick at 5999 ms shows 5 and one at 1500 ms shows 1;
        // once millis is 1000 or less, or the 0 posted by onFinish, the button becomes enabled
        // with an empty countdown part.
        if (millis > 1000L) {
            disableButton.setEnabled(false);
            String countDownTitle = getString(R.string.count_down, millis / 1000L);
            disableButton.setText(getString(R.string.security_service_disable, countDownTitle));
            disableButton.setTextColor(getColor(R.color.smarthome_emui_functional_red_grey));
        } else {
            disableButton.setEnabled(true);
            disableButton.setText(getString(R.string.security_service_disable, ""));
            disableButton.setTextColor(getColor(R.color.smarthome_emui_functional_red));
        }
    }

    public final void postDisableButtonUpdate(long time) {
        // Routes every button change through the main thread, because the views may only be
        // changed there.
        ThreadPoolUtils2.runOnMainThread(() -> updateDisableButton(time));
    }

    public final void startCountDown() {
        // Runs for 6000 ms with a tick every 1000 ms.
        countDownTimer = new CountDownTimer(6000, 1000) {
            @Override
            public void onTick(long millis) {
                postDisableButtonUpdate(millis);
            }

            @Override
            public void onFinish() {
                postDisableButtonUpdate(0);
            }
        };
        ownTimer = countDownTimer;
        countDownTimer.start();
    }

    /**
     * 限制根布局高度不超过最大高度
     */
    public final void adjustRootViewHeight() {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Logger3.info(true, TAG, "height = ", rootView.getHeight());
                ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
                if (layoutParams == null) {
                    return;
                }
                if (!hasOriginalHeight) {
                    originalHeight = layoutParams.height;
                    hasOriginalHeight = true;
                }
                int maxHeight = LayoutSizeUtil.getMagicHeight();
                // Example: with a measured height of 1200 and a max of 900 the height becomes 900,
                // while a 700 height stays 700.
                layoutParams.height = rootView.getHeight() <= maxHeight ? rootView.getHeight() : maxHeight;
                rootView.setLayoutParams(layoutParams);
                // The listener removes itself, so each adjustRootViewHeight call caps the height
                // once; otherwise the layout triggered by setLayoutParams would run it again.
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        // Restores the uncapped height so the next layout measures the content under the new
        // configuration before a fresh cap is applied; nothing is restored if no height was
        // captured yet.
        if (hasOriginalHeight && layoutParams != null) {
            layoutParams.height = originalHeight;
            rootView.setLayoutParams(layoutParams);
        }
        adjustRootViewHeight();
        LayoutSizeUtil.setMarginsCompact(rootView);
    }
}
