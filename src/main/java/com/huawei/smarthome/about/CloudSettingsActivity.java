/*
 * Shows a list of cloud host settings, each row paired with the option currently chosen for it,
 * and lets the user change those choices through picker dialogs. onCreate loads the stored
 * indexes, builds the rows in initData and then wires up the views. A row tap goes through
 * handleCustomSettingIndex to one of the show...Dialog methods, and the picker's result reaches
 * the matching handle...IndexSelected method. That handler writes the choice to internal storage
 * at once, records it in an index field, clears the row's Selected flag and rebuilds the rows. The
 * back arrow and the save button both write the indexes again before leaving, but they set
 * different result codes.
 */
package com.huawei.smarthome.about;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CloudSettingItem;
import cafebabe.DialogHelper;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.PickerOptions;
import cafebabe.SecurityUtils2;
import cafebabe.SimpleResultCallback;

import com.huawei.app.about.R;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.about.adapter.CustomSettingsListAdapter;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.EditTextDialogFragment;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Locale;

/**
 * 云服务配置页面
 *
 */
public class CloudSettingsActivity extends EnvironmentSettingsBaseActivity {
    /**
     * Log tag passed to every LogUtil4 call in this class.
     */
    public static final String TAG = "CloudSettingsActivity";

    /**
     * Assigned to this activity in onCreate before any resource lookup; initData, the subtitle
     * getters and the dialog methods read string arrays through it, so none of them may run before
     * onCreate sets it.
     */
    public Context context;

    // 标识界面中是否改变了智慧生活云的选择
    public boolean smartIndexSelected =true;

    // 标识界面中是否改变了音响云配置的选择
    public boolean speakerIndexSelected =true;

    // 标识界面是否改变朵拉云配置的选择
    public boolean doraIndexSelected =true;

    // 标识界面是否改变HiCall云配置的选择
    public boolean hiCallIndexSelected =true;

    /**
     * True while no operation option has been picked on this screen, so the operation subtitle and
     * dialog ask getPreselectedIndex; handleOperationIndexSelected sets it to false so
     * operationIndex is used from then on.
     */
    public boolean operationIndexSelected =true;
    /**
     * Same role for the encyclopedia row: onCreate sets it to true, and
     * handleEncyclopediaIndexSelected sets it to false once a choice is made.
     */
    public boolean encyclopediaIndexSelected =true;

    /**
     * Same role for the IoT row, cleared by handleIotIndexSelected.
     */
    public boolean iotIndexSelected =true;

    // 标识界面中选择配置的索引
    public int smartIndex = 0;

    /**
     * Filled by loadSavedIndexes and replaced by handleSpeakerIndexSelected; the subtitle and
     * picker use it only after speakerIndexSelected turns false, while saveLocalCacheData writes
     * it whatever the flag.
     */
    public int speakerIndex = 0;

    public int doraIndex = 0;

    public int hiCallIndex = 0;

    /**
     * Filled by loadSavedIndexes and replaced by handleOperationIndexSelected; read by the
     * operation subtitle and picker once operationIndexSelected is false.
     */
    public int operationIndex = 0;

    public int encyclopediaIndex = 0;

    /**
     * Filled by loadSavedIndexes and replaced by handleIotIndexSelected; both showIotCloudDialog
     * and getIotSubTitle fall back to 0 when it lies outside the IoT item array.
     */
    public int iotIndex = 0;

    /**
     * 标题
     */

    public HwAppBar appBar;

    /**
     * Found in initRecyclerView; it shows the rows held in settingItems.
     */
    public RecyclerView recyclerView;

    /**
     * Created in initRecyclerView; every handle...IndexSelected method calls setData on it, so
     * those handlers depend on initView having run.
     */
    public CustomSettingsListAdapter settingsAdapter;

    public HwButton saveButton;

    public RelativeLayout rootLayout;

    /**
     * Row model shared with the adapter. initData clears and refills this same instance once it
     * exists, instead of allocating a new list.
     */
    public ArrayList<CloudSettingItem> settingItems;

