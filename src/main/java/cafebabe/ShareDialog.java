/*
 * Shows a full-screen share sheet for one ShareBean, with buttons to send to WeChat friends or
 * Moments, copy the link, open it in a browser, complain, or mark it disliked. Building the dialog
 * copies the bean's ids and then gives title, description, url and thumbnail to the shared
 * WeixinShareHelper. This happens either at once or after Glide loads and shrinks the thumbnail,
 * in which case a Handler message passes the data on. The window and system bars are then styled,
 * a landscape or portrait layout is inflated, labels are filled, and options that the flags or
 * account state rule out are hidden. Clicks are dispatched by view id, and share results come back
 * through ShareCallback, which posts an event and dismisses the dialog.
 */
package cafebabe;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeservice.model.ShareBean;
import com.huawei.smarthome.local.complainreport.activity.ComplainWebViewActivity;
import com.huawei.smarthome.operation.R;

public class ShareDialog extends Dialog implements View.OnClickListener {
    public static final String TAG = "scb";

    /**
     * One helper shared by every ShareDialog; initShareData sets it to the WeixinShareHelper
     * singleton, and both the handler and the share buttons call through it.
     */
    public static volatile WeixinShareHelper shareManager = null;

    private static final int MSG_ID_SETTHUMB = 10001;

    /**
     * Passed to every share and copy call; it stays 0 unless it is set from outside this class.
     */
    public int shareMode;

    public String contentTitle;

    public String authorId;

    public View dislikeView;

    public String author;

    public boolean showBrowserOption;

    public boolean showComplainOption;

    public boolean showDislikeOption;

    public String title;

    public String description;

    public String url;

    public Bitmap thumb;

    public ShareCallback callback;

    public String contentId;

    public ShareBean shareBean;

    public Activity activity;

    /**
     * Built without a Looper argument, so it runs on the looper of the thread that builds the
     * dialog. Any message, whatever its id, pushes the current title, description, url and thumb
     * to shareManager.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            shareManager.setShareData(title, description, url, thumb);
        }
    };

    /**
     * Instantiates a new Share dialog.
     *
     * @param activity context
     */
    public ShareDialog(@NonNull Activity activity, ShareBean shareBean, boolean showBrowserOption, boolean showComplainOption,
        boolean showDislikeOption) {
        super(activity, R.style.Custom_Dialog_Style);
        this.activity = activity;
        this.shareBean = shareBean;
        this.showBrowserOption = showBrowserOption;
        this.showComplainOption = showComplainOption;
        this.showDislikeOption = showDislikeOption;
        // With a null bean, the ids stay null and initShareData returns early, so callback,
        // shareManager, title, url and thumb stay unset. Taps on the share buttons then fall
        // through to the final dismiss branch.
        if (shareBean != null) {
            this.contentId = shareBean.getContentId();
            this.contentTitle = shareBean.getContentTitle();
            this.author = shareBean.getAuthor();
            this.authorId = shareBean.getAuthorId();
        }
        // Runs after every field is set, because initShareData reads shareBean and initContentView
        // reads the three option flags.
        init(activity);
    }

