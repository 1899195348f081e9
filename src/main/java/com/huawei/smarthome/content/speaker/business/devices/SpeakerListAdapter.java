/*
 * Fills each row of a speaker picker list from a list of maps keyed by icon, devId, role, devName,
 * homeName and status. getView inflates the row layout when no recycled view is given and hands it
 * to setSpeakerValue, which loads the icon, writes the name and home text, then picks colours and
 * a width limit by whether the row's devId equals the current device id. handleContentLayoutChange
 * then caps the text block width and applies offline styling, and handleShareView toggles the
 * shared-device badge. The width limits derive from setMaxListWidth, and refresh swaps the data
 * and current id before redrawing.
 */
package com.huawei.smarthome.content.speaker.business.devices;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.common.databinding.ImageLoadAdapter;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.Utils;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;

import java.util.List;
import java.util.Map;

/**
 * 音箱列表 适配器
 *
 */
public class SpeakerListAdapter extends BaseAdapter {
    private static final String TAG = SpeakerListAdapter.class.getSimpleName();

    /**
     * Keys read from each row map; a value that is missing or is not a String is treated as an
     * empty string.
     */
    private static final String DEVICE_ICON = "icon";

    private static final String DEVICE_ID = "devId";

    private static final String ROLE_NAME = "role";

    private static final String DEVICE_NAME = "devName";

    private static final String HOME_NAME = "homeName";

    private static final String DEVICE_STATUS = "status";

    /**
     * Icon opacity: offline devices are drawn at half opacity, online ones fully opaque.
     */
    private static final float DEVICE_ONLINE_ALPHA = 1.0f;

    private static final float DEVICE_OFFLINE_ALPHA = 0.5f;

    /**
     * Horizontal margins in dp taken off mMaxItemWidth; the selected row reserves 36 dp more,
     * matching the extra current_choice_speaker image shown only on that row.
     */
    private static final int NORMAL_ITEM_MARGIN = 72;

    private static final int SELECT_ITEM_MARGIN = 108;

    private static final int DEFAULT_SIZE = 0;

    /**
     * The caller's list is stored by reference, not copied; refresh replaces it only with a
     * non-empty list.
     */
    private List<Map<String, Object>> mDataList;

    /**
     * Id of the speaker currently in use; the row whose devId equals it is highlighted.
     */
    private String mCurrentDeviceId;

    private Context mContext;

    /**
     * Pixel width set by setMaxListWidth; it stays 0 until that call.
     */
    private int mMaxItemWidth;

    public SpeakerListAdapter(Context context, List<Map<String, Object>> dataList, String currentDeviceId) {
        this.mDataList = dataList;
        this.mContext = context;
        this.mCurrentDeviceId = currentDeviceId;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows rather than throwing.
        return mDataList == null ? DEFAULT_SIZE : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions return null instead of throwing.
        if (mDataList == null || position >= mDataList.size() || position < 0) {
            return null;
        }
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes when the list is reordered.
        return (long)position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
        View view = convertView;
        // A recycled row is reused as is, so each setter below resets any state it changes, or an
        // earlier row's look would carry over.
        if (ObjectUtils.isEmpty(convertView)) {
            view = mLayoutInflater.inflate(R.layout.item_speaker_list, parent, false);
        }
        // The range check keeps setSpeakerValue's get within bounds; an out-of-range row is
        // returned unfilled.
        if (position >= 0 && mDataList != null && position < mDataList.size()) {
            setSpeakerValue(view, position);
        }
        return view;
    }

    /**
     * 刷新当前页面，更新数据
     *
     * @param dataList 数据列表
     * @param deviceId 当前设备 id
     */
    public void refresh(List<Map<String, Object>> dataList, String deviceId) {
        // A null or empty list keeps the current data and a blank id keeps the current selection;
        // notifyDataSetChanged runs in every case, so rows redraw even when nothing was replaced.
        if (dataList != null && !dataList.isEmpty()) {
            mDataList = dataList;
        } else {
            Log.warn(TAG, "refresh data null");
        }
        if (!TextUtils.isEmpty(deviceId)) {
            mCurrentDeviceId = deviceId;
        } else {
            Log.warn(TAG, "refresh current device id null");
        }
        notifyDataSetChanged();
    }

    /**
     * Existing rows are not redrawn here, so this takes effect on the next layout pass.
     */
    public void setMaxListWidth(int maxWidth) {
        mMaxItemWidth = maxWidth;
    }

