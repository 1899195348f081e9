/*
 * Hosts the feedback form. It reads the feedback kind, device list, log paths and draft hints from
 * the launching intent or saved state, and builds only the sections that kind needs. It
 * revalidates the form as the user types and, on submit, packs content, pictures and log paths
 * into a FeedbackUiInfoBean handed to IotLogUpload. The kind flags set by initFeedbackType steer
 * three things: which sections show, what isFormValid demands and which branch uploadFeedback
 * takes. A submit runs onSendBtnTrigger, an optional storage permission check, submitFeedback2 and
 * uploadFeedback, then uploadLogs on a worker thread. Upload progress or failure events then
 * either move to the result page or lift the loading overlay. The selection fields
 * (mSelectedDeviceIndex, mDeviceBool, mSelectedDevice) and the draft kept in FeedbackManager are
 * shared by many handlers, so a change to one path usually touches the others.
 */
package com.huawei.smarthome.local.feedback.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import cafebabe.ActivityStackManager;
import cafebabe.AiLifeDeviceLogUtils;
import cafebabe.AppCacheConfig;
import cafebabe.AppGlobals;
import cafebabe.CardAnimationController;
import cafebabe.BehaviorTracker;
import cafebabe.ServiceChecker;
import cafebabe.BundleReader;
import cafebabe.CoapDeviceLogFetcher;
import cafebabe.CollectionUtil;
import cafebabe.FeedbackLogUtil;
import cafebabe.AccountCheckUtil;
import cafebabe.DensityUtils2;
import cafebabe.DeviceFeedbackChecker;
import cafebabe.DeviceListMerger;
import cafebabe.DeviceLogSettings;
import cafebabe.DeviceVisibility;
import cafebabe.DialogHelper;
import cafebabe.EventBus3;
import cafebabe.ContentInitializer;
import cafebabe.FeedbackManager;
import cafebabe.FeedbackDeviceUtils;
import cafebabe.FeedbackFileUtils;
import cafebabe.FeedbackHistoryAdapter;
import cafebabe.FeedbackInfoHelper;
import cafebabe.FeedbackLogHelper;
import cafebabe.FeedbackResultLauncher;
import cafebabe.FeedbackUploadManager;
import cafebabe.FeedbackUtil;
import cafebabe.IpAddressUtil;
import cafebabe.JsonUtil2;
import cafebabe.JsonUtils3;
import cafebabe.Logger4;
import cafebabe.MaxLengthInputFilter;
import cafebabe.PermissionDialogManager;
import cafebabe.PermissionUtil;
import cafebabe.PreferenceUtils;
import cafebabe.AnalyticsReporter2;
import cafebabe.RequestCallback2;
import cafebabe.ResultCallback12;
import cafebabe.ResultCallback14;
import cafebabe.SaveFileHelper;
import cafebabe.StringUtils3;
import cafebabe.TaskExecutor2;
import cafebabe.Throttle;
import cafebabe.LogUploadHelper;
import cafebabe.WindowHelper;
import cafebabe.ZoneSpaceParser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.db.feedbacktable.FeedbackHistory;
import com.huawei.smarthome.common.db.feedbacktable.FeedbackHistoryTableManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.feedback.FeedbackLastEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.DateEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.TimeBean;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.entity.utils.SpeakerCloudHttp;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.homecommon.ui.view.HarmonyStyleDialog;
import com.huawei.smarthome.homeservice.localattr.CloudLogCollection;
import com.huawei.smarthome.iotlogupload.openapi.FeedbackInterface;
import com.huawei.smarthome.iotlogupload.openapi.FeedbackSubmitCallback;
import com.huawei.smarthome.iotlogupload.openapi.IotLogUpload;
import com.huawei.smarthome.iotlogupload.openapi.bean.FeedbackType;
import com.huawei.smarthome.iotlogupload.openapi.bean.FeedbackUiInfoBean;
import com.huawei.smarthome.iotlogupload.openapi.bean.UploadDeviceLogBean;
import com.huawei.smarthome.local.faq.model.FaqApi;
import com.huawei.smarthome.local.faq.ui.FaqMoreActivity;
import com.huawei.smarthome.local.feedback.bean.FeedbackBaseInfo;
import com.huawei.smarthome.local.feedback.bean.FeedbackDevice;
import com.huawei.smarthome.local.feedback.ui.filechoose.common.LocalImageHelper;
import com.huawei.smarthome.local.feedback.ui.filechoose.widget.AlbumViewPager;
import com.huawei.smarthome.local.feedback.ui.filechoose.widget.MatrixImageView;
import com.huawei.smarthome.local.feedback.ui.view.FlexTagCheckGroup;
import com.huawei.smarthome.local.feedback.ui.view.FlowTagGroup;
import com.huawei.smarthome.local.feedback.ui.view.FlowTextView;
import com.huawei.smarthome.local.feedback.ui.view.FrequencyRadioGroup;
import com.huawei.smarthome.local.feedback.ui.view.MaxHeightListView;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.phone.hwedittext.widget.HwEditText;
import com.huawei.uikit.phone.hwradiobutton.widget.HwRadioButton;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.io.File;
import java.io.Serializable;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

/**
 * Besides the lifecycle, the activity is the click listener for the form's views, the single-tap
 * listener of the picture pager, the FeedbackImageManager picture callbacks (added, removed,
 * counted and cleared) and the network operator grid callback.
 */
public class FeedbackActivity extends BaseActivity implements View.OnClickListener, MatrixImageView.OnSingleTapListener, FeedbackImageManager.ClickImageListener, NetworkOperatorAdapter.NetClickListener {
    public static final String LOG_TAG = "FeedbackActivity";
    /**
     * Frequency code: "0" to "3" for the four frequency buttons in layout order, "" for any other
     * checked id, or the raw value restored from the draft. It is copied into the base info and
     * the upload bean at submit.
     */
    public String mFrequency;
    /**
     * Assigned only in isFormValid and only in the China region, from the contact field, so
     * elsewhere buildFeedbackInfo sends it as null.
     */
    public String mContactEmail;
    /**
     * Read from the "appId" extra with 31 as default; sent in both the base info and the upload
     * bean.
     */
    public int mAppId;

    /**
     * app一级问题反馈type码
     */
    public String mFeedbackType;

    /**
     * app二级问题反馈type码
     */
    public String mFeedbackType2;

    /**
     * app三级问题反馈type码
     */
    public String mFeedbackType3;

    /**
     * app四级问题反馈type码
     */
    public String mFeedbackType4;
    public String mQuestionType;
    /**
     * Fetched from FeedbackInfoHelper at submit and sent both with the device log trigger and in
     * the upload bean.
     */
    public String mDiagnoseTag;
    /**
     * Recomputed by attachPicturePaths each time the upload asks for attachments;
     * reportFaultHandled reads it and mHasVideo to choose the analytics events.
     */
    public boolean mHasImage;
    public boolean mHasVideo;
    public File mLogFile;
    public String mLogFileName;
    public String mPackageVersion;
    public String mNetworkOperator;