    public final void loadThumb(String thumbPath) {
        // The Glide load only starts while the activity is alive; otherwise thumb stays null and
        // no share data is pushed.
        if (this.activity != null && !this.activity.isDestroyed()) {
            Glide.with(this.activity).asBitmap().load(thumbPath).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // The copy gives an immutable ARGB_8888 bitmap, which extractThumbnail scales
                    // and center-crops to 200 × 200 before the handler message pushes it.
                    ShareDialog.this.thumb = resource.copy(Bitmap.Config.ARGB_8888, false);
                    ShareDialog.this.thumb = ThumbnailUtils.extractThumbnail(ShareDialog.this.thumb, 200, 200);
                    ShareDialog.this.handler.sendEmptyMessage(MSG_ID_SETTHUMB);
                }
            });
        }
    }

    /**
     * 设置不喜欢按钮的可见性
     *
     * @param show 为true时隐藏按钮，否则显示
     */
    public void setDislikeVisibility(boolean show) {
        // Does nothing until initContentView has looked up dislikeView.
        if (this.dislikeView != null) {
            if (show) {
                this.dislikeView.setVisibility(View.GONE);
            } else {
                this.dislikeView.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void init(Context context) {
        initShareData(context);
        initWindow(context);
    }

    public final void initShareData(Context context) {
        if (this.shareBean == null) {
            return;
        }
        // WeChat registration uses the application context rather than the activity.
        WeixinShareHelper.getInstance().registerWeChat(context.getApplicationContext());
        this.callback = new ShareCallback();
        this.shareManager = WeixinShareHelper.getInstance();
        this.title = shareBean.getTitle();
        this.description = shareBean.getDescription();
        this.url = shareBean.getUrl();
        this.thumb = shareBean.getThumb();
        String thumbPath = shareBean.getThumbPath();

        // A bitmap in the bean wins. Only when it is missing and a path exists is the push
        // deferred to the Glide callback; with neither, the data is pushed at once with a null
        // thumb.
        if (this.thumb == null && thumbPath != null) {
            loadThumb(thumbPath);
        } else {
            this.shareManager.setShareData(title, description, url, thumb);
        }
    }

    public final void initWindow(Context context) {
        // isDark is true outside night mode, and in that case setStatusBarStyle adds the
        // light-status-bar flag, which draws dark icons on a light bar.
        boolean isDark = !((context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
            == Configuration.UI_MODE_NIGHT_YES);
        setStatusBarStyle(isDark);
        initContentView();

        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window == null) {
            return;
        }
        // Clearing the decor padding lets the MATCH_PARENT size below cover the screen edge to
        // edge.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        if (lp == null) {
            return;
        }
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        // This adds to the flags set by setStatusBarStyle, so the light-status-bar flag from that
        // call is kept here.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Together with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, a transparent navigation bar lets the
        // dialog content show through it.
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    /**
     * 限制share弹窗的字体缩放比例不超过2
     */
    public final void adjustFontScale() {
        if (activity == null || activity.getResources() == null) {
            return;
        }
        Configuration configuration = activity.getResources().getConfiguration();
        if (configuration == null) {
            return;
        }
        // Caps the scale at 2, so a system scale of 3.0 becomes 2.0 while 1.3 is kept.
        // scaledDensity is then rebuilt from it, for example density 3.0 × 2.0 = 6.0, and both
        // values are written into the activity's Resources.
        configuration.fontScale = Math.min(LanguageUtil.getSystemFontScale(), 2);
        DisplayMetrics metrics = new DisplayMetrics();
        if (activity.getWindowManager() == null || activity.getWindowManager().getDefaultDisplay() == null) {
            return;
        }
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        activity.getResources().updateConfiguration(configuration, metrics);
    }

    @Override
    @HAInstrumented
    public void onClick(View v) {
        // A null view is only reported to instrumentation, and nothing else runs.
        if (v == null) {
            ViewClickInstrumentation.clickOnView(v);
            return;
        }
        int id = v.getId();
        // Share types 1 and 2 are the codes that ShareCallback.onSuccess maps to the friend and
        // Moments reports.
        if (id == R.id.iv_share_weixin && this.shareBean != null) {
            shareManager.shareWithReport(1, callback, shareMode, this.contentId,
                this.author);
        } else if (id == R.id.iv_share_moments && this.shareBean != null) {
            shareManager.shareWithReport(2, callback, shareMode, this.contentId,
                this.author);
        } else if (id == R.id.iv_share_copy_url && this.shareBean != null) {
            shareManager.copyLink(callback, false, shareMode, this.contentId,
                this.author);
        } else if (id == R.id.iv_share_browser_url && url != null) {
            // The url is non-null here; only
            // ActivityNotFoundException is caught.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                ActivityInstrumentation.instrumentStartActivity(intent);
                activity.startActivity(intent);
                // The browser event is posted only after startActivity returns without throwing;
                // the dialog stays open.
                if (this.shareBean != null) {
                    reportShareEvent("在浏览器打开", this.shareBean.getContentId());
                }
            } catch (ActivityNotFoundException exp) {
                LogUtil4.errorWithFile(true, TAG, "Not find target activity!");
            }
        } else if (id == R.id.iv_share_complain_url) {
            // A complain tap opens the page and posts a share event and a complain report, but
            // leaves the dialog open.
            openComplainPage();
            if (this.shareBean != null) {
                reportShareEvent("投诉举报", this.shareBean.getContentId());
            }
            SwitchStatusReporter.reportComplain("0", this.title, this.contentId);
        } else if (id == R.id.iv_share_dislike_url) {
            if (this.shareBean != null) {
                // A type containing "video" picks the video toast, and any other type, empty
                // included, picks the graphic toast; the dialog closes even with no bean.
                String type = shareBean.getType();
                if (!TextUtils.isEmpty(type) && type.contains("video")) {
                    ToastUtil.showShortToastById(R.string.discovery_reduce_recommendations_for_video);
                } else {
                    ToastUtil.showShortToastById(R.string.discovery_reduce_recommendations_for_graphic);
                }
            }
            dismiss();
        } else if (id == R.id.share_dialog_content_view) {
            dismiss();
        } else {
            dismiss();
        }
        // Each handled click is reported to instrumentation after its action has run.
        ViewClickInstrumentation.clickOnView(v);
    }

    public final void initContentView() {
        // The font cap applies only in portrait, and it runs before setContentView so that it is
        // in place before the layout inflates.
        if (LayoutSizeUtil.isScreenLandscape(activity)) {
            setContentView(R.layout.dialog_share_landscape);
        } else {
            adjustFontScale();
            setContentView(R.layout.dialog_share);
        }
        // Must follow setContentView, because it looks up views in the layout just set.
        setTextViews();
        findViewById(R.id.share_dialog_content_view).setOnClickListener(this);
        findViewById(R.id.iv_share_weixin).setOnClickListener(this);
        findViewById(R.id.iv_share_moments).setOnClickListener(this);
        findViewById(R.id.iv_share_copy_url).setOnClickListener(this);
        View viewBrowser = findViewById(R.id.iv_share_browser_url);
        View viewComplain = findViewById(R.id.iv_share_complain_url);
        // Hidden options get no click listener, so they never reach onClick.
        if (!this.showBrowserOption) {
            viewBrowser.setVisibility(View.GONE);
        } else {
            viewBrowser.setOnClickListener(this);
        }
        if (!this.showComplainOption) {
            viewComplain.setVisibility(View.GONE);
        } else {
            viewComplain.setOnClickListener(this);
        }
        dislikeView = findViewById(R.id.iv_share_dislike_url);

        // The dislike option appears only when its flag is set, the account is logged in, the age
        // range tag is empty or parses to 0, and at least one of the two recommendation switches
        // is on. For example, a logged-in user with both switches off never sees it.
        boolean isSwitchOff = true;
        String ageRangeTag =
            DataBaseApi.getInternalStorage("current_hw_account_service_age_range");
        boolean isDiscoverySwitchOn = DiscoveryUiUtil.isRecommendationSwitchOn();
        boolean isSettingSwitchOn =
            SharedPrefsHelper2.getBooleanOrDefault(activity, "isSwitchState",
                false);
        if (isDiscoverySwitchOn || isSettingSwitchOn) {
            isSwitchOff = false;
        }
        boolean isUnderATAge = !TextUtils.isEmpty(ageRangeTag) && CommonUtils2.parseInt(ageRangeTag) != 0;
        if (this.showDislikeOption && HmsAccountManager.isLoggedIn() && !isUnderATAge && !isSwitchOff) {
            dislikeView.setOnClickListener(this);
        } else {
            dislikeView.setVisibility(View.GONE);
        }

    }

    public final void setTextViews() {
        // Landscape uses separate label views. In portrait, the six icon views are used as the
        // labels instead, so those ids must be TextViews there or the casts throw
        // ClassCastException.
        TextView shareWeChat = (TextView) findViewById(R.id.share_wechat);
        TextView shareMoments = (TextView) findViewById(R.id.share_moments);
        TextView shareCopy = (TextView) findViewById(R.id.share_copy_link);
        TextView shareBrowser = (TextView) findViewById(R.id.share_open_browser);
        TextView shareComplain = (TextView) findViewById(R.id.share_report);
        TextView shareDislike = (TextView) findViewById(R.id.share_dislike);
        if (!LayoutSizeUtil.isScreenLandscape(activity)) {
            shareWeChat = (TextView) findViewById(R.id.iv_share_weixin);
            shareMoments = (TextView) findViewById(R.id.iv_share_moments);
            shareCopy = (TextView) findViewById(R.id.iv_share_copy_url);
            shareBrowser = (TextView) findViewById(R.id.iv_share_browser_url);
            shareComplain = (TextView) findViewById(R.id.iv_share_complain_url);
            shareDislike = (TextView) findViewById(R.id.iv_share_dislike_url);
        }
        // 分享至微信
        String weChat = AppGlobals.getString3(R.string.sign_lottery_share_weixin_chat);
        // 分享至朋友圈
        String moments = AppGlobals.getString3(R.string.share_moments_1);
        // 复制网址
        String copyUrl = AppGlobals.getString3(R.string.share_copy_url);
        // 在浏览器中打开
        String openInBrowser = AppGlobals.getString3(R.string.share_open_in_browser_url);
        // 投诉举报
        String complain = AppGlobals.getString3(R.string.complain_title);
        // 不喜欢
        String dislike = AppGlobals.getString3(R.string.share_dislike);
        shareWeChat.setText(weChat);
        shareMoments.setText(moments);
        shareCopy.setText(copyUrl);
        shareBrowser.setText(openInBrowser);
        shareComplain.setText(complain);
        shareDislike.setText(dislike);

    }

    public final void openComplainPage() {
        // Does nothing when either the activity or the bean is null.
        if (this.activity != null && this.shareBean != null) {
            Intent intent = new Intent(activity, ComplainWebViewActivity.class);
            intent.putExtra("contentTitle",
                "发现_" + this.shareBean.getTitle());
            intent.putExtra("contentId", this.shareBean.getContentId());
            // contentCDN carries the share url taken from the bean during initShareData.
            intent.putExtra("contentCDN", this.url);
            // 视频4  图文5
            String type = this.shareBean.getType();
            // Any type containing "video" counts as video, and an empty or null type falls to the
            // other source value.
            if (!TextUtils.isEmpty(type) && type.contains("video")) {
                intent.putExtra("complainSource", "4");
            } else {
                intent.putExtra("complainSource", "5");
            }
            try {
                ActivityInstrumentation.instrumentStartActivity(intent);
                activity.startActivity(intent);
            } catch (ActivityNotFoundException exp) {
                LogUtil4.errorWithFile(true, TAG, "ComplainWebViewActivity : not found activity");
            }
        }
    }

    public final void reportShareEvent(String type, String contentId) {
        // The content id goes under both share_content_id and contentId, next to the title, author
        // id and author copied in the constructor.
        Bundle bundle = new Bundle();
        bundle.putString("share_type", type);
        bundle.putString("share_content_id", contentId);

        bundle.putString("contentId", contentId);
        bundle.putString("contentTitle", this.contentTitle);
        bundle.putString("authorId", this.authorId);
        bundle.putString("author", this.author);

        EventBus4.post(new EventBus4.Event2("event_share_success", bundle));
    }

    public final void setStatusBarStyle(boolean isBlackStyle) {
        // Replaces the decor view's whole system UI visibility. initWindow later ORs more flags
        // onto this value, so this call must come before that.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int visibility;
        if (isBlackStyle) {
            visibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            visibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        window.getDecorView().setSystemUiVisibility(visibility);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /**
     * 分享结果回调
     */
    public class ShareCallback implements ShareResultListener {
        @Override
        public void onSuccess(int shareType, String shareUrl, String extendUrl) {
            switch (shareType) {
                case 1:
                    reportShareEvent("微信好友", shareUrl);
                    break;
                case 2:
                    reportShareEvent("朋友圈", shareUrl);
                    break;
                case 3:
                    reportShareEvent("复制链接", shareUrl);
                    break;
                default:
                    break;
            }
            dismiss();
        }

        @Override
        public void onShareFailed() {
            // A failure posts an event with no bundle and also closes the dialog.
            EventBus4.post(new EventBus4.Event2("event_share_fail"));
            dismiss();
        }
    }
}
