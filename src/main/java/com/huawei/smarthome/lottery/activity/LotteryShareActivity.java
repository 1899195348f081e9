/*
 * Shows a prize-sharing card and drives a share bar for it. onCreate parses an AwardInfo from the
 * intent extra, falling back to string resources. initView then binds the views, adjusts card
 * margins for short screens and calls initData, after which applyLayoutForScreen resizes for
 * tablets. initData either fills the winning card and opens the ShareBar at once, or fills a
 * default card whose background, QR code and texts come from a stored "sharing" config, loading
 * the banner image on a worker thread before opening the bar. ShareBar callbacks hide the bar, and
 * a successful share also reports a score task.
 */
package com.huawei.smarthome.lottery.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.AwardInfo;
import cafebabe.BannerManager;
import cafebabe.ShareBar;
import cafebabe.ScoreTaskManager;
import cafebabe.ViewShadowDrawable;
import cafebabe.LogUtil4;
import cafebabe.ThreadSwitcher;
import cafebabe.PicassoImageLoader;
import cafebabe.PermissionDialogManager;
import cafebabe.DensityUtils2;
import cafebabe.PreferenceUtils;
import cafebabe.JsonUtils3;
import cafebabe.DarkModeUtil2;
import cafebabe.SecurityUtils2;
import cafebabe.DeviceImageHelper;
import cafebabe.DeviceTypeUtil;
import cafebabe.StringUtils5;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.ui.bean.BannerDetailBean;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.model.ShareBean;
import com.huawei.smarthome.operation.R;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.List;

/**
 * 抽奖，分享二维码界面
 *
 */
public class LotteryShareActivity extends BaseActivity implements View.OnClickListener, ShareBar.ShareCallback {
    public static final String TAG = LotteryShareActivity.class.getSimpleName();
    public LinearLayout cardLayout;
    public ImageView productPicView;
    public TextView brandNameView;
    public TextView productNameView;
    public TextView advertiseView;
    public TextView talkerView;
    public TextView winningTitleView;
    public ImageView closeImage;
    public ImageView qrCodeImage;
    public ShareBar shareHelper;
    public AwardInfo shareInfo;
    /**
     * Written on the worker thread in applyBannerDetail and read on the main thread afterwards;
     * stays null when no banner image was loaded, and is dropped in finish.
     */
    public Bitmap backgroundBitmap = null;
    /**
     * Set to true by adjustCardMargins when the card's top margin had to be clamped; it must be
     * set before initData copies it into the ShareBean.
     */
    public boolean shortView = false;

    /**
     * 根据当前屏幕大小设置attribute
     */
    private void applyLayoutForScreen() {
        // 查询当前的屏幕类型，可能为pad_port，pad_land，pad_small等
        final String screenStatus = DensityUtils2.getScreenType(this);
        // Landscape tablets get the wider grid margins, while non-foldable portrait tablets and
        // small tablets share the portrait adjustments. Because && binds tighter than ||, the fold
        // check applies only to pad_port. Any other screen type keeps the layout's own values.
        if (StringUtils5.equalsNullSafe(screenStatus, "pad_land")) {
            applyLandscapePadLayout();
        } else if (StringUtils5.equalsNullSafe(screenStatus, "pad_port") && !DeviceTypeUtil.isFoldScreen()
            || StringUtils5.equalsNullSafe(screenStatus, "pad_small")) {
            applyPortraitPadLayout();
        }
    }

    /**
     * 横向pad时调整卡片和关闭按钮
     */
    private void applyLandscapePadLayout() {
        // The card's vertical margin is 1.5 times this grid margin. The close button's end margin
        // is half of it plus the close image's original margin passed through pxToDip.
        float padLargeRightMargin = DensityUtils2.getGridMargin(this, 4, 0);
        // 调整卡片
        DensityUtils2.setViewMarginHorizontal(cardLayout, padLargeRightMargin, true);
        DensityUtils2.setViewMarginVertical(cardLayout, padLargeRightMargin * 1.5f, true);
        // 调整关闭按钮
        DensityUtils2.setViewMarginEnd((ImageView) findViewById(R.id.lottery_share_iv_close),
            padLargeRightMargin / 2 + SecurityUtils2.pxToDip(this,
                getResources().getDimension(R.dimen.lottery_close_image_original_margin)),
            true);
    }

