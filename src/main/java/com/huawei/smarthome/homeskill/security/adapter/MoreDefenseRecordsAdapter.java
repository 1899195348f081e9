/*
 * Binds a list of arm and disarm records to RecyclerView rows, with an optional footer view added
 * as one extra item at the end. getItemCount adds the footer slot when mFooterView is set, and
 * getItemViewType marks that last position as the footer. onCreateViewHolder wraps either the
 * footer view or a freshly inflated row layout in a DefenseRecordViewHolder. onBindViewHolder
 * attaches footerClickListener to the footer and passes every other row to handleItemClick, which
 * sets margins, the divider and the click listener, then fills text by mViewType.
 * generateDeviceIcon picks the row icon from the record or from its product entry. Callers set the
 * public listener and footer fields before rows are bound.
 */
package com.huawei.smarthome.homeskill.security.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.LogUtil;
import cafebabe.MainHelpManager;
import cafebabe.SecurityRecordHelper;
import cafebabe.FontScaleHelper;

import com.alibaba.fastjson.JSONObject;
import com.huawei.ailife.service.kit.model.matadata.MainHelpEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.security.entity.DefenseMessageBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 展示安全中心按家、按设备获取到的布防撤防记录列表
 *
 */
public class MoreDefenseRecordsAdapter extends RecyclerView.Adapter {
    private static final String TAG = MoreDefenseRecordsAdapter.class.getSimpleName();
    /**
     * View type values returned by getItemViewType and compared in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int NORMAL_ITEM = 0;
    private static final int FOOTER_ITEM = 2;
    /**
     * Passed straight to setMarginEnd, so this is 24 pixels, not dp; it is used for both the row
     * root and the right arrow.
     */
    private static final int RIGHT_MARGIN = 24;
    private static final int DIVIDE_LINE_RIGHT_MARGIN = 30;
    /**
     * Start margin in pixels, shared by the device icon and the divider line.
     */
    private static final int DEVICE_ICON_LEFT_MARGIN = 36;
    /**
     * The unread flag must equal this text exactly for the red dot to show.
     */
    private static final String DATA_TRUE = "true";
    private Context mContext;
    /**
     * Held by reference: position i binds mData.get(i), and the footer slot has no entry here.
     */
    public List<DefenseMessageBean> mData;
    /**
     * "device" picks the device row layout, and "service" picks the service binding branch; any
     * other value uses the default layout and the non-service binding.
     */
    private String mViewType;
    public DefenseRecordAdapter.ItemClickListener itemClickListener;
    /**
     * When non-null, getItemCount adds one slot and the last position becomes the footer.
     */
    public View mFooterView;
    /**
     * Only the most recently inflated row; each call to onCreateViewHolder overwrites it.
     */
    private View mItemView;
    /**
     * Overwritten on every row bind with that row's root view id.
     */
    public int selectedId = 1;
    /**
     * Ids of the records picked for a batch action; row clicks are ignored while it is not empty.
     */
    public List<String> selectedIds = new ArrayList<>();
    public View.OnClickListener footerClickListener;

