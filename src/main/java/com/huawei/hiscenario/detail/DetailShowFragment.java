/*
 * Shows the actions of one scene in a list and lets the user edit, save or add that scene.
 * onCreateViewImpl builds a SceneDetailLogic, which holds the scenario detail, showDataList,
 * actionPositions and the adapter. Dialog, bubble, permission and activity-result callbacks change
 * the scenario through the helper classes, rebuild the list and post a message to DetailHandler.
 * handleMessageCore dispatches on msg.what to redraw rows, handle save and add responses and error
 * codes, and drive the processing dialogs. onCreateViewImpl must run before the other callbacks
 * because it creates detailLogic and safeHandler, and onDestroy clears the references that
 * detailLogic holds.
 */
package com.huawei.hiscenario.detail;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.ActionDragCallback;
import com.huawei.hiscenario.DelayTimeResultListener;
import com.huawei.hiscenario.DetailChangeCallback;
import com.huawei.hiscenario.DialogResultListener;
import com.huawei.hiscenario.ErrorToastHelper;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.InvalidDetectionView;
import com.huawei.hiscenario.PermissionHelper;
import com.huawei.hiscenario.ScenarioSelectListener;
import com.huawei.hiscenario.SceneDetailLogic;
import com.huawei.hiscenario.ShowDataCallback;
import com.huawei.hiscenario.TaskCallback;
import com.huawei.hiscenario.base.fragment.BaseFragment;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.dialog.AddSceneSuccessDialog;
import com.huawei.hiscenario.common.dialog.CommonProcessingDialog;
import com.huawei.hiscenario.common.dialog.CommonTitleDialog;
import com.huawei.hiscenario.common.dialog.CustomTextBottomSheetDialogFragment;
import com.huawei.hiscenario.common.dialog.DialogFragmentStateListener;
import com.huawei.hiscenario.common.dialog.SortBottomSheetDialogFragment;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.gson.SafeGson;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.safehandler.SafeHandlerEx;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.SafeList;
import com.huawei.hiscenario.common.util.SpUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.basecapability.selectapp.AppDialog;
import com.huawei.hiscenario.create.bean.BubbleBean;
import com.huawei.hiscenario.create.bean.DelayTimeResultParams;
import com.huawei.hiscenario.create.bean.HwLocalMusicBean;
import com.huawei.hiscenario.create.bean.SceneCreateInfo;
import com.huawei.hiscenario.create.bean.ShowData;
import com.huawei.hiscenario.create.helper.ContactHelper;
import com.huawei.hiscenario.create.helper.DeviceBackfillHelper;
import com.huawei.hiscenario.create.helper.EcaSupportHelper;
import com.huawei.hiscenario.create.helper.SceneDataBackfillHelper;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;
import com.huawei.hiscenario.create.helper.VoiceSceneHelper;
import com.huawei.hiscenario.create.view.BubbleTextView;
import com.huawei.hiscenario.detail.adapter.ActionAdapter;
import com.huawei.hiscenario.detail.events.EventDetailActivity;
import com.huawei.hiscenario.mine.utils.CardNewTipUtil;
import com.huawei.hiscenario.service.bean.params.BackfillParams;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.ErrorBody;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.bean.scene.ScenarioCard;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;
import com.huawei.hiscenario.service.bean.scene.ScenarioUpdateResp;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.fgc.ExecType;
import com.huawei.hiscenario.service.fgc.FgcModel;
import com.huawei.hiscenario.util.DialogUtils;
import com.huawei.hiscenario.util.FGCUtils;
import com.huawei.hiscenario.util.PermissionDenyDialogUtils;
import com.huawei.hiscenario.util.ReliabilityEnhanceHelper;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hiscenario.util.bubble.BubbleUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the listener for bubble dialogs, delay pickers, custom-text sheets and sort sheets, so
 * each dialog's result comes back here as a call that edits the scenario.
 */