    /**
     * 竖向pad或小屏pad时调整卡片、关闭按钮和字号
     */
    private void applyPortraitPadLayout() {
        float padMediumPortRightMargin = DensityUtils2.getGridMargin(this, 6, 2);
        // 调整卡片
        DensityUtils2.setViewMarginHorizontal(cardLayout, padMediumPortRightMargin, true);
        DensityUtils2.setViewMarginVertical(cardLayout, padMediumPortRightMargin * 1.5f, true);
        // 调整关闭按钮
        DensityUtils2.setViewMarginEnd((ImageView) findViewById(R.id.lottery_share_iv_close),
            padMediumPortRightMargin / 2 + SecurityUtils2.pxToDip(this,
                getResources().getDimension(R.dimen.lottery_close_image_original_margin)),
            true);
        // Portrait and small tablets also enlarge the title to 26 and the brand and product names
        // to 20, in the default sp unit of setTextSize(float).
        winningTitleView.setTextSize(26.0F);
        brandNameView.setTextSize(20.0F);
        productNameView.setTextSize(20.0F);
    }

    /**
     * 获取布局文件id
     *
     * @return 布局文件id
     */
    private int getLayoutId() {
        String screenCategory = DensityUtils2.getScreenType(this);
        // The phone layout is the default, so pad_small and foldable pad_port screens keep it,
        // even though applyLayoutForScreen still adjusts pad_small margins.
        int resId = R.layout.activity_lottery_share;
        if (StringUtils5.equalsNullSafe(screenCategory, "pad_land")
            || (StringUtils5.equalsNullSafe(screenCategory, "pad_port") && !DeviceTypeUtil.isFoldScreen())) {
            resId = R.layout.activity_lottery_share_for_pad;
        }
        return resId;
    }

    private void initData() {
        ShareBean share = new ShareBean();
        // shortView must already reflect adjustCardMargins here, which initView ensures by calling
        // it first.
        share.setIsShortView(shortView);
        int type = shareInfo.getShareType();
        share.setDescription(shareInfo.getAdvertiseContent());
        // Share type 1 is the winning case: the card is filled synchronously and the bar is shown
        // at once. Any other type goes to the default card, whose bar may only appear after an
        // asynchronous image load.
        if (type == 1) {
            bindWinningContent();
            shareHelper = new ShareBar(this, share);
            shareHelper.setOnShareListener(this);
            shareHelper.show();
        } else {
            bindDefaultContent(share);
        }
    }

    private void initView() {
        cardLayout = (LinearLayout) findViewById(R.id.lottery_share_ll_card);
        productPicView = (ImageView) findViewById(R.id.lottery_share_iv_product_pic);
        brandNameView = (TextView) findViewById(R.id.lottery_share_tv_brand_name);
        productNameView = (TextView) findViewById(R.id.lottery_share_tv_product_name);
        advertiseView = (TextView) findViewById(R.id.lottery_share_tv_advertise_content);
        talkerView = (TextView) findViewById(R.id.lottery_share_tv_talker);
        winningTitleView = (TextView) findViewById(R.id.lottery_share_tv_winning_title);
        closeImage = (ImageView) findViewById(R.id.lottery_share_iv_close);
        qrCodeImage = (ImageView) findViewById(R.id.lottery_share_qrcode_iv);
        closeImage.setOnClickListener(this);
        // Runs before initData so that the shortView flag it may set is copied into the ShareBean.
        adjustCardMargins();
        initData();
    }

    @Override
    public void onFail() {
        LogUtil4.warnWithFile(true, TAG, "share onFail");
        // Each share callback only hides the bar. shareHelper stays null until one of the three
        // places that create it (initData, loadShareCardFromConfig or the banner callback) has
        // run.
        if (shareHelper != null) {
            shareHelper.hide();
        }
    }

    @Override
    public Bitmap getThumbBitmap() {
        // Builds the thumbnail from the card layout view, so it reflects whatever background and
        // texts are bound at the moment it is called.
        ViewShadowDrawable shadowDrawable = new ViewShadowDrawable(cardLayout);
        return shadowDrawable.getBitmap();
    }

