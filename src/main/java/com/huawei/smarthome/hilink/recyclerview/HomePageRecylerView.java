/*
 * Shows a list of router backup records, each row giving WAN settings, Wi‑Fi names with their
 * passwords masked, and the device image, name and room. Callers hand over the list with
 * setBackupInfo and a click callback with setOnItemClickListener; both are kept in fields that the
 * inner BackupAdapter reads. For each row, onBindViewHolder runs configWanType, configWifiInfo,
 * bindRouterInfo and bindClickListener in that order. configWifiInfo picks between a dual-band
 * layout and a game-only layout from the model's dbho flag. Because holders are recycled, every
 * branch sets the visibility of each row section it owns rather than relying on layout defaults.
 */
package com.huawei.smarthome.hilink.recyclerview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.ui.view.deviceimageview.DeviceImageView;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SimpleRouterInfo;
import com.huawei.smarthome.hilink.R;

import java.util.List;

/**
 * 首页备份信息列表的RecyclerView
 *
 */
public class HomePageRecylerView extends RecyclerView {
    /**
     * Tag passed to LogUtil by configWanType and configDualBandWifi.
     */
    public static final String logTag = HomePageRecylerView.class.getSimpleName();
    /**
     * Read by bindClickListener at bind time; while it is null, rows get no click handler.
     */
    public ItemClickListener itemClickListener;
    /**
     * Shared with BackupAdapter, which treats null as an empty list when counting and binding.
     */
    public List<RouterCfgModel> backupList;
    // wifi密码掩码
    public String maskPlaceholder = "******";

    public HomePageRecylerView(Context context) {
        super(context);
    }

    public HomePageRecylerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomePageRecylerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * setBackupInfo
     *
     * @param backupList backupList
     */
    public void setBackupInfo(List<RouterCfgModel> backupList) {
        // Only the reference is stored; the adapter reads it again on each getItemCount and
        // onBindViewHolder call.
        this.backupList = backupList;
    }

    /**
     * 设置条目点击事件
     *
     * @param itemClickListener 监听事件
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        // Takes effect only for rows bound after this call, because bindClickListener checks the
        // field when a row is bound, not when it is clicked.
        this.itemClickListener = itemClickListener;
    }

    /**
     * 自定义点击事件
     *
     */
    public interface ItemClickListener {
        /**
         * 自定义点击事件
         *
         * @param position 位置
         * @param router   路由器备份模型
         */
        void onItemClick(int position, RouterCfgModel router);
    }

