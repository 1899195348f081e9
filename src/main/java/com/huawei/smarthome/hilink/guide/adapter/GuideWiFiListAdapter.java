/*
 * Lists scanned Wi-Fi networks for the setup guide. setData copies the given list into wifiList
 * and redraws. onBindViewHolder passes each non-null entry to bindWifiItem, which sizes the signal
 * icon, picks its image from encryption and signal strength, fills the SSID and security-mode
 * label, greys out entries whose profile is disabled, hides the divider on the last row and
 * installs a click handler. That handler reports the row position to the listener set through
 * setOnItemClickListener.
 */
package com.huawei.smarthome.hilink.guide.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.SignalIconUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.pluginhome.WifiScanResultBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 向导wifi列表adapter
 */
public class GuideWiFiListAdapter extends RecyclerView.Adapter<GuideWiFiListAdapter.WifiItemViewHolder> {
    /**
     * Filled only by setData, which copies entries without filtering, so it can hold null items;
     * onBindViewHolder skips those.
     */
    public List<WifiScanResultBean> wifiList = new ArrayList<>(10);

    public Context context;

    /**
     * While null, row clicks are recorded for analytics but not reported.
     */
    public OnItemClickListener2 listener;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public GuideWiFiListAdapter(@NonNull Context context) {
        this.context = context;
    }

    /**
     * getItem
     *
     * @param position position
     * @return WifiScanResultBean
     */
    public WifiScanResultBean getItem(int position) {
        // Out-of-range positions return null instead of throwing; with three items, position 3
        // gives null.
        return (position >= 0 && position < wifiList.size()) ? wifiList.get(position) : null;
    }

    /**
     * 绑定 wifi列表
     *
     * @param holder holder
     * @param item wifi数据
     * @param position position
     */
    public final void bindWifiItem(final WifiItemViewHolder holder, final WifiScanResultBean item, final int position) {
        // 自适应Signal Icon大小
        ViewGroup.LayoutParams lp1 = holder.signalIcon.getLayoutParams();
        // 24 dp is converted to pixels for the current screen density.
        lp1.width = CommonLibUtils.dip2px(context, 24f);
        holder.signalIcon.setLayoutParams(lp1);
        ViewGroup.LayoutParams lp2 = holder.signalIcon.getLayoutParams();
        // The height is copied from the width so the icon is always square.
        lp2.height = lp1.width;
        holder.signalIcon.setLayoutParams(lp2);
        if (isOpenWifi(item)) {
            holder.authType.setVisibility(View.GONE);
        } else {
            holder.authType.setVisibility(View.VISIBLE);
        }

        // A missing security mode or SSID stops the bind after the label visibility step. Icon,
        // text and click handler are cleared so the recycled holder shows nothing stale.
        if (item.getWifiSecMode() == null || item.getWifiSsid() == null) {
            holder.signalIcon.setImageDrawable(null);
            holder.ssidName.setText("");
            holder.authType.setText("");
            holder.itemView.setOnClickListener(null);
            return;
        }
        // Only the exact text "NONE" counts as unencrypted; any other mode gets the encrypted
        // signal icon.
        boolean isEncrypted = !"NONE".equals(item.getWifiSecMode());
        holder.signalIcon.setImageResource(SignalIconUtil.getSignalIconRes(isEncrypted, item.getWifiSignal()));

        // 填写wifi列表内容
        holder.ssidName.setText(item.getWifiSsid());
        // Normal colours are the default; the disabled-profile branch below replaces both of them.
        int textTitleResId = ContextCompat.getColor(context, R.color.router_text_100alpha_100alpha);
        int textSubTitleResId = ContextCompat.getColor(context, R.color.mbb_color_black_50alpha);
        // This sets the SSID colour to normal first, and the disabled branch then overrides it.
        setWifiItemText(holder, item, textTitleResId);
        // A profile flag of 0 greys both texts and removes the row background; any other value
        // restores the normal background.
        if (item.getProfileEnable() == 0) {
            // 变灰
            textTitleResId = ContextCompat.getColor(context, R.color.router_color_unclickable_black_text);
            textSubTitleResId = ContextCompat.getColor(context, R.color.mbb_color_unclickable_gray_text);
            holder.ssidName.setTextColor(textTitleResId);
            holder.itemView.setBackground(null);
        } else {
            holder.itemView.setBackground(context.getResources().getDrawable(R.drawable.setting_bg));
        }
        holder.authType.setTextColor(textSubTitleResId);

        // Only the last row hides its divider; with five items, position 4 hides it and positions
        // 0 to 3 show it.
        if (position == (wifiList.size() - 1)) {
            holder.bottomLine.setVisibility(View.GONE);
        } else {
            holder.bottomLine.setVisibility(View.VISIBLE);
        }
        // A new handler is made on each bind and captures the position at that moment, which is
        // the value reported to the listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * The security mode is put into a localized label. Locale.ROOT keeps the formatting itself
     * independent of the device locale.
     */
    public final void setWifiItemText(WifiItemViewHolder holder, WifiScanResultBean item, int textTitleResId) {
        holder.ssidName.setTextColor(textTitleResId);
        holder.authType.setText(String.format(Locale.ROOT,
                context.getString(R.string.IDS_plugin_offload_label_secure_mode), item.getWifiSecMode()));
    }

    @Override
    public void onBindViewHolder(@NonNull WifiItemViewHolder holder, int position) {
        if (wifiList == null || position < 0 || position > wifiList.size()) {
            return;
        }
        WifiScanResultBean item = wifiList.get(position);
        if (item == null) {
            return;
        }
        bindWifiItem(holder, item, position);
    }

    @NonNull
    @Override
    public WifiItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_guide_wifi_list, parent, false);
        return new WifiItemViewHolder(view);
    }

    private boolean isOpenWifi(WifiScanResultBean scanResultBean) {
        // True only when the mode is exactly "NONE" and the network is not connected, so a
        // connected open network still shows its label.
        return scanResultBean != null
                && (scanResultBean.getWifiSecMode() != null
                && "NONE".equals(scanResultBean.getWifiSecMode()))
                && !scanResultBean.isConnect();
    }

    @Override
    public int getItemCount() {
        return (wifiList == null) ? 0 : wifiList.size();
    }

    /**
     * 设置数据
     *
     * @param data              数据
     */
    public void setData(List<WifiScanResultBean> data) {
        wifiList.clear();
        // Null data leaves the list empty. Entries are copied, so later changes to the caller's
        // list do not reach the adapter until setData is called again.
        if (data != null) {
            wifiList.addAll(data);
        }
        notifyDataSetChanged();
    }

    public static class WifiItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView signalIcon;
        public TextView ssidName;
        public TextView authType;
        public View bottomLine;

        public WifiItemViewHolder(@NonNull View itemView) {
            super(itemView);
            signalIcon = itemView.findViewById(R.id.wifi_signal_icon);
            ssidName = itemView.findViewById(R.id.wifi_ssid_name);
            authType = itemView.findViewById(R.id.wifi_auth_type);
            bottomLine = itemView.findViewById(R.id.item_bottom_line);
        }
    }

    /**
     * item点击事件回调接口
     */
    public interface OnItemClickListener2 {
        /**
         * item被点击时触发
         *
         * @param position position
         */
        void onItemClick(int position);
    }

    /**
     * 设置item点击回调接口
     *
     * @param listener 接口回调
     */
    public void setOnItemClickListener(OnItemClickListener2 listener) {
        // Replaces any earlier listener; passing null stops positions from being reported.
        this.listener = listener;
    }
}
