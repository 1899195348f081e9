/*
 * Shows site names as rows, marks the row equal to currentSite with a location icon, and
 * highlights the selected row. Selection lives in mCurrentPosition and mIsClick. selectedSite,
 * given by the constructor, seeds that state when its matching row is bound, and it is cleared
 * after any click so later binds rely only on the stored position. onSiteClicked moves the
 * selection to the clicked row, or clears it when the selected row is clicked again. It then
 * reports the site, or an empty string, to listener and rebinds all rows.
 */
package com.huawei.smarthome.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.SelectedItemRunnable;
import cafebabe.SiteItemClickListener;
import cafebabe.AppContext2;
import cafebabe.SiteSelectListener;

import com.huawei.smarthome.R;

import java.util.List;

/**
 * 搜索站点适配器类，继承RecyclerView的适配器
 * 用于在RecyclerView中展示搜索站点列表
 */
public class SearchSiteAdapter extends RecyclerView.Adapter {
    /**
     * With a null list, mContext also stays null and getItemCount reports 0, so no row is bound.
     */
    private List<String> sites;

    /**
     * 当前选中的站点位置索引，初始值为0
     */
    public int mCurrentPosition;

    /**
     * 布尔值，标识是否有项目被点击，初始为false
     */
    public boolean mIsClick;

    /**
     * 上下文对象，用于获取资源
     */
    private Context mContext;

    /**
     * 当前选中的站点名称，初始为空字符串
     */
    public String selectedSite = "";
    public SiteSelectListener listener;
    /**
     * Rows whose name equals this get the location icon. It starts empty, and the constructor does
     * not set it.
     */
    public String currentSite = "";

    /**
     * 构造函数，初始化站点列表、上下文对象和当前选中的站点
     *
     * @param context 上下文对象，用于获取资源
     * @param sites 搜索站点列表
     * @param currentSite 当前选中的站点
     */
    public SearchSiteAdapter(Context context, List<String> sites, String currentSite) {
        if (sites == null) {
            return;
        }
        mContext = context;
        this.sites = sites;
        selectedSite = currentSite;
    }

    @Override
    public int getItemCount() {
        if (sites == null) {
            return 0;
        }
        return sites.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 加载布局文件，并创建一个新的SiteViewHolder实例
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_loaction_district_item, parent, false);
        return new SiteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        String textName;
        SiteViewHolder siteViewHolder = (SiteViewHolder)holder;

        if (sites == null || position < 0 || position >= sites.size()) {
            return;
        }
        textName = sites.get(position);
        siteViewHolder.nameView.setText(textName);

        // The bounds are set to a cs_16_dp pixel square because setCompoundDrawables uses them as
        // they are. Non-matching rows clear their drawables so recycled views drop the icon.
        if (TextUtils.equals(currentSite, textName)) {
            Drawable currentDrawable = mContext.getDrawable(R.drawable.public_gps);
            int width = AppContext2.getDimensionPixelSize(R.dimen.cs_16_dp);
            if (currentDrawable != null) {
                currentDrawable.setBounds(0, 0, width, width);
            }
            siteViewHolder.nameView.setCompoundDrawables(currentDrawable, null, null, null);
        } else {
            siteViewHolder.nameView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // A name match sets the selection to this holder's adapter position, overriding any
        // earlier position while selectedSite is still set.
        if (TextUtils.equals(selectedSite, textName)) {
            mCurrentPosition = siteViewHolder.getAdapterPosition();
            mIsClick = true;
        }

        // Both branches set the background, and the other branch resets the selected flag, because
        // holders are recycled. The posted runnable runs on the view's thread after this bind
        // returns. markSelected is the static helper that sets the selected flag on a holder's
        // name view.
        if (mCurrentPosition == position && mIsClick) {
            siteViewHolder.nameView.setBackgroundResource(R.drawable.district_item_select);
            siteViewHolder.nameView.post(new SelectedItemRunnable(siteViewHolder));
        } else {
            siteViewHolder.nameView.setBackgroundResource(R.drawable.district_item_bg);
            siteViewHolder.nameView.setSelected(false);
        }

        siteViewHolder.itemView.setOnClickListener(new SiteItemClickListener(this, textName, siteViewHolder, position));
    }

    public static void markSelected(SiteViewHolder siteViewHolder) {
        siteViewHolder.nameView.setSelected(true);
    }

    /**
     * 处理站点点击：再次点击已选中的站点时取消选中
     *
     * @param adapter 适配器
     * @param site 被点击的站点名称
     * @param siteViewHolder 被点击项的视图持有者
     */
    public static void onSiteClicked(SearchSiteAdapter adapter, String site, SiteViewHolder siteViewHolder) {
        // With nothing selected, the click selects its row. With a selection, clicking the same
        // row sends an empty site and sets mIsClick false, while clicking another row moves
        // mCurrentPosition there and keeps mIsClick true. For example, with the selection at 2,
        // tapping row 2 reports "" and removes the highlight, and tapping row 5 reports row 5's
        // name.
        boolean isClick = adapter.mIsClick;
        boolean keepSelected = true;
        int adapterPosition;
        if (!isClick) {
            adapterPosition = siteViewHolder.getAdapterPosition();
        } else {
            if (adapter.mCurrentPosition == siteViewHolder.getAdapterPosition()) {
                site = "";
            }
            adapterPosition = siteViewHolder.getAdapterPosition();
            if (adapter.mCurrentPosition == siteViewHolder.getAdapterPosition()) {
                keepSelected = false;
            }
        }
        adapter.mCurrentPosition = adapterPosition;
        adapter.mIsClick = keepSelected;
        SiteSelectListener listener = adapter.listener;
        if (listener != null) {
            listener.onSiteSelected(site);
        }
        // Clearing selectedSite stops the name match in onBindViewHolder from overriding the
        // position just chosen, so a deselection holds through the full rebind.
        adapter.selectedSite = "";
        adapter.notifyDataSetChanged();
    }

    public static final class SiteViewHolder extends RecyclerView.ViewHolder {
        /**
         * 站点名称文本视图
         */
        TextView nameView;

        SiteViewHolder(@NonNull View itemView) {
            super(itemView);
            if (itemView == null) {
                return;
            }
            nameView = (TextView) itemView.findViewById(R.id.district_item);
        }
    }
}
