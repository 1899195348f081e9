/*
 * Checkable row that inflates a text label and a check image into itself. Its checked flag is kept
 * in mIsChecked and copied onto the image's selected state, so the image can change its look with
 * the check state. Every setter skips its work when the inflated views were not found, which
 * leaves the row blank but still usable.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.smarthome.common.ui.R;

public class TimingRepeatItemView extends RelativeLayout implements Checkable {
    public ImageView mCheckImage;

    public TextView mItemText;

    public boolean mIsChecked;

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public TimingRepeatItemView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param attrs 属性集合
     */
    public TimingRepeatItemView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param attrs 属性集合
     * @param defStyleAttr  默认风格属性
     */
    public TimingRepeatItemView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        if (inflater == null) {
            return;
        }
        // Inflating with this as the root attaches the layout directly, so itemView is this row
        // and the lookups search its new children.
        View itemView = inflater.inflate(R.layout.layout_timing_repeat_item_view, this);
        if (itemView == null) {
            return;
        }
        mItemText = itemView.findViewById(R.id.timing_item_text);
        mCheckImage = itemView.findViewById(R.id.timing_item_select);
    }

    /**
     * 是否已选中的回调
     *
     * @return 是否已选中
     */
    @Override
    public boolean isChecked() {
        return mIsChecked;
    }

    /**
     * 设置选中导致的改变视图颜色的图片
     *
     * @param drawable 图片
     */
    public void setCheckDrawble(Drawable drawable) {
        if (mCheckImage == null) {
            return;
        }
        mCheckImage.setImageDrawable(drawable);
    }

    /**
     * 设置选中导致的图片边距发生变化
     *
     * @param margin 边距
     */
    public void setCheckMarginEnd(int margin) {
        // LayoutParams here resolves to RelativeLayout.LayoutParams; any other params type is left
        // unchanged.
        if (mCheckImage != null && mCheckImage.getLayoutParams() instanceof LayoutParams) {
            ((LayoutParams) mCheckImage.getLayoutParams()).setMarginEnd(margin);
        }
    }

    /**
     * 设置选中导致的改变视图颜色的回调
     *
     * @param checked 是否已选中
     */
    @Override
    public void setChecked(boolean checked) {
        // The flag is stored before the null check, so isChecked stays correct even without an
        // image.
        this.mIsChecked = checked;
        if (mCheckImage == null) {
            return;
        }
        // The selected state lets a state-list drawable on the image show the checked look.
        mCheckImage.setSelected(checked);
    }

    /**
     * 设置项文本
     *
     * @param text 项文本
     */
    public void setItemText(String text) {
        if (mItemText == null) {
            return;
        }
        mItemText.setText(text);
    }

    /**
     * 改变选中状态
     */
    @Override
    public void toggle() {
        // Goes through setChecked so the image follows the new state.
        setChecked(!mIsChecked);
    }
}
