/*
 * Binds a list of home entries to a RecyclerView. setDatas copies the caller's list into the
 * adapter's own list and triggers a full refresh. onCreateViewHolder then inflates house_list_item
 * rows, and onBindViewHolder fills each row's title and summary through bindHolderValues. A title
 * gets a right-side flag drawable only when the home's role equals "family"; that drawable is
 * picked by language on the first bind and reused for every later row. Clicks go to the
 * ItemClickListener with the bound position and entity, and HouseItemDecoration adds top spacing
 * to every row except adapter position 0.
 */
package com.huawei.smarthome.house.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppContextHolder;
import cafebabe.Logger;
import cafebabe.ViewLayoutHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.family.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 展示家庭列表
 *
 */
public class HouseListAdapter extends RecyclerView.Adapter<HouseListAdapter.HouseItemHolder> {
    private static final String TAG = HouseListAdapter.class.getSimpleName();

    /**
     * Optional size observer; it is notified from getItemCount, so it fires whenever the count is
     * queried, including from onBindViewHolder, not only after setDatas.
     */
    private DataChangeListener mDataChangeListener = null;

    private Context mContext;
    private ItemClickListener mItemClickListener;
    /**
     * Adapter-owned copy of the homes; setDatas replaces its contents instead of keeping the
     * caller's list, so later edits to that list stay invisible until setDatas runs again.
     */
    private List<AiLifeHomeEntity> mItems = new ArrayList<>(10);
    /**
     * Flag drawable for "family" titles; null until the first onBindViewHolder loads it and sets
     * its bounds, then shared by all rows.
     */
    private Drawable mFlagDraw;

    /**
     * 构造方法
     *
     * @param context 上下文对象
     */
    public HouseListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 数据变更监听
     */
    public static interface DataChangeListener {
        /**
         * 数据变化
         *
         * @param dataSize 变化后的大小
         */
        void onDataChanged(int dataSize);
    }

    /**
     * 家庭条目item点击事件
     */
    public static interface ItemClickListener {
        /**
         * 条目被点击
         *
         * @param position 点击的位置
         * @param entity   点击的条目
         */
        void onItemClick(int position, AiLifeHomeEntity entity);
    }

    /**
     * Item类
     *
     */
    public static class HouseItemHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView summaryView;

