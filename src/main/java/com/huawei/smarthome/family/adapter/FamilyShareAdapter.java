/*
 * Feeds a ListView with rows for family members or homes, each showing an icon, a name, an account
 * line and a device count. getView reuses or inflates a row through createItemView, whose
 * ItemViewHolder is kept as the view tag, and then bindItem fills it from the element at that
 * position. The list is held by reference through setData, and getCount reports its size to an
 * optional CountListener on every call, including the calls made from getView. Elements of any
 * other type are logged and leave the row unchanged.
 */
package com.huawei.smarthome.family.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.LayoutDirectionHelper;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.SecureRandomProvider2;
import cafebabe.ViewLayoutHelper;

import com.huawei.smarthome.common.entity.entity.model.home.AiLifeMemberEntity;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.family.R;

import java.io.Serializable;
import java.util.List;

/**
 * 家庭共享适配器
 */
public class FamilyShareAdapter<T extends Serializable> extends BaseAdapter {
    public static final String TAG = "FamilyShareAdapter";

    public Context context;
    public CountListener countListener;

    /**
     * Held as given, not copied; after setData the caller must call notifyDataSetChanged for the
     * list to redraw.
     */
    public List<T> data = null;

    public FamilyShareAdapter(Context context) {
        this(context, null);
    }

    public FamilyShareAdapter(Context context, CountListener countListener) {
        this.context = context;
        this.countListener = countListener;
    }

    public final View createItemView() {
        View v = null;
        // Without a context no view is created and getView returns null.
        if (this.context != null) {
            v = LayoutInflater.from(this.context).inflate(
                    R.layout.emui_list_singleline_with_left_image_element, null);
            ItemViewHolder holder = new ItemViewHolder();
            holder.iconView = v.findViewById(R.id.hwlistpattern_icon);
            holder.titleView = v.findViewById(R.id.hwlistpattern_text1);
            Typeface typeface = Typeface.create(AppGlobals.getString3(R.string.emui_text_font_family_medium),
                    Typeface.NORMAL);
            holder.titleView.setTypeface(typeface);
            LayoutDirectionHelper.getInstance().applyRtlLayout(holder.titleView);
            holder.subtitleView = v.findViewById(R.id.hwlistpattern_text2);
            LayoutDirectionHelper.getInstance().applyRtlLayout(holder.subtitleView);
            // Subtitle starts hidden, so text set later by setSubtitle stays invisible unless
            // another part of the code shows it.
            holder.subtitleView.setVisibility(View.GONE);
            holder.rightTextView = v.findViewById(R.id.hwlistpattern_text_right);
            holder.rightTextView.setGravity(Gravity.END);
            v.setTag(holder);
        }
        return v;
    }

    @Override
    public T getItem(int position) {
        return (T) CommonUtils2.getOrNull(data, position);
    }

    public final void bindItem(ItemViewHolder holder, T t) {
        if (context == null || holder == null) {
            return;
        }
        String itemId;
        String itemName;
        String rightText;
        // Members and homes are mapped to the same three values: account name, display name, and a
        // plural device-count string.
        if (t instanceof AiLifeMemberEntity) {
            AiLifeMemberEntity member = (AiLifeMemberEntity) t;
            itemId = member.getAccountName();
            itemName = member.getName();
            rightText = context.getResources()
                    .getQuantityString(R.plurals.smarthome_family_group_device_value, member.getDeviceNum(),
                            member.getDeviceNum());
        } else if (t instanceof AiLifeHomeEntity) {
            AiLifeHomeEntity home = (AiLifeHomeEntity) t;
            itemId = home.getHwAccountName();
            itemName = home.getName();
            rightText = context.getResources()
                    .getQuantityString(R.plurals.smarthome_family_group_device_value, home.getDeviceNum(),
                            home.getDeviceNum());
        } else {
            LogUtil4.warnWithFile(true, TAG, "other unknown data type");
            return;
        }
        boolean isEmptyId = TextUtils.isEmpty(itemId);
        boolean isEmptyName = TextUtils.isEmpty(itemName);
        String title;
        String subtitle;
        // Exactly one of the two is non-empty: both lines show it, e.g. id "abc" with no name
        // gives "abc" on both lines.
        if (isEmptyId ^ isEmptyName) {
            // 只有一个非空时，标题和副标题都显示非空的那个
            title = isEmptyName ? itemId : itemName;
            subtitle = title;
        } else {
            // Both present or both empty: the name is the title and the account is the subtitle.
            title = itemName;
            subtitle = itemId;
        }
        // 名称中含有@时，标题改为显示账号
        if (!isEmptyName && !isEmptyId && title.contains("@") && !TextUtils.equals(title, subtitle)) {
            title = subtitle;
        }
        setIcon(holder);
        setTitle(holder, title);
        setSubtitle(holder, subtitle);
        setRightText(holder, rightText);
    }