    // 界面控件
    public HwButton mBtnSend;
    public EditText mEditTextContent;
    public HwTextView mCountTextView;
    public HwEditText mEditTextContact;
    public HwEditText mEditTextDate;
    public EditText mEditTextRouter;
    public ImageView mImageCancelName;
    public ImageView mImageToggleFlowButton;
    public ImageView mAddPicImg;
    public ImageView mAddBoxPickImg;
    public ImageView mAddChannelPicImg;
    public HorizontalScrollView mHorizontalScrollView;
    public HorizontalScrollView mHorizontalScrollViewRouter;
    public LinearLayout mLinearLayout;
    public HwCheckBox mCheckBoxLog;
    public TextView mTvLogShowDetail;
    public TextView mRecordTextView;
    public TextView mRecordTextView2;
    public HarmonyStyleDialog mExitDialog = null;
    public HarmonyStyleDialog mPortraitDialog = null;
    public HarmonyStyleDialog mDialog;
    public FrequencyRadioGroup mFrequencyRadioGroup;
    public RadioButton mFrequencyAll;
    public RadioButton mFrequencyEveryDay;
    public RadioButton mFrequencyOneWeek;
    public RadioButton mFrequencySometimes;
    public FlowTagGroup mFlowTagGroupIssueDevice;
    public FlexTagCheckGroup mCheckBoxGroup;
    public RelativeLayout mRelativeIssueDevice;
    public FrequencyRadioGroup mCategoryRadioGroup;
    public LinearLayout mLinearNetOperatorRoot;
    public GridView mGridNetOperator;
    public NetworkOperatorAdapter mNetOperatorAdapter;
    /**
     * Handles the three actions registered in registerEvents. A progress event leaves the form for
     * the result page. A failure lifts the loading overlay so the user can send again. A device
     * selection re-runs the kind and device setup with the returned bundle.
     */
    public EventBus3.ArkEventListener mEventListener = new EventBus3.ArkEventListener() {
        @Override
        public void onEvent(EventBus3.EventMessage eventMessage) {
            if (eventMessage == null) {
                Logger4.errorWithFile(true, LOG_TAG, "onEvent: event is null");
                return;
            }
            String action = eventMessage.getAction();
            if (TextUtils.isEmpty(action)) {
                Logger4.warnWithFile(true, LOG_TAG, "onEvent: action is empty");
                return;
            }
            Logger4.infoWithFile(true, LOG_TAG, "onEvent, action=", action);
            switch (action) {
                case "event_feedback_upload_progress":
                    jumpToResultActivity();
                    break;
                case "event_feedback_upload_fail":
                    disableUiLoading();
                    break;
                case "event_search_device_selected":
                    onDeviceSelectedResult(eventMessage.getBundle());
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Rebuilt by initPictureManager at start and after every device re-selection; handlers that
     * may run earlier check it for null.
     */
    public FeedbackImageManager mFeedbackImageManager;
    public LinearLayout mLinearPicContainer;
    public LinearLayout mLinearBoxPicContainer;
    public LinearLayout mLinearChannelVideoContainer;
    public LinearLayout mLinerLayoutHomeVisionAdd;
    public AlbumViewPager.LocalViewPagerAdapter mAdapter;
    public FrameLayout mFrameLayoutBig;
    public ImageView mHeaderBarPhotoBack;
    public ImageView mHeaderBarPhotoDelete;
    public TextView mHeaderBarPhotoCount;
    public ScrollView mScrollViewEdit;
    public AlbumViewPager mAlbumViewPager;
    /**
     * Current picture list, replaced by onImagesChanged. Its size drives the preview counter and
     * the attachment array, and decides whether the send button shows the picture prompt.
     */
    public List<LocalImageHelper.ImageItem> mImages = new ArrayList<>(9);
    /**
     * Main-looper handler passed to AiLifeDeviceLogUtils.sendLogsDelayed from the upload callback.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Result of registerUploadReceiver; unregisterEvents unregisters the receiver only when this
     * is true.
     */
    public boolean mEventRegisterFlag = false;
    /**
     * True between enableUiLoading and disableUiLoading; onSendBtnTrigger ignores taps while it is
     * set.
     */
    public boolean mIsUploading;
    /**
     * True while the full-screen preview is shown, so onBackPressed closes the preview instead of
     * leaving the form.
     */
    public boolean mIsImageBigWatch = false;
    public LogPrintReceiver mLogPrintReceiver;
    /**
     * "1" when log sharing was on at submit, else "0". The upload interface, the device log
     * trigger and getFeedbackTypeTag all compare it against "1".
     */
    public String mShareLogFlag;
    // 路由器相关.
    public LinearLayout mLinearRouterPicContainer;
    public ImageView mAddRouterImg;
    public LinearLayout mRouterRootView;
    public HwTextView mTextRouterModle;
    public HwTextView mTextAddPicTip;
    /**
     * Set from the "isShowFeedRouterView" extra. Together with mIsAirConditionFeedback it decides
     * whether the router model, router pictures and operator grid are shown and required.
     */
    public boolean mShowRouter = false;
    public boolean mIsAppFeedback = false;
    public boolean mIsRouterFeedback = false;
    public boolean mIsSpeakerFeedback = false;
    public boolean mIsHomeVisionFeedback = false;
    public boolean mIsBleGateWayFeedback = false;
    public boolean mIsHouseFeedback = false;
    public boolean mIsMusicHostFeedback = false;
    /**
     * Set by initFeedbackType for the "thirdDevice", "wearable" and "storage" kinds, and also for
     * speaker, home vision, BLE gateway, music host and house kinds.
     */
    public boolean mIsDeviceFeedback = false;
    /**
     * Key built from product and device id in submitDeviceFeedback or submitHouseFeedback.
     * LogPrintReceiver names the copied log after it, and CoapDeviceLogFetcher receives it.
     */
    public String mDeviceKey = "";
    public LinearLayout mLinearLayoutDevice;
    public TextView mDeviceName;

    /**
     * 三级目录布局
     */
    public LinearLayout mLinearThirdLayout;

    /**
     * 三级目录标题布局
     */
    public LinearLayout mLinearThirdTitleLayout;

    /**
     * 四级目录布局
     */
    public LinearLayout mLinearFifthLayout;

    /**
     * 三级目录标题
     */
    public TextView mCategoryTitle;

    /**
     * When the "autoFillErrorInfo" extra is present it is appended to a fixed prefix in the
     * content box, and saveLastData2 then leaves the content out of the draft.
     */
    public String mAutoFillErrorInfo;
    /**
     * Device list parsed from the "localDevices" storage entry. It feeds the device tags for
     * non-router kinds and is the fallback source of mSelectedDevice.
     */
    public List<AiLifeDeviceEntity> mDevicesService;
    public AiLifeDeviceEntity mSelectedDevice;
    /**
     * Expanded state of the device tag list: true shows every row, false clips the list to two
     * rows in updateIssueExpand.
     */
    public boolean mCacheCategory;
    public List<FeedbackHistory> mHistoryList = Collections.emptyList();
    /**
     * Devices the upload interface reports in getHiLinkDevices. submitDeviceFeedback and
     * onSpeakerDeviceIdReceived add to it; submitHouseFeedback replaces it with the current home's
     * devices.
     */
    public List<AiLifeDeviceEntity> mDevicesConnected = new ArrayList<>();
    /**
     * Per-tag selection flags for multi-select tags, sized to mFeedbackDevices by initDeviceList.
     * A flag stays true until its tag is tapped again.
     */
    public boolean[] mDeviceBool;
    /**
     * Holds the log-share switch that the checkbox, both permission paths and submit read.
     * Content, contact and frequency are filled in only at submit.
     */
    public FeedbackBaseInfo mFeedbackBaseInfo = new FeedbackBaseInfo.Builder2(0).build();
    public String mKnowledgeId;
    public ArrayList<FeedbackDevice> mFeedbackDevices = new ArrayList<>();
    /**
     * Index into mFeedbackDevices of the chosen tag, or -1 for none. With two or more devices
     * listed, isFormValid fails while it is -1.
     */
    public int mSelectedDeviceIndex = -1;
    public String mFeedbackUiDataPathFile = "";
    /**
     * Created anew by uploadFeedback for every submit. The upload interface, the history insert
     * and the result page all read this instance.
     */
    public FeedbackUiInfoBean mFeedbackInfo;
    public String mSelectDate;
    /**
     * Parsed from the "historyInfo" extra; on a fresh start restoreContent fills the content box
     * from it instead of from the draft.
     */
    public FeedbackHistory mFeedbackHistoryInfo;
    /**
     * One-shot flag: when set, the next non-empty change to the contact field wipes the field and
     * clears the flag.
     */
    public boolean mContactClear = false;
    /**
     * Mirrors the send button's selected state set by setSubmitLaySelect. The send paths treat
     * false as "form not ready" and only show a tip.
     */
    public boolean mRefreshContactFlag;
    /**
     * Set when the user picks a device tag; isFormUnchanged counts it as user input.
     */
    public boolean mDeviceSelectedChange = false;
    /**
     * Taken from FeedbackDeviceUtils.hasDevice115J after devices are classified. It shows the
     * router section with air conditioner labels and without the operator grid.
     */
    public boolean mIsAirConditionFeedback = false;
    /**
     * True when the storage permission request comes from submitting rather than from adding
     * pictures; onRequestPermissionsResult and onPermissionDenied branch on it.
     */
    public boolean mIsSubPermission;
    /**
     * Set when requestStoragePermission finds the permission refused for good; it stops the denied
     * result from retrying the submit without logs.
     */
    public boolean mIsPermissionNeverAsk;
    /**
     * Log archive path from the "logfilePath" extra, or built by initPackageInfo when that is
     * empty; submitFeedback2 refuses to run while it is empty.
     */
    public String mLogfilePath;
    public String mLogwritePath;
    public String mPageFrom;
    public HwAppBar mHwAppBar;

    public View mFCEditLayout;
    public RelativeLayout mRelaPageDisable;

    /**
     * Kind reported to the uploader. It stays APP_FEEDBACK unless submitDeviceFeedback or
     * submitHouseFeedback sets it.
     */
    public FeedbackType mFeedbackTypeInfo = FeedbackType.APP_FEEDBACK;
    public View mNormalDescription;

    public View mScaleDescription;

    /**
     * Rejects null and the device types "001", "061" and "020". submitHouseFeedback starts a log
     * print only for a device that passes.
     */
    public static boolean isFeedbackSupportedDevice(AiLifeDeviceEntity entity) {
        if (entity == null) {
            return false;
        }
        String deviceType = entity.getDeviceType();
        if (TextUtils.equals(deviceType, "001") || TextUtils.equals(deviceType, "061")) {
            return false;
        }
        return !"020".equals(entity.getDeviceType());
    }

    /**
     * 判断字符串是否为当天格式时间
     *
     * @param dataStr dataStr
     * @return boolean
     */
    public static boolean isToday(String dataStr) {
        // Locale.US keeps the digits ASCII whatever the device language. Only a string in exactly
        // this yyyy-MM-dd form can match, e.g. a date for today in that form returns true.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String nowDateStr = format.format(new Date());
        return TextUtils.equals(dataStr, nowDateStr);
    }

    /**
     * Cancel handler of the missing-permission dialog; it only closes the dialog and leaves the
     * current flags as they are.
     */
    public static void onPermissionCancel(View view) {
        PermissionDialogManager.getInstance().dismissDialog();
    }

    /**
     * Stores the device log collection status from the request response.
     *
     * @param obj resp
     */
    public static void setLogCollectionStatusFrom(Object obj) {
        // Only a String equal to "true" turns collection on. Any other type, null included, and
        // any other text turn it off.
        if (!(obj instanceof String)) {
            DeviceLogSettings.setDeviceLogCollectionStatus(false);
            return;
        }
        String isLog = (String) obj;
        if (TextUtils.equals("true", isLog)) {
            DeviceLogSettings.setDeviceLogCollectionStatus(true);
            return;
        }
        DeviceLogSettings.setDeviceLogCollectionStatus(false);
    }

    /**
     * count is an SDK level. At API 23 or above, when the system has no rationale to show, the
     * permission is treated as refused for good and the missing-permission dialog is shown with
     * cancel and denied handlers. Below 23 this does nothing.
     */
    private void requestStoragePermission(int count) {
        if (count >= Build.VERSION_CODES.M && !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            mIsPermissionNeverAsk = true; // 永久拒绝
            FeedbackFileUtils.showMissingPermissionDialog(this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    (View view) -> onPermissionCancel(view), (View view) -> onPermissionDenied(view));
        }
    }

    /**
     * Re-queries history for the current kind and selected device; both record entry views hide
     * when the result is empty.
     */
    private void refreshHistoryVisibility() {
        mHistoryList = queryHistoryList();
        if (mRecordTextView != null) {
            mRecordTextView.setVisibility(mHistoryList.isEmpty() ? View.GONE : View.VISIBLE);
        }
        if (mRecordTextView2 != null) {
            mRecordTextView2.setVisibility(mHistoryList.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the exit animation after finishing; every close path (exit confirm, back, result
        // page) goes through here.
        CardAnimationController.outToDeviceAnimation(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Dropping the saved fragment state keeps the support library from recreating fragments.
        // The device list and selection written by onSaveInstanceState are then read back.
        if (savedInstanceState != null) {
            savedInstanceState.putParcelable("android:support:fragments", null);

            Serializable serializable = savedInstanceState.getSerializable("DEVICE_LIST");
            ArrayList<AiLifeDeviceEntity> list = null;
            if (serializable instanceof List) {
                list = JsonUtil2.convertToList(serializable, AiLifeDeviceEntity.class);
            }
            if (list != null) {
                mFeedbackDevices = FeedbackFileUtils.toFeedbackDevices(list);
            } else {
                mFeedbackDevices = new ArrayList<>();
            }

            Serializable s = savedInstanceState.getSerializable("SELECT_DEVICE");
            // A missing or wrongly typed selection becomes an empty entity, not null, so later
            // null checks on mSelectedDevice pass with an entity that has no fields set.
            mSelectedDevice = s instanceof AiLifeDeviceEntity ? (AiLifeDeviceEntity) s : new AiLifeDeviceEntity();
        }
        WindowHelper windowHelper = new WindowHelper();
        // The window is configured before super.onCreate so the half-screen layout or the
        // application theme applies to the first content view.
        if (FaqApi.getInstance().isNeedHalfScreen() && DensityUtils2.isPadLandscape(this)) {
            windowHelper.setWindowInfo(this);
        } else {
            setTheme(getApplicationInfo().theme);
        }

        super.onCreate(savedInstanceState);
        // Order matters here. initData needs the views from initView. initListener comes after
        // initData because the operator adapter is created inside initData's refreshRouterSection
        // and only gets its click listener if it exists by then.
        registerEvents();
        initView();
        initData(savedInstanceState != null);
        initListener();
        applyLayoutStyle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 取消注册广播
        if (mLogPrintReceiver != null) {
            // LocalBroadcastManager.getInstance works on the application context, so this
            // unregisters the receiver that initData registered through the app context.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mLogPrintReceiver);
        }

        if (mExitDialog != null && mExitDialog.isShowing()) {
            mExitDialog.dismiss();
        }
        mExitDialog = null;

        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
        unregisterEvents();

        // 销毁权限弹框
        PermissionDialogManager.getInstance().dismissDialog();
        // Clears the auto-fill text held by FeedbackManager so it does not carry into the next
        // form.
        FeedbackManager.getInstance().setAutoFillErrorInfo(null);
        // Clears the device list entry that restoreDevicesFromIntent reads, so a later launch does
        // not reuse this session's devices.
        DataBaseApi.setInternalStorage("localDevices", "");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Builds the log paths that the intent left empty, using the package version read in
        // readIntentExtras.
        initPackageInfo();
        try {
            if (getIntent() == null) {
                AppCacheConfig.setFromOutside(false);
                return;
            }
            SafeIntent intent = new SafeIntent(getIntent());
            // appId defaults to 1 here, while readIntentExtras defaults to 31; any value other
            // than 1 marks the form as opened from outside.
            if (intent.getIntExtra("appId", 1) != 1) {
                AppCacheConfig.setFromOutside(true);
            } else {
                AppCacheConfig.setFromOutside(false);
            }
            // This check runs after the appId check and overwrites its result, so the stored flag
            // ends up set only when "questionType" is non-empty.
            if (intent.getStringExtra("questionType") != null
                    && !TextUtils.isEmpty(getIntent().getStringExtra("questionType"))) {
                AppCacheConfig.setFromOutside(true);
            } else {
                AppCacheConfig.setFromOutside(false);
            }
        } catch (Resources.NotFoundException exception) {
            AppCacheConfig.setFromOutside(false);
            Logger4.error(LOG_TAG, "FeedbackActivity onResume NotFoundException");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            Logger4.warn(LOG_TAG, "come to onActivityResult,", "data is null");
        }
        // Request code 2 is the one clickAddImg passes to openLocalAlbum. The ok flag is cleared
        // before the pictures are read, so the same album result is not applied twice.
        if (requestCode == 2) {
            Logger4.info(LOG_TAG, "get image back");
            if (LocalImageHelper.getInstance().isResultOk()) {
                LocalImageHelper.getInstance().setResultOk(false);
                onActivityResultPictures();
            }
        }
    }

    /**
     * send log
     */
    public final void uploadLogs(ArrayList<String> paths) {
        // Runs on a TaskExecutor2 worker through uploadLogsAsync. collectLogs fills the caller's
        // list, and that same list is returned later by getCompressedLogs.
        ContentInitializer.getInstance().collectLogs(paths);

        // 适配android 11
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On Android 11 and later, the file from SaveFileHelper is added to the paths after
            // its directory is created.
            SaveFileHelper saveFileHelper = new SaveFileHelper();
            saveFileHelper.ensureDirectory(saveFileHelper.getSaveFilePath());
            paths.add(saveFileHelper.getSaveFilePath() + File.separator + saveFileHelper.getFileName());
        }
        FeedbackUploadManager.initIotLogUploadIfNeed();

        // A history row is stored as not yet uploaded before the submit starts. Its device fields
        // are "" when nothing is selected, and its type code is the one queryHistoryList filters
        // on.
        FeedbackHistory feedbackHistory = new FeedbackHistory();
        feedbackHistory.setUploadSuccess(false);
        feedbackHistory.setContent(mFeedbackInfo.getFeedbackContent());
        feedbackHistory.setCustomFeedbackId(mFeedbackInfo.getCustomFeedbackId());
        feedbackHistory.setQuestionTimestamp(System.currentTimeMillis());
        feedbackHistory.setLv1IssueType(mFeedbackInfo.getLv1IssueType());
        feedbackHistory.setLv2IssueType(mFeedbackInfo.getLv2IssueType());

        HiLinkDeviceEntity tableData = mSelectedDevice;
        feedbackHistory.setFeedbackDeviceId(tableData == null ? "" : tableData.getDeviceId());
        HiLinkDeviceEntity xHiLinkTable = mSelectedDevice;
        feedbackHistory.setFeedbackDeviceProId(
            xHiLinkTable != null ? xHiLinkTable.getProdId() : "");

        feedbackHistory.setFeedbackType(getFeedbackTypeCode());
        FeedbackHistoryTableManager.getInstance().insert(feedbackHistory);

        // The anonymous interface reads the activity fields at call time, so the values current
        // when the uploader asks for them are the ones sent.
        IotLogUpload.getInstance()
                .setFeedbackImpl(buildFeedbackInterface(paths)).submitFeedback(buildSubmitCallback());
    }

    /**
     * The button stays clickable in both states: the selected look and mRefreshContactFlag carry
     * readiness. The int -1 is the ARGB value of opaque white.
     */
    public final void setSubmitLaySelect(boolean isSelect) {
        mRefreshContactFlag = isSelect;
        mBtnSend.setSelected(isSelect);
        mBtnSend.setTextColor(-1);
    }

    @Override
    public void onImagesChanged(List<LocalImageHelper.ImageItem> imageFolderList) {
        // A null list leaves the pager as it was. The adapter is created once and re-attached on
        // each change.
        if (imageFolderList != null) {
            mImages = imageFolderList;
            if (mAdapter == null) {
                mAdapter = new AlbumViewPager.LocalViewPagerAdapter(imageFolderList, R.color.black);
            }
            mAdapter.setViewPager(mAlbumViewPager);
            mAlbumViewPager.setAdapter(mAdapter);
        }
        // The 50 ms delay lets the new thumbnails be laid out before scrolling to the right end,
        // so the newest one is visible.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mIsRouterFeedback) {
                    mHorizontalScrollViewRouter.fullScroll(View.FOCUS_RIGHT);
                }
                mHorizontalScrollView.fullScroll(View.FOCUS_RIGHT);
            }
        }, 50L);
    }

    @Override
    public void onImagesCleared() {
        // Only the containers of the active kind are cleared; the main picture row is cleared in
        // every case.
        if (mShowRouter || mIsAirConditionFeedback) {
            clearPictures(mLinearRouterPicContainer);
        }
        if (mIsHomeVisionFeedback) {
            clearPictures(mLinearBoxPicContainer);
            clearPictures(mLinearChannelVideoContainer);
        }
        clearPictures(mLinearPicContainer);
    }

    public final void clearPictures(LinearLayout container) {
        if (container != null) {
            // All children but the last are removed, each time from the front. Example: three
            // thumbnails plus the trailing child give a count of 4, so three removals at index 0
            // leave only the trailing child. An empty container gives -1 and nothing happens.
            int childCount = container.getChildCount() - 1;
            for (int i = 0; i < childCount; i++) {
                container.removeViewAt(0);
            }
        }
    }

    @Override
    public void onImageClick(int index) {
        showPreviewAnimated(index);
    }

    public final void showPreviewAnimated(int index) {
        // Swaps the form for the full-screen pager at the tapped index and zooms it in from 90%
        // size and 0.1 alpha over 200 ms around its center.
        mIsImageBigWatch = true;
        mFrameLayoutBig.setVisibility(View.VISIBLE);
        mScrollViewEdit.setVisibility(View.INVISIBLE);
        mAlbumViewPager.setCurrentItem(index);
        if (mImages != null) {
            // The counter is one-based: index 0 of 3 pictures shows "1/3".
            int temp = index + 1;
            int count = mImages.size();
            mHeaderBarPhotoCount.setText(temp + "/" + count);
        }
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation small = new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, mFrameLayoutBig.getWidth() / 2.0f,
                mFrameLayoutBig.getHeight() / 2.0f);
        small.setDuration(200);
        animationSet.addAnimation(small);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
        alphaAnimation.setDuration(200);
        animationSet.addAnimation(alphaAnimation);
        mFrameLayoutBig.startAnimation(animationSet);
    }

    @Override
    public void onImageCountChanged(int count) {
        // Same one-based counter as the preview header, e.g. current item 1 with 4 pictures gives
        // "2/4". The pager adapter is refreshed so removed pages drop out.
        String text = mAlbumViewPager.getCurrentItem() + 1 + "/" + count;
        mHeaderBarPhotoCount.setText(text);
        mAlbumViewPager.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onImageRemoved(int index, CharSequence tag) {
        // The pager is refreshed even for a negative index, which only skips the thumbnail
        // removal.
        mAdapter.notifyDataSetChanged();
        if (index < 0) {
            return;
        }
        // The tag names the row the picture came from, matching addImageView: "1" is the router or
        // air conditioner row when that section is shown, "2" and "3" are the home vision rows,
        // and any other tag falls back to the main row.
        if ((mShowRouter || mIsAirConditionFeedback) && !TextUtils.isEmpty(tag)
                && String.valueOf(1).equals(tag.toString())) {
            removePictureAt(mLinearRouterPicContainer, index);
        } else if (mIsHomeVisionFeedback && !TextUtils.isEmpty(tag) && String.valueOf(2).equals(tag.toString())) {
            removePictureAt(mLinearBoxPicContainer, index);
        } else if (mIsHomeVisionFeedback && !TextUtils.isEmpty(tag) && String.valueOf(3).equals(tag.toString())) {
            removePictureAt(mLinearChannelVideoContainer, index);
        } else {
            removePictureAt(mLinearPicContainer, index);
        }
    }

    @Override
    public void onOperatorSelected(String operator) {
        // Stored operator is sent by buildFeedbackInfo only when non-empty.
        mNetworkOperator = operator;
    }

    @Override
    public void onSingleTap() {
        hidePreviewAnimated();
    }

    @Override
    public void onAllImagesRemoved() {
        hidePreviewAnimated();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies margins, refits the router hint to the new width, switches the description for
        // the font scale, and keeps an open picture prompt at default width.
        applyLayoutStyle();
        setRouterHint();
        updateDescriptionVisibility();

        // 固定弹框宽度
        if (mPortraitDialog != null && mPortraitDialog.isShowing()) {
            DensityUtils2.setWindowDefaultWidth(mPortraitDialog.getWindow(), this);
        }
    }

    private void initView() {
        // Binds every view the rest of the class dereferences without null checks, so it has to
        // run before initData and initListener.
        Logger4.infoWithFile(true, LOG_TAG, "initView enter");
        setContentView(R.layout.feedback_local);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_subbg));
        mRelaPageDisable = findViewById(R.id.page_disable_layout);
        mFCEditLayout = findViewById(R.id.feedback_edit_layout);
        mRelativeIssueDevice = findViewById(R.id.feedback_edit_activity_issuedevice_view);
        // The device tag list starts hidden; initDeviceList shows it when two or more devices are
        // listed.
        mRelativeIssueDevice.setVisibility(View.GONE);
        mHwAppBar = findViewById(R.id.feedback_title_bar);
        mHwAppBar.setTitle(R.string.faq_sdk_btn_feedback);
        initDeviceNameView();

        initContentView();
        initRecordViews();
        mBtnSend = findViewById(R.id.feedback_edit_activity_send_btn);
        // Send starts unselected until enableUiButton finds the form valid.
        setSubmitLaySelect(false);
        mTvLogShowDetail = findViewById(R.id.log_detail);
        mEditTextContact = findViewById(R.id.feedback_edit_activity_contact_edittext);
        // The contact is capped at 50 characters, with a message passed to the filter for longer
        // input.
        mEditTextContact.setFilters(new InputFilter[]{new MaxLengthInputFilter(this, 50, getString(R.string.feedback_contact_cannot_more_than_50_characters))});
        mImageCancelName = findViewById(R.id.name_cancel);
        // 非国内时隐藏联系方式必填的红色星号
        if (!DeviceFeedbackChecker.isChinaRegion()) {
            // Contact is required only in the China region (see isFormValid), so the required mark
            // is hidden elsewhere.
            findViewById(R.id.red_star_left_phonenumber).setVisibility(View.GONE);
        }
        mFlowTagGroupIssueDevice = findViewById(R.id.gird_issue_sort);
        mImageToggleFlowButton = findViewById(R.id.feedback_flow_control);
        mCheckBoxLog = findViewById(R.id.feedback_edit_activity_log_checkbox);
        mLinearLayout = findViewById(R.id.systemlog_layout);
        initDateView();
        mAddPicImg = findViewById(R.id.post_add_pic);
        mLinearPicContainer = findViewById(R.id.post_pic_container);
        mHorizontalScrollView = findViewById(R.id.post_scrollview);
        mAlbumViewPager = findViewById(R.id.albumviewpager);
        mHeaderBarPhotoBack = findViewById(R.id.header_bar_photo_back);
        mHeaderBarPhotoCount = findViewById(R.id.header_bar_photo_count);
        mHeaderBarPhotoDelete = findViewById(R.id.header_bar_photo_delete);
        mHeaderBarPhotoDelete.setVisibility(View.VISIBLE);
        mScrollViewEdit = findViewById(R.id.post_edit_container);
        mFrameLayoutBig = findViewById(R.id.pagerview);
        initFrequencyViews();
        initRouterViews();
        initCategoryViews();
        initFourthCategory();
        applyLayoutStyle();
    }

