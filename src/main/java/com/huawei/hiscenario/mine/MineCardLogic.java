/*
 * Drives the card list of the scene page by tying a view model, an adapter and a recycler view
 * together, and turning taps, long-press drags, switch flips, menu choices and bus events into
 * view model updates and screen refreshes. A tap on a card runs a manual or mixed scene, or
 * explains an automatic one. A long press both starts a drag and opens a bubble menu for delete,
 * rename and room moves, and when the drag ends the new screen order is written back into the full
 * brief list. Several calls share state: the per-card toggle timestamps, the detail-page jitter
 * flag with its fallback timer, and the drag start index with the pre-drag card snapshot.
 * setupRecyclerViewAdapter must run before any drag, because it creates the drag callback used
 * when a drag starts; onDestroy releases the progress listener, the popup and the floating drag
 * view.
 */
package com.huawei.hiscenario.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.listener.OnItemDragListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.huawei.fgc.dispatch.FGCDispatcher;
import com.huawei.fgc.dispatch.IFGCDispatcher;
import com.huawei.hiscenario.DeleteScenarioCallback;
import com.huawei.hiscenario.DlgBtnClickListener;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.MoveSpaceCallback2;
import com.huawei.hiscenario.base.fragment.ScenarioCardStateView;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.dialog.AddSceneSuccessDialog;
import com.huawei.hiscenario.common.dialog.CommonTitleDialog;
import com.huawei.hiscenario.common.dialog.smarthome.EditDlg;
import com.huawei.hiscenario.common.dialog.smarthome.ScenarioTitleTextDlg;
import com.huawei.hiscenario.common.dialog.smarthome.TwoBtnDlg;
import com.huawei.hiscenario.common.file.SecurityUtils;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.hideous.HideousGridLayoutManager;
import com.huawei.hiscenario.common.hideous.HideousStaggeredLayoutManger;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.Collectors;
import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.ScenarioCacheUtil;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.common.util.SpUtils;
import com.huawei.hiscenario.common.util.WiFiUtil;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.adapter.DragCallback;
import com.huawei.hiscenario.create.bean.FilterItem;
import com.huawei.hiscenario.create.helper.VoiceSceneHelper;
import com.huawei.hiscenario.create.view.CardRecyclerView;
import com.huawei.hiscenario.detail.SceneDetailActivity;
import com.huawei.hiscenario.features.fullhouse.movespace.MoveSpaceListActivity;
import com.huawei.hiscenario.features.fullhouse.util.HomeInfoManager;
import com.huawei.hiscenario.features.fullhouse.util.HomeUtil;
import com.huawei.hiscenario.mine.adapter.MineCardProvider;
import com.huawei.hiscenario.mine.customization.Manufacturer;
import com.huawei.hiscenario.mine.customization.ManufacturerCustomization;
import com.huawei.hiscenario.mine.helper.EAValidationHelper;
import com.huawei.hiscenario.mine.interfaces.IExecutor;
import com.huawei.hiscenario.mine.interfaces.Search;
import com.huawei.hiscenario.mine.utils.CardNewTipUtil;
import com.huawei.hiscenario.mine.utils.CardOperUtil;
import com.huawei.hiscenario.mine.utils.CardUiUtil;
import com.huawei.hiscenario.mine.utils.ScenarioUtil;
import com.huawei.hiscenario.mine.utils.TitleRenameUtil;
import com.huawei.hiscenario.mine.view.CardPopupWindow;
import com.huawei.hiscenario.mine.view.DragDrawable;
import com.huawei.hiscenario.mine.viewmodel.MineViewModel;
import com.huawei.hiscenario.mine.viewmodel.action.ExecuteStatusFromListenerAction;
import com.huawei.hiscenario.mine.viewmodel.action.StartDetailPageAction;
import com.huawei.hiscenario.mine.viewmodel.command.StartDetailPageCommand;
import com.huawei.hiscenario.repository.ScenarioRepository;
import com.huawei.hiscenario.repository.SceneUpdateProxy;
import com.huawei.hiscenario.service.bean.MoveSpaceReq;
import com.huawei.hiscenario.service.bean.mine.CardType;
import com.huawei.hiscenario.service.bean.mine.IMineCard;
import com.huawei.hiscenario.service.bean.mine.MineUICard;
import com.huawei.hiscenario.service.bean.scene.ControlModeLabel;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.bean.scene.ScenarioCardSetting;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.common.execute.ExecuteStatus;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.common.util.KeyBoardUtils;
import com.huawei.hiscenario.service.common.util.ScenarioOperUtil;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.AnimationGallery;
import com.huawei.hiscenario.util.CalendarUtil;
import com.huawei.hiscenario.util.FGCUtils;
import com.huawei.hiscenario.util.FragmentHelper;
import com.huawei.hiscenario.util.IntentJumpUtil;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.StaggeredGridItemDecoration;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hiscenario.util.bubble.BubbleShadowPolicy;
import com.huawei.hiscenario.util.bubble.CalcBubblePosition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MineCardLogic {
    /**
     * Milliseconds after a detail-page tap before jitterFlag is forced back to true by the
     * fallback timer, used when no scene-process-finished event arrives first.
     */
    private static final int JITTER_RESTORE_TIME = 8000;
    /**
     * Minimum gap in milliseconds between two accepted title taps; mLastClickTime only moves
     * forward when a tap actually opens the detail page.
     */
    private static final long TIME_INTERVAL = 1200L;

    /**
     * Bubble menu created at the latest drag start; kept so dismissCardPopupWindow, the recycler
     * move listener and onDestroy can close it.
     */
    private CardPopupWindow mCardPopupWindow;
    private MineViewModel mViewModel;
    Fragment mFragment;
    /**
     * True only when modelType is "1"; every BI helper below reports nothing unless it is set.
     */
    private boolean isFromMineFragment;
    private long mLastClickTime;
    /**
     * Created in setDragModule; onItemDragStartImpl writes the floating drag view into it, so a
     * drag before setup would dereference null.
     */
    private DragCallback mDragCallback;
    /**
     * Stored so onDestroy can unregister the same listener that registerProgressUpdateEvent added
     * to the dispatcher.
     */
    private IFGCDispatcher.OnManualState mOnManualStateListener;
    private AutoScreenColumn mAutoScreenColumn;
    private WindowManager mWindowManager;
    private MineCardProvider mCardProvider;
    private ScenarioCardStateView mBgDisplay;
    private CardRecyclerView mCardRecyclerView;
    /**
     * A single ImageView reused for every drag: added to the window at drag start with a snapshot
     * drawable, made transparent and removed at drag end, and set to null in onDestroy.
     */
    private ImageView mDragView;
    /**
     * Adapter position where the current drag began, or -1 before any drag; traverseIndex reads it
     * against the pre-drag snapshot.
     */
    private int startIndex = -1;
    /**
     * Result handler handed to updateCardName by the plain rename dialog; onDestroy drops it.
     */
    private SceneUpdateProxy.MyHandler sceneUpdateHandler;
    /**
     * Maps a card id to the time in milliseconds of its last accepted toggle; entries stay until
     * clearSwitchStatus removes them or a later toggle overwrites them.
     */
    private Map<String, Long> switchStatusMap = new HashMap();
    /**
     * Gate for opening the detail page: cleared on an accepted title tap and set again by the
     * finish event or the fallback timer.
     */
    private boolean jitterFlag = true;
    /**
     * No-arg Handler bound to the looper of the constructing thread; the only task posted here is
     * the jitter fallback, so removeCallbacksAndMessages(null) in the finish subscriber cancels
     * just that timer.
     */
    private final Handler handler = new Handler();

    /**
     * The view model is fetched first because the layout manager setup and MineCardProvider both
     * take it; the three bus subscriptions are tied to the fragment's lifecycle through
     * LifeCycleBus.
     */
    public MineCardLogic(Fragment fragment, CardRecyclerView cardRecyclerView, String modelType, ScenarioCardStateView scenarioCardStateView) {
        this.mFragment = fragment;
        MineViewModel mineViewModel = (MineViewModel) new ViewModelProvider(fragment).get(MineViewModel.class);
        this.mViewModel = mineViewModel;
        mineViewModel.setModelType(modelType);
        // The same "1" value is checked again in addOneBrief before publishing the operate-scene
        // event.
        this.isFromMineFragment = Objects.equals(modelType, "1");
        this.mAutoScreenColumn = new AutoScreenColumn(this.mFragment.requireContext());
        int spanCount4CardRecyclerView = this.mAutoScreenColumn.getSpanCount4CardRecyclerView();
        this.mCardRecyclerView = cardRecyclerView;
        this.mCardRecyclerView.setupLayoutManager(this.mAutoScreenColumn, spanCount4CardRecyclerView, this.mViewModel);
        // Item animations are turned off for the list as a whole; card changes are shown through
        // full or ranged notify calls instead.
        this.mCardRecyclerView.setItemAnimator(null);
        this.mCardProvider = new MineCardProvider(this.mViewModel, this.mFragment, this.mAutoScreenColumn);
        this.mBgDisplay = scenarioCardStateView;
        this.mDragView = new ImageView(this.mFragment.requireContext());
        this.mWindowManager = (WindowManager) FindBugs.cast(this.mFragment.requireContext().getSystemService("window"));
        this.sceneUpdateHandler = new SceneUpdateProxy.MyHandler(fragment);
        // Handles a failed toggle or rename: the payload is a map carrying "scenarioId" and
        // "errorCode", and the event is ignored when either is missing or the repository holds no
        // brief for that id.
        LifeCycleBus.getInstance().subscribe(fragment, "EventBusConst_TOGGLE_SWITCH_OR_TITLE_UPDATE_FAILURE", obj -> {
            Map map = (Map) FindBugs.cast(obj);
            String scenarioId = (String) FindBugs.cast(map.get("scenarioId"));
            Integer errorCode = (Integer) FindBugs.cast(map.get("errorCode"));
            if (!TextUtils.isEmpty(scenarioId) && errorCode != null) {
                ScenarioBrief scenarioBrief = (ScenarioBrief) StreamX.stream(ScenarioRepository.INSTANCE.getBriefs()).filter(brief -> {
                    return scenarioId.equals(brief.getScenarioCardId());
                }).findFirst().orElse(null);
                if (scenarioBrief != null) {
                    // Roll the card back to the state kept in the repository
                    IterableX.forEachNullable(this.mViewModel.getMineUICards(), mineUICard -> {
                        if (mineUICard != null && !StringUtils.isEmpty(mineUICard.getMineCardId()) && mineUICard.getMineCardId().equals(scenarioId)) {
                            mineUICard.setMineCardToggle(scenarioBrief.isStatus() ? IMineCard.Toggle.TOGGLE_ON : IMineCard.Toggle.TOGGLE_OFF);
                            mineUICard.setMineCardTitle(scenarioBrief.getTitle());
                        }
                    });
                    // Also resets the view model's brief to the repository values, so the list and
                    // the brief agree before the adapter redraws.
                    this.mViewModel.updateScenarioBrief(scenarioId, scenarioBrief.getTitle(), scenarioBrief.isStatus());
                    this.mCardProvider.notifyDataSetChanged();
                    // The rollback always happens; only the toast depends on the fragment being
                    // resumed.
                    if (this.mFragment != null && this.mFragment.isResumed()) {
                        // Error codes map to messages: 2010 and 4006 both give the offline text,
                        // 3006 the duplicate-name text, 4008 the not-exist text, 2012 the
                        // unsupported text, and any other code the generic modify-failure text.
                        ToastHelper.showToast(errorCode.intValue() == 2010 ? R.string.hiscenario_modify_central_device_offline : errorCode.intValue() == 3006 ? R.string.hiscenario_duplicate_scenario_name : errorCode.intValue() == 4006 ? R.string.hiscenario_modify_central_device_offline : errorCode.intValue() == 4008 ? R.string.hiscenario_scenario_detail_not_exist : errorCode.intValue() == 2012 ? R.string.hiscenario_soft_ware_not_support : R.string.hiscenario_modify_scenario_failure);
                    }
                }
            }
        });
        // The finish event reopens the detail-page gate at once and cancels the 8000 ms fallback
        // so it cannot fire later.
        LifeCycleBus.getInstance().subscribe(fragment, "EventBusConst_SCENE_PROCESS_FINISHED", obj -> {
            FastLogger.info("The jitter flag has been restored");
            this.jitterFlag = true;
            this.handler.removeCallbacksAndMessages(null);
        });
        // Restore events carry a ScenarioDetail; handleSceneRestore checks the type and picks
        // follow-up work by topic.
        LifeCycleBus.getInstance().subscribe(fragment, "hiscenario_scene_restore_to_brief", obj -> this.handleSceneRestore("hiscenario_scene_restore_to_brief", obj));
    }

    /**
     * Hides the keyboard, chooses the bubble arrow side from the card's column, builds the popup
     * from the four computed offsets and routes its delete, move and rename choices back into this
     * class.
     */
    private void calBubbleSharpAngleDirection(final int cardIndex, final CardView cardView, final MineUICard mineUICard, View view, CalcBubblePosition calcBubblePosition) {
        Fragment fragment = this.mFragment;
        if (fragment != null) {
            KeyBoardUtils.hideKeyBoard(cardView, fragment.getActivity());
        }
        int spanCount4CardRecyclerView = this.mAutoScreenColumn.getSpanCount4CardRecyclerView();
        // Column of the card inside its section decides which side the bubble arrow points to
        int column = (cardIndex - (HomeUtil.isSupportFullHouse() ? getViewModel().getBeginSectionOfCardForFullHouseUser(cardIndex) : getViewModel().getBeginSectionOfCard(mineUICard.getMineCardType()))) % spanCount4CardRecyclerView;
        calcBubblePosition.setArrowGravity(column < spanCount4CardRecyclerView / 2 ? Gravity.START : Gravity.END, SizeUtils.dp2px(45.0f));
        // Entries 2 and 3 of the result size the popup, and entries 0 and 1 place it when it is
        // shown below.
        int[] position = calcBubblePosition.apply();
        this.mCardPopupWindow = new CardPopupWindow(view, position[2], position[3]);
        this.mCardPopupWindow.setOnMenuListener(new CardPopupWindow.OnMenuListener() {
            @Override
            public void onDelete() {
                String mineCardId = mineUICard.getMineCardId();
                MineCardLogic.this.showDeleteDialog(mineCardId);
            }

            @Override
            public void onMoveSpace() {
                // Three checks run in order, and the first one that fails logs and shows its own
                // toast: network connection, then account login, then network init. Only when all
                // pass is the move-space page opened.
                if (!WiFiUtil.isNetworkConnected(MineCardLogic.this.mFragment.getContext())) {
                    FastLogger.error("no network connect");
                    ToastHelper.showToast(R.string.hiscenario_network_no);
                } else if (!HiScenario.INSTANCE.tryAccountLoggedIn()) {
                    FastLogger.error("no login");
                    ToastHelper.showToast(R.string.hiscenario_not_login_toast);
                } else if (!HiScenario.INSTANCE.isNetworkInit()) {
                    FastLogger.error("no network init");
                    ToastHelper.showToast(R.string.hiscenario_network_not_ready);
                } else {
                    MineCardLogic.this.moveSpace(mineUICard);
                }
            }

            @Override
            public void onRename() {
                MineCardLogic.this.showRenameDialog(mineUICard);
            }
        });
        this.mCardPopupWindow.showAtLocation(cardView, 0, position[0], position[1]);
    }

    /**
     * Gate for a toggle: requires a context, a network connection and a card that is not running,
     * and rejects a repeat within 10 seconds of the last accepted toggle for the same id. Passing
     * also records the current time, so a true result starts a new cooldown.
     */
    private boolean canHandleToggleSwitch(MineUICard mineUICard) {
        Context context = this.mFragment.getContext();
        if (context == null) {
            FastLogger.info("Context is null.");
            return false;
        }
        if (!WiFiUtil.isNetworkConnected(context)) {
            FastLogger.info("No Internet. Can't handle toggle event.");
            ToastHelper.showToastOffset(context.getString(R.string.hiscenario_network_no));
            return false;
        }
        if (this.mViewModel.isRunning(mineUICard)) {
            FastLogger.info("the card is running, this time will return directly!");
            return false;
        }
        long currentTimeMillis = System.currentTimeMillis();
        Long l = this.switchStatusMap.get(mineUICard.getMineCardId());
        // Example: a toggle accepted at t = 0 and a retry at t = 6000 gives 6000 < 10000, so the
        // retry shows the deploy-under-way toast; a retry at t = 12000 passes.
        if (l != null && currentTimeMillis - l.longValue() < 10000) {
            FastLogger.info("canHandleToggleSwitch the card is editing too busy!");
            ToastHelper.showToastOffset(context.getString(R.string.hiscenario_deploy_under_way));
            return false;
        }
        this.switchStatusMap.put(mineUICard.getMineCardId(), Long.valueOf(currentTimeMillis));
        return true;
    }

    /**
     * Parameters for the floating drag image; requireView throws IllegalStateException when the
     * fragment has no view, so this only works while the fragment view exists.
     */
    private WindowManager.LayoutParams createDragLayoutParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.flags = 67108920;
        params.format = -2;
        params.type = 1003;
        params.token = this.mFragment.requireView().getWindowToken();
        return params;
    }

    /**
     * Adjusts the freshly built menu view before it is measured: the move-space entry is shown
     * only when full-house support is on.
     */
    private void customizeContentView(MineUICard mineUICard, View view) {
        Switch layoutSwitch = (Switch) view.findViewById(R.id.layout_switch);
        if (layoutSwitch != null) {
            layoutSwitch.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View view2, AccessibilityNodeInfo accessibilityNodeInfo) {
                    super.onInitializeAccessibilityNodeInfo(view2, accessibilityNodeInfo);
                    if (accessibilityNodeInfo == null) {
                        return;
                    }
                    accessibilityNodeInfo.setCheckable(true);
                    accessibilityNodeInfo.setChecked(true);
                }
            });
        }
        view.findViewById(R.id.layout_move).setVisibility(HomeUtil.isSupportFullHouse() ? View.VISIBLE : View.GONE);
    }

    /**
     * Deletes a card that exists only locally: it removes the simulated-click scene, tells
     * subscribers to animate the card away by publishing its id, then drops the card from the view
     * model. No network call is made.
     */
    private void deleteMockCardFinally(final String scenarioId) {
        VoiceSceneHelper.deleteSimulatedClickScene(scenarioId);
        LifeCycleBus.getInstance().publish("DELETE_WITH_ANIMATION", scenarioId);
        this.mViewModel.deleteOneCardFinally(scenarioId);
    }

    /**
     * The position indexes the view model's card list; the BI map records whether a search was
     * active and adds the title as template_name only for template-based cards.
     * eventActionNotOkDialog is passed as the callback CardOperUtil may use.
     */
    private void executeManualCard(@NonNull View view, int position) {
        MineUICard mineUICard = this.mViewModel.getMineUICards().get(position);
        HashMap map = new HashMap();
        map.put("from_search", String.valueOf(getViewModel().isInSearch()));
        if (!TextUtils.isEmpty(mineUICard.getMineTemplateId())) {
            map.put("template_name", mineUICard.getMineCardTitle());
        }
        CardOperUtil.executeManualCard(view, mineUICard, this::eventActionNotOkDialog, map);
    }

    /**
     * Builds the rename dialog from EditParams serialized to JSON under "editParams". The
     * 64-character limit matches the isInputValid check in renameConfirm. When needValidName is
     * set, the prefilled text comes from TitleRenameUtil for the given room instead of the current
     * title.
     */
    private ScenarioTitleTextDlg getEditDlg(final MineUICard mineUICard, boolean needValidName, final String roomId) {
        String hint = this.mFragment.getString(R.string.hiscenario_input_scenes_name);
        EditDlg.EditParams editParams = new EditDlg.EditParams(this.mFragment.getString(R.string.hiscenario_rename_scenes), needValidName ? TitleRenameUtil.getValidSceneName(mineUICard.getMineCardTitle(), roomId, mineUICard.getMineCardId()) : mineUICard.getMineCardTitle(), 64, hint, null);
        int i = ScenarioTitleTextDlg.NONE;
        Bundle bundle = new Bundle();
        bundle.putString("editParams", GsonUtils.toJson(editParams));
        ScenarioTitleTextDlg scenarioTitleTextDlg = new ScenarioTitleTextDlg();
        scenarioTitleTextDlg.setArguments(bundle);
        return scenarioTitleTextDlg;
    }

    /**
     * Null-safe read of the card's edit type: a null card or missing setting gives null.
     */
    private static String getEditType(MineUICard mineUICard) {
        return (String) OptionalX.ofNullable(mineUICard).map(MineUICard::getSetting).map(ScenarioCardSetting::getEditType).orElse(null);
    }

    /**
     * Returns the index of a separator card that should be removed together with the card at
     * position, or -1. Only the card just before position is checked. In full-house mode a room
     * header goes when nothing or another room header follows position, so [ROOM_A, S1, ROOM_B]
     * deleting S1 gives 0. Otherwise a DIVIDER goes only when position is the last item, so [S1,
     * DIVIDER, S2] deleting S2 gives 1.
     */
    private int getDividerIndex(int position) {
        if (position > 0) {
            List<MineUICard> mineUICards = this.mViewModel.getMineUICards();
            int previousIndex = position - 1;
            CardType previousType = mineUICards.get(previousIndex).getMineCardType();
            if (HomeUtil.isSupportFullHouse()) {
                // A room header left without scenes is removed together with its last card
                if (previousType == CardType.ROOM_INFO_FOLD) {
                    MineUICard indexCard = getIndexCard(position + 1, mineUICards);
                    if (indexCard == null || indexCard.getMineCardType() == CardType.ROOM_INFO_FOLD) {
                        return previousIndex;
                    }
                }
            } else if (previousType == CardType.DIVIDER && position == mineUICards.size() - 1) {
                return previousIndex;
            }
        }
        return -1;
    }

    /**
     * Bounds-checked read: an index at or past the end gives null, which getDividerIndex treats as
     * "no scenes follow".
     */
    private MineUICard getIndexCard(int index, List<MineUICard> list) {
        if (index < list.size()) {
            return list.get(index);
        }
        return null;
    }

    @Nullable
    private MineUICard getNewCard(ScenarioDetail scenarioDetail) {
        MineUICard newCard = MineUICard.builder().build();
        for (ScenarioBrief scenarioBrief : this.mViewModel.getAllBriefs()) {
            if (scenarioBrief.getScenarioCardId().equals(scenarioDetail.getScenarioCard().getScenarioCardId())) {
                newCard = CardUiUtil.convert2UICard(scenarioBrief);
            }
        }
        return newCard;
    }

    /**
     * Only ScenarioDetail payloads are handled; anything else is logged and dropped. The card is
     * always refreshed first, and then the topic chooses the follow-up: the rename dialog, a
     * toggle, or the move-space page. Any other topic stops after the refresh.
     */
    private void handleSceneRestore(String topic, Object payload) {
        if (!(payload instanceof ScenarioDetail)) {
            FastLogger.error("restore msg error, msg:{}", payload);
            return;
        }
        ScenarioDetail scenarioDetail = (ScenarioDetail) FindBugs.cast(payload);
        // Must run before getNewCard so the briefs it searches already hold the restored data.
        updateCard(scenarioDetail);
        MineUICard newCard = getNewCard(scenarioDetail);
        switch (topic) {
            case "hiscenario_scene_restore_to_brief_rename":
                showRenameDialog(newCard);
                return;
            case "hiscenario_scene_restore_to_brief_enable":
                handleToggleSwitchEvent(newCard);
                return;
            case "hiscenario_scene_restore_to_brief_move_space":
                moveSpace(newCard);
                return;
            default:
                return;
        }
    }

    /**
     * Asks for confirmation only when every host is an AI scene and the switch is currently on,
     * which means the user is turning it off. Every other case, including a missing context or
     * activity, toggles at once. The confirmed path still goes through toggleSwitch and its
     * cooldown.
     */
    private void handleToggleSwitchEvent(final MineUICard mineUICard) {
        if (!HomeUtil.isAllHostAiScene(mineUICard.getSetting())) {
            toggleSwitch(mineUICard);
            return;
        }
        if (!mineUICard.getMineCardToggle().isOn()) {
            toggleSwitch(mineUICard);
            return;
        }
        Context context = this.mFragment.getContext();
        FragmentActivity activity = this.mFragment.getActivity();
        Resources resources = this.mFragment.getResources();
        if (context == null || activity == null) {
            toggleSwitch(mineUICard);
            return;
        }
        TextView textView = (TextView) FindBugs.cast(LayoutInflater.from(activity).inflate(R.layout.hiscenario_dialog_show_tips, null));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.END_OF);
        textView.setText(R.string.hiscenario_toggle_switch_disable_tips);
        textView.setGravity(Gravity.START);
        Dialog dialog = new CommonTitleDialog.Builder(this.mFragment.getActivity()).setButtonPositive(context.getString(R.string.hiscenario_sure), resources.getColor(R.color.hiscenario_red), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                MineCardLogic.this.toggleSwitch(mineUICard);
            }
        }).setButtonNegative(context.getString(R.string.hiscenario_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                FastLogger.warn("click cancel button");
            }
        }).setContentView(textView).build();
        // The user must choose a button; a tap outside does not close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Loads control-mode labels once: it does nothing if the list already has entries. It asks the
     * view model to fetch new labels when no save time is stored or the stored one is more than a
     * month old, and otherwise parses the JSON cached in SpUtils. A parse failure only logs and
     * leaves the list as it was.
     */
    private void initControlModePopLabel() {
        if (getViewModel().getControlModeList().size() > 0) {
            return;
        }
        if (SpUtils.getFilterLabelTime() == 0 || CalendarUtil.isMoreThanOneMonth(SpUtils.getFilterLabelTime())) {
            getViewModel().notifyControlModeLabel();
            return;
        }
        try {
            List<ControlModeLabel> labelList = (List) GsonUtils.fromJson(SpUtils.getFilterLabelData(), new TypeToken<List<ControlModeLabel>>() {}.getType());
            getViewModel().refreshControlModeList(labelList);
        } catch (GsonUtilException e) {
            FastLogger.error("labelList parse failed");
        }
    }

    /**
     * Null-safe form of the AI-scene check: a missing card, setting or classify gives false
     * instead of reaching HomeUtil.
     */
    private boolean isPreinstalledCard(MineUICard mineUICard) {
        if (mineUICard == null || mineUICard.getSetting() == null || mineUICard.getSetting().getClassify() == null) {
            return false;
        }
        return HomeUtil.isAllHostAiScene(mineUICard.getSetting());
    }

    /**
     * Opens the move-space list with the card id, the whole card as JSON and, when a matching
     * brief exists, its room and home ids.
     */
    private void moveSpace(final MineUICard mineUICard) {
        Intent intent = new Intent();
        intent.setClass(this.mFragment.getContext(), MoveSpaceListActivity.class);
        setRoomAndHomeInfo(mineUICard, intent);
        intent.putExtra("cardId", mineUICard.getMineCardId());
        intent.putExtra("cardJson", GsonUtils.toJson(mineUICard));
        SafeIntentUtils.safeStartActivity(this.mFragment.getContext(), intent);
    }

    /**
     * Handles taps on automatic cards. Mock-click cards only get a voice-trigger toast. Other
     * cards have their scene JSON fetched: empty JSON or an effectiveness of 0 or 1 gives the
     * auto-execute toast, and any other effectiveness opens the dialog that points to the detail
     * page.
     */
    private void noneManualCardClicked(final View view, int position) {
        MineUICard mineUICard = this.mViewModel.getMineUICards().get(position);
        if (mineUICard.getMineCardType() == CardType.MOCK_CLICK) {
            ToastHelper.showToast(R.string.hiscenario_mockclick_trigger_by_voice);
        } else {
            FragmentHelper.getSceneJsonString(mineUICard.getMineCardId(), new FragmentHelper.GetScenarioDetailCallback() {
                @Override
                public void onGetSceneDetail(String sceneJson) {
                    if (TextUtils.isEmpty(sceneJson)) {
                        ToastHelper.showToast(R.string.hiscenario_auto_execute_on_condition);
                        return;
                    }
                    // The click animation plays only after a non-empty JSON arrives, so cards
                    // without detail give only the toast.
                    CardOperUtil.setCardClickAnimation(view);
                    ScenarioDetail scenarioDetail;
                    try {
                        scenarioDetail = GsonUtils.fromJson(sceneJson, ScenarioDetail.class);
                    } catch (GsonUtilException e) {
                        FastLogger.error("scenarioDetail parse failed");
                        scenarioDetail = null;
                    }
                    int eventActionEffectiveness = EAValidationHelper.getEventActionEffectiveness(scenarioDetail, false);
                    FastLogger.info("eventActionRes is " + eventActionEffectiveness);
                    if (eventActionEffectiveness == 0 || eventActionEffectiveness == 1) {
                        ToastHelper.showToast(R.string.hiscenario_auto_execute_on_condition);
                    } else {
                        MineCardLogic.this.eventActionNotOkDialog(sceneJson, R.string.hiscenario_no_executable_action_please_config_in_detailPage);
                    }
                }
            });
        }
    }

    /**
     * Restores the list after a drag. Only an in-range position writes the new order back: the
     * separator drawing is turned off, traverseIndex applies the move to the briefs, and then the
     * view model's drag-end runs. The dragged item is shown again, shrinks from 1.05 to 1.0 over
     * 300 ms and loses its lift, and the floating image is cleared and taken off the window.
     */
    private void onItemDragEndImpl(RecyclerView.ViewHolder viewHolder, int position) {
        FastLogger.info("MineCardLogic on drag end...");
        if (this.mViewModel.inRange(position)) {
            FastLogger.info("MineCardLogic pos in Range traverseIndex");
            StaggeredGridItemDecoration staggeredGridItemDecoration = this.mCardRecyclerView.itemDecoration;
            if (staggeredGridItemDecoration != null) {
                staggeredGridItemDecoration.setNeedDraw(false);
            }
            // Must run before onItemDragEnd so the view model sees the display briefs already in
            // the new order.
            traverseIndex(position);
            this.mViewModel.onItemDragEnd();
        }
        if (viewHolder != null) {
            FastLogger.info("MineCardLogic viewHolder not null, recovery viewHolder");
            viewHolder.itemView.setVisibility(View.VISIBLE);
            AnimationGallery.zoomAnimate(viewHolder.itemView, 1.05f, 1.0f, 300);
            if (viewHolder.itemView.findViewById(R.id.container) instanceof CardView) {
                CardView cardView = (CardView) viewHolder.itemView.findViewById(R.id.container);
                cardView.setCardElevation(0.0f);
                cardView.setCardBackgroundColor(ResourcesCompat.getColor(this.mFragment.getResources(), R.color.emui_card_panel_bg, (Resources.Theme) null));
            }
        }
        if (this.mDragView != null) {
            FastLogger.info("MineCardLogic mDragView not null, release dragView");
            this.mDragView.setBackgroundResource(R.color.hiscenario_transparent);
            this.mDragView.setVisibility(View.INVISIBLE);
            removeViewFromWindow();
        }
    }

    /**
     * Starts a drag: an out-of-range position aborts before anything changes. Otherwise it turns
     * on separator drawing, snapshots the card into a DragDrawable on the shared drag view, adds
     * that view to the window and hands it to the drag callback. Then it builds and shows the
     * bubble menu for the same card, so a long press both lifts the card and opens its menu.
     */
    private void onItemDragStartImpl(RecyclerView.ViewHolder viewHolder, int position) {
        FastLogger.info("MineCardLogic on drag start...");
        if (!this.mViewModel.inRange(position)) {
            FastLogger.info("MineCardLogic drag start position not in range");
            return;
        }
        StaggeredGridItemDecoration staggeredGridItemDecoration = this.mCardRecyclerView.itemDecoration;
        if (staggeredGridItemDecoration != null) {
            staggeredGridItemDecoration.setNeedDraw(true);
        }
        CardView cardView = (CardView) viewHolder.itemView.findViewById(R.id.container);
        cardView.setCardBackgroundColor(ResourcesCompat.getColor(this.mFragment.getResources(), R.color.emui_card_panel_bg, (Resources.Theme) null));
        DragDrawable dragDrawable = new DragDrawable(viewHolder.itemView, true);
        // The window manager is looked up again if it is missing, because addViewToWindow returns
        // early without one.
        if (this.mWindowManager == null) {
            this.mWindowManager = (WindowManager) FindBugs.cast(this.mFragment.requireContext().getSystemService("window"));
        }
        addViewToWindow();
        this.mDragView.setBackground(dragDrawable);
        // mDragCallback exists only after setDragModule has run.
        this.mDragCallback.dragView = this.mDragView;
        MineUICard mineUICard = this.mViewModel.getMineUICards().get(position);
        View contentView = CardPopupWindow.buildContentView(this.mFragment.requireContext());
        customizeContentView(mineUICard, contentView);
        calBubbleSharpAngleDirection(position, cardView, mineUICard, contentView, new BubbleShadowPolicy().newCalcCardMenuPosition(cardView, contentView));
    }

    /**
     * Opens the detail page through CardOperUtil; startDetailActivity is the callback and only
     * posts an action to the view model.
     */
    private void openScenarioDetail(final MineUICard mineUICard) {
        CardOperUtil.openMyScenarioByClick(this.mFragment.getContext(), mineUICard, "minePageToSceneDetailPage", mineUICard.getRoomId(), this::startDetailActivity);
    }

    /**
     * Folds or unfolds a room header. A collapsed room inserts its cards after the header and
     * stores how many were inserted; an expanded room is marked collapsed and its cards are
     * removed by room id. Any card other than a room header is only logged, with no redraw.
     */
    private void refreshMineUICardsByRoomFoldState(MineUICard mineUICard, int position) {
        if (mineUICard != null && mineUICard.getMineCardType() == CardType.ROOM_INFO_FOLD) {
            if (mineUICard.isCurrentRoomCollapsed()) {
                int insertedCount = this.mViewModel.insertUICardsByRoomId(mineUICard.getRoomId(), position);
                mineUICard.setCurrentRoomCollapsed(false);
                mineUICard.setScenesNumOfCurrentRoom(insertedCount);
            } else {
                mineUICard.setCurrentRoomCollapsed(true);
                this.mViewModel.removeUICardsByRoomId(mineUICard.getRoomId());
            }
            this.mCardProvider.notifyDataSetChanged();
            return;
        }
        FastLogger.error("Invalid mineUICard type, not for room collapse or expand.");
    }

    /**
     * Replaces the briefs on screen and redraws the whole list; both search and search reset go
     * through here.
     */
    private void refreshViewModel(List<ScenarioBrief> list) {
        this.mViewModel.updateDisplayBriefs(list);
        this.mCardProvider.notifyDataSetChanged();
    }

    /**
     * Checks the new title and sends the rename. An unchanged title shows an error only when
     * TitleRenameUtil reports a name clash with synced data; otherwise the dialog just closes.
     * Both cases return false without a request. After that, invalid input or a duplicate in the
     * room keeps the dialog open with false. Returns true only after the request is sent and the
     * dialog is closed.
     */
    private boolean renameConfirm(EditDlg editDlg, MineUICard mineUICard, String roomId, SceneUpdateProxy.MyHandler myHandler) {
        if (editDlg == null) {
            return false;
        }
        String newTitle = editDlg.getInputText();
        if (Objects.equals(newTitle, mineUICard.getMineCardTitle())) {
            if (TitleRenameUtil.checkAppRenameWithDataSync(this.mViewModel.getAllBriefs(), newTitle, roomId)) {
                editDlg.showErrorTip(editDlg.getString(R.string.hiscenario_scene_name_exist));
                return false;
            }
            editDlg.dismiss();
            return false;
        }
        if (!editDlg.isInputValid(64, newTitle)) {
            return false;
        }
        if (TitleRenameUtil.isDuplicateSceneName(newTitle, roomId, mineUICard.getMineCardId())) {
            editDlg.showErrorTip(editDlg.getString(R.string.hiscenario_scene_name_exist));
            return false;
        }
        // The card, the rename request and the brief are updated together; a failure later rolls
        // the title back through the constructor's failure subscriber.
        mineUICard.setMineCardTitle(newTitle);
        this.mViewModel.updateCardName(mineUICard.getMineCardId(), newTitle, myHandler);
        this.mViewModel.updateScenarioBrief(mineUICard.getMineCardId(), mineUICard.getMineCardTitle(), mineUICard.getMineCardToggle().isOn());
        // Re-runs the current search so a renamed card that no longer matches the key leaves the
        // results.
        if (this.mViewModel.isInSearch()) {
            searchMineCard(this.mViewModel.getSearchKey());
        }
        editDlg.dismiss();
        return true;
    }

    /**
     * Turns on dragging in the adapter's draggable module and installs one DragCallback as both
     * the touch-helper callback and the ItemTouchHelper's callback, so the listener below sees
     * every drag start and end.
     */
    private void setDragModule() {
        OnItemDragListener itemDragListener = new OnItemDragListener() {
            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int position) {
                MineCardLogic.this.onItemDragEndImpl(viewHolder, position);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int position, RecyclerView.ViewHolder viewHolder2, int i2) {
            }

            @Override
            public void onItemDragStart(final RecyclerView.ViewHolder viewHolder, final int position) {
                // The start index is recorded before the drag work, and the pre-drag copy of the
                // card list is taken afterwards; traverseIndex later resolves both indexes against
                // that copy.
                MineCardLogic.this.startIndex = position;
                MineCardLogic.this.onItemDragStartImpl(viewHolder, position);
                MineCardLogic.this.mViewModel.getUICardsBeforeDrag().clear();
                MineCardLogic.this.mViewModel.getUICardsBeforeDrag().addAll(MineCardLogic.this.mViewModel.getMineUICards());
            }
        };
        this.mCardProvider.getDraggableModule().setDragEnabled(true);
        this.mCardProvider.getDraggableModule().setOnItemDragListener(itemDragListener);
        this.mDragCallback = new DragCallback(this.mCardProvider.getDraggableModule(), this.mFragment.getContext(), this.mViewModel);
        this.mCardProvider.getDraggableModule().setItemTouchHelperCallback(this.mDragCallback);
        this.mCardProvider.getDraggableModule().setItemTouchHelper(new ItemTouchHelper(this.mDragCallback));
    }

    /**
     * Registers which child views report clicks and turns off change animations when a
     * SimpleItemAnimator is installed, so toggles and title updates redraw without a flash.
     */
    private void setItemChildClickListener() {
        this.mCardProvider.addChildClickViewIds(R.id.menu_hot_zone, R.id.ib_menu, R.id.tv_title, R.id.switch_layout, R.id.tv_recommend_add_scene_add, R.id.tv_recommend_add_scene_cancel, R.id.iv_room_fold, R.id.rl_room_fold);
        if (this.mCardRecyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) FindBugs.cast(this.mCardRecyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        }
        this.mCardProvider.setOnItemChildClickListener((adapter, view, position) -> handleItemChildClick(adapter, view, position));
    }

    /**
     * Dispatches a child click by view id: the menu button stops the card, the switch goes to the
     * toggle flow, the fold views fold or unfold the room, and the title or menu hot zone opens
     * the detail page. Other registered ids do nothing here.
     */
    private void handleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MineUICard mineUICard = this.mCardProvider.getData().get(position);
        long currentTimeMillis = System.currentTimeMillis();
        if (view.getId() == R.id.ib_menu) {
            stopCard(mineUICard);
        } else if (view.getId() != R.id.tv_title && view.getId() != R.id.menu_hot_zone) {
            if (view.getId() == R.id.switch_layout) {
                handleToggleSwitchEvent(mineUICard);
            } else if (view.getId() == R.id.iv_room_fold || view.getId() == R.id.rl_room_fold) {
                refreshMineUICardsByRoomFoldState(mineUICard, position);
            }
        } else if (currentTimeMillis - this.mLastClickTime > TIME_INTERVAL) {
            if (!this.jitterFlag) {
                FastLogger.error("Enter scene detail failed cause flag not restore.");
                return;
            }
            FastLogger.info("Click to enter the scene detail");
            this.jitterFlag = false;
            // Restore the flag if the finish event does not arrive in time
            this.handler.postDelayed(() -> {
                FastLogger.info("Waiting time for jitter flag is longer than expected.");
                this.jitterFlag = true;
            }, JITTER_RESTORE_TIME);
            openScenarioDetail(mineUICard);
            this.mLastClickTime = currentTimeMillis;
        }
    }

    /**
     * Row taps use the view model's card list. Non-scenario cards and running cards are ignored.
     * Automatic cards are logged to BI as failed executions and then explained, while manual and
     * mixed cards run only after the privacy check passes.
     */
    private void setItemClickListener() {
        this.mCardProvider.setOnItemClickListener((adapter, view, position) -> {
            MineUICard mineUICard = this.mViewModel.getMineUICards().get(position);
            if (!mineUICard.isScenarioCard()) {
                return;
            }
            if (mineUICard.getExecuteStatus() == ExecuteStatus.RUNNING) {
                FastLogger.error("click a card which is already running, can NOT run the card. scenarioId = {}", SecurityUtils.fuzzyData(mineUICard.getMineCardId()));
                return;
            }
            // Only MANUAL and MIXED cards can be run by a tap; every other card type takes the
            // explanation path.
            if (mineUICard.getMineCardType() != CardType.MANUAL && mineUICard.getMineCardType() != CardType.MIXED) {
                biOperLogClick("click_execute_scenario", "fail", "automatic_scense", mineUICard.getMineCardId(), "");
                biOperLogAllClick("automatic_scense", mineUICard.getMineCardId(), "");
                noneManualCardClicked(view, position);
            } else {
                if (!FGCUtils.INSTANCE.checkFgcPrivacyEnable(this.mFragment.getActivity())) {
                    return;
                }
                FastLogger.info("executeManualCard start");
                executeManualCard(view, position);
            }
        });
    }

    /**
     * Copies the room and home ids of the brief whose id matches the card; with several matches
     * the last one's values stay, and with none the intent gets no such extras.
     */
    private void setRoomAndHomeInfo(MineUICard mineUICard, Intent intent) {
        if (!TextUtils.isEmpty(mineUICard.getMineCardId()) && getViewModel().getAllBriefs() != null) {
            for (ScenarioBrief scenarioBrief : getViewModel().getAllBriefs()) {
                if (Objects.equals(scenarioBrief.getScenarioCardId(), mineUICard.getMineCardId())) {
                    intent.putExtra("scenarioRoomId", scenarioBrief.getRoomId());
                    intent.putExtra("scenarioHomeId", scenarioBrief.getHomeId());
                }
            }
        }
    }

    /**
     * Confirms a delete before doing it, and only while the fragment is attached. On confirm a
     * missing brief stops the flow. Item type 7 is removed locally through deleteMockCardFinally.
     * Any other brief is deleted through the network service, and DeleteScenarioCallback receives
     * its id, its va ids, the view model and whether it supports va.
     */
    private void showDeleteDialog(final String scenarioId) {
        if (!this.mFragment.isAdded()) {
            return;
        }
        String message = this.mFragment.getString(R.string.hiscenario_double_check_delete);
        String cancelText = this.mFragment.getString(R.string.hiscenario_cancel);
        String deleteText = this.mFragment.getString(R.string.hiscenario_delete);
        TwoBtnDlg twoBtnDlg = TwoBtnDlg.newInstance(new TwoBtnDlg.ButtonParams(message, deleteText, null, cancelText));
        twoBtnDlg.setOnBtnClickListener(new DlgBtnClickListener<TwoBtnDlg>() {
            @Override
            public void onCancel(TwoBtnDlg dialog) {
                dialog.dismiss();
                BiUtils.getHiScenarioClick("click_cancel_deletion_scenario", "page_mine_scenario", "", "", "succ", "", scenarioId);
            }

            @Override
            public void onConfirm(TwoBtnDlg dialog) {
                dialog.dismiss();
                ScenarioBrief scenarioBriefById = MineCardLogic.this.mViewModel.getScenarioBriefById(scenarioId);
                if (scenarioBriefById == null) {
                    return;
                }
                if (scenarioBriefById.getItemType() == 7) {
                    MineCardLogic.this.deleteMockCardFinally(scenarioId);
                    return;
                }
                List<String> vaIds = ScenarioBrief.getVaIds(scenarioBriefById);
                MineViewModel viewModel = MineCardLogic.this.getViewModel();
                boolean supportVa = scenarioBriefById.isSupportVa();
                NetworkService.proxy().delete(scenarioId).enqueue(new DeleteScenarioCallback(scenarioId, vaIds, viewModel, supportVa));
                HashMap map = new HashMap();
                map.put("from_search", String.valueOf(MineCardLogic.this.getViewModel().isInSearch()));
                if (!TextUtils.isEmpty(scenarioBriefById.getTemplateId())) {
                    map.put("template_name", scenarioBriefById.getTitle());
                }
                // The delete click is reported as soon as the request is queued; the outcome of
                // the request is left to the callback.
                BiUtils.getHiScenarioClick("click_delete_scenario", "page_mine_scenario", "", BiUtils.getContent(map), "succ", "", scenarioId);
            }
        });
        twoBtnDlg.show(this.mFragment.getChildFragmentManager(), twoBtnDlg.getClass().getName());
    }

    /**
     * Matches the callback shape CardOperUtil expects, but only posts a StartDetailPageAction to
     * the view model and always returns true; the other parameters except the JSON, status and
     * room id are not used.
     */
    private boolean startDetailActivity(Context context, String sceneJsonString, String from, ExecuteStatus executeStatus, String roomId) {
        FastLogger.info("start detail activity");
        this.mViewModel.setStartDetailPage(new StartDetailPageAction(sceneJsonString, executeStatus, roomId));
        return true;
    }

    private void stopCard(MineUICard mineUICard) {
        CardOperUtil.stopCard(mineUICard);
    }

    /**
     * After the cooldown gate, the card's new-tip is cleared and the brief gets the flipped state
     * before the view model sends the toggle; on failure the constructor's subscriber restores the
     * repository state.
     */
    private void toggleSwitch(MineUICard mineUICard) {
        if (canHandleToggleSwitch(mineUICard)) {
            String mineCardId = mineUICard.getMineCardId();
            mineUICard.setNewCard(false);
            CardNewTipUtil.deleteScenarioCardTips(mineCardId);
            this.mViewModel.updateScenarioBrief(mineCardId, mineUICard.getMineCardTitle(), !mineUICard.getMineCardToggle().isOn());
            this.mViewModel.toggleSwitch(mineUICard);
        }
    }

    /**
     * Applies a finished drag to the full brief list. Both indexes are looked up in the pre-drag
     * snapshot, and the two card ids are then located in getAllBriefs. Rotating the sub-list
     * between them moves the dragged brief next to the target, and the display list is rebuilt in
     * the new order.
     */
    private void traverseIndex(int toIndex) {
        MineViewModel mineViewModel = this.mViewModel;
        if (mineViewModel == null) {
            return;
        }
        List<MineUICard> uiCardsBeforeDrag = mineViewModel.getUICardsBeforeDrag();
        if (!CollectionUtils.isEmpty(uiCardsBeforeDrag)) {
            int fromIndex = this.startIndex;
            // Nothing happens when either index falls outside the snapshot or the card was dropped
            // back where it started.
            if (fromIndex >= 0 && toIndex >= 0 && fromIndex < uiCardsBeforeDrag.size() && toIndex < uiCardsBeforeDrag.size() && this.startIndex != toIndex) {
                String mineCardId = uiCardsBeforeDrag.get(this.startIndex).getMineCardId();
                String targetCardId = uiCardsBeforeDrag.get(toIndex).getMineCardId();
                if (!TextUtils.isEmpty(mineCardId) && !mineCardId.equals(targetCardId)) {
                    int movedUp = this.startIndex > toIndex ? 1 : 0;
                    int lowIndex = -1;
                    int highIndex = -1;
                    for (int index = 0; index < this.mViewModel.getAllBriefs().size(); index++) {
                        if (Objects.equals(this.mViewModel.getAllBriefs().get(index).getScenarioCardId(), mineCardId)) {
                            lowIndex = index;
                        } else if (Objects.equals(this.mViewModel.getAllBriefs().get(index).getScenarioCardId(), targetCardId)) {
                            highIndex = index;
                        }
                    }
                    // Both ids must be found at different brief positions; otherwise the drag is
                    // not written back.
                    if (lowIndex == highIndex || lowIndex == -1 || highIndex == -1) {
                        return;
                    }
                    if (lowIndex > highIndex) {
                        int temp = highIndex;
                        highIndex = lowIndex;
                        lowIndex = temp;
                    }
                    // Move the dragged brief inside the full list the same way it moved on screen
                    List<ScenarioBrief> subList = this.mViewModel.getAllBriefs().subList(lowIndex, highIndex + 1);
                    if (movedUp != 0) {
                        Collections.rotate(subList, 1);
                    } else {
                        Collections.rotate(subList, -1);
                    }
                    ArrayList reorderedBriefs = new ArrayList();
                    // Keeps only briefs already on display, so hidden briefs take new positions in
                    // the full list but never enter the display list.
                    final List displayedIds = (List) StreamX.stream(this.mViewModel.getDisplayBriefs()).map(ScenarioBrief::getScenarioCardId).collect(Collectors.toList());
                    for (ScenarioBrief scenarioBrief : this.mViewModel.getAllBriefs()) {
                        if (displayedIds.contains(scenarioBrief.getScenarioCardId())) {
                            reorderedBriefs.add(scenarioBrief);
                        }
                    }
                    this.mViewModel.getDisplayBriefs().clear();
                    this.mViewModel.getDisplayBriefs().addAll(reorderedBriefs);
                }
            }
        }
    }

    /**
     * Merges the detail into the repository brief, including the edit type when both sides have
     * settings, then reloads the view model's briefs filtered to the current home and recomputes
     * what is displayed.
     */
    private void updateCard(ScenarioDetail scenarioDetail) {
        FastLogger.info("receive hiscenario_scene_detail_changed msg, sceneId:{}", SecurityUtils.fuzzyData(scenarioDetail.getScenarioCard().getScenarioCardId()));
        ScenarioRepository.INSTANCE.update(scenarioDetail.getScenarioCard().getScenarioCardId(), brief -> {
            ScenarioOperUtil.updatedBriefByScenarioDetail(brief, scenarioDetail);
            ScenarioCardSetting settings = brief.getSettings();
            ScenarioCardSetting detailSettings = scenarioDetail.getScenarioCard().getSettings();
            if (settings != null && detailSettings != null) {
                settings.setEditType(detailSettings.getEditType());
            }
        });
        this.mViewModel.setAllBriefs(ScenarioUtil.filterCurrentHomeBriefs(ScenarioRepository.INSTANCE.getBriefs()));
        this.mViewModel.filterCardsToDisplayFinally();
    }

    /**
     * Adds the card, makes sure the normal list background shows and redraws; the operate-scene
     * event goes out only for model type "1".
     */
    public void addOneBrief(ScenarioBrief scenarioBrief) {
        this.mViewModel.addOneCard(scenarioBrief);
        this.mBgDisplay.displayNormal(true);
        this.mCardProvider.notifyDataSetChanged();
        if (Objects.equals(this.mViewModel.getModelType(), "1")) {
            LifeCycleBus.getInstance().publish("MINE_OPERATE_SCENE", 1001);
        }
    }

    /**
     * Redraws every item in place rather than rebuilding the list, then asks for fresh execution
     * status and stores the logo URL through the view model.
     */
    public void batchUpdate() {
        MineCardProvider mineCardProvider = this.mCardProvider;
        mineCardProvider.notifyItemRangeChanged(0, mineCardProvider.getItemCount());
        queryStatus();
        this.mBgDisplay.displayNormal(true);
        this.mViewModel.saveLogoUrl();
    }

    /**
     * Reports an execution click on the smart-home page with result "fail" and the given error
     * code; nothing is sent unless isFromMineFragment is set.
     */
    private void biOperLogAllClick(String errorCode, String scenarioId, String content) {
        if (this.isFromMineFragment) {
            BiUtils.getHiScenarioClick("click_execute_scenario", "page_smarthome_scenario", "", content, "fail", errorCode, scenarioId);
        }
    }

    /**
     * Same report for the mine page, with the click id and result passed in.
     */
    private void biOperLogClick(String clickId, String result, String errorCode, String scenarioId, String content) {
        if (this.isFromMineFragment) {
            BiUtils.getHiScenarioClick(clickId, "page_mine_scenario", "", content, result, errorCode, scenarioId);
        }
    }

    /**
     * Reports a successful recommendation click on the mine page with no scenario id.
     */
    private void biOperLogClickRecommand(String clickId) {
        if (this.isFromMineFragment) {
            BiUtils.getHiScenarioClick(clickId, "page_mine_scenario", "", "", "succ", "", "");
        }
    }

    /**
     * Empties the list without switching the background to the normal display, unlike
     * clearScenarioBriefList.
     */
    public void clearScenarioBriefDueToFailure() {
        this.mViewModel.clearCards();
        this.mCardProvider.notifyDataSetChanged();
    }

    public void clearScenarioBriefList() {
        this.mViewModel.clearCards();
        this.mCardProvider.notifyDataSetChanged();
        this.mBgDisplay.displayNormal(true);
    }

    /**
     * Removing the timestamp lets the card be toggled again before the 10-second cooldown ends.
     */
    public void clearSwitchStatus(String cardId) {
        this.switchStatusMap.remove(cardId);
    }

    /**
     * Searches from the end and removes only the last card with the id. A separator found by
     * getDividerIndex always sits before the card, so removing the card first does not shift the
     * separator's index.
     */
    public void deleteWithAnimation(String cardId) {
        int dividerIndex = -1;
        for (int index = this.mViewModel.getMineUICards().size() - 1; index >= 0; index--) {
            if (Objects.equals(cardId, this.mViewModel.getMineUICards().get(index).getMineCardId())) {
                dividerIndex = getDividerIndex(index);
                this.mCardProvider.removeAt(index);
                break;
            }
        }
        if (dividerIndex != -1) {
            this.mCardProvider.removeAt(dividerIndex);
        }
        this.mBgDisplay.displayNormal(true);
    }

    public void dismissCardPopupWindow() {
        CardPopupWindow cardPopupWindow = this.mCardPopupWindow;
        if (cardPopupWindow != null && cardPopupWindow.isShowing()) {
            this.mCardPopupWindow.dismiss();
        }
    }

    /**
     * Bottom dialog that offers to open the scene detail, with the negative button labelled by
     * resource negativeTextId. It closes itself after 5 seconds if the fragment still has a context. Returns
     * false when the dialog has no window.
     */
    public boolean eventActionNotOkDialog(final String sceneJson, int negativeTextId) {
        AddSceneSuccessDialog.Builder builder = new AddSceneSuccessDialog.Builder(this.mFragment.getContext());
        builder.setPositiveButton(AppContext.getContext().getString(R.string.hiscenario_add_scene_look), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i2) {
                dialogInterface.dismiss();
                if (sceneJson != null) {
                    ScenarioDetail scenarioDetail;
                    try {
                        scenarioDetail = GsonUtils.fromJson(sceneJson, ScenarioDetail.class);
                    } catch (GsonUtilException e) {
                        FastLogger.error("scenarioDetail parse failed");
                        scenarioDetail = null;
                    }
                    if (scenarioDetail == null) {
                        return;
                    }
                    Intent intent = new Intent(MineCardLogic.this.mFragment.getActivity(), SceneDetailActivity.class);
                    intent.putExtra("sceneJson_id", ScenarioCacheUtil.getIdByDetail(sceneJson));
                    IntentJumpUtil.jumpForResult(MineCardLogic.this.mFragment, "minePageToSceneDetailPage", intent, 0);
                }
            }
        });
        builder.setNegativeButton(AppContext.getContext().getString(negativeTextId), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i2) {
                dialogInterface.dismiss();
            }
        });
        final AddSceneSuccessDialog addSceneSuccessDialog = builder.create();
        Window window = addSceneSuccessDialog.getWindow();
        if (window == null) {
            return false;
        }
        // The dialog appears without dimming, anchored at the bottom and lifted 150 pixels by the
        // y offset.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.y = 150;
        window.setAttributes(attributes);
        addSceneSuccessDialog.show();
        // Closes the dialog after 5 seconds unless the fragment has lost its context by then; this
        // new Handler is separate from the jitter handler, so the finish event does not cancel it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (MineCardLogic.this.mFragment.getContext() != null) {
                    addSceneSuccessDialog.dismiss();
                }
            }
        }, 5000L);
        return true;
    }

    /**
     * On devices matching the annotated manufacturer, nothing is added and the drag relies on the
     * callback's own handling of the view. Errors from addView are logged and the drag goes on
     * without the floating image.
     */
    @ManufacturerCustomization(manufacturer = Manufacturer.SAMSUNG)
    private void addViewToWindow() {
        if (Manufacturer.SAMSUNG.matchManufacturer()) {
            return;
        }
        if (this.mDragView == null || this.mWindowManager == null) {
            return;
        }
        try {
            this.mWindowManager.addView(this.mDragView, createDragLayoutParams());
        } catch (IllegalArgumentException | IllegalStateException e) {
            FastLogger.warn("Cannot successfully add the view.");
        }
    }

    public MineViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Full-house users get the current home's room list; others get control-mode labels from the
     * cache or a fresh fetch.
     */
    public void initPopLabelData() {
        if (HomeUtil.isSupportFullHouse()) {
            getViewModel().refreshRoomList(HomeInfoManager.getCurrentRoomList());
        } else {
            initControlModePopLabel();
        }
    }

    /**
     * Tests the adapter's item count, so separator and room-header cards count as data as well.
     */
    public boolean isHasDataFlag() {
        return this.mCardProvider.getItemCount() > 0;
    }

    public void notifyMineDataSetChange() {
        this.mCardProvider.notifyDataSetChanged();
    }

    /**
     * The drag view is removed from the window before the field is set to null, because
     * removeViewFromWindow does nothing once it is null.
     */
    public void onDestroy() {
        if (this.mOnManualStateListener != null) {
            FGCDispatcher.getInstance().removeManualState(this.mOnManualStateListener);
        }
        dismissCardPopupWindow();
        removeViewFromWindow();
        this.mDragView = null;
        this.mViewModel.clearCards();
        this.sceneUpdateHandler = null;
    }

    public void queryStatus() {
        this.mViewModel.queryStatus();
    }

    /**
     * Refills only an empty list: rooms for full-house users, control-mode labels for others; a
     * list that already has entries is left as is.
     */
    public void refreshRoomListOrControlModeList() {
        if (HomeUtil.isSupportFullHouse()) {
            if (getViewModel().getRoomList().size() == 0) {
                getViewModel().refreshRoomList(HomeInfoManager.getCurrentRoomList());
                return;
            }
            return;
        }
        if (getViewModel().getControlModeList().size() == 0) {
            getViewModel().notifyControlModeLabel();
        }
    }

    /**
     * Each manual-execution state intent from the dispatcher is wrapped in an action and posted to
     * the view model.
     */
    public void registerProgressUpdateEvent() {
        this.mOnManualStateListener = intent -> this.mViewModel.postExecuteStatusFromListener(new ExecuteStatusFromListenerAction(intent));
        FGCDispatcher.getInstance().addManualState(this.mOnManualStateListener);
    }

    /**
     * Skipped on devices matching the annotated manufacturer. WindowManager throws
     * IllegalArgumentException for a view that is not attached, which is logged, so calling this
     * twice is harmless.
     */
    @ManufacturerCustomization(manufacturer = Manufacturer.SAMSUNG)
    public void removeViewFromWindow() {
        if (Manufacturer.SAMSUNG.matchManufacturer()) {
            return;
        }
        if (this.mDragView == null || this.mWindowManager == null) {
            return;
        }
        try {
            this.mWindowManager.removeViewImmediate(this.mDragView);
        } catch (IllegalArgumentException e) {
            FastLogger.error("Cannot successfully remove the view.");
        }
    }

    /**
     * Leaves search mode: the state becomes CANCEL, the key is cleared and the current display
     * briefs are shown again from a copy. The final display filter runs again only when the state
     * was not the initial empty-focused one.
     */
    public void resetSearchMineCard() {
        this.mViewModel.getSearchState();
        ArrayList displayBriefs = new ArrayList(this.mViewModel.getDisplayBriefs());
        if (this.mViewModel.getSearchState() != Search.State.INITIAL_EMPTY_FOCUSED) {
            this.mViewModel.setSearchState(Search.State.CANCEL);
            this.mViewModel.setSearchKey(null);
            refreshViewModel(displayBriefs);
            this.mViewModel.filterCardsToDisplayFinally();
            return;
        }
        this.mViewModel.setSearchState(Search.State.CANCEL);
        this.mViewModel.setSearchKey(null);
        refreshViewModel(displayBriefs);
    }

    /**
     * Replaces the pending detail-page action with a command whose act does nothing.
     */
    public void resetStartDetailPage() {
        this.mViewModel.setStartDetailPage(new StartDetailPageCommand() {
            @Override
            public void act(IExecutor iExecutor) {
            }
        });
    }

    /**
     * Moves the search state on and filters all briefs by title. Coming from CANCEL, it only sets
     * the initial empty-focused state and returns without filtering. After that, an empty keyword
     * gives EMPTY_FOCUSED and a non-empty one gives QUERY_FOCUSED, and the matches are shown. Only
     * non-empty keywords are reported with their hit count.
     */
    public void searchMineCard(String keyword) {
        Search.State searchState = this.mViewModel.getSearchState();
        List<ScenarioBrief> allBriefs = this.mViewModel.getAllBriefs();
        this.mViewModel.setSearchState(searchState == Search.State.CANCEL ? Search.State.INITIAL_EMPTY_FOCUSED : TextUtils.isEmpty(keyword) ? Search.State.EMPTY_FOCUSED : Search.State.QUERY_FOCUSED);
        if (this.mViewModel.getSearchState() == Search.State.INITIAL_EMPTY_FOCUSED) {
            return;
        }
        this.mViewModel.setSearchKey(keyword);
        List filteredBriefs = (List) StreamX.stream(allBriefs).filter(brief -> Search.Condition.TITLE_MATCH.match(brief, keyword)).collect(Collectors.toList());
        if (!TextUtils.isEmpty(keyword)) {
            BiUtils.getHiScenarioClick("click_search_keyword_scenario", "page_mine_scenario", "", BiUtils.getContentSearchWithResultJson(keyword, filteredBriefs.size()), "succ", "", "");
        }
        FastLogger.debug("searchMineCard filterSize={}", Integer.valueOf(filteredBriefs.size()));
        refreshViewModel(filteredBriefs);
    }

    /**
     * The drag module must be set up first; it creates the DragCallback that drag start later
     * uses.
     */
    public void setCardAdapterClickListener() {
        setDragModule();
        setItemClickListener();
        setItemChildClickListener();
    }

    /**
     * Installs the listeners before the adapter is attached, then closes the bubble menu whenever
     * the list reports card movement and applies side margins for the current column setup.
     */
    public void setupRecyclerViewAdapter() {
        setCardAdapterClickListener();
        this.mCardRecyclerView.setAdapter(this.mCardProvider);
        this.mCardRecyclerView.setCardMoveListener(this::dismissCardPopupWindow);
        this.mCardRecyclerView.applyStartEndMargin(this.mAutoScreenColumn);
    }

    /**
     * Plain rename with the current title prefilled and the shared sceneUpdateHandler receiving
     * the result; nothing happens when the fragment is detached.
     */
    public void showRenameDialog(final MineUICard mineUICard) {
        if (!this.mFragment.isAdded()) {
            return;
        }
        EditDlg editDlg = getEditDlg(mineUICard, false, "");
        editDlg.setOnBtnClickListener(new DlgBtnClickListener<EditDlg>() {
            @Override
            public void onConfirm(EditDlg editDlg2) {
                MineCardLogic.this.renameConfirm(editDlg2, mineUICard, mineUICard.getRoomId(), MineCardLogic.this.sceneUpdateHandler);
            }
        });
        editDlg.showDialog(this.mFragment.getChildFragmentManager(), EditDlg.class.getName());
    }

    /**
     * Recomputes the span count from the reset column helper; only the two known layout manager
     * types are updated, and any other manager keeps its span count.
     */
    public void updateSpanCount(int defaultSpanCount, int itemWidthDp) {
        this.mAutoScreenColumn.reset();
        CardRecyclerView cardRecyclerView = this.mCardRecyclerView;
        AutoScreenColumn autoScreenColumn = this.mAutoScreenColumn;
        if (cardRecyclerView.getLayoutManager() instanceof HideousStaggeredLayoutManger) {
            ((HideousStaggeredLayoutManger) cardRecyclerView.getLayoutManager()).setSpanCount(cardRecyclerView.getSpanCount(autoScreenColumn, defaultSpanCount, itemWidthDp));
        } else if (cardRecyclerView.getLayoutManager() instanceof HideousGridLayoutManager) {
            ((HideousGridLayoutManager) cardRecyclerView.getLayoutManager()).setSpanCount(cardRecyclerView.getSpanCount(autoScreenColumn, defaultSpanCount, itemWidthDp));
        }
    }

    /**
     * Rename for a given room: the prefilled name is made valid for roomId, and a dedicated
     * handler follows a successful update with a move-space request.
     */
    public void showRenameDialog(final MineUICard mineUICard, final String roomId, final List<FilterItem> roomList) {
        if (!this.mFragment.isAdded()) {
            return;
        }
        EditDlg editDlg = getEditDlg(mineUICard, true, roomId);
        editDlg.setOnBtnClickListener(new DlgBtnClickListener<EditDlg>() {
            @Override
            public void onConfirm(EditDlg editDlg2) {
                MineCardLogic.this.renameConfirm(editDlg2, mineUICard, roomId, new SceneUpdateProxy.MyHandler(MineCardLogic.this.mFragment) {
                    @Override
                    public void handleMessageSafely(@NonNull Message message) {
                        super.handleMessageSafely(message);
                        // After a successful rename, move the scene into the chosen room
                        if (message.what == 203) {
                            // The repository briefs and the room list are read when the message
                            // arrives and handed to MoveSpaceCallback2 together with the current
                            // home id.
                            List<ScenarioBrief> briefs = ScenarioRepository.INSTANCE.getBriefs();
                            String targetRoomId = roomId;
                            String mineCardId = mineUICard.getMineCardId();
                            List list2 = roomList;
                            MoveSpaceReq moveSpaceReq = MoveSpaceReq.builder().homeId(HomeUtil.getCurrentHomeId()).roomId(targetRoomId).scenarioId(mineCardId).build();
                            NetworkService.proxy().moveSpace(moveSpaceReq).enqueue(new MoveSpaceCallback2(mineCardId, targetRoomId, briefs, list2));
                        }
                    }
                });
            }
        });
        editDlg.showDialog(this.mFragment.getChildFragmentManager(), EditDlg.class.getName());
    }
}
