/*
 * Shows a device's current firmware version and, when the launching intent carries an introduction
 * JSON string, a list of change-log lines built from it. init reads the intent and device and
 * fills the current-version row. It then either hides the change-log section or attaches
 * VersionAdapter to a list that loadChangeLog fills from the JSON keys. Date and size values are
 * reformatted and a version that differs from the current one becomes a new-version line; these
 * lines go to the top of the list, while other keys are appended as key : value.
 */
package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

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

import cafebabe.JsonHelper;
import cafebabe.LogUtil2;

import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.view.DeviceDetailItemView;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.devicecontrol.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class PhoenixChangeLogActivity extends PhoenixBaseActivity {
    private static final String TAG = PhoenixChangeLogActivity.class.getSimpleName();

    private View mContentView;

    /**
     * Raw JSON text from the introduction extra; the change-log section is shown only when it is
     * non-empty.
     */
    private String mIntroduction;

    /**
     * Firmware version of the device, compared with the JSON version key so the running version
     * isn't announced as new; null when the device reports none.
     */
    private String mCurrentVersion;

    /**
     * Context from createLocalizedContext, used for every string this screen sets or formats; it
     * is assigned in both initView and init.
     */
    private Context mContext;

    private View mLineView;

    private DeviceDetailItemView currentVersionItem;

    private RecyclerView versionRecyclerView;

    private LinearLayout changeLogContent;

    private VersionAdapter changeLogAdapter;

    /**
     * Backing list shared with changeLogAdapter. It is created only when there is an introduction,
     * which is also the only case in which loadChangeLog runs.
     */
    private List<String> changeLogItems;

    @Override
    public final void initView() {
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_phoenix_change_log, null);
        }
        mContext = createLocalizedContext(this, null);
        mTitleView.setTitleName(mContext.getString(R.string.device_version_infomation));
        mTitleView.setSettingIconVisible(View.GONE);
        TextView versionText = (TextView) findViewById(R.id.tv_version);
        versionText.setText(mContext.getString(R.string.speaker_version));
        currentVersionItem = (DeviceDetailItemView) findViewById(R.id.speaker_current_version);
        mLineView = (View) findViewById(R.id.change_log_line);
        changeLogContent = (LinearLayout) findViewById(R.id.speaker_changeLog_content_ll);
        versionRecyclerView = (RecyclerView) findViewById(R.id.speaker_version);
    }

    @Override
    public final View initContentView() {
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_phoenix_change_log, null);
        }
        return mContentView;
    }

    /**
     * Closes the screen when the intent or the device entity is missing, but only logs and stays
     * open when the entity has no device info.
     */
    @Override
    public final void init() {
        mContext = createLocalizedContext(this, null);

        Intent intent = getIntent();
        if (intent == null) {
            LogUtil2.warn(true, TAG, "intent is null");
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        mIntroduction = safeIntent.getStringExtra("introduction");
        if (mDeviceInfo == null) {
            finish();
            return;
        }
        DeviceInfoEntity deviceInfo = mDeviceInfo.getDeviceInfo();
        if (deviceInfo == null) {
            LogUtil2.warn(true, TAG, "deviceInfo is null.");
            return;
        }
        if (!TextUtils.isEmpty(deviceInfo.getFirmwareVersion())) {
            mCurrentVersion = deviceInfo.getFirmwareVersion();
            currentVersionItem.setItemValue(mCurrentVersion);
        }
        // loadChangeLog may still add no lines when the JSON is invalid or empty, which leaves the
        // section visible with an empty list.
        if (!TextUtils.isEmpty(mIntroduction)) {
            mLineView.setVisibility(View.VISIBLE);
            changeLogContent.setVisibility(View.VISIBLE);

            changeLogItems = new ArrayList<String>(10);
            changeLogAdapter = new VersionAdapter(changeLogItems);
            versionRecyclerView.setAdapter(changeLogAdapter);
            versionRecyclerView.setItemAnimator(null);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            versionRecyclerView.setLayoutManager(linearLayoutManager);
            loadChangeLog(mIntroduction);
        } else {
            mLineView.setVisibility(View.GONE);
            changeLogContent.setVisibility(View.GONE);
        }
    }

    /**
     * Shows one text row per string. It keeps the list it was given rather than a copy, so the
     * lines loadChangeLog adds after the adapter is attached are the ones it shows.
     */
    static final class VersionAdapter extends RecyclerView.Adapter {
        private List<String> mList;

        VersionAdapter(List<String> list) {
            mList = list;
        }

        @Override
        public final int getItemCount() {
            return mList.size();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // A null parent yields a null holder.
            if (parent == null) {
                return null;
            }
            View fenceView =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_version_info_speaker, parent, false);
            return new VersionViewHolder(fenceView);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            VersionViewHolder viewHolder = (VersionViewHolder) holder;
            // Out-of-range positions and empty strings leave the row's text unchanged, which for a
            // recycled row means its previous text.
            if (viewHolder != null && position >= 0 && position < mList.size()) {
                String changelog = mList.get(position);
                if (!TextUtils.isEmpty(changelog)) {
                    viewHolder.versionText.setText(changelog);
                }
            }
        }

        static final class VersionViewHolder extends RecyclerView.ViewHolder {
            TextView versionText;

            VersionViewHolder(View itemView) {
                super(itemView);
                versionText = itemView.findViewById(R.id.speaker_version_item);
            }
        }
    }

    /**
     * Turns each key that has a non-empty name and a non-null value into at most one line. Date,
     * size and version lines are inserted at the front, so they appear in the reverse of the order
     * their keys are visited. If date is visited before version, the version line comes first and
     * the date line second. All other keys are appended to the end as key : value.
     */
    private void loadChangeLog(String changeLogText) {
        if (TextUtils.isEmpty(changeLogText)) {
            LogUtil2.warn(true, TAG, "getSpeakerChangeLog: changeLogText is null or empty");
            return;
        }
        JSONObject jsonObject = JsonHelper.parseObject(changeLogText);
        if (jsonObject == null || jsonObject.isEmpty()) {
            LogUtil2.warn(true, TAG, "getSpeakerChangeLog: jsonObject is null");
            return;
        }

        Set<String> keys = jsonObject.keySet();
        for (String key : keys) {
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            if (jsonObject.get(key) == null) {
                continue;
            }
            StringBuilder keyAndValue = new StringBuilder(16);
            // This key : value text is used only for keys other than date, size and version.
            keyAndValue.append(formatNumberString(key)).append(" : ");
            String valueString = jsonObject.get(key).toString();
            if (TextUtils.equals(key, "date")) {
                valueString = formatDate(valueString);
            }
            if (TextUtils.equals(key, "size")) {
                valueString = formatFileSizeString(valueString);
            }
            // A value that formatting leaves empty adds no line.
            if (!TextUtils.isEmpty(valueString)) {
                keyAndValue.append(valueString);
                if ("date".equals(key) || "size".equals(key)) {
                    String formatString = "date".equals(key) ? mContext.getString(
                        R.string.speaker_version_date) : mContext.getString(R.string.speaker_version_size);
                    valueString = String.format(Locale.ROOT, formatString, valueString);
                    changeLogItems.add(0, valueString);
                } else if ("version".equals(key)) {
                    LogUtil2.info(true, TAG, "mCurrentVersion = ", mCurrentVersion, "valueString = ", valueString);
                    // A version equal to the current firmware adds no line.
                    if (!TextUtils.equals(mCurrentVersion, valueString)) {
                        String formatString = String.format(Locale.ROOT,
                            mContext.getString(R.string.update_new_version_message), valueString);
                        changeLogItems.add(0, formatString);
                    }
                } else {
                    valueString = keyAndValue.toString();
                    changeLogItems.add(valueString);
                }
            }
        }
    }

    /**
     * Parses a value in yyyyMMddHHmm form. When isEnglishLanguage is true it returns yyyy-MM-dd
     * HH:mm; otherwise it returns the platform's localized date and time, including the year.
     * Unparseable text is returned unchanged, so the line still shows the raw value.
     */
    private String formatDate(String dateString) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm", Locale.ROOT);
            Date date = sdf.parse(dateString);
            if (isEnglishLanguage()) {
                sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT);
                return sdf.format(date);
            } else {
                return DateUtils.formatDateTime(this, date.getTime(),
                    DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME);
            }
        } catch (ParseException | NumberFormatException exception) {
            LogUtil2.error(true, TAG, "parse Date error");
            return dateString;
        }
    }
}
