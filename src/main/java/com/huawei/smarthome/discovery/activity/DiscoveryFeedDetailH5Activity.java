/*
 * Shows one discovery post in an H5 WebView page and connects that page to native features.
 * initIntentData reads the scene parameters, stores the post id and status, and reports a read.
 * buildPageUrl and getH5Path then build the page address from the same parameters. Each onResume
 * re-fetches the post detail, which fills the title and author fields; onStop sends them with the
 * time since that resume. For images, the page's request goes through checkStoragePermission, the
 * picker, onActivityResult and processPickedImages, and the answer returns through sendJsResult.
 * ActionModeWrapper replaces the text-selection menu, and the app bar opens a complaint popup or
 * an edit/delete menu.
 */
package com.huawei.smarthome.discovery.activity;

import android.Manifest.permission;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cafebabe.ServiceChecker;
import cafebabe.AppGlobals;
import cafebabe.AuthorNameUtil;
import cafebabe.PopupMenuController;
import cafebabe.ComplainPopupController;
import cafebabe.DeleteNoticeCallback;
import cafebabe.DeviceEntityBase;
import cafebabe.DeviceTypeUtil;
import cafebabe.DensityUtils2;
import cafebabe.DiscoveryBiReporter;
import cafebabe.DiscoveryContentUtils;
import cafebabe.EventBus;
import cafebabe.FastJsonUtils;
import cafebabe.FeedbackFileUtils;
import cafebabe.ImageUtils2;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.NormalStartActivityUtil;
import cafebabe.PermissionDialogManager;
import cafebabe.PermissionUtil;
import cafebabe.PostDeleteMenu;
import cafebabe.PostIconCache;
import cafebabe.SharedPrefsHelper;
import cafebabe.ThreadPoolUtils;
import cafebabe.VideoFeedManager;
import cafebabe.WindowStyleHelper;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.arkui.activity.AppPlatFormArkActivity;
import com.huawei.smarthome.common.activity.BaseDiscoveryH5Activity;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.discovery.bean.ComplainHelpEntity;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.bean.InteractionsBean;
import com.huawei.smarthome.discovery.bean.UserInfoBean;
import com.huawei.smarthome.discovery.manager.DiscoveryApiHelper;
import com.huawei.smarthome.discovery.manager.DiscoveryManager;
import com.huawei.smarthome.discovery.util.ActivityJumpUtils;
import com.huawei.smarthome.discovery.util.DiscoveryConstants;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DiscoveryFeedDetailH5Activity extends BaseDiscoveryH5Activity {
    public static final String TAG = "DiscoveryFeedDetailH5Activity";

    /**
     * Post id taken from the "postId" scene parameter. It is used in the page URL, the share URL,
     * complaints, editing, deletion and BI reports.
     */
    public String contentId;
    public Context context;
    public String authorName;
    public String title;
    /**
     * Post status code. Status 3 or 4 shows the review-failed notice, deletion maps it to a BI
     * delete type, and the page can change it through setContentStatus.
     */
    public int postStatus2;
    /**
     * Most recent popup created by showComplainHelp, either a PostDeleteMenu or a
     * ComplainPopupController. It stays null until the app bar's OK action first runs, which is
     * why each use checks it.
     */
    public PopupMenuController complainHelper;
    /**
     * Read from "page_from". loadPostIfAvailable refuses to fetch the detail while it is empty.
     */
    public String pageFrom;
    /**
     * Reset on every onResume, so onStop reports only the most recent visible stretch.
     */
    public long startTimeMillis;
    /**
     * Filled together with authorName and title in onPostDetailLoaded, so it is still null at
     * onStop if no detail response has arrived.
     */
    public String authorId;
    /**
     * Looked up in initView. It can be null when the layout lacks the view, which is why
     * updateNoticeTopMargin checks it.
     */
    public View postReviewFailedNotice;

    @Override
    public void setContentId(String contentId) {
        // An empty id is ignored, so the id already stored is kept.
        if (TextUtils.isEmpty(contentId)) {
            LogUtil.warn(TAG, "setContentId contentId isEmpty");
            return;
        }
        this.contentId = contentId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setNeedUpdataPadding(true);
        super.onCreate(savedInstanceState);
        if (getDelegate() != null) {
            // From here on, every text-selection action mode in this window is wrapped by
            // ActionModeWrapper.
            getDelegate().setActionModeCallbackBuilder(this::wrapActionModeCallback);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startTimeMillis = System.currentTimeMillis();
        // The detail is fetched again on each resume, so the title and author used in the exit
        // report follow the server's latest data.
        loadPostIfAvailable();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Duration in milliseconds: a resume at 1000 and a stop at 6000 report 5000.
        DiscoveryBiReporter.reportPostDetailExit(
            System.currentTimeMillis() - startTimeMillis, authorName, authorId, title, contentId);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (complainHelper != null) {
            // Lets the open popup adapt its window to the new configuration.
            complainHelper.updateDialogWindow(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (complainHelper != null) {
            // Dismisses any open popup as the activity goes away.
            complainHelper.dismissPopup();
        }
    }

    public final void loadPostIfAvailable() {
        if (mSceneParams == null) {
            return;
        }
        String postId = mSceneParams.getString("postId");
        // Both the post id and pageFrom are required. An empty page_from therefore also skips the
        // click report and leaves the author fields unset.
        if (TextUtils.isEmpty(postId) || TextUtils.isEmpty(pageFrom)) {
            LogUtil.errorWithFile(true, TAG, "contentId null");
            return;
        }
        loadPostDetail();
    }

    @Override
    public void initIntentData() {
        super.initIntentData();
        context = this;
        if (mSceneParams == null) {
            LogUtil.warnWithFile(true, TAG, "initIntentData mSceneParams is Null");
            // Without scene parameters there is no post to show, so the activity closes.
            finish();
            return;
        }
        postStatus2 = mSceneParams.getInt("postStatus");
        pageFrom = mSceneParams.getString("page_from");
        contentId = mSceneParams.getString("postId");
        // The shared current id is set before the empty check below, so an empty id is stored
        // there as well.
        DiscoveryContentUtils.setCurrentContentId(contentId);
        int position = mSceneParams.getInt("position");
        if (TextUtils.isEmpty(contentId)) {
            LogUtil.warnWithFile(true, TAG, "initIntentData postId isEmpty");
            finish();
            return;
        }
        // The list position becomes a string for BI; a missing "position" key reads as 0.
        DiscoveryBiReporter.setClickViewPosition(String.valueOf(position));
        String column = mSceneParams.getString("column");
        String listType = mSceneParams.getString("listType");
        syncCurrentPost(column);
        mPresenter.setPosition(position);
        mPresenter.setColumn(column);
        mPresenter.setListType(listType);
        int status = mSceneParams.getInt("postStatus");
        // A read is reported only for status 0 or 1. Any other status returns after the presenter
        // has already been set up.
        if (status != 0 && status != 1) {
            LogUtil.infoWithFile(true, TAG, "postStatus is not ok, status:",
                status, ",do not report read");
            return;
        }
        // The result goes to reportReadResult, which only logs failures.
        mPresenter.reportRead(contentId,
            (code, msg, data) -> reportReadResult(code, msg, data));
    }

    /**
     * Only for the "topicTime" column, parses the "currentPost" JSON into a FeedDataBean and
     * appends it as a one-item list to VideoFeedManager under that column. An empty string or a
     * parse that yields null adds nothing.
     */
    public final void syncCurrentPost(String column) {
        if (!TextUtils.equals(column, "topicTime")) {
            return;
        }
        String postInfoStr = mSceneParams.getString("currentPost");
        if (TextUtils.isEmpty(postInfoStr)) {
            return;
        }
        FeedDataBean postBean = FastJsonUtils.parseObjectOfClass(postInfoStr, FeedDataBean.class);
        if (postBean == null) {
            return;
        }
        List<FeedDataBean> feedData = new ArrayList<>(1);
        feedData.add(postBean);
        VideoFeedManager instance = VideoFeedManager.getInstance();
        instance.appendFeedData(column, feedData);
    }

    @Override
    public String buildPageUrl() {
        String h5Path = getH5Path();
        // Release builds outside the beta channel use the cloud H5 host. Other builds pick the
        // certification cloud, the development cloud (with a "debug" path instead of "guide"), or
        // the sandbox CDN as the fallback.
        if (!ServiceChecker.isDebugMode(this) && !ServiceChecker.isBetaChannel()) {
            return IotHostManager.getInstance().getCloudUrlH5() + "operation/discovery/40332/" + h5Path;
        }
        if (IotHostManager.getInstance().isCertificationCloud()) {
            return DomainConfig.getInstance().getDomainStubCache("domain_ailife_wh2smarthome")
                + "/device/guide/operation/discovery/40332/" + h5Path;
        }
        if (IotHostManager.getInstance().isDevelopmentCloud()) {
            return DomainConfig.getInstance().getDomainStubCache("domain_ailife_wh2smarthome")
                + "/device/debug/operation/discovery/40332/" + h5Path;
        }
        return DomainConfig.getInstance().getDomainStubCache("domain_ailife_sandbox_cdn")
            + "/device/guide/operation/discovery/40332/" + h5Path;
    }

    @Override
    public String getH5Path() {
        int position = 0;
        String listType = "";
        String videoSwiperId = "";
        if (mSceneParams != null) {
            position = mSceneParams.getInt("seekTo", 0);
            listType = mSceneParams.getString("listType", "");
            videoSwiperId = mSceneParams.getString("videoSwiperId", "");
        }
        // Example: scene "x", id "abc", seekTo 15 and listType "hot" give
        // "index.html#/x?postId=abc&seekTo=15&listType=hot". The parameters sit after the hash,
        // and empty or zero values are left out.
        StringBuilder urlPath = new StringBuilder();
        urlPath.append(String.format(Locale.ENGLISH, "index.html#/%1$s?postId=%2$s",
                mSceneName, contentId));
        if (position != 0) {
            urlPath.append("&seekTo=").append(position);
        }
        if (!TextUtils.isEmpty(listType)) {
            urlPath.append("&listType=").append(listType);
        }
        if (!TextUtils.isEmpty(videoSwiperId)) {
            urlPath.append("&videoSwiperId=").append(videoSwiperId);
        }
        return urlPath.toString();
    }

    @Override
    public String getShareUrl() {
        return DiscoveryContentUtils.buildShareUrl(mSceneName, contentId);
    }

    @Override
    public void initView() {
        super.initView();
        setupAppBar();
        // Only the video detail scene shows the cellular data hint.
        if (TextUtils.equals(mSceneName, DiscoveryConstants.Scenes.FEED_VIDEO_DETAILS.getSceneName())) {
            DiscoveryManager.getInstance().showCellularDataHint();
        }
        if (!AppGlobals.isHuaweiDevice() &&
            TextUtils.equals(mSceneName, DiscoveryConstants.Scenes.FEED_RICH_TEXT.getSceneName())) {
            // Sets the navigation bar colour for rich-text posts on devices where the AppGlobals
            // device check returns false.
            DensityUtils2.setNavigationBarColor(this, AppGlobals.getColor(R.color.color_navigation_bar));
        }

        postReviewFailedNotice = findViewById(R.id.post_review_failed_notice);
        if (postReviewFailedNotice == null) {
            return;
        }
        // Tapping the notice opens the post editor flow.
        postReviewFailedNotice.setOnClickListener(v -> jumpToPostEdit());
        // Only makes the notice visible here. Other statuses keep the visibility it was inflated
        // with until applyContentStatus runs.
        if (postStatus2 == 3 || postStatus2 == 4) {
            postReviewFailedNotice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setTitleBarTheme(boolean isTransparent) {
        // On pads without an active magic window, a transparent title switches to full screen
        // instead of the base title theme.
        if (LayoutSizeUtil.isPadDevice() && !LayoutSizeUtil.isMagicWindowActive()) {
            setFullScreen(isTransparent);
        } else {
            super.setTitleBarTheme(isTransparent);
        }
    }

    @Override
    public void setThemeTitle(boolean isTransparent) {
        super.setThemeTitle(isTransparent);
        // The more icon must switch colour together with the title theme so it stays visible.
        updateRightIconTheme(isTransparent);
    }

    @Override
    public void setThemeTitleIcon(boolean isTransparent) {
        super.setThemeTitleIcon(isTransparent);
        updateRightIconTheme(isTransparent);
    }

    /**
     * Empty hook; the app bar's middle click calls it.
     */
    public void onRightIconClicked() {
    }

    @Override
    public void setTitleVisible(boolean mIsH5ReSend) {
        // Hiding the title also dismisses the popup, which was built with the app bar.
        if (!mIsH5ReSend && complainHelper != null) {
            complainHelper.dismissPopup();
        }
        super.setTitleVisible(mIsH5ReSend);
        // The review notice is moved to sit below or above the title, whichever way it changed.
        updateNoticeTopMargin(mIsH5ReSend);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1为PicturePickerActivity的，不为1为系统图库自带的
        if (requestCode == 1 && data != null) {
            List<String> imagesList = new ArrayList<>();
            // 获取选中的图片
            ArrayList<Uri> images = data.getParcelableArrayListExtra("image_check_list");
            if (images != null && requestCode == 1) {
                processPickedImages(images, imagesList);
                return;
            }
        }
        // Any other request code, a missing intent or a missing image list still answers the page
        // with an empty string.
        sendJsResult("");
    }

    /**
     * Queries the file path and size of each URI and keeps the paths that are supported and not
     * oversized. A supported but oversized file clears both flags, so the memory toast wins over
     * the type toast. For example, one valid PNG plus one oversized supported file shows only the
     * memory toast and sends nothing. Only the first accepted path is sent.
     */
    public final void processPickedImages(ArrayList<Uri> images, List<String> imagesList) {
        String[] proj = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE};
        boolean isMemoryAllow = true;
        boolean isTypeAllow = true;
        for (int i = 0; i < images.size(); i++) {
            Uri imageUri = images.get(i);
            if (imageUri == null) {
                continue;
            }
            // try-with-resources closes each cursor before the next URI is handled.
            try (Cursor actualImageCursor = getContentResolver().query(imageUri,
                proj, null, null, null)) {
                if (actualImageCursor == null) {
                    continue;
                }
                // Rows are read only when the projection returned columns; the path comes from the
                // DATA column of the first row.
                if (actualImageCursor.getColumnCount() > 0) {
                    actualImageCursor.moveToFirst();
                    int actualImageColumnIndex = actualImageCursor.getColumnIndex(proj[0]);
                    String filePath = actualImageCursor.getString(actualImageColumnIndex);
                    boolean memoryIsOversize = ImageUtils2.isOversized(actualImageCursor, proj);
                    if (ImageUtils2.isSupportedImage(filePath) && !memoryIsOversize) {
                        imagesList.add(filePath);
                    } else {
                        isTypeAllow = false;
                    }
                    if (ImageUtils2.isSupportedImage(filePath) && memoryIsOversize) {
                        isMemoryAllow = false;
                    }
                }
            }
        }
        if (!isMemoryAllow) {
            ToastUtil.showShortToastById(R.string.discovery_select_image_memory_error);
            return;
        }
        if (!isTypeAllow) {
            ToastUtil.showShortToastById(R.string.discovery_select_image_type_error);
            return;
        }
        if (imagesList.size() > 0) {
            sendImageBase64(imagesList.get(0));
        } else {
            sendJsResult("");
        }
    }

    /**
     * Creates mScreenUtils on first use. On pad-capable devices, pad mode makes the window
     * translucent and closes it on an outside touch; leaving pad mode reverses both.
     */
    public void updateScreenMode() {
        if (mScreenUtils == null) {
            mScreenUtils = new DeviceEntityBase();
        }
        if (DeviceTypeUtil.isSupportPadMode()) {
            if (mIsPadMode) {
                WindowStyleHelper.convertActivityToTranslucent(this);
                setFinishOnTouchOutside(true);
            } else {
                WindowStyleHelper.convertActivityFromTranslucent(this);
                setFinishOnTouchOutside(false);
            }
            mScreenUtils.setFloatingWindow(this, mIsPadMode);
        }
    }

    @Override
    public void onShowModeChanged() {
        super.onShowModeChanged();
        updateScreenMode();
    }

    /**
     * With no bridge, the result is dropped.
     */
    public void sendJsResult(String result) {
        if (mJsBridge != null) {
            mJsBridge.onEventReceived(result);
        }
    }

    public final void startPicturePicker() {
        LogUtil.infoWithFile(true, TAG, "startPicturePickerActivity");
        try {
            Intent intent = new Intent();
            // Starts the in-app picker by class name. Request code 1 is the value onActivityResult
            // checks for picker results.
            intent.setClassName(this, "com.huawei.smarthome.discovery.activity.DiscoveryPicturePickerActivity");
            intent.putExtra("showMaxImgNum", "");
            intent.putExtra("FeedDetailPage", mSceneName);
            NormalStartActivityUtil.startActivityForResult(this, intent, 1, null);
        } catch (ActivityNotFoundException e) {
            LogUtil.errorWithFile(true, TAG, "startPicturePickerActivity error");
        }
    }

    /**
     * Passed to the delegate in onCreate, so every platform callback reaches the system through
     * this wrapper.
     */
    public final ActionMode.Callback wrapActionModeCallback(ActionMode.Callback callback) {
        return new ActionModeWrapper(callback);
    }

    /**
     * Chooses the menu by the WebView hit-test type. Long-pressing an editable field keeps the
     * platform menu but hides items with id 0 and autofill. Long-pressing plain text inflates
     * feed_detail_menu, whose copy and select-all items are handled here.
     */
    public class ActionModeWrapper extends ActionMode.Callback2 {
        public final ActionMode.Callback wrappedCallback;

        public ActionModeWrapper(ActionMode.Callback callback) {
            this.wrappedCallback = callback;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            if (mWebView.getHitTestResult().getType() == WebView.HitTestResult.EDIT_TEXT_TYPE) {
                // 输入框长按，复用系统原生的上下文
                return wrappedCallback.onCreateActionMode(mode, menu);
            }
            // 文本长按
            MenuInflater inflater = mode.getMenuInflater();
            // For plain text, the platform callback's onCreateActionMode is not called, so only
            // the inflated items appear.
            inflater.inflate(R.menu.feed_detail_menu, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            if (mWebView.getHitTestResult().getType() == WebView.HitTestResult.EDIT_TEXT_TYPE) {
                if (wrappedCallback == null) {
                    return false;
                }
                boolean result = wrappedCallback.onPrepareActionMode(mode, menu);
                // 隐藏 id 为 0 及自动填充的菜单项
                for (int i = 0; i < menu.size(); i++) {
                    MenuItem menuItem = menu.getItem(i);
                    if (menuItem != null) {
                        int itemId = menuItem.getItemId();
                        if (itemId == 0 || itemId == android.R.id.autofill) {
                            menuItem.setVisible(false);
                        }
                    }
                }
                // Returns the platform callback's result so it can report whether the menu
                // changed.
                return result;
            }

            // 文本长按，复写系统的上下文
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Copy and select-all consume the click. Any other item goes to the platform callback,
            // and the result is false when there is none or mode or item is null.
            boolean result = false;
            if (mode != null && item != null) {
                int id = item.getItemId();
                if (id == R.id.action_copy) {
                    copySelectedText(mode);
                    return true;
                } else if (id == R.id.action_selectall) {
                    selectAllInWebView();
                    return true;
                }
                if (wrappedCallback != null) {
                    result = wrappedCallback.onActionItemClicked(mode, item);
                }
            }
            return result;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            if (wrappedCallback != null) {
                wrappedCallback.onDestroyActionMode(mode);
            }
        }

        @Override
        public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
            // Only a Callback2 can supply the content rectangle; otherwise outRect is left as
            // passed in.
            if (wrappedCallback instanceof ActionMode.Callback2) {
                ((ActionMode.Callback2) wrappedCallback).onGetContentRect(mode, view, outRect);
            }
        }
    }

    public final void selectAllInWebView() {
        // Runs the page's customSelectAll function. Its return value arrives as a JSON-encoded
        // string and is expected to be a two-number array for simulateClick.
        mWebView.evaluateJavascript("javascript:customSelectAll()",
            position -> {
                LogUtil.infoWithFile(true, TAG, "customSelectAll finished, start position:", position);
                onSelectAllFinished(position);
            });
    }

    public final void copySelectedText(ActionMode actionMode) {
        if (actionMode == null) {
            LogUtil.warnWithFile(true, TAG, "copySelectedText actionMode null");
            return;
        }
        ClipboardManager clipboard =
            (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            actionMode.finish();
            LogUtil.warnWithFile(true, TAG, "copySelectedText clipboardManager null");
            return;
        }
        // evaluateJavascript delivers the selection JSON-encoded with surrounding quotes, for
        // example "\"a\\nb\"".
        mWebView.evaluateJavascript("(function(){return window.getSelection().toString();})();",
            selectedText -> setClipboardText(actionMode, clipboard, selectedText));
    }

    /**
     * Finishes the action mode first, then strips the first and last character and turns each
     * escaped \n into a real newline. A 6-character result, quote a backslash n b quote, becomes
     * "a", newline, "b". Results of two characters or fewer, such as an empty string "\"\"", copy
     * nothing.
     */
    public static void setClipboardText(ActionMode actionMode, ClipboardManager clipboard, String selectedText) {
        actionMode.finish();
        if (selectedText != null && selectedText.length() > 2) {
            String finalText = selectedText.substring(1, selectedText.length() - 1).replace("\\n", "\n");
            clipboard.setPrimaryClip(ClipData.newPlainText("text", finalText));
            LogUtil.infoWithFile(true, TAG, "copySelectedText size:", finalText.length());
        }
    }

    public final void onSelectAllFinished(String startPosition) {
        if (TextUtils.isEmpty(startPosition)) {
            return;
        }
        if (mWebView == null) {
            LogUtil.warnWithFile(true, TAG, "selectAllText from webView is null");
            return;
        }
        // The tap is sent 100 ms later instead of immediately.
        mWebView.postDelayed(() ->
            simulateClickFromSelection(startPosition), 100);
    }

    public final void simulateClickFromSelection(String position) {
        simulateClick(position);
    }

    /**
     * Parses the position as a JSON array of two floats, scales it by display density and adds the
     * WebView scroll offsets. Example: "[10.5,20]" with density 3, scrollX 0 and scrollY 100 gives
     * (31.5, 160). Non-positive results are rejected.
     */
    public final void simulateClick(String position) {
        List<Float> positions = JsonUtil.parseArray(position, Float.class);
        if (positions == null || positions.size() != 2) {
            LogUtil.warnWithFile(true, TAG, "simulateClick positionStr invalid");
            return;
        }
        float startX = positions.get(0) * getResources().getDisplayMetrics().density;
        float startY = positions.get(1) * getResources().getDisplayMetrics().density;

        float eventX = mWebView.getScrollX() + startX;
        float eventY = startY + mWebView.getScrollY();
        LogUtil.infoWithFile(true, TAG, "simulateClick x: ", eventX, " y: ", eventY);
        if (eventX <= 0 || eventY <= 0) {
            LogUtil.warnWithFile(true, TAG, "simulateClick invalid x y");
            return;
        }
        long downTime = SystemClock.uptimeMillis();
        MotionEvent downEvent = MotionEvent.obtain(downTime, downTime,
            MotionEvent.ACTION_DOWN, eventX, eventY, 0);
        // The up event follows the down event after 50 ms at the same point. Both come from the
        // MotionEvent pool, so they are recycled after dispatch.
        MotionEvent upEvent = MotionEvent.obtain(downTime, downTime + 50,
            MotionEvent.ACTION_UP, eventX, eventY, 0);
        mWebView.dispatchTouchEvent(downEvent);
        mWebView.dispatchTouchEvent(upEvent);
        downEvent.recycle();
        upEvent.recycle();
    }

    public final void setupAppBar() {
        // Shows the more icon that opens the complaint or edit/delete menu.
        mAppBar.setRightIconVisible(true);
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                // Back first walks the WebView history. Only when no history is left does the
                // activity finish with RESULT_OK.
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onMiddleClick() {
                super.onMiddleClick();
                onRightIconClicked();
            }

            @Override
            public void onOkClick() {
                super.onOkClick();
                showComplainHelp();
            }
        });
    }

    /**
     * Runs on the UI thread through setContentStatus and expects postReviewFailedNotice to have
     * been found in initView. Unlike initView, it also hides the notice for statuses other than 3
     * and 4.
     */
    public final void applyContentStatus(int status) {
        this.postStatus2 = status;
        if (postStatus2 == 3 || postStatus2 == 4) {
            postReviewFailedNotice.setVisibility(View.VISIBLE);
        } else {
            postReviewFailedNotice.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the entity from the current id, status and share URL. The complain source is "4" for
     * the video scene and "5" otherwise. An own post gets a PostDeleteMenu with edit and delete;
     * any other post gets a ComplainPopupController. Either one replaces complainHelper.
     */
    public final void showComplainHelp() {
        ComplainHelpEntity complainEntity = new ComplainHelpEntity();
        complainEntity.setAppBar(mAppBar);
        complainEntity.setContext(context);
        complainEntity.setContentTitle(mSceneName);
        complainEntity.setContentId(contentId);
        complainEntity.setContentCdn(getShareUrl());
        complainEntity.setPostStatus(postStatus2);
        String complainSource = TextUtils.equals(mSceneName, DiscoveryConstants.Scenes.FEED_VIDEO_DETAILS.getSceneName())
            ? "4" : "5";
        complainEntity.setComplainSource(complainSource);
        if (isSelfPostView()) {
            PostDeleteMenu postDeleteMenu = new PostDeleteMenu(complainEntity, new DeleteNoticeCallback() {
                @Override
                public void onEditClick() {
                    jumpToPostEdit();
                }

                @Override
                public void onDeleteClick() {
                    requestDeletePost();
                }
            });
            complainHelper = postDeleteMenu;
            postDeleteMenu.showMenu();
        } else {
            complainHelper = new ComplainPopupController(complainEntity);
            ((ComplainPopupController) complainHelper).showPopupForAppBar("0", title,
                contentId);
        }
    }

    public final void requestStoragePermissionAgain() {
        checkStoragePermission(1, true);
    }

    public void requestStoragePermission() {
        // Posts the request to the UI thread, so this method can be called from any thread.
        runOnUiThread(() -> requestStoragePermissionAgain());
    }

    /**
     * If the storage permissions still need requesting and the stored tag calls for an
     * explanation, shows it and requests the permissions. If the system would not show a
     * rationale, shows the settings dialog instead. Both paths send an empty JS result. With
     * isNeedDialog false, a still-missing permission ends with no further step. Already-granted
     * permissions go straight to the image pick.
     */
    public final void checkStoragePermission(int requestCode, boolean isNeedDialog) {
        String[] storagePermissions =
            new String[] {permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE};
        if (FeedbackFileUtils.shouldRequestPermissions(this, storagePermissions, requestCode)) {
            String[] tempList = new String[] {permission.READ_EXTERNAL_STORAGE};
            if (PermissionUtil.isPermissionRationaleNeeded(this, "storage_permission_tag", tempList)
                && isNeedDialog) {
                PermissionDialogManager.getInstance().showChinaRegionDialog(this, permission.READ_EXTERNAL_STORAGE);
                requestPermissions(storagePermissions, requestCode);
                sendJsResult("");
            } else {
                boolean shouldShowRequestPermission = shouldShowRequestPermissionRationale(permission.READ_EXTERNAL_STORAGE);
                if (!shouldShowRequestPermission && isNeedDialog) {
                    PermissionDialogManager.getInstance().showChinaRegionDialog(this, permission.READ_EXTERNAL_STORAGE);
                    showStoragePermissionDialog();
                    sendJsResult("");
                }
            }
        } else {
            requestImagePick(requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Handles only request code 1. It closes the explanation dialog and records the tag as
        // "true". If the first permission was granted it opens the picker; otherwise it checks
        // again without dialogs.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            PermissionDialogManager.getInstance().dismissDialog();
            SharedPrefsHelper.putString(this, "storage_permission_tag", "true");
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestImagePick(requestCode);
            } else {
                checkStoragePermission(requestCode, false);
            }
        }
    }

    public final void requestImagePick(int requestCode) {
        // Sends the empty result before any picker opens; the image itself comes later through
        // onActivityResult.
        sendJsResult("");
        if (requestCode == 1) {
            startPicturePicker();
        } else {
            // Any request code other than 1 uses the system gallery, whose result onActivityResult
            // answers with an empty string.
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            NormalStartActivityUtil.startActivityForResult(this,
                intent, requestCode, null);
        }
    }

    /**
     * Not cancelable by back or an outside touch, so the user must choose settings or cancel.
     */
    public final void showStoragePermissionDialog() {
        // 当用户选择了禁止再提示的时候，需要用户手动跳转到设置界面进行设置
        CustomDialog dialog = new CustomDialog.Builder(this)
            .setCancelable(false)
            .setTitle(AppGlobals.getString3(
                com.huawei.smarthome.devicecontrolh5.R.string.app_permission_storage_title_new))
            .setStyle(CustomDialog.Style.NORMAL_NEW)
            .setCanceledOnTouchOutside(false)
            .setMessage(AppGlobals.getString3(
                com.huawei.smarthome.devicecontrolh5.R.string.app_permission_storage_reason))
            .setPositiveButton2(AppGlobals.getString3(com.huawei.smarthome.devicecontrolh5.R.string.app_go_to_seting),
                (dialog1, position) -> onGoToSettingsClick(dialog1, position))
            .setNegativeButton(AppGlobals.getString3(com.huawei.smarthome.devicecontrolh5.R.string.app_cancel),
                (dialog12, position) -> onCancelPermissionDialog(dialog12, position))
            .create();
        dialog.show();
    }

    /**
     * Closes the explanation dialog as well as this one, then opens the app's settings page.
     */
    public final void onGoToSettingsClick(DialogInterface dialog, int which) {
        PermissionDialogManager.getInstance().dismissDialog();
        if (dialog == null) {
            LogUtil.warnWithFile(true, TAG, "setPositiveButton dialog is null");
            return;
        }
        jumpToAppSettings();
        dialog.dismiss();
    }

    /**
     * Cancelling still answers the page with an empty result.
     */
    public final void onCancelPermissionDialog(DialogInterface dialog, int which) {
        PermissionDialogManager.getInstance().dismissDialog();
        sendJsResult("");
        if (dialog == null) {
            LogUtil.warnWithFile(true, TAG, "setNegativeButton dialog is null");
            return;
        }
        dialog.dismiss();
    }

    /**
     * Builds a data URI whose subtype is the file extension: if getFileExtension returns "png",
     * the value starts "data:image/png;base64,". The local path is sent beside it as imageInfoStr.
     */
    public final void sendImageBase64(String imagePath) {
        File file = new File(imagePath);
        String imageType = ImageUtils2.getFileExtension(file);
        String imageBase64 = ImageUtils2.encodeToBase64(imagePath);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("imageBase64", "data:image/" + imageType + ";base64," + imageBase64);
        jsonObject.put("imageInfoStr", imagePath);
        sendJsResult(JsonUtil.toJsonObject(jsonObject).toString());
    }

    public final void jumpToAppSettings() {
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The "package:" URI opens this app's own details page in Settings.
            intent.setData(Uri.parse("package:" + getPackageName()));
            NormalStartActivityUtil.startActivityForResult(this,
                intent, 17, null);
        } catch (ActivityNotFoundException e) {
            LogUtil.errorWithFile(true, TAG, "jumpGoSetting: not found activity");
        }
    }

    public final void updateRightIconTheme(boolean isTransparent) {
        if (isTransparent) {
            mAppBar.setRightIconImage(R.drawable.common_appbar_more_white);
        } else {
            mAppBar.setRightIconImage(R.drawable.common_appbar_more);
        }
    }

    /**
     * Adjusts only a visible notice inside a ConstraintLayout. Its top margin is the status bar
     * height plus 68 dp when the title shows, or plus 12 dp when it is hidden. For example, a 72
     * px status bar at density 3 gives 72 + 204 = 276 px with the title.
     */
    public final void updateNoticeTopMargin(boolean isShowTitle) {
        if (postReviewFailedNotice == null || postReviewFailedNotice.getVisibility() == View.GONE) {
            return;
        }
        if (!(postReviewFailedNotice.getLayoutParams() instanceof ConstraintLayout.LayoutParams)) {
            return;
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) postReviewFailedNotice.getLayoutParams();
        if (isShowTitle) {
            params.topMargin = ScreenUtils.getStatusBarHeight(this) + LayoutSizeUtil.dpToPx(68);
        } else {
            params.topMargin = ScreenUtils.getStatusBarHeight(this) + LayoutSizeUtil.dpToPx(12);
        }
        postReviewFailedNotice.setLayoutParams(params);
    }

    public final void loadPostDetail() {
        String postId = mSceneParams.getString("postId");
        // The post id is captured in the callback so onPostDetailLoaded can report the id that was
        // requested.
        DiscoveryApiHelper.getPostDetail(postId,
            (code, msg, data) -> onPostDetailLoaded(postId, code, msg, data), 1);
    }

    /**
     * Fetches a fresh detail and, if the snapshot has neither a thumbnail nor a head icon, fills
     * the thumbnail from the local PostIconCache. The post is serialized into a JSON string under
     * "postDetail", and that object is serialized again into the "config" extra. The ArkUI editor
     * is then started and this activity finishes. Any failure only logs and stays on this page.
     */
    public final void jumpToPostEdit() {
        DiscoveryApiHelper.getPostDetail(contentId, (code, msg, data) -> {
            if (code != 0) {
                LogUtil.warnWithFile(true, TAG,
                    "jumpPostEditPage getPostDetail error");
                return;
            }
            if (!(data instanceof String)) {
                LogUtil.warnWithFile(true, TAG,
                    "jumpPostEditPage getPostDetail invalid response");
                return;
            }

            FeedDataBean postInfo = FastJsonUtils.parseObjectOfClass((String) data, FeedDataBean.class);
            if (postInfo == null) {
                LogUtil.warnWithFile(true, TAG,
                    "jumpPostEditPage getPostDetail response parse error");
                return;
            }

            if (postInfo.getContentSnapBean() != null
                && TextUtils.isEmpty(postInfo.getContentSnapBean().getThumbnailImage())
                && TextUtils.isEmpty(postInfo.getContentSnapBean().getHeadIcon())) {
                PostIconCache.ThumbInfo postThumbs =
                    PostIconCache.getInstance().getThumbInfo(postInfo.getPostId());
                String lastThumb = postThumbs.getThumbPath();
                if (!TextUtils.isEmpty(lastThumb)) {
                    postInfo.getContentSnapBean().setThumbnailImage(lastThumb);
                    LogUtil.infoWithFile(true, TAG,
                        "jumpPostEditPage fill local thumb");
                }
            }

            JSONObject params = new JSONObject();
            String postDetailStr = FastJsonUtils.serializeToJson(postInfo);
            params.put("postDetail", postDetailStr);

            Intent intent = new Intent();
            intent.setClassName(this, AppPlatFormArkActivity.class.getName());
            intent.putExtra("config", FastJsonUtils.serializeToJson(params));
            ActivityJumpUtils.startArkUiActivity(this, intent);

            finish();
        }, 1);
    }

    /**
     * Rejects a non-zero code, null or non-string data, and a failed parse. It then sets title,
     * authorName and authorId after filling in a default author name. The click report is sent
     * only when the author bean, author name and content type are all present; the title stays set
     * even when it is skipped.
     */
    public final void onPostDetailLoaded(String postId, int code, String message, Object data) {
        if (code != 0 || data == null) {
            LogUtil.errorWithFile(true, TAG, "getPostDetail fail errorCode = ", code);
            return;
        }
        if (!(data instanceof String)) {
            LogUtil.errorWithFile(true, TAG, "object not string");
            return;
        }
        FeedDataBean feedDataBean = FastJsonUtils.parseObjectOfClass((String) data, FeedDataBean.class);
        if (feedDataBean == null) {
            return;
        }

        InteractionsBean interactionsBean = feedDataBean.getInteractionsBean();
        LogUtil.infoWithFile(true, TAG,
            "get post Detail status ", feedDataBean.getStatus());
        if (interactionsBean != null) {
            LogUtil.infoWithFile(true, TAG,
                "get post Detail interactions likeCount = ", interactionsBean.getLike(),
                ", readCount = ", interactionsBean.getRead(),
                ", starCount = ", interactionsBean.getStar());
        }

        title = feedDataBean.getTitle();
        UserInfoBean userInfoBean = feedDataBean.getAuthorBean();
        AuthorNameUtil.fillDefaultAuthorName(userInfoBean);
        if (userInfoBean != null) {
            authorName = userInfoBean.getName();
            authorId = userInfoBean.getAuthorId();
        }
        String contentType = "";
        if (feedDataBean.getContentSnapBean() != null
            && !TextUtils.isEmpty(feedDataBean.getContentSnapBean().getType())) {
            contentType = feedDataBean.getContentSnapBean().getType();
        }
        if (TextUtils.isEmpty(authorName) || TextUtils.isEmpty(contentType)
            || userInfoBean == null) {
            LogUtil.warnWithFile(true, TAG, "author = ", CommonLibUtil.fuzzyData(authorName),
                " contentType = ", contentType);
            return;
        }
        String rpgf = DiscoveryBiReporter.getPageFrom(pageFrom);
        DiscoveryBiReporter.reportFeedDetailClick(
            postId, feedDataBean.getTitle(), userInfoBean, rpgf, contentType);
    }

    public final void requestDeletePost() {
        // Without a network, shows a toast and skips the delete request.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.showShortToastById(R.string.discovery_network_disable_toast);
            return;
        }
        DiscoveryManager.getInstance().deletePost(contentId,
            (code, msg, data) -> onPostDeleted(code, msg, data));
    }

    /**
     * Both toasts are posted to the main thread. On success this method maps the status to a BI
     * delete type, broadcasts this page's contentId under "discoveryPostDeleted", and closes the
     * page. Statuses 0 and 1 map to "1", 3 and 4 to "2", 10 to "3", and any other status keeps
     * "1".
     */
    public final void onPostDeleted(int errorNo, String errorMsg, String postId) {
        LogUtil.infoWithFile(true, TAG, "deletePostInfo result code:", errorNo, ",msg:", errorMsg);
        if (errorNo != 0) {
            ThreadPoolUtils.runOnMainThread(DiscoveryFeedDetailH5Activity::showCommentDeleteError);
            return;
        }
        ThreadPoolUtils.runOnMainThread(DiscoveryFeedDetailH5Activity::showPostDeleteSuccess);
        LogUtil.infoWithFile(true, TAG, "deletePostInfo success");
        // 删除类型：1 正常，2 审核未通过，3 已被删除
        String delPostRtype = "1";
        switch (postStatus2) {
            case 0:
            case 1:
                delPostRtype = "1";
                break;
            case 3:
            case 4:
                delPostRtype = "2";
                break;
            case 10:
                delPostRtype = "3";
                break;
            default:
                break;
        }

        DiscoveryBiReporter.reportDeletePost(delPostRtype);
        Intent intent = new Intent();
        intent.putExtra("EXTRA_DISCOVERY_POST_ID", contentId);
        EventBus.post(new EventBus.EventMessage("discoveryPostDeleted", intent));
        finish();
    }

    /**
     * Static, so it can be passed as a method reference to ThreadPoolUtils without holding the
     * activity.
     */
    public static void showPostDeleteSuccess() {
        ToastUtil.showShortToastById(R.string.postDeleteSuccessToastText);
    }

    public static void showCommentDeleteError() {
        ToastUtil.showShortToastById(R.string.commentDeleteErrorText);
    }

    /**
     * Only a failure is logged; success needs no action.
     */
    public static void reportReadResult(int code, String msg, Object data) {
        if (code != 0) {
            LogUtil.warn(TAG, "reportRead failed");
        }
    }

    @Override
    public void setContentStatus(int status) {
        LogUtil.infoWithFile(true, TAG, "setContentStatus:", status);
        // Posts the change to the UI thread, since applyContentStatus changes view visibility.
        runOnUiThread(() -> applyContentStatus(status));
    }
}
