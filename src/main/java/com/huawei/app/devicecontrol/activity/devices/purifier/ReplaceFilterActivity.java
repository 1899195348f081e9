/*
 * Shows a filter-replacement help page in a web view and lets the user open a store product page
 * for the device's filter. initContentView inflates the layout once, and initView binds the web
 * view and buy button. init needs both of those, so it runs after them to load the help page and
 * wire the click handler. On the web view's first completed draw, the loading state is hidden and
 * the content slides in; animationPending makes this happen only once. A buy click picks one of
 * three fixed product-detail URLs by the device's product ID and hands it to the jump utility.
 */
package com.huawei.app.devicecontrol.activity.devices.purifier;

import android.app.Activity;
import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;

import androidx.annotation.NonNull;

import cafebabe.DeviceJumpWebHelper;
import cafebabe.Logger;
import cafebabe.StringUtils;
import cafebabe.WeakHandler2;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.OnDrawWebView;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.lib.utils.JumpVmallDetailUtil;
import com.huawei.smarthome.devicecontrol.R;

/**
 * 更换滤网
 */
public class ReplaceFilterActivity extends BaseDeviceActivity {
    /**
     * Log tag, also returned by getTag for the unknown-product warning.
     */
    public static final String TAG = "ReplaceFilterActivity";
    public OnDrawWebView webView;
    public Button buyButton;
    public View contentView;
    public String productId;
    /**
     * Set to false on the first draw finish, and nothing here sets it back to true, so the slide
     * plays once per activity instance.
     */
    public boolean animationPending = true;

    /**
     * Title uses the normal style, and init sets its text and alignment afterwards.
     */
    @Override
    public NewCustomTitle createTitle() {
        NewCustomTitle.Builder titleBuilder = new NewCustomTitle.Builder(this);
        titleBuilder.setStyle2(NewCustomTitle.Style.NORMAL);
        return titleBuilder.create();
    }

    /**
     * No service entities are tracked for this page, so every lookup returns null.
     */
    @Override
    public BaseServiceTypeEntity getServiceEntity(@NonNull String serviceType) {
        return null;
    }

    /**
     * 更新服务类型
     *
     * @param serviceType 服务类型
     * @param serviceTypeEntity 更新实体信息
     */
    @Override
    public void updateServiceEntity(String serviceType, BaseServiceTypeEntity serviceTypeEntity) {
    }

    /**
     * Takes a visibility constant; init passes View.GONE.
     */
    public final void applyTitleSetting(int title) {
        mTitleView.setTitleSetting(title);
    }

    public final void applyLeftAlignedTitle() {
        mTitleView.setTitleNameAlignLeft(getString(R.string.homecommon_sdk_replace_filter));
    }

    @Override
    public void init() {
        // The help page URL is the cloud device base URL with filterHelp.html appended directly,
        // with no separator inserted between them.
        String loadUrl = new StringBuilder(16).append(getCloudDeviceUrl()).append("filterHelp.html").toString();
        StringUtils.maskValue(loadUrl);
        // handleMessage is empty, so this handler only gives the web helper a handler bound to
        // this activity.
        ActivityHandler handler = new ActivityHandler(this);
        // webView must already be bound by initView; the helper is not kept in a field.
        new DeviceJumpWebHelper(this, webView, loadUrl, handler);
        // Also depends on initView, because buyButton is assigned there.
        initListener();
        applyLeftAlignedTitle();
        applyTitleSetting(View.GONE);
        setTipVisibility(View.GONE);
    }

    @Override
    public View initContentView() {
        Logger.warnWithFile(true, TAG, "initContentView");
        // Inflates only on the first call, so later calls return the same view that initView
        // searches.
        if (contentView == null) {
            contentView = LayoutInflater.from(this).inflate(R.layout.activity_device_buy_filter, null);
        }
        return contentView;
    }

