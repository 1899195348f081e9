/*
 * Builds a list row from an inflated layout with an icon, a title, a checkbox and a divider, and
 * exposes null-guarded setters for them. In draw, the whole row, background and children, is
 * clipped to a path with corners of radius 32 rounded on the top, the bottom or all sides, as two
 * flags decide. With neither flag set it draws normally. The path is rebuilt on each draw from the
 * current width and height, and setting either flag invalidates the view so the new shape is
 * drawn.
 */
package com.huawei.smarthome.social.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.smarthome.operation.R;

/**
 * 自定义的CheckboxItemView
 *
 */
public class DeviceCheckboxItemView extends RelativeLayout {
    private Context context;
    private Path mClipPath;
    private ImageView deviceIcon;
    private TextView titleView;
    private CheckBox checkBox;
    private View divider;
    private View itemView;
    private boolean isTopRoundRect;
    private boolean isBottomRoundRect;

    /**
     * DeviceCheckboxItemView Function
     *
     * @param context 上下文
     */
    public DeviceCheckboxItemView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * DeviceCheckboxItemView Function
     *
     * @param context 上下文
     * @param attrs attrs
     */
    public DeviceCheckboxItemView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * DeviceCheckboxItemView Function
     *
     * @param context 上下文
     * @param attrs attrs
     * @param defStyleAttr defStyleAttr
     */
    public DeviceCheckboxItemView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflating with this view as root attaches the layout's children to it, so itemView
        // refers to this view itself.
        itemView = LayoutInflater.from(context).inflate(R.layout.wechat_checkbok_push_msg_list_item, this);
        deviceIcon = itemView.findViewById(R.id.device_icon);
        titleView = itemView.findViewById(R.id.push_msg_title);
        checkBox = itemView.findViewById(R.id.push_msg_checkbox);
        divider = itemView.findViewById(R.id.mine_divider);
    }

    /**
     * 底部圆角
     */
    private void roundBottomCorners() {
        // The card colour fills the area the clip then trims; radii holds x,y pairs for top-left,
        // top-right, bottom-right and bottom-left, so only the bottom two corners round here.
        setBackgroundColor(ContextCompat.getColor(context, R.color.emui_card_bg));
        float radius = 32.0F;
        mClipPath = new Path();
        mClipPath.setFillType(Path.FillType.EVEN_ODD);
        mClipPath.reset();
        RectF rectF = new RectF(0, 0, getWidth(), getHeight());
        float[] radii = {0, 0, 0, 0, radius, radius, radius, radius};
        mClipPath.addRoundRect(rectF, radii, Path.Direction.CW);
    }

    /**
     * Saving before the clip and restoring after keeps the clip from reaching whatever the parent
     * draws next; super.draw is called so this class's draw is not re-entered.
     */
    private void clipAndDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }

    /**
     * 全部圆角
     */
    private void roundAllCorners() {
        setBackgroundColor(ContextCompat.getColor(context, R.color.emui_card_bg));
        float radius = 32.0F;
        mClipPath = new Path();
        mClipPath.setFillType(Path.FillType.EVEN_ODD);
        mClipPath.reset();
        RectF rectF = new RectF(0, 0, getWidth(), getHeight());
        // All eight radii are set, for a row that is both first and last in the list.
        float[] radii = {radius, radius, radius, radius, radius, radius, radius, radius};
        mClipPath.addRoundRect(rectF, radii, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        // Both flags are tested first; otherwise a row that is both first and last would get only
        // its top corners rounded.
        if (isTopRoundRect && isBottomRoundRect) {
            roundAllCorners();
            clipAndDraw(canvas);
        } else if (isTopRoundRect) {
            roundTopCorners();
            clipAndDraw(canvas);

        } else if (isBottomRoundRect) {
            roundBottomCorners();
            clipAndDraw(canvas);
        } else {
            super.draw(canvas);
        }
    }

    /**
     * 顶部圆角
     */
    private void roundTopCorners() {
        setBackgroundColor(ContextCompat.getColor(context, R.color.emui_card_bg));
        float radius = 32.0F;
        mClipPath = new Path();
        mClipPath.setFillType(Path.FillType.EVEN_ODD);
        mClipPath.reset();
        RectF rectF = new RectF(0, 0, getWidth(), getHeight());
        // Only the top-left and top-right pairs carry the radius.
        float[] radii = {radius, radius, radius, radius, 0, 0, 0, 0};
        mClipPath.addRoundRect(rectF, radii, Path.Direction.CW);
    }

    /**
     * 获取设备图标
     *
     * @return deviceIcon
     */
    public ImageView getDeviceIcon() {
        return deviceIcon;
    }

    /**
     * 设置CheckBox enable
     *
     * @param isEnable 是否可用
     */
    public void setCheckboxEnabled(boolean isEnable) {
        if (checkBox != null) {
            checkBox.setEnabled(isEnable);
        }
    }

    /**
     * 设置CheckBox Check状态
     *
     * @param isChecked isChecked
     */
    public void setChecked(boolean isChecked) {
        if (checkBox != null) {
            checkBox.setChecked(isChecked);
        }
    }

    /**
     * 设置信息推送设备名
     *
     * @param deviceName 设备名
     */
    public void setDeviceName(String deviceName) {
        if (titleView != null) {
            titleView.setText(deviceName);
        }
    }

    /**
     * 设置分割线可见
     *
     * @param isVisible isVisible
     */
    public void setDividerVisibility(boolean isVisible) {
        if (divider != null) {
            // GONE rather than INVISIBLE, so the hidden divider takes up no space.
            divider.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设置底部展示圆角
     *
     * @param isRounded isRounded
     */
    public void setIsUpdateBottomRoundRect(boolean isRounded) {
        isBottomRoundRect = isRounded;
        // Invalidating schedules draw, which rebuilds the clip path for the new flag.
        invalidate();
    }

    /**
     * 设置顶部展示圆角
     *
     * @param isRounded 是否圆角
     */
    public void setIsUpdateTopRoundRect(boolean isRounded) {
        isTopRoundRect = isRounded;
        invalidate();
    }

    /**
     * 设置监听监听器
     *
     * @param listener listener
     */
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        if (checkBox != null) {
            checkBox.setOnCheckedChangeListener(listener);
        }
    }

    /**
     * 设置信息推送标题 enable
     *
     * @param isEnable 是否可用
     */
    public void setPushMsgTitleViewEnabled(boolean isEnable) {
        if (titleView != null) {
            titleView.setEnabled(isEnable);
        }
    }
}
