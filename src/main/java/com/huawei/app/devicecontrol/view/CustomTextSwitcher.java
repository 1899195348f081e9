/*
 * Shows a one-line status text that rotates among configured entities, each of which has a type
 * and maps values to text. setActiveText records the latest value per type in activeValues.
 * refresh picks the next entry round-robin through nextText, animates only when the type changes,
 * and reschedules itself through SwitchHandler every 3 seconds while two or more types are active.
 * With no active types it hides itself. When errorCode is non-empty and not "0", showTextForType
 * writes a fixed text with a warning icon instead.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.core.content.ContextCompat;

import cafebabe.WeakHandler2;

import com.huawei.smarthome.common.ui.entity.DeviceDetectionTextSwitcherEntity;
import com.huawei.smarthome.devicecontrolh5.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 设备详情页状态状态文本控件。
 *
 */
public class CustomTextSwitcher extends TextSwitcher implements ViewSwitcher.ViewFactory {
    public Context context;

    /**
     * Sends the rotation message back into refresh on the switcher it was built with; other
     * message codes are ignored.
     */
    public static class SwitchHandler extends WeakHandler2<CustomTextSwitcher> {
        public SwitchHandler(CustomTextSwitcher obj) {
            super(obj);
        }

        @Override
        public void handleMessage(CustomTextSwitcher activity, Message msg) {
            if ((activity != null) && (msg != null) && (msg.what == HANDLER_MSG_ROTATE)) {
                activity.refresh();
            }
        }
    }

    public Handler handler;

    /**
     * Goes up by one on each nextText call and is taken modulo the number of active types, so
     * adding or removing types only shifts which entry comes next.
     */
    public int rotationIndex;

    private static final int HANDLER_MSG_ROTATE = 1000;

    public ArrayMap<Integer, Integer> activeValues = new ArrayMap<>(10);

    /**
     * The type whose text is on screen, or -1 when none is; pendingType is the type nextText
     * picked most recently.
     */
    public int currentType = -1;

    public int pendingType = -1;

    public List<DeviceDetectionTextSwitcherEntity> entities;// 支持的状态上报资源

    /**
     * An empty string or "0" counts as no error in setActiveText.
     */
    public String errorCode = "";

    /**
     * While false, refresh returns at once and does not even cancel a pending rotation.
     */
    public boolean shouldShow = true;

    public String activeText = "";

    public CustomTextSwitcher(Context context) {
        this(context, null);
    }