    private void setSpeakerValue(View view, int position) {
        if (mContext == null || mDataList == null || mDataList.isEmpty()) {
            return;
        }
        Map<String, Object> speakerInfo = mDataList.get(position);
        if (speakerInfo == null) {
            Log.warn(TAG, "speakerInfo is null");
            return;
        }
        setSpeakerIcon(speakerInfo, view);
        // A missing or non-String name shows as empty text.
        Object object = speakerInfo.get(DEVICE_NAME);
        String name = "";
        if (object instanceof String) {
            name = (String) object;
        }
        TextView textViewName = view.findViewById(R.id.name);
        textViewName.setText(name);

        TextView houseName = view.findViewById(R.id.house);
        houseName.setText(getSpeakerHouse(speakerInfo));

        ImageView imageView = view.findViewById(R.id.current_choice_speaker);
        // The current row uses speaker_item_current_title for both lines, other rows use separate
        // title and house colours; offline styling in handleContentLayoutChange later overrides
        // both.
        int colorTitleCurrent = mContext.getResources().getColor(R.color.speaker_item_current_title);
        int colorTitleDefault = mContext.getResources().getColor(R.color.play_control_title_color);
        int colorHouseCurrent = mContext.getResources().getColor(R.color.speaker_item_current_title);
        int colorHouseDefault = mContext.getResources().getColor(R.color.main_tab_text);
        // 将选中和未选中的情况进行处理
        String itemDeviceId = getItemDeviceId(speakerInfo);

        // For example, with mMaxItemWidth 1000 px and dpToPx giving 216 px for 108 dp, the
        // selected row's limit is 784 px.
        int itemMaxWidth;
        if (TextUtils.equals(mCurrentDeviceId, itemDeviceId)) {
            imageView.setVisibility(View.VISIBLE);
            textViewName.setTextColor(colorTitleCurrent);
            houseName.setTextColor(colorHouseCurrent);
            itemMaxWidth = mMaxItemWidth - Utils.dpToPx(mContext, SELECT_ITEM_MARGIN);
        } else {
            imageView.setVisibility(View.GONE);
            textViewName.setTextColor(colorTitleDefault);
            houseName.setTextColor(colorHouseDefault);
            itemMaxWidth = mMaxItemWidth - Utils.dpToPx(mContext, NORMAL_ITEM_MARGIN);
        }

        // 主要是控制 设备不在线 和 过长的问题
        handleContentLayoutChange(view, speakerInfo, textViewName, houseName, itemMaxWidth);
        // 处理共享图标
        handleShareView(view, speakerInfo);
    }

    private void handleContentLayoutChange(View view, Map<String, Object> speakerInfo, TextView name, TextView house,
        int itemMaxWidth) {
        LinearLayout contentLayout = view.findViewById(R.id.ll_content_header);
        // Measuring with UNSPECIFIED specs yields the width the name and house text would take
        // with no limit.
        contentLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // With a limit of 784 px and a measured width of 900, the block is fixed at 784 px; at 600
        // it stays wrap content.
        int measureWidth = contentLayout.getMeasuredWidth();
        ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
        // The width is narrowed for long content and set back to wrap content otherwise, so a
        // recycled row does not keep an old fixed width.
        if (itemMaxWidth <= measureWidth) {
            layoutParams.width = itemMaxWidth;
            contentLayout.setLayoutParams(layoutParams);
        } else {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            contentLayout.setLayoutParams(layoutParams);
        }

        TextView textView = view.findViewById(R.id.status);
        // The status view is hidden first so a recycled row of an online device drops an earlier
        // offline label.
        textView.setVisibility(View.GONE);
        if (isDeviceOffline(speakerInfo)) {
            // icon已经处理
            int offlineColor = mContext.getResources().getColor(R.color.speaker_item_offline_status);
            name.setTextColor(offlineColor);
            house.setTextColor(offlineColor);
            // 特殊情况，设备不在线
            textView.setVisibility(View.VISIBLE);
            textView.setTextColor(offlineColor);
            // The status is prefixed with a separator so it reads as a suffix after the house
            // text.
            textView.setText(" | " + getSpeakerStatus(speakerInfo));
        }
    }