        /**
         * 构造方法
         *
         * @param view 创建的View
         */
        public HouseItemHolder(@NonNull View view) {
            super(view);
            titleView = view.findViewById(R.id.text);
            // The title font is built from the medium font-family name stored in a string
            // resource, once per holder rather than on every bind.
            Typeface typeface = Typeface
                .create(AppContextHolder.getString(R.string.emui_text_font_family_medium), Typeface.NORMAL);
            titleView.setTypeface(typeface);
            summaryView = view.findViewById(R.id.summary);
        }
    }

    /**
     * 设置数据变更监听
     *
     * @param listener 监听器
     */
    public void setDataChangeListener(DataChangeListener listener) {
        this.mDataChangeListener = listener;
    }

    /**
     * 设置点击事件
     *
     * @param listener 监听器
     */
    public void setOnItemClickListener(ItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * 设置数据
     *
     * @param datas 家庭数据
     */
    public void setDatas(List<AiLifeHomeEntity> datas) {
        // A null list is ignored and the current rows stay; an empty list clears them.
        if (datas == null) {
            return;
        }
        this.mItems.clear();
        this.mItems.addAll(datas);
        /**
         * 数据更新提醒适配器
         */
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int datasSize = mItems == null ? 0 : mItems.size();
        // Because onBindViewHolder also calls getItemCount, this callback runs on each bind as
        // well as on the framework's own count queries, so it can run several times in one layout
        // pass.
        if (mDataChangeListener != null) {
            mDataChangeListener.onDataChanged(datasSize);
        }
        return datasSize;
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so an id belongs to the slot, not to the home
        // currently stored in it.
        return position;
    }

    /**
     * 创建Item子页
     *
     * @param viewGroup ViewGroup
     * @param viewType int
     * @return HouseItemHolder
     */
    @NonNull
    @Override
    public HouseItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (mContext == null) {
            return null;
        }
        View view =
            LayoutInflater.from(mContext).inflate(R.layout.house_list_item, viewGroup, false);
        return new HouseItemHolder(view);
    }

    /**
     * 设置标签
     *
     * @param roleTv 显示的控件TextView
     * @param role 角色（家庭管理员：owner， 家庭成员：family）
     */
    private void applyRoleDrawable(TextView roleTv, String role) {
        // TextUtils.equals is null-safe, so a null role takes the else branch; clearing there
        // matters because a recycled row would otherwise keep the flag from an earlier bind.
        if (TextUtils.equals(role, "family")) {
            roleTv.setCompoundDrawablePadding(AppContextHolder.getDimensionPixelSize(R.dimen.cs_4_dp));
            // setCompoundDrawables draws using the bounds already set on mFlagDraw in
            // onBindViewHolder (cs_28_dp by cs_16_dp).
            roleTv.setCompoundDrawables(null, null,
                    mFlagDraw, null);
        } else {
            roleTv.setCompoundDrawablePadding(0);
            roleTv.setCompoundDrawables(null, null,
                    null, null);
        }
    }

    /**
     * 数据绑定
     *
     * @param holder HouseItemHolder
     * @param position int
     */
    @Override
    public void onBindViewHolder(@NonNull HouseItemHolder holder, int position) {
        if (mFlagDraw == null) {
            // When any of the three LanguageUtil checks passes, share_flag is used; every other
            // language gets share_flag_en.
            if (LanguageUtil.isChinaLanguage() || LanguageUtil.isBoLanguage() || LanguageUtil.isUighur()) {
                mFlagDraw = ContextCompat.getDrawable(mContext, R.drawable.share_flag);
            } else {
                mFlagDraw = ContextCompat.getDrawable(mContext, R.drawable.share_flag_en);
            }
            // getDrawable may return null; bounds are set only on a loaded drawable, and because
            // mFlagDraw stays null the load is tried again on the next bind.
            if (mFlagDraw != null) {
                mFlagDraw.setBounds(0, 0, AppContextHolder.getDimensionPixelSize(R.dimen.cs_28_dp),
                        AppContextHolder.getDimensionPixelSize(R.dimen.cs_16_dp));
            }
        }

        // This check calls getItemCount, which in turn notifies mDataChangeListener.
        if (position < 0 || position > getItemCount()) {
            Logger.warnWithFile(true, TAG, "position invalid", position);
            return;
        }
        if (mItems == null || mItems.isEmpty()) {
            Logger.warnWithFile(true, TAG, "data is empty");
            return;
        }
        AiLifeHomeEntity data = mItems.get(position);

        bindHolderValues(holder, data);

        // The listener field is read at click time, so a listener set after binding still receives
        // clicks; position and data are the values captured at this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (null != mItemClickListener) {
                    mItemClickListener.onItemClick(position, data);
                }
                // The click is reported to the analytics instrumentation after the item listener
                // has run.
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    private void bindHolderValues(HouseItemHolder holder, AiLifeHomeEntity data) {
        // A missing context or holder leaves the row untouched, keeping whatever text a recycled
        // view already showed.
        if (mContext == null || holder == null) {
            return;
        }

        if (data == null) {
            return;
        }

        // Defaults to 0 so the member plural has a value when the summary is missing.
        int memberNum = 0;
        int deviceNum = data.getDeviceNum();
        HomeInfoEntity.Summary homeSummary = data.getSummary();
        if (homeSummary != null) {
            memberNum = homeSummary.getMemberNum();
            // The member count is read only when a summary exists; without one it stays 0
            // and the text shows zero members.
        } else {
            Logger.warnWithFile(true, TAG, "setHolderValue summary is null.");
        }

        Resources res = mContext.getResources();
        // getQuantityString selects the plural form from deviceNum and also passes it as the
        // format argument, so 3 devices yields the plural text containing 3.
        String deviceSizeText =
            res.getQuantityString(R.plurals.house_summary_device_size, deviceNum, deviceNum);
        String memberText =
            res.getQuantityString(R.plurals.smarthome_home_item_member_number, memberNum, memberNum);
        Object[] describeArgs = {deviceSizeText, memberText};
        // The device and member texts fill the two arguments of house_summary_desc; Locale.ROOT
        // applies to this outer format only, since the inner texts were already formatted.
        String summaryText =
            String.format(Locale.ROOT, AppContextHolder.getString(R.string.house_summary_desc), describeArgs);
        if (holder.titleView != null) {
            holder.titleView.setText(LanguageUtil.wrapLeftToRight(data.getName()));
            // Multi-line is allowed so long names wrap, with END chosen as the truncation point
            // when the text must be cut.
            holder.titleView.setSingleLine(false);
            holder.titleView.setEllipsize(TextUtils.TruncateAt.END);
            applyRoleDrawable(holder.titleView, data.getRole());
            ViewLayoutHelper.setTagForPrivacyInfoView(holder.titleView);
        }

        if(holder.summaryView!= null) {
            // The summary is wrapped by LanguageUtil.wrapLeftToRight before display, the same as
            // the title.
            holder.summaryView.setText(LanguageUtil.wrapLeftToRight(summaryText));
            holder.summaryView.setSingleLine(false);
            holder.summaryView.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    /**
     * item间的距离
     *
     */
    public static class HouseItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Gap in pixels inserted above each item except the one at adapter position 0.
         */
        private int mSpacing = 0;

        public HouseItemDecoration(int space) {
            mSpacing = space;
        }

        /**
         * 获取条目偏移
         *
         * @param outRects Rect
         * @param view View
         * @param parent RecyclerView
         * @param state State
         */
        @Override
        public void getItemOffsets(Rect outRects, View view, RecyclerView parent,
            RecyclerView.State state) {
            if (outRects == null || view == null || state == null || parent == null) {
                Logger.warnWithFile(false, TAG, "outRects|view|state|parent is null.");
                return;
            }

            // The base implementation zeroes outRects before the spacing below is applied.
            super.getItemOffsets(outRects, view, parent, state);
            // Views without RecyclerView.LayoutParams keep the zero offsets set by the super call.
            if (!(view.getLayoutParams() instanceof RecyclerView.LayoutParams)) {
                Logger.warnWithFile(false, TAG, "LayoutParam is not RecyclerView.LayoutParams.");
                return;
            }

            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) view.getLayoutParams();
            if (param == null) {
                return;
            }
            // getViewAdapterPosition returns NO_POSITION (-1) for a view being removed; -1 is not
            // 0, so such a view still gets the top spacing.
            if (param.getViewAdapterPosition() == 0) {
                outRects.set(0, 0, 0, 0);
            } else {
                outRects.set(0, mSpacing, 0, 0);
            }
        }
    }
}
