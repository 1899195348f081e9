/*
 * Turns taps on inline "bubbles" in a scenario's templated text into the matching editor.
 * parseName splits "${key:name=description}" markup into a NameBean whose BubbleBeans record each
 * bubble's name, key, category and span. bubbleClick later routes a tapped BubbleBean by name to
 * an inline dialog, an activity, a permission request or a network inquiry. Network callbacks
 * build their dialogs and post them as Messages to UIHandler, which shows them through the static
 * host fragment. Two static fields are shared by all instances: the host fragment, replaced by
 * each constructor, and hasDialogAlreadyShown, which blocks further clicks and late dialogs until
 * set back to false. Callers build an instance, call setCurrentClickView with the tapped view,
 * then call bubbleClick.
 */
package com.huawei.hiscenario.util.bubble;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.SubSystemUtil;
import com.huawei.hiscenario.ToneListCallback;
import com.huawei.hiscenario.TextConcat;
import com.huawei.hiscenario.common.audio.callback.NetResultCallback;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.constant.ScenarioConstants;
import com.huawei.hiscenario.common.dialog.AppointedDayRangeTimeDialog;
import com.huawei.hiscenario.common.dialog.AutoLocationCityDialog;
import com.huawei.hiscenario.common.dialog.BaseBottomSheetDialogFragment;
import com.huawei.hiscenario.common.dialog.BtDeviceDialog;
import com.huawei.hiscenario.common.dialog.CaBluetoothDialog;
import com.huawei.hiscenario.common.dialog.CityDialog;
import com.huawei.hiscenario.common.dialog.ConnectBtDeviceDialog;
import com.huawei.hiscenario.common.dialog.CustomTextBottomSheetDialogFragment;
import com.huawei.hiscenario.common.dialog.DelayTimeLengthDialog;
import com.huawei.hiscenario.common.dialog.DialogFragmentStateListener;
import com.huawei.hiscenario.common.dialog.FlashDelayTimeLengthDialog;
import com.huawei.hiscenario.common.dialog.GenericUIBaseDialog;
import com.huawei.hiscenario.common.dialog.HourTimePickerDialog;
import com.huawei.hiscenario.common.dialog.LocalAppDialog;
import com.huawei.hiscenario.common.dialog.MediaControlDialog;
import com.huawei.hiscenario.common.dialog.NoDeviceDialog;
import com.huawei.hiscenario.common.dialog.RangeMinHmDialog;
import com.huawei.hiscenario.common.dialog.RangeTimeDialog;
import com.huawei.hiscenario.common.dialog.RangeTimeHmDialog;
import com.huawei.hiscenario.common.dialog.RangeTimeTodayDurationDialog;
import com.huawei.hiscenario.common.dialog.RingtoneDialog;
import com.huawei.hiscenario.common.dialog.ScenarioChannelDialog;
import com.huawei.hiscenario.common.dialog.ScrollMinDialog;
import com.huawei.hiscenario.common.dialog.SortBottomSheetDialogFragment;
import com.huawei.hiscenario.common.dialog.WeChatTextDialog;
import com.huawei.hiscenario.common.dialog.WlanListDialog;
import com.huawei.hiscenario.common.dialog.lightstrip.LightStripDialog;
import com.huawei.hiscenario.common.dialog.map.fragment.AutoNavigationFenceMapDialog;
import com.huawei.hiscenario.common.dialog.map.fragment.AutoNavigationMapDialog;
import com.huawei.hiscenario.common.dialog.record.RecordDialog;
import com.huawei.hiscenario.common.dialog.smarthome.AddActionDialog;
import com.huawei.hiscenario.common.dialog.smarthome.AddConditionDialog;
import com.huawei.hiscenario.common.dialog.smarthome.AddEventDialog;
import com.huawei.hiscenario.common.dialog.smarthome.SelectAppTextDlg;
import com.huawei.hiscenario.common.dialog.smarthome.SmartHomeDialog;
import com.huawei.hiscenario.common.dialog.smarthome.SoundTextDlg;
import com.huawei.hiscenario.common.dialog.smarthome.UrlTextDlg;
import com.huawei.hiscenario.common.dialog.smarthome.YiSpecialTextDlg;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.gson.SafeGson;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.Consumer;
import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.jdk8.MapX;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.BluetoothUtils;
import com.huawei.hiscenario.common.util.DeviceInfoUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SafeList;
import com.huawei.hiscenario.common.util.WiFiUtil;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.SceneCreateFragment;
import com.huawei.hiscenario.create.basecapability.callhivoice.DeviceHiVoiceActivity;
import com.huawei.hiscenario.create.basecapability.selectapp.AppDialog;
import com.huawei.hiscenario.create.bean.BubbleBean;
import com.huawei.hiscenario.create.bean.DeviceInfo;
import com.huawei.hiscenario.create.bean.NameBean;
import com.huawei.hiscenario.create.bean.ShowData;
import com.huawei.hiscenario.create.helper.AddECAHelper;
import com.huawei.hiscenario.create.helper.ContactHelper;
import com.huawei.hiscenario.create.helper.DeepLinkPluginHelper;
import com.huawei.hiscenario.create.helper.DeviceInqueryHelper;
import com.huawei.hiscenario.create.helper.DevicePreQueryUtil;
import com.huawei.hiscenario.create.helper.MusicHostService;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;
import com.huawei.hiscenario.create.helper.VoiceSceneHelper;
import com.huawei.hiscenario.create.view.BubbleTextView;
import com.huawei.hiscenario.detail.DetailShowFragment;
import com.huawei.hiscenario.detail.SceneDetailActivity;
import com.huawei.hiscenario.features.doorlock.DoorLockCustomDialog;
import com.huawei.hiscenario.features.faq.FaqActivity;
import com.huawei.hiscenario.features.guide.GuideListActivity;
import com.huawei.hiscenario.features.musiclight.dialog.MusicSelDialog;
import com.huawei.hiscenario.features.musiclight.utils.MusicLightDataUtil;
import com.huawei.hiscenario.features.notifyremind.ToneSelectDialog;
import com.huawei.hiscenario.features.voicecontrol.VoiceControlDialog;
import com.huawei.hiscenario.StringBuilderFactory;
import com.huawei.hiscenario.ScenarioRequestUtil;
import com.huawei.hiscenario.MusicLightSelectHelper;
import com.huawei.hiscenario.QueryLightModeCallback;
import com.huawei.hiscenario.PermissionHelper;
import com.huawei.hiscenario.GeneralUtils;
import com.huawei.hiscenario.StringConcatUtils;
import com.huawei.hiscenario.repository.LiteResponse;
import com.huawei.hiscenario.repository.ScenarioRepository;
import com.huawei.hiscenario.service.bean.SystemCapabilityInfo;
import com.huawei.hiscenario.service.bean.dialog.AppInfo;
import com.huawei.hiscenario.service.bean.dialog.DeviceAbilityInfo;
import com.huawei.hiscenario.service.bean.dialog.DeviceCapabilityData;
import com.huawei.hiscenario.service.bean.dialog.DeviceCapabilityInfo;
import com.huawei.hiscenario.service.bean.dialog.JsonPath;
import com.huawei.hiscenario.service.bean.scene.CatalogInfo;
import com.huawei.hiscenario.service.bean.scene.ErrorBody;
import com.huawei.hiscenario.service.bean.scene.FilterConditionV2Bean;
import com.huawei.hiscenario.service.bean.scene.InquiryReq;
import com.huawei.hiscenario.service.bean.scene.InquirySlot;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioActionDelay;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerCondition;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;
import com.huawei.hiscenario.service.bean.scene.upload.UpLoadBundle;
import com.huawei.hiscenario.service.bean.scene.upload.UploadFile;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.fgc.FgcModel;
import com.huawei.hiscenario.service.network.MusicLightService;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.DeviceUtil;
import com.huawei.hiscenario.util.GPSUtil;
import com.huawei.hiscenario.util.ReflectionUtils;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ScenarioMappingUtils;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hiscenario.util.export.HWMusicUtil;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.secure.android.common.util.SafeString;
import com.huawei.uikit.hwprogressbar.widget.HwProgressBar;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import lombok.NoArgsConstructor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the per-click state: inputs, actions and delay taken from ShowData, plus the host context,
 * activity, dismiss listener, upload bundle and the UI handler that shows dialogs built in network
 * callbacks. The Lombok-generated no-argument constructor assigns none of these, including the
 * handler, so only the two explicit constructors set up an instance with its handler, context and
 * listener.
 */
@NoArgsConstructor
public class BubbleUtil {
    /**
     * GENERAL_DIALOG = 1.
     */
    private static final int GENERAL_DIALOG = 1;

    /**
     * GAME_DIALOG = 2.
     */
    private static final int GAME_DIALOG = 2;

    /**
     * CREATE_DIALOG = 3.
     */
    private static final int CREATE_DIALOG = 3;

    /**
     * CAMERA_DIALOG = 4.
     */
    private static final int CAMERA_DIALOG = 4;

    /**
     * DEVICE_FILTER = 5.
     */
    private static final int DEVICE_FILTER = 5;

    /**
     * string STR_ACTIONS = "actions".
     */
    private static final String STR_ACTIONS = "actions";

    /**
     * COMMA = ",".
     */
    private static final String COMMA = ",";

    /**
     * EQUAL_SIGN = "=".
     */
    private static final String EQUAL_SIGN = "=";

    /**
     * 1.
     */
    private static final int VALUE_1 = 1;

    /**
     * 2.
     */
    private static final int VALUE_2 = 2;

    /**
     * STR_INSTANCE = "instance".
     */
    private static final String STR_INSTANCE = "instance";

    /**
     * STR_EVENTS = "events".
     */
    private static final String STR_EVENTS = "events";

    /**
     * CAPABILITY = "SystemCapability".
     */
    public static final String CAPABILITY = "SystemCapability";

    /**
     * Message.what codes read by UIHandler, sharing one value space with the codes above, so every
     * code must stay distinct. Codes 0, 1, 2, 4, 5 and 7 go to the plain show-dialog branch, 3
     * builds a create dialog from DialogParams, and 6 and 8 both show the no-device dialog with
     * different tip text. GAME_DIALOG and CAMERA_DIALOG also serve as the dialogFlag argument of
     * showAppDialog.
     */
    private static final int NO_DEVICE_DIALOG = 6;

    private static final int NO_ROOM_DIALOG = 8;

    private static final int APP_DIALOG = 7;

    private static final int MEDIA_DIALOG = 0;

    /**
     * Separator inside bubble markup ("key:name:category") and between an intent and its
     * type-category suffix, for example "selectX:type(a)"; intents are cut at the first colon when
     * the suffix is dropped.
     */
    private static final String COLON = ":";

    /**
     * Member name of the conditions array inside the "instance" object of the abilities query
     * response, read and written back by mergeEffectiveCondition.
     */
    private static final String STR_CONDITIONS = "conditions";
    /**
     * Substring tested on intents: intents containing it get a device-id slot in buildInquirySlot
     * and a device-match slot in buildInquirySlots, and always send a slot even without a
     * category.
     */
    private static final String STR_SELECT_ABILITIES = "selectIoTDeviceAbilities";
    /**
     * dataType value given to every InquirySlot this class builds.
     */
    private static final String STR_STRING = "String";
    /**
     * Shared by all instances: set true once a dialog or editor opens, so bubbleClick returns
     * early and UIHandler drops any dialog that arrives later. Failure paths in this class and
     * outside callers set it back to false through setDialogAlreadyShown.
     */
    private static boolean hasDialogAlreadyShown = false;

    /**
     * Set only by the activity constructor; when it equals CAPABILITY, UIHandler shows dialogs
     * through fragmentManager and permission requests go through the activity instead of the
     * fragment.
     */
    private String capabilityFlag;

    /**
     * Null when built with the fragment constructor; UIHandler reads it only on the CAPABILITY
     * path.
     */
    private FragmentManager fragmentManager;

    /**
     * Static, so the most recently constructed instance decides the host for every instance,
     * including handler messages and network callbacks still pending from earlier instances.
     */
    private static Fragment fragment;

    private Context context;

    /**
     * Inputs of the ECA item being edited, taken from ShowData; passed into DialogParams unless
     * the bubble is an action condition, and also read for the vibrate duration and the clock
     * action's second input.
     */
    private List<JsonObject> input;

    private List<ScenarioAction> actions;

    /**
     * Source of the default selection of the delay-time dialog; null leaves that default empty.
     */
    private ScenarioActionDelay delay;

    private ShowData showData;

    /**
     * May be null when the fragment was not attached at construction; permission checks and
     * resource lookups then fall back to the fragment's context.
     */
    private Activity activity;

    /**
     * Receives Messages posted by network callbacks and shows the dialog they carry. It runs on
     * the Looper of the thread that constructed the BubbleUtil, since the Handler no-argument
     * constructor binds to it, and keeps only a weak reference so a queued message does not keep
     * the BubbleUtil alive. Most branches end by hiding the progress bar; a dialog dropped because
     * one is already shown leaves the bar as it is.
     */
    public static class UIHandler extends Handler {
        private WeakReference<BubbleUtil> mBubbleUtilWeakReference;

        public UIHandler(BubbleUtil bubbleUtil) {
            mBubbleUtilWeakReference = new WeakReference<>(bubbleUtil);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            BubbleUtil bubbleUtil = mBubbleUtilWeakReference.get();
            // Nothing is shown once the BubbleUtil has been collected or the static host is gone;
            // the completion log below is skipped too.
            if (bubbleUtil == null || fragment == null) {
                return;
            }
            switch (msg.what) {
                case MEDIA_DIALOG:
                case GENERAL_DIALOG:
                case GAME_DIALOG:
                case CAMERA_DIALOG:
                case DEVICE_FILTER:
                case APP_DIALOG: {
                    // A dialog that arrives after another one opened is dropped, so a slow inquiry
                    // response cannot stack a second sheet over the first.
                    if (hasDialogAlreadyShown) {
                        break;
                    }
                    // msg.obj carries a ready-made dialog here; the one-argument showDialog
                    // ignores null and clears the click flag instead of showing when the host
                    // fragment is not added.
                    BaseBottomSheetDialogFragment dialog = FindBugs.cast(msg.obj);

                    // The activity constructor installs an unattached placeholder fragment, so
                    // dialogs for that host go through the stored fragmentManager; passing null
                    // params skips the edit-dialog check in the three-argument showDialog.
                    if (BubbleUtil.CAPABILITY.equals(bubbleUtil.capabilityFlag)) {
                        bubbleUtil.showDialog(dialog, bubbleUtil.fragmentManager, null);
                        bubbleUtil.setProgressBarVisible(View.GONE);
                        break;
                    }

                    bubbleUtil.showDialog(dialog);
                    bubbleUtil.setProgressBarVisible(View.GONE);
                    break;
                }
                // Sent only by handleCreateSceneFromZeroBubble, with the merged DialogParams in
                // obj and the ECA type (0, 1 or 2) in arg1.
                case CREATE_DIALOG: {
                    // A detached host has no child fragment manager to show into, so only the
                    // progress bar is hidden and the message is dropped.
                    if (!fragment.isAdded()) {
                        bubbleUtil.setProgressBarVisible(View.GONE);
                        break;
                    }
                    int type = msg.arg1;

                    DialogParams dialogParams = FindBugs.cast(msg.obj);
                    GenericUIBaseDialog dialogFragment;
                    // arg1 0 opens the event dialog, 1 the condition dialog and any other value (2
                    // for actions) the action dialog; each gets the dismiss listener and the
                    // tapped bubble's window location before being shown in the host's child
                    // manager.
                    if (type == 0) {
                        dialogFragment = new AddEventDialog(dialogParams);
                        dialogFragment.setDialogFragmentStateListener(bubbleUtil.dialogFragmentStateListener);
                        dialogFragment.setBubbleLocationOnScreen(bubbleUtil.getCurrentClickLocation());
                    } else if (type == 1) {
                        dialogFragment = new AddConditionDialog(dialogParams);
                        dialogFragment.setDialogFragmentStateListener(bubbleUtil.dialogFragmentStateListener);
                        dialogFragment.setBubbleLocationOnScreen(bubbleUtil.getCurrentClickLocation());
                    } else {
                        dialogFragment = new AddActionDialog(dialogParams);
                        dialogFragment.setDialogFragmentStateListener(bubbleUtil.dialogFragmentStateListener);
                        dialogFragment.setBubbleLocationOnScreen(bubbleUtil.getCurrentClickLocation());
                    }
                    dialogFragment.show(fragment.getChildFragmentManager());
                    bubbleUtil.setProgressBarVisible(View.GONE);
                    break;
                }
                // Posted by showNoDeviceDialog and by showSpecificErrorToast for errcode 404 on a
                // device bubble.
                case NO_DEVICE_DIALOG: {
                    if (!fragment.isAdded()) {
                        bubbleUtil.setProgressBarVisible(View.GONE);
                        break;
                    }
                    NoDeviceDialog noDeviceDialog = new NoDeviceDialog();
                    noDeviceDialog.setDialogFragmentStateListener(bubbleUtil.dialogFragmentStateListener);
                    noDeviceDialog.setBubbleLocationOnScreen(bubbleUtil.getCurrentClickLocation());
                    noDeviceDialog.show(fragment.getChildFragmentManager());
                    bubbleUtil.setProgressBarVisible(View.GONE);
                    break;
                }
                case NO_ROOM_DIALOG: {
                    if (!fragment.isAdded()) {
                        bubbleUtil.setProgressBarVisible(View.GONE);
                        break;
                    }
                    NoDeviceDialog noDeviceDialog = new NoDeviceDialog();
                    // Same dialog as NO_DEVICE_DIALOG but its tip is replaced with the no-room
                    // string; posted by showSpecificErrorToast for errcode 5001.
                    noDeviceDialog.tipMessage = fragment.getContext().getString(R.string.hiscenario_no_room);
                    noDeviceDialog.setDialogFragmentStateListener(bubbleUtil.dialogFragmentStateListener);
                    noDeviceDialog.setBubbleLocationOnScreen(bubbleUtil.getCurrentClickLocation());
                    noDeviceDialog.show(fragment.getChildFragmentManager());
                    bubbleUtil.setProgressBarVisible(View.GONE);
                    break;
                }
                default:
                    break;
            }
            FastLogger.debug("bubble click completed time: {}", System.currentTimeMillis());
        }
    }