    public final void setIcon(ItemViewHolder holder) {
        if (holder == null || holder.iconView == null || data == null || data.isEmpty()) {
            LogUtil4.errorWithFile(true, TAG, "holder or mIcon or mData is null");
            return;
        }
        int[] array = {R.drawable.ic_color_image1, R.drawable.ic_color_image2, R.drawable.ic_color_image3,
                R.drawable.ic_color_image4, R.drawable.ic_color_image5, R.drawable.ic_color_image6};
        // A random colour icon is picked on every bind, so a row can show a different icon after
        // it is rebound.
        int position = SecureRandomProvider2.getSecureRandom().nextInt(array.length);
        // A single-element list always shows the default person image instead.
        if (data.size() == 1) {
            holder.iconView.setImageResource(R.drawable.ic_default_person_image);
        } else {
            holder.iconView.setImageResource(array[position]);
        }
    }

    public final void setRightText(ItemViewHolder holder, String text) {
        if (holder.rightTextView != null) {
            holder.rightTextView.setText(LanguageUtil.wrapLeftToRight(text));
        }
    }

    public final void setSubtitle(ItemViewHolder holder, String text) {
        if (holder.subtitleView != null) {
            holder.subtitleView.setText(LanguageUtil.wrapLeftToRight(text));
            holder.subtitleView.setSingleLine(false);
            holder.subtitleView.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    public final void setTitle(ItemViewHolder holder, String text) {
        if (holder.titleView != null) {
            holder.titleView.setText(LanguageUtil.wrapLeftToRight(text));
            holder.titleView.setSingleLine(false);
            holder.titleView.setEllipsize(TextUtils.TruncateAt.END);
            ViewLayoutHelper.setTagForPrivacyInfoView(holder.titleView);
        }
    }

    @Override
    public int getCount() {
        // Fires the listener on each call, not only when the size changes, so the listener must
        // tolerate repeated identical counts.
        int size = data == null ? 0 : data.size();
        if (countListener != null) {
            countListener.onCountChanged(size);
        }
        return size;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = createItemView();
        }
        // Rows lacking an ItemViewHolder tag are returned unbound.
        if (view == null || !(view.getTag() instanceof ItemViewHolder)) {
            return view;
        }
        ItemViewHolder holder = (ItemViewHolder) view.getTag();
        // Calls getCount, which also notifies countListener.
        if (position < 0 || position >= getCount()) {
            LogUtil4.warnWithFile(true, TAG, "position invaild", position);
            return view;
        }
        if (data == null || data.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "data is empty");
            return view;
        }
        bindItem(holder, data.get(position));
        LayoutSizeUtil.setPaddingHorizontal12(view);
        return view;
    }

    public static class ItemViewHolder {
        public ImageView iconView;
        public TextView titleView;
        public TextView subtitleView;
        public TextView rightTextView;
    }

    /**
     * Called from getCount with the current size each time the adapter is asked for it.
     */
    public interface CountListener {

        /**
         * 适配器item数目变化回调
         *
         * @param count item数目
         */
        void onCountChanged(int count);

    }
}