    private void handleShareView(View view, Map<String, Object> speakerInfo) {
        // 处理共享设备
        Object object = speakerInfo.get(ROLE_NAME);
        // A missing or non-String role becomes empty and is handled like owner.
        String ownerType = "";
        if (object instanceof String) {
            ownerType = (String) object;
        }
        // Any non-empty role other than owner shows the shared badge.
        if (!TextUtils.isEmpty(ownerType) && !TextUtils.equals(ownerType, "owner")) {
            // 共享设备
            ImageView shareView = view.findViewById(R.id.iv_speaker_share);
            // The badge is made visible here and hidden below for other roles, so a recycled row
            // does not keep it on an owner device.
            shareView.setVisibility(View.VISIBLE);
            // Chinese-language locales get ic_share at the layout's width; other locales get
            // ic_share_en with the icon widened to 25 dp.
            if (LanguageUtil.isChinaZH() || LanguageUtil.isTwOrHkOrMo()
                || LanguageUtil.isZHAndCNHkLanguage()) {
                shareView.setImageResource(R.drawable.ic_share);
            } else {
                ViewGroup.LayoutParams iconLp = shareView.getLayoutParams();
                iconLp.width = DensityUtils.dipToPx(mContext, 25.0f);
                shareView.setLayoutParams(iconLp);
                shareView.setImageResource(R.drawable.ic_share_en);
            }
        } else {
            view.findViewById(R.id.iv_speaker_share).setVisibility(View.GONE);
        }
    }

    private void setSpeakerIcon(Map<String, Object> speakerInfo, View view) {
        Object object = speakerInfo.get(DEVICE_ICON);
        String iconUrl = "";
        if (object instanceof String) {
            iconUrl = (String) object;
        }
        ImageView icon = view.findViewById(R.id.icon);
        // The icon is loaded from iconUrl with the placeholder drawable and the radius_0
        // dimension; a missing icon key passes an empty url.
        ImageLoadAdapter.loadImageFromNet(icon, iconUrl, mContext.getDrawable(R.drawable.placeholder),
                ResUtil.getInstance().getDimensionPixelOffset(R.dimen.radius_0));
        // Alpha is set in both branches so a recycled row never keeps half opacity.
        if (isDeviceOffline(speakerInfo)) {
            icon.setAlpha(DEVICE_OFFLINE_ALPHA);
        } else {
            icon.setAlpha(DEVICE_ONLINE_ALPHA);
        }
    }

    /**
     * Returns an empty id for a null map or a missing or non-String devId.
     */
    private String getItemDeviceId(Map<String, Object> speakerInfo) {
        if (speakerInfo == null) {
            return "";
        }
        String deviceId = "";
        Object object = speakerInfo.get(DEVICE_ID);
        if (object instanceof String) {
            deviceId = (String) object;
        }
        return deviceId;
    }

    /**
     * When homeName is missing or empty the status text fills the house slot, e.g. an item with no
     * homeName and status equal to the offline string shows that string there.
     */
    private String getSpeakerHouse(Map<String, Object> speakerInfo) {
        if (speakerInfo == null) {
            Log.warn(TAG, "getSpeakerHouse speakerInfo invalid");
            return "";
        }
        String house = "";
        Object object = speakerInfo.get(HOME_NAME);
        if (object instanceof String) {
            house = (String) object;
        }
        if (TextUtils.isEmpty(house) || mContext == null) {
            // 特殊情况，不需要显示家庭
            return getSpeakerStatus(speakerInfo);
        }
        return house;
    }

    /**
     * Returns the raw status value, or an empty string when it is missing or not a String.
     */
    private String getSpeakerStatus(Map<String, Object> speakerInfo) {
        if (speakerInfo == null) {
            Log.warn(TAG, "getSpeakerStatus speakerInfo invalid");
            return "";
        }
        Object object = speakerInfo.get(DEVICE_STATUS);
        String status = "";
        if (object instanceof String) {
            status = (String) object;
        }
        return status;
    }

    /**
     * 设备是否不在线
     *
     * @param speakerInfo 设备信息
     * @return true：设备不在线
     */
    private boolean isDeviceOffline(Map<String, Object> speakerInfo) {
        // Missing info or context counts as offline; otherwise the status must equal the localized
        // device_offline string exactly, and any other value, empty included, counts as online.
        if (speakerInfo == null) {
            return true;
        }
        if (mContext == null) {
            return true;
        }
        String status = getSpeakerStatus(speakerInfo);
        String offline = mContext.getString(R.string.device_offline);
        return offline.equals(status);
    }
}