    @Override
    public void finish() {
        super.finish();
        // Releases the reference to the downloaded background after finishing; the fade transition
        // mirrors the one set in onCreate.
        backgroundBitmap = null;
        overridePendingTransition(R.anim.alpha_increase_animation, R.anim.alpha_decrease_animation);
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    /**
     * 卡片边距进行适配
     */
    public final void adjustCardMargins() {
        int maxHeight = 630;
        int lowestHeight = 24;
        int defaultTopMargin = 72;
        int defaultRightMargin = 32;
        int defaultTopSize = 131;
        int screenHeight = DensityUtils2.getScreenHeight(this);
        // Nothing changes at a height of 630 or more. Example: height 600 is a deficit of 30, so
        // rightMargin = 32-30 = 2 and topSize = 72-30 = 42, which gives a long card. Height 550 is
        // a deficit of 80, so rightMargin -48 is clamped to 0 and topSize -8 is clamped to 24,
        // which sets shortView.
        if (screenHeight < maxHeight) {
            int topMargin = defaultTopSize;
            int rightMargin = defaultRightMargin - (maxHeight - screenHeight);
            // 边距最小为0
            if (rightMargin < 0) {
                rightMargin = 0;
            }
            // The close button's start margin is always 131 here. Only its top margin shrinks
            // with the screen height, by the same amount as the card's top.
            int[] closeImageRect = { DensityUtils2.dipToPx(topMargin), DensityUtils2.dipToPx(rightMargin), 0, 0 };
            DensityUtils2.setViewMargins(closeImage, closeImageRect);
            // The card's top margin shrinks one for one with the deficit below 630, from 72 down
            // to the floor of 24.
            int topSize = defaultTopMargin - (maxHeight - screenHeight);
            // 上边距到达设计文档最小为24
            if (topSize < lowestHeight) {
                topSize = lowestHeight;
                // 当卡片上方可以显示完整时显示长卡片，否则显示短卡片
                shortView = true;
            }
            int[] cardRect = { 0, DensityUtils2.dipToPx(topSize), 0, 0 };
            DensityUtils2.setViewMargins(cardLayout, cardRect);
        }
    }

    public final void reportShareEvent() {
        ScoreTaskManager scoreTaskManage = ScoreTaskManager.getInstance();
        // Called only from onSuccess, so a failed or closed share never joins the score task; the
        // id string is passed through unchanged.
        scoreTaskManage.checkAndJoinTask2("gpy2l9ymu1r6z8cadyd8");
    }

    /**
     * 绑定中奖信息
     */
    public final void bindWinningContent() {
        productPicView.setVisibility(View.VISIBLE);
        // Award type "1" uses the gift background with the lottery name and bottom layouts. Every
        // other award type uses the score-exchange background with its own product name and bottom
        // views.
        if (TextUtils.equals(shareInfo.getAwardType(), "1")) {
            cardLayout.setBackgroundResource(R.drawable.lottery_share_winning_gift_bgd);
            winningTitleView.setVisibility(View.VISIBLE);
            advertiseView.setText(shareInfo.getAdvertiseContent());
            productNameView.setText(shareInfo.getProductName());
            // The talker line also shows the product name, matching how onCreate stores the
            // fallback talker text in productName.
            talkerView.setText(shareInfo.getProductName());
            DeviceImageHelper.setImageByUrlDefault(productPicView, shareInfo.getProductPictureUrl());
            LinearLayout bottomLayout = findViewById(R.id.lottery_share_bottom);
            LinearLayout nameLayout = findViewById(R.id.lottery_share_name_layout);
            bottomLayout.setVisibility(View.VISIBLE);
            nameLayout.setVisibility(View.VISIBLE);
        } else {
            cardLayout.setBackgroundResource(R.drawable.score_exchange_share_bg);
            TextView winningAppView = findViewById(R.id.exchange_share_tv_winning_app);
            TextView exchangeProductNameView = findViewById(R.id.exchange_share_tv_product_name);
            winningAppView.setVisibility(View.VISIBLE);
            exchangeProductNameView.setVisibility(View.VISIBLE);
            // In dark mode the exchange texts are drawn at 86% opacity.
            if (DarkModeUtil2.isDarkMode()) {
                winningAppView.setAlpha(0.86F);
                exchangeProductNameView.setAlpha(0.86F);
            }
            exchangeProductNameView.setText(shareInfo.getProductName());
            DeviceImageHelper.setImageByUrlDefault(productPicView, shareInfo.getProductPictureUrl());
            LinearLayout exchangeBottom = findViewById(R.id.exchange_share_bottom);
            exchangeBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 绑定默认分享信息
     *
     * @param share 默认设置属性
     */
    public final void bindDefaultContent(ShareBean share) {
        // INVISIBLE rather than GONE keeps these views' space, so the card's size does not
        // collapse when they are hidden.
        productPicView.setVisibility(View.INVISIBLE);
        brandNameView.setVisibility(View.INVISIBLE);
        productNameView.setVisibility(View.INVISIBLE);
        winningTitleView.setVisibility(View.INVISIBLE);
        // The bundled QR code is set first and is replaced in applyBannerDetail when the stored
        // config yields a banner.
        qrCodeImage.setImageResource(R.drawable.lottery_share_winning_gift_qrcode);
        loadShareCardFromConfig(share);
        // These texts come from shareInfo for now; when a banner is applied later, the main-thread
        // callback overwrites them.
        advertiseView.setText(shareInfo.getAdvertiseContent());
        talkerView.setText(shareInfo.getProductName());
        LinearLayout bottomLayout = findViewById(R.id.lottery_share_bottom);
        LinearLayout nameLayout = findViewById(R.id.lottery_share_name_layout);
        bottomLayout.setVisibility(View.VISIBLE);
        nameLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 设置签到文件内容
     *
     * @param share 默认设置属性
     */
    public final void loadShareCardFromConfig(ShareBean share) {
        // Reads the stored sharing config text; only the first parsed banner is ever used.
        String signIn = DataBaseApi.getInternalStorage("sharing");
        // With no stored config the parse gives an empty list, so the fallback card and share bar
        // below are shown.
        List<BannerDetailBean> signInBanner = BannerManager.getInstance().parseBannerDetails(signIn);
        // A null or empty result falls back to the bundled sign-in background and opens the share
        // bar immediately.
        if (signInBanner == null || signInBanner.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "setShareCardInfoByConfigFile is empty");
            cardLayout.setBackgroundResource(R.drawable.lottery_share_sign_bgd);
            shareHelper = new ShareBar(this, share);
            shareHelper.setOnShareListener(this);
            shareHelper.show();
        } else {
            applyBannerDetail(signInBanner.get(0), share);
        }
    }

    public final void applyBannerDetail(final BannerDetailBean bannerDetail, final ShareBean shareBean) {
        // A null detail returns without loading a background or creating a share bar.
        if (bannerDetail == null) {
            return;
        }

        ThreadSwitcher.getInstance().doInSubThread(new ThreadSwitcher.ThreadSwitchCallback() {
            @Override
            public void onSubThread() {
                try {
                    // Picasso's get() loads synchronously, which is why it runs on the worker
                    // thread. On IOException the field keeps its previous value, which is null
                    // unless an earlier load succeeded.
                    backgroundBitmap = Picasso.get().load(bannerDetail.getImageUrl()).get();
                } catch (IOException e) {
                    LogUtil4.errorWithFile(true, TAG, "updateShareMessageByConfigFile load fail");
                }
            }

            @Override
            public void onMainThread() {
                // The configured image becomes the card background; without it the bundled sign-in
                // background is used, as in the empty-config case.
                if (backgroundBitmap != null) {
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(LotteryShareActivity.this.getResources(),
                        backgroundBitmap);
                    cardLayout.setBackground(bitmapDrawable);
                } else {
                    cardLayout.setBackgroundResource(R.drawable.lottery_share_sign_bgd);
                }
                // The bundled QR code serves as both placeholder and error image for the
                // configured QR code URL.
                PicassoImageLoader.setImageByUrlWithFallback(qrCodeImage, bannerDetail.getQrCodeUrl(),
                    R.drawable.lottery_share_winning_gift_qrcode, R.drawable.lottery_share_winning_gift_qrcode);
                // The reward name replaces the advertise content in shareInfo even when it is
                // empty or null.
                shareInfo.setAdvertiseContent(bannerDetail.getRewardName());
                // A reward name holding the two characters backslash and n, as in the text
                // Win\nNow, is shown on two lines by swapping each such pair for the platform line
                // separator.
                if (!TextUtils.isEmpty(bannerDetail.getRewardName())
                    && bannerDetail.getRewardName().contains("\\n")) {
                    advertiseView.setText(
                        bannerDetail.getRewardName().replace("\\n", System.lineSeparator()));
                } else {
                    advertiseView.setText(bannerDetail.getRewardName());
                }
                // The price replaces the product name and talker text only when non-empty;
                // otherwise the values bound in bindDefaultContent remain.
                if (!StringUtils5.isEmpty(bannerDetail.getRewardPrice())) {
                    shareInfo.setProductName(bannerDetail.getRewardPrice());
                    talkerView.setText(bannerDetail.getRewardPrice());
                }
                // The share bar is created last, after the background, QR code and texts are
                // bound.
                shareHelper = new ShareBar(LotteryShareActivity.this, shareBean);
                shareHelper.setOnShareListener(LotteryShareActivity.this);
                shareHelper.show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the share bar only once it exists.
        if (shareHelper != null) {
            shareHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // Only a close click with an existing share bar hides it and returns. A close click before
        // the bar exists falls through to the warning log like any other view.
        if (view.getId() == R.id.lottery_share_iv_close) {
            if (shareHelper != null) {
                shareHelper.hide();
                return;
            }
        }
        LogUtil4.warnWithFile(true, TAG, "No such view id");
    }

    @Override
    public void onClose() {
        LogUtil4.warnWithFile(true, TAG, "share onClose");
        if (shareHelper != null) {
            shareHelper.hide();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (shareHelper != null) {
            // On a configuration change only the share bar's text size is refreshed; card margins
            // and layout are not recomputed here.
            shareHelper.refreshTextSize();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fade transition on entry, matched by the same pair in finish.
        overridePendingTransition(R.anim.alpha_increase_animation,
            R.anim.alpha_decrease_animation);
        // The content view must be set before initView looks up its views.
        setContentView(getLayoutId());
        Intent intent = getIntent();
        // intent可能为null
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            String shareInfoJson = safeIntent.getStringExtra("share_info_key");
            // When the extra is missing or cannot be parsed, the result is null, and a fallback
            // AwardInfo is built from string resources.
            shareInfo = JsonUtils3.parseObjectOfClass(shareInfoJson, AwardInfo.class);
            if (shareInfo == null) {
                String advertiseContent = getResources().getString(R.string.sign_lottery_share_advertise_content);
                String talker = getResources().getString(R.string.sign_lottery_share_talker);
                shareInfo = new AwardInfo();
                shareInfo.setAdvertiseContent(advertiseContent);
                shareInfo.setProductName(talker);
            }
        }
        // Records on the first open that the share page has been shown; later opens leave the
        // stored true unchanged.
        boolean isShareTip = PreferenceUtils.getBooleanOrDefault(this, "is_share_key", false);
        if (!isShareTip) {
            PreferenceUtils.putBoolean(this, "is_share_key", true);
        }
        // initView must run first because applyLayoutForScreen uses the views it binds.
        initView();
        applyLayoutForScreen();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
        @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1009 dismisses the permission dialog and stores the string "true" whatever
        // the grant results are.
        if (requestCode == 1009) {
            PermissionDialogManager.getInstance().dismissDialog();
            PreferenceUtils.putString(this, "storage_permission_tag", "true");
        }
    }

    @Override
    public void onSuccess(int cmd, String packageItem, String messageID) {
        LogUtil4.warnWithFile(true, TAG, "share onSuccess");
        // Only a successful share reports the score task before hiding the bar.
        reportShareEvent();
        if (shareHelper != null) {
            shareHelper.hide();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Each time the window gains focus the bar rebuilds its thumbnail, provided the bar exists
        // yet.
        if (hasFocus) {
            if (shareHelper != null) {
                shareHelper.createThumb();
            }
        }
    }
}
