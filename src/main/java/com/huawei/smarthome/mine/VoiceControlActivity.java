/*
 * Shows the voice control settings screen with three parts: a speaker control switch, an automatic
 * home switching switch with a home picker list, and an entry to voice alias settings. onCreate
 * builds the views, then starts three server requests: all homes for the list, the auto-switch
 * setting, and the user's chosen home. The server callbacks hand their results to the main thread
 * through ControlHandler or ThreadPoolUtils.postToMain before any view is touched. The homeId
 * field holds the home picked in the list, and the item click, loadIntelligentHome,
 * checkDefaultHome and the createUserHome callback all read or write it. When the network is
 * missing or the user is not logged in, a switch is flipped back to its state before the click.
 */
package com.huawei.smarthome.mine;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.AliasHelper;
import cafebabe.AppGlobals;
import cafebabe.CommControl;
import cafebabe.HomeManager2;
import cafebabe.DeviceSettingHelper;
import cafebabe.FastJsonUtils;
import cafebabe.HmsAccountManager;
import cafebabe.HomeCacheManager;
import cafebabe.HomeManager;
import cafebabe.HomeVoiceApi;
import cafebabe.LayoutDirectionHelper;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.RequestCallback;
import cafebabe.ResultCallback14;
import cafebabe.SecurityUtils;
import cafebabe.SharedPrefsHelper;
import cafebabe.SkillButtonAuthHelper;
import cafebabe.SpeakerLogger;
import cafebabe.ThreadPoolUtils;
import cafebabe.TypeConverter;
import cafebabe.WifiUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;

import java.util.ArrayList;
import java.util.List;

/**
 * Voice Control Entry Activity
 */
public class VoiceControlActivity extends BaseActivity {
    public static final String TAG = VoiceControlActivity.class.getSimpleName();

    /**
     * Message code that ControlHandler turns into setSpeakerSwitchChecked, carrying the Boolean
     * state to restore after a failed speaker update.
     */
    private static final int MSG_SPEAKER_POWER_ERROR = 98;

    /**
     * Message code that ControlHandler turns into handleSpeakerControlValue, carrying the query
     * result as a String. queryAuth sends it on failure too, with no object.
     */
    private static final int MSG_QUERY_DULIJIA_AUTH_SUCCESS = 99;

    public View rootView;

    public TextView timeTipsView;

    public ListView homeListView;

    public HomeAdapter homeAdapter;

    public HwAppBar appBar;

    public ControlHandler controlHandler;

    public HwSwitch speakerSwitch;

    public HwSwitch intelligentSwitch;

    /**
     * Id of the home picked in the list. An empty string means no home is picked, and an item
     * click compares against it to decide whether to select or clear.
     */
    public String homeId = "";

    /**
     * set speaker switch checked
     *
     * @param checked speaker control status
     */
    private void setSpeakerSwitchChecked(boolean checked) {
        // Writes only when the state differs, so a switch that already shows the target state is
        // left as it is.
        if (speakerSwitch.isChecked() != checked) {
            speakerSwitch.setChecked(checked);
        }
    }

    /**
     * Persists the speaker state as the text "true" or "false" under NEW_CLICK_SPEAKER_CONTROL,
     * which initSpeakerControl reads back on the next start.
     */
    private void saveSpeakerControl(boolean checked) {
        DataBaseApi.setInternalStorage("NEW_CLICK_SPEAKER_CONTROL",
                checked ? "true" : "false");
    }

    /**
     * Applies a speaker state from the server response. Only a "value" of exactly "true" or
     * "false" is used, and any other value, or a missing key, leaves the switch untouched. The
     * value is saved locally only when it differs from the stored text, so "true" over a stored
     * "true" logs and skips the write.
     */
    private void handleSpeakerControlValue(String result) {
        JSONObject data = FastJsonUtils.parseJsonObject(result);
        if (!data.containsKey("value")) {
            return;
        }
        String newStatus = FastJsonUtils.getStringValue(data, "value");
        if (TextUtils.isEmpty(newStatus)
            || (!newStatus.equals("true")
                && !newStatus.equals("false"))) {
            LogUtil.warnWithFile(true, TAG, "value error");
            return;
        }
        boolean checked = newStatus.equals("true");
        speakerSwitch.setChecked(checked);
        if (!TextUtils.equals(newStatus, DataBaseApi.getInternalStorage("NEW_CLICK_SPEAKER_CONTROL"))) {
            saveSpeakerControl(checked);
        } else {
            LogUtil.infoWithFile(true, TAG, "same value, no need to save");
        }
    }

