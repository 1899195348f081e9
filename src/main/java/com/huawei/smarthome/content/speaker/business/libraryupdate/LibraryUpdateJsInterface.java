/*
 * Bridge object whose @JavascriptInterface methods are called from web page script. It forwards
 * analytics events and reports a page-close request through the callback. It also opens React
 * Native pages for KuGou binding and membership purchase, and shows update text as a toast. It
 * holds only the context and the close callback given at construction.
 */
package com.huawei.smarthome.content.speaker.business.libraryupdate;

import android.content.Context;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.huawei.smarthome.content.speaker.common.callback.ICallback;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 元力包更新页面与js交互的方法
 *
 */
public class LibraryUpdateJsInterface {
    private static final String TAG = LibraryUpdateJsInterface.class.getSimpleName();

    private Context mContext;

    private ICallback<Boolean> mCallBack;

    /**
     * 构造方法
     *
     * @param context context
     * @param callBack 页面关闭回调
     */
    public LibraryUpdateJsInterface(Context context, ICallback<Boolean> callBack) {
        Log.info(TAG, "init LibraryUpdateJsInterface");
        mContext = context;
        mCallBack = callBack;
    }

    /**
     * BI埋点上报接口
     *
     * @param eventId     事件id
     * @param biDataValue 上报的数据
     */
    @JavascriptInterface
    public void biReportFromLibrary(String eventId, String biDataValue) {
        Log.info(TAG, "biReportFromLibrary");
        try {
            // biDataValue must be a JSON object string; malformed JSON, or a NumberFormatException
            // raised while reporting, is logged and the event dropped.
            BiReportUtil.baseReportEvent(new JSONObject(biDataValue), eventId);
        } catch (JSONException | NumberFormatException e) {
            Log.error(TAG, "biReportFromLibrary biData exception");
        }
    }

    /**
     * 关闭落地页
     */
    @JavascriptInterface
    public void closeLibraryActionPage() {
        Log.info(TAG, "closeLibraryActionPage");
        // The callback is optional; with none set, a close request from the page is only logged.
        if (mCallBack != null) {
            mCallBack.callback(true);
        }
    }

    /**
     * 跳转酷狗音乐绑定页面
     */
    @JavascriptInterface
    public void jumpToKuGouBindPage() {
        Log.info(TAG, "jumpToKuGouBindPage");
        Bundle bundle = new Bundle();
        // Opens the same KuGou agreement page the bind card uses, but with jumpType kuGouMusic
        // instead of bindCard and an added joinType.
        bundle.putString("joinType", "10");
        bundle.putString("jumpType", "kuGouMusic");
        ReactNativeActivityUtil.startKugouUserProcolPage(mContext, bundle);
    }

    /**
     * 跳转开通会员页面
     */
    @JavascriptInterface
    public void jumpToMemberPurchasePage() {
        Log.info(TAG, "jumpToMemberPurchasePage");
        Bundle bundle = new Bundle();
        bundle.putString("joinType", "11");
        bundle.putString("memberType", "1");
        // Opens the MemberPurchase React Native scene with memberType 1 and joinType 11, both
        // passed as strings.
        ReactNativeActivityUtil.startReactScene(mContext, "MemberPurchase", bundle);
    }

    /**
     * 去更新
     *
     * @param jsonValue 前端返回数据
     */
    @JavascriptInterface
    public void openUpdatePage(String jsonValue) {
        Log.info(TAG, "openUpdatePage:" + jsonValue);

        // The raw string from the page is shown as a long toast without being parsed.
        ToastUtil.showLongToast(mContext, jsonValue);
    }
}
