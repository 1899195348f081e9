/*
 * Controls a bottom share bar laid over an activity. Construction inflates the bar hidden into the
 * activity's share_fl_content container, sets the share image path and binds the three buttons to
 * this listener. show slides the bar in and, when the animation ends, creates the thumbnail
 * through the ShareCallback. hide slides it out and finishes the activity. A click passes
 * throttle, listener and storage-permission checks before handleShareClick either shares the
 * ShareBean through WeixinShareHelper or saves the callback's bitmap to the media store, reporting
 * outcomes to analytics. setOnShareListener must be called before clicks or thumbnail creation do
 * anything.
 */
package cafebabe;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homecommon.ui.view.IconTextView;
import com.huawei.smarthome.homeservice.model.ShareBean;
import com.huawei.smarthome.operation.R;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.LinkedHashMap;

public class ShareBar implements View.OnClickListener {
    public static final String TAG = ShareBar.class.getSimpleName();
    /**
     * The permission list requested with request code 1009 when onClick finds storage permission
     * missing and a rationale is needed.
     */
    public static final String[] STORAGE_PERMISSIONS = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
    public final ViewGroup container;
    public final View actionBarView;
    @NonNull
    public final Activity activity;
    @NonNull
    public final ShareBean shareBean;
    /**
     * The button whose start margin the pad and foldable layout methods change. It is assigned in
     * bindClickListeners, so those methods must run after binding.
     */
    public IconTextView wechatButton;
    public ShareCallback shareListener;
    /**
     * The directory for the saved thumbnail file. It is set by initSharePath and used by
     * createThumb.
     */
    public String sharePath;
    /**
     * Created on first use in handleShareClick. A pending message 0 on it marks the 800 ms window
     * in which further share clicks are ignored.
     */
    public Handler clickHandler;

    /**
     * 微信分享浮层控制类
     *
     * @param activity 展示浮层的Activity
     * @param shareBean 微信分享数据
     */
    public ShareBar(@NonNull Activity activity, @NonNull ShareBean shareBean) {
        // With a null argument, all final fields stay null and nothing is inflated, bound or
        // added.
        if (activity == null || shareBean == null) {
            this.container = null;
            this.actionBarView = null;
            this.activity = null;
            this.shareBean = null;
            return;
        }
        this.activity = activity;
        this.shareBean = shareBean;
        // The bar is added to this container as its last child. The activity layout must therefore
        // contain share_fl_content.
        this.container = activity.findViewById(R.id.share_fl_content);
        this.actionBarView = LayoutInflater.from(activity).inflate(R.layout.dialog_share_action_bar, null);
        // A short view gets 8 dp of horizontal padding on each side of the bar.
        if (shareBean.getIsShortView()) {
            this.actionBarView.setPadding(LayoutSizeUtil.dpToPx(8.0F), 0,
                    LayoutSizeUtil.dpToPx(8.0F), 0);
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Full width, content height and bottom gravity pin the bar to the bottom of the
        // container. It starts GONE, so the first show passes the visibility check and animates.
        layoutParams.gravity = Gravity.BOTTOM;
        actionBarView.setVisibility(View.GONE);
        this.actionBarView.setLayoutParams(layoutParams);
        this.container.addView(this.actionBarView);
        // 初始化分享相关组件
        initSharePath();
        // Binding must come before applyPadLayout, which reads wechatButton; the field is null
        // until it is bound.
        bindClickListeners();
        applyPadLayout();
    }

    /**
     * 适配Pad布局
     */
    public final void applyPadLayout() {
        // Both pad categories apply the same 24 start margin. Any other category, including null,
        // leaves the margin as the layout set it.
        String screenCategory = LayoutSizeUtil.getScreenCategory(this.activity);
        if (StringUtils.equalsNullSafe(screenCategory, "pad_land")) {
            LayoutSizeUtil.setMarginStart(wechatButton, 24.0F, true);
        } else if (StringUtils.equalsNullSafe(screenCategory, "pad_port")) {
            LayoutSizeUtil.setMarginStart(wechatButton, 24.0F, true);
        }
    }

    /**
     * 根据屏幕展开状态刷新按钮边距
     */
    public void refreshTextSize() {
        // Only foldable devices adjust the margin here. On other devices this method does nothing.
        if (!DeviceTypeUtil.isFoldableDevice()) {
            return;
        }
        if (LayoutSizeUtil.isScreenSpreaded(activity)) {
            setLargeTextSize();
        } else {
            setSmallTextSize();
        }
    }

    /**
     * 设置较小的按钮边距
     */
    public final void setSmallTextSize() {
        // Uses the dimension resource value, already in pixels, as the start margin for the
        // folded state.
        float dp16 = activity.getResources().getDimension(R.dimen.lottery_dp_16);
        LayoutSizeUtil.setMarginStart(wechatButton, dp16, false);
    }

    /**
     * 设置较大的按钮边距
     */
    public final void setLargeTextSize() {
        // Same as the folded case, but uses the lottery_dp_32 dimension for the unfolded screen.
        float dp32 = activity.getResources().getDimension(R.dimen.lottery_dp_32);
        LayoutSizeUtil.setMarginStart(wechatButton, dp32, false);
    }

    /**
     * 获取根布局
     *
     * @return 根布局
     */
    public View getRootView() {
        return this.actionBarView;
    }

    /**
     * 分享上报
     *
     * @param type 分享方式
     * @param result 成功/失败
     */
    public final void reportShareResult(String type, String result) {
        // Both the type and the result must be non-empty; otherwise no event is sent.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        if (TextUtils.isEmpty(result)) {
            return;
        }
        final int eventSize = 10;
        LinkedHashMap<String, String> baseMap = new LinkedHashMap<>(eventSize);
        baseMap.put("key_lottery_share_type", type);
        baseMap.put("key_lottery_share_result", result);
        // The event goes through the activity on top of ActivityStackManager's stack, which need
        // not be this bar's activity.
        BiAnalyticsManager.getInstance(ActivityStackManager.getInstance().getCurrentActivity())
                .onEvent("key_result_of_share_lottery", baseMap);
    }