    /**
     * init data
     *
     * @param isStateChange whether the activity is restored from a saved state
     */
    private void initData(boolean isStateChange) {
        // A logged-in state switches the log detail text to the variant that mentions route log
        // upload.
        if (DataBaseApi.getHilinkLoginState()) {
            mTvLogShowDetail.setText(R.string.feedback_app_route_log_detail_upload);
        }

        // Type 0 and log sharing on are the defaults; restoreLastData may later turn sharing off
        // from the draft.
        mFeedbackBaseInfo.setType(0);
        // 日志默认打开
        mFeedbackBaseInfo.setLogcat(true);
        Intent intent = getIntent();
        if (intent != null) {
            // Extras set the kind flags, devices and paths that every later step here relies on,
            // so they are read first.
            readIntentExtras(isStateChange, intent);
        }
        mFeedbackBaseInfo.setAppId(mAppId);
        mFeedbackBaseInfo.setQuestionType(mQuestionType);
        // Builds the sections for the kind just read; it also creates the operator adapter that
        // initListener looks for.
        refreshRouterSection();
        // 开启广播监听
        mLogPrintReceiver = new LogPrintReceiver();
        IntentFilter intentFilter = new IntentFilter("action_log_print_profile_end");
        intentFilter.addAction("action_log_print_profile_fail");
        LocalBroadcastManager.getInstance(AppGlobals.getAppContext()).registerReceiver(mLogPrintReceiver, intentFilter);
        // Content comes from history info on a fresh start and from the saved draft otherwise.
        restoreContent(isStateChange);
        initPictureManager();
        // A fresh start rebuilds the device list from the service devices or routers; a restored
        // start keeps the list read in onCreate. This runs after initPictureManager, so with two
        // or more devices its unselected button overrides the state initPictureManager set.
        initDeviceList(!isStateChange);
        // The cloud answer is stored through setLogCollectionStatusFrom; a failed request is only
        // logged.
        requestLogCollectionStatus();
    }

    private void unregisterEvents() {
        if (mEventRegisterFlag) {
            FeedbackUploadManager.unregisterUploadReceiver(this);
        }
        EventBus3.unregister(mEventListener);
    }

    private void initDeviceNameView() {
        mLinearLayoutDevice = findViewById(R.id.feedback_edit_activity_device_name);
        mLinearLayoutDevice.setOnClickListener(this);
        mDeviceName = findViewById(R.id.feedback_device_name);
    }

    private void applyLayoutStyle() {
        if (!FaqApi.getInstance().isNeedHalfScreen()) {
            // Margins apply only outside the half-screen mode.
            DensityUtils2.setMarginsAlt(mFCEditLayout, 12, 2);
        }
        updateButtonWidth(R.id.feedback_edit_activity_send_btn);
        DensityUtils2.setPaddingDefault(mHwAppBar);
        updateRootViewMargin(findViewById(R.id.feedback_root), 0, 0);
    }

