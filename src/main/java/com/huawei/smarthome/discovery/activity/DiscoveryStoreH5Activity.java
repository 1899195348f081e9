/*
 * Hosts a web page in the discovery container and picks its in-page route from the launching
 * intent, reading post, author and title details either from separate extras or from a JSON
 * "param" extra. Those details are kept in fields that onStop uses to report a visit, along with
 * the time elapsed since onStart. Location readiness is recorded at creation so that onRestart can
 * notify the script bridge once it turns ready. While resumed, screenshots are blocked, and after
 * each resume the content is padded above the navigation bar.
 */
package com.huawei.smarthome.discovery.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import cafebabe.DensityUtils2;
import cafebabe.LocationDialogs;
import cafebabe.Logger4;
import cafebabe.NavigationBarHelper;
import cafebabe.SwitchStatusReporter;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.activity.BaseDiscoveryH5Activity;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.discovery.bean.UserInfoBean;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

/**
 * 门店Activity
 */
public class DiscoveryStoreH5Activity extends BaseDiscoveryH5Activity {
    public static final String TAG = "DiscoveryStoreH5Activity";

    /**
     * Set in onStart; zero until the first start, which onStop treats as nothing to time.
     */
    public long mPageOpenTime = 0;

    public String mPageForm = "";

    public String mPostId = "";

    public String mContentTitle = "";

    public String mAuthorId = "";

    public String mAuthor = "";

    /**
     * Snapshot of LocationDialogs.isLocationReady taken at creation and compared again in
     * onRestart.
     */
    public boolean mLoginStateOnCreate = false;

    @Override
    public String getH5Path() {
        Intent intent = getIntent();
        if (intent == null) {
            Logger4.warnWithFile(true, TAG, "getPath() intent == null");
            // Without an intent the fields keep their defaults and the nearby-store route is used.
            return "index.html#/nearbyStore";
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        String param = safeIntent.getStringExtra("param");
        String enterType;
        // Separate extras are read only when "param" is empty and "type" is set; otherwise "param"
        // must parse as JSON, e.g. {"type":"appointStore","pageForm":"detail"}.
        if (TextUtils.isEmpty(param) && !TextUtils.isEmpty(safeIntent.getStringExtra("type"))) {
            enterType = safeIntent.getStringExtra("type");
            mPageForm = safeIntent.getStringExtra("pageForm");
            mPostId = safeIntent.getStringExtra("postId");
            mAuthor = safeIntent.getStringExtra("author");
            mContentTitle = safeIntent.getStringExtra("contentTitle");
            // A non-empty "contentId" overrides the "postId" value read above.
            String contentId = safeIntent.getStringExtra("contentId");
            if (!TextUtils.isEmpty(contentId)) {
                mPostId = contentId;
            }
        } else {
            JSONObject jsonObject = JsonUtil.parseObject(param);
            if (jsonObject == null) {
                Logger4.warnWithFile(true, TAG, "getPath() jsonObject == null");
                // When parsing fails, the fields keep their earlier values and the nearby-store
                // route is returned.
                return "index.html#/nearbyStore";
            }
            enterType = jsonObject.getString("type");
            mPageForm = jsonObject.getString("pageForm");
            mPostId = jsonObject.getString("postId");
            mAuthor = jsonObject.getString("author");
            // Even in the JSON branch, the title and content id come from intent extras rather
            // than from the JSON.
            mContentTitle = safeIntent.getStringExtra("contentTitle");
            String contentId = safeIntent.getStringExtra("contentId");
            if (!TextUtils.isEmpty(contentId)) {
                mPostId = contentId;
            }
        }
        Logger4.infoWithFile(true, TAG,
            "getPath() enterType = ", enterType, " pageForm = ", mPageForm);
        // Only "appointStore" selects the appointment route; any other type, including null, falls
        // through to the nearby-store route.
        if (TextUtils.equals(enterType, "appointStore")) {
            return "index.html#/appointStore";
        }
        return "index.html#/nearbyStore";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLoginStateOnCreate = LocationDialogs.isLocationReady(this);
        Logger4.infoWithFile(true, TAG, "onCreate()");
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger4.infoWithFile(true, TAG, "onStart()");
        mPageOpenTime = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger4.infoWithFile(true, TAG, "onStop()");
        final long nowTime = System.currentTimeMillis();
        if (mPageOpenTime <= 0L) {
            Logger4.warnWithFile(true, TAG, "mPageOpenTime <= 0L");
            return;
        }
        // Example: a start at 1,000 ms and a stop at 6,500 ms give a stay time of "5500".
        final long pageStayTime = nowTime - mPageOpenTime;
        // A detail-page visit with neither a post id nor an author is not reported.
        if (TextUtils.equals(mPageForm, "detail") && TextUtils.isEmpty(mPostId) && TextUtils.isEmpty(mAuthor)) {
            return;
        }
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setName(mAuthor);
        userInfoBean.setAuthorId(mAuthorId);
        SwitchStatusReporter.reportStoreVisit(mPostId, mContentTitle, userInfoBean, Long.toString(pageStayTime),
            mPageForm);
    }

    public String getContentTitle() {
        return mContentTitle;
    }

    public String getPostId() {
        return mPostId;
    }

    public String getPageForm() {
        return mPageForm;
    }

    public String getAuthor() {
        return mAuthor;
    }

    public String getAuthorId() {
        return mAuthorId;
    }

    @Override
    public int getDefaultPadding() {
        return mContentBasePadding;
    }

    @Override
    public void onResume() {
        // The secure flag is set before super.onResume and cleared before super.onPause, so it
        // holds only while the page is in front.
        CommonLibUtil.setActivityScreenshotSecure(this, true);
        super.onResume();
        applyNavBarPadding();
    }

    @Override
    public void onPause() {
        CommonLibUtil.setActivityScreenshotSecure(this, false);
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Fires only when location was not ready at creation but is ready now, and only if the
        // bridge exists.
        if (!mLoginStateOnCreate && LocationDialogs.isLocationReady(this) && mJsBridge != null) {
            mJsBridge.onPermissionResult(true);
        }
    }

    @Override
    public void setTitleBarTheme(boolean isDarkTheme) {
        // Tablets outside magic-window mode go full screen; other devices keep the base title bar
        // and then clear the light status bar.
        if (DensityUtils2.isPadDevice() && !DensityUtils2.isMagicWindowActive()) {
            setFullScreen(isDarkTheme);
        } else {
            super.setTitleBarTheme(isDarkTheme);
            clearLightStatusBar();
        }
    }

    public final void applyNavBarPadding() {
        View container = mDiscoveryContainer;
        if (container == null) {
            return;
        }
        // The listener removes itself after its first layout pass, so each call applies the
        // padding once; onResume registers a new listener every time.
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Bottom padding is zero when the navigation bar is hidden, otherwise it equals
                // the bar's height.
                int navBarHeight = NavigationBarHelper.getInstance().isNavBarHidden()
                        ? 0 : ScreenUtils.getNavigationBarHeight();
                mDiscoveryContainer.setPadding(0, 0, 0, navBarHeight);
                mDiscoveryContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }
}
