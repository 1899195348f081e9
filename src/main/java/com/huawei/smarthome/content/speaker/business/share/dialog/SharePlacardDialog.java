/*
 * Shows a placard view supplied by a PlacardBaseAdapter and lets the user go back, edit lyrics,
 * share the rendered placard image to WeChat friends or moments, or save it to the album. The
 * constructor builds a Handler that turns save results into toasts, event reports and dismissal,
 * styles the window, and then runs initData, which wires the buttons, sizes the centre area and
 * registers this dialog with ShareUtil for share results. Saving first checks the storage
 * permission and may request it behind a description dialog. It then renders the placard on a pool
 * thread and posts a result code back through the Handler. dismiss releases the adapter and clears
 * the Handler, so later reports and posts from either path are dropped.
 */
package com.huawei.smarthome.content.speaker.business.share.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.share.adapter.PlacardBaseAdapter;
import com.huawei.smarthome.content.speaker.business.share.utils.ShareMessageOption;
import com.huawei.smarthome.content.speaker.business.share.utils.ShareUtil;
import com.huawei.smarthome.content.speaker.common.callback.OnShareResultListener;
import com.huawei.smarthome.content.speaker.common.widget.permission.PermissionDescriptionDialog;
import com.huawei.smarthome.content.speaker.core.network.utils.NetworkUtil;
import com.huawei.smarthome.content.speaker.core.permission.interfaces.PermissionCallback;
import com.huawei.smarthome.content.speaker.core.permission.interfaces.PermissionRationaleCallback;
import com.huawei.smarthome.content.speaker.core.permission.utils.DefaultPermissionAlertUtils;
import com.huawei.smarthome.content.speaker.core.permission.utils.PermissionUtils;
import com.huawei.smarthome.content.speaker.databinding.SharePlacardLayoutBinding;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.FastClick;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.json.Util;
import com.huawei.smarthome.content.speaker.utils.thread.ThreadPoolUtilsForContent;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumnFull;
import com.huawei.smarthome.content.speaker.utils.uitools.BitmapUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.DarkModeUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.ImageUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.ToastUtil;

/**
 * Dialog of Share Placard
 */
