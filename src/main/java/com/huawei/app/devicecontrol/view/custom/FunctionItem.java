/*
 * Shows one function tile with a name, a status text and an icon, plus a wind-speed marker in mode
 * tiles, and reports taps to a StatusListener. setStatus feeds two fields: status takes 0 or 1 and
 * picks the inactive or active look, while enableStatus takes -2 or -1 and enables or dims the
 * tile. Tiles of type 3 route every status change through updateWindMode, which also uses windMode
 * to pick one of four gear animations and names. Both constructors find the views through
 * initView, and the setters need it to have run.
 */
package com.huawei.app.devicecontrol.view.custom;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.LogUtil4;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.ui.AnimationImageView;
import com.huawei.smarthome.devicecontrol.R;

/**
 * 二级详情页面的功能项
 *
 */
public class FunctionItem extends RelativeLayout {
    /**
     * Indexed by windMode - 1, so only wind modes 1 to 4 have an animation and a gear name.
     */
    public static final int[] windAnimations = new int[] { R.drawable.aircleaner_wind_quiet_animation,
        R.drawable.aircleaner_wind_slow_animation,
        R.drawable.aircleaner_wind_standard_animation,
        R.drawable.aircleaner_wind_fast_animation };

    public static final int[] windGearNames = new int[] { R.string.IDS_Airpurifier_Gear_One,
        R.string.IDS_Airpurifier_Gear_Two,
        R.string.IDS_Airpurifier_Gear_Three,
        R.string.IDS_Airpurifier_Gear_Four };

    public static final String TAG = FunctionItem.class.getSimpleName();

    public Context context;
    public RelativeLayout rootLayout;
    public TextView nameView;
    public TextView statusView;
    public TextView customStatusView;
    public AnimationImageView iconView;

    public StatusListener statusListener;

    /**
     * 1 active, 0 inactive; starts at 0.
     */
    public int status;
    /**
     * -2 enabled, -1 disabled; starts enabled.
     */
    public int enableStatus = -2;
    /**
     * Type 3 sends setStatus down the wind-mode path.
     */
    public int type;
    /**
     * Drawable ids; setIcon ignores values of 0 or less.
     */
    public int activeIcon;
    public int inactiveIcon;

    /**
     * When set, taps on an active tile are not reported.
     */
    public boolean locked = false;

    /**
     * Found only in the mode layout and null otherwise, hence the null checks.
     */
    public ImageView windTriangle;
    public int windMode;
    /**
     * Set from the isModeItem attribute; picks the inflated layout and the icon style.
     */
    public boolean modeItem = false;

    /**
     * Reads no attributes, so this constructor always builds a non-mode tile.
     */
    public FunctionItem(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public FunctionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initAttributes returns before inflating when context is null, leaving every view null.
        initAttributes(context, attrs);
    }

