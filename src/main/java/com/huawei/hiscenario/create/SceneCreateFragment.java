/*
 * Runs the scene-creation editor: it shows the events, global conditions and actions of one
 * ScenarioDetail as rows in a RecyclerView, lets the user edit them through pop-up menus, dialogs
 * and sub-screens, and then saves the result. The detail, the row list (showDataList) and the
 * index list (positionList) all live in createState, and the two lists share data positions.
 * Nearly every edit follows the same path: change the detail, call refreshData to rebuild the
 * rows, send the detail's JSON to the host through sceneListener, and post handler message 1 to
 * redraw the adapter. Saving runs createSceneFromZero, then saveScene, then submitScene. Create
 * and update results come back as MyHandler messages that hide the progress bar, re-enable editing
 * and show a toast, dialog or exit. The view must be created (onCreateViewImpl) before any list,
 * menu or result method runs, because they all read createState and the views found there.
 */
package com.huawei.hiscenario.create;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ActionPopClickListener;

import com.google.gson.JsonObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.SceneCreateCardClickListener;
import com.huawei.hiscenario.ScenarioDetailView;
import com.huawei.hiscenario.ScenarioTitleListener;
import com.huawei.hiscenario.ActionScrollListener;
import com.huawei.hiscenario.EcaCapabilityCallback;
import com.huawei.hiscenario.DelayTimeResultListener;
import com.huawei.hiscenario.FragmentHandlerPresenter;
import com.huawei.hiscenario.ScenarioCreateHelper;
import com.huawei.hiscenario.base.fragment.BaseFragment;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.dialog.CommonProcessingDialog;
import com.huawei.hiscenario.common.dialog.CommonTitleDialog;
import com.huawei.hiscenario.common.dialog.CustomTextBottomSheetDialogFragment;
import com.huawei.hiscenario.common.dialog.DelayTimeLengthDialog;
import com.huawei.hiscenario.common.dialog.RoomSelectBottomSheetDialog;
import com.huawei.hiscenario.common.dialog.SortBottomSheetDialogFragment;
import com.huawei.hiscenario.common.dialog.smarthome.EditDlg;
import com.huawei.hiscenario.common.dialog.smarthome.ScenarioTitleTextDlg;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.Consumer;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.safehandler.SafeHandlerEx;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.LifeCycleStore;
import com.huawei.hiscenario.common.util.SpUtils;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.adapter.OnRecyclerItemClickListener;
import com.huawei.hiscenario.create.adapter.SceneCreateDividerItemDecoration;
import com.huawei.hiscenario.create.bean.ActionPostion;
import com.huawei.hiscenario.create.bean.BubbleBean;
import com.huawei.hiscenario.create.bean.CreateViewModel;
import com.huawei.hiscenario.create.bean.DelayTimeResultParams;
import com.huawei.hiscenario.create.bean.HwLocalMusicBean;
import com.huawei.hiscenario.create.bean.SceneCreateInfo;
import com.huawei.hiscenario.create.bean.ShowData;
import com.huawei.hiscenario.create.callback.SceneCreateMoveCallBack;
import com.huawei.hiscenario.create.helper.AddECAHelper;
import com.huawei.hiscenario.create.helper.ContactHelper;
import com.huawei.hiscenario.create.helper.DeviceBackfillHelper;
import com.huawei.hiscenario.create.helper.DevicePreQueryUtil;
import com.huawei.hiscenario.create.helper.EcaSupportHelper;
import com.huawei.hiscenario.create.helper.EventActionPopHelper;
import com.huawei.hiscenario.create.helper.SceneDataBackfillHelper;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;
import com.huawei.hiscenario.create.helper.VoiceSceneHelper;
import com.huawei.hiscenario.create.view.BubbleTextView;
import com.huawei.hiscenario.detail.adapter.ActionAdapter;
import com.huawei.hiscenario.detail.events.EventDetailActivity;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.hiscenario.features.fullhouse.util.HomeInfoManager;
import com.huawei.hiscenario.features.fullhouse.util.HomeUtil;
import com.huawei.hiscenario.mine.utils.TitleRenameUtil;
import com.huawei.hiscenario.SceneCreateHelper;
import com.huawei.hiscenario.IconQueryCallback;
import com.huawei.hiscenario.InvalidDetectionView;
import com.huawei.hiscenario.ErrorToastHelper;
import com.huawei.hiscenario.PermissionHelper;
import com.huawei.hiscenario.DetailPopMenu;
import com.huawei.hiscenario.GenericParamsListener;
import com.huawei.hiscenario.service.bean.SceneCreateIconImgBean;
import com.huawei.hiscenario.service.bean.SceneNameIconBean;
import com.huawei.hiscenario.service.bean.SystemCapabilityInfo;
import com.huawei.hiscenario.service.bean.params.BackfillParams;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.ErrorBody;
import com.huawei.hiscenario.service.bean.scene.InquiryReq;
import com.huawei.hiscenario.service.bean.scene.InquirySlot;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerCondition;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;
import com.huawei.hiscenario.service.bean.scene.ScenarioUpdateResp;
import com.huawei.hiscenario.service.bean.scene.upload.UploadFile;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.AnimationGallery;
import com.huawei.hiscenario.util.FGCUtils;
import com.huawei.hiscenario.util.FileUtils;
import com.huawei.hiscenario.util.GlideUtils;
import com.huawei.hiscenario.util.PermissionDenyDialogUtils;
import com.huawei.hiscenario.util.ReflectionUtils;
import com.huawei.hiscenario.util.ReliabilityEnhanceHelper;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ScenarioCommonUtil;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hiscenario.util.bubble.BubbleUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.hwedittext.widget.HwEditText;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class SceneCreateFragment extends BaseFragment
        implements BubbleUtil.BubbleRefreshCallback, GenericParamsListener, DelayTimeResultListener,
        CustomTextBottomSheetDialogFragment.OnConfirmListener, SortBottomSheetDialogFragment.OnSortSelectedListener {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Progress dialog built in onCreateViewImpl and handed to ReliabilityEnhanceHelper on handler
     * messages 104 and 106. onDestroy dismisses it if visible and then sets it to null.
     */
    public CommonProcessingDialog addingDialog;

    /**
     * Bubble state last stored by refreshBubbleView. onRequestPermissionsResult reuses it to
     * reopen the bubble dialog when contacts access was not denied.
     */
    public BubbleBean bubbleBean;

    /**
     * Set only through refreshBubbleView. Its showDialog and clickBubbleEvent run after a
     * permission result for request codes 2 and 3.
     */
    public BubbleUtil bubbleUtil;

    /**
     * Holds the scenario detail, the row list, the position list, the adapter and the counters
     * that the multi-create rule reads. Created in onCreateViewImpl and set to null in onDestroy,
     * so every method that reads it needs the view to exist and the fragment not yet destroyed.
     */
    public SceneCreateHelper createState;

    /**
     * Maps a resource id to its UploadFile. onParamsCancelled adds entries, handler message 4
     * prunes them before uploading, and submitScene passes a list of the values to the create
     * call.
     */
    public HashMap uploadFileMap = new HashMap<>();

    public LinearLayoutManager layoutManager;

    public CommonProcessingDialog modifyingDialog;

    /**
     * Right button of the activity's title view. It stays null when that view is not found, and it
     * is passed that way to setupNameInput.
     */
    public ImageButton rightButton;

    public View rootView;

    /**
     * Raw adapter position of the last tapped row, taken before the header offset is removed.
     * rebuildShowData receives it, and createMultiScene scrolls back to it.
     */
    public int selectedPosition = 0;

    /**
     * Stored by refreshBubbleView and used when building params from contact and local-music
     * results in onActivityResultImpl.
     */
    public DialogParams dialogParams;

    /**
     * Recreated on every initListener call. The old helper is first detached with
     * attachToRecyclerView(null), so only one helper starts drags on the list.
     */
    public ItemTouchHelper dragHelper;

    /**
     * Kept so the next initListener can remove it before adding a new one; otherwise each re-show
     * would stack another touch listener.
     */
    private RecyclerView.OnItemTouchListener itemTouchListener;

    /**
     * Its hasHeader flag is set after the header is attached, so that it matches whether the
     * adapter has a header view.
     */
    public SceneCreateDividerItemDecoration dividerDecoration;

    public View headerView;

    public HwTextView hoverTitleView;

    public HwEditText sceneNameEdit;

    public HwImageView errorLineView;

    public TextView errorTipView;

    public RoundCornerImageView sceneIconView;

    public RoundCornerImageView sceneIconBgView;

    public HwProgressBar progressBar;

    public RelativeLayout sceneIconLayout;

    /**
     * Created in onCreate, before sceneHelper and createState, which both take it as a constructor
     * argument.
     */
    public MyHandler handler;

    /**
     * Presenter built from this fragment and the handler. onDestroy releases it.
     */
    public FragmentHandlerPresenter sceneHelper;

    public HwButton multiCreateButton;

    public HwRecyclerView recyclerView;

    /**
     * Host activity when it implements ScenarioDetailView, otherwise null. Most edit paths call it
     * without a null check, so those paths assume the host implements the interface. onDestroy
     * clears it.
     */
    public ScenarioDetailView sceneListener;

    /**
     * Pop-up currently shown by a row menu. Each show*Menu method first checks it, so a second tap
     * on a menu button closes the open pop-up instead of opening another.
     */
    public PopupWindow popupWindow;

    /**
     * Becomes true on the first long press of a draggable row. After that, a plain show-press on
     * such a row starts a drag at once, without another long press.
     */
    public boolean dragActive;

    public ConstraintLayout hoverLayout;

    /**
     * Filled by DevicePreQueryUtil.preSearchCid during view creation and passed to each
     * rebuildShowData call.
     */
    public final AtomicReference<String> cidRef = new AtomicReference<>();

    /**
     * Walks the capability tree depth-first and preloads each entry's icon with Glide, then
     * recurses into its getBean children. For example, a list [A with children [B, C]] preloads A,
     * then B, then C. An empty or null list returns at once; so does an empty child list, which is
     * never entered.
     */
    public static void preloadCapabilityIcons(List infoList) {
        if (CollectionUtils.isEmpty(infoList)) {
            return;
        }

        for (SystemCapabilityInfo systemCapabilityInfo : (List<SystemCapabilityInfo>) infoList) {
            GlideUtils.load(systemCapabilityInfo.getIconUrl()).preload();
            if (!CollectionUtils.isEmpty(systemCapabilityInfo.getBean())) {
                preloadCapabilityIcons(systemCapabilityInfo.getBean());
            }
        }
    }

    /**
     * Switches the editor into multi-flow mode. It sets the flag and hides the multi-create
     * button, then reads the multi-scene template from raw resources with its resource references
     * replaced, parses it into a ScenarioDetail and stores that in the activity's CreateViewModel.
     * It then rebuilds the rows, redraws, scrolls to the last tapped row, publishes a title change
     * on the bus and posts message 1. A parse failure throws IllegalStateException. An empty
     * template skips the model update but still rebuilds from the current detail.
     */
    public static void createMultiScene(SceneCreateFragment sceneCreateFragment) {
        sceneCreateFragment.createState.multiFlow = true;
        sceneCreateFragment.multiCreateButton.setVisibility(View.GONE);
        SceneCreateHelper createState = sceneCreateFragment.createState;
        SceneCreateDividerItemDecoration dividerDecoration = sceneCreateFragment.dividerDecoration;
        int position = sceneCreateFragment.selectedPosition;
        AtomicReference<String> cidRef = sceneCreateFragment.cidRef;
        String templateJson = ReflectionUtils.replaceResource(
                FileUtils.getRawResource(R.raw.hiscenario_template_multi_create_scene),
                createState.fragment.getContext());
        if (!TextUtils.isEmpty(templateJson)) {
            try {
                ScenarioDetail detail = GsonUtils.fromJson(templateJson, ScenarioDetail.class);
                CreateViewModel model = (CreateViewModel) FindBugs.cast(LifeCycleStore.getInstance()
                        .get(createState.fragment.getActivity()));
                // The view model is looked up by the activity; when none is stored, the template
                // is dropped and only the rebuild below runs.
                if (model != null) {
                    model.setScenarioDetail(detail);
                }
            } catch (GsonUtilException e) {
                throw new IllegalStateException();
            }
        }
        createState.rebuildShowData(dividerDecoration, position, cidRef);
        createState.actionAdapter.notifyDataSetChanged();
        createState.recyclerView.scrollToPosition(position);
        LifeCycleBus.getInstance().publish("EventBusConst_TITLE_CHANGE", "multi_flow");
        // A second redraw is queued through the handler after the direct notifyDataSetChanged
        // above.
        sceneCreateFragment.handler.sendEmptyMessage(1);
    }

    /**
     * Positive button of the detection dialog. A ticked box stores false, so the next
     * showDetectionDialog skips the dialog and saves directly. The click is reported with the JSON
     * built when the dialog opened. The dialog is dismissed, editing re-enabled, and the save
     * retried with needCheck false.
     */
    @HAInstrumented
    private void onSaveDetectionClick(final InvalidDetectionView invalidDetectionView, JsonObject jsonObject,
            DialogInterface dialog, int which) {
        FastLogger.info("ecaDetection dialog is save");
        if (invalidDetectionView.getCheckStatus()) {
            SpUtils.saveDetectionDialog(false);
        }

        BiUtils.getHiScenarioClick("click_eca_dialog_save", "page_mine_create_scenario", "",
                String.valueOf(jsonObject), "", "", "");
        dialog.dismiss();
        setProcessing(true);
        createSceneFromZero(false);
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Runs when a create attempt returns error code 3008 (handler message 3). If the stored
     * preference is off, it re-enables editing and saves again without the check. Otherwise it
     * shows a dialog that cannot be cancelled, so the user must choose between saving anyway and
     * returning to edit.
     */
    public final void showDetectionDialog() {
        if (!SpUtils.getDetectionDialog()) {
            FastLogger.info("detection is false");
            setProcessing(true);
            createSceneFromZero(false);
            return;
        }
        final InvalidDetectionView invalidDetectionView = new InvalidDetectionView(requireContext(), 0);
        final JsonObject bi = new JsonObject();
        // The check state is captured here, when the dialog is built, so the reported value is the
        // box's initial state, not what the user ticks later.
        bi.addProperty("delection_check", invalidDetectionView.getCheckStatus());
        bi.addProperty("template_id", createState.getScenarioDetail().getScenarioCard().getTemplateId());
        new CommonTitleDialog.Builder(requireContext())
            .setContentView(invalidDetectionView)
            .setButtonPositive(getString(R.string.hiscenario_keep_on_save),
                    (dialog, which) -> onSaveDetectionClick(invalidDetectionView, bi, dialog, which))
            .setButtonNegative(getString(R.string.hiscenario_return_edit),
                    (dialog, which) -> onEditDetectionClick(invalidDetectionView, bi, dialog, which))
            .setCancel(false)
            .build()
            .show();
    }

    /**
     * Negative button of the detection dialog. It persists the "don't ask" choice and reports the
     * click like the save path, but only dismisses and re-enables editing, leaving the scene
     * unsaved for further changes.
     */
    @HAInstrumented
    private void onEditDetectionClick(final InvalidDetectionView invalidDetectionView, JsonObject jsonObject,
            DialogInterface dialog, int which) {
        FastLogger.info("ecaDetection dialog is edit");
        if (invalidDetectionView.getCheckStatus()) {
            SpUtils.saveDetectionDialog(false);
        }

        BiUtils.getHiScenarioClick("click_eca_dialog_edit", "page_mine_create_scenario", "",
                String.valueOf(jsonObject), "", "", "");
        dialog.dismiss();
        setProcessing(true);
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Static entry point that passes every argument unchanged to the private applyPopupSelection,
     * so code outside this class that holds the fragment can apply an action-menu choice.
     */
    public static void forwardPopupSelection(SceneCreateFragment fragment, ScenarioDetail detail, List options,
            int unselectIndex, boolean isLimitedCondition, int position, int tryIndex, int scenarioPosition,
            int actionPosition, List actions, PopupWindow popupWindow, int itemIndex) {
        fragment.applyPopupSelection(detail, options, unselectIndex, isLimitedCondition, position, tryIndex,
                scenarioPosition, actionPosition, actions, popupWindow, itemIndex);
    }

    /**
     * A result of 0 minutes and 0 seconds on a scenario whose repeat has a value first asks for
     * confirmation through showRepeatParamsChangeDialog, which calls the consumer on agreement.
     * Any other result, for example 1 minute 0 seconds, applies the delay at once through
     * accept(null).
     */
    @Override
    public final void onDelayTimeResult2(DelayTimeResultParams params) {
        FastLogger.info("scene create fragment bubble onActionDelay");
        ScenarioDetail detail = createState.getScenarioDetail();
        boolean isNoneDelay = params.getMinute() == 0 && params.getSec() == 0;
        boolean hasRepeat = EcaSupportHelper.isRepeatHasVal(detail);
        Consumer clickListener = obj -> onActionDelay(detail, params, obj);
        if (isNoneDelay && hasRepeat) {
            EcaSupportHelper.showRepeatParamsChangeDialog(getContext(), clickListener);
        } else {
            clickListener.accept(null);
        }
    }

    /**
     * Writes the delay onto the action at the rows in positionList, rebuilds the rows, queues a
     * redraw and sends the updated JSON to the host. The consumer's argument is not used.
     */
    private void onActionDelay(ScenarioDetail scenarioDetail, DelayTimeResultParams params, Object obj) {
        SceneFragmentHelper.setActionDelayTime(scenarioDetail, createState.positionList, params, getContext());
        refreshData();
        handler.sendEmptyMessage(1);
        sceneListener.showEmptyState(GsonUtils.toJson(scenarioDetail));
    }

    /**
     * Same write, rebuild, redraw and notify sequence as onActionDelay, but for the vibrate time
     * and with no repeat confirmation.
     */
    @Override
    public final void onDelayTimeResult(DelayTimeResultParams params) {
        ScenarioDetail detail = createState.getScenarioDetail();
        SceneFragmentHelper.setActionVibrateTime(detail, createState.positionList, params, getContext());
        refreshData();
        handler.sendEmptyMessage(1);
        sceneListener.showEmptyState(GsonUtils.toJson(detail));
    }

    /**
     * Maps a tap in the trigger menu back to the full option order [add conditions, clear all
     * conditions, delete]. With one title, the index is shifted by two, so tap 0 becomes 2
     * (delete). With two, addConditionAt gets the raw index (it acts only on 0) and the shifted
     * index goes to deleteEvent. With three or more, tap 0 adds a condition, tap 1 clears the
     * event's conditions, and the raw index goes to deleteEvent, which acts only on 2.
     */
    private void onTriggerMenuSelected(List<String> titles, int position, ScenarioDetail detail,
            List<ActionPostion> actionPositions, PopupWindow popupWindow, int itemIndex) {
        FastLogger.info("SceneCreateFragment showTriggerPop happens.");
        int idx;
        popupWindow.dismiss();
        if (titles.size() == 1) {
            idx = itemIndex + 2;
        } else {
            int size = titles.size();
            // addConditionAt does nothing unless the index is 0, so in the two-title case only a
            // tap on the first entry opens the condition picker.
            addConditionAt(position, itemIndex, false);
            if (size == 2) {
                idx = itemIndex + 1;
            } else {
                if (itemIndex == 1) {
                    int flowPosition = actionPositions.get(position).getScenarioPosition();
                    int eventPosition = actionPositions.get(position).getEventPosition();
                    // Replaces the event's condition list with an empty one instead of removing
                    // items, then updates the scene type, sends the JSON to the host and rebuilds
                    // the rows.
                    detail.getFlow().get(flowPosition).getTrigger().getEvents().get(eventPosition).setConditions(
                            new ArrayList<>());
                    sceneListener.setSceneType(flowPosition);
                    sceneListener.showErrorMessage(GsonUtils.toJson(detail));
                    refreshData();
                }
                deleteEvent(position, detail, actionPositions, itemIndex);
                return;
            }
        }
        deleteEvent(position, detail, actionPositions, idx);
    }

    /**
     * Maps a tap in the action menu to the full option order [try, add conditions, clear
     * conditions, delay, delete] and runs it. Scenarios that VoiceSceneHelper marks as mock-click
     * ignore every choice after the pop-up closes. With all five options shown, the index is used
     * unchanged. With four, it shifts by one when the removed entry was the first (unselectIndex
     * 0) or the tap is at 2 or later; for example, unselectIndex 2 and tap 2 gives 3, the delay
     * option.
     */
    private void applyPopupSelection(ScenarioDetail detail, List<String> options, int unselectIndex,
            boolean isLimitedCondition, int position, int tryIndex, int scenarioPosition, int actionPosition,
            List<ScenarioAction> actions, PopupWindow popupWindow, int itemIndex) {
        popupWindow.dismiss();
        if (VoiceSceneHelper.isMockClickScenario(detail)) {
            return;
        }
        // Shift the tapped index to the full option order, since unavailable options were removed from the menu
        switch (options.size()) {
            case 2:
                itemIndex++;
                break;
            case 3:
                if (isLimitedCondition) {
                    // The limit message is filled with 6, the same count at which showActionMenu
                    // marks the condition list as limited.
                    ToastHelper.showToast(StringUtils.format(getString(R.string.hiscenario_scene_action_condition_limit_new),
                        Integer.valueOf(6)));
                } else {
                    addConditionAt(position, itemIndex, true);
                }
                // In the three-option case, tap 0 has already been handled as add conditions
                // above. Adding 2 then moves it to 2, which clears conditions on this row; a tap
                // of 1 becomes 3 and opens the delay dialog.
                itemIndex += 2;
                break;
            case 4:
                if (unselectIndex == 0 || itemIndex >= 2) {
                    itemIndex++;
                }
                break;
            default:
                break;
        }

        if (itemIndex == 0) {
            // A try index above -1 means a device on this row is offline. The user gets a notice
            // and the action does not run.
            if (tryIndex > -1) {
                ToastHelper.showToast(getContext().getString(R.string.hiscenario_device_had_offline_notice));
            } else {
                // Until the try preference is stored as true, the confirmation dialog appears
                // first; after that, the action runs directly.
                if (!SpUtils.getDetailTryTag(getContext())) {
                    showTryDialog(position);
                } else {
                    executeActionAt(position);
                }
            }
        } else if (itemIndex == 1) {
            if (isLimitedCondition) {
                ToastHelper.showToast(StringUtils.format(getString(R.string.hiscenario_scene_action_condition_limit_new),
                    Integer.valueOf(6)));
            } else {
                addConditionAt(position, 0, true);
            }
        } else if (itemIndex == 2) {
            detail.getFlow().get(scenarioPosition).getActions().get(actionPosition).setConditions(
                    new ArrayList<>());
            sceneListener.setSceneType(scenarioPosition);
            sceneListener.showErrorMessage(GsonUtils.toJson(detail));
            refreshData();
        } else if (itemIndex == 3) {
            ScenarioAction actionInfo = actions.get(actionPosition);
            String time = actionInfo.getDelay() == null ? "" : actionInfo.getDelay().getTime();
            // The dialog starts from the action's current delay text, or an empty string when no
            // delay is set. The row position and -1 are passed as the dialog's two indices.
            DelayTimeLengthDialog delayTimeLengthDialog = new DelayTimeLengthDialog(getString(R.string.hiscenario_create_item_action_delayTime_dialog_title),
                    position, -1, time);
            delayTimeLengthDialog.show(getChildFragmentManager());
        } else if (itemIndex == 4) {
            FastLogger.info("scene create fragment action delete");
            // The action is removed from the flow's list and the list is written back to the flow.
            // The rows are rebuilt before the host is told the scene type and new JSON, with an
            // empty scene mode.
            actions.remove(actionPosition);
            createState.getScenarioDetail().getFlow().get(scenarioPosition).setActions(actions);
            refreshData();
            sceneListener.setSceneType(scenarioPosition);
            sceneListener.onNameUpdated(GsonUtils.toJson(createState.getScenarioDetail()), "");
        }
    }

    /**
     * Finds the edited action through two lists indexed by the same data position: showDataList
     * gives the flow index and positionList the action index within that flow. It copies the input
     * of the first incoming action onto the first sub-action of the stored action, then rebuilds
     * the rows, refreshes the bubble text, notifies the host and queues a redraw. Both lists must
     * hold that position, and both action lists must be non-empty.
     */
    @Override
    public final void onSortSelected(GenericParams genericParams) {
        ArrayList<ShowData> showDataList = createState.showDataList;
        int flowPosition = showDataList.get(genericParams.getPosition()).getFlowIndex();
        ScenarioDetail detail = createState.getScenarioDetail();
        ScenarioInfo scenarioInfo = detail.getFlow().get(flowPosition);
        ArrayList<ActionPostion> actionPositionList = createState.positionList;
        int actionPosition = actionPositionList.get(genericParams.getPosition()).getActionPosition();
        ScenarioAction actionInfo = scenarioInfo.getActions().get(actionPosition);
        actionInfo.getActions().get(0).setInput(genericParams.getActions().get(0).getInput());
        refreshData();
        SceneFragmentHelper.updateBubbleData(genericParams, detail, showDataList, actionPositionList, getContext());
        sceneListener.showEmptyState(GsonUtils.toJson(detail));
        handler.sendEmptyMessage(1);
    }

    /**
     * Same lookup and input copy as onSortSelected, but without the bubble-text refresh.
     */
    @Override
    public final void onConfirm(GenericParams genericParams) {
        int flowIndex = createState.showDataList.get(genericParams.getPosition()).getFlowIndex();
        ScenarioDetail detail = createState.getScenarioDetail();
        ScenarioInfo scenarioInfo = detail.getFlow().get(flowIndex);
        int actionIndex = createState.positionList.get(genericParams.getPosition()).getActionPosition();
        ScenarioAction actionInfo = scenarioInfo.getActions().get(actionIndex);
        actionInfo.getActions().get(0).setInput(genericParams.getActions().get(0).getInput());
        refreshData();
        sceneListener.showEmptyState(GsonUtils.toJson(detail));
        handler.sendEmptyMessage(1);
    }

    /**
     * Stores the checkbox state as the try preference, so a stored true makes later try choices
     * skip the dialog. It then dismisses the dialog and runs the row's action.
     */
    @HAInstrumented
    private void onTryConfirmClick(AtomicBoolean atomicBoolean, int position, DialogInterface view, int which) {
        SpUtils.saveDetailTryTag(getContext(), atomicBoolean.get());
        view.dismiss();
        executeActionAt(position);
        ViewClickInstrumentation.clickOnDialog(view, which);
    }

    @Override
    public final void clickNotify() {
    }

    /**
     * Acts only on index 2, the delete entry. Mock-click scenarios and events that
     * getUnClickablePosition flags (any result other than -1) are left in place; the flagged case
     * also shows a notice. Otherwise the event is removed by index, along with the first remaining
     * event whose type equals the removed event's correlative type, if it has one. The flow types
     * are then recomputed, and the host receives the removed event's type as the scene mode.
     */
    public final void deleteEvent(int position, ScenarioDetail detail, List<ActionPostion> actionPositions,
            int itemIndex) {
        if (itemIndex == 2) {
            if (VoiceSceneHelper.isMockClickScenario(detail)) {
                return;
            }

            int index = EventActionPopHelper.getUnClickablePosition(detail, actionPositions, position);
            if (index != -1) {
                ToastHelper.showToast(R.string.hiscenario_manual_event_delete_notice);
                return;
            }
            int flowPosition = actionPositions.get(position).getScenarioPosition();
            int eventPosition = actionPositions.get(position).getEventPosition();
            List<ScenarioTriggerEvent> scenarioTriggerAppEvents = detail.getFlow()
                    .get(flowPosition).getTrigger().getEvents();
            ScenarioTriggerEvent scenarioTriggerAppEvent = scenarioTriggerAppEvents.get(eventPosition);
            // The event type is read before removal so it can still be passed to onNameUpdated
            // after the event is gone.
            String sceneMode = scenarioTriggerAppEvent.getEventType();
            scenarioTriggerAppEvents.remove(eventPosition);
            String correlativeEvent = scenarioTriggerAppEvent.getCorrelativeEvent();
            if (!TextUtils.isEmpty(correlativeEvent)) {
                // The loop breaks after the first match, so at most one correlated event is
                // removed even if several share that type.
                for (int i = 0; i < scenarioTriggerAppEvents.size(); i++) {
                    if (scenarioTriggerAppEvents.get(i).getEventType().equals(correlativeEvent)) {
                        scenarioTriggerAppEvents.remove(i);
                        break;
                    }
                }
            }
            detail.getFlow().get(flowPosition).getTrigger().setEvents(scenarioTriggerAppEvents);

            refreshData();
            SceneFragmentHelper.setFlowType(detail.getFlow());
            sceneListener.setSceneType(flowPosition);
            sceneListener.onNameUpdated(GsonUtils.toJson(detail), sceneMode);

            // The button is visible only outside multi-flow mode, for a smart-home create source,
            // when the event, action and global-condition counters in createState are all zero.
            // onHiddenChangedImpl uses the same rule.
            if (!createState.multiFlow && ScenarioCreateHelper.isSmartHomeCreateSource(createState.fromPage)
                    && createState.eventCount == 0 && createState.actionCount == 0
                    && createState.globalConditionCount == 0) {
                multiCreateButton.setVisibility(View.VISIBLE);
            } else {
                multiCreateButton.setVisibility(View.GONE);
            }
        }
    }

    public final SceneCreateHelper getCreateState() {
        return createState;
    }

    /**
     * Adds an event to the flow of the tapped row. A flow that already holds 60 events gets a
     * limit toast and nothing else. Otherwise AddECAHelper is set up in event mode (first argument
     * true) with the flow and event index, and the event and condition list is fetched from the
     * network. When the flow holds exactly one event, its event logic is set to "any" and sent to
     * the host before the second event is picked.
     */
    public final void addEventAt(int position) {
        FastLogger.info("scene create fragment handleAddEvent");
        ActionPostion itemPosition = createState.positionList.get(position);
        int flowPosition = itemPosition.getScenarioPosition();
        int flowIndex = itemPosition.getScenarioPosition();
        int eventIndex = itemPosition.getEventPosition();
        ScenarioDetail detail = createState.getScenarioDetail();
        int eventCount = detail.getFlow().get(flowPosition).getTrigger().getEvents().size();
        if (eventCount >= 60) {
            ToastHelper.showToast(getString(R.string.hiscenario_create_event_count_limit));
            return;
        }

        AddECAHelper.getInstance().setData(true, detail, flowIndex, eventIndex, position, false);
        if (eventCount == 1) {
            FastLogger.info("scene create fragment setEventLogic");
            ScenarioDetail newDetail = createState.getScenarioDetail();
            newDetail.getFlow().get(flowPosition).getTrigger().setEventLogic("any");
            sceneListener.showEmptyState(GsonUtils.toJson(newDetail));
        }

        sceneListener.setSceneType(flowPosition);
        AddECAHelper.getInstance().getNetEventAndConditionList();
    }

    /**
     * With isQueryCapabilities true, the query type picks the capability key: 0 gives the event
     * key, 1 the condition key, 2 keeps the action key, and any other value logs an error and
     * returns. That key goes to EcaCapabilityCallback while the capability list loads. With it
     * false, the device detail screen opens instead: the action fragment when brief equals the
     * action key, otherwise the event fragment.
     */
    public final void queryCapabilities(int queryType, String brief, boolean isQueryCapabilities) {
        String action = "capability_action_brief";
        if (isQueryCapabilities) {
            switch (queryType) {
                case 0:
                    action = "capability_event_brief";
                    break;
                case 1:
                    action = "capability_condition_brief";
                    break;
                case 2:
                    break;
                default:
                    FastLogger.error("query type not hit any target");
                    return;
            }
            AddECAHelper.getInstance().initCapabilityInfos(queryType, new EcaCapabilityCallback(this, action, queryType));
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("detailFlag", createState.detailFlag);
            // The repeat flag is true only when the scenario's repeat has a value and the repeat
            // is shown; both checks use the current detail.
            bundle.putBoolean("DETAIL_HAS_REPEAT_FLAG",
                    EcaSupportHelper.isRepeatHasVal(createState.getScenarioDetail())
                            && EcaSupportHelper.isShowRepeat(createState.getScenarioDetail()));
            if ("capability_action_brief".equals(brief)) {
                sceneListener.openDeviceDetail("sceneCreateFragment", "addActionFragment", bundle);
            } else {
                sceneListener.openDeviceDetail("sceneCreateFragment", "addEventFragment", bundle);
            }
        }
    }

    @Nullable
    public final ScenarioDetail getScenarioDetail() {
        return createState.getScenarioDetail();
    }

    /**
     * Turns an adapter position into a data index by subtracting one when a header view is set.
     * With a header, layout position 3 maps to data index 2, and the header itself (position 0)
     * maps to -1, which callers reject in their bounds checks. Without an adapter it returns 0.
     */
    public final int getDataPosition(int position) {
        if (createState.actionAdapter == null) {
            return 0;
        }
        boolean hasHeader = createState.actionAdapter.getHeaderView() != null;
        if (hasHeader) {
            position -= 1;
        }
        return position;
    }

    /**
     * Returns early when the view has not been created yet. It publishes 0 on the progress topic,
     * pairing with the 1 that submitScene publishes when the progress bar appears.
     */
    public final void hideProgress() {
        if (progressBar == null) {
            return;
        }

        progressBar.setVisibility(View.INVISIBLE);
        LifeCycleBus.getInstance().publish("sceneCreateProgress", 0);
    }

    /**
     * Registers six bus topics with this fragment as owner, each routed to a private handler
     * below. It is called at the end of each onCreateViewImpl.
     */
    public final void subscribeEvents() {
        LifeCycleBus.getInstance().subscribe(this, "getEventAndConditionData", this::onEventDataRequested);
        LifeCycleBus.getInstance().subscribe(this, "getActionData", this::onActionDataRequested);
        LifeCycleBus.getInstance().subscribe(this, "getConditionData", this::onConditionDataRequested);
        LifeCycleBus.getInstance().subscribe(this, "SCENE_CHANGED", this::onSceneChanged);
        LifeCycleBus.getInstance().subscribe(this, "bubble_color_change", this::onBubbleColorChanged);
        LifeCycleBus.getInstance().subscribe(this, "OTHER_HOME_SCENE_CREATE_TOAST", this::onOtherHomeSceneCreated);
    }

    /**
     * Wires row gestures. A move callback works on the current rows, and every reorder sends the
     * detail's JSON to the host. A fresh drag helper and touch listener replace any previous ones.
     * Taps on rows are routed by view id to the add, menu, expand and flow handlers.
     */
    public final void initListener() {
        SceneCreateMoveCallBack sceneCreateMoveCallBack = new SceneCreateMoveCallBack(createState.showDataList,
                createState.getScenarioDetail(), createState.actionAdapter, createState.positionList, this,
                createState.actionAdapter.getHeaderView() != null);
        sceneCreateMoveCallBack.setOnDataChangedListener(this::persistScenario);

        if (dragHelper != null) {
            dragHelper.attachToRecyclerView(null);
        }
        dragHelper = new ItemTouchHelper(sceneCreateMoveCallBack);
        dragHelper.attachToRecyclerView(recyclerView);

        if (itemTouchListener != null) {
            recyclerView.removeOnItemTouchListener(itemTouchListener);
        }
        // Long press on a row of item type 12 turns on drag mode: it vibrates for 200 ms, switches
        // the adapter to change-order mode, animates and starts a drag. Once drag mode is on, a
        // simple show-press on such a row starts the drag, and a long press is ignored.
        itemTouchListener = new OnRecyclerItemClickListener(recyclerView) {
            @Override
            public final void onItemClick() {
            }

            @Override
            public final void onItemShowPress(RecyclerView.ViewHolder viewHolder) {
                int position = getDataPosition(viewHolder.getLayoutPosition());
                if (position < 0 || position >= createState.showDataList.size()) {
                    return;
                }

                int tag = createState.showDataList.get(position).getItemType();
                if (tag != 12 || !dragActive) {
                    return;
                }
                // Scales the row from 1.05 back to 1 over 200 ms as feedback before the drag
                // begins.
                AnimationGallery.zoomAnimate(viewHolder, 1.05f, 1f, 200);
                dragHelper.startDrag(viewHolder);
            }

            @Override
            public final void onItemLongPress(RecyclerView.ViewHolder viewHolder) {
                // The callback's list and detail references are refreshed at each long press, so
                // the drag works on the lists createState holds now rather than those captured
                // when initListener ran.
                sceneCreateMoveCallBack.showDataList = createState.showDataList;
                sceneCreateMoveCallBack.scenarioDetail = createState.getScenarioDetail();
                sceneCreateMoveCallBack.actionPositions = createState.positionList;

                int position = getDataPosition(viewHolder.getLayoutPosition());
                ArrayList<ShowData> showDataList = createState.showDataList;
                if (position < 0 || position >= showDataList.size()) {
                    return;
                }

                int tag = showDataList.get(position).getItemType();
                if (tag != 12 || dragActive) {
                    return;
                }

                // The system service is type-checked before the cast, so a missing vibrator only
                // skips the vibration.
                if (AppContext.getContext().getSystemService("vibrator") instanceof Vibrator) {
                    ((Vibrator) AppContext.getContext().getSystemService("vibrator")).vibrate(200L);
                }
                dragActive = true;
                createState.actionAdapter.setChangeOrder(true);
                AnimationGallery.zoomAnimate(viewHolder, 1.05f, 1f, 200);
                dragHelper.startDrag(viewHolder);
            }
        };
        recyclerView.addOnItemTouchListener(itemTouchListener);

        createState.actionAdapter.setOnItemClickListener(new ActionAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(View view, int position) {
                // selectedPosition keeps the raw adapter position, and the same variable is then
                // reduced to a data index for the lookups below.
                int id = view.getId();
                selectedPosition = position;
                position = getDataPosition(position);
                if (position < 0 || position >= createState.showDataList.size()) {
                    FastLogger.warn("position is out of bound");
                    return;
                }

                // A visible progress bar means a save is running, so taps are dropped until a
                // handler message hides it.
                if (progressBar.getVisibility() == View.VISIBLE) {
                    FastLogger.error("loading..., do not click");
                    return;
                }

                String popLogId;
                if (id == R.id.ll_create_add_trigger_item || id == R.id.rl_create_trigger_item) {
                    addEventAt(position);
                    popLogId = "click_add_condition_scenario";
                } else if (id == R.id.ll_create_add_action_item || id == R.id.rl_create_action_item) {
                    ArrayList<ActionPostion> actions = createState.positionList;
                    // Adding actions stops at 800; below that, the scene type is set to the row's
                    // flow and the action list is fetched from the network.
                    if (actions.get(position).getActionCount() >= 800) {
                        ToastHelper.showToast(getString(R.string.hiscenario_create_action_count_limit));
                    } else {
                        sceneListener.setSceneType(actions.get(position).getScenarioPosition());
                        AddECAHelper.getInstance().getNetActionList();
                    }

                    popLogId = "click_add_action_scenario";
                } else if (id == R.id.item_scenedetail_layout || id == R.id.iv_item_expand_icon) {
                    // Only rows of item type 7 toggle. Following rows of types 1, 2, 9, 10, 11 or
                    // 12 are hidden if the row was expanded and shown if it was collapsed,
                    // stopping at the first row of another type. For example, with types [7, 1,
                    // 12, 7] and the first row expanded, rows 1 and 2 are hidden and the loop
                    // stops at row 3.
                    ArrayList<ShowData> showList = createState.showDataList;
                    if (showList.get(position).itemType != 7) {
                        return;
                    }
                    boolean isExpand = showList.get(position).getExpandItem().isExpand();
                    showList.get(position).getExpandItem().setExpand(!isExpand);
                    for (int i = position + 1; i < showList.size(); i++) {
                        int type = showList.get(i).getItemType();
                        if (type == 1 || type == 2 || type == 11 || type == 12 || type == 9 || type == 10) {
                            showList.get(i).setHide(isExpand);
                        } else {
                            break;
                        }
                    }
                    // Expand, menu and flow taps return without reaching reportClick. Only the
                    // add-event and add-action branches report a click.
                    notifyDataSetChanged();
                    return;
                } else {
                    if (id == R.id.rl_create_add_tigger_more) {
                        showTriggerMenu(position, view);
                        return;
                    }
                    if (id == R.id.rl_create_add_action_more) {
                        showActionMenu(position, view);
                        return;
                    }
                    if (id == R.id.rl_create_add_condition_more) {
                        showConditionMenu(position, view);
                        return;
                    }
                    if (id == R.id.add_flow) {
                        // At most 10 flows. Below that, the flow template is read from raw
                        // resources, parsed, appended to the detail, the rows rebuilt and the list
                        // scrolled to its last row. An empty template adds nothing, and a parse
                        // failure throws IllegalStateException.
                        if (createState.getScenarioDetail().getFlow().size() >= 10) {
                            ToastHelper.showToast(getResources().getQuantityString(
                                    R.plurals.hiscenario_multi_add_flow_max_value, 10, Integer.valueOf(10)));
                            return;
                        }
                        String flowJson = ReflectionUtils.replaceResource(
                                FileUtils.getRawResource(R.raw.hiscenario_template_create_scene_flow),
                                createState.fragment.getContext());
                        ScenarioInfo flowInfo;
                        if (!TextUtils.isEmpty(flowJson)) {
                            try {
                                flowInfo = GsonUtils.fromJson(flowJson, ScenarioInfo.class);
                            } catch (GsonUtilException e) {
                                throw new IllegalStateException();
                            }
                        } else {
                            flowInfo = null;
                        }
                        if (flowInfo == null) {
                            return;
                        }
                        createState.getScenarioDetail().getFlow().add(flowInfo);
                        createState.rebuildShowData(dividerDecoration, selectedPosition, cidRef);
                        createState.actionAdapter.notifyDataSetChanged();
                        createState.recyclerView.scrollToPosition(createState.showDataList.size() - 1);
                        return;
                    } else if (id == R.id.del_flow) {
                        // The flow index comes from the tapped row, and createState asks for
                        // confirmation before deleting that flow.
                        int flowPosition = createState.showDataList.get(position).getFlowIndex();
                        createState.confirmDeleteFlow(dividerDecoration, selectedPosition, cidRef, flowPosition);
                        return;
                    } else {
                        return;
                    }
                }

                createState.reportClick(popLogId);
            }
        });
    }

    private void showLocationPermissionDialog() {
        PermissionDenyDialogUtils.showLocationPermissionDeniedDialog(getActivity());
    }

    /**
     * Data-changed listener for drag reorders: it sends the reordered detail's JSON to the host
     * when one is attached.
     */
    private void persistScenario() {
        ScenarioDetailView scenarioDetailView = sceneListener;
        if (scenarioDetailView != null) {
            scenarioDetailView.showEmptyState(GsonUtils.toJson(createState.getScenarioDetail()));
        }
    }

    /**
     * Passes the flag to the host's setEditable. saveScene passes false as a save starts, and the
     * result paths pass true to re-enable editing.
     */
    public final void setProcessing(boolean showEmpty) {
        ScenarioDetailView scenarioDetailView = sceneListener;
        if (scenarioDetailView != null) {
            scenarioDetailView.setEditable(showEmpty);
        }
    }

    private void refreshList() {
        notifyDataSetChanged();
    }

    /**
     * Acts only for index 0. It sets the scene type to the row's flow, sets up AddECAHelper in
     * condition mode (first argument false) with the row's flow and event index and the addCount
     * flag, then fetches the condition list.
     */
    public final void addConditionAt(int position, int index, boolean addCount) {
        if (index == 0) {
            int flowIndex = createState.positionList.get(position).getScenarioPosition();
            int eventIndex = createState.positionList.get(position).getEventPosition();
            sceneListener.setSceneType(flowIndex);
            AddECAHelper.getInstance().setData(false, createState.getScenarioDetail(), flowIndex, eventIndex, position, addCount);
            AddECAHelper.getInstance().getNetConditionList();
        }
    }

    private void showContactPermissionDialog() {
        PermissionDenyDialogUtils.showContactPermissionDeniedDialog(getActivity());
    }

    /**
     * Builds the trigger menu from three options, then removes the entries the helpers rule out.
     * The second removal index applies to the list already shortened by the first. The index from
     * getUnClickablePosition is added to dividerStates, and mock-click scenarios add every index.
     * A tap while a pop-up is open only closes it.
     */
    public final void showTriggerMenu(int position, View view) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }

        List<String> genres = new ArrayList<>();
        genres.add(getString(R.string.hiscenario_additional_conditions));
        genres.add(getString(R.string.hiscenario_clear_all_additional_conditions));
        genres.add(getString(R.string.hiscenario_create_item_action_pop_delete));
        List<ActionPostion> actionPositions = createState.positionList;
        ScenarioDetail detail = createState.getScenarioDetail();
        int additionIndex = EventActionPopHelper.getEventPopUnSelectPosForType(detail, actionPositions, position);
        int conditionIndex1 = EventActionPopHelper.getEventPopUnSelectPosForNoCondition(additionIndex, detail,
                actionPositions, position);
        DetailPopMenu triggerPop = new DetailPopMenu(getContext(), genres, view);
        // The listener receives the genres list itself, and onTriggerMenuSelected counts its
        // entries to map the tap back to an option.
        triggerPop.itemClickListener = (popupWindow, triggerIdx) -> onTriggerMenuSelected(genres,
                position, detail, actionPositions, popupWindow, triggerIdx);
        // Each removal is bounds-checked against the current item count, so a helper result of -1
        // or out of range leaves the menu unchanged.
        if (triggerPop.items.size() > 0 && additionIndex < triggerPop.items.size() && additionIndex >= 0) {
            triggerPop.items.remove(additionIndex);
        }
        if (triggerPop.items.size() > 0 && conditionIndex1 < triggerPop.items.size() && conditionIndex1 >= 0) {
            triggerPop.items.remove(conditionIndex1);
        }

        int unClickablePosition = EventActionPopHelper.getUnClickablePosition(detail, actionPositions, position);
        if ((triggerPop.items.size() > 0) && (unClickablePosition < triggerPop.items.size()) && (unClickablePosition >= 0)) {
            triggerPop.dividerStates.add(unClickablePosition);
        }
        if (VoiceSceneHelper.isMockClickScenario(detail)) {
            for (int i = 0; i < triggerPop.items.size(); i++) {
                triggerPop.dividerStates.add(i);
            }
        }

        popupWindow = triggerPop.showPopMenu();
    }

    private void showStoragePermissionDialog() {
        PermissionDenyDialogUtils.showStoragePermissionDeniedDialog(getActivity());
    }

    /**
     * Single-entry menu with only delete; index 0 removes the global condition on the tapped row.
     * A tap while a pop-up is open only closes it.
     */
    public final void showConditionMenu(int positionIndex, View view) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        List<String> actions = new ArrayList<>();
        actions.add(getString(R.string.hiscenario_create_item_action_pop_delete));
        DetailPopMenu conditionPop = new DetailPopMenu(getContext(), actions, view);
        conditionPop.itemClickListener = (popupWindow, index) ->
                deleteGlobalCondition(positionIndex, popupWindow, index);
        popupWindow = conditionPop.showPopMenu();
    }

    /**
     * Builds the five-option action menu for one row. Options the helpers rule out are removed,
     * and some indices are added to dividerStates: the add-conditions entry when the action
     * already has 6 conditions, every entry for mock-click scenarios, and the try entry when no
     * condition entry was removed. The listener receives indexCond as unselectIndex, which
     * applyPopupSelection uses in its four-option shift.
     */
    public final void showActionMenu(int position, View view) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }

        List<String> options = new ArrayList<>();
        options.add(getString(R.string.hiscenario_create_item_action_pop_try));
        options.add(getString(R.string.hiscenario_additional_conditions));
        options.add(getString(R.string.hiscenario_clear_all_additional_conditions));
        options.add(getString(R.string.hiscenario_create_item_action_pop_delayTime));
        options.add(getString(R.string.hiscenario_create_item_action_pop_delete));
        List<ActionPostion> actionPositions = createState.positionList;
        int flowIndex = actionPositions.get(position).getScenarioPosition();
        int actionIndex = actionPositions.get(position).getActionPosition();
        ScenarioDetail detail = createState.getScenarioDetail();
        List<ScenarioTriggerCondition> conditions = detail.getFlow().get(flowIndex).getActions().get(
                actionIndex).getConditions();
        // Six or more conditions marks the action as limited, so adding another only shows a
        // toast; a null or empty list is never limited.
        boolean isLimitedCondition = CollectionUtils.isNotEmpty(conditions) && conditions.size() >= 6;

        List<ScenarioAction> actionInfos = detail.getFlow().get(flowIndex).getActions();
        int indexTry = EventActionPopHelper.getActionPopUnSelectPosForTry(position, actionPositions, detail, true);
        int indexCond = EventActionPopHelper.getActionPopUnSelectPosForTry(position, actionPositions, detail, false);
        int indexCond1 = EventActionPopHelper.getActionPopUnSelectPosForNoCondition(indexCond, detail,
                actionPositions, position);
        DetailPopMenu actionPop = new DetailPopMenu(getContext(), options, view);
        actionPop.itemClickListener = new ActionPopClickListener(this, detail, options, indexCond,
                isLimitedCondition, position, indexTry, flowIndex, actionIndex, actionInfos);
        if ((actionPop.items.size() > 0) && (indexCond < actionPop.items.size()) && (indexCond >= 0)) {
            actionPop.items.remove(indexCond);
        }
        if ((actionPop.items.size() > 0) && (indexCond1 < actionPop.items.size()) && (indexCond1 >= 0)) {
            actionPop.items.remove(indexCond1);
        }
        // When limited, this is the position of "additional conditions" in the full option list
        // (1). It is added to dividerStates only if that index is still inside the current item
        // list.
        int index4 = isLimitedCondition
                ? options.indexOf(getString(R.string.hiscenario_additional_conditions)) : -1;
        if ((actionPop.items.size() > 0) && (index4 < actionPop.items.size()) && index4 >= 0) {
            actionPop.dividerStates.add(index4);
        }
        if (VoiceSceneHelper.isMockClickScenario(detail)) {
            for (int i = 0; i < actionPop.items.size(); i++) {
                actionPop.dividerStates.add(i);
            }
        }
        // The try entry's index is added to dividerStates only when indexCond is -1 or lower, that
        // is, when no condition entry was removed before it.
        if ((indexCond <= -1) && (actionPop.items.size() > 0) && ((indexTry < actionPop.items.size()) && (indexTry >= 0))) {
            actionPop.dividerStates.add(indexTry);
        }

        popupWindow = actionPop.showPopMenu();
    }

    private void showAppsPermissionDialog() {
        PermissionDenyDialogUtils.showCommonAPPsPermissionDeniedDialog(getActivity());
    }

    /**
     * Starts a save: it disables editing, sets the card's source to 2 and reads the trimmed name.
     * An empty name submits with the card's existing title. A name of at most 64 characters
     * without special characters is checked for duplicates in the card's room, excluding this
     * card. If it is unique or unchanged from cardTitle, it becomes the title and the scene is
     * submitted; if it is a duplicate, a rename dialog opens. Other names fall through and only
     * re-enable editing.
     */
    public final void saveScene() {
        setProcessing(false);
        final ScenarioDetail detail = createState.getScenarioDetail();
        detail.getScenarioCard().setTlpSource(2);
        String name = sceneNameEdit.getText().toString().trim();
        if (name.isEmpty()) {
            submitScene();
            return;
        }

        if ((name.length() <= 64)
                && !StringUtils.isContainsSpecialCharacters(name) && !ScenarioCommonUtil.isContainsSpecialCharactersForScenarioName(name)) {
            boolean title = TitleRenameUtil.isDuplicateSceneName(name, detail.getScenarioCard().getRoomId(),
                detail.getScenarioCard().getScenarioCardId());
            // Keeping the original card title is allowed even when the duplicate check matches it.
            if (!title || name.equals(createState.cardTitle)) {
                detail.getScenarioCard().setTitle(name);
                submitScene();
                return;
            }

            String title1 = getString(R.string.hiscenario_rename_scenes);
            String msg = getString(R.string.hiscenario_create_scene_rename_tip);
            if (name.length() > 64) {
                msg = getString(R.string.hiscenario_rename_max_limit);
            }
            if (StringUtils.isContainsSpecialCharacters(name)
                    || ScenarioCommonUtil.isContainsSpecialCharactersForScenarioName(name)) {
                msg = getString(R.string.hiscenario_cannot_contains_special_chars);
            }

            String title2 = getString(R.string.hiscenario_input_scenes_name);
            // The rename dialog receives title, current name, maximum length 64, hint and message,
            // serialised to JSON under "editParams". ScenarioTitleListener then handles its
            // buttons.
            EditDlg.EditParams params = new EditDlg.EditParams(title1, name, 64, title2, msg);
            Bundle bundle = new Bundle();
            bundle.putString("editParams", GsonUtils.toJson(params));
            ScenarioTitleTextDlg dialog = new ScenarioTitleTextDlg();
            dialog.setArguments(bundle);
            dialog.scenarioDetail = createState.getScenarioDetail();
            dialog.setOnBtnClickListener(new ScenarioTitleListener(SceneCreateFragment.this, dialog));
            dialog.show(getChildFragmentManager(), ScenarioTitleTextDlg.class.getName());
            return;
        }

        // Reached only for names longer than 64 characters or with special characters: editing is
        // re-enabled and nothing is submitted.
        setProcessing(true);
    }

    /**
     * Runs one row's action for trying it out. It finds the flow and action through positionList
     * and returns if the action has no sub-actions. Each sub-action goes through myClone, has its
     * action id set to its action type, and the resulting list is sent as JSON to FGCUtils for
     * execution. The id change is made on the values myClone returns, not on the list items in the
     * detail.
     */
    public final void executeActionAt(int actionIndex) {
        ArrayList<ActionPostion> actionPositions = createState.positionList;
        int flowIndex = actionPositions.get(actionIndex).getScenarioPosition();
        int actionInfoIndex = actionPositions.get(actionIndex).getActionPosition();
        ScenarioDetail detail = createState.getScenarioDetail();
        ScenarioInfo scenarioInfo = detail.getFlow().get(flowIndex);
        ScenarioAction actionInfo = scenarioInfo.getActions().get(actionInfoIndex);
        if (CollectionUtils.isEmpty(actionInfo.getActions())) {
            return;
        }

        List<ScenarioAction> scenarioParsedActionInfos = new ArrayList<>();
        for (ScenarioAction scenarioParsedActionInfo : actionInfo.getActions()) {
            ScenarioAction parsedActionInfo = scenarioParsedActionInfo.myClone();
            parsedActionInfo.setActionId(parsedActionInfo.getActionType());
            scenarioParsedActionInfos.add(parsedActionInfo);
        }
        FGCUtils.INSTANCE.executeAction(GsonUtils.toJson(scenarioParsedActionInfos));
    }

    /**
     * The checkbox starts from the stored try preference, and every click copies its checked state
     * into isCheckTry. When the preference is false, isCheckTry is set to true before the dialog
     * shows, so confirming without touching the box stores true and later tries skip this dialog.
     * When the preference is already true, the action runs without any dialog. Cancel only
     * dismisses.
     */
    public final void showTryDialog(int position) {
        View view = View.inflate(getContext(), R.layout.hiscenario_scene_create_dialog_try, null);
        HwCheckBox checkTry = view.findViewById(R.id.check_try);
        AtomicBoolean isCheckTry = new AtomicBoolean(SpUtils.getDetailTryTag(getContext()));
        checkTry.setOnClickListener(v -> {
            isCheckTry.set(checkTry.isChecked());
            ViewClickInstrumentation.clickOnView(v);
        });
        Dialog dialog = new CommonTitleDialog.Builder(getContext())
                .setTitle(getString(R.string.hiscenario_create_item_action_pop_try))
                .setButtonNegative(getString(R.string.hiscenario_cancel).toUpperCase(Locale.ENGLISH),
                        (dialog1, which) -> {
                            dialog1.dismiss();
                            ViewClickInstrumentation.clickOnDialog(dialog1, which);
                        })
                .setButtonPositive(getString(R.string.hiscenario_confirm).toUpperCase(Locale.ENGLISH),
                        (dialog12, which2) -> onTryConfirmClick(isCheckTry, position, dialog12, which2))
                .setContentView(view)
                .build();
        if (!isCheckTry.get()) {
            isCheckTry.set(true);
            dialog.show();
        } else {
            executeActionAt(position);
        }
    }

    /**
     * Bus handler for bubble colour changes; the payload is ignored and the whole list is redrawn
     * when an adapter exists.
     */
    public final void onBubbleColorChanged(Object filterData) {
        if (createState.actionAdapter != null) {
            createState.actionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handler message 2 publishes an empty string for a home where the user's role is "family",
     * which gives the plain success toast here. Any other home name is placed into the message.
     */
    private void onOtherHomeSceneCreated(Object homeName) {
        String name = (String) homeName;
        ToastHelper.showToast(TextUtils.isEmpty(name) ? getContext().getString(R.string.hiscenario_create_success)
                : getContext().getString(R.string.hiscenario_create_success_home_inconsistent, name));
    }

    /**
     * Acts only on index 0. It removes the trigger-level condition at the row's global-condition
     * index from the row's flow, rebuilds the rows, queues a redraw and passes the detail to the
     * host's showScenarioDetail.
     */
    private void deleteGlobalCondition(int position, PopupWindow popupWindow, int itemIndex) {
        popupWindow.dismiss();
        if (itemIndex == 0) {
            List<ActionPostion> actionPositions = createState.positionList;
            int scenarioPosition = actionPositions.get(position).getScenarioPosition();
            int globalConditionPosition = actionPositions.get(position).getGlobalConditionPosition();
            createState.getScenarioDetail().getFlow().get(scenarioPosition).getTrigger().getConditions().remove(globalConditionPosition);
            refreshData();
            handler.sendEmptyMessage(1);
            sceneListener.showScenarioDetail(createState.getScenarioDetail());
        }
    }

    /**
     * Handler that applies background results on the fragment. Case 1 redraws the list, 5
     * refreshes a range, 101 to 106 pass modify and create progress to ReliabilityEnhanceHelper,
     * 107 ends processing, 203 applies an update response, 2 and 3 handle create success and
     * failure, 202 handles an update failure, 4 uploads files, and 6 fills in device data. Unknown
     * codes are ignored.
     */
    public class MyHandler extends SafeHandlerEx {
        /**
         * Weak reference to the fragment, checked at the start of every message.
         */
        public final WeakReference<SceneCreateFragment> fragmentRef;

        public MyHandler(SceneCreateFragment fragmentRef) {
            super(fragmentRef);
            this.fragmentRef = new WeakReference<>(fragmentRef);
        }

        @Override
        public final void handleMessageSafely(@NonNull Message message) {
            // Once the fragment is gone, every message is logged and dropped.
            SceneCreateFragment sceneCreateFragment = fragmentRef.get();
            if (sceneCreateFragment == null) {
                FastLogger.info("scene create fragment sceneCreateFragment is null");
                return;
            }

            ScenarioBrief scenarioBrief;
            switch (message.what) {
                case 1:
                    if (sceneCreateFragment.createState.actionAdapter != null) {
                        sceneCreateFragment.createState.actionAdapter.notifyDataSetChanged();
                    }
                    break;
                case 1001:
                    if (sceneCreateFragment.isAdded()) {
                        ToastHelper.showToast(sceneCreateFragment.getString(R.string.hiscenario_network_not_ready));
                        break;
                    }
                    break;
                case 5:
                    int startPosition = message.arg1;
                    int endPosition = message.arg2;
                    // arg1 is passed as the start position and arg2 as the item count of
                    // notifyItemRangeChanged.
                    sceneCreateFragment.createState.actionAdapter.notifyItemRangeChanged(startPosition, endPosition);
                    break;
                case 101:
                    ReliabilityEnhanceHelper.onSceneModifySuccess(message, SceneCreateFragment.this.modifyingDialog,
                        SceneCreateFragment.this.progressBar, SceneCreateFragment.this.handler);
                    break;
                case 102:
                    ReliabilityEnhanceHelper.onSceneModifying(message, SceneCreateFragment.this.getChildFragmentManager(),
                            null, SceneCreateFragment.this.handler);
                    break;
                case 103:
                    ReliabilityEnhanceHelper.onSceneModifyFailed(message, SceneCreateFragment.this.modifyingDialog,
                        SceneCreateFragment.this.progressBar, SceneCreateFragment.this.handler);
                    break;
                case 104:
                    ReliabilityEnhanceHelper.onSceneCreateSuccess(message, SceneCreateFragment.this.addingDialog,
                        SceneCreateFragment.this.progressBar, SceneCreateFragment.this.handler);
                    break;
                case 105:
                    ReliabilityEnhanceHelper.onSceneCreating(message, SceneCreateFragment.this.getChildFragmentManager(),
                            null, SceneCreateFragment.this.handler);
                    break;
                case 106:
                    ReliabilityEnhanceHelper.onSceneCreateFailed(message, SceneCreateFragment.this.addingDialog,
                        SceneCreateFragment.this.progressBar, SceneCreateFragment.this.handler);
                    break;
                case 107:
                    SceneCreateFragment.this.hideProgress();
                    SceneCreateFragment.this.setProcessing(true);
                    break;
                case 203:
                    try {
                        // The message holds the update response as a JSON string. Its scenario is
                        // stored in the activity's view model, and the host then gets the detail's
                        // JSON and the list is redrawn. A parse failure is only logged, and the
                        // bus events and progress hiding below still run.
                        String scenarioUpdateResp = (String) FindBugs.cast(message.obj);
                        ScenarioUpdateResp response = GsonUtils.fromJson(scenarioUpdateResp, ScenarioUpdateResp.class);
                        SceneCreateHelper createState = sceneCreateFragment.createState;
                        ScenarioDetail scenario = response.getScenario();
                        CreateViewModel model = (CreateViewModel) FindBugs.cast(LifeCycleStore.getInstance()
                                .get(createState.fragment.getActivity()));
                        if (model != null) {
                            model.setScenarioDetail(scenario);
                        }
                        sceneCreateFragment.sceneListener.showEmptyState(GsonUtils.toJson(
                                sceneCreateFragment.createState.getScenarioDetail()));
                        if (sceneCreateFragment.createState.actionAdapter != null) {
                            sceneCreateFragment.createState.actionAdapter.notifyDataSetChanged();
                        }
                    } catch (GsonUtilException e) {
                        FastLogger.info("msg_save_detail_success json exception");
                    }
                    LifeCycleBus.getInstance().publish("SCENE_CREATE_ACTIVITY_UPDATE", 1014);
                    LifeCycleBus.getInstance().publish("MINE_OPERATE_SCENE", 1004);
                    SceneCreateFragment.this.hideProgress();
                    break;
                case 2:
                    // Progress is hidden and editing re-enabled before the attachment and payload
                    // checks, so these reset even when the rest of the case is skipped.
                    SceneCreateFragment.this.hideProgress();
                    SceneCreateFragment.this.setProcessing(true);
                    if (!SceneCreateFragment.this.isAdded()) {
                        return;
                    }

                    // The payload must be a String holding a ScenarioBrief's JSON; anything else,
                    // or a parse result of null, ends the case without leaving the screen.
                    Object scenarioBriefString = message.obj;
                    if (!(scenarioBriefString instanceof String)) {
                        return;
                    }

                    try {
                        scenarioBrief = GsonUtils.fromJson((String) FindBugs.nonNullCast(scenarioBriefString),
                                ScenarioBrief.class);
                    } catch (GsonUtilException e) {
                        scenarioBrief = null;
                        FastLogger.error("handle create success scenario brief gson error");
                    }
                    if (scenarioBrief == null) {
                        FastLogger.error("handleCreateSuccess scenarioBrief is null");
                        return;
                    }
                    if (!TextUtils.isEmpty(scenarioBrief.getHomeId())) {
                        // A scene created in the current home, with full-house support on, opens
                        // the room-selection sheet for its card id and title and stays on the
                        // screen instead of exiting.
                        if (HomeUtil.isSupportFullHouse() && Objects.equals(scenarioBrief.getHomeId(), HomeInfoManager.getCurrentHomeId())) {
                            RoomSelectBottomSheetDialog dialog = new RoomSelectBottomSheetDialog(
                                    scenarioBrief.getScenarioCardId(), scenarioBrief.getTitle());
                            dialog.show(SceneCreateFragment.this.getParentFragmentManager());
                            return;
                        }
                        // A scene created in a different home triggers a toast through the bus: an
                        // empty name when the user's role there is "family", otherwise that home's
                        // name from the home list.
                        if (!Objects.equals(scenarioBrief.getHomeId(), HomeInfoManager.getCurrentHomeId())) {
                            if (TextUtils.equals((String) HomeInfoManager.getHomeRoleInfo().get(scenarioBrief.getHomeId()),
                                    "family")) {
                                LifeCycleBus.getInstance().publish("OTHER_HOME_SCENE_CREATE_TOAST", "");
                            } else {
                                String homeName = (String) HomeInfoManager.getHomeListInfo().get(scenarioBrief.getHomeId());
                                LifeCycleBus.getInstance().publish("OTHER_HOME_SCENE_CREATE_TOAST", homeName);
                            }
                        }
                    }
                    // Any other success ends by asking the hosting SceneCreateActivity to exit
                    // after saving, if the fragment is still attached.
                    if (SceneCreateFragment.this.isAdded()) {
                        ((SceneCreateActivity) SceneCreateFragment.this.getActivity()).exitAfterSave();
                    }
                    break;
                case 3:
                    // Error code 3008 hides the progress bar and opens the detection dialog, whose
                    // buttons re-enable editing. Any other code re-enables editing and, if still
                    // attached, hides the progress bar and shows the failure tip built from the
                    // code and the message text.
                    if (message.arg1 == 3008) {
                        SceneCreateFragment.this.hideProgress();
                        sceneCreateFragment.showDetectionDialog();
                    } else {
                        SceneCreateFragment.this.setProcessing(true);
                        if (!sceneCreateFragment.isAdded()) {
                            return;
                        }
                        SceneCreateFragment.this.hideProgress();
                        ErrorBody errorBody = new ErrorBody();
                        errorBody.setErrcode(message.arg1);
                        errorBody.setMessage(String.valueOf(message.obj));
                        ErrorToastHelper.showAddSceneFailTips(SceneCreateFragment.this.getContext(), errorBody);
                    }
                    break;
                case 202:
                    // The progress bar is always hidden. Code 3008 is sent to the activity on the
                    // bus as 1013; other codes show an update-failure toast while attached.
                    SceneCreateFragment.this.hideProgress();
                    if (message.arg1 == 3008) {
                        LifeCycleBus.getInstance().publish("SCENE_CREATE_ACTIVITY_UPDATE", 1013);
                    } else if (sceneCreateFragment.isAdded()) {
                        ErrorBody errorBody = new ErrorBody();
                        errorBody.setErrcode(message.arg1);
                        errorBody.setMessage(String.valueOf(message.obj));
                        ErrorToastHelper.showUpdateFailToast(SceneCreateFragment.this.getContext(), errorBody);
                    }
                    break;
                case 4:
                    String response;
                    // Nothing is uploaded when the map is empty, the detail is missing or it has
                    // no flows.
                    if (sceneCreateFragment.uploadFileMap.isEmpty()) {
                        return;
                    }
                    ScenarioDetail detail = sceneCreateFragment.createState.getScenarioDetail();
                    if (sceneCreateFragment.uploadFileMap.isEmpty() || detail == null
                            || CollectionUtils.isEmpty(detail.getFlow())) {
                        return;
                    }
                    // Drop uploaded files that the scenario no longer references
                    Iterator iterator = sceneCreateFragment.uploadFileMap.entrySet().iterator();
                    String detailJson = GsonUtils.toJson(detail);
                    while (iterator.hasNext()) {
                        String key = (String) ((Map.Entry) iterator.next()).getKey();
                        // A key survives only if it appears somewhere in the detail's JSON text.
                        // For example, keys r1 and r2 with JSON containing only "r1" leave r1. An
                        // empty JSON string removes nothing.
                        if (!TextUtils.isEmpty(detailJson) && !detailJson.contains(key)) {
                            iterator.remove();
                        }
                    }
                    if (sceneCreateFragment.uploadFileMap.isEmpty()) {
                        return;
                    }
                    // The message payload must be a non-null String; it is passed with the
                    // remaining files to uploadRecordFiles.
                    response = (String) FindBugs.nonNullCast(message.obj);
                    SceneCreateHelper.uploadRecordFiles(response, sceneCreateFragment.uploadFileMap);
                    break;
                case 6:
                    BackfillParams backfillParams;
                    // Only a BackfillParams payload is used. The helper also receives the handler,
                    // so it can post further messages to it.
                    if (!(message.obj instanceof BackfillParams)) {
                        return;
                    }
                    backfillParams = (BackfillParams) message.obj;
                    ScenarioDetail scenarioDetail = sceneCreateFragment.createState.getScenarioDetail();
                    DeviceBackfillHelper.setNoDeviceAndPurchase(scenarioDetail, sceneCreateFragment.createState.showDataList,
                            sceneCreateFragment.createState.positionList, sceneCreateFragment.handler, backfillParams);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Redraws through handler message 1 instead of calling the adapter directly, so the redraw
     * runs when the handler processes the message. Without an adapter nothing is queued.
     */
    @Override
    public final void notifyDataSetChanged() {
        if (createState.actionAdapter == null) {
            return;
        }

        handler.sendEmptyMessage(1);
    }

    /**
     * Stores the bubble helper, bean and dialog parameters for the permission-result and
     * activity-result paths, which reopen or fill the bubble later.
     */
    @Override
    public final void refreshBubbleView(BubbleUtil bubbleUtil, BubbleBean bean, DialogParams params) {
        this.bubbleUtil = bubbleUtil;
        bubbleBean = bean;
        dialogParams = params;
    }

    /**
     * Rebuilds the row and position lists from the current detail; callers such as onActionDelay
     * then post message 1 to redraw.
     */
    public final void refreshData() {
        createState.rebuildShowData(dividerDecoration, selectedPosition, cidRef);
    }

    /**
     * Handles results from sub-screens in a fixed order: result 205, then result 200, then request
     * 1010, then 1012 with 3002, then 1001 with 0, then the module-based event or action pick.
     * Because result codes are tested first, a 200 result ends here whatever the request code was.
     */
    @Override
    public final void onActivityResultImpl(int requestCode, int resultCode, SafeIntent intent) {
        super.onActivityResultImpl(requestCode, resultCode, intent);
        SafeIntent safeIntent = new SafeIntent(intent);
        ScenarioDetail scenarioDetail = createState.getScenarioDetail();
        List<ActionPostion> actionPositions;
        if (resultCode == 205) {
            String genericParamsJson = safeIntent.getStringExtra("genericParams");
            // An empty generic-params extra only redraws the list. A parse failure throws
            // IllegalStateException.
            if (TextUtils.isEmpty(genericParamsJson)) {
                createState.actionAdapter.notifyDataSetChanged();
                return;
            }
            GenericParams genericParams;
            try {
                genericParams = GsonUtils.fromJson(genericParamsJson, GenericParams.class);
            } catch (GsonUtilException e) {
                throw new IllegalStateException();
            }
            // Only flow 0 is searched. The sub-actions of its first music-and-light action replace
            // the parsed params' actions before the bubble data is updated.
            List<ScenarioAction> actionInfos = scenarioDetail.getFlow().get(0).getActions();
            for (ScenarioAction actionInfo : actionInfos) {
                if (Objects.equals(actionInfo.getActionType(), "actions.huawei.device.playMusicAndLight")) {
                    genericParams.setActions(actionInfo.getActions());
                    break;
                }
            }
            FastLogger.info("scene create fragment bubble onResult");
            ScenarioDetail detail = createState.getScenarioDetail();
            actionPositions = createState.positionList;
            SceneFragmentHelper.updateBubbleData(genericParams, detail, createState.showDataList, actionPositions, getContext());
            sceneListener.showEmptyState(GsonUtils.toJson(detail));
            handler.sendEmptyMessage(1);
            return;
        }

        actionPositions = createState.positionList;
        if (resultCode == 200) {
            SceneDataBackfillHelper.updateEventsData(intent, createState.showDataList, scenarioDetail, actionPositions);
            createState.actionAdapter.notifyDataSetChanged();
            return;
        }
        // Request 1010 is handled whatever its result code. ContactHelper builds params from the
        // result, and a null result leaves the scene unchanged.
        if (requestCode == 1010) {
            GenericParams genericParams = ContactHelper.getEventGenericParams(getContext(), safeIntent, scenarioDetail,
                    dialogParams, actionPositions);
            if (genericParams != null) {
                SceneFragmentHelper.updateBubbleData(genericParams, scenarioDetail, createState.showDataList, actionPositions, getContext());
                sceneListener.showEmptyState(GsonUtils.toJson(scenarioDetail));
                notifyDataSetChanged();
            }
            return;
        }
        // A parse failure here is only logged, and the result falls through to the later checks.
        if (requestCode == 1012 && resultCode == 3002) {
            String genericParamsJson = safeIntent.getStringExtra("GenericParams");
            try {
                GenericParams genericParams = GsonUtils.fromJson(genericParamsJson, GenericParams.class);
                SceneFragmentHelper.updateBubbleData(genericParams, scenarioDetail, createState.showDataList,
                    actionPositions, getContext());
                sceneListener.showEmptyState(GsonUtils.toJson(scenarioDetail));
                notifyDataSetChanged();
                return;
            } catch (GsonUtilException e) {
                FastLogger.error("gson error");
            }
        }

        if (resultCode == 0 && requestCode == 1001) {
            try {
                // Reads contentName, contentLocalId and execUri from the "result_info" JSON into a
                // local-music bean, turns it into params for the current dialog's row and updates
                // the bubble.
                final JsonObject jsonObject = GsonUtils.fromJson(safeIntent.getStringExtra("result_info"), JsonObject.class);
                final String name = GsonUtils.getString(jsonObject, "contentName");
                String resourceId = GsonUtils.getString(jsonObject, "contentLocalId");
                final String uri = GsonUtils.getString(jsonObject, "execUri");
                HwLocalMusicBean localMusicBean = new HwLocalMusicBean(resourceId, name, uri);
                GenericParams localMusicGenericParams = SceneFragmentHelper.getLocalMusicParams(actionPositions,
                        scenarioDetail, dialogParams, localMusicBean);
                SceneFragmentHelper.updateBubbleData(localMusicGenericParams, scenarioDetail, createState.showDataList,
                    actionPositions, getContext());
                sceneListener.showEmptyState(GsonUtils.toJson(scenarioDetail));
                notifyDataSetChanged();
                return;
            } catch (GsonUtilException e) {
                FastLogger.error("gson parse error");
            }
        }

        // Every other result needs a non-empty module value from c. Requests 1002 and 1000 with
        // result 3001 then pass it to the host as an event or an action pick.
        final String actionEventModule = safeIntent.c("module");
        if (TextUtils.isEmpty(actionEventModule)) {
            FastLogger.error("the actionEventModule is empty");
            return;
        }
        if ((requestCode == 1002) && (resultCode == 3001)) {
            sceneListener.onItemSelected(actionEventModule, "event");
        }
        if ((requestCode == 1000) && (resultCode == 3001)) {
            sceneListener.onItemSelected(actionEventModule, "action");
        }
    }

    /**
     * Positive button of the duplicate-space warning: it continues with saveScene and leaves the
     * rule check behind.
     */
    @HAInstrumented
    private void onSubmitDialogClick(DialogInterface dialogInterface, int which) {
        saveScene();
        dialogInterface.dismiss();
        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
    }

    /**
     * When the host does not implement ScenarioDetailView, sceneListener stays null, and the edit
     * paths that call it without a check would fail.
     */
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getActivity() instanceof ScenarioDetailView) {
            sceneListener = (ScenarioDetailView) getActivity();
        }
    }

    /**
     * The handler is created first because the presenter takes it. Both exist before
     * onCreateViewImpl passes the handler to SceneCreateHelper.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new MyHandler(this);
        sceneHelper = new FragmentHandlerPresenter(this, handler);
    }

    /**
     * Builds the editor in the order later steps depend on. It finds the title button, resets the
     * bubble flags, inflates the root and the header (a larger layout for large font scale), finds
     * the views and sets up createState. It then applies cached icons, starts the cloud icon
     * query, builds the flow list, attaches the header and creates the two progress dialogs. Last
     * come the multi-create visibility, initListener and subscribeEvents, which need the adapter
     * and state built before them.
     */
    @Override
    @Nullable
    public final View onCreateViewImpl(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FastLogger.info("scene create fragment onCreateView");
        super.onCreateViewImpl(inflater, container, savedInstanceState);
        GeneralTitleView titleView = getActivity().findViewById(R.id.baseGeneralTitleView);
        if (titleView != null) {
            rightButton = titleView.getRightImageButton();
        }

        // Resets the static bubble flags so a new editor does not start with a dialog marked as
        // shown or a pending click.
        BubbleUtil.setDialogAlreadyShown(false);
        BubbleTextView.setClickFlag(false);
        rootView = inflater.inflate(R.layout.hiscenario_fragment_create_scene, container, false);
        int headerLayout = AppUtils.isFontScaleL()
                ? R.layout.hiscenario_fragment_create_scene_header_big : R.layout.hiscenario_fragment_create_scene_header;
        headerView = inflater.inflate(headerLayout, null, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        headerView.setLayoutParams(params);

        hoverLayout = rootView.findViewById(R.id.layout_hover);
        hoverTitleView = hoverLayout.findViewById(R.id.htv_create_action_title);

        recyclerView = rootView.findViewById(R.id.rcv_create);
        int screenHeight = ScreenUtils.getScreenHeight(getContext());
        // The list is given the full screen height in pixels.
        recyclerView.getLayoutParams().height = screenHeight;

        sceneIconLayout = headerView.findViewById(R.id.rl_create_scene_icon);
        sceneIconView = headerView.findViewById(R.id.create_scene_icon);
        sceneIconBgView = headerView.findViewById(R.id.create_scene_icon_bg);
        errorTipView = headerView.findViewById(R.id.edit_error_tip);
        errorLineView = headerView.findViewById(R.id.image_error_line);
        progressBar = rootView.findViewById(R.id.progress_bar);

        dividerDecoration = new SceneCreateDividerItemDecoration();
        recyclerView.addItemDecoration(dividerDecoration);
        sceneNameEdit = headerView.findViewById(R.id.create_scene_name);
        String sceneTitle = sceneNameEdit.getText().toString();
        if (!TextUtils.isEmpty(sceneTitle)) {
            sceneNameEdit.setHint("");
        }

        layoutManager = new LinearLayoutManager(rootView.getContext());
        multiCreateButton = rootView.findViewById(R.id.btn_multi_create);
        multiCreateButton.setOnClickListener(new SceneCreateCardClickListener(this));

        // Restored from the key written in onSaveInstanceState and passed to IconQueryCallback,
        // which receives the icon views as well.
        boolean isDialogVisible = savedInstanceState != null
                ? savedInstanceState.getBoolean("isDialogVisible") : false;
        createState = new SceneCreateHelper(this, recyclerView, handler);
        createState.initData(savedInstanceState, sceneIconBgView);
        createState.setupNameInput(sceneNameEdit, errorTipView, errorLineView, rightButton);
        createState.draftStore = sceneListener;
        // The cid search fills cidRef before initFlowList and every later rebuild receive it.
        DevicePreQueryUtil.preSearchCid(cidRef);

        // Apply the cached icon resource lists before the cloud query returns
        String iconCache = DataStore.getInstance().getString("icon-resource-list-cache");
        // Cached icon lists are applied first so icons can show before the network reply. A parse
        // failure is only logged, and only non-empty cached lists replace the current ones.
        if (!TextUtils.isEmpty(iconCache)) {
            SceneCreateIconImgBean imgBean = null;
            try {
                imgBean = GsonUtils.fromJson(iconCache, SceneCreateIconImgBean.class);
            } catch (GsonUtilException e) {
                FastLogger.error("parse imgBean failed");
            }
            if (imgBean != null) {
                List<SceneNameIconBean> iconList = imgBean.getIconList();
                if (!CollectionUtils.isEmpty(iconList)) {
                    createState.iconList.clear();
                    createState.iconList.addAll(iconList);
                }
                List<SceneNameIconBean> defaultIconList = imgBean.getDefaultIconList();
                if (!CollectionUtils.isEmpty(defaultIconList)) {
                    createState.cloudIconList.clear();
                    createState.cloudIconList.addAll(defaultIconList);
                }
            }
        }
        createState.refreshCardLogo(sceneIconView);
        createState.setupIconPicker(sceneIconView, sceneIconLayout, sceneIconBgView);

        // The query has one String slot named icon_list_v2 under the icon-resource-list intent. It
        // is sent asynchronously, and IconQueryCallback handles the reply.
        InquirySlot slot = InquirySlot.builder().name("icon_list_v2").dataType("String").build();
        ArrayList<InquirySlot> slots = new ArrayList<>();
        slots.add(slot);
        InquiryReq inquiryReq = InquiryReq.builder().intent("icon-resource-list").slots(slots).build();
        NetworkService.proxy().inquirySceneCreateIcon(inquiryReq).enqueue(new IconQueryCallback(createState,
                isDialogVisible, sceneIconView, sceneIconLayout, sceneIconBgView));

        createState.initFlowList(dividerDecoration, selectedPosition, cidRef);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.enableOverScroll(false);
        recyclerView.enablePhysicalFling(false);

        recyclerView.addOnScrollListener(new ActionScrollListener(this));

        // The header is attached after the flow list is built, and the decoration copies whether
        // it is now present so the divider drawing matches.
        createState.actionAdapter.setHeaderView(headerView);
        dividerDecoration.hasHeader = createState.actionAdapter.getHeaderView() != null;

        modifyingDialog = new CommonProcessingDialog(getResources().getString(
                R.string.hiscenario_modifying));
        addingDialog = new CommonProcessingDialog(getResources().getString(
                R.string.hiscenario_adding));

        // For a smart-home source outside multi-flow mode, the button is visible only if no flow
        // has any events, actions or conditions. For example, one flow with a single action hides
        // it.
        if (ScenarioCreateHelper.isSmartHomeCreateSource(createState.fromPage) && !createState.multiFlow) {
            List<ScenarioInfo> flows = createState.getScenarioDetail().getFlow();
            boolean hasContent = false;
            for (ScenarioInfo flow : flows) {
                if (CollectionUtils.isNotEmpty(flow.getTrigger().getEvents())
                    || CollectionUtils.isNotEmpty(flow.getActions())
                    || CollectionUtils.isNotEmpty(flow.getConditions())) {
                    hasContent = true;
                    break;
                }
            }
            multiCreateButton.setVisibility(hasContent ? View.GONE : View.VISIBLE);
        } else {
            multiCreateButton.setVisibility(View.GONE);
        }

        initListener();
        subscribeEvents();
        return rootView;
    }

    /**
     * Releases the presenter, dismisses the two progress dialogs if visible, clears the dialogs,
     * createState and sceneListener, and closes any open pop-up.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        sceneHelper.release();
        if (modifyingDialog != null && modifyingDialog.isVisible()) {
            modifyingDialog.dismiss();
        }
        if (addingDialog != null && addingDialog.isVisible()) {
            addingDialog.dismiss();
        }
        modifyingDialog = null;
        addingDialog = null;
        createState = null;
        sceneListener = null;
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Clears the data AddECAHelper holds while the view is torn down.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        AddECAHelper.getInstance().cleanMemory();
    }

    /**
     * When shown again: rebuilds the rows, applies the multi-create rule, queues a redraw and
     * re-runs initListener. When hidden: copies the name field into the card title, sends the JSON
     * to the host and hides the soft keyboard.
     */
    @Override
    public final void onHiddenChangedImpl(boolean hidden) {
        super.onHiddenChangedImpl(hidden);
        if (!hidden) {
            refreshData();
            if (!createState.multiFlow && ScenarioCreateHelper.isSmartHomeCreateSource(createState.fromPage)
                    && createState.eventCount == 0 && createState.actionCount == 0
                    && createState.globalConditionCount == 0) {
                multiCreateButton.setVisibility(View.VISIBLE);
            } else {
                multiCreateButton.setVisibility(View.GONE);
            }

            handler.sendEmptyMessage(1);
            if (createState.actionAdapter != null) {
                // Each time the fragment is shown again the listeners are attached once more, and
                // each call replaces the item-touch helper and touch listener added before.
                initListener();
            }
        } else {
            // Without a detail, the hidden path stops before touching the title or the keyboard.
            final ScenarioDetail detail = createState.getScenarioDetail();
            if (detail == null) {
                return;
            }
            if (sceneNameEdit != null) {
                String title = sceneNameEdit.getText().toString();
                detail.getScenarioCard().setTitle(title);
                sceneListener.showEmptyState(GsonUtils.toJson(detail));
            }
            if (rootView == null) {
                return;
            }

            // The service is type-checked before the cast; hiding uses the root view's window
            // token.
            if (rootView.getContext().getSystemService("input_method") instanceof InputMethodManager) {
                final InputMethodManager imm = (InputMethodManager) rootView.getContext().getSystemService(
                        "input_method");
                if (imm != null) {
                    imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
                }
            }
        }
    }

    /**
     * Dismisses the permission dialog, then for request codes 2 and 3 checks each permission
     * against its grant result, with a bounds check on grantResults. A denied contacts permission
     * resets the bubble flags and posts a list refresh; otherwise the bubble dialog reopens from
     * the stored bean and params. Only for code 3 are explanation dialogs posted, each 200 ms
     * later. Other codes go to the base class.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        FastLogger.info("sceneCreateFragment handle perm request result");
        PermissionHelper.INSTANCE.dismissDialog();
        switch (requestCode) {
            case 2:
            case 3: {
                boolean addContactPermissionDenyDialog = false;
                boolean addPermissionGrantedLocation = false;
                boolean addPermissionGrantedApps = false;
                boolean addPermissionGrantedStorage = false;
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    if ("android.permission.READ_CONTACTS".equals(permission)) {
                        // permission is denied, therefore show us the explanation dialog.
                        if (i < grantResults.length && grantResults[i] == -1) {
                            addContactPermissionDenyDialog = true;
                        }
                    }

                    // Location and storage match when the permission string is contained in the
                    // comma-joined text, so either ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION
                    // sets the location flag.
                    if ("android.permission.ACCESS_COARSE_LOCATION,android.permission.ACCESS_FINE_LOCATION"
                            .contains(permission) && (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_DENIED)) {
                        addPermissionGrantedLocation = true;
                    }

                    if (TextUtils.equals(permission, "com.android.permission.GET_INSTALLED_APPS")
                            && (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_DENIED)) {
                        addPermissionGrantedApps = true;
                    }

                    if ("android.permission.READ_EXTERNAL_STORAGE,android.permission.WRITE_EXTERNAL_STORAGE"
                            .contains(permission) && (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_DENIED)) {
                        addPermissionGrantedStorage = true;
                    }
                }
                if (addContactPermissionDenyDialog) {
                    BubbleUtil.setDialogAlreadyShown(false);
                    BubbleTextView.setClickFlag(false);
                    handler.post(this::refreshList);
                } else {
                    bubbleUtil.showDialog(bubbleUtil.clickBubbleEvent(bubbleBean, dialogParams));
                }

                if (requestCode == 3) {
                    // Show permission explanation dialog
                    if (addContactPermissionDenyDialog) {
                        HiScenario.INSTANCE.getUIHandler().postDelayed(this::showContactPermissionDialog, 200L);
                    }
                    if (addPermissionGrantedLocation) {
                        HiScenario.INSTANCE.getUIHandler().postDelayed(this::showLocationPermissionDialog, 200L);
                    }
                    if (addPermissionGrantedApps) {
                        HiScenario.INSTANCE.getUIHandler().postDelayed(this::showAppsPermissionDialog, 200L);
                    }
                    if (addPermissionGrantedStorage) {
                        HiScenario.INSTANCE.getUIHandler().postDelayed(this::showStoragePermissionDialog, 200L);
                    }
                }
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                FastLogger.info("scene create fragment perm request result default");
                break;
        }
    }

    /**
     * Saves the source page, detail flag, card room id and icon-dialog visibility. Only
     * isDialogVisible is read back directly in onCreateViewImpl. This needs createState and its
     * icon dialog to exist.
     */
    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("from", createState.fromPage);
        outState.putBoolean("detailFlag", createState.detailFlag);
        outState.putString("cardRoomId", createState.cardRoomId);
        outState.putBoolean("isDialogVisible", createState.iconDialog.isVisible());
    }

    /**
     * Mock-click scenarios show the progress bar and save through VoiceSceneHelper with a
     * SimulatedSaveListener, with no progress event or click report. Other scenarios show
     * progress, publish 1 on the progress topic, report the click, then create the scene with the
     * source page, a new list of the upload-file values, the handler and a weak reference to the
     * activity. The handler is the MyHandler whose cases 2 and 3 handle create success and
     * failure.
     */
    public final void submitScene() {
        ScenarioDetail detail = createState.getScenarioDetail();
        if (VoiceSceneHelper.isMockClickScenario(detail)) {
            progressBar.setVisibility(View.VISIBLE);
            ScenarioDetail deepCopy = createState.getScenarioDetail();
            VoiceSceneHelper.saveSimulatedClickScene(deepCopy,
                    new SimulatedSaveListener(this, deepCopy));
            return;
        }

        progressBar.setVisibility(View.VISIBLE);
        LifeCycleBus.getInstance().publish("sceneCreateProgress", 1);

        BiUtils.getHiScenarioClick("bi_succ_create_scene", "page_mine_create_scenario", "",
                BiUtils.getContentFromJson(BiUtils.getLastPageIdFromMap(createState.fromPage, "")), "succ", "", "");
        SceneCreateInfo sceneCreateInfo = SceneCreateInfo.builder().from(createState.fromPage).build();
        ScenarioCreateHelper.createSceneFromZero(detail, sceneCreateInfo,
                new ArrayList<>(uploadFileMap.values()), handler, new WeakReference<>(getActivity()));
    }

    /**
     * Runs only while attached. It opens the event detail screen with the dialog parameters and
     * event JSON under request code 100.
     */
    @Override
    public final void startEventsActivity(String dialogParamsJson, String eventJson) {
        if (isAdded()) {
            Intent intent = new Intent(getActivity(), EventDetailActivity.class);
            intent.putExtra("dialogParamsJsonString", dialogParamsJson);
            intent.putExtra("sceneEventJsonString", eventJson);
            SafeIntentUtils.safeStartActivityForResult(this, intent, 100);
        }
    }

    /**
     * Bus handler for scene changes: it rebuilds the rows and redraws the adapter directly,
     * without going through the handler.
     */
    private void onSceneChanged(Object filterData) {
        refreshData();
        if (createState.actionAdapter != null) {
            createState.actionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Bus handler that opens the add-action screen with the detail flag and the repeat flag; the
     * payload is ignored.
     */
    private void onActionDataRequested(Object filterData) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("detailFlag", createState.detailFlag);
        bundle.putBoolean("DETAIL_HAS_REPEAT_FLAG",
                EcaSupportHelper.isRepeatHasVal(createState.getScenarioDetail()) && EcaSupportHelper.isShowRepeat(
                        createState.getScenarioDetail()));
        sceneListener.openDeviceDetail("sceneCreateFragment", "addActionFragment", bundle);
    }

    /**
     * Opens the add-event screen, the same one onEventDataRequested opens, with the same two
     * flags; the payload is ignored.
     */
    private void onConditionDataRequested(Object filterData) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("detailFlag", createState.detailFlag);
        bundle.putBoolean("DETAIL_HAS_REPEAT_FLAG",
                EcaSupportHelper.isRepeatHasVal(createState.getScenarioDetail()) && EcaSupportHelper.isShowRepeat(createState.getScenarioDetail()));
        sceneListener.openDeviceDetail("sceneCreateFragment", "addEventFragment", bundle);
    }

    /**
     * Opens the add-event screen with the detail flag and whether repeat has a value and is shown;
     * the payload is ignored.
     */
    private void onEventDataRequested(Object filterData) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("detailFlag", createState.detailFlag);
        bundle.putBoolean("DETAIL_HAS_REPEAT_FLAG",
                EcaSupportHelper.isRepeatHasVal(createState.getScenarioDetail()) && EcaSupportHelper.isShowRepeat(
                        createState.getScenarioDetail()));
        sceneListener.openDeviceDetail("sceneCreateFragment", "addEventFragment", bundle);
    }

    /**
     * Applies parameters returned from a row's editor. Any upload file with a resource id is
     * recorded for later upload. For a row of item type 16, only the bubble text is updated and
     * the host notified, with no redraw queued. With the new-condition flag, the returned
     * condition is appended to the event's or the action's condition list and the device
     * capability of additional conditions updated. Otherwise the capability, the special-bubble
     * title and the bubble text are updated. Both of these paths end by notifying the host and
     * queueing a redraw.
     */
    @Override
    public final void onParamsCancelled(GenericParams str) {
        FastLogger.info("scene create fragment bubble onResult");
        UploadFile uploadFile = str.getUploadFile();
        if ((uploadFile != null) && !TextUtils.isEmpty(uploadFile.getResourceId())) {
            uploadFileMap.put(uploadFile.getResourceId(), uploadFile);
        }
        ArrayList<ActionPostion> actionPositions = createState.positionList;
        ArrayList<ShowData> showDataList = createState.showDataList;
        ScenarioDetail detail = createState.getScenarioDetail();
        if (showDataList.get(str.getPosition()).getItemType() == 16) {
            SceneFragmentHelper.updateBubbleData(str, detail, showDataList, actionPositions, requireContext());
            sceneListener.showEmptyState(GsonUtils.toJson(detail));
            return;
        }

        boolean newAdditionalConditionsFlag = str.isNewAdditionalConditionsFlag();
        if (newAdditionalConditionsFlag) {
            ScenarioTriggerCondition newAdditionalConditions = str.getScenarioTriggerCondition();
            if (newAdditionalConditions != null) {
                int position1 = str.getPosition();
                // The row's event-type flag decides whether the new condition joins the trigger
                // event at the event index or the action at the action index of that flow.
                boolean isEventType = createState.showDataList.get(position1).isEventType();
                int flowIndex = createState.showDataList.get(position1).getFlowIndex();
                ScenarioInfo flowInfo = createState.getScenarioDetail().getFlow().get(flowIndex);
                ActionPostion actionPosition = createState.positionList.get(position1);
                int eventIndex = actionPosition.getEventPosition();
                int actionIndex = actionPosition.getActionPosition();
                if (isEventType) {
                    List<ScenarioTriggerEvent> eventInfos = flowInfo.getTrigger().getEvents();
                    ScenarioTriggerEvent eventInfo = eventInfos.get(eventIndex);
                    List<ScenarioTriggerCondition> conditions = eventInfo.getConditions();
                    // A missing condition list is replaced with a new one and written back with
                    // setConditions, so the first condition still gets stored.
                    if (conditions == null) {
                        conditions = new ArrayList<>();
                    }
                    newAdditionalConditions.setParams(str.getParams());
                    // Each appended condition gets a random UUID as its id, so two conditions with
                    // equal parameters stay distinct.
                    newAdditionalConditions.setConditionId(UUID.randomUUID().toString());
                    conditions.add(newAdditionalConditions);
                    eventInfo.setConditions(conditions);
                } else {
                    ScenarioAction actionInfo = flowInfo.getActions().get(actionIndex);
                    List<ScenarioTriggerCondition> conditions = actionInfo.getConditions();
                    if (conditions == null) {
                        conditions = new ArrayList<>();
                    }
                    newAdditionalConditions.setParams(str.getParams());
                    newAdditionalConditions.setConditionId(UUID.randomUUID().toString());
                    conditions.add(newAdditionalConditions);
                    actionInfo.setConditions(conditions);
                }

                refreshData();
            }
            SceneDataBackfillHelper.updateAdditionalConditionsDeviceCapability(str, detail, showDataList, actionPositions);
        } else {
            SceneDataBackfillHelper.updateDeviceCapability(str, detail, showDataList, actionPositions);
            SceneDataBackfillHelper.updateTitleWithSpecialBubbleId(str, detail, showDataList, actionPositions);

            SceneFragmentHelper.updateBubbleData(str, detail, showDataList, actionPositions, getContext());
        }

        sceneListener.showEmptyState(GsonUtils.toJson(detail));
        handler.sendEmptyMessage(1);
    }

    /**
     * Writes the returned global-condition data into the detail at the rows in positionList, then
     * rebuilds, queues a redraw and notifies the host.
     */
    @Override
    public final void onParamsSelected(GenericParams parseObject) {
        FastLogger.info("scene create fragment device onGlobalConditionResult");
        ScenarioDetail detail = createState.getScenarioDetail();
        SceneDataBackfillHelper.updateConditionData(parseObject, detail, createState.positionList);
        refreshData();
        handler.sendEmptyMessage(1);
        sceneListener.showEmptyState(GsonUtils.toJson(detail));
    }

    /**
     * Writes the returned input values and any special-bubble title into the detail, then
     * rebuilds, notifies the host and queues a redraw.
     */
    @Override
    public final void onParamsUpdated(GenericParams parseObject) {
        FastLogger.info("scene create fragment bubble onInputResult");
        ScenarioDetail detail = createState.getScenarioDetail();
        ArrayList<ActionPostion> actionPositions = createState.positionList;
        SceneFragmentHelper.updateInputData(parseObject, detail, actionPositions);
        SceneDataBackfillHelper.updateTitleWithSpecialBubbleId(parseObject, detail, createState.showDataList, actionPositions);
        refreshData();
        sceneListener.showEmptyState(GsonUtils.toJson(detail));
        handler.sendEmptyMessage(1);
    }

    /**
     * Writes the returned device action data into the detail, then rebuilds, queues a redraw and
     * notifies the host.
     */
    @Override
    public final void onParamsDeleted(GenericParams parseObject) {
        FastLogger.info("scene create fragment device onActionResult");
        ScenarioDetail detail = createState.getScenarioDetail();
        ArrayList<ActionPostion> actionPositions = createState.positionList;
        SceneDataBackfillHelper.updateDeviceActionData(parseObject, detail, actionPositions, getContext());
        refreshData();
        handler.sendEmptyMessage(1);
        sceneListener.showEmptyState(GsonUtils.toJson(detail));
    }

    /**
     * Writes the returned event data into the detail, then rebuilds, queues a redraw and notifies
     * the host.
     */
    @Override
    public final void onParamsCreated(GenericParams parseObject) {
        FastLogger.info("scene create fragment device onEventResult");
        ScenarioDetail detail = createState.getScenarioDetail();
        SceneDataBackfillHelper.updateEventData(parseObject, detail, createState.positionList);
        refreshData();
        handler.sendEmptyMessage(1);
        sceneListener.showEmptyState(GsonUtils.toJson(detail));
    }

    /**
     * Entry point of a save. While attached, it stops if the FGC privacy check fails; when not
     * attached, that check is skipped. It stores needCheck on the detail and applies the
     * voice-control-only adjustment before running the space-theme rule check. Result 8007 shows a
     * toast filled with 2 and stops. Result 8008 asks for confirmation, whose positive button
     * continues with saveScene. Any other result saves at once.
     */
    public final void createSceneFromZero(boolean needCheck) {
        if (isAdded() && !FGCUtils.INSTANCE.checkFgcPrivacyEnable(requireContext())) {
            return;
        }

        FastLogger.info("scene create fragment createSceneFromZeroStart");
        createState.getScenarioDetail().setNeedCheck(needCheck);
        ScenarioDetail detail = createState.getScenarioDetail();
        SceneFragmentHelper.onlyVoiceControlScene(detail);
        int checkReturnCode = SceneFragmentHelper.spaceThemeCreateRuleCheck(detail);
        if (checkReturnCode == 8007) {
            String msg = getString(R.string.hiscenario_space_theme_break_spaces_tip, Integer.valueOf(2));
            ToastHelper.showToast(msg);
        } else if (checkReturnCode == 8008) {
            DialogInterface.OnClickListener okClickListener = (ok, which) -> onSubmitDialogClick(ok, which);
            DialogInterface.OnClickListener cancelClickListener = (cancel, which) -> {
                cancel.dismiss();
                ViewClickInstrumentation.clickOnDialog(cancel, which);
            };
            SceneFragmentHelper.backPress(getActivity(), R.string.hiscenario_space_theme_duplicated_warning,
                    R.string.hiscenario_confirm, R.string.hiscenario_cancel,
                    okClickListener, cancelClickListener);
        } else {
            saveScene();
        }
    }

    /**
     * Callback that takes one selected position as an int.
     */
    public interface PositionCallback {
        void onPositionSelected(int position);
    }
}