    /**
     * Runs on the main looper, so server callbacks can post here and the switch is then changed on
     * the UI thread. A message whose obj has the wrong type is ignored.
     */
    public class ControlHandler extends Handler {
        /**
         * Constructor
         *
         * @param looper Message Loop
         */
        public ControlHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_QUERY_DULIJIA_AUTH_SUCCESS:
                    // queryAuth's failure path sends this code with no object, so the instanceof
                    // check drops it and the switch keeps the value loaded from local storage.
                    if (msg.obj instanceof String) {
                        handleSpeakerControlValue((String) msg.obj);
                    }
                    break;
                case MSG_SPEAKER_POWER_ERROR:
                    if (msg.obj instanceof Boolean) {
                        setSpeakerSwitchChecked((Boolean) msg.obj);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Supplies the home list rows. homes starts as an empty list, and setHomes replaces its
     * contents in place instead of swapping the reference.
     */
    public class HomeAdapter extends BaseAdapter {
        public List<AiLifeHomeEntity> homes = new ArrayList<AiLifeHomeEntity>();

        @Override
        public int getCount() {
            if (homes == null) {
                return 0;
            }
            return homes.size();
        }

        @Override
        public AiLifeHomeEntity getItem(int position) {
            if (homes == null) {
                return null;
            }
            // Out-of-range positions, including -1, return null. Callers check for null instead of
            // catching an exception.
            if (position > -1 && position < homes.size()) {
                return homes.get(position);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row view is built on every call with the application context, and convertView
            // is not reused. A null entity leaves the row blank.
            VoiceControlHomeItemView item = new VoiceControlHomeItemView(AppGlobals.getAppContext());
            AiLifeHomeEntity result = getItem(position);
            if (result != null) {
                item.setHomeInfoTable(result);
            }
            return item;
        }

        /**
         * Linear search by home id. Returns -1 for an empty id, an empty list, or no match, so the
         * result can go straight to a -1 check.
         */
        public int getPositionByHomeId(String homeId) {
            if (TextUtils.isEmpty(homeId) || homes == null || homes.isEmpty()) {
                return -1;
            }
            for (int i = 0; i < homes.size(); i++) {
                AiLifeHomeEntity tmp = homes.get(i);
                if (tmp != null && TextUtils.equals(tmp.getHomeId(), homeId)) {
                    return i;
                }
            }
            return -1;
        }

        public void setHomes(List<AiLifeHomeEntity> homes) {
            // A null list is ignored and the old contents are kept. An empty list clears the rows.
            if (homes == null) {
                return;
            }
            this.homes.clear();
            this.homes.addAll(homes);
        }
    }

    /**
     * Homes are requested before the chosen home is loaded. loadIntelligentHome can only mark a
     * row once the adapter holds the homes.
     */
    private void initData() {
        queryAllHomes();
        getIntelligentVoicesSwitch();
        loadIntelligentHome();
    }

    private void initView() {
        initAppBar();
        rootView = findViewById(R.id.voice_control_root);
        initSpeakerControl();
        initIntelligentVoiceSwitching();
        initVoiceAliasSetting();
        updateLayoutPadding();
    }

    /**
     * The result arrives in onAllHomeResult. The numeric arguments 0 and 3 are passed through to
     * HomeManager2 as they are.
     */
    private void queryAllHomes() {
        HomeManager2.getAllHomes(0, (int errorCode, String errorMsg, Object data) -> {
            onAllHomeResult(errorCode, errorMsg, data);
        }, 3);
    }

    /**
     * adjust the background card's height
     */
    private void updateView(List<AiLifeHomeEntity> homes) {
        // Counts 48 per row and caps the list at 320 dp once that passes 320. Six homes give 288
        // and the height is left alone, while seven give 336 and the list is fixed at 320 dp and
        // scrolls. The height is never reduced again here.
        int heightPx = 48 * homes.size();
        if (homeListView != null && heightPx > 320) {
            homeListView.getLayoutParams().height = LayoutSizeUtil.dpToPx(320.0F);
            homeListView.requestLayout();
        }
        if (homeAdapter != null) {
            homeAdapter.setHomes(homes);
            homeAdapter.notifyDataSetChanged();
        }
    }

    private void initAppBar() {
        appBar = findViewById(R.id.voice_control_appbar);
        appBar.setTitle(R.string.voice_control); // 标题选择语音控制
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }

    /**
     * Recomputes the side margins from the current screen. onConfigurationChanged calls it again,
     * so rotation or resizing updates the margins.
     */
    private void updateLayoutPadding() {
        int width = 0;
        int[] margins = LayoutSizeUtil.computeMargins(this, 0, 0, 2);
        // The first computed margin is in dp and is converted to pixels. If no margins come back,
        // a width of 0 is applied.
        if (margins != null && margins.length > 0) {
            width = SecurityUtils.dpToPx(this, margins[0]);
        }
        LayoutSizeUtil.setMarginsAlt(rootView, width, 2);
        LayoutSizeUtil.setPaddingDefault(appBar);
        updateRootViewMargin(findViewById(R.id.voice_control_root), 0, 0);
    }

    /**
     * Wires the speaker switch, shows the locally stored state, then asks the server. A user who
     * is not logged in always sees the switch off and no query is sent.
     */
    public final void initSpeakerControl() {
        LinearLayout item = findViewById(R.id.btn_speaker_control_device);
        TextView title = item.findViewById(R.id.text);
        try {
            title.setText(getResources().getString(R.string.homecommon_sdk_setting_btn_speaker_control));
        } catch (Resources.NotFoundException e) {
            LogUtil.error(TAG, "initSpeakerControl not found string");
        }
        LayoutDirectionHelper.getInstance().applyRtlLayout(title);
        speakerSwitch = item.findViewById(R.id.switch_widget);
        speakerSwitch.setOnClickListener(v -> {
            onSpeakerSwitchClick(v);
        });
        String control = DataBaseApi.getInternalStorage("NEW_CLICK_SPEAKER_CONTROL");
        if (!HmsAccountManager.isHmsLoggedIn()) {
            speakerSwitch.setChecked(false);
            return;
        }
        // The stored "true" is shown at once. The server reply from queryAuth can then overwrite
        // it through ControlHandler.
        if (!TextUtils.isEmpty(control) && "true".equals(control)) {
            speakerSwitch.setChecked(true);
        }
        queryAuth();
    }

    public final void initVoiceAliasSetting() {
        LinearLayout item = findViewById(R.id.voice_alias_setting);
        TextView title = item.findViewById(R.id.hwlistpattern_title);
        try {
            title.setText(getResources().getString(R.string.voice_alias_setting));
        } catch (Resources.NotFoundException e) {
            LogUtil.error(TAG, "initVoiceAliasSet not found string");
        }
        // 0 is the value of View.VISIBLE, so the arrow is always shown.
        final int visible = 0;
        ImageView imageView = item.findViewById(R.id.hwlistpattern_arrow);
        imageView.setVisibility(visible);
        LayoutDirectionHelper.getInstance().applyRtlLayout(title);
        item.setOnClickListener(v -> {
            openVoiceAliasSetting(v);
        });
    }

    /**
     * Both outcomes go through controlHandler, so the response is applied on the main thread even
     * if the callback runs elsewhere.
     */
    public final void queryAuth() {
        SkillButtonAuthHelper.querySkillButtonAsync(new RequestCallback() {
            @Override
            public void onRequestFailure(int errorCode, Object response) {
                LogUtil.infoWithFile(true, TAG, "queryAuth fail");
                controlHandler.sendEmptyMessage(MSG_QUERY_DULIJIA_AUTH_SUCCESS);
            }

            @Override
            public void onRequestSuccess(int errorCode, Object response) {
                LogUtil.infoWithFile(true, TAG, "queryAuth success");
                Message msg = Message.obtain();
                msg.what = MSG_QUERY_DULIJIA_AUTH_SUCCESS;
                msg.obj = response;
                controlHandler.sendMessage(msg);
            }
        });
    }

    /**
     * no network, restore speaker switch
     *
     * @param newStatus status the speaker switch was changed to
     */
    public final void restoreSpeakerSwitch(boolean newStatus) {
        // The click has already flipped the switch to newStatus, so setting its opposite puts back
        // the state before the click.
        speakerSwitch.setChecked(!newStatus);
    }

    /**
     * not logged in, restore speaker switch
     *
     * @param newStatus status the speaker switch was changed to
     */
    public final void restoreSpeakerSwitchOnFailure(boolean newStatus) {
        speakerSwitch.setChecked(!newStatus);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.no_animation, R.anim.animation_close_exit);
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        updateLayoutPadding();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_control);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        controlHandler = new ControlHandler(Looper.getMainLooper());
        initView();
        initData();
    }

