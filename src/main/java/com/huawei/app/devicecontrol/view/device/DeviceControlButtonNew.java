/*
 * Builds a row with a title, a value text and an optional arrow, inflated from a layout and styled
 * from XML attributes. When the buttonType attribute is 2 the row also owns a ListView inside a
 * PopupWindow: a click measures the list, works out a screen position next to the row and shows
 * it, and picking an entry copies that entry's name into the value text. Names and values are two
 * parallel lists set by callers, and setMultiValue maps a value to its index in one list to show
 * the name at the same index in the other. A disabled row does not open the popup.
 */
package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.devicecontrol.R;

import java.util.List;

/**
 * 设备控制界面通用的按钮类
 * 1.按钮名称
 * 2.按钮值
 * 3.支持无右箭头及右箭头两种显示方式，同时右箭头支持单击、多选两种方式
 * 4.灰色状态的置灰属性直接使用setEnabled即可
 */
public class DeviceControlButtonNew<T> extends RelativeLayout {
    public static final String TAG = DeviceControlButtonNew.class.getSimpleName();

    public TextView titleView;

    public TextView valueView;

    public ImageView arrowView;

    /**
     * Read from the buttonType attribute with default 1: 1 hides the arrow, 2 shows it and builds
     * the popup, any other value only shows it. It stays 0 when the one-argument constructor is
     * used, because attributes are never read there.
     */
    public int buttonType;

    /**
     * Display names for the popup entries; the adapter reads this field directly, so the button
     * and its list share it.
     */
    public List<String> multiNames;

    /**
     * Values paired by index with multiNames, used only for the lookup in setMultiValue.
     */
    public List<T> multiValues;

    /**
     * Created only by initPopup, so this and popupWindow stay null unless buttonType is 2.
     */
    public ListView popupList;

    public PopupWindow popupWindow;

    public DeviceControlButtonNew(Context context) {
        super(context);
        initViews(context);
    }

