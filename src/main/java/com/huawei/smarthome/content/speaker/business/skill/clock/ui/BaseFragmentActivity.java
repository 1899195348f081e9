/*
 * Base activity that wraps each subclass screen in a shared layout holding a title bar (back
 * image, title text, right image) and a content frame. onCreate applies orientation, language and
 * status-bar colours, obtains a LayoutInflater, and then loadLayout inflates the shared layout. It
 * then calls initContentView and adds the view it returns to the frame, and finally calls
 * initDataView. Subclasses therefore build their view before filling it, and both calls happen
 * inside onCreate. The title-bar setters check for null because loadLayout returns early when
 * there is no inflater.
 */
package com.huawei.smarthome.content.speaker.business.skill.clock.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.utils.BaseUtil;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.DarkModeUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;

/**
 * 基础Activity
 *
 */
public abstract class BaseFragmentActivity extends AppCompatActivity {
    private static final String TAG = "BaseFragmentActivity";
    /**
     * Value that ViewGroup.indexOfChild returns when the view is not a child of the group.
     */
    private static final int CURRENT_VIEW_NOT_EXIST = -1;
    /**
     * Alpha values for the right button: fully opaque when enabled, half transparent when
     * disabled.
     */
    private static final float NO_ALPHA = 1f;
    private static final float HALF_ALPHA = 0.5f;
    /**
     * 标题左边按钮
     */
    protected ImageView mTitleBack;

    /**
     * 标题文字
     */
    protected TextView mTitle;

    /**
     * 标题右边按钮
     */
    protected ImageView mRightImage;

    /**
     * 布局加载器
     */
    protected LayoutInflater mInflater;

    private View mContentView;

    /**
     * 初始化数据
     */
    public abstract void initDataView();

    /**
     * 初始化根View
     *
     * @return 返回给子界面展示的View
     */
    public abstract View initContentView();

    /**
     * 获取上下文
     *
     * @return 上下文
     */
    public Context getAppContext() {
        // Uses the context from BaseUtil when it has one and falls back to this activity
        // otherwise.
        return (BaseUtil.getAppContext() == null) ? this : BaseUtil.getAppContext();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        DensityUtils.setOrientation(this);
        super.onCreate(savedInstanceState);
        CommonLibUtil.applyLanguage(this, LanguageUtil.getLanguageForHeader());
        initStatusBar();
        // If LayoutInflater.from throws an AssertionError, mInflater stays null, and loadLayout
        // then sets no content view and calls neither subclass hook.
        try {
            mInflater = LayoutInflater.from(this);
        } catch (AssertionError exception) {
            Log.error(TAG, "onCreate occur err");
        }
        loadLayout();
    }

    private void initStatusBar() {
        // 深色模式同步
        DarkModeUtils.setCurrentContext(this);
        CommonLibUtil.setStatusBarTheme(getWindow(),
                ContextCompat.getColor(this, R.color.main_background));
    }

    private void loadLayout() {
        if (mInflater == null) {
            return;
        }

        // 初始化基础界面
        View baseView = mInflater.inflate(R.layout.base_layout, null);
        mTitleBack = baseView.findViewById(R.id.img_title_back);
        mTitle = baseView.findViewById(R.id.tv_title);
        mRightImage = baseView.findViewById(R.id.clock_img_ok);
        ViewGroup otherContent = (FrameLayout) baseView.findViewById(R.id.fl_content_layout);
        setContentView(baseView);

        // 初始化主界面
        mContentView = initContentView();
        // The subclass view is added only when it is not already a child of the frame, so the same
        // view is never attached twice.
        if (otherContent.indexOfChild(mContentView) == CURRENT_VIEW_NOT_EXIST) {
            otherContent.addView(mContentView);
        } else {
            Log.warn(TAG, "loadLayout other");
        }

        // 处理主界面里面的内容
        initDataView();
    }

    /**
     * 设置页面标题
     *
     * @param res 文案内容
     */
    public void setTitleText(int res) {
        // mTitle stays null when loadLayout returned early, and the setters below use the same
        // guard for their views.
        if (mTitle != null) {
            mTitle.setText(res);
        }
    }

    /**
     * 设置页面标题
     *
     * @param btnString 文案内容
     */
    public void setTitleText(String btnString) {
        if (mTitle != null) {
            mTitle.setText(btnString);
        }
    }

    /**
     * 设置页面标题左边按钮图片资源
     *
     * @param resId image 资源
     */
    public void setLeftDrawable(int resId) {
        if (mTitleBack != null) {
            mTitleBack.setImageResource(resId);
        }
    }

    /**
     * 设置页面标题右边按钮显示隐藏
     *
     * @param visibility 显示隐藏
     */
    public void setRightDrawableVisibility(int visibility) {
        if (mRightImage != null) {
            mRightImage.setVisibility(visibility);
        }
    }

    /**
     * 设置页面标题左边按钮点击事件
     *
     * @param listener 按钮点击事件
     */
    public void setLeftImageOnClick(View.OnClickListener listener) {
        if (mTitleBack != null) {
            mTitleBack.setOnClickListener(listener);
        }
    }

    /**
     * 设置页面标题右边按钮点击事件
     *
     * @param listener 按钮点击事件
     */
    public void setRightImageOnClick(View.OnClickListener listener) {
        if (mRightImage != null) {
            mRightImage.setOnClickListener(listener);
        }
    }

    /**
     * 设置右边按钮可否点击
     *
     * @param clickable 可否点击
     */
    public void setButtonClickable(boolean clickable) {
        // Does nothing when the button was never found or the activity is finishing.
        if (mRightImage == null || isFinishing()) {
            return;
        }
        Log.info(TAG, "setButtonClickable : %{public}b", clickable);
        // The alpha and enabled changes are posted with runOnUiThread, so callers on background
        // threads can use this method too.
        runOnUiThread(() -> {
            if (clickable) {
                mRightImage.setAlpha(NO_ALPHA);
            } else {
                mRightImage.setAlpha(HALF_ALPHA);
            }
            mRightImage.setEnabled(clickable);
        });
    }
}