    /**
     * Builds the auto-switch row and the home list. It sets the switch from the
     * voiceHouseAutoChange preference, which defaults to true. The home list and the time tips are
     * shown only when auto-switch is off.
     */
    public final void initIntelligentVoiceSwitching() {
        LinearLayout view = findViewById(R.id.btn_intelligent_voice_switching);
        TextView title = (TextView) view.findViewById(R.id.text);
        TextView summary = (TextView) view.findViewById(R.id.summary);
        timeTipsView = (TextView) findViewById(R.id.btn_intelligent_voice_time_tips);
        try {
            title.setText(getResources().getString(R.string.voice_control_xiao_yi));
            summary.setText(getResources().getString(R.string.voice_control_intelligent_switch_tips));
        } catch (Resources.NotFoundException e) {
            LogUtil.error(TAG, "initIntelligentVoiceSwitching not found string");
        }
        LayoutDirectionHelper.getInstance().applyRtlLayout(title);
        LayoutDirectionHelper.getInstance().applyRtlLayout(summary);
        homeListView = (ListView) findViewById(R.id.home_list);
        homeAdapter = new HomeAdapter();
        homeListView.setAdapter(homeAdapter);
        intelligentSwitch = (HwSwitch) view.findViewById(R.id.switch_widget);
        initIntelligentVoiceSwitchClick();
        boolean voiceHouseAutoChange = SharedPrefsHelper.getBooleanOrDefault(
                AppGlobals.getAppContext(), "voiceHouseAutoChange", true);
        intelligentSwitch.setChecked(voiceHouseAutoChange);
        homeListView.setVisibility(voiceHouseAutoChange ? View.GONE : View.VISIBLE);
        timeTipsView.setVisibility(voiceHouseAutoChange ? View.GONE : View.VISIBLE);
        initHomeListListener();
    }

