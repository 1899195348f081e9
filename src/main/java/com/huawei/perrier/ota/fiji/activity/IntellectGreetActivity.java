/*
 * Shows and edits a connected device's greet setting and the language it uses. On create, the
 * switch and a full language list are first filled from values stored on the phone under the
 * device address. Then the greet state and the device's supported and current languages are
 * requested over ProtocolAPI; replies arrive on a callback thread and are posted to the UI thread,
 * where the list is rebuilt to the supported subset. Switch changes and language taps are shown at
 * once and sent to the device, rolled back in the UI on failure, and on success stored under the
 * device address.
 */
package com.huawei.perrier.ota.fiji.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ProtocolCallback;
import cafebabe.StatusBarHelper;
import cafebabe.ToastUtil2;
import cafebabe.SharedPreferenceUtils;
import cafebabe.BluetoothUtils2;
import cafebabe.Logger5;
import cafebabe.ServerUrls;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.base.event.Event;
import com.huawei.perrier.ota.base.ui.BaseActivity;
import com.huawei.perrier.ota.spp.client.function.SPPClientManager;
import com.huawei.perrier.ota.spp.entity.LanguageInfo;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.huawei.perrier.ota.ui.utils.LanguageAdapter;
import com.huawei.perrier.ota.ui.views.ColumnLinearLayout;
import com.huawei.uikit.phone.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;

import java.util.ArrayList;

/**
 * intellect greet activity
 */
public class IntellectGreetActivity extends BaseActivity {
    private String tag = IntellectGreetActivity.class.getSimpleName();

    private HwSwitch greetSwitch;

    /**
     * Greet state last applied in the UI and sent to the device; the failure handler inverts it to
     * recover the previous state, and the success handler stores it per device.
     */
    private boolean greetEnabled;

    /**
     * True only while the failure handler resets the switch, so the switch listener does not send
     * that programmatic change back to the device.
     */
    private boolean revertingGreet;

    /**
     * The language card and its title are shown and hidden together, visible only while greet is
     * on.
     */
    private HwAdvancedCardView languageCard;

    private RelativeLayout titleLanguageLayout;

    private ColumnLinearLayout columnLayout;

    /**
     * Parallel to languageLabels: the key at index i is the language code sent to the device, the
     * label at the same index is the text shown in the list and saved on the phone.
     */
    private ArrayList<String> languageKeys = new ArrayList<>();

    private ArrayList<String> languageLabels = new ArrayList<>();

    private RecyclerView languageList;

    private LanguageAdapter languageAdapter;

    /**
     * Row currently highlighted in the adapter; it moves on a tap before the device has answered.
     */
    private int selectedIndex = 0;

    /**
     * Row the device last accepted, or that matched the stored or reported current language;
     * failure handlers move the highlight back to it.
     */
    private int confirmedIndex = 0;

