/*
 * Shows the homes a third-party app may access. In read-only mode each home is labelled authorized
 * or not; in edit mode each home shows a checkbox. setDates fills the adapter's own list with
 * clone() of each non-null entry, and edit-mode toggles change those entries, which callers read
 * back through getAuthorizeList or getChangeAuthorizeList. In edit mode, a tap on the row or its
 * checkbox flips the authorized flag, rebinds that row and tells the listener. setIsEdit switches
 * modes and rebinds every row.
 */
package com.huawei.smarthome.about.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AuthorizedHomeInfo;
import cafebabe.LogUtil4;

import com.huawei.app.about.R;
import com.huawei.smarthome.about.entity.ModifyAuthorizedHomeInfo;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;

import java.util.ArrayList;
import java.util.List;

/**
 * 第三方应用共享授权家庭页面列表的adapter
 *
 */
public class ThirdSharingAuthorizeHomeAdapter
        extends RecyclerView.Adapter<ThirdSharingAuthorizeHomeAdapter.AuthorizeHomeViewHolder> {
    public static final String TAG = ThirdSharingAuthorizeHomeAdapter.class.getSimpleName();

    public Context context;

    public List<AuthorizedHomeInfo> homeList;

    public HomeItemClickListener itemClickListener;

    /**
     * False by default, which shows authorized labels; true shows checkboxes.
     */
    public boolean editMode;

    /**
     * 第三方应用共享授权家庭页面列表的adapter
     *
     * @param context context
     */
    public ThirdSharingAuthorizeHomeAdapter(Context context) {
        if (context == null) {
            return;
        }
        this.context = context;
    }

    /**
     * 是否编辑
     *
     * @return 返回编辑状态
     */
    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Does nothing without a listener, so edit-mode taps have no effect until setItemClickListener
     * is called. A flag of 1 becomes 0 and any other value becomes 1, so two taps take 0 to 1 and
     * back to 0. The row is refreshed before the listener is told.
     */
    public final void notifyAuthorizedChanged(int position, AuthorizedHomeInfo homeInfo) {
        if (itemClickListener != null) {
            homeInfo.setAuthorized(homeInfo.getAuthorized() == 1
                    ? 0
                    : 1);
            updateItem(position, homeInfo);
            itemClickListener.onItemClick(homeInfo);
        }
    }

    @NonNull
    @Override
    public AuthorizeHomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AuthorizeHomeViewHolder(
                LayoutInflater.from(context).inflate(R.layout.authorize_details_item_layout, 
                        parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AuthorizeHomeViewHolder holder, int position) {
        if (homeList == null || position < 0 || position >= homeList.size()) {
            return;
        }
        final AuthorizedHomeInfo homeInfo = homeList.get(position);
        if (homeInfo == null) {
            return;
        }
        AuthorizeHomeViewHolder.getHomeNameView(holder).setText(homeInfo.getHomeName());
        // Both the row and its checkbox toggle the flag, and their lambdas use the position
        // captured at bind time.
        if (editMode) {
            holder.itemView.setOnClickListener(v -> notifyAuthorizedChanged(position, homeInfo));
            AuthorizeHomeViewHolder.getDetailsView(holder).setVisibility(View.GONE);
            AuthorizeHomeViewHolder.getCheckBox(holder).setVisibility(View.VISIBLE);

            AuthorizeHomeViewHolder.getCheckBox(holder).setChecked(
                    homeInfo.getAuthorized() == 1);
            AuthorizeHomeViewHolder.getCheckBox(holder).setOnClickListener(
                    v -> notifyAuthorizedChanged(position, homeInfo));
        } else {
            // Clearing the row listener stops a recycled holder from toggling in read-only mode.
            holder.itemView.setOnClickListener(null);
            AuthorizeHomeViewHolder.getCheckBox(holder).setVisibility(View.GONE);

            AuthorizeHomeViewHolder.getDetailsView(holder).setVisibility(View.VISIBLE);
            // A flag of 1 shows the authorized text; any other value shows the not-authorized
            // text.
            String value = context.getString(homeInfo.getAuthorized() == 1 
                    ? R.string.third_has_authorize
                    : R.string.third_not_authorize);
            AuthorizeHomeViewHolder.getDetailsView(holder).setText(value);
        }
    }

    @Override
    public int getItemCount() {
        if (homeList == null || homeList.isEmpty()) {
            return 0;
        }
        return homeList.size();
    }

    /**
     * Writes the entry back at the given position and rebinds only that row; a null entry is
     * ignored.
     */
    public final void updateItem(int position, AuthorizedHomeInfo homeInfo) {
        if (homeInfo == null) {
            return;
        }
        homeList.set(position, homeInfo);
        notifyItemChanged(position);
    }

    /**
     * 获取授权list
     *
     * @return 返回授权列表；
     */
    public List<ModifyAuthorizedHomeInfo> getAuthorizeList() {
        // Builds a new list of ModifyAuthorizedHomeInfo holding app id, home id and authorized
        // flag for each non-null home. With no data it returns an empty list rather than null.
        List<ModifyAuthorizedHomeInfo> list = new ArrayList<>();
        if (homeList == null) {
            return list;
        }
        for (AuthorizedHomeInfo homeInfo : homeList) {
            if (homeInfo == null) {
                continue;
            }
            ModifyAuthorizedHomeInfo info = new ModifyAuthorizedHomeInfo();
            info.setAppId(homeInfo.getAppId());
            info.setHomeId(homeInfo.getHomeId());
            info.setAuthorized(homeInfo.getAuthorized());
            LogUtil4.infoWithFile(true, TAG, "modify authorized home info = ", homeInfo.getAuthorized());
            list.add(info);
        }
        return list;
    }

    public List<AuthorizedHomeInfo> getChangeAuthorizeList() {
        // Returns the adapter's own list, so callers see the edited entries and can change them.
        // It is null until setDates receives data.
        return homeList;
    }

    /**
     * setDates
     *
     * @param list list
     */
    public void setDates(List<AuthorizedHomeInfo> list) {
        // Null or empty input keeps the previous list.
        if (list == null || list.isEmpty()) {
            return;
        }
        homeList = new ArrayList<>();
        for (AuthorizedHomeInfo homeInfo : list) {
            if (homeInfo == null) {
                continue;
            }
            homeList.add(homeInfo.clone());
        }
        notifyDataSetChanged();
    }

    /**
     * setIsEdit
     *
     * @param isEdit isEdit
     */
    public void setIsEdit(boolean isEdit) {
        // A full rebind is needed because each row's visible widgets and listeners depend on the
        // mode.
        this.editMode = isEdit;
        notifyDataSetChanged();
    }

    /**
     * 设置adapter监听
     *
     * @param listener listener
     */
    public void setItemClickListener(HomeItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * AuthorizeHomeViewHolder
     *
     */
    public static class AuthorizeHomeViewHolder extends RecyclerView.ViewHolder {
        public final TextView homeNameView;

        public final TextView detailsView;

        public final HwCheckBox checkBox;

        /**
         * 授权家庭列表项的ViewHolder
         *
         * @param view view
         */
        public AuthorizeHomeViewHolder(@NonNull View view) {
            super(view);
            homeNameView = view.findViewById(R.id.authorize_home_name);
            detailsView = view.findViewById(R.id.authorize_details);
            checkBox = view.findViewById(R.id.authorize_selected);
        }

        public static TextView getHomeNameView(AuthorizeHomeViewHolder holder) {
            return holder.homeNameView;
        }

        public static TextView getDetailsView(AuthorizeHomeViewHolder holder) {
            return holder.detailsView;
        }

        public static HwCheckBox getCheckBox(AuthorizeHomeViewHolder holder) {
            return holder.checkBox;
        }
    }

    /**
     * HomeItemClickListener
     *
     */
    public interface HomeItemClickListener {
        /**
         * 处理点击事件
         *
         * @param homeInfo homeInfo
         */
        void onItemClick(AuthorizedHomeInfo homeInfo);
    }
}
