/*
 * Shows and edits the settings of a connected eyewear device: the double-click action for each
 * side, a greeting ("respect") toggle with its language, and a wear-detection ("perception")
 * toggle. On create it opens a loading dialog with a 20-second timeout and queries the device
 * through ProtocolAPI in a fixed chain: double-click actions, then language, then greeting state,
 * then wear detection. Each step starts the next only from its success callback, so a failure or
 * null response stops the chain and leaves the loading dialog up until the timeout fires.
 * Callbacks post view updates to the UI thread. The one dialog field is shared by the loading
 * dialog and the double-click picker, and a non-null dialogView marks an open picker so that
 * loading teardown leaves it open.
 */
package com.huawei.perrier.ota.eyewear.activity;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.DensityUtils;
import cafebabe.DoubleClickState;
import cafebabe.Logger;
import cafebabe.ProtocolCallback;
import cafebabe.SharedPreferenceUtils;
import cafebabe.ToastUtil;
import cafebabe.ToastUtil2;

import com.huawei.android.bluetooth.BtTwsWearDetectionEx;
import com.huawei.perrier.R;
import com.huawei.perrier.ota.base.event.Event;
import com.huawei.perrier.ota.base.ui.BaseActivity;
import com.huawei.perrier.ota.spp.client.function.SPPClientManager;
import com.huawei.perrier.ota.spp.entity.LanguageInfo;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;
import com.huawei.perrier.support.view.CustomDialog;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public class DeviceSettingActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = DeviceSettingActivity.class.getSimpleName();

    /**
     * Option labels in index order: 0 voice assistant, 1 play/pause, 2 no action. Indexes 0 and 1
     * equal the device action codes, while index 2 stands for device code 255.
     */
    public String[] doubleClickOptions;

    /**
     * Index highlighted in the double-click picker, read by its OK button when the choice is sent.
     */
    public int selectedIndex = 0;

    public View respectButton;

    public View perceptionButton;

    public TextView languageSettingText;

    public View languageSettingView;

    public HwSwitch respectSwitch;

    public HwSwitch perceptionSwitch;

    /**
     * Last known greeting state; a click on the respect button sends its negation, and it changes
     * only when the device confirms.
     */
    public boolean respectEnabled;

    /**
     * Last known wear-detection state; clicks send its negation, and it is updated from either the
     * platform query or the device query.
     */
    public boolean perceptionEnabled;

    /**
     * Message 0 is the loading timeout, armed in loadDeviceSettings and removed when the query
     * chain completes or on destroy. It closes the dialog only when no picker is open, so a picker
     * the user is working in survives the timeout.
     */
    public Handler timeoutHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (dialogView == null) {
                        dismissDialog();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public RelativeLayout languageSettingLayout;

    public View doubleClickLeftView;

    public View doubleClickRightView;

    public TextView doubleClickLeftText;

    public TextView doubleClickRightText;

    /**
     * Last language info reported by the device; while it is still null, the language picker list
     * holds only the first entry of the language array.
     */
    public LanguageInfo languageInfo = null;

    public ArrayList<String> itemBuffer = new ArrayList<>();

    public SingleChoiceAdapter optionAdapter;

    /**
     * Holds either the loading dialog or the double-click picker, never both; assigning a new
     * dialog drops the reference to the old one.
     */
    public CustomDialog dialog;

    /**
     * Set when the picker is built and cleared by its OK and Cancel buttons; a non-null value
     * tells the timeout and load-completion paths not to dismiss the dialog.
     */
    public View dialogView = null;

    /**
     * Kept after show so that onConfigurationChanged can rebuild whichever dialog is current.
     */
    public CustomDialog.Builder2 dialogBuilder;

    private static int getLayoutId() {
        return R.layout.activity_device_setting;
    }

    /**
     * 创建页面的方法
     *
     * @param savedInstanceState Bundle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Views and doubleClickOptions must exist before the queries start, because every query
        // callback writes into them.
        findViews();
        initSetting();
        initView();
    }

    protected void findViews() {
        languageSettingLayout = (RelativeLayout) findViewById(R.id.rl_language_setting);
        // Hidden until the greeting state is reported as enabled.
        languageSettingLayout.setVisibility(View.GONE);
        languageSettingView = findViewById(R.id.language_setting);
        languageSettingView.setOnClickListener(this);
        doubleClickLeftView = findViewById(R.id.double_click_left);
        doubleClickRightView = findViewById(R.id.double_click_right);
        doubleClickLeftView.setOnClickListener(this);
        doubleClickRightView.setOnClickListener(this);
        doubleClickRightText = findViewById(R.id.double_click_right_content);
        doubleClickLeftText = findViewById(R.id.double_click_left_content);
        languageSettingText = findViewById(R.id.language_setting_content);
        perceptionButton = findViewById(R.id.perception_button);
        respectButton = findViewById(R.id.respect_button);
        respectSwitch = findViewById(R.id.respect_switch);
        perceptionSwitch = findViewById(R.id.perception_switch);
        perceptionButton.setOnClickListener(this);
        respectButton.setOnClickListener(this);
        // The order must match the device action codes, because labels are looked up by code and
        // codes by label index.
        doubleClickOptions = new String[]{getString(R.string.enable_voice_assistant),
            getString(R.string.play_pause), getString(R.string.double_click_no)};
    }

    private void initSetting() {
        loadDeviceSettings();
    }

    private void initView() {
        findViewById(R.id.reback_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending timeout so that it cannot touch the dialog after destruction.
        timeoutHandler.removeMessages(0);
        dismissDialog();
    }

    /**
     * Starts the query chain behind a loading dialog; queryPerceptionState or the platform branch
     * of queryWearDetection ends it by closing the dialog and cancelling the timeout.
     */
    private void loadDeviceSettings() {
        showLoadingDialog();
        // Removing before sending keeps at most one pending timeout if this is called again.
        timeoutHandler.removeMessages(0);
        timeoutHandler.sendEmptyMessageDelayed(0, 20 * 1000);
        loadDoubleClickAction();
    }

    /**
     * Third step of the chain. A value of 0 means disabled and any other integer means enabled;
     * the language row is shown only while greeting is enabled.
     */
    private void queryRespectState() {
        ProtocolAPI.getInstance().getGreetSetting(new ProtocolCallback() {
            @Override
            public void onFailure(final int error) {
            }

            @Override
            public void onSuccess(final Object response) {
                if (response == null) {
                    return;
                }
                final int value = (int) response;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (value == 0) {
                            respectEnabled = false;
                            respectSwitch.setChecked(false);
                            languageSettingLayout.setVisibility(View.GONE);
                        } else {
                            respectEnabled = true;
                            respectSwitch.setChecked(true);
                            languageSettingLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
                // Runs on the callback thread right after posting, so the next query does not wait
                // for the switch update.
                queryWearDetection();
            }
        });
    }

    /**
     * First step of the chain, also called after each double-click write to reload the labels;
     * every call therefore re-runs the language, greeting and wear queries as well.
     */
    private void loadDoubleClickAction() {
        ProtocolAPI.getInstance().setupDeviceLogger();
        ProtocolAPI.getInstance().getDoubleClickAction(new ProtocolCallback() {
            @Override
            public void onFailure(final int error) {
            }

            @Override
            public void onSuccess(final Object response) {
                if (response == null) {
                    return;
                }
                final DoubleClickState info = (DoubleClickState) response;
                Logger.info(TAG, "getDoubleClickAction " + info.getLeftAction() + ";" + info.getRightAction());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int rightAction = info.getRightAction();
                        int leftAction = info.getLeftAction();
                        // negative values are shown as "no action" (255)
                        if (rightAction < 0) {
                            rightAction = 0xFF;
                        }

                        if (leftAction < 0) {
                            leftAction = 0xFF;
                        }

                        if (null == doubleClickOptions) {
                            return;
                        }

                        // Codes 0 and 1 index the labels directly, and 255 shows label 2; any
                        // other code leaves the text unchanged. For example, right=1 shows the
                        // play/pause label and left=-1 becomes 255 and shows the no-action label.
                        switch (rightAction) {
                            case 0:
                            case 1:
                                doubleClickRightText.setText(doubleClickOptions[rightAction]);
                                break;
                            case 255:
                                doubleClickRightText.setText(doubleClickOptions[2]);
                                break;
                            default:
                                break;
                        }

                        switch (leftAction) {
                            case 0:
                            case 1:
                                doubleClickLeftText.setText(doubleClickOptions[leftAction]);
                                break;
                            case 255:
                                doubleClickLeftText.setText(doubleClickOptions[2]);
                                break;
                            default:
                                break;
                        }
                    }
                });
                // Continues the chain even when the runnable returns early because the options are
                // missing, since that return only leaves the runnable.
                loadLanguageSettings();
            }
        });
    }

    /**
     * Second step of the chain. Maps each language code to its display name by array position, so
     * language_content needs at least as many entries as language.
     */
    private void loadLanguageSettings() {
        String[] language = getResources().getStringArray(R.array.language);
        String[] languageContent = getResources().getStringArray(R.array.language_content);

        for (int i = 0; i < language.length; i++) {
            languageNames.put(language[i], languageContent[i]);
        }
        ProtocolAPI.getInstance().getLanguageSetting(new ProtocolCallback() {
            @Override
            public void onFailure(final int error) {
            }

            @Override
            public void onSuccess(final Object response) {
                if (response == null) {
                    return;
                }
                languageInfo = (LanguageInfo) response;
                String currentLanguage = languageInfo.getCurrentLanguage();
                // Null when the device reports a code that is not in the resource array.
                final String curLanguage = languageNames.get(currentLanguage);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Follow-system defaults to true when never stored, and it then wins over
                        // the device's language.
                        boolean isFollowSystem = (boolean) SharedPreferenceUtils.getValue(
                            "LANGUAGE_FOLLOW_SYSTEM", true);
                        if (isFollowSystem) {
                            languageSettingText.setText(R.string.language_follow_system_content);
                        } else {
                            languageSettingText.setText(curLanguage);
                        }
                    }
                });
                queryRespectState();
            }
        });
    }

    /**
     * Last step of the chain, reached when the platform wear-detection query is not used; 0 means
     * disabled and any other integer means enabled.
     */
    private void queryPerceptionState() {
        ProtocolAPI.getInstance().getWearSetting(new ProtocolCallback() {
            @Override
            public void onFailure(final int error) {
            }

            @Override
            public void onSuccess(final Object response) {
                // This is the last step of the chain, so the loading dialog and timeout are cleared
                // even when the response is null. An open picker is left showing.
                if (dialogView == null) {
                    dismissDialog();
                }
                timeoutHandler.removeMessages(0);
                if (response == null) {
                    return;
                }

                final int value = (int) response;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (value == 0) {
                            perceptionEnabled = false;
                        } else {
                            perceptionEnabled = true;
                        }
                        perceptionSwitch.setChecked(perceptionEnabled);
                    }
                });
            }
        });
    }

    /**
     * 获取手机EUI的版本
     *
     * @return String
     */
    public static String getEmuiVersion() {
        String emuiVersion = "";
        String mDefaultValue = "";
        try {
            @SuppressLint("PrivateApi") final Class<?> findClass = Class.forName("android.os.SystemProperties");
            final Method getMethod = findClass.getDeclaredMethod("get", new Class<?>[]{String.class});
            emuiVersion = (String) getMethod.invoke(findClass, new Object[]{"ro.build.version.emui"});
            if (emuiVersion == null || TextUtils.isEmpty(emuiVersion)) {
                emuiVersion = mDefaultValue;
            }
            String[] versionSplit = emuiVersion.split("_");
            if (versionSplit != null && versionSplit.length > 1) {
                emuiVersion = versionSplit[1];
            } else if (versionSplit != null && versionSplit.length > 0) {
                emuiVersion = versionSplit[0];
            } else {
                emuiVersion = "";
            }
        } catch (NoSuchMethodException e) {
            Logger.error(TAG, "error = NoSuchMethodException");
        } catch (ClassNotFoundException e) {
            Logger.error(TAG, "error = ClassNotFoundException");
        } catch (IllegalAccessException e) {
            Logger.error(TAG, "error = IllegalAccessException");
        } catch (InvocationTargetException e) {
            Logger.error(TAG, "error = InvocationTargetException");
        }
        Logger.info(TAG, "emuiVersion = " + emuiVersion);
        return emuiVersion;
    }

    /**
     * Fourth step of the chain. It uses the platform wear-detection API only when the version's
     * major number is above 9, BtTwsWearDetectionEx loads and a device address is known; otherwise
     * it falls back to the device query. For example, "10.1.0" gives the text before the first
     * dot, 10, so the platform path runs; "9.1" gives 9, and a value with no dot throws in
     * substring, which is caught, so both use the device query.
     */
    private void queryWearDetection() {
        String emuiVersion = getEmuiVersion();
        int runningCode = 0;
        if (!TextUtils.isEmpty(emuiVersion)) {
            try {
                int valid = Integer.parseInt(emuiVersion.substring(0, emuiVersion.indexOf(".")));
                if (valid > 9) {
                    runningCode = 1;
                }
            } catch (Exception e) {
                Logger.error(TAG, "get version error");
            }
        }

        try {
            Class.forName("com.huawei.android.bluetooth.BtTwsWearDetectionEx");
        } catch (ClassNotFoundException e) {
            Logger.info(TAG, "BtTwsWearDetectionEx is not found");
            runningCode = 0;
        }
        if (runningCode != 0) {
            String tempDeviceAddr = SPPClientManager.getInstance().getConnectedDeviceAddress();
            if (TextUtils.isEmpty(tempDeviceAddr)) {
                // Returns without either query, so the loading dialog stays until the timeout and
                // the perception switch keeps its state.
                return;
            }
            int support = 0;
            try {
                BluetoothAdapter bluetoothadapter = BluetoothAdapter.getDefaultAdapter();
                final BluetoothDevice device = bluetoothadapter.getRemoteDevice(
                    SPPClientManager.getInstance().getConnectedDeviceAddress());
                // A result of 1 means enabled and any other value disabled; this branch finishes
                // the chain itself by closing the loading dialog and cancelling the timeout.
                support = BtTwsWearDetectionEx.getTwsWearDetectionSupport(device);
                Logger.info(TAG, "wear support from emui is " + support);
                if (dialogView == null) {
                    dismissDialog();
                }
                timeoutHandler.removeMessages(0);
                final int value = support;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (value == 1) {
                            perceptionEnabled = true;
                        } else {
                            perceptionEnabled = false;
                        }
                        perceptionSwitch.setChecked(perceptionEnabled);
                    }
                });
                return;
            } catch (NoSuchMethodError error) {
                Logger.error(TAG, "no method getTwsWearDetectionSupport");
            }
        } else if (runningCode != 0) {
            return;
        }

        queryPerceptionState();
    }

    /**
     * Target 1 is the left side and 2 the right; action is 0, 1 or 255. The reload starts without
     * waiting for the write, and DoubleClickSetCallback sets the label once the write succeeds.
     */
    private void setDoubleClickAction(int target, int action) {
        ProtocolAPI.getInstance().setDoubleClickAction(target, action, new DoubleClickSetCallback(this, action, target));
        loadDoubleClickAction();
    }

    /**
     * Writes the platform setting first, which does nothing unless the same version, class and
     * address checks pass, then writes the device. On failure a toast is shown and the cached
     * state stays as it was.
     */
    private void requestPerceptionChange(final boolean flag) {
        setTwsWearDetection(flag);
        ProtocolAPI.getInstance().setWearEnable(flag, new ProtocolCallback() {
            @Override
            public void onFailure(final int error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showSettingErrorToast();
                    }
                });
            }

            @Override
            public void onSuccess(final Object response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Logger.info(TAG, "perception_button is " + flag);
                        // On success the cached state is set to the value that was requested.
                        perceptionEnabled = flag;
                        if (perceptionEnabled) {
                            perceptionSwitch.setChecked(true);
                        } else {
                            perceptionSwitch.setChecked(false);
                        }
                    }
                });
            }
        });
    }

    /**
     * Applies the same gating as queryWearDetection (major version at least 10, class present,
     * device address known), and returns silently when any check fails.
     */
    private void setTwsWearDetection(boolean flag) {
        String emuiVersion = getEmuiVersion();
        int runingVersion = 0;
        if (!TextUtils.isEmpty(emuiVersion)) {
            try {
                runingVersion = Integer.parseInt(emuiVersion.substring(0, emuiVersion.indexOf(".")));
            } catch (Exception e) {
                Logger.error(TAG, "get version error");
                return;
            }
            if (runingVersion < 10) {
                return;
            }
        } else {
            return;
        }
        try {
            Class.forName("com.huawei.android.bluetooth.BtTwsWearDetectionEx");
        } catch (ClassNotFoundException e) {
            Logger.info(TAG, "BtTwsWearDetectionEx is not found");
            return;
        }

        String tempDeviceAddr = SPPClientManager.getInstance().getConnectedDeviceAddress();
        if (TextUtils.isEmpty(tempDeviceAddr)) {
            return;
        }
        try {
            BluetoothAdapter bluetoothadapter = BluetoothAdapter.getDefaultAdapter();
            BluetoothDevice device = bluetoothadapter.getRemoteDevice(
                SPPClientManager.getInstance().getConnectedDeviceAddress());
            // The platform API takes 1 for enabled and 0 for disabled.
            BtTwsWearDetectionEx.setTwsWearDetectionSupport(device, flag ? 1 : 0);
        } catch (NoSuchMethodError e) {
            Logger.error(TAG, "setWearEnableToEmui error no such method");
        }
    }

    /**
     * Sends the negated greeting state; on success the cache, the switch and the visibility of the
     * language row all follow the requested value.
     */
    private void requestRespectChange(final boolean flag) {
        ProtocolAPI.getInstance().setGreetEnable(flag, new ProtocolCallback() {
            @Override
            public void onFailure(final int error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showSettingErrorToast();
                    }
                });
            }

            @Override
            public void onSuccess(final Object response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Logger.info(TAG, "respect_button is " + flag);
                        respectEnabled = flag;
                        if (respectEnabled) {
                            respectSwitch.setChecked(true);
                            languageSettingLayout.setVisibility(View.VISIBLE);
                        } else {
                            respectSwitch.setChecked(false);
                            languageSettingLayout.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
    }

    @Override
    public boolean isEventReceiverEnabled() {
        return true;
    }

    @Override
    public void onEvent(final Event ev) {
        // For code 0 the data must be an Integer; a value of 0 shows a toast and closes the screen
        // after 2 seconds. For code 16385 the data is the new display name, which is shown at
        // once; refreshLanguageText then queries the device again and may replace it with the
        // follow-system text.
        switch (ev.getCode()) {
            case 0:
                if ((int) ev.getData() == 0) {
                    ToastUtil2.showToast(R.string.bluetooth_disconnected_try_again);
                    postDelayedToHandler(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 2000);
                }
                break;
            case 16385:
                Logger.info(TAG, "event ShowToastLanguageInfo");
                refreshLanguageText();
                final String langName = (String) ev.getData();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        languageSettingText.setText(langName);
                    }
                });
                break;
            default:
                break;
        }
    }

    public ArrayList<String> languageList = new ArrayList<>();

    public HashMap<String, String> languageNames = new HashMap<>();

    /**
     * Ignores null and returns the shared languageList itself, not a copy.
     */
    public final ArrayList<String> addLanguageItem(String item) {
        if (item != null) {
            Logger.debug(TAG, "item " + item);
            languageList.add(item);
        }
        return languageList;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Builds the picker list with language[0] first, followed by the languages the device
        // supports in the order of the resource array, not the device's order. The position is the
        // last index whose entry equals the current code. For example, with language [A,B,C],
        // device list [B,C] and current C, the list is [A,B,C] and the position is 2.
        if (viewId == R.id.language_setting) {
            if (languageList != null) {
                languageList.clear();
            } else {
                languageList = new ArrayList<>();
            }
            int position = 0;
            String[] language = getResources().getStringArray(R.array.language);
            languageList.add(language[0]);
            if (languageInfo != null) {
                String currentLanguage = languageInfo.getCurrentLanguage();
                Logger.info(TAG, "current language: " + languageInfo.getCurrentLanguage());
                ArrayList<String> mlist = languageInfo.getLanguageList();
                if (mlist != null) {
                    for (int i = 0; i < language.length; i++) {
                        for (int j = 0; j < mlist.size(); j++) {
                            Logger.debug(TAG, mlist.get(j));
                            if (language[i].equals(mlist.get(j))) {
                                addLanguageItem(language[i]);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < language.length; i++) {
                        addLanguageItem(language[i]);
                    }
                }
                for (int i = 0; i < languageList.size(); i++) {
                    if (languageList.get(i).equals(currentLanguage)) {
                        Logger.debug(TAG, "position:  " + i);
                        position = i;
                    }
                }
            }
            Intent intent = new Intent(this, LanguageSettingActivity.class);
            intent.putStringArrayListExtra("infoList", languageList);
            boolean isFollowSystem = (boolean) SharedPreferenceUtils.getValue("LANGUAGE_FOLLOW_SYSTEM", true);
            if (isFollowSystem) {
                // With follow-system on, index 0 is always passed, whatever the device reports.
                intent.putExtra("language", 0);
            } else {
                intent.putExtra("language", position);
            }
            this.startActivity(intent);
        } else if (viewId == R.id.double_click_left) {
            // The number passed becomes the write target: 1 is left and 2 is right.
            showDoubleClickDialog(1);
        } else if (viewId == R.id.double_click_right) {
            showDoubleClickDialog(2);
        } else if (viewId == R.id.perception_button) {
            // The cached value flips only in the success callback, so rapid clicks before a reply
            // all send the same value.
            requestPerceptionChange(!perceptionEnabled);
        } else if (viewId == R.id.respect_button) {
            requestRespectChange(!respectEnabled);
        }
    }

    /**
     * Renders the option labels and marks selectedPosition with the "on" selector image; after
     * changing the selection, callers must call notifyDataSetChanged to redraw.
     */
    public class SingleChoiceAdapter extends BaseAdapter {
        public String[] items;

        public int selectedPosition = 0;

        public SingleChoiceAdapter(String[] mLists) {
            items = mLists;
        }

        public void setSelectedPosition(int selectedPosition) {
            if (this.selectedPosition != selectedPosition) {
                this.selectedPosition = selectedPosition;
            }
        }

        public int getCount() {
            return items.length;
        }

        public Object getItem(int position) {
            return items[position];
        }

        public long getItemId(int position) {
            // Every item reports id 0, so the position is the only way to tell items apart.
            return 0L;
        }

        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                // Reuses the recycled row when one is given and inflates a new one without a
                // parent otherwise.
                view = LayoutInflater.from(DeviceSettingActivity.this).inflate(R.layout.custom_list_item, null, false);
            }
            TextView listItem = view.findViewById(R.id.list_item);
            ImageView selectView = view.findViewById(R.id.select_view);
            listItem.setText(items[position]);
            if (selectedPosition == position) {
                selectView.setBackgroundResource(R.mipmap.selector_on);
            } else {
                selectView.setBackgroundResource(R.mipmap.selector_off);
            }
            return view;
        }
    }

    /**
     * Finds the index of the label shown for a side, reading left for 1 and right otherwise. It
     * returns 0 when no label matches, as when the text has not loaded yet. For example, a side
     * showing the play/pause label gives 1.
     */
    private int selectedNaviOptionIndex(int action) {
        String checkValue = doubleClickRightText.getText().toString();
        if (action == 1) {
            checkValue = doubleClickLeftText.getText().toString();
        }

        if (null == doubleClickOptions) {
            return 0;
        }

        for (int i = 0; i < doubleClickOptions.length; i++) {
            if (doubleClickOptions[i].equals(checkValue)) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Builds the double-click picker for a side (1 left, 2 right), preselects that side's current
     * option and shows it; dialogView is set before any check, so it is already set by the time
     * the options are checked.
     */
    private void showDoubleClickDialog(final int action) {
        String rightActionStrHint = getString(R.string.double_click_right);
        String leftActionStrHint = getString(R.string.double_click_left);
        String hintText = rightActionStrHint;
        if (action == 1) {
            hintText = leftActionStrHint;
        }
        dialogView = LayoutInflater.from(DeviceSettingActivity.this).inflate(R.layout.custom_list_dialog,
            (ViewGroup) null);
        TextView title = dialogView.findViewById(R.id.title);
        ImageView rateGuide = dialogView.findViewById(R.id.click_guide);
        // The guide icon closes the picker and opens ClickGuideActivity.
        rateGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
                Intent clickGuide = new Intent(DeviceSettingActivity.this, ClickGuideActivity.class);
                startActivity(clickGuide);
            }
        });
        ListView lsv_content = dialogView.findViewById(R.id.list_content);
        title.setText(hintText);
        if (null == doubleClickOptions) {
            return;
        }
        optionAdapter = new SingleChoiceAdapter(doubleClickOptions);
        // The index is computed three times from the same label text, so all three calls give the
        // same result.
        selectedIndex = selectedNaviOptionIndex(action);
        optionAdapter.setSelectedPosition(selectedNaviOptionIndex(action));
        lsv_content.setAdapter(optionAdapter);
        lsv_content.setSelection(selectedNaviOptionIndex(action));
        lsv_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                selectedIndex = position;
                optionAdapter.setSelectedPosition(position);
                optionAdapter.notifyDataSetChanged();
            }
        });
        dialogBuilder = new CustomDialog.Builder2(DeviceSettingActivity.this)
            .setCustomView(dialogView)
            .setStyle(CustomDialog.STYLE.NORMAL_NEW_NO_TITLE)
            .setCancelable(false);
        dialogBuilder.setPositiveButton(R.string.eyewear_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                dialogView = null;
                // Indexes 0 and 1 are sent as themselves, and index 2 is mapped to code 255.
                if (selectedIndex == 0
                    || selectedIndex == 1) {
                    setDoubleClickAction(action, selectedIndex);
                } else if (selectedIndex == 2) {
                    // "no action" is sent to the device as 255
                    setDoubleClickAction(action, 255);
                }
            }
        });
        dialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                dialogView = null;
            }
        });
        dialog = dialogBuilder.create();
        if (dialog != null) {
            DensityUtils.applyDialogLayout(dialog.getWindow(), this);
            dialog.show();
            // Clears the builder's view after show; onConfigurationChanged puts dialogView back
            // before rebuilding, so only an open picker gets its view again.
            dialogBuilder.setCustomView(null);
        }
    }

    /**
     * Repeats the language query used at load but does not continue the chain; used after a
     * language-change event.
     */
    private void refreshLanguageText() {
        String[] language = getResources().getStringArray(R.array.language);
        String[] languageContent = getResources().getStringArray(R.array.language_content);

        for (int i = 0; i < language.length; i++) {
            languageNames.put(language[i], languageContent[i]);
        }
        ProtocolAPI.getInstance().getLanguageSetting(new ProtocolCallback() {
            @Override
            public void onFailure(final int error) {
            }

            @Override
            public void onSuccess(final Object response) {
                if (response == null) {
                    return;
                }
                languageInfo = (LanguageInfo) response;
                String currentLanguage = languageInfo.getCurrentLanguage();
                final String curLanguage = languageNames.get(currentLanguage);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        boolean isFollowSystem = (boolean) SharedPreferenceUtils.getValue(
                            "LANGUAGE_FOLLOW_SYSTEM", true);
                        if (isFollowSystem) {
                            languageSettingText.setText(R.string.language_follow_system_content);
                        } else {
                            languageSettingText.setText(curLanguage);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger.info(TAG, "onConfigurationChanged");
        // Rebuilds a showing dialog so that its layout is reapplied for the new configuration. The
        // picker is rebuilt with its own view and button listeners, and the loading dialog is
        // rebuilt from its message and style.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
            if (dialogBuilder != null) {
                if (dialogView != null) {
                    dialogBuilder.setCustomView(dialogView);
                }
                dialog = dialogBuilder.create();
                if (dialog != null) {
                    DensityUtils.applyDialogLayout(dialog.getWindow(), this);
                    dialog.show();
                    dialogBuilder.setCustomView(null);
                }
            }
        }
    }

    private void dismissDialog() {
        // Clears the field only when the dialog was showing; a dialog that is not showing stays
        // referenced.
        if (null == dialog) {
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Replaces the builder as well, so a later configuration change rebuilds the loading dialog
     * instead of an old picker.
     */
    private void showLoadingDialog() {
        if (null != dialog && dialog.isShowing()) {
            dialog.cancel();
        }
        dialogBuilder = new CustomDialog.Builder2(this)
            .setMessageResId(R.string.wait_dialog_message)
            .setStyle(CustomDialog.STYLE.LOADING);
        dialog = dialogBuilder.create();
        if (dialog != null) {
            DensityUtils.applyDialogLayout(dialog.getWindow(), this);
            dialog.show();
        }
    }

    /**
     * Posts to the UI thread, so it can be called from the callback thread of any request.
     */
    private void showSettingErrorToast() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil2.showToast(R.string.error_setting_msg);
            }
        });
    }

    /**
     * These getters give DoubleClickTextUpdater the labels and views it writes to after a
     * successful double-click write.
     */
    public String[] getDoubleClickOptions() {
        return doubleClickOptions;
    }

    public TextView getDoubleClickLeftText() {
        return doubleClickLeftText;
    }

    public TextView getDoubleClickRightText() {
        return doubleClickRightText;
    }
}