    private UIHandler mUIHandler;

    /**
     * Given to every dialog this class opens; onDismiss(fragment) is also called directly on the
     * paths that give up without a dialog, so the host can reset its state.
     */
    DialogFragmentStateListener dialogFragmentStateListener;

    /**
     * Supplies the scenario id for subsystem slots and the page context for click logging; may be
     * null, in which case logging is skipped and the scenario id is empty.
     */
    private UpLoadBundle upLoadBundle;

    /**
     * View of the tapped bubble, set by setCurrentClickView; dialogs are given its window
     * position, and it is null until that call.
     */
    private View currentClickView;

    /**
     * INIT until isNeedToGetPermission starts a permission request and sets GRANTING. While it is
     * not INIT, isNeedToGetPermission reports no pending request and bubbleClick builds the dialog
     * but does not show it.
     */
    private ScenarioConstants.Permission permissionFlag = ScenarioConstants.Permission.INIT;

    /**
     * callback to refresh bubble list.
     */
    public interface BubbleRefreshCallback {
        /**
         * refresh bubble view.
         *
         * @param bubbleUtil BubbleUtil.
         * @param bubbleBean bubble bean.
         * @param dialogParams dialog param.
         */
        void refreshBubbleView(BubbleUtil bubbleUtil, BubbleBean bubbleBean,
                               DialogParams dialogParams);

        /**
         * callback to startEventsActivity.
         *
         * @param s  dialog params as json.
         * @param s1  event as json.
         */
        void startEventsActivity(String s, String s1);

        /**
         * callback to refresh bubble list.
         */
        void notifyDataSetChanged();
        /**
         * callback when a bubble is clicked.
         */
        void clickNotify();
    }

    /**
     * callback for scrolling back from a bubble.
     */
    public interface BubbleBackPressCallback {
        /**
         * scroll back from bubble.
         *
         * @param oldPosition old position.
         * @param oldIndex old index.
         */
        void setScrollBackFromBubble(int oldPosition, int oldIndex);
    }

    /**
     * BubbleUtil constructor.
     *
     * @param fragment   fragment in which BubbleUtil is created
     * @param showData   param data.
     * @param dialogFragmentStateListener  dialogFragment needed update listener.
     * @param uploadBundle   upload bundle.
     * @param context   bubble click context.
     */
    public BubbleUtil(Fragment fragment, ShowData showData, DialogFragmentStateListener dialogFragmentStateListener,
            UpLoadBundle uploadBundle, Context context) {
        // Replaces the shared static host, then caches input, actions and delay from ShowData so
        // getDialogParams and the dialog helpers can read them without going back to ShowData.
        this.context = context;
        setFragment(fragment);
        this.input = showData.getInput();
        this.actions = showData.getActions();
        this.delay = showData.getDelay();
        this.showData = showData;
        // Fragment.getActivity() returns null for a fragment not attached to an activity; the
        // permission and resource helpers allow for that.
        this.activity = fragment.getActivity();
        // Created on the constructing thread, so handler messages are handled on that thread's
        // Looper.
        this.mUIHandler = new BubbleUtil.UIHandler(this);
        this.dialogFragmentStateListener = dialogFragmentStateListener;
        this.upLoadBundle = uploadBundle;
    }

    /**
     * BubbleUtil constructor.
     *
     * @param fragmentManager fragment manager used to show dialogs.
     * @param capabilityFlag capability flag.
     * @param activity  bubble click in activity.
     * @param dialogFragmentState  dialogFragment needed update listener.
     */
    public BubbleUtil(FragmentManager fragmentManager, String capabilityFlag, Activity activity,
                      DialogFragmentStateListener dialogFragmentState) {
        // No ShowData or upload bundle is given here, so showData, input, actions, delay and
        // upLoadBundle stay null for this kind of instance.
        this.fragmentManager = fragmentManager;
        // Base context of the activity, used for network checks, Bluetooth and string lookups.
        this.context = activity.getBaseContext();
        this.activity = activity;
        this.mUIHandler = new UIHandler(this);
        this.dialogFragmentStateListener = dialogFragmentState;
        this.capabilityFlag = capabilityFlag;
        // A fresh Fragment is never added, so isAdded() is false: the one-argument showDialog
        // refuses to show, setProgressBarVisible only clears the click flag, and runOnUiThread
        // drops its work. This host relies on the CAPABILITY paths instead.
        BubbleUtil.setFragment(new Fragment());
    }

    /**
     * Static setter; replaces the host seen by every instance and by their pending handler
     * messages and callbacks.
     */
    private static void setFragment(Fragment fragment) {
        BubbleUtil.fragment = fragment;
    }

    /**
     * Read by bubbleClick before routing; true means an editor is already open and the tap is
     * ignored.
     */
    public static boolean hasDialogAlreadyShown() {
        return hasDialogAlreadyShown;
    }

    /**
     * Hosts call this with false when a dialog closes, so the next bubble tap is handled again and
     * UIHandler stops dropping dialogs.
     */
    public static void setDialogAlreadyShown(boolean hasDialogAlreadyShown) {
        BubbleUtil.hasDialogAlreadyShown = hasDialogAlreadyShown;
    }

    /**
     * get nameBean.
     *
     * @param name bubble list name.
     * @param dialogTitle dialogTitle.
     * @return NameBean.NameBean.
     */
    @Nullable
    public static NameBean getNameBean(String name, String dialogTitle) {
        // Null or empty text yields null rather than an empty NameBean; the title is copied into
        // every bubble.
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        return parseName(name, dialogTitle);
    }

