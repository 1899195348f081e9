/*
 * Fills a RecyclerView with one row per wireless access point. updateItems wraps each AccessPoint
 * in an AccessPointItem that carries a row type (0 or 1) and a last-row flag. onBindViewHolder
 * reads these back by position to fill the SSID, the signal icon, the status or security text and
 * the divider. Both row types share one holder class, whose layout depends on whether the font
 * scale is large. Clicks and long clicks go to the listener from setOnItemClickListener, and only
 * rows bound after that listener is set get handlers.
 */
package com.huawei.smarthome.deviceadd.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.net.wifi.WifiManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.deviceadd.logic.AccessPoint;
import com.huawei.smarthome.deviceadd.ui.R;

import java.util.ArrayList;
import java.util.List;

public class WifiConnectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public static final String TAG = WifiConnectAdapter.class.getSimpleName();

    public LayoutInflater inflater;

    public OnItemClickListener2 itemClickListener;

    public Context context;

    /**
     * Set once in the constructor; when false, bindStatus shows every row of type 1 as disabled.
     */
    public boolean connectable;

    /**
     * Row model indexed by adapter position, so its size is what getItemCount reports; updateItems
     * clears and refills it in place.
     */
    public List<AccessPointItem> items = new ArrayList<>();

    // 12dp减去列表项左侧元素边距后的差值（dp）
    public int smallLeftMarginDp;

    // 24dp减去列表项左侧元素边距后的差值（dp）
    public int largeLeftMarginDp;

    // 12dp减去子标题水平padding后的差值（dp）
    public int smallHorizontalPaddingDp;

    // 24dp减去子标题水平padding后的差值（dp）
    public int largeHorizontalPaddingDp;

    /**
     * The viewType given to onItemClick is the clicked row's type (0 or 1) as stored in
     * AccessPointItem, not a layout id.
     */
    public interface OnItemClickListener2
    {
        void onItemClick(View view, int viewType, int position);

        void onItemLongClick(View view, int position);
    }

    public class WifiItemHolder extends RecyclerView.ViewHolder
    {
        public TextView ssidText;

        public TextView securityText;

        public ImageView signalIcon;

        public View dividerLine;

        /**
         * The right-hand icon starts at the weakest-signal drawable until bindAccessPoint sets the
         * real level.
         */
        public WifiItemHolder(View itemView)
        {
            super(itemView);
            this.ssidText = (TextView) itemView.findViewById(R.id.hwlistpattern_text1);
            this.securityText = (TextView) itemView.findViewById(R.id.hwlistpattern_text2);

            // 当设备语言为维语时，将文字靠右显示
            if (LanguageUtil.isUighur())
            {
                this.ssidText.setGravity(Gravity.RIGHT);
                this.securityText.setGravity(Gravity.RIGHT);
            }

            this.dividerLine = itemView.findViewById(R.id.line_divide_list_top);
            this.signalIcon = (ImageView) itemView.findViewById(R.id.hwlistpattern_icon_right);

            this.signalIcon.setImageResource(R.drawable.ic_wifi0);
        }
    }

    /**
     * The rows are built before computeMargins runs; without a context the margin step only logs
     * and leaves the four dp fields at zero.
     */
    public WifiConnectAdapter(Context context, List<AccessPoint> items, int viewType, boolean isConnectable)
    {
        this.context = context;
        this.connectable = isConnectable;
        this.inflater = LayoutInflater.from(context);
        updateItems(items, viewType);
        computeMargins();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // The viewType argument is ignored because both row types use the same holder and layout.
        return createItemViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        int viewType = getItemViewType(position);
        // Only types 0 and 1 are bound; an out-of-range position also reports type 0, and
        // bindAccessPoint then returns early when it finds no access point.
        if (viewType == 0 || viewType == 1)
        {
            bindAccessPoint(holder, position, viewType);
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        AccessPointItem item = getItemAt(position);

        if (item != null)
        {
            return item.getViewType();
        }
        return 0;
    }

    @Override
    public int getItemCount()
    {
        return this.items.size();
    }

    /**
     * 设置Access Point（无线接入点）
     *
     * @param items         无线接入点列表
     * @param isOtherNetwork 列表类型（0或1）
     */
    public void setAccessPoints(List<AccessPoint> items, int isOtherNetwork)
    {
        // Replaces the rows without notifying observers, so the caller has to refresh the
        // RecyclerView itself.
        updateItems(items, isOtherNetwork);
    }

    @NonNull
    public final RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent)
    {
        View itemView;
        // Large font scales get a separate item layout; both layouts must provide the ids that
        // WifiItemHolder looks up.
        if (LayoutSizeUtil.isLargeFontScale())
        {
            itemView = inflater.inflate(R.layout.add_device_choose_other_wifi_list_item_big_font, parent,
                    false);
        }
        else
        {
            itemView = inflater.inflate(R.layout.add_device_choose_other_wifi_list_item, parent, false);
        }

        itemView.setBackgroundResource(R.drawable.add_device_wlan_item_bg);
        return new WifiConnectAdapter.WifiItemHolder(itemView);
    }

    /**
     * Maps a level from 0 to 4 to its icon; any other value is logged and drawn at full strength,
     * so 7 gives ic_wifi4.
     */
    private int getWifiIconId(int wifiSignal)
    {
        int id;
        switch (wifiSignal)
        {
            case 0:
                id = R.drawable.ic_wifi0;
                break;
            case 1:
                id = R.drawable.ic_wifi1;
                break;
            case 2:
                id = R.drawable.ic_wifi2;
                break;
            case 3:
                id = R.drawable.ic_wifi3;
                break;
            case 4:
                id = R.drawable.ic_wifi4;
                break;
            default:
                LogUtil4.infoWithFile(true, TAG, "getWifiIconId signalLevel ", wifiSignal);
                id = R.drawable.ic_wifi4;
                break;
        }

        return id;
    }

    public final void bindAccessPoint(RecyclerView.ViewHolder holder, int currentPosition, int viewType)
    {
        // A position outside the list yields null and leaves the holder as it was.
        AccessPoint accessPoint = getAccessPoint(currentPosition);
        if (accessPoint == null)
        {
            return;
        }

        if (holder instanceof WifiItemHolder)
        {
            final WifiItemHolder holders = (WifiItemHolder) holder;
            holders.ssidText.setText(accessPoint.getSsid());

            // calculateSignalLevel with 5 levels buckets the raw signal value into 0 to 4, the
            // same range that getWifiIconId handles case by case.
            int signalLevel = WifiManager.calculateSignalLevel(accessPoint.getSignalLevel(), 5);
            int wifiIcon = getWifiIconId(signalLevel);
            LogUtil4.infoWithFile(true, TAG, "wifiSignal ", signalLevel, "position:", currentPosition);
            holders.signalIcon.setImageResource(wifiIcon);

            int apStatus = accessPoint.getApStatus();
            boolean isEncypted = accessPoint.isEncrypted();
            boolean isStatusSae = accessPoint.isStatusSae();

            // Order matters: bindStatus re-enables the row and may set status text, then
            // bindSecurityText can overwrite that text, and the availability check below can
            // disable the row again.
            bindStatus(apStatus, viewType, holders);
            bindSecurityText(isStatusSae, isEncypted, accessPoint, holders);

            // 绑定完之后刷新间隔线的显示或隐藏，主要针对最后一个item的间隔线处理
            setDividerVisibility(holders, currentPosition);

            // 接入点不可用或SSID无效时，设置为不可连接
            if (!accessPoint.isAvailable() || !accessPoint.isSsidValid()) {
                // Disabling here also resets the icon to ic_wifi0, replacing the level icon set
                // above.
                LogUtil4.infoWithFile(true, TAG, "setViewEnabled false");
                setItemEnabled(holders, false);
            }

            // Handlers capture viewType and currentPosition at bind time, and both handlers are
            // attached only while a listener is set.
            if (itemClickListener != null)
            {
                holders.itemView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    @HAInstrumented
                    public void onClick(View view)
                    {
                        // Reports the row type and position that were captured when the row was
                        // bound.
                        itemClickListener.onItemClick(holder.itemView, viewType, currentPosition);
                        // Records the click for analytics after the listener has run.
                        ViewClickInstrumentation.clickOnView(view);
                    }
                });

                holders.itemView.setOnLongClickListener(new View.OnLongClickListener()
                {
                    @Override
                    public boolean onLongClick(View v)
                    {
                        itemClickListener.onItemLongClick(holder.itemView, currentPosition);
                        // Returning true consumes the long press, so no click is delivered after
                        // it.
                        return true;
                    }
                });
            }
        }

    }

    /**
     * Type 0 fills rows tagged 0 and type 1 fills rows tagged 1; any other value, or a null or
     * empty list, leaves the list empty.
     */
    public final void updateItems(List<AccessPoint> items, int isOtherNetwork)
    {
        if (this.items == null)
        {
            this.items = new ArrayList<>();
        }
        else
        {
            this.items.clear();
        }

        if (isOtherNetwork == 0)
        {
            addItems(items, 2, 0);
        }

        if (isOtherNetwork == 1)
        {
            addItems(items, 3, 1);
        }
    }

    /**
     * 添加WLAN信息。
     *
     * @param accessPoints AccessPoint列表。
     * @param viewType     列表类型标识
     * @param itemType     Item的view类型
     */
    public final void addItems(List<AccessPoint> accessPoints, int viewType, int itemType)
    {
        // A null or empty input adds nothing.
        if (hasItems(accessPoints))
        {
            int len = accessPoints.size();
            for (int i = 0; i < len; i++)
            {
                // len - 1 为列表中的最后一项。
                if (i == len - 1)
                {
                    // Only the final element is flagged as last. For three points, indexes 0 and 1
                    // get false and index 2 gets true, which later hides that row's divider.
                    items.add(new AccessPointItem(itemType, true, accessPoints.get(i)));
                }
                else
                {
                    items.add(new AccessPointItem(itemType, false, accessPoints.get(i)));
                }
            }
        }
    }

    public AccessPoint getAccessPoint(int itemPosition)
    {
        AccessPointItem item = getItemAt(itemPosition);

        if (item != null)
        {
            return AccessPointItem.accessPointOf(item);
        }
        return null;
    }

    public final AccessPointItem getItemAt(int itemPosition)
    {
        // Returns null instead of throwing for negative or too-large positions, so every caller
        // must handle null.
        return itemPosition < getItemCount() && itemPosition >= 0 ? items.get(itemPosition) : null;
    }

    public final void bindStatus(int apStatus, int viewType, WifiItemHolder holders)
    {
        // Rows of type 1 are disabled when the adapter is not connectable. Every other row is
        // explicitly re-enabled, which undoes a disabled state left on a recycled holder.
        if (viewType == 1 && !isConnectable())
        {
            setItemEnabled(holders, false);
        }
        else
        {
            setItemEnabled(holders, true);
        }

        // Statuses 1 to 4 set associating, associated, obtaining-IP and connected text; any other
        // status leaves the text unchanged here.
        switch (apStatus)
        {
            case 1: {
                holders.securityText.setText(context.getString(R.string.add_device_associating));
                break;
            }
            case 2: {
                holders.securityText.setText(context.getString(R.string.add_device_associated));
                break;
            }
            case 3: {
                holders.securityText.setText(context.getString(R.string.add_device_obtainip));
                break;
            }
            case 4: {
                holders.securityText.setText(context.getString(R.string.add_device_connected));
                break;
            }
            default: {
                // Do nothing.
            }
        }
    }

    /**
     * 绑定安全类型信息
     *
     * @param isConnectableSia 为true时显示已连接
     * @param isEncypted       为true时不设置安全类型文字
     * @param accessPoint      无线接入点
     * @param holders          WifiItem Holder
     */
    public final void bindSecurityText(boolean isConnectableSia, boolean isEncypted, AccessPoint accessPoint,
            WifiItemHolder holders)
    {
        // A missing holder or access point leaves the row untouched.
        if (holders == null)
        {
            return;
        }

        if (accessPoint == null)
        {
            return;
        }

        // When the first flag is true the text is always "connected", whatever the security type
        // or encryption flag.
        if (isConnectableSia)
        {
            holders.securityText.setText(this.context.getString(R.string.add_device_connected));
            return;
        }

        // When encrypted is true, the status text from bindStatus stays in place.
        if (isEncypted)
        {
            return;
        }

        // Type 0 is shown as open. Types 1 to 4 choose a security label, using the saved variant
        // when the access point reports itself connectable. Other types keep the current text.
        int securityType = accessPoint.getSecurityType();
        switch (securityType)
        {
            case 0: {
                holders.securityText.setText(this.context.getString(R.string.add_device_open));
                break;
            }
            case 1: {
                if (accessPoint.isConnectable())
                {
                    holders.securityText.setText(this.context.getString(R.string.add_device_saved_wep_security));
                }
                else
                {
                    holders.securityText.setText(this.context.getString(R.string.add_device_wep_security));
                }
                break;
            }
            case 2: {
                if (accessPoint.isConnectable())
                {
                    holders.securityText.setText(this.context.getString(R.string.add_device_saved_wpa_security));
                }
                else
                {
                    holders.securityText.setText(this.context.getString(R.string.add_device_wpa_security));
                }
                break;
            }
            case 3: {
                if (accessPoint.isConnectable())
                {
                    holders.securityText.setText(this.context.getString(R.string.add_device_saved_eap_security));
                }
                else
                {
                    holders.securityText.setText(this.context.getString(R.string.add_device_eap_security));
                }
                break;
            }
            case 4: {
                if (accessPoint.isConnectable())
                {
                    holders.securityText.setText(this.context.getString(R.string.add_device_saved_sae_security));
                }
                else
                {
                    holders.securityText.setText(this.context.getString(R.string.add_device_sae_security));
                }
                break;
            }
            default: {
            }
        }
    }

    /**
     * 计算列表边距相关的差值（dp）
     */
    public final void computeMargins()
    {
        if (this.context == null)
        {
            LogUtil4.warnWithFile(true, TAG, "no valid context");
            return;
        }

        DisplayMetrics displayMetrics = LayoutSizeUtil.getRealMetrics2(this.context);
        // Missing metrics give a density of 0, which skips the divisions below and so never
        // divides by zero.
        float density = displayMetrics != null ? displayMetrics.density : 0;
        if (density > 0)
        {
            Resources resources = this.context.getResources();
            // getDimension returns pixels; dividing by density gives dp and the cast truncates.
            // For example, a 24 px margin at density 2.0 is 12 dp, so the small value is 12 - 12 =
            // 0 and the large value is 24 - 12 = 12.
            smallLeftMarginDp = 12 - (int) (resources.getDimension(
                    R.dimen.hwlistpattern_item_left_element_margin_l) / density);
            smallHorizontalPaddingDp = 12 - (int) (this.context.getResources().getDimension(
                    R.dimen.hwsubheader_padding_horizontal) / density);
            largeLeftMarginDp = 24 - (int) (this.context.getResources().getDimension(
                    R.dimen.hwlistpattern_item_left_element_margin_l) / density);
            largeHorizontalPaddingDp = 24 - (int) (this.context.getResources().getDimension(
                    R.dimen.hwsubheader_padding_horizontal) / density);
        }
        else
        {
            LogUtil4.infoWithFile(true, TAG, "no valid density");
        }
    }

    /**
     * 是否为列表的最后一项
     *
     * @param itemPosition AccessPointItem下标
     * @return 是否为列表的最后一项
     */
    public final boolean isLastItem(int itemPosition)
    {
        // Out-of-range positions count as not last, so their divider stays visible.
        AccessPointItem item = getItemAt(itemPosition);

        if (item != null)
        {
            return AccessPointItem.isLastOf(item);
        }
        return false;
    }

    public final boolean isConnectable()
    {
        return connectable;
    }

    public final boolean hasItems(List<AccessPoint> items)
    {
        return items != null && !items.isEmpty();
    }

    /**
     * 设置Item项间隔线可见性
     *
     * @param viewHolder WiFiItemHolder
     * @param position   Item下标
     */
    public final void setDividerVisibility(@androidx.annotation.NonNull WifiItemHolder viewHolder, int position)
    {
        // The last row hides its divider and all others show it; setting both cases explicitly
        // keeps recycled holders correct.
        if (isLastItem(position))
        {
            viewHolder.dividerLine.setVisibility(View.GONE);
        }
        else
        {
            viewHolder.dividerLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置Item项是否可用
     *
     * @param viewHolder WLAN Item Holder
     * @param isEnabled  是否可用
     */
    public final void setItemEnabled(WifiItemHolder viewHolder, boolean isEnabled)
    {
        // Text, security line and icon are always toggled together.
        viewHolder.ssidText.setEnabled(isEnabled);
        viewHolder.securityText.setEnabled(isEnabled);
        viewHolder.signalIcon.setEnabled(isEnabled);

        // A disabled row always shows the weakest-signal icon; enabling leaves the icon as the
        // caller last set it.
        if (!isEnabled)
        {
            viewHolder.signalIcon.setImageResource(R.drawable.ic_wifi0);
        }
    }

    public void setOnItemClickListener(OnItemClickListener2 listener)
    {
        // Takes effect only for rows bound afterwards, because handlers are attached in
        // bindAccessPoint.
        this.itemClickListener = listener;
    }

    /**
     * Access Point（无线接入点）Item ，包含AccessPoint。
     * 用于绘制单个Item时需要的信息，如是否为最后一项和Viewtype
     */
    public static class AccessPointItem
    {
        public AccessPoint accessPoint;

        public int view;

        public boolean showTag;

        /**
         * 构造函数
         *
         * @param view        Item的view类型
         * @param showTagType 是否为列表的最后一项
         * @param accessPoint 无线接入点
         */
        public AccessPointItem(int view, boolean showTagType, AccessPoint accessPoint)
        {
            this.view = view;
            this.showTag = showTagType;
            this.accessPoint = accessPoint;
        }

        /**
         * 获取无线接入点（AccessPoint）对象
         *
         * @param item AccessPointItem Item
         * @return 无线接入点（AccessPoint）对象
         */
        public static AccessPoint accessPointOf(AccessPointItem item)
        {
            return item.accessPoint();
        }

        public static boolean isLastOf(AccessPointItem item)
        {
            return item.isLast();
        }

        public final AccessPoint accessPoint()
        {
            return accessPoint;
        }

        public int getViewType()
        {
            return this.view;
        }

        public final boolean isLast()
        {
            return showTag;
        }
    }
}
