/*
 * Shows a bottom share sheet with WeChat friend, Moments and copy-link targets, and hands the
 * chosen action to the shared WeixinShareHelper instance. onCreate runs initData, which gathers
 * title, description, URL and thumbnail from the intent extras, and then initDialog, which builds
 * and shows the dialog. When no bitmap extra arrives, the thumbnail is downloaded on a thread pool
 * and shrunk to 200x200 before it becomes share data. Each click first refreshes the share source
 * and content id from the intent, then calls the helper with a listener. That listener posts a
 * success or failure event and closes the activity.
 */
package com.huawei.smarthome.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import cafebabe.BundleReader;
import cafebabe.EventBus4;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.ThreadPoolUtils2;
import cafebabe.TypeConverter;
import cafebabe.WeixinShareHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * 分享弹框
 *
 */
public class ShareActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "ShareActivity";
    /**
     * Static so that the static shareWithBitmap can reach it; initData assigns it before any
     * thumbnail fetch is submitted, so the fetch callback finds it set.
     */
    public static volatile WeixinShareHelper shareManager;
    public Dialog shareDialog;
    public View dialogView;
    /**
     * Created in initData before the intent is checked, so clicks have a listener even when the
     * extras are missing.
     */
    public ShareResultListener resultListener;
    /**
     * Refreshed by parseShareFrom from the "share_content_id" extra on every click.
     */
    public String shareContentId;
    public String shareAuthor;
    /**
     * 2 for encyclopedia, 1 for hot events, 0 for a normal share; when only the discover-video
     * flag is set it keeps its previous value, which starts at 0.
     */
    public int shareFrom;

    /**
     * Receives share outcomes from the helper, republishes them on EventBus4 and closes this
     * activity.
     */
    public class ShareResultListener implements cafebabe.ShareResultListener {
        @Override
        public void onSuccess(int shareType, String contentId, String shareUserId) {
            Bundle bundle = new Bundle();
            // Codes 1 and 2 match what onClick passes to shareWithReport; any code other than 1 to
            // 3 leaves "share_type" out of the event bundle.
            switch (shareType) {
                case 1:
                    bundle.putString("share_type", "\u5fae\u4fe1\u597d\u53cb");
                    break;
                case 2:
                    bundle.putString("share_type", "\u670b\u53cb\u5708");
                    break;
                case 3:
                    bundle.putString("share_type", "\u590d\u5236\u94fe\u63a5");
                    break;
                default:
                    break;
            }
            bundle.putString("share_content_id", contentId);
            bundle.putString("share_author", shareUserId);
            EventBus4.post(new EventBus4.Event2("event_share_success", bundle));
            // The activity goes away only once a result arrives, because dismissing the dialog in
            // onClick does not finish it.
            ShareActivity.this.finish();
        }

        @Override
        public void onFailure() {
            EventBus4.post(new EventBus4.Event2("event_share_fail"));
            ShareActivity.this.finish();
        }
    }

    /**
     * Needs dialogView to be inflated before setContentView. If no inflater is returned,
     * shareDialog stays null.
     */
    private void initDialog() {
        Object service = getSystemService("layout_inflater");
        LayoutInflater layoutInflater = TypeConverter.castTo(service, LayoutInflater.class);
        if (layoutInflater == null) {
            return;
        }
        initDialogView(layoutInflater);
        shareDialog = new Dialog(this, R.style.Custom_Dialog_Style);
        // A touch outside the sheet cancels the dialog, and the cancel listener then finishes the
        // activity.
        shareDialog.setCanceledOnTouchOutside(true);
        shareDialog.setContentView(dialogView, new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Position and width are set before show so they apply on the first display.
        adjustDialogWindow(shareDialog.getWindow());
        try {
            // isFinishing is true when onCreate already called finish for the global region, so no
            // dialog is shown then. A RuntimeException from show is logged rather than crashing
            // the activity.
            if (!isFinishing()) {
                shareDialog.show();
            }
        } catch (RuntimeException e) {
            LogUtil4.error(true, TAG, "initDialog Exception");
        }
        shareDialog.setOnCancelListener(dialog -> onDialogCancel(dialog));
    }

    /**
     * Receives the async fetch result as Object. null, from a failed download, or any non-Bitmap
     * is dropped, so no share data is set from this path.
     */
    public static void shareWithBitmap(String title, String description, String url, Object bitmap) {
        if (!(bitmap instanceof Bitmap)) {
            return;
        }
        shareManager.setShareData(title, description, url, (Bitmap) bitmap);
    }

    private void initData() {
        // Registers with the application context rather than the activity.
        WeixinShareHelper.getInstance().registerWeChat(getApplicationContext());
        resultListener = new ShareResultListener();
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil4.warn(true, TAG, "initData intent is invalid");
            return;
        }
        Bundle bundle = new SafeIntent(intent).getExtras();
        if (bundle == null) {
            return;
        }
        BundleReader reader = new BundleReader(bundle);
        final Bitmap bitmap;
        // Below API 33 the untyped getParcelable is used; from API 33 the class-checked variant is
        // used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            bitmap = (Bitmap) reader.getParcelable("bitmap");
        } else {
            bitmap = reader.getParcelableOfType("bitmap", Bitmap.class);
        }
        shareManager = WeixinShareHelper.getInstance();
        final String bitmapUrl = reader.getString("bitmap_url");
        final String title = reader.getString("title");
        final String description = reader.getString("description");
        final String url = reader.getString("url");
        // Without an inline bitmap, setShareData happens later, when the background fetch
        // completes.
        if (bitmap == null) {
            fetchAndShare(title, description, url, bitmapUrl);
        } else {
            shareManager.setShareData(title, description, url, bitmap);
        }
    }

    /**
     * fetchThumbnail runs as the callable and its result is passed to shareWithBitmap, so the
     * network work stays off the calling thread.
     */
    public final void fetchAndShare(final String title, final String description, final String url,
            final String bitmapUrl) {
        ThreadPoolUtils2.submitCallable(
                () -> fetchThumbnail(bitmapUrl),
                result -> shareWithBitmap(title, description, url, result)
        );
    }

    /**
     * Returns null for an empty URL, an IOException or an OutOfMemoryError.
     * BitmapFactory.decodeStream also yields null for data it cannot decode. try-with-resources
     * closes the stream on every path.
     */
    public final Bitmap downloadBitmap(final String bitmapUrl) {
        if (TextUtils.isEmpty(bitmapUrl)) {
            LogUtil4.warn(true, TAG, "getBitmap url is empty");
            return null;
        }
        try {
            try (InputStream inputStream = new URL(bitmapUrl).openConnection().getInputStream()) {
                return BitmapFactory.decodeStream(inputStream);
            }
        } catch (IOException exception) {
            LogUtil4.error(true, TAG, "getBitmap fail");
        } catch (OutOfMemoryError outOfMemoryError) {
            LogUtil4.error(true, TAG, "getBitmap OutOfMemoryError");
        }
        return null;
    }

    /**
     * When a language index is stored, the stored language name is used, falling back to the
     * system language if that name is empty. Otherwise the system locale context is used.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        if (LanguageUtil.isLanguageIndexSet()) {
            String lastLanguage = LanguageUtil.getLanguageName();
            if (TextUtils.isEmpty(lastLanguage)) {
                lastLanguage = LanguageUtil.getSystemLanguage();
            }
            super.attachBaseContext(LanguageUtil.getContextForLanguage(newBase, lastLanguage));
        } else {
            super.attachBaseContext(LanguageUtil.createSystemLocaleContext(newBase));
        }
    }

    public final void initDialogView(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(getResources().getLayout(R.layout.share_dialog), null);
        dialogView = view;
        // The sub-background colour is applied except on a landscape pad.
        if (!LayoutSizeUtil.isPadLandscape(this)) {
            dialogView.setBackgroundColor(ContextCompat.getColor(this, R.color.emui_color_subbg));
        }
        // The root view also routes taps to onClick, next to the three target icons below.
        dialogView.setOnClickListener(this);
        View viewWeiXin = dialogView.findViewById(R.id.iv_share_weixin);
        viewWeiXin.setOnClickListener(this);
        View viewMoments = dialogView.findViewById(R.id.iv_share_moments);
        viewMoments.setOnClickListener(this);
        View viewShareUrl = dialogView.findViewById(R.id.iv_share_copy_url);
        viewShareUrl.setOnClickListener(this);
    }

    /**
     * Returns false for a missing intent or when any of the three source flags equals the string
     * "true". For example, share_from_hot_events="true" gives false.
     */
    public final boolean isNormalShare() {
        Intent intent = getIntent();
        if (intent == null) {
            return false;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        return !(TextUtils.equals(
            safeIntent.getStringExtra("share_from_encyclopedia"), "true")
            || TextUtils.equals(
                safeIntent.getStringExtra("share_from_hot_events"), "true")
            || TextUtils.equals(
                safeIntent.getStringExtra("share_from_discover_video"), "true"));
    }

    /**
     * Converts to an immutable ARGB_8888 copy, then lets ThumbnailUtils scale and center-crop to
     * 200x200. For example, an 800x400 image is scaled to 400x200 and its middle 200x200 is kept.
     * Returns null when the download fails.
     */
    public final Object fetchThumbnail(final String bitmapUrl) throws Exception {
        Bitmap bitmap = downloadBitmap(bitmapUrl);
        if (bitmap == null) {
            return null;
        }
        bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        bitmap = ThumbnailUtils.extractThumbnail(
                bitmap,
                200,
                200);
        return bitmap;
    }

    public final void onDialogCancel(DialogInterface dialog) {
        finish();
    }

    /**
     * Every exit path, whether a result callback, a cancel or a content-view tap, goes through
     * here and gets the fade-out that pairs with the fade-in in onCreate.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.alpha_decrease_animation);
    }

    /**
     * A normal share on a landscape pad gets a bottom-end panel with a computed width and offsets.
     * Every other case gets a full-width bottom sheet with default padding.
     */
    public final void adjustDialogWindow(Window dialogWindow) {
        if (dialogWindow == null) {
            LogUtil4.warn(true, TAG, "dialogWindow param is invalid");
            return;
        }
        WindowManager.LayoutParams attr = dialogWindow.getAttributes();
        if (attr == null) {
            LogUtil4.warn(true, TAG, "attributes param is invalid");
            return;
        }
        if (isNormalShare() && LayoutSizeUtil.isPadLandscape(this)) {
            dialogWindow.setGravity(Gravity.BOTTOM | Gravity.END);
            DisplayMetrics metrics = LayoutSizeUtil.getWindowDisplayMetrics(dialogWindow);
            int screenHeight = metrics.heightPixels;
            // If the available width converts to 524 px, width is 500. With a 1600 px screen, y is
            // then (1600 - 2*500)/2 = 300.
            attr.width = LayoutSizeUtil.dpToPx(LayoutSizeUtil.getAvailableWidth(getApplicationContext(), 4, 1)) - 24;
            attr.x = LayoutSizeUtil.dpToPx(24.0F);
            attr.y = (screenHeight - 2 * attr.width) / 2;
        } else {
            dialogWindow.setGravity(Gravity.BOTTOM);
            LayoutSizeUtil.setPaddingDefault32(dialogView);
            attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        dialogWindow.setAttributes(attr);
    }

    /**
     * The encyclopedia flag is checked first, so it wins when both it and hot events are "true".
     */
    public final void parseShareFrom() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        if (TextUtils.equals(
            safeIntent.getStringExtra("share_from_encyclopedia"), "true")) {
            shareFrom = 2;
        } else if (TextUtils.equals(safeIntent.getStringExtra("share_from_hot_events"),
            "true")) {
            shareFrom = 1;
        } else if (isNormalShare()) {
            shareFrom = 0;
        } else {
            LogUtil4.warn(true, TAG, "shareFrom is error ");
        }
        Bundle bundle = safeIntent.getExtras();
        BundleReader reader = new BundleReader(bundle);
        shareContentId = reader.getString("share_content_id");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @HAInstrumented
    @Override
    public void onClick(View view) {
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int id = view.getId();
        // Runs before dispatch so shareFrom and shareContentId reflect the intent at click time.
        parseShareFrom();
        switch (id) {
            case R.id.iv_share_weixin:
                shareManager.shareWithReport(1, resultListener, shareFrom, shareContentId, shareAuthor);
                break;
            case R.id.iv_share_moments:
                shareManager.shareWithReport(2, resultListener, shareFrom, shareContentId, shareAuthor);
                break;
            case R.id.iv_share_copy_url:
                // The second argument is true for encyclopedia, hot-event and discover-video
                // shares.
                shareManager.copyLink(resultListener, !isNormalShare(), shareFrom, shareContentId, shareAuthor);
                break;
            case R.id.share_dialog_content_view:
                if (shareDialog != null) {
                    shareDialog.dismiss();
                    finish();
                }
                break;
            default:
                break;
        }
        // Dismissing the dialog after any click does not trigger the cancel listener. For the
        // share targets, the activity stays open until resultListener finishes it.
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Resets to the full-width bottom layout on every configuration change, including into pad
        // landscape.
        Window dialogWindow = shareDialog.getWindow();
        if (dialogWindow == null) {
            return;
        }
        WindowManager.LayoutParams attr = dialogWindow.getAttributes();
        if (attr == null) {
            return;
        }
        dialogWindow.setGravity(Gravity.BOTTOM);
        LayoutSizeUtil.setPaddingDefault32(dialogView);
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(attr);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fade-in entry, matching the fade-out in finish.
        overridePendingTransition(R.anim.alpha_increase_animation, 0);
        if (CustCommUtil.isGlobalRegion()) {
            finish();
        }
        // initData comes before initDialog so shareManager and resultListener exist before any
        // icon can be tapped.
        initData();
        initDialog();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
