/*
 * Shows a fixed disclosure list for one device: onCreate reads a "deviceId" extra, and if
 * DeviceEntityManager has no entity for it, the activity finishes without building anything.
 * Otherwise initView hides the history layout from InformationDetailActivity and fills seven rows
 * in order. Each row follows the same sequence. showNameRow reveals the row group and its label,
 * and the label gets a row-specific string. showScenarioItem then fills the purpose, scene and
 * collection-situation items, and hideViews removes the situation divider and the content view.
 * All seven rows share the same purpose, scene and situation strings and differ only in their
 * label text and view IDs.
 */
package com.huawei.smarthome.about.personinfo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cafebabe.DeviceEntityManager;
import cafebabe.Logger;

import com.huawei.app.about.R;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

public class NetworkInfoActivity extends InformationDetailActivity {
    public static final String logTag = "NetworkInfoActivity";

    /**
     * 隐藏历史记录布局，并设置各网络信息项
     */
    private void initView() {
        // getHistoryLayout may return null, so the history section is hidden only when one exists;
        // the rows below are set up either way.
        View view = getHistoryLayout();
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        // Rows are filled top to bottom and independently of each other; an early return in one
        // setup method leaves the later rows unaffected.
        setupInformationOne();
        setupInformationTwo();
        setupInformationThree();
        setupInformationFour();
        setupInformationFive();
        setupInformationSix();
        setupInformationSeven();
    }

    /**
     * Fills the first row with the WLAN name label. Rows two to seven repeat these steps with
     * their own view IDs and label strings. If the early return is taken, the group and label that
     * showNameRow already made visible stay visible, with no text or scenario items set.
     */
    public final void setupInformationOne() {
        TextView nameView = showNameRow(R.id.information_one, R.id.information_name_one);
        if (nameView == null) {
            Logger.w(true, logTag, "mDeviceMac is null");
            return;
        }
        setInfoViewVisible(R.id.information_one);
        nameView.setText(R.string.person_information_wlan_name);
        showScenarioItem(R.id.purpose_one, R.string.use_information_purpose, R.string.person_information_wlan_purpose);
        showScenarioItem(R.id.scene_one, R.string.use_information_scenro, R.string.person_information_dev_scene);
        showScenarioItem(R.id.situation_one, R.string.collection_situation, R.string.person_information_sit_one);
        // The divider below the situation item and the content view are removed, so the row ends
        // at its three scenario items.
        hideViews(R.id.situation_one_divider, R.id.content_one);
    }

    /**
     * Same steps as setupInformationOne for the second row, labelled with
     * person_information_wlan_state.
     */
    public final void setupInformationTwo() {
        TextView nameView = showNameRow(R.id.information_two, R.id.information_name_two);
        if (nameView == null) {
            Logger.w(true, logTag, "mDeviceMac is null");
            return;
        }
        nameView.setText(R.string.person_information_wlan_state);
        setInfoViewVisible(R.id.information_two);
        showScenarioItem(R.id.purpose_two, R.string.use_information_purpose, R.string.person_information_wlan_purpose);
        showScenarioItem(R.id.scene_two, R.string.use_information_scenro, R.string.person_information_dev_scene);
        showScenarioItem(R.id.situation_two, R.string.collection_situation, R.string.person_information_sit_one);
        hideViews(R.id.situation_two_divider, R.id.content_two);
    }

    /**
     * Same steps for the third row, labelled with person_information_wifi_table.
     */
    public final void setupInformationThree() {
        TextView nameView = showNameRow(R.id.information_three, R.id.information_name_three);
        if (nameView == null) {
            Logger.w(true, logTag, "mDeviceMac is null");
            return;
        }
        nameView.setText(R.string.person_information_wifi_table);
        setInfoViewVisible(R.id.information_three);
        showScenarioItem(R.id.purpose_three, R.string.use_information_purpose,
            R.string.person_information_wlan_purpose);
        showScenarioItem(R.id.scene_three, R.string.use_information_scenro, R.string.person_information_dev_scene);
        showScenarioItem(R.id.situation_three, R.string.collection_situation,
            R.string.person_information_sit_one);
        hideViews(R.id.situation_three_divider, R.id.content_three);
    }

    /**
     * Same steps for the fourth row, labelled with person_information_wifi_password.
     */
    public final void setupInformationFour() {
        TextView nameView = showNameRow(R.id.information_four, R.id.information_name_four);
        if (nameView == null) {
            Logger.w(true, logTag, "mDeviceMac is null");
            return;
        }
        nameView.setText(R.string.person_information_wifi_password);
        setInfoViewVisible(R.id.information_four);
        showScenarioItem(R.id.purpose_four, R.string.use_information_purpose,
            R.string.person_information_wlan_purpose);
        showScenarioItem(R.id.scene_four, R.string.use_information_scenro, R.string.person_information_dev_scene);
        showScenarioItem(R.id.situation_four, R.string.collection_situation,
            R.string.person_information_sit_one);
        hideViews(R.id.situation_four_divider, R.id.content_four);
    }