    /**
     * The list is stored as given, so later changes to it show after the adapter is notified.
     */
    public MoreDefenseRecordsAdapter(Context context, List<DefenseMessageBean> data, String viewType) {
        mContext = context;
        mData = data;
        selfAdapter = this;
        mViewType = viewType;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 records and a footer, getItemCount is 4, so position 3 is the footer and
        // positions 0 to 2 are rows.
        if (position == getItemCount() - 1 && mFooterView != null) {
            return FOOTER_ITEM;
        }

        return NORMAL_ITEM;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The extra null check means a footer type with no footer view still gets an inflated row.
        if (viewType == FOOTER_ITEM && mFooterView != null) {
            return new DefenseRecordViewHolder(mFooterView);
        } else {
            if (TextUtils.equals(mViewType, "device")) {
                // Inflating with the parent gives the row its layout params from the layout file,
                // so the margin block below can apply the end margin.
                mItemView = LayoutInflater.from(mContext).inflate(R.layout.defense_view_device_item, parent, false);
            } else {
                mItemView = LayoutInflater.from(mContext).inflate(R.layout.defense_view_item, parent, false);
            }
            if (mItemView.getLayoutParams() != null && mItemView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)mItemView.getLayoutParams();
                layoutParams.setMarginEnd(RIGHT_MARGIN);
            }
            return new DefenseRecordViewHolder(mItemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // 页脚mFooterView位置固定是最后一个子项,绑定页脚的点击事件监听器footerClickListener
        DefenseRecordViewHolder defenseRecordViewHolder = (DefenseRecordViewHolder) holder;
        // Returns only when position is greater than the size. The footer position equals the
        // size, so with 3 records, 3 < 3 is false and the footer branch is reached.
        if (defenseRecordViewHolder == null || mData == null || mData.size() < position) {
            return;
        }

        if (defenseRecordViewHolder.getItemViewType() == FOOTER_ITEM) {
            mFooterView.setOnClickListener(footerClickListener);
            return;
        }
        // Only non-footer positions get here, so position always indexes mData.
        handleItemClick(position, defenseRecordViewHolder);
    }

    /**
     * Fills one record row. Visibility, margins and the click listener are set first, then the
     * texts and icon, using the service layout or the device layout.
     */
    private void handleItemClick(int position, @NonNull DefenseRecordViewHolder holder) {
        // Only the last record hides its divider; INVISIBLE keeps the space the line takes up.
        if (position == mData.size() - 1) {
            holder.dividerLine.setVisibility(View.INVISIBLE);
        } else {
            holder.dividerLine.setVisibility(View.VISIBLE);
        }
        // The lambda captures the position at bind time. The service branch below may replace this
        // listener with null.
        holder.mRootView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position, mData.get(position));
            }
        });

        ImageView deviceIcon = holder.deviceIcon;
        if (holder.mRootView != null) {
            selectedId = holder.mRootView.getId();
        }
        setIconStartMargin(deviceIcon);

        ImageView rightArrow = holder.rightArrow;
        if (rightArrow.getLayoutParams() != null && rightArrow.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)rightArrow.getLayoutParams();
            layoutParams.setMarginEnd(RIGHT_MARGIN);
        }

        View dividerLine = holder.dividerLine;
        if (dividerLine.getLayoutParams() != null && dividerLine.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)dividerLine.getLayoutParams();
            layoutParams.setMarginEnd(DIVIDE_LINE_RIGHT_MARGIN);
        }


        // Together with the block above, the divider ends up with a 30 px end margin and a 36 px
        // start margin.
        if (dividerLine.getLayoutParams() != null && dividerLine.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)dividerLine.getLayoutParams();
            layoutParams.setMarginStart(DEVICE_ICON_LEFT_MARGIN);
        }

        String typeName = "";
        String deviceId = "";
        boolean isServiceView = TextUtils.equals(mViewType, "service");
        if (isServiceView) {
            if (mData.size() < position || holder == null) {
                return;
            }
            DefenseMessageBean bean = mData.get(position);
            String msgTitle = bean.getTitle();
            if (msgTitle == null) {
                msgTitle = "";
            }
            holder.deviceNameView.setText(msgTitle);

            holder.deviceNameView.setText(bean.getTitle());
            String deviceLocation = bean.getContent();
            // typeName is still empty here, so a null content shows as an empty string.
            if (deviceLocation == null) {
                deviceLocation = typeName;
            }
            holder.areaView.setText(deviceLocation);
            String time = bean.getTimestamp();
            JSONObject alarmIdValue = JsonUtil.parseObject(bean.getExtData());

            // A service record with no alarmId in its ext data gets no arrow and no click
            // listener, so only records that have an alarmId respond to taps.
            if (alarmIdValue == null || TextUtils.isEmpty(alarmIdValue.getString("alarmId"))) {
                holder.rightArrow.setVisibility(View.GONE);
                holder.mRootView.setOnClickListener(null);
            } else {
                holder.rightArrow.setVisibility(View.VISIBLE);
            }
            try {
                // The timestamp is epoch milliseconds. Long.parseLong also throws
                // NumberFormatException for null, so a missing time falls into the catch and skips
                // both the date texts and the icon.
                long timestamp = Long.parseLong(time);
                Date date = new Date(timestamp);
                // Both formats use the device's default time zone. For example, a timestamp that
                // falls on 3 March at 14:05 local time shows "03-03" and "14:05".
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");
                SimpleDateFormat simpleDateFormatTime = new SimpleDateFormat("HH:mm");
                String dateString = simpleDateFormat.format(date);
                String timeString = simpleDateFormatTime.format(date);
                holder.dayView.setText(dateString);
                holder.hourView.setText(timeString);
                generateDeviceIcon(holder, bean, SecurityRecordHelper.getRecordString(bean, "prodId"));
            } catch (NumberFormatException exception) {
                LogUtil.error(true, TAG, new Object[]{"getInteger NumberFormatException"});
            }
            // Service rows end up showing the title, the hour and the icon; the day and area views
            // are filled above but hidden here.
            holder.dayView.setVisibility(View.GONE);
            holder.areaView.setVisibility(View.GONE);
        } else {
            if (mData.size() < position || holder == null) {
                return;
            }
            DefenseMessageBean bean = mData.get(position);
            if (bean != null) {
                String valueMap = bean.getExtData();
                holder.rightArrow.setVisibility(View.VISIBLE);
                // Every non-service row hides its divider here, which overrides the visibility set
                // at the top of this method.
                holder.dividerLine.setVisibility(View.INVISIBLE);
                // Values are copied only when they are strings. If the ext data does not parse to
                // a map, the name, area, time and red dot views keep whatever they last had.
                if (valueMap != null && JsonUtil.parseObject(valueMap) instanceof Map) {
                    Map map = JsonUtil.parseObject(valueMap);
                    if (map.get("prodId") != null && map.get("prodId") instanceof String) {
                        deviceId = map.get("prodId").toString();
                    }
                    if (map.get("devName") != null && map.get("devName") instanceof String) {
                        typeName = map.get("devName").toString();
                    }
                    if (mData.get(position).getTitle() != null) {
                        String msgTitle = mData.get(position).getTitle();
                        holder.areaView.setText(msgTitle);
                    }
                    holder.deviceNameView.setText(typeName);
                    holder.timeLayout.setVisibility(View.GONE);
                    holder.dayView.setVisibility(View.GONE);
                    holder.hourView.setVisibility(View.GONE);
                    // INVISIBLE rather than GONE keeps the dot's space, so row text does not shift
                    // between read and unread records.
                    if (TextUtils.equals(bean.getUnRead(), DATA_TRUE)) {
                        holder.redDotView.setVisibility(View.VISIBLE);
                    } else {
                        holder.redDotView.setVisibility(View.INVISIBLE);
                    }
                }
                // An empty deviceId, for example when prodId is missing, makes generateDeviceIcon
                // fall back to the arm or disarm icon chosen by the record id.
                generateDeviceIcon(holder, bean, deviceId);
            }
        }
    }

    /**
     * Sets the row icon. With no product id, it uses the record id; otherwise it uses the product
     * entry's icon, then hands the alarm id to SecurityRecordHelper. Each early exit logs through
     * LogUtil.logger when it exists, or through android Log otherwise.
     */
    private static void generateDeviceIcon(@NonNull DefenseRecordViewHolder holder, DefenseMessageBean bean,
        String deviceId) {
        ImageView deviceIcon = holder.deviceIcon;
        if (deviceIcon == null) {
            Object[] logMessage = {"generateDeviceIcon deviceIcon is null"};
            if (LogUtil.logger != null) {
                LogUtil.logger.warn(true, TAG, logMessage);
                return;
            }
            Log.w(TAG, LogUtil.buildMessage(logMessage));
            return;
        }

        if (TextUtils.isEmpty(deviceId)) {
            String deviceType = bean.getId();
            // Id "1" shows the armed icon and "0" shows the disarmed icon; any other id leaves the
            // ImageView as it was.
            if (TextUtils.equals(deviceType, "1")) {
                deviceIcon.setImageResource(R.drawable.ic_defense_on);
            }
            if (TextUtils.equals(deviceType, "0")) {
                deviceIcon.setImageResource(R.drawable.ic_defense_off);
            }
            return;
        }

        // Looked up by product id. With no entry, the icon is left unchanged.
        MainHelpEntity entity = MainHelpManager.getInstance().getMainHelpEntity(deviceId);
        if (entity == null) {
            Object[] logMessage = {"generateDeviceIcon mainHelp is null"};
            if (LogUtil.logger != null) {
                LogUtil.logger.warn(true, TAG, logMessage);
                return;
            }
            Log.w(TAG, LogUtil.buildMessage(logMessage));
            return;
        }

        int iconResId = SecurityRecordHelper.getDeviceIconRes(entity.getDeviceTypeId(), entity.getDeviceId());

        String extData = bean.getExtData();
        String manufacturerId = entity.getManufacturerId();
        String deviceType = bean.getId();
        // The base icon is set before the ext data checks, so a record with missing or unparseable
        // ext data still shows the product icon.
        deviceIcon.setImageResource(iconResId);
        if (extData == null) {
            Object[] logMessage = {"generateDeviceIcon extData is null"};
            if (LogUtil.logger != null) {
                LogUtil.logger.warn(true, TAG, logMessage);
                return;
            }
            Log.w(TAG, LogUtil.buildMessage(logMessage));
            return;
        }
        JSONObject alarmIdValue = JsonUtil.parseObject(extData);
        if (alarmIdValue == null) {
            Object[] logMessage = {"generateDeviceIcon extData jsonObject is null"};
            if (LogUtil.logger != null) {
                LogUtil.logger.warn(true, TAG, logMessage);
                return;
            }
            Log.w(TAG, LogUtil.buildMessage(logMessage));
            return;
        }
        String alarmId = alarmIdValue.getString("alarmId");
        // loadAlarmIcon runs first, as an argument, and its result is passed to updateAlarmIcon
        // together with the record id and manufacturer id.
        SecurityRecordHelper.updateAlarmIcon(deviceType, manufacturerId, alarmId,
            SecurityRecordHelper.loadAlarmIcon(alarmId, deviceIcon));
    }

    private static void setIconStartMargin(View icon1) {
        if (icon1.getLayoutParams() != null && icon1.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)icon1.getLayoutParams();
            layoutParams.setMarginStart(DEVICE_ICON_LEFT_MARGIN);
        }
    }

    @Override
    public int getItemCount() {
        if (mFooterView == null) {
            return mData == null ? 0 : mData.size();
        }
        // With a footer and null data, the count is 1, so the footer alone is shown at position 0.
        return mData == null ? 1 : mData.size() + 1;
    }

    /**
     * Looks up each child view by id. findViewById returns null for ids missing from a layout, so
     * a footer holder's fields may be null; onBindViewHolder returns before handleItemClick
     * touches them.
     */
    final class DefenseRecordViewHolder extends RecyclerView.ViewHolder {
        View mRootView;
        LinearLayout mContentLayout;
        View dividerLine;
        TextView deviceNameView;
        TextView areaView;
        LinearLayout timeLayout;
        TextView dayView;
        TextView hourView;
        ImageView deviceIcon;
        ImageView redDotView;
        ImageView rightArrow;

        DefenseRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            mRootView = itemView;
            mContentLayout = (LinearLayout) itemView.findViewById(R.id.content_layout);
            dividerLine = itemView.findViewById(R.id.iv_divide_line);
            deviceNameView = (TextView) itemView.findViewById(R.id.tv_jd_device_name);
            areaView = (TextView) itemView.findViewById(R.id.tv_jd_area);
            timeLayout = (LinearLayout) itemView.findViewById(R.id.rl_device_time);
            dayView = (TextView) itemView.findViewById(R.id.tv_jd_device_day);
            hourView = (TextView) itemView.findViewById(R.id.tv_jd_hour);
            deviceIcon = (ImageView) itemView.findViewById(R.id.iv_device_avatar);
            redDotView = (ImageView) itemView.findViewById(R.id.defense_mine_red_pot);
            rightArrow = (ImageView) itemView.findViewById(R.id.iv_right);
            FontScaleHelper.setPaddingForLargeFont(mContentLayout, 0, 0);
        }
    }

    /**
     * Set to this adapter in the constructor.
     */
    private MoreDefenseRecordsAdapter selfAdapter;
}
