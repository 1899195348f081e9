/*
 * Binds a list of skill beans to rows inflated from layout_skill_item. updateData keeps the
 * caller's list, first dropping one custom-skill entry when DeviceListSingleton reports
 * isOwnerSpeaker false. onBindViewHolder then picks a path by bean type. Recommendation entries go
 * through handleCommandForView. Skill-page detail entries first get a rank badge or none, then go
 * through handleSkillContentForView. Both paths unwrap the logo and its medium size step by step
 * and end in handleContentView, which sets the text, placeholder colours, minimum widths, the
 * Glide icon and the icon margins. Row clicks are passed to the listener from
 * setItemOnClickListener with the position the row was bound at.
 */
package com.huawei.smarthome.content.speaker.business.skill.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.skill.bean.LogoUrlDetailsEntity;
import com.huawei.smarthome.content.speaker.business.skill.bean.LogoUrlEntity;
import com.huawei.smarthome.content.speaker.business.skill.bean.RecommendBean;
import com.huawei.smarthome.content.speaker.business.skill.bean.SkillContentBean;
import com.huawei.smarthome.content.speaker.business.skill.interfaces.OnItemClickListener;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.Utils;

import java.util.List;

public class SkillRecyclerViewAdapter extends RecyclerView.Adapter<SkillRecyclerViewAdapter.SkillHolder> {
    private static final String TAG = SkillRecyclerViewAdapter.class.getSimpleName();

    /**
     * Minimum width in dp for a title or content view that has text; 0 lets the text alone size
     * the view.
     */
    private static final int DEFAULT_HOLDER_WIDTH = 0;

    /**
     * Side length in dp of the square skill icon built in handleContentView.
     */
    private static final int LAYOUT_SIZE = 40;

    /**
     * Minimum width in dp for an empty title or content, so the coloured placeholder block still
     * shows; Utils.dpToPx turns 150 into pixels for the current screen.
     */
    private static final int HOLDER_WIDTH = 150;

    /**
     * Icon end margin in dp used when handleContentView gets isMargin true.
     */
    private static final int MARGIN_START_END = 16;

    /**
     * Icon start margin in dp in every case, and the end margin when isMargin is false.
     */
    private static final int MARGIN_START_END_NORMAL = 12;

    /**
     * Adapter positions 0, 1 and 2 get the three rank images in setLeftDrawable; later positions
     * show a number instead.
     */
    private static final int RANK_ST = 0;

    private static final int RANK_NT = 1;

    private static final int RANK_RT = 2;

    /**
     * Item count reported while no list has been set.
     */
    private static final int MINI_SIZE = 0;

    private Context mContext;

    /**
     * Holds the caller's own list, which can mix RecommendBean.SkillsEntity and DetailsEntity
     * items; any other type still gets the arrow image and click handler, but its text and icon
     * are left as they were.
     */
    private List<IDataBean> mBeanDataList;

    private OnItemClickListener mItemOnClickListener;

    /**
     * A null context falls back to the activity from CommonLibUtil.getMatchedActivity; inflation,
     * colours, dp conversion and Glide all use mContext.
     */
    public SkillRecyclerViewAdapter(Context context) {
        if (context == null) {
            Log.warn(TAG, "context may not be null, use main context");
            mContext = CommonLibUtil.getMatchedActivity();
        } else {
            mContext = context;
        }
    }