    /**
     * 初始化
     */
    private void initAppBar() {
        // Sets up the title bar; only the back action does work, and it saves before closing.
        appBar = findViewById(R.id.custom_cloud_settings_app_bar);
        appBar.setTitle(R.string.cloud_setting_title);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                // 返回时保存配置
                saveLocalCacheData();
                // Code 3887 marks a back-arrow exit, while saveAndExit sets 4999, so the two ways
                // out report different results after the same save.
                setResult(3887);
                // The result must be set before the activity goes away, which is why setResult
                // comes before onBackPressed.
                CloudSettingsActivity.this.onBackPressed();
            }

            // The OK action of the app bar does nothing on this screen.
            @Override
            public void onOkClick() {

            }
        });
    }

    /**
     * Function:保存自定义音响地址
     *
     * @param hostUrl String 音响地址
     */
    public static void saveCustomSpeakerHost(String hostUrl) {
        SecurityUtils2.maskText(hostUrl);
        // Stores the host text under the custom speaker host key, which showSpeakerUrlInputDialog
        // reads back to prefill its input box.
        DataBaseApi.setInternalStorage("is_custom_speaker_host_index", hostUrl);
    }

    /**
     * Builds one CloudSettingItem per non-empty entry of the title array and gives it the subtitle
     * from the getter that matches the entry's array index.
     */
    private void initData() {
        // The list is created with capacity 10 on the first call and cleared on later calls, so
        // repeated rebuilds do not stack duplicate rows.
        if (settingItems == null) {
            settingItems = new ArrayList<>(10);
        } else {
            settingItems.clear();
        }
        List<String> initSettingItemTitles = Arrays.asList(context.getResources()
                .getStringArray(R.array.cloud_setting_items_titles));
        for (int i = 0; i < initSettingItemTitles.size(); i++) {
            String itemTitle = initSettingItemTitles.get(i);
            // Empty titles are skipped, so adapter positions equal array indexes only while no
            // earlier title is empty; handleCustomSettingIndex relies on that match.
            if (TextUtils.isEmpty(itemTitle)) {
                continue;
            }
            CloudSettingItem item = new CloudSettingItem();
            item.setTitle(itemTitle);
            String subTitle;
            // Array indexes 0 to 5 and 7 each map to a subtitle getter; index 6 and anything past
            // 7 get an empty subtitle. For example, an eight-title array yields seven filled
            // subtitles and one blank row at index 6.
            if (i == 0) {
                subTitle = getSmartSubTitle();
            } else if (i == 1) {
                subTitle = getSpeakerSubTitle();
            } else if (i == 2) {
                subTitle = getDoraSubTitle();
            }else if (i == 3) {
                subTitle = getHiCallSubTitle();
            }else if (i == 4) {
                subTitle = getOperationSubTitle();
            }else if (i == 5) {
                subTitle = getEncyclopediaSubTitle();
            }else if (i == 7) {
                subTitle = getIotSubTitle();
            }else {
                LogUtil4.info(TAG, "subTitle null");
                subTitle = "";
            }
            item.setSubTitle(subTitle);
            settingItems.add(item);
        }
     }

    private void initView() {
        // rootLayout is looked up first because the padding and margin helpers at the end receive
        // it.
        rootLayout = findViewById(R.id.custom_cloud_settings_root);
        initAppBar();
        // initRecyclerView hands settingItems to the adapter, so initData must already have filled
        // the list; onCreate keeps that order.
        initRecyclerView();
        initSaveButton();
        updateRootViewPaddingInPadLand(rootLayout);
        updateRootViewMargin(rootLayout, 0, 0);
    }

    // 选择iot的index
    public final void handleIotIndexSelected(int whichIndex) {
        LogUtil4.infoExFlush(true, TAG, "handleSelectIotIndex\uff1a position = ", whichIndex);
        // The choice is stored immediately, so it persists even when the screen is left without
        // using the save button.
        DataBaseApi.setInternalStorage("is_preselected_iot_host", String.valueOf(whichIndex));
        this.iotIndex = whichIndex;
        // Clearing the flag makes getIotSubTitle and showIotCloudDialog use iotIndex instead of
        // the stored value.
        this.iotIndexSelected = false;

        // 更新界面显示
        initData();
        // initData rebuilds every row from the current fields, and this call pushes the new list
        // to the adapter so the changed subtitle appears.
        settingsAdapter.setData(settingItems);
    }

    // 选择运营云的index
    public final void handleOperationIndexSelected(int indexItem) {
        LogUtil4.infoExFlush(true, TAG, "handleSelectOperationIndex", " position = ", indexItem);
        // Written under the same key that showOperationCloudDialog and getOperationSubTitle pass
        // to getPreselectedIndex.
        DataBaseApi.setInternalStorage("is_preselected_operation_host_index", String.valueOf(indexItem));
        this.operationIndex = indexItem;
        this.operationIndexSelected = false;
        // 更新界面显示
        initData();
        settingsAdapter.setData(settingItems);
    }

    // 选择智慧生活云配置
    public final void showSmartCloudDialog(int position) {
        LogUtil4.infoExFlush(true, TAG, "handleSelectSmartCloud", " position = ", position);
        // Starts from the value getPreselectedIndex returns for the smart keys with default 0,
        // then switches to smartIndex once a choice has been made on this screen.
        int indexSelect = getPreselectedIndex("is_preselected_smart_host_index",
                "is_host_index", 0);
        if (!this.smartIndexSelected) {
            indexSelect = smartIndex;
        }
        String[] dialogItems = context.getResources().getStringArray(R.array.host_smart_sub_items);
        // The same array serves as both the display list and the value list, and indexSelect marks
        // the preselected row.
        PickerOptions pickerOptions = new PickerOptions(getString(R.string.select_cloud_dialog_title),
                dialogItems, dialogItems, indexSelect);
        // Only the row index from the picker is used; the item string is ignored.
        pickerOptions.setIndexStringResultListener(new SimpleResultCallback() {
            @Override
            public void onResult(int indexItem, String item) {
                handleSmartCloudIndexSelected(indexItem);
            }
        });
        com.huawei.smarthome.common.ui.dialog.DialogHelper.showListDialog(this, pickerOptions, true);
    }

    // 选择智慧生活云的index
    public final void handleSmartCloudIndexSelected(int position) {
        LogUtil4.infoExFlush(true, TAG, "handleSelectSmartCloudIndex", " position = ", position);
        // Persists the smart choice, then refreshes the rows the same way as the other handlers.
        DataBaseApi.setInternalStorage("is_preselected_smart_host_index", String.valueOf(position));
        this.smartIndex = position;
        this.smartIndexSelected =false;
        initData();
        settingsAdapter.setData(settingItems);
    }

    // 选择音箱云配置的index
    public final void handleSpeakerIndexSelected(int indexItem, int length) {
        LogUtil4.infoExFlush(true, TAG, "handleSelectSpeakerIndex", " position = ", indexItem);
        // Picking the last row also opens the free-text host dialog. For example, with four rows
        // length is 4, so index 3 opens it. The index is stored either way, and the host text is
        // saved separately through saveCustomSpeakerHost.
        if (indexItem == length - 1) {
            showSpeakerUrlInputDialog();
        }
        DataBaseApi.setInternalStorage("is_preselected_speaker_host_index", String.valueOf(indexItem));
        this.speakerIndex = indexItem;
        this.speakerIndexSelected =false;
        initData();
        settingsAdapter.setData(settingItems);
    }

    public final void initSaveButton() {
        saveButton = findViewById(R.id.custom_cloud_settings_save_btn);
        // LayoutSizeUtil sizes the button relative to this activity's window.
        LayoutSizeUtil.setWidthHalfOrFraction(saveButton, this);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                // 保存数据，退出设置页面
                saveAndExit();
                // The click is reported to analytics after saveAndExit has already called finish.
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * Sets each index field from getPreselectedIndex using a storage key, a second key and default
     * 0. saveLocalCacheData writes these fields back, so a row left untouched keeps the value
     * loaded here.
     */
    public final void loadSavedIndexes() {
        smartIndex = getPreselectedIndex("is_preselected_smart_host_index", "is_host_index", 0);
        speakerIndex = getPreselectedIndex("is_preselected_speaker_host_index", "key_is_speaker_host_check",
                0);
        doraIndex = getPreselectedIndex("is_preselected_dora_host_index", "key_is_duola_host_check",
                0);
        hiCallIndex = getPreselectedIndex("is_preselected_hicall_host_index", "key_is_hicall_host_check",
                0);
        operationIndex = getPreselectedIndex("is_preselected_operation_host_index", "key_is_hicall_host_check",
                0);
        encyclopediaIndex = getPreselectedIndex("is_preselected_encyclopedia_host", "key_is_encyclopedia_host_check",
                0);
        iotIndex = getPreselectedIndex("is_preselected_iot_host",
            "key_is_iot_host_check", 0);
    }

    public final void initRecyclerView() {
        recyclerView = findViewById(R.id.custom_cloud_recycler);
        // 设置adapter
        settingsAdapter = new CustomSettingsListAdapter(this, settingItems);
        settingsAdapter.setData(settingItems);
        // 设置layoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(settingsAdapter);
        // Provides the default animations when setData swaps in the rebuilt rows.
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // 添加item的点击事件
        settingsAdapter.setCustomCloudSettingListener(new CustomSettingsListAdapter.CustomCloudSettingListener() {
            @Override
            public void onItemClick(CloudSettingItem cloudSettingItem, int position) {
                // The adapter position is used as the title array index to choose which picker to
                // open.
                handleCustomSettingIndex(position);
            }
        });
    }

    // 保存配置信息到本地缓存中
    public final void saveLocalCacheData() {
        // Writes the smart, speaker, Dora, HiCall, encyclopedia and IoT indexes under the keys
        // their handlers and getters use. Rows picked during this visit were already stored by
        // their handlers, so this rewrite mainly matters for values that loadSavedIndexes loaded.
        LogUtil4.infoExFlush(true, TAG, "saveLocalCacheData", " mSelectSmartCloudIndex = ", smartIndex);
        DataBaseApi.setInternalStorage("is_preselected_smart_host_index", String.valueOf(smartIndex));

        LogUtil4.infoExFlush(true, TAG, "saveLocalCacheData", " mSelectSpeakerCloudIndex = ", speakerIndex);
        DataBaseApi.setInternalStorage("is_preselected_speaker_host_index", String.valueOf(speakerIndex));

        LogUtil4.infoExFlush(true, TAG, "saveLocalCacheData", " mSelectDoraCloudIndex = ", doraIndex);
        DataBaseApi.setInternalStorage("is_preselected_dora_host_index", String.valueOf(doraIndex));

        LogUtil4.infoExFlush(true, TAG, "saveLocalCacheData", " mSelectHiCallCloudIndex = ", hiCallIndex);
        DataBaseApi.setInternalStorage("is_preselected_hicall_host_index", String.valueOf(hiCallIndex));

        LogUtil4.infoExFlush(true, TAG, "saveLocalCacheData", " mSelectEncyclopediaCloudIndex = ", encyclopediaIndex);
        DataBaseApi.setInternalStorage("is_preselected_encyclopedia_host", String.valueOf(encyclopediaIndex));

        LogUtil4.infoExFlush(true, TAG, "saveLocalCacheData", " mSelectIotCloudIndex = ", iotIndex);
        DataBaseApi.setInternalStorage("is_preselected_iot_host", String.valueOf(iotIndex));
    }

    public final void showSpeakerUrlInputDialog() {
        EditTextDialogFragment textInputDialog = EditTextDialogFragment.newInstance();
        textInputDialog.setTitle(getString(R.string.speaker_url_input_title));
        // The 50-character cap matches the limit that validateSpeakerUrl checks.
        textInputDialog.setContentMaxLength(50);
        // Prefills the box with the last saved custom host, if one exists, so the user can edit it
        // instead of retyping it.
        String speakerHost = DataBaseApi.getInternalStorage("is_custom_speaker_host_index");
        if (!TextUtils.isEmpty(speakerHost)) {
            textInputDialog.setContentText(speakerHost);
        }
        textInputDialog.setIsNotSpace(true);
        textInputDialog.setCustomRule(true);
        textInputDialog.setErrorWarning(getString(R.string.speaker_url_input), true);
        textInputDialog.setIllegalCharWarning(getString(R.string.speaker_url_check_failure));
        // 是否需要定义输入规则
        textInputDialog.setIsNeedToCheck(false);
        // saveCustomSpeakerHost and validateSpeakerUrl are handed to the dialog helper as its
        // callbacks, and the last argument is null.
        DialogHelper.showEditTextDialog(this, textInputDialog,
                CloudSettingsActivity::saveCustomSpeakerHost, this::validateSpeakerUrl, null);
    }

    // 保存数据并且退出配置页面
    public final void saveAndExit() {
        // 保存配置
        saveLocalCacheData();
        // 4999 marks an exit through the save button, as opposed to 3887 from the back arrow.
        setResult(4999);
        // 退出配置页面
        finish();
    }

    // 选择朵拉云配置
    public final void showDoraCloudDialog() {
        LogUtil4.infoExFlush(true, TAG, "showSelectDoraCloud");
        // Uses the same key pair as getDoraSubTitle, so the picker opens on the row whose text the
        // subtitle shows.
        int indexSelect = getPreselectedIndex("is_preselected_dora_host_index",
                "key_is_duola_host_check", 0);
        if (!this.doraIndexSelected) {
            indexSelect = doraIndex;
        }
        String[] dialogItems = context.getResources().getStringArray(R.array.host_dora_sub_items);
        PickerOptions pickerOptions = new PickerOptions(getString(R.string.select_cloud_dialog_title),
                dialogItems, dialogItems, indexSelect);
        pickerOptions.setIndexStringResultListener(new SimpleResultCallback() {
            @Override
            public void onResult(int indexItem, String item) {
                handleDoraIndexSelected(indexItem);
            }
        });
        com.huawei.smarthome.common.ui.dialog.DialogHelper.showListDialog(this, pickerOptions, true);
    }

    // 选择百科云配置
    public final void showEncyclopediaCloudDialog() {
        LogUtil4.infoExFlush(true, TAG, "showSelectEncyclopediaCloud");
        int indexSelect = getPreselectedIndex("is_preselected_encyclopedia_host",
                "key_is_encyclopedia_host_check", 0);
        if (!this.encyclopediaIndexSelected) {
            indexSelect = encyclopediaIndex;
        }
        String[] dialogItems = context.getResources().getStringArray(R.array.host_encyclopedia_sub_items);
        PickerOptions pickerOptions = new PickerOptions(getString(R.string.select_cloud_dialog_title),
                dialogItems, dialogItems, indexSelect);
        pickerOptions.setIndexStringResultListener(new SimpleResultCallback() {
            @Override
            public void onResult(int indexItem, String item) {
                handleEncyclopediaIndexSelected(indexItem);
            }
        });
        com.huawei.smarthome.common.ui.dialog.DialogHelper.showListDialog(this, pickerOptions, true);
    }

    // 选择hicall配置
    public final void showHiCallCloudDialog() {
        LogUtil4.infoExFlush(true, TAG, "showSelectHiCallCloud");
        int indexSelect = getPreselectedIndex("is_preselected_hicall_host_index",
                "key_is_hicall_host_check", 0);
        if (!this.hiCallIndexSelected) {
            indexSelect = hiCallIndex;
        }
        String[] dialogItems = context.getResources().getStringArray(R.array.host_hicall_sub_items);
        PickerOptions pickerOptions = new PickerOptions(getString(R.string.select_cloud_dialog_title),
                dialogItems, dialogItems, indexSelect);
        pickerOptions.setIndexStringResultListener(new SimpleResultCallback() {
            @Override
            public void onResult(int indexItem, String item) {
                handleHiCallIndexSelected(indexItem);
            }
        });
        com.huawei.smarthome.common.ui.dialog.DialogHelper.showListDialog(this, pickerOptions, true);
    }

    // 选择iot配置
    public final void showIotCloudDialog() {
        LogUtil4.infoExFlush(true, TAG, "showSelectIotCloud");
        int indexSelect = getPreselectedIndex("is_preselected_iot_host",
            "key_is_iot_host_check", 0);
        if (!this.iotIndexSelected) {
            indexSelect = iotIndex;
        }
        String[] dialogItems = context.getResources().getStringArray(R.array.host_iot_sub_items);
        // A stored index past the end of the array resets to the first row. For example, stored 5
        // with three IoT items gives 0.
        if (dialogItems.length <= indexSelect) {
            indexSelect = 0;
        }
        PickerOptions pickerOptions = new PickerOptions(getString(R.string.select_cloud_dialog_title),
            dialogItems, dialogItems, indexSelect);
        pickerOptions.setIndexStringResultListener(new SimpleResultCallback() {
            @Override
            public void onResult(int indexItem, String item) {
                handleIotIndexSelected(indexItem);
            }
        });
        com.huawei.smarthome.common.ui.dialog.DialogHelper.showListDialog(this, pickerOptions, true);
    }

    // 选择运营云配置
    public final void showOperationCloudDialog() {
        LogUtil4.infoExFlush(true, TAG, "showSelectHiCallCloud");
        // Reads from the operation key with the operation check key and default 0.
        int indexSelect = getPreselectedIndex("is_preselected_operation_host_index",
                "key_is_operation_host_check", 0);
        if (!this.operationIndexSelected) {
            indexSelect = operationIndex;
        }
        String[] dialogItems = context.getResources().getStringArray(R.array.host_operation_sub_items);
        PickerOptions pickerOptions = new PickerOptions(getString(R.string.select_cloud_dialog_title),
                dialogItems, dialogItems, indexSelect);
        pickerOptions.setIndexStringResultListener(new SimpleResultCallback() {
            @Override
            public void onResult(int indexItem, String item) {
                handleOperationIndexSelected(indexItem);
            }
        });
        com.huawei.smarthome.common.ui.dialog.DialogHelper.showListDialog(this, pickerOptions, true);
    }

    // 选择音箱云配置
    public final void showSpeakerCloudDialog() {
        LogUtil4.infoExFlush(true, TAG, "showSelectSpeakerCloud");
        int indexSelect = getPreselectedIndex("is_preselected_speaker_host_index",
                "key_is_speaker_host_check", 0);
        if (!this.speakerIndexSelected) {
            indexSelect = speakerIndex;
        }
        String[] dialogItems = context.getResources().getStringArray(R.array.host_speaker_sub_items);
        // Applies the same clamp as the IoT picker. For example, a stored 6 with four speaker
        // items opens on row 0.
        if (dialogItems.length <= indexSelect) {
            indexSelect = 0;
        }
        // The row count is captured as a final local so the callback can pass it to
        // handleSpeakerIndexSelected, which uses it to spot the last row.
        final int length = dialogItems.length;
        PickerOptions pickerOptions = new PickerOptions(getString(R.string.select_cloud_dialog_title),
                dialogItems, dialogItems, indexSelect);
        pickerOptions.setIndexStringResultListener(new SimpleResultCallback() {
            @Override
            public void onResult(int indexItem, String item) {
                handleSpeakerIndexSelected(indexItem, length);
            }
        });
        com.huawei.smarthome.common.ui.dialog.DialogHelper.showListDialog(this, pickerOptions, true);
    }

    @Override
    public void finish() {
        // Only delegates to the superclass.
        super.finish();
    }

    /**
     * Checks the typed host length. A null value returns silently, and the method shows a toast
     * but does not block or change the text.
     */
    public final void validateSpeakerUrl(String text) {
        if (text == null) {
            return;
        }

        int mMaxLength = 50;
        int highValueLength = 50;
        // Only strictly longer text triggers the toast: 51 characters shows it, while exactly 50
        // does not.
        if (text.length() > mMaxLength) {
            try {
                // The format string is filled with 50 under Locale.ROOT; a mismatched format
                // pattern throws IllegalFormatException, which is logged instead of crashing.
                ToastUtil.showShortToastText(String.format(Locale.ROOT,
                        getString(R.string.add_room_name_length_limit), highValueLength));
            } catch (IllegalFormatException exception) {
                LogUtil4.error(TAG, "format Error.");
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the tablet landscape padding after a rotation or resize.
        updateRootViewPaddingInPadLand(rootLayout);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before loadSavedIndexes and initData, which read resources through context.
        context = this;
        setContentView(R.layout.activity_cloud_settings);
        // These flags are set back to true so that the subtitles read stored values until the user
        // picks something again.
        this.smartIndexSelected =true;
        this.speakerIndexSelected =true;
        this.doraIndexSelected =true;
        this.hiCallIndexSelected =true;
        this.encyclopediaIndexSelected =true;
        this.iotIndexSelected =true;
        // The index fields are loaded first, then the rows are built from them, then the views
        // take the built list.
        loadSavedIndexes();
        initData();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns the Dora option text, taken from doraIndex after an in-page choice and from
     * getPreselectedIndex otherwise.
     */
    public final String getDoraSubTitle() {
        int defualtDoraIndex;
        if (!this.doraIndexSelected) {
            defualtDoraIndex = doraIndex;
        } else {
            defualtDoraIndex = getPreselectedIndex("is_preselected_dora_host_index",
                    "key_is_duola_host_check", 0);
        }
        List<String> doraSubTitles = Arrays.asList(context.getResources()
                .getStringArray(R.array.host_dora_sub_items));
        // Reading element 0 needs the array to have at least one entry.
        String doraDefaultSubTitle = doraSubTitles.get(0);
        // Out-of-range or negative indexes fall back to the first entry; for example, index 4 with
        // three items returns item 0.
        if (defualtDoraIndex >= doraSubTitles.size() || defualtDoraIndex < 0) {
            return doraDefaultSubTitle;
        }
        return doraSubTitles.get(defualtDoraIndex);
    }

    /**
     * Follows the Dora getter's pattern with the encyclopedia keys, flag and array.
     */
    public final String getEncyclopediaSubTitle() {
        int defualtEncyclopediaIndex;
        if (!this.encyclopediaIndexSelected) {
            defualtEncyclopediaIndex = encyclopediaIndex;
        } else {
            defualtEncyclopediaIndex = getPreselectedIndex("is_preselected_encyclopedia_host",
                    "key_is_encyclopedia_host_check", 0);
        }
        List<String> encyclopediaSubTitles = Arrays.asList(context.getResources()
                .getStringArray(R.array.host_encyclopedia_sub_items));
        String encyclopediaDefaultSubTitle = encyclopediaSubTitles.get(0);
        if (defualtEncyclopediaIndex >= encyclopediaSubTitles.size() || defualtEncyclopediaIndex < 0) {
            return encyclopediaDefaultSubTitle;
        }
        return encyclopediaSubTitles.get(defualtEncyclopediaIndex);
    }

    /**
     * Follows the Dora getter's pattern with the HiCall keys, flag and array.
     */
    public final String getHiCallSubTitle() {
        int defualtHiCallIndex;
        if (!this.hiCallIndexSelected) {
            defualtHiCallIndex = hiCallIndex;
        } else {
            defualtHiCallIndex = getPreselectedIndex("is_preselected_hicall_host_index",
                    "key_is_hicall_host_check", 0);
        }
        List<String> hiCallSubTitles = Arrays.asList(context.getResources()
                .getStringArray(R.array.host_hicall_sub_items));
        String hicallDefaultSubTitle = hiCallSubTitles.get(0);
        if (defualtHiCallIndex >= hiCallSubTitles.size() || defualtHiCallIndex < 0) {
            return hicallDefaultSubTitle;
        }
        return hiCallSubTitles.get(defualtHiCallIndex);
    }

    /**
     * Follows the Dora getter's pattern with the IoT keys, flag and array.
     */
    public final String getIotSubTitle() {
        int defualtIotIndex;
        if (!this.iotIndexSelected) {
            defualtIotIndex = iotIndex;
        } else {
            defualtIotIndex = getPreselectedIndex("is_preselected_iot_host",
                    "key_is_iot_host_check", 0);
        }
        List<String> iotSubTitles = Arrays.asList(context.getResources()
                .getStringArray(R.array.host_iot_sub_items));
        String iotDefaultSubTitle = iotSubTitles.get(0);
        if (defualtIotIndex >= iotSubTitles.size() || defualtIotIndex < 0) {
            return iotDefaultSubTitle;
        }
        return iotSubTitles.get(defualtIotIndex);
    }

    /**
     * Follows the Dora getter's pattern with the operation keys, flag and array.
     */
    public final String getOperationSubTitle() {
        int defualtOperationIndex;
        if (!this.operationIndexSelected) {
            defualtOperationIndex = operationIndex;
        } else {
            defualtOperationIndex = getPreselectedIndex("is_preselected_operation_host_index",
                    "key_is_operation_host_check", 0);
        }
        List<String> operationSubTitles = Arrays.asList(context.getResources()
                .getStringArray(R.array.host_operation_sub_items));
        String operationDefaultSubTitle = operationSubTitles.get(0);
        if (defualtOperationIndex >= operationSubTitles.size() || defualtOperationIndex < 0) {
            return operationDefaultSubTitle;
        }
        return operationSubTitles.get(defualtOperationIndex);
    }

    /**
     * Follows the same logic as the other getters, except that the array is read before the index
     * is chosen.
     */
    public final String getSmartSubTitle() {
        List<String> smartSubTitles = Arrays.asList(context.getResources()
                .getStringArray(R.array.host_smart_sub_items));
        int defualtSmartIndex;
        if (!this.smartIndexSelected) {
            defualtSmartIndex = smartIndex;
        } else {
            defualtSmartIndex = getPreselectedIndex("is_preselected_smart_host_index",
                    "is_host_index", 0);
        }
        String smartDefaultSubTitle = smartSubTitles.get(0);
        if (defualtSmartIndex >= smartSubTitles.size() || defualtSmartIndex < 0) {
            return smartDefaultSubTitle;
        }
        return smartSubTitles.get(defualtSmartIndex);
    }

    /**
     * Its fallback mirrors the clamp in showSpeakerCloudDialog, so the subtitle and the
     * preselected picker row agree for indexes past the end.
     */
    public final String getSpeakerSubTitle() {
        int defualtSpeakerIndex;
        if (!this.speakerIndexSelected) {
            defualtSpeakerIndex = speakerIndex;
        } else {
            defualtSpeakerIndex = getPreselectedIndex("is_preselected_speaker_host_index",
                    "key_is_speaker_host_check", 0);
        }
        List<String> speakerSubTitles = Arrays.asList(context.getResources()
                .getStringArray(R.array.host_speaker_sub_items));
        String speakerDefaultSubTitle = speakerSubTitles.get(0);
        if (defualtSpeakerIndex >= speakerSubTitles.size() || defualtSpeakerIndex < 0) {
            return speakerDefaultSubTitle;
        }
        return speakerSubTitles.get(defualtSpeakerIndex);
    }

    /**
     * Maps row positions 0 to 5 and 7 to their pickers; position 6 and any other value are only
     * logged.
     */
    public final void handleCustomSettingIndex(int position) {
        LogUtil4.infoExFlush(true, TAG, "handleCustomCloudSettingIndex", " position = ", position);
        if (position == 0) {
            showSmartCloudDialog(position);
        } else if (position == 1) {
            showSpeakerCloudDialog();
        } else if (position == 2) {
            showDoraCloudDialog();
        } else if (position == 3) {
            showHiCallCloudDialog();
        } else if (position == 4) {
            showOperationCloudDialog();
        } else if (position == 5) {
            showEncyclopediaCloudDialog();
        } else if (position == 7) {
            showIotCloudDialog();
        } else {
            LogUtil4.infoExFlush(true, TAG, "handleCustomCloudSettingIndex");
        }
    }

    // 选择朵拉云的index
    public final void handleDoraIndexSelected(int position) {
        LogUtil4.infoExFlush(true, TAG, "handleSelectDoraIndex", " position = ", position);
        // Written under the key that getDoraSubTitle and showDoraCloudDialog read.
        DataBaseApi.setInternalStorage("is_preselected_dora_host_index", String.valueOf(position));
        this.doraIndex = position;
        this.doraIndexSelected = false;

        // 更新界面显示
        initData();
        settingsAdapter.setData(settingItems);
    }

    // 选择百科云的index
    public final void handleEncyclopediaIndexSelected(int indexItem) {
        LogUtil4.infoExFlush(true, TAG, "handleSelectEncyclopediaIndex", " position = ", indexItem);
        // Stores the choice, records it and clears the encyclopedia flag before the rows are
        // rebuilt.
        DataBaseApi.setInternalStorage("is_preselected_encyclopedia_host", String.valueOf(indexItem));
        this.encyclopediaIndex = indexItem;
        this.encyclopediaIndexSelected = false;

        // 更新界面显示
        initData();
        settingsAdapter.setData(settingItems);
    }

    // 定义HiCall云的index
    public final void handleHiCallIndexSelected(int indexItem) {
        LogUtil4.infoExFlush(true, TAG, "handleSelectHiCallIndex", " position = ", indexItem);
        // Stores the choice, records it and clears the HiCall flag before the rows are rebuilt.
        DataBaseApi.setInternalStorage("is_preselected_hicall_host_index", String.valueOf(indexItem));
        this.hiCallIndex = indexItem;
        this.hiCallIndexSelected = false;
        // 更新界面显示
        initData();
        settingsAdapter.setData(settingItems);
    }
}