    @Override
    public void initView() {
        Logger.warnWithFile(true, TAG, "initView");
        webView = contentView.findViewById(R.id.device_h5_filter_wbv);
        webView.setOnDrawFinishListener(new OnDrawWebView.OnDrawFinishListener() {
            @Override
            public void onDrawFinished() {
                // animationPending starts true, so this block runs on the first draw. Clearing it
                // first keeps later redraws from replaying the slide.
                if (isAnimationPending(ReplaceFilterActivity.this)) {
                    setAnimationPending(ReplaceFilterActivity.this, false);
                    // All four view accessors return the same inherited root view, so hiding,
                    // clearing, animating and showing here all act on that one view, and the final
                    // state is visible.
                    getLoadingView(ReplaceFilterActivity.this).setVisibility(View.INVISIBLE);
                    getAnimatedView(ReplaceFilterActivity.this).clearAnimation();
                    // Horizontal slide from one full own width to the right back into place with
                    // no vertical movement; for a 360 px wide view the offset goes from 360 to 0.
                    Animation alphaAni = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                            1.0f, Animation.RELATIVE_TO_SELF,
                            0.0f, Animation.RELATIVE_TO_SELF,
                            0.0f, Animation.RELATIVE_TO_SELF,
                            0.0f);
                    alphaAni.setDuration(200);
                    // Starts 20 ms after the current animation clock and lasts 200 ms, so it ends
                    // about 220 ms after the first draw.
                    alphaAni.setStartTime(AnimationUtils.currentAnimationTimeMillis() + 20);
                    getSlideView(ReplaceFilterActivity.this).setAnimation(alphaAni);
                    getFilterView(ReplaceFilterActivity.this).setVisibility(View.VISIBLE);
                    // The web view turns white only once content has drawn; until then it stays
                    // transparent.
                    getWebView(ReplaceFilterActivity.this).setBackgroundColor(Color.WHITE);
                }
            }
        });
        // Transparent until the first draw, so the page behind shows while loading.
        webView.setBackgroundColor(Color.TRANSPARENT);
        buyButton = contentView.findViewById(R.id.device_filter_buy);
    }

    private void initListener() {
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                // All three device accessors read the same inherited field; if the device or its
                // info is missing, the click is still reported to instrumentation but nothing
                // opens.
                if (getDeviceForCheck(ReplaceFilterActivity.this) == null
                        || getDeviceForInfo(ReplaceFilterActivity.this).getDeviceInfo() == null) {
                    ViewClickInstrumentation.clickOnView(v);
                    return;
                }
                // The ID is stored in a field so the comparisons and the log below read one value.
                setProductId(ReplaceFilterActivity.this,
                        getDeviceForProductId(ReplaceFilterActivity.this).getDeviceInfo().getProductId());
                String jumpUrl;
                // Exact, case-sensitive comparison; TextUtils.equals accepts a null ID, which
                // falls to the else branch. For example "101P" selects getDetailUrl101P.
                if (TextUtils.equals(getProductId(ReplaceFilterActivity.this), "103I")) {
                    jumpUrl = getDetailUrl103I();
                } else if (TextUtils.equals(getProductId(ReplaceFilterActivity.this), "101P")) {
                    jumpUrl = getDetailUrl101P();
                } else if (TextUtils.equals(getProductId(ReplaceFilterActivity.this), "101O")) {
                    jumpUrl = getDetailUrl101O();
                } else {
                    // Unknown IDs are only logged, and no page opens.
                    Logger.warnWithFile(true, getTag(), "other product id = ",
                            getProductId(ReplaceFilterActivity.this));
                    ViewClickInstrumentation.clickOnView(v);
                    return;
                }
                getTag();
                StringUtils.maskValue(jumpUrl);
                // Opens the chosen detail page; ViewClickInstrumentation.clickOnView is called on
                // every exit path of this handler.
                JumpVmallDetailUtil.getInstance().jumpToVmallDetailActivity(ReplaceFilterActivity.this, jumpUrl);
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    @Override
    public void releaseResources() {
    }

    public static OnDrawWebView getWebView(ReplaceFilterActivity activity) {
        return activity.webView;
    }

    public static boolean isAnimationPending(ReplaceFilterActivity activity) {
        return activity.animationPending;
    }

    /**
     * Returns the value just stored, not the previous one.
     */
    public static boolean setAnimationPending(ReplaceFilterActivity activity, boolean animationPending) {
        activity.animationPending = animationPending;
        return animationPending;
    }

    @Override
    public void onEntityChanged() {
    }

    public static View getSlideView(ReplaceFilterActivity activity) {
        return activity.mRootView;
    }

    public static View getLoadingView(ReplaceFilterActivity activity) {
        return activity.mRootView;
    }

    public static View getFilterView(ReplaceFilterActivity activity) {
        return activity.mRootView;
    }

    public static View getAnimatedView(ReplaceFilterActivity activity) {
        return activity.mRootView;
    }

    public static String getTag() {
        return TAG;
    }

    public static String getProductId(ReplaceFilterActivity activity) {
        return activity.productId;
    }

    public static String setProductId(ReplaceFilterActivity activity, String productId) {
        activity.productId = productId;
        return productId;
    }

    public static AiLifeDeviceEntity getDeviceForCheck(ReplaceFilterActivity activity) {
        return activity.mDeviceInfo;
    }

    public static AiLifeDeviceEntity getDeviceForInfo(ReplaceFilterActivity activity) {
        return activity.mDeviceInfo;
    }

    public static AiLifeDeviceEntity getDeviceForProductId(ReplaceFilterActivity activity) {
        return activity.mDeviceInfo;
    }

    /**
     * Handler given to the web helper; handleMessage does nothing, so any message it receives is
     * dropped.
     */
    public static class ActivityHandler extends WeakHandler2<Activity> {
        public ActivityHandler(Activity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(Activity activity, Message msg) {
        }
    }

    public static String getDetailUrl101P() {
        return buildVmallUrl101P();
    }

    public static String getDetailUrl101O() {
        return buildVmallUrl101O();
    }

    public static String getDetailUrl103I() {
        return buildVmallUrl103I();
    }

    /**
     * Each detail URL is the item domain read from DomainConfig plus a fixed detail path with a
     * product query, built anew on every call so a changed domain setting applies at the next
     * click.
     */
    public static String buildVmallUrl101P() {
        return DomainConfig.getInstance().getProperty("ailife_cloud_domain_item_vmall")
                + "/product/comdetail/index.html?prdId=10086862765529";
    }

    public static String buildVmallUrl101O() {
        return DomainConfig.getInstance().getProperty("ailife_cloud_domain_item_vmall")
                + "/product/comdetail/index.html?prdId=10086494117485";
    }

    public static String buildVmallUrl103I() {
        return DomainConfig.getInstance().getProperty("ailife_cloud_domain_item_vmall")
                + "/product/comdetail/index.html?prdId=10086287970244";
    }
}