    /**
     * 设置功能项的值
     *
     * @param name 项目名
     * @param initStatus 初始状态
     * @param activeIcon 激活图片
     * @param unActiveIcon 未激活图片
     */
    public void setItemData(String name, int initStatus, int activeIcon, int unActiveIcon) {
        // An empty name leaves icons and status untouched.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        this.nameView.setText(name);
        // Icons are stored before setStatus, which draws with them.
        this.activeIcon = activeIcon;
        this.inactiveIcon = unActiveIcon;
        setStatus(initStatus);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        if (context == null) {
            return;
        }
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FunctionItem);
        try {
            this.modeItem = typedArray.getBoolean(R.styleable.FunctionItem_isModeItem, false);
        } catch (UnsupportedOperationException | Resources.NotFoundException exception) {
            LogUtil4.errorWithFile(true, TAG, "init() UnsupportedOperationException or NotFoundException");
        } finally {
            typedArray.recycle();
        }
        initView(context);
    }

    public final void initView(Context context) {
        View layout;
        if (modeItem) {
            // Inflating with this as root attaches the layout and returns this view, so the
            // lookups below search the tile itself.
            layout = View.inflate(context, R.layout.layout_model_item, this);
            windTriangle = layout.findViewById(R.id.aircleaner_wind_triangle);
        } else {
            layout = View.inflate(context, R.layout.layout_function_item, this);
        }

        rootLayout = layout.findViewById(R.id.root_rl);
        nameView = layout.findViewById(R.id.name_tv);
        statusView = layout.findViewById(R.id.status_tv);
        customStatusView = layout.findViewById(R.id.tv_custom_status_function_item);
        iconView = layout.findViewById(R.id.icon_iv);

        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // Locked with status 1 sends nothing, while status 0 is reported even when locked;
                // the current status is passed, not a new one.
                if (!(locked && status == 1) && statusListener != null) {
                    statusListener.onStatusClick(status, FunctionItem.this);
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public int getEnableStatus() {
        return enableStatus;
    }

    public int getStatus() {
        return status;
    }

    public int getValue() {
        return this.windMode;
    }

    public final void updateStatusView() {
        // Mode tiles never show the status text.
        if (modeItem) {
            statusView.setVisibility(GONE);
            return;
        }
        statusView.setVisibility(VISIBLE);
    }

    public final void updateWindMode() {
        // Only an active, enabled tile gets selected visuals; any other pair resets the name to
        // the plain mode text and shows the inactive icon.
        if (status == 1 && enableStatus == -2) {
            nameView.setSelected(true);
            statusView.setSelected(true);
            if (windTriangle != null) {
                windTriangle.setVisibility(VISIBLE);
            }
            setSelected(true);

            // windMode 2 picks the second animation and the name mode_hand plus Gear_Two; values
            // outside 1 to 4 keep the previous icon and name.
            if (windMode > 0 && windMode <= 4) {
                setIcon(windAnimations[windMode - 1], true);
                String unit = getResources().getString(windGearNames[windMode - 1]);
                String modeString = getResources().getString(R.string.mode_hand) + unit;
                nameView.setText(modeString);
            }
        } else {
            nameView.setText(R.string.mode_hand);
            nameView.setSelected(false);
            statusView.setSelected(false);
            if (windTriangle != null) {
                windTriangle.setVisibility(GONE);
            }
            setSelected(false);
            setIcon(inactiveIcon, false);
        }
    }

    public final void setIcon(int iconId, boolean selected) {
        if (iconId <= 0) {
            return;
        }
        // Selected icons go through setGifBackGround, unselected ones load a drawable, and mode
        // tiles also switch the circle background.
        if (modeItem && selected) {
            iconView.setBackgroundResource(R.drawable.aircleaner_circle_background_selected);
            setGifBackGround(iconId);
        } else if (modeItem) {
            iconView.setBackgroundResource(R.drawable.aircleaner_circle_background);
            iconView.setImageDrawable(ContextCompat.getDrawable(getContext(), iconId));
        } else if (selected) {
            setGifBackGround(iconId);
        } else {
            iconView.setImageDrawable(ContextCompat.getDrawable(getContext(), iconId));
        }
    }

    public final void disableItem() {
        // A disabled root view delivers no clicks, so the listener stays silent until -2
        // re-enables it.
        rootLayout.setEnabled(false);
        rootLayout.setAlpha(0.3F);
    }

    /**
     * 提供二级页自定义状态栏功能
     *
     * @param value
     */
    public void setCustomStatusDisplay(String value) {
        // The standard status text is hidden either way; an empty value hides the custom text too.
        statusView.setVisibility(GONE);
        if (TextUtils.isEmpty(value)) {
            customStatusView.setVisibility(GONE);
        } else {
            customStatusView.setVisibility(VISIBLE);
            customStatusView.setText(value);
        }
    }

    /**
     * 设置功能项目名
     *
     * @param title
     */
    public void setName(String title) {
        if (title == null) {
            return;
        }
        this.nameView.setText(title);
    }

    public void setOnStatusListener(StatusListener listener) {
        this.statusListener = listener;
    }

    /**
     * 设置状态
     *
     * @param newStatus
     */
    public void setStatus(int newStatus) {
        // Repeating 1 is ignored, but repeating 0 redraws the inactive state.
        if (newStatus == status && newStatus == 1) {
            return;
        }

        // Values other than these four are only logged, yet still reach the branches below.
        if (newStatus == 1 || newStatus == 0) {
            this.status = newStatus;
        } else if (newStatus == -2 || newStatus == -1) {
            this.enableStatus = newStatus;
        } else {
            LogUtil4.warnWithFile(true, TAG, "other status");
        }

        // Type 3 handles -2 and -1 here and sends every change, including 0 and 1, to
        // updateWindMode.
        if (type == 3) {
            if (newStatus == -1) {
                disableItem();
            } else if (newStatus == -2) {
                rootLayout.setEnabled(true);
                rootLayout.setAlpha(1.0F);
            } else {
                LogUtil4.warnWithFile(true, TAG, "other status when type is TYPE_WIND");
            }

            updateWindMode();
        } else if (newStatus == -1) {
            disableItem();
        } else if (newStatus == -2) {
            rootLayout.setEnabled(true);
            rootLayout.setAlpha(1.0F);
        }
        else if (newStatus == 0) {
            nameView.setSelected(false);
            statusView.setSelected(false);
            // The text is set though the view is hidden, so the active branch can recognise it
            // later.
            statusView.setText(context.getString(R.string.aircleaner_Not_Enabled));
            statusView.setVisibility(GONE);
            setSelected(false);
            setIcon(inactiveIcon, false);
        }
        else if (newStatus == 1) {
            nameView.setSelected(true);
            statusView.setSelected(true);
            updateStatusView();
            setSelected(false);
            // Only the default not-enabled text becomes the activated text; other text, such as a
            // timer value, is kept.
            if (TextUtils.equals(statusView.getText().toString(),
                context.getString(R.string.aircleaner_Not_Enabled))) {
                statusView.setText(context.getString(R.string.aircleaner_activated));
            }
            setSelected(true);
            setIcon(activeIcon, true);
        }
        else {
            LogUtil4.warnWithFile(true, TAG, "other type and status");
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 更新定时面板
     *
     * @param statusTxt 状态文字
     */
    public void setValueForTimer(String statusTxt) {
        // Any non-null text, even an empty one, shows the active look; the status field is not
        // changed.
        if (statusTxt != null) {
            statusView.setText(statusTxt);
            nameView.setSelected(true);
            statusView.setSelected(true);
            setSelected(true);
            setIcon(activeIcon, true);
        } else {
            nameView.setSelected(false);
            statusView.setSelected(false);
            statusView.setText(context.getString(R.string.aircleaner_Not_Enabled));
            setSelected(false);
            setIcon(inactiveIcon, false);
        }
    }

    /**
     * 更新风速
     *
     * @param value 风速值
     */
    public void setValueForWindMode(int value) {
        // windMode starts at 0, so setting 0 first does nothing; a new value is shown only while
        // the tile is active and enabled.
        if (windMode == value) {
            return;
        }
        this.windMode = value;
        updateWindMode();
    }

    private void setGifBackGround(int id) {
        // Uses setImageResource, unlike the unselected path's drawable load, and makes the icon
        // visible.
        iconView.setImageResource(id);
        iconView.setVisibility(VISIBLE);
    }

    /**
     * FunctionItem状态栏监听器
     */
    public interface StatusListener {
        /**
         * 设置当前点击的状态
         *
         * @param status 状态值
         */
        void onStatusClick(int status, FunctionItem view);
    }
}
