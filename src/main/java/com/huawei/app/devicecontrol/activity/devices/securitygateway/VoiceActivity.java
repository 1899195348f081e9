/*
 * Manages the voice messages of the current device: it lists them, records new ones, uploads them
 * in chunks, and renames or deletes them on the device and in local preferences. After onCreate,
 * the device is fetched asynchronously, and its result fills the shared mRecorders list, first
 * from local preferences and then merged with the device's voiceMessage service data. A finished
 * recording goes to NewVoiceActivity, and the result comes back through onActivityResult. From
 * there the recorder is added, uploaded fragment by fragment with the device controller, and
 * persisted. Device callbacks hand their results to MessageHandler2, which updates dialogs,
 * progress and the list.
 */
package com.huawei.app.devicecontrol.activity.devices.securitygateway;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.AudioPlayer;
import cafebabe.AppGlobals;
import cafebabe.BundleReader;
import cafebabe.CommControl;
import cafebabe.DeviceController;
import cafebabe.DeviceHistoryUtils;
import cafebabe.DeviceRepository2;
import cafebabe.FileBase64Encoder;
import cafebabe.FileUtils5;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.NormalStartActivityUtil;
import cafebabe.ProgressListener4;
import cafebabe.RecorderContextManager;
import cafebabe.RecorderListAdapter;
import cafebabe.ResultCallback14;
import cafebabe.SecurityUtils2;
import cafebabe.SharedPrefsHelper2;
import cafebabe.VoiceRecorder;
import cafebabe.WindowStyleHelper;

import com.alibaba.fastjson.JSON;
import com.huawei.app.devicecontrol.entity.DeviceVoiceEntity;
import com.huawei.app.devicecontrol.utils.CallingStateListener;
import com.huawei.app.devicecontrol.view.device.AudioRecorderButton;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.device.Recorder;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 语音消息
 */