    public final void initIntelligentVoiceSwitchClick() {
        intelligentSwitch.setOnClickListener(v -> {
            onIntelligentSwitchClick(v);
        });
    }

    public final void initHomeListListener() {
        homeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (homeListView == null || homeAdapter == null) {
                    LogUtil.warnWithFile(true, TAG, "onItemClick mHomeList or mVoiceControlHomeAdapter is null");
                    return;
                }
                HomeInfoEntity item = homeAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                if (!WifiUtils.isNetworkAvailable(getBaseContext())) {
                    ToastUtil.showBottomToast(getBaseContext(),
                            AppGlobals.getString(R.string.feedback_no_network_connection_prompt));
                    return;
                }
                // Clicking the picked home clears it, and clicking another home picks it. With
                // homeId "A", a click on A gives isCheck false, homeId "", and createUserHome(A,
                // false). A click on B gives isCheck true and homeId "B".
                boolean isCheck = !TextUtils.equals(homeId, item.getHomeId());
                homeId = isCheck ? item.getHomeId() : "";
                homeListView.setItemChecked(position, isCheck);
                createUserHome(item.getHomeId(), isCheck);
            }
        });
    }

    /**
     * Sends the open or close request for the home to the server. On success the callback stores
     * the activity's homeId field, not the homeId parameter, as the default home id. An empty
     * field after a deselect stores an empty string.
     */
    public final void createUserHome(String homeId, boolean isOpen) {
        HomeVoiceApi.createUserHome(homeId, isOpen, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object data) {
                LogUtil.infoWithFile(true, TAG, "createUserHome onResult errCode:", errorCode);
                if (errorCode != 0) {
                    LogUtil.warnWithFile(true, TAG, "createUserHome error");
                    ToastUtil.showBottomToastById(R.string.saved_failed);
                    return;
                }
                SharedPrefsHelper.putString(AppGlobals.getAppContext(),
                        "intelligent_voices_switch_home_id", VoiceControlActivity.this.homeId);
            }
        });
    }

    /**
     * On success this does not use the returned data. It reapplies the locally stored
     * voiceHouseAutoChange preference to the switch.
     */
    public final void getIntelligentVoicesSwitch() {
        HomeVoiceApi.getIntelligentVoicesSwitch(new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object data) {
                if (errorCode != 0) {
                    LogUtil.infoWithFile(true, TAG, "getIntelligentVoicesSwitch error");
                    return;
                }
                applyAutoChangeSetting();
            }
        });
    }

    /**
     * get auto switch house
     */
    public final void applyAutoChangeSetting() {
        boolean autoSwitchHouseEnable = SharedPrefsHelper.getBooleanOrDefault(AppGlobals.getAppContext(),
                "voiceHouseAutoChange", true);
        // The request callback may run off the main thread, so the switch update is posted to the
        // main thread.
        ThreadPoolUtils.postToMain(() -> {
            setIntelligentSwitchChecked(autoSwitchHouseEnable);
        });
    }

    /**
     * set switch checked
     *
     * @param autoSwitchHouseEnable switch
     */
    public final void setIntelligentSwitchChecked(boolean autoSwitchHouseEnable) {
        if (intelligentSwitch == null) {
            return;
        }
        intelligentSwitch.setChecked(autoSwitchHouseEnable);
    }

    public final void storeIntelligentVoicesSwitch() {
        // Sends the switch state as it stands after the click. A failure only shows a toast, and
        // the switch is not reverted.
        HomeVoiceApi.storeIntelligentVoicesSwitch(intelligentSwitch.isChecked(), new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object data) {
                LogUtil.infoWithFile(true, TAG, "storeIntelligentVoicesSwitch errorCode:", errorCode);
                if (errorCode != 0) {
                    ToastUtil.showBottomToastById(R.string.saved_failed);
                }
            }
        });
    }

    /**
     * Marks the user's home returned by the server. Only the first id in the returned JSON list is
     * used. If that home is not yet in the adapter, position is -1 and nothing is selected.
     */
    public final void loadIntelligentHome() {
        HomeVoiceApi.getUserHomeByUserId(new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object data) {
                if (errorCode != 0 || !(data instanceof String)) {
                    LogUtil.warnWithFile(true, TAG, "getUserHomeByUserId error!");
                    return;
                }
                List<String> homeList = FastJsonUtils.parseList((String) data, String.class);
                if (homeList == null || homeList.isEmpty()) {
                    LogUtil.warnWithFile(true, TAG, "getUserHomeByUserId homeList is empty");
                    return;
                }
                String homeId = homeList.get(0);
                if (TextUtils.isEmpty(homeId) || homeAdapter == null || homeListView == null) {
                    LogUtil.warnWithFile(true, TAG, "getUserHomeByUserId homeId is null or list error");
                    return;
                }
                int position = homeAdapter.getPositionByHomeId(homeId);
                if (position == -1) {
                    LogUtil.warnWithFile(true, TAG, "getUserHomeByUserId getPositionByHomeId error");
                    return;
                }
                ThreadPoolUtils.postToMain(() -> {
                    selectHome(homeId, position);
                });
            }
        });
    }

    /**
     * Sets homeId before checking the row, so a later click on the same row is treated as a
     * deselect.
     */
    public final void selectHome(String homeId, int position) {
        this.homeId = homeId;
        homeListView.setItemChecked(position, true);
        // The adapter position is mapped through DeviceSettingHelper before scrolling, so the
        // scroll target can differ from the checked position.
        int listPosition = DeviceSettingHelper.toListPosition(position);
        homeListView.setSelection(listPosition);
    }

    public final void onIntelligentSwitchClick(View view) {
        // Without a network the switch is flipped back and nothing else changes, including list
        // visibility and the stored setting.
        if (!WifiUtils.isNetworkAvailable(this)) {
            runOnUiThread(() -> {
                toggleIntelligentSwitch();
            });
            ToastUtil.showBottomToast(this,
                    AppGlobals.getString(R.string.feedback_no_network_connection_prompt));
            return;
        }
        // Auto-switch on hides the home picker and the tips, and off shows them. When turned off,
        // checkDefaultHome may reselect the previously saved home before the new state is stored
        // on the server.
        homeListView.setVisibility(intelligentSwitch.isChecked() ? View.GONE : View.VISIBLE);
        timeTipsView.setVisibility(intelligentSwitch.isChecked() ? View.GONE : View.VISIBLE);
        checkDefaultHome(intelligentSwitch.isChecked());
        storeIntelligentVoicesSwitch();
    }

    public final void onSpeakerSwitchClick(View view) {
        onSpeakerControlChanged(speakerSwitch.isChecked());
    }

    /**
     * isOpen is the state the switch shows after the click. Network and login checks run first and
     * revert the switch through runOnUiThread. The local value is saved only after the server
     * accepts the change.
     */
    private void onSpeakerControlChanged(boolean isOpen) {
        if (!WifiUtils.isNetworkAvailable(this)) {
            runOnUiThread(() -> {
                restoreSpeakerSwitch(isOpen);
            });
            ToastUtil.showBottomToast(this,
                    AppGlobals.getString(R.string.feedback_no_network_connection_prompt));
            return;
        }
        if (!HmsAccountManager.isHmsLoggedIn()) {
            runOnUiThread(() -> {
                restoreSpeakerSwitchOnFailure(isOpen);
            });
            ToastUtil.showToastById(R.string.no_login);
            return;
        }
        BiReportEventUtil.reportMineSettingsSwitch("speakerControl", isOpen, "null");
        SkillButtonAuthHelper.updateSkillButtonAsync(isOpen, new RequestCallback() {
            @Override
            public void onRequestFailure(int errorCode, Object response) {
                LogUtil.infoWithFile(true, TAG, "auth fail");
                // restore the switch to its previous state
                Message msg = Message.obtain();
                msg.what = MSG_SPEAKER_POWER_ERROR;
                // Sends the opposite of the requested state, so ControlHandler puts the switch
                // back to how it was before the click.
                msg.obj = !isOpen;
                controlHandler.sendMessage(msg);
            }

            @Override
            public void onRequestSuccess(int errorCode, Object response) {
                LogUtil.infoWithFile(true, TAG, "auth success");
                saveSpeakerControl(isOpen);
            }
        });
        // This runs right after the request is sent, before its result is known, so the requested
        // value is logged whether it succeeds or fails.
        SpeakerLogger.logSwitchValue(isOpen ? "[true]" : "[false]");
    }

    public final void openVoiceAliasSetting(View view) {
        AliasHelper.startAliasSetFromContext(this);
    }

    /**
     * Runs in the HomeManager2 callback. A nonzero code, null data, or an empty filtered list
     * leaves the current rows unchanged. Otherwise the filtered homes are handed to the main
     * thread for display.
     */
    public final void onAllHomeResult(int errorCode, String errorMsg, Object data) {
        if (errorCode != 0) {
            LogUtil.warnWithFile(true, TAG, "get all home failed");
            return;
        }
        if (data == null) {
            LogUtil.warnWithFile(true, TAG, "get all home object is null");
            return;
        }
        // The raw data is converted to home entities and then filtered by HomeCacheManager with
        // the flags true and false before display.
        final List<AiLifeHomeEntity> homeList = HomeCacheManager.getInstance().getMultiHomeFilterList(
                TypeConverter.convertToList(data, AiLifeHomeEntity.class), true, false);
        if (homeList == null || homeList.isEmpty()) {
            LogUtil.warnWithFile(true, TAG, "get all home is null or empty");
            return;
        }

        LogUtil.infoWithFile(true, TAG, "showMultiHomePopWindow");
        ThreadPoolUtils.postToMain(() -> {
            updateHomeList(homeList);
        });
    }

    public final void updateHomeList(List<AiLifeHomeEntity> homeList) {
        updateView(homeList);
    }

    /**
     * Only acts when auto-switch has just been turned off and no home is picked. It then reopens
     * the home saved under intelligent_voices_switch_home_id, if that home is still in the list.
     */
    public final void checkDefaultHome(boolean checked) {
        if (checked || !TextUtils.isEmpty(homeId)) {
            return;
        }
        // 获取默认家庭ID
        String homeId = SharedPrefsHelper.getString(AppGlobals.getAppContext(),
                "intelligent_voices_switch_home_id", "");
        if (TextUtils.isEmpty(homeId)) {
            return;
        }
        int homePosition = homeAdapter.getPositionByHomeId(homeId);
        if (homePosition == -1) {
            LogUtil.warnWithFile(true, TAG, "getUserHomeByUserId getPositionByHomeId error");
            return;
        }
        // The request is sent before selectHome runs on the main thread, so the homeId field may
        // still be empty when the request's callback reads it.
        createUserHome(homeId, true);
        ThreadPoolUtils.postToMain(() -> {
            selectHome(homeId, homePosition);
        });
    }

    /**
     * Reverts the intelligent switch to its previous state.
     */
    public final void toggleIntelligentSwitch() {
        // Inverts the current state, which undoes the flip made by the click that triggered it.
        intelligentSwitch.setChecked(!intelligentSwitch.isChecked());
    }
}
