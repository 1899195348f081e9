/*
 * Base for the dynamically built device control buttons: a RelativeLayout that, in each
 * constructor that reaches setupLayout, asks the subclass for its inner view through createView,
 * adds it centered horizontally and then lets adjustLayoutParams change that view's layout. Each
 * button carries a type used for sorting, a serviceId, a small flag read from XML attributes and a
 * list of CharacteristicInfo entries it controls. Subclasses turn incoming values into display
 * state through bindValue and, where they have a value line, through updateText. A
 * ButtonClickCallback can be stored on the button and read back for click handling.
 */
package com.huawei.app.devicecontrol.view.dynamicview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import cafebabe.Logger;

import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 底部控制按钮
 */
public abstract class BaseControlButton extends RelativeLayout implements Comparable<BaseControlButton> {
    public static final String TAG = BaseControlButton.class.getSimpleName();

    /**
     * 序列号
     */
    public int type;

    /**
     * 反向控制数据集合
     */
    public List<CharacteristicInfo> characteristicInfoList;

    public boolean small;

    public String serviceId;

    public ButtonClickCallback callback;


    /**
     * createView and adjustLayoutParams run here, inside the superclass constructor. A subclass's
     * own field initializers and constructor body have not run yet when they are called, so those
     * methods may rely only on fields they assign themselves.
     */
    public BaseControlButton(Context context) {
        super(context);
        setupLayout(context);
    }

    public BaseControlButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With a null context the constructor returns before setupLayout, so the button gets no
        // inner view and small keeps its default of false.
        if (context == null) {
            return;
        }
        // small comes from the smallDeviceBottomControlBtn styleable and defaults to false. The
        // TypedArray is recycled in finally whether or not the read fails.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.smallDeviceBottomControlBtn);
        try {
            small = typedArray.getBoolean(R.styleable.smallDeviceBottomControlBtn_small, false);
        } catch (UnsupportedOperationException | Resources.NotFoundException e) {
            Logger.errorWithFile(true, TAG, "UnsupportedOperationException or NotFoundException");
        } finally {
            typedArray.recycle();
        }
        setupLayout(context);
    }

    public BaseControlButton(Context context, String serviceId, final CharacteristicInfo characteristicInfo) {
        super(context);
        this.serviceId = serviceId;
        // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList to let
        // addCharacteristicInfo append. Only this constructor creates the list; the other two
        // leave it null.
        this.characteristicInfoList = new ArrayList<>(Arrays.asList(characteristicInfo));
        setupLayout(context);
    }

    /**
     * 追加一个反控的characteristicInfo
     *
     * @param characteristicInfo 反控数据
     */
    public void addCharacteristicInfo(CharacteristicInfo characteristicInfo) {
        // Requires a button built with the serviceId constructor, since only that one creates the
        // list.
        characteristicInfoList.add(characteristicInfo);
    }

    public void setButtonClickCallback(ButtonClickCallback callback) {
        this.callback = callback;
    }

    public ButtonClickCallback getCallback() {
        return callback;
    }

    /**
     * 未处理可变列表统一使用该方法，完成按钮值与控制数据的绑定
     *
     * @param value 反控值，可能为多种数据类型
     */
    public abstract void bindValue(Object value);

    /**
     * Shows a formatted value; buttons without a value line ignore it.
     */
    public void updateText(CharSequence text) {
    }

    public abstract View createView(Context context);

    public abstract void adjustLayoutParams();

    /**
     * The order matters: the inner view is first added with wrap-content, centered params, and
     * then adjustLayoutParams runs so a subclass can replace those params on the view that is
     * already added.
     */
    public final void setupLayout(Context context) {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        View innerView = createView(context);
        addView(innerView, layoutParams);
        adjustLayoutParams();
    }

    /**
     * 获取反控的characteristicInfo 集合
     *
     * @return 返回对应的集合
     */
    public List<CharacteristicInfo> getCharacteristicInfoList() {
        return characteristicInfoList;
    }

    /**
     * 设置按钮的序列号
     *
     * @param type 序列号
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * 获取按钮的类型
     *
     * @return 序列号
     */
    public int getType() {
        return type;
    }

    /**
     * 获取按钮的serviceId
     *
     * @return serviceId
     */
    public String getServiceId() {
        return serviceId;
    }

    /**
     * Sorts in ascending order of type; for example, a type 3 button compared with a type 5 button
     * gives -1. Equal types return 0 and also log a warning.
     */
    @Override
    public int compareTo(@NonNull BaseControlButton another) {
        int ret;
        if (this.type > another.type) {
            ret = 1;
        } else if (this.type < another.type) {
            ret = -1;
        } else {
            ret = 0;
            Logger.warn(TAG, "error type");
        }
        return ret;
    }

    /**
     * Two buttons are equal only when they have the same runtime class, type and small flag, and a
     * non-empty serviceId that equals the other's. A button with a null or empty serviceId equals
     * only itself.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass() || !(obj instanceof BaseControlButton)) {
            return false;
        }

        BaseControlButton temp = (BaseControlButton) obj;

        if (this.type != temp.type) {
            return false;
        }

        if (this.small != temp.small) {
            return false;
        }

        if (TextUtils.isEmpty(serviceId)) {
            return false;
        }
        return serviceId.equals(temp.serviceId);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals: type, small and serviceId.
        int result = type;
        result = 31 * result + (small ? 1 : 0);
        result = 31 * result + (serviceId != null ? serviceId.hashCode() : 0);
        return result;
    }


    /**
     * onButtonClick is for plain single clicks. onButtonValueChanged carries the serviceId, the
     * characteristic name and the new value for buttons that send several controls.
     */
    public interface ButtonClickCallback {
        /**
         * 按钮点击事件的回调（单击事件回调）
         *
         * @param button 底部控制按钮
         */
        void onButtonClick(BaseControlButton button);

        /**
         * 按钮点击事件的回调（多发控制类）
         *
         * @param button         底部控制按钮
         * @param serviceId      serviceId
         * @param characteristic 属性
         * @param value          指定知更新的值
         */
        void onButtonValueChanged(BaseControlButton button, String serviceId, String characteristic, Object value);
    }

}
