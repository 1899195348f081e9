/*
 * Shows a step-by-step guide as an image carousel with dot indicators and step text below it,
 * placed inside this FrameLayout. The constructor runs a fixed sequence. initViews inflates the
 * layout and finds the pager, text and dot views. loadData reads the bound device's capability and
 * the cached device-info model to pick images and step texts. buildDotIndicator makes one page and
 * one dot per image and then calls initPager. Auto-scroll runs as a loop: startAutoScroll posts a
 * delayed message, PageChangeHandler moves the pager, and onPageSelected updates the dots and
 * posts the next message.
 */
package com.huawei.smarthome.hilink.view;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.huawei.app.devicecontrol.adapter.CustomViewPager;
import com.huawei.hilinkcomp.common.lib.handler.StaticHandler;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.hilinkcomp.common.ui.utils.GuideImageSetUtils;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyScrollView extends FrameLayout {
    private static final String TAG = "MyScrollView";

    private CustomViewPager viewPager;

    /**
     * Index of the page last reported by onPageSelected; startAutoScroll advances from it and
     * wraps to 0 after the last page.
     */
    private int currentPage = 0;

    /**
     * Drawable ids, one per carousel page; loadData sets two, and getScrollViewImage may replace
     * them with a single device-specific image.
     */
    private int[] imageRes;

    /**
     * Page views built by buildDotIndicator, one per entry of imageRes; its size decides whether
     * auto-scroll runs at all.
     */
    private List<View> viewPagers;

    /**
     * Step texts that setPageInfo joins into pagerDesc; their count does not depend on the number
     * of pages.
     */
    private String[] pagerTexts;

    private TextView pagerDesc;

    private LinearLayout dotLayout;

    /**
     * Created in loadData from viewPager, so initViews must run before it or the handler would be
     * built with a null pager.
     */
    private PageChangeHandler mHandler;

    private View rootView;

    private Context context;

    private DeviceInfoEntityModel deviceInfo;

    /**
     * Dots kept in the same order as viewPagers; setSelectPosition marks the one matching the
     * current page.
     */
    private List<ImageView> dotImageViews = new ArrayList<>(16);

    private HomeDeviceManager mDeviceManager = HomeDeviceManager.getInstance();

    public MyScrollView(@NonNull Context context) throws NullPointerException {
        this(context, null);
    }

    public MyScrollView(Context context, AttributeSet attrs) throws NullPointerException {
        this(context, attrs, 0);
    }

    /**
     * Field initializers, including isWanLanSelfAdaption declared below, run right after super, so
     * loadData starts with the flag false. The three calls must stay in this order: loadData needs
     * viewPager and dotLayout from initViews, and buildDotIndicator needs imageRes and the
     * viewPagers list from loadData.
     */
    public MyScrollView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) throws NullPointerException {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
        loadData();
        buildDotIndicator();
    }

    // 是否支持WAN/LAN口自适应
    private boolean isWanLanSelfAdaption = false;

    /**
     * ScrollView自动切换界面 Handler
     */
    static class PageChangeHandler extends StaticHandler<ViewPager> {
        public PageChangeHandler(ViewPager viewPager) {
            super(viewPager);
        }

        /**
         * Message code 0 carries the target page in arg1. setCurrentItem then fires
         * onPageSelected, which schedules the following move. A null pager or message, or any
         * other code, is logged and ignored.
         */
        @Override
        public void handleMessage(ViewPager pager, Message msg) {
            if (pager == null || msg == null) {
                LogUtil.w(TAG, "handleMessage() return with object is null or msg is null");
                return;
            }

            switch (msg.what) {
                case 0:
                    // 自动滚动轮播图
                    pager.setCurrentItem(msg.arg1);
                    break;
                default:
                    LogUtil.w(TAG, "default handle");
                    break;
            }
        }
    }

    /**
     * Replaces the two default images with a single one from GuideImageSetUtils, looked up by
     * product id, a device name and a fixed key, and hides the dots because one page needs no
     * indicator. A customised name is used when custInfo exists. The friendly name is used only
     * when custInfo is null, so a custInfo with an empty name keeps the default two images. With
     * one page, startAutoScroll returns early.
     */
    private void getScrollViewImage() {
        if (deviceInfo != null && deviceInfo.getCustInfo() != null) {
            if (!TextUtils.isEmpty(deviceInfo.getCustInfo().getCustDeviceName())) {
                this.imageRes = new int[]{
                    GuideImageSetUtils.getResourcesByDeviceModel(
                        deviceInfo.getSmartDevProdId(),
                            deviceInfo.getCustInfo().getCustDeviceName(),
                        "OLDROUTER_LEARING_SCROLLVIEW")
                };
                dotLayout.setVisibility(View.GONE);
            }
        } else if (deviceInfo != null && deviceInfo.getFriendlyName() != null) {
            this.imageRes = new int[]{
                GuideImageSetUtils.getResourcesByDeviceModel(
                    deviceInfo.getSmartDevProdId(),
                    deviceInfo.getFriendlyName(),
                    "OLDROUTER_LEARING_SCROLLVIEW")
            };
            dotLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the second step text with step number 2 and the device's friendly name, falling back
     * to a default name string when deviceInfo is null or its friendly name is empty.
     */
    private String getTitle() {
        int count = 2;
        int number = 2;
        String innerTitle = String.format(Locale.ENGLISH,
            context.getString(R.string.pppoe_guide_set_promote_two_new),
            count, context.getString(R.string.IDS_plugin_learn_network_config_third_step_default));
        if (deviceInfo != null && !TextUtils.isEmpty(deviceInfo.getFriendlyName())) {
            innerTitle = String.format(Locale.ENGLISH,
                context.getString(R.string.pppoe_guide_set_promote_two_new),
                number, deviceInfo.getFriendlyName());
        }
        return innerTitle;
    }

    /**
     * 加载设备数据
     */
    private void loadData() {
        // Both sources may be absent. With no bound device, the WAN/LAN flag stays false; with no
        // cached DeviceInfoEntityModel, deviceInfo stays null and the titles use the default name.
        Device deviceCharacteristic = mDeviceManager.getBindDevice();
        BaseEntityModel deviceInfoModel = MCCache.getModelData("device-info");
        if (deviceInfoModel instanceof DeviceInfoEntityModel) {
            this.deviceInfo = (DeviceInfoEntityModel) deviceInfoModel;
        }
        if (deviceCharacteristic != null) {
            GlobalModuleSwitchIoEntityModel capability = deviceCharacteristic.getDeviceCapability();
            if (capability != null && capability.isSupportWanOrLanSelfAdaption()) {
                isWanLanSelfAdaption = true;
            }
            LogUtil.i(TAG, "WanLanIsSelfAdaption capability = ", isWanLanSelfAdaption);
        }
        // With the flag set, the self-adapting image pair and getTitle's text are used; otherwise
        // the _not_wan_lan images are used, with a second step text built the same way from
        // another format string.
        if (isWanLanSelfAdaption) {
            // 支持WAN/LAN口自适应
            imageRes = new int[]{R.drawable.pppoe_pager_image01, R.drawable.pppoe_pager_image02};
            pagerTexts = new String[] {
                    String.format(Locale.ENGLISH, context.getString(R.string.pppoe_guide_set_promote_one_new), 1),
                    getTitle() };
        } else {
            // 不支持WAN/LAN口自适应
            imageRes = new int[]{R.drawable.pppoe_pager_image01_not_wan_lan, R.drawable.pppoe_pager_image02_not_wan_lan};
            String innerTitle = String.format(Locale.ENGLISH,
                context.getString(R.string.pppoe_guide_set_promote_two_not_wan_lan_new1), 2,
                context.getString(R.string.IDS_plugin_learn_network_config_third_step_default));
            if (deviceInfo != null && !TextUtils.isEmpty(deviceInfo.getFriendlyName())) {
                innerTitle = String.format(Locale.ENGLISH,
                    context.getString(R.string.pppoe_guide_set_promote_two_not_wan_lan_new1), 2,
                    deviceInfo.getFriendlyName());
            }
            pagerTexts = new String[]{
                    // 第一页的步骤说明
                    String.format(Locale.ENGLISH, context.getString(R.string.pppoe_guide_set_promote_one_new), 1),
                    // 第二页的步骤说明
                    innerTitle };
        }
        // Runs after the defaults so that its single device image, when found, overrides them;
        // pagerTexts keeps both steps either way.
        getScrollViewImage();
        viewPagers = new ArrayList<>(16);
        mHandler = new PageChangeHandler(viewPager);
    }

    /**
     * 初始化页面元素
     */
    private void initViews() {
        rootView = LayoutInflater.from(context).inflate(R.layout.pppoe_guide_set, null);
        viewPager = rootView.findViewById(R.id.view_pager_pppoe);
        pagerDesc = rootView.findViewById(R.id.pppoe_pager_des);
        dotLayout = rootView.findViewById(R.id.dotLayout_ll);
        addView(rootView);
    }

    /**
     * 自动滚动轮播图
     */
    private void startAutoScroll() {
        // With one page or none there is nothing to rotate, so no message is posted.
        int pagers = viewPagers.size();
        if (pagers <= 1) {
            return;
        }
        // 停止轮播
        mHandler.removeMessages(0);

        // 获取下一个页面。到最后一页以后再继续轮播时，下一页又会从第一页开始
        int item = (currentPage + 1) % imageRes.length;

        // The pending message is cleared first, so each onPageSelected, including a manual swipe,
        // restarts the wait instead of stacking timers. For example, with 2 pages and currentPage
        // 1, item is (1 + 1) % 2 = 0, so the carousel returns to the first page.
        Message message = mHandler.obtainMessage(0);
        message.arg1 = item;

        // The next page is shown 2000 ms after the current one was selected.
        mHandler.sendMessageDelayed(message, 2000);
    }

    /**
     * 创建底部圆点指示器
     */
    private void buildDotIndicator() {
        // 轮播图高度等于显示图片高度
        int height = CommonLibUtil.parseResolutionToPixel(context, 100.0f);
        // Every page ImageView shares these params: full width and a height of 100 converted by
        // CommonLibUtil.parseResolutionToPixel.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height);

        dotLayout.removeAllViews();
        // Each dot is a size-by-size square with a space margin on both sides, so neighbouring
        // dots sit 2 * space apart.
        int size = CommonLibUtil.parseResolutionToPixel(context, 10.0f);
        int space = CommonLibUtil.parseResolutionToPixel(context, 5.0f);

        for (int i = 0; i < imageRes.length; i++) {
            LinearLayout.LayoutParams defaultParams;
            defaultParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            defaultParams.leftMargin = space;
            defaultParams.rightMargin = space;
            defaultParams.height = size;
            defaultParams.width = size;
            ImageView contentView = new ImageView(context);
            contentView.setLayoutParams(params);
            ImageLoader.setImageResource(contentView, imageRes[i]);
            viewPagers.add(contentView);

            ImageView dot = new ImageView(context);
            // Only the first dot starts with the selected background, matching the pager's start
            // at item 0.
            if (i == 0) {
                dot.setBackgroundResource(R.drawable.bg_device_switch_list);
            } else {
                dot.setBackgroundResource(R.drawable.bg_home_off_device);
            }
            dotLayout.addView(dot, defaultParams);
            dotLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
            dotImageViews.add(dot);
        }
        initPager();
    }

    /**
     * Marks the dot at position modulo the dot count as selected and resets the rest; for example,
     * with 2 dots, position 3 selects dot 1. An empty list skips the loop, so the modulo never
     * divides by zero.
     */
    private void setSelectPosition(int position) {
        for (int i = 0; i < dotImageViews.size(); i++) {
            if (dotImageViews.get(i) != null) {
                if ((position % dotImageViews.size()) == i) {
                    dotImageViews.get(i).setBackgroundResource(R.drawable.bg_device_switch_list);
                } else {
                    dotImageViews.get(i).setBackgroundResource(R.drawable.bg_home_off_device);
                }
            }
        }
    }

    /**
     * Fills the CustomViewPager with one view per page and starts at item 0. The listener is added
     * only after setCurrentItem(0), so setSelectPosition(0) sets the first dot directly, and
     * startAutoScroll runs last to begin the loop.
     */
    private void initPager() {
        viewPager.setViewCountOnEachPage(1);
        viewPager.addViews(viewPagers);
        viewPager.notifyPagerDataChanged();
        viewPager.setCurrentItem(0);
        setPageInfo();
        addPageChangeListener();
        setSelectPosition(0);
        startAutoScroll();
    }

    /**
     * 拼接各页的步骤说明并显示
     */
    private void setPageInfo() {
        // Skips null or empty texts and puts the CommonLibUtils newline between the rest; for
        // example, {"A", "", "B"} gives A, newline, B, with no leading or trailing separator.
        StringBuilder tempInfo = new StringBuilder(256);
        for (String info : pagerTexts) {
            if (TextUtils.isEmpty(info)) {
                continue;
            }
            if (tempInfo.length() > 0) {
                tempInfo.append(CommonLibUtils.getNewLineCharacter()).append(info);
            } else {
                tempInfo.append(info);
            }
        }
        pagerDesc.setText(tempInfo.toString());
    }

    private void addPageChangeListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Records the page and restarts the timer, so the carousel always continues from
                // the page the user or the handler showed last.
                setSelectPosition(position);
                currentPage = position;
                startAutoScroll();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