    /**
     * Holds the views of one inflated recyclerview_backup_layout row, so binding does not repeat
     * the findViewById lookups.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        public DeviceImageView deviceImage;
        public TextView nameText;
        public TextView roomNameText;
        public TextView backupTimeText;
        public TextView accountText;
        public TextView passwordText;
        public TextView wanNameText;
        public TextView ssid2gTitle;
        public TextView ssid2gText;
        public TextView pwd2gTitle;
        public TextView pwd2gText;
        public LinearLayout wanTypeLayout;
        public LinearLayout pppoeLayout;
        public LinearLayout wifi24NameLayout;
        public LinearLayout wifi24PwdLayout;
        public LinearLayout wifi5NameLayout;
        public LinearLayout wifi5PwdLayout;
        public LinearLayout game5NameLayout;
        public LinearLayout game5PwdLayout;
        public TextView gameSsid5gText;
        public TextView gamePwd5gText;
        public TextView ssid5gText;
        public TextView pwd5gText;
        public TextView pwd5gTitle;
        public TextView ssid5gTitle;
        public TextView gameSsid5gTitle;
        public TextView gamePwd5gTitle;

        /**
         * RecyclerViewHolder
         *
         * @param itemView itemView
         */
        public RecyclerViewHolder(View itemView) {
            super(itemView);
            // The fields stay null when no item view is given; with a view, each field is looked
            // up once here.
            if (itemView != null) {
                deviceImage = itemView.findViewById(R.id.cfg_diagnose_find_im);
                nameText = itemView.findViewById(R.id.cfg_diagnose_find_name);
                roomNameText = itemView.findViewById(R.id.cfg_diagnose_room_name_view);
                backupTimeText = itemView.findViewById(R.id.cfg_diagnose_find_time);
                wanTypeLayout = itemView.findViewById(R.id.cfg_backup_wan_type_layout);
                accountText = itemView.findViewById(R.id.cfg_diagnose_find_account);
                pppoeLayout = itemView.findViewById(R.id.cfg_backup_ppoe_layout);
                passwordText = itemView.findViewById(R.id.cfg_diagnose_find_pwd);
                wanNameText = itemView.findViewById(R.id.cfg_diagnose_find_wan_name);
                wifi24NameLayout = itemView.findViewById(R.id.cfg_backup_24wifi_name_layout);
                ssid2gTitle = itemView.findViewById(R.id.cfg_back_up_find_wifi_2g_ssid_title);
                ssid2gText = itemView.findViewById(R.id.cfg_diagnose_find_wifi_2g_ssid);
                wifi24PwdLayout = itemView.findViewById(R.id.cfg_backup_24wifi_pwd_layout);
                pwd2gTitle = itemView.findViewById(R.id.cfg_back_up_find_wifi_2g_pwd_title);
                pwd2gText = itemView.findViewById(R.id.cfg_diagnose_find_wifi_2g_pwd);
                wifi5NameLayout = itemView.findViewById(R.id.cfg_backup_5wifi_name_layout);
                ssid5gText = itemView.findViewById(R.id.cfg_diagnose_find_wifi_5g_ssid);
                ssid5gTitle = itemView.findViewById(R.id.cfg_diagnose_find_wifi_5g_ssid_title);
                wifi5PwdLayout = itemView.findViewById(R.id.cfg_backup_5wifi_pwd_layout);
                pwd5gText = itemView.findViewById(R.id.cfg_diagnose_find_wifi_5g_pwd);
                pwd5gTitle = itemView.findViewById(R.id.cfg_diagnose_find_wifi_5g_pwd_title);
                game5NameLayout = itemView.findViewById(R.id.cfg_backup_5game_wifi_name_layout);
                gameSsid5gText = itemView.findViewById(R.id.cfg_diagnose_find_wifi_5g_game_ssid);
                gameSsid5gTitle = itemView.findViewById(R.id.cfg_diagnose_find_wifi_5g_game_ssid_title);
                game5PwdLayout = itemView.findViewById(R.id.cfg_backup_5game_wifi_pwd_layout);
                gamePwd5gText = itemView.findViewById(R.id.cfg_diagnose_find_wifi_5g_game_pwd);
                gamePwd5gTitle = itemView.findViewById(R.id.cfg_diagnose_find_wifi_5g_game_pwd_title);
            }
        }
    }

    /**
     * Adapter whose rows come from the enclosing view's backupList field and whose binding is done
     * by the enclosing view's config and bind methods.
     */
    public class BackupAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
        @Override
        public void onBindViewHolder(RecyclerViewHolder holder, int position) {
            // Leaves the holder untouched for an empty list or an index outside it; with three
            // records, position 3 returns here.
            if (backupList == null || backupList.isEmpty() || position < 0 || position >= backupList.size()) {
                return;
            }
            RouterCfgModel model = backupList.get(position);
            // WAN type is set first, then Wi‑Fi, then identity, then the click handler, which
            // captures this exact position and model.
            configWanType(holder, model);
            configWifiInfo(holder, model);
            bindRouterInfo(holder, model);
            bindClickListener(holder, model, position);
        }

        @Override
        public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing false for attachToRoot lets the RecyclerView add the row to the parent
            // itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_backup_layout, parent,
                    false);
            return new RecyclerViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return backupList == null ? 0 : backupList.size();
        }
    }

    /**
     * The callback receives the position and model captured when the row was bound. After it
     * returns, ViewClickInstrumentation.clickOnView reports the click to the analytics library.
     */
    public final void bindClickListener(final RecyclerViewHolder holder, final RouterCfgModel model,
            final int position) {
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    itemClickListener.onItemClick(position, model);
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
        }
    }

    /**
     * Sets the backup time, the device image and the router and room names, hiding each name view
     * when its text is empty.
     */
    public final void bindRouterInfo(RecyclerViewHolder holder, RouterCfgModel model) {
        if (holder == null || model == null) {
            return;
        }
        holder.backupTimeText.setText(model.getBackupTime());
        SimpleRouterInfo info = new SimpleRouterInfo();
        model.getProdId();
        // DeviceImageView picks the picture from a SimpleRouterInfo, so only the product id is
        // copied into a new one.
        info.setProId(model.getProdId());
        holder.deviceImage.setDeviceImage(info);
        holder.nameText.setVisibility(TextUtils.isEmpty(model.getRouterName()) ? View.GONE : View.VISIBLE);
        holder.nameText.setText(model.getRouterName());
        holder.roomNameText.setVisibility(TextUtils.isEmpty(model.getRouterRoomName()) ? View.GONE : View.VISIBLE);
        holder.roomNameText.setText(model.getRouterRoomName());
    }

    /**
     * Maps the WAN type string to row contents. "PPP_Routed" shows the PPPoE label and puts the
     * username in passwordText under a broadband-account title. "Static" shows the IP address
     * under the second WAN title. "IP_Routed" hides the account row. Any other value, including
     * null, hides the whole WAN section.
     */
    public final void configWanType(RecyclerViewHolder holder, RouterCfgModel model) {
        if (holder == null || model == null) {
            return;
        }
        final String type = model.getType();
        // A recycled holder may have been hidden by the unknown-type branch, so the WAN section is
        // made visible again before the type is checked.
        holder.wanTypeLayout.setVisibility(View.VISIBLE);
        if (TextUtils.equals(type, "PPP_Routed")) {
            holder.accountText.setText(getResources().getString(R.string.cfg_backup_type_wan_title_value_pppoe));
            holder.passwordText.setText(model.getUsername());
            holder.wanNameText.setText(getResources().getString(R.string.home_guide_backup_broadband_account));
            holder.pppoeLayout.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(type, "IP_Routed")) {
            holder.accountText.setText(getResources().getString(R.string.cfg_backup_type_wan_title_value));
            holder.pppoeLayout.setVisibility(View.GONE);
        } else if (TextUtils.equals(type, "Static")) {
            holder.accountText.setText(getResources().getString(R.string.cfg_backup_type_wan_title_value_static));
            holder.passwordText.setText(model.getIpAddr());
            holder.wanNameText.setText(getResources().getString(R.string.cfg_backup_type_wan_title_two));
            holder.pppoeLayout.setVisibility(View.VISIBLE);
        } else {
            // 宽带类型异常则隐藏相关的view
            holder.wanTypeLayout.setVisibility(View.GONE);
            holder.pppoeLayout.setVisibility(View.GONE);
            LogUtil.w(logTag, "configWanType is exception");
        }
    }

    /**
     * Always shows the 2.4G name and password rows with default titles and a masked key. A dbho
     * value of 1 takes the game-only path, which keeps these titles. Any other value, such as 0,
     * takes the dual-band path, which replaces them with band-specific titles.
     */
    public final void configWifiInfo(RecyclerViewHolder holder, RouterCfgModel model) {
        if (holder == null || model == null) {
            return;
        }
        holder.ssid2gTitle.setText(R.string.cfg_backup_enter_name_huawei);
        holder.pwd2gTitle.setText(R.string.cfg_backup_enter_password_content);
        holder.pwd2gText.setText(maskSharedKey(model.getSharedKey2G()));
        holder.ssid2gText.setText(model.getSsid2G());
        holder.wifi24NameLayout.setVisibility(View.VISIBLE);
        holder.wifi24PwdLayout.setVisibility(View.VISIBLE);
        if (model.getDbhoEnable() != 1) {
            configDualBandWifi(holder, model);
        } else {
            configGameWifiOnly(holder, model);
        }
    }

    /**
     * Hides the normal 5G rows and the game rows first. The game rows come back only for product
     * ids "003Y" or "0Z3Y" or a game value of "1".
     */
    public final void configGameWifiOnly(RecyclerViewHolder holder, RouterCfgModel model) {
        holder.wifi5NameLayout.setVisibility(View.GONE);
        holder.wifi5PwdLayout.setVisibility(View.GONE);
        holder.game5NameLayout.setVisibility(View.GONE);
        holder.game5PwdLayout.setVisibility(View.GONE);
        // 满足机型或游戏标识条件时，展示独立游戏wifi的名称和密码
        if ("003Y".equals(model.getProdId()) || "0Z3Y".equals(model.getProdId())
                || ("1".equals(model.getRouterGameValue()))) {
            holder.game5NameLayout.setVisibility(View.VISIBLE);
            holder.game5PwdLayout.setVisibility(View.VISIBLE);
            // Example: with a 2.4G SSID of "Home" and no game SSID, the game name shown is
            // "Home_Game".
            if (!TextUtils.isEmpty(model.getSsid5gGame())) {
                holder.gameSsid5gText.setText(model.getSsid5gGame());
            } else {
                // 游戏5G ssid为空时，默认使用"2gssid_Game"
                holder.gameSsid5gText.setText(model.getSsid2G() + "_Game");
            }
            holder.gamePwd5gText.setText(maskSharedKey(model.getSharedKey5gGame()));
            holder.gameSsid5gTitle.setText(R.string.router_backup_wifi_modify_game_ssid_5g);
            holder.gamePwd5gTitle.setText(R.string.router_backup_wifi_modify_game_pwd_5g);
        }
    }

    /**
     * Shows the 5G name and masked password and sets titles for both bands. The game rows are
     * shown only when a game SSID exists.
     */
    public final void configDualBandWifi(RecyclerViewHolder holder, RouterCfgModel model) {
        holder.wifi5NameLayout.setVisibility(View.VISIBLE);
        holder.wifi5PwdLayout.setVisibility(View.VISIBLE);
        holder.ssid2gTitle.setText(R.string.router_backup_wifi_modify_ssid_2g);
        holder.pwd2gTitle.setText(R.string.router_backup_wifi_modify_pwd_2g);
        holder.ssid5gTitle.setText(R.string.router_backup_wifi_modify_ssid_5g);
        holder.pwd5gTitle.setText(R.string.router_backup_wifi_modify_pwd_5g);
        holder.pwd5gText.setText(maskSharedKey(model.getSharedKey5G()));
        holder.ssid5gText.setText(model.getSsid5G());
        // 没有游戏5G，则直接隐藏
        if (TextUtils.isEmpty(model.getSsid5gGame())) {
            holder.game5NameLayout.setVisibility(View.GONE);
            holder.game5PwdLayout.setVisibility(View.GONE);
        } else {
            holder.game5NameLayout.setVisibility(View.VISIBLE);
            holder.game5PwdLayout.setVisibility(View.VISIBLE);
            // 该机型或游戏标识为2时，5G与游戏5G标题以编号区分
            if ("007A".equals(model.getProdId()) || "2".equals(model.getRouterGameValue())) {
                holder.ssid5gTitle.setText(R.string.router_backup_wifi_modify_ssid_5g_1);
                holder.pwd5gTitle.setText(R.string.router_backup_wifi_modify_pwd_5g_1);
                holder.gameSsid5gTitle.setText(R.string.router_backup_wifi_modify_ssid_5g_2);
                holder.gamePwd5gTitle.setText(R.string.router_backup_wifi_modify_pwd_5g_2);
            } else if ("003Y".equals(model.getProdId()) || "0Z3Y".equals(model.getProdId())
                    || ("1".equals(model.getRouterGameValue()))) {
                holder.ssid5gTitle.setText(R.string.router_backup_wifi_modify_ssid_5g);
                holder.pwd5gTitle.setText(R.string.router_backup_wifi_modify_pwd_5g);
                holder.gameSsid5gTitle.setText(R.string.router_backup_wifi_modify_game_ssid_5g);
                holder.gamePwd5gTitle.setText(R.string.router_backup_wifi_modify_game_pwd_5g);
            } else {
                // No title matches here, so the game titles are not set on this path and only the
                // product id and game value are logged.
                LogUtil.i(logTag, " prodId is = ", model.getProdId(), "--gameValue = ", model.getRouterGameValue());
            }
            // The game SSID is known to be non-empty here, so no "_Game" fallback is needed,
            // unlike in configGameWifiOnly.
            holder.gameSsid5gText.setText(model.getSsid5gGame());
            holder.gamePwd5gText.setText(maskSharedKey(model.getSharedKey5gGame()));
        }
    }

    /**
     * Returns a null or empty key as it is, so nothing is shown. Any other key becomes
     * maskPlaceholder whatever its length, so "abc12345" and "x" both display as six asterisks.
     */
    private String maskSharedKey(String sharedKey) {
        return TextUtils.isEmpty(sharedKey) ? sharedKey : maskPlaceholder;
    }
}