    public CustomTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        handler = new SwitchHandler(this);
        // 设置视图工厂
        setFactory(this);
    }

    public void addEntity(DeviceDetectionTextSwitcherEntity entity) {
        if (entity == null) {
            return;
        }
        // The first entity starts a new list; this also replaces an empty list passed in through
        // setResource.
        if (entities == null || entities.isEmpty()) {
            entities = new ArrayList<>(10);
            entities.add(entity);
        } else {
            int size = entities.size();
            for (int i = 0; i < size; i++) {
                DeviceDetectionTextSwitcherEntity tempEntity = entities.get(i);
                // Only entities of the same type are compared. A same-type entity whose keys are
                // all new does not match, so the new entity is appended alongside it.
                if ((tempEntity == null) || (tempEntity.getType() != entity.getType())) {
                    continue;
                }
                SimpleArrayMap existMap = tempEntity.getDetectionMap();
                ArrayMap<Integer, String> addingMap = entity.getDetectionMap();
                if ((existMap == null) || (addingMap == null)) {
                    continue;
                }

                boolean isChanged = false;
                Set<Integer> addKeys = addingMap.keySet();
                for (Integer key : addKeys) {
                    // Any key of addingMap that is already present marks the entity for
                    // replacement.
                    if (existMap.containsKey(key)) {
                        isChanged = true;
                        break;
                    }
                }
                if (isChanged) {
                    entities.set(i, entity);
                    return;
                }
            }
            // Reached when no same-type entity shares a key, including when every same-type entity
            // had a null map.
            entities.add(entity);
        }
    }

    public void removeEntity(final int type) {
        if ((entities != null) && !entities.isEmpty()) {
            int size = entities.size();
            int delIndex = -1;
            for (int i = 0; i < size; i++) {
                // Only the first entity of this type is removed.
                if ((entities.get(i) != null) && (type == entities.get(i).getType())) {
                    delIndex = i;
                    break;
                }
            }
            if (delIndex != -1) {
                entities.remove(delIndex);
            }
        }
        // Runs even when no entity was removed, so the type also leaves the rotation.
        removeActiveType(type);
    }

    /**
     * 展示的文本
     *
     * @return 展示的文本
     */
    public final SpannableString nextText() {
        if (activeValues.isEmpty()) {
            return null;
        }

        SpannableString text = null;
        // Example: with 3 active types and rotationIndex 7, entry 1 is shown and rotationIndex
        // becomes 8.
        int index = rotationIndex % activeValues.size();
        rotationIndex++;
        Integer type = activeValues.keyAt(index);
        Integer value = activeValues.valueAt(index);
        // Recorded even when no entity matches and null is returned; refresh compares it with
        // currentType.
        pendingType = type;
        // 根据具体type切换文字
        if ((entities != null) && !entities.isEmpty()) {
            for (DeviceDetectionTextSwitcherEntity entity : entities) {
                if ((entity == null) || (entity.getType() != type)) {
                    continue;
                }
                // The first entity of the matching type decides the text, which may be null.
                text = entity.getText(value);
                break;
            }
        }
        return text;
    }

    public void removeActiveType(int type) {
        if (!activeValues.isEmpty()) {
            if (activeValues.containsKey(type)) {
                activeValues.remove(type);
                // Refreshes at once so the text, visibility and timer reflect the removal.
                refresh();
            }
        }
    }

    /**
     * 立马显示对应type或者value的状态
     *
     * @param type  类型
     * @param value 类型对应的值
     */
    public final void showTextForType(int type, int value) {
        if ((entities != null) && !entities.isEmpty()) {
            for (DeviceDetectionTextSwitcherEntity entity : entities) {
                if ((entity != null) && (entity.getType() == type)) {
                    SpannableString text = entity.getText(value);
                    if (text != null) {
                        // Keeps the text of the first matching entity whose text is non-null; if
                        // none matches, the previous activeText stays and is shown again.
                        activeText = text.toString();
                        break;
                    }
                }
            }
        }

        View tempView = getCurrentView();
        if (tempView instanceof TextView) {
            TextView currentView = (TextView) tempView;
            // Called even when activeText wins, so the rotation still advances and pendingType
            // changes.
            CharSequence defaultText = nextText();
            CharSequence showText = !TextUtils.isEmpty(activeText) ? activeText.trim() : defaultText;

            currentView.setText(showText);
            setLeftDrawable(currentView);
        }
    }

    public void refresh() {
        if (!shouldShow) {
            return;
        }
        if (activeValues.isEmpty()) {
            // 没有活跃的类型了，停止所有定时
            handler.removeMessages(HANDLER_MSG_ROTATE);
            setText("");// 清空文字
            setVisibility(View.GONE);
            currentType = -1;
            return;
        }

        setVisibility(View.VISIBLE);
        SpannableString defaultText = nextText();
        if (defaultText != null) {
            // For the type already on screen, the text is set directly with no animation. A new
            // type goes through setText, which swaps to the other child view using the switcher's
            // animations.
            if (currentType == pendingType) {
                View tempView = getCurrentView();

                if (tempView instanceof TextView) {
                    TextView currentView = (TextView) tempView;
                    currentView.setText(defaultText);
                }
            } else {
                currentType = pendingType;
                setText(defaultText);// 将会有动画显示效果
            }
        }

        // 多个type存在，同时滚动显示
        if (activeValues.size() <= 1) {
            handler.removeMessages(HANDLER_MSG_ROTATE);
            return;
        }

        // 定时切换到下一个文本
        if (!handler.hasMessages(HANDLER_MSG_ROTATE)) {
            handler.sendEmptyMessageDelayed(HANDLER_MSG_ROTATE, 3000);
        }
    }

    public int getCurrentType() {
        return currentType;
    }

    @Override
    public View makeView() {
        TextView tv = new TextView(context);
        tv.setSingleLine();
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setTextColor(Color.BLACK);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_VERTICAL;
        tv.setLayoutParams(lp);
        return tv;
    }

    private void setLeftDrawable(TextView view) {
        // setCompoundDrawables does not size the drawable itself, so its bounds are set to the
        // intrinsic size first.
        Drawable alertDrawable = ContextCompat.getDrawable(context, R.drawable.icon_warn1);
        alertDrawable.setBounds(0, 0, alertDrawable.getIntrinsicWidth(), alertDrawable.getIntrinsicHeight());
        view.setCompoundDrawables(alertDrawable, null, null, null);
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        view.setVisibility(View.VISIBLE);
    }

    public void setActiveText(int type, int value) {
        // The normal path runs only while there is no error code.
        if (TextUtils.isEmpty(errorCode) || "0".equals(errorCode)) {
            boolean isUpdateShow = false;
            if ((entities != null) && !entities.isEmpty()) {
                for (DeviceDetectionTextSwitcherEntity entity : entities) {
                    if ((entity == null) || entity.getType() != type) {
                        continue;
                    }
                    // Checked before the put, so moving from zero or one active types to more
                    // triggers a refresh. Once two or more are active, new values wait for the
                    // timer unless their type is on screen.
                    if (activeValues.size() <= 1) {
                        isUpdateShow = true;
                    }
                    activeValues.put(type, value);
                    // The type already on screen shows its new value at once, without animation.
                    if (currentType == type) {
                        View tempView = getCurrentView();
                        if (tempView instanceof TextView) {
                            TextView currentView = (TextView) tempView;
                            currentView.setText(entity.getText(value));
                        }
                    }
                }
            }

            if (isUpdateShow) {
                refresh();
            }

            // 只展示配置的type的状态，如果一个都没有配置则不需要处理
            if ((entities == null) || entities.isEmpty()) {
                refresh();
            }
        } else {
            // A non-empty, non-"0" error code bypasses activeValues completely.
            showTextForType(type, value);
            setVisibility(View.GONE);
        }
    }

    public void setErrorCode(String errorCode) {
        // Only read by the next setActiveText call; nothing is redrawn here.
        this.errorCode = errorCode;
    }

    public void setOnCustomClickListener(OnClickListener onClickListener) {
        if (onClickListener != null) {
            setOnClickListener(onClickListener);
        }
    }

    public void setResource(List<DeviceDetectionTextSwitcherEntity> entities) {
        // Replaces the entity list as given; activeValues and the text on screen are left
        // unchanged.
        this.entities = entities;
    }

    public void setShouldShow(boolean shouldShow) {
        this.shouldShow = shouldShow;
    }
}
