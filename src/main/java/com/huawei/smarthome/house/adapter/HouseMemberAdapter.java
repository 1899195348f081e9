/*
 * Feeds member rows to a list widget through the BaseAdapter contract. setMembers sorts the given
 * members, copies them into the adapter's list and, for an admin with fewer than 8 members,
 * appends a placeholder entry for adding a member. getView reuses a row through the
 * MemberViewHolder stored as its tag, and bindIcons, bindNickname and bindStatus fill the avatar,
 * owner badge, name and waiting label. The placeholder is recognised only by its empty user id,
 * and clicks on any row, placeholder included, reach the MemberClickListener with that row's
 * avatar view and bean.
 */
package com.huawei.smarthome.house.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.AppContextHolder;
import cafebabe.HouseMemberConverter;
import cafebabe.ImageLoader;
import cafebabe.Logger;
import cafebabe.ViewLayoutHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.entity.house.bean.HouseMemberInfoBean;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.ui.view.CustomCircleImageView;
import com.huawei.smarthome.family.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 联系人适配器
 *
 */
public class HouseMemberAdapter extends BaseAdapter {
    private static final String TAG = HouseMemberAdapter.class.getSimpleName();

    private Context context;
    private List<HouseMemberInfoBean> members = new ArrayList<>();
    /**
     * Built once in the constructor and reused, so every admin call to setMembers appends this
     * same instance; building it reads a string from context, so the constructor needs a non-null
     * context.
     */
    private HouseMemberInfoBean addMemberBean;

    /**
     * 联系人构造函数
     *
     * @param context HouseMemberAdapter的上下文
     */
    public HouseMemberAdapter(Context context) {
        super();
        this.context = context;
        this.addMemberBean = createAddMemberBean();
    }

    private HouseMemberInfoBean createAddMemberBean() {
        HouseMemberInfoBean returnVal = new HouseMemberInfoBean();
        // Role "family" keeps the owner badge hidden, and the empty user id set below is what
        // makes bindIcons show the add icon instead of loading an avatar.
        returnVal.setRole("family");
        returnVal.setMemberNickName(context.getString(R.string.house_member_add));
        returnVal.setIsCurrentUser(false);
        returnVal.setMemberId("");
        returnVal.setUserId("");
        // 设置新增成员为非等待状态
        returnVal.setConfirmStatus("0");
        return returnVal;
    }

