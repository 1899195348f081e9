/*
 * Inflates the drag_view layout into itself and holds its drag surface plus two same-sized
 * foreground overlays, one for delete feedback and one for shortcut feedback. setOnDelete and
 * setOnShortcut paint an overlay with a blue rounded rectangle, and the clear methods turn it
 * transparent again. setBackground is redirected to the inner drag surface, and setSize matches
 * both overlays to the dragged view's size.
 */
package com.huawei.smarthome.homepage.classify;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.TypeConverter;

import com.huawei.smarthome.R;

/**
 * Drag view.
 */
public class DragView extends RelativeLayout {
    public Context context;
    public View dragView;
    public View deleteForeground;
    public View shortcutForeground;
    public int height;
    public int width;

    public DragView(Context context) {
        super(context);
        // Each constructor inflates the layout, so the child views exist once construction
        // returns.
        initViews(context);
    }

    public DragView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public DragView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.drag_view, this);
        dragView = findViewById(R.id.drag_view);
        deleteForeground = findViewById(R.id.drag_fg_delete);
        shortcutForeground = findViewById(R.id.drag_fg_shortcut);
    }

    public void clearDeleteBackground() {
        deleteForeground.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_rectangle_transparent));
    }

    public void clearShortcutBackground() {
        shortcutForeground.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_rectangle_transparent));
    }

    @Override
    public void setBackground(Drawable background) {
        // Backgrounds set through this method go to the inner drag surface, not to this layout.
        dragView.setBackground(background);
    }

    public void setOnDelete() {
        deleteForeground.setBackground(ContextCompat.getDrawable(context, R.drawable.round_rect_bg_blue));
    }

    public void setOnShortcut() {
        shortcutForeground.setBackground(ContextCompat.getDrawable(context, R.drawable.round_rect_bg_blue));
    }

    /**
     * 设置拖拽前景的尺寸
     *
     * @param width 与原始View相同
     * @param height 与原始View相同
     */
    public void setSize(int width, int height) {
        // 去除前景蓝色
        this.clearDeleteBackground();
        // Both overlays are cleared on every call, but they are resized only when the size
        // changes. For example, calling twice with 200 by 100 only clears them the second time.
        this.clearShortcutBackground();

        // 尺寸变化时更新前景尺寸
        if (height != this.height || width != this.width) {
            this.height = height;
            this.width = width;

            // delete 动作反馈
            ViewGroup.LayoutParams lp = deleteForeground.getLayoutParams();
            RelativeLayout.LayoutParams deleteParams = TypeConverter.toRelativeLayoutParams(lp);
            if (deleteParams == null) {
                // When the existing params do not convert, new RelativeLayout params of the stored
                // size replace them.
                deleteParams = new RelativeLayout.LayoutParams(this.width, this.height);
            } else {
                deleteParams.width = this.width;
                deleteParams.height = this.height;
            }
            deleteForeground.setLayoutParams(deleteParams);

            // shortcut 动作反馈
            lp = shortcutForeground.getLayoutParams();
            RelativeLayout.LayoutParams shortcutParams = TypeConverter.toRelativeLayoutParams(lp);
            if (shortcutParams == null) {
                shortcutParams = new RelativeLayout.LayoutParams(this.width, this.height);
            } else {
                shortcutParams.width = this.width;
                shortcutParams.height = this.height;
            }
            shortcutForeground.setLayoutParams(shortcutParams);
        }
    }
}
