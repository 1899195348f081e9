/*
 * Screen for an air cleaner's smart switch: a standby toggle plus the PM2.5 thresholds at which
 * the device turns itself on and off. Standby state arrives as a StandbyMonitorEntity, either from
 * the launching intent in initData or later through loadStandbyEntity. It is held in
 * mSwitchEnabled, mAutoOn and mAutoOff and drawn by refreshViews. Taps go through mClickProxy: the
 * toggle either asks for confirmation or disables at once, and each row opens a list dialog whose
 * options are filtered against the other threshold. Changes go out as "stbyMonitor" command maps
 * through the SpecialOfferAirCleanerActivity held in ActivityStack2, and the fields here change
 * only when an entity is loaded or cleared.
 */
package com.huawei.app.devicecontrol.activity.devices.purifier;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.ActivityStack2;
import cafebabe.AppCommonUtils;
import cafebabe.AutoSwitchOption;
import cafebabe.BiAnalyticsManager;
import cafebabe.BitUtils3;
import cafebabe.ContentMsgDialog;
import cafebabe.DensityUtils;
import cafebabe.ListSelectDialog;
import cafebabe.WindowStyleHelper;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.servicetype.StandbyMonitorEntity;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AirCleanerSmartSwitchActivity extends BaseActivity {
    public static final String TAG = AirCleanerSmartSwitchActivity.class.getSimpleName();
    /**
     * Upper bound for an accepted auto-on value in loadStandbyEntity; anything above it is stored
     * as 0.
     */
    private static final int AUTO_ON_MAX_VALUE = 115;
    /**
     * Upper bound for an accepted auto-off value in loadStandbyEntity; anything above it is stored
     * as 0.
     */
    private static final int AUTO_OFF_MAX_VALUE = 65;
    /**
     * Auto-on choices in list order; the trailing 0 has no description and is always offered,
     * whatever the auto-off value.
     */
    public static final int[] AUTO_ON_VALUES = {
        35,
        75,
        AUTO_ON_MAX_VALUE,
        0
    };
    /**
     * Matched by index to the first three AUTO_ON_VALUES entries, so it must stay one shorter than
     * that array.
     */
    public static final int[] AUTO_ON_DESCRIPTION_IDS = {
        R.string.option_desctription_on_35_smart_switch,
        R.string.option_desctription_on_75_smart_switch,
        R.string.option_desctription_on_115_smart_switch
    };
    /**
     * Auto-off choices in list order; only 35 and 65 get a description, and the trailing 0 is
     * offered whenever auto-on is 0.
     */
    public static final int[] AUTO_OFF_VALUES = {
        5,
        15,
        25,
        35,
        45,
        55,
        65,
        0
    };
    public RelativeLayout mAutoOnRl;
    public RelativeLayout mAutoOffRl;
    public ImageView mSwitchIv;
    public TextView mAutoOnTv;
    public TextView mAutoOffTv;
    /**
     * Set from the entity's enable value; while false, both threshold rows ignore taps and are
     * drawn dimmed.
     */
    public boolean mSwitchEnabled = false;
    public TextView mAutoOnTipsTv;
    public TextView mAutoOffTipsTv;
    public ContentMsgDialog mMsgDialog;
    public ListSelectDialog mListDialog;
    public SafeIntent mIntent;
    public boolean mIsLargeScreen;
    /**
     * Time of the last accepted toggle tap, used for debouncing in onSwitchClicked.
     */
    public long mLastClickTime;
    // 1: auto-on list dialog, 2: auto-off list dialog
    public int mDialogType;
    /**
     * Stays false until onCreate has built the views, so loadStandbyEntity does not touch null
     * views.
     */
    public boolean mIsInitialized = false;
    /**
     * -1 means no entity has been loaded yet; a loaded out-of-range value becomes 0, which
     * refreshViews shows as not set.
     */
    public int mAutoOn = -1;
    public int mAutoOff = -1;
    public View.OnClickListener mClickProxy = new View.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(final View view) {
            // Each branch still reports the tap to the analytics instrumentation after its own
            // handling, so every click is recorded, even a null view.
            if (view == null) {
                ViewClickInstrumentation.clickOnView(view);
            } else if (view.getId() == R.id.iv_standby_switch_smart_switch) {
                onSwitchClicked();
                ViewClickInstrumentation.clickOnView(view);
            } else if (view.getId() == R.id.rl_auto_switch_on_smart_switch) {
                onAutoOnClicked();
                ViewClickInstrumentation.clickOnView(view);
            } else if (view.getId() == R.id.rl_auto_switch_off_smart_switch) {
                onAutoOffClicked();
                ViewClickInstrumentation.clickOnView(view);
            } else {
                ViewClickInstrumentation.clickOnView(view);
            }
        }

        // The toggle works asymmetrically: turning it on goes through a confirmation dialog, while
        // turning it off sends the command at once.
        private void onSwitchClicked() {
            long clickTime = System.currentTimeMillis();
            // ignore repeated clicks within 500 ms
            if (clickTime - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = clickTime;
            if (!mSwitchEnabled) {
                showTipsDialog();
            } else {
                setStandbyEnabled(false);
            }
        }

        private void onAutoOnClicked() {
            if (!mSwitchEnabled) {
                return;
            }
            // mDialogType records which list is open, so onConfigurationChanged can rebuild the
            // same one.
            mDialogType = 1;
            showAutoOnDialog();
        }

        private void onAutoOffClicked() {
            if (!mSwitchEnabled) {
                return;
            }
            mDialogType = 2;
            showAutoOffDialog();
        }
    };

    private void initViews() {
        mAutoOnRl = findViewById(R.id.rl_auto_switch_on_smart_switch);
        mAutoOnRl.setOnClickListener(mClickProxy);
        mAutoOffRl = findViewById(R.id.rl_auto_switch_off_smart_switch);
        mAutoOffRl.setOnClickListener(mClickProxy);
        mSwitchIv = findViewById(R.id.iv_standby_switch_smart_switch);
        mSwitchIv.setOnClickListener(mClickProxy);
        mAutoOnTv = findViewById(R.id.tv_auto_on_title_smart_switch);
        mAutoOffTv = findViewById(R.id.tv_auto_off_title_smart_switch);
        mAutoOnTipsTv = findViewById(R.id.tv_switch_on_smart_switch);
        mAutoOffTipsTv = findViewById(R.id.tv_switch_off_smart_switch);
        // The large-screen flag is only set to true here; onConfigurationChanged is where it is
        // cleared again.
        if (DensityUtils.isScreenSpreaded(this)) {
            mIsLargeScreen = true;
        }
        HwAppBar appBar = findViewById(R.id.aircleaner_smart_switch_title);
        appBar.setTitle(R.string.smart_switch_machine);
        appBar.setTitleTypeface(
                Typeface.create(getString(R.string.emui_text_font_family_medium), Typeface.NORMAL));
        appBar.setTitleColor(ContextCompat.getColor(this, R.color.aircleaner_text_color));
        appBar.setTitleSize(24);
        appBar.setLeftIconImage(R.drawable.aircleaner_ic_back);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                closeActivity();
            }
        });
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The window style helper is set up before super.onCreate and before the layout is
        // inflated.
        mScreenUtils = new WindowStyleHelper();
        mScreenUtils.setWindowInfo(this);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initStatusBar(R.color.aircleaner_normal_background);
        initViews();
        // The flag is raised before initData, so an entity in the intent redraws the freshly built
        // views straight away.
        mIsInitialized = true;
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // mIntent comes from initData during onCreate; it is null if the activity was closed for
        // lack of an intent.
        if (mIntent != null) {
            String airCleanerSn = mIntent.getStringExtra("airCleaner_sn");
            String airCleanerProductId = mIntent.getStringExtra("air_cleaner_product_id");
            if (airCleanerSn != null && airCleanerProductId != null) {
                AppCommonUtils.startBiRecord(airCleanerSn, airCleanerProductId);
                AppCommonUtils.markSmartSwitchPage();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // A statistics event carrying the BI info gathered since onStart is sent each time the
        // page stops.
        BiAnalyticsManager.getInstance(this).onEventWithParam(
                "key_device_statistic", 0, AppCommonUtils.getBiInfo());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mClickProxy = null;
        // Open dialogs are dismissed so they do not outlive the activity's window.
        if (mListDialog != null && mListDialog.isShowing()) {
            mListDialog.dismiss();
        }
        if (mMsgDialog != null && mMsgDialog.isShowing()) {
            mMsgDialog.dismiss();
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (DensityUtils.isScreenSpreaded(this)) {
            mIsLargeScreen = true;
        } else {
            mIsLargeScreen = false;
        }
        // Open dialogs are rebuilt rather than kept, so they pick up the new large-screen or
        // pad-landscape layout choice.
        if (mListDialog != null && mListDialog.isShowing()) {
            mListDialog.cancel();
            if (mDialogType == 1) {
                showAutoOnDialog();
            } else if (mDialogType == 2) {
                showAutoOffDialog();
            }
        }
        if (mMsgDialog != null && mMsgDialog.isShowing()) {
            mMsgDialog.cancel();
            showTipsDialog();
        }
    }

    private int getLayoutId() {
        return R.layout.activity_air_cleaner_smart_switch;
    }

    private void initData() {
        // The activity is pushed before the intent check, so closeActivity's removeActivity always
        // has a matching entry.
        ActivityStack2.getInstance().pushActivity(getClass().getName(), this);
        if (getIntent() == null) {
            closeActivity();
            return;
        }
        mIntent = new SafeIntent(getIntent());
        Serializable entity = mIntent.getSerializableExtra("standby_entity");
        if (entity instanceof StandbyMonitorEntity) {
            loadStandbyEntity((StandbyMonitorEntity) entity);
        }
    }

    public void onBackPressedAction() {
        closeActivity();
    }

    @Override
    public void onShowModeChanged() {
        super.onShowModeChanged();
        setWindowMode();
    }

    /**
     * The click listener is dropped before finishing, and the activity is taken off ActivityStack2
     * under the same class-name key used by pushActivity.
     */
    private void closeActivity() {
        mClickProxy = null;
        ActivityStack2.getInstance().removeActivity(getClass().getName());
        finish();
    }

    /**
     * The air cleaner page closed: the standby monitor values shown here no longer hold, so the
     * switch and both thresholds go back to unset.
     */
    public void clearStandbyEntity() {
        mSwitchEnabled = false;
        mAutoOn = -1;
        mAutoOff = -1;
    }

    public void loadStandbyEntity(StandbyMonitorEntity entity) {
        if (entity != null) {
            // The switch counts as enabled when BitUtils3.isOdd reports the entity's enable value
            // as odd.
            mSwitchEnabled = BitUtils3.isOdd(entity.getEnable());
            int autoOn = entity.geAutoOn();
            int autoOff = entity.getAutoOff();
            // For example, 75 is kept, while 120 or -5 becomes 0, which refreshViews then shows as
            // not set.
            if (autoOn >= 0 && autoOn <= AUTO_ON_MAX_VALUE) {
                mAutoOn = autoOn;
            } else {
                mAutoOn = 0;
            }
            if (autoOff >= 0 && autoOff <= AUTO_OFF_MAX_VALUE) {
                mAutoOff = autoOff;
            } else {
                mAutoOff = 0;
            }
            // The entity can arrive before onCreate has built the views; in that case the fields
            // are stored and drawn later.
            if (mIsInitialized) {
                refreshViews();
            }
        }
    }

    public final void showTipsDialog() {
        // Only one confirmation dialog is kept; an open one is closed before a new one replaces
        // the field.
        if (mMsgDialog != null && mMsgDialog.isShowing()) {
            mMsgDialog.dismiss();
        }
        mMsgDialog = new ContentMsgDialog(this,
                DensityUtils.isPadLandscape(this) || mIsLargeScreen);
        mMsgDialog.setTitle(getString(R.string.tips_title_smart_switch));
        mMsgDialog.setContentMsg(getString(R.string.tips_msg_smart_switch));
        mMsgDialog.setOnOkClickedListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                // Confirming sends an enable value computed from the current thresholds, not a
                // fixed value.
                setStandbyEnabled(true);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        mMsgDialog.show();
    }

    public final void showListDialog(String title, String description,
                                ArrayList<AutoSwitchOption> list,
                                AdapterView.OnItemClickListener clickListener) {
        // A new dialog replaces mListDialog each time; onConfigurationChanged and onDestroy only
        // ever see the latest one.
        mListDialog = new ListSelectDialog(this,
                DensityUtils.isPadLandscape(this) || mIsLargeScreen);
        mListDialog.setTitle(title, description);
        mListDialog.setClickOutsideCancel(true);
        mListDialog.show();
        mListDialog.setItems(list, clickListener);
    }

    public final void showAutoOnDialog() {
        String symbol = getString(R.string.auto_on_symbol_smart_switch);
        ArrayList<AutoSwitchOption> optionValues = new ArrayList<>(AUTO_ON_VALUES.length);
        ArrayList<Integer> autoOnValues = new ArrayList<>(AUTO_ON_VALUES.length);
        for (int i = 0; i < AUTO_ON_VALUES.length; i++) {
            String description = null;
            if (i < AUTO_ON_VALUES.length - 1) {
                // Descriptions are looked up by position in the full array before filtering, so
                // each value keeps its own text even when earlier values are dropped.
                description = getString(AUTO_ON_DESCRIPTION_IDS[i]);
            }
            // Only values above the current auto-off are offered, plus 0. For example, with
            // mAutoOff 45 the list is 75, 115, 0; with mAutoOff still -1, all four appear.
            if (AUTO_ON_VALUES[i] > mAutoOff || AUTO_ON_VALUES[i] == 0) {
                autoOnValues.add(AUTO_ON_VALUES[i]);
                optionValues.add(new AutoSwitchOption(symbol, AUTO_ON_VALUES[i], description));
            }
        }
        showListDialog(getString(R.string.auto_on_smart_switch),
                getString(R.string.tips_title_description_on_smart_switch),
                optionValues, new AdapterView.OnItemClickListener() {
                    @HAInstrumented
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
                        // The tapped index is read from autoOnValues, which was filtered in step
                        // with optionValues. An index past its end falls back to 0.
                        int autoOn = 0;
                        if (index < autoOnValues.size()) {
                            autoOn = autoOnValues.get(index);
                        }
                        // The enable field is computed from the new auto-on value together with
                        // the unchanged auto-off, and both thresholds are sent in full.
                        int enable = BitUtils3.computeLength(autoOn, mAutoOff);
                        Map<String, Integer> params = new HashMap<>(3);
                        params.put("enable", enable);
                        params.put("onPm2p5Value", autoOn);
                        params.put("offPm2p5Value", mAutoOff);
                        sendStandbyEvent("stbyMonitor", params);
                        ViewClickInstrumentation.clickOnListView(adapterView, view, index);
                    }
                });
    }

    public final void showAutoOffDialog() {
        String symbol = getString(R.string.auto_off_symbol_smart_switch);
        ArrayList<AutoSwitchOption> optionValues = new ArrayList<>(AUTO_OFF_VALUES.length);
        ArrayList<Integer> autoOffValues = new ArrayList<Integer>(AUTO_OFF_VALUES.length);
        for (int auto : AUTO_OFF_VALUES) {
            String description = null;
            if (auto == 35) {
                description = getString(R.string.option_desctription_off_35_smart_switch);
            } else if (auto == AUTO_OFF_MAX_VALUE) {
                description = getString(R.string.option_desctription_off_65_smart_switch);
            }
            // Only values below the current auto-on are offered, unless auto-on is 0. For example,
            // mAutoOn 35 gives 5, 15, 25, 0; mAutoOn 0 gives all eight. While mAutoOn is still -1,
            // no value passes the test.
            if (auto < mAutoOn || mAutoOn == 0) {
                autoOffValues.add(auto);
                optionValues.add(new AutoSwitchOption(symbol, auto, description));
            }
        }
        showListDialog(getString(R.string.auto_off_smart_switch),
                getString(R.string.tips_title_description_off_smart_switch),
                optionValues, new AdapterView.OnItemClickListener() {
                    @HAInstrumented
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
                        int autoOff = 0;
                        // Positions map into autoOffValues, which matches the filtered option
                        // list; an out-of-range index sends 0.
                        if (index < autoOffValues.size()) {
                            autoOff = autoOffValues.get(index);
                        }
                        // This mirrors the auto-on handler: the unchanged auto-on goes out with
                        // the chosen auto-off, and enable is recomputed from both.
                        int enable = BitUtils3.computeLength(mAutoOn, autoOff);
                        Map<String, Integer> params = new HashMap<>(3);
                        params.put("enable", enable);
                        params.put("onPm2p5Value", mAutoOn);
                        params.put("offPm2p5Value", autoOff);
                        sendStandbyEvent("stbyMonitor", params);
                        ViewClickInstrumentation.clickOnListView(adapterView, view, index);
                    }
                });
    }

    public final void setStandbyEnabled(boolean enabled) {
        Map<String, Integer> params = new HashMap<>(1);
        // Disabling sends only enable 0 and leaves the thresholds out of the map; enabling derives
        // the value from the stored thresholds.
        int enable = enabled ? BitUtils3.computeLength(mAutoOn, mAutoOff) : 0;
        params.put("enable", enable);
        sendStandbyEvent("stbyMonitor", params);
    }

    public final void refreshViews() {
        int switchIcon = R.drawable.aircleaner_switch_on;
        int textColor = R.color.aircleaner_text_color;
        // Disabled rows are drawn at 30% opacity, while their taps are blocked separately in the
        // click handlers.
        if (!mSwitchEnabled) {
            switchIcon = R.drawable.aircleaner_switch_off;
            mAutoOnRl.setAlpha(0.3f);
            mAutoOffRl.setAlpha(0.3f);
        } else {
            mAutoOnRl.setAlpha(1.0f);
            mAutoOffRl.setAlpha(1.0f);
        }
        mSwitchIv.setBackgroundResource(switchIcon);
        mAutoOnTv.setTextColor(ContextCompat.getColor(this, textColor));
        mAutoOffTv.setTextColor(ContextCompat.getColor(this, textColor));
        mAutoOnTipsTv.setTextColor(ContextCompat.getColor(this, textColor));
        mAutoOffTipsTv.setTextColor(ContextCompat.getColor(this, textColor));
        String autoOnTips = getString(R.string.not_set);
        // Only positive thresholds are formatted; both 0 and the unloaded -1 show the not-set
        // text.
        if (mAutoOn > 0) {
            String autoOnSymbol = getString(R.string.auto_on_symbol_smart_switch);
            // Locale.ENGLISH keeps the number in ASCII digits whatever the device locale is.
            autoOnTips = String.format(Locale.ENGLISH, autoOnSymbol, mAutoOn);
        }
        mAutoOnTipsTv.setText(autoOnTips);
        String autoOffTips = getString(R.string.not_set);
        if (mAutoOff > 0) {
            String autoOffSymbol = getString(R.string.auto_off_symbol_smart_switch);
            autoOffTips = String.format(Locale.ENGLISH, autoOffSymbol, mAutoOff);
        }
        mAutoOffTipsTv.setText(autoOffTips);
    }

    /**
     * Commands only go out through a live SpecialOfferAirCleanerActivity found in ActivityStack2.
     * If none is registered, the command is silently dropped.
     */
    private void sendStandbyEvent(String key, Map<String, Integer> data) {
        // The lookup uses the class name as its key, the same scheme this activity uses with
        // pushActivity.
        Activity show =
                ActivityStack2.getInstance().findActivity(SpecialOfferAirCleanerActivity.class.getName());
        if (show instanceof SpecialOfferAirCleanerActivity) {
            SpecialOfferAirCleanerActivity activity = (SpecialOfferAirCleanerActivity) show;
            activity.reportCommand(key, data);
        }
    }
}