    private boolean isPermissionGranted(int[] grantResults) {
        // Only the first result is checked; both requests put WRITE_EXTERNAL_STORAGE first.
        return (grantResults != null && grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * 清除所存的数据.
     */
    public void clearLastData() {
        // Called just before upload, so the draft and the picked album items do not come back on
        // the next form.
        FeedbackManager.getInstance().setFeedbackLastEntity(null);
        LocalImageHelper.getInstance().getCheckedItems().clear();
    }

    public final boolean isNotEmpty(String str) {
        return !TextUtils.isEmpty(str);
    }

    @SuppressLint("NewApi")
    public final void clickAddImg(int maxPic, int picType) {
        // maxPic caps the album selection. picType values (0 main, 1 router, 2 box, 3 channel)
        // match the content-description tags that addImageView routes on. The permission flags are
        // reset first so a later result is handled as a picture request, not a submit.
        mIsPermissionNeverAsk = false;
        mIsSubPermission = false;
        if (Throttle.isThrottled()) {
            return;
        }
        Logger4.info(LOG_TAG, "clickAddImg check permission");

        // 适配android11  检查是否有访问全部文件的权限，有的话请求去相册
        int count = Build.VERSION.SDK_INT;
        // With all-files access on Android 11 and later, no runtime request is needed.
        if (count >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
            FeedbackFileUtils.openLocalAlbum(this, 2, maxPic, picType);
            return;
        }
        String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
        };
        // 4096 is the request code that onRequestPermissionsResult handles for both picture adding
        // and submitting.
        boolean shouldRequestPermissions = FeedbackFileUtils.shouldRequestPermissions(this, permissions, 4096);
        if (shouldRequestPermissions) {
            PermissionDialogManager.getInstance().showPermissionDialog(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // PermissionUtil is checked against the "storage_permission_tag" preference, which
            // onRequestPermissionsResult sets to "true" after each result. It decides between the
            // system request and requestStoragePermission.
            if (PermissionUtil.isPermissionRationaleNeeded(this, "storage_permission_tag", new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                requestPermissions(permissions, 4096);
            } else {
                requestStoragePermission(count);
            }
        } else {
            FeedbackFileUtils.openLocalAlbum(this, 2, maxPic, picType);
        }
    }

    public final void toggleIssueExpand() {
        // Flips the expanded state and reapplies the list height; the same call serves both
        // directions.
        if (mCacheCategory) {
            mCacheCategory = false;
            updateIssueExpand();
        } else {
            mCacheCategory = true;
            updateIssueExpand();
        }
    }

    public final void submitFeedback2() {
        // Guards against a second tap arriving before the first submit has set the loading state.
        if (FeedbackFileUtils.isFastDoubleClick()) {
            return;
        }
        FeedbackFileUtils.hideSoftInput(this);
        // Passing true lets isFormValid show toasts for a bad contact or missing home vision
        // media.
        if (!isFormValid(true)) {
            return;
        }

        // Without a log path, submit stops with a failure toast before any state changes.
        if (TextUtils.isEmpty(mLogfilePath)) {
            String submitFailureToast = getString(R.string.feedback_submit_failed_toast);
            ToastUtil.showToastNearBottom(this, submitFailureToast);
            return;
        }
        ToastUtil.showBottomToast(this, getResources().getText(R.string.IDS_plugin_feedback_submit_loading));

        // 清理日志缓存子目录
        String cacheDir = AppCacheConfig.cacheDir;
        // The cache directory is deleted recursively before each submit; nothing happens when it
        // is unset or missing.
        if (!TextUtils.isEmpty(cacheDir)) {
            File cacheDirFile = new File(cacheDir);
            if (cacheDirFile.exists()) {
                FeedbackFileUtils.deleteRecursively(cacheDirFile);
            }
        }

        mFeedbackBaseInfo.setContent(mEditTextContent.getText().toString());
        mFeedbackBaseInfo.setContact(mEditTextContact.getText().toString());
        mFeedbackBaseInfo.setFrequency(mFrequency);

        // Fixed here, at submit, from the switch; toggling the checkbox later does not change what
        // this submit sends.
        mShareLogFlag = mFeedbackBaseInfo.isLogcat() ? "1" : "0";
        mDiagnoseTag = FeedbackInfoHelper.getDiagnoseTag();
        Object[] objects = {"FeedbackActivity diagnoseTag is ", mDiagnoseTag};
        Logger4.infoWithFile(true, LOG_TAG, objects);
        mLogFile = new File(mLogfilePath);
        mLogFileName = mLogFile.getName();
        // Returns after the loading toast but before any loading state or draft change.
        if (TextUtils.isEmpty(mFeedbackType)) {
            Logger4.warnWithFile(true, LOG_TAG, "feedbackType is empty");
            return;
        }
        // The draft is dropped before upload starts, so only an exit without submit leaves one
        // behind.
        clearLastData();
        uploadFeedback();
    }

    public final boolean isValidHostRole(int role) {
        // Roles outside 1 to 3 are sent as 1 by buildFeedbackInfo.
        return role == 1 || role == 2 || role == 3;
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            Logger4.warnWithFile(true, LOG_TAG, "clickView is null");
            return;
        }
        // While uploading, the overlay covers the form, so taps reach it and only show the
        // submitting tip.
        if (view.getId() == R.id.page_disable_layout) {
            ToastUtil.showBottomToast(this, getResources().getText(R.string.feedback_submitting_tips));
            return;
        }
        if (view.getId() == R.id.feedback_edit_activity_send_btn) {
            onSendBtnTrigger();
        } else if (view.getId() == R.id.name_cancel) {
            mEditTextContact.setText("");
        } else if (view.getId() == R.id.feedback_flow_control) {
            toggleIssueExpand();
        } else if (view.getId() == R.id.post_add_pic) {
            // 选择图标
            openPicker();
        } else if (view.getId() == R.id.post_add_box_pic) {
            // 选择图标
            LocalImageHelper.setTakeMode(1);
            // Box and channel pickers each allow 9 files and set take modes 1 and 2; openPicker
            // uses mode 0 for the main row.
            clickAddImg(9, 2);
        } else if (view.getId() == R.id.post_add_channel_pic) {
            // 选择图标
            LocalImageHelper.setTakeMode(2);
            clickAddImg(9, 3);
        } else if (view.getId() == R.id.header_bar_photo_back) {
            hidePreviewAnimated();
        } else if (view.getId() == R.id.header_bar_photo_delete) {
            // 删除图标 获取当前条目
            int currentItem = mAlbumViewPager.getCurrentItem();
            // Removes the picture shown in the pager through the manager, using the pager's
            // current position as index.
            if (mFeedbackImageManager != null) {
                mFeedbackImageManager.removeImage(currentItem);
            }
        } else if (view.getId() == R.id.systemlog_layout || view.getId() == R.id.feedback_edit_activity_log_checkbox) {
            // Tapping the row or the checkbox both flip log sharing.
            toggleLogCollect();
        } else if (view.getId() == R.id.filter_add_router_pic) {
            // Router or air conditioner pictures allow up to 4, matching the limit in
            // addImageView.
            clickAddImg(4, 1);
        } else if (view.getId() == R.id.feedback_edit_activity_showdate) {
            showDatePicker();
        } else if (view.getId() == R.id.feedback_edit_activity_device_name) {
            openMyDevices();
        } else if (view.getId() == R.id.feedback_edit_content_container) {
            focusContentEdit();
        }
    }

    public final void toggleLogCollect() {
        // Both values come from the same old switch state, so the checkbox and the flag end up
        // equal.
        mCheckBoxLog.setChecked(!mFeedbackBaseInfo.isLogcat());
        mFeedbackBaseInfo.setLogcat(!mFeedbackBaseInfo.isLogcat());
    }

    public final void openMyDevices() {
        // The device page is opened with moreType 1 and page_from "from_feedback"; a throttled tap
        // is dropped.
        if (Throttle.isThrottled()) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(this.getPackageName(), FaqMoreActivity.class.getName());
        intent.putExtra("moreType", 1);
        intent.putExtra("page_from", "from_feedback");
        intent.putExtra("faqTitle", getResources().getString(R.string.faq_sdk_my_devices));
        startActivity(intent);
    }

    public final void recordLocalDevices() {
        // One JSON entry per local device is written to the feedback log, tagged with the login
        // uid or "" without login info. A null or empty list writes "[]".
        HmsLoginInfoTable hmsLoginInfo = DataBaseApi.getHmsLoginInfo();
        String uid = hmsLoginInfo != null ? hmsLoginInfo.getUid() : "";
        List<AiLifeDeviceEntity> localDevices = FaqApi.getInstance().getLocalDevices();
        List<Object> records = new ArrayList<>();
        if (localDevices != null && !localDevices.isEmpty()) {
            for (AiLifeDeviceEntity entity : localDevices) {
                records.add(FeedbackLogUtil.buildDeviceInfoJson(uid, entity));
            }
        }
        FeedbackLogUtil.writeFeedbackLog("feedback", JSON.toJSONString(records));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keys match the ones onCreate reads back.
        outState.putSerializable("SELECT_DEVICE", mSelectedDevice);
        outState.putSerializable("DEVICE_LIST", mFeedbackDevices);
        super.onSaveInstanceState(outState);
    }

    public final void removePictureAt(LinearLayout linearLayout, int index) {
        if (linearLayout == null) {
            Logger4.warnWithFile(true, LOG_TAG, "root is null");
            return;
        }
        // The loop removes at most once: on the first pass it removes at index when that index is
        // in range and breaks; otherwise no pass removes anything. Either way the send state is
        // recomputed, since router pictures count toward validity.
        int count = linearLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            if (index >= 0 && index < linearLayout.getChildCount()) {
                linearLayout.removeViewAt(index);
                break;
            }
        }
        enableUiButton();
    }

    public final void updateFrequencyColors(RadioButton currentRadioButton, RadioButton[] radioButtons) {
        // The checked button and the others get the same primary text color, so every frequency
        // button ends up with that color.
        if (currentRadioButton != null) {
            currentRadioButton.setTextColor(ContextCompat.getColor(this, R.color.emui_color_text_primary));
        }
        if (radioButtons != null && radioButtons.length > 0) {
            for (TextView button : radioButtons) {
                if (button != null) {
                    button.setTextColor(ContextCompat.getColor(this, R.color.emui_color_text_primary));
                }
            }
        }
    }

    public final void restoreLastData() {
        // Applies the draft saved by saveLastData2. The counter follows "n/300", e.g. 42
        // characters show "42/300".
        FeedbackLastEntity feedbackLastEntity = FeedbackManager.getInstance().getFeedbackLastEntity();
        if (feedbackLastEntity != null) {
            // 初始化问题描述
            if (!TextUtils.isEmpty(feedbackLastEntity.getFeedbackContent())) {
                mEditTextContent.setText(feedbackLastEntity.getFeedbackContent());
                String count = "/300";
                mCountTextView.setText(feedbackLastEntity.getFeedbackContent().length() + count);
            }

            mFeedbackBaseInfo.setLogcat(feedbackLastEntity.getIsShareLog());
            mCheckBoxLog.setChecked(feedbackLastEntity.getIsShareLog());

            if (!TextUtils.isEmpty(feedbackLastEntity.getSelectDate())) {
                mSelectDate = feedbackLastEntity.getSelectDate();
                mEditTextDate.setText(mSelectDate);
            }

            // 恢复问题出现频率
            restoreFrequency(feedbackLastEntity);
        }
    }

    public final void restoreFrequency(FeedbackLastEntity feedbackLastEntity) {
        // restoreLastData runs from initData before initListener attaches FrequencyCheckListener,
        // so checking a button here does not update mFrequency. The assignment below does, and it
        // keeps the raw draft value even when it matches no button.
        if (TextUtils.equals(feedbackLastEntity.getFrequencyAppear(), "0")) {
            mFrequencyAll.setChecked(true);
        } else if (TextUtils.equals(feedbackLastEntity.getFrequencyAppear(), "1")) {
            mFrequencyEveryDay.setChecked(true);
        } else if (TextUtils.equals(feedbackLastEntity.getFrequencyAppear(), "2")) {
            mFrequencyOneWeek.setChecked(true);
        } else if (TextUtils.equals(feedbackLastEntity.getFrequencyAppear(), "3")) {
            mFrequencySometimes.setChecked(true);
        } else {
            Logger4.warnWithFile(true, LOG_TAG, "not select frequency");
        }
        mFrequency = feedbackLastEntity.getFrequencyAppear();
    }

    public final boolean isFormValid(boolean isSubMit) {
        String contentStr = mEditTextContent.getText().toString();
        int length = contentStr.length();
        // More than 300 characters fails at once.
        if (length > 300) {
            return false;
        }
        // In the China region both contact and content are required.
        if (DeviceFeedbackChecker.isChinaRegion()
                && (TextUtils.isEmpty(mEditTextContact.getText()) || TextUtils.isEmpty(contentStr))) {
            return false;
        }
        if (DeviceFeedbackChecker.isChinaRegion()) {
            // An invalid contact fails only when submitting. Live checks pass it on, so the button
            // can turn on while the contact is still being typed.
            if (!AccountCheckUtil.isValidAccount(mEditTextContact.getText().toString()) && isSubMit) {
                ToastUtil.showBottomToast(this, getResources().getString(R.string.format_error_toast));
                return false;
            }
            mContactEmail = mEditTextContact.getText().toString();
        }
        // The network check also runs on every live check, so its toast can appear while the user
        // types offline.
        if (!IpAddressUtil.isActiveNetworkConnected(AppGlobals.getAppContext())) {
            ToastUtil.showBottomToast(this, getResources().getString(R.string.feedback_no_network_connection_prompt));
            return false;
        }
        // With two or more devices listed, one tag must be picked.
        if (mFeedbackDevices != null && mFeedbackDevices.size() >= 2 && mSelectedDeviceIndex == -1) {
            Logger4.warnWithFile(true, LOG_TAG, "not select duplicate device");
            return false;
        }
        // Router kinds apply the same rule to the router list.
        if (mIsRouterFeedback) {
            List<AiLifeDeviceEntity> routerList = FeedbackDeviceUtils.getInstance().getRouters();
            if (routerList != null && routerList.size() >= 2 && mSelectedDeviceIndex == -1) {
                Logger4.warnWithFile(true, LOG_TAG, "not select duplicate router");
                return false;
            }
        }
        // Without the router section: home vision and speaker kinds need a category, plus the
        // live-view media on submit; music host also needs a level-four choice while that row is
        // visible; other kinds pass.
        if (!mShowRouter && !mIsAirConditionFeedback) {
            if (mIsHomeVisionFeedback | mIsSpeakerFeedback) {
                return checkPictureRequirement(isSubMit);
            }
            if (mIsMusicHostFeedback) {
                return checkPictureRequirement(isSubMit) && hasFourthSelection();
            }
            return true;
        }
        // Router and air conditioner forms need a picture beyond the trailing child and a model
        // name. Example: one picture gives a count of 2 and passes, if the model field is not
        // empty.
        boolean hasRouterPicture = mLinearRouterPicContainer.getChildCount() >= 2;
        String feedbackRouter = mEditTextRouter.getText().toString();
        return hasRouterPicture && isNotEmpty(feedbackRouter);
    }

    public final boolean hasFourthSelection() {
        // A hidden level-four row counts as satisfied.
        return mLinearFifthLayout.getVisibility() != View.VISIBLE || !TextUtils.isEmpty(mFeedbackType4);
    }

    public final boolean checkPictureRequirement(boolean isSubMit) {
        RadioGroup radioGroup = mCategoryRadioGroup;
        // A category is required on every call. The box picture and channel video checks run only
        // on submit while the live-view row is visible, and each row needs a child besides its
        // trailing one.
        if (radioGroup == null || radioGroup.getCheckedRadioButtonId() == -1) {
            return false;
        }
        if (mLinerLayoutHomeVisionAdd.getVisibility() == View.VISIBLE && isSubMit) {
            if (mLinearBoxPicContainer.getChildCount() <= 1) {
                ToastUtil.showBottomToast(this, getResources().getText(R.string.feedback_submit_homevision_need_picture));
                return false;
            }
            if (mLinearChannelVideoContainer.getChildCount() <= 1) {
                ToastUtil.showBottomToast(this, getResources().getText(R.string.feedback_submit_homevision_need_video));
                return false;
            }
        }
        return true;
    }

    public final FeedbackSubmitCallback buildSubmitCallback() {
        return new FeedbackSubmitCallback() {
            @Override
            public void onStartUploadResult(int errorCode, String msg) {
                Logger4.infoWithFile(true, LOG_TAG, "onStartUploadResult,errorCode:", errorCode, ",msg:", msg);
            }

            @Override
            public void triggerDeviceUploadLog(List<UploadDeviceLogBean> uploadDeviceLogBeans) {
                Logger4.infoWithFile(true, LOG_TAG, "triggerDeviceUploadLog start");
                // Device log requests go to sendLogsDelayed only for a non-empty list and only
                // when sharing was on at submit.
                if (CollectionUtil.isListEmpty(uploadDeviceLogBeans)) {
                    Logger4.errorWithFile(true, LOG_TAG, "UploadDeviceLogBeans is null");
                    return;
                }
                if (!TextUtils.equals(mShareLogFlag, "1")) {
                    Logger4.infoWithFile(true, LOG_TAG, "share log is close");
                    return;
                }
                AiLifeDeviceLogUtils.sendLogsDelayed(mDevicesConnected, uploadDeviceLogBeans, mHandler, mShareLogFlag);
            }
        };
    }

    public final FeedbackInterface buildFeedbackInterface(ArrayList<String> pathList) {
        return new FeedbackInterface() {
            @Override
            public File[] getAttachFiles() {
                // Resolved at call time, which also recomputes mHasImage and mHasVideo.
                return attachPicturePaths();
            }

            @Override
            public List<String> getCompressedLogs() {
                // The same list that uploadLogs filled on its worker thread.
                return pathList;
            }

            @Override
            public FeedbackUiInfoBean getFeedbackInfo() {
                return mFeedbackInfo;
            }

            @Override
            public FeedbackType getFeedbackType() {
                return mFeedbackTypeInfo;
            }

            @Override
            public List<? extends HiLinkDeviceEntity> getHiLinkDevices() {
                return mDevicesConnected;
            }

            @Override
            public boolean isSelectedUploadLog() {
                return TextUtils.equals(mShareLogFlag, "1");
            }
        };
    }

    public final void enableUiLoading() {
        // The overlay and the unselected button block a second submit until disableUiLoading runs.
        mIsUploading = true;
        mBtnSend.setText(getString(R.string.feedback_submit_loading));
        mRelaPageDisable.setVisibility(View.VISIBLE);
        setSubmitLaySelect(false);
    }

    public final void enableUiButton() {
        // Live revalidation, without toasts for contact format or media, run by the text watchers,
        // selection listeners and picture changes.
        if (isFormValid(false)) {
            setSubmitLaySelect(true);
        } else {
            setSubmitLaySelect(false);
        }
    }

    public final int getFeedbackTypeCode() {
        // House gives 0, device or router 1, anything else 2. House is tested first because house
        // types also set mIsDeviceFeedback and would otherwise code as 1.
        if (mIsHouseFeedback) {
            return 0;
        }
        return !mIsDeviceFeedback && !mIsRouterFeedback ? 2 : 1;
    }

    public final void updateSelectedDevice() {
        if (mFeedbackDevices == null) {
            return;
        }
        // An index out of range leaves mSelectedDevice as it was, so clearing a tag keeps the last
        // chosen device.
        if (mSelectedDeviceIndex < mFeedbackDevices.size() && mSelectedDeviceIndex > -1) {
            mSelectedDevice = mFeedbackDevices.get(mSelectedDeviceIndex).getDevice();
        }
    }

    /**
     * Music host variant of updateSelectedDevice: it also rebuilds the level-four choices from the
     * device's spaces and hides the row when it lists none.
     */
    public final void refreshDeviceCategory() {
        if (mFeedbackDevices == null) {
            return;
        }

        if (mSelectedDeviceIndex < mFeedbackDevices.size() && mSelectedDeviceIndex > -1) {
            mSelectedDevice = mFeedbackDevices.get(mSelectedDeviceIndex).getDevice();
        }

        if (mSelectedDevice == null) {
            return;
        }

        List<String> spaceList = ZoneSpaceParser.getSpaceList(mSelectedDevice);

        if (spaceList.isEmpty()) {
            mLinearFifthLayout.setVisibility(View.GONE);
        } else {
            showFourthCategory(spaceList.toArray(new String[0]));
        }
    }

    public final void addDeviceView(List<FeedbackDevice> devices) {
        if (devices == null || devices.isEmpty()) {
            Logger4.warnWithFile(true, LOG_TAG, "addDeviceView devices is null");
            return;
        }
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The right margin is converted from 8 dp, while the bottom margin is set to 8 pixels.
        int margin = DensityUtils2.dpToPxFor(this, 8.0f);
        layoutParams.rightMargin = margin;
        int marginLayout = 8;
        layoutParams.bottomMargin = marginLayout;
        for (int i = 0; i < devices.size(); i++) {
            FeedbackDevice device = devices.get(i);
            if (device != null) {
                if (!(LayoutInflater.from(this).inflate(R.layout.feedback_flow_text, null) instanceof FlowTextView)) {
                    continue;
                }
                FlowTextView feedbackFlowTextView = (FlowTextView) LayoutInflater.from(this).inflate(R.layout.feedback_flow_text, null);
                // Devices without a name get no tag. A label reads "Lamp(Bedroom)" with a room, or
                // "Lamp" without one.
                if (!TextUtils.isEmpty(device.getDeviceName())) {
                    if (!TextUtils.isEmpty(device.getRoomName())) {
                        String deviceName = device.getDeviceName() + "(" + device.getRoomName() + ")";
                        feedbackFlowTextView.setText(deviceName);
                    } else {
                        feedbackFlowTextView.setText(device.getDeviceName());
                    }

                    mFlowTagGroupIssueDevice.addView(feedbackFlowTextView, layoutParams);
                    // Speaker kinds allow several tags; every other kind selects one.
                    if (mIsSpeakerFeedback) {
                        feedbackFlowTextView.setOnClickListener(new MultiSelectItemListener(i));
                    } else {
                        feedbackFlowTextView.setOnClickListener(new SingleSelectItemListener(i));
                    }
                }
            }
        }

        // Row counts are known only after layout, so the collapse state is applied on the first
        // layout where the group reports it can be measured, and then the listener removes itself.
        mFlowTagGroupIssueDevice.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mFlowTagGroupIssueDevice.getIsAvailableMeasure()) {
                    updateIssueExpand();
                    mFlowTagGroupIssueDevice.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    public final boolean isFormUnchanged() {
        // Returns true when the form holds input: any content, a picture, log sharing turned off,
        // a frequency, contact text or a changed device choice. With none of these it returns
        // whether a category is picked. onExitRequested asks for confirmation when this is true.
        if (mEditTextContent.getText().length() <= 0 && mLinearPicContainer.getChildCount() <= 1 && mCheckBoxLog.isChecked()
                && mFrequencyRadioGroup.getCheckedRadioButtonId() == -1 && mEditTextContact.getText().length() <= 0
                && !mDeviceSelectedChange) {
            RadioGroup radioGroup = mCategoryRadioGroup;
            return radioGroup != null && radioGroup.getCheckedRadioButtonId() != -1;
        }
        return true;
    }

    public final void disableUiLoading() {
        // The button is set selected again without revalidating, so the last state before submit
        // is kept.
        mIsUploading = false;
        mBtnSend.setText(getString(R.string.feedback_submit));
        mRelaPageDisable.setVisibility(View.GONE);
        setSubmitLaySelect(true);
    }

    public final void jumpToResultActivity() {
        // The custom feedback id in the bean is what the result page shows, so a missing bean
        // stops here.
        if (mFeedbackInfo == null) {
            Logger4.errorWithFile(true, LOG_TAG, "jumpToResultActivity invalid mUiInfoBean");
            return;
        }
        FeedbackResultLauncher.startResultActivity(this, mFeedbackInfo.getCustomFeedbackId());
        reportFaultHandled();

        // 界面销毁
        this.finish();
    }

    public final void reportFaultHandled() {
        // The text event is reported every time; image and video events follow the flags set by
        // attachPicturePaths.
        if (mHasImage) {
            AnalyticsReporter2.getInstance().reportData("InfoImage", "HandleFault");
        }
        if (mHasVideo) {
            AnalyticsReporter2.getInstance().reportData("InfoVideo", "HandleFault");
        }
        AnalyticsReporter2.getInstance().reportData("InfoText", "HandleFault");
    }

    public final List<FeedbackHistory> queryHistoryList() {
        int typeCode = getFeedbackTypeCode();
        // Device and router feedback (code 1) look up history by the selected device's product id
        // and get an empty list without one; other codes query by the code itself.
        if (typeCode != 1) {
            return FeedbackHistoryTableManager.getInstance().getByFeedbackType(typeCode);
        }
        HiLinkDeviceEntity device = mSelectedDevice;
        String prodId;
        if (device == null) {
            prodId = "";
        } else {
            prodId = device.getProdId();
        }
        if (TextUtils.isEmpty(prodId)) {
            return Collections.emptyList();
        }
        return FeedbackHistoryTableManager.getInstance().getByProduct(prodId);
    }

    public final void restoreContent(boolean isStateChange) {
        // History content wins only on a fresh start; a restored start or missing history uses the
        // draft instead.
        if (mFeedbackHistoryInfo != null && !isStateChange) {
            String contentStr = mFeedbackHistoryInfo.getContent();
            if (!TextUtils.isEmpty(contentStr)) {
                mEditTextContent.setText(contentStr);
                String count = "/300";
                mCountTextView.setText(contentStr.length() + count);
            }
        } else {
            restoreLastData();
        }
    }

    public final void initContentView() {
        findViewById(R.id.feedback_edit_content_container).setOnClickListener(this);
        mEditTextContent = findViewById(R.id.feedback_edit_activity_content_edittext);
        // The hint is formatted with the values "1" and "2" as its arguments.
        String hint = AppGlobals.getFormattedString(R.string.feedback_edit_decribe_hint, "1", "2");
        mEditTextContent.setHint(hint);
        // 300 is the same limit that isFormValid and every "/300" counter use.
        int values = 300;
        String contentTxt = AppGlobals.getFormattedString(R.string.feedback_more_characters, values);
        InputFilter[] filters = {new MaxLengthInputFilter(this, values, contentTxt)};

        mEditTextContent.setFilters(filters);
        mCountTextView = findViewById(R.id.feedback_edit_count);
    }

    public final void initRecordViews() {
        mRecordTextView = findViewById(R.id.feedback_from_record);
        mRecordTextView2 = findViewById(R.id.feedback_from_record_1);

        mNormalDescription = findViewById(R.id.normal_description);
        mScaleDescription = findViewById(R.id.scale_description);
        updateDescriptionVisibility();

        // Both record views open the same history dialog.
        mRecordTextView2.setOnClickListener(view -> onRecordDetailClick(view));
        mRecordTextView.setOnClickListener(view -> onRecordClick(view));
    }

    public final void updateDescriptionVisibility() {
        if (mScaleDescription == null || mNormalDescription == null) {
            return;
        }
        float scale = LanguageUtil.getFontScale();
        // Scales above 1.44 show the large-font description, e.g. 1.45 shows it and 1.3 keeps the
        // normal one.
        boolean isBiggest = scale > 1.44F;
        mScaleDescription.setVisibility(isBiggest ? View.VISIBLE : View.GONE);
        mNormalDescription.setVisibility(isBiggest ? View.GONE : View.VISIBLE);
    }

    public final void onRecordClick(View view) {
        showHistoryDialog();
    }

    public final void onRecordDetailClick(View view) {
        showHistoryDialog();
    }

    public final void initDateView() {
        mEditTextDate = findViewById(R.id.feedback_edit_activity_showdate);
        // TYPE_NULL and a hidden cursor keep the keyboard away; taps open the date dialog through
        // onClick.
        mEditTextDate.clearFocus();
        mEditTextDate.setCursorVisible(false);
        mEditTextDate.setInputType(InputType.TYPE_NULL);
        fillDefaultDate();
    }

    public final void onDeviceSelectedResult(Bundle serial) {
        // Re-runs the intent setup with the device page's bundle: the list and selection, the kind
        // from the two issue types, the sections and picture manager, and the classification. It
        // then rebuilds the tags without resetting the list. A missing selection becomes an empty
        // entity.
        if (serial == null) {
            return;
        }

        BundleReader freserial = new BundleReader(serial);
        Serializable serializable = freserial.getSerializable("feedback_selected_device_list");
        ArrayList<AiLifeDeviceEntity> list = null;
        if (serializable instanceof List) {
            list = JsonUtil2.convertToList(serializable, AiLifeDeviceEntity.class);
        }
        if (list != null) {
            mFeedbackDevices = FeedbackFileUtils.toFeedbackDevices(list);
        } else {
            mFeedbackDevices = new ArrayList<>();
        }

        Serializable serializable1 = freserial.getSerializable("feedback_selected_device");
        if (serializable1 instanceof AiLifeDeviceEntity) {
            mSelectedDevice = (AiLifeDeviceEntity) serializable1;
        } else {
            mSelectedDevice = new AiLifeDeviceEntity();
        }
        mFeedbackType = freserial.getString("1stIssueType");
        mFeedbackType2 = freserial.getString("2stIssueType");
        initFeedbackType(mFeedbackType, mFeedbackType2);
        refreshRouterSection();
        initPictureManager();
        FeedbackDeviceUtils.getInstance().setDevices(mDevicesService);
        FeedbackDeviceUtils.getInstance().setSelectedDevice(mSelectedDevice);
        FeedbackDeviceUtils.getInstance().classifyDevices();
        initDeviceList(false);
    }

    public final void onHistorySelected(FeedbackHistory history) {
        // A null entry leaves the content and the dialog alone.
        if (history != null) {
            fillContent(history.getContent());
        }
    }

    public final void onExitConfirm(DialogInterface dialogInterface, int which) {
        // The draft is saved before finishing, so reopening the form restores it.
        saveLastData2();
        this.finish();
        if (mExitDialog != null) {
            mExitDialog.dismiss();
            mExitDialog = null;
        }
    }

    public final void onPermissionDenied(View view) {
        PermissionDialogManager.getInstance().dismissDialog();
        // During a submit, a denial turns log sharing off and sends again.
        // checkPermissionAndSubmit asks for storage only while sharing is on, so the retry goes
        // straight to submit.
        if (mIsSubPermission) {
            mCheckBoxLog.setChecked(false);
            mFeedbackBaseInfo.setLogcat(false);
            onSendBtnTrigger();
        }
    }

    public final void onSendBtnTrigger() {
        if (mIsUploading) {
            return;
        }

        // False means the last validation failed, so only a tip is shown.
        if (!mRefreshContactFlag) {
            ToastUtil.showToastNearBottom(this, getString(R.string.faq_submit_tips));
            return;
        }
        // With pictures the send goes to the permission check; without, the picture prompt offers
        // to submit anyway or to add pictures first.
        if (mImages != null && !mImages.isEmpty()) {
            checkPermissionAndSubmit();
        } else {
            showPortraitDialog();
        }
    }

    @SuppressLint("NewApi")
    public final void checkPermissionAndSubmit() {
        if (!mRefreshContactFlag) {
            ToastUtil.showToastNearBottom(this, getString(R.string.faq_submit_tips));
            return;
        }
        // These flags mark the request as coming from a submit for the permission result handlers.
        mIsSubPermission = true;
        mIsPermissionNeverAsk = false;
        Logger4.info(LOG_TAG, "clickAddImg check Submit");
        // 提交也得检查是否是有访问全部文件的权限
        if (mFeedbackBaseInfo.isLogcat() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
            submitFeedback2();
            return;
        }
        String[] permissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
        };
        // Storage permission is asked only while log sharing is on; otherwise the submit goes
        // straight through.
        boolean shouldRequestPermissions = mFeedbackBaseInfo.isLogcat() && FeedbackFileUtils.shouldRequestPermissions(this, permissions, 4096);
        if (shouldRequestPermissions) {
            PermissionDialogManager.getInstance().showPermissionDialog(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (PermissionUtil.isPermissionRationaleNeeded(this, "storage_permission_tag", new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                requestPermissions(permissions, 4096);
            } else {
                int version = Build.VERSION.SDK_INT;
                requestStoragePermission(version);
            }
        } else {
            submitFeedback2();
        }
    }

    public final void showPortraitDialog() {
        // The dialog is kept in a field so onConfigurationChanged can resize it. The negative
        // button submits without pictures and the positive one opens the main picker.
        mPortraitDialog = new HarmonyStyleDialog.Builder(this).setContentStyle(HarmonyStyleDialog.ContentStyle.MESSAGE)
                .setTitle(R.string.feedback_dialog_title)
                .setMessage(R.string.feedback_picture_dialog_message)
                .setNegativeButton(R.string.feedback_picture_dialog_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        if (mPortraitDialog != null) {
                            mPortraitDialog.dismiss();
                            mPortraitDialog = null;
                        }
                        submitFeedback2();
                        ViewClickInstrumentation.clickOnDialog(dialog, which);
                    }
                })
                .setPositiveButton(R.string.feedback_picture_dialog_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        if (mPortraitDialog != null) {
                            mPortraitDialog.dismiss();
                            mPortraitDialog = null;
                        }
                        openPicker();
                        ViewClickInstrumentation.clickOnDialog(dialog, which);
                    }
                })
                .build();
        mPortraitDialog.show();
    }

    /**
     * 拍照和上传请求结果
     */
    public final void onActivityResultPictures() {
        // 执行获取数据操作
        List<LocalImageHelper.ImageItem> checkedItems = LocalImageHelper.getInstance().getCheckedItems();
        // A null list leaves the pictures alone. The manager gets the helper's checked list, the
        // same one clearLastData empties after a submit.
        if (checkedItems == null) {
            return;
        }
        if (mFeedbackImageManager != null) {
            mFeedbackImageManager.setImages(checkedItems);
        } else {
            Logger4.warnWithFile(true, LOG_TAG, "onActivityResult mFeedImageManager is Null");
        }
    }

    /**
     * 判断问题出现频率  radiogroup子项监听事件
     */
    public class FrequencyCheckListener implements RadioGroup.OnCheckedChangeListener {
        @HAInstrumented
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // The four button ids map to "0" to "3" in order; any other id clears the code. The
            // send state is rechecked after each change.
            if (checkedId == R.id.feedback_frequency_appear_1) {
                mFrequency = "0";
                updateFrequencyColors(mFrequencyAll, new RadioButton[]{mFrequencyEveryDay, mFrequencyOneWeek, mFrequencySometimes});
            } else if (checkedId == R.id.feedback_frequency_appear_2) {
                mFrequency = "1";
                updateFrequencyColors(mFrequencyEveryDay, new RadioButton[]{mFrequencyAll, mFrequencyOneWeek, mFrequencySometimes});
            } else if (checkedId == R.id.feedback_frequency_appear_3) {
                mFrequency = "2";
                updateFrequencyColors(mFrequencyOneWeek, new RadioButton[]{mFrequencyAll, mFrequencyEveryDay, mFrequencySometimes});
            } else if (checkedId == R.id.feedback_frequency_appear_4) {
                mFrequency = "3";
                updateFrequencyColors(mFrequencySometimes, new RadioButton[]{mFrequencyAll, mFrequencyEveryDay, mFrequencyOneWeek});
            } else {
                mFrequency = "";
            }
            enableUiButton();
            ViewClickInstrumentation.clickOnRadioGroup(group, checkedId);
        }
    }

    /**
     * 选择开关内容.
     */
    public class SingleSelectItemListener implements View.OnClickListener {
        public int mPosition;

        /**
         * Position is the device's index in the list given to addDeviceView.
         */
        public SingleSelectItemListener(int pos) {
            mPosition = pos;
        }

        @HAInstrumented
        @Override
        public void onClick(View view) {
            // Only device, router and music host kinds use single selection; taps in other kinds
            // are ignored.
            if (!mIsDeviceFeedback && !mIsRouterFeedback && !mIsMusicHostFeedback) {
                Logger4.warnWithFile(true, "click exception");
                ViewClickInstrumentation.clickOnView(view);
                return;
            }

            if (mFlowTagGroupIssueDevice == null) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            // Tapping the chosen tag clears the choice; tapping another moves the highlight.
            // Example: tag 1 chosen, tap 3: tag 1 goes back to normal, tag 3 turns checked and the
            // index becomes 3.
            if (mPosition == mSelectedDeviceIndex) {
                setToggleBackgroundView(mFlowTagGroupIssueDevice.getChildAt(mSelectedDeviceIndex), false);
                mSelectedDeviceIndex = -1;
            } else {
                if (mSelectedDeviceIndex >= 0) {
                    setToggleBackgroundView(mFlowTagGroupIssueDevice.getChildAt(mSelectedDeviceIndex), false);
                }
                setToggleBackgroundView(mFlowTagGroupIssueDevice.getChildAt(mPosition), true);
                // 设备选择改变
                mDeviceSelectedChange = true;
                mSelectedDeviceIndex = mPosition;
            }
            // Music host also rebuilds its level-four choices for the new device.
            if (mIsMusicHostFeedback) {
                refreshDeviceCategory();
            } else {
                updateSelectedDevice();
            }
            enableUiButton();
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    /**
     * 选择开关内容.
     */
    public class MultiSelectItemListener implements View.OnClickListener {
        public int mPosition;

        public MultiSelectItemListener(int pos) {
            mPosition = pos;
        }

        @HAInstrumented
        @Override
        public void onClick(View view) {
            // Speaker kinds also set mIsDeviceFeedback, so their taps pass this check.
            if (!mIsDeviceFeedback && !mIsRouterFeedback) {
                Logger4.warnWithFile(true, "click exception");
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            // The position must name an existing child of the tag group.
            if (mPosition < 0 || mPosition >= mFlowTagGroupIssueDevice.getChildCount()) {
                Logger4.warnWithFile(true, "click exception");
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            View item = mFlowTagGroupIssueDevice.getChildAt(mPosition);
            if (!(item instanceof FlowTextView)) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            FlowTextView textView = (FlowTextView) item;
            boolean isSelectedPos = textView.getIsSelected();

            // Selecting makes the tag the current index. The scan below resets the index to -1
            // once no flag is left, e.g. selecting tag 2 and then deselecting it gives -1.
            if (isSelectedPos) {
                textView.setIsSelected(false);
                mDeviceBool[mPosition] = false;
                // 设备选择改变
                mDeviceSelectedChange = true;
            } else {
                textView.setIsSelected(true);
                mDeviceBool[mPosition] = true;
                mSelectedDeviceIndex = mPosition;
            }
            boolean isAdd = true;
            for (boolean isChange : mDeviceBool) {
                if (isChange) {
                    isAdd = false;
                    break;
                }
            }
            if (isAdd) {
                mSelectedDeviceIndex = -1;
            }
            enableUiButton();
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    /**
     * 日志打印结果监听
     */
    public class LogPrintReceiver extends BroadcastReceiver {

        @HAInstrumented
        @Override
        public void onReceive(Context context, Intent intent) {
            NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
            if (intent == null) {
                return;
            }
            String action = intent.getAction();

            // On success the temporary log is copied under mDeviceKey + ".log" and deleted once
            // the copy works. Both outcomes start the device log fetch with the result status.
            if ("action_log_print_profile_end".equalsIgnoreCase(action)) {
                String deviceLogDirDefault = StringUtils3.getDeviceLogPathDefault();
                String path = deviceLogDirDefault + "/logtmpfile.log";
                boolean isSuccess = FeedbackFileUtils.copyZipFile(path, mDeviceKey + ".log", false);
                if (isSuccess) {
                    deleteFile(path);
                }
                startSyncDeviceLog(true);
            } else if ("action_log_print_profile_fail".equalsIgnoreCase(action)) {
                startSyncDeviceLog(false);
            }

            // 取消注册广播
            if (context != null && mLogPrintReceiver != null) {
                // The receiver unregisters itself after the first intent it gets, so one form
                // handles at most one log print result.
                LocalBroadcastManager.getInstance(context.getApplicationContext()).unregisterReceiver(mLogPrintReceiver);
            }
        }

        public final void deleteFile(String path) {
            // A failed delete only logs a SecurityException; the temporary file may remain.
            File tmpFile = new File(path);
            if (tmpFile.exists()) {
                try {
                    tmpFile.delete();
                } catch (SecurityException e) {
                    Logger4.errorWithFile(true, LOG_TAG, "delete file SecurityException");
                }
            }
        }
    }

    public final void startSyncDeviceLog(boolean status) {
        String sn = "";
        // The serial comes from the tagged device when the index is valid, else from
        // mSelectedDevice. The fetch runs on TaskExecutor2 only for device feedback with a
        // non-empty serial.
        if (mFeedbackDevices != null && mFeedbackDevices.size() > mSelectedDeviceIndex && mSelectedDeviceIndex >= 0) {
            HiLinkDeviceEntity xHiLinkTable = mFeedbackDevices.get(mSelectedDeviceIndex).getDevice();
            if (xHiLinkTable != null && xHiLinkTable.getDeviceInfo() != null) {
                sn = mFeedbackDevices.get(mSelectedDeviceIndex).getDevice().getDeviceInfo().getSn();
            }
        } else if (mSelectedDevice != null && mSelectedDevice.getDeviceInfo() != null) {
            sn = mSelectedDevice.getDeviceInfo().getSn();
        } else {
            Logger4.warnWithFile(true, LOG_TAG, "mDevices or selectedDevice is null");
        }
        if (!TextUtils.isEmpty(sn) && mIsDeviceFeedback) {
            StringUtils3.maskText(sn);
            TaskExecutor2.execute(new CoapDeviceLogFetcher(mDeviceKey, sn, status));
        }
    }

    public final void setToggleBackgroundView(View view, boolean status) {
        // Tag highlight: the checked background marks the chosen device, the normal one all
        // others.
        if (view == null) {
            return;
        }
        if (status) {
            view.setBackground(ContextCompat.getDrawable(this, R.drawable.hwtoggle_checked_bg));
        } else {
            view.setBackground(ContextCompat.getDrawable(this, R.drawable.hwtoggle_normal_bg));
        }
    }

    public final void showDatePicker() {
        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH);
        // Calendar.MONTH counts from 0, so one is added: January is month 0 and enters the dialog
        // as 1.
        DateEntity entity = new DateEntity(year, (month + 1), (instance.get(Calendar.DAY_OF_MONTH)));

        // 开启自定义日期显示控件
        DialogHelper.showDateDialog(this, entity, new ResultCallback12() {
            @Override
            public void onResult(String date) {
                showTimePicker(date);
            }
        });
    }

    /**
     * 给底部时间重赋值
     *
     * @param date date
     */
    public final void showTimePicker(String date) {
        // A null date restores the default date text instead of opening the time dialog.
        if (date == null) {
            fillDefaultDate();
            return;
        }
        Calendar now = Calendar.getInstance();
        TimeBean data = new TimeBean();
        data.setHour(now.get(Calendar.HOUR_OF_DAY));
        data.setMinute(now.get(Calendar.MINUTE));
        // The TimeBean starts at the current hour and minute and is flagged as today when the
        // chosen date matches today.
        if (isToday(date)) {
            data.setToday(true);
        }
        // 启动timepicker界面
        DialogHelper.showTimeDialog(this, data, new ResultCallback12() {
            @Override
            public void onResult(String time) {
                // The field shows the chosen date, a space, then the time text the dialog returns.
                mEditTextDate.setText(date + " " + time);
            }
        });
    }

    /**
     * 关闭键盘事件
     *
     * @param event event
     * @return boolean
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A null event is consumed and not dispatched.
        if (event == null) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            // 如果焦点不是EditText则忽略
            if (!(view instanceof EditText)) {
                return super.dispatchTouchEvent(event);
            }

            Rect rect = new Rect();

            // 获取焦点View的rect
            view.getGlobalVisibleRect(rect);

            // 如果不在焦点View的rect范围内，则隐藏键盘，并清除焦点
            int dx = (int) event.getRawX();
            int dy = (int) event.getRawY();

            // In the pad landscape layout that isPadLandscapeMagic reports, raw x beyond the
            // metrics width is shifted back by that width before the rect test. Example: width
            // 1200 and raw x 1500 give 300.
            int metricsWidth = DensityUtils2.getMetricsWidth(AppGlobals.getAppContext());
            boolean flag = DensityUtils2.isPadLandscapeMagic(AppGlobals.getAppContext()) && dx > metricsWidth;
            if (flag) {
                dx -= metricsWidth;
            }

            // A touch outside the focused field clears its focus and hides the keyboard; the event
            // is still dispatched normally below.
            if (!rect.contains(dx, dy)) {
                view.clearFocus();
                Object objectInputManager = getSystemService(Context.INPUT_METHOD_SERVICE);
                if (objectInputManager instanceof InputMethodManager) {
                    InputMethodManager inputMethodManager = (InputMethodManager) objectInputManager;
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    public final void openPicker() {
        // Main row: take mode 0, up to 9 files, picture type 0.
        LocalImageHelper.setTakeMode(0);
        clickAddImg(9, 0);
    }

    public final void focusContentEdit() {
        // The field is made focusable before requesting focus so the soft keyboard can be shown
        // for it.
        mEditTextContent.setFocusable(true);
        mEditTextContent.setFocusableInTouchMode(true);
        mEditTextContent.requestFocus();
        if (getSystemService(Context.INPUT_METHOD_SERVICE) instanceof InputMethodManager) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(mEditTextContent, 0);
        }
    }

    public final void fillDefaultDate() {
        // A date already chosen or restored is kept; only the first call asks FeedbackFileUtils
        // for a default.
        if (mSelectDate == null) {
            mSelectDate = FeedbackFileUtils.getDefaultTime();
        }
        mEditTextDate.setText(mSelectDate);
    }

    /**
     * 存一些历史提交的数据.
     */
    public final void saveLastData2() {
        FeedbackLastEntity feedbackLastEntity = new FeedbackLastEntity();
        // Content is left out of the draft while auto-fill text is present.
        if (TextUtils.isEmpty(mAutoFillErrorInfo)) {
            feedbackLastEntity.setFeedbackContent(mEditTextContent.getText().toString());
        }

        feedbackLastEntity.setIsShareLog(mFeedbackBaseInfo.isLogcat());
        feedbackLastEntity.setLevelOneIssueType(mFeedbackType);
        // The second-level type is kept only for app feedback. Router and device kinds store the
        // chosen device id instead, and device kinds fall back to mSelectedDevice.
        if (mIsAppFeedback) {
            feedbackLastEntity.setLevelTwoIssueType(mFeedbackType2);
        } else if (mIsRouterFeedback) {
            List<AiLifeDeviceEntity> routerList = FeedbackDeviceUtils.getInstance().getRouters();
            if (routerList != null && mSelectedDeviceIndex < routerList.size() && mSelectedDeviceIndex > -1) {
                feedbackLastEntity.setSelectDeviceId(routerList.get(mSelectedDeviceIndex).getDeviceId());
            }
        } else if (mIsDeviceFeedback) {
            if (mFeedbackDevices != null && mSelectedDeviceIndex < mFeedbackDevices.size() && mSelectedDeviceIndex > -1) {
                HiLinkDeviceEntity xHiLinkTable = mFeedbackDevices.get(mSelectedDeviceIndex).getDevice();
                if (xHiLinkTable != null) {
                    feedbackLastEntity.setSelectDeviceId(xHiLinkTable.getDeviceId());
                }
            } else if (mSelectedDevice != null) {
                feedbackLastEntity.setSelectDeviceId(mSelectedDevice.getDeviceId());
            } else {
                Logger4.warnWithFile(true, LOG_TAG, "mFeedbackDevices or selectedDevice is null");
            }
        } else {
            Object[] objects = {"saveLastData() feedbackType:", mFeedbackType};
            Logger4.warnWithFile(true, LOG_TAG, objects);
        }
        if (!TextUtils.isEmpty(mKnowledgeId)) {
            feedbackLastEntity.setKnowledgeId(mKnowledgeId);
        }
        // Frequency and the date field text are saved for every kind.
        feedbackLastEntity.setFrequencyAppear(mFrequency);
        feedbackLastEntity.setSelectDate(mEditTextDate.getText().toString());
        FeedbackManager.getInstance().setFeedbackLastEntity(feedbackLastEntity);
    }

    /**
     * Handles the speaker device id returned by the cloud.
     *
     * @param selectedDevice selected device
     * @param deviceLocal device whose log is collected
     * @param deviceSn speaker device id
     */
    public final void onSpeakerDeviceIdReceived(AiLifeDeviceEntity selectedDevice, AiLifeDeviceEntity deviceLocal, String deviceSn) {
        // Both ids are masked before they go into the detail JSON. The steps that follow are those
        // of uploadWithDevice, plus the speaker join described below.
        JSONObject meassageObj = new JSONObject();
        meassageObj.put("deviceId", StringUtils3.maskText(selectedDevice.getDeviceId()));
        meassageObj.put("xinDeviceId", StringUtils3.maskString(deviceSn, 0, 7));

        List<FeedbackUiInfoBean.DetailInfoBean> list =
                FeedbackDeviceUtils.getInstance().buildFeedbackList(deviceLocal, selectedDevice, meassageObj);

        mSelectedDevice = FeedbackUtil.resolveFeedbackDevice(mSelectedDevice, mFeedbackDevices, mSelectedDeviceIndex);
        AiLifeDeviceEntity selectDevice = mSelectedDevice;
        List<AiLifeDeviceEntity> devices =
                AiLifeDeviceLogUtils.getSpeakerEntities(mFeedbackDevices, selectDevice, mDeviceBool);
        // Speaker devices chosen in mDeviceBool join mDevicesConnected once, which the upload
        // callbacks read.
        devices.removeAll(mDevicesConnected);
        mDevicesConnected.addAll(devices);
        FeedbackInfoHelper.fillFeedbackInfo(mFeedbackInfo, list, deviceLocal);
        // 子线程去发送分段上传日志
        uploadLogsAsync();
        // 上报bi 数据
        FeedbackUtil.reportFeedbackBi(mSelectedDevice, mFeedbackDevices, mSelectedDeviceIndex, mEditTextDate,
                FeedbackUtil.getFeedbackTypeText(mFeedbackType, mIsAppFeedback, mIsRouterFeedback,
                        mIsDeviceFeedback, ActivityStackManager.getInstance().getCurrentActivity()));

        // The loading UI is posted with runOnUiThread because this runs inside the
        // SpeakerCloudHttp callback.
        runOnUiThread(() -> enableUiLoading());
    }

    /**
     * requestDeviceId
     *
     * @param deviceEntity device whose log is collected
     * @param selectedDevice selected device
     */
    public final void fetchSpeakerDeviceId(AiLifeDeviceEntity deviceEntity, AiLifeDeviceEntity selectedDevice) {
        // The callback gets selectedDevice as its selected device and deviceEntity as the device
        // whose log is collected.
        SpeakerCloudHttp.getSpeakerDeviceId(selectedDevice.getDeviceId(), selectedDevice.getRole(),
                deviceSn -> onSpeakerDeviceIdReceived(selectedDevice, deviceEntity, deviceSn));
    }

    public final void uploadLogsAsync() {
        // Each call gets its own path list, sized for 10, which uploadLogs fills on a
        // TaskExecutor2 worker.
        ArrayList<String> paths = new ArrayList<>(10);
        TaskExecutor2.execute(() -> uploadLogs(paths));
    }

    public final void initPackageInfo() {
        // Each path is built only when the intent left it empty; the package version comes from
        // the extras.
        if (TextUtils.isEmpty(mLogfilePath)) {
            mLogfilePath = FeedbackLogHelper.buildLogFilePath(AppGlobals.getPackageName(), mPackageVersion, 31);
        }
        if (TextUtils.isEmpty(mFeedbackUiDataPathFile)) {
            mFeedbackUiDataPathFile = FeedbackLogHelper.buildFeedbackZipPath(AppGlobals.getPackageName(), mPackageVersion);
        }
    }

    public final void uploadFeedback() {
        // A new bean is created per submit, so a retry after failure starts clean.
        mFeedbackInfo = new FeedbackUiInfoBean();
        Logger4.flush();
        try {
            buildFeedbackInfo();
            recordLocalDevices();
            logStartUpload();
            Logger4.infoWithFile(true, LOG_TAG, "uploadFeedback mIsAppFeedback=", mIsAppFeedback,
                    " mIsRouterFeedback=", mIsRouterFeedback, " mIsHouseFeedback=", mIsHouseFeedback,
                    " mIsDeviceFeedback=", mIsDeviceFeedback);
            // Kinds overlap, so branch order matters: a house type also sets mIsDeviceFeedback and
            // must be caught before the device branch. App feedback sends the current gateway id;
            // router feedback sends the router found for the selection when routers exist.
            if (mIsAppFeedback) {
                uploadWithDevice(null, null, DataBaseApi.getInternalStorage("current_gateway_id"), "");
            } else if (mIsRouterFeedback) {
                uploadWithDevice(FeedbackDeviceUtils.getInstance().isHasRouter()
                        ? FeedbackDeviceUtils.getInstance().findRouterByGateway(mSelectedDevice) : null, null, "", "");
            } else if (mIsHouseFeedback) {
                submitHouseFeedback();
            } else if (mIsDeviceFeedback) {
                submitDeviceFeedback();
            } else {
                Logger4.warnWithFile(true, LOG_TAG, "uploadFeedback feedbackType:", mFeedbackType);
                uploadWithDevice(null, null, "", "");
            }
        } catch (JSONException e) {
            // A JSON failure while building the upload closes the form without uploading.
            Logger4.errorWithFile(true, LOG_TAG, "createEventLog JSONException!");
            finish();
        }
    }

    public final void logStartUpload() {
        ArrayList<FeedbackDevice> devices = mFeedbackDevices;
        if (devices != null) {
            Logger4.infoWithFile(true, LOG_TAG, " startUpload(): ", devices.size());
        } else {
            Logger4.infoWithFile(true, LOG_TAG, " startUpload()");
        }
    }

    public final void buildFeedbackInfo() {
        // Device fields start as "--" and the bean is later handed to fillFeedbackInfo with the
        // device details. The user id and nickname are masked before storing.
        mFeedbackInfo.setAppId(mAppId);
        mFeedbackInfo.setCustomFeedbackId(FeedbackFileUtils.getCustomFeedbackId());
        mFeedbackInfo.setFeedbackContent(mEditTextContent.getText().toString());
        mFeedbackInfo.setContactEmail(mContactEmail);
        mFeedbackInfo.setSelectDate(mEditTextDate.getText().toString());
        mFeedbackInfo.setIsSharedLog(mShareLogFlag);
        mFeedbackInfo.setDiagnoseTag(mDiagnoseTag);
        mFeedbackInfo.setCurrentUserId(StringUtils3.maskText(DataBaseApi.getInternalStorage("last_id")));
        mFeedbackInfo.setCurrentSubUuid(LogUploadHelper.getOrCreateUuid());
        mFeedbackInfo.setCurrentFrequency(mFrequency);
        mFeedbackInfo.setNickname(StringUtils3.maskText(DataBaseApi.getHwNickName()));
        mFeedbackInfo.setLv1IssueType(mFeedbackType);
        mFeedbackInfo.setLv2IssueType(mFeedbackType2);
        mFeedbackInfo.setLv3IssueType(mFeedbackType3);
        mFeedbackInfo.setKnowledgeId(mKnowledgeId);
        mFeedbackInfo.setCurrentDevName(StringUtils3.maskText("--"));
        mFeedbackInfo.setCurrentDevId("--");
        mFeedbackInfo.setCurrentProdId("--");
        mFeedbackInfo.setDevModel("--");
        mFeedbackInfo.setDevVersion("--");
        if (mEditTextRouter != null && mEditTextRouter.getText() != null) {
            mFeedbackInfo.setOtherRouterModel(mEditTextRouter.getText().toString());
        }
        if (!TextUtils.isEmpty(mNetworkOperator)) {
            mFeedbackInfo.setNetworkOperator(mNetworkOperator);
        }
        int cloudHostRole = IotHostManager.getInstance().getCloudHostRole();
        // Roles other than 1, 2 and 3 are sent as 1, e.g. role 0 becomes 1.
        int role = !isValidHostRole(cloudHostRole) ? 1 : cloudHostRole;
        mFeedbackInfo.setRole(role);
        mFeedbackInfo.setIsBeta(ServiceChecker.isBetaChannel());
        mFeedbackInfo.setAppVersion(mPackageVersion);
        // Level four applies only to music host; other kinds leave it unset.
        if (mIsMusicHostFeedback) {
            mFeedbackInfo.setLv4IssueType(mFeedbackType4);
        }
    }

    public final void submitDeviceFeedback() throws JSONException {
        // 写入分段上传需要的字段
        mFeedbackTypeInfo = FeedbackType.DEVICE_FEEDBACK;
        AiLifeDeviceEntity realDevice;
        String deviceId;
        String realNameProductId;
        // The selected device is used only when isHasOtherDevice is true; otherwise the upload
        // runs with no device and empty ids.
        if (FeedbackDeviceUtils.getInstance().isHasOtherDevice()) {
            realDevice = mSelectedDevice;
            if (realDevice != null) {
                deviceId = realDevice.getDeviceId();
                realNameProductId = getProductId14(realDevice);
                PreferenceUtils.putString(this, "selectDeviceType", realDevice.getDeviceType());
            } else {
                deviceId = "";
                realNameProductId = "";
            }
        } else {
            realDevice = null;
            deviceId = "";
            realNameProductId = "";
        }

        // checkRouter's result is the device logs are sent for, except for speaker and home
        // vision, which use the real device.
        AiLifeDeviceEntity selectDevice = FeedbackDeviceUtils.getInstance().checkRouter(realDevice);
        String mac;
        if (FeedbackDeviceUtils.getInstance().isHasOtherDevice() && realDevice != null) {
            // The key is normalized to NFKC before use, and the log print broadcast starts the
            // print whose result LogPrintReceiver handles.
            mDeviceKey = FeedbackDeviceUtils.getInstance().generateLogPath(realNameProductId, deviceId);
            mDeviceKey = Normalizer.normalize(mDeviceKey, Normalizer.Form.NFKC);
            FeedbackDeviceUtils.getInstance().sendLogPrintBroadcast(realDevice);
            mac = getDeviceMac(realDevice);
        } else {
            mac = "";
        }

        if (mIsSpeakerFeedback || mIsHomeVisionFeedback) {
            selectDevice = realDevice;
        }
        boolean isShareMqttLog = TextUtils.equals(mShareLogFlag, "1");
        String feedbackTypeTag = getFeedbackTypeTag(isShareMqttLog);
        Logger4.infoWithFile(true, LOG_TAG, "uploadFeedback ", mIsSpeakerFeedback, realDevice != null);
        // The speaker path needs log sharing on, because getFeedbackTypeTag returns "" otherwise,
        // and a real device. It fetches the device id first and uploads only in
        // onSpeakerDeviceIdReceived. Every other case uploads at once and adds realDevice to
        // mDevicesConnected once, when it is not null.
        if (TextUtils.equals(feedbackTypeTag, "speaker") && realDevice != null) {
            AiLifeDeviceLogUtils.sendLogWithTag(selectDevice, deviceId, mac, isShareMqttLog, mDiagnoseTag);
            fetchSpeakerDeviceId(selectDevice, realDevice);
        } else {
            if (realDevice != null && !mDevicesConnected.contains(realDevice)) {
                mDevicesConnected.add(realDevice);
            }
            uploadWithDevice(selectDevice, realDevice, "", mac);
        }
    }

    public final void uploadWithDevice(AiLifeDeviceEntity deviceEntity, AiLifeDeviceEntity selectedDevice,
            String deviceId, String mac) throws JSONException {
        // deviceEntity tags the logs and selectedDevice goes into the detail list; both are null
        // for app and default kinds. The loading UI follows right after the async upload starts.
        AiLifeDeviceLogUtils.sendLogWithTag(deviceEntity, deviceId, mac, TextUtils.equals(mShareLogFlag, "1"), mDiagnoseTag);
        mSelectedDevice = FeedbackUtil.resolveFeedbackDevice(mSelectedDevice, mFeedbackDevices, mSelectedDeviceIndex);
        List<FeedbackUiInfoBean.DetailInfoBean> list =
                FeedbackDeviceUtils.getInstance().buildFeedbackList(deviceEntity, selectedDevice, null);
        FeedbackInfoHelper.fillFeedbackInfo(mFeedbackInfo, list, deviceEntity);
        // 子线程去发送分段上传日志
        uploadLogsAsync();
        // 上报bi 数据
        FeedbackUtil.reportFeedbackBi(mSelectedDevice, mFeedbackDevices, mSelectedDeviceIndex, mEditTextDate,
                FeedbackUtil.getFeedbackTypeText(mFeedbackType, mIsAppFeedback, mIsRouterFeedback,
                        mIsDeviceFeedback, ActivityStackManager.getInstance().getCurrentActivity()));
        enableUiLoading();
    }

    public final String getDeviceMac(AiLifeDeviceEntity device) {
        // "" when the device or its info is missing.
        if (device == null) {
            return "";
        }
        DeviceInfoEntity deviceInfo = device.getDeviceInfo();
        return deviceInfo != null ? deviceInfo.getMac() : "";
    }

    public final String getProductId14(AiLifeDeviceEntity device) {
        // "" when the device has no info; a null device is not accepted.
        return device.getDeviceInfo() != null ? device.getDeviceInfo().getProductId() : "";
    }

    public final void addRadioButtons(FrequencyRadioGroup radioGroup, String[] strs, View.OnClickListener listener) {
        LayoutInflater inflater = LayoutInflater.from(this);
        int count = 0;
        for (String str : strs) {
            // Ids are assigned 0, 1, 2 and so on in array order, and onCategorySelected uses them
            // as indexes into the fault codes. The loop stops at the first inflated view that is
            // not an HwRadioButton and keeps the ones already added.
            View view = inflater.inflate(R.layout.feedback_radio_button, radioGroup, false);
            if (!(view instanceof HwRadioButton)) {
                return;
            }
            HwRadioButton radioButton = (HwRadioButton) view;
            radioButton.setText(str);
            radioButton.setId(count++);
            radioButton.setOnClickListener(listener);
            radioGroup.addView(radioButton);
        }
    }

    public final void initRouterViews() {
        mEditTextRouter = findViewById(R.id.feedback_edit_router);
        // Model names are capped at 20 characters.
        mEditTextRouter.setFilters(new InputFilter[]{new MaxLengthInputFilter(this, 20, getString(R.string.feedback_max_characters, 20))});

        mLinearRouterPicContainer = findViewById(R.id.lin_router_pic_container);
        mAddRouterImg = findViewById(R.id.filter_add_router_pic);
        mRouterRootView = findViewById(R.id.lin_router_root);
        mLinearNetOperatorRoot = findViewById(R.id.lin_network_operator_root);
        mGridNetOperator = findViewById(R.id.gv_network_operators);
        mHorizontalScrollViewRouter = findViewById(R.id.horizontal_scroll_router);
        mTextRouterModle = findViewById(R.id.tv_router_model_tip);
        mTextAddPicTip = findViewById(R.id.tv_add_device_pic_tip);
        // The operator cell is inflated only to measure one operator label; each column needs that
        // width plus 16 dp.
        View view = LayoutInflater.from(this).inflate(R.layout.feed_adapter_network_operator, null);
        TextView tvMeasureText = view.findViewById(R.id.tv_network_operator);
        int margins = Math.round(tvMeasureText.getPaint().measureText(getString(R.string.feedback_china_mobile)))
                + DensityUtils2.dpToPx(16.0F);

        // 按可用宽度减少运营商列数并调整列表高度
        int spanCount = 4;
        // Columns drop from 4 while margins times the column count exceeds dpToPx(328 minus 8 per
        // gap), and each step resizes the grid to 7 / columns * 36 + 28 dp with integer division.
        // Example: when margins * 4 exceeds dpToPx(304) the grid gets 3 columns and 100 dp; the
        // next check compares margins * 3 with dpToPx(312). Further steps give 136 dp for 2
        // columns and 280 dp for 1.
        while (margins * spanCount > DensityUtils2.dpToPx(328 - (spanCount - 1) * 8) && (--spanCount) != 0) {
            mGridNetOperator.setNumColumns(spanCount);
            int height = 7 / spanCount * 36 + 28;
            ViewGroup.LayoutParams params = mGridNetOperator.getLayoutParams();
            params.height = DensityUtils2.dpToPx(height);
            mGridNetOperator.setLayoutParams(params);
        }
    }

    private void initListener() {
        mHeaderBarPhotoDelete.setOnClickListener(this);
        mHeaderBarPhotoBack.setOnClickListener(this);
        mAddPicImg.setOnClickListener(this);
        mAddBoxPickImg.setOnClickListener(this);
        mAddChannelPicImg.setOnClickListener(this);
        mImageToggleFlowButton.setOnClickListener(this);
        mImageCancelName.setOnClickListener(this);
        mBtnSend.setOnClickListener(this);
        mRelaPageDisable.setOnClickListener(this);
        // Content changes revalidate on every keystroke and update the counter.
        mEditTextContent.addTextChangedListener(new ContentTextWatcher());
        mEditTextDate.setOnClickListener(this);
        mEditTextContact.addTextChangedListener(new ContactTextWatcher());
        mAlbumViewPager.addOnPageChangeListener(new PicturePageChangeListener());
        mAlbumViewPager.setOnSingleTapListener(this);
        // The back arrow is set again here; it stays wired to onClick either way.
        mHeaderBarPhotoBack.setOnClickListener(this);
        mHeaderBarPhotoCount.setOnClickListener(this);

        // 日志
        mLinearLayout.setOnClickListener(this);
        mCheckBoxLog.setOnClickListener(this);
        mHwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onExitRequested();
            }

            @Override
            public void onOkClick() {
            }
        });

        mAddRouterImg.setOnClickListener(this);

        // 网络项点击
        if (mNetOperatorAdapter != null) {
            // The adapter exists here only when initData's refreshRouterSection showed the router
            // section.
            mNetOperatorAdapter.setNetClickListener(this);
        }

        mEditTextRouter.addTextChangedListener(new RouterTextWatcher());

        // 监听问题出现频率
        mFrequencyRadioGroup.setOnCheckedChangeListener(new FrequencyCheckListener());
    }

    /**
     * 问题描述规则文本监听
     */
    public class ContentTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every keystroke revalidates the form.
            enableUiButton();
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable == null) {
                return;
            }
            // Counter such as "120/300".
            mCountTextView.setText(editable.length() + "/300");
        }
    }

    /**
     * 联系方式规则文本监听
     */
    public class ContactTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // In the China region an empty contact turns the button off at once; elsewhere the
            // button state is left as it was.
            if (TextUtils.isEmpty(s)) {
                if (DeviceFeedbackChecker.isChinaRegion()) {
                    setSubmitLaySelect(false);
                }
                mImageCancelName.setVisibility(View.GONE);
            } else {
                // setText("") re-enters this method with empty text, which hides the clear icon.
                if (mContactClear) {
                    mEditTextContact.setText("");
                    mContactClear = false;
                }
                mImageCancelName.setVisibility(View.VISIBLE);
                enableUiButton();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    /**
     * 图片显示页面的监听
     */
    public class PicturePageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Refreshes the pager so removed pages drop out, then shows the one-based position, or
            // "0/0" with no adapter.
            if (mAlbumViewPager.getAdapter() != null) {
                mAlbumViewPager.getAdapter().notifyDataSetChanged();
                int pos = position + 1;
                int count = mAlbumViewPager.getAdapter().getCount();
                mHeaderBarPhotoCount.setText(pos + "/" + count);
            } else {
                mHeaderBarPhotoCount.setText("0/0");
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    public class RouterTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only non-empty text triggers a recheck; clearing the model leaves the button state
            // until another change.
            if (!TextUtils.isEmpty(s)) {
                enableUiButton();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    public final void initCategoryViews() {
        // The level-three views and home vision media rows start bound here and are shown only by
        // setupIssueCategories or updateLiveViewVisibility.
        mLinearThirdTitleLayout = findViewById(R.id.feedback_edit_activity_third_category_title);
        mCategoryTitle = findViewById(R.id.feedback_category_title);
        mLinearThirdLayout = findViewById(R.id.feedback_edit_activity_third_category);
        mLinerLayoutHomeVisionAdd = findViewById(R.id.feedback_edit_activity_home_vision_add);

        // 图标上传框
        mAddBoxPickImg = findViewById(R.id.post_add_box_pic);
        mAddChannelPicImg = findViewById(R.id.post_add_channel_pic);
        mLinearBoxPicContainer = findViewById(R.id.post_box_pic_container);
        mLinearChannelVideoContainer = findViewById(R.id.post_channel_video_container);
    }

    public final void initFrequencyViews() {
        mFrequencyRadioGroup = findViewById(R.id.feedback_frequency_appear);
        mFrequencyAll = findViewById(R.id.feedback_frequency_appear_1);
        mFrequencyEveryDay = findViewById(R.id.feedback_frequency_appear_2);
        mFrequencyOneWeek = findViewById(R.id.feedback_frequency_appear_3);
        mFrequencySometimes = findViewById(R.id.feedback_frequency_appear_4);
    }

    public final void initFourthCategory() {
        // Level-four container; stays hidden unless music host feedback finds spaces for the
        // device.
        mLinearFifthLayout = findViewById(R.id.feedback_edit_activity_fourth_category);
    }

    public final void refreshRouterSection() {
        // The router and air conditioner forms share this section. Only the router form shows the
        // operator grid, and the adapter is created once.
        if (mShowRouter || mIsAirConditionFeedback) {
            mRouterRootView.setVisibility(View.VISIBLE);
            if (mShowRouter) {
                mLinearNetOperatorRoot.setVisibility(View.VISIBLE);
            } else {
                mLinearNetOperatorRoot.setVisibility(View.GONE);
            }
            if (mNetOperatorAdapter == null) {
                mNetOperatorAdapter = new NetworkOperatorAdapter(this);
            }
            mGridNetOperator.setAdapter(mNetOperatorAdapter);
            // 显示路由器和空调型号添加图片提示和描述切换
            if (mIsAirConditionFeedback) {
                mTextRouterModle.setText(R.string.feedback_air_conditioner_model);
                mTextAddPicTip.setText(getString(R.string.feedback_add_air_pic_max_4, 4));
            } else {
                mTextRouterModle.setText(R.string.feedback_router_model);
                mTextAddPicTip.setText(getString(R.string.feedback_add_router_pic_max_4, 4));
            }
            setRouterHint();
        }

        // Level-three categories exist only for home vision, speaker, music host and house kinds.
        if (mIsHomeVisionFeedback || mIsSpeakerFeedback || mIsMusicHostFeedback || mIsHouseFeedback) {
            setupIssueCategories();
        } else {
            mLinearThirdTitleLayout.setVisibility(View.GONE);
            mLinearThirdLayout.setVisibility(View.GONE);
        }

        // Music host builds level four from the device's spaces; every other kind hides it.
        if (mIsMusicHostFeedback) {
            updateFourthCategoryByDevice();
        } else {
            mLinearFifthLayout.setVisibility(View.GONE);
        }
        refreshDeviceName();
    }

    public final void refreshDeviceName() {
        // With no selection, the first service device is adopted as the selection, which also
        // changes the history lookup that follows.
        if (mSelectedDevice != null) {
            mDeviceName.setText(resolveDeviceName(mSelectedDevice.getProdId(), mSelectedDevice.getDeviceName()));
        } else if (mDevicesService != null && !mDevicesService.isEmpty()) {
            AiLifeDeviceEntity device = mDevicesService.get(0);
            if (device == null) {
                return;
            }
            mSelectedDevice = device;
            mDeviceName.setText(resolveDeviceName(device.getProdId(), mSelectedDevice.getDeviceName()));
        } else {
            Logger4.errorWithFile(true, LOG_TAG, "selectedDevice is null");
        }
        refreshHistoryVisibility();
    }

    public final String resolveDeviceName(String prodId, String name) {
        // The name from the device list table wins over the given name; an empty result falls back
        // to a generic tip string.
        MainHelpEntity helpEntity = DeviceListManager.getDeviceListTableByDeviceId(prodId);
        if (helpEntity != null) {
            String tmp = DeviceInfoUtils.getDeviceNameSpreading(helpEntity);
            if (!TextUtils.equals(name, tmp)) {
                name = tmp;
            }
        }
        return TextUtils.isEmpty(name) ? getString(R.string.feedback_device_tips) : name;
    }

    public final void setRouterHint() {
        if (mEditTextRouter == null) {
            return;
        }
        // Hint text size can only be fitted once the field has its laid-out width, so the work
        // waits for the next global layout and removes the listener first so it runs once. Flag 33
        // is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        mEditTextRouter.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mEditTextRouter.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                CharSequence charSequence;
                if (mIsAirConditionFeedback) {
                    charSequence = getText(R.string.feedback_hint_like_air);
                } else {
                    charSequence = getText(R.string.feedback_hint_like_router);
                }
                SpannableString tempSpanString = new SpannableString(charSequence);
                int textSize = FeedbackFileUtils.calculateFitTextSize(mEditTextRouter, charSequence);
                int flags = 33;
                AbsoluteSizeSpan span = new AbsoluteSizeSpan(textSize, false);
                tempSpanString.setSpan(span, 0, tempSpanString.length(), flags);
                mEditTextRouter.setHint(new SpannableString(tempSpanString));
            }
        });
    }

    public final void initFeedbackType(String feedbackType, String feedbackType2) {
        mFeedbackType = feedbackType;
        Logger4.infoWithFile(true, LOG_TAG, "mFeedbackType=", feedbackType);
        if (TextUtils.isEmpty(mFeedbackType)) {
            Logger4.warnWithFile(true, LOG_TAG, "initFeedbackType: feedback type is empty, replace with default");
            // "default" contains none of the literal keywords tested below.
            mFeedbackType = "default";
        }
        mFeedbackType2 = feedbackType2;
        // Kinds come from substring tests, so one type can set several flags: a type containing
        // "speaker" sets both mIsSpeakerFeedback and mIsDeviceFeedback. The house kind is matched
        // against a localized string resource and also hides the device row.
        if (mFeedbackType != null) {
            mIsAppFeedback = mFeedbackType.contains("app");
            mIsRouterFeedback = mFeedbackType.contains("router");
            mIsSpeakerFeedback = mFeedbackType.contains("speaker");
            mIsHouseFeedback = mFeedbackType.contains(getResources().getString(R.string.faq_house_more_help));
            mIsBleGateWayFeedback = mFeedbackType.contains("bleGateWay");
            mIsHomeVisionFeedback = mFeedbackType.contains("homevision");
            mIsMusicHostFeedback = mFeedbackType.contains("musicHost");
            boolean isStorage = mFeedbackType.contains("storage");
            mIsDeviceFeedback = mFeedbackType.contains("thirdDevice")
                    || mIsSpeakerFeedback
                    || mFeedbackType.contains("wearable")
                    || mIsHomeVisionFeedback
                    || mIsBleGateWayFeedback
                    || mIsMusicHostFeedback
                    || mIsHouseFeedback
                    || isStorage;
            if (mFeedbackType.contains(getString(R.string.faq_house_more_help))) {
                mLinearLayoutDevice.setVisibility(View.GONE);
            }
        }
    }

    public final void restoreDevicesFromIntent(SafeIntent intent, boolean isStateChange) {
        // Skipped on restore, where onCreate read the saved selection.
        if (isStateChange) {
            return;
        }
        // Pages not about a device get an empty list and an empty selection.
        if (TextUtils.equals(mPageFrom, "from_page_not_device_problem")) {
            mDevicesService = new ArrayList<>();
            mSelectedDevice = new AiLifeDeviceEntity();
            return;
        }
        try {
            // The device list comes from the storage entry that onDestroy clears. A selection
            // passed as "myFeedbackDevice" replaces the one held before.
            String hiLinkDeviceJson = DataBaseApi.getInternalStorage("localDevices");
            if (!TextUtils.isEmpty(hiLinkDeviceJson)) {
                mDevicesService = JsonUtils3.parseList(hiLinkDeviceJson, AiLifeDeviceEntity.class);
            }
            Serializable deviceInfo = intent.getSerializableExtra("myFeedbackDevice");
            if (deviceInfo instanceof AiLifeDeviceEntity) {
                mSelectedDevice = (AiLifeDeviceEntity) deviceInfo;
            }
        } catch (ClassCastException e) {
            Logger4.errorWithFile(true, LOG_TAG, "ClassCastException");
        }
    }

    public final void initPictureManager() {
        // A fresh manager is created on each call and given the current album selection, then the
        // button state is recomputed.
        mFeedbackImageManager = new FeedbackImageManager();
        mFeedbackImageManager.setContext(this);
        mFeedbackImageManager.setClickImageListener(this);
        onActivityResultPictures();
        enableUiButton();
    }

    /**
     * read value from intent
     *
     * @param isStateChange whether the activity is restored from a saved state
     * @param intent intent
     */
    public final void readIntentExtras(boolean isStateChange, Intent intent) {
        SafeIntent safeIntent = new SafeIntent(intent);
        // appId defaults to 31 here.
        mAppId = safeIntent.getIntExtra("appId", 31);
        mPageFrom = safeIntent.getStringExtra("page_from");
        mQuestionType = safeIntent.getStringExtra("questionType");
        mLogfilePath = safeIntent.getStringExtra("logfilePath");
        mLogwritePath = safeIntent.getStringExtra("logwritePath");
        mAutoFillErrorInfo = safeIntent.getStringExtra("autoFillErrorInfo");
        // Auto-fill text is put in the content box with a fixed prefix, and the counter is set to
        // match.
        if (!TextUtils.isEmpty(mAutoFillErrorInfo)) {
            String autoFill = getString(R.string.feedback_speaker_network_tip_auto_fill);
            autoFill += mAutoFillErrorInfo;
            mEditTextContent.setText(autoFill);
            mCountTextView.setText(mEditTextContent.length() + "/300");
        }
        mFeedbackUiDataPathFile = safeIntent.getStringExtra("FeedbackUIDataFilePathZIP");
        mPackageVersion = safeIntent.getStringExtra("packageVersion");
        // The kind flags are set before the devices are read, since later steps branch on them.
        initFeedbackType(safeIntent.getStringExtra("1stIssueType"),
                safeIntent.getStringExtra("2stIssueType"));
        mKnowledgeId = safeIntent.getStringExtra("knowledgeId");
        restoreDevicesFromIntent(safeIntent, isStateChange);
        // Classification uses the list and selection just restored, and hasDevice115J is read only
        // after it.
        FeedbackDeviceUtils.getInstance().setDevices(mDevicesService);
        FeedbackDeviceUtils.getInstance().setSelectedDevice(mSelectedDevice);
        FeedbackDeviceUtils.getInstance().classifyDevices();
        mShowRouter = safeIntent.getBooleanExtra("isShowFeedRouterView", false);
        if (safeIntent.getBooleanExtra("offlineFeedback", false)) {
            BehaviorTracker.getInstance().setFirstCategory("f_devOff_0001", 2);
        }
        mIsAirConditionFeedback = FeedbackDeviceUtils.getInstance().hasDevice115J();
        // History info arrives as JSON and is parsed into a FeedbackHistory for restoreContent.
        mFeedbackHistoryInfo = JsonUtils3.parseObjectOfClass(safeIntent.getStringExtra("historyInfo"), FeedbackHistory.class);
    }

    public final void showFourthCategory(String[] values) {
        // The check group is created and added once, then emptied and refilled on later calls.
        if (mCheckBoxGroup == null) {
            mCheckBoxGroup = new FlexTagCheckGroup(this);
            mLinearFifthLayout.addView(mCheckBoxGroup);
        } else {
            mCheckBoxGroup.removeAllViews();
        }
        addCheckBoxes(mCheckBoxGroup, values, view -> onFourthCategoryClick(view));
        mLinearFifthLayout.setVisibility(View.VISIBLE);
    }

    public final void onFourthCategoryClick(View view) {
        collectFourthCategory();
    }

    public final void collectFourthCategory() {
        if (mCheckBoxGroup == null) {
            return;
        }
        // Checked labels are joined with commas and the trailing one is dropped, e.g.
        // "Kitchen,Hall," becomes "Kitchen,Hall"; none checked gives "".
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < mCheckBoxGroup.getChildCount(); i++) {
            View childAt = mCheckBoxGroup.getChildAt(i);
            if (childAt instanceof HwCheckBox) {
                HwCheckBox checkBox = (HwCheckBox) childAt;
                if (checkBox.isChecked()) {
                    builder.append(checkBox.getText());
                    builder.append(",");
                }
            }
        }
        String selected = builder.toString();
        if (selected.length() > 0) {
            mFeedbackType4 = selected.substring(0, selected.length() - 1);
        } else {
            mFeedbackType4 = "";
        }
        enableUiButton();
    }

    public final void addCheckBoxes(FlexTagCheckGroup checkGroup, String[] values, View.OnClickListener listener) {
        LayoutInflater inflater = LayoutInflater.from(this);
        int count = 0;
        for (String value : values) {
            // Same scheme as addRadioButtons: ids run from 0 in array order, and the loop stops at
            // the first view that is not an HwCheckBox.
            View view = inflater.inflate(R.layout.feedback_check_box, checkGroup, false);
            if (!(view instanceof HwCheckBox)) {
                return;
            }
            HwCheckBox checkBox = (HwCheckBox) view;
            checkBox.setText(value);
            checkBox.setId(count++);
            checkBox.setOnClickListener(listener);
            checkGroup.addView(checkBox);
        }
    }

    public final void setupIssueCategories() {
        String[] faultCodes;
        String[] faultTypes;
        if (mIsHomeVisionFeedback) {
            mCategoryTitle.setText(R.string.feedback_home_vision_category_title);
            faultCodes = getResources().getStringArray(R.array.feedback_homevision_fault_code);
            faultTypes = getResources().getStringArray(R.array.feedback_homevision_fault_type);
            // Overseas builds use a different label array with the same codes.
            if (CustCommUtil.isOverseaVersion()) {
                faultTypes = getResources().getStringArray(R.array.feedback_homevision_fault_type_oversea);
            }
        } else if (mIsSpeakerFeedback) {
            mCategoryTitle.setText(R.string.feedback_speak_category_title);
            faultCodes = getResources().getStringArray(R.array.feedback_speaker_fault_code);
            // Speaker and music host use their code arrays as labels too.
            faultTypes = getResources().getStringArray(R.array.feedback_speaker_fault_code);
        } else if (mIsMusicHostFeedback) {
            mCategoryTitle.setText(R.string.feedback_speak_category_title);
            faultCodes = getResources().getStringArray(R.array.feedback_music_host_fault_code);
            faultTypes = getResources().getStringArray(R.array.feedback_music_host_fault_code);
        } else if (mIsHouseFeedback) {
            mCategoryTitle.setText(R.string.feedback_speak_category_title);
            faultCodes = getResources().getStringArray(R.array.feedback_house_fault_code);
            faultTypes = getResources().getStringArray(R.array.feedback_house_fault_type);
        } else {
            faultCodes = new String[0];
            faultTypes = new String[0];
        }

        // Each button id indexes the code array, so a length mismatch stops before any buttons are
        // built and leaves the section as it was.
        if (faultTypes.length != faultCodes.length) {
            Logger4.infoWithFile(true, LOG_TAG, "invalid fault type or code");
            return;
        }
        String[] faultCodeArray = faultCodes;
        mCategoryRadioGroup = new FrequencyRadioGroup(this);
        addRadioButtons(mCategoryRadioGroup, faultTypes, new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                onCategorySelected(view, faultCodeArray);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        mLinearThirdLayout.removeAllViews();
        mLinearThirdLayout.addView(mCategoryRadioGroup);
        mLinearThirdTitleLayout.setVisibility(View.VISIBLE);
        mLinearThirdLayout.setVisibility(View.VISIBLE);
    }

    public final void onCategorySelected(View view, String[] faultCodes) {
        if (!(view instanceof RadioButton)) {
            return;
        }
        RadioButton radioButton = (RadioButton) view;
        int index = radioButton.getId();
        // The button id is its index in the fault code array; out-of-range ids are ignored.
        if (index >= 0 && index < faultCodes.length) {
            mFeedbackType3 = faultCodes[index];
            String text = radioButton.getText().toString();
            if (mIsHomeVisionFeedback) {
                updateLiveViewVisibility(text);
            }
            if (mIsMusicHostFeedback) {
                updateFourthVisibility(text);
            }
            enableUiButton();
        }
    }

    public final void updateLiveViewVisibility(String text) {
        String liveText = getResources().getString(R.string.feedback_homevision_issueitem_live);
        // The live-view issue swaps the main picture row for the box picture and channel video
        // rows, which checkPictureRequirement then requires on submit.
        if (TextUtils.equals(text, liveText)) {
            mLinerLayoutHomeVisionAdd.setVisibility(View.VISIBLE);
            mLinearPicContainer.setVisibility(View.GONE);
        } else {
            mLinerLayoutHomeVisionAdd.setVisibility(View.GONE);
            mLinearPicContainer.setVisibility(View.VISIBLE);
        }
    }

    public final void updateFourthVisibility(String text) {
        String singableText = getResources().getString(R.string.feedback_music_host_issueitem_four);
        String ambientText = getResources().getString(R.string.feedback_homevision_issueitem_eight);
        // These two labels hide level four, which makes hasFourthSelection pass without a choice.
        if (TextUtils.equals(text, singableText) || TextUtils.equals(text, ambientText)) {
            mLinearFifthLayout.setVisibility(View.GONE);
        } else {
            mLinearFifthLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void updateFourthCategoryByDevice() {
        // Without a device or spaces the row stays hidden.
        AiLifeDeviceEntity device = getSelectedOrFirstDevice();
        if (device == null) {
            mLinearFifthLayout.setVisibility(View.GONE);
            return;
        }
        List<String> spaceList = ZoneSpaceParser.getSpaceList(device);
        if (spaceList.isEmpty()) {
            mLinearFifthLayout.setVisibility(View.GONE);
            return;
        }
        showFourthCategory(spaceList.toArray(new String[0]));
    }

    public final AiLifeDeviceEntity getSelectedOrFirstDevice() {
        // Falls back to the first service device, or null for a null or empty list.
        AiLifeDeviceEntity device = mSelectedDevice;
        if (device != null) {
            return device;
        }
        return CollectionUtil.getFirstElement(mDevicesService);
    }

    public final void markFileType(LocalImageHelper.ImageItem item) {
        // Each flag only turns on; attachPicturePaths resets both before scanning.
        if (!mHasVideo && item.getFileType() == LocalImageHelper.FileType.FILE_TYPE_VIDEO) {
            mHasVideo = true;
        }
        if (!mHasImage && item.getFileType() == LocalImageHelper.FileType.FILE_TYPE_IMAGE) {
            mHasImage = true;
        }
    }

    public final File[] attachPicturePaths() {
        if (mImages == null) {
            Logger4.warnWithFile(true, LOG_TAG, "attachPicturePaths mPictures is null");
            return new File[0];
        }
        // One slot per picture in list order. A slot stays null when the item or its URI is
        // missing, the path cannot be resolved or the file is gone, e.g. three pictures with the
        // second deleted give [file, null, file].
        File[] files = new File[mImages.size()];
        mHasImage = false;
        mHasVideo = false;
        for (int i = 0; i < mImages.size(); i++) {
            if (mImages.get(i) != null) {
                String originalUri = mImages.get(i).getOriginalUri();
                if (!TextUtils.isEmpty(originalUri)) {
                    markFileType(mImages.get(i));
                    String path = FeedbackFileUtils.getPathFromUri(Uri.parse(originalUri), this);
                    if (TextUtils.isEmpty(path)) {
                        Logger4.errorWithFile(true, LOG_TAG, "the selected picture is not found");
                    } else {
                        File file = new File(path);
                        if (file.isFile() && file.exists()) {
                            files[i] = file;
                        }
                    }
                }
            }
        }
        return files;
    }

    public final void onExitCancel(DialogInterface dialogInterface, int which) {
        // Cancelling only closes the dialog; the form and draft stay as they are.
        if (mExitDialog != null) {
            mExitDialog.dismiss();
            mExitDialog = null;
        }
    }

    public final void initDeviceList(boolean isNeedResetDevice) {
        // Old tags are cleared before new ones are added.
        mFlowTagGroupIssueDevice.reset();
        mFlowTagGroupIssueDevice.removeAllViews();
        // Router kinds list routers and other kinds the service devices; hidden devices are
        // filtered before merging.
        if (isNeedResetDevice) {
            List<AiLifeDeviceEntity> routerList = FeedbackDeviceUtils.getInstance().getRouters();
            mFeedbackDevices = FeedbackFileUtils.toFeedbackDevices(DeviceListMerger.mergePcAndRemoteDevices(
                    filterDevices(!mIsRouterFeedback ? mDevicesService : routerList)));
        }

        // The flag array always matches the current list length.
        if (mFeedbackDevices.isEmpty()) {
            mDeviceBool = new boolean[0];
        } else {
            mDeviceBool = new boolean[mFeedbackDevices.size()];
        }
        // 只有一个设备或者没有设备时不显示列表
        if (mFeedbackDevices.size() < 2) {
            // 有一个设备时默认选择该设备
            if (mFeedbackDevices.size() == 1) {
                // A single device is selected automatically; with none, the index stays as it was.
                mSelectedDeviceIndex = 0;
            }
            mRelativeIssueDevice.setVisibility(View.GONE);
        } else {
            mRelativeIssueDevice.setVisibility(View.VISIBLE);
            addDeviceView(mFeedbackDevices);
            // With two or more devices the button turns off until a tag is picked.
            setSubmitLaySelect(false);
        }
    }

    public final List<AiLifeDeviceEntity> filterDevices(List<AiLifeDeviceEntity> deviceList) {
        // 如果小于等于1 不需要去重
        if (deviceList == null || deviceList.size() < 2) {
            return deviceList;
        }
        // 返回规则过滤后的设备List
        List<AiLifeDeviceEntity> expectedDevices = new ArrayList<>(5);
        for (AiLifeDeviceEntity device : deviceList) {
            if (device != null && !DeviceVisibility.isHiddenEntity(device)) {
                expectedDevices.add(device);
            }
        }
        return expectedDevices;
    }

    @Override
    public void addImageView(View imageView) {
        if (imageView == null) {
            return;
        }
        // The content description names the target row: "1" router, up to 4 pictures; "0" main;
        // "2" box and "3" channel, up to 9 each. Each view goes before the row's last child.
        // Example: a router row with 3 pictures has 4 children, passes the "<= 4" check, and the
        // fourth picture goes in at index 3.
        if (String.valueOf(1).equals(imageView.getContentDescription()) && mLinearRouterPicContainer.getChildCount() <= 4) {
            mLinearRouterPicContainer.addView(imageView, mLinearRouterPicContainer.getChildCount() - 1);
            enableUiButton();
        } else if (String.valueOf(0).equals(imageView.getContentDescription()) && mLinearPicContainer.getChildCount() < 10) {
            mLinearPicContainer.addView(imageView, mLinearPicContainer.getChildCount() - 1);
        } else if (String.valueOf(2).equals(imageView.getContentDescription()) && mLinearBoxPicContainer.getChildCount() < 10) {
            mLinearBoxPicContainer.addView(imageView, mLinearBoxPicContainer.getChildCount() - 1);
        } else if (String.valueOf(3).equals(imageView.getContentDescription())
                && mLinearChannelVideoContainer.getChildCount() < 10) {
            mLinearChannelVideoContainer.addView(imageView, mLinearChannelVideoContainer.getChildCount() - 1);
        } else {
            Logger4.warnWithFile(true, LOG_TAG, "add image view exception");
        }
    }

    public final void requestLogCollectionStatus() {
        // The cloud answer only updates DeviceLogSettings; the form does not wait for it.
        CloudLogCollection.getCloudLogCollectionStatus(new RequestCallback2() {
            @Override
            public void onRequestFailure(int errorCode, Object response) {
                Logger4.error(LOG_TAG, "getLogCollectionStatus request error");
            }

            @Override
            public void onRequestSuccess(int errorCode, Object response) {
                setLogCollectionStatusFrom(response);
            }
        });
    }

    public final void submitHouseFeedback() {
        // 写入分段上传需要的字段
        mFeedbackTypeInfo = FeedbackType.HOUSE_FEEDBACK;
        // Logs cover every device of the current home, which replaces mDevicesConnected. A device
        // of type "A0A" is preferred for the log print, then the first device.
        mDevicesConnected = DeviceInfoManager.getHiLinkDevicesByHomeId(DataBaseApi.getCurrentHomeId());
        AiLifeDeviceEntity feedbackDevice = findSpecialDevice(mDevicesConnected);
        if (feedbackDevice == null && !mDevicesConnected.isEmpty()) {
            feedbackDevice = mDevicesConnected.get(0);
        }
        // An unsupported or missing device skips the log print, and the upload below still runs.
        if (isFeedbackSupportedDevice(feedbackDevice)) {
            String deviceId = feedbackDevice.getDeviceId();
            String realNameProductId = getProductId14(feedbackDevice);
            PreferenceUtils.putString(this, "selectDeviceType", feedbackDevice.getDeviceType());

            mDeviceKey = FeedbackDeviceUtils.getInstance().generateLogPath(realNameProductId, deviceId);
            mDeviceKey = Normalizer.normalize(mDeviceKey, Normalizer.Form.NFKC);
            FeedbackDeviceUtils.getInstance().sendLogPrintBroadcast(feedbackDevice);
        }
        // 子线程去发送分段上传日志
        uploadLogsAsync();
        // 上报bi 数据
        FeedbackUtil.reportFeedbackBi(mSelectedDevice, mFeedbackDevices, mSelectedDeviceIndex, mEditTextDate,
                FeedbackUtil.getFeedbackTypeText(mFeedbackType, mIsAppFeedback, mIsRouterFeedback,
                        mIsDeviceFeedback, ActivityStackManager.getInstance().getCurrentActivity()));
        enableUiLoading();
    }

    public final String getFeedbackTypeTag(boolean isShareMqttLog) {
        String tag;
        // A tag comes back only while log sharing is on, e.g. speaker with sharing off gives "",
        // and submitDeviceFeedback then takes the direct upload path.
        if (mIsSpeakerFeedback && isShareMqttLog) {
            tag = "speaker";
        } else if (mIsHomeVisionFeedback && isShareMqttLog) {
            tag = "homevision";
        } else if (mIsBleGateWayFeedback && isShareMqttLog) {
            tag = "isBleGateWay";
        } else {
            Logger4.errorWithFile(true, LOG_TAG, "Other type.");
            tag = "";
        }
        return tag;
    }

    public final AiLifeDeviceEntity findSpecialDevice(List<AiLifeDeviceEntity> connectedDevices) {
        // Returns the first non-null device of type "A0A", or null.
        for (AiLifeDeviceEntity device : connectedDevices) {
            if (device == null) {
                continue;
            }
            if ("A0A".equals(device.getDeviceType())) {
                return device;
            }
        }
        return null;
    }

    public final void updateIssueExpand() {
        // Collapsed, the list shows two rows. Example: a 40 px row with 5 rows gives a height of
        // 80 px and a visible toggle; with two rows or fewer it wraps content and the toggle
        // hides.
        if (mCacheCategory) {
            mImageToggleFlowButton.setImageResource(R.drawable.right_expend);
            ViewGroup.LayoutParams layoutParams = mFlowTagGroupIssueDevice.getLayoutParams();
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            mFlowTagGroupIssueDevice.setLayoutParams(layoutParams);
        } else {
            mImageToggleFlowButton.setImageResource(R.drawable.right_expend_top);
            int rowCounts = 2;
            int rowMaximum = mFlowTagGroupIssueDevice.getMaxRowCount();
            int rowsAndIds = mFlowTagGroupIssueDevice.getOneRowHeight();
            ViewGroup.LayoutParams layoutParams = mFlowTagGroupIssueDevice.getLayoutParams();
            if (rowMaximum <= rowCounts) {
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                mImageToggleFlowButton.setVisibility(View.GONE);
            } else {
                layoutParams.height = rowsAndIds * rowCounts;
                mImageToggleFlowButton.setVisibility(View.VISIBLE);
            }
            mFlowTagGroupIssueDevice.setLayoutParams(layoutParams);
        }
    }

    public final void showHistoryDialog() {
        // An open history dialog is closed before a new one is built.
        if (mDialog != null && mDialog.isShowing()) {
            dismissHistoryDialog();
        }

        View view = LayoutInflater.from(this).inflate(R.layout.layout_feedback_history_list, null);
        MaxHeightListView listView = view.findViewById(R.id.feedback_history_list);
        // Picking an entry fills the content and closes the dialog; the list is capped at 560 dp
        // and touches outside do not close it.
        listView.setAdapter(new FeedbackHistoryAdapter(mHistoryList, history -> onHistorySelected(history)));
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        listView.setMaxHeight(DensityUtils2.dpToPx(560.0F));

        mDialog = new HarmonyStyleDialog.Builder(this)
                .setContentStyle(HarmonyStyleDialog.ContentStyle.CUSTOM_MESSAGE_VIEW)
                .setPositiveButton(R.string.common_ui_sdk_dialog_cancel_text, (dialog, which) -> onHistoryCancel(dialog, which))
                .setCustomView(view)
                .build();
        mDialog.setCanceledOnTouchOutside(false);
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public final void fillContent(String data) {
        // An empty entry keeps the current content but still closes the dialog.
        if (!TextUtils.isEmpty(data)) {
            mEditTextContent.setText(data);
            mCountTextView.setText(data.length() + "/300");
        }
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    public final void onHistoryCancel(DialogInterface dialogInterface, int which) {
        if (mDialog != null) {
            dismissHistoryDialog();
        }
    }

    public final void dismissHistoryDialog() {
        mDialog.dismiss();
        mDialog = null;
    }

    public final void onExitRequested() {
        // A null send button means the views never loaded; then the draft is saved and the page
        // closes at once. With input present, the user confirms first.
        if (mBtnSend != null && isFormUnchanged()) {
            mExitDialog = new HarmonyStyleDialog.Builder(this)
                    .setContentStyle(HarmonyStyleDialog.ContentStyle.MESSAGE)
                    .setTitle(R.string.feedback_exit_dialog_title)
                    .setMessage(R.string.feedback_exit_dialog_message)
                    .setNegativeButton(R.string.feedback_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            onExitCancel(dialog, which);
                        }
                    })
                    .setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            onExitConfirm(dialog, which);
                        }
                    })
                    .build();
            mExitDialog.show();
        } else {
            saveLastData2();
            finish();
        }
    }

    private void hidePreviewAnimated() {
        // Reverse of showPreviewAnimated: shrinks to 90% and fades to 0 over 200 ms. The container
        // is set to GONE before the animation starts.
        mIsImageBigWatch = false;
        mFrameLayoutBig.setVisibility(View.GONE);
        mScrollViewEdit.setVisibility(View.VISIBLE);
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation small = new ScaleAnimation(1.0f, 0.9f, 1.0f,
                0.9f, mFrameLayoutBig.getWidth() / 2.0f, mFrameLayoutBig.getHeight() / 2.0f);
        small.setDuration(200);
        animationSet.addAnimation(small);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(200);
        animationSet.addAnimation(alphaAnimation);
        mFrameLayoutBig.startAnimation(animationSet);
    }

    private void registerEvents() {
        // The receiver result is kept so unregisterEvents unregisters only what was registered.
        mEventRegisterFlag = FeedbackUploadManager.registerUploadReceiver(this);
        EventBus3.register(mEventListener, 2, "event_search_device_selected", "event_feedback_upload_progress",
                "event_feedback_upload_fail");
    }

    @Override
    public void onBackPressed() {
        // An open preview takes the first back press.
        if (mIsImageBigWatch) {
            hidePreviewAnimated();
        } else {
            onExitRequested();
        }
    }

    @Override
    public boolean isGlobalRegion() {
        // Global region means outside the China region as DeviceFeedbackChecker reports it.
        return !DeviceFeedbackChecker.isChinaRegion();
    }

    @Override
    @RequiresApi(api = 23)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 4096:
                PermissionDialogManager.getInstance().dismissDialog();
                // "true" is stored under "storage_permission_tag" after every result; clickAddImg
                // and checkPermissionAndSubmit pass that tag to PermissionUtil.
                PreferenceUtils.putString(this, "storage_permission_tag", "true");
                if (isPermissionGranted(grantResults)) {
                    Logger4.infoWithFile(true, LOG_TAG, "PERMISSION_REQUEST_ADD_IMAGE--is OK");
                    // A grant during a submit does not continue the submit here. A grant from
                    // picture adding opens the album with 9 slots in main mode.
                    if (mIsSubPermission) {
                        return;
                    }
                    FeedbackFileUtils.openLocalAlbum(this, 2, 9, 0);
                } else {
                    Logger4.infoWithFile(true, LOG_TAG, "PERMISSION_REQUEST_ADD_IMAGE--Invalid");

                    // 点了取消 且不再提示后 系统授权权限框不再弹框
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        // After refusal with no rationale left, two storage flags are stored.
                        Logger4.infoWithFile(true, LOG_TAG, "set Switch true");
                        DataBaseApi.setInternalStorage("storage_permission_tip_switch", "true");
                        DataBaseApi.setInternalStorage("storage_top_permission_status", "1");
                    }
                    // A denial from picture adding stops here. A denial during a submit, unless
                    // already permanent, turns sharing off and sends again without logs.
                    if (!mIsSubPermission) {
                        return;
                    }
                    if (mIsPermissionNeverAsk) {
                        return;
                    }
                    mCheckBoxLog.setChecked(false);
                    mFeedbackBaseInfo.setLogcat(false);
                    onSendBtnTrigger();
                }
                break;
            case 4098:
                // A denial for request 4098 goes through requestStoragePermission, which may show
                // the missing-permission dialog.
                if (!isPermissionGranted(grantResults)) {
                    Logger4.infoWithFile(true, LOG_TAG, "PERMISSION_REQUEST_SAVE_LOGCAT--Invalid");
                    requestStoragePermission(Build.VERSION.SDK_INT);
                }
                break;
            default:
                break;
        }
    }
}