    @NonNull
    @Override
    public SkillHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_skill_item, parent, false);
        return new SkillHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        return mBeanDataList != null ? mBeanDataList.size() : MINI_SIZE;
    }

    /**
     * 设置每个item的点击事件
     *
     * @param listener listener
     */
    public void setItemOnClickListener(OnItemClickListener listener) {
        this.mItemOnClickListener = listener;
    }

    /**
     * 适配新数据
     *
     * @param beanDataList list
     */
    public void updateData(List<IDataBean> beanDataList) {
        // The scan runs from the end and stops at the first match, so at most one entry is
        // removed: the last one in the list whose ability id equals the fixed string. The removal
        // changes the passed list itself, and no notify call is made here.
        if (beanDataList != null && !DeviceListSingleton.getInstance().isOwnerSpeaker()) {
            for (int i = beanDataList.size() - 1; i >= 0; i--) {
                IDataBean dataBean = beanDataList.get(i);
                if (dataBean instanceof SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity
                        .DetailsEntity) {
                    SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity details =
                            (SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity) dataBean;
                    if (details.getDetails() != null && TextUtils.equals(details.getDetails().getAbilityId(),
                            "huawei.customskill")) {
                        beanDataList.remove(dataBean);
                        break;
                    }
                }
            }
        }
        this.mBeanDataList = beanDataList;
    }

    @Override
    public void onBindViewHolder(@NonNull SkillHolder holder, int position) {
        if (holder == null) {
            Log.warn(TAG, "skill holder is null");
            return;
        }
        // An unset list or an out-of-range position leaves the row's views exactly as they were.
        if (position < 0 || mBeanDataList == null || position >= mBeanDataList.size()) {
            Log.warn(TAG, "onBindViewHolder list is null");
            return;
        }
        // Passed on as isMargin; it becomes true only for unranked detail rows, giving them the 16
        // dp icon end margin instead of 12 dp.
        boolean isShowRightSign = false;
        IDataBean dataBean = mBeanDataList.get(position);
        if (dataBean instanceof RecommendBean.SkillsEntity) {
            RecommendBean.SkillsEntity skillsEntity = (RecommendBean.SkillsEntity) dataBean;
            handleCommandForView(holder, skillsEntity.getDetails());
        } else if (dataBean instanceof SkillContentBean.PagesEntity
                .ColumnsEntity.ContentsEntity.DetailsEntity) {
            // 最热技能与最新技能会显示序号；其他技能不显示序号.
            SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity details =
                    (SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity) dataBean;
            String skillSubTitle = details.getSubTitle();
            // The two escaped literals are compared with the subtitle; a null subtitle matches
            // neither and falls to the unranked branch.
            if (TextUtils.equals(skillSubTitle, "\u6700\u70ed\u6280\u80fd")
                    || TextUtils.equals(skillSubTitle, "\u6700\u65b0\u6280\u80fd")) {
                setLeftDrawable(holder, position);
            } else {
                isShowRightSign = true;
                // Both badge views are hidden so a recycled row that once showed a rank does not
                // keep it.
                holder.mImgSkillSign.setVisibility(View.GONE);
                holder.mTvSkillSign.setVisibility(View.GONE);
            }
            handleSkillContentForView(holder, details.getDetails(), isShowRightSign);
        } else {
            Log.warn(TAG, "onBindViewHolder other");
        }

        // The arrow image is set again on every bind.
        holder.mRightImageView.setImageResource(R.drawable.right_picture_shape);
        // A new listener replaces the old one on each bind and captures the position at bind time;
        // clickOnView runs after the listener whether or not one is set.
        holder.mSkillLayout.setOnClickListener(view -> {
            if (mItemOnClickListener != null) {
                mItemOnClickListener.onItemClick(view, position);
            }
            ViewClickInstrumentation.clickOnView(view);
        });
    }

    private void handleCommandForView(@NonNull SkillHolder holder,
                                      RecommendBean.SkillsEntity.DetailsEntity details) {
        // Any missing level of details, logo or medium logo still resets the holder with whatever
        // data is available, so a recycled row does not keep the previous row's text and image.
        if (details == null) {
            Log.warn(TAG, "handleCommandForView details is null");
            handleContentView(holder, null, null, null, true);
            return;
        }

        LogoUrlEntity logoUrlEntity = details.getLogoUrl();

        if (logoUrlEntity == null) {
            Log.warn(TAG, "handleCommandForView logoUrl is null");
            handleContentView(holder, details.getBrief(), null, details.getAbilityName(), true);
            return;
        }

        LogoUrlDetailsEntity medium = logoUrlEntity.getMedium();
        if (medium == null) {
            Log.warn(TAG, "handleCommandForView medium is null");
            handleContentView(holder, details.getBrief(), null, details.getAbilityName(), true);
            return;
        }

        // A medium logo whose URL is empty still ends up showing the placeholder drawable, because
        // handleContentView checks the URL with TextUtils.isEmpty.
        handleContentView(holder, details.getBrief(), medium.getUrl(), details.getAbilityName(), true);
    }

    /**
     * Null and empty strings are treated alike. For example, a null briefText leaves the content
     * text as "", gives it the main_current_speaker_info_back colour and a 150 dp minimum width,
     * while a non-empty one gets a transparent background and width 0.
     */
    private void handleContentView(@NonNull SkillHolder holder, String briefText, String url, String abilityName,
                                   boolean isMargin) {
        holder.mContent.setBackgroundColor(TextUtils.isEmpty(briefText)
                ? ContextCompat.getColor(mContext, R.color.main_current_speaker_info_back)
                : ContextCompat.getColor(mContext, R.color.color_transparent));
        holder.mTitle.setBackgroundColor(TextUtils.isEmpty(abilityName)
                ? ContextCompat.getColor(mContext, R.color.main_current_speaker_info_back)
                : ContextCompat.getColor(mContext, R.color.color_transparent));

        // 设置宽度放在设置文本之前
        holder.mTitle.setMinWidth(TextUtils.isEmpty(abilityName) ? Utils.dpToPx(mContext, HOLDER_WIDTH)
                : Utils.dpToPx(mContext, DEFAULT_HOLDER_WIDTH));
        holder.mContent.setMinWidth(TextUtils.isEmpty(briefText) ? Utils.dpToPx(mContext, HOLDER_WIDTH)
                : Utils.dpToPx(mContext, DEFAULT_HOLDER_WIDTH));

        holder.mContent.setText(TextUtils.isEmpty(briefText) ? "" : briefText);
        holder.mTitle.setText(TextUtils.isEmpty(abilityName) ? "" : abilityName);

        // An empty URL loads the bundled placeholder drawable. placeholder(null) means no other
        // image shows while either load runs.
        if (TextUtils.isEmpty(url)) {
            Glide.with(mContext)
                .load(ContextCompat.getDrawable(mContext, R.drawable.content_ic_placeholder))
                .placeholder(null)
                .centerCrop()
                .into(holder.mImageView);
        } else {
            Glide.with(mContext)
                .load(url)
                .placeholder(null)
                .centerCrop()
                .into(holder.mImageView);
        }
        // 图标大小与间距
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.dpToPx(mContext, LAYOUT_SIZE),
                Utils.dpToPx(mContext, LAYOUT_SIZE));
        params.setMarginStart(Utils.dpToPx(mContext, MARGIN_START_END_NORMAL)); // 文字距离图片的左间距
        // Recommendation rows and unranked detail rows pass true and get 16 dp; ranked detail rows
        // pass false and get 12 dp.
        if (isMargin) {
            params.setMarginEnd(Utils.dpToPx(mContext, MARGIN_START_END)); // 图片距离右侧的间距
        } else {
            params.setMarginEnd(Utils.dpToPx(mContext, MARGIN_START_END_NORMAL)); // 图片距离右侧的间距
        }
        // These params replace whatever size and margins the inflated layout gave the icon, on
        // every bind.
        holder.mImageView.setLayoutParams(params);
    }

    /**
     * Follows the same null checks as handleCommandForView, but passes isShowRightSign through as
     * the margin flag instead of true.
     */
    private void handleSkillContentForView(@NonNull SkillHolder holder,
                                           SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity
                                                   .DetailsEntity.TabDetailsEntity details, boolean isShowRightSign) {
        if (details == null) {
            Log.warn(TAG, "handleSkillContentForView details is null");
            handleContentView(holder, null, null, null, isShowRightSign);
            return;
        }

        LogoUrlEntity logoUrlEntity = details.getLogoUrl();
        if (logoUrlEntity == null) {
            Log.warn(TAG, "handleSkillContentForView details is null");
            handleContentView(holder, details.getBrief(), null, details.getAbilityName(), isShowRightSign);
            return;
        }

        LogoUrlDetailsEntity medium = logoUrlEntity.getMedium();
        if (medium == null) {
            Log.warn(TAG, "handleSkillContentForView medium is null");
            handleContentView(holder, details.getBrief(), null, details.getAbilityName(), isShowRightSign);
            return;
        }
        handleContentView(holder, details.getBrief(), medium.getUrl(), details.getAbilityName(), isShowRightSign);
    }

    /**
     * Works from the adapter position alone. For example, position 0 shows ic_rank_st, and
     * position 4 hides the image and shows the text "5".
     */
    private void setLeftDrawable(@NonNull SkillHolder holder, int position) {
        // 显示 最热技能，最新技能的序号
        holder.mImgSkillSign.setVisibility(View.VISIBLE);
        // The text badge is hidden so that a ranked row shows only the image.
        holder.mTvSkillSign.setVisibility(View.GONE);
        switch (position) {
            case RANK_ST:
                holder.mImgSkillSign.setImageResource(R.drawable.ic_rank_st);
                break;
            case RANK_NT:
                holder.mImgSkillSign.setImageResource(R.drawable.ic_rank_nd);
                break;
            case RANK_RT:
                holder.mImgSkillSign.setImageResource(R.drawable.ic_rank_rd);
                break;
            default:
                // Past the third position the image gives way to the text badge carrying the
                // one-based number.
                holder.mImgSkillSign.setVisibility(View.GONE);
                holder.mTvSkillSign.setVisibility(View.VISIBLE);
                holder.mTvSkillSign.setText(String.valueOf(position + 1));
                Log.warn(TAG, "onBindViewHolder not setting");
                break;
        }
    }

    /**
     * 技能的holder
     */
    public static class SkillHolder extends RecyclerView.ViewHolder {
        private ImageView mImageView;

        private TextView mTitle;

        private TextView mContent;

        private ImageView mRightImageView;

        private LinearLayout mSkillLayout;

        private ImageView mImgSkillSign;

        private TextView mTvSkillSign;

        /**
         * Each view is looked up once per inflated row, so binding does not search the view tree
         * again.
         */
        public SkillHolder(@NonNull View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.iv_skill_icon);
            mTitle = itemView.findViewById(R.id.txt_item_title);
            mContent = itemView.findViewById(R.id.txt_item_content);
            mRightImageView = itemView.findViewById(R.id.img_sign_tag);
            mSkillLayout = itemView.findViewById(R.id.ll_item_skill);
            mImgSkillSign = itemView.findViewById(R.id.img_skill_sign);
            mTvSkillSign = itemView.findViewById(R.id.tv_skill_sign);
        }
    }
}