    /**
     * Null until getLanguageSetting succeeds; populateLanguages is only called after it has been
     * set.
     */
    private LanguageInfo languageInfo = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setStatusBarColorWithFlags(this, getResources().getColor(R.color.fiji_color_subbg), false);
        setContentView(R.layout.activity_intellect_greet);
        // Must run first, because the next two steps use greetSwitch and languageList, which it
        // looks up.
        initViews();
        // Fills the screen from values stored on the phone so something is shown before the device
        // replies.
        initLanguageFromDevice();
        // Both requests are asynchronous; their replies update the same views afterwards.
        loadSettings();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the column layout after a configuration change, under the same flag check as
        // initViews.
        if (ServerUrls.enableWhitelist) {
            columnLayout.applyColumnLayout(this, getWindow());
        }
    }

    private void loadSettings() {
        loadGreetState();
        loadLanguageInfo();
    }

    /**
     * Runs on the UI thread once languageInfo is set. Clears both lists in place and rebuilds them
     * from the resource arrays, keeping only codes the device lists, in resource order; when the
     * device gives no list, every resource entry is kept.
     */
    private void populateLanguages() {
        if (languageKeys != null) {
            languageKeys.clear();
        } else {
            languageKeys = new ArrayList<>();
        }

        if (languageLabels != null) {
            languageLabels.clear();
        } else {
            languageLabels = new ArrayList<>();
        }
        // The two arrays are read as parallel, so entry i of the content array is the label for
        // code i, and the content array must be at least as long as the code array.
        String[] stringLanguage = getResources().getStringArray(R.array.language_fiji);
        String[] stringContent = getResources().getStringArray(R.array.language_content_fiji);
        if (languageInfo != null) {
            String currentLangCode = languageInfo.getCurrentLanguage();
            Logger5.info(tag, "current language: " + languageInfo.getCurrentLanguage());
            ArrayList<String> langSupport = languageInfo.getLanguageList();
            if (langSupport != null) {
                // Example: resource codes [a, b, c] and device list [c, a] give keys [a, c]; a
                // code listed twice by the device is added twice.
                for (int i = 0; i < stringLanguage.length; i++) {
                    for (int j = 0; j < langSupport.size(); j++) {
                        Logger5.debug(tag, langSupport.get(j));
                        if (stringLanguage[i].equals(langSupport.get(j))) {
                            addLanguageKey(stringLanguage[i]);
                            addLanguageLabel(stringContent[i]);
                        }
                    }
                }
            } else {
                for (int i = 0; i < stringLanguage.length; i++) {
                    addLanguageKey(stringLanguage[i]);
                    addLanguageLabel(stringContent[i]);
                }
            }

            // Find current language position in the supported list.
            for (int idx = 0; idx < languageKeys.size(); idx++) {
                // Later matches win; if the current code is not in the list, both indices keep
                // their previous values. With keys [a, c] and current code c, both become 1.
                if (languageKeys.get(idx).equals(currentLangCode)) {
                    selectedIndex = idx;
                    confirmedIndex = idx;
                }
            }

            // A new adapter replaces the one made in initLanguageFromDevice, bound to the rebuilt
            // label list, so the earlier click listener goes with it.
            languageAdapter = new LanguageAdapter(this, languageLabels);
            languageList.setAdapter(languageAdapter);
            languageAdapter.setSelectedPosition(selectedIndex);
            languageAdapter.notifyDataSetChanged();
            // Register click callback. On success, the selected language label is saved for the device.
            languageAdapter.setOnItemClickListener(new LanguageAdapter.OnItemClickListener2() {
                @Override
                public void onItemClick(View view, int position) {
                    Logger5.debug(tag, "onItemClick  " + position);
                    // Ignores a position past the end of languageKeys.
                    if (languageKeys == null || languageKeys.size() <= 0
                        || position > languageKeys.size() - 1) {
                        return;
                    }
                    String selectedKey = languageKeys.get(position);
                    final String selectedLabel = languageLabels.get(position);
                    Logger5.debug(tag, "LanguageData: " + selectedKey);
                    // The highlight moves at once, before the device answers; confirmedIndex stays
                    // unchanged until success.
                    languageAdapter.setSelectedPosition(position);
                    selectedIndex = position;
                    languageAdapter.notifyDataSetChanged();
                    // The code, not the label, is what the device receives.
                    ProtocolAPI.getInstance().setLanguageSetting(selectedKey, new ProtocolCallback() {
                        @Override
                        public void onFailure(int errorCode) {
                            Logger5.info(tag, "language setting failed. errorCoed: " + errorCode);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Moves the highlight back to the last accepted row;
                                    // selectedIndex itself keeps the failed tap.
                                    languageAdapter.setSelectedPosition(confirmedIndex);
                                    languageAdapter.notifyDataSetChanged();
                                }
                            });
                        }

                        @Override
                        public void onSuccess(Object response) {
                            Logger5.info(tag, "language setting succeed.");
                            // Runs on the callback thread, not through runOnUiThread. It uses the
                            // row and label taken at the tap, so a later tap does not change them.
                            // The label, not the code, is saved.
                            confirmedIndex = position;
                            String currentDevMac = SPPClientManager.getInstance().getConnectedDeviceAddress();
                            // Saving is skipped when there is no connected address or it fails the
                            // MAC check.
                            if (currentDevMac != null && BluetoothUtils2.isValidMac(currentDevMac)) {
                                SharedPreferenceUtils.setCurrentLanguage(currentDevMac, selectedLabel);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Reads only values stored on the phone: the greet flag and language label saved under the
     * connected device's address, plus the full resource language list. A stored true checks the
     * switch, and its listener then runs applyGreetState, which sends that value to the device.
     */
    private void initLanguageFromDevice() {
        String currentDevMac = SPPClientManager.getInstance().getConnectedDeviceAddress();
        if (currentDevMac != null && BluetoothUtils2.isValidMac(currentDevMac)) {
            boolean greetStatus = SharedPreferenceUtils.getGreet(currentDevMac);
            greetSwitch.setChecked(greetStatus);
        }
        String[] stringLanguage = this.getResources().getStringArray(R.array.language_fiji);
        String[] stringContent = this.getResources().getStringArray(R.array.language_content_fiji);

        // Enumerate all supported languages
        for (int i = 0; i < stringLanguage.length; i++) {
            addLanguageKey(stringLanguage[i]);
            addLanguageLabel(stringContent[i]);
        }
        // The stored value is a label, since the success handlers save labels, so it is matched
        // against languageLabels rather than the codes. The lookup also runs when the address is
        // null or fails the MAC check.
        String currentLangCode = SharedPreferenceUtils.getCurrentLanguage(currentDevMac);
        for (int idx = 0; idx < languageLabels.size(); idx++) {
            if (languageLabels.get(idx).equals(currentLangCode)) {
                selectedIndex = idx;
                confirmedIndex = idx;
            }
        }
        languageAdapter = new LanguageAdapter(this, languageLabels);
        languageList.setAdapter(languageAdapter);
        languageAdapter.setSelectedPosition(selectedIndex);
        languageAdapter.notifyDataSetChanged();
        // Same tap handling as in populateLanguages; this listener stays in use only until
        // populateLanguages installs a new adapter.
        languageAdapter.setOnItemClickListener(new LanguageAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                Logger5.debug(tag, "onItemClick  " + position);
                if (languageKeys == null || languageKeys.size() <= 0
                    || position > languageKeys.size() - 1) {
                    return;
                }
                String selectedKey = languageKeys.get(position);
                final String selectedLabel = languageLabels.get(position);
                Logger5.debug(tag, "LanguageData: " + selectedKey);
                languageAdapter.setSelectedPosition(position);
                selectedIndex = position;
                languageAdapter.notifyDataSetChanged();
                ProtocolAPI.getInstance().setLanguageSetting(selectedKey, new ProtocolCallback() {
                    @Override
                    public void onFailure(int errorCode) {
                        Logger5.info(tag, "language setting failed. errorCoed: " + errorCode);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                languageAdapter.setSelectedPosition(confirmedIndex);
                                languageAdapter.notifyDataSetChanged();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(Object response) {
                        Logger5.info(tag, "language setting succeed.");
                        // The row and label used here are the ones captured when this tap
                        // happened.
                        confirmedIndex = position;
                        String currentDevMac = SPPClientManager.getInstance().getConnectedDeviceAddress();
                        if (currentDevMac != null && BluetoothUtils2.isValidMac(currentDevMac)) {
                            SharedPreferenceUtils.setCurrentLanguage(currentDevMac, selectedLabel);
                        }
                    }
                });
            }
        });
    }

    /**
     * Appends a non-null code and returns the shared list itself. Nulls are skipped, so keys and
     * labels stay aligned only if each pair is both null or both present.
     */
    private ArrayList<String> addLanguageKey(String language) {
        if (language != null) {
            languageKeys.add(language);
        }
        return languageKeys;
    }

    /**
     * Counterpart of addLanguageKey for labels, with the same null rule.
     */
    public final ArrayList<String> addLanguageLabel(String languageContent) {
        if (languageContent != null) {
            languageLabels.add(languageContent);
        }
        return languageLabels;
    }

    /**
     * On failure the switch keeps the value set from the phone's stored flag. A non-null reply is
     * read as an Integer: 0 means off and hides the language views, any other value means on and
     * shows them.
     */
    private void loadGreetState() {
        // Load greet status from the device.
        ProtocolAPI.getInstance().getGreetSetting(new ProtocolCallback() {
            @Override
            public void onFailure(int errorCode) {
                // no implementation necessary
            }

            @Override
            public void onSuccess(final Object response) {
                if (response == null) {
                    return;
                }
                final Integer state = (Integer) response;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int visibility;
                        // A setChecked that changes the checked state here goes through the switch
                        // listener, so the reported value is also sent to the device again through
                        // applyGreetState.
                        if (state == 0) {
                            greetSwitch.setChecked(false);
                            visibility = View.GONE;
                        } else {
                            greetSwitch.setChecked(true);
                            visibility = View.VISIBLE;
                        }
                        languageCard.setVisibility(visibility);
                        titleLanguageLayout.setVisibility(visibility);
                    }
                });
            }
        });

    }

    /**
     * Only a non-null reply triggers a rebuild; on failure the full resource list from
     * initLanguageFromDevice stays.
     */
    private void loadLanguageInfo() {
        // Load supported languages from the device.
        ProtocolAPI.getInstance().getLanguageSetting(new ProtocolCallback() {
            @Override
            public void onFailure(int errorCode) {
                Logger5.info(tag, "getLanguageSetting failed");
            }

            @Override
            public void onSuccess(final Object response) {
                Logger5.info(tag, "getLanguageSetting success" + response);
                if (response == null) {
                    return;
                }
                // Assigned on the callback thread and read by populateLanguages on the UI thread
                // afterwards.
                languageInfo = (LanguageInfo) response;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        populateLanguages();
                    }
                });
            }
        });
    }

    /**
     * Looks up every view the rest of the class uses, so it must run before anything touches them.
     * The language card and title start hidden until greet is known to be on.
     */
    private void initViews() {
        findViewById(R.id.reback_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        greetSwitch = findViewById(R.id.respect_button);

        // Switch changes are sent to the device.
        greetSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // Skips the programmatic reset done in applyGreetState's failure handler.
                if (!revertingGreet) {
                    applyGreetState(checked);
                }
            }
        });
        languageCard = findViewById(R.id.rl_language_setting);
        languageCard.setVisibility(View.GONE);
        titleLanguageLayout = findViewById(R.id.title_language);
        titleLanguageLayout.setVisibility(View.GONE);
        languageList = findViewById(R.id.language_listview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        languageList.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration =
            new DividerItemDecoration(this, RecyclerView.VERTICAL);
        dividerItemDecoration
            .setDrawable(ContextCompat.getDrawable(this, R.drawable.fiji_divider_no_padding));
        languageList.addItemDecoration(dividerItemDecoration);
        columnLayout = findViewById(R.id.column_layout);
        if (ServerUrls.enableWhitelist) {
            columnLayout.applyColumnLayout(this, getWindow());
        }
    }

    private void applyGreetState(final boolean targetState) {
        // When called from the switch listener, the switch is already in this state.
        greetSwitch.setChecked(targetState);
        int uiVisibility = targetState ? View.VISIBLE : View.GONE;
        languageCard.setVisibility(uiVisibility);
        titleLanguageLayout.setVisibility(uiVisibility);
        // Recorded before sending so the failure handler can invert it; with target true, a
        // failure sets it back to false and hides the language views again.
        this.greetEnabled = targetState;

        // Send greet state to the device.
        ProtocolAPI.getInstance().setGreetEnable(targetState, new ProtocolCallback() {
            @Override
            public void onFailure(int errorCode) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Revert switch and UI to previous state.
                        greetEnabled = !greetEnabled;
                        // Raised around setChecked so the listener does not send the reverted
                        // value to the device.
                        revertingGreet = true;
                        greetSwitch.setChecked(greetEnabled);
                        revertingGreet = false;
                        int uiVisibility = greetEnabled ? View.VISIBLE : View.GONE;
                        languageCard.setVisibility(uiVisibility);
                        titleLanguageLayout.setVisibility(uiVisibility);
                        showErrorToast();
                    }
                });
            }

            @Override
            public void onSuccess(Object response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String currentDevMac = SPPClientManager.getInstance().getConnectedDeviceAddress();
                        // Stores greetEnabled as it is when the reply is handled, and only under a
                        // connected address that passes the MAC check.
                        if (greetEnabled) {
                            if (currentDevMac != null && BluetoothUtils2.isValidMac(currentDevMac)) {
                                SharedPreferenceUtils.setGreet(currentDevMac, true);
                            }
                        } else {
                            if (currentDevMac != null && BluetoothUtils2.isValidMac(currentDevMac)) {
                                SharedPreferenceUtils.setGreet(currentDevMac, false);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Posts to the UI thread itself, so it can be called from any thread.
     */
    private void showErrorToast() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil2.showToast(R.string.error_setting_msg);
            }
        });
    }

    // Only the language toast event (0x4001) is handled here, and it is only logged.
    @Override
    public void onEvent(Event event) {
        if (event.getCode() == 16385) {
            Logger5.info(tag, "event ShowToastLanguageInfo");
        }
    }

    @Override
    public boolean isEventReceiverEnabled() {
        return true;
    }
}
