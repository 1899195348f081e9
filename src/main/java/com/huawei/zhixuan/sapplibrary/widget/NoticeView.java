/*
 * A full-screen notice overlay. It inflates its children, starts hidden, and shows an image, a
 * text and an optional button for each NoticeType passed to refreshNotice. On construction it
 * registers with the NavigationBarHelper singleton, and its onHide and onShowUp callbacks
 * recompute the button container's bottom margin so the container clears the tab bar and
 * navigation bar. unregisterListener undoes that registration. Clicks go to the
 * OnNoticeClickListener together with the type last passed to refreshNotice, and the error button
 * also opens the network settings.
 */
package com.huawei.zhixuan.sapplibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.AppContextHolder;
import cafebabe.DensityUtils;
import cafebabe.DeviceUtil;
import cafebabe.FaqUtils;
import cafebabe.Logger;
import cafebabe.NavigationBarHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.zhixuan.sapplibrary.R;

/**
 * 遮罩
 *
 */
public class NoticeView extends LinearLayout implements View.OnClickListener, NavigationBarHelper.NavBarListener {
    public static final String TAG = NoticeView.class.getSimpleName();

    /**
     * 当前遮罩类型
     */
    public NoticeType noticeType = NoticeType.DEFAULT;

    /**
     * 提示图片
     */
    public ImageView noticeImg;

    /**
     * 提示语
     */
    public TextView infoText;

    /**
     * 重试
     */
    public TextView clickText;

    /**
     * 按钮容器
     */
    public LinearLayout buttonContainer;

    /**
     * 错误页按钮
     */
    public HwButton errorButton;

    /**
     * 遮罩点击监听器
     */
    public OnNoticeClickListener clickListener;

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public NoticeView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param attrs 属性
     */
    public NoticeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param attrs 属性
     * @param defStyleAttr 默认属性
     */
    public NoticeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // All three constructors end here, so every instance inflates its children before it
        // registers for navigation bar changes. Pair the registration with unregisterListener.
        super(context, attrs, defStyleAttr);
        // 初始化视图
        initView();

