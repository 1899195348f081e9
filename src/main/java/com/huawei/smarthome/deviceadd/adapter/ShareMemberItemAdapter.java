/*
 * Fills a ListView with house members for sharing. Each row shows a name, an optional
 * waiting-for-agreement status and an avatar, or an add-member entry. setMembers copies the
 * non-null members into the adapter's own list and sorts all but the last entry. getView then
 * reuses row views through a holder stored as the view tag. It binds either the fixed add-member
 * look or the member's details. The avatar is a randomly chosen colored image that a holder keeps
 * until it is shown as the add-member row.
 */
package com.huawei.smarthome.deviceadd.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.AppGlobals;
import cafebabe.HouseMemberConverter;
import cafebabe.LogUtil4;
import cafebabe.SecureRandomProvider2;
import cafebabe.SecurityUtils2;

import com.huawei.smarthome.common.entity.house.bean.HouseMemberInfoBean;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.deviceadd.ui.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ShareMemberItemAdapter extends BaseAdapter {
    private static final String TAG = ShareMemberItemAdapter.class.getSimpleName();
    private Context context;
    private List<HouseMemberInfoBean> members;

    public ShareMemberItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * Status "1" maps to the waiting text. Any other value, null included, gives an empty string,
     * and bindMemberItem then hides the status view.
     */
    private String getConfirmStatusText(String confirmStatus) {
        if (TextUtils.equals(confirmStatus, "1")) {
            return AppGlobals.getString3(R.string.house_waitting_member_agree);
        } else {
            return "";
        }
    }

    private void refreshHeaderIcon(MemberViewHolder holder) {
        if (holder == null || holder.getMemberIcon() == null || members == null || members.isEmpty()) {
            LogUtil4.errorWithFile(true, TAG, "holder mMemberIcon or mAllMembers is null");
            return;
        }

        int[] iconHeads = new int[]{R.drawable.ic_color_image1, R.drawable.ic_color_image2, R.drawable.ic_color_image3,
            R.drawable.ic_color_image4, R.drawable.ic_color_image5, R.drawable.ic_color_image6};
        // A random index is drawn on every call, even when the branch below does not use it.
        int iconHeadRandom = SecureRandomProvider2.getSecureRandom().nextInt(iconHeads.length);

        // A single member gets the default person image. With more members, a colored avatar is
        // set only when the view has no drawable or the holder is not marked loaded, so a reused
        // row keeps its color across rebinds.
        if (members.size() == 1) {
            holder.getMemberIcon().setImageResource(R.drawable.ic_default_person_image);
        } else if (holder.getMemberIcon().getDrawable() == null || !holder.isHeaderLoaded()) {
            holder.getMemberIcon().setImageResource(iconHeads[iconHeadRandom]);
            holder.headerLoaded = true;
        } else {
            LogUtil4.warnWithFile(true, TAG, "no need to refresh header pic");
        }
    }

    private void bindMemberItem(MemberViewHolder holder, HouseMemberInfoBean item) {
        String rawMemberName = AppGlobals.getString3(R.string.house_member_current_user_des);
        String memberName = item.getMemberNickname();
        if (TextUtils.isEmpty(memberName)) {
            memberName = "";
        }
        // The resource string serves as a format with the nickname as its argument. This formatted
        // text is kept only for the owner role; every other member shows the bare nickname.
        String formattedMemberName = String.format(Locale.ROOT, rawMemberName, memberName);
        if (!TextUtils.equals(item.getRole(), "owner")) {
            formattedMemberName = memberName;
        }
        LogUtil4.infoWithFile(true, TAG, "item.isCurrentUser() = ", item.isCurrentUser(),
            "memberName = ", SecurityUtils2.maskText(formattedMemberName));
        if (holder.getMemberName() != null) {
            holder.getMemberName().setText(LanguageUtil.wrapBidiIfRtl(formattedMemberName));
            holder.getMemberName().setEllipsize(TextUtils.TruncateAt.END);
        }

        String confirmStatusText = getConfirmStatusText(item.getConfirmStatus());
        // The status view is hidden when there is no waiting text, so a recycled row does not keep
        // a previous member's status.
        if (!TextUtils.isEmpty(confirmStatusText)) {
            holder.getMemberStatus().setVisibility(View.VISIBLE);
            holder.getMemberStatus().setText(confirmStatusText);
            holder.getMemberStatus().setEllipsize(TextUtils.TruncateAt.END);
        } else if (holder.getMemberStatus() != null) {
            holder.getMemberStatus().setVisibility(View.GONE);
        }
        refreshHeaderIcon(holder);
    }

    @Override
    public int getCount() {
        return (members == null) ? 0 : members.size();
    }

    @Override
    public Object getItem(int position) {
        if (members == null || position >= members.size()) {
            return null;
        }
        return members.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        MemberViewHolder holder;
        // On first use a row is inflated with no parent and its holder is stored as the view tag.
        // Reused views recover that holder from the tag.
        if (null == convertView) {
            convertView = mLayoutInflater.inflate(R.layout.share_member_adapter_main, null);
            holder = new MemberViewHolder();
            holder.setMemberIcon((ImageView) convertView.findViewById(R.id.member_main_icon));
            holder.setMemberName((TextView) convertView.findViewById(R.id.member_main_name));
            holder.setMemberStatus((TextView) convertView.findViewById(R.id.add_member_wait));
            convertView.setTag(holder);
        } else if (convertView.getTag() instanceof MemberViewHolder) {
            holder = (MemberViewHolder) convertView.getTag();
        } else {
            // A view whose tag is not a holder gets a new holder whose view fields are all null.
            holder = new MemberViewHolder();
            LogUtil4.warnWithFile(true, TAG, "getTag exception");
        }
        if (position < 0) {
            LogUtil4.warnWithFile(true, TAG, "position is invalid");
            return convertView;
        }
        HouseMemberInfoBean item = members.get(position);
        if (item == null) {
            LogUtil4.warnWithFile(true, TAG, "item is null");
            return convertView;
        }
        // View type 2 is the add-member entry, with a fixed label and icon and no status. Clearing
        // headerLoaded makes the row pick a new colored avatar when it is later bound to a member.
        if (item.getMemberViewType() == 2) {
            if (holder.getMemberName() != null) {
                holder.getMemberName().setText(R.string.add_member);
                holder.getMemberName().setEllipsize(TextUtils.TruncateAt.END);
            }
            if (holder.getMemberIcon() != null) {
                holder.getMemberIcon().setImageResource(R.drawable.member_add_icon);
                holder.headerLoaded = false;
            }
            if (holder.getMemberStatus() != null) {
                holder.getMemberStatus().setVisibility(View.GONE);
            }
        } else {
            bindMemberItem(holder, item);
        }
        return convertView;
    }

    public void setMembers(List<HouseMemberInfoBean> members) {
        // The adapter keeps its own list instance and clears it here, so it never holds the
        // caller's list.
        if (this.members == null) {
            this.members = new ArrayList<>();
        } else {
            this.members.clear();
        }
        // A null or empty input leaves the adapter with an empty list.
        if (members == null || members.isEmpty()) {
            return;
        }

        for (HouseMemberInfoBean item : members) {
            if (item == null) {
                continue;
            }
            this.members.add(item);
        }

        // Every entry except the last is sorted, and the last stays in place. Example: with four
        // members, indices 0 to 2 are sorted and index 3 is untouched. The sort works on a subList
        // view, so it reorders this.members itself.
        HouseMemberConverter.sortMembers(this.members.subList(0, this.members.size() - 1));
    }

    private static class MemberViewHolder {
        private ImageView memberIcon;
        private TextView memberName;
        private TextView memberStatus;
        /**
         * Set once a colored avatar has been applied to the row, and cleared when the row shows
         * the add-member icon.
         */
        private boolean headerLoaded;

        public boolean isHeaderLoaded() {
            return headerLoaded;
        }

        public ImageView getMemberIcon() {
            return memberIcon;
        }

        public void setMemberIcon(ImageView memberIcon) {
            this.memberIcon = memberIcon;
        }

        public TextView getMemberName() {
            return memberName;
        }

        public void setMemberName(TextView memberName) {
            this.memberName = memberName;
        }

        public TextView getMemberStatus() {
            return memberStatus;
        }

        public void setMemberStatus(TextView memberStatus) {
            this.memberStatus = memberStatus;
        }
    }
}
