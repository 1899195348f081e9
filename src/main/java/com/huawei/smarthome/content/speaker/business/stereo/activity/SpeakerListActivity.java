/*
 * Lets the user pick exactly two speakers from the same home as a given device, as the first step
 * of pairing them into a stereo set. The candidate list, the selected list and the current device
 * ids live in static fields, which other classes can read through the static getters after this
 * activity. The next button is enabled only when the adapter reports two selections. Pressing it
 * stores the first selection as the current device and opens the position screen with the two
 * speakers as left and right.
 */
package com.huawei.smarthome.content.speaker.business.stereo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.EventBus2;

import com.huawei.hms.ui.SafeIntent;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.business.stereo.adapter.SpeakerListAdapter;
import com.huawei.smarthome.content.speaker.core.network.utils.NetworkUtil;
import com.huawei.smarthome.content.speaker.utils.ActivityUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建双音箱第一步设置页选取音箱
 *
 */
public class SpeakerListActivity extends StereoActivity implements View.OnClickListener {
    private static final String TAG = SpeakerListActivity.class.getSimpleName();
    /**
     * Static, so the list outlives the activity instance; it is cleared in finish, and initData
     * clears and refills it.
     */
    private static ArrayList<DeviceInfoEntity> sDeviceList = new ArrayList<>(16);
    /**
     * On each canNext call this is replaced by the adapter's selection list itself, and
     * getSelectedList hands out that same list.
     */
    private static ArrayList<DeviceInfoEntity> sSelectList = new ArrayList<>(16);
    /**
     * Set from the intent's devId on create, then overwritten with the first selected speaker's id
     * when moving on.
     */
    private static String sCurrentDevId;
    private static String sCurrentXinDevId;
    private RecyclerView mDevicesView;
    private SpeakerListAdapter mListAdapter;
    private Button mNextBt;
    /**
     * Redraws all rows each time a speaker profile fetch reports success; any other action is
     * ignored.
     */
    private EventBus2.Listener mCallback = new EventBus2.Listener() {
        @Override
        public void onEvent(EventBus2.Event event) {
            if (event != null && !TextUtils.isEmpty(event.getAction())) {
                if (TextUtils.equals(event.getAction(), "get_speaker_profile_SUCCESS")
                    && mListAdapter != null) {
                    mListAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first, because initData sets the adapter on mDevicesView and the
        // button state on mNextBt.
        initView();
        initData();
        // Registered once the list exists. onDestroy unregisters it so no events reach a destroyed
        // activity.
        EventBus2.register(mCallback, 2, "get_speaker_profile_SUCCESS");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus2.unregister(mCallback);
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            setCurrentDevId(safeIntent.getStringExtra("devId"));
        }
        List<DeviceInfoEntity> speakerList = DeviceListSingleton.getInstance().getSpeakerList();
        // The device named by the intent decides which home's speakers are listed. If that device
        // isn't found, the list stays empty.
        DeviceInfoEntity device = DeviceListSingleton.getInstance().getDeviceByIotDevId(sCurrentDevId);
        sDeviceList.clear();
        if (speakerList != null && !speakerList.isEmpty() && device != null) {
            for (DeviceInfoEntity speaker : speakerList) {
                // Only speakers with the same home id as that device are kept, including the
                // device itself when it is in the speaker list. Example: speakers in homes H1, H1
                // and H2, with the device in H1, give two rows.
                if (speaker != null && TextUtils.equals(speaker.getHomeId(), device.getHomeId())) {
                    sDeviceList.add(speaker);
                }
            }
        }
        mListAdapter = new SpeakerListAdapter(this, sDeviceList);
        // Stable ids let the RecyclerView keep rows matched to their items across
        // notifyDataSetChanged.
        mListAdapter.setHasStableIds(true);
        mDevicesView.setAdapter(mListAdapter);
        // The button starts disabled unless the adapter already holds two selections.
        updateNextButton(canNext());
    }

    private void initView() {
        setContentView(R.layout.speaker_list_layout);
        mDevicesView = findViewById(R.id.devices_recycler_view);
        mDevicesView.setLayoutManager(new LinearLayoutManager(this));
        mNextBt = findViewById(R.id.set_channel);
        mNextBt.setOnClickListener(this);
        ImageView returnImageView = findViewById(R.id.common_title_back);
        returnImageView.setOnClickListener(this);
        TextView title = findViewById(R.id.common_title_text);
        title.setText(getString(R.string.stereo_combination_title));
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int id = view.getId();
        // Every other view that routes its click here, which is only the next button, goes through
        // the next-step checks.
        if (id == R.id.common_title_back) {
            finish();
        } else {
            if (!NetworkUtil.isNetworkAvailable()) {
                Log.warn(TAG, "no network");
                ToastUtil.showToast(R.string.network_not_available);
                return;
            }
            // The selection is checked again at click time rather than trusting the earlier button
            // state.
            if (!canNext()) {
                Log.warn(TAG, "can not to next select list error");
                return;
            }
            // The first selected speaker becomes the current device and is sent as the left
            // speaker; the second is sent as the right one.
            DeviceInfoEntity currentDevice = sSelectList.get(0);
            if (currentDevice == null) {
                Log.warn(TAG, "onClick currentDevice Device is null");
                return;
            }
            setCurrentDevId(currentDevice.getDeviceId());
            setCurrentXinDevId(currentDevice.getXinDevId());

            // The speakers travel as intent extras, so the entity type must be Parcelable or
            // Serializable for putExtra to accept it.
            Intent positionIntent = new Intent(this, SpeakerPositionActivity.class);
            positionIntent.putExtra("leftSpeaker", sSelectList.get(0));
            positionIntent.putExtra("rightSpeaker", sSelectList.get(1));
            ActivityUtil.startActivity(this, positionIntent);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Only the candidate list is cleared; the selection and the ids stay readable through the
        // static getters.
        sDeviceList.clear();
    }

    private static void setCurrentXinDevId(String xinDevId) {
        sCurrentXinDevId = xinDevId;
    }

    private static void setCurrentDevId(String devId) {
        sCurrentDevId = devId;
    }

    public static String getCurrentXinDevId() {
        return sCurrentXinDevId;
    }

    public static String getCurrentDevId() {
        return sCurrentDevId;
    }

    public static ArrayList<DeviceInfoEntity> getSelectedList() {
        return sSelectList;
    }

    /**
     * true enables the next button and false disables it.
     */
    public void updateNextButton(boolean buttonState) {
        mNextBt.setEnabled(buttonState);
    }

    /**
     * As a side effect, this reads the adapter's current selection into sSelectList, so each call
     * also refreshes what getSelectedList returns.
     */
    private boolean canNext() {
        setSelectList(mListAdapter.getSelectList());
        // 必须正好选中两个音箱
        if (sSelectList == null || sSelectList.size() != 2) {
            return false;
        }

        return true;
    }

    private static void setSelectList(ArrayList<DeviceInfoEntity> selectList) {
        sSelectList = selectList;
    }
}