        // 监听底部导航栏显示状态
        NavigationBarHelper.getInstance().addListener(this);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // If the system service is not a LayoutInflater, nothing is inflated and every child field
        // stays null.
        if (!(getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) instanceof LayoutInflater)) {
            return;
        }
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated children directly to this LinearLayout.
        View root = inflater.inflate(R.layout.vmallsapp_notice_view_layout, this);
        noticeImg = root.findViewById(R.id.notice_img);
        infoText = root.findViewById(R.id.notice_info_tv);
        clickText = root.findViewById(R.id.notice_click_tv);
        buttonContainer = root.findViewById(R.id.button_contain);
        errorButton = root.findViewById(R.id.error_button);
        errorButton.setOnClickListener(this);
        // The overlay stays hidden until refreshNotice is given a type that shows it.
        setVisibility(GONE);
        updateButtonStyle();
    }

    /**
     * On a pad with a spread screen, the error button width comes from
     * DensityUtils.setWidthFromCols with the arguments 1 and 3. Otherwise FaqUtils sizes it. In
     * both cases the bottom margin is recomputed afterwards.
     */
    private void updateButtonStyle() {
        // pad且分屏生效
        if (DeviceUtil.isPadDevice() && DensityUtils.isScreenSpreaded(getContext())) {
            DensityUtils.setWidthFromCols(errorButton, 1, 3);
        } else {
            FaqUtils.adjustViewWidth(getContext(), errorButton);
        }
        adjustLoginParams();
    }

    /**
     * 调整按钮容器的底部边距
     */
    public void adjustLoginParams() {
        // The margin is 8dp plus the tab height, plus the navigation bar height when the bar is
        // shown or counts as small. For example, with 8dp = 24px, a 150px tab and a visible 100px
        // bar: 24 + 100 + 150 = 274px. The value is recomputed on each call, so repeated calls do
        // not pile up.
        if (!(buttonContainer.getLayoutParams() instanceof LinearLayout.LayoutParams)) {
            Logger.warnWithFile(true, TAG, " adjustLoginParams err");
            return;
        }
        LinearLayout.LayoutParams loginButtonLayoutParams
            = (LinearLayout.LayoutParams) buttonContainer.getLayoutParams();
        if (loginButtonLayoutParams == null) {
            return;
        }
        int tabHeight = AppContextHolder.getDimensionPixelSize(R.dimen.main_tab_height);
        // The tab height drops to zero on a landscape pad or a no-tab build.
        if (DensityUtils.isPadLandscape(getContext())  || CustCommUtil.isNoTabVersion()) {
            tabHeight = 0;
        }
        // This check runs second, so on a portrait pad the pad-portrait tab height wins even in a
        // no-tab build.
        if (DensityUtils.isPad() && !DensityUtils.isPadLandscape(getContext())) {
            tabHeight = AppContextHolder.getDimensionPixelSize(R.dimen.main_tab_height_pad_port);
        }
        int navigationBarHeith = ScreenUtils.getNavigationBarHeight();
        int margin = DensityUtils.dpToPx(8.0F);
        // The bar height is added while the bar is shown, and also while it is hidden if
        // isSmallNavBarHeight accepts the measured height.
        if (!NavigationBarHelper.getInstance().isNavBarHidden()
            || NavigationBarHelper.getInstance().isSmallNavBarHeight(navigationBarHeith)) {
            margin += (navigationBarHeith + tabHeight);
        } else {
            margin += tabHeight;
        }
        loginButtonLayoutParams.setMargins(0, 0, 0, margin);
        // Setting the params again makes the new bottom margin take effect.
        buttonContainer.setLayoutParams(loginButtonLayoutParams);
    }

    /**
     * 注销底部导航栏监听，避免内存泄露
     */
    public void unregisterListener() {
        NavigationBarHelper.getInstance().removeListener(this);
    }

    /**
     * 刷新遮罩显示
     *
     * @param type 遮罩类型
     */
    public void refreshNotice(NoticeType type) {
        // The type is stored first so that onClick reports it. The image and retry text are made
        // visible again because NO_NETWORK may have hidden the retry text on an earlier call.
        noticeType = type;
        noticeImg.setVisibility(VISIBLE);
        clickText.setVisibility(VISIBLE);
        buttonContainer.setVisibility(GONE);
        switch (noticeType) {
            case SERVICE_BUSY:
                noticeImg.setImageResource(R.mipmap.service_busy);
                infoText.setText(R.string.system_busy);
                setVisibility(VISIBLE);
                break;
            case NO_NETWORK:
                noticeImg.setImageResource(R.drawable.no_network_wlan);
                infoText.setText(R.string.IDS_plugin_no_network_try_again);
                // Only NO_NETWORK shows the button container; every call hides it first.
                buttonContainer.setVisibility(VISIBLE);
                errorButton.setText(R.string.change_network);
                // The margin is recomputed now that the container is shown.
                adjustLoginParams();
                clickText.setVisibility(GONE);
                setVisibility(VISIBLE);
                break;
            case DEFAULT:
                // DEFAULT only shows the overlay and keeps whatever image and text the earlier
                // calls left.
                setVisibility(VISIBLE);
                break;
            case GONE:
                // GONE hides the whole overlay. The child visibility changes made above still stay
                // in effect.
                setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // The listener is told first on every click, whether on the overlay or on the error
        // button.
        if (clickListener != null) {
            clickListener.onNoticeClick(noticeType);
        }
        // A null view is still passed to the click instrumentation hook before returning.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // Only the error button opens the network settings. A click on the overlay itself reaches
        // only the listener.
        if (view.getId() == R.id.error_button) {
            FaqUtils.gotoNetworkSettings(getContext());
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onHide() {
        // Showing or hiding the bar changes whether its height counts in the margin, so both
        // callbacks recompute it.
        Logger.warnWithFile(true, TAG, "Navigation Bar is hide");
        adjustLoginParams();
    }

    @Override
    public void onShowUp() {
        Logger.warnWithFile(true, TAG, "Navigation Bar is show");
        adjustLoginParams();
    }

    /**
     * 遮罩类型
     */
    public enum NoticeType {
        /**
         * 无网络遮罩
         */
        NO_NETWORK,

        /**
         * 服务忙遮罩
         */
        SERVICE_BUSY,

        /**
         * 默认遮罩
         */
        DEFAULT,

        /**
         * 隐藏遮罩
         */
        GONE
    }

    /**
     * 遮罩点击事件接口
     */
    public interface OnNoticeClickListener {
        /**
         *  点击事件回调
         *
         * @param type 遮罩类型
         */
        void onNoticeClick(NoticeType type);
    }

    /**
     * 设置点击监听器
     *
     * @param listener 监听器
     */
    public void setOnClickNoticeListener(OnNoticeClickListener listener) {
        // Also makes this view its own click handler, so a click anywhere on the overlay reaches
        // onClick and then the listener.
        this.clickListener = listener;
        setOnClickListener(this);
    }
}
