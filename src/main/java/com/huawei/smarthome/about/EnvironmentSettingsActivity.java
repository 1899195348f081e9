/*
 * Presents a single-choice list of cloud environments and, once a row is chosen, rewrites the
 * stored host and environment selection, then either wipes local data or resets and returns to the
 * launcher. onCreate reads the launch intent, then loads the item list and the stored selection,
 * then builds the views. The click listener routes a choice through showRestartNotificationDialog,
 * applySelection and applySelectedIndex, which call the save methods here and the cleanup methods
 * inherited from EnvironmentSettingsBaseActivity. The isFromLauncher flag is set once from the
 * intent and decides throughout whether a dialog is shown, which thread does the work and how the
 * screen ends.
 */
package com.huawei.smarthome.about;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import cafebabe.CloudSettingsAdapter;
import cafebabe.RestfulService2;
import cafebabe.Logger4;
import cafebabe.StringUtil3;
import cafebabe.TaskExecutor2;

import com.huawei.app.about.R;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.common.ui.view.HwAppBar;

import java.util.Arrays;
import java.util.List;

public class EnvironmentSettingsActivity extends EnvironmentSettingsBaseActivity {
    public static final String TAG = EnvironmentSettingsActivity.class.getSimpleName();
    public HwAppBar appBar;
    /**
     * Holds the restart dialog built by showRestartNotificationDialog; it stays null until the
     * first selection made outside launcher mode.
     */
    public BaseDialogFragment dialog = null;
    /**
     * True only when the launch intent's "environment_key" extra equals
     * "environment_from_launcher". In that case the restart dialog is skipped, back presses are
     * ignored, and a choice ends by returning to the launcher rather than by clearing local data.
     */
    public boolean isFromLauncher = false;
    public LinearLayout linearLayout;
    public List<String> mItemsList;
    /**
     * Forwarded as the "environment_key" extra to CustomSettingsActivity, so that page receives
     * the same launcher or default marker.
     */
    public String mReportEnvironment = "default_from_environment";
    public Context mhContext;
    public Intent mIntent;
    /**
     * The row checked when the list is built, and the row restored after a click guarded by the
     * dialog; it is derived from the stored "key_select_environment_index".
     */
    public int preselectionIndex;
    public LinearLayout rootView;

    /**
     * Keeps the ListView so the checked row can be set after each click.
     */
    public class CloudItemClickListener implements AdapterView.OnItemClickListener {
        public ListView listview;

        public CloudItemClickListener(ListView listView) {
            this.listview = listView;
        }

