/*
 * Lists the languages the earphones reported and sends the one the user taps. The intent's
 * infoList holds the earphone values and its "language" extra holds the selected index. Each value
 * is shown by the label at the matching index of a second resource array, or as the raw value when
 * it has no match. A tap only records the choice and posts event 16384, and onEvent does the
 * sending. The reply comes back as 16385 on success, shown as a toast, or 16386 on failure, which
 * reverts the list to pendingPosition.
 */
package com.huawei.perrier.ota.fiji.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.EventBus2;
import cafebabe.BluetoothUtils2;
import cafebabe.LogUtil;
import cafebabe.SharedPreferenceUtils;
import cafebabe.ProtocolCallback;
import cafebabe.ScreenUtil;
import cafebabe.ToastUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.perrier.R;
import com.huawei.perrier.ota.base.event.Event;
import com.huawei.perrier.ota.base.ui.BaseActivity;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;
import com.huawei.perrier.ota.ui.utils.LanguageAdapter;
import com.huawei.perrier.ota.ui.views.ColumnLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 耳机语言设置页
 */
public class LanguageSettingActivity extends BaseActivity {
    public List<String> languageCodes = new ArrayList<>();
    /**
     * Values as sent to the earphones; onCreate replaces this list with the one from the intent.
     */
    public List<String> infoList = new ArrayList<>();
    /**
     * Labels shown in the list, at the same indices as infoList.
     */
    public List<String> displayNames = new ArrayList<>();
    /**
     * Index last tapped; it becomes the confirmed index only after the earphones accept it.
     */
    public int currentPosition;
    public LinearLayout backLayout;
    public RecyclerView languageListView;
    public LanguageAdapter languageAdapter;
    /**
     * Value to send. When it is the follow-system entry, onEvent replaces it with a concrete
     * language value.
     */
    public String selectedLanguage;
    public String selectedLanguageName;
    /**
     * Index the earphones last accepted, restored in the list when a request fails.
     */
    public int pendingPosition;
    public ColumnLinearLayout columnLayout;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_setting);
        // The two arrays run in parallel: language holds the values compared against infoList, and
        // languageCode holds the label shown for the same index.
        final String[] languageCode = getResources().getStringArray(
            R.array.language_content_fiji);
        final String[] language = getResources().getStringArray(R.array.language_fiji);

        // 获取传过来的语言版本数据
        if (getIntent() != null) {
            infoList = getIntent().getStringArrayListExtra("infoList");
            if (infoList != null && infoList.size() > 0) {
                for (int i = 0; i < infoList.size(); i++) {
                    for (int j = 0; j < language.length; j++) {
                        // Entries with no match are shown by their raw value below, so displayNames
                        // keeps the same indices as infoList.
                        if (infoList.get(i).equals(language[j])) {
                            addDisplayName(languageCode[j]);
                            LogUtil.debug("LanguageSettingActivity", "earList " + i + infoList.get(i));
                            break;
                        }
                    }
                    // Example: with infoList ["a","b"] and only "a" in language, the labels become
                    // [label of "a", "b"].
                    if (displayNames.size() <= i) {
                        addDisplayName(infoList.get(i));
                    }
                }
            }
            // An index above infoList.size() falls back to 0. With infoList null the index is
            // kept, but the list is empty.
            currentPosition = getIntent().getIntExtra("language", 0);
            if (infoList != null && currentPosition > infoList.size()) {
                currentPosition = 0;
            }
            // Both start at the received index, so a failure before any success reverts to it.
            pendingPosition = currentPosition;
        }
        languageListView = findViewById(R.id.language_listview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        languageListView.setLayoutManager(layoutManager);

        backLayout = findViewById(R.id.linearlayout);

        languageAdapter = new LanguageAdapter(this, displayNames);
        languageListView.setAdapter(languageAdapter);
        languageAdapter.setSelectedPosition(currentPosition);
        LogUtil.debug(
            "LanguageSettingActivity", "mCurrentLanguagePosition: " + currentPosition);
        languageAdapter.notifyDataSetChanged();

        // 设置语言版本点击事件
        languageAdapter.setOnItemClickListener(
            new LanguageAdapter.OnItemClickListener2() {
                @Override
                public void onItemClick(View view, int position) {
                    LogUtil.debug(
                        "LanguageSettingActivity", "onItemClick  " + position);
                    // Only positions within infoList are accepted; displayNames has the same
                    // indices.
                    if (infoList != null && infoList.size() > 0 && position <= infoList.size() - 1) {
                        selectedLanguage = infoList.get(position);
                        LogUtil.debug(
                            "LanguageSettingActivity", "LanguageData: " + selectedLanguage);
                        languageAdapter.setSelectedPosition(position);
                        selectedLanguageName = displayNames.get(position);
                        currentPosition = position;
                        // Posting 16384 hands the send to onEvent; the true payload is not read
                        // there.
                        EventBus2.post(new Event<>(16384, true));
                        languageAdapter.notifyDataSetChanged();
                    }
                }
            });

        backLayout.setOnClickListener(
            new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View v) {
                    finish();
                    ViewClickInstrumentation.clickOnView(v);
                }
            });
        columnLayout = findViewById(R.id.column_layout);
        if (ScreenUtil.isLargeScreen) {
            columnLayout.updateColumnLayout(this, getWindow());
        }
    }

    /**
     * Appends to displayNames and returns that same list; the callers here ignore the return
     * value.
     */
    private List<String> addDisplayName(String name) {
        displayNames.add(name);
        return displayNames;
    }

    @Override
    public boolean isEventReceiverEnabled() {
        return true;
    }

    @Override
    public void onEvent(Event event) {
        switch (event.getCode()) {
            //收到语言选中改变的回调事件
            case 16386:
                languageAdapter.setSelectedPosition(pendingPosition);
                languageAdapter.notifyDataSetChanged();
                break;
            //发送语言信息到耳机
            case 16384:
                // followSystem is computed before selectedLanguage is replaced. The saved
                // preference therefore records the user's follow-system choice, even though a
                // concrete value is what gets sent: zh_CN when the phone is Chinese, otherwise
                // en_GB.
                final boolean followSystem = selectedLanguage != null && selectedLanguage
                        .equals(getString(R.string.language_follow_system));
                if (followSystem) {
                    selectedLanguage = getString(
                        BluetoothUtils2.isChinese(this) ? R.string.zh_CN : R.string.en_GB);
                }
                ProtocolAPI.getInstance().setLanguageSetting(
                    selectedLanguage, new ProtocolCallback() {
                        @Override
                        public void onFailure(int errorCode) {
                            LogUtil.info(
                                "LanguageSettingActivity",
                                "language setting failed. errorCoed: " + errorCode);
                            // The error code is carried in the event, but case 16386 ignores it
                            // and only restores the list to pendingPosition.
                            EventBus2.post(new Event<>(16386, errorCode));
                        }

                        @Override
                        public void onSuccess(Object data) {
                            LogUtil.info(
                                "LanguageSettingActivity",
                                "language setting succeed.");
                            // The follow-system preference is stored once the earphones accept the
                            // choice.
                            SharedPreferenceUtils.saveValue("LANGUAGE_FOLLOW_SYSTEM", followSystem);

                            EventBus2.post(
                                new Event<>(16385, selectedLanguageName));
                            // The tapped index becomes the confirmed one, so later failures revert
                            // to it.
                            languageAdapter.setSelectedPosition(currentPosition);
                            pendingPosition = currentPosition;
                        }
                    });
                break;
            // 耳机回应语言信息设置成功后，提示用户语言切换成功
            case 16385:
                // The label of the tapped entry fills the placeholder of language_settings; the
                // event's own payload is not read.
                ToastUtil.showToast(getResources().getString(R.string.language_settings, selectedLanguageName));
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the column layout for the new window size on large screens.
        if (ScreenUtil.isLargeScreen) {
            columnLayout.updateColumnLayout(this, getWindow());
        }
    }
}
