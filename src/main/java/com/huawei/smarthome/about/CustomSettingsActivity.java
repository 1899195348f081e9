/*
 * Shows a three-row settings list (combined host summary, version branch, catalogue) and saves the
 * user's custom cloud environment choice. Row clicks open CloudSettingsActivity for result or a
 * picker dialog. Branch and catalogue picks stay in fields until saved, while host picks arrive
 * through the "is_preselected_*" storage keys, which are cleared on entry and on back. onCreate
 * must run initLocalData, then initData, then initView, because the summaries read the loaded
 * indices and the adapter needs the built list. Saving copies every pending value into the
 * committed keys, then either returns to the launcher or clears local data and kills the app's
 * processes.
 */
package com.huawei.smarthome.about;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CloudSettingItem;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.NormalStartActivityUtil;
import cafebabe.PickerOptions;
import cafebabe.RestfulService2;
import cafebabe.SimpleResultCallback;
import cafebabe.StringUtils5;

import com.huawei.app.about.R;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.about.adapter.CustomSettingsListAdapter;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CustomSettingsActivity extends EnvironmentSettingsBaseActivity {
    public static final String TAG = "CustomSettingsActivity";
    public RecyclerView recyclerView;
    public HwButton saveButton;
    /**
     * Rebuilt in place by initData; the adapter is handed this same list again after every
     * rebuild.
     */
    public ArrayList<CloudSettingItem> settingItems;
    public CustomSettingsListAdapter adapter;
    public HwAppBar appBar;
    public RelativeLayout rootView;
    public Context context;
    public Intent intent;
    /**
     * Set once the user picks a branch in this session; until then getBranchSubTitle and the
     * picker read the stored index instead of branchIndex.
     */
    public boolean isBranchSelected = false;
    public boolean isCatalogueSelected = false;
    /**
     * Default 2 matches the fallback used when the stored branch index is empty or unparsable.
     */
    public int branchIndex = 2;
    public int catalogueIndex = 0;
    /**
     * Created on the first save click and reused on later clicks, so the restart dialog is only
     * built once.
     */
    public BaseDialogFragment dialogFragment = null;
    /**
     * True only when the launch intent's "environment_key" extra equals
     * "environment_from_launcher"; the save path then skips the restart dialog.
     */
    public boolean isFromLauncher = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil4.infoWithFile(true, TAG, "onActivityResult() requestCode = ", requestCode,
            ", resultCode = ", resultCode);
        // 4999 is the request code used by openCloudSettings. resultCode is not checked, so any
        // return from that screen rebuilds the summaries from storage.
        if (requestCode == 4999) {
            LogUtil4.infoWithFile(true, TAG, "onActivityResult() requestCode = ", requestCode,
                    ", resultCode = ", resultCode);
            initData();
            adapter.setData(settingItems);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateRootViewPaddingInPadLand(this.rootView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context must be set before initData, which reads string arrays through it.
        this.context = this;
        setContentView(R.layout.activity_custom_settings);
        isBranchSelected = false;
        isCatalogueSelected = false;
        // Loads the stored branch and catalogue indices and clears pending host picks before the
        // list is built.
        initLocalData();
        initData();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initData() {
        if (settingItems == null) {
            // Capacity 10 is only an initial size; the list grows with the title array.
            settingItems = new ArrayList<>(10);
        } else {
            settingItems.clear();
        }
        String smartSummary;
        String[] temp = context.getResources()
                .getStringArray(R.array.cloud_environment_items_titles);
        List<String> titleList = Arrays.asList(temp);
        // The subtitle is chosen by the array index i, not by the list position. A skipped empty
        // title therefore does not change which subtitle a later title gets.
        for (int i = 0; i < titleList.size(); i++) {
            String title = titleList.get(i);
            if (TextUtils.isEmpty(title)) {
                continue;
            }
            CloudSettingItem item = new CloudSettingItem();
            item.setTitle(title);
            // Index 0 gets the multi-line host summary, 1 the branch name and 2 the catalogue
            // name; any further title gets an empty subtitle.
            if (i == 0) {
                smartSummary = getSmartSubTitle();
            } else if (i == 1) {
                smartSummary = getBranchSubTitle();
            } else if (i == 2) {
                smartSummary = getCatalogueSubTitle();
            } else {
                smartSummary = "";
                LogUtil4.info(TAG, "subTitle null");
            }
            item.setSubTitle(smartSummary);
            settingItems.add(item);
        }
    }

    private void initView() {
        this.rootView = (RelativeLayout) findViewById(R.id.custom_environment_cloud_settings_root);
        initAppBar();
        initRecyclerView();
        initSaveButton();
        // rootView must be found first, because both padding helpers receive it; the same padding
        // call is repeated on configuration change.
        updateRootViewPaddingInPadLand(this.rootView);
        updateRootViewMargin(this.rootView, 0, 0);
    }

    private void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.custom_environment_recycler);
        adapter = new CustomSettingsListAdapter(this, settingItems);
        adapter.setData(settingItems);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Clicks pass the adapter position to handleCustomCloudSettingIndex, whose 0/1/2 cases
        // follow the row order built by initData.
        adapter.setCustomCloudSettingListener(new CustomSettingsListAdapter.CustomCloudSettingListener() {
            @Override
            public void onItemClick(CloudSettingItem cloudSettingItem, int pos) {
                CustomSettingsActivity.this.handleCustomCloudSettingIndex(pos);
            }
        });
    }

    private void parseLauncherIntent() {
        intent = getIntent();
        if (intent == null) {
            return;
        }
        // Reads the extra through SafeIntent rather than the raw intent.
        SafeIntent safeIntent = new SafeIntent(intent);
        String environmentKey = safeIntent.getStringExtra("environment_key");
        // The comparison is null-safe, so a missing extra leaves isFromLauncher false.
        if (StringUtils5.equalsNullSafe(environmentKey, "environment_from_launcher")) {
            isFromLauncher = true;
        }
    }

    private void handleCustomCloudSettingIndex(int position) {
        if (position == 0) {
            openCloudSettings();
        } else if (position == 1) {
            showSelectBranchDialog();
        } else if (position == 2) {
            showSelectCatalogueDialog();
        } else {
            LogUtil4.infoWithFile(true, TAG, "handleCustomCloudSettingIndex");
        }
    }

    private void initAppBar() {
        appBar = (HwAppBar) findViewById(R.id.custom_environment_settings_app_bar);
        appBar.setTitle(R.string.hw_common_ui_custom_dialog_title);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                // Back discards all seven pending host picks, so a later visit starts from the
                // committed keys. Branch and catalogue picks live only in fields and are dropped
                // with the activity.
                DataBaseApi.setInternalStorage("is_preselected_smart_host_index", "");
                DataBaseApi.setInternalStorage("is_preselected_speaker_host_index", "");
                DataBaseApi.setInternalStorage("is_preselected_dora_host_index", "");
                DataBaseApi.setInternalStorage("is_preselected_hicall_host_index", "");
                DataBaseApi.setInternalStorage("is_preselected_operation_host_index", "");
                DataBaseApi.setInternalStorage("is_preselected_encyclopedia_host", "");
                DataBaseApi.setInternalStorage("is_preselected_iot_host", "");
                CustomSettingsActivity.this.onBackPressed();
            }

            @Override
            public void onOkClick() {
            }
        });
    }

    private void initSaveButton() {
        this.saveButton = (HwButton) findViewById(R.id.custom_environment_settings_save_btn);
        // Sizes the button through LayoutSizeUtil before the listener is attached.
        LayoutSizeUtil.setWidthHalfOrFraction(this.saveButton, this);
        this.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                CustomSettingsActivity.this.showRestartNoticeDialog();
                // The analytics hook runs after the dialog or the save has been started.
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    private void initLocalData() {
        parseLauncherIntent();
        String branchStr = DataBaseApi.getInternalStorage("key_version_branch_index");
        // An empty value keeps the field default, and an unparsable value resets it to that
        // default. For example, "" keeps 2, "x" sets 2 and "1" sets 1.
        if (!TextUtils.isEmpty(branchStr)) {
            try {
                this.branchIndex = Integer.parseInt(branchStr);
            } catch (NumberFormatException e) {
                this.branchIndex = 2;
                LogUtil4.error(TAG, "host index NumberFormatException ");
            }
        }
        String catalogueStr = DataBaseApi.getInternalStorage("is_catalogue_index");
        if (!TextUtils.isEmpty(catalogueStr)) {
            try {
                this.catalogueIndex = Integer.parseInt(catalogueStr);
            } catch (NumberFormatException e2) {
                this.catalogueIndex = 0;
                LogUtil4.error(TAG, "initLocalData NumberFormatException KEY_IS_CATALOGUE_INDEX");
            }
        }
        // Clears the same seven pending keys as back, so nothing pending from an earlier visit is
        // shown or saved in this one.
        DataBaseApi.setInternalStorage("is_preselected_smart_host_index", "");
        DataBaseApi.setInternalStorage("is_preselected_speaker_host_index", "");
        DataBaseApi.setInternalStorage("is_preselected_dora_host_index", "");
        DataBaseApi.setInternalStorage("is_preselected_hicall_host_index", "");
        DataBaseApi.setInternalStorage("is_preselected_operation_host_index", "");
        DataBaseApi.setInternalStorage("is_preselected_encyclopedia_host", "");
        DataBaseApi.setInternalStorage("is_preselected_iot_host", "");
    }

    private void showRestartNoticeDialog() {
        // From the launcher, the save happens at once with no confirmation.
        if (isFromLauncher) {
            saveSelectionAndExit();
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "showRestartNoticeDialog");
        if (this.dialogFragment == null) {
            DialogInfo2 dialogInfo = new DialogInfo2(null, getString(R.string.restart_dialog_msg));
            dialogInfo.setOkText(getString(R.string.common_ui_sdk_dialog_ok_text));
            dialogInfo.setCancelText(getString(R.string.cancel_text));
            // Only OK has a listener; cancel passes null, so cancelling saves nothing.
            dialogInfo.setButtonListeners(new DialogInfo2.OkButtonListener() {
                @Override
                public void onOkButtonClick(View view) {
                    CustomSettingsActivity.this.saveSelectionAndExit();
                }
            }, null);
            this.dialogFragment = DialogHelper.createDialog(dialogInfo);
            DialogHelper.showDialog(this, this.dialogFragment);
            return;
        }
        DialogHelper.showDialog(this, this.dialogFragment);
    }

    public final void saveSelectionAndExit() {
        // Stores 5 as the selected environment index, followed by the host, branch and catalogue
        // values.
        DataBaseApi.setInternalStorage("key_select_environment_index", String.valueOf(5));
        saveSelectCloudData();
        saveBranchIndex(this.branchIndex);
        saveCatalogueIndex(this.catalogueIndex);
        if (isFromLauncher) {
            LogUtil4.infoWithFile(true, TAG, "mIsFromLauncher return");
            // finish is called before resetAndReturnToLauncher; this branch returns without the
            // clear-and-kill step used by the other path.
            finish();
            resetAndReturnToLauncher();
            return;
        }
        clearLocalDataAndKillAllProcesses();
    }

    public final void saveSelectCloudData() {
        LogUtil4.infoWithFile(true, TAG, "saveSelectCloudData");
        // The smart host value is kept in a local because it is stored and also parsed into the
        // index passed to IotHostManager.
        String keyCloudIndex = getStoredValue("is_preselected_smart_host_index", "is_host_index", 0);
        DataBaseApi.setInternalStorage("is_host_index", keyCloudIndex);
        // Each committed key takes its pending value if non-empty, otherwise keeps its own current
        // value, otherwise "0".
        DataBaseApi.setInternalStorage("key_is_speaker_host_check", getStoredValue(
            "is_preselected_speaker_host_index", "key_is_speaker_host_check", 0));
        DataBaseApi.setInternalStorage("key_is_duola_host_check", getStoredValue(
            "is_preselected_dora_host_index", "key_is_duola_host_check", 0));
        DataBaseApi.setInternalStorage("key_is_hicall_host_check", getStoredValue(
            "is_preselected_hicall_host_index", "key_is_hicall_host_check", 0));
        DataBaseApi.setInternalStorage("key_is_operation_host_check", getStoredValue(
            "is_preselected_operation_host_index", "key_is_operation_host_check", 0));
        DataBaseApi.setInternalStorage("key_is_encyclopedia_host_check", getStoredValue(
            "is_preselected_encyclopedia_host", "key_is_encyclopedia_host_check", 0));
        DataBaseApi.setInternalStorage("key_is_iot_host_check", getStoredValue(
            "is_preselected_iot_host", "key_is_iot_host_check", 0));
        // Marks the host choice as made and its tip as seen.
        DataBaseApi.setInternalStorage("is_beta_need_choose_host", "false");
        DataBaseApi.setInternalStorage("is_host_tips_checked", "true");
        int hostIndex = getSaveIntValue(keyCloudIndex);
        // The host is set before RestfulService2.initClients runs, so the clients are
        // re-initialised after the new host message is in place.
        IotHostManager.getInstance().setHostMessage(hostIndex);
        RestfulService2.initClients();
    }

    /**
     * Returns the first non-empty value of mainKey and then backupKey, or else defaultValue as
     * text. For example, pending "" with committed "2" gives "2", and both empty with default 0
     * gives "0".
     */
    public final String getStoredValue(String mainKey, String backupKey, int defaultValue) {
        String value = DataBaseApi.getInternalStorage(mainKey);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        String backupValue = DataBaseApi.getInternalStorage(backupKey);
        return !TextUtils.isEmpty(backupValue) ? backupValue : String.valueOf(defaultValue);
    }

    /**
     * Parses the index, with 0 for empty or non-numeric input. For example, "3" gives 3 and "" or
     * "abc" give 0.
     */
    public final int getSaveIntValue(String keyCloudIndex) {
        if (!TextUtils.isEmpty(keyCloudIndex)) {
            try {
                return Integer.parseInt(keyCloudIndex);
            } catch (NumberFormatException e) {
                LogUtil4.error(TAG, "getSaveIntValue NumberFormatException ");
                return 0;
            }
        }
        return 0;
    }

    public final void showSelectBranchDialog() {
        String branchStr = DataBaseApi.getInternalStorage("key_version_branch_index");
        // Starts at 2, is replaced by the stored index if it parses, and is overridden by an
        // in-session pick. For example, stored "1" with no pick preselects 1, and a later pick of
        // 0 preselects 0.
        int indexPosition = 2;
        if (!TextUtils.isEmpty(branchStr)) {
            try {
                indexPosition = Integer.parseInt(branchStr);
            } catch (NumberFormatException e) {
                LogUtil4.error(TAG, "showSelectCatalogueDialog NumberFormatException ");
            }
        }
        if (this.isBranchSelected) {
            indexPosition = this.branchIndex;
        }
        // The same branch-name array is passed twice, once for the shown items and once for the
        // values.
        PickerOptions pickerOptions = new PickerOptions(getString(R.string.select_branch_dialog_title),
            IotHostManager.getInstance().getVersionBranchNames(),
            IotHostManager.getInstance().getVersionBranchNames(), indexPosition);
        pickerOptions.setIndexStringResultListener(new SimpleResultCallback() {
            @Override
            public void onResult(int index, String data) {
                // Only the index is used; the returned string is ignored.
                CustomSettingsActivity.this.handleSelectBranchIndex(index);
            }
        });
        DialogHelper.showListDialog(this, pickerOptions, true);
    }

    public final void showSelectCatalogueDialog() {
        LogUtil4.infoWithFile(true, TAG, "showSelectCatalogueDialog");
        String catalogueStr = DataBaseApi.getInternalStorage("is_catalogue_index");
        // Follows the same order as the branch picker with a default of 0: stored value, then any
        // in-session pick.
        int indexPosition = 0;
        if (!TextUtils.isEmpty(catalogueStr)) {
            try {
                indexPosition = Integer.parseInt(catalogueStr);
            } catch (NumberFormatException e) {
                LogUtil4.error(TAG, "showSelectCatalogueDialog NumberFormatException KEY_IS_CATALOGUE_INDEX");
            }
        }
        if (this.isCatalogueSelected) {
            indexPosition = this.catalogueIndex;
        }
        String[] values = this.context.getResources().getStringArray(R.array.cloud_catalogue_items_list);
        // The same catalogue array supplies both the shown items and the values, and it is the one
        // getCatalogueSubTitle reads.
        PickerOptions pickerOptions = new PickerOptions(getString(R.string.select_catalogue_dialog_title),
            values, values, indexPosition);
        pickerOptions.setIndexStringResultListener(new SimpleResultCallback() {
            @Override
            public void onResult(int position, String itemString) {
                CustomSettingsActivity.this.handleSelectCatalogueIndex(position);
            }
        });
        DialogHelper.showListDialog(this, pickerOptions, true);
    }

    // Builds the host summary one line per host: smart, speaker, dora, hicall, operation, encyclopedia, iot.
    public final String getSmartSubTitle() {
        // Each host array must have at least one entry, because entry 0 is read before the range
        // check. An index outside 0..size-1 falls back to entry 0.
        List<String> hostList = Arrays.asList(this.context.getResources().getStringArray(
            R.array.host_smart_sub_items));
        int magicHostIndex = getPreselectedIndex("is_preselected_smart_host_index", "is_host_index", 0);
        String smartSummary = hostList.get(0);
        if (magicHostIndex < hostList.size() && magicHostIndex >= 0) {
            smartSummary = hostList.get(magicHostIndex);
        }
        // Each append step adds "\r\n" and one host name, then calls the next step, so the summary
        // always has seven lines. For example, smart index 1 of [A,B] gives "B", and speaker index
        // 5 of a three-entry list then gives "B\r\n" plus the first speaker entry.
        return appendSpeakerSummary(smartSummary);
    }

    public final String appendSpeakerSummary(String summary) {
        // A null summary becomes "", so the result then starts with "\r\n".
        String speakerSummary = summary == null ? "" : summary;
        List<String> speakerHost = Arrays.asList(this.context.getResources().getStringArray(
            R.array.host_speaker_sub_items));
        // The pending speaker pick comes first, then the committed speaker key, with 0 as the
        // default; the same key-pair pattern repeats for each host below.
        int speakerHostIndex = getPreselectedIndex("is_preselected_speaker_host_index",
            "key_is_speaker_host_check", 0);
        String doraSummary = speakerSummary + "\r\n" + speakerHost.get(0);
        if (speakerHostIndex < speakerHost.size() && speakerHostIndex >= 0) {
            doraSummary = speakerSummary + "\r\n" + speakerHost.get(speakerHostIndex);
        }
        return appendDoraHostSummary(doraSummary);
    }

    public final String appendDoraHostSummary(String summary) {
        String doraSummary = summary == null ? "" : summary;
        List<String> doraHost = Arrays.asList(this.context.getResources().getStringArray(
            R.array.host_dora_sub_items));
        // The committed key for this host is "key_is_duola_host_check", which is the name
        // saveSelectCloudData also writes.
        int doraHostIndex = getPreselectedIndex("is_preselected_dora_host_index",
            "key_is_duola_host_check", 0);
        String hicallSummary = doraSummary + "\r\n" + doraHost.get(0);
        if (doraHostIndex < doraHost.size() && doraHostIndex >= 0) {
            hicallSummary = doraSummary + "\r\n" + doraHost.get(doraHostIndex);
        }
        return appendHicallSummary(hicallSummary);
    }

    public final String appendHicallSummary(String summary) {
        String hicallSummary = summary == null ? "" : summary;
        List<String> hicallHost = Arrays.asList(this.context.getResources().getStringArray(
            R.array.host_hicall_sub_items));
        int hicallHostIndex = getPreselectedIndex("is_preselected_hicall_host_index",
            "key_is_hicall_host_check", 0);
        String operationSummary = hicallSummary + "\r\n" + hicallHost.get(0);
        if (hicallHostIndex < hicallHost.size() && hicallHostIndex >= 0) {
            operationSummary = hicallSummary + "\r\n" + hicallHost.get(hicallHostIndex);
        }
        return appendOperationSummary(operationSummary);
    }

    public final String appendOperationSummary(String summary) {
        String operationSummary = summary == null ? "" : summary;
        List<String> operationList = Arrays.asList(this.context.getResources().getStringArray(
            R.array.host_operation_sub_items));
        int operationIndex = getPreselectedIndex("is_preselected_operation_host_index",
            "key_is_operation_host_check", 0);
        String encyclopediaSummary = operationSummary + "\r\n" + operationList.get(0);
        if (operationIndex < operationList.size() && operationIndex >= 0) {
            encyclopediaSummary = operationSummary + "\r\n" + operationList.get(operationIndex);
        }
        return appendEncyclopediaSummary(encyclopediaSummary);
    }

    public final String appendEncyclopediaSummary(String summary) {
        String encyclopediaSummary = summary == null ? "" : summary;
        List<String> encyclopediaList = Arrays.asList(this.context.getResources().getStringArray(
            R.array.host_encyclopedia_sub_items));
        // This host's pending key has no "_index" suffix, matching the key cleared on entry and on
        // back.
        int encyclopediaIndex = getPreselectedIndex("is_preselected_encyclopedia_host",
            "key_is_encyclopedia_host_check", 0);
        String iotSummary = encyclopediaSummary + "\r\n" + encyclopediaList.get(0);
        if (encyclopediaIndex < encyclopediaList.size() && encyclopediaIndex >= 0) {
            iotSummary = encyclopediaSummary + "\r\n" + encyclopediaList.get(encyclopediaIndex);
        }
        return appendIotSummary(iotSummary);
    }

    public final String appendIotSummary(String summary) {
        String iotSummary = summary == null ? "" : summary;
        List<String> iotList = Arrays.asList(this.context.getResources()
            .getStringArray(R.array.host_iot_sub_items));
        int iotIndex = getPreselectedIndex("is_preselected_iot_host", "key_is_iot_host_check", 0);
        String finalSummary = iotSummary + "\r\n" + iotList.get(0);
        if (iotIndex < iotList.size() && iotIndex >= 0) {
            finalSummary = iotSummary + "\r\n" + iotList.get(iotIndex);
        }
        // The IoT step is the last in the chain and returns the full seven-line text.
        return finalSummary;
    }

    public final String getBranchSubTitle() {
        // An in-session pick wins. Otherwise the stored index is used, or 2 if it is empty or
        // unparsable.
        int branchIndexPosition = this.branchIndex;
        if (!this.isBranchSelected) {
            branchIndexPosition = 2;
            String branchStr = DataBaseApi.getInternalStorage("key_version_branch_index");
            if (!TextUtils.isEmpty(branchStr)) {
                try {
                    branchIndexPosition = Integer.parseInt(branchStr);
                } catch (NumberFormatException e) {
                    LogUtil4.error(TAG, "host index NumberFormatException ");
                }
            }
        }
        List<String> branchList = Arrays.asList(IotHostManager.getInstance().getVersionBranchNames());
        String branchSummary = branchList.get(0);
        // An out-of-range index falls back to the first name. For example, index 2 with only two
        // branch names shows the first name.
        if (branchIndexPosition < branchList.size() && branchIndexPosition >= 0) {
            branchSummary = branchList.get(branchIndexPosition);
        }
        return branchSummary;
    }

    public final String getCatalogueSubTitle() {
        // Works like getBranchSubTitle, with 0 as the default in place of 2.
        int indexPosition = this.catalogueIndex;
        if (!this.isCatalogueSelected) {
            indexPosition = 0;
            String catalogueStr = DataBaseApi.getInternalStorage("is_catalogue_index");
            if (!TextUtils.isEmpty(catalogueStr)) {
                try {
                    indexPosition = Integer.parseInt(catalogueStr);
                } catch (NumberFormatException e) {
                    LogUtil4.error(TAG, "getCatalogueSubTitle NumberFormatException ");
                }
            }
        }
        List<String> catalogueList = Arrays.asList(this.context.getResources()
            .getStringArray(R.array.cloud_catalogue_items_list));
        String catalogueSummary = catalogueList.get(0);
        if (indexPosition < catalogueList.size() && indexPosition >= 0) {
            catalogueSummary = catalogueList.get(indexPosition);
        }
        return catalogueSummary;
    }

    public final void handleSelectBranchIndex(int position) {
        LogUtil4.infoWithFile(true, TAG, "handleSelectBranchIndex", "Branch position = ", position);
        // The pick is kept only in fields; storage is written only by saveSelectionAndExit.
        this.branchIndex = position;
        this.isBranchSelected = true;
        // Rebuilds all three rows, not just the branch row, then pushes the list back to the
        // adapter.
        initData();
        this.adapter.setData(this.settingItems);
    }

    public final void handleSelectCatalogueIndex(int position) {
        LogUtil4.infoWithFile(true, TAG, "handleSelectCatalogueIndex", " position = ", position);
        this.catalogueIndex = position;
        this.isCatalogueSelected = true;
        // As with the branch pick, all three rows are rebuilt and nothing is stored until save.
        initData();
        this.adapter.setData(this.settingItems);
    }

    public final void openCloudSettings() {
        Intent cloudIntent = new Intent();
        // Builds an explicit intent naming CloudSettingsActivity within this package. The 4999
        // request code is the one onActivityResult checks before rebuilding the list.
        cloudIntent.setClassName(getPackageName(), CloudSettingsActivity.class.getName());
        NormalStartActivityUtil.startActivityForResult(this, cloudIntent, 4999, null);
    }
}