    /**
     * Parses without a dialog title; isCondition is copied into every BubbleBean's conditionFlag.
     */
    @Nullable
    public static NameBean getNameBean(String name, boolean isCondition) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        return parseName(name, null, isCondition);
    }

    private static NameBean parseName(String name, String dialogTitle) {
        return parseName(name, dialogTitle, false);
    }

    /**
     * Scans left to right: each "${" opens a bubble, the next "=" ends its name and the next "}"
     * ends its shown description. Text outside the markup and the descriptions are joined into the
     * display string. Example: "Turn on ${k:ui.x=lamp} now" gives the text "Turn on lamp now" and
     * one bubble with paramsKey "k", name "ui.x", description "lamp", start 8 and end 12.
     */
    private static NameBean parseName(String name, String dialogTitle, boolean isCondition) {
        List<BubbleBean> list = new ArrayList<>();
        String sub = name;
        String descriptionStr = "";
        int startIndex = 0;
        int endIndex = 0;
        // Each pass consumes one bubble and sub is cut after its "}", so the loop stops when no
        // "${" remains or on a break below.
        while (sub.contains("${")) {
            // f points just past "${", the first character of the bubble name.
            int f = sub.indexOf("${") + 2;
            // Text before this bubble is appended before the markup is checked, so it is kept even
            // when the loop breaks below.
            descriptionStr = new StringBuilder(descriptionStr).append(SafeString.substring(sub, 0,
                    sub.indexOf("${"))).toString();
            // The "=" and "}" are searched from the start of the remaining text; indexOf gives -1
            // when absent, which isValid and the -1 check below reject by breaking the loop.
            int mid = sub.indexOf(EQUAL_SIGN);
            if (!isValid(sub, mid)) {
                break;
            }
            String name1 = SafeString.substring(sub, f, mid);
            f = sub.indexOf(EQUAL_SIGN) + 1;
            mid = sub.indexOf("}");
            if (mid == -1) {
                break;
            }
            String description = SafeString.substring(sub, f, mid);
            descriptionStr = StringConcatUtils.concat(descriptionStr, description);

            // endIndex carries the end of the previous bubble in the display string, and the
            // prefix length before "${" is added, so indices are offsets into the joined text, not
            // into the raw markup. With "a${x=bc}d${y=e}" the display is "abcde", the first bubble
            // spans 1 to 3 and the second 3+1=4 to 5.
            startIndex = endIndex + sub.indexOf("${");
            endIndex = startIndex + description.length();

            // Every bubble gets the same color, read from ScreenUtils once per bubble.
            int color = ScreenUtils.getColorInt("BUBBLE_TEXT_COLOR");

            String paramsKey = "";
            String typeCategoryAndParams = "";
            // A name with colons is split as key:name[:category]; "k:ui.x:type(a)" gives key "k",
            // name "ui.x" and category "type(a)". When the split gives a single part, such as "k:"
            // splitting to just "k", the whole text, colon included, stays as the name and the key
            // stays empty.
            if (name1.contains(COLON)) {
                String[] names = name1.split(COLON);
                if (names.length > VALUE_1) {
                    paramsKey = names[0];
                    name1 = names[1];
                    if (names.length > VALUE_2) {
                        typeCategoryAndParams = names[2];
                    }
                }
            }

            // hasNoBubbleBg is decided from the bare name after the key prefix is removed;
            // paramsKey is trimmed but the name is kept as written, which is why callers trim it
            // before matching.
            BubbleBean bubble = BubbleBean.builder().bubbleDescription(description).bubbleName(name1).bubbleColorInt(
                    color).hasNoBubbleBg(BubbleNoBgUtil.isBubbleHasBubble(name1)).paramsKey(paramsKey.trim()).dialogTitle(
                    dialogTitle).endIndex(endIndex).conditionFlag(isCondition).startIndex(startIndex).typeCategoryAndParams(
                    typeCategoryAndParams).build();
            list.add(bubble);
            // Continues with the text after this bubble's "}".
            sub = SafeString.substring(sub, mid + 1);
        }
        // Whatever follows the last complete bubble, or the whole unparsed remainder after a
        // break, ends the display string.
        descriptionStr = StringConcatUtils.concat(descriptionStr, sub);
        // When the remainder still holds "${" but no "=", the display string is replaced by only
        // the remainder's text before "${".
        if (sub.contains("${") && !sub.contains(EQUAL_SIGN)) {
            descriptionStr = SafeString.substring(sub, 0, sub.indexOf("${"));
        }
        return new NameBean(descriptionStr, list);
    }

    /**
     * Copies, by position, the description text and the start and end index from oldNameBean's
     * bubbles onto newNameBean's bubbles, and takes oldNameBean's description. Bubbles past the
     * shorter list keep their own values, and names, keys and categories are never copied.
     * Example: with 3 bubbles in newNameBean and 2 in oldNameBean, only the first two are updated.
     */
    public static void mergeNameBean(NameBean newNameBean, NameBean oldNameBean) {
        newNameBean.setNameDescription(oldNameBean.getNameDescription());
        List<BubbleBean> bubbleBeanList = newNameBean.getBubbleBeans();
        List<BubbleBean> newBubbleBeanList = oldNameBean.getBubbleBeans();
        int brickSize = bubbleBeanList.size();
        int bubbleBeanSize = newBubbleBeanList.size();
        for (int i = 0; i < brickSize; i++) {
            if (i < bubbleBeanSize) {
                bubbleBeanList.get(i).setBubbleDescription(newBubbleBeanList.get(i).getBubbleDescription());
                bubbleBeanList.get(i).setStartIndex(newBubbleBeanList.get(i).getStartIndex());
                bubbleBeanList.get(i).setEndIndex(newBubbleBeanList.get(i).getEndIndex());
            }
        }
    }

    /**
     * True for an "=" at index 1 or later that is not past the end; the -1 from a missing "=" is
     * rejected.
     */
    private static boolean isValid(String sub, int mid) {
        return !(mid <= 0 || mid >= sub.length());
    }

    /**
     * Returns [x, y] from View.getLocationInWindow, or an empty array when no view was set, and
     * dialogs receive that as the bubble location.
     */
    public int[] getCurrentClickLocation() {
        if (currentClickView == null) {
            return new int[]{};
        }

        int[] location = new int[2];
        currentClickView.getLocationInWindow(location);
        return location;
    }

    /**
     * Shows or hides the progress bar of the bubble's fragment.
     */
    public void setProgressBarVisible(int visible) {
        // Works only while the host is added, because getView() is needed to find the bar; when
        // detached the click flag is cleared instead so the bubble can be tapped again.
        // bringToFront keeps the bar above sibling views.
        if (fragment != null && fragment.isAdded()) {
            HwProgressBar progressBar = fragment.getView().findViewById(R.id.progress_bar);
            progressBar.bringToFront();
            progressBar.setVisibility(visible);
        } else {
            BubbleTextView.setClickFlag(false);
        }
    }

    /**
     * show dialog.
     *
     * @param dialog dialog
     */
    public void showDialog(BaseBottomSheetDialogFragment dialog) {
        // Null is expected: asynchronous routes return null and show their dialog later through
        // UIHandler.
        if (dialog == null) {
            FastLogger.warn("Do not need to show dialog.");
            return;
        }
        // The flag is raised before show() and lowered again when the host is not added, so a
        // failed show does not block later taps.
        setDialogAlreadyShown(true);
        dialog.setDialogFragmentStateListener(dialogFragmentStateListener);
        dialog.setBubbleLocationOnScreen(getCurrentClickLocation());
        if (fragment.isAdded()) {
            dialog.show(fragment.getChildFragmentManager());
        } else {
            setDialogAlreadyShown(false);
            BubbleTextView.setClickFlag(false);
        }
    }

    /**
     * show dialog.
     *
     * @param dialog dialog.
     * @param childFragmentManager fragment manager.
     * @param dialogParams params.
     */
    public void showDialog(BaseBottomSheetDialogFragment dialog, FragmentManager childFragmentManager,
            DialogParams dialogParams) {
        // Bubbles in the mapping's edit-dialog set always open SoundTextDlg from the params and
        // ignore the passed dialog; this needs non-null params with a named bubble, which
        // UIHandler never passes.
        if (dialogParams != null && dialogParams.getBubbleBean() != null && !TextUtils.isEmpty(
                dialogParams.getBubbleBean().getBubbleName())) {
            String bubbleName = dialogParams.getBubbleBean().getBubbleName().trim();
            if (ScenarioMappingUtils.getInstance().getEditDialogSet().contains(bubbleName)) {
                SoundTextDlg dlg = SoundTextDlg.create(dialogParams);
                dlg.dismissListener = dialogFragmentStateListener;
                dlg.show(childFragmentManager, dlg.getClass().getName());
                setDialogAlreadyShown(true);
                return;
            }
        }

        // Unlike the one-argument form, no attached check is made because the given manager is
        // used directly, and the flag is set only after show().
        if (dialog == null) {
            return;
        }
        dialog.setDialogFragmentStateListener(dialogFragmentStateListener);
        dialog.setBubbleLocationOnScreen(getCurrentClickLocation());
        dialog.show(childFragmentManager);
        setDialogAlreadyShown(true);
    }

    /**
     * bubble is click.
     *
     * @param bubbleBean        bubble bean.
     * @param outIndex          index.
     * @param outPositionStatus positionStatus.
     * @param hideWidget        widget.
     */
    public void bubbleClick(BubbleBean bubbleBean, int outIndex, int outPositionStatus, boolean hideWidget) {
        // Pre-checks come first: with no network or no signed-in account a toast is shown and
        // onDismiss called, and nothing else happens. Then the trimmed name is matched against
        // special cases in order; the first match handles the tap and returns, and all other
        // bubbles fall through to clickBubbleEvent.
        if (!WiFiUtil.isNetworkConnected(context)) {
            ToastHelper.showToast(fragment.getString(R.string.hiscenario_network_no));
            dialogFragmentStateListener.onDismiss(fragment);
            return;
        }
        if (!HiScenario.INSTANCE.isAccountLoggedIn()) {
            ToastHelper.showToast(fragment.getString(R.string.hiscenario_not_login_toast));
            dialogFragmentStateListener.onDismiss(fragment);
            return;
        }
        // clickNotify fires before the hidden-widget and open-dialog checks, so the host hears of
        // every tap that passed the network and login checks.
        setBubbleClickCallback();
        // Returns without clearing the click flag or telling the listener.
        if (hideWidget || hasDialogAlreadyShown()) {
            return;
        }
        // Device or light-ring bubbles carrying a promotion open the purchase guide instead of an
        // editor, unless either of the two platform checks holds.
        if (needPurchaseGuide(bubbleBean, showData) && !DeviceInfoUtils.isManufacturedByHonor() && !AppUtils.isAiInstall()) {
            BubbleTextView.setClickFlag(false);
            handlePurchaseGuideJump(context, showData, bubbleBean);
            return;
        }
        // Light-ring bubbles that did not qualify for the purchase guide have no editor here; only
        // the click flag is cleared.
        if (isLightRing(bubbleBean)) {
            BubbleTextView.setClickFlag(false);
            return;
        }
        // Params are built once and shared by every route below; the trimmed name is used for
        // matching while the bean keeps its original name.
        DialogParams dialogParams = getDialogParams(bubbleBean, outPositionStatus, outIndex, bubbleBean.getDialogTitle());
        String bubbleName = bubbleBean.getBubbleName().trim();
        // A device-abilities bubble whose paramsKey mentions musicHostOrderSong goes to the song
        // search page instead of a dialog.
        if ("ui.huawei.selectIoTDeviceAbilities".equals(bubbleName) && dialogParams.getParamsKey().contains(
                "musicHostOrderSong")) {
            MusicHostService.getInstance().jumpSmartHomeSearchSongFromBubbleClick(activity, dialogParams);
            return;
        }
        // Deep-link bubbles open a plugin page; the flag is set so another bubble cannot open on
        // top of it.
        if ("ui.huawei.selectIoTDeepLink".equals(bubbleName)) {
            DeepLinkPluginHelper.jumpSmartHomePluginFromBubbleClick(dialogFragmentStateListener, fragment, dialogParams);
            setDialogAlreadyShown(true);
            return;
        }
        // selectIoTAbilities bubbles take the full-abilities query and create-dialog route.
        if (TextUtils.equals(bubbleName, "ui.huawei.selectIoTAbilities")) {
            handleCreateSceneFromZeroBubble(dialogParams);
            return;
        }

        // Names in the events set are handed to the host as JSON of the params and of ShowData's
        // event.
        if (ScenarioMappingUtils.getInstance().getEventsDialogSet().contains(bubbleName)) {
            handleEventsBubble(GsonUtils.toJson(dialogParams), GsonUtils.toJson(showData.getEvent()));
            return;
        }
        // Opens a sub-scenario's detail page. The scenario id is read from the params'
        // scenarioId.defaultValue for item types 1 and 11, or from the first input (its "body"
        // object when present) for types 2 and 12; any other type leaves the id empty.
        if ("ui.huawei.getSceneDetail".equals(bubbleName)) {
            if (!WiFiUtil.isNetworkConnected(context)) {
                ToastHelper.showToast(R.string.hiscenario_network_no);
                return;
            }
            String scenarioId = "";
            if (showData.getItemType() == 1 || showData.getItemType() == 11) {
                JsonObject inputParams = dialogParams.getParams();
                if (inputParams.has("scenarioId")) {
                    JsonObject jsonObject = inputParams.get("scenarioId").getAsJsonObject();
                    scenarioId = GsonUtils.optString(jsonObject, "defaultValue");
                }
            } else if (showData.getItemType() == 2 || showData.getItemType() == 12) {
                JsonObject inputParams = SafeList.get(dialogParams.getInput(), 0).orElse(new JsonObject());

                try {
                    // Tests the whole JSON text, so "body" anywhere in the input, even inside a
                    // value, selects the nested lookup. Example: {"body":{"scenarioId":"s1"}}
                    // yields "s1", and a GsonUtilException only logs and leaves the id empty.
                    boolean isContainBody = inputParams.toString().contains("body");
                    scenarioId = GsonUtils.getString(isContainBody ? GsonUtils.getJsonObject(inputParams,
                            "body") : inputParams, "scenarioId");
                } catch (GsonUtilException e) {
                    FastLogger.error("GsonUtils failed.");
                }
            }
            // A cached detail is used only when the id matches a known brief's card id and
            // DataStore has text under "<id>_card"; then the page opens without a network request
            // and the listener is told first.
            List<ScenarioBrief> briefList = ScenarioRepository.INSTANCE.getBriefs();
            if (CollectionUtils.isNotEmpty(briefList)) {
                for (ScenarioBrief scenarioBrief : briefList) {
                    if (!TextUtils.isEmpty(scenarioId) && scenarioId.equals(scenarioBrief.getScenarioCardId()) && !TextUtils.isEmpty(
                            DataStore.getInstance().getString(scenarioId.concat("_card")))) {
                        dialogFragmentStateListener.onDismiss(fragment);
                        Intent intent = new Intent(context, SceneDetailActivity.class);
                        intent.putExtra("needEnableEditMore", false);
                        intent.putExtra("sceneJson_id", scenarioId);
                        SafeIntentUtils.safeStartActivity(context, intent);
                        return;
                    }
                }
            }
            // Copy for the anonymous callback, which needs an effectively final local.
            String finalScenarioId = scenarioId;
            ScenarioRequestUtil.searchScenarioDetail(
                    scenarioId,
                    new Consumer<LiteResponse<ScenarioDetail>>() {
                        @Override
                        public void accept(LiteResponse<ScenarioDetail> response) {
                            // Dismissal is posted to the UI thread, while the cache write and
                            // activity start run in the callback itself.
                            HiScenario.INSTANCE.runOnUiThread(
                                    () -> dialogFragmentStateListener.onDismiss(
                                            fragment
                                    )
                            );
                            if (response.isOK()) {
                                String scenarioDetail = GsonUtils.toJson(response.getBody());
                                // Caches the fetched detail under the same "<id>_card" key the
                                // brief check above reads, so a later tap can skip the request.
                                DataStore.getInstance().putString(
                                        finalScenarioId + "_card", scenarioDetail
                                );
                                Intent intent = new Intent(
                                        context, SceneDetailActivity.class
                                );
                                intent.putExtra(
                                        "needEnableEditMore", false
                                );
                                intent.putExtra(
                                        "sceneJson_id",
                                        finalScenarioId
                                );
                                // Opens the detail as a separate document task.
                                intent.setFlags(
                                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                                                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                                );
                                SafeIntentUtils.safeStartActivity(context, intent);
                            } else {
                                FastLogger.error(
                                        "jump to sub scene detail failed, responseCode = {}",
                                        response.getCode()
                                );
                                ErrorBody errorBody = response.getErrorBody();
                                // Errcodes 2004 and 4008 each get their own toast; any other code
                                // is only logged. The throwable callback below also only logs.
                                if (errorBody.getErrcode() == 2004) {
                                    ToastHelper.showToast(R.string.hiscenario_scene_action_already_deleted);
                                } else if(errorBody.getErrcode() == 4008) {
                                    FastLogger.error("scenario does not have scenario detail");
                                    ToastHelper.showToast(AppContext.getContext()
                                            .getString(R.string.hiscenario_scenario_detail_not_exist));
                                } else {
                                    FastLogger.error(
                                            "other errorcode {}, errormsg {} ",
                                            errorBody.getErrcode(),
                                            errorBody.getMessage()
                                    );
                                }
                            }
                        }
                    },
                    new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            FastLogger.warn("Fetch scene detail from cloud failed.");
                        }
                    }
            );
            return;
        }
        // The music-light flow reads the scenario id from a detail or create host; lightstrip
        // bubbles in any other host fall through to the generic route.
        if (Objects.equals(bubbleName, "ui.onelevel.multipleChoice.lightstrip")
                && (fragment instanceof DetailShowFragment || fragment instanceof SceneCreateFragment)) {
            gotoMusicLight(dialogParams);
            BubbleTextView.setClickFlag(false);
            return;
        }
        // This and the next two text editors take the listener through their stateListener field,
        // are tagged by class name and set the shared flag.
        if ("ui.huawei.selectYiTextInput".equals(bubbleName)) {
            YiSpecialTextDlg dlg = YiSpecialTextDlg.newInstance(dialogParams);
            dlg.stateListener = dialogFragmentStateListener;
            dlg.show(fragment.getChildFragmentManager(), dlg.getClass().getName());
            setDialogAlreadyShown(true);
            return;
        }
        if ("ui.huawei.selectApp.weChat.textInput".equals(bubbleName)) {
            WeChatTextDialog dlg = WeChatTextDialog.newInstance(dialogParams);
            dlg.stateListener = dialogFragmentStateListener;
            dlg.show(fragment.getChildFragmentManager(), dlg.getClass().getName());
            setDialogAlreadyShown(true);
            return;
        }
        if ("ui.huawei.selectApp.TextInput".equals(bubbleName)) {
            SelectAppTextDlg dlg = SelectAppTextDlg.create(dialogParams);
            dlg.stateListener = dialogFragmentStateListener;
            dlg.show(fragment.getChildFragmentManager(), dlg.getClass().getName());
            setDialogAlreadyShown(true);
            return;
        }
        // Params travel as JSON in the fragment arguments; this path does not set the shared flag.
        if ("ui.huawei.input.value".equals(bubbleName)) {
            Bundle bundle = new Bundle();
            bundle.putString("arg_dialog_params", GsonUtils.toJson(dialogParams));
            CustomTextBottomSheetDialogFragment customTextBottomSheetDialogFragment = new CustomTextBottomSheetDialogFragment();
            customTextBottomSheetDialogFragment.setArguments(bundle);
            customTextBottomSheetDialogFragment.stateListener = dialogFragmentStateListener;
            customTextBottomSheetDialogFragment.show(fragment.getChildFragmentManager(),
                    CustomTextBottomSheetDialogFragment.class.getName());
            return;
        }
        // Reuses the single ToneSelectDialog.instance; the tone list is fetched first, and
        // ToneListCallback receives the dialog, params and child manager so it can show the dialog
        // when the list arrives.
        if ("ui.huawei.input.toneValue".equals(bubbleName)) {
            ToneSelectDialog toneSelectDialog = ToneSelectDialog.instance;
            toneSelectDialog.setDialogFragmentStateListener(dialogFragmentStateListener);
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            toneSelectDialog.params = dialogParams;
            InquiryReq inquiryReq = InquiryReq.builder().intent("ui.huawei.tone.color").build();
            NetworkService.proxy()
                    .inquiry(inquiryReq)
                    .enqueue(new ToneListCallback(toneSelectDialog, dialogParams, childFragmentManager));
            return;
        }
        // Same edit-dialog set as the three-argument showDialog checks.
        if (ScenarioMappingUtils.getInstance().getEditDialogSet().contains(bubbleName)) {
            SoundTextDlg dlg = SoundTextDlg.create(dialogParams);
            dlg.dismissListener = dialogFragmentStateListener;
            dlg.show(fragment.getChildFragmentManager(), dlg.getClass().getName());
            setDialogAlreadyShown(true);
            return;
        }
        if ("ui.huawei.browser.url".equals(bubbleName)) {
            UrlTextDlg dlg = UrlTextDlg.newInstance(dialogParams);
            dlg.dismissListener = dialogFragmentStateListener;
            dlg.show(fragment.getChildFragmentManager(), dlg.getClass().getName());
            setDialogAlreadyShown(true);
            return;
        }
        // Unsupported bubbles open the FAQ page rather than an editor.
        if (TextUtils.equals(bubbleName, "ui.huawei.eca_not_support")) {
            BubbleTextView.setClickFlag(false);
            Intent intent = new Intent(context, FaqActivity.class);
            SafeIntentUtils.safeStartActivity(context, intent);
            return;
        }
        // Requires a SceneCreateFragment host; the explicit cast throws ClassCastException for any
        // other host.
        if (TextUtils.equals(bubbleName, "ui.huawei.toggleMockClick")) {
            BubbleTextView.setClickFlag(false);
            VoiceSceneHelper.startScreenRecording(((SceneCreateFragment) FindBugs.cast(fragment))
                    .createState.getScenarioDetail());
            return;
        }
        // Uses the first input that has a "content" member; when none has it nothing happens and
        // the click flag stays set. The host must be a DetailShowFragment, and the bubble is
        // refreshed before the activity starts with request code 1011.
        if (TextUtils.equals(bubbleName, "ui.huawei.selectVoiceBriefing")) {
            StreamX.stream(dialogParams.getInput())
                    .filter(param -> param.has("content"))
                    .map(param -> param.get("content").getAsString()).findFirst()
                    .ifPresent(content -> {
                        BubbleTextView.setClickFlag(false);
                        Intent intent = new Intent();
                        intent.setClassName("com.huawei.vassistant",
                                "com.huawei.vassistant.voiceui.setting.briefreport.BriefReportTypeSelectActivity");
                        intent.putExtra("briefreport_params", content);
                        DetailShowFragment detailShowFragment = FindBugs.cast(fragment);
                        detailShowFragment.refreshBubbleView(this, bubbleBean, dialogParams);
                        SafeIntentUtils.safeStartActivityForResult(detailShowFragment, intent, 1011);
                    });
            return;
        }
        // The params go to the activity as JSON, and the result comes back to the host fragment
        // under request code 1012.
        if (TextUtils.equals(bubbleName, "ui.huawei.device.callHiVoice")) {
            BubbleTextView.setClickFlag(false);
            Intent intent = new Intent(context, DeviceHiVoiceActivity.class);
            intent.putExtra("DialogParams", GsonUtils.toJson(dialogParams));
            SafeIntentUtils.safeStartActivityForResult(fragment, intent, 1012);
            return;
        }
        // Only the "noBodyOut" variant of the special-event bubble uses the time picker; other
        // variants reach the generic route.
        if (TextUtils.equals(bubbleName, "ui.huawei.selectSpecialEventAbilities")
                && TextUtils.equals(bubbleBean.getTypeCategoryAndParams(), "noBodyOut")) {
            customizeTimeDialog(bubbleName, dialogParams);
            return;
        }

        // The capability list is fetched asynchronously with argument 2 and onDismiss is called
        // straight away; doHwLocalMusicClick decides later, with the fetched infos, whether to
        // jump.
        if (TextUtils.equals(bubbleName, "ui.huawei.playLocalHwMusic")) {
            AddECAHelper.getInstance().initCapabilityInfos(2, new AddECAHelper.InitCapabilityInfosCallback() {
                @Override
                public void onFailed() {
                    FastLogger.info("local music hw version get failed");
                }

                @Override
                public void onSuccess(List<SystemCapabilityInfo> infos) {
                    FastLogger.info("local music bubble click");
                    doHwLocalMusicClick(infos, dialogParams, bubbleBean);
                }
            });
            dialogFragmentStateListener.onDismiss(fragment);
            return;
        }

        // The screen-time picker needs no lookup and is shown at once.
        if (TextUtils.equals(bubbleName, "ui.huawei.screenTime")) {
            showDialog(new ScrollMinDialog(dialogParams));
            return;
        }

        // Returns a dialog for local routes, or null when the route is asynchronous, waits on a
        // permission or gave up.
        BaseBottomSheetDialogFragment dialog = clickBubbleEvent(bubbleBean, dialogParams);

        //wait for permission
        if (permissionFlag != ScenarioConstants.Permission.INIT) {
            return;
        }
        // showDialog ignores null, so asynchronous routes show nothing here and wait for
        // UIHandler.
        showDialog(dialog);
    }

    /**
     * bubble is click .
     *
     * @param bubbleBean   bubbleBean.
     * @param dialogParams dialogParams.
     * @return the dialog to show, or null.
     */
    public BaseBottomSheetDialogFragment clickBubbleEvent(BubbleBean bubbleBean, DialogParams dialogParams) {
        BaseBottomSheetDialogFragment dialog;
        FastLogger.debug("bubble click start time: {}", System.currentTimeMillis());
        // A null bean or empty name yields null and no dialog.
        if (bubbleBean == null || TextUtils.isEmpty(bubbleBean.getBubbleName())) {
            return null;
        }
        String bubbleName = bubbleBean.getBubbleName().trim();
        // May replace the category with "type(countRange)" for the two normalized time-range
        // bubbles when count ranges are supported.
        String onlyTypeCategory = verifyBubbleInfo(bubbleBean);
        Map<String, String> valueList = new ArrayMap<>();
        // The category becomes a ":" suffix of the lookup key. With "&&" it is also split into
        // key-value pairs for LocalAppDialog: "type(a)&&mode(b)" gives {type=a, mode=b} and the
        // key "name:type(a)", using only the first segment. Segments lacking either parenthesis
        // are skipped.
        if (!onlyTypeCategory.isEmpty()) {
            if (onlyTypeCategory.contains("&&")) {
                List<String> list = Arrays.asList(onlyTypeCategory.split("&&"));
                for (String str : list) {
                    if (!TextUtils.isEmpty(str) && str.contains("(")
                            && str.contains(")")) {
                        String[] strings = str.split("\\(");
                        if (strings.length >= 2) {
                            valueList.put(strings[0].replace("(",
                                    "").replace(")", ""),
                                    strings[1].replace("(",
                                            "").replace(")", ""));
                        }
                    }
                }
                String newKey = SafeList.get(list, 0).orElse("");
                bubbleName = TextConcat.concat(bubbleName, COLON, newKey);
            } else {
                bubbleName = TextConcat.concat(bubbleName, COLON, onlyTypeCategory);
            }
        }
        // Keyed by the full name including the suffix; a name absent from the map yields null,
        // meaning no permission is needed.
        Map<String, String> bubblePermissionMap = ScenarioMappingUtils.getInstance().getBubblePermissionMap();
        String orPermission = bubblePermissionMap.get(bubbleName.trim());
        // Checked before the dialog is chosen; true means a permission prompt was started and the
        // tap waits for its result.
        boolean isGetPermission = isNeedToGetPermission(orPermission, bubbleBean, dialogParams);

        // start contract
        if (Manifest.permission.READ_CONTACTS.equals(orPermission)) {
            // Contact bubbles never return a dialog. With permission the contact picker opens with
            // request code 1010, through the host fragment when it implements
            // BubbleRefreshCallback and otherwise through the activity; the ECA type is stored for
            // ContactHelper when it is "event" or "action".
            if (!isGetPermission) {
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract
                        .CommonDataKinds.Phone.CONTENT_URI);
                Fragment fragmentContron = fragment;
                if (fragmentContron instanceof BubbleUtil.BubbleRefreshCallback) {
                    SafeIntentUtils.safeStartActivityForResult(fragmentContron, intent, 1010);
                } else {
                    SafeIntentUtils.safeStartActivityForResult(activity, intent, 1010);
                }
                if ("event".equals(bubbleBean.getEcaType())) {
                    ContactHelper.setEcaType("event");
                } else if ("action".equals(bubbleBean.getEcaType())) {
                    ContactHelper.setEcaType("action");
                }
                handleRefreshBubble(bubbleBean, dialogParams);
                dialogFragmentStateListener.onDismiss(fragment);
            }
            return null;
        }
        // The permission string must match this exact comma-joined order; with location switched
        // off the toast is shown but the dialog is still built.
        if ("android.permission.ACCESS_COARSE_LOCATION,android.permission.ACCESS_FINE_LOCATION"
                .equals(orPermission) && !GPSUtil.isLocationEnable()) {
            ToastHelper.showToast(R.string.hiscenario_location_not_open);
        }
        // A name missing from the native-dialog map, or mapped to "", goes to the cloud inquiry
        // route.
        String dialogName = MapX.getOrDefault(ScenarioMappingUtils.getInstance().getAbilityNativeDialogMap(),
                bubbleName,
                "");
        if (dialogName.isEmpty()) {
            // A holiday time-range bubble that is both a condition and an action condition is
            // looked up under a separate intent ending "_action".
            if (bubbleName.contains("ui.huawei.selectNormalizedTimeRangeHoliday")
                    && bubbleBean.isConditionFlag() && bubbleBean.isActionCondition()) {
                bubbleName = "ui.huawei.selectNormalizedTimeRangeHoliday:type(countRange)_action";
            }
            dialog = getDialogFromHiScenarioCloud(bubbleName, dialogParams);
            return dialog;
        }
        switch (dialogName) {
            case "WlanListDialog":
                dialog = showWlanListDialog(dialogName, dialogParams);
                break;
            case "FenceMapDialog": {
                // without location service, an event bubble asks to enable it first
                if (!SceneFragmentHelper.getLocationSetting() && !TextUtils.isEmpty(bubbleBean.getEcaType())
                        && "event".equals(bubbleBean.getEcaType()) && !bubbleBean.isConditionFlag()) {
                    // Runs once location service is on and shows the same fence map dialog the
                    // normal path returns below.
                    Consumer<Void> locationCallback = new Consumer<Void>() {
                        @Override
                        public void accept(Void unused) {
                            Bundle bundle = new Bundle();
                            bundle.putString("arg_dialog_params", GsonUtils.toJson(dialogParams));
                            AutoNavigationFenceMapDialog fenceMapDialog = new AutoNavigationFenceMapDialog();
                            fenceMapDialog.setArguments(bundle);
                            showDialog(fenceMapDialog);
                        }
                    };
                    SceneFragmentHelper.showLocationServiceDialog(activity, locationCallback);
                    dialogFragmentStateListener.onDismiss(fragment);
                    return null;
                }
                Bundle bundle = new Bundle();
                bundle.putString("arg_dialog_params", GsonUtils.toJson(dialogParams));
                AutoNavigationFenceMapDialog fenceMapDialog = new AutoNavigationFenceMapDialog();
                fenceMapDialog.setArguments(bundle);
                dialog = fenceMapDialog;
                break;
            }
            case "MapDialog": {
                Bundle bundle = new Bundle();
                bundle.putString("arg_dialog_params", GsonUtils.toJson(dialogParams));
                AutoNavigationMapDialog mapDialog = new AutoNavigationMapDialog();
                mapDialog.setArguments(bundle);
                dialog = mapDialog;
                break;
            }
            // The game and camera routes fetch app lists first and return null; the dialog arrives
            // through UIHandler.
            case "GameDialog":
                dialog = showGameDialog(dialogParams);
                break;
            // Type 1 titles the dialog with the count string and type 2 with the seconds string.
            case "flash_light_frequency_dialog":
                dialog = showFlashLightDialog(dialogParams, 1);
                break;
            case "CameraDialog":
                dialog = showCameraDialog(dialogParams);
                break;
            // valueList comes from the "&&"-split category above and is empty when the category
            // had no "&&".
            case "AppDialog":
                dialog = new LocalAppDialog(
                    context, dialogParams, valueList, isFromDiscoverPage());
                break;
            case "flash_light_time_dialog":
                dialog = showFlashLightDialog(dialogParams, 2);
                break;
            case "hourMinSecPickerDialog":
                dialog = new RangeTimeDialog(dialogName, dialogParams);
                break;
            case "hourMinPickerDialog":
                dialog = new RangeTimeHmDialog(dialogName, dialogParams);
                break;
            case "hourMinTodayDurationPickerDialog":
                dialog = new RangeTimeTodayDurationDialog(dialogName, dialogParams);
                break;
            case "minPickerDialog":
                dialog = new RangeMinHmDialog(dialogName, dialogParams);
                break;
            case "AppointedDayRangeTimeDialog":
                dialog = new AppointedDayRangeTimeDialog(dialogName, dialogParams);
                break;
            case "CityDialog":
                dialog = new CityDialog(dialogName, dialogParams);
                break;
            case "musicDialog":
                dialog = new MusicSelDialog(dialogParams);
                break;
            case "voiceControlDialog":
                dialog = new VoiceControlDialog(dialogParams);
                break;
            // All three Bluetooth names share one helper, which picks the dialog from the name.
            case "BtDeviceDialog":
            case "ConnectBtDeviceDialog":
            case "BtPairedDeviceDialog":
                dialog = showBlueToothDialog(dialogName, dialogParams, dialogName);
                break;
            case "MediaControlModeDialog":
                dialog = new MediaControlDialog(dialogParams);
                break;
            case "delayTimeDialog":
                dialog = showDelayTimeDialog(dialogParams);
                break;
            case "vibrate_tip_dialog":
                // The duration comes from the first input's "duration" member; a null or empty
                // input list or a missing member gives "1000".
                String duration = OptionalX.ofNullable(input)
                        .map(jsonList -> SafeList.get(jsonList, 0).orElse(null))
                        .map(jsonObject -> jsonObject.get("duration"))
                        .map(JsonElement::getAsString)
                        .orElse("1000");
                dialog = showVibrateTipDialog(dialogParams, duration);
                break;
            case "RecordDialog":
                // True means a permission prompt is pending, so the tap ends with onDismiss
                // instead of a dialog.
                if (!isGetPermission) {
                    return showRecordDialog(dialogParams);
                }
                dialogFragmentStateListener.onDismiss(fragment);
                return null;
            case "RingtoneDialog":
                dialog = new RingtoneDialog(dialogParams);
                break;
            case "CityDialogAutoLocation":
                dialog = new AutoLocationCityDialog(dialogName, dialogParams);
                break;
            default:
                dialog = null;
                break;
        }
        return dialog;
    }

    /**
     * Chooses the action-condition or normal device list, narrows it by the bubble's category,
     * then uses one source in order: the V2 filter query when ShowData has V2 filters, the
     * capability query when it has capability ids, otherwise the local UI JSON. Only the local
     * path returns a dialog; empty local JSON posts the no-device dialog.
     */
    private BaseBottomSheetDialogFragment handleDeviceQueryBubble(DialogParams dialogParams) {
        BubbleBean bubbleBean = dialogParams.getBubbleBean();
        FastLogger.info("inquiry device start");
        boolean conditionFlag = bubbleBean.isActionCondition();
        List<DeviceInfo> modeDeviceList = conditionFlag ? showData.getActionConditionFilterDeviceInfoList()
                : showData.getFilterDeviceInfoList();
        // getFilterDevice matches by substring of the category, and an empty result skips both
        // cloud queries.
        List<DeviceInfo> devicesList = getFilterDevice(modeDeviceList, bubbleBean.getTypeCategoryAndParams());
        List<String> capabilityIdArray = DeviceInqueryHelper.getCapabilityIds(showData);
        if (CollectionUtils.isNotEmpty(showData.getFilterV2()) && CollectionUtils.isNotEmpty(devicesList)) {
            handleDeviceV2QueryFromCloud(dialogParams, showData.getItemType(), showData.getFilterV2(), devicesList);
            return null;
        }
        if (CollectionUtils.isNotEmpty(capabilityIdArray) && CollectionUtils.isNotEmpty(devicesList)) {
            handleDeviceQueryFromCloud(dialogParams, showData.getItemType(), capabilityIdArray, devicesList);
            return null;
        }
        String uiJsonString = DevicePreQueryUtil.getBubbleDeviceUIJSONString(dialogParams, devicesList, context);
        if (TextUtils.isEmpty(uiJsonString)) {
            showNoDeviceDialog();
            return null;
        }
        JsonObject uiJson;
        try {
            uiJson = GsonUtils.fromJson(uiJsonString, JsonObject.class);
        } catch (GsonUtilException e) {
            // The UI JSON comes from DevicePreQueryUtil; text that is not valid JSON aborts the
            // click with IllegalStateException.
            throw new IllegalStateException();
        }
        return SmartHomeDialog.create(uiJson, dialogParams, dialogParams.getBubbleBean()
                .getParamsKey(), false);
    }

    /**
     * Asks the cloud which products support the capability ids, keeps only matching devices and
     * builds the device dialog from them, posting it as DEVICE_FILTER. The whole response is
     * stored as the params' inquiry body for the dialog.
     */
    private void handleDeviceQueryFromCloud(DialogParams dialogParams, int itemType, List<String> capabilityIdArray,
            List<DeviceInfo> devicesList) {
        InquiryReq inquiryReq = DeviceInqueryHelper.getDeviceInquiryReq(showData
                .isEventType(), itemType, capabilityIdArray, devicesList);
        FastLogger.info("start use capabilities query and filter device");
        // Shown here and hidden by UIHandler after the dialog is shown, or by the failure paths
        // below.
        setProgressBarVisible(View.VISIBLE);
        FastLogger.info("inquiry device cloud start");
        // The callbacks read the static host when they run, which may be a newer instance's host
        // by then.
        NetworkService.proxy().inquiryDeviceCapabilityData(inquiryReq).enqueue(new NetResultCallback<DeviceCapabilityData>() {
            @Override
            public void onNetResponse(Response<DeviceCapabilityData> response) {
                if (response.isOK()) {
                    FastLogger.info("inquiry device capabilities success.");
                    DeviceCapabilityData data = response.getBody();
                    List<DeviceCapabilityInfo> capabilityInfoList = data.getList();
                    List<DeviceInfo> filterList = filterDevicesByCapability(devicesList, capabilityInfoList);
                    String uiJsonString = DevicePreQueryUtil.getBubbleDeviceUIJSONString(dialogParams, filterList,
                            context);
                    if (TextUtils.isEmpty(uiJsonString)) {
                        showNoDeviceDialog();
                    } else {
                        // Invalid UI JSON or a null dialog posts nothing.
                        SafeGson.fromJson(uiJsonString, JsonObject.class).ifPresent(uiJson -> {
                            JsonElement jsonElement = GsonUtils.toJsonTree(data);
                            dialogParams.setInQueryResponseBody(jsonElement.getAsJsonObject());
                            BaseBottomSheetDialogFragment dialog = SmartHomeDialog.create(uiJson, dialogParams, dialogParams
                                    .getBubbleBean().getParamsKey(), false);
                            if (dialog != null) {
                                Message msg = new Message();
                                msg.what = DEVICE_FILTER;
                                msg.obj = dialog;
                                mUIHandler.sendMessage(msg);
                            }
                        });
                    }
                } else {
                    // Cleanup runs on the UI thread; showSpecificErrorToast is marked @UiThread.
                    FastLogger.error("inquiry device capabilities is not OK, responseCode = " + response.getCode());
                    runOnUiThread(() -> {
                        setBubbleRefreshCallback();
                        showSpecificErrorToast(response, dialogParams);
                        setProgressBarVisible(View.INVISIBLE);
                        dialogFragmentStateListener.onDismiss(fragment);
                    });
                }
            }

            @Override
            public void onFailure(Throwable t) {
                runOnUiThread(() -> {
                    setProgressBarVisible(View.INVISIBLE);
                    dialogFragmentStateListener.onDismiss(fragment);
                });
                FastLogger.error("Inquiry device capabilities failed.");
            }
        });
    }

    /**
     * Same flow as the capability query but with V2 filter conditions, whose response is a list of
     * abilities; a null or empty list ends the tap without a dialog.
     */
    private void handleDeviceV2QueryFromCloud(DialogParams dialogParams, int itemType,
            List<FilterConditionV2Bean> capabilityV2IdArray, List<DeviceInfo> devicesList) {
        InquiryReq inquiryReq = DeviceInqueryHelper.getDeviceExInquiryReq(showData.isEventType(), itemType,
                capabilityV2IdArray, devicesList);
        FastLogger.info("start use capabilities query and filter device");
        setProgressBarVisible(View.VISIBLE);
        FastLogger.info("inquiry device cloud start");
        NetworkService.proxy()
                .inquiryDeviceFilterV2Data(inquiryReq)
                .enqueue(new NetResultCallback<List<DeviceAbilityInfo>>() {
                    @Override
                    public void onNetResponse(Response<List<DeviceAbilityInfo>> response) {
                        if (response.isOK()) {
                            FastLogger.info("inquiry device capabilities success.");
                            List<DeviceAbilityInfo> data = response.getBody();
                            // The click flag is cleared directly, before the UI-thread cleanup.
                            if (data == null || data.isEmpty()) {
                                FastLogger.info("inquiry device capabilities jsonArray is null.");
                                // An empty successful result hides the progress bar and dismisses.
                                BubbleTextView.setClickFlag(false);
                                runOnUiThread(() -> {
                                    setProgressBarVisible(View.INVISIBLE);
                                    dialogFragmentStateListener.onDismiss(fragment);
                                });
                                return;
                            }
                            List<DeviceInfo> filterList = filterDevicesByAbility(devicesList, data);
                            String uiJsonString = DevicePreQueryUtil.getBubbleDeviceUIJSONString(dialogParams,
                                    filterList, context);
                            if (TextUtils.isEmpty(uiJsonString)) {
                                showNoDeviceDialog();
                            } else {
                                SafeGson.fromJson(uiJsonString, JsonObject.class)
                                        .ifPresent(uiJson -> {
                                            JsonElement jsonElement = GsonUtils.toJsonTree(data);
                                            JsonArray jsonArray = jsonElement.getAsJsonArray();
                                            JsonObject temp = new JsonObject();
                                            // The abilities array is wrapped as
                                            // {"filterV2Abilities": [...]} so the dialog receives
                                            // an object as its inquiry body.
                                            temp.add("filterV2Abilities", jsonArray);
                                            dialogParams.setInQueryResponseBody(temp);
                                            BaseBottomSheetDialogFragment dialog = SmartHomeDialog.create(
                                                    uiJson, dialogParams, dialogParams.getBubbleBean().getParamsKey(), false);
                                            if (dialog != null) {
                                                Message msg = new Message();
                                                msg.what = DEVICE_FILTER;
                                                msg.obj = dialog;
                                                mUIHandler.sendMessage(msg);
                                            }
                                        });
                            }
                        } else {
                            FastLogger.error(
                                    "inquiry device capabilities is not OK, responseCode = " + response
                                            .getCode());
                            runOnUiThread(() -> {
                                setBubbleRefreshCallback();
                                showSpecificErrorToast(response, dialogParams);
                                setProgressBarVisible(View.INVISIBLE);
                                dialogFragmentStateListener.onDismiss(fragment);
                            });
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        runOnUiThread(() -> {
                            setProgressBarVisible(View.INVISIBLE);
                            dialogFragmentStateListener.onDismiss(fragment);
                        });
                        FastLogger.error("Inquiry device capabilities failed.");
                    }
                });
    }

    /**
     * Keeps, in the original order, each device whose prodId equals some entry's prodId. Example:
     * devices with prodIds p1 and p2 and capability entries for p2 yield just the p2 device.
     * TextUtils.equals treats two nulls as equal.
     */
    public static List<DeviceInfo> filterDevicesByCapability(List<DeviceInfo> deviceInfoList,
            List<DeviceCapabilityInfo> deviceCapabilityInfoList) {
        List<DeviceInfo> filterDeviceInfoList = new ArrayList<>();
        for (DeviceInfo deviceInfo : deviceInfoList) {
            if (containsProdId(deviceInfo.getProdId(), deviceCapabilityInfoList)) {
                filterDeviceInfoList.add(deviceInfo);
            }
        }
        return filterDeviceInfoList;
    }

    private static boolean containsProdId(String prodId, List<DeviceCapabilityInfo> deviceCapabilityInfoList) {
        return StreamX.streamNullable(deviceCapabilityInfoList).filter(x -> TextUtils.equals(prodId, x.getProdId())).findAny()
                .isPresent();
    }

    private static boolean containsProdIdV2(String prodId, List<DeviceAbilityInfo> deviceAbilityInfoList) {
        return StreamX.streamNullable(deviceAbilityInfoList).filter(x -> TextUtils.equals(prodId, x.getProdId())).findAny()
                .isPresent();
    }

    /**
     * Same as filterDevicesByCapability, for V2 ability entries.
     */
    public static List<DeviceInfo> filterDevicesByAbility(List<DeviceInfo> deviceInfoList,
            List<DeviceAbilityInfo> deviceAbilityInfoList) {
        List<DeviceInfo> filterDeviceInfoList = new ArrayList<>();
        for (DeviceInfo deviceInfo : deviceInfoList) {
            if (containsProdIdV2(deviceInfo.getProdId(), deviceAbilityInfoList)) {
                filterDeviceInfoList.add(deviceInfo);
            }
        }
        return filterDeviceInfoList;
    }

    /**
     * Matching is by substring of the category text. A device is kept when its type appears in it
     * and either its prodId also appears or the text has no "prodIds" at all. Example:
     * "devTypes(0A1)&prodIds(X1)" keeps a 0A1 device with prodId X1 and drops one with Y2. Results
     * pass through a HashSet, so duplicates by equals merge and order is not kept.
     */
    public static List<DeviceInfo> getFilterDevice(List<DeviceInfo> devices, String typeAndParams) {
        Set<DeviceInfo> set = new HashSet<>();
        if (devices == null) {
            FastLogger.error("bubbleBean getFilterDevice is null!");
            return new ArrayList<>(set);
        }
        for (DeviceInfo device : devices) {
            boolean typeFlag = typeAndParams.contains(device.getDeviceType());
            boolean prodIdFlag = typeAndParams.contains(device.getProdId());
            boolean prodIdsFlag = typeAndParams.contains("prodIds");
            if (typeFlag && (prodIdFlag || !prodIdsFlag)) {
                set.add(device);
            }
        }
        FastLogger.info("bubbleBean devices size is " + set.size());
        return new ArrayList<>(set);
    }

    /**
     * Returns true only when this call started a permission request; then the bubble is refreshed
     * and permissionFlag becomes GRANTING. A null permission, a non-INIT flag or permissions
     * already granted all return false.
     */
    private boolean isNeedToGetPermission(String orPermission, BubbleBean bubbleBean, DialogParams dialogParams) {
        if (orPermission == null) {
            FastLogger.debug("perms is null");
            return false;
        }
        if (permissionFlag != ScenarioConstants.Permission.INIT) {
            FastLogger.debug("permissionFlag is not init");
            return false;
        }

        // all installed apps permission
        if (TextUtils.equals("com.android.permission.GET_INSTALLED_APPS", orPermission)) {
            // Granted installed-apps access needs nothing more; when not granted, the generic
            // checks below request it by name.
            Context permissionCheckContext = this.activity;
            if (permissionCheckContext == null && fragment != null) {
                permissionCheckContext = fragment.requireContext();
            }
            boolean grantedFlag = PermissionHelper.checkInstalledAppsPermission(permissionCheckContext);
            if (grantedFlag) {
                FastLogger.debug("has INSTALLED_APPS_PERM ");
                return false;
            }
        }

        // Activity hosts request all listed permissions when any one is missing.
        if (CAPABILITY.equals(capabilityFlag) && this.activity != null) {
            PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
            String[] perms = orPermission.split(",");
            if (!PermissionHelper.hasAllPermissions(this.activity, perms)) {
                permissionHelper.requestPermissions(this.activity, orPermission.split(","));
                handleRefreshBubble(bubbleBean, dialogParams);
                permissionFlag = ScenarioConstants.Permission.GRANTING;
                return true;
            }
        }

        // Fragment hosts check each permission and request the whole list at the first one not
        // granted. Both branches split the comma-joined string, for example the two location
        // permissions.
        if (!CAPABILITY.equals(capabilityFlag) && fragment != null) {
            String[] perms = orPermission.split(",");
            Fragment requestFragment = fragment;
            for (String perm : perms) {
                if (PermissionChecker.checkSelfPermission(requestFragment.getContext(), perm)
                        != PermissionChecker.PERMISSION_GRANTED) {
                    PermissionHelper.INSTANCE.requestPermissionsFromFragment(
                            orPermission.split(","), fragment);
                    handleRefreshBubble(bubbleBean, dialogParams);
                    permissionFlag = ScenarioConstants.Permission.GRANTING;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Asks the host to redraw the bubble with these params; hosts not implementing
     * BubbleRefreshCallback are skipped.
     */
    private void handleRefreshBubble(BubbleBean bubbleBean, DialogParams dialogParams) {
        if (fragment instanceof BubbleUtil.BubbleRefreshCallback) {
            ((BubbleUtil.BubbleRefreshCallback) fragment).refreshBubbleView(
                    this, bubbleBean, dialogParams);
        }
    }

    /**
     * True unless the intent starts with one of the listed time, bar or clock prefixes; those
     * intents keep their ":category" suffix when sent to the cloud.
     */
    private boolean getConditionForTemplateFromCloud(String intent) {
        return !intent.startsWith("ui.huawei.selectHorizontalBar")
                && !intent.startsWith("ui.huawei.selectVerticalBar")
                && !intent.startsWith("ui.huawei.selectTimeRange")
                && !intent.startsWith("ui.huawei.selectTimeLength")
                && !intent.startsWith("ui.huawei.selectTimePoint")
                && !intent.startsWith("ui.huawei.select.action.app.clock")
                && !intent.startsWith("ui.huawei.selectNormalizedTimeRange")
                && !intent.startsWith("ui.huawei.selectNormalizedTimeRangeHoliday")
                && !intent.startsWith("ui.huawei.selectNormalizedTimePoint")
                && !intent.startsWith("ui.huawei.selectNormalizedTimePointHoliday")
                && !intent.startsWith("ui.huawei.selectNormalizedTimePointHolidayOffset");
    }

    /**
     * Fills slotsByBubble for the cloud inquiry and returns true when the click must stop (no
     * network, no device id, or the device is not in the smart-home list), after a toast and a
     * list refresh. Device intents end with a single slot matching the device, such as
     * "prodId(P)&devType(T)&capabilityIds(c1)&devId(D)", plus "&extParams(...)" when the item
     * filter has preinstall info.
     */
    private boolean buildInquirySlots(String intent, DialogParams dialogParams, List<InquirySlot> slotsByBubble) {
        if (!WiFiUtil.isNetworkConnected(context)) {
            ToastHelper.showToast(context.getString(R.string.hiscenario_network_no));
            BubbleTextView.setClickFlag(false);
            setBubbleRefreshCallback();
            return true;
        }
        InquirySlot slot = InquirySlot.builder()
                .dataType(STR_STRING)
                .name("")
                .value(dialogParams.getBubbleBean().getOnlyTypeCategory())
                .build();
        // buildInquirySlot may turn the default slot into a device-id slot, or stop the click.
        if (buildInquirySlot(intent, dialogParams, slot)) {
            return true;
        }
        // The slot is sent when there is a category or the intent is a device-abilities one;
        // otherwise the list stays empty.
        if (dialogParams.getBubbleBean().getOnlyTypeCategory().length() != 0 || intent.contains(
                STR_SELECT_ABILITIES)) {
            slotsByBubble.add(slot);
        }
        if ((intent.contains(STR_SELECT_ABILITIES)) || intent.contains("selectIoTdeviceEvent") || intent.contains(
                "selectSpecialEventAbilities") || intent.contains("selectMusicHostRooms")) {
            String matchDevice;
            String prodId = "";
            String devType = "";
            DeviceInfo deviceInfo;
            if (intent.contains("selectIoTdeviceEvent") || intent.contains("selectSpecialEventAbilities")) {
                String deviceId = DeviceUtil.getDeviceForEvents(dialogParams).getDeviceId();
                deviceInfo = SceneFragmentHelper.getDeviceInfoInSmartHome(deviceId);
                if (deviceInfo != null) {
                    prodId = deviceInfo.getProdId();
                    devType = deviceInfo.getDeviceType();
                }
                matchDevice = "prodId(" + prodId + ")&devType(" + devType + ")&capabilityIds(" +
                        dialogParams.getBubbleBean().getOnlyTypeCategory() + ")&devId(" + deviceId + ")";
                String preInstallerCapabilityInfo = "";
                // Event intents read preinstall info from the event filter; the action branch
                // below reads it from the action filter.
                if (showData.getEvent() != null) {
                    preInstallerCapabilityInfo = DeviceInqueryHelper.getPreInstallerCapabilityInfo(
                            showData.getEvent().getFilter());
                }
                if (!TextUtils.isEmpty(preInstallerCapabilityInfo)) {
                    matchDevice += "&extParams(" + preInstallerCapabilityInfo + ")";
                }
            } else {
                // Action capability ids come from paramsKey entries between "|" and "]":
                // "[d|switch],[d|level]" gives "switch,level".
                String[] keys = dialogParams.getBubbleBean().getParamsKey().split(COMMA);
                StringBuilder sb = new StringBuilder();
                for (String s : keys) {
                    int firstIndex = s.indexOf("|") + 1;
                    int sencondIndex = s.indexOf("]");
                    if (StringUtils.isInRange(s, firstIndex) && StringUtils.isInRange(s, sencondIndex)) {
                        sb.append(SafeString.substring(s, firstIndex, sencondIndex)).append(COMMA);
                    }
                }
                // Drops the trailing comma; empty when nothing was appended.
                String capabilityIds = sb.length() != 0 ? sb.subSequence(0, sb.length() - 1).toString() : "";
                String deviceId = DeviceUtil.getDeviceForActions(dialogParams).getDeviceId();
                deviceInfo = SceneFragmentHelper.getDeviceInfoInSmartHome(deviceId);
                if (deviceInfo != null) {
                    prodId = deviceInfo.getProdId();
                    devType = deviceInfo.getDeviceType();
                }
                matchDevice = "prodId(" + prodId + ")&devType(" + devType + ")&capabilityIds(" +
                        capabilityIds + ")&devId(" + deviceId + ")";
                String preInstallerCapabilityInfo = "";
                if (showData.getAction() != null) {
                    preInstallerCapabilityInfo = DeviceInqueryHelper.getPreInstallerCapabilityInfo(
                            showData.getAction().getFilter());
                }
                if (!TextUtils.isEmpty(preInstallerCapabilityInfo)) {
                    matchDevice += "&extParams(" + preInstallerCapabilityInfo + ")";
                }
            }
            // The device-match string is built first, but a missing device still stops the click
            // here.
            if (deviceInfo == null) {
                ToastHelper.showToast(fragment.getString(R.string.hiscenario_device_to_add));
                BubbleTextView.setClickFlag(false);
                setBubbleRefreshCallback();
                return true;
            }
            InquirySlot slot1 = InquirySlot.builder()
                    .dataType(STR_STRING)
                    .name("")
                    .value(matchDevice)
                    .build();
            // The device-match slot replaces any slot added above.
            slotsByBubble.clear();
            slotsByBubble.add(slot1);
        }
        return false;
    }

    /**
     * For device-ability and device-event intents, turns the slot into name "deviceId" with the
     * device id. The id comes from the event side when the bubble type is "events" or the params
     * are non-null, otherwise from the actions; an empty id stops the click with a toast and
     * returns true.
     */
    private boolean buildInquirySlot(String intent, DialogParams dialogParams, InquirySlot slot) {
        if ((intent.contains(STR_SELECT_ABILITIES) || (intent.contains("selectIoTdeviceEvent")))) {
            String deviceId = DeviceUtil.getDeviceForActions(dialogParams).getDeviceId();
            String bubbleType = dialogParams.getBubbleBean().getBubbleType();
            if (bubbleType != null && bubbleType.equals("events") || dialogParams.getParams() != null) {
                deviceId = DeviceUtil.getDeviceForEvents(dialogParams).getDeviceId();
            }
            if (deviceId.length() == 0) {
                ToastHelper.showToast(fragment.getString(R.string.hiscenario_select_device_message));
                BubbleTextView.setClickFlag(false);
                setBubbleRefreshCallback();
                return true;
            }
            slot.setValue(deviceId);
            slot.setName("deviceId");
        }
        return false;
    }

    private void handleEventsBubble(String dialogParams, String event) {
        if (fragment instanceof BubbleUtil.BubbleRefreshCallback) {
            ((BubbleUtil.BubbleRefreshCallback) fragment).startEventsActivity(dialogParams, event);
        }
    }

    /**
     * Posts to the host activity's UI thread; when the host is detached or has no activity the
     * runnable is dropped, not queued.
     */
    private void runOnUiThread(Runnable runnable) {
        if (fragment != null && fragment.isAdded() && fragment.getActivity() != null) {
            fragment.requireActivity().runOnUiThread(runnable);
        }
    }

    /**
     * Asks the host to refresh the whole bubble list.
     */
    private void setBubbleRefreshCallback() {
        if (fragment instanceof BubbleUtil.BubbleRefreshCallback) {
            ((BubbleUtil.BubbleRefreshCallback) fragment).notifyDataSetChanged();
        }
    }

    /**
     * Tells the host a bubble was tapped.
     */
    private void setBubbleClickCallback() {
        if (fragment instanceof BubbleUtil.BubbleRefreshCallback) {
            ((BubbleUtil.BubbleRefreshCallback) fragment).clickNotify();
        }
    }

    /**
     * The dialog itself is shown later from the handler message; the bar is hidden and the
     * listener told here.
     */
    private void showNoDeviceDialog() {
        FastLogger.warn("The device or capability does not exist.");
        mUIHandler.sendEmptyMessage(NO_DEVICE_DIALOG);
        setProgressBarVisible(View.GONE);
        dialogFragmentStateListener.onDismiss(fragment);
    }

    /**
     * Reads the static host: a detail host gives its scenario id and local file path, or the
     * "existFile" marker when no path is set but its first upload file exists; a create host gives
     * its id and the marker the same way; any other host gives "" and null. Null params return
     * null.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static BaseBottomSheetDialogFragment showRecordDialog(DialogParams dialogParams) {
        String sceneId;
        String localPath = null;
        if (fragment instanceof DetailShowFragment) {
            DetailShowFragment detailShowFragment = (DetailShowFragment) fragment;
            sceneId = detailShowFragment.getScenarioDetail().getScenarioCard().getScenarioCardId();
            localPath = detailShowFragment.detailLogic.localFilePath;
            if (TextUtils.isEmpty(localPath)) {
                HashMap<String, UploadFile> hashMap = ((DetailShowFragment) (fragment)).detailLogic.recordUploadMap;
                ArrayList<UploadFile> files = new ArrayList<>(hashMap.values());
                localPath = judgeLocalFileExist(files);
            }
        } else if (fragment instanceof SceneCreateFragment) {
            sceneId = ((SceneCreateFragment) fragment).createState.getScenarioDetail()
                    .getScenarioCard().getScenarioCardId();
            localPath = judgeLocalFileExist(
                    new ArrayList<>(((SceneCreateFragment) fragment).uploadFileMap.values()));
        } else {
            sceneId = "";
        }

        return dialogParams != null ? new RecordDialog(dialogParams, sceneId, localPath) : null;
    }

    private BaseBottomSheetDialogFragment showWlanListDialog(String dialogName, DialogParams dialogParams) {
        return new WlanListDialog(dialogName, dialogParams);
    }

    /**
     * Both app-list routes return null; the dialog is posted later with the given flag as
     * Message.what.
     */
    private BaseBottomSheetDialogFragment showCameraDialog(DialogParams dialogParams) {
        return showAppDialog(dialogParams, CAMERA_DIALOG);
    }

    private BaseBottomSheetDialogFragment showGameDialog(DialogParams dialogParams) {
        return showAppDialog(dialogParams, GAME_DIALOG);
    }

    /**
     * dialogFlag both names the dialog type and becomes Message.what, which UIHandler shows
     * through its common branch; any flag other than GAME_DIALOG or CAMERA_DIALOG is logged and
     * the request is not sent.
     */
    private void obtainAppInfoFromCloud(DialogParams dialogParams, InquiryReq inquiryReq, int dialogFlag) {
        String dialogType;
        switch (dialogFlag) {
            case GAME_DIALOG:
                dialogType = "GameDialog";
                break;
            case CAMERA_DIALOG:
                dialogType = "CameraDialog";
                break;
            default:
                dialogType = "";
                break;
        }

        if (TextUtils.isEmpty(dialogType)) {
            FastLogger.error("bad dialogType{}, type{}", dialogType, dialogFlag);
            return;
        }

        NetworkService.proxy().inquiryAppInfoList(inquiryReq).enqueue(new NetResultCallback<List<AppInfo>>() {
            @Override
            public void onNetResponse(Response<List<AppInfo>> response) {
                if (response.isOK()) {
                    FastLogger.info("Get list successfully.");
                    List<AppInfo> appList = response.getBody();
                    Message msg = Message.obtain();
                    msg.what = dialogFlag;
                    msg.obj = new AppDialog(dialogType, dialogParams, appList);
                    mUIHandler.sendMessage(msg);
                } else {
                    FastLogger.error(
                            "Show {} dialog is not OK, responseCode = {} ", dialogType, response.getCode());
                    ToastHelper.showToast(R.string.hiscenario_network_not_ready);
                    runOnUiThread(() -> {
                        setBubbleRefreshCallback();
                        setProgressBarVisible(View.INVISIBLE);
                        dialogFragmentStateListener.onDismiss(fragment);
                    });
                }
            }

            @Override
            public void onFailure(Throwable t) {
                FastLogger.error("Show " + dialogType + " dialog failed.");
                ToastHelper.showToast(R.string.hiscenario_retry_message);
                runOnUiThread(() -> {
                    setBubbleRefreshCallback();
                    setProgressBarVisible(View.INVISIBLE);
                    dialogFragmentStateListener.onDismiss(fragment);
                });
            }
        });
    }

    /**
     * Builds a V2 inquiry: the intent gets "V2" appended and the category's last character is
     * replaced with "V2)", so "type(game)" becomes "type(gameV2)". The app list is fetched
     * asynchronously and null is returned.
     */
    private BaseBottomSheetDialogFragment showAppDialog(DialogParams dialogParams, int dialogFlag) {
        setProgressBarVisible(View.VISIBLE);

        String intent = dialogParams.getBubbleBean().getBubbleName();
        if (intent == null || intent.isEmpty()) {
            dialogFragmentStateListener.onDismiss(fragment);
            return null;
        }
        intent = intent + "V2";
        String callInputParam = dialogParams.getBubbleBean().getOnlyTypeCategory();
        StringBuilder callInputBuilder = new StringBuilder(callInputParam);
        callInputBuilder = StringUtils.safeDeleteCharAt(callInputBuilder, callInputParam.length() - 1);
        callInputParam = callInputBuilder.append("V2").append(")").toString();
        List<InquirySlot> slots = new ArrayList<>();
        slots.add(InquirySlot.builder().value(callInputParam).dataType(STR_STRING).build());
        InquiryReq inquiryReq = InquiryReq.builder().intent(intent).slots(slots).build();
        FastLogger.debug("bubble click|showAppDialog|start to get app list: {}", System.currentTimeMillis());
        obtainAppInfoFromCloud(dialogParams, inquiryReq, dialogFlag);
        return null;
    }

    /**
     * Opens the purchase guide list with the promotion as search key plus cid, template and ECA
     * ids, the previous page id and the bubble's category. A click record is logged as "succ"
     * before starting, or as "fail" with "activity_not_find" when starting throws
     * SecurityException or ActivityNotFoundException.
     */
    private void jumpToVmallV2(Context context, String cid, String promotion, BubbleBean bean, String templateId,
                               String ecaId) {
        Intent intent = new Intent(context, GuideListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("extra_vmall_search_key", promotion);
        intent.putExtra("cid", cid);
        intent.putExtra("templateId", templateId);
        intent.putExtra("ecaId", ecaId);
        intent.putExtra("guide_last_page_id", biOperLogClickLastPageId());
        intent.putExtra("only_type_category", bean.getTypeCategoryAndParams());
        intent.putExtra("searchFlag", "jumpFromDuola");
        try {
            biOperLogClick(promotion, "succ", "", templateId);
            FastLogger.info("start jump to vmall");
            SafeIntentUtils.safeStartActivity(context, intent);
        } catch (SecurityException | ActivityNotFoundException exception) {
            biOperLogClick(promotion, "fail", "activity_not_find", templateId);
            FastLogger.info("jumpActivity not find");
        }
    }

    /**
     * Chooses page id and content by where the bundle says the scene came from: created from zero,
     * discovery (article or plain page) or the user's own card. Discovery records use theme and
     * template data from the bundle and no scene id. Nothing is logged without a bundle.
     */
    private void biOperLogClick(String promotion, String reason, String failReason, String templateId) {
        if (upLoadBundle == null) {
            return;
        }
        String pageId;
        String contentJson;
        String sceneId;
        if (upLoadBundle.isSceneCreateFromZero()) {
            pageId = "page_mine_carddetail_editmore_scenario";
            contentJson = BiUtils.getContentPromotionJson(promotion, templateId);
            sceneId = upLoadBundle.getScenarioId();
        } else if (upLoadBundle.isFromDiscovery()) {
            pageId = upLoadBundle.isFromDiscoveryTheme()
                    || upLoadBundle.isFromDiscoveryThemeListCard() ? "page_discover_see_article_scenario" :
                    "page_discover_see_scenario";
            contentJson = getContentJson(promotion, upLoadBundle.getThemeId(),
                    upLoadBundle.getThemeName(), upLoadBundle.getTemplateId(), upLoadBundle.getTemplateName());
            sceneId = "";
        } else {
            pageId = "page_mine_carddetail_scenario";
            contentJson = BiUtils.getContentPromotionJson(promotion, templateId);
            sceneId = upLoadBundle.getScenarioId();
        }
        biOperLogVmallClick(pageId, reason, failReason, contentJson, sceneId);
    }

    private void biOperLogVmallClick(String pageId, String reason, String failReason, String contentJson,
            String sceneId) {
        BiUtils.getHiScenarioClick("click_enter_vmall_scenario", pageId, "", contentJson, reason, failReason,
                sceneId);
    }

    /**
     * Takes promotion, cid, template and ECA ids from the action item when present, else from the
     * trigger item (using its event id), else leaves them empty.
     */
    private void handlePurchaseGuideJump(Context context, ShowData showData, BubbleBean bubbleBean) {
        String promotion = "";
        String cid = "";
        String templateId = "";
        String ecaId = "";
        if (showData.getActionItem() != null) {
            promotion = showData.getActionItem().getPromotion();
            cid = showData.getActionItem().getCid();
            templateId = showData.getActionItem().getTemplateId();
            ecaId = showData.getActionItem().getActionId();
        } else if (showData.getTriggerItem() != null) {
            promotion = showData.getTriggerItem().getPromotion();
            cid = showData.getTriggerItem().getCid();
            templateId = showData.getTriggerItem().getTemplateId();
            ecaId = showData.getTriggerItem().getEventId();
        } else {
            FastLogger.info("action & event are null");
        }
        FastLogger.debug("need purchase guide, promotion is {}, cid is {}", promotion, cid);
        BubbleTextView.setClickFlag(false);
        jumpToVmallV2(context, cid, promotion, bubbleBean, templateId, ecaId);
    }

    /**
     * Same page-id choice as biOperLogClick, passed to the guide page as its previous page; ""
     * without a bundle.
     */
    private String biOperLogClickLastPageId() {
        if (upLoadBundle == null) {
            return "";
        }
        String lastPageId;
        if (upLoadBundle.isSceneCreateFromZero()) {
            lastPageId = "page_mine_carddetail_editmore_scenario";
        } else if (upLoadBundle.isFromDiscovery()) {
            lastPageId = upLoadBundle.isFromDiscoveryTheme()
                    || upLoadBundle.isFromDiscoveryThemeListCard() ? "page_discover_see_article_scenario" :
                    "page_discover_see_scenario";
        } else {
            lastPageId = "page_mine_carddetail_scenario";
        }
        return lastPageId;
    }

    /**
     * Returns the "existFile" marker when the first upload file exists, else null; an empty list
     * yields null.
     */
    private static String judgeLocalFileExist(List<UploadFile> existLocalList) {
        String result = null;
        // Checks only the first upload file.
        boolean isExist = SafeList.get(existLocalList, 0).map(UploadFile::getFile)
                .map(File::exists)
                .orElse(false);
        if (isExist) {
            result = "existFile";
        }

        return result;
    }

    /**
     * Parses without a title as a non-condition bubble; null for empty text.
     */
    @Nullable
    public static NameBean getNameBean(String name) {
        return getNameBean(name, false);
    }

    /**
     * Item types 2 and 12 read the promotion from the action item, 1 and 11 from the trigger item,
     * others use "". The guide is needed when the bean asks for it, the promotion is non-empty,
     * and the bubble is a device bubble (any of those types) or a light ring (types 2 and 12
     * only). Example: type 12, a selectIoTDevice bubble, promotion "p" and the bean flag set gives
     * true.
     */
    public static boolean needPurchaseGuide(BubbleBean bubbleBean, ShowData showData) {
        boolean actionFlag = showData.getItemType() == 2 || showData.getItemType() == 12;
        boolean eventFlag = showData.getItemType() == 1 || showData.getItemType() == 11;
        String promotion;
        if (actionFlag) {
            promotion = showData.getActionItem().getPromotion();
        } else if (eventFlag) {
            promotion = showData.getTriggerItem().getPromotion();
        } else {
            promotion = "";
            FastLogger.info("! action & event");
        }
        boolean equest = bubbleBean.isNeedPurchaseGuide();
        boolean isDeviceProm = (actionFlag || eventFlag) && isDeviceBubble(bubbleBean) && !TextUtils.isEmpty(promotion)
                && equest;
        boolean isLightRingProm = actionFlag && !TextUtils.isEmpty(promotion) && isLightRing(bubbleBean) && equest;
        FastLogger.debug("DeviceProm is {}, LightRingProm is {}", isDeviceProm, isLightRingProm);
        return isDeviceProm || isLightRingProm;
    }

    /**
     * Only the plain normalized time-range bubble, or its holiday form with category exactly
     * "type(timeRange)", switches to "type(countRange)", and only when count ranges are supported;
     * otherwise the bean's category is returned unchanged.
     */
    private String verifyBubbleInfo(BubbleBean bubbleBean) {
        if (bubbleBean.getBubbleName().trim().equals("ui.huawei.selectNormalizedTimeRange")
                || (bubbleBean.getBubbleName().trim().equals("ui.huawei.selectNormalizedTimeRangeHoliday")
                && bubbleBean.getTypeCategoryAndParams().equals("type(timeRange)"))) {
            if (SceneFragmentHelper.checkCountRangeSupport()) {
                return "type(countRange)";
            }
        }
        return bubbleBean.getTypeCategoryAndParams();
    }

    /**
     * Matches "iot-devices-list" anywhere in the untrimmed name, or the trimmed name against five
     * fixed device-picker names.
     */
    public static boolean isDeviceBubble(BubbleBean bubbleBean) {
        if (bubbleBean == null || TextUtils.isEmpty(bubbleBean.getBubbleName())) {
            return false;
        }

        if (bubbleBean.getBubbleName().contains("iot-devices-list")) {
            return true;
        }

        HashSet<String> deviceCapabilitySet = new HashSet<>(Arrays.asList("ui.huawei.selectIoTDevice",
                "ui.huawei.selectIoTDeviceList", "ui.onelevel.multipleChoice.lightstrip",
                "ui.huawei.selectLcdDevice", "ui.huawei.selectSmartScreenDevice"));

        return deviceCapabilitySet.contains(bubbleBean.getBubbleName().trim());
    }

    /**
     * Narrower than isDeviceBubble: the untrimmed name must contain "iot-devices-list" or equal
     * one of two device names exactly.
     */
    public static boolean isIotDeviceBubble(BubbleBean bubbleBean) {
        return !(bubbleBean == null || TextUtils.isEmpty(bubbleBean.getBubbleName())) && (
                bubbleBean.getBubbleName().contains("iot-devices-list")
                        || bubbleBean.getBubbleName().equals(
                        "ui.huawei.selectIoTDevice")
                        || bubbleBean.getBubbleName().equals(
                        "ui.huawei.selectIoTDeviceList"));
    }

    /**
     * Substring match, so any name containing the light-ring marker counts.
     */
    public static boolean isLightRing(BubbleBean bubbleBean) {
        if (bubbleBean == null || TextUtils.isEmpty(bubbleBean.getBubbleName())) {
            return false;
        }

        return bubbleBean.getBubbleName().contains("ui.huawei.lightRing");
    }

    /**
     * intent gets ":category" appended unless the category is empty, mentions devTypes, or the
     * bubble is an event or special-event one; it is used only to spot the clock action. Params
     * come from the clock's second input, or, for condition bubbles and items without an action,
     * from the stored condition params with the default params as fallback; otherwise they stay
     * null. Action-condition bubbles get no input and an empty action list.
     */
    private DialogParams getDialogParams(BubbleBean bubbleBean, int positionStatus, int index, String title) {
        String intent = bubbleBean.getBubbleName().trim();
        if (!(bubbleBean.getOnlyTypeCategory().contains("devTypes")
                || bubbleBean.getBubbleName().contains("ui.huawei.selectIoTdeviceEvent")
                || bubbleBean.getBubbleName().contains("ui.huawei.selectSpecialEventAbilities")
                || bubbleBean.getOnlyTypeCategory().isEmpty())) {
            intent = GeneralUtils.joinToBuilder(intent, COLON).append(bubbleBean.getOnlyTypeCategory()).toString();
        }
        JsonObject paramsFromLast = SceneFragmentHelper.getConditionParams(showData, bubbleBean);
        if (paramsFromLast == null) {
            paramsFromLast = showData.getDefaultParam();
        }
        JsonObject newParams = null;
        if ("ui.huawei.select.action.app.clock".equals(intent)) {
            List<JsonObject> inputs = showData.getInput();
            // The second input must exist and be non-null to be used as params.
            if (inputs.size() > 1 && inputs.get(1) != null) {
                newParams = this.input.get(1);
            }
        } else if (bubbleBean.isConditionFlag() || showData.getAction() == null) {
            newParams = getUiJsonObject(paramsFromLast);
        }
        return DialogParams.builder()
                .position(positionStatus).index(index)
                .params(newParams)
                .input(!bubbleBean.isActionCondition() ? input : null)
                .actions(bubbleBean.isActionCondition() ? new ArrayList<>() : actions)
                .bubbleBean(bubbleBean)
                .uploadBundle(upLoadBundle)
                .dialogTitle(title)
                .flowParams(showData.getFlowParams())
                .deviceEventType(showData.getDeviceEventType())
                .build();
    }

    /**
     * Null or JsonNull input gives null; a JsonObject passes through.
     */
    private JsonObject getUiJsonObject(JsonObject jsonElement) {
        return OptionalX.ofNullable(jsonElement)
                .filter(element -> !element.isJsonNull())
                .map(JsonElement::getAsJsonObject)
                .orElse(null);
    }

    /**
     * Adds only non-empty fields; a JSONException is logged and the fields already added are kept.
     */
    private static String getContentJson(String promotion, String themeId, String themeName, String templateId,
            String templateName) {
        JSONObject contentJson = new JSONObject();
        try {
            if (!TextUtils.isEmpty(promotion)) {
                contentJson.put("promotion", promotion);
            }
            if (!TextUtils.isEmpty(themeId)) {
                contentJson.put("theme_id", themeId);
            }
            if (!TextUtils.isEmpty(themeName)) {
                contentJson.put("theme_name", themeName);
            }
            if (!TextUtils.isEmpty(templateId)) {
                contentJson.put("template_id", templateId);
            }
            if (!TextUtils.isEmpty(templateName)) {
                contentJson.put("template_name", templateName);
            }
        } catch (JSONException e) {
            FastLogger.error("JSONException");
        }
        return contentJson.toString();
    }

    /**
     * Paired-device bubbles with Bluetooth off get CaBluetoothDialog mode 1 at once. Otherwise
     * Bluetooth is switched on if possible, and if still off the click ends. With no paired
     * devices the paired dialog opens in mode 2 while the other two names toast and end. With
     * devices, the name picks BtDeviceDialog, CaBluetoothDialog mode 0 or ConnectBtDeviceDialog.
     */
    private BaseBottomSheetDialogFragment showBlueToothDialog(String dialogName, DialogParams dialogParams,
            String dialogType) {
        if ("BtPairedDeviceDialog".equals(
                dialogType) && !BluetoothUtils.isBluetoothOpened()) {
            return new CaBluetoothDialog(dialogName, dialogParams, 1);
        }
        BluetoothUtils.tryOpenBluetooth(context);
        if (!BluetoothUtils.isBluetoothOpened()) {
            dialogFragmentStateListener.onDismiss(fragment);
            return null;
        } else if (BluetoothUtils.getBluetoothPairedDevices().isEmpty()) {
            if ("BtPairedDeviceDialog".equals(dialogType)) {
                return new CaBluetoothDialog(dialogName, dialogParams, 2);
            }
            ToastHelper.showToast(context.getString(R.string.hiscenario_no_bt_device));
            if (fragment != null) {
                dialogFragmentStateListener.onDismiss(fragment);
            }
            return null;
        } else {
            return "BtDeviceDialog".equals(dialogType) ? new BtDeviceDialog(
                    dialogName, dialogParams) :
                    ("BtPairedDeviceDialog".equals(dialogType) ? new CaBluetoothDialog(dialogName, dialogParams,
                            0) :
                            new ConnectBtDeviceDialog(dialogName, dialogParams));
        }
    }

    /**
     * Default selection is the current delay's time, or "" when there is no delay; the title is ""
     * without a host.
     */
    private BaseBottomSheetDialogFragment showDelayTimeDialog(DialogParams dialogParams) {
        String defaultSelectTime = delay != null ? delay.getTime() : "";
        String title = fragment != null ? fragment.getString(R.string.hiscenario_create_item_action_delayTime_dialog_title)
                : "";
        return new DelayTimeLengthDialog(title, dialogParams.getPosition(), dialogParams.getIndex(),
                defaultSelectTime);
    }

    /**
     * Type 1 uses the count title and any other type the seconds title; the title is "" only when
     * neither activity nor fragment gives a context.
     */
    private BaseBottomSheetDialogFragment showFlashLightDialog(DialogParams dialogParams, int type) {
        int titleId = R.string.hiscenario_action_flash_seconds_name;
        if (type == 1) {
            titleId = R.string.hiscenario_action_flash_nums_name;
        }
        Context resContext = this.activity;
        if (resContext == null && fragment != null) {
            resContext = fragment.requireContext();
        }
        String title = resContext == null ? "" : context.getString(titleId);
        return new FlashDelayTimeLengthDialog(title, dialogParams, type);
    }

    /**
     * The hint is "" when no context is available; the duration is passed through as given.
     */
    private BaseBottomSheetDialogFragment showVibrateTipDialog(DialogParams dialogParams, String duration) {
        Context resContext = this.activity;
        if (resContext == null && fragment != null) {
            resContext = fragment.requireContext();
        }
        String hint = resContext == null ? "" : context.getString(R.string.hiscenario_vibration_tip);
        return new DelayTimeLengthDialog(dialogParams.getPosition(), dialogParams.getIndex(), hint, duration);
    }

    /**
     * Reads errcode from the error body JSON; an unreadable body gives a fresh ErrorBody's code.
     * 404 opens the no-device dialog for device bubbles and toasts otherwise, 5001 opens the
     * no-room dialog, listed codes map to their toasts and every other code uses the
     * network-not-ready text.
     */
    @UiThread
    private void showSpecificErrorToast(Response response, DialogParams dialogParams) {
        String errBody = null;
        try {
            errBody = new String(response.getErrorBody().bytes(), StandardCharsets.UTF_8);
        } catch (IOException exception) {
            FastLogger.error("parse errBody error", exception.getMessage());
        }
        int errCode = (SafeGson.fromJson(errBody, ErrorBody.class).orElseGet(ErrorBody::new)).getErrcode();
        FastLogger.error("showSpecificErrorToast errorCode = {}", errCode);
        if (errCode == 404) {
            if (isDeviceBubble(dialogParams.getBubbleBean())) {
                mUIHandler.sendEmptyMessage(NO_DEVICE_DIALOG);
            } else {
                ToastHelper.showToast(R.string.hiscenario_network_not_ready);
            }
            FastLogger.warn("The device or capability does not exist.Show ErrorDialog");
            return;
        }
        int toastTextId;
        switch (errCode) {
            case 1001:
                toastTextId = R.string.hiscenario_select_device_message;
                break;
            case 2012:
                toastTextId = R.string.hiscenario_soft_ware_not_support;
                break;
            case 3007:
                toastTextId = R.string.hiscenario_title_ugly;
                break;
            case 3009:
                toastTextId = R.string.hiscenario_title_invalid;
                break;
            case 5001:
                mUIHandler.sendEmptyMessage(NO_ROOM_DIALOG);
                return;
            case 90128:
                toastTextId = R.string.hiscenario_create_event_count_limit;
                break;
            case 2004:
            case 2005:
                toastTextId = R.string.hiscenario_soft_ware_not_support;
                break;
            default:
                toastTextId = R.string.hiscenario_network_not_ready;
        }
        ToastHelper.showToast(toastTextId);
    }

    /**
     * Call before bubbleClick so dialogs get this view's window position.
     */
    public void setCurrentClickView(View view) {
        this.currentClickView = view;
    }

    /**
     * Queries light modes for the scene id and the params' device types and music id;
     * QueryLightModeCallback handles the result. Only a detail host supplies a local file path,
     * and any host other than the two fragment types fails the cast, which bubbleClick guards
     * against.
     */
    private void gotoMusicLight(DialogParams dialogParams) {
        String sceneId;
        String localFile = null;
        if (fragment instanceof DetailShowFragment) {
            DetailShowFragment detailShowFragment = (DetailShowFragment) fragment;
            sceneId = detailShowFragment.getScenarioDetail().getScenarioCard().getScenarioCardId();
            localFile = detailShowFragment.detailLogic.localFilePath;
        } else {
            sceneId = ((SceneCreateFragment) fragment).createState.getScenarioDetail()
                    .getScenarioCard().getScenarioCardId();
        }
        setProgressBarVisible(View.VISIBLE);
        QueryLightModeCallback callback = new QueryLightModeCallback(fragment, dialogParams, sceneId, localFile);
        MusicLightService.proxy()
                .queryLightAndMode(
                        sceneId,
                        MusicLightDataUtil.getDevTypes(dialogParams),
                        MusicLightSelectHelper.getMusicId(dialogParams))
                .enqueue(callback);
    }

    /**
     * Cuts any ":..." suffix from the intent; edit-set intents return silently, slot failures
     * stop, and otherwise the UI JSON is fetched and shown in an HourTimePickerDialog through
     * GENERAL_DIALOG.
     */
    private void customizeTimeDialog(String intent, DialogParams customDialogParams) {
        List<InquirySlot> slots = new ArrayList<>();
        if (intent.contains(COLON)) {
            intent = SafeString.substring(intent, 0, intent.indexOf(COLON));
        }
        if (ScenarioMappingUtils.getInstance().getEditDialogSet().contains(intent)) {
            return;
        }
        if (buildInquirySlots(intent, customDialogParams, slots)) {
            return;
        }

        InquiryReq inquiryReq = InquiryReq.builder().intent(intent).slots(slots).build();
        setProgressBarVisible(View.VISIBLE);
        NetworkService.proxy().inquiryJsonObject(inquiryReq).enqueue(new NetResultCallback<JsonObject>() {
            @Override
            public void onNetResponse(Response<JsonObject> response) {
                if (response.isOK()) {
                    JsonObject uiJson = response.getBody();
                    HourTimePickerDialog dialog = new HourTimePickerDialog(uiJson, customDialogParams);

                    Message msg = new Message();
                    msg.what = GENERAL_DIALOG;
                    msg.obj = dialog;
                    mUIHandler.sendMessage(msg);
                } else {
                    runOnUiThread(() -> {
                        setBubbleRefreshCallback();
                        showSpecificErrorToast(response, customDialogParams);
                        setProgressBarVisible(View.GONE);
                        dialogFragmentStateListener.onDismiss(fragment);
                    });
                }
            }

            @Override
            public void onFailure(Throwable t) {
                FastLogger.error("Inquiry UI store failed.");
                BubbleTextView.setClickFlag(false);
                runOnUiThread(() -> {
                    setProgressBarVisible(View.GONE);
                    dialogFragmentStateListener.onDismiss(fragment);
                });
            }
        });
    }

    /**
     * The flag is raised first so other taps wait for the query. The ECA type starts at 0 with the
     * event device; item types 2 and 12 switch to 2 with the action device; types 3, 16, 17 or a
     * condition bubble override to 1 with the condition device. The response is merged with the
     * current actions, event and condition and posted as CREATE_DIALOG with that type.
     */
    private void handleCreateSceneFromZeroBubble(DialogParams dialogParams) {
        if (!WiFiUtil.isNetworkConnected(context)) {
            ToastHelper.showToast(context.getString(R.string.hiscenario_network_no));
            setProgressBarVisible(View.INVISIBLE);
            BubbleTextView.setClickFlag(false);
            setBubbleRefreshCallback();
            return;
        }
        setDialogAlreadyShown(true);

        int type = 0;
        String deviceId = DeviceUtil.getDeviceForEvents(dialogParams).getDeviceId();
        if (showData.getItemType() == 2 || showData.getItemType() == 12) {
            type = VALUE_2;
            deviceId = DeviceUtil.getDeviceForActions(dialogParams).getDeviceId();
        }
        if (showData.getItemType() == 3 || showData.getItemType() == 16
                || dialogParams.getBubbleBean().isConditionFlag() || showData.getItemType() == 17) {
            type = VALUE_1;
            deviceId = DeviceUtil.getDeviceForConditions(dialogParams).getDeviceId();
        }
        DeviceInfo deviceInfo = SceneFragmentHelper.getMultipleDeviceInfoInSmartHome(deviceId);

        // device not found in smart home: show a toast and stop
        if (deviceInfo == null) {
            FastLogger.error("deviceInfo is null");
            // Undoes the flag raised above so the bubble can be tapped again.
            setDialogAlreadyShown(false);
            setBubbleRefreshCallback();
            ToastHelper.showToast(fragment.getString(R.string.hiscenario_device_to_add));
            setProgressBarVisible(View.INVISIBLE);
            BubbleTextView.setClickFlag(false);
            dialogFragmentStateListener.onDismiss(fragment);
            return;
        }
        String devName = deviceInfo.getDeviceName();
        String devType = deviceInfo.getDeviceType();
        String prodId = deviceInfo.getProdId();
        dialogParams.setDevId(deviceId);
        dialogParams.setDevName(devName);
        dialogParams.setDevType(devType);
        dialogParams.setProdId(prodId);

        if (deviceId.length() == 0) {
            ToastHelper.showToast(fragment.getString(R.string.hiscenario_select_device_message));
            setBubbleRefreshCallback();
            return;
        }
        String extParams = DeviceInqueryHelper.getPreInstallerCapabilityInfo(DeviceInqueryHelper
                .getFilterConditions(type, showData, dialogParams.getBubbleBean()));
        // Copy for the anonymous callback, also sent as arg1.
        int finalType = type;
        CatalogInfo catalogInfo = CatalogInfo.builder()
                .id(deviceId)
                .devType(devType)
                .prodId(prodId)
                .subType(0)
                .extParams(extParams)
                .type(type)
                .build();
        setProgressBarVisible(View.VISIBLE);

        FastLogger.debug("bubble click|handleCreateSceneFromZeroBubble|start to query: {}", System.currentTimeMillis());
        // Queries every ability of this device; the response becomes the create dialog's params.
        FgcModel.instance().queryAbilities(catalogInfo).enqueue(new NetResultCallback<String>() {
            @Override
            public void onNetResponse(Response<String> response) {
                if (response.isOK()) {
                    FastLogger.info("query response succeed!");
                    FastLogger.debug("bubble click|handleCreateSceneFromZeroBubble|start to query completed: {}",
                            System.currentTimeMillis());
                    String body = response.getBody();
                    List<ScenarioAction> actionList = dialogParams.getActions();
                    // A body that is not a JSON object makes getAsJsonObject throw
                    // IllegalStateException.
                    JsonObject jsonObject = JsonParser.parseString(body).getAsJsonObject();
                    // The merges rewrite members of the "instance" object in place before the
                    // whole object becomes the params.
                    mergeActions(actionList, jsonObject);
                    mergeEvent(jsonObject, prodId, dialogParams);
                    mergeEffectiveCondition(jsonObject, dialogParams);
                    dialogParams.setParams(jsonObject);
                    Message message = new Message();
                    message.what = CREATE_DIALOG;
                    message.obj = dialogParams;
                    message.arg1 = finalType;
                    mUIHandler.sendMessage(message);
                } else {
                    FastLogger.error("queryBubbleAbility response faield!");
                    setDialogAlreadyShown(false);
                    BubbleTextView.setClickFlag(false);
                    int errTip = getErrToastTxt(response);
                    // The toast text is chosen on the callback thread; only the toast and cleanup
                    // are posted.
                    runOnUiThread(() -> {
                        setBubbleRefreshCallback();
                        ToastHelper.showToast(fragment.getString(errTip));
                        setProgressBarVisible(View.INVISIBLE);
                        dialogFragmentStateListener.onDismiss(fragment);
                    });
                }
            }

            @Override
            public void onFailure(Throwable t) {
                FastLogger.info("the query error, and please try it again!");
                // This path resets the flag and refreshes the list but does not call onDismiss.
                setDialogAlreadyShown(false);
                BubbleTextView.setClickFlag(false);
                runOnUiThread(() -> {
                    setBubbleRefreshCallback();
                    setProgressBarVisible(View.INVISIBLE);
                });
            }

            // Defaults to the network-not-ready text; errcode 2004 in the body selects the
            // not-supported text, and unreadable or unparsable bodies keep the default.
            private int getErrToastTxt(Response<String> response) {
                int txtId = R.string.hiscenario_network_not_ready;
                String errBody;
                try {
                    errBody = new String(response.getErrorBody().bytes(), StandardCharsets.UTF_8);
                } catch (IOException exception) {
                    FastLogger.error("parse body error");
                    return txtId;
                }
                if (TextUtils.isEmpty(errBody)) {
                    FastLogger.info("error body is null");
                } else {
                    try {
                        ErrorBody errorBody = GsonUtils.fromJson(errBody, ErrorBody.class);
                        FastLogger.info("error code in body is {}", errorBody.getErrcode());
                        if (errorBody.getErrcode() == 2004) {
                            txtId = R.string.hiscenario_soft_ware_not_support;
                        }
                    } catch (GsonUtilException e) {
                        FastLogger.error("error body json parsed failed");
                    }

                }
                return txtId;
            }
        });
    }

    /**
     * Replaces each returned action with the caller's existing action of the same capability id,
     * first match wins, then writes the list back into instance.actions. Example: returned [onOff,
     * level] and existing [level'] give [onOff, level']. Unparsable actions throw
     * IllegalStateException.
     */
    private void mergeActions(List<ScenarioAction> actionList, JsonObject jsonObject) {
        if (jsonObject.has(STR_INSTANCE)) {
            JsonObject object = jsonObject.getAsJsonObject(STR_INSTANCE);
            if (object.has(STR_ACTIONS)) {
                JsonArray array = object.getAsJsonArray(STR_ACTIONS);
                List<ScenarioAction> resultList = null;
                try {
                    Type type = new TypeToken<List<ScenarioAction>>() {
                    }.getType();
                    resultList = GsonUtils.fromJson(array, type);
                } catch (GsonUtilException e) {
                    throw new IllegalStateException();
                }
                if (CollectionUtils.isEmpty(resultList)) {
                    return;
                }
                List<ScenarioAction> finalResultList = resultList;
                IterableX.forEachIndexed(resultList, (index, action) -> {
                    for (ScenarioAction actionItem : actionList) {
                        if (action.getCapabilityId().equals(actionItem.getCapabilityId())) {
                            finalResultList.set(index, actionItem);
                            break;
                        }
                    }
                });
                enableCutOverSceneOnOffAction(actionList, resultList);
                object.add(STR_ACTIONS, GsonUtils.toJsonTree(resultList, new TypeToken<List<ScenarioAction>>() {}.getType()).getAsJsonArray());
            }
        }
    }

    /**
     * Applies only when the scene already has actions and none is onOff: the first returned onOff
     * action is enabled, and the loop stops at its first input for which setting commandParams.on
     * to "1" succeeds.
     */
    private void enableCutOverSceneOnOffAction(List<ScenarioAction> actionList, List<ScenarioAction> newActionList) {
        if (!actionList.isEmpty()
                && !StreamX.stream(actionList).map(ScenarioAction::getCapabilityId).anyMatch("onOff"::equals)) {
            StreamX.stream(newActionList)
                    .filter(action -> "onOff".equals(action.getCapabilityId()))
                    .peek(action -> action.setEnabled(true))
                    .findFirst()
                    .map(ScenarioAction::getInput)
                    .ifPresent(inputs -> {
                        JsonPath statusValue = JsonPath.from("commandParams.on");
                        for (JsonObject input : inputs) {
                            if (statusValue.setValue(input, "1", "1")) {
                                break;
                            }
                        }
                    });
        }
    }

    /**
     * Every returned event takes the current event's filter; the one with the current capability
     * id also takes its title and params, is enabled and is recorded as checked.
     * DeviceUtil.checkSelect then runs before the list is written back, and unparsable events
     * leave the JSON untouched.
     */
    private void mergeEvent(JsonObject jsonObject, String prodId, DialogParams dialogParams) {
        ScenarioTriggerEvent event = showData.getEvent();
        if (jsonObject.has(STR_INSTANCE)) {
            JsonObject object = jsonObject.getAsJsonObject(STR_INSTANCE);
            if (object.has(STR_EVENTS)) {
                JsonArray array = object.getAsJsonArray(STR_EVENTS);
                List<ScenarioTriggerEvent> eventList = null;
                try {
                    Type type = new TypeToken<List<ScenarioTriggerEvent>>() {
                    }.getType();
                    eventList = GsonUtils.fromJson(array, type);
                } catch (GsonUtilException e) {
                    return;
                }
                for (int i = 0; i < eventList.size(); i++) {
                    ScenarioTriggerEvent e = eventList.get(i);
                    e.setFilter(event.getFilter());
                    if (e.getCapabilityId().equals(event.getCapabilityId())) {
                        e.setTitle(event.getTitle());
                        e.setParams(event.getParams());
                        e.setEnabled(true);
                        dialogParams.setCheckedCapabilityId(event.getCapabilityId());
                    }
                }
                DeviceUtil.checkSelect(prodId, eventList, event, dialogParams);
                object.add(STR_EVENTS, GsonUtils.toJsonTree(eventList, new TypeToken<List<ScenarioTriggerEvent>>() {}.getType()).getAsJsonArray());
            }
        }
    }

    /**
     * Picks the condition being edited: item type 17 uses effective conditions at the bubble's
     * index, 16 the single effective condition, others the action's or event's conditions at that
     * index, with event conditions marked. The index must be in range. Returned conditions take
     * its filter, and the one with the same capability id is replaced by it and marked checked.
     */
    private void mergeEffectiveCondition(JsonObject jsonObject, DialogParams dialogParams) {
        BubbleBean bubbleBean = dialogParams.getBubbleBean();
        if (bubbleBean == null) {
            return;
        }
        ScenarioTriggerCondition condition = null;
        boolean conditionFlag = bubbleBean.isConditionFlag();
        int index = bubbleBean.getConditionIndex();
        if (conditionFlag) {
            List<ScenarioTriggerCondition> conditions = null;
            if (showData.getItemType() == 17) {
                dialogParams.getBubbleBean().setEventCondition(false);
                conditions = showData.getEffectiveConditions();
                condition = conditions.get(index);
            } else if (showData.getItemType() == 16) {
                dialogParams.getBubbleBean().setEventCondition(false);
                condition = showData.getEffectiveCondition();
            } else {
                if (dialogParams.getBubbleBean().isActionCondition()) {
                    conditions = showData.getAction().getConditions();
                } else {
                    dialogParams.getBubbleBean().setEventCondition(true);
                    conditions = showData.getEvent().getConditions();
                }
                condition = conditions.get(index);
            }
        }
        if (condition == null) {
            return;
        }
        if (jsonObject.has(STR_INSTANCE)) {
            JsonObject object = jsonObject.getAsJsonObject(STR_INSTANCE);
            if (object.has(STR_CONDITIONS)) {
                JsonArray array = object.getAsJsonArray(STR_CONDITIONS);
                if (array == null) {
                    return;
                }
                List<ScenarioTriggerCondition> newConditions = null;
                try {
                    Type type = new TypeToken<List<ScenarioTriggerCondition>>() {
                    }.getType();
                    newConditions = GsonUtils.fromJson(array, type);
                } catch (GsonUtilException e) {
                    return;
                }
                for (int i = 0; i < newConditions.size(); i++) {
                    ScenarioTriggerCondition e = newConditions.get(i);
                    e.setFilter(condition.getFilter());
                    if (e.getCapabilityId().equals(condition.getCapabilityId())) {
                        dialogParams.setCheckedCapabilityId(e.getCapabilityId());
                        newConditions.set(i, condition);
                    }
                }
                object.add(STR_CONDITIONS, GsonUtils.toJsonTree(newConditions, new TypeToken<List<ScenarioTriggerCondition>>() {}.getType()).getAsJsonArray());
            }
        }
    }

    /**
     * Runs ReflectionUtils.replaceWeekStr over the JSON text and parses the result; a parse
     * failure gives an empty object.
     */
    private JsonObject parsesWeekdays(JsonObject jsonObject) {
        return SafeGson.fromJson(ReflectionUtils.replaceWeekStr(jsonObject.toString(), context),
                JsonObject.class).orElseGet(() -> {
            FastLogger.error("Parse Json failed");
            return new JsonObject();
        });
    }

    /**
     * Picks the dialog by intent or bubble name (door lock, light strip, channel, sort, else
     * SmartHomeDialog) and posts it as GENERAL_DIALOG; a null dialog posts nothing.
     */
    private void setGenericDialog(JsonObject data, InquiryReq inquiryReq, DialogParams params,
            boolean needPackageFilter) {
        JsonObject uiJson = parsesWeekdays(data);
        BaseBottomSheetDialogFragment dialog;
        if (Objects.equals(inquiryReq.getIntent(), "ui.huawei.selectSpecialEventAbilities")) {
            dialog = new DoorLockCustomDialog(uiJson, params);
        } else if (Objects.equals(params.getBubbleBean().getBubbleName(),
                "ui.onelevel.multipleChoice.lightstrip")) {
            dialog = new LightStripDialog(uiJson, params);
        } else if (Objects.equals(params.getBubbleBean().getBubbleName(), "ui.huawei.select.app.music.categoryChannel")) {
            dialog = new ScenarioChannelDialog(uiJson, params);
        } else {
            String bubbleName = params.getBubbleBean() == null ? "" : params.getBubbleBean().getBubbleName();
            if ("ui.huawei.input.order".equals(bubbleName)) {
                // The sort dialog gets the UI JSON and the params as argument strings and takes
                // the listener directly.
                Bundle bundle = new Bundle();
                bundle.putString("arg_dialog_ui_data", uiJson.toString());
                bundle.putString("arg_dialog_params", GsonUtils.toJson(params));
                SortBottomSheetDialogFragment sortDialog = new SortBottomSheetDialogFragment();
                sortDialog.setArguments(bundle);
                sortDialog.setDialogFragmentStateListener(dialogFragmentStateListener);
                dialog = sortDialog;
            } else {
                dialog = SmartHomeDialog.create(uiJson, params, params.getBubbleBean().getParamsKey(), needPackageFilter);
            }
        }
        if (dialog != null) {
            Message msg = new Message();
            msg.what = GENERAL_DIALOG;
            msg.obj = dialog;
            mUIHandler.sendMessage(msg);
        }
    }

    /**
     * On success the bar stays visible until UIHandler hides it, and the body is stored in the
     * params before the dialog is built; on error the toast and cleanup run on the UI thread.
     */
    private void doDialogFromHiScenarioCloudSuccess(Response<JsonObject> response, InquiryReq inquiryReq,
            DialogParams params, boolean needPackageFilter) {
        if (response.isOK()) {
            FastLogger.info("inquiry UI Store success.");
            FastLogger.debug("bubble click|getDialogFromHiScenarioCloud|start to inquiry completed: {}",
                    System.currentTimeMillis());
            runOnUiThread(() -> setProgressBarVisible(View.VISIBLE));
            JsonObject data = response.getBody();
            params.setInQueryResponseBody(data);
            setGenericDialog(data, inquiryReq, params, needPackageFilter);
        } else {
            FastLogger.error("Inquiry UI store is not OK, responseCode={}", response.getCode());
            runOnUiThread(() -> {
                setBubbleRefreshCallback();
                showSpecificErrorToast(response, params);
                setProgressBarVisible(View.INVISIBLE);
                dialogFragmentStateListener.onDismiss(fragment);
            });
        }
    }

    /**
     * Only these two intents ask SmartHomeDialog to filter by package.
     */
    private boolean needPackageFilter(String intent) {
        return TextUtils.equals(intent, "ui.huawei.selectMusicInfo")
                || TextUtils.equals(intent, "ui.huawei.selectMap");
    }

    /**
     * Cuts the suffix unless getConditionForTemplateFromCloud keeps it, stops for edit-set intents
     * and slot failures, sends device bubbles to handleDeviceQueryBubble, adds subsystem scenario
     * ids, then sends the inquiry. Returns null except for the device route's local dialog.
     * Example: a selectMusicInfo intent with ":type(x)" is sent without the suffix and with
     * package filtering on.
     */
    private BaseBottomSheetDialogFragment getDialogFromHiScenarioCloud(String intent, DialogParams dialogParams) {
        List<InquirySlot> slotsByBubble = new ArrayList<>();
        if (intent.contains(COLON) && getConditionForTemplateFromCloud(intent)) {
            intent = SafeString.substring(intent, 0, intent.indexOf(COLON));
        }
        if (ScenarioMappingUtils.getInstance().getEditDialogSet().contains(intent)) {
            dialogFragmentStateListener.onDismiss(fragment);
            return null;
        }
        if (buildInquirySlots(intent, dialogParams, slotsByBubble)) {
            dialogFragmentStateListener.onDismiss(fragment);
            return null;
        }
        if (isDeviceBubble(dialogParams.getBubbleBean())) {
            return handleDeviceQueryBubble(dialogParams);
        }

        // For the single subsystem intent, the first slot's value gets "&scenarioId(id)" appended,
        // so "type(a)" becomes "type(a)&scenarioId(s1)"; with no slot, SubSystemUtil fills the
        // list. The multi variant always uses SubSystemUtil, and the id is "" without a bundle.
        if ("ui.huawei.selectSubsystemAbility".equals(intent)) {
            String scenarioId = OptionalX.ofNullable(upLoadBundle)
                    .map(UpLoadBundle::getScenarioId)
                    .orElse("");
            if (CollectionUtils.isNotEmpty(slotsByBubble)) {
                InquirySlot slotByBubble = slotsByBubble.get(0);
                String value = slotByBubble.getValue();
                String appendValue = String.format("%s&scenarioId(%s)", value, scenarioId);
                slotByBubble.setValue(appendValue);
            } else {
                SubSystemUtil.fillInquirySlot(scenarioId, dialogParams, showData, slotsByBubble);
            }
        } else if ("ui.huawei.selectSubsystemAbilityMulti".equals(intent)) {
            String scenarioId = OptionalX.ofNullable(upLoadBundle)
                    .map(UpLoadBundle::getScenarioId)
                    .orElse("");
            SubSystemUtil.fillInquirySlot(scenarioId, dialogParams, showData, slotsByBubble);
        }
        // intent 是否做包名过滤
        boolean needPackageFilter = needPackageFilter(intent);

        InquiryReq inquiryReq = InquiryReq.builder().intent(intent).slots(slotsByBubble).build();
        // Hidden by UIHandler after a successful show, or by the callbacks on failure.
        setProgressBarVisible(View.VISIBLE);
        FastLogger.debug("Inquiry UI Store inquiryReq.");
        FastLogger.debug("bubble click|getDialogFromHiScenarioCloud|start to inquiry: {}", System.currentTimeMillis());
        NetworkService.proxy().inquiryJsonObject(inquiryReq).enqueue(new NetResultCallback<JsonObject>() {
            @Override
            public void onFailure(Throwable t) {
                FastLogger.error("Inquiry UI store failed.");
                runOnUiThread(() -> {
                    setProgressBarVisible(View.INVISIBLE);
                    dialogFragmentStateListener.onDismiss(fragment);
                });
            }

            @Override
            public void onNetResponse(Response<JsonObject> response) {
                doDialogFromHiScenarioCloudSuccess(response, inquiryReq, dialogParams, needPackageFilter);
            }
        });

        return null;
    }

    /**
     * A detail host counts as opened from discovery when its local file path is set; any other
     * host does not.
     */
    private boolean isFromDiscoverPage() {
        if (fragment instanceof DetailShowFragment) {
            return !TextUtils.isEmpty(((DetailShowFragment) fragment).detailLogic.localFilePath);
        }
        return false;
    }

    /**
     * Looks for an "actionVideoEntertainment" entry with children and, in it, the play-local-music
     * child; only the first such child is handled, on the UI thread. Unsupported music shows the
     * child's disable text if any; otherwise the first input with an "id" jumps to music with that
     * id. Nothing happens when no child matches.
     */
    private void doHwLocalMusicClick(List<SystemCapabilityInfo> infos, DialogParams dialogParams, BubbleBean bubbleBean) {
        if (CollectionUtils.isEmpty(infos)) {
            FastLogger.info("doHwLocalMusicClick infos is empty");
            return;
        }
        for (SystemCapabilityInfo info : infos) {
            if (!"actionVideoEntertainment".equals(info.getUiType())) {
                continue;
            }
            if (CollectionUtils.isEmpty(info.getBean())) {
                continue;
            }
            for (SystemCapabilityInfo child : info.getBean()) {
                if ("actionPlayLocalHwMusic".equals(child.getUiType())) {
                    runOnUiThread(() -> {
                        if (!HWMusicUtil.isSupportHwLocalMusic(child, context)) {
                            BubbleTextView.setClickFlag(false);
                            handleRefreshBubble(bubbleBean, dialogParams);
                            if (!TextUtils.isEmpty(child.getDisableDesc())) {
                                ToastHelper.showToast(child.getDisableDesc());
                            }
                            return;
                        }
                        StreamX.stream(dialogParams.getInput())
                                .filter(param -> param.has("id"))
                                .map(param -> param.get("id").getAsString())
                                .findFirst()
                                .ifPresent(musicId -> {
                                    BubbleTextView.setClickFlag(false);
                                    handleRefreshBubble(bubbleBean, dialogParams);
                                    HWMusicUtil.jump2HWMusic(musicId, fragment, null);
                                });
                    });
                    // Stops after scheduling the first match, although the support check itself
                    // runs later on the UI thread.
                    return;
                }
            }
        }
    }
}