    /**
     * 缩略图已被回收时重新生成
     */
    public final void compressThumb() {
        Bitmap thumb = this.shareBean.getThumb();
        // The thumbnail is regenerated only when one exists and has been recycled. A null
        // thumbnail is left for createThumb. The replacement is the callback's bitmap scaled to
        // width 120.
        if (thumb == null || !thumb.isRecycled()) {
            return;
        }
        Bitmap drawBitmap = this.shareListener.getThumbBitmap();
        if (drawBitmap == null) {
            return;
        }
        Bitmap thumbBitmap = BitmapUtils2.scaleBitmapToWidth(drawBitmap, 120.0F);
        this.shareBean.setThumb(thumbBitmap);
    }

    /**
     * 分享浮层隐藏
     */
    public void hide() {
        animateHide(true);
    }

    /**
     * 添加隐藏动画
     *
     * @param needFinish 是否需要结束Activity
     */
    public final void animateHide(final boolean needFinish) {
        // An already hidden bar returns at once, with no animation and no finish. Otherwise the
        // bar is set GONE, and the activity optionally finished, only when the animation ends.
        if (actionBarView.getVisibility() == View.GONE) {
            return;
        }

        AnimationHelper2.getInstance()
                .startSlideAnimation(actionBarView, 0.0f, 1.0f, new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                        // 此处不需要重写
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        actionBarView.setVisibility(View.GONE);
                        if (needFinish) {
                            activity.finish();
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        // 此处不需要重写
                    }
                });
    }

    /**
     * 创建缩略图
     */
    public void createThumb() {
        // Runs only with a listener set and no thumbnail yet, so repeated shows do not rebuild it.
        if (this.shareListener == null || this.shareBean.getThumb() != null) {
            return;
        }
        Bitmap bitmap = shareListener.getThumbBitmap();
        String fileName = "signShare";
        // The full bitmap is written under sharePath as signShare, the same name initSharePath put
        // into the ShareBean's image path. The scaled thumbnail is set only when that write
        // succeeds.
        boolean isSaveBitmap = FileUtil.saveBitmap(sharePath, fileName, bitmap);
        if (!isSaveBitmap) {
            LogUtil.errorWithFile(true, TAG, "create share bitmap failed");
            return;
        }
        this.shareBean.setThumb(BitmapUtils2.scaleBitmapToWidth(bitmap, 120.0F));
    }

    /**
     * 生产文件名
     *
     * @return 文件名
     */
    public final String buildFileName() {
        final String fileName = "signShare";
        // The pattern gives a 14-digit stamp, so names differ per second. Two saves within the
        // same second get the same title.
        String pictureTime = DateUtils.formatDate("yyyyMMddHHmmss",
                new Date(System.currentTimeMillis()));
        return fileName + pictureTime;
    }

    /**
     * 使用应用外部文件目录作为分享图片路径
     */
    public final void initSharePath() {
        if (this.activity == null) {
            return;
        }
        try {
            // A null external files directory returns before setImagePath, so the ShareBean's
            // image path is not set.
            File file = this.activity.getExternalFilesDir(null);
            if (file == null) {
                return;
            }
            // On IOException the catch only logs, and execution continues to setImagePath with
            // whatever sharePath holds.
            String dirPath = file.getCanonicalPath()
                    + File.separator
                    + "ExampleCorp" + File.separator + "SmartHome" + File.separator + "sharePic";
            this.sharePath = dirPath;
        } catch (IOException e) {
            LogUtil.errorWithFile(true, TAG, "mShareBitmapPath create failed");
        }
        this.shareBean.setImagePath(this.sharePath + File.separator + "signShare");
    }

    /**
     * 存储权限的弹窗，确认
     */
    public static void onPermissionDialogConfirm(View view) {
        // Both the confirm and cancel handlers only dismiss the dialog shown by
        // PermissionDialogManager.
        PermissionDialogManager.getInstance().dismissDialog();
    }

    /**
     * 存储权限的弹窗，取消
     */
    public static void onPermissionDialogCancel(View view) {
        PermissionDialogManager.getInstance().dismissDialog();
    }

    @Override
    @HAInstrumented
    public void onClick(View v) {
        // clickOnView is called on every path. Here the click is recorded and then ignored when
        // throttled or when no listener is set.
        if (Throttle.isThrottled() || this.shareListener == null) {
            ViewClickInstrumentation.clickOnView(v);
            return;
        }
        // 此处增加存储授权
        if (LocationSwitch.getInstance().checkStoragePermission()) {
            LogUtil.infoWithFile(true, TAG, "save permissions is open");
            handleShareClick(v);
        } else {
            // The permission explanation dialog is shown first. Then either the system request
            // runs (rationale needed) or a go-to-settings dialog whose buttons only dismiss that
            // explanation dialog.
            PermissionDialogManager.getInstance().showPermissionDialog(this.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (PermissionUtil.isPermissionRationaleNeeded(this.activity, "storage_permission_tag",
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                ActivityCompat.requestPermissions(this.activity, ShareBar.STORAGE_PERMISSIONS, 1009);
            } else {
                PermissionDialogHelper.getInstance().showGoToSettingsDialogWithCallback(this.activity,
                        AppGlobals.getString3(R.string.app_permission_storage_title_new),
                        AppGlobals.getString3(R.string.app_permission_storage_reason_new), ShareBar::onPermissionDialogConfirm,
                        ShareBar::onPermissionDialogCancel);
            }
        }
        ViewClickInstrumentation.clickOnView(v);
    }

    public final void bindClickListeners() {
        // All three buttons share this listener. handleShareClick tells them apart by view id.
        this.actionBarView.findViewById(R.id.share_tv_wechat).setOnClickListener(this);
        this.actionBarView.findViewById(R.id.share_tv_moments).setOnClickListener(this);
        this.actionBarView.findViewById(R.id.share_tv_save_local).setOnClickListener(this);
        this.wechatButton = this.actionBarView.findViewById(R.id.share_tv_wechat);
    }

    /**
     * 保存图片
     *
     * @param image 图片
     * @param title 图片名
     * @return 保存是否成功： true - 成功
     */
    public final boolean saveBitmapToGallery(Bitmap image, String title) {
        // A null image or activity returns false after logging.
        if (image == null || this.activity == null) {
            LogUtil.warnWithFile(true, TAG, "bitmap = null");
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, title);
        // SIZE is a fixed value, not measured from the bitmap. The three date columns use the same
        // kind of millisecond timestamp.
        values.put(MediaStore.Images.Media.SIZE, 117760L);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis());
        values.put(MediaStore.Images.Media.DATE_MODIFIED, System.currentTimeMillis());
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        // ImageStoreHelper performs the insert. A null Uri means failure, and the bitmap is then
        // not recycled.
        Uri uri = ImageStoreHelper.insertImageDetail(this.activity.getContentResolver(), image, values);
        if (uri == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(uri);
        BroadcastUtils.sendLocalBroadcast(this.activity, intent);
        // After a successful save the bitmap is recycled. The bitmap getThumbBitmap returns for a
        // save must not be one the callback keeps using.
        image.recycle();
        return true;
    }

    /**
     * 设置外部回调
     *
     * @param listener 回调
     */
    public void setOnShareListener(ShareCallback listener) {
        this.shareListener = listener;
    }

    /**
     * 外部回调
     */
    public interface ShareCallback extends ShareResultListener {
        /**
         * 获取缩略图
         *
         * @return 缩略图
         */
        Bitmap getThumbBitmap();

        /**
         * 外部关闭回调
         */
        void onClose();
    }

    /**
     * 分享的结果
     *
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param intent 返回的Intent
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        LogUtil.warnWithFile(true, TAG, "onActivityResult comeback");
    }

    /**
     * 分享逻辑处理
     */
    public final void handleShareClick(View view) {
        // The handler is created on the first click, or again when the view is null.
        if (this.clickHandler == null || view == null) {
            this.clickHandler = new Handler();
        }
        // A pending message 0 means a click ran within the last 800 ms. For example, a second tap
        // 300 ms later is ignored, but one at 900 ms proceeds.
        if (clickHandler.hasMessages(0)) {
            LogUtil.infoWithFile(true, TAG, "has MSG_DOUBLE_CLICK");
            return;
        }
        clickHandler.sendEmptyMessageDelayed(0, 800L);
        // Runs before any share so a recycled thumbnail in the ShareBean is replaced before the
        // bean is handed on.
        compressThumb();
        int viewId = view.getId();
        if (viewId == R.id.share_tv_wechat) {
            // share_tv_wechat passes type 1 and share_tv_moments passes type 2. Success is
            // reported right after the call, whatever the share itself does.
            WeixinShareHelper.getInstance().shareToWx(1, this.shareBean, true, this.shareListener);
            this.reportShareResult("wechat_share", "share_success");
        } else if (viewId == R.id.share_tv_moments) {
            WeixinShareHelper.getInstance().shareToWx(2, this.shareBean, true, this.shareListener);
            this.reportShareResult("moment_share", "share_success");
        } else if (viewId == R.id.share_tv_save_local) {
            // Saves a fresh bitmap from the callback under a timestamped title. onClose is called
            // whether or not the save succeeded.
            boolean isSuccess = saveBitmapToGallery(this.shareListener.getThumbBitmap(), buildFileName());
            if (isSuccess) {
                this.reportShareResult("save_local", "share_success");
                ToastUtil.showBottomToastWithAppContext(this.activity.getResources().getString(R.string.sign_lottery_share_save_success));
                WeixinShareHelper.getInstance().reportShareTask();
            } else {
                ToastUtil.showBottomToastWithAppContext(this.activity.getResources().getString(R.string.sign_lottery_share_save_failed));
            }
            this.shareListener.onClose();
        } else {
            LogUtil.warnWithFile(true, TAG, "No such view id");
        }
    }

    /**
     * 分享浮层显示
     */
    public void show() {
        // An already visible bar returns at once, so neither the animation nor createThumb runs
        // again.
        if (actionBarView.getVisibility() == View.VISIBLE) {
            return;
        }
        actionBarView.setVisibility(View.VISIBLE);
        AnimationHelper2.getInstance().startSlideAnimation(actionBarView, 1.0f, 0.0f, new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // 此处不需要重写
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The thumbnail is built only after the slide-in ends, so the share data is filled
                // in after the bar appears.
                createThumb();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // 此处不需要重写
            }
        });
    }
}
