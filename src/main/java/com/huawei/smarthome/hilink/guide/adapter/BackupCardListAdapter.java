/*
 * Shows router backup configurations as cards in a RecyclerView. updateData replaces the list,
 * dropping null models, and redraws every row. onBindViewHolder fills a card by calling
 * fillRouterInfo, fillWanType and fill2gInfo in that order. fill2gInfo then uses the model's
 * getDbhoEnable value to choose between fill5gInfo and fillGameSsid for the 5 GHz part of the
 * card. Each card's item view carries its model as a tag, and the adapter itself is the click
 * listener for all cards: onClick reads that tag and passes the model to the callback set through
 * setOnBackupItemClickCallback.
 */
package com.huawei.smarthome.hilink.guide.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.WifiGuideUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.ui.view.deviceimageview.DeviceImageView;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SimpleRouterInfo;
import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 适用于备份卡片回显的列表的适配器
 */
public class BackupCardListAdapter extends RecyclerView.Adapter<BackupCardListAdapter.CustomViewHolder>
        implements View.OnClickListener {
    public static final String TAG = "BackupCardListAdapter";

    /**
     * Backing list for all rows; updateData fills it with non-null models only. The reference is
     * final but the contents are replaced in place, and 10 is only the starting capacity.
     */
    public final List<RouterCfgModel> models = new ArrayList<>(10);

    /**
     * Used to inflate rows and to resolve every string shown on a card.
     */
    public Context context;

    /**
     * Null until setOnBackupItemClickCallback is called; while it is null, card clicks only log a
     * warning.
     */
    public BackupItemClickCallback callback;

    public BackupCardListAdapter(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        // An out-of-range position or a null holder leaves the row unbound instead of throwing
        // from models.get.
        if (holder == null || position < 0 || position >= getItemCount()) {
            LogUtil.w(TAG, "holder is null or position =", position);
            return;
        }

        RouterCfgModel routerCfgModel = models.get(position);
        if (routerCfgModel == null) {
            LogUtil.w(TAG, "model is null, position =", position);
            return;
        }

        // The card number is one-based, so position 0 is shown as backup "1" and position 2 as
        // "3".
        Object[] args = {String.valueOf(position + 1)};
        // One listener serves every card; the model stored as the tag is how onClick knows which
        // backup was tapped without a position lookup.
        holder.itemView.setOnClickListener(this);
        holder.itemView.setTag(routerCfgModel);

        holder.getBackupIndexView().setText(context.getString(R.string.home_guide_backup_card_backup_number, args));
        // INVISIBLE rather than GONE keeps the lock's space reserved, so cards with and without a
        // backup password keep the same layout.
        holder.getEncryptLockLayout().setVisibility(routerCfgModel.hasBackupCipher() ? View.VISIBLE : View.INVISIBLE);
        // fill2gInfo runs last because it also decides how the 5 GHz and game sections of the card
        // are shown.
        fillRouterInfo(holder, routerCfgModel);
        fillWanType(holder, routerCfgModel);
        fill2gInfo(holder, routerCfgModel);
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the returned view to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.home_guide_backup_one_backup_item, parent, false);
        return new CustomViewHolder(view);
    }

    /**
     * 更新列表数据
     *
     * @param datas 列表数据
     */
    public void updateData(Collection<RouterCfgModel> datas) {
        // Clearing first means a null or empty collection leaves the adapter with zero rows.
        models.clear();
        if (datas != null && !datas.isEmpty()) {
            for (RouterCfgModel model : datas) {
                // Null entries are skipped, so a collection of three models with one null shows
                // two cards numbered 1 and 2.
                if (model != null) {
                    models.add(model);
                }
            }
        }

        // A full data-set change rebinds every visible card, because no per-item diff is computed.
        notifyDataSetChanged();
    }

    /**
     * Used when getDbhoEnable is exactly 1. Both 5 GHz layouts are hidden first, and only the
     * plain 5 GHz row is reused to show the game network, for product ids 003Y and 0Z3Y or a game
     * value of "1".
     */
    public final void fillGameSsid(CustomViewHolder holder, RouterCfgModel routerCfgModel) {
        holder.getWifi5gLayout().setVisibility(View.GONE);
        holder.getWifi5gGameLayout().setVisibility(View.GONE);
        // String.valueOf(1) is the text "1", which is compared against the model's game value
        // string.
        if ("003Y".equals(routerCfgModel.getProdId()) || "0Z3Y".equals(routerCfgModel.getProdId()) || String.valueOf(
                1).equals(routerCfgModel.getRouterGameValue())) {
            holder.getWifi5gLayout().setVisibility(View.VISIBLE);
            holder.getWifi5gTitleView().setText(R.string.router_backup_wifi_modify_game_ssid_5g);
            // When no game SSID is stored, the name shown is built from the 2.4 GHz SSID, so an
            // SSID of "Home" is shown as "Home_Game".
            if (!TextUtils.isEmpty(routerCfgModel.getSsid5gGame())) {
                holder.getWifi5gValueView().setText(routerCfgModel.getSsid5gGame());
            } else {
                holder.getWifi5gValueView().setText(routerCfgModel.getSsid2G() + "_Game");
            }
            holder.getWifi5gCipherTitleView().setText(R.string.router_backup_wifi_modify_game_pwd_5g);
            // The game network's key goes through WifiGuideUtils.maskPassword before display, like
            // every key on the card.
            holder.getWifi5gCipherValueView().setText(WifiGuideUtils.maskPassword(routerCfgModel.getSharedKey5gGame()));
        }
    }

    /**
     * Only the types "PPP_Routed", "IP_Routed" and "Static" are recognised. For any other type the
     * mode text is cleared and the sub field is hidden.
     */
    public final void fillWanType(CustomViewHolder holder, RouterCfgModel routerCfgModel) {
        // 拨号
        if (TextUtils.equals(routerCfgModel.getType(), "PPP_Routed")) {
            holder.getInternetModeValueView().setText(context.getString(R.string.cfg_backup_type_wan_title_value_pppoe));
            // The sub field row is shared: it shows the broadband account here and the IP address
            // for a static connection. Each branch sets its visibility, so a recycled card never
            // keeps another card's row.
            holder.getSubFieldLayout().setVisibility(View.VISIBLE);
            holder.getSubFieldTitleView().setText(context.getString(R.string.home_guide_backup_broadband_account));
            holder.getSubFieldValueView().setText(routerCfgModel.getUsername());
        }
        // 自动获取
        else if (TextUtils.equals(routerCfgModel.getType(), "IP_Routed")) {
            holder.getInternetModeValueView().setText(context.getString(R.string.cfg_backup_type_wan_title_value));
            holder.getSubFieldLayout().setVisibility(View.GONE);
        }
        // 固定IP
        else if (TextUtils.equals(routerCfgModel.getType(), "Static")) {
            holder.getInternetModeValueView().setText(context.getString(R.string.cfg_backup_type_wan_title_value_static));
            holder.getSubFieldLayout().setVisibility(View.VISIBLE);
            holder.getSubFieldTitleView().setText(context.getString(R.string.cfg_backup_type_wan_title_two));
            holder.getSubFieldValueView().setText(routerCfgModel.getIpAddr());
        } else {
            // Clearing the text keeps a recycled card from showing the previous model's connection
            // mode.
            holder.getInternetModeValueView().setText("");
            holder.getSubFieldLayout().setVisibility(View.GONE);
            LogUtil.w(TAG, "configWanType is exception");
        }
    }

    /**
     * Used when getDbhoEnable is anything but 1. It retitles the 2.4 GHz rows set by fill2gInfo
     * just before it, always shows the 5 GHz row, and shows the game row only when a game SSID is
     * stored.
     */
    public final void fill5gInfo(CustomViewHolder holder, RouterCfgModel routerCfgModel) {
        holder.getWifi2gTitleView().setText(R.string.router_backup_wifi_modify_ssid_2g);
        holder.getWifi2gCipherTitleView().setText(R.string.router_backup_wifi_modify_pwd_2g);
        holder.getWifi5gLayout().setVisibility(View.VISIBLE);
        holder.getWifi5gTitleView().setText(R.string.router_backup_wifi_modify_ssid_5g);
        holder.getWifi5gValueView().setText(routerCfgModel.getSsid5G());
        holder.getWifi5gCipherTitleView().setText(R.string.router_backup_wifi_modify_pwd_5g);
        holder.getWifi5gCipherValueView().setText(WifiGuideUtils.maskPassword(routerCfgModel.getSharedKey5G()));
        // With an empty game SSID the game row is hidden and the titles chosen below are never
        // applied.
        if (TextUtils.isEmpty(routerCfgModel.getSsid5gGame())) {
            holder.getWifi5gGameLayout().setVisibility(View.GONE);
        } else {
            holder.getWifi5gGameLayout().setVisibility(View.VISIBLE);
            holder.getWifi5gGameValueView().setText(routerCfgModel.getSsid5gGame());
            holder.getWifi5gGameCipherValueView().setText(WifiGuideUtils
                    .maskPassword(routerCfgModel.getSharedKey5gGame()));
            // Product id 007A or game value "2" is checked first, so a model with product id 003Y
            // and game value "2" still gets the numbered 5G-1 and 5G-2 titles.
            if ("007A".equals(routerCfgModel.getProdId())
                    || String.valueOf(2).equals(routerCfgModel.getRouterGameValue())) {
                holder.getWifi5gTitleView().setText(R.string.router_backup_wifi_modify_ssid_5g_1);
                holder.getWifi5gCipherTitleView().setText(R.string.router_backup_wifi_modify_pwd_5g_1);
                holder.getWifi5gGameTitleView().setText(R.string.router_backup_wifi_modify_ssid_5g_2);
                holder.getWifi5gGameCipherTitleView().setText(R.string.router_backup_wifi_modify_pwd_5g_2);
            } else if ("003Y".equals(routerCfgModel.getProdId())
                    || "0Z3Y".equals(routerCfgModel.getProdId())
                    || String.valueOf(1).equals(routerCfgModel.getRouterGameValue())) {
                holder.getWifi5gTitleView().setText(R.string.router_backup_wifi_modify_ssid_5g);
                holder.getWifi5gCipherTitleView().setText(R.string.router_backup_wifi_modify_pwd_5g);
                holder.getWifi5gGameTitleView().setText(R.string.router_backup_wifi_modify_game_ssid_5g);
                holder.getWifi5gGameCipherTitleView().setText(R.string.router_backup_wifi_modify_game_pwd_5g);
            } else {
                // For any other combination only the ids are logged, and no title is set on the 5
                // GHz or game rows.
                LogUtil.i(TAG, " prodId =", routerCfgModel.getProdId(), ",gameValue = ", routerCfgModel
                        .getRouterGameValue());
            }
        }
    }

    /**
     * The SimpleRouterInfo carries only the product id, which is all the DeviceImageView is given
     * to choose the router picture.
     */
    public final void fillRouterInfo(CustomViewHolder holder, @NonNull RouterCfgModel model) {
        SimpleRouterInfo simpleRouterInfo = new SimpleRouterInfo();
        simpleRouterInfo.setProId(model.getProdId());
        holder.getBackupDateView().setText(model.getBackupTime());
        holder.getRouterImageView().setDeviceImage(simpleRouterInfo);
        // The name and room rows are hidden when empty, but their text is still set, so a recycled
        // view never keeps an old name.
        holder.getRouterNameView().setVisibility(TextUtils.isEmpty(model.getRouterName()) ? View.GONE : View.VISIBLE);
        holder.getRouterNameView().setText(model.getRouterName());
        holder.getRouterRoomNameView().setVisibility(TextUtils.isEmpty(model.getRouterRoomName()) ? View.GONE : View.VISIBLE);
        holder.getRouterRoomNameView().setText(model.getRouterRoomName());
    }

    /**
     * The 2.4 GHz titles set here are generic; fill5gInfo replaces them with band-specific titles
     * when it runs.
     */
    public final void fill2gInfo(CustomViewHolder holder, RouterCfgModel routerCfgModel) {
        holder.getWifi2gTitleView().setText(R.string.cfg_backup_enter_name_huawei);
        holder.getWifi2gValueView().setText(routerCfgModel.getSsid2G());
        holder.getWifi2gCipherTitleView().setText(R.string.cfg_backup_enter_password_content);
        holder.getWifi2gCipherValueView().setText(WifiGuideUtils.maskPassword(routerCfgModel.getSharedKey2G()));
        // Only a value of exactly 1 takes the game branch. A value such as 0 or 2 shows the
        // separate 5 GHz network.
        if (routerCfgModel.getDbhoEnable() != 1) {
            fill5gInfo(holder, routerCfgModel);
        } else {
            fillGameSsid(holder, routerCfgModel);
        }
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // A click is forwarded only when the view is non-null, a callback is set and the tag is a
        // RouterCfgModel; otherwise nothing is delivered.
        if (view != null && callback != null) {
            Object tag = view.getTag();
            if (tag instanceof RouterCfgModel) {
                callback.onBackupItemClick((RouterCfgModel) tag);
            }
        } else {
            LogUtil.w(TAG, "not onClick, mOnBackupItemClickCallback is null");
        }
        // Runs on every click, whether or not the callback was reached, so click analytics are
        // always recorded.
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public int getItemViewType(int position) {
        // All cards use one layout, so the view type is always 0 and any holder can be reused for
        // any position.
        return 0;
    }

    /**
     * 设置备份卡片点击
     *
     * @param callback 点击回调
     */
    public void setOnBackupItemClickCallback(BackupItemClickCallback callback) {
        this.callback = callback;
    }

    /**
     * 备份卡片点击回调
     */
    public interface BackupItemClickCallback {
        /**
         * 点击回调
         *
         * @param model 点击的备份卡片数据
         */
        void onBackupItemClick(RouterCfgModel model);
    }

    /**
     * Non-static inner class. Its view references are looked up once when a row is inflated, so
     * binding never repeats findViewById.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        public final TextView backupDateView;

        public final TextView backupIndexView;

        public final DeviceImageView routerImageView;

        public final TextView routerNameView;

        public final TextView routerRoomNameView;

        public final TextView internetModeValueView;

        public final View subFieldLayout;

        public final TextView subFieldTitleView;

        public final TextView subFieldValueView;

        public final TextView wifi2gTitleView;

        public final TextView wifi2gValueView;

        public final TextView wifi2gCipherTitleView;

        public final TextView wifi2gCipherValueView;

        public final View wifi5gLayout;

        public final TextView wifi5gTitleView;

        public final TextView wifi5gValueView;

        public final TextView wifi5gCipherTitleView;

        public final TextView wifi5gCipherValueView;

        public final View wifi5gGameLayout;

        public final TextView wifi5gGameTitleView;

        public final TextView wifi5gGameValueView;

        public final TextView wifi5gGameCipherTitleView;

        public final TextView wifi5gGameCipherValueView;

        public final View encryptLockLayout;

        /**
         * Every field is final and assigned here from the item layout ids. The fill methods reach
         * them only through the getters below.
         */
        public CustomViewHolder(@NonNull View itemView) {
            super(itemView);
            routerImageView = itemView.findViewById(R.id.routerImgView);
            routerNameView = itemView.findViewById(R.id.routerNameView);
            routerRoomNameView = itemView.findViewById(R.id.routerRoomNameView);
            backupDateView = itemView.findViewById(R.id.backupDateView);
            backupIndexView = itemView.findViewById(R.id.backupIndexView);
            internetModeValueView = itemView.findViewById(R.id.internetModeValueView);
            subFieldLayout = itemView.findViewById(R.id.subFieldLayout);
            subFieldTitleView = itemView.findViewById(R.id.subFieldTitleView);
            subFieldValueView = itemView.findViewById(R.id.subFieldValueView);
            wifi2gTitleView = itemView.findViewById(R.id.wiFi2gTitleView);
            wifi2gValueView = itemView.findViewById(R.id.wiFi2gValueView);
            wifi2gCipherTitleView = itemView.findViewById(R.id.wiFi2gCipherTitleView);
            wifi2gCipherValueView = itemView.findViewById(R.id.wiFi2gCipherValueView);
            wifi5gLayout = itemView.findViewById(R.id.wiFi5gLayout);
            wifi5gTitleView = itemView.findViewById(R.id.wiFi5gTitleView);
            wifi5gValueView = itemView.findViewById(R.id.wiFi5gValueView);
            wifi5gCipherTitleView = itemView.findViewById(R.id.wiFi5gCipherTitleView);
            wifi5gCipherValueView = itemView.findViewById(R.id.wiFi5gCipherValueView);
            wifi5gGameLayout = itemView.findViewById(R.id.wiFi5gGameLayout);
            wifi5gGameTitleView = itemView.findViewById(R.id.wiFi5gGameTitleView);
            wifi5gGameValueView = itemView.findViewById(R.id.wiFi5gGameValueView);
            wifi5gGameCipherTitleView = itemView.findViewById(R.id.wiFi5gGameCipherTitleView);
            wifi5gGameCipherValueView = itemView.findViewById(R.id.wiFi5gGameCipherValueView);
            // This layout is the lock that onBindViewHolder shows or hides according to
            // hasBackupCipher.
            encryptLockLayout = itemView.findViewById(R.id.encrypt_lock_layout);
        }

        public TextView getBackupIndexView() {
            return backupIndexView;
        }

        public View getEncryptLockLayout() {
            return encryptLockLayout;
        }

        public TextView getWifi2gTitleView() {
            return wifi2gTitleView;
        }

        public TextView getWifi2gValueView() {
            return wifi2gValueView;
        }

        public TextView getWifi2gCipherTitleView() {
            return wifi2gCipherTitleView;
        }

        public TextView getWifi2gCipherValueView() {
            return wifi2gCipherValueView;
        }

        public View getWifi5gLayout() {
            return wifi5gLayout;
        }

        public TextView getWifi5gTitleView() {
            return wifi5gTitleView;
        }

        public TextView getWifi5gValueView() {
            return wifi5gValueView;
        }

        public TextView getWifi5gCipherTitleView() {
            return wifi5gCipherTitleView;
        }

        public TextView getWifi5gCipherValueView() {
            return wifi5gCipherValueView;
        }

        public View getWifi5gGameLayout() {
            return wifi5gGameLayout;
        }

        public TextView getBackupDateView() {
            return backupDateView;
        }

        public TextView getWifi5gGameValueView() {
            return wifi5gGameValueView;
        }

        public TextView getWifi5gGameCipherValueView() {
            return wifi5gGameCipherValueView;
        }

        public TextView getWifi5gGameTitleView() {
            return wifi5gGameTitleView;
        }

        public TextView getWifi5gGameCipherTitleView() {
            return wifi5gGameCipherTitleView;
        }

        public DeviceImageView getRouterImageView() {
            return routerImageView;
        }

        public TextView getRouterNameView() {
            return routerNameView;
        }

        public TextView getRouterRoomNameView() {
            return routerRoomNameView;
        }

        public TextView getInternetModeValueView() {
            return internetModeValueView;
        }

        public View getSubFieldLayout() {
            return subFieldLayout;
        }

        public TextView getSubFieldTitleView() {
            return subFieldTitleView;
        }

        public TextView getSubFieldValueView() {
            return subFieldValueView;
        }
    }
}
