/*
 * Fills a list of scanned Wi-Fi networks. WifiOffloadListAdapter is the outer list adapter; it
 * wraps WifiOffloadDataAdapter, which holds its own copy of the rows and builds their views. The
 * outer setData copies the new list into its own items, hands that to the inner adapter, which
 * copies it again, and then refreshes the list. Rows whose connect status is -1 are drawn as an
 * "other network" entry with an arrow icon. Every other row shows a signal icon chosen by
 * encryption and strength, the SSID, a connected or security-mode label, a greyed look when the
 * profile is disabled, and a divider on all rows but the last.
 */
package com.huawei.smarthome.hilink.pluginhome;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.SignalIconUtil;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.adapter.ListViewAdapter;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WifiOffloadListAdapter extends ListViewAdapter {
    public static final String TAG = WifiOffloadListAdapter.class.getSimpleName();

    /**
     * Outer copy of the rows, filled only through setData; getView reads the inner adapter's
     * separate copy.
     */
    public List<WifiScanResultBean> items = new ArrayList<>(16);

    /**
     * The same object handed to the ListViewAdapter base, kept here so setData can push rows into
     * it.
     */
    public WifiOffloadDataAdapter innerAdapter;

    public WifiOffloadListAdapter(@NonNull Context context) {
        this(new WifiOffloadDataAdapter(context));
    }

    public WifiOffloadListAdapter(WifiOffloadDataAdapter adapter) {
        super(adapter);
        innerAdapter = adapter;
    }

    /**
     * Holds a row's looked-up child views, stored as the row view's tag so recycled rows skip
     * findViewById.
     */
    public static class WifiOffloadViewHolder {
        public ImageView signalIcon;
        public TextView ssidText;
        public TextView authTypeText;
        public View bottomLine;
    }

    /**
     * Rows are read from its own items, so the rows come only from what setData last copied in.
     * The functionKey argument is not used by any method here.
     */
    public static class WifiOffloadDataAdapter implements UiAdapterInterface {
        public List<WifiScanResultBean> items = new ArrayList<>(16);

        public Context context;

        public WifiOffloadDataAdapter(@NonNull Context context) {
            this.context = context;
        }

        @Override
        public int getCount(String functionKey) {
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position, String functionKey) {
            // Out-of-range positions return null rather than throwing.
            return items != null && position >= 0 && position < items.size()
                    ? items.get(position)
                    : null;
        }

        @Override
        public long getItemId(int position, String functionKey) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent,
                String functionKey) {
            WifiOffloadViewHolder holder = null;
            View view = null;
            // A recycled view is reused only if its tag is this holder type. A view with any other
            // tag is returned unbound by the holder check below.
            if (convertView == null) {
                holder = new WifiOffloadViewHolder();
                view = LayoutInflater.from(context).inflate(R.layout.wifi_list_item, null);
                holder.signalIcon = (ImageView) view.findViewById(R.id.wifi_signal_icon);
                holder.ssidText = (TextView) view.findViewById(R.id.wifi_ssid_name);
                holder.authTypeText = (TextView) view.findViewById(R.id.wifi_auth_type);
                holder.bottomLine = view.findViewById(R.id.item_bottom_line);
                view.setTag(holder);
            } else if (convertView.getTag() instanceof WifiOffloadViewHolder) {
                holder = (WifiOffloadViewHolder) convertView.getTag();
                view = convertView;
            } else {
                view = convertView;
            }

            if (holder == null) {
                return view;
            }
            // position越界处理
            if (position >= getCount(null)) {
                return view;
            }
            // 获取数据
            WifiScanResultBean item = items.get(position);
            if (item == null) {
                return view;
            }

            // A connect status of -1 marks the synthetic "other network" entry rather than a
            // scanned network.
            if (item.getWifiConnectStatus() == -1) {
                // “其他网络”入口的显示处理
                holder.ssidText.setTextColor(ContextCompat.getColor(context,
                        R.color.router_text_60alpha_50alpha));
                holder.ssidText.setText(context.getString(R.string.IDS_plugin_offload_other_network));
                ViewGroup.LayoutParams params = holder.signalIcon.getLayoutParams();
                // The arrow icon is narrower than the signal icon, 7.5 by 13.5 dp against 24 by 24
                // dp in bindView, so sizes are reset on every bind because views are recycled.
                params.width = CommonLibUtils.dip2px(context, 7.5F);
                holder.signalIcon.setLayoutParams(params);
                ViewGroup.LayoutParams params1 = holder.signalIcon.getLayoutParams();
                params1.height = CommonLibUtils.dip2px(context, 13.5F);
                holder.signalIcon.setLayoutParams(params1);
                holder.signalIcon.setImageResource(R.drawable.ic_enter);
                holder.authTypeText.setVisibility(View.GONE);
            } else {
                // 普通wifi条目的显示处理
                bindView(holder, view, item, position);
            }
            return view;
        }

        /**
         * The list is cleared first, so a null list leaves the adapter empty rather than keeping
         * stale rows.
         */
        public void setData(List<WifiScanResultBean> list) {
            items.clear();
            if (list != null) {
                items.addAll(list);
            }
        }

        /**
         * Hides the security label only for HOME devices, an exact "NONE" security mode and a
         * network that is not the connected one.
         */
        public final boolean isOpenNetwork(WifiScanResultBean item) {
            return Entity.getDeviceType() == Entity.EquipmentType.HOME
                && item.getWifiSecMode() != null
                && "NONE".equals(item.getWifiSecMode())
                && !item.isConnect();
        }

        public final void bindView(WifiOffloadViewHolder holder, View view, WifiScanResultBean item,
                int postion) {
            ViewGroup.LayoutParams params = holder.signalIcon.getLayoutParams();
            // Resized to a 24 dp square because the view may have been recycled from the narrower
            // "other network" row.
            params.width = CommonLibUtils.dip2px(context, 24.0F);
            holder.signalIcon.setLayoutParams(params);
            ViewGroup.LayoutParams params1 = holder.signalIcon.getLayoutParams();
            params1.height = params.width;
            holder.signalIcon.setLayoutParams(params1);
            if (isOpenNetwork(item)) {
                holder.authTypeText.setVisibility(View.GONE);
            } else {
                holder.authTypeText.setVisibility(View.VISIBLE);
            }
            // With a null security mode or SSID, only the icon size and label visibility are
            // updated, and the rest of the row is left as it was.
            if (item.getWifiSecMode() != null && item.getWifiSsid() != null) {
                // 用户设备上报状态“NONE”时，认为是开放式加密，其他认为是密码类型加密
                boolean isPasswordEncryption = !"NONE".equals(
                        item.getWifiSecMode());
                holder.signalIcon.setImageResource(
                        SignalIconUtil.getSignalIconRes(isPasswordEncryption,
                                item.getWifiSignal()));

                holder.ssidText.setText(item.getWifiSsid());
                int ssidTextColor = ContextCompat.getColor(context,
                        R.color.router_text_100alpha_100alpha);
                int authTypeTextColor = ContextCompat.getColor(context,
                        R.color.mbb_color_black_50alpha);

                // The connect status sets the SSID colour first; the disabled-profile branch below
                // must run after it so the greyed colour wins.
                bindConnectStatus(holder, item, ssidTextColor);

                // A profile enable value of 0 greys out both texts and removes the row background;
                // any other value gets the standard setting_bg background.
                if (item.getProfileEnable() == 0) {
                    ssidTextColor = ContextCompat.getColor(context,
                            R.color.router_color_unclickable_black_text);
                    authTypeTextColor = ContextCompat.getColor(context,
                            R.color.mbb_color_unclickable_gray_text);
                    holder.ssidText.setTextColor(ssidTextColor);
                    view.setBackgroundDrawable(null);
                } else {
                    view.setBackgroundDrawable(context.getResources()
                            .getDrawable(R.drawable.setting_bg));
                }
                holder.authTypeText.setTextColor(authTypeTextColor);

                // 根据当前位置设置底边线
                if (postion == items.size() - 1) {
                    // Compares with the inner list's size, so the last row loses its divider. For
                    // example, with 5 rows only position 4 hides it.
                    holder.bottomLine.setVisibility(View.GONE);
                } else {
                    holder.bottomLine.setVisibility(View.VISIBLE);
                }
            }
        }

        public final void bindConnectStatus(WifiOffloadViewHolder holder, WifiScanResultBean item,
                int ssidTextColor) {
            // A connected network shows in blue with the connected label; any other network shows
            // the security mode put into the localized label with Locale.ROOT.
            if (item.isConnect()) {
                holder.ssidText.setTextColor(ContextCompat.getColor(context,
                        R.color.router_color_blue_100alpha));
                holder.authTypeText.setText(
                        context.getString(R.string.IDS_plugin_offload_connected));
            } else {
                holder.ssidText.setTextColor(ssidTextColor);
                holder.authTypeText.setText(
                        String.format(Locale.ROOT,context.getString(
                                R.string.IDS_plugin_offload_label_secure_mode),
                                item.getWifiSecMode()));
            }
        }
    }

    /**
     * The rows are copied into items, then copied again by the inner adapter, so later changes to
     * the caller's list or to items do not show until setData runs again.
     */
    public void setData(List<WifiScanResultBean> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        innerAdapter.setData(items);
        notifyDataSetChanged();
    }
}
