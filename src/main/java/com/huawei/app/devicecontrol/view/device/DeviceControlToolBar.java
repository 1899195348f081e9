/*
 * Lays out a horizontal strip of equally wide buttons made by ButtonFactory objects and lets
 * callers update them by a user id. addButtons asks each factory for a button, passing the current
 * click listener and the factory's position in the list, then gives it weight 1 and zero width.
 * Lookups scan the children for the first DeviceControlButton whose user id matches, and the
 * setters do nothing when there is no match. The listener must be set before addButtons, since
 * each button keeps the listener it was created with.
 */
package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cafebabe.LayoutSizeUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;

import java.util.List;

public class DeviceControlToolBar extends LinearLayout {
    public ItemClickListener itemClickListener;

    public DeviceControlToolBar(Context context) {
        this(context, null);
    }

    public DeviceControlToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeviceControlToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
    }

    /**
     * 添加按钮
     *
     * @param sources 按钮数组
     */
    public void addButtons(List<ButtonFactory> sources) {
        if (sources == null || sources.isEmpty()) {
            return;
        }
        // The weight sum counts null entries too, so they leave empty space: three entries with
        // one null give two buttons of weight 1 in a sum of 3, each taking a third of the width.
        setWeightSum(sources.size());
        for (ButtonFactory source : sources) {
            if (source == null) {
                continue;
            }
            DeviceControlButton button = source.createButton(getContext(), itemClickListener,
                    sources.indexOf(source));
            ViewGroup.LayoutParams params = button.getLayoutParams();
            // A button whose layout params are not LinearLayout params is dropped rather than
            // added.
            if (!(params instanceof LinearLayout.LayoutParams)) {
                continue;
            }
            LinearLayout.LayoutParams linearLayoutParam = (LinearLayout.LayoutParams) params;
            linearLayoutParam.weight = 1F;
            linearLayoutParam.width = 0;
            // Only buttons after the first added child get the 4dp left gap.
            if (getChildCount() > 0) {
                linearLayoutParam.leftMargin = LayoutSizeUtil.dpToPxFor(getContext(), 4F);
            }
            addView(button);
            button.setGravity(Gravity.CENTER);
            button.requestLayout();
        }
    }

    /**
     * 通过id查找按钮
     *
     * @param userId 按钮id
     * @return 找到的按钮，未找到时为null
     */
    public final DeviceControlButton findButtonById(int userId) {
        // Returns the first match in child order; children of other types are skipped.
        int childCount = getChildCount();
        if (childCount <= 0) {
            return null;
        }
        for (int index = 0; index < childCount; index++) {
            View view = getChildAt(index);
            if (!(view instanceof DeviceControlButton)) {
                continue;
            }
            DeviceControlButton button = (DeviceControlButton) view;
            if (button.getUserId() == userId) {
                return button;
            }
        }
        return null;
    }

    /**
     * 按钮点击的回调接口
     */
    public interface ItemClickListener {
        /**
         * param is whatever the creating factory passes; ButtonSpec always passes null.
         */
        void onButtonClick(DeviceControlButton button, int index, Object param);
    }

    public void setItemName(int id, String value) {
        DeviceControlButton button = findButtonById(id);
        if (button != null) {
            button.setTitle(value);
        }
    }

    public void setItemName(int id, int resId) {
        DeviceControlButton button = findButtonById(id);
        if (button != null) {
            button.setTitle(resId);
        }
    }

    /**
     * 设置按钮的值
     *
     * @param id    按钮id
     * @param value 数据
     */
    public void setItemValue(int id, Object value) {
        DeviceControlButton button = findButtonById(id);
        if (button != null) {
            button.setValue(value);
        }
    }

    /**
     * 设置按钮点击事件的监听器
     *
     * @param itemClickListener 回调接口实例
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 工厂模式创建按钮的接口
     */
    public interface ButtonFactory {
        DeviceControlButton createButton(Context context, ItemClickListener clickListener, int index);
    }

    /**
     * Builds a normal-type button from an icon id, a name and a user id; fields never set keep
     * their defaults of null and 0.
     */
    public static class ButtonSpec implements ButtonFactory {
        public String name;
        public int id;
        public int iconId;

        public ButtonSpec() {
        }

        public void setIconId(int iconId) {
            this.iconId = iconId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setId(int id) {
            this.id = id;
        }

        @Override
        public DeviceControlButton createButton(Context context,
                                                final ItemClickListener clickListener, final int index) {
            final DeviceControlButton button = new DeviceControlButton(context);
            button.setType(DeviceControlButton.Type.NORMAL);
            button.setIcon(iconId);
            button.setTitle(name);
            button.setUserId(id);
            // The click reports this button and the index given at creation, and the analytics
            // call runs whether or not a listener is set.
            button.setOnClickListener(new OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    if (clickListener != null) {
                        clickListener.onButtonClick(button, index, null);
                    }
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
            return button;
        }
    }
}