    /**
     * Same steps for the fifth row, labelled with person_information_wlan_ip.
     */
    public final void setupInformationFive() {
        TextView nameView = showNameRow(R.id.information_five, R.id.information_name_five);
        if (nameView == null) {
            Logger.w(true, logTag, "mDeviceMac is null");
            return;
        }
        setInfoViewVisible(R.id.information_five);
        nameView.setText(R.string.person_information_wlan_ip);
        showScenarioItem(R.id.purpose_five, R.string.use_information_purpose,
            R.string.person_information_wlan_purpose);
        showScenarioItem(R.id.scene_five, R.string.use_information_scenro, R.string.person_information_dev_scene);
        showScenarioItem(R.id.situation_five, R.string.collection_situation,
            R.string.person_information_sit_one);
        hideViews(R.id.situation_five_divider, R.id.content_five);
    }

    /**
     * Same steps for the sixth row, labelled with person_information_wlan_bssid.
     */
    public final void setupInformationSix() {
        TextView nameView = showNameRow(R.id.information_six, R.id.information_name_six);
        if (nameView == null) {
            Logger.w(true, logTag, "mDeviceMac is null");
            return;
        }
        setInfoViewVisible(R.id.information_six);
        nameView.setText(R.string.person_information_wlan_bssid);
        showScenarioItem(R.id.purpose_six, R.string.use_information_purpose,
            R.string.person_information_wlan_purpose);
        showScenarioItem(R.id.scene_six, R.string.use_information_scenro, R.string.person_information_dev_scene);
        showScenarioItem(R.id.situation_six, R.string.collection_situation,
            R.string.person_information_sit_one);
        hideViews(R.id.situation_six_divider, R.id.content_six);
    }

    /**
     * Same steps for the seventh row, labelled with person_information_wifi_ssid.
     */
    public final void setupInformationSeven() {
        TextView nameView = showNameRow(R.id.information_seven, R.id.information_name_seven);
        if (nameView == null) {
            Logger.w(true, logTag, "mDeviceMac is null");
            return;
        }
        nameView.setText(R.string.person_information_wifi_ssid);
        setInfoViewVisible(R.id.information_seven);
        showScenarioItem(R.id.purpose_seven, R.string.use_information_purpose,
            R.string.person_information_wlan_purpose);
        showScenarioItem(R.id.scene_seven, R.string.use_information_scenro, R.string.person_information_dev_scene);
        showScenarioItem(R.id.situation_seven, R.string.collection_situation,
            R.string.person_information_sit_one);
        hideViews(R.id.situation_seven_divider, R.id.content_seven);
    }

    /**
     * Both IDs must resolve in the current content view. The results are used without a null
     * check, so a missing ID throws NullPointerException.
     */
    private void hideViews(int situationId, int contentId) {
        View situationView = findViewById(situationId);
        View contentView = findViewById(contentId);
        situationView.setVisibility(View.GONE);
        contentView.setVisibility(View.GONE);
    }

    /**
     * Makes the row container and its label visible and returns the label so the caller can set
     * its text. findViewById's generic return is assigned to HwTextView, so the view with rowId
     * must be one or the assignment throws ClassCastException.
     */
    public final HwTextView showNameRow(int groupId, int rowId) {
        View rowGroup = findViewById(groupId);
        HwTextView labelView = findViewById(rowId);
        rowGroup.setVisibility(View.VISIBLE);
        labelView.setVisibility(View.VISIBLE);
        return labelView;
    }

    /**
     * Every scenario row holds its own use_scenarios and scenarios_description children, so the
     * lookups are scoped to the row view. Searching from the activity would return the first match
     * in the whole hierarchy. The row is made visible only after both texts are set.
     */
    private void showScenarioItem(int rowId, int titleId, int descriptionId) {
        View view = findViewById(rowId);
        TextView titleView = view.findViewById(R.id.use_scenarios);
        titleView.setText(titleId);
        TextView descriptionView = view.findViewById(R.id.scenarios_description);
        descriptionView.setText(descriptionId);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * The deviceId extra is used only to check that a device entity exists and is not kept.
     * finish() does not end this method, so the return is needed to keep initView from running for
     * an unknown device.
     */
    private void initData() {
        Intent intent = getIntent();
        String deviceId = new SafeIntent(intent).getStringExtra("deviceId");
        if (DeviceEntityManager.getDeviceEntity(deviceId) == null) {
            Logger.w(true, logTag, "deviceEntity is null");
            finish();
            return;
        }
        initView();
    }

    /**
     * This class never calls setContentView, so the row lookups rely on the content view being in
     * place once super.onCreate returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }
}
