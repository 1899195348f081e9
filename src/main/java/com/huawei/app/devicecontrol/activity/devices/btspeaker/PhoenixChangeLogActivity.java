/*
 * Shows a speaker's current firmware version and, when the intent carries an introduction JSON
 * text, a list of change-log lines built from it. init reads that text and calls bindDeviceInfo,
 * which fills the version item and shows the change-log section only when the text is non-empty.
 * parseChangeLog turns each JSON entry into a line in mChangeLogs, the same list the RecyclerView
 * adapter reads.
 */
package com.huawei.app.devicecontrol.activity.devices.btspeaker;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.JsonUtils;
import cafebabe.Log;

import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.view.DeviceDetailItemView;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.devicecontrol.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * 固件版本变更信息
 *
 */
public class PhoenixChangeLogActivity extends BaseSpeakerActivity {
    public static final String TAG = "PhoenixChangeLogActivity";

    public Context mContext;
    public View mContent;

    public LinearLayout mChangeLogContainer;
    public DeviceDetailItemView mCurrentVersionView;
    public View mChangeLogLine;
    public RecyclerView mChangeLogList;

    public ChangeLogAdapter mChangeLogAdapter;
    public String mIntroduction;
    public List<String> mChangeLogs;

    // 当前版本号
    public String mCurrentVersion;

