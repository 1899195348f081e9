/*
 * Shows family members in a RecyclerView as single-line cards holding an avatar, a name, a role
 * text and an arrow. setData sorts the given list, keeps a reference to it and refreshes every
 * row. onBindViewHolder looks up the bean, and bindMember fills the name, role text, arrow
 * visibility, click handling and avatar. Role text comes from getRoleText, where an owner takes
 * precedence over a pending confirm status. Members with no image URL get a default picture: a
 * single person image when the list has one member, otherwise one of six colour images picked at
 * random and kept across rebinds of the same holder.
 */
package com.huawei.smarthome.house.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppContextHolder;
import cafebabe.DensityUtils;
import cafebabe.HouseMemberConverter;
import cafebabe.ImageLoader;
import cafebabe.LayoutDirectionHelper;
import cafebabe.Logger;
import cafebabe.SecureRandomUtils;
import cafebabe.ViewLayoutHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.entity.house.bean.HouseMemberInfoBean;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.family.R;

import java.util.List;
import java.util.Locale;

/**
 * 家庭成员适配器
 *
 */
public class HouseMemberListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = HouseMemberListAdapter.class.getSimpleName();

    @Nullable
    private ItemClickListener itemClickListener;

    /**
     * Stored by reference rather than copied, and null until setData is called.
     */
    @Nullable
    private List<HouseMemberInfoBean> members;

    private String getRoleText(String role, String confirmStatus) {
        // Order matters: an owner shows the owner text even with confirm status "1"; a non-owner
        // with status "1" shows the waiting text, and any other status the member text.
        if ("owner".equals(role)) {
            return AppContextHolder.getString(R.string.house_member_role_owner);
        } else if (TextUtils.equals(confirmStatus, "1")) {
            return AppContextHolder.getString(R.string.house_waitting_member);
        } else {
            return AppContextHolder.getString(R.string.house_member_role_member);
        }
    }

    /**
     * 家庭成员列表Item持有者
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        public ImageView avatarView;

        /**
         * 昵称
         */
        @NonNull
        public TextView nameView;

        /**
         * 角色描述
         */
        @NonNull
        public TextView roleView;

        /**
         * 展开箭头
         */
        @NonNull
        public ImageView arrowView;

        /**
         * True once a default colour image has been set on this holder; a URL load resets it to
         * false, so the next bind without a URL draws a fresh colour.
         */
        private boolean avatarLoaded;

        /**
         * 构造函数
         *
         * @param itemView 视图
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each row gets the round rectangle card background, and the layout's second text line
            // is hidden to keep one line of content.
            itemView.setBackground(AppContextHolder.getDrawable(R.drawable.hwlistdrawable_round_rectangle_card_bg));
            avatarView = itemView.findViewById(R.id.hwlistpattern_icon);
            nameView = itemView.findViewById(R.id.hwlistpattern_text1);
            Typeface typeface = Typeface
                .create(AppContextHolder.getString(R.string.emui_text_font_family_medium), Typeface.NORMAL);
            nameView.setTypeface(typeface);
            itemView.findViewById(R.id.hwlistpattern_text2).setVisibility(View.GONE);

            /**
             * 初始化兼容获取手机布局方式
             */
            LayoutDirectionHelper.getInstance().applyRtlLayout(nameView);

            roleView = itemView.findViewById(R.id.hwlistpattern_text_right);
            arrowView = itemView.findViewById(R.id.hwlistpattern_arrow);
        }
    }

    /**
     * 家庭成员列表Item点击事件
     */
    @FunctionalInterface
    public interface ItemClickListener {
        /**
         * 当Item被点击时
         *
         * @param memberView 点击内容View
         * @param memberBean 点击的Item数据实体
         */
        void onItemClick(@NonNull View memberView, @NonNull HouseMemberInfoBean memberBean);
    }

    /**
     * 设置Item点击事件
     *
     * @param listener 监听器
     */
    public void setOnItemClickListener(@Nullable ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 获取Item点击事件
     *
     * @return listener
     */
    public @Nullable
    ItemClickListener getOnItemClickListener() {
        return itemClickListener;
    }

    /**
     * on Create ViewHolder
     *
     * @param parent parent
     * @param viewType viewType
     * @return ViewHolder
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.emui_list_singleline_with_left_image_element, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 视图数据绑定
     *
     * @param holder RecyclerView.ViewHolder
     * @param position position
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Reads the field into a local so the bounds check and the lookup use the same list.
        List<HouseMemberInfoBean> members = this.members;
        if (position < 0 || position >= members.size()) {
            return;
        }

        HouseMemberInfoBean bean = members.get(position);
        if (bean == null) {
            return;
        }
        // Only this adapter's own ViewHolder type is bound; any other holder is left as it is.
        if (holder instanceof ViewHolder) {
            bindMember((ViewHolder) holder, bean);
        }
    }

    private void bindMember(@NonNull ViewHolder holder, @NonNull HouseMemberInfoBean bean) {
        String currentManDes = AppContextHolder.getString(R.string.house_member_current_user_des);
        String nickName = bean.getMemberNickname();
        if (TextUtils.isEmpty(nickName)) {
            nickName = "";
        }
        String resultDes = String.format(Locale.ROOT, currentManDes, nickName);
        // The current user gets the nickname inside the current-user format string; other members
        // show the nickname alone.
        String name = bean.isCurrentUser() ? resultDes : nickName;
        holder.nameView.setText(LanguageUtil.wrapLeftToRight(name));
        holder.nameView.setSingleLine(false);
        ViewLayoutHelper.setTagForPrivacyInfoView(holder.nameView);

        String text2;
        String roleContent = bean.getRole();
        String confirmStatus = bean.getConfirmStatus();
        text2 = getRoleText(roleContent, confirmStatus);

        holder.roleView.setText(LanguageUtil.wrapLeftToRight(text2));
        holder.roleView.setSingleLine(false);
        // The arrow is shown only for confirm status "0"; INVISIBLE keeps its layout space when
        // hidden.
        holder.arrowView.setVisibility(TextUtils.equals(bean.getConfirmStatus(), "0") ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(view -> onItemClicked(holder, bean, view));
        bindAvatar(holder, bean.getImageUrl());
        // Horizontal padding is reapplied on every bind, after the content is set.
        DensityUtils.setPaddingHorizontal12(holder.itemView);
    }

    private void bindAvatar(@NonNull ViewHolder holder, String imgUrl) {
        if (!TextUtils.isEmpty(imgUrl)) {
            /**
             * 图片加载
             */
            ImageLoader.setImageByUrlSized(holder.avatarView, imgUrl, R.drawable.ic_mine_default_person_image,
                R.drawable.ic_mine_default_person_image);
            holder.avatarLoaded = false;
        } else {
            //文字条目，默认展示图片 start
            int[] iconList = {R.drawable.ic_color_image1, R.drawable.ic_color_image2, R.drawable.ic_color_image3,
                R.drawable.ic_color_image4, R.drawable.ic_color_image5, R.drawable.ic_color_image6};
            // nextInt(6) yields 0 to 5, one index for each entry of iconList.
            int randomNum = SecureRandomUtils.getSecureRandom().nextInt(6);
            // A list of exactly one member always shows the single default person image instead of
            // a colour.
            if (members.size() == 1) {
                holder.avatarView.setImageResource(R.drawable.ic_default_person_image);
            } else if (holder.avatarView.getDrawable() == null || !holder.avatarLoaded) {
                holder.avatarView.setImageResource(iconList[randomNum]);
            } else {
                Logger.warnWithFile(true, TAG, "no need to refresh header pic");
            }
            holder.avatarLoaded = true;
            //文字条目，默认展示图片 end
        }
    }

    @HAInstrumented
    private void onItemClicked(ViewHolder holder, HouseMemberInfoBean bean, View view) {
        if (itemClickListener != null) {
            // The whole row view is passed to the listener along with the bean.
            itemClickListener.onItemClick(holder.itemView, bean);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 获取总条目数量
     *
     * @return 条目数量
     */
    @Override
    public int getItemCount() {
        // Counts as empty until setData has been called, because members starts as null.
        return members == null ? 0 : members.size();
    }

    /**
     * 设置家庭成员数据并且排序
     *
     * @param members 家庭成员数据
     */
    public void setData(@Nullable List<HouseMemberInfoBean> members) {
        // The given list is sorted and then kept by reference, so the adapter shows the caller's
        // list itself.
        HouseMemberConverter.sortMembers(members);
        this.members = members;
        notifyDataSetChanged();
    }
}
