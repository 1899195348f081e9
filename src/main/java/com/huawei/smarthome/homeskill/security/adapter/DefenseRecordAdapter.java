/*
 * Binds a flat list of DefenseMessageBean records to defense_view_item rows. Each row shows the
 * record title and a text line. That line starts as the record content and is replaced by the room
 * name plus a "MM-dd HH:mm" time once the timestamp parses. The room name comes from
 * DeviceManager.deviceMap, looked up by the record id. The icon is chosen in one of two ways.
 * Records without a "prodId" use the id values "1" and "0". Otherwise the icon comes from the
 * product metadata, and then from the alarm id in the record's extData JSON. Row clicks are
 * forwarded, with position and bean, to the public listener.
 */
package com.huawei.smarthome.homeskill.security.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppContextProvider;
import cafebabe.DeviceManager;
import cafebabe.Logger;
import cafebabe.SecurityRecordHelper;
import cafebabe.FontScaleHelper;

import com.alibaba.fastjson.JSONObject;
import com.huawei.ailife.service.kit.model.HiLinkDevice;
import com.huawei.ailife.service.kit.model.HiLinkDeviceInfo;
import com.huawei.ailife.service.kit.model.matadata.MainHelpEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.security.entity.DefenseMessageBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 单个消息数据的展示信息
 *
 */
public class DefenseRecordAdapter extends RecyclerView.Adapter
{
    private static final String TAG = DefenseRecordAdapter.class.getSimpleName();

    /**
     * Public and read directly at bind time; a null list yields zero rows.
     */
    public List<DefenseMessageBean> mData;

    /**
     * When null, row clicks are ignored; it is read at click time, so a listener assigned after
     * binding still receives clicks.
     */
    public ItemClickListener listener;

    private Context mContext;

    /**
     * Holds only the most recently inflated row view.
     */
    private View mView;

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param data 消息数据
     */
    public DefenseRecordAdapter(Context context, List<DefenseMessageBean> data)
    {
        mContext = context;
        mData = data;
    }