    @Override
    public void init() {
        // mContext is set again in initView; parseChangeLog reads its format strings from it.
        mContext = createLocalizedContext(this, null);
        Intent intent = getIntent();
        if (intent == null) {
            Log.warn(true, TAG, "intent is null");
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        mIntroduction = safeIntent.getStringExtra("introduction");

        // The page needs the device entity for the version item, so it closes without one.
        if (mDeviceInfo == null) {
            finish();
            return;
        }
        bindDeviceInfo();
    }

    @Override
    public View initContentView() {
        if (mContent == null) {
            mContent = LayoutInflater.from(this).inflate(R.layout.activity_phoenix_change_log, null);
        }
        return mContent;
    }

    @Override
    public void initView() {
        if (mContent == null) {
            mContent = LayoutInflater.from(this).inflate(R.layout.activity_phoenix_change_log, null);
        }
        mContext = createLocalizedContext(this, null);
        mTitleView.setTitleName(mContext.getString(R.string.device_version_infomation));
        mTitleView.setSettingIconVisible(View.GONE);
        TextView title = findViewById(R.id.tv_version);
        title.setText(mContext.getString(R.string.speaker_version));
        mCurrentVersionView = findViewById(R.id.speaker_current_version);
        mChangeLogLine = findViewById(R.id.change_log_line);
        mChangeLogContainer = findViewById(R.id.speaker_changeLog_content_ll);
        mChangeLogList = findViewById(R.id.speaker_version);
    }

    /**
     * The current version is recorded before the change log is parsed, because parseChangeLog
     * compares the JSON "version" value against it.
     */
    public final void bindDeviceInfo() {
        DeviceInfoEntity deviceInfo = mDeviceInfo.getDeviceInfo();
        if (deviceInfo == null) {
            Log.warn(true, TAG, "deviceInfo is null.");
            return;
        }
        if (!TextUtils.isEmpty(deviceInfo.getFirmwareVersion())) {
            mCurrentVersion = deviceInfo.getFirmwareVersion();
            mCurrentVersionView.setItemValue(mCurrentVersion);
        }
        if (!TextUtils.isEmpty(mIntroduction)) {
            mChangeLogLine.setVisibility(View.VISIBLE);
            mChangeLogContainer.setVisibility(View.VISIBLE);
            setupChangeLogList();
        } else {
            mChangeLogLine.setVisibility(View.GONE);
            mChangeLogContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The adapter holds this same list object, so entries parseChangeLog adds after setAdapter are
     * what getItemCount reports.
     */
    public final void setupChangeLogList() {
        mChangeLogs = new ArrayList<>(10);
        mChangeLogAdapter = new ChangeLogAdapter(this, mChangeLogs);
        mChangeLogList.setAdapter(mChangeLogAdapter);
        mChangeLogList.setItemAnimator(null);
        LinearLayoutManager mgr = new LinearLayoutManager(this);
        mChangeLogList.setLayoutManager(mgr);
        parseChangeLog(mIntroduction);
    }

    /**
     * Skips empty keys and null values. "date" and "size" values are formatted first, and an empty
     * formatted value drops the entry. Those two, and a "version" that differs from
     * mCurrentVersion, are inserted at index 0 with their own format strings; a matching version
     * adds nothing, and every other key is appended as "key : value" with the key formatted.
     * Because insertions go to the front, the last inserted of these entries ends up first.
     */
    public final void parseChangeLog(String changeLogs) {
        if (TextUtils.isEmpty(changeLogs)) {
            Log.warn(true, TAG, "getSpeakerChangeLog: changeLogText is null or empty");
            return;
        }
        JSONObject jsonObject = JsonUtils.parseJsonObject(changeLogs);
        String mNewVersion;
        if (jsonObject == null || jsonObject.isEmpty()) {
            Log.warn(true, TAG, "getSpeakerChangeLog: jsonObject is null");
            return;
        }
        Set<String> jsonObjectKey = jsonObject.keySet();
        for (String key : jsonObjectKey) {
            if (TextUtils.isEmpty(key) || jsonObject.get(key) == null) {
                continue;
            }
            StringBuilder resultSb = new StringBuilder(16);
            resultSb.append(formatNumberString(key)).append(" : ");
            String valueString = jsonObject.get(key).toString();
            if (TextUtils.equals(key, "date")) {
                valueString = formatDate(valueString);
            }
            if (TextUtils.equals(key, "size")) {
                valueString = formatFileSizeString(valueString);
            }
            if (TextUtils.isEmpty(valueString)) {
                continue;
            }
            resultSb.append(valueString);
            // resultSb only reaches the list for keys other than date, size and version.
            if (!"date".equals(key) && !"size".equals(key)) {
                if ("version".equals(key)) {
                    Log.info(true, TAG, "mCurrentVersion = ", mCurrentVersion, "valueString = ", valueString);
                    // Example: current "1.1" and JSON version "1.2" put the new-version message at
                    // the top; JSON version "1.1" adds nothing.
                    if (!TextUtils.equals(mCurrentVersion, valueString)) {
                        mNewVersion = String.format(Locale.ROOT,
                                mContext.getString(R.string.update_new_version_message), valueString);
                        mChangeLogs.add(0, mNewVersion);
                    }
                    continue;
                }
                mChangeLogs.add(resultSb.toString());
                continue;
            }
            String typeFormat = "date".equals(key) ? mContext
                    .getString(R.string.speaker_version_date)
                    : mContext.getString(R.string.speaker_version_size);
            mNewVersion = String.format(Locale.ROOT, typeFormat, valueString);
            mChangeLogs.add(0, mNewVersion);
        }
    }

    /**
     * Parses a yyyyMMddHHmm string; English gets the fixed yyyy-MM-dd HH:mm form, other languages
     * get the system format with date, year and time. Text that does not parse is returned
     * unchanged.
     */
    public final String formatDate(String dateString) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmm", Locale.ROOT);
            Date date = simpleDateFormat.parse(dateString);
            if (isEnglishLanguage()) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT);
                return format.format(date);
            }
            return DateUtils.formatDateTime(this, date.getTime(),
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_TIME);
        } catch (ParseException | NumberFormatException e) {
            Log.error(true, TAG, "parse Date error");
            return dateString;
        }
    }

    /**
     * One text row per entry of the list passed in; the list is kept by reference, not copied.
     */
    public static class ChangeLogAdapter extends RecyclerView.Adapter<ChangeLogAdapter.ChangeLogViewHolder> {
        public List<String> mChangeLogsData;

        public ChangeLogAdapter(PhoenixChangeLogActivity activity, List<String> versionMessage) {
            mChangeLogsData = versionMessage;
        }

        @Override
        public ChangeLogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (parent == null) {
                return null;
            }
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_version_info_speaker, parent, false);
            return new ChangeLogViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ChangeLogViewHolder holder, int position) {
            // Positions outside the list are ignored, and an empty entry leaves the row's text as
            // it was.
            if (holder == null || position < 0 || position >= mChangeLogsData.size()) {
                return;
            }
            String item = mChangeLogsData.get(position);
            if (!TextUtils.isEmpty(item)) {
                holder.mOneVersionMessage.setText(item);
            }
        }

        @Override
        public int getItemCount() {
            return mChangeLogsData.size();
        }

        public static class ChangeLogViewHolder extends RecyclerView.ViewHolder {
            public TextView mOneVersionMessage;

            public ChangeLogViewHolder(View view) {
                super(view);
                mOneVersionMessage = view.findViewById(R.id.speaker_version_item);
            }
        }
    }
}