    public DeviceControlButtonNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Views must be inflated first, because initAttributes writes text, colors and sizes into
        // them.
        initViews(context);
        initAttributes(context, attrs);
    }

    /**
     * 计算popupWindow的显示位置
     *
     * @param anchor 弹出位置参照的View
     * @param content 弹出的内容View
     * @return 0 x; 1 y; 2 width， 3 height
     */
    public final int[] calculatePopupLocation(View anchor, View content) {
        // Anchor's top-left corner in screen pixels; pos[1] is its top edge.
        int[] pos = new int[2];
        anchor.getLocationOnScreen(pos);
        int width = 0;
        int height = 0;
        ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
        if (null != layoutParams) {
            width = layoutParams.width;
            width = width > 0 ? width : 0;
            height = layoutParams.height;
            height = height > 0 ? height : 0;
        }
        // Non-positive sizes, including the negative WRAP_CONTENT and MATCH_PARENT constants, fall
        // back to an unconstrained measure of the content.
        if (0 >= width || 0 >= height) {
            content.measure(0, 0);
            if (0 >= width) {
                width = content.getMeasuredWidth();
            }
            if (0 >= height) {
                height = content.getMeasuredHeight();
            }
        }

        int[] result = new int[4];
        result[2] = width;
        result[3] = height;

        // 判断需要向上弹出还是向下弹出显示
        final int anchorHeight = anchor.getHeight();
        // Opens upward when the space below the anchor is smaller than the popup. Example: screen
        // 2000, anchor top 1800, anchor height 100 and popup height 300 give 100 < 300, so upward
        // with y = 1800 - (300 - 100 + 30) = 1570; with anchor top 500 it opens downward at y =
        // 500 + 100 - 30 = 570.
        boolean isNeedShowUp = (getScreenHeight(anchor.getContext()) - pos[1] - anchorHeight < height);
        // If the anchor's x exceeds the popup width, the popup starts at that x; otherwise it
        // shifts so its right edge lines up with the anchor's right edge. Example: x 100, popup
        // width 300 and anchor width 500 give 100 - (300 - 500) = 300, so both right edges sit at
        // 600.
        if (pos[0] > width) {
            result[0] = pos[0];
        } else {
            result[0] = pos[0] - (width - anchor.getMeasuredWidth());
        }
        if (isNeedShowUp) {
            result[1] = pos[1] - (height - anchorHeight + 30);
        } else {
            result[1] = pos[1] + anchorHeight - 30;
        }
        return result;
    }

    /**
     * Sets the list's layout height to the sum of every row's unconstrained height plus one
     * divider between each pair, e.g. three 48px rows with a 1px divider give 146px. Each row is
     * built fresh from the adapter with no recycled view, and the list must already have layout
     * params.
     */
    public final void measureListHeight(ListView listView) {
        Adapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = adapter.getCount(); i < len; i++) {
            View listItem = adapter.getView(i, null, listView);
            if (listItem != null) {
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    public final int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        // The typed array is recycled in the finally block even on failure; a missing resource or
        // unsupported attribute type is logged and the attributes after it are not applied.
        TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.DeviceControlButtonNew);
        try {
            titleView.setText(typeArray.getString(R.styleable.DeviceControlButtonNew_name));
            titleView.setTextColor(typeArray.getColor(R.styleable.DeviceControlButtonNew_nameColor, Color.BLACK));
            // Sizes default to 12sp converted to pixels and are applied in pixel units, so the
            // dimension is not scaled a second time.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                typeArray.getDimension(R.styleable.DeviceControlButtonNew_nameSize,
                    LayoutSizeUtil.spToPx(context, 12.0F)));

            valueView.setText(typeArray.getString(R.styleable.DeviceControlButtonNew_valueText));
            valueView.setTextColor(typeArray.getColor(R.styleable.DeviceControlButtonNew_valueColor, Color.BLACK));
            valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                typeArray.getDimension(R.styleable.DeviceControlButtonNew_valueSize,
                    LayoutSizeUtil.spToPx(context, 12.0F)));

            buttonType = typeArray.getInt(R.styleable.DeviceControlButtonNew_buttonType, 1);
            if (buttonType == 1) {
                arrowView.setVisibility(GONE);
            } else if (buttonType == 2) {
                arrowView.setVisibility(VISIBLE);
                initPopup(context);
            } else {
                arrowView.setVisibility(VISIBLE);
            }

            titleView.setAlpha(typeArray.getFloat(R.styleable.DeviceControlButtonNew_titleAlpha, 1F));
            valueView.setAlpha(typeArray.getFloat(R.styleable.DeviceControlButtonNew_valueAlpha, 1F));
        } catch (UnsupportedOperationException | Resources.NotFoundException exception) {
            LogUtil4.errorWithFile(true, TAG, "UnsupportedOperationException or NotFoundException");
        } finally {
            typeArray.recycle();
        }
    }

    /**
     * Builds the list, its adapter and the window, then takes over this view's click listener, so
     * a later setOnClickListener call replaces the popup behaviour.
     */
    public final void initPopup(Context context) {
        popupList = new ListView(context);
        popupList.setBackgroundResource(R.drawable.shape_popup_circle);
        popupList.setDivider(ContextCompat.getDrawable(context, R.drawable.seprator_list_view_16));
        popupList.setDividerHeight(1);
        ViewGroup.LayoutParams layoutParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        popupList.setLayoutParams(layoutParam);
        ButtonItemAdapter adapter = new ButtonItemAdapter(context);
        popupList.setAdapter(adapter);

        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(popupList);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setWidth(LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(LayoutParams.WRAP_CONTENT);

        popupList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @HAInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A missing name list or out-of-range position only records the click; a valid
                // pick shows the name and closes the popup but leaves multiValues untouched and
                // notifies no listener.
                if (multiNames == null || position >= multiNames.size() || position < 0) {
                    ViewClickInstrumentation.clickOnListView(parent, view, position);
                    return;
                }
                setValue(multiNames.get(position));
                popupWindow.dismiss();
                ViewClickInstrumentation.clickOnListView(parent, view, position);
            }
        });

        setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (!isEnabled()) {
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                // The list height and window size are recomputed on each click, so the popup
                // follows the names present at that moment.
                measureListHeight(popupList);
                int[] pos = calculatePopupLocation(DeviceControlButtonNew.this, popupList);
                popupWindow.setWidth(pos[2]);
                popupWindow.setHeight(pos[3]);
                popupWindow.showAtLocation(DeviceControlButtonNew.this, Gravity.NO_GRAVITY, pos[0], pos[1]);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_device_control_button2, this);
        titleView = (TextView) findViewById(R.id.device_control_btn2_title);
        valueView = (TextView) findViewById(R.id.device_control_btn2_value);
        arrowView = (ImageView) findViewById(R.id.device_control_btn2_arrow);
    }

    /**
     * 设置箭头的显示方式
     *
     * @param flag true为显示箭头，false为不显示
     */
    public void setArrowVisible(boolean flag) {
        if (flag) {
            arrowView.setVisibility(VISIBLE);
        } else {
            arrowView.setVisibility(GONE);
        }
    }

    /**
     * 设置多选的显示名称，并显示第一项
     *
     * @param multiNames 显示的名称列表，根据索引分别对应setMultiValues设置的值
     */
    public void setMultiNames(List<String> multiNames) {
        this.multiNames = multiNames;
        // A null or empty list keeps the current value text.
        if (multiNames != null && !multiNames.isEmpty()) {
            setValue(multiNames.get(0));
        }
    }

    /**
     * 设置多选时选中的选项
     *
     * @param multiValue 注：T必须要实现 equals方法
     */
    public void setMultiValue(T multiValue) {
        // Ignored for type 1. Matching uses indexOf, so the first equal value wins; nothing
        // changes when the value is absent or its index has no name, e.g. values [a, b, c] with
        // names [x, y] and value c.
        if (buttonType == 1) {
            return;
        }
        if (multiValues != null) {
            int index = multiValues.indexOf(multiValue);
            if (index >= 0 && multiNames != null && index < multiNames.size()) {
                setValue(multiNames.get(index));
            }
        }
    }

    /**
     * 设置多选的选项值
     *
     * @param multiValues 选项值列表，根据索引分别对应setMultiNames设置的名称
     */
    public void setMultiValues(List<T> multiValues) {
        this.multiValues = multiValues;
    }

    /**
     * 设置多选的点击事件（当前未使用）
     *
     * @param multiClickListener 该listener
     */
    public void setOnMultiClickListener(MultiClickListener<T> multiClickListener) {
    }

    /**
     * 设置标题
     *
     * @param title 标题
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * 设置标题
     *
     * @param title 标题的资源id
     */
    public void setTitle(int title) {
        titleView.setText(title);
    }

    /**
     * 设置标题颜色
     *
     * @param color 颜色
     */
    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    /**
     * 设置标题透明度
     *
     * @param alpha 透明度
     */
    public void setTitleAlpha(float alpha) {
        titleView.setAlpha(alpha);
    }

    /**
     * 设置按钮值
     *
     * @param value 设置的值
     */
    public void setValue(CharSequence value) {
        valueView.setText(value);
    }

    /**
     * 设置按钮值的颜色
     *
     * @param color 颜色
     */
    public void setValueColor(int color) {
        valueView.setTextColor(color);
    }

    /**
     * 设置按钮值的透明度
     *
     * @param alpha 透明度
     */
    public void setValueAlpha(float alpha) {
        valueView.setAlpha(alpha);
    }

    public interface MultiClickListener<T> {
    }

    public class ButtonItemAdapter extends BaseAdapter {
        public Context context;

        public ButtonItemAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // A null name list gives an empty popup.
            return multiNames == null ? 0 : multiNames.size();
        }

        @Override
        public String getItem(int position) {
            // Any position outside the names yields null, which getView passes on as the row text.
            if (multiNames == null || multiNames.isEmpty() || position < 0 || position >= getCount()) {
                return null;
            }
            return multiNames.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when given and caches its name TextView in the tag, so
            // findViewById runs once per row view.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.layout_device_control_button_item, null);
            }
            ViewHolder viewHolder;
            Object tag = convertView.getTag();
            if (tag instanceof DeviceControlButtonNew.ButtonItemAdapter.ViewHolder) {
                viewHolder = (ViewHolder) tag;
            } else {
                viewHolder = new ViewHolder();
                viewHolder.nameView = (TextView) convertView.findViewById(R.id.device_control_btn_item_name);
                convertView.setTag(viewHolder);
            }
            viewHolder.nameView.setText(getItem(position));
            return convertView;
        }

        public class ViewHolder {
            public TextView nameView;
        }
    }
}