        @Override
        @HAInstrumented
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The last item opens the custom cloud settings page
            if (position < EnvironmentSettingsActivity.this.mItemsList.size()
                    && position != EnvironmentSettingsActivity.this
                    .mItemsList.size() - 1) {
                // Outside launcher mode the stored row stays checked until the user confirms the
                // restart dialog, so cancelling it leaves the list matching the saved state.
                EnvironmentSettingsActivity.this.showRestartNotificationDialog(position);
                if (!EnvironmentSettingsActivity.this.isFromLauncher) {
                    this.listview.setItemChecked(EnvironmentSettingsActivity.this.preselectionIndex, true);
                    ViewClickInstrumentation.clickOnListView(parent, view, position);
                    return;
                }
            } else if (position >= EnvironmentSettingsActivity.this.mItemsList.size()) {
                Logger4.infoWithFile(true, EnvironmentSettingsActivity.TAG, "other position");
                ViewClickInstrumentation.clickOnListView(parent, view, position);
                return;
            } else {
                EnvironmentSettingsActivity.this.startCustomCloudSettingsActivity();
            }
            // Reached for a launcher-mode choice and for the last row, so in both cases the tapped
            // row becomes the checked one.
            this.listview.setItemChecked(position, true);
            ViewClickInstrumentation.clickOnListView(parent, view, position);
        }
    }

    /**
     * A null intent leaves isFromLauncher false and mReportEnvironment at its default, so the
     * screen acts as a normal settings page. The extra is read through SafeIntent.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        this.mIntent = intent;
        if (StringUtil3.equalsNullSafe(new SafeIntent(this.mIntent).getStringExtra("environment_key"),
                "environment_from_launcher")) {
            this.isFromLauncher = true;
            this.mReportEnvironment = "environment_from_launcher";
        }
    }

    /**
     * The stored index is kept as a string: an empty value leaves 0, and unparseable text is
     * logged and also leaves 0.
     */
    private void initData() {
        if (this.mhContext.getResources() != null) {
            this.mItemsList = Arrays.asList(this.mhContext.getResources()
                    .getStringArray(R.array.cloud_settings_items_list));
        }
        String index = DataBaseApi.getInternalStorage("key_select_environment_index");
        int i = 0;
        if (!TextUtils.isEmpty(index)) {
            try {
                i = Integer.parseInt(index);
            } catch (NumberFormatException e) {
                Logger4.error(TAG, "initData NumberFormatException");
            }
        }

        this.preselectionIndex = i;
        // Only values that are too large are reset. With a four-item list, a stored "4" becomes 0
        // while a stored "3" is kept.
        if (this.preselectionIndex >= this.mItemsList.size()) {
            this.preselectionIndex = 0;
        }
    }

    /**
     * The title row is made visible only in launcher mode, the reverse of the app bar rule in
     * initAppBar.
     */
    private void initTitleView() {
        this.linearLayout = (LinearLayout) findViewById(R.id.environment_title_view);
        if (this.isFromLauncher) {
            this.linearLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        initAppBar();
        initTitleView();
        this.rootView = (LinearLayout) findViewById(R.id.activity_environment_settings_root);
        updateRootViewPaddingInPadLand(this.rootView);
        ListView listView = (ListView) findViewById(R.id.environment_list_view);
        CloudSettingsAdapter adapter = new CloudSettingsAdapter();
        adapter.setData(this.mItemsList);
        if (listView != null) {
            listView.setAdapter(adapter);
            // The stored selection is checked before the listener is attached, and setItemChecked
            // does not fire onItemClick, so building the list saves nothing.
            listView.setItemChecked(this.preselectionIndex, true);
            listView.setOnItemClickListener(new CloudItemClickListener(listView));
        }
        updateRootViewMargin(this.rootView, 0, 0);
    }

    private void initAppBar() {
        this.appBar = (HwAppBar) findViewById(R.id.environment_settings_app_bar);
        this.appBar.setTitle(R.string.IDS_common_cloud_settings);
        // The app bar with its back button is made visible only outside launcher mode, where back
        // navigation is allowed.
        if (!this.isFromLauncher) {
            this.appBar.setVisibility(View.VISIBLE);
        }
        this.appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                EnvironmentSettingsActivity.this.onBackPressed();
            }

            @Override
            public void onOkClick() {
            }
        });
    }

    /**
     * In launcher mode the index is applied at once without confirmation. Otherwise a dialog asks
     * first and only its OK button applies the index; cancel has no listener and changes nothing.
     */
    public final void showRestartNotificationDialog(int index) {
        Logger4.infoWithFile(true, TAG, "showRestartNotificationDialog");
        if (this.isFromLauncher) {
            applySelection(index);
            return;
        }
        DialogInfo2 dialogInfo = new DialogInfo2(null,
                getString(R.string.restart_dialog_msg));
        dialogInfo.setOkText(getString(R.string.common_ui_sdk_dialog_ok_text));
        dialogInfo.setCancelText(getString(R.string.cancel_text));
        dialogInfo.setButtonListeners(new DialogInfo2.OkButtonListener() {
            @Override
            public void onOkButtonClick(View view) {
                // applySelection moves the save and the data wipe off the main thread here,
                // because this path is never in launcher mode.
                EnvironmentSettingsActivity.this.applySelection(index);
            }
        }, null);
        this.dialog = DialogHelper.createDialog(dialogInfo);
        DialogHelper.showDialog(this, this.dialog);
    }

    /**
     * Opens the custom settings page for the last row without changing any stored setting in this
     * activity.
     */
    public final void startCustomCloudSettingsActivity() {
        Logger4.infoWithFile(true, TAG, "startCustomCloudSettingsActivity");
        Intent settingIntent = new Intent();
        settingIntent.putExtra("environment_key", this.mReportEnvironment);
        settingIntent.setClassName(getPackageName(), CustomSettingsActivity.class.getName());
        ActivityInstrumentation.instrumentStartActivity(settingIntent);
        startActivity(settingIntent);
    }

    /**
     * Maps a list position to stored host flags. Position 0 writes zero for every key. Position 1
     * writes host index 2 and duola check 2. Position 2 writes host index 3, duola 1, hicall 3,
     * and 1 for both the operation and encyclopedia keys. Any other position is logged and writes
     * zeros. The raw position is saved under "key_select_environment_index" so initData can check
     * that row again later.
     */
    public final void saveCloudIndexSettings(int selectIndex) {
        Logger4.infoWithFile(true, TAG, "handleSelectCloudIndex");
        int newSelectIndex = 0;
        int isProductHostCheck = 0;
        int isDuolaHostCheck = 0;
        int isHostCheck = 0;
        int isOperationHostCheck = 0;
        if (selectIndex != 0) {
            if (selectIndex == 1) {
                newSelectIndex = 2;
                isDuolaHostCheck = 2;
            } else if (selectIndex == 2) {
                newSelectIndex = 3;
                isDuolaHostCheck = 1;
                isHostCheck = 3;
                isProductHostCheck = 1;
                isOperationHostCheck = 1;
            } else {
                Logger4.infoWithFile(true, TAG, "handleSelectCloudIndex");
            }
        }
        DataBaseApi.setInternalStorage("key_select_environment_index", String.valueOf(selectIndex));
        DataBaseApi.setInternalStorage("is_host_index", String.valueOf(newSelectIndex));
        DataBaseApi.setInternalStorage("key_is_duola_host_check", String.valueOf(isDuolaHostCheck));
        DataBaseApi.setInternalStorage("key_is_hicall_host_check", String.valueOf(isHostCheck));
        DataBaseApi.setInternalStorage("key_is_operation_host_check", String.valueOf(isProductHostCheck));
        DataBaseApi.setInternalStorage("key_is_encyclopedia_host_check", String.valueOf(isOperationHostCheck));
        // The new host index is handed to IotHostManager first, and the REST clients are
        // re-initialised after it.
        IotHostManager.getInstance().setHostMessage(newSelectIndex);
        RestfulService2.initClients();
        // Marks the host choice as made and empties the stored top event list and hot event count.
        DataBaseApi.setInternalStorage("is_beta_need_choose_host", "false");
        DataBaseApi.setInternalStorage("is_host_tips_checked", "true");
        DataBaseApi.setInternalStorage("top_event_item_list_key", "");
        DataBaseApi.setInternalStorage("hot_events_count_key", "");
        // The speaker and IoT flags are derived from the same position in
        // saveSpeakerCloudSettings.
        saveSpeakerCloudSettings(selectIndex);
    }

    /**
     * Acts only for position 4 and runs after saveCloudIndexSettings, so for that position it
     * overwrites the zeros just written with host index 4, duola check 3, and zero for speaker,
     * hicall and operation. It then re-applies the host and re-initialises the clients. The iot
     * and encyclopedia keys keep the zeros written by the earlier pass.
     */
    public final void saveSpecialHostSettings(int selectIndex) {
        if (selectIndex == 4) {
            DataBaseApi.setInternalStorage("key_select_environment_index", String.valueOf(selectIndex));
            DataBaseApi.setInternalStorage("is_host_index", String.valueOf(4));
            DataBaseApi.setInternalStorage("key_is_speaker_host_check", String.valueOf(0));
            DataBaseApi.setInternalStorage("key_is_duola_host_check", String.valueOf(3));
            DataBaseApi.setInternalStorage("key_is_hicall_host_check", String.valueOf(0));
            DataBaseApi.setInternalStorage("key_is_operation_host_check", String.valueOf(0));
            IotHostManager.getInstance().setHostMessage(4);
            RestfulService2.initClients();
        }
    }

    /**
     * Position 1 gives speaker 0 and IoT 1, and position 2 gives speaker 1 and IoT 2. Position 0
     * and any other position write 0 for both.
     */
    public final void saveSpeakerCloudSettings(int selectIndex) {
        int isSpeakerHostCheck = 0;
        int isIotHostCheck = 0;
        if (selectIndex != 0) {
            if (selectIndex == 1) {
                isIotHostCheck = 1;
            } else if (selectIndex == 2) {
                isSpeakerHostCheck = 1;
                isIotHostCheck = 2;
            } else {
                Logger4.infoWithFile(true, TAG, "handleSpeakerCloud");
            }
        }
        DataBaseApi.setInternalStorage("key_is_speaker_host_check", String.valueOf(isSpeakerHostCheck));
        DataBaseApi.setInternalStorage("key_is_iot_host_check", String.valueOf(isIotHostCheck));
    }

    public final void applySelectionInternal(int selectIndex) {
        applySelectedIndex(selectIndex);
    }

    /**
     * In launcher mode the work runs on the calling thread, so the activity can finish directly.
     * Otherwise it is handed to TaskExecutor2 to run off the main thread, where the database and
     * file deletion in clearLocalDataAndKillAllProcesses then runs.
     */
    public final void applySelection(final int selectIndex) {
        if (this.isFromLauncher) {
            applySelectedIndex(selectIndex);
        } else {
            TaskExecutor2.runOffMainThread(() -> applySelectionInternal(selectIndex));
        }
    }

    /**
     * Writes the host keys first, then branch index 2 and the catalogue index, and only then ends
     * the screen or clears data. For example, position 2 saves catalogue 1, which
     * setEnvironmentBySelect turns into the debug environment; any other position saves 0, the
     * guide environment.
     */
    public final void applySelectedIndex(int selectIndex) {
        saveCloudIndexSettings(selectIndex);
        saveSpecialHostSettings(selectIndex);
        saveBranchIndex(2);
        if (selectIndex == 2) {
            saveCatalogueIndex(1);
        } else {
            saveCatalogueIndex(0);
        }
        if (this.isFromLauncher) {
            Logger4.infoWithFile(true, TAG, "mIsFromLauncher return");
            // finish() is called here, and resetAndReturnToLauncher also finishes any
            // EnvironmentSettingsActivity it finds on the activity stack.
            finish();
            resetAndReturnToLauncher();
            return;
        }
        // Outside launcher mode the selection ends by clearing local data and posting the
        // kill-all-processes event, not by navigating to another screen.
        clearLocalDataAndKillAllProcesses();
    }

    @Override
    public void onBackPressed() {
        // In launcher mode back presses do nothing, so this screen cannot be backed out of.
        if (!this.isFromLauncher) {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the pad landscape padding after each configuration change.
        updateRootViewPaddingInPadLand(this.rootView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mhContext = this;
        setContentView(R.layout.activity_environment_settings);
        // readIntentExtras must run first because isFromLauncher decides title and app bar
        // visibility in initView. initData must run before initView because the adapter and the
        // initial check use mItemsList and preselectionIndex.
        readIntentExtras();
        initData();
        initView();
    }
}
