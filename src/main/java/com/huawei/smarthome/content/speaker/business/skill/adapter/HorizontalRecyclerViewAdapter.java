/*
 * Lays out a horizontal strip of category tabs, each a Glide-loaded image with a name label, and
 * reports taps by position. initViewMargin works out one tab width and two start margins from the
 * screen width, the device type, the font mode and the current item count. It runs in the
 * constructor and in updateViewSizeChanged, and dealLayout applies the result on every bind.
 * Binding stores the position as the view tag, and the shared onClick reads that tag back before
 * calling the item listener. Tab widths reflect the item count at the last initViewMargin run, not
 * at the last updateCategoryData call.
 */
package com.huawei.smarthome.content.speaker.business.skill.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.skill.bean.LogoUrlDetailsEntity;
import com.huawei.smarthome.content.speaker.business.skill.bean.LogoUrlEntity;
import com.huawei.smarthome.content.speaker.business.skill.bean.SkillContentBean;
import com.huawei.smarthome.content.speaker.business.skill.interfaces.OnItemClickListener;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;

import java.util.List;

/**
 * 横向类目tab Category适配器
 *
 */
public class HorizontalRecyclerViewAdapter
        extends RecyclerView.Adapter<HorizontalRecyclerViewAdapter.HorizontalTabHolder>
        implements View.OnClickListener {
    private static final String TAG = HorizontalRecyclerViewAdapter.class.getSimpleName();

    private static final int MINI_SIZE = 0;

    // 默认tab视图数量
    private static final int DEFAULT_TAB_SIZE = 5;

    private Context mContext;
    private OnItemClickListener mItemOnClickListener;
    private List<SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity> mDataBeanList;
    /**
     * Pixel width given to every tab; it stays 0 until initViewMargin finishes a sizing branch.
     */
    private int mItemWidth;
    /**
     * Start margin of the tab at position 0 only; every later tab uses mItemMargin instead.
     */
    private int mLayoutMargin = 0;
    private int mItemMargin = 0;

    /**
     * tab视图holder
     *
     */
    public static class HorizontalTabHolder extends RecyclerView.ViewHolder {
        private TextView mTextViewTab;
        private ImageView mCategoryImageView;

        public HorizontalTabHolder(@NonNull View itemView) {
            super(itemView);
            mTextViewTab = itemView.findViewById(R.id.txt_item_tab);
            mCategoryImageView = itemView.findViewById(R.id.category_img_label);
        }
    }

    /**
     * A null context falls back to the matched activity. initViewMargin runs here before any list
     * is set, so it sizes for the 5 placeholder tabs that getItemCount reports.
     */
    public HorizontalRecyclerViewAdapter(Context context) {
        if (context == null) {
            Log.warn(TAG, "context is null, use main context");
            mContext = CommonLibUtil.getMatchedActivity();
        } else {
            mContext = context;
        }
        initViewMargin();
    }

    @NonNull
    @Override
    public HorizontalTabHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 关键，在这里绑定父布局
        View itemView = LayoutInflater.from(mContext)
                .inflate(R.layout.item_child_view, parent, false);
        // A single listener, this adapter, serves every tab and tells tabs apart only by the tag
        // set during binding.
        itemView.setOnClickListener(this);
        return new HorizontalTabHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull HorizontalTabHolder holder, int position) {
        String desUrl = "";
        // Positions with no list or out of range fall through to the placeholder branch at the
        // end, which still tags the position so taps are reported.
        if (mDataBeanList != null && (position >= 0 && position < mDataBeanList.size())) {
            SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity detailsEntity = mDataBeanList
                    .get(position);
            // An incomplete entry resets the recycled holder to an empty tab with no click tag.
            if (detailsEntity == null) {
                Log.warn(TAG, "onBindViewHolder detailsEntity null");
                bindEmptyItem(holder, position);
                return;
            }
            LogoUrlEntity logoUrl = detailsEntity.getLogoUrl();
            if (logoUrl == null) {
                Log.warn(TAG, "onBindViewHolder logoUrl null");
                bindEmptyItem(holder, position);
                return;
            }
            LogoUrlDetailsEntity medium = logoUrl.getMedium();
            if (medium == null) {
                Log.warn(TAG, "onBindViewHolder medium null");
                bindEmptyItem(holder, position);
                return;
            }
            // A tab with no category name gets the filled background color, and a named one is
            // transparent over its image.
            holder.mTextViewTab.setBackgroundColor(TextUtils.isEmpty(detailsEntity.getCategoryName())
                    ? ContextCompat.getColor(mContext, R.color.main_current_speaker_info_back)
                    : ContextCompat.getColor(mContext, R.color.color_transparent));
            holder.mTextViewTab.setText(TextUtils.isEmpty(detailsEntity.getCategoryName())
                    ? "" : detailsEntity.getCategoryName());
            desUrl = medium.getUrl();
            Glide.with(mContext)
                    .load(desUrl)
                    .placeholder(R.drawable.content_ic_placeholder)
                    .error(R.drawable.content_ic_placeholder)
                    .centerCrop()
                    .into(holder.mCategoryImageView);
            // onClick reads this Integer tag back as the clicked position.
            holder.itemView.setTag(position);
            dealLayout(holder.itemView, position);
            return;
        }
        holder.mTextViewTab.setBackgroundColor(ContextCompat.getColor(mContext, R.color.main_current_speaker_info_back));
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.content_ic_placeholder);
        holder.mCategoryImageView.setImageDrawable(drawable);
        holder.itemView.setTag(position);
        dealLayout(holder.itemView, position);
        Log.warn(TAG, "onBindViewHolder null and load default");
    }

    /**
     * Resets a recycled holder for an incomplete entry. Loading a null model replaces any earlier
     * image request on the view, and the null tag makes onClick ignore taps on this tab.
     */
    private void bindEmptyItem(HorizontalTabHolder holder, int position) {
        holder.mTextViewTab.setBackgroundColor(ContextCompat.getColor(mContext, R.color.main_current_speaker_info_back));
        holder.mTextViewTab.setText("");
        Glide.with(mContext)
                .load((String) null)
                .placeholder(R.drawable.content_ic_placeholder)
                .error(R.drawable.content_ic_placeholder)
                .into(holder.mCategoryImageView);
        holder.itemView.setTag(null);
        dealLayout(holder.itemView, position);
    }

    /**
     * Gives every tab the computed width. Only position 0 gets the outer margin, so the strip
     * starts with a larger inset. Views without RecyclerView layout params are left untouched.
     */
    private void dealLayout(View itemView, int position) {
        if (itemView == null || itemView.getLayoutParams() == null) {
            Log.warn(TAG, "deal layout view is null");
            return;
        }
        final ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (!(params instanceof RecyclerView.LayoutParams)) {
            Log.warn(TAG, "deal layout params is not RecyclerView.LayoutParams");
            return;
        }
        RecyclerView.LayoutParams mParams = (RecyclerView.LayoutParams) params;
        mParams.width = mItemWidth;
        if (position == 0) {
            mParams.setMarginStart(mLayoutMargin);
        } else {
            mParams.setMarginStart(mItemMargin);
        }
        itemView.setLayoutParams(mParams);
    }

    /**
     * Tabs per page is 5, one more on a pad, one fewer in big-font mode (pad plus big font gives
     * 5). With no context the fields keep their earlier values.
     */
    private void initViewMargin() {
        int sizeEveryPage = DEFAULT_TAB_SIZE;
        if (AutoScreenColumn.getInstance().isPad()) {
            sizeEveryPage = DEFAULT_TAB_SIZE + 1;
        }
        if (AarApp.isBigFont()) {
            sizeEveryPage -= 1;
        }
        if (mContext == null) {
            Log.warn(TAG, "initViewMargin context null");
            return;
        }
        mItemMargin = mContext.getResources().getDimensionPixelSize(R.dimen.item_margin8);
        int screenWidth = DensityUtils.getActualScreenWidth(mContext, true);
        // With fewer items than a page, the tabs stretch to fill the screen between two outer
        // margins. For example, with a 1080 screen, 24 for margin24, 24 for margin8 and 3 items,
        // the width is (1080-48-48)/3 = 328. Zero items leaves the sizes unchanged.
        if (getItemCount() < sizeEveryPage) {
            int userCount = getItemCount();
            if (userCount == MINI_SIZE) {
                return;
            }
            mLayoutMargin = mContext.getResources().getDimensionPixelSize(R.dimen.item_margin24);
            mItemWidth = (screenWidth - 2 * mLayoutMargin - mItemMargin * (userCount - 1)) / userCount;
            return;
        }
        // Exactly one page of items fills the screen between two smaller outer margins.
        if (getItemCount() == sizeEveryPage) {
            mLayoutMargin = mContext.getResources().getDimensionPixelSize(R.dimen.item_margin12);
            mItemWidth = (screenWidth - 2 * mLayoutMargin - mItemMargin * (sizeEveryPage - 1)) / sizeEveryPage;
            return;
        }
        // With more items than a page, the tab width is derived with no outer margins, and the
        // first inset is half a tab. For example, 1080 wide with an item margin of 24 on 5 per
        // page gives (1080-96)/5 = 196, and the first inset is 98.
        mItemWidth = (screenWidth - mItemMargin * (sizeEveryPage - 1)) / sizeEveryPage;
        mLayoutMargin = mItemWidth / 2;
    }

    @Override
    public int getItemCount() {
        // With no list set, 5 placeholder tabs are reported so the strip is not empty before data
        // arrives.
        return mDataBeanList != null ? mDataBeanList.size() : DEFAULT_TAB_SIZE;
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        Log.info(TAG, "onClick");
        if (mItemOnClickListener != null && view != null) {
            Object object = view.getTag();
            if (object instanceof Integer) {
                int nPosition = (int) object;
                mItemOnClickListener.onItemClick(view, nPosition);
            }
        }
        // The instrumentation hook runs on every tap, whether or not a listener or a valid tag was
        // present.
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 设置监听
     *
     * @param mItemListener mItemListener
     */
    public void setItemOnClickListener(OnItemClickListener mItemListener) {
        this.mItemOnClickListener = mItemListener;
    }

    /**
     * 更新数据
     *
     * @param customEntities tab标签数据
     */
    public void updateCategoryData(List<SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity
            .DetailsEntity> customEntities) {
        // Only the reference is replaced. Widths still follow the count seen by the last
        // initViewMargin run.
        mDataBeanList = customEntities;
    }

    /**
     * 更新布局
     *
     */
    public void updateViewSizeChanged() {
        initViewMargin();
    }
}