    @Override
    public int getCount() {
        // Includes the appended add entry when one is present.
        return members.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions at or beyond the end yield null instead of throwing.
        if (members.size() == 0 || (position >= members.size())) {
            return null;
        }
        return members.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 成员View
     *
     */
    public static class MemberViewHolder {
        private CustomCircleImageView iconView;
        private ImageView adminIconView;
        private TextView nameView;
        private TextView statusView;

        /**
         * 成员View编辑框初始化
         *
         * @param convertView 绑定的View
         */
        public MemberViewHolder(@NonNull View convertView) {
            // The four views are looked up once per inflated row and kept so later binds skip
            // findViewById.
            iconView = convertView.findViewById(R.id.member_icon);
            adminIconView = convertView.findViewById(R.id.admin_icon);
            nameView = convertView.findViewById(R.id.member_name);
            statusView = convertView.findViewById(R.id.member_status);
        }

        private static CustomCircleImageView getIconView(MemberViewHolder holder) {
            return holder.iconView;
        }

        private static ImageView getAdminIconView(MemberViewHolder holder) {
            return holder.adminIconView;
        }

        private static TextView getNameView(MemberViewHolder holder) {
            return holder.nameView;
        }

        private static TextView getStatusView(MemberViewHolder holder) {
            return holder.statusView;
        }
    }

    /**
     * 家庭成员列表Item点击事件
     */
    @FunctionalInterface
    public interface MemberClickListener {
        /**
         * 当列表条目被点击时
         *
         * @param view 被点击的View
         * @param bean 条目数据对象
         */
        void onClick(@NonNull View view, @NonNull HouseMemberInfoBean bean);
    }

    private MemberClickListener memberClickListener;

    /**
     * 设置数据与限制添加的数据
     *
     * @param members 成员数据
     * @param isAdmin true代表管理员,否则代表普通成员
     */
    public void setMembers(List<HouseMemberInfoBean> members, boolean isAdmin) {
        // Null or empty input is logged and ignored, leaving the current rows, including any add
        // entry, unchanged.
        if (members == null || members.size() == 0) {
            Logger.errorWithFile(true, TAG, "members is null");
            return;
        }
        HouseMemberConverter.sortMembers(members);
        this.members.clear();
        this.members.addAll(members);
        // 管理员且成员未达到上限时增加特殊成员数据
        if (isAdmin && members.size() < 8) {
            this.members.add(addMemberBean);
        }
        // 数量改变
        notifyDataSetChanged();
    }

    /**
     * 图标绑定
     *
     * @param contactItem 成员数据
     * @param iconView 联系人头像View
     * @param adminIconImage 权限图标View
     */
    private void bindIcons(HouseMemberInfoBean contactItem, ImageView iconView, ImageView adminIconImage) {
        // Only role "owner" shows the badge; hiding it otherwise stops a recycled row from keeping
        // it.
        if (TextUtils.equals(contactItem.getRole(), "owner")) {
            adminIconImage.setVisibility(View.VISIBLE);
        } else {
            adminIconImage.setVisibility(View.GONE);
        }
        // 用户ID为空时为添加成员的特殊条目
        if (TextUtils.isEmpty(contactItem.getUserId())) {
            iconView.setImageResource(R.drawable.ic_circle_more);
        } else {
            // Real members load their image URL, with the default person image passed as the
            // fallback resource.
            ImageLoader.setImageWithDefault(iconView, contactItem.getImageUrl(),
                R.drawable.ic_mine_default_person_image);
        }
    }

    /**
     * 联系人绑定，当前用户加上“me”
     *
     * @param contactItem 成员数据
     * @param nameView nameView
     */
    private void bindNickname(HouseMemberInfoBean contactItem, TextView nameView) {
        // A format string that takes the nickname; its result is shown only on the current user's
        // row, other rows show the bare nickname.
        String currentManDes = AppContextHolder.getString(R.string.house_member_current_user_des);
        // 为空时设置为空字符串，防止String.format抛出异常
        String nickName = contactItem.getMemberNickname();
        if (TextUtils.isEmpty(nickName)) {
            nickName = "";
        }
        // Formatted for every row, even when the result is not displayed.
        String resultDes = String.format(Locale.ROOT, currentManDes, nickName);
        nameView.setText(LanguageUtil.wrapLeftToRight(contactItem.isCurrentUser() ? resultDes : nickName));
        ViewLayoutHelper.setTagForPrivacyInfoView(nameView);
    }

    /**
     * 状态绑定，等待接收时显示，否则隐藏
     *
     * @param confirmStatus 账户状态
     * @param statusView statusView
     */
    private void bindStatus(String confirmStatus, TextView statusView) {
        // Only confirm status "1" shows the waiting text; any other value, including null and the
        // add entry's "0", hides the label.
        if (TextUtils.equals(confirmStatus, "1")) {
            statusView.setText(AppContextHolder.getString(R.string.house_waitting_member));
            statusView.setVisibility(View.VISIBLE);
        } else {
            statusView.setVisibility(View.GONE);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Positions at or past the end return null instead of a row view.
        if (position >= members.size()) {
            Logger.warnWithFile(true, TAG, "position is bigger than size", position, " size = ", members.size());
            return null;
        }

        LayoutInflater itemTemplate = LayoutInflater.from(context);
        MemberViewHolder viewHolder;
        if (convertView == null) {
            // Inflated with a null parent, so layout params from the parent are not applied at
            // inflation.
            convertView = itemTemplate.inflate(R.layout.house_member, null);
            viewHolder = new MemberViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A reused view without a MemberViewHolder tag gets a new holder, but the tag is not
            // set, so the lookup is redone on the next reuse.
            if (convertView.getTag() instanceof MemberViewHolder) {
                viewHolder = (MemberViewHolder) convertView.getTag();
            } else {
                viewHolder = new MemberViewHolder(convertView);
                Logger.warnWithFile(true, TAG, "getTag exception");
            }
        }

        HouseMemberInfoBean contactItem = members.get(position);

        bindIcons(contactItem, MemberViewHolder.getIconView(viewHolder),
            MemberViewHolder.getAdminIconView(viewHolder));
        bindNickname(contactItem, MemberViewHolder.getNameView(viewHolder));
        bindStatus(contactItem.getConfirmStatus(), MemberViewHolder.getStatusView(viewHolder));
        // The click listener is replaced on each bind so the lambda captures this row's current
        // bean and holder rather than those of an earlier bind.
        convertView.setOnClickListener(view -> onMemberClick(viewHolder, contactItem, view));
        return convertView;
    }

    @HAInstrumented
    private void onMemberClick(MemberViewHolder viewHolder, HouseMemberInfoBean bean, View view) {
        if (memberClickListener != null) {
            // The listener receives the avatar view, not the clicked row, as its view argument.
            memberClickListener.onClick(MemberViewHolder.getIconView(viewHolder), bean);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 设置成员条目点击事件
     *
     * @param listener 成员条目点击事件
     */
    public void setOnItemClickListener(@Nullable MemberClickListener listener) {
        // Passing null removes the listener; clicks then reach only the instrumentation call.
        this.memberClickListener = listener;
    }
}