public class VoiceActivity extends BaseActivity implements View.OnClickListener,
    RecorderListAdapter.RecorderActionListener {
    private static final String TAG = VoiceActivity.class.getSimpleName();

    // 上传语音失败
    private static final int UPLOAD_FAILED = 5;

    private ImageView mRightEditButton;

    private TextView mCompleteText;

    private LinearLayout mRecordLayout;

    private LinearLayout mDeleteLayout;

    private ImageView mEmptyImageView;

    private TextView mEmptyWordView;

    private AudioRecorderButton mRecorderButton;

    private RecorderListAdapter mRecorderAdapter;

    /**
     * Created in onCreate before any device request, because the rename, delete and upload
     * callbacks post their results through it.
     */
    private MessageHandler2 mMessageHandler;
    /**
     * The single list shared by the adapter, the recorder button count, persistence and every
     * device request; a recorder's position here is the position used by the rename and send
     * callbacks.
     */
    private final List<Recorder> mRecorders = new ArrayList<>(5);

    private ListView mRecorderList;
    private RelativeLayout mEmptyLayout;

    private ProgressBar mProgressBar;
    private TextView mProgressText;

    private String mDeviceId;

    private CustomDialog mLoadingDialog;
    private CustomDialog.Builder mLoadingDialogBuilder;
    /**
     * Besides deletion, this cancelable spinner also covers a device rename until RENAME_VOICE
     * arrives or the rename fails.
     */
    private CustomDialog mDeletingDialog;
    private CustomDialog.Builder mDeletingDialogBuilder;
    private CustomDialog mReuploadDialog;
    private CustomDialog.Builder mReuploadDialogBuilder;
    /**
     * Set by each showReuploadDialog call and read by the dialog's positive listener, which is
     * built only once.
     */
    private Recorder mReuploadRecorder;
    private CustomDialog mDeleteDialog;
    private CustomDialog.Builder mDeleteDialogBuilder;
    private CustomDialog mRenameDialog;
    private CustomDialog.Builder mRenameDialogBuilder;
    /**
     * Holds the position of the latest showRenameDialog call, so the positive listener renames the
     * item that was opened last; -1 means no rename was opened yet.
     */
    private int mRenamePosition = -1;
    private CustomDialog mUploadFailedDialog;
    private CustomDialog.Builder mUploadFailedDialogBuilder;
    private Dialog mUploadDialog;
    private EditText mNameEditText;

    /**
     * Holds exactly the one recorder being uploaded, because setRecordersUploadState ignores any
     * list whose size is not 1.
     */
    private List<Recorder> mUploadRecorders = new ArrayList<>(1);
    /**
     * Index of the next Base64 chunk to send; it is reset by uploadRecorder and advanced only
     * after a chunk succeeds, so one upload runs at a time over this shared state.
     */
    private int mUploadIndex = 0;

    /**
     * 来电状态监听器
     */
    private CallingStateListener mCallingStateListener;

    private WindowStyleHelper mWindowStyleHelper;

    /**
     * Tints the status bar with the record tab background colour, so the bar matches the page
     * header.
     */
    @Override
    public void setTranslucentWindows() {
        int seven_background = ContextCompat.getColor(VoiceActivity.this, R.color.seven_record_tab_background);
        DeviceHistoryUtils.setStatusBarStyle(VoiceActivity.this, seven_background, true);
    }

    @Override
    public boolean isDefaultFontSize() {
        return true;
    }

    /**
     * Order matters here: the window is made transparent before super.onCreate, and global-region
     * builds finish at once. The device id comes from DeviceHistoryUtils and may then be replaced
     * by intent extras. Views must exist before initData, because its callback touches the list
     * and the dialogs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        mWindowStyleHelper = new WindowStyleHelper();
        mWindowStyleHelper.setWindowTransparent(this);
        super.onCreate(savedInstanceState);
        if (CustCommUtil.isGlobalRegion()) {
            finish();
            return;
        }
        mMessageHandler = new MessageHandler2(this);
        setContentView(R.layout.activity_voice);
        mDeviceId = DeviceHistoryUtils.getProductId();
        readIntentExtras();
        initView();
        initData();
        updateRecorderButtonWidth();
    }

    /**
     * In large-screen mode, the button takes half of the screen width minus 32 dp. For example,
     * with a 2000 px screen and 32 dp equal to 96 px, the width is (2000 - 96) * 0.5 = 952 px.
     * Otherwise it matches its parent. The method runs again on every configuration change.
     */
    private void updateRecorderButtonWidth() {
        if (mRecorderButton == null) {
            LogUtil4.warnWithFile(true, TAG, "mRecorderButton == null");
            return;
        }

        ViewGroup.LayoutParams layoutParams = mRecorderButton.getLayoutParams();
        if (layoutParams == null) {
            return;
        }

        DisplayMetrics displayMetrics = LayoutSizeUtil.getRealMetrics2(this);
        if (displayMetrics == null) {
            LogUtil4.warnWithFile(true, TAG, "displayMetrics == null");
            return;
        }

        if (DeviceHistoryUtils.isLargeScreenMode(this)) {
            int fullWidth = displayMetrics.widthPixels;
            int padding = LayoutSizeUtil.dpToPxFor(this, 32.0f);
            int realWidth = fullWidth - padding;
            layoutParams.width = (int)((float)realWidth * 0.5f);
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        mRecorderButton.setLayoutParams(layoutParams);
    }

    /**
     * The four dismiss helpers below only close the dialog passed by the button listener; the
     * position argument exists so they fit DialogInterface.OnClickListener as method references.
     */
    private void dismissRenameDialog(DialogInterface dialog, int position) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void dismissDeleteDialog(DialogInterface dialog, int position) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void dismissReuploadDialog(DialogInterface dialog, int position) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void dismissFailedDialog(DialogInterface dialog, int position) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Shows the list when mRecorders has items and the empty placeholder otherwise; initView hides
     * both until data or a permission result arrives.
     */
    public final void showContent() {
        if (mRecorders.isEmpty()) {
            mRecorderList.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            mRecorderList.setVisibility(View.VISIBLE);
            mEmptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The override applies only when a non-empty deviceId arrives together with from_Page_Type
     * "webView". In that case the product id and the cached device are updated too, so later
     * DeviceHistoryUtils.getCurrentDeviceEntity calls target the same device.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        String deviceId = safeIntent.getStringExtra("deviceId");
        String fromPageType = safeIntent.getStringExtra("from_Page_Type");
        // 从H5页面进入时使用传入的deviceId,否则沿用productId
        if (!TextUtils.isEmpty(deviceId) && TextUtils.equals(fromPageType, "webView")) {
            mDeviceId = deviceId;
            DeviceHistoryUtils.setProductId(deviceId);
            DeviceHistoryUtils.cacheDevice(DeviceRepository2.getDeviceById(deviceId));
        }
    }

    /**
     * Runs on the looper of the thread that created it, which is the UI thread from onCreate, so
     * results from device callbacks reach the views there. A weak reference lets a finished
     * activity be collected while messages are still queued.
     */
    private static class MessageHandler2 extends Handler {
        /**
         * These codes share one switch with the outer UPLOAD_FAILED value, so all four must stay
         * distinct.
         */
        private static final int RENAME_VOICE = 2;
        private static final int DELETE_VOICE = 3;
        private static final int UPDATE_PROGRESS = 4;

        private WeakReference<VoiceActivity> mActivity;

        public MessageHandler2(VoiceActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive after the activity has been collected are dropped.
            VoiceActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                // Closes the progress dialog, marks the single uploading recorder as not uploaded
                // (which persists and refreshes), and offers the failure dialog.
                case UPLOAD_FAILED:
                    // 上传语音失败
                    showOrHideLoadingDialog(activity.mUploadDialog, false);
                    activity.setRecordersUploadState(activity.mUploadRecorders, false);
                    activity.showUploadFailedDialog();
                    break;
                case RENAME_VOICE:
                    // 传过来的值
                    Object object = msg.obj;
                    if (object instanceof String) {
                        String name = (String) object;
                        // arg1 carries the list position captured when the rename request was
                        // sent; an out-of-range value skips the rename, but the spinner is still
                        // closed and the list is refreshed.
                        if (msg.arg1 >= 0 && msg.arg1 < activity.mRecorders.size()) {
                            activity.mRecorders.get(msg.arg1).setName(name);
                        }
                    }
                    showOrHideLoadingDialog(activity.mDeletingDialog, false);

                    // 刷新视图
                    activity.refreshRecorderList();
                    // 存储语音消息
                    activity.persistRecorders();
                    break;
                case DELETE_VOICE:
                    showOrHideLoadingDialog(activity.mDeletingDialog, false);
                    activity.exitEditMode();
                    break;
                // arg1 is the start percent and arg2 the end percent of the chunk that just
                // succeeded; the label jumps to the end value while the bar animates toward it.
                case MessageHandler2.UPDATE_PROGRESS:
                    int currentProgress = msg.arg1;
                    int endProgress = msg.arg2;
                    activity.mProgressText.setText(endProgress + "%");
                    activity.animateProgress(currentProgress, endProgress);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds the two spinner dialogs first, then wires the header, the edit and delete controls,
     * and the list adapter over the shared mRecorders list.
     */
    private void initView() {
        initLoadingDialog();
        initDeletingDialog();
        TextView textView = findViewById(R.id.title);
        textView.setText(R.string.voice_message);
        ImageView mBackButton = findViewById(R.id.back);
        mBackButton.setOnClickListener(this);
        mRightEditButton = findViewById(R.id.right);
        mRightEditButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_public_edit));
        mRecordLayout = (LinearLayout) findViewById(R.id.ll_record);
        mDeleteLayout = (LinearLayout) findViewById(R.id.ll_delete);
        mCompleteText = (TextView) findViewById(R.id.tv_complete);
        mRightEditButton.setOnClickListener(this);
        mCompleteText.setOnClickListener(this);
        mDeleteLayout.setOnClickListener(this);
        mEmptyLayout = (RelativeLayout) findViewById(R.id.re_empty);
        mEmptyImageView = findViewById(R.id.iv_empty);
        mEmptyWordView = findViewById(R.id.tv_empty_word);

        mRecorderButton = (AudioRecorderButton) findViewById(R.id.arButton);
        // The recorder singletons receive this activity as their context here and again in
        // onResume.
        RecorderContextManager.getInstance().setContext(this);

        mRecorderList = findViewById(R.id.list_item);
        mRecorderAdapter = new RecorderListAdapter(this, mRecorders, this);
        mRecorderList.setAdapter(mRecorderAdapter);

        // Both the list and the placeholder start hidden, so neither flashes before the device
        // data or the permission result decides which one to show.
        mRecorderList.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.GONE);
    }

    /**
     * The delete spinner is cancelable, unlike the loading spinner; both builder and dialog are
     * created lazily and then reused.
     */
    private void initDeletingDialog() {
        if (mDeletingDialogBuilder == null) {
            mDeletingDialogBuilder = new CustomDialog.Builder(this).setCancelable(true)
                .setStyle(CustomDialog.Style.CIRCLE)
                .setMessageRes(R.string.tv_deleting);
        }
        if (mDeletingDialog == null) {
            mDeletingDialog = mDeletingDialogBuilder.create();
        }
    }

    /**
     * Not cancelable, so the user cannot act on the page until the first device fetch answers.
     */
    private void initLoadingDialog() {
        if (mLoadingDialogBuilder == null) {
            mLoadingDialogBuilder = new CustomDialog.Builder(this).setCancelable(false)
                .setStyle(CustomDialog.Style.CIRCLE)
                .setMessageRes(R.string.IDS_device_control_device_is_controling_1);
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = mLoadingDialogBuilder.create();
        }
    }

    /**
     * Shows the loading spinner, then requests the device asynchronously with postDeviceDataResult
     * as callback. Call-state listening starts only when READ_PHONE_STATE is granted; otherwise
     * request 102 is raised and onRequestPermissionsResult starts it later.
     */
    private void initData() {
        showOrHideLoadingDialog(mLoadingDialog, true);
        CommControl.getInstance().getSingleDevice(true,
            DataBaseApiBase.getDeviceHomeId(mDeviceId), mDeviceId,
            this::postDeviceDataResult, 1);
        if (getPackageManager().checkPermission("android.permission.READ_PHONE_STATE", getPackageName())
            != PackageManager.PERMISSION_GRANTED) {
            customRequestPermission("phone_permission_tag",
                new String[] {"android.permission.READ_PHONE_STATE"}, 102);
        } else {
            startCallStateListening();
        }
    }

    /**
     * The device callback may arrive off the UI thread, so the result is moved to the UI thread
     * before any view is touched.
     */
    private void postDeviceDataResult(int code, String message, Object object) {
        runOnUiThread(() -> handleDeviceDataResult(code, object));
    }

    private void handleDeviceDataResult(int code, Object deviceObj) {
        onDeviceDataLoaded(code, deviceObj);
    }

    /**
     * On code 0, the locally saved recorders load first, so the device list can merge into them by
     * name. Any other code shows a failure toast and closes the page.
     */
    private void onDeviceDataLoaded(int code, Object deviceObj) {
        // 关闭加载框
        showOrHideLoadingDialog(mLoadingDialog, false);
        // 加载成功
        if (code == 0) {
            // 先读取本地存储
            loadRecordersFromPrefs();

            if (!(deviceObj instanceof AiLifeDeviceEntity)) {
                return;
            }
            loadRecordersFromService((AiLifeDeviceEntity) deviceObj);
        } else {
            ToastUtil.showShortToastById(R.string.IDS_plugin_optimize_ntwk_get_data_fail);
            this.finish();
        }
    }

    /**
     * Pushes mRecorders to the adapter, gives the record button the current count, and switches
     * between the list and the empty view.
     */
    private void refreshRecorderList() {
        mRecorderAdapter.setRecorders(mRecorders);
        mRecorderButton.setRecorderNum(mRecorders.size());
        showContent();
    }

    /**
     * Matches by name only. For example, a saved "Door" marked not uploaded becomes uploaded when
     * the device also lists "Door", and nothing is added. Returns false when no name matches, so
     * the caller appends the source.
     */
    private boolean mergeRecorder(Recorder source) {
        if (mRecorders.isEmpty()) {
            return false;
        }
        for (Recorder recorder : mRecorders) {
            if (recorder == null) {
                continue;
            }
            if (!TextUtils.equals(source.getName(), recorder.getName())) {
                continue;
            }
            // 同名语音已存在,仅同步上传状态
            setRecorderUploadState(recorder, source.isUploadState());
            return true;
        }
        return false;
    }

    /**
     * Parses the voiceMessage service data as an object with a voiceList array, and reads seq and
     * descrption from each object entry. Non-object entries are skipped. If parsing throws, the
     * entries read before the error are still merged below.
     */
    private void loadRecordersFromService(AiLifeDeviceEntity deviceEntity) {
        ServiceEntity serviceEntity = DeviceHistoryUtils.findServiceEntity("voiceMessage", deviceEntity);
        if (serviceEntity == null || TextUtils.isEmpty(serviceEntity.getData())) {
            return;
        }
        List<Recorder> recorderList = new ArrayList<>(5);
        try {
            JSONObject jsonObject = new JSONObject(serviceEntity.getData());
            if (!jsonObject.has("voiceList")) {
                return;
            }
            if (!(jsonObject.get("voiceList") instanceof JSONArray)) {
                return;
            }
            JSONArray jsonArray = jsonObject.getJSONArray("voiceList");
            for (int i = 0; i < jsonArray.length(); i++) {
                Object object = jsonArray.get(i);
                if (!(object instanceof JSONObject)) {
                    continue;
                }
                JSONObject recorderObj = (JSONObject) object;
                Recorder recorder = new Recorder();
                recorder.setRecorderNum(recorderObj.getString("seq"));
                recorder.setName(recorderObj.getString("descrption"));
                // 设备的都是已经上传成功的
                setRecorderUploadState(recorder,true);
                recorderList.add(recorder);
            }
        } catch (JSONException | ClassCastException | IllegalStateException | NumberFormatException e) {
            LogUtil4.errorWithFile(true, TAG, "parser voice service error");
        }
        // Device entries whose names are already in the local list only update that item's upload
        // flag; the others are appended as uploaded.
        for (Recorder recorder : recorderList) {
            if (recorder == null) {
                continue;
            }
            if (!mergeRecorder(recorder)) {
                mRecorders.add(recorder);
            }
        }
        refreshRecorderList();
    }

    /**
     * Saved recorders are keyed by device id plus "voice". All of them are first marked not
     * uploaded, and a matching device entry later sets the flag back to true through
     * mergeRecorder.
     */
    private void loadRecordersFromPrefs() {
        if (TextUtils.isEmpty(mDeviceId)) {
            return;
        }
        String recorderStr = SharedPrefsHelper2.getString(this, new StringBuilder(mDeviceId).append("voice").toString(),
            "", false);
        if (TextUtils.isEmpty(recorderStr)) {
            return;
        }
        List<Recorder> recorders = JSON.parseArray(recorderStr, Recorder.class);
        if (recorders == null || recorders.isEmpty()) {
            return;
        }
        for (Recorder recorder : recorders) {
            // 数据上来都是上传失败的
            setRecorderUploadState(recorder, false);
        }
        mRecorders.addAll(recorders);
    }

    /**
     * Registered in onResume, so the button reports finished recordings only while the page is in
     * front; onProgress hands the duration and file path to launchNewVoiceRecord.
     */
    private void registerAudioListener() {
        mRecorderButton.setAudioListener(new ProgressListener4() {
            @Override
            public void onReady() {
                // do nothing
            }

            @Override
            public void onProgress(float seconds, String filePath) {
                launchNewVoiceRecord(seconds, filePath);
            }
        });
    }

    /**
     * Accepts only result code 1001 with a Recorder under record_file_info. The file path is
     * replaced by its canonical form when it resolves, and a failure there keeps the original
     * path. The recorder is then added, shown, uploaded and persisted in that order.
     */
    private void handleRecordResult(int resultCode, Intent data) {
        if (data == null || resultCode != 1001) {
            LogUtil4.warnWithFile(true, TAG, "handleRequestFlag data is null or resultCode not flag");
            return;
        }
        Bundle bundle = new SafeIntent(data).getExtras();
        if (bundle == null) {
            LogUtil4.warnWithFile(true, TAG, "handleRequestFlag bundle is null");
            return;
        }
        BundleReader bundleReader = new BundleReader(bundle);
        Serializable serializable = bundleReader.getSerializable("record_file_info");
        if (!(serializable instanceof Recorder)) {
            LogUtil4.warnWithFile(true, TAG, "handleRequestFlag serializable is null or not Recorder");
            return;
        }
        Recorder recorder = (Recorder) serializable;
        // The flag is set before upload; uploadRecorder then sets it again, or clears it if the
        // file cannot be read or a chunk fails.
        setRecorderUploadState(recorder, true);
        String tempFilePath = recorder.getFilePath();
        File tempFile = null;
        if (tempFilePath != null) {
            tempFile = FileUtils5.toFile(tempFilePath);
        }
        if (tempFile != null) {
            try {
                String realFilePath = tempFile.getCanonicalPath();
                recorder.setFilePath(realFilePath);
            } catch (IOException e) {
                LogUtil4.errorWithFile(true, TAG, "get path failed");
            }
        }
        mRecorders.add(recorder);
        refreshRecorderList();
        uploadRecorder(recorder);
        persistRecorders();
    }

    /**
     * Request code 100 is the one launchNewVoiceRecord uses for NewVoiceActivity; all other
     * results are left to the parent class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 100) {
            return;
        }
        handleRecordResult(resultCode, data);
    }

    /**
     * An empty grant array is ignored, and only the first grant result is checked for requests 101
     * and 102.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return;
        }
        switch (requestCode) {
            // 录音权限
            case 101:
                // Request 101 is the microphone permission. On grant, the normal empty icon
                // returns; on denial, the placeholder shows the voice icon and text, and both
                // permission prompts are shown.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dismissTopPermissionDialog(101);
                    mEmptyImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_public_empty_message));
                    showContent();
                } else {
                    mRecorderList.setVisibility(View.GONE);
                    mEmptyLayout.setVisibility(View.VISIBLE);
                    mEmptyImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_public_empty_voice));
                    mEmptyWordView.setText(R.string.empty_wrod);
                    showTopPermissionDialog("mic_permission_tag", 101);
                    DeviceHistoryUtils.showPermissionDialog(this, 101);
                }
                break;
            case 102:
                // Request 102 is the phone state permission; call-state listening starts only
                // after it is granted.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dismissTopPermissionDialog(102);
                    startCallStateListening();
                } else {
                    showTopPermissionDialog("phone_permission_tag", 102);
                    DeviceHistoryUtils.showPermissionDialog(this, 102);
                }
                break;
            // 其他请求交给父类处理
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * A tap on an item opens the rename dialog, and positions outside mRecorders are ignored.
     */
    @Override
    public void onItemClick(int position) {
        if (position < 0 || position >= mRecorders.size()) {
            return;
        }
        showRenameDialog(position);
    }

    /**
     * The send control asks to upload that recorder again through the re-upload dialog.
     */
    @Override
    public void onSendClick(int position) {
        if (position < 0 || position >= mRecorders.size()) {
            return;
        }
        showReuploadDialog(mRecorders.get(position));
    }

    /**
     * Complete leaves edit mode without deleting, and the adapter drops its selection mode. Delete
     * opens the confirm dialog only when the adapter reports at least one selected recorder.
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.tv_complete) {
            mCompleteText.setVisibility(View.GONE);
            mRightEditButton.setVisibility(View.VISIBLE);
            mDeleteLayout.setVisibility(View.GONE);
            mRecordLayout.setVisibility(View.VISIBLE);
            mRecorderAdapter.setData(mRecorders, false);
        } else if (view.getId() == R.id.right) {
            // Edit mode is entered only when there is something to select.
            if (!mRecorders.isEmpty()) {
                mCompleteText.setVisibility(View.VISIBLE);
                mRightEditButton.setVisibility(View.GONE);
                mDeleteLayout.setVisibility(View.VISIBLE);
                mRecordLayout.setVisibility(View.GONE);
                mRecorderAdapter.setData(mRecorders, true);
            }
        } else if (view.getId() == R.id.ll_delete) {
            List<Recorder> deleteList = mRecorderAdapter.getSelectedRecorderList();
            if (deleteList.isEmpty()) {
                ToastUtil.showShortToastById(R.string.delete_item_message);
            } else {
                showDeleteDialog();
            }
        }
    }

    /**
     * Restores the normal header and record area after a successful delete, and refreshes the list
     * from the trimmed mRecorders.
     */
    private void exitEditMode() {
        mCompleteText.setVisibility(View.GONE);
        mRightEditButton.setVisibility(View.VISIBLE);
        mDeleteLayout.setVisibility(View.GONE);
        mRecordLayout.setVisibility(View.VISIBLE);
        refreshRecorderList();
    }

    /**
     * Forwards each call-state change to the record button, so it can react to incoming or active
     * calls; onDestroy stops the listener.
     */
    private void startCallStateListening() {
        mCallingStateListener = new CallingStateListener(this);
        mCallingStateListener.setOnCallStateChangedListener(new CallingStateListener.CallStateChangeListener() {
            @Override
            public void onStateChanged(int state) {
                mRecorderButton.setPhoneStatus(state);
            }
        });
        mCallingStateListener.startListening();
    }

    private void clearNameInput(View view) {
        mNameEditText.getText().clear();
    }

    /**
     * The custom view and its EditText are inflated once; mNameEditText stays bound to this
     * dialog, and the clear icon empties it.
     */
    private void initRenameDialog() {
        if (mRenameDialogBuilder == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.edit_dialog_layout, null);
            mNameEditText = view.findViewById(R.id.edit_name);
            ImageView mNameEditCleanImageView = view.findViewById(R.id.iv_clear_edit);
            mNameEditCleanImageView.setOnClickListener(this::clearNameInput);
            mRenameDialogBuilder = new CustomDialog.Builder(this).setCancelable(true)
                .setStyle(CustomDialog.Style.TITLE_MESSAGE_BUTTON)
                .setTitleRes(R.string.fix_name)
                .setCustomView(view)
                .setNegativeButtonRes(R.string.cancel, this::dismissRenameDialog);
        }
    }

    private void showRenameDialog(final int position) {
        initRenameDialog();
        // The positive button reads the position stored on every show. The
        // dialog created from the builder is kept in mRenameDialog.
        mRenamePosition = position;
        mRenameDialogBuilder.setPositiveButtonRes(R.string.host_ok, new DialogInterface.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                renameRecorder(mRenamePosition);
                ViewClickInstrumentation.clickOnDialog(dialog, which);
            }
        });
        if (mRenameDialog == null) {
            mRenameDialog = mRenameDialogBuilder.create();
        }
        // The dialog is built even for an invalid position, but it is shown only when the position
        // points at a non-null recorder, whose current name pre-fills the field.
        if (position < 0 || position > mRecorders.size() - 1) {
            return;
        }
        Recorder recorder = mRecorders.get(position);
        if (recorder == null) {
            return;
        }
        mNameEditText.setText(recorder.getName());
        SecurityUtils2.setEditTextSelection(mNameEditText, 300);
        if (mRenameDialog != null && !mRenameDialog.isShowing()) {
            mRenameDialog.show();
        }
    }

    /**
     * Checks run in order: empty name, the 99-byte limit, position and null checks, an unchanged
     * name, and then a duplicate of any other name. The first failure shows a toast and stops.
     */
    private void renameRecorder(int position) {
        String name = mNameEditText.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShortToastById(R.string.message_voice_empty);
            return;
        }
        if (!DeviceHistoryUtils.isWithinByteLength(name, 99)) {
            ToastUtil.showShortToastById(R.string.message_voice_long);
            return;
        }
        if (position < 0 || position >= mRecorders.size()) {
            ToastUtil.showShortToastById(R.string.message_voice_long);
            return;
        }
        if (mRecorders.get(position) == null) {
            ToastUtil.showShortToastById(R.string.message_voice_long);
            return;
        }
        // Keeping the same name needs no device call, so the dialog is only closed.
        if (TextUtils.equals(name, mRecorders.get(position).getName())) {
            showOrHideLoadingDialog(mRenameDialog, false);
            return;
        }

        for (Recorder recorder : mRecorders) {
            if (recorder == null) {
                continue;
            }
            if (TextUtils.equals(recorder.getName(), name)) {
                ToastUtil.showShortToastById(R.string.message_voice_same);
                return;
            }
        }
        // 设备的语音命令名称修改成功才做本地的修改
        if (mRecorders.get(position).isUploadState()) {
            // An uploaded recorder is renamed on the device first; the local name changes only
            // when RENAME_VOICE comes back with success.
            mDeletingDialog.show();
            // 修改同步修改设备上面的语音命令名称
            modifyRecorderName(position, name);
        } else {
            // A recorder that never reached the device is renamed only locally and is persisted at
            // once.
            mRecorders.get(position).setName(name);
            mRecorderAdapter.setRecorders(mRecorders);
            mRecorderAdapter.notifyDataSetChanged();
            persistRecorders();
        }
        showOrHideLoadingDialog(mRenameDialog, false);
    }

    /**
     * Animates the bar from the chunk's start percent to its end percent over 500 ms on each
     * successful chunk.
     */
    private void animateProgress(int currentProgress, int endProgress) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(currentProgress, endProgress)
            .setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                updateUploadProgress(animation);
            }
        });
        valueAnimator.start();
    }

    private void updateUploadProgress(ValueAnimator animation) {
        if (animation == null) {
            return;
        }
        if (animation.getAnimatedValue() instanceof Integer) {
            int value = (int) animation.getAnimatedValue();
            mProgressBar.setProgress(value);
            // Only the frame that reaches exactly 100 closes the upload dialog and shows the
            // success toast. The last chunk's end value is n * 100 / n, which is always 100.
            if (value != 100) {
                return;
            }
            showOrHideLoadingDialog(mUploadDialog, false);
            ToastUtil.showShortToastById(R.string.upload_voice_message_success);
        }
    }

    /**
     * Concatenates the existing sequence numbers and returns the first digit from 0 to 4 that does
     * not occur. For example, items "0", "1" and "3" give "013" and return "2". An empty list
     * returns "0", and so does a list where all five digits are used.
     */
    private String generateRecorderNum() {
        if (mRecorders.isEmpty()) {
            return "0";
        }

        StringBuffer seqStr = new StringBuffer(5);
        for (Recorder recorder : mRecorders) {
            if (recorder == null) {
                continue;
            }
            seqStr.append(recorder.getRecorderNum());
        }
        // 取0-4中第一个未被占用的序号
        for (int i = 0; i < 5; i++) {
            String recorderNum = String.valueOf(i);
            if (!TextUtils.isEmpty(recorderNum) && !seqStr.toString().contains(recorderNum)) {
                return recorderNum;
            }
        }
        return "0";
    }

    private void launchNewVoiceRecord(float time, String filePath) {
        String rcNum = generateRecorderNum();

        Recorder recorder = new Recorder();
        // The default name is the current time in milliseconds as text, which keeps it distinct
        // from earlier default names.
        recorder.setFilePath(filePath).setTime(time).setName(String.valueOf(System.currentTimeMillis()))
            .setRecorderNum(rcNum);

        Intent intent = new Intent();
        intent.setClass(this, NewVoiceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("recorder", recorder);
        // mRecorders is an ArrayList, so the whole current list can travel to NewVoiceActivity for
        // its own checks.
        if (mRecorders instanceof Serializable) {
            bundle.putSerializable("SAVED_RECORD_LIST", (Serializable) mRecorders);
        }
        intent.putExtras(bundle);
        // Request code 100 routes the result back to handleRecordResult.
        NormalStartActivityUtil.startActivityForResult(this, intent, 100, null);
    }

    /**
     * Serializes the whole mRecorders list to JSON under the device-id-plus-"voice" key,
     * overwriting the previous value; nothing is saved without a device id.
     */
    private void persistRecorders() {
        if (TextUtils.isEmpty(mDeviceId)) {
            return;
        }
        String recorderStr = JSON.toJSONString(mRecorders);
        SharedPrefsHelper2.putString(this, new StringBuilder(mDeviceId).append("voice").toString(), recorderStr);
    }

    /**
     * Sends one voiceList entry with the new description and the recorder's sequence number, using
     * action 2 for rename.
     */
    private void modifyRecorderName(final int position, final String name) {
        if (position < 0 || position >= mRecorders.size()) {
            return;
        }
        if (mRecorders.get(position) == null) {
            return;
        }
        Map<String, Object> propertyMap = new HashMap<>(2);
        List<DeviceVoiceEntity> recorderList = new ArrayList<>(1);
        DeviceVoiceEntity voiceEntity = new DeviceVoiceEntity();
        voiceEntity.setDescription(name);
        voiceEntity.setSequence(mRecorders.get(position).getRecorderNum());
        recorderList.add(voiceEntity);
        propertyMap.put("voiceList", recorderList);
        // 修改语音命令名字
        propertyMap.put("action", 2);

        DeviceController.getInstance()
            .modifyDeviceProperty(DeviceHistoryUtils.getCurrentDeviceEntity(), "voiceMessage", propertyMap,
                new ResultCallback14() {
                    @Override
                    public void onResult(int resultCode, String message, @Nullable Object data) {
                        // On success, the position and name travel in the message, so the handler
                        // can apply the rename on the UI thread; on failure the spinner closes and
                        // a toast reports it.
                        if (resultCode == 0) {
                            Message backMessage = mMessageHandler.obtainMessage(MessageHandler2.RENAME_VOICE);
                            backMessage.arg1 = position;
                            backMessage.obj = name;
                            backMessage.sendToTarget();
                        } else {
                            showOrHideLoadingDialog(mDeletingDialog, false);
                            ToastUtil.showShortToastById(R.string.modify_voice_message_failed);
                        }
                    }
                });
    }

    /**
     * The builder and its positive listener are created once. The listener uses the recorder stored
     * by the latest call, and later calls only show the same dialog.
     */
    private void showReuploadDialog(final Recorder recorder) {
        // Stored before the builder check, because the listener built on the first call reads this
        // field rather than its own parameter.
        mReuploadRecorder = recorder;
        if (mReuploadDialogBuilder == null) {
            mReuploadDialogBuilder = new CustomDialog.Builder(this).setCancelable(true)
                .setStyle(CustomDialog.Style.TITLE_MESSAGE_BUTTON)
                .setMessageRes(R.string.re_upload_voice_message)
                .setNegativeButtonRes(R.string.cancel, this::dismissReuploadDialog)
                .setPositiveButtonRes(R.string.host_ok, (dialog, arg1) -> onReuploadConfirmed(mReuploadRecorder, dialog, arg1));
        }
        if (mReuploadDialog == null) {
            mReuploadDialog = mReuploadDialogBuilder.create();
        }
        if (mReuploadDialog != null && !mReuploadDialog.isShowing()) {
            mReuploadDialog.show();
        }
    }

    /**
     * Closes the confirm dialog and runs the same upload path used for a new recording.
     */
    private void onReuploadConfirmed(Recorder recorder, DialogInterface dialog, int arg1) {
        if (dialog != null) {
            dialog.dismiss();
        }
        uploadRecorder(recorder);
    }

    /**
     * Built once and then reused; the positive button reads the adapter's selection at click time,
     * not when the dialog was created.
     */
    private void showDeleteDialog() {
        if (mDeleteDialogBuilder == null) {
            mDeleteDialogBuilder = new CustomDialog.Builder(this).setCancelable(true)
                .setStyle(CustomDialog.Style.TITLE_MESSAGE_BUTTON)
                .setMessageRes(R.string.delete_voice_message)
                .setNegativeButtonRes(R.string.cancel, this::dismissDeleteDialog)
                .setPositiveButtonRes(R.string.host_ok, (dialog, arg1) -> onDeleteConfirmed(dialog, arg1));
        }
        if (mDeleteDialog == null) {
            mDeleteDialog = mDeleteDialogBuilder.create();
        }
        if (mDeleteDialog != null && !mDeleteDialog.isShowing()) {
            mDeleteDialog.show();
        }
    }

    /**
     * Joins the selected sequence numbers with commas and removes the trailing comma. For example,
     * selected "1" and "3" give "1,3,", then "1,3". The dialog opens only when the selection is
     * non-empty.
     */
    private void onDeleteConfirmed(DialogInterface dialog, int arg1) {
        if (dialog != null) {
            dialog.dismiss();
        }
        List<Recorder> recorderList = mRecorderAdapter.getSelectedRecorderList();
        // Two characters per item, one digit and one comma, sized for the single-digit numbers
        // that generateRecorderNum produces.
        int recorderNumStrLength = recorderList.size() * 2;
        StringBuilder seqStr = new StringBuilder(recorderNumStrLength);
        appendRecorderNums(recorderList, recorderNumStrLength / 2, seqStr);
        seqStr.deleteCharAt(seqStr.length() - 1);
        sendDeleteVoiceRequest(seqStr.toString(), recorderList);
    }

    /**
     * Null entries are skipped, so they add neither a number nor a comma.
     */
    private void appendRecorderNums(List<Recorder> recorderList, int size, StringBuilder seqStr) {
        for (int i = 0; i < size; i++) {
            if (recorderList.get(i) == null) {
                continue;
            }
            seqStr.append(recorderList.get(i).getRecorderNum()).append(",");
        }
    }

    /**
     * One voiceList entry with a single-space description and the comma-joined sequences, with
     * action 1 for delete. The spinner stays up until DeleteResultCallback answers.
     */
    private void sendDeleteVoiceRequest(String recorderIds, final List<Recorder> recorderList) {
        DeviceVoiceEntity deleteVoiceRequest = new DeviceVoiceEntity();
        deleteVoiceRequest.setDescription(" ");
        // 同步设置删除的ids
        deleteVoiceRequest.setSequence(recorderIds);
        List<DeviceVoiceEntity> deleteList = new ArrayList<>(1);
        deleteList.add(deleteVoiceRequest);
        Map<String, Object> propertyMap = new HashMap<>(2);
        propertyMap.put("voiceList", deleteList);
        propertyMap.put("action", 1);
        mDeletingDialog.show();

        DeviceController.getInstance()
            .modifyDeviceProperty(DeviceHistoryUtils.getCurrentDeviceEntity(), "voiceMessage", propertyMap,
                new DeleteResultCallback(recorderList));
    }

    /**
     * Makes the given recorder the sole upload target, then splits its file into Base64 chunks. An
     * unreadable or empty file is marked not uploaded and reported at once, before any request is
     * sent.
     */
    private void uploadRecorder(Recorder recorder) {
        if (recorder == null) {
            LogUtil4.errorWithFile(true, TAG, "uploadRecorderFile recorder is null");
            return;
        }
        mUploadIndex = 0;
        mUploadRecorders.clear();
        mUploadRecorders.add(recorder);

        File file = FileUtils5.toFile(recorder.getFilePath());
        List<String> splitFileData = FileBase64Encoder.readFileAsBase64Chunks(file);
        if (splitFileData == null || splitFileData.isEmpty()) {
            setRecordersUploadState(mUploadRecorders, false);
            showUploadFailedDialog();
            return;
        }
        showUploadDialog();
        // The flag is set before the first chunk goes out, and the UPLOAD_FAILED message clears it
        // again if any chunk fails.
        setRecordersUploadState(mUploadRecorders, true);
        uploadNextFragment(splitFileData, recorder.getName(), recorder.getRecorderNum());
    }

    /**
     * The dialog and its views are created on first use. A reused dialog is reset to 0% first, so
     * a new upload does not start from the previous one's 100%.
     */
    private void showUploadDialog() {
        if (mUploadDialog == null) {
            mUploadDialog = new Dialog(this, R.style.Custom_Dialog_Style);
            adjustDialogWindow(mUploadDialog);
            View view = LayoutInflater.from(this).inflate(R.layout.upload_dialog_layout, null);
            mProgressText = (TextView) view.findViewById(R.id.tv_progress);
            mProgressBar = (ProgressBar) view.findViewById(R.id.pb_progress);
            mUploadDialog.setContentView(view);
            mUploadDialog.setCancelable(false);
            DeviceHistoryUtils.adjustDialogLayout(mUploadDialog, this);
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(0);
            sb.append("%");
            mProgressText.setText(sb);
            mProgressBar.setProgress(0);
        }
        // Showing a dialog from a finishing activity is skipped.
        if (!isFinishing()) {
            mUploadDialog.show();
        }
    }

    /**
     * Finds the recorder in mRecorders by the sequence number of the single upload target, updates
     * its flag, then persists and refreshes, even when no item matched.
     */
    private void setRecordersUploadState(List<Recorder> uploadRecorders, boolean isUpload) {
        if (uploadRecorders == null || uploadRecorders.size() != 1) {
            return;
        }
        for (Recorder recorder : mRecorders) {
            if (recorder == null) {
                continue;
            }
            if (!TextUtils.isEmpty(recorder.getRecorderNum())
                && recorder.getRecorderNum().equals(uploadRecorders.get(0).getRecorderNum())) {
                setRecorderUploadState(recorder, isUpload);
                break;
            }
        }
        persistRecorders();
        refreshRecorderList();
    }

    /**
     * A null recorder is ignored.
     */
    private void setRecorderUploadState(Recorder recorder, boolean isUpload) {
        if (recorder != null) {
            recorder.setIsUploadState(isUpload);
        }
    }

    /**
     * Sends chunk mUploadIndex with the recorder's name and sequence under action 0. The next
     * chunk is sent only from the success callback, so chunks go out strictly one after another.
     */
    private void uploadNextFragment(List<String> splitFileData, String name, String sequence) {
        if (mUploadIndex >= splitFileData.size()) {
            return;
        }
        Map<String, Object> propertyMap = new HashMap<>(4);
        List<DeviceVoiceEntity> deviceVoiceEntities = new ArrayList<>(1);
        DeviceVoiceEntity deviceVoiceEntity = new DeviceVoiceEntity();
        deviceVoiceEntity.setDescription(name);
        deviceVoiceEntity.setSequence(sequence);
        deviceVoiceEntities.add(deviceVoiceEntity);
        propertyMap.put("voiceList", deviceVoiceEntities);

        // fragSeq numbers chunks from 1, and the last chunk is marked with 0. For example, four
        // chunks send 1, 2, 3 and then 0, and a single chunk sends only 0.
        if (mUploadIndex == splitFileData.size() - 1) {
            propertyMap.put("fragSeq", 0);
        } else {
            propertyMap.put("fragSeq", mUploadIndex + 1);
        }
        propertyMap.put("fragData", splitFileData.get(mUploadIndex));
        // 新增语音命令
        propertyMap.put("action", 0);
        DeviceController.getInstance().modifyDeviceProperty(
            DeviceHistoryUtils.getCurrentDeviceEntity(), "voiceMessage", propertyMap,
            (resultCode, message, data) -> onFragmentUploaded(splitFileData, name, sequence,
                resultCode, message, data));
    }

    /**
     * Progress percentages come from the chunk index before it is advanced. For example, with 4
     * chunks, a success at index 1 posts 25 to 50. The next chunk follows right away, and a
     * failure stops the chain with UPLOAD_FAILED.
     */
    private void onFragmentUploaded(List<String> splitFileData, String name, String sequence,
                                    int resultCode, String message, Object data) {
        if (resultCode == 0) {
            int startProgress = mUploadIndex * 100 / splitFileData.size();
            Message progressMessage = mMessageHandler.obtainMessage(MessageHandler2.UPDATE_PROGRESS);
            progressMessage.arg1 = startProgress;
            progressMessage.arg2 = (mUploadIndex + 1) * 100 / splitFileData.size();
            progressMessage.sendToTarget();
            mUploadIndex++;
            uploadNextFragment(splitFileData, name, sequence);
        } else {
            mMessageHandler.sendEmptyMessage(UPLOAD_FAILED);
        }
    }

    /**
     * Built once with only a dismissing OK button; it is also shown by the UPLOAD_FAILED message
     * and dismissed in onDestroy.
     */
    private void showUploadFailedDialog() {
        if (mUploadFailedDialogBuilder == null) {
            mUploadFailedDialogBuilder = new CustomDialog.Builder(this).setCancelable(true)
                .setStyle(CustomDialog.Style.TITLE_MESSAGE_BUTTON)
                .setMessageRes(R.string.upload_voice_message_failed)
                .setPositiveButtonRes(R.string.host_ok, this::dismissFailedDialog);
        }
        if (mUploadFailedDialog == null) {
            mUploadFailedDialog = mUploadFailedDialogBuilder.create();
        }
        if (mUploadFailedDialog != null && !mUploadFailedDialog.isShowing()) {
            mUploadFailedDialog.show();
        }
    }

    /**
     * On large screens the upload dialog is centred and 448 dp wide. Otherwise it sits at the
     * bottom at full width, with the add_subclass_device_16_dp padding on the left, right and
     * bottom. The height always wraps its content.
     */
    private void adjustDialogWindow(Dialog dialog) {
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow == null) {
            return;
        }
        View decorView = dialogWindow.getDecorView();
        if (decorView == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        if (layoutParams == null) {
            return;
        }

        if (DeviceHistoryUtils.isLargeScreenMode(this)) {
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.width = LayoutSizeUtil.dpToPxFor(this, 448.0f);
        } else {
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            decorView.setPadding(
                AppGlobals.getAppContext().getResources().getDimensionPixelSize(R.dimen.add_subclass_device_16_dp), 0,
                AppGlobals.getAppContext().getResources().getDimensionPixelSize(R.dimen.add_subclass_device_16_dp),
                AppGlobals.getAppContext().getResources().getDimensionPixelSize(R.dimen.add_subclass_device_16_dp));
        }
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(layoutParams);
    }

    /**
     * The dialogs created so far are laid out again for the new configuration, and the record
     * button width is recomputed for the new screen size.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mDeleteDialog != null) {
            DeviceHistoryUtils.adjustDialogLayout(mDeleteDialog, this);
        }
        if (mUploadDialog != null) {
            DeviceHistoryUtils.adjustDialogLayout(mUploadDialog, this);
        }
        if (mReuploadDialog != null) {
            DeviceHistoryUtils.adjustDialogLayout(mReuploadDialog, this);
        }
        if (mRenameDialog != null) {
            DeviceHistoryUtils.adjustDialogLayout(mRenameDialog, this);
        }
        if (mUploadFailedDialog != null) {
            DeviceHistoryUtils.adjustDialogLayout(mUploadFailedDialog, this);
        }
        updateRecorderButtonWidth();
    }

    /**
     * The recorder context and the audio listener are re-applied on every resume, so recording
     * callbacks reach this activity again after another page used them.
     */
    @Override
    public void onResume() {
        super.onResume();
        RecorderContextManager.getInstance().setContext(VoiceActivity.this);
        registerAudioListener();
    }

    /**
     * Any recording in progress is cancelled, and a playing track is paused, with the paused state
     * also recorded in the shared AudioPlayer.
     */
    @Override
    public void onPause() {
        super.onPause();
        mRecorderButton.cancelRecording();
        AudioTrack player = AudioPlayer.getInstance().getPlayer();
        if (player == null) {
            LogUtil4.errorWithFile(true, TAG, "pauseSound the mPlayer is null");
            return;
        }
        // 暂停播放
        if (player.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
            player.pause();
            AudioPlayer.getInstance().setPlayState(AudioTrack.PLAYSTATE_PAUSED);
        }
    }

    /**
     * Stops recording, drops queued handler messages, resets adapter playback, stops the player
     * and the call listener, and closes the failure dialog.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        VoiceRecorder.getInstance().stopRecording(false);
        if (mMessageHandler != null) {
            // 内存泄漏问题
            mMessageHandler.removeCallbacksAndMessages(null);
        }
        if (mRecorderAdapter != null) {
            mRecorderAdapter.resetPlayback(false);
        }
        AudioPlayer.getInstance().stop();
        if (mCallingStateListener != null) {
            mCallingStateListener.stopListening();
        }

        if (mUploadFailedDialog != null) {
            mUploadFailedDialog.dismiss();
        }
    }

    /**
     * Removes the recorders and persists on success, then posts DELETE_VOICE so that edit mode
     * ends on the UI thread; on failure it closes the spinner and shows a toast.
     */
    class DeleteResultCallback implements ResultCallback14 {
        /**
         * Holds only the recorders selected for this delete; inside this class the name hides the
         * activity's full list, which removeRecorders still uses.
         */
        List<Recorder> mRecorders;

        public DeleteResultCallback(List<Recorder> recorders) {
            mRecorders = recorders;
        }

        @Override
        public void onResult(int resultCode, String message, @Nullable Object obj) {
            if (resultCode == 0) {
                removeRecorders(mRecorders);
                mMessageHandler.sendEmptyMessage(MessageHandler2.DELETE_VOICE);
            } else {
                showOrHideLoadingDialog(mDeletingDialog, false);
                Toast.makeText(VoiceActivity.this, getString(R.string.delete_voice_message_failed),
                    Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Each selected recorder is removed from mRecorders by equality, and its files are deleted
     * whether or not it was found in the list; the trimmed list is then saved.
     */
    private void removeRecorders(List<Recorder> recorderList) {
        for (Recorder deleteRecorder : recorderList) {
            if (mRecorders.contains(deleteRecorder)) {
                mRecorders.remove(deleteRecorder);
            }
            // 清理文件
            DeviceHistoryUtils.deleteRecorderFiles(deleteRecorder);
        }
        // 保存到本地
        persistRecorders();
    }
}