public class DetailShowFragment extends BaseFragment
        implements DialogResultListener, BubbleUtil.BubbleRefreshCallback, DelayTimeResultListener,
        CustomTextBottomSheetDialogFragment.OnConfirmListener,
        SortBottomSheetDialogFragment.OnSortSelectedListener {
    /**
     * Holds the last bubble state passed to refreshBubbleView. The permission result reopens the
     * bubble dialog from these three fields, and the content-report and local-music results read
     * bubbleBean and dialogParams. All three stay null until refreshBubbleView has run.
     */
    public BubbleUtil bubbleUtil;
    public BubbleBean bubbleBean;
    public DialogParams dialogParams;

    /**
     * Set by showBackDialog. The discard button calls its onFinish, and so does the save-success
     * message (what 203). onDestroy clears it.
     */
    public TaskCallback finishCallback;

    /**
     * Created in onCreateViewImpl. Most methods use it without a null check, so they need the view
     * to have been created first. getScenarioDetail, clickNotify and setContentInteract are the
     * guarded exceptions.
     */
    public SceneDetailLogic detailLogic;

    /**
     * Its clickable flag is set to the opposite of the enable argument in setContentInteract.
     */
    public View actionView;

    /**
     * A DetailHandler. It is handed to SceneDetailLogic, DeviceBackfillHelper and
     * ReliabilityEnhanceHelper so that they can post messages back to handleMessageCore.
     */
    public SafeHandlerEx safeHandler;

    public AutoScreenColumn screenColumn;

    /**
     * Set in onCreate. onResumeImpl reports the time from here to the first resume, and
     * openDelayReported keeps that report to once per instance.
     */
    public long createTime;

    public boolean openDelayReported;

    /**
     * The modify-flow messages (what 101 to 103) drive modifyingDialog, and the add-flow messages
     * (104 to 106) drive addingDialog.
     */
    public CommonProcessingDialog modifyingDialog;

    public CommonProcessingDialog addingDialog;

    /**
     * Becomes true once a bubble result carries an upload file with a non-empty resource id. While
     * true it suppresses the save-success toast and the add-success dialog. Upload statuses 10 and
     * 12 clear it.
     */
    public boolean hasUploadFile;

    /**
     * Set by handleScenarioBrief after an add succeeds. showAddSceneDialog does nothing while it
     * is null.
     */
    public ScenarioBrief scenarioBrief;

    public AddSceneSuccessDialog addSuccessDialog = null;

    /**
     * Set only when the host activity implements DetailCallback, and null otherwise. It is
     * forwarded to detailLogic as the listener for author selection.
     */
    public DetailCallback activityCallback;

    /**
     * Forwarded to detailLogic only inside onCreateViewImpl, so it must be assigned before the
     * view is created to have any effect.
     */
    public DialogFragmentStateListener dialogStateListener;

    public interface DetailCallback {
        void onAuthorSelected();
    }

    /**
     * Casts the host activity once here so onCreateViewImpl can hand it to detailLogic. A host
     * that does not implement DetailCallback leaves the field null.
     */
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        FragmentActivity activity = requireActivity();
        if (activity instanceof DetailCallback) {
            activityCallback = (DetailCallback) FindBugs.nonNullCast(activity);
        }
    }

    /**
     * The handler is created before SceneDetailLogic because the logic's constructor takes it. The
     * listeners are set before initFromArguments is called. The two static bubble flags live
     * across instances, so they are reset here for each new screen. The permission handler resets
     * the same two flags when contacts access is denied.
     */
    @Override // com.huawei.hiscenario.base.fragment.BaseFragment
    public final View onCreateViewImpl(
            LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            Bundle bundle) {
        super.onCreateViewImpl(layoutInflater, viewGroup, bundle);
        screenColumn = new AutoScreenColumn(getContext());
        BubbleUtil.setDialogAlreadyShown(false);
        BubbleTextView.setClickFlag(false);
        safeHandler = new DetailHandler(this);

        // Inflating with a null root means the layout_* attributes of the XML root are not
        // resolved against any parent.
        View inflateView = layoutInflater.inflate(R.layout.hiscenario_fragment_action, null);

        actionView = inflateView.findViewById(R.id.hiscenario_fragment_action_view);

        HwRecyclerView recyclerView = inflateView.findViewById(R.id.rcv_action);

        // When the host is not a ScenarioSelectListener, the list height becomes the screen height
        // minus the title bar height. For example, a 2340 px screen with a 168 px title gives a
        // 2172 px list. A selecting host keeps the height set in the layout.
        int screenHeight = ScreenUtils.getScreenHeight(getContext());
        final ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();

        if (getActivity() != null && !(getActivity() instanceof ScenarioSelectListener)) {
            layoutParams.height = screenHeight - getResources().getDimensionPixelSize(
                    R.dimen.hiscenario_general_title_view_height);
        }

        // Side padding equal to the card margin is applied only on normal-width screens. Other
        // screen types keep the layout's padding.
        if (screenColumn.isScreenNormal()) {
            recyclerView.setPadding(
                    screenColumn.getCardLRMargin(), 0, screenColumn.getCardLRMargin(), 0);
        }

        modifyingDialog = new CommonProcessingDialog(getResources().getString(R.string.hiscenario_modifying));
        addingDialog = new CommonProcessingDialog(getResources().getString(R.string.hiscenario_adding));

        recyclerView.setLayoutManager(new LinearLayoutManager(inflateView.getContext()));
        detailLogic = new SceneDetailLogic(this, recyclerView, safeHandler);
        detailLogic.setDialogFragmentStateListener(dialogStateListener);
        detailLogic.setOnAuthorSelectedListener(activityCallback);
        detailLogic.initFromArguments();
        registerLifeCycleEvents();
        return inflateView;
    }

    /**
     * Each subscription names this fragment as its owner. SCENE_CHANGED rebuilds and redraws the
     * list, the upload-result event shows a delayed status toast, and bubble_color_change only
     * redraws.
     */
    public final void registerLifeCycleEvents() {
        // 注册事件
        LifeCycleBus.getInstance()
                .subscribe(this, "SCENE_CHANGED",
                        obj -> onSceneChanged(obj));
        LifeCycleBus.getInstance()
                .subscribe(this, "scenario_detail_up_record_result",
                        obj -> onUploadRecordResult(obj));
        LifeCycleBus.getInstance()
                .subscribe(this, "bubble_color_change",
                        obj -> onBubbleColorChanged(obj));
    }

    /**
     * The event payload is ignored. The list is rebuilt from the scenario detail before the
     * adapter is told to redraw.
     */
    private void onSceneChanged(Object obj) {
        detailLogic.refreshDataList();
        notifyDataSetChanged();
    }

    /**
     * 气泡颜色变化的回调
     */
    private void onBubbleColorChanged(Object obj) {
        this.notifyDataSetChanged();
    }

    /**
     * The add button is visible only when detailLogic.fromTheme() is true. Its width is half of
     * the usable modal width, so 1200 px gives a 600 px button.
     */
    @Override // com.huawei.hiscenario.base.fragment.BaseFragment
    public final void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);

        HwButton addSceneBtn = view.findViewById(R.id.add_scene_theme);
        addSceneBtn.setOnClickListener(this::onAddSceneClicked);
        addSceneBtn.setVisibility(detailLogic.fromTheme() ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams layoutParams = addSceneBtn.getLayoutParams();
        layoutParams.width = screenColumn.getUsableWidthForModal() / 2;
    }

    /**
     * This callback follows the same pattern as the other parameter callbacks. It writes the
     * result into the scenario detail at actionPositions, rebuilds showDataList, and then queues
     * what 1, which recomputes the mock-click flag and redraws every row.
     */
    @Override
    public final void onDelayTimeResult(DelayTimeResultParams params) {
        SceneFragmentHelper.setActionVibrateTime(getScenarioDetail(), detailLogic.actionPositions, params,
                getContext());
        detailLogic.refreshDataList();
        safeHandler.sendEmptyMessage(1);
    }

    /**
     * 兼容多选场景 选择选项回调
     */
    @Override
    public final void onConfirm(GenericParams params) {
        SceneFragmentHelper.setActionCustomText(getScenarioDetail(), detailLogic.actionPositions, params);
        detailLogic.refreshDataList();
        safeHandler.sendEmptyMessage(1);
    }

    /**
     * A zero duration (0 min 0 s) on a scenario whose repeat already has a value asks the user
     * first, and the delay is applied from the dialog's callback. Any other duration, such as 0
     * min 30 s, or a scenario without a repeat value, applies the delay at once.
     */
    @Override
    public final void onDelayTimeResult2(DelayTimeResultParams delayTimeResultParams) {
        boolean result = delayTimeResultParams.getMinute() == 0 && delayTimeResultParams.getSec() == 0;
        boolean repeatHasVal = EcaSupportHelper.isRepeatHasVal(getScenarioDetail());

        if (result && repeatHasVal) {
            EcaSupportHelper.showRepeatParamsChangeDialog(getContext(),
                    u -> applyDelayTime(delayTimeResultParams, u));
        } else {
            applyDelayTime(delayTimeResultParams, null);
        }
    }

    /**
     * Unlike the other setters, sorting also receives showDataList, because it reorders the
     * entries it reads from that list.
     */
    @Override
    public final void onSortSelected(GenericParams params) {
        SceneFragmentHelper.setActionSort(getScenarioDetail(), detailLogic.actionPositions, params,
                detailLogic.showDataList);
        detailLogic.refreshDataList();
        safeHandler.sendEmptyMessage(1);
    }

    /**
     * Branches on the request code first and then on the result code alone. A result code of -1 is
     * Activity.RESULT_OK and 0 is RESULT_CANCELED. The local-music block at the end is a separate
     * if statement, so it is checked after whichever branch of the chain ran.
     */
    @Override // com.huawei.hiscenario.base.fragment.BaseFragment
    public final void onActivityResultImpl(int requestCode, int resultCode, SafeIntent intent) {
        super.onActivityResultImpl(requestCode, resultCode, intent);
        SafeIntent safeIntent = new SafeIntent(intent);
        if (requestCode == 1011) {
            if (resultCode == -1) {
                // Writes the returned report text into the first input JSON object that has a
                // "content" key. addContentAndUpdate then applies it as a bubble update.
                // dialogParams must already be set by refreshBubbleView.
                String content = safeIntent.getStringExtra("briefreport_result");
                StreamX.stream(dialogParams.getInput()).filter(jsonObject -> jsonObject.has("content")).findFirst()
                        .ifPresent(jsonObject -> addContentAndUpdate(content, jsonObject));
            } else {
                notifyDataSetChanged();
            }
        } else if (requestCode == 6
                && resultCode == -1) {
            // The fragment receives the result, not the dialog, so the result is forwarded to
            // every AppDialog child that is showing.
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                if (fragment instanceof AppDialog) {
                    ((AppDialog) fragment).onActivityResult(requestCode, resultCode, safeIntent);
                }
            }
        } else if (requestCode == 1010) {
            // Handled for any result code. A null result from ContactHelper leaves the scenario
            // and the list untouched.
            GenericParams genericParams =
                    ContactHelper.getEventGenericParams(getContext(), safeIntent, getScenarioDetail(), dialogParams,
                            detailLogic.actionPositions);
            if (genericParams != null) {
                SceneFragmentHelper.updateBubbleData(genericParams, getScenarioDetail(),
                        detailLogic.showDataList, detailLogic.actionPositions, getContext());
                this.notifyDataSetChanged();
            }
        } else if (requestCode == 1012
                && resultCode == 3002) {
            // When the extra is not valid GenericParams JSON, the error is logged and nothing is
            // updated.
            String repActions = safeIntent.getStringExtra("GenericParams");
            try {
                GenericParams genericParams = GsonUtils.fromJson(repActions, GenericParams.class);
                SceneFragmentHelper.updateBubbleData(genericParams, getScenarioDetail(),
                        detailLogic.showDataList, detailLogic.actionPositions, getContext());
                this.notifyDataSetChanged();
            } catch (GsonUtilException e) {
                FastLogger.error("gson error");
            }
        } else if (resultCode == 201) {
            detailLogic.actionAdapter.notifyDataSetChanged();
        } else if (resultCode == 200) {
            SceneDataBackfillHelper.updateEventsData(safeIntent, detailLogic.showDataList, getScenarioDetail(),
                    detailLogic.actionPositions);
            detailLogic.actionAdapter.notifyDataSetChanged();
        } else if (resultCode == 205) {
            // An empty extra only redraws the list. JSON that cannot be parsed throws
            // IllegalStateException.
            String params = safeIntent.getStringExtra("genericParams");
            if (TextUtils.isEmpty(params)) {
                detailLogic.actionAdapter.notifyDataSetChanged();
                return;
            }
            GenericParams genericParams;
            try {
                genericParams = GsonUtils.fromJson(params, GenericParams.class);
            } catch (GsonUtilException e) {
                throw new IllegalStateException();
            }

            // Looks in the actions of the first flow entry for the first playMusicAndLight action
            // and copies that action's sub-actions into genericParams. When no such action or flow
            // exists, genericParams keeps the actions it was parsed with.
            OptionalX.ofNullable(getScenarioDetail()).map(ScenarioDetail::getFlow)
                    .map(l -> (ScenarioInfo) SafeList.get(l, 0).orElse(null)).map(ScenarioInfo::getActions)
                    .ifPresent(actions -> {
                        ScenarioAction temp = null;
                        for (ScenarioAction action : actions) {
                            if (action != null && Objects.equals(action.getActionType(),
                                    "actions.huawei.device.playMusicAndLight")) {
                                temp = action;
                                genericParams.setActions(temp.getActions());
                                break;
                            }
                        }
                    });
            onParamsCancelled(genericParams);
            detailLogic.actionAdapter.notifyDataSetChanged();
        }
        // Reads a local-music pick from result_info when request 1001 returns result code 0. The
        // content name, local id and exec URI become a HwLocalMusicBean, which is turned into
        // bubble parameters for the current action.
        if (resultCode == 0 && requestCode == 1001) {
            try {
                String resultInfo = safeIntent.getStringExtra("result_info");
                JsonObject jsonInputData = GsonUtils.fromJson(resultInfo, JsonObject.class);
                String contentName = GsonUtils.getString(jsonInputData, "contentName");
                String contentLocalId = GsonUtils.getString(jsonInputData, "contentLocalId");
                String execUri = GsonUtils.getString(jsonInputData, "execUri");
                GenericParams baseParams =
                        SceneFragmentHelper.getLocalMusicParams(detailLogic.actionPositions, getScenarioDetail(),
                                dialogParams, new HwLocalMusicBean(contentLocalId, contentName, execUri));
                SceneFragmentHelper.updateBubbleData(baseParams, getScenarioDetail(),
                        detailLogic.showDataList, detailLogic.actionPositions, getContext());
                this.notifyDataSetChanged();
            } catch (GsonUtilException e) {
                FastLogger.error("gson parse error");
            }
        }
    }

    /**
     * Writes the selected condition parameters into the scenario at actionPositions, then rebuilds
     * and redraws the whole list.
     */
    @Override
    public final void onParamsSelected(GenericParams params) {
        SceneDataBackfillHelper.updateDetailConditionData(params, getScenarioDetail(), detailLogic.actionPositions);
        detailLogic.refreshDataList();
        safeHandler.sendEmptyMessage(1);
    }

    /**
     * 更新气泡对应的数据
     */
    @Override
    public final void onParamsCancelled(GenericParams params) {
        ArrayList<ShowData> showDataList = detailLogic.showDataList;
        ScenarioDetail scenarioDetail = getScenarioDetail();
        ArrayList actionPositions = detailLogic.actionPositions;
        if (showDataList.get(params.getPosition()).getItemType()
                == 17) {
            SceneFragmentHelper.updateBubbleData(params, scenarioDetail, showDataList, actionPositions,
                    requireContext());
            return;
        }
        SceneDataBackfillHelper.updateDeviceCapability(params, scenarioDetail, showDataList, actionPositions);
        SceneDataBackfillHelper.updateTitleWithSpecialBubbleId(params, scenarioDetail, showDataList, actionPositions);
        SceneFragmentHelper.updateBubbleData(params, scenarioDetail, showDataList, actionPositions, getContext());
        // Any upload file is recorded on detailLogic. Only a non-empty resource id marks an upload
        // as pending.
        if (params.getUploadFile() != null) {
            detailLogic.setUploadFile(params.getUploadFile());
            if (!TextUtils.isEmpty(params.getUploadFile().getResourceId())) {
                hasUploadFile = true;
            }
        }
        // Tells a selecting host whether the scene now differs from its saved state. This happens
        // only when the author type is known.
        if (detailLogic.getSceneAuthorType() != null && getActivity() != null) {
            if (getActivity() instanceof ScenarioSelectListener) {
                ((ScenarioSelectListener) FindBugs.cast(getActivity()))
                        .onStateChanged(detailLogic.hasSceneChanged());
            }
        }
        // The what 7 message is passed straight to safeHandler.handleMessage instead of going
        // through the queue, so the single row is redrawn during this call.
        int position = params.getPosition();
        Message message = new Message();
        message.what = 7;
        message.arg1 = position;
        safeHandler.handleMessage(message);
    }

    /**
     * Writes input text into the scenario and updates any title tied to a special bubble id. It
     * then rebuilds the list and queues the full redraw.
     */
    @Override
    public final void onParamsUpdated(GenericParams params) {
        FastLogger.info("scene create fragment bubble onInputResult");
        SceneFragmentHelper.updateInputData(params, getScenarioDetail(), detailLogic.actionPositions);
        ScenarioDetail scenarioDetail = getScenarioDetail();
        SceneDataBackfillHelper.updateTitleWithSpecialBubbleId(params, scenarioDetail,
                detailLogic.showDataList, detailLogic.actionPositions);
        detailLogic.refreshDataList();
        safeHandler.sendEmptyMessage(1);
    }

    /**
     * Writes new event data into the scenario at actionPositions, then rebuilds and redraws the
     * list.
     */
    @Override
    public final void onParamsCreated(GenericParams params) {
        SceneDataBackfillHelper.updateEventData(params, getScenarioDetail(), detailLogic.actionPositions);
        detailLogic.refreshDataList();
        safeHandler.sendEmptyMessage(1);
    }

    /**
     * Adding needs a signed-in account. Without one, only a toast is shown.
     */
    private void onAddSceneClicked(View view) {
        if (!HiScenario.INSTANCE.isAccountLoggedIn()) {
            ToastHelper.showToast(getString(R.string.hiscenario_not_login_toast));
            return;
        }
        detailLogic.showAddSceneDialog(false);
    }

    /**
     * Removes or updates the device action data that the deleted parameters refer to, then
     * refreshes the list.
     */
    @Override
    public final void onParamsDeleted(GenericParams params) {
        SceneDataBackfillHelper.updateDeviceActionData(params, getScenarioDetail(), detailLogic.actionPositions, getContext());
        detailLogic.refreshDataList();
        safeHandler.sendEmptyMessage(1);
    }

    /**
     * The adapter is null before the logic creates it and after onDestroy, and in those cases this
     * does nothing.
     */
    @Override
    public final void notifyDataSetChanged() {
        if (detailLogic.actionAdapter != null) {
            detailLogic.actionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Turns the host's edit state back on. The ECA edit button and the delayed re-enable after an
     * update error use the same call.
     */
    @Override
    public final void clickNotify() {
        if (detailLogic == null) {
            FastLogger.error("notifySceneDetailSaveEnable exception: detailLogic is null");
            return;
        }
        detailLogic.updateHostEditState(true);
    }

    /**
     * Returns null before the view exists. Callers that pass this value on to helpers forward that
     * null as well.
     */
    public final ScenarioDetail getScenarioDetail() {
        if (detailLogic == null) {
            FastLogger.error("getScenarioDetail exception: detailLogic is null");
            return null;
        }
        return detailLogic.getScenarioDetail();
    }

    /**
     * The five accessors below map to logic members with different names: card id to theme id,
     * scene name to template name, getTemplateId2 to name id, dialog tag to template id, and entry
     * point to author type.
     */
    public final String getCardId() {
        return detailLogic.getThemeId();
    }

    public final String getSceneName() {
        return detailLogic.getTemplateName();
    }

    public final String getTemplateId2() {
        return detailLogic.getNameId();
    }

    public final String getCurrentDialogTag() {
        return detailLogic.getTemplateId();
    }

    public final String getEntryPoint() {
        return detailLogic.getSceneAuthorType();
    }

    /**
     * Chooses the analytics page id. An empty author type gives the mine card detail page, the
     * theme flow gives an empty id, and every other flow gives the discover page.
     */
    @Override
    public final String getPageId() {
        if (TextUtils.isEmpty(detailLogic.getSceneAuthorType())) {
            return "page_mine_carddetail_scenario";
        }
        if (detailLogic.fromTheme()) {
            return "";
        }
        return "page_discover_see_scenario";
    }

    /**
     * Builds the analytics content string. The LPoints source gets an empty string. An empty
     * author type reports the HMAC of the card id, or an empty string when there is no card.
     */
    @Override
    public final String getContent() {
        if (Objects.equals(detailLogic.getFrom(), "SmartHome-LPoints")) {
            return "";
        }
        String entryPoint = detailLogic.getSceneAuthorType();
        if (TextUtils.isEmpty(entryPoint)) {
            ScenarioDetail scenarioDetail = getScenarioDetail();
            if (scenarioDetail == null || scenarioDetail.getScenarioCard() == null) {
                return "";
            }
            return BiUtils.getContentJson(
                    BiUtils.getHmacScenarioId(scenarioDetail.getScenarioCard().getScenarioCardId()));
        } else {
            // Other entries report only the non-empty create-info fields. For example, template id
            // "t1" with an empty tab name and no other values gives {"template_id":"t1"}. A
            // JSONException is logged and returns whatever keys were already added.
            JSONObject jsonObject = new JSONObject();
            try {
                SceneCreateInfo createInfo = detailLogic.buildSceneCreateInfo();
                String tabId = createInfo.getTabId();
                String tabName = createInfo.getTabName();
                String templateId = createInfo.getTemplateId();
                String templateName = createInfo.getTemplateName();
                if (!TextUtils.isEmpty(tabId)) {
                    jsonObject.put("tab_id", tabId);
                }
                if (!TextUtils.isEmpty(tabName)) {
                    jsonObject.put("tab_name", tabName);
                }
                if (!TextUtils.isEmpty(templateId)) {
                    jsonObject.put("template_id", templateId);
                }
                if (!TextUtils.isEmpty(templateName)) {
                    jsonObject.put("template_name", templateName);
                }
            } catch (JSONException e) {
                FastLogger.error("JSONException");
            }
            return jsonObject.toString();
        }
    }

    @Override
    public final String getLastPageId() {
        // Maps the "from" source to the previous page id, with an empty string as the fallback.
        String source = detailLogic.getFrom();
        return BiUtils.getLastPageIdFromMap(source, "");
    }

    public final boolean isFromCard() {
        return detailLogic.fromThemeListCard();
    }

    public final boolean isAddingScene() {
        return detailLogic.fromTheme();
    }

    /**
     * Handles only request codes 2 and 3 here and passes any other code to the superclass. A grant
     * result of -1 is PackageManager.PERMISSION_DENIED. The i < grantResults.length check skips
     * permissions that have no result entry.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull
            int[] grantResults) {
        FastLogger.info("DetailShowFragment handle perm request result");
        PermissionHelper.INSTANCE.dismissDialog();
        if (requestCode == 2
                || requestCode == 3) {
            boolean isReadAppsDenied = false;
            boolean isReadContactsDenied = false;
            boolean isAccessLocationDenied = false;
            boolean isStorageDenied = false;
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                if ("android.permission.READ_CONTACTS".equals(permission) && i < grantResults.length
                        && grantResults[i] == -1) {
                    isReadContactsDenied = true;
                }
                // The location and storage checks use String.contains on a comma-joined pair, so a
                // denial of either permission in the pair sets the flag.
                if ("android.permission.ACCESS_COARSE_LOCATION,android.permission.ACCESS_FINE_LOCATION"
                        .contains(permission) && i < grantResults.length
                        && grantResults[i] == -1) {
                    isAccessLocationDenied = true;
                }
                if (TextUtils.equals(permission,
                        "com.android.permission.GET_INSTALLED_APPS") && i < grantResults.length
                        && grantResults[i] == -1) {
                    isReadAppsDenied = true;
                }
                if ("android.permission.READ_EXTERNAL_STORAGE,android.permission.WRITE_EXTERNAL_STORAGE"
                        .contains(permission) && i < grantResults.length
                        && grantResults[i] == -1) {
                    isStorageDenied = true;
                }
            }
            // When contacts access is denied, the bubble click flags are reset and the list is
            // redrawn instead of reopening the dialog. Any other outcome, including other denials,
            // reopens the bubble dialog from the stored bubble state.
            if (isReadContactsDenied) {
                BubbleTextView.setClickFlag(false);
                BubbleUtil.setDialogAlreadyShown(false);
                safeHandler.post(this::refreshAdapterView);
            } else {
                BubbleUtil bubbleUtil = this.bubbleUtil;
                bubbleUtil.showDialog(bubbleUtil.clickBubbleEvent(bubbleBean, dialogParams));
            }
            // Only request code 3 goes on to explain denials. Each dialog is posted 200 ms later
            // on the UI handler, so several of them can be queued in turn.
            if (requestCode == 3) {
                if (isReadContactsDenied) {
                    HiScenario.INSTANCE.getUIHandler()
                            .postDelayed(this::showContactDeniedDialog, 200);
                }
                if (isAccessLocationDenied) {
                    HiScenario.INSTANCE.getUIHandler()
                            .postDelayed(this::showLocationDeniedDialog, 200);
                }
                if (isReadAppsDenied) {
                    HiScenario.INSTANCE.getUIHandler().postDelayed(this::showAppsDeniedDialog, 200);
                }
                if (isStorageDenied) {
                    HiScenario.INSTANCE.getUIHandler()
                            .postDelayed(this::showStorageDeniedDialog, 200);
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            FastLogger.info("perm request result default");
        }
    }

    /**
     * Exists as a method reference so the redraw can be posted to safeHandler.
     */
    private void refreshAdapterView() {
        notifyDataSetChanged();
    }

    private void showContactDeniedDialog() {
        PermissionDenyDialogUtils.showContactPermissionDeniedDialog(getActivity());
    }

    private void showLocationDeniedDialog() {
        PermissionDenyDialogUtils.showLocationPermissionDeniedDialog(getActivity());
    }

    private void showAppsDeniedDialog() {
        PermissionDenyDialogUtils.showCommonAPPsPermissionDeniedDialog(getActivity());
    }

    private void showStorageDeniedDialog() {
        PermissionDenyDialogUtils.showStoragePermissionDeniedDialog(getActivity());
    }

    /**
     * The second argument receives the repeat-change dialog's value and is not used. The delay is
     * written, the list rebuilt and the full redraw queued.
     */
    private void applyDelayTime(DelayTimeResultParams delayTimeResultParams, Object obj) {
        SceneFragmentHelper.setActionDelayTime(getScenarioDetail(), detailLogic.actionPositions, delayTimeResultParams,
                getContext());
        detailLogic.refreshDataList();
        safeHandler.sendEmptyMessage(1);
    }

    /**
     * Stores the bubble that was tapped last. The permission result, the content-report result and
     * the local-music result rely on these values.
     */
    @Override
    public final void refreshBubbleView(
            BubbleUtil bubbleUtil, BubbleBean bubbleBean, DialogParams dialogParams) {
        this.bubbleUtil = bubbleUtil;
        this.bubbleBean = bubbleBean;
        this.dialogParams = dialogParams;
    }

    /**
     * Does nothing once the fragment is detached. Results returned with code 200 or 201 reach the
     * result-code branches of onActivityResultImpl.
     */
    @Override
    public final void startEventsActivity(String dialogParamsJson, String sceneEventJson) {
        if (!isAdded()) {
            return;
        }
        Intent intent = new Intent(getActivity(), EventDetailActivity.class);
        intent.putExtra("dialogParamsJsonString", dialogParamsJson);
        intent.putExtra("sceneEventJsonString", sceneEventJson);
        SafeIntentUtils.safeStartActivityForResult(this, intent, 100);
    }

    /**
     * Holds the fragment through a WeakReference so that queued messages do not keep it alive.
     * Messages are dropped once the fragment is collected or onDestroy has cleared the adapter.
     */
    public static class DetailHandler extends SafeHandlerEx {
        public final WeakReference<DetailShowFragment> fragmentRef;

        public DetailHandler(DetailShowFragment fragment) {
            super(fragment);
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public final void handleMessageSafely(@NonNull Message msg) {
            DetailShowFragment f = fragmentRef.get();
            if (f == null || f.detailLogic.actionAdapter == null) {
                return;
            }
            handleMessageCore(msg, f);
        }

        /**
         * Dispatches on msg.what. Codes 1, 5 and 7 redraw rows. Codes 2, 3, 202 and 203 handle add
         * and update responses. Code 4 uploads records, 6 backfills devices, and 101 to 106 drive
         * the processing dialogs.
         */
        public final void handleMessageCore(
                @NonNull Message msg, DetailShowFragment f) {
            final SceneDetailLogic logic = f.detailLogic;
            final ActionAdapter actionAdapter = logic.actionAdapter;
            switch (msg.what) {
                // Handles an add-success response whose obj is ScenarioBrief JSON. The add dialog
                // is enabled again first, even when the fragment is detached. A card-share deep
                // link publishes the operate event, tells a selecting host and finishes the
                // activity. Other sources go to handleScenarioBrief.
                case 2:
                    logic.canShowAddDialog = true;
                    if (!f.isAdded()) {
                        break;
                    }
                    String briefReportStr = (String) FindBugs.cast(msg.obj);
                    boolean isFromCardShare = "fromCardShareDeepLink".equals(logic.getFrom());
                    if (isFromCardShare) {
                        LifeCycleBus.getInstance().publish("MINE_OPERATE_SCENE", 1010);
                        if (TextUtils.isEmpty(briefReportStr)) {
                            FastLogger.error("scenarioBriefStr is empty");
                        } else {
                            // SafeGson returns an empty Optional when parsing fails, so bad data
                            // here is logged instead of throwing.
                            ScenarioBrief scenarioBrief =
                                    SafeGson.fromJson(briefReportStr, ScenarioBrief.class).orElse(null);
                            if (scenarioBrief == null) {
                                FastLogger.error("scene data from cloud is error");
                            } else {
                                if (f.requireActivity() instanceof ScenarioSelectListener) {
                                    ((ScenarioSelectListener) FindBugs.cast(f.getActivity()))
                                            .onScenarioEdited(scenarioBrief);
                                }
                                f.requireActivity().finish();
                            }
                        }
                    } else {
                        DetailShowFragment.handleScenarioBrief(f, briefReportStr);
                    }
                    // Runs for both paths. It parses obj again with GsonUtils and throws
                    // IllegalStateException on failure, but only when the host is a
                    // ScenarioSelectListener.
                    handleBriefUpdate(msg, f);
                    break;
                // Handles an update failure. Error 2017 shows the version-not-supported dialog on
                // the UI thread. Error 3008 opens the detection dialog in update mode. Every other
                // code shows the failure toast and turns save back on 5 s later.
                case 202:
                    if (msg.arg1 == 2017) {
                        HiScenario.INSTANCE.runOnUiThread(
                                () -> DialogUtils.showCurrentVersionNotSupportEditDialog(f.getContext()));
                        break;
                    }
                    if (msg.arg1 != 3008) {
                        handleErrorMessage(msg, f);
                        break;
                    }
                    f.checkDetectionDialog(202);
                    break;
                // Handles an add failure. Error 3008 opens the detection dialog in add mode. Any
                // other code shows the add-fail tips while the fragment is attached and then
                // allows the add dialog again.
                case 3:
                    if (msg.arg1 == 3008) {
                        f.checkDetectionDialog(3);
                        break;
                    }
                    if (f.isAdded()) {
                        ErrorBody errorBody = new ErrorBody();
                        errorBody.setErrcode(msg.arg1);
                        errorBody.setMessage(String.valueOf(msg.obj));
                        ErrorToastHelper.showAddSceneFailTips(f.getContext(), errorBody);
                    }
                    if (logic == null) {
                        FastLogger.error("setCanShowAddSceneDialog exception: detailLogic is null");
                        return;
                    }
                    logic.canShowAddDialog = true;
                    break;
                // Handles an update success. It resets the save button, publishes the operate
                // event and clears updateFlag. It then replaces the logic's scenario with the
                // returned one, notifies a DetailChangeCallback host, and stores the new scenario
                // JSON on the logic. A response that cannot be parsed throws
                // IllegalStateException.
                case 203:
                    LifeCycleBus.getInstance().publish("SCENE_SAVE_BUTTON_RESET", 1026);
                    LifeCycleBus.getInstance().publish("MINE_OPERATE_SCENE", 1004);
                    f.detailLogic.updateFlag = false;
                    ScenarioUpdateResp updateResp;
                    String resp = (String) FindBugs.cast(msg.obj);
                    try {
                        updateResp = GsonUtils.fromJson(resp, ScenarioUpdateResp.class);
                        logic.setScenarioDetail(updateResp.getScenario());
                        Fragment fragment = logic.fragment;
                        if (fragment != null) {
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null && activity instanceof DetailChangeCallback) {
                                ((DetailChangeCallback) activity).onScenarioDetailChanged();
                            }
                        }
                        String sceneJson = GsonUtils.toJson(f.getScenarioDetail());
                        logic.setSceneJson(sceneJson);
                    } catch (GsonUtilException e) {
                        throw new IllegalStateException();
                    }
                    // The drag helper keeps its own references to the list and the scenario, so it
                    // receives the new scenario object here.
                    ArrayList<ShowData> showDataList = logic.showDataList;
                    if (logic.sceneDetailHelper != null && showDataList != null) {
                        ScenarioDetail scenarioDetail = f.getScenarioDetail();
                        ActionDragCallback callback = logic.sceneDetailHelper;
                        callback.setShowDataList(showDataList);
                        callback.setScenarioDetail(scenarioDetail);
                    }
                    // Completes a pending back-dialog save, and then records are uploaded for the
                    // returned card id.
                    TaskCallback taskCallback = f.finishCallback;
                    if (taskCallback != null) {
                        taskCallback.onFinish();
                    }
                    String scenarioCardId = updateResp.getScenario().getScenarioCard().getScenarioCardId();
                    Message recordMessage = Message.obtain();
                    recordMessage.obj = scenarioCardId;
                    f.detailLogic.uploadRecords(
                            (String) FindBugs.nonNullCast(recordMessage.obj));
                    // A ShowDataCallback host gets onNoData instead of a toast. Other hosts see
                    // the success toast only when no upload is pending, because the upload result
                    // shows its own message.
                    if (f.getActivity() instanceof ShowDataCallback) {
                        ((ShowDataCallback) FindBugs.cast(f.getActivity())).onNoData();
                    } else if (!f.hasUploadFile) {
                        ToastHelper.showToast(R.string.hiscenario_detail_save_success_toast_change);
                    }
                    if (logic == null) {
                        FastLogger.error("notifySceneDetailSaveEnable exception: detailLogic is null");
                        return;
                    }
                    logic.updateHostEditState(false);
                    break;
                // obj must be a non-null record id string.
                case 4: {
                    String recordId = (String) FindBugs.nonNullCast(msg.obj);
                    f.detailLogic.uploadRecords(recordId);
                    break;
                }
                case 1:
                    actionAdapter.setSimulateClickScenarioFlag(
                            VoiceSceneHelper.isMockClickScenario(f.getScenarioDetail()));
                    actionAdapter.notifyDataSetChanged();
                    break;

                // arg1 is the first row and arg2 the row count. arg1 3 with arg2 2 redraws rows 3
                // and 4.
                case 5:
                    actionAdapter.notifyItemRangeChanged(msg.arg1, msg.arg2);
                    break;

                case 7:
                    actionAdapter.notifyItemChanged(msg.arg1);
                    break;
                // Only a BackfillParams payload is acted on, and any other obj is ignored. The
                // helper also receives safeHandler, so it can post messages back here.
                case 6: {
                    if (msg.obj instanceof BackfillParams) {
                        BackfillParams params = (BackfillParams) msg.obj;
                        ScenarioDetail scenarioDetail = f.getScenarioDetail();
                        DeviceBackfillHelper.setNoDeviceAndPurchase(scenarioDetail, logic.showDataList,
                                logic.actionPositions, f.safeHandler, params);
                    }
                    break;
                }
                // Codes 104 to 106 pass the add flow's states to ReliabilityEnhanceHelper with
                // addingDialog. Codes 101 to 103 below do the same for the modify flow with
                // modifyingDialog.
                case 104:
                    ReliabilityEnhanceHelper.onSceneCreateSuccess(msg, f.addingDialog,
                            null, f.safeHandler);
                    break;
                case 105:
                    ReliabilityEnhanceHelper.onSceneCreating(msg,
                            f.getChildFragmentManager(), f.addingDialog, f.safeHandler);
                    break;
                case 106:
                    ReliabilityEnhanceHelper.onSceneCreateFailed(msg,
                            f.addingDialog, null, f.safeHandler);
                    break;
                case 101:
                    ReliabilityEnhanceHelper.onSceneModifySuccess(msg,
                            f.modifyingDialog, null, f.safeHandler);
                    break;
                case 102:
                    ReliabilityEnhanceHelper.onSceneModifying(msg,
                            f.getChildFragmentManager(), f.modifyingDialog, f.safeHandler);
                    break;
                case 103:
                    ReliabilityEnhanceHelper.onSceneModifyFailed(msg,
                            f.modifyingDialog, null, f.safeHandler);
                    break;
                default:
                    break;
            }
        }

        /**
         * Works only for a selecting host. It reports the old id, which is the theme id or else
         * the current scenario's card id, together with the new card id. It then passes the brief
         * back and marks the state as unchanged. With no theme id and no card, onDeviceUpdated is
         * skipped.
         */
        public static void handleBriefUpdate(Message msg, DetailShowFragment f) {
            if (!(f.getActivity() instanceof ScenarioSelectListener)) {
                return;
            }
            String scenarioBriefStr = (String) FindBugs.nonNullCast(msg.obj);
            ScenarioBrief scenarioBrief;
            try {
                scenarioBrief = GsonUtils.fromJson(scenarioBriefStr, ScenarioBrief.class);
            } catch (GsonUtilException e) {
                throw new IllegalStateException();
            }
            String cardId = scenarioBrief.getScenarioCardId();
            ScenarioSelectListener listener = (ScenarioSelectListener) FindBugs.cast(f.requireActivity());
            String themeId = f.detailLogic.getThemeId();
            if (themeId == null) {
                OptionalX.ofNullable(f.getScenarioDetail())
                        .map(ScenarioDetail::getScenarioCard)
                        .map(ScenarioCard::getScenarioCardId)
                        .ifPresent(id -> listener.onDeviceUpdated(id, cardId));
            } else {
                listener.onDeviceUpdated(themeId, cardId);
            }
            listener.onScenarioChosen(scenarioBrief);
            listener.onStateChanged(false);
        }

        /**
         * Shows the update-failure toast only while attached. Save is turned back on 5 s later
         * through a Handler bound to the current thread's looper.
         */
        public final void handleErrorMessage(@NonNull Message msg, DetailShowFragment f) {
            if (f.isAdded()) {
                ErrorBody errorBody = new ErrorBody();
                errorBody.setErrcode(msg.arg1);
                errorBody.setMessage(String.valueOf(msg.obj));
                ErrorToastHelper.showUpdateFailToast(f.getContext(), errorBody);
                Handler handler = new Handler();
                handler.postDelayed(() -> setSaveEnabled(f), 5_000);
            }
        }

        /**
         * Guards against a missing detailLogic because it runs 5 s after the error.
         */
        public static void setSaveEnabled(DetailShowFragment f) {
            if (f.detailLogic == null) {
                FastLogger.error("notifySceneDetailSaveEnable exception: detailLogic is null");
                return;
            }
            f.detailLogic.updateHostEditState(true);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createTime = System.currentTimeMillis();
    }

    /**
     * The open delay is reported on the first resume only. For example, a fragment created at 1000
     * ms and resumed at 1350 ms reports 350.
     */
    @Override
    public final void onResumeImpl() {
        super.onResumeImpl();
        if (!openDelayReported) {
            BiUtils.getHiScenarioOpenDelay("hiscenario_open_create_detail_delay",
                    System.currentTimeMillis() - createTime);
            openDelayReported = true;
        }
    }

    /**
     * Removes the logic's queued messages and closes its popup, then clears its references to the
     * fragment, adapter, listeners, helper, store and scenario. With the adapter cleared,
     * DetailHandler drops any later messages. Processing dialogs are dismissed only when visible,
     * and then released.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (addSuccessDialog != null) {
            addSuccessDialog.dismiss();
        }
        if (detailLogic != null) {
            if (detailLogic.handler != null) {
                detailLogic.handler.removeCallbacksAndMessages(null);
            }
            detailLogic.fragment = null;
            if (detailLogic.bubblePopup != null) {
                if (detailLogic.bubblePopup.isShowing()) {
                    detailLogic.bubblePopup.dismiss();
                }
                detailLogic.bubblePopup = null;
            }
            detailLogic.actionAdapter = null;
            detailLogic.authorSelectedListener = null;
            detailLogic.sceneDetailHelper = null;
            detailLogic.dataStore = null;
            detailLogic.scenarioDetail = null;
            detailLogic.dialogStateListener = null;
        }
        if (modifyingDialog != null && modifyingDialog.isVisible()) {
            modifyingDialog.dismiss();
        }
        if (addingDialog != null && addingDialog.isVisible()) {
            addingDialog.dismiss();
        }
        modifyingDialog = null;
        addingDialog = null;
        finishCallback = null;
        actionView = null;
        screenColumn = null;
        activityCallback = null;
        dialogStateListener = null;
    }

    /**
     * Writes the text into dialogParams' input JSON object, then builds bubble parameters from the
     * current bubble and dialog state. onParamsCancelled applies them and redraws the row.
     */
    private void addContentAndUpdate(String content, JsonObject jsonObject) {
        jsonObject.addProperty("content", content);
        GenericParams params =
                GenericParams.builder().showVal(bubbleBean.getBubbleDescription()).bubbleId(
                        bubbleBean.getBubbleName()).position(dialogParams.getPosition()).index(
                        dialogParams.getIndex()).actions(dialogParams.getActions()).input(
                        dialogParams.getInput()).build();
        onParamsCancelled(params);
    }

    /**
     * obj must be an Integer status. The toast waits 2 s on a Handler bound to the current
     * thread's looper.
     */
    private void onUploadRecordResult(Object obj) {
        int status = (Integer) FindBugs.cast(obj);
        new Handler().postDelayed(() -> showUploadStatusToast(status), 2000);
    }

    /**
     * Status 10 clears the upload flag and shows success. Status 12 clears it silently. Status 1
     * or 0 shows the add-success dialog with fail or add text, which appears only when
     * scenarioBrief is set. Status 11 shows the failure toast. Any other value shows the
     * save-success toast.
     */
    private void showUploadStatusToast(int status) {
        if (!isAdded()) {
            return;
        }
        int stringId;
        switch (status) {
            case 10:
                hasUploadFile = false;
                stringId = R.string.hiscenario_upload_recording_file_status_upload_success;
                ToastHelper.showToast(stringId);
                return;
            case 12:
                hasUploadFile = false;
                return;
            case 1:
                stringId = R.string.hiscenario_upload_recording_file_status_upload_fail;
                showAddSceneDialog(AppContext.getContext().getString(stringId));
                return;
            case 0:
                stringId = R.string.hiscenario_add_scene;
                showAddSceneDialog(AppContext.getContext().getString(stringId));
                return;
            case 11:
                stringId = R.string.hiscenario_upload_recording_file_status_upload_fail;
                ToastHelper.showToast(stringId);
                return;
            default:
                break;
        }
        stringId = R.string.hiscenario_save_success;
        ToastHelper.showToast(stringId);
    }

    /**
     * Static so that the handler can call it. It publishes the operate event, then parses the
     * brief and throws IllegalStateException on bad JSON.
     */
    public static void handleScenarioBrief(DetailShowFragment fragment, String response) {
        LifeCycleBus.getInstance().publish("MINE_OPERATE_SCENE", 1010);
        ScenarioBrief brief;
        try {
            brief = GsonUtils.fromJson(response, ScenarioBrief.class);
        } catch (GsonUtilException e) {
            throw new IllegalStateException();
        }
        // The faJump source deploys and runs the scenario right away. A scenario-model card
        // version uses the one-argument call, and any other version runs its manual id as MANUAL.
        // The activity then finishes.
        if (Objects.equals(fragment.detailLogic.getFrom(), "faJump")) {
            if (FgcModel.isScenarioModel(brief.getCardVersion())) {
                FGCUtils.INSTANCE.deployAndExecuteScenario(brief.getScenarioCardId());
            } else {
                FGCUtils.INSTANCE.deployAndExecuteScenario(brief.getScenarioCardId(),
                        brief.getManualVaId(), ExecType.MANUAL);
            }
            CardNewTipUtil.deleteScenarioCardTips(brief.getScenarioCardId());
            ToastHelper.showToast(AppContext.getContext().getString(R.string.hiscenario_add_scene));
            if (fragment.requireActivity() instanceof ScenarioSelectListener) {
                ((ScenarioSelectListener) FindBugs.cast(fragment.getActivity())).onScenarioEdited(brief);
            }
            fragment.requireActivity().finish();
        } else {
            // Other sources store the brief and show the add dialog unless an upload is pending.
            // In that case upload status 0 or 1 shows the dialog later.
            fragment.scenarioBrief = brief;
            if (!fragment.hasUploadFile) {
                fragment.showAddSceneDialog(fragment.getString(R.string.hiscenario_add_scene));
            }
        }
    }

    /**
     * The positive button leaves through onExitConfirmed. The negative button, labelled with
     * msgText, has an empty listener. The dialog is dismissed automatically 3 s after it is shown.
     */
    public final void showAddSceneDialog(String msgText) {
        if (scenarioBrief == null) {
            return;
        }
        AddSceneSuccessDialog.Builder builder = new AddSceneSuccessDialog.Builder(getContext());
        builder.setPositiveButton(getString(R.string.hiscenario_add_scene_look),
                (dialog, which) -> onExitConfirmed(dialog, which));

        builder.setNegativeButton(msgText, (dialog, which) -> {
        });
        addSuccessDialog = builder.create();
        addSuccessDialog.show();
        new Handler().postDelayed(this::dismissAddSuccessDialog, 3000);
    }

    /**
     * Skips the dismiss once the fragment has lost its context.
     */
    private void dismissAddSuccessDialog() {
        if (getContext() != null) {
            addSuccessDialog.dismiss();
        }
    }

    /**
     * Gives the brief to a selecting host before finishing, so the host can open the new scene.
     */
    private void onExitConfirmed(DialogInterface dialog, int i) {
        dialog.dismiss();
        if (getActivity() instanceof ScenarioSelectListener) {
            ((ScenarioSelectListener) FindBugs.cast(getActivity())).onScenarioEdited(scenarioBrief);
        }
        requireActivity().finish();
    }

    /**
     * enable true shows the list at full opacity, and false dims it to 38%. actionView's clickable
     * flag is always the opposite of enable.
     */
    public final void setContentInteract(boolean enable) {
        if (detailLogic != null) {
            View recyclerView = detailLogic.recyclerView;
            if (recyclerView == null) {
                FastLogger.info("setRecyclerAlpha recyclerView is null");
            } else {
                recyclerView.setAlpha(enable ? 1F : 0.38F);
            }
        }
        if (actionView != null) {
            actionView.setClickable(!enable);
        }
    }

    /**
     * Keeps the callback for the save-success message. Button labels are upper-cased with the
     * English locale, so their case does not depend on the device language.
     */
    public final void showBackDialog(TaskCallback finishCallback) {
        this.finishCallback = finishCallback;
        View view = View.inflate(getContext(), R.layout.hiscenario_dialog_detail_back, null);
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        CommonTitleDialog.Builder builder =
                new CommonTitleDialog.Builder(getContext()).setContentView(view).setContentLayoutParams(params);
        String save = getResources().getString(R.string.hiscenario_detail_save_success_toast)
                .toUpperCase(Locale.ENGLISH);
        builder.setButtonPositive(save,
                (dialog, which) -> onSaveDialogConfirmed(finishCallback, dialog, which));
        String dismiss = getResources().getString(R.string.music_light_abandon).toUpperCase(Locale.ENGLISH);
        builder.setButtonNegative(dismiss,
                (dialog, which) -> onDiscardClicked(finishCallback, dialog, which)).build().show();
    }

    /**
     * When attached, a failed privacy check stops the save entirely. When detached, the check is
     * skipped. onReady runs before the save starts, and onFinish comes later from message 203.
     */
    private void onSaveDialogConfirmed(TaskCallback finishCallback, DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        if (isAdded()) {
            boolean checkPrivacy = FGCUtils.INSTANCE.checkFgcPrivacyEnable(requireContext());
            if (!checkPrivacy) {
                return;
            }
        }
        if (finishCallback != null) {
            finishCallback.onReady();
        }
        detailLogic.saveUpdatedScenario(false);
    }

    /**
     * Without a callback or a scenario card, only the dialog is dismissed. Otherwise the discard
     * is reported with the template id and card id, and then onFinish is called.
     */
    private void onDiscardClicked(TaskCallback finishCallback, DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        if (finishCallback == null || detailLogic == null
                || detailLogic.getScenarioDetail() == null
                || detailLogic.getScenarioDetail().getScenarioCard() == null) {
            return;
        }
        JsonObject reportText = new JsonObject();
        if (detailLogic != null && detailLogic.getScenarioDetail() != null
                && detailLogic.getScenarioDetail().getScenarioCard() != null) {
            GsonUtils.put(reportText, "template_id",
                    detailLogic.getScenarioDetail().getScenarioCard().getTemplateId());
        }
        BiUtils.getHiScenarioClick("click_discard_scenario",
                "page_mine_carddetail_scenario", "", GsonUtils.toJson(reportText), "succ", "",
                getScenarioDetail().getScenarioCard().getScenarioCardId());
        finishCallback.onFinish();
    }

    /**
     * addType is 202 for an update or 3 for an add, taken from the handler case that raised the
     * dialog. Nothing is shown while the stored detection flag is false. An empty author type
     * gives the keep-saving label, and any other value gives keep-adding.
     */
    public final void checkDetectionDialog(int addType) {
        if (!SpUtils.getDetectionDialog()) {
            FastLogger.info("detection is false");
            return;
        }
        String rightButton;
        if (TextUtils.isEmpty(detailLogic.getSceneAuthorType())) {
            rightButton = getString(R.string.hiscenario_keep_on_save).toUpperCase(Locale.ENGLISH);
        } else {
            rightButton = getString(R.string.hiscenario_keep_on_add).toUpperCase(Locale.ENGLISH);
        }
        InvalidDetectionView dialogContentView = new InvalidDetectionView(requireContext(), 0);
        // The checkbox state is captured once when the dialog is built, so both buttons report
        // that initial value, not the user's later choice.
        JsonObject reportSaveJsonObj = new JsonObject();
        GsonUtils.put(reportSaveJsonObj, "delection_check",
                dialogContentView.getCheckStatus());
        if (detailLogic != null && detailLogic.getScenarioDetail() != null
                && detailLogic.getScenarioDetail().getScenarioCard() != null) {
            GsonUtils.put(reportSaveJsonObj, "template_id",
                    detailLogic.getScenarioDetail().getScenarioCard().getTemplateId());
        }

        new CommonTitleDialog.Builder(requireContext()).setContentView(
                dialogContentView).setButtonPositive(rightButton,
                (dialog, which) -> onEcaSaveClicked(reportSaveJsonObj, dialogContentView, addType, dialog, which))
                .setButtonNegative(getString(R.string.hiscenario_return_edit).toUpperCase(Locale.ENGLISH),
                        (dialog, which) -> onEcaEditClicked(reportSaveJsonObj, addType, dialogContentView, dialog,
                                which)).setCancel(false).build().show();
    }

    /**
     * In update mode save is turned back on, and in add mode the add dialog is allowed again, but
     * only while attached. An unchecked box keeps the dialog showing in future, and a checked box
     * turns it off. The scene will be offered for renaming.
     */
    private void onEcaEditClicked(JsonObject reportSaveJsonObj, int addType,
            InvalidDetectionView dialogContentView, DialogInterface dialog, int which) {
        FastLogger.info("ecaDetection dialog is edit");
        BiUtils.getHiScenarioClick("click_eca_dialog_edit",
                "page_mine_carddetail_scenario", "", GsonUtils.toJson(reportSaveJsonObj),
                "", "", "");
        if (isAdded()) {
            if (addType == 202) {
                clickNotify();
            } else if (addType == 3) {
                detailLogic.canShowAddDialog = true;
            }
        }
        if (!dialogContentView.getCheckStatus()) {
            SpUtils.saveDetectionDialog(true);
        } else {
            SpUtils.saveDetectionDialog(false);
        }
        detailLogic.canShowAddDialog = true;
        detailLogic.shouldAskRename = true;
        dialog.dismiss();
    }

    /**
     * Stores the same flag as the edit button, then continues the interrupted action without
     * asking to rename. Update mode saves and add mode opens the add dialog.
     */
    private void onEcaSaveClicked(JsonObject reportSaveJsonObj, InvalidDetectionView dialogContentView,
            int addType, DialogInterface dialog, int which) {
        FastLogger.info("ecaDetection dialog is save");
        BiUtils.getHiScenarioClick("click_eca_dialog_save",
                "page_mine_carddetail_scenario", "", GsonUtils.toJson(reportSaveJsonObj),
                "", "", "");
        if (!dialogContentView.getCheckStatus()) {
            SpUtils.saveDetectionDialog(true);
        } else {
            SpUtils.saveDetectionDialog(false);
        }
        detailLogic.canShowAddDialog = true;
        detailLogic.shouldAskRename = false;
        dialog.dismiss();
        if (addType == 202) {
            detailLogic.saveUpdatedScenario(false);
        } else if (addType == 3) {
            detailLogic.showAddSceneDialog(false);
        }
    }
}
