/*
 * Title bar whose back and menu buttons call methods on the hosting Context by name.
 * applyAttributes reads the title, icons, method names and menu visibility from XML attributes,
 * and stores each method name as the tag of its clickable view. clickListener takes that tag,
 * looks up a public method with that name and a single View parameter on the Context's class, and
 * invokes it through reflection. bindViews must run before applyAttributes, because
 * applyAttributes writes into the views that bindViews looks up.
 */
package com.huawei.smarthome.jalnero.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import cafebabe.JalneRoLog;

import com.huawei.smarthome.jalnero.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 自定义TitleBar view，包含标题、左侧返回按钮、右侧菜单按钮
 *
 */
public class TitleBarView extends RelativeLayout
{
    public TextView titleText;

    public ImageView backImage;

    public ImageView menuImage;

    public View backLayout;

    /**
     * Reflective calls are made on this object, so its class must declare the public methods named
     * in the attributes.
     */
    public final Context context;

    public String titleString;

    public String backMethod;

    public String menuMethod;

    public Drawable backIcon;

    public Drawable menuIcon;

    public boolean menuVisible = false;

    public final void bindViews()
    {
        titleText = findViewById(R.id.tv_title);
        backLayout = findViewById(R.id.iv_back_layout);
        backImage = findViewById(R.id.iv_back);
        menuImage = findViewById(R.id.iv_menu);
        backLayout.setOnClickListener(clickListener);
        menuImage.setOnClickListener(clickListener);
    }

    public final void applyAttributes(Context context, AttributeSet attrs)
    {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.titlebarView);
        titleString = ta.getString(R.styleable.titlebarView_titleViewText);
        backIcon = ta.getDrawable(R.styleable.titlebarView_backViewIcon);
        backMethod = ta.getString(R.styleable.titlebarView_backViewMethod);
        menuMethod = ta.getString(R.styleable.titlebarView_menuViewMethod);
        menuVisible = ta.getBoolean(R.styleable.titlebarView_menuViewVisible, false);
        menuIcon = ta.getDrawable(R.styleable.titlebarView_menuViewIcon);
        // The TypedArray is recycled once every attribute has been read; only the stored fields
        // are used after this point.
        ta.recycle();
        titleText.setText(titleString);
        if (TextUtils.isEmpty(backMethod))
        {
            // A back button with no configured method calls "onBackClick" on the Context.
            backMethod = "onBackClick";
        }
        if (backIcon == null)
        {
            // With no icon attribute, the back button falls back to a built-in drawable.
            backIcon = AppCompatResources.getDrawable(context, R.drawable.ic_back_skill);
        }
        backImage.setImageDrawable(backIcon);
        backLayout.setTag(backMethod);
        menuImage.setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        menuImage.setImageDrawable(menuIcon);
        // With no menu method, the tag is null, the instanceof check in clickListener fails, and
        // menu clicks do nothing.
        menuImage.setTag(menuMethod);
    }

    public final OnClickListener clickListener = new OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            if (v == null)
            {
                return;
            }
            // 根据Tag值反射调用方法
            if (v.getTag() instanceof String)
            {
                String method = (String) v.getTag();
                Context callContext = context;
                if (callContext == null || TextUtils.isEmpty(method))
                {
                    return;
                }
                Class<?> cls = callContext.getClass();
                Method m = null;

                try
                {
                    // getMethod finds only public methods, inherited ones included, whose single
                    // parameter type is exactly View. A missing method is logged and m stays null,
                    // so nothing is invoked.
                    m = cls.getMethod(method, View.class);
                }
                catch (NoSuchMethodException e)
                {
                    JalneRoLog.writeLog("TitleBarView", Log.INFO, "getMethod() Exception:");
                }
                if (m != null)
                {
                    try
                    {
                        // The clicked view is passed as the argument. An exception thrown inside
                        // the target method arrives wrapped in InvocationTargetException and is
                        // logged, not rethrown.
                        m.invoke(callContext, v);
                    }
                    catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException e)
                    {
                        JalneRoLog.writeLog("TitleBarView", Log.INFO, "invoking() Exception:");
                    }
                }
            }
        }
    };

    public TitleBarView(@NonNull Context context)
    {
        this(context, null);
    }

    public TitleBarView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public TitleBarView(@NonNull Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_jalnero_title_bar, this, true);
        // Views are bound first because applyAttributes sets their text, icons and tags.
        bindViews();
        applyAttributes(context, attrs);
    }


}