public class SharePlacardDialog extends ContentBaseDialog<SharePlacardLayoutBinding> implements View.OnClickListener,
    OnShareResultListener {
    private static final String TAG = "SharePlacardDialog";
    private static final String EVENT_ID = "CampaignShare";
    private static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    /**
     * Message codes for the what values that the Handler callback in the constructor
     * distinguishes; any other value is only logged.
     */
    private static final int SAVE_IMAGE_FAIL = 100;
    private static final int SAVE_IMAGE_SUCCESS = 200;
    private static final int CLOSE_DIALOG = 201;

    /**
     * A compressed image whose length equals this counts as a failed compression, and sharing
     * falls back to the raw bitmap.
     */
    private static final int EMPTY_BYTES = 0;
    /**
     * Set to null in dismiss, so every later use checks for null except initData, which runs from
     * the constructor before any dismiss.
     */
    private PlacardBaseAdapter mPlacardBaseAdapter;
    private boolean mIsDark;
    private Context mContext;
    private LoadingDialog mLoadingDialog;
    private AutoScreenColumnFull mAutoScreenColumnFull;
    /**
     * Created lazily on the first show and reused after that.
     */
    private PermissionDescriptionDialog mPermissionDescriptionDialog;
    /**
     * Created in the constructor and set to null in dismiss, which turns updateSaveResult into a
     * no-op for a save still running.
     */
    private Handler mHandler;

    /**
     * Passed to the settings guide in onNoAskAgain; accepting and rejecting both only hide the top
     * description dialog.
     */
    private PermissionRationaleCallback mPermissionRationaleCallback = new PermissionRationaleCallback() {
        @Override
        public void onAccept() {
            dismissTopPermissionDescriptionDialog();
        }

        @Override
        public void onReject() {
            dismissTopPermissionDescriptionDialog();
        }
    };

    /**
     * constructor SharePlacardDialog
     *
     * @param context SharePlacardDialog context
     * @param placardBaseAdapter placardBaseAdapter
     * @param isDark is dark mode
     */
    public SharePlacardDialog(Context context, PlacardBaseAdapter placardBaseAdapter, boolean isDark) {
        super(context, R.style.CustomShareStyle);
        // The callback runs on the looper of the thread that builds the dialog. A save failure
        // only hides the loading dialog, leaving this dialog open for a retry, while success
        // closes it; returning false still lets Handler.handleMessage run.
        mHandler = new Handler(msg -> {
            int msgWhat = msg.what;
            if (msgWhat == SAVE_IMAGE_SUCCESS) {
                ToastUtil.showToast(getContext().getString(R.string.save_success));
                reportEvent("6");
                dismiss();
            } else if (msgWhat == SAVE_IMAGE_FAIL) {
                ToastUtil.showToast(getContext().getString(R.string.save_fail));
                reportEvent("7");
                dismissLoading();
            } else if (msgWhat == CLOSE_DIALOG) {
                dismiss();
            } else {
                Log.warn(TAG, "unKnow msg");
            }
            return false;
        });
        Window window = getWindow();
        if (window != null) {
            // Dark styling applies when either the caller asks for it or the system is in dark
            // mode, and the same condition picks the navigation bar colour.
            DarkModeUtils.setWindowTranslate(window, isDark || DarkModeUtils.isDarkMode());
            // The enter and exit animation direction is mirrored for right-to-left layouts.
            window.setWindowAnimations(DensityUtils.isRtl() ? R.style.AnimLeft : R.style.AnimRight);
            int colorId = isDark || DarkModeUtils.isDarkMode() ? R.color.force_dark_background : R.color.main_background;
            window.setNavigationBarColor(ContextCompat.getColor(getContext(), colorId));
        }
        mPlacardBaseAdapter = placardBaseAdapter;
        mContext = context;
        mIsDark = isDark;
        // Runs last because it reads mContext, mIsDark and the adapter assigned just above.
        initData();
    }

    @Override
    public boolean isCanCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public int loadByLayoutId() {
        return R.layout.share_placard_layout;
    }

    @Override
    public void onBindWindow(View mRootView, int windowDefaultHeight) {
        // Ignores the height it is given and always passes -1 to the base class.
        super.onBindWindow(mRootView, -1);
    }

    @Override
    public void onClick(View view) {
        // The null check and the FastClick debounce drop repeated taps before any action runs.
        if (view == null || FastClick.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.back_btn) {
            if (mPlacardBaseAdapter != null) {
                mPlacardBaseAdapter.reportEvent("10");
            }
            dismiss();
        } else if (id == R.id.send_wechat_friend) {
            // The scene strings "2" and "3" serve both as the event report action and as the
            // selector for the WeChat target inside shareToWeChat.
            shareToWeChat("2");
        } else if (id == R.id.send_wechat_moments) {
            shareToWeChat("3");
        } else if (id == R.id.edit_lyric) {
            if (mPlacardBaseAdapter != null) {
                mPlacardBaseAdapter.editLyric();
                mPlacardBaseAdapter.reportEvent("8");
            }
        } else if (id == R.id.save_local) {
            checkSavePermission();
        } else {
            Log.warn(TAG, "onClick cant find");
        }
    }

    private void initData() {
        // The adapter is used without a null check further down, so the constructor needs a
        // non-null adapter.
        if (mContext == null || getBinding() == null) {
            Log.warn(TAG, "initViews mContext or getDataBindingView() is null");
            return;
        }
        getBinding().setIsDark(mIsDark);
        getBinding().executePendingBindings();
        getBinding().backBtn.setOnClickListener(this);
        getBinding().sendWechatFriend.setOnClickListener(this);
        getBinding().sendWechatMoments.setOnClickListener(this);
        getBinding().saveLocal.setOnClickListener(this);
        getBinding().editLyric.setOnClickListener(this);
        // The top margin equals the status bar height, so the top bar sits just below the status
        // bar.
        ViewGroup.LayoutParams params = getBinding().topBarLayout.getLayoutParams();
        if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).setMargins(0, CommonLibUtil.getStatusBarHeight(mContext), 0, 0);
        }
        if (mAutoScreenColumnFull == null) {
            mAutoScreenColumnFull = new AutoScreenColumnFull(mContext);
        }
        ViewGroup.LayoutParams layoutParams = getBinding().centerLayout.getLayoutParams();
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) layoutParams;
            // On a pad the centre area gets the fixed share-dialog width; otherwise it spans the
            // full screen width.
            lp.width = mAutoScreenColumnFull.isPad() ? mAutoScreenColumnFull.getShareDialogWidth()
                : (int) mAutoScreenColumnFull.getScreenWidth();
        } else {
            Log.warn(TAG, "params is not RelativeLayout.LayoutParams");
        }
        // Clearing first keeps exactly one placard view in the centre area.
        getBinding().centerLayout.removeAllViews();
        getBinding().centerLayout.addView(mPlacardBaseAdapter.getPlacardView());
        if (mPlacardBaseAdapter.isSupportLyric()) {
            getBinding().editLyric.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            getBinding().editLyric.setVisibility(View.INVISIBLE);
        }
        mPlacardBaseAdapter.reportEvent("1");
        // ShareUtil calls back into onShareResult when a WeChat share completes.
        ShareUtil.setOnShareResultListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // When the context is an Activity, key presses go to its onKeyDown and its return value is
        // used instead of the dialog's own handling.
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            return activity.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    private void checkSavePermission() {
        // With the permission already granted, the save starts at once; otherwise the runtime
        // request path decides.
        if (Util.isSelfPermissionGranted(WRITE_EXTERNAL_STORAGE, getContext())) {
            Log.info(TAG, "has save permission");
            toSavePlacard();
        } else {
            Log.warn(TAG, "no save permission");
            requestPermissionUtils();
        }
    }

    /**
     * Request storage permission
     */
    private void requestPermissionUtils() {
        // The permission request needs an Activity, so with any other context the save silently
        // does nothing.
        if (!(mContext instanceof Activity)) {
            Log.warn(TAG, "context is not activity");
            return;
        }
        Activity activity = (Activity) mContext;
        // The description dialog appears only when PermissionUtils says it should, and is then
        // marked as displayed for later checks.
        checkShowTopPermissionDialog(activity);
        PermissionUtils.request(activity, new String[] {WRITE_EXTERNAL_STORAGE},
            new PermissionCallback() {
                @Override
                public void onGranted() {
                    Log.info(TAG, "request permission onGranted");
                    dismissTopPermissionDescriptionDialog();
                    toSavePlacard();
                }

                @Override
                public void onNoAskAgain(String noAskAgainPermission) {
                    Log.warn(TAG, "request permission onNoAskAgain");
                    // The top description dialog is shown again if it is not already up, and then
                    // the settings guide opens; either answer there hides the description dialog
                    // through mPermissionRationaleCallback.
                    if (mContext instanceof Activity) {
                        if (mPermissionDescriptionDialog == null || !mPermissionDescriptionDialog.isShowing()) {
                            showTopPermissionDescriptionDialog(activity);
                        }
                        DefaultPermissionAlertUtils.settingGuide(((Activity) mContext),
                            getContext().getString(R.string.save_permission),
                            getContext().getString(R.string.permission_share_storage_effect),
                            mPermissionRationaleCallback);
                    }
                }

                @Override
                public void onReject(String rejectPermission) {
                    // On a plain rejection the description dialog is hidden and only a toast
                    // explains why nothing was saved.
                    dismissTopPermissionDescriptionDialog();
                    Log.warn(TAG, "request permission onReject");
                    ToastUtil.showToast(getContext().getString(R.string.reject_save_hint));
                }
            });
    }

    @Override
    public void dismiss() {
        // The loading dialog, the adapter and the Handler are all released here, so any later
        // click, share result or background save finds null and stops.
        super.dismiss();
        dismissLoading();
        if (mPlacardBaseAdapter != null) {
            mPlacardBaseAdapter.onDestroy();
        }
        mPlacardBaseAdapter = null;
        if (mHandler != null) {
            // Only the save result codes are removed; clearing mHandler afterwards also makes
            // later updateSaveResult calls do nothing.
            mHandler.removeMessages(SAVE_IMAGE_FAIL);
            mHandler.removeMessages(SAVE_IMAGE_SUCCESS);
        }
        mHandler = null;
    }

    /**
     * push event report
     *
     * @param action action
     */
    private void reportEvent(String action) {
        if (mPlacardBaseAdapter != null) {
            mPlacardBaseAdapter.reportEvent(action);
        }
    }

    /**
     * Save poster to local album
     *
     * @param bitmap save poster local
     */
    private void savePlacard(Bitmap bitmap) {
        // An empty or null path returned from the album save counts as a failure.
        String filePath = ImageUtils.saveBitmapToAlbums(getContext(), bitmap);
        if (TextUtils.isEmpty(filePath)) {
            Log.warn(TAG, "saveImage fail");
            updateSaveResult(SAVE_IMAGE_FAIL);
        } else {
            updateSaveResult(SAVE_IMAGE_SUCCESS);
        }
    }

    private void dismissLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = null;
    }

    /**
     * Called from the worker thread, and the posted message is handled on the Handler's looper
     * thread.
     */
    private void updateSaveResult(int msgWhat) {
        if (mHandler != null) {
            mHandler.sendEmptyMessage(msgWhat);
        }
    }

    /**
     * Send to wechat friends and moments
     *
     * @param scene send to wechat scene
     */
    private void shareToWeChat(String scene) {
        // No network connection
        if (NetworkUtil.getConnectedType() == -1) {
            ToastUtil.showLongToast(getContext(), R.string.network_unavailable);
            return;
        }
        if (mPlacardBaseAdapter == null) {
            Log.warn(TAG, "mPlacardBaseAdapter is null");
            return;
        }
        // When the layout cannot be rendered, the method returns without a toast or an event
        // report.
        Bitmap bitmap = ImageUtils.viewConversionBitmap(mPlacardBaseAdapter.getPlacardLayout());
        if (bitmap == null) {
            return;
        }
        mPlacardBaseAdapter.reportEvent(scene);
        Log.info(TAG, "send wechat:", scene);
        // Scene "2" (friend) maps to target scene 0; every other value, here "3" for moments, maps
        // to 1.
        int targetScene = TextUtils.equals("2", scene) ? 0 : 1;
        ShareMessageOption option = ShareMessageOption.from();
        option.setTargetScene(targetScene);
        option.setType("image");
        if (TextUtils.equals(scene, "2")) {
            // Only the friend share sends compressed bytes, and an empty result falls back to the
            // bitmap; the moments share always sends the bitmap.
            byte[] byteImg = BitmapUtils.bitmapToByteAndCompress(bitmap);
            if (byteImg.length == EMPTY_BYTES) {
                ShareUtil.shareWxBitmap(getContext(), option, bitmap);
            } else {
                ShareUtil.shareWxBitmap(getContext(), option, byteImg);
            }
        } else {
            ShareUtil.shareWxBitmap(getContext(), option, bitmap);
        }
    }

    private void showTopPermissionDescriptionDialog(Activity activity) {
        // An existing dialog is dismissed before show is called again, so the same instance is
        // reused rather than stacked.
        if (mPermissionDescriptionDialog == null) {
            mPermissionDescriptionDialog = new PermissionDescriptionDialog(activity, "storage_permission_tag");
        } else {
            dismissTopPermissionDescriptionDialog();
        }
        mPermissionDescriptionDialog.show();
    }

    private void dismissTopPermissionDescriptionDialog() {
        if (mPermissionDescriptionDialog != null && mPermissionDescriptionDialog.isShowing()) {
            mPermissionDescriptionDialog.dismiss();
        }
    }

    private void checkShowTopPermissionDialog(Activity activity) {
        if (PermissionUtils.isShowSystemStoragePermissionDesc(activity)) {
            showTopPermissionDescriptionDialog(activity);
            PermissionUtils.setStoragePermissionDisplayed(activity);
        }
    }


    private void toSavePlacard() {
        if (mPlacardBaseAdapter == null) {
            Log.warn(TAG, "mPlacardBaseAdapter is null");
            return;
        }
        // Any loading dialog still showing from an earlier save is closed before a new one
        // replaces it, so only one is tracked at a time.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = new LoadingDialog(mContext);
        mLoadingDialog.show();
        // Runs off the main thread, and it reads mPlacardBaseAdapter once when it runs, stopping
        // if a dismiss() in between has left it null. Results return through updateSaveResult,
        // which does nothing once dismiss() has cleared mHandler.
        ThreadPoolUtilsForContent.execute(() -> {
            PlacardBaseAdapter adapter = mPlacardBaseAdapter;
            if (adapter == null) {
                Log.warn(TAG, "mPlacardBaseAdapter is null");
                return;
            }
            // Rendering happens on the worker thread; a null bitmap is reported as a save failure,
            // so the loading dialog still closes.
            Bitmap bitmap = ImageUtils.viewConversionBitmap(adapter.getPlacardLayout());
            if (bitmap != null) {
                savePlacard(bitmap);
            } else {
                updateSaveResult(SAVE_IMAGE_FAIL);
                Log.warn(TAG, "viewConversionBitmap fail");
            }
        });
    }

    @Override
    public void onShareResult(boolean isSuccess) {
        // A successful share reports "4" and closes the dialog; a failure reports "5" and leaves
        // it open so the user can try again.
        if (isSuccess) {
            reportEvent("4");
            dismiss();
        } else {
            reportEvent("5");
        }
    }
}