    @Override
    public int getItemCount()
    {
        if (mData == null)
        {
            return 0;
        }
        return mData.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the XML layout params are honoured.
        mView = LayoutInflater.from(mContext).inflate(R.layout.defense_view_item, parent, false);
        return new ItemViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        ItemViewHolder yViewHolder = ((ItemViewHolder) holder);
        // Also guards against a position past the end of the list, in which case the holder is
        // left as it was.
        if (yViewHolder == null || mData == null || mData.size() <= position)
        {
            return;
        }

        // Both branches are needed because holders are reused: a holder that last showed the final
        // row must get its divider back when it shows another row.
        if (position == mData.size() - 1)
        {
            yViewHolder.divider.setVisibility(View.INVISIBLE);
        }
        else
        {
            yViewHolder.divider.setVisibility(View.VISIBLE);
        }
        final DefenseMessageBean bean = mData.get(position);

        // The red dot is hidden on every bind.
        yViewHolder.redDotView.setVisibility(View.INVISIBLE);
        // item 绑定事件
        yViewHolder.mRootView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (listener != null)
                {
                    // Reports the position captured at bind time together with the bean for that
                    // position.
                    listener.onItemClick(position, bean);
                }
            }
        });
        String deviceName = bean.getTitle();
        String roomName = "";
        deviceName = deviceName == null ? "" : deviceName;
        yViewHolder.deviceNameView.setText(deviceName);
        yViewHolder.deviceNameView.setText(bean.getTitle());
        yViewHolder.timeLayout.setVisibility(View.GONE);
        // This content text is shown only until the timestamp parses below; on success the line is
        // overwritten with the room and the time.
        String area = bean.getContent();
        area = area == null ? "" : area;
        yViewHolder.areaView.setText(area);
        String timeStamp = bean.getTimestamp();
        final String prodId = SecurityRecordHelper.getRecordString(bean, "prodId");
        yViewHolder.arrowView.setVisibility(View.VISIBLE);
        // 设备ID
        final String deviceId = bean.getId();
        DeviceManager deviceManager = DeviceManager.getInstance();
        // The lookup is skipped for an empty id, leaving device null and roomName "".
        HiLinkDeviceInfo device = null;
        if (!TextUtils.isEmpty(deviceId))
        {
            device = (HiLinkDevice) deviceManager.deviceMap.get(deviceId);
        }

        if (device != null)
        {
            roomName = device.getRoomName();
            // Example: a device with room id 0 shows no_select_name whatever room name it stores;
            // a positive id with an empty room name falls through to default_name below.
            if (device.getRoomId() <= 0)
            {
                AppContextProvider contextProvider = AppContextProvider.getInstance();
                Context appContext;
                // Uses the provider's getAppContext when it is available, otherwise the provider's
                // mContext field.
                if (AppContextProvider.getInstance() == null
                        || (appContext = AppContextProvider.getInstance().getAppContext()) == null)
                {
                    appContext = contextProvider.mContext;
                }
                roomName = appContext.getString(R.string.no_select_name);
            }
            if (TextUtils.isEmpty(roomName))
            {
                AppContextProvider contextProvider = AppContextProvider.getInstance();
                Context appContext;
                if (AppContextProvider.getInstance() == null
                        || (appContext = AppContextProvider.getInstance().getAppContext()) == null)
                {
                    appContext = contextProvider.mContext;
                }
                roomName = appContext.getString(R.string.default_name);
            }
        }

        try
        {
            // Long.parseLong throws NumberFormatException on null or non-numeric text. The catch
            // at the end then skips the time text and all icon handling, so the row keeps the
            // content text.
            long deviceStamp = Long.parseLong(timeStamp);
            Date date = new Date(deviceStamp);
            // Formatters are built on each bind with the default locale and time zone; the text
            // becomes roomName, day and hour joined by single spaces, so it starts with a space
            // when roomName is "".
            SimpleDateFormat formatterDay = new SimpleDateFormat("MM-dd");
            SimpleDateFormat formatterHour = new SimpleDateFormat("HH:mm");
            String day = formatterDay.format(date);
            String hour = formatterHour.format(date);
            yViewHolder.areaView.setText(roomName + " " + day + " " + hour);
            ImageView iconView = yViewHolder.mIconView;
            // The early returns in this block only stop icon work; the name and time texts are
            // already set.
            if (iconView == null)
            {
                Logger.warn(TAG, "initIconView deviceIcon is null");
                return;
            }
            // 处理非设备类型
            if (TextUtils.isEmpty(prodId))
            {
                // Without a prodId, the icon depends only on the record id: an id other than "1"
                // or "0" leaves the icon as it was.
                if (TextUtils.equals(deviceId, "1"))
                {
                    iconView.setImageResource(R.drawable.ic_defense_on); // 常设防开机
                }
                if (TextUtils.equals(deviceId, "0"))
                {
                    iconView.setImageResource(R.drawable.ic_defense_off); // 常设防关机
                }
                return;
            }
            // A temporary device carrying only the product id, used just to read its metadata
            // entry with argument 0.
            HiLinkDevice hiLinkDevice = new HiLinkDevice();
            hiLinkDevice.setProductId(prodId);
            String result = hiLinkDevice.getMetaData(0);
            if (TextUtils.isEmpty(result))
            {
                Logger.warn(TAG, "initIconView result is empty");
                return;
            }
            MainHelpEntity mainHelp = JsonUtil.parseObject(result, MainHelpEntity.class);
            if (mainHelp == null)
            {
                Logger.warn(TAG, "initIconView mainHelp is null");
                return;
            }
            // The base icon comes from the metadata's device type id and device id; the alarm step
            // below may then update it.
            iconView.setImageResource(
                    SecurityRecordHelper.getDeviceIconRes(mainHelp.getDeviceTypeId(), mainHelp.getDeviceId()));
            // The metadata's manufacturer id is what gets passed on as the product id to
            // updateAlarmIcon.
            String productId = mainHelp.getManufacturerId();
            String extData = bean.getExtData();
            if (extData == null)
            {
                Logger.warn(TAG, "initIconView extData is null");
                return;
            }
            JSONObject jsonObject = JsonUtil.parseObject(extData);
            if (jsonObject == null)
            {
                Logger.warn(TAG, "initIconView extData jsonObject is null");
                return;
            }
            // The alarm id from extData drives both loadAlarmIcon on this row's icon view and the
            // following updateAlarmIcon call.
            String alarmId = jsonObject.getString("alarmId");
            SecurityRecordHelper.updateAlarmIcon(deviceId, productId, alarmId,
                    SecurityRecordHelper.loadAlarmIcon(alarmId, iconView));
        }
        catch (NumberFormatException exception)
        {
            Logger.error(true, TAG, "getInteger NumberFormatException");
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        // Every row uses the same view type, so onCreateViewHolder ignores viewType.
        return 0;
    }

    /**
     * 自定义点击事件
     *
     */
    public interface ItemClickListener
    {
        /**
         * 点击事件
         *
         * @param position 位置
         * @param bean  DefenseMessageBean
         */
        void onItemClick(int position, DefenseMessageBean bean);
    }

    /**
     * 主视图
     *
     */
    final class ItemViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * 内容区域
         */
        LinearLayout mContentLayout;

        /**
         * 根视图
         */
        View mRootView;

        /**
         * 名称描述
         */
        TextView deviceNameView;

        /**
         * 房间名称
         */
        TextView areaView;

        /**
         * 日
         */
        TextView dayView;

        /**
         * 小时
         */
        TextView hourView;

        /**
         * 图标
         */
        ImageView mIconView;

        /**
         * 箭头
         */
        ImageView arrowView;

        /**
         * 红色点
         */
        ImageView redDotView;

        /**
         * 分割线
         */
        View divider;

        /**
         * 时间
         */
        LinearLayout timeLayout;

        /**
         * Looks up all child views once per holder; onBindViewHolder writes no text into dayView
         * or hourView and hides timeLayout.
         */
        ItemViewHolder(@NonNull View itemView)
        {
            super(itemView);
            mRootView = itemView;
            mContentLayout = itemView.findViewById(R.id.content_layout);
            divider = itemView.findViewById(R.id.iv_divide_line);
            deviceNameView = itemView.findViewById(R.id.tv_jd_device_name);
            areaView = itemView.findViewById(R.id.tv_jd_area);
            dayView = itemView.findViewById(R.id.tv_jd_device_day);
            timeLayout = itemView.findViewById(R.id.rl_device_time);
            hourView = itemView.findViewById(R.id.tv_jd_hour);
            mIconView = itemView.findViewById(R.id.iv_device_avatar);
            arrowView = itemView.findViewById(R.id.iv_right);
            redDotView = itemView.findViewById(R.id.defense_mine_red_pot);
            // Adjusts the content area's padding for large font scales, passing 0 and 0.
            FontScaleHelper.setPaddingForLargeFont(mContentLayout, 0, 0);
        }
    }
}
