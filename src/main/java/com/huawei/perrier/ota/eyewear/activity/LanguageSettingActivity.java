/*
 * Lets the user pick a device language from the codes passed in the launching intent, shows their
 * readable names in a list, and sends the choice to the device. A tap only records the choice and
 * posts event 16384. onEvent then makes the protocol call, and its callbacks post 16385 on success
 * or 16386 on failure, which onEvent handles in turn to show a toast or roll back.
 * selectedPosition tracks the pending pick, while currentPosition keeps the last one the device
 * accepted, so a failure can restore the list highlight.
 */
package com.huawei.perrier.ota.eyewear.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ProtocolCallback;
import cafebabe.EventBus2;
import cafebabe.ToastUtil2;
import cafebabe.SharedPreferenceUtils;
import cafebabe.BluetoothUtils2;
import cafebabe.Logger5;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.base.event.Event;
import com.huawei.perrier.ota.base.ui.BaseActivity;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;
import com.huawei.perrier.ota.ui.utils.LanguageAdapter;

import java.util.ArrayList;
import java.util.List;

public class LanguageSettingActivity extends BaseActivity {
    private static final String TAG = "LanguageSettingActivity";
    private LanguageAdapter languageAdapter;
    private RecyclerView languageList;
    private List<String> languageNames = new ArrayList<>();
    /**
     * Raw language codes from the intent, read by list position in onItemClick; the intent's list
     * replaces this one and may be null.
     */
    private List<String> infoList = new ArrayList<>();
    private String selectedLanguage;
    private String selectedLanguageName;
    private LinearLayout languageLayout;
    /**
     * Last position the device confirmed; the 16386 rollback returns the highlight here.
     */
    private int currentPosition;
    /**
     * Readable names shown by the adapter, added in infoList order but only for codes found in the
     * mapping array.
     */
    private List<String> displayLanguages = new ArrayList<>();
    private int selectedPosition;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_language_setting);
        // The two arrays are parallel: a code at index j in R.array.language has its display name
        // at the same index j in R.array.language_content.
        String[] mLanguageDisplayMapping = getResources().getStringArray(R.array.language_content);
        String[] mLanguageMapping = getResources().getStringArray(R.array.language);
        if (getIntent() != null) {
            infoList = getIntent().getStringArrayListExtra("infoList");
            if (infoList != null && infoList.size() > 0) {
                for (int i = 0; i < infoList.size(); i++) {
                    // Scans the mapping for an exact match of each code and adds its name. A code
                    // with no match adds nothing, and break stops at the first match so a
                    // duplicate entry in the mapping is not added twice.
                    for (int j = 0; j < mLanguageMapping.length; j++) {
                        if (infoList.get(i).equals(mLanguageMapping[j])) {
                            addLanguage(mLanguageDisplayMapping[j]);
                            Logger5.debug(TAG, "earList " + i + infoList.get(i));
                            break;
                        }
                    }
                }
            }
            selectedPosition = getIntent().getIntExtra("language", 0);
            // An initial index larger than the code count falls back to 0. For example, with three
            // codes an index of 5 becomes 0, while an index of 3 is kept.
            if (infoList != null && selectedPosition > infoList.size()) {
                selectedPosition = 0;
            }
            currentPosition = selectedPosition;
        }
        languageList = findViewById(R.id.language_listview);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        languageList.setLayoutManager(manager);

        languageLayout = findViewById(R.id.linearlayout);
        languageAdapter = new LanguageAdapter(this, displayLanguages);
        languageList.setAdapter(languageAdapter);
        languageAdapter.setSelectedPosition(selectedPosition);

        Logger5.debug(TAG, "mCurrentLanguagePosition: " + selectedPosition);
        languageAdapter.notifyDataSetChanged();
        languageAdapter.setOnItemClickListener(new LanguageAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                Logger5.debug(TAG, "onItemClick  " + position);
                List<String> list = infoList;
                // Ignores the tap when there are no codes or the position lies past the last code,
                // so the get calls below stay within infoList.
                if (list == null || list.size() <= 0 || position > infoList.size() - 1) {
                    return;
                }
                selectedLanguage = infoList.get(position);
                Logger5.debug(TAG, "LanguageData: " + selectedLanguage);
                languageAdapter.setSelectedPosition(position);
                selectedLanguageName = displayLanguages.get(position);
                selectedPosition = position;
                // Sending is left to onEvent through the bus. The highlight moves at once, but
                // currentPosition changes only after the device answers.
                EventBus2.post(new Event(16384, true));
                languageAdapter.notifyDataSetChanged();
            }
        });

        languageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

    }

    private List<String> addLanguage(String language) {
        displayLanguages.add(language);
        return displayLanguages;
    }


    @Override
    public void onEvent(Event event) {
        switch (event.getCode()) {
            // a language was picked: send it to the device
            case 16384:
                Boolean isFollowSystem = Boolean.FALSE;
                // The follow-system entry is not a device code. It is replaced by zh_CN or en_GB
                // depending on BluetoothUtils2.isChinese(this), and the flag records that the user
                // chose to follow the system.
                if (selectedLanguage != null && selectedLanguage.equals(getString(R.string.language_follow_system))) {
                    selectedLanguage = BluetoothUtils2.isChinese(this)
                            ? getString(R.string.zh_CN) : getString(R.string.en_GB);
                    isFollowSystem = Boolean.TRUE;
                }
                // Copied into a final local so the anonymous callback can read it.
                final Boolean followSystem = isFollowSystem;
                ProtocolAPI.getInstance().setLanguageSetting(selectedLanguage, new ProtocolCallback() {

                    @Override
                    public void onSuccess(Object result) {
                        Logger5.info(TAG, "language setting succeed.");
                        // The follow-system flag is saved only after the device accepts, so a
                        // failed send leaves the stored preference unchanged.
                        SharedPreferenceUtils.saveValue("LANGUAGE_FOLLOW_SYSTEM", followSystem);
                        EventBus2.post(new Event(16385, selectedLanguageName));
                        languageAdapter.setSelectedPosition(selectedPosition);
                        currentPosition = selectedPosition;
                    }

                    @Override
                    public void onFailure(int code) {
                        Logger5.info(TAG, "language setting failed. errorCoed: " + code);
                        // Posts 16386 instead of touching the adapter here, so the rollback runs
                        // through onEvent just like the success path.
                        EventBus2.post(new Event(16386, true));
                    }

                });
                break;

            // the device accepted the language
            case 16385:
                // The name comes from selectedLanguageName when the toast is shown, not from the
                // event payload.
                ToastUtil2.showShortToast(
                        getResources().getString(R.string.language_settings, selectedLanguageName));
                break;

            // restore the last confirmed selection
            case 16386:
                languageAdapter.setSelectedPosition(currentPosition);
                languageAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isEventReceiverEnabled() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
