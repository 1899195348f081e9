package com.huawei.hiscenario.detail;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.text.TextUtilsCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import cafebabe.UrlUtils3;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.huawei.fgc.dispatch.FGCDispatcher;
import com.huawei.fgc.dispatch.IFGCDispatcher;
import com.huawei.hiscenario.ActionDragCallback;
import com.huawei.hiscenario.ActionItemUtil;
import com.huawei.hiscenario.DeepLinkAuthHelper;
import com.huawei.hiscenario.DeleteScenarioCallback2;
import com.huawei.hiscenario.DetailChangeCallback;
import com.huawei.hiscenario.DetailSaveClickListener;
import com.huawei.hiscenario.DialogFragmentCallback;
import com.huawei.hiscenario.GlideImageListener;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.MenuRefreshCallback;
import com.huawei.hiscenario.SaveResultHandler;
import com.huawei.hiscenario.SceneDetailLogic;
import com.huawei.hiscenario.ShareCodeCallback;
import com.huawei.hiscenario.ShareThumbnailLoader;
import com.huawei.hiscenario.SimulatedClickSaveHandler;
import com.huawei.hiscenario.TaskCallback;
import com.huawei.hiscenario.VoiceCommandHelper;
import com.huawei.hiscenario.base.ScenarioFragment;
import com.huawei.hiscenario.base.activity.AutoResizeModalActivity;
import com.huawei.hiscenario.service.bean.scene.VirtualAppBrief;
import com.huawei.hiscenario.common.base.AbstractTokenProvider;
import com.huawei.hiscenario.common.dialog.BaseBottomSheetDialogFragment;
import com.huawei.hiscenario.common.dialog.CommonProcessingDialog;
import com.huawei.hiscenario.common.dialog.CommonTitleDialog;
import com.huawei.hiscenario.common.dialog.DialogFragmentStateListener;
import com.huawei.hiscenario.common.dialog.smarthome.TwoBtnDlg;
import com.huawei.hiscenario.common.executor.AsyncTask;
import com.huawei.hiscenario.common.file.SecurityUtils;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.multiscreen.HorizontalPaddingUtil;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.safehandler.SafeHandlerEx;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.FloatUtil;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.SafeNumber;
import com.huawei.hiscenario.common.util.ScenarioCacheUtil;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.common.util.SpUtils;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.common.view.blur.BlurView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.SceneCreateActivity;
import com.huawei.hiscenario.create.helper.AddECAHelper;
import com.huawei.hiscenario.create.helper.LocationHelper;
import com.huawei.hiscenario.create.helper.MusicHostService;
import com.huawei.hiscenario.create.helper.SceneCreateUpdateHelper;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;
import com.huawei.hiscenario.create.helper.VoiceSceneHelper;
import com.huawei.hiscenario.detail.adapter.ActionAdapter;
import com.huawei.hiscenario.detail.viewmodel.DetailViewModel;
import com.huawei.hiscenario.detail.view.CustomCollapsingToolbarLayout;
import com.huawei.hiscenario.detail.view.HwPopupWindow;
import com.huawei.hiscenario.discovery.share.ShareBean;
import com.huawei.hiscenario.discovery.share.ShareFragment;
import com.huawei.hiscenario.discovery.view.overscroll.OverScrollLayout;
import com.huawei.hiscenario.features.fullhouse.util.HomeUtil;
import com.huawei.hiscenario.features.voicecontrol.VoiceControlActivity;
import com.huawei.hiscenario.mine.helper.EAValidationHelper;
import com.huawei.hiscenario.service.bean.dialog.JsonPath;
import com.huawei.hiscenario.service.bean.discovery.ShareInfo;
import com.huawei.hiscenario.service.bean.login.IAuthHuaweiId;
import com.huawei.hiscenario.service.bean.scene.ScenarioCard;
import com.huawei.hiscenario.service.bean.scene.ScenarioCardSetting;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;
import com.huawei.hiscenario.service.bean.scene.upload.UploadFile;
import com.huawei.hiscenario.service.common.execute.ExecuteStatus;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.common.util.ScenarioOperUtil;
import com.huawei.hiscenario.service.fgc.FgcModel;
import com.huawei.hiscenario.service.network.AuthProvider;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.AccessibilityAdapter;
import com.huawei.hiscenario.util.CloudGeneralSettingsUtil;
import com.huawei.hiscenario.util.DialogUtils;
import com.huawei.hiscenario.util.FGCUtils;
import com.huawei.hiscenario.util.GlideUtils;
import com.huawei.hiscenario.util.HotLineServiceHelper;
import com.huawei.hiscenario.util.ImageResourceUtils;
import com.huawei.hiscenario.util.IntentJumpUtil;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ScenarioCommonUtil;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hiscenario.util.VaQueryDeviceUtil;
import com.huawei.hiscenario.util.bubble.BubbleUtil;
import com.huawei.hiscenario.util.bubble.CalcGuidanceBubblePosition;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * 场景详情页面
 *
 */
public class SceneDetailActivity
        extends AutoResizeModalActivity
        implements BubbleUtil.BubbleBackPressCallback, DetailChangeCallback {
    /**
     * Shared zero used to reset deleteRetryCount and scrollOffset.
     */
    public static final int ZERO_INT = 0;
    public HwProgressBar loadingProgress;
    public HwButton editButton;
    public HwButton confirmButton;
    /**
     * Created first thing in onCreateImpl; handed to the delete callback and the delete confirm
     * dialog, and also used for the delayed tip dismissal (9526), status sync (9527), execution
     * results (22) and share results (6002 to 6006).
     */
    public SceneDetailHandler handler;
    public CommonProcessingDialog deleteDialog;
    /**
     * Number of delete requests re-sent while the cloud reports the deletion still in progress;
     * retryDeleteScenario gives up once it passes 6, and every terminal outcome sets it back to
     * zero.
     */
    public int deleteRetryCount;
    /**
     * Spacer whose height is set to half the screen in onCreateImpl; making it visible gives the
     * content room to scroll a bottom-sheet bubble into view. Its tag holds the visibility seen
     * before the last change.
     */
    public View placeholderView;
    /**
     * Distance scrolled down by scrollToPlaceholder, scrolled back by hidePlaceholderView and then
     * reset to zero; 0 means nothing to undo.
     */
    public int scrollOffset;
    public BlurView blurView;
    /**
     * Base top margin of the blur layer: header height (usable width times 9/16) minus the corner
     * radius, so the blur starts just above the rounded bottom of the header. updateBlurMargin
     * adds the current app bar offset to it.
     */
    public int blurTopMargin;
    /**
     * Last offset reported by the app bar; used to drop repeated callbacks with the same value and
     * to put the blur back in place after an over-scroll zoom is undone.
     */
    public int lastAppBarOffset;
    /**
     * Kept so hidePlaceholderView can remove exactly the listener that showPlaceholderView added.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Voice commands of a simulated-click scenario, looked up once in onCreateImpl and passed to
     * VoiceSceneHelper.updateVoiceCommand when such a scenario is saved.
     */
    public String simulatedClickVoiceCommands;
    /**
     * When true, saving goes through VoiceSceneHelper instead of detailLogic, the edit button is
     * dimmed, and back with unsaved changes shows showBackConfirmDialog.
     */
    public boolean isMockClickScenario;
    // 详情页场景详情分享
    public ShareFragment shareFragment;
    /**
     * dealShareInfo reads the share URL and title from this, so it must be filled before message
     * 6002 is handled.
     */
    public ShareInfo shareInfo;
    /**
     * Read from the "shareType" extra (0 when absent) and only forwarded to the fragment
     * arguments.
     */
    public int shareType;
    public String postId;
    /**
     * Notification tip bubble shown by onWindowFocusChanged; message 9526, posted three seconds
     * later, dismisses it.
     */
    public PopupWindow guidancePopup;
    /**
     * True when the "showSettingTip" extra parses to 1; forced false in the voice assistant
     * without ongoing-status support, and cleared once the tip has been shown.
     */
    public boolean showSettingTip;
    /**
     * The activity's working copy of the scenario. It is replaced by parsing, by the fragment's
     * copy on change callbacks, and by restore or create-back events; most methods first check
     * isScenarioCardMissing because the JSON may be absent or fail to parse.
     */
    public ScenarioDetail scenarioDetail;
    public DetailShowFragment detailFragment;
    /**
     * Position after the last try-run flow started: tryRunNextFlow sets it to i + 1 for flow i, so
     * 0 means no try-run flow is in progress. Failure results reset it to 0.
     */
    public int flowIndex;
    public GeneralTitleView titleView;
    public DetailViewModel viewModel;
    /**
     * From the intent extra, or from the saved bundle after recreation, defaulting to true; when
     * false, re-enabling the action buttons leaves the edit button dimmed.
     */
    public boolean needEnableEditMore;
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    public CustomCollapsingToolbarLayout collapsingToolbar;
    public HwTextView descText;
    public HwImageView backgroundImage;
    public HwImageView upperImage;
    public HwPopupWindow moreMenu;
    public AppBarLayout appBar;
    public Toolbar toolbar;
    public NestedScrollView nestedScrollView;
    public OverScrollLayout overScrollLayout;
    /**
     * Registered with FGCDispatcher in registerManualStateListener and removed in onDestroy;
     * forwards manual-state broadcasts to onManualState.
     */
    public IFGCDispatcher.OnManualState manualStateListener;
    /**
     * Non-null marks a template scenario: initShareButton puts share on the right button, the
     * add-scene area replaces the bottom buttons, and back does not ask about unsaved changes.
     */
    public String authorType;
    /**
     * Source page from the "from" extra; values such as "fromCardShareDeepLink", "SmartHome-NFC",
     * "faJump" and "minePageToSceneDetailPage" switch on special layouts and behaviour across this
     * class.
     */
    public String fromPage;
    public String themeId;
    public String nameId;
    public String fromThemeListCard;
    public String discoveryTabId;
    public String discoveryTabName;
    public ImageResourceUtils imageResourceUtils;
    /**
     * Starts from the "scene_execute_status" extra (INITIAL when missing). queryExecuteStatus only
     * queries while it is RUNNING, and the query results can only move it back to INITIAL.
     */
    public ExecuteStatus executeStatus = ExecuteStatus.INITIAL;
    /**
     * Set false when the user stops during deployment, so a pending executeWhenDeployed retry
     * gives up; setRunningState sets it back to true.
     */
    public boolean deployRetryable = true;
    public boolean fromMineSearch = false;
    /**
     * Three states: null means no pending change, TRUE means scrollToPlaceholder collapsed a fully
     * expanded app bar and hidePlaceholderView must expand it again, FALSE means the bar was
     * already collapsed and stays so.
     */
    public Boolean pendingExpanded = null;
    /**
     * Zoom gain for over-scroll, equal to 96dp divided by the header height. Example at density 3
     * with a 1080px usable width: header 607px, factor 288 / 607 ≈ 0.474.
     */
    public float scrollScaleFactor = 1.0F;
    /**
     * Quick-menu state captured when the settings page opens; compared with the returned value to
     * report show or hide analytics.
     */
    public boolean quickMenuShown = false;
    /**
     * Makes onResumeImpl restore the running state and query execution status only once per
     * activity instance.
     */
    public boolean firstResume = true;
    public String roomId = null;
    /**
     * False for "hmosCreate" scenarios; the edit button stays clickable but only logs the blocked
     * attempt.
     */
    public boolean editEnabled = true;

    public SceneDetailActivity() {
        FastLogger.info("DEEP_LINK SceneDetailActivity");
    }

    /**
     * reset run button state
     */
    private void refreshRunButtonAfterVaQuery() {
        // Runs on the UI thread after a VA status query found nothing running. It leaves the
        // button alone when the activity is gone or the confirm button is in save mode, so pending
        // unsaved edits keep their save button.
        if (isDestroyed()) {
            return;
        }
        if (Objects.equals((String) FindBugs.cast(confirmButton.getTag()), "confirm_save_tag")) {
            return;
        }
        resetRunButtonState();
    }

    /**
     * reset run button state
     */
    private void refreshRunButtonAfterCardQuery() {
        // Card-status counterpart of refreshRunButtonAfterVaQuery, applied with the same guards
        // once refreshCardStatus finds the card stopped.
        if (isDestroyed()) {
            return;
        }
        if (Objects.equals((String) FindBugs.cast(confirmButton.getTag()), "confirm_save_tag")) {
            return;
        }
        resetRunButtonState();
    }

    private void requestDeleteScenario() {
        // Collects the card id, VA ids and VA support flag up front and gives them, along with the
        // handler, to the callback; the handler's cases 1, 2 and 3 then deal with deleted, still
        // deleting and failed.
        String scenarioCardId = scenarioDetail.getScenarioCard().getScenarioCardId();
        List<String> vaIds = scenarioDetail.getVaIds();
        boolean isSupportVa = scenarioDetail.isSupportVa();
        SceneDetailHandler deleteHandler = handler;
        NetworkService.proxy().delete(scenarioCardId)
                .enqueue(new DeleteScenarioCallback2(scenarioCardId, vaIds, isSupportVa, deleteHandler));
    }

    /**
     * Static accessor for the protected column helper, used from the anonymous dialog listener in
     * onCreateImpl.
     */
    public static AutoScreenColumn autoScreenColumnOf(SceneDetailActivity activity) {
        return activity.mAutoScreenColumn;
    }

    private void onCardStatusQuery(Object objParms) {
        // The bus payload is expected to be a string map holding "vaId" or "scenarioId".
        handleCardStatusQuery((Map) FindBugs.cast(objParms));
    }

    /**
     * Scrim-change listener: while the collapsed scrim is showing, the toolbar keeps a right
     * margin of twice the header confirm-button dimension so the title does not run under the
     * title-bar buttons; without the scrim the margin is 0.
     */
    private void setToolbarRightMargin(final boolean show) {
        ((CollapsingToolbarLayout.LayoutParams) FindBugs.cast(toolbar.getLayoutParams())).rightMargin = show
                ? (int) (getResources().getDimension(R.dimen.hiscenario_dialog_header_ib_confirm) * 2.0F) : 0;
    }

    public final void handleShare() {
        // Builds a share request and asks the network service for a share code; the nickname and
        // avatar come from the latest cached token and fall back to "" when there is none.
        if (isScenarioCardMissing()) {
            FastLogger.error("handleShare stop cause scenarioCardIsNULL");
            return;
        }
        AbstractTokenProvider provider = AuthProvider.INSTANCE;
        String nickName = (String) OptionalX.ofNullable((IAuthHuaweiId) provider.getLatestToken())
                .map(IAuthHuaweiId::getNickName).orElse("");
        String avatarUri = (String) OptionalX.ofNullable((IAuthHuaweiId) provider.getLatestToken())
                .map(IAuthHuaweiId::getAvatarUri).orElse("");

        // The share request carries the card id and channel; the logo field gets the user's avatar
        // URI, not a scenario image.
        ShareInfo info = ShareInfo.builder().id(scenarioDetail.getScenarioCard().getScenarioCardId())
                .nickName(nickName).channel(scenarioDetail.getScenarioCard().getChannel()).logo(avatarUri).build();

        // authorType表示为模板场景
        if (authorType != null) {
            // Template scenarios are shared as "template" and reported under the discovery page
            // id; user scenarios are shared as "scenario" under the mine detail page id.
            info.setType("template");
            reportClick("click_share_scenario", "page_discover_see_scenario", "");
            if (Objects.equals(scenarioDetail.getScenarioCard().getChannel(), "ugc")) {
                info.setType("template");
            }
        } else {
            info.setType("scenario");
            reportClick("click_share_scenario", "page_mine_carddetail_scenario", "");
        }
        // The callback receives this activity; the share result arrives later as handler messages
        // 6002 to 6006, and every one of them re-enables the share buttons.
        NetworkService.proxy().getShareCode(info).enqueue(new ShareCodeCallback(this));
    }

    public final void subscribeEvents() {
        // Each topic is bound to this activity through subscribe(this, ...) and routed to one
        // private handler: device privacy query, save-button reset, card status query, hotline
        // code, return from the create screen, and restore-edit.
        LifeCycleBus.getInstance().subscribe(this, "va_query_device", obj -> onVaQueryDevice(obj));
        LifeCycleBus.getInstance().subscribe(this, "SCENE_SAVE_BUTTON_RESET", obj -> onSaveButtonReset(obj));
        LifeCycleBus.getInstance().subscribe(this, "SCENARIO_CARD_EXEC_STATUS_QUERY", obj -> onCardStatusQuery(obj));
        LifeCycleBus.getInstance().subscribe(this, "HOTLINE_CODE", obj -> onHotlineCode(obj));
        LifeCycleBus.getInstance().subscribe(this, "hiscenario_scene_create_back", obj -> onSceneCreateBack(obj));
        LifeCycleBus.getInstance().subscribe(this, "hiscenario_scene_restore_to_detail",
                obj -> onRestoreToDetail(obj));
    }

    public final void initShareButton() {
        // Template scenarios use the rightmost title button for sharing, while user scenarios put
        // share on the second-to-last button and keep the rightmost one for the more menu.
        if (authorType != null) {
            // 卡片模板场景
            if (AppUtils.isVassistant() || "fromCardShareDeepLink".equals(fromPage)) {
                // In the voice assistant or the card-share deep link the share button is both
                // disabled and made invisible, so it keeps its layout space.
                titleView.getRightImageButton().setEnabled(false);
                titleView.getRightImageButton().setVisibility(View.INVISIBLE);
                return;
            }
            titleView.setRightDrawable(R.drawable.hiscenario_layer_drawable_share_white);
            AccessibilityAdapter.setBtnWithActionForAccessibility(titleView.getRightImageButton(),
                    titleView.getRightImageButton().getResources().getString(R.string.hiscenario_share));
            titleView.getRightImageButton().setOnClickListener(this::onShareClick);
        } else {
            // 用户场景
            if (AppUtils.isVassistant() || isScenarioCardMissing()) {
                return;
            }
            if ("fromCardShareDeepLink".equals(fromPage)) {
                return;
            }
            // A user scenario is shareable only when it has a non-empty template id, that id is
            // not the one listed below, and not every host in its settings is an AI scene; any
            // failed check leaves the share button hidden.
            if (TextUtils.isEmpty(scenarioDetail.getScenarioCard().getTemplateId())) {
                return;
            }
            if ("1008003615353".equals(scenarioDetail.getScenarioCard().getTemplateId())) {
                return;
            }
            if (HomeUtil.isAllHostAiScene(scenarioDetail.getScenarioCard().getSettings())) {
                return;
            }
            titleView.getRightImageButtonSecondToLast().setVisibility(View.VISIBLE);
            titleView.setRightSecondToLastDrawable(R.drawable.hiscenario_layer_drawable_share_white);
            titleView.getRightImageButtonSecondToLast().setContentDescription(getString(R.string.hiscenario_share));
            titleView.getRightImageButtonSecondToLast().setOnClickListener(this::onSecondShareClick);
        }
    }

    public final void initData() {
        // Starts from the save look and tag; updateConfirmButtonByType below switches to run or
        // try-run once the card type is known.
        editButton.setText(getString(R.string.hiscenario_detail_button_edit));
        confirmButton.setText(getString(R.string.hiscenario_detail_save_success_toast).toUpperCase(Locale.ENGLISH));
        confirmButton.setBackgroundResource(R.drawable.hiscenario_emphasize);
        final ColorStateList buttonTextColor = getResources().getColorStateList(R.color.hwbutton_selector_text_emphasize_emui);
        confirmButton.setTextColor(buttonTextColor);
        confirmButton.setOnClickListener(this::onConfirmClick);
        editButton.setOnClickListener(this::onEditMoreClick);
        confirmButton.setTag("confirm_save_tag");

        // With no JSON, scenarioDetail keeps its current value (null on a fresh start) and the
        // header is left empty.
        if (!TextUtils.isEmpty(viewModel.getSceneJsonString())) {
            try {
                // Header height is 9/16 of the modal's usable width; integer division truncates,
                // e.g. 1080 * 9 / 16 = 607.
                int actionBarHeight = mAutoScreenColumn.getUsableWidthForModal() * 9 / 16;
                // A parse failure throws before this assignment, so scenarioDetail keeps its
                // earlier value.
                scenarioDetail = GsonUtils.fromJson(viewModel.getSceneJsonString(), ScenarioDetail.class);
                if (hasScenarioCard()) {
                    // In right-to-left locales both title positions are mirrored to the end edge.
                    if (TextUtilsCompat.getLayoutDirectionFromLocale(
                            getResources().getConfiguration().locale) == View.LAYOUT_DIRECTION_RTL) {
                        collapsingToolbar.setCollapsedTitleGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                        collapsingToolbar.setExpandedTitleGravity(Gravity.END | Gravity.TOP);
                    }
                    collapsingToolbar.setTitle(scenarioDetail.getScenarioCard().getTitle());
                    // Phones add 12dp to the card side margin while pads use the margin alone; the
                    // expanded title's top margin comes from calcBubbleOffsetY for the header
                    // height.
                    collapsingToolbar.setExpandedTitleMargin(DensityUtils.isPad(this) ? mAutoScreenColumn.getCardLRMargin()
                            : mAutoScreenColumn.getCardLRMargin() + SizeUtils.dp2px(12.0F), calcBubbleOffsetY(actionBarHeight), 0, 0);
                    descText.setText(scenarioDetail.getScenarioCard().getDescription());
                    updateConfirmButtonByType(scenarioDetail.getScenarioCard().getType());
                    updateTitleStyle();
                    // Created here and used again by onRestoreToDetail and onSceneCreateBack,
                    // which therefore expect initData to have reached this point with a card.
                    imageResourceUtils = new ImageResourceUtils(this);

                    String backgroundColor = scenarioDetail.getScenarioCard().getBackgroundColor();
                    // The background field holds either an https image URL, loaded through Glide
                    // with a placeholder, or a key that ImageResourceUtils maps to a bundled
                    // drawable.
                    if (backgroundColor != null && UrlUtils3.isHttpsUrl(backgroundColor)) {
                        GlideUtils.loadWithPlaceholder(backgroundColor,
                                backgroundImage,
                                R.drawable.hiscenario_ic_discovery_placeholder_full,
                                new GlideImageListener(this));
                    } else {
                        backgroundImage.setImageResource(imageResourceUtils.getBackgroundRes(backgroundColor));
                    }
                    // Scenarios with this template id get a disabled, dimmed edit button.
                    if ("999880366643200000".equals(scenarioDetail.getScenarioCard().getTemplateId())) {
                        editButton.setEnabled(false);
                        editButton.setAlpha(0.38F);
                    }
                    // Unlike the case above, the button stays enabled; onEditMoreClick checks
                    // editEnabled and only records the blocked click.
                    if ("hmosCreate".equals(getEditType())) {
                        editEnabled = false;
                        editButton.setAlpha(0.38F);
                    }
                }
            } catch (GsonUtilException ex) {
                // Only logged; the screen stays up with whatever header state was set before the
                // failure.
                FastLogger.error("Failed to init data");
            }
        }

        // 卡片型场景接收
        if ("fromCardShareDeepLink".equals(fromPage)) {
            // In card-share receive mode the buttons change role: edit becomes cancel, which asks
            // to abandon the scenario, and confirm becomes receive, which calls disableEditMode.
            editButton.setText(getString(R.string.hiscenario_cancel));
            confirmButton.setText(getString(R.string.hiscenario_confirm_receive));
            confirmButton.setEnabled(true);
            confirmButton.setOnClickListener(this::disableEditMode);
            editButton.setOnClickListener(this::onCancelReceiveClick);
            confirmButton.setTag("confirm_save_tag");
        }
    }

    public final boolean isEcaCheckSwitchOn() {
        // True only when the cloud setting is exactly the string "true"; an empty or missing value
        // gives false.
        String dataIntentKey = CloudGeneralSettingsUtil.getInstance()
                .getDataIntentKey("ecaCheckSwitch", "ecaCheckSwitch.switch");
        return !TextUtils.isEmpty(dataIntentKey) ? "true".equals(dataIntentKey) : false;
    }

    public final boolean isTryRunSupported() {
        // Try-run needs a card of type 3 that is not in the scenario model, the app not running as
        // smarthome, and FGC support for trying automatic scenes; all four must hold.
        if (isScenarioCardMissing()) {
            return false;
        }
        return scenarioDetail.getScenarioCard().getType() == 3
                && !FgcModel.isScenarioModel(scenarioDetail.getCardVersion()) && !AppUtils.isSmarthome()
                && FGCUtils.INSTANCE.supportTryExecuteAutoScene();
    }

    public final void queryExecuteStatus() {
        // Only a scenario believed to be running is queried; the result comes back as handler
        // message 9527.
        if (isScenarioCardMissing() || executeStatus != ExecuteStatus.RUNNING) {
            return;
        }
        if (FGCUtils.INSTANCE.isSupportVA()) {
            // The VA id list is copied into an array so the background lambda holds a fixed
            // snapshot.
            List<String> ids = scenarioDetail.getVaIds();
            String[] idArr = new String[ids.size()];
            for (int i = 0; i < ids.size(); i++) {
                idArr[i] = ids.get(i);
            }
            // The status query runs off the UI thread via AsyncTask; queryVaStatus and
            // queryCardStatus post their outcome to the handler.
            AsyncTask.execute(() -> queryVaStatus(idArr));
        } else {
            String[] scenarioId = {scenarioDetail.getScenarioCard().getScenarioCardId()};
            AsyncTask.execute(() -> queryCardStatus(scenarioId));
        }
    }

    public final void checkPrivacyAndSave() {
        // Stops silently unless FGC privacy is enabled. The order matters: the confirm button is
        // disabled first, then finishChangeOrder may re-enable it from hasSceneChanged, and then
        // the save starts without a success toast.
        if (!FGCUtils.INSTANCE.checkFgcPrivacyEnable(this)) {
            return;
        }
        if (detailFragment == null) {
            return;
        }
        onSaveEnableChanged(false);
        finishChangeOrder();
        updateScenario();
        BiUtils.addToDottingContent("page_mine_carddetail_scenario", "page_mine_carddetail_scenario");
        BiUtils.addToDottingContent("from", BiUtils.getLastPageIdFromMap(fromPage, ""));
        if (hasScenarioCard() && !TextUtils.isEmpty(scenarioDetail.getScenarioCard().getTemplateId())) {
            BiUtils.addToDottingContent("template_id", scenarioDetail.getScenarioCard().getTemplateId());
        }
    }

    /**
     * leave the action reorder mode if it is active
     */
    private void finishChangeOrder() {
        // Leaves action reorder mode when detailLogic.pendingFlag is set: updates the host edit
        // state, reports again whether saving should be enabled, clears the flag, stops reordering
        // in the adapter and clears the changed marks on the rcv_action items. Does nothing
        // otherwise.
        SceneDetailLogic logic = detailFragment.detailLogic;
        if (logic.pendingFlag) {
            logic.updateHostEditState(true);
            Fragment hostFragment = logic.fragment;
            if (hostFragment != null) {
                FragmentActivity hostActivity = hostFragment.getActivity();
                if (logic.sceneDetailHelper != null && hostActivity instanceof DetailChangeCallback) {
                    ((DetailChangeCallback) FindBugs.cast(hostActivity)).onSaveEnableChanged(logic.hasSceneChanged());
                }
            }
            logic.pendingFlag = false;
            ActionAdapter actionAdapter = logic.actionAdapter;
            if (actionAdapter != null) {
                actionAdapter.setChangeOrder(false);
            }
            if (detailFragment != null) {
                HwRecyclerView actionList = (HwRecyclerView) findViewById(R.id.rcv_action);
                ActionItemUtil.setItemsChanged(actionList, false);
            }
        }
    }

    public void updateScenario() {
        // Saves without a success toast; the toast variant is used by saveScenario.
        saveOrUpdateScenario(false);
    }

    public final boolean isScenarioCardMissing() {
        // Null detail and null card are treated alike; most entry points return early on this.
        return scenarioDetail == null || scenarioDetail.getScenarioCard() == null;
    }

    public final boolean hasScenarioCard() {
        return !isScenarioCardMissing();
    }

    public final void hidePlaceholderView() {
        // Re-expands the app bar only when scrollToPlaceholder collapsed it (TRUE); FALSE or null
        // leaves it alone.
        if (pendingExpanded != null && pendingExpanded) {
            appBar.setExpanded(pendingExpanded);
            pendingExpanded = null;
        }
        // The layout listener is removed before changing visibility, so hiding the placeholder
        // cannot fire scrollToPlaceholder again.
        placeholderView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        // When the placeholder is already gone the content is scrolled back by the recorded
        // offset; otherwise hiding the spacer itself removes the extra room.
        if (placeholderView.getVisibility() == View.GONE) {
            nestedScrollView.smoothScrollBy(0, -scrollOffset);
        } else {
            placeholderView.setVisibility(View.GONE);
        }
        scrollOffset = ZERO_INT;
    }

    public final void showBackConfirmDialog() {
        // Used only for simulated-click scenarios with unsaved changes: the positive button saves
        // through VoiceSceneHelper and closes, the negative one closes without saving.
        View contentView = View.inflate(this, R.layout.hiscenario_dialog_detail_back, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        new CommonTitleDialog.Builder(this)
                .setContentView(contentView)
                .setContentLayoutParams(layoutParams)
                .setButtonPositive(getResources().getString(R.string.hiscenario_detail_save_success_toast).toUpperCase(Locale.ENGLISH),
                        (dialog, which) -> onSaveAndExitClick(dialog, which))
                .setButtonNegative(getResources().getString(R.string.music_light_abandon).toUpperCase(Locale.ENGLISH),
                        (dialog, which) -> onAbandonClick(dialog, which))
                .build()
                .show();
    }

    public final boolean tryRunNextFlow() {
        // Scans forward from flowIndex for the first flow EAValidationHelper accepts. Example with
        // flows [A invalid, B, C] and flowIndex 0: B starts and flowIndex becomes 2; the next call
        // starts C and sets 3; the call after that finds 3 >= 3, resets to 0 and returns false.
        ScenarioInfo flow = null;
        if (scenarioDetail != null) {
            List<ScenarioInfo> flowList = scenarioDetail.getFlow();
            if (CollectionUtils.isEmpty(flowList) || flowIndex >= flowList.size()) {
                flowIndex = 0;
            } else {
                for (int i = flowIndex; i < flowList.size(); i++) {
                    ScenarioInfo tmpFlow = flowList.get(i);
                    if (EAValidationHelper.isFlowEffective(tmpFlow, scenarioDetail)) {
                        flowIndex = i + 1;
                        FastLogger.info("tryrun going to running flow{} ...", i);
                        flow = tmpFlow;
                        break;
                    }
                }
            }
        }
        // Returns false when nothing is left to run; handleExecuteResult then shows the success
        // toast and resets the button.
        if (flow == null) {
            return false;
        }
        // The running UI is set before deployment polling starts, so the stop tag is already in
        // place if the user taps during the wait.
        setRunningState(true);
        executeWhenDeployed(0, flow.getId());
        return true;
    }

    public final void startTryRun() {
        // Nothing happens when there is no detail or the flow list is empty.
        if (scenarioDetail == null) {
            return;
        }
        List<ScenarioInfo> flows = scenarioDetail.getFlow();
        if (CollectionUtils.isEmpty(flows)) {
            return;
        }
        // When every flow fails validation the user is asked to edit again and no run starts.
        if (StreamX.stream(flows).allMatch(flow -> isFlowIneffective(flow))) {
            ToastHelper.showToast(R.string.hiscenario_can_not_execute_please_again_edit);
            return;
        }
        // Resets the cursor so a new try-run always begins with the first effective flow.
        flowIndex = 0;
        tryRunNextFlow();
    }

    public final void retryDeleteScenario() {
        // Called for each "still deleting" message. After the count passes 6 it gives up, so at
        // most 6 re-sends happen, 2 seconds apart, i.e. about 12 seconds of waiting.
        deleteRetryCount++;
        FastLogger.info("scenarioId = {} is deleting by cloud, waiting for finish",
                hasScenarioCard() ? SecurityUtils.fuzzyData(scenarioDetail.getScenarioCard().getScenarioCardId()) : "");
        if (deleteRetryCount > 6) {
            FastLogger.error("Already retry 6 times, delete failed.");
            // Giving up closes the progress dialog, shows the generic delete failure and resets
            // the counter for the next attempt.
            deleteDialog.dismissAllowingStateLoss();
            ToastHelper.showToast(R.string.delete_failure);
            deleteRetryCount = ZERO_INT;
            return;
        }
        if (hasScenarioCard()) {
            // Re-sends the delete through the handler, so the retry runs on the handler's thread
            // after 2000 ms.
            handler.postDelayed(() -> requestDeleteScenario(), 2000L);
        }
    }

    /**
     * Called by the fragment's logic after it changes the scenario; the activity adopts the
     * fragment's copy so later saves and menu actions see the same data.
     */
    @Override
    public final void onScenarioDetailChanged() {
        this.scenarioDetail = detailFragment.getScenarioDetail();
    }

    public void detailToolbarBack(View view) {
        onBackPressed();
    }

    /**
     * The current visibility is stored in the tag before the change so scrollToPlaceholder can
     * tell the layout pass that follows from unrelated ones.
     */
    public final void showPlaceholderView(int bubbleEndY) {
        placeholderView.setTag(placeholderView.getVisibility());

        // 监听placeholder是否被布局
        layoutListener = () -> scrollToPlaceholder(bubbleEndY);
        // The listener is added before the spacer is made visible so the resulting layout pass is
        // caught and the scroll happens only after the extra space exists.
        placeholderView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        // 显示placeholder
        placeholderView.setVisibility(View.VISIBLE);
    }

    public final void updateConfirmButtonByType(int type) {
        // Types 0 and 1 always get a run button; any other type gets try-run when
        // isTryRunSupported is true and otherwise the emphasized save look. The save branch leaves
        // the enabled state unchanged.
        if (type == 1 || type == 0) {
            confirmButton.setText(R.string.hiscenario_execute);
            confirmButton.setBackgroundResource(R.drawable.hwbutton_default_emui);
            confirmButton.setTextColor(getResources().getColor(R.color.hiscenario_colorAccent));
            confirmButton.setEnabled(true);
            confirmButton.setTag("confirm_run_tag");
            // In run mode the fragment content is interactive again.
            if (detailFragment != null) {
                detailFragment.setContentInteract(true);
            }
        } else {
            if (isTryRunSupported()) {
                confirmButton.setText(R.string.hiscenario_create_item_action_pop_try);
                confirmButton.setBackgroundResource(R.drawable.hwbutton_default_emui);
                confirmButton.setTextColor(getResources().getColor(R.color.hiscenario_colorAccent));
                confirmButton.setEnabled(true);
                confirmButton.setTag("confirm_run_tag");
                if (detailFragment != null) {
                    detailFragment.setContentInteract(true);
                }
            } else {
                confirmButton.setBackgroundResource(R.drawable.hiscenario_emphasize);
                confirmButton.setText(getString(R.string.hiscenario_detail_save_success_toast).toUpperCase(Locale.ENGLISH));
                final ColorStateList buttonTextColor = getResources().getColorStateList(R.color.hwbutton_selector_text_emphasize_emui);
                confirmButton.setTextColor(buttonTextColor);
                confirmButton.setTag("confirm_save_tag");
            }
        }
    }

    @Override
    public String getLastPageId() {
        // An empty string stands in for a missing source page.
        return TextUtils.isEmpty(fromPage) ? "" : fromPage;
    }

    @Override
    public String getPageId() {
        return "page_scene_detail_scenario";
    }

    public final void saveOrUpdateScenario(boolean showToast) {
        // Simulated-click scenarios are written through VoiceSceneHelper using the fragment's
        // current detail; all others go to detailLogic.saveUpdatedScenario with finishCallback
        // cleared first.
        if (isMockClickScenario) {
            VoiceSceneHelper.updateVoiceCommand(simulatedClickVoiceCommands, detailFragment.getScenarioDetail(),
                    new SimulatedClickSaveHandler(this));
        } else {
            if (detailFragment != null) {
                detailFragment.finishCallback = null;
                detailFragment.detailLogic.saveUpdatedScenario(showToast);
            }
        }
    }

    public final void initListener() {
        // Four scroll-related listeners: app bar offset drives the description visibility and
        // blur, over-scroll drives the header zoom, content scrolling cancels the zoom, and scrim
        // changes adjust the toolbar margin.
        appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);
        overScrollLayout.setVerticalScrollListener(this::onVerticalScroll);
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                this::onNestedScrollChange);
        collapsingToolbar.setOnScrimChangeListener(this::setToolbarRightMargin);
    }

    public final void setActionButtonsEnabled(final boolean enable) {
        // Disabled controls are dimmed to 0.38 alpha. Enabling touches the edit button only when
        // needEnableEditMore allows it, while the two title buttons are always re-enabled.
        if (enable) {
            if (needEnableEditMore) {
                editButton.setEnabled(true);
                editButton.setAlpha(1.0F);
            }
            titleView.getRightImageButton().setEnabled(true);
            titleView.getRightImageButton().setAlpha(1.0F);
            titleView.getRightImageButtonSecondToLast().setEnabled(true);
            titleView.getRightImageButtonSecondToLast().setAlpha(1.0F);
        } else {
            editButton.setEnabled(false);
            editButton.setAlpha(0.38F);
            titleView.getRightImageButton().setEnabled(false);
            titleView.getRightImageButton().setAlpha(0.38F);
            titleView.getRightImageButtonSecondToLast().setEnabled(false);
            titleView.getRightImageButtonSecondToLast().setAlpha(0.38F);
        }
    }

    @Override
    public void onActivityResultImpl(int requestCode, int resultCode, SafeIntent data) {
        // Only acts when the fragment and a card exist. Result codes 5000 (settings) and 101
        // (voice control) are checked first; the later branches check the request code instead.
        super.onActivityResultImpl(requestCode, resultCode, data);
        if (detailFragment != null && !isScenarioCardMissing()) {
            String defaultKeyWords = "";
            if (resultCode == 5000) {
                // 设置页返回
                ScenarioCard scenarioCard = scenarioDetail.getScenarioCard();
                // The activity's card and the fragment's card are updated one after the other
                // because they need not be the same object after parsing and reparsing.
                ScenarioCard fragmentCard = detailFragment.getScenarioDetail().getScenarioCard();
                boolean settingUpdated = data.getBooleanExtra("intent_key_scene_setting_update", false);
                // Boolean extras become the 0/1 integers the settings bean stores.
                int disableOngoing = data.getBooleanExtra("intent_key_scene_disable_Ongoing_flag", false) ? 1 : 0;
                int enableConfirm = data.getBooleanExtra("auto_scenes_enable_confirm_flag", false) ? 1 : 0;
                boolean autoExecFlag = data.getBooleanExtra("intent_key_scene_auto_exec_flag", false);
                // The auto-execute flag is applied to both cards; missing extras count as false.
                scenarioCard.setEnabled(autoExecFlag);
                fragmentCard.setEnabled(autoExecFlag);
                // When a card has no settings object, a new one holding just these two values is
                // built.
                ScenarioCardSetting fragmentSettings = fragmentCard.getSettings();
                if (fragmentSettings != null) {
                    fragmentSettings.setDisableOngoing(disableOngoing);
                    fragmentSettings.setEnableConfirm(enableConfirm);
                } else {
                    fragmentCard.setSettings(ScenarioCardSetting.builder().disableOngoing(disableOngoing)
                            .enableConfirm(enableConfirm).build());
                }
                ScenarioCardSetting cardSettings = scenarioCard.getSettings();
                if (cardSettings != null) {
                    cardSettings.setDisableOngoing(disableOngoing);
                    cardSettings.setEnableConfirm(enableConfirm);
                } else {
                    scenarioCard.setSettings(ScenarioCardSetting.builder().disableOngoing(disableOngoing)
                            .enableConfirm(enableConfirm).build());
                }
                // Repeat count (default 1) and interval (default 0) go only to the fragment's card
                // settings, and only when those settings exist.
                int repeatTimes = data.getIntExtra("INTENT_KEY_SCENE_SETTING_REPEAT_TIMES", 1);
                int repeatInterval = data.getIntExtra("INTENT_KEY_SCENE_SETTING_REPEAT_INTERVAL", 0);
                OptionalX.ofNullable(detailFragment.getScenarioDetail()).map(ScenarioDetail::getScenarioCard)
                        .map(ScenarioCard::getSettings)
                        .ifPresent(setting -> {
                            setting.setRepeatTimes(repeatTimes);
                            setting.setRepeatInterval(repeatInterval);
                        });
                // The quick-menu flag only applies to types 0 and 1; updateFlag marks the scenario
                // as changed for detailLogic.
                int type = scenarioCard.getType();
                if (type == 0 || type == 1) {
                    int quickMenu = data.getBooleanExtra("intent_key_scene_add_home_page_flag", false) ? 1 : 0;
                    ScenarioCardSetting fragmentQuickSettings = fragmentCard.getSettings();
                    if (fragmentQuickSettings != null) {
                        fragmentQuickSettings.setQuickMenu(quickMenu);
                    } else {
                        fragmentCard.setSettings(ScenarioCardSetting.builder().quickMenu(quickMenu).build());
                    }
                    ScenarioCardSetting cardQuickSettings = scenarioCard.getSettings();
                    if (cardQuickSettings != null) {
                        cardQuickSettings.setQuickMenu(quickMenu);
                    } else {
                        scenarioCard.setSettings(ScenarioCardSetting.builder().quickMenu(quickMenu).build());
                    }
                    detailFragment.detailLogic.updateFlag = true;
                    // A change of quick-menu state is reported: from shown to hidden as a hide
                    // click, from hidden to shown as a show click.
                    if (quickMenuShown && quickMenu == 0) {
                        BiUtils.addToDottingContent("click_hide_card_scenario", "click_hide_card_scenario");
                        BiUtils.addToDottingContent("from", BiUtils.getLastPageIdFromMap(fromPage, ""));
                        if (hasScenarioCard() && !TextUtils.isEmpty(scenarioDetail.getScenarioCard().getTemplateId())) {
                            BiUtils.addToDottingContent("template_id", scenarioDetail.getScenarioCard().getTemplateId());
                        }
                    }
                    if (!quickMenuShown && quickMenu != 0) {
                        BiUtils.addToDottingContent("click_show_card_scenario", "click_show_card_scenario");
                        BiUtils.addToDottingContent("from", BiUtils.getLastPageIdFromMap(fromPage, ""));
                        if (hasScenarioCard() && !TextUtils.isEmpty(scenarioDetail.getScenarioCard().getTemplateId())) {
                            BiUtils.addToDottingContent("template_id", scenarioDetail.getScenarioCard().getTemplateId());
                        }
                    }
                }
                String confirmTag = (String) FindBugs.cast(confirmButton.getTag());
                // Type 3 saves right away only when the settings changed and the confirm button is
                // disabled; other types save when the settings changed and confirm is not in save
                // mode. Pending edits therefore keep their save button and are not written here.
                if (scenarioDetail.getScenarioCard().getType() == 3 ? !confirmButton.isEnabled() && settingUpdated
                        : settingUpdated && !confirmTag.equals("confirm_save_tag")) {
                    saveOrUpdateScenario(false);
                }
            } else if (resultCode == 101) {
                // 语音控制页返回
                String[] keyWords = data.getStringArrayExtra("keyWords");
                // Updates the first voice-control trigger with the returned keywords, or adds one
                // when no flow has it.
                List<ScenarioInfo> flows = scenarioDetail.getFlow();
                if (flows != null) {
                    // New events go to the first flow's list unless a later scanned flow holds a
                    // manual event, in which case that flow's list is used.
                    List<ScenarioTriggerEvent> events = flows.get(0).getTrigger().getEvents();
                    Iterator<ScenarioInfo> flowIterator = flows.iterator();
                    // The labelled outer loop walks the flows; the inner loop either finds a
                    // voice-control event (break, then the outer break at the end) or runs out of
                    // events and continues with the next flow.
                    flowLoop:
                    while (true) {
                        if (!flowIterator.hasNext()) {
                            // 没有语音控制事件时新增一个
                            ScenarioTriggerEvent event = new ScenarioTriggerEvent();
                            // A new voice-control event gets fixed type, id and UI ids plus a
                            // voiceCommands object holding the display text, the comma-joined
                            // keywords ("" when none) and "custom" as the modify mode.
                            event.setEventType("events.huawei.hivoice.voiceControl");
                            event.setEventId("events.huawei.hivoice.voiceControl");
                            event.setEventUiid("ui.huawei.voiceText");
                            JsonObject voiceCommands = new JsonObject();
                            voiceCommands.addProperty("defaultValue~", VoiceCommandHelper.getVoiceCommandText(keyWords, this));
                            voiceCommands.addProperty("defaultValue",
                                    keyWords != null ? TextUtils.join(",", keyWords) : defaultKeyWords);
                            voiceCommands.addProperty("modify", "custom");
                            if (event.getParams() == null) {
                                JsonObject params = new JsonObject();
                                params.add("voiceCommands", voiceCommands);
                                event.setParams(params);
                            } else {
                                JsonPath.from("voiceCommands").setValue(event.getParams(), voiceCommands);
                            }
                            // The title combines the localized prefix with a placeholder that
                            // names the voiceCommands default value and the display text of the
                            // keywords.
                            event.setTitle(ScenarioCommonUtil.hiVoiceTextIns(getResources()
                                    .getString(R.string.hiscenario_said_to_hivoice_new))
                                    + " ${voiceCommands.defaultValue:ui.huawei.voiceText="
                                    + VoiceCommandHelper.getVoiceCommandText(keyWords, this) + "}");
                            event.setTitle(ScenarioCommonUtil.hiVoiceTextIns(getResources()
                                    .getString(R.string.hiscenario_said_to_hivoice_new))
                                    + " ${voiceCommands.defaultValue:ui.huawei.voiceText="
                                    + VoiceCommandHelper.getVoiceCommandText(keyWords, this) + "}");
                            events.add(event);
                            break;
                        }
                        // A null flow ends the whole result handling without saving.
                        ScenarioInfo flow = flowIterator.next();
                        if (flow == null) {
                            return;
                        }
                        List<ScenarioTriggerEvent> flowEvents = flow.getTrigger().getEvents();
                        Iterator<ScenarioTriggerEvent> eventIterator = flowEvents.iterator();
                        while (true) {
                            if (!eventIterator.hasNext()) {
                                continue flowLoop;
                            }
                            ScenarioTriggerEvent event = eventIterator.next();
                            // An existing voice-control event gets the same voiceCommands object:
                            // set as the params when there are none, otherwise written under the
                            // "voiceCommands" path.
                            if (event.getEventType().equals("events.huawei.hivoice.voiceControl")) {
                                JsonObject voiceCommands = new JsonObject();
                                voiceCommands.addProperty("defaultValue~", VoiceCommandHelper.getVoiceCommandText(keyWords, this));
                                voiceCommands.addProperty("defaultValue",
                                        keyWords != null ? TextUtils.join(",", keyWords) : defaultKeyWords);
                                voiceCommands.addProperty("modify", "custom");
                                if (event.getParams() == null) {
                                    JsonObject params = new JsonObject();
                                    params.add("voiceCommands", voiceCommands);
                                    event.setParams(params);
                                } else {
                                    JsonPath.from("voiceCommands").setValue(event.getParams(), voiceCommands);
                                }
                                event.setTitle(ScenarioCommonUtil.hiVoiceTextIns(getResources()
                                        .getString(R.string.hiscenario_said_to_hivoice_new))
                                        + " ${voiceCommands.defaultValue:ui.huawei.voiceText="
                                        + VoiceCommandHelper.getVoiceCommandText(keyWords, this) + "}");
                                break;
                            }
                            // Remembers the last flow with a manual event as the target for a new
                            // event.
                            if (ScenarioOperUtil.isManualEvent(event)) {
                                events = flowEvents;
                            }
                        }
                        break;
                    }
                    // After the edit, the scenario is turned into type 0 with the quick menu on,
                    // the voice-control-only adjustments are applied, the fragment logic gets the
                    // detail and is refreshed, and the result is saved without a toast.
                    SceneCreateUpdateHelper.addManualEvent(this, scenarioDetail);
                    detailFragment.detailLogic.updateFlag = true;
                    scenarioDetail.getScenarioCard().setType(0);
                    SceneFragmentHelper.onlyVoiceControlScene(scenarioDetail);
                    scenarioDetail.getScenarioCard().getSettings().setQuickMenu(1);
                    // The detail is pushed into detailLogic and the host activity is told, so the
                    // activity and fragment copies stay the same object.
                    SceneDetailLogic logic = detailFragment.detailLogic;
                    logic.scenarioDetail = scenarioDetail;
                    Fragment hostFragment = logic.fragment;
                    if (hostFragment != null) {
                        FragmentActivity hostActivity = hostFragment.getActivity();
                        if (hostActivity instanceof DetailChangeCallback) {
                            ((DetailChangeCallback) hostActivity).onScenarioDetailChanged();
                        }
                    }
                    detailFragment.detailLogic.refreshDataList();
                    detailFragment.notifyDataSetChanged();
                    if (detailFragment == null) {
                        return;
                    }
                    detailFragment.finishCallback = null;
                    detailFragment.detailLogic.saveUpdatedScenario(false);
                    return;
                }
            } else if (requestCode == 5021) {
                // Result of the device privacy page requested for VA device queries.
                VaQueryDeviceUtil.onRequestPrivacyCallback(resultCode);
            } else if (requestCode == 10000) {
                // Music host selection results are filled back into the fragment.
                MusicHostService.getInstance().backFillResultData(resultCode, data, detailFragment);
            } else {
                FastLogger.info("don't handle the result");
            }
            // Every branch ends here; the error log below only runs when there is no fragment or
            // card.
            return;
        }
        FastLogger.error("selectedFragment is null");
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while a bubble dialog is open or before the fragment exists. Otherwise
        // reorder mode is dropped without keeping its state.
        if (BubbleUtil.hasDialogAlreadyShown()) {
            return;
        }
        if (detailFragment == null) {
            return;
        }
        detailFragment.detailLogic.pendingFlag = false;
        ActionAdapter actionAdapter = detailFragment.detailLogic.actionAdapter;
        if (actionAdapter != null) {
            actionAdapter.setChangeOrder(false);
        }

        // Only user scenarios with unsaved changes are intercepted; template scenarios and
        // unchanged ones fall through to the default back handling.
        if (authorType == null && detailFragment.detailLogic.hasSceneChanged()) {
            if (isMockClickScenario) {
                showBackConfirmDialog();
                return;
            }
            // onReady only records analytics for the page, template id included when present;
            // onFinish closes the activity.
            detailFragment.showBackDialog(new TaskCallback() {
                @Override
                public final void onReady() {
                    BiUtils.addToDottingContent("page_mine_carddetail_scenario", "page_mine_carddetail_scenario");
                    BiUtils.addToDottingContent("from", BiUtils.getLastPageIdFromMap(fromPage, ""));
                    if (hasScenarioCard() && !TextUtils.isEmpty(scenarioDetail.getScenarioCard().getTemplateId())) {
                        BiUtils.addToDottingContent("template_id", scenarioDetail.getScenarioCard().getTemplateId());
                    }
                }

                @Override
                public final void onFinish() {
                    finish();
                }
            });
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // The activity is rebuilt on every configuration change; the scenario survives through the
        // ViewModel JSON stored in onSaveInstanceState and needEnableEditMore through the bundle.
        super.onConfigurationChanged(newConfig);
        recreate();
    }

    /**
     * 初始化数据
     */
    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        FastLogger.info("DEEP_LINK onCreateImpl");
        super.onCreateImpl(savedInstanceState);
        // Created before anything that may post messages, such as the delete callback and the
        // status queries.
        handler = new SceneDetailHandler();
        DeepLinkAuthHelper.refreshAuthToken();
        setContentView(R.layout.hiscenario_activity_scenes_details);

        // On normal screens the status bar becomes transparent; on other screens the status and
        // navigation bars get the sub-background color.
        ScreenUtils.resetMap();
        ScreenUtils.getInstance().setStatusBarTransparent(this, mAutoScreenColumn.isScreenNormal());
        if (!mAutoScreenColumn.isScreenNormal()) {
            ScreenUtils.getInstance().setNavAndStatusBarColor(ContextCompat.getColor(this, R.color.hiscenario_color_sub_background), this);
        }
        // Connects fragment bottom sheets to the placeholder: dismissal hides the spacer on the UI
        // thread, and showing scrolls the bubble toward mid-screen.
        DialogFragmentStateListener dialogStateListener = new DialogFragmentStateListener() {
            @Override
            public final void onDismiss(Fragment dialogFragment) {
                runOnUiThread(() -> hidePlaceholderView());
            }

            @Override
            public final void onShow(BaseBottomSheetDialogFragment dialogFragment) {
                // The bubble's y is pushed down by 40dp before comparing it with the screen
                // middle. Example at density 3 on a 2400px screen: y 1300 becomes 1420 against a
                // middle of 1200, so the content scrolls by 220px.
                int[] bubbleRect = dialogFragment.getBubbleLocationOnScreen();
                int centerY = autoScreenColumnOf(SceneDetailActivity.this).getHeightInPx() / 2;
                bubbleRect[1] += SizeUtils.dp2px(40.0F);
                if (bubbleRect[1] >= centerY) {
                    runOnUiThread(() -> setScrollBackFromBubble(bubbleRect[1], centerY));
                }
            }
        };
        viewModel = new ViewModelProvider(this).get(DetailViewModel.class);
        // The ViewModel survives configuration changes, so the intent is read only when no JSON is
        // held yet.
        if (viewModel.getSceneJsonString() == null) {
            SafeIntent safeIntentMain = new SafeIntent(getIntent());
            // A "sceneJson_id" extra means the JSON was put in ScenarioCacheUtil under that id;
            // otherwise the raw JSON extra is used.
            String id = safeIntentMain.getStringExtra("sceneJson_id");
            String sceneJsonStr = TextUtils.isEmpty(id)
                    ? safeIntentMain.getStringExtra("sceneJsonString")
                    : ScenarioCacheUtil.getDetailStrByCache(id);
            viewModel.setSceneJsonString(sceneJsonStr);
        }
        final SafeIntent safeIntent = new SafeIntent(getIntent());
        // After recreation the saved bundle value takes precedence over the intent extra; both
        // default to true.
        needEnableEditMore = (savedInstanceState == null) ? safeIntent.getBooleanExtra("needEnableEditMore", true)
                : savedInstanceState.getBoolean("needEnableEditMore", true);
        this.authorType = safeIntent.getStringExtra("sceneAuthorType");
        this.fromPage = safeIntent.getStringExtra("from");
        this.fromThemeListCard = safeIntent.getStringExtra("fromThemeListCard");
        this.themeId = safeIntent.getStringExtra("themeId");
        this.nameId = safeIntent.getStringExtra("nameId");
        this.discoveryTabId = safeIntent.getStringExtra("hiscenario_discovery_tab_id");
        this.discoveryTabName = safeIntent.getStringExtra("hiscenario_discovery_tab_name");
        this.postId = safeIntent.getStringExtra("postId");
        this.shareType = safeIntent.getIntExtra("shareType", 0);
        this.fromMineSearch = safeIntent.getBooleanExtra("fromMineSearch", false);
        this.roomId = safeIntent.getStringExtra("scene_card_roomid");
        deleteDialog = new CommonProcessingDialog(getResources().getString(R.string.hiscenario_deleting));
        deleteRetryCount = ZERO_INT;
        // Only the string "1" turns the tip on; unparsable values become 0.
        String showSettingTipFlag = safeIntent.getStringExtra("showSettingTip");
        if (!TextUtils.isEmpty(showSettingTipFlag)) {
            showSettingTip = SafeNumber.parseInt(showSettingTipFlag, 0) == 1;
        }

        descText = findViewById(R.id.detail_ttv_desc);
        appBar = findViewById(R.id.app_bar);
        loadingProgress = findViewById(R.id.hp_scene_detail_loadding);
        editButton = findViewById(R.id.button_more);
        confirmButton = findViewById(R.id.button_confirm);
        backgroundImage = findViewById(R.id.detail_theme_image_background);
        upperImage = findViewById(R.id.detail_theme_image_upper);
        toolbar = findViewById(R.id.scene_toolbar);
        titleView = findViewById(R.id.gtv_title_view);
        titleView.getRightImageButton().setContentDescription(getString(R.string.hiscenario_more));
        titleView.getLeftImageButton().setContentDescription(getString(R.string.hisenario_author_dialog_back));
        nestedScrollView = findViewById(R.id.nested_scroll_view);
        overScrollLayout = findViewById(R.id.overScrollLayout);

        placeholderView = findViewById(R.id.view_place_holder);
        // Half the screen height gives enough room to scroll a lower bubble to the middle.
        placeholderView.getLayoutParams().height = mAutoScreenColumn.getHeightInPx() / 2;

        collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        int headerWidth = mAutoScreenColumn.getUsableWidthForModal() * 9 / 16;
        // Equivalent to 96dp divided by the header height; see scrollScaleFactor for a worked
        // value.
        scrollScaleFactor = FloatUtil.add(FloatUtil.floatDiv(SizeUtils.dp2px(96.0F) + headerWidth, headerWidth), -1.0F);
        blurTopMargin = mAutoScreenColumn.getUsableWidthForModal() * 9 / 16
                - (int) getResources().getDimension(R.dimen.hiscenario_corner_radius);
        blurView = findViewById(R.id.blurView);
        ((RelativeLayout.LayoutParams) FindBugs.cast(blurView.getLayoutParams())).setMargins(0, blurTopMargin, 0, 0);
        // Background, overlay image and app bar all use the same 16:9 height so the header fills
        // the bar exactly.
        int imageHeight = mAutoScreenColumn.getUsableWidthForModal() * 9 / 16;
        backgroundImage.getLayoutParams().height = imageHeight;
        upperImage.getLayoutParams().height = imageHeight;
        appBar.getLayoutParams().height = imageHeight;
        CollapsingToolbarLayout.LayoutParams headerLayoutParams
                = (CollapsingToolbarLayout.LayoutParams) FindBugs.cast(findViewById(R.id.layout_header_content).getLayoutParams());
        CollapsingToolbarLayout.LayoutParams titleViewLayoutParams
                = (CollapsingToolbarLayout.LayoutParams) FindBugs.cast(titleView.getLayoutParams());
        CollapsingToolbarLayout.LayoutParams layoutParams
                = (CollapsingToolbarLayout.LayoutParams) FindBugs.cast(toolbar.getLayoutParams());
        int statusBarHeight = ScreenUtils.getInstance().getStatusBarHeight();
        // On normal screens the transparent status bar overlaps the layout, so the title view and
        // toolbar move down by its height; the header content is always moved down.
        if (mAutoScreenColumn.isScreenNormal()) {
            titleViewLayoutParams.topMargin += statusBarHeight;
            layoutParams.topMargin += statusBarHeight;
        }
        headerLayoutParams.topMargin += statusBarHeight;
        titleViewLayoutParams.leftMargin = HorizontalPaddingUtil.getInstance().getLeftEdgeWidth();
        titleViewLayoutParams.rightMargin = HorizontalPaddingUtil.getInstance().getLeftEdgeWidth();

        // initData runs after all views are found because it fills the header and buttons; the
        // listeners are attached afterwards.
        initData();

        initListener();

        // On restore, the fragment re-created by the system is removed synchronously so it cannot
        // sit next to the fresh instance that uses the same tag.
        if (null != savedInstanceState) {
            Fragment existingFragment = getSupportFragmentManager().findFragmentByTag(DetailShowFragment.class.getName());
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (null != existingFragment) {
                transaction.remove(existingFragment).commitNow();
            }
        }
        this.fragmentManager = getSupportFragmentManager();
        // A new fragment is built every time and gets the source page, theme, discovery tab and
        // share context as arguments.
        this.detailFragment = new DetailShowFragment();
        detailFragment.dialogStateListener = dialogStateListener;
        Bundle args = new Bundle();
        args.putString("sceneAuthorType", this.authorType);
        args.putString("fromThemeListCard", this.fromThemeListCard);
        args.putString("from", this.fromPage);
        args.putString("themeId", this.themeId);
        args.putString("nameId", this.nameId);
        args.putString("hiscenario_discovery_tab_id", this.discoveryTabId);
        args.putString("hiscenario_discovery_tab_name", this.discoveryTabName);
        args.putInt("shareType", shareType);
        args.putString("postId", postId);
        detailFragment.setArguments(args);
        this.fragmentTransaction = fragmentManager.beginTransaction();
        // The class name serves as the tag that the restore path above looks up.
        this.fragmentTransaction.replace(R.id.flt_action, detailFragment, DetailShowFragment.class.getName());
        this.fragmentTransaction.commitAllowingStateLoss();

        // In card-share receive mode the more button is hidden and the back arrow asks whether to
        // abandon receiving.
        if ("fromCardShareDeepLink".equals(fromPage)) {
            titleView.getRightImageButton().setVisibility(View.GONE);
            titleView.getLeftImageButton().setOnClickListener(this::onTitleBackClick);
        } else {
            titleView.getRightImageButton().setContentDescription(getString(R.string.hiscenario_more));
            titleView.getRightImageButton().setOnClickListener(this::showMorePopupMenu);
            titleView.getLeftImageButton().setOnClickListener(this::detailToolbarBack);
        }
        // The voice assistant shows the tip only when the framework meta-data declares
        // ongoing-status support.
        if (AppUtils.isVassistant() && !Boolean.parseBoolean(
                AppUtils.getMetaDataValue(this, "com.huawei.hilink.framework", "is_support_OngoingStatus"))) {
            showSettingTip = false;
        }

        initShareButton();

        // Built after initData so addMoreMenuItems can see the parsed detail; without a detail the
        // menu gets no items.
        moreMenu = new HwPopupWindow(HwPopupWindow.buildDetailContentView(this));
        HwPopupWindow.AddMenuItems menuItems = moreMenu.addMenuItems();
        addMoreMenuItems(menuItems);
        moreMenu.initDetailPopup(scenarioDetail);

        // MenuRefreshCallback gets this activity once the capability information is ready.
        AddECAHelper.getInstance().initCapabilityInfos(0, new MenuRefreshCallback(this));

        // NFC entry hides and disables both title buttons; AI-install mode hides only the second
        // one.
        if ("SmartHome-NFC".equals(fromPage)) {
            titleView.getRightImageButton().setEnabled(false);
            titleView.getRightImageButton().setVisibility(View.INVISIBLE);

            titleView.getRightImageButtonSecondToLast().setEnabled(false);
            titleView.getRightImageButtonSecondToLast().setVisibility(View.INVISIBLE);
        }
        if (AppUtils.isAiInstall()) {
            titleView.getRightImageButtonSecondToLast().setEnabled(false);
            titleView.getRightImageButtonSecondToLast().setVisibility(View.INVISIBLE);
        }

        // Button padding matches the card margins horizontally with 24dp vertically.
        LinearLayout buttonsArea = findViewById(R.id.bottom_button_area);
        int margin = mAutoScreenColumn.getCardLRMargin();
        buttonsArea.setPadding(margin, SizeUtils.dp2px(24.0F), margin, SizeUtils.dp2px(24.0F));

        ViewGroup addSceneArea = findViewById(R.id.add_scene_area);
        // User scenarios show the edit and confirm buttons; template scenarios show the add-scene
        // area instead and drop the placeholder spacer.
        if (authorType == null) {
            addSceneArea.setVisibility(View.GONE);
            buttonsArea.setVisibility(View.VISIBLE);
        } else {
            buttonsArea.setVisibility(View.GONE);
            placeholderView.setVisibility(View.GONE);
            addSceneArea.setVisibility(View.VISIBLE);
            addSceneArea.setOnClickListener(null);
        }

        // The add button is labelled execute-and-add when the page was reached from "faJump".
        HwButton marketPageAdd = findViewById(R.id.marketPageAddScene);
        marketPageAdd.setOnClickListener(new DetailSaveClickListener(this));
        if ("faJump".equals(fromPage)) {
            marketPageAdd.setText(R.string.hiscenario_execute_and_add);
        }
        FastLogger.info("DEEP_LINK onCreateImpl end");

        // Simulated-click scenarios can't be edited here, so the edit button is disabled and
        // dimmed.
        isMockClickScenario = VoiceSceneHelper.isMockClickScenario(scenarioDetail);
        if (isMockClickScenario) {
            simulatedClickVoiceCommands = VoiceSceneHelper.findSimulatedClickVoiceCommands(scenarioDetail);
            editButton.setEnabled(false);
            editButton.setAlpha(0.38F);
        }

        // The manual-state listener is registered before the bus subscriptions; a
        // "MINE_OPERATE_SCENE" notification is then published with 1011.
        registerManualStateListener(safeIntent);
        subscribeEvents();
        LifeCycleBus.getInstance().publish("MINE_OPERATE_SCENE", 1011);
        // A scenario whose manual VA is not yet deployed is deployed now, so a later run tap is
        // more likely to find it ready and skip the polling in executeWhenDeployed.
        VirtualAppBrief manualVa = ScenarioOperUtil.getManualVa(scenarioDetail);
        if (manualVa != null && hasScenarioCard()) {
            String vaId = manualVa.getId();
            if (!ScenarioOperUtil.isDeployed(scenarioDetail.getCardVersion(),
                    scenarioDetail.getScenarioCard().getScenarioCardId(), vaId)) {
                FastLogger.info("this scenario not deployed, start to deploy");
                ScenarioOperUtil.deployScenario(scenarioDetail);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses the open menu and the delete dialog, resets the location helper, unregisters
        // the FGC listener and then drops the references to views and fragments.
        super.onDestroy();
        PopupWindow menu = this.moreMenu;
        if (menu != null && menu.isShowing()) {
            this.moreMenu.dismiss();
        }
        Fragment dialog = deleteDialog;
        if (dialog != null && dialog.isVisible()) {
            deleteDialog.dismiss();
        }
        LocationHelper.INSTANCE.resetLocation();
        if (manualStateListener != null) {
            FGCDispatcher.getInstance().removeManualState(manualStateListener);
        }
        detailFragment = null;
        shareFragment = null;
        fragmentTransaction = null;
        collapsingToolbar = null;
        nestedScrollView = null;
        deleteDialog = null;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // In receive mode every key returns false without reaching the default handling, and back
        // opens the abandon dialog.
        if ("fromCardShareDeepLink".equals(fromPage)) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                showAbandonReceiveDialog();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResumeImpl() {
        // Each resume publishes the process-finished event; the status work below only needs a
        // card.
        super.onResumeImpl();
        FastLogger.info("Entered the detail page and restore the jitter flag.");
        LifeCycleBus.getInstance().publish("EventBusConst_SCENE_PROCESS_FINISHED", null);
        if (isScenarioCardMissing()) {
            return;
        }
        // Type 3 cards are not restored or queried here. For other types a RUNNING status from the
        // intent shows the stop button without the spinner, then the actual status is queried
        // once.
        if (firstResume && scenarioDetail.getScenarioCard().getType() != 3) {
            firstResume = false;
            boolean isRunning = (executeStatus == ExecuteStatus.RUNNING);
            if (isRunning) {
                setRunningState(isRunning);
                loadingProgress.setVisibility(View.GONE);
                confirmButton.setText(R.string.hiscenario_stop_execute);
            }
            queryExecuteStatus();
        }
        FastLogger.info("DEEP_LINK onResume");
        // A share sheet still visible after returning from another app is closed.
        if (shareFragment != null && shareFragment.isAdded() && !shareFragment.isHidden()) {
            shareFragment.dismiss();
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The current detail goes into the ViewModel rather than the bundle, so it survives
        // configuration changes and is picked up again in onCreateImpl.
        viewModel.setSceneJsonString(GsonUtils.toJson(scenarioDetail));
        outState.putBoolean("needEnableEditMore", needEnableEditMore);
    }

    @Override
    public final void onStartImpl() {
        super.onStartImpl();
        // Voice kit setup and release are paired with start and stop.
        ScenarioCommonUtil.initVoiceKitInVa();
    }

    @Override
    public final void onStopImpl() {
        super.onStopImpl();
        ScenarioCommonUtil.releaseVoiceKitInVa();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The tip appears at most once per activity and only while the persisted show count is
        // below 3, so it is shown on at most three occasions overall.
        if (showSettingTip && hasFocus && SpUtils.getNotificationTipsShowCount() < 3L) {
            showSettingTip = false;
            View anchorView = titleView.getRightImageButton();
            View tipView = LayoutInflater.from(this).inflate(R.layout.hiscenario_manual_pop, null, false);
            ((HwTextView) tipView.findViewById(R.id.hint)).setText(R.string.hiscenario_detail_notification_tips);
            // x, y, width, height of the guidance bubble
            int[] bubblePosition = new CalcGuidanceBubblePosition(anchorView, tipView).apply();
            int[] anchorLocation = new int[2];
            anchorView.getLocationInWindow(anchorLocation);
            int anchorX = anchorLocation[0];
            int anchorY = anchorLocation[1];
            int anchorBottom = anchorView.getHeight() + anchorY;
            // The popup is placed relative to the anchor's bottom-left: the x offset is the
            // bubble's x minus the anchor's x, and the y offset is the bubble's top minus the
            // anchor's bottom.
            int offsetX = bubblePosition[0] - anchorX;
            int offsetY = bubblePosition[1] - anchorBottom;
            // The popup takes the width and height computed by CalcGuidanceBubblePosition.
            guidancePopup = new PopupWindow(tipView, bubblePosition[2], bubblePosition[3]);
            guidancePopup.showAsDropDown(anchorView, offsetX, offsetY);
            // The count is raised before the popup is dismissed three seconds later by message
            // 9526.
            SpUtils.setNotificationTipsShowCount(SpUtils.getNotificationTipsShowCount() + 1L);
            handler.sendEmptyMessageDelayed(9526, 3000L);
        }
    }

    @Override
    public final void setScrollBackFromBubble(int top, int bottom) {
        // Called with the bubble's y and the screen middle, so the argument is how far the bubble
        // sits below the middle.
        showPlaceholderView(top - bottom);
    }

    public void showMorePopupMenu(View view) {
        // Ignored while a bubble dialog is open or without a card.
        if (BubbleUtil.hasDialogAlreadyShown()) {
            return;
        }
        if (isScenarioCardMissing()) {
            return;
        }
        reportClick("click_right_up_icon_scenario", "page_mine_carddetail_scenario",
                scenarioDetail.getScenarioCard().getScenarioCardId());
        // On normal screens the popup's right edge lines up with the button's right edge (x offset
        // = button width minus menu width), shown 24px up.
        int popupX = view.getWidth() - moreMenu.getWidth();
        if (mAutoScreenColumn.isScreenNormal()) {
            moreMenu.showAsDropDown(view, popupX, -24);
        } else {
            View toolBackView = titleView.getRightImageButton();
            int[] secondLocationOffset = new int[2];
            toolBackView.getLocationOnScreen(secondLocationOffset);
            int titleViewX = secondLocationOffset[0];
            int popupWindowWidth = moreMenu.getWidth();
            // pinOffset is how far the button's screen x lies to the right of where a menu aligned
            // to the modal's right margin would start. Example: screen 1600, menu 500, margin 100
            // gives 1000; button x 1350 gives pinOffset 350 and an x offset of -416.
            int pinOffset = titleViewX - (ScreenUtils.getScreenWidth(this) - popupWindowWidth - mAutoScreenColumn.getLrMarginForModal());
            if (DensityUtils.isPadLandscapeMagic(this)) {
                moreMenu.showAsDropDown(view, popupX, -24);
            }
            moreMenu.showAsDropDown(view, -pinOffset - 66, -24);
        }
    }

    public final void updateTitleStyle() {
        // Templates use the default collapsed style. User scenarios with a large font switch to
        // the smaller "Little" style when the estimated title width would not fit between the
        // margins and 204dp of buttons.
        if (authorType != null) {
            collapsingToolbar.setCollapsedTitleTextAppearance(R.style.CollapseTitleText);
        } else {
            int availableWidth = ScreenUtils.getScreenWidth(getBaseContext())
                    - mAutoScreenColumn.getCardLRMargin() * 2 - SizeUtils.dp2px(204.0F);
            // The estimate doubles the width measured with a default Paint, and the comparison
            // below passes that value through dp2px once more.
            int estimatedTitleWidth = (int) new Paint().measureText(String.valueOf(collapsingToolbar.getTitle())) * 2;
            if (AppUtils.isFontScaleL() && SizeUtils.dp2px(estimatedTitleWidth) > availableWidth) {
                collapsingToolbar.setCollapsedTitleTextAppearance(R.style.CollapseTitleTextLittle);
            } else {
                collapsingToolbar.setCollapsedTitleTextAppearance(R.style.CollapseTitleTextSmall);
            }
        }
        // The description's top margin is 24dp scaled by the font scale, plus the expanded title
        // top margin, plus 6dp. Example at density 3 and scale 1.0: 72 + margin + 18.
        float currentFontScale = getResources().getConfiguration().fontScale;
        int titleTopMargin = SizeUtils.dp2px(24.0F);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) FindBugs.cast(descText.getLayoutParams());
        // The edge width is added to the existing left margin, so each call moves the description
        // further in.
        layoutParams.leftMargin = HorizontalPaddingUtil.getInstance().getLeftEdgeWidth() + layoutParams.leftMargin;
        layoutParams.topMargin = (int) ((currentFontScale * titleTopMargin)
                + collapsingToolbar.getExpandedTitleMarginTop()
                + SizeUtils.dp2px(6.0F));
    }

    public final void showAbandonReceiveDialog() {
        // Cancel only closes the dialog; confirm opens the discover tab through a view intent
        // limited to one package, then closes this activity.
        TwoBtnDlg dlg = TwoBtnDlg.newInstance(new TwoBtnDlg.ButtonParams(
                getString(R.string.hiscenario_confirm_abandon_receive_scenario), getString(R.string.hiscenario_card_abandon_receive),
                R.color.hiscenario_blue, getString(R.string.hiscenario_cancel)));
        dlg.setOnBtnClickListener(new DialogFragmentCallback<TwoBtnDlg>() {
            @Override
            public void onCancel(TwoBtnDlg dialogFragment) {
                super.onCancel(dialogFragment);
            }

            @Override
            public void onConfirm(TwoBtnDlg dialogFragment) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("hilink://smarthome.example?action=hiscenario&login=true&switchTo=discover"));
                SafeIntent safeIntent = new SafeIntent(intent);
                safeIntent.setPackage("com.huawei.smarthome");
                SafeIntentUtils.safeStartActivity(SceneDetailActivity.this, safeIntent);
                SceneDetailActivity.this.finish();
                dialogFragment.dismiss();
            }
        });
        dlg.show(getSupportFragmentManager(), dlg.getClass().getName());
    }

    public final void dealShareInfo() {
        // Builds the share sheet after a share code has been obtained (message 6002).
        if (isScenarioCardMissing()) {
            FastLogger.error("dealShareInfo stop cause scenarioCardIsNULL");
            return;
        }
        String url = shareInfo.getUrl();
        String description;
        // An empty description is passed as "" rather than null.
        if (TextUtils.isEmpty(scenarioDetail.getScenarioCard().getDescription())) {
            description = "";
        } else {
            description = scenarioDetail.getScenarioCard().getDescription();
        }
        AbstractTokenProvider provider = AuthProvider.INSTANCE;
        // The nickname is empty when no token is cached.
        String nickName = (String) OptionalX.ofNullable((IAuthHuaweiId) provider.getLatestToken())
                .map(IAuthHuaweiId::getNickName).orElse("");
        String title = shareInfo.getTitle();
        // A missing share title falls back to the card title; the sheet title is formatted from
        // the nickname and that title.
        if (title == null) {
            FastLogger.error("title get from shareInfo is empty");
            title = scenarioDetail.getScenarioCard().getTitle();
        }
        String shareTitle = getResources().getString(R.string.hiscenario_card_share_title, nickName, title);
        String clipboardText = getResources().getString(R.string.hiscenario_card_share_clipboard);
        scenarioDetail.getScenarioCard().getLogo();
        scenarioDetail.getScenarioCard().getTitle();
        scenarioDetail.getScenarioCard().getTemplateId();
        String avatarUri = (String) OptionalX.ofNullable((IAuthHuaweiId) provider.getLatestToken())
                .map(IAuthHuaweiId::getAvatarUri).orElse("");
        // Analytics page id depends on whether this is a template or a user scenario.
        String pageId = this.authorType != null ? "page_discover_see_scenario" : "page_mine_carddetail_scenario";
        shareFragment = ShareFragment.newInstance(
                new ShareBean(url, shareTitle, description, null, "", pageId, clipboardText));
        // Only https backgrounds are fetched as a thumbnail; bundled backgrounds give no preview
        // image.
        if (UrlUtils3.isHttpsUrl(scenarioDetail.getScenarioCard().getBackgroundColor())) {
            ShareThumbnailLoader.loadThumbnail(scenarioDetail.getScenarioCard().getBackgroundColor(), shareFragment);
        }
        (shareFragment.isAdded() ? getSupportFragmentManager().beginTransaction().show(shareFragment)
                : getSupportFragmentManager().beginTransaction().add(shareFragment, ShareFragment.class.getName()))
                .commitAllowingStateLoss();
    }

    public final void saveScenario() {
        // Same order as checkPrivacyAndSave (disable confirm, leave reorder mode, save) but
        // without the privacy check, with a success toast and with extra analytics fields.
        if (detailFragment == null) {
            return;
        }
        onSaveEnableChanged(false);
        finishChangeOrder();
        saveOrUpdateScenario(true);
        BiUtils.addToDottingContent("page_mine_carddetail_scenario", "page_mine_carddetail_scenario");
        BiUtils.addToDottingContent("from", BiUtils.getLastPageIdFromMap(fromPage, ""));
        BiUtils.addToDottingContent("from_search", String.valueOf(fromMineSearch));
        if (hasScenarioCard() && !TextUtils.isEmpty(scenarioDetail.getScenarioCard().getTemplateId())) {
            BiUtils.addToDottingContent("template_name", scenarioDetail.getScenarioCard().getTitle());
            BiUtils.addToDottingContent("template_id", scenarioDetail.getScenarioCard().getTemplateId());
        }
    }

    /**
     * 点击执行或保存按钮
     *
     */
    public void onConfirmButtonClick() {
        // Privacy must be enabled and a card present. Cards that are not type 0 or 1 and cannot
        // try-run always take the save path, whatever the tag says.
        FGCUtils fgcUtils = FGCUtils.INSTANCE;
        if (!fgcUtils.checkFgcPrivacyEnable(this)) {
            return;
        }
        if (isScenarioCardMissing()) {
            return;
        }
        if (scenarioDetail.getScenarioCard().getType() != 0
                && scenarioDetail.getScenarioCard().getType() != 1 && !isTryRunSupported()) {
            saveScenario();
            return;
        }
        String tag = (String) FindBugs.cast(confirmButton.getTag());
        switch (tag) {
            case "confirm_run_tag": {
                // When try-run is supported the run tag starts a try-run of the flows instead of a
                // plain run.
                if (isTryRunSupported()) {
                    startTryRun();
                    break;
                }
                // Only validation codes 0 and 1 allow a run, and a manual VA must exist; anything
                // else asks the user to edit again.
                int code = EAValidationHelper.getEventActionEffectiveness(scenarioDetail, true);
                VirtualAppBrief virtualApp = ScenarioOperUtil.getManualVa(scenarioDetail);
                if ((code != 0 && code != 1) || virtualApp == null) {
                    ToastHelper.showToast(R.string.hiscenario_can_not_execute_please_again_edit);
                    break;
                }
                FastLogger.info("executionScenario deploy start");
                String vaId = virtualApp.getId();
                // Shows the running state first, then polls deployment of that VA before
                // executing.
                setRunningState(true);
                executeWhenDeployed(0, vaId);
                if (hasScenarioCard()) {
                    reportClick("click_execute_scenario", "page_mine_carddetail_scenario",
                            scenarioDetail.getScenarioCard().getScenarioCardId());
                }
                break;
            }
            case "confirm_stop_tag": {
                // Stopping hides the spinner, stops any pending deploy retry, returns the button
                // to run or try-run and makes the content interactive again before sending the
                // stop.
                loadingProgress.setVisibility(View.GONE);
                deployRetryable = false;
                FastLogger.info("executionStopScenario start");
                confirmButton.setText(isTryRunSupported()
                        ? R.string.hiscenario_create_item_action_pop_try : R.string.hiscenario_execute);
                confirmButton.setBackgroundResource(R.drawable.hwbutton_default_emui);
                confirmButton.setTextColor(getResources().getColor(R.color.hiscenario_colorAccent));
                confirmButton.setEnabled(true);

                setActionButtonsEnabled(true);

                confirmButton.setTag("confirm_run_tag");
                if (detailFragment != null) {
                    detailFragment.setContentInteract(true);
                }
                if (!hasScenarioCard()) {
                    break;
                }
                reportClick("click_stop_execute_scenario", "page_mine_carddetail_scenario",
                        scenarioDetail.getScenarioCard().getScenarioCardId());
                // Scenario-model cards are stopped by card id alone; others also pass their VA
                // ids.
                if (FgcModel.isScenarioModel(scenarioDetail.getCardVersion())) {
                    FastLogger.info("isScenarioModel cardVersion is 0");
                    fgcUtils.stopExecuting(scenarioDetail.getScenarioCard().getScenarioCardId());
                } else {
                    FastLogger.info("isScenarioModel cardVersion is 2");
                    fgcUtils.stopExecuting(
                            scenarioDetail.getScenarioCard().getScenarioCardId(), scenarioDetail.getVaIds());
                }
                break;
            }
            case "confirm_save_tag":
                saveScenario();
                break;
            default:
                break;
        }
    }

    /**
     * reset run button state
     */
    public final void resetRunButtonState() {
        // The action buttons are always re-enabled. Type 3 cards without try-run stop there, since
        // their confirm button stays a save button.
        setActionButtonsEnabled(true);

        if (hasScenarioCard() && scenarioDetail.getScenarioCard().getType() == 3 && !isTryRunSupported()) {
            return;
        }
        confirmButton.setText(isTryRunSupported()
                ? R.string.hiscenario_create_item_action_pop_try : R.string.hiscenario_execute);
        confirmButton.setBackgroundResource(R.drawable.hwbutton_default_emui);
        confirmButton.setTextColor(getResources().getColor(R.color.hiscenario_colorAccent));
        confirmButton.setEnabled(true);

        // The edit button is re-enabled only when needEnableEditMore allows it.
        if (needEnableEditMore) {
            editButton.setEnabled(true);
            editButton.setAlpha(1.0F);
        }

        confirmButton.setTag("confirm_run_tag");
        if (detailFragment != null) {
            detailFragment.setContentInteract(true);
        }
    }

    public final String getEditType() {
        // Null-safe walk to the edit type; null when any link is missing.
        return (String) OptionalX.ofNullable(scenarioDetail)
                .map(ScenarioDetail::getScenarioCard)
                .map(ScenarioCard::getSettings)
                .map(ScenarioCardSetting::getEditType)
                .orElse(null);
    }

    private void onConfirmClick(View view) {
        onConfirmButtonClick();
    }

    private void onEditMoreClick(View view) {
        // A blocked "hmosCreate" scenario only records the attempt and opens nothing.
        if (!editEnabled) {
            BiUtils.getHiScenarioClick("click_enter_detail_scenario", "page_mine_carddetail_editmore_scenario",
                    "", "", "hmosCreateForbidden", "", "");
            return;
        }
        if (isScenarioCardMissing()) {
            FastLogger.error("delete scene scenarioDetail is null");
            return;
        }
        if (hasScenarioCard()) {
            reportClick("click_edit_more_scenario", "page_mine_carddetail_scenario",
                    scenarioDetail.getScenarioCard().getScenarioCardId());
        }

        String editType = getEditType();
        // "hmosCreate" shows a not-supported dialog, "hmosEditEca" offers to restore editing, and
        // any other value opens the full editor.
        if ("hmosCreate".equals(editType)) {
            DialogUtils.showCurrentVersionNotSupportEditDialog(this);
        } else if ("hmosEditEca".equals(editType)) {
            FastLogger.info("invoiceControl/setting restoreEdit,sceneId:{}",
                    SecurityUtils.fuzzyData(scenarioDetail.getScenarioCard().getScenarioCardId()));
            DialogUtils.showRestoreEditDialog(this, scenarioDetail.getScenarioCard().getScenarioCardId(), null);
        } else {
            // The confirm button switches to the save look before the editor opens, so the screen
            // shows save when the user comes back.
            onSaveEnableChanged(true);
            confirmButton.setBackgroundResource(R.drawable.hiscenario_emphasize);
            final ColorStateList buttonTextColor = getResources().getColorStateList(R.color.hwbutton_selector_text_emphasize_emui);
            confirmButton.setTextColor(buttonTextColor);
            confirmButton.setText(getString(R.string.hiscenario_detail_save_success_toast).toUpperCase(Locale.ENGLISH));
            // The full detail goes through ScenarioCacheUtil under the card id, and only that id
            // travels in the intent as "sceneJson_id".
            String scenarioDetailStr = GsonUtils.toJson(this.scenarioDetail);
            Intent intent = new Intent(this, SceneCreateActivity.class);
            String from;
            // NFC entries start the editor with items preselected; the source page is mapped to
            // one of three values the editor understands.
            if ("SmartHome-NFC".equals(this.fromPage)) {
                intent.putExtra("isPreSelected", true);
                from = "SmartHome-NFC";
            } else if ("minePageToSceneDetailPage".equals(this.fromPage)) {
                from = "minePageToSceneDetailPage";
            } else {
                from = "otherPageToSceneCreatePage";
            }

            if (HomeUtil.isSupportFullHouse()) {
                intent.putExtra("cardRoomId", roomId);
            }
            if (hasScenarioCard()) {
                String scenarioID = scenarioDetail.getScenarioCard().getScenarioCardId();
                intent.putExtra("sceneJson_id", scenarioID);
                ScenarioCacheUtil.cacheCreateDetail(scenarioID, scenarioDetailStr);
            }
            intent.putExtra("fromMineSearch", fromMineSearch);
            // Request code 100 is shared with the settings page.
            IntentJumpUtil.jumpForResult(this, from, intent, 100, false);
        }
    }

    private void onTitleBackClick(View view) {
        showAbandonReceiveDialog();
    }

    public final void updateBlurMargin(int verticalOffset) {
        ((RelativeLayout.LayoutParams) FindBugs.cast(blurView.getLayoutParams()))
                .setMargins(0, blurTopMargin + verticalOffset, 0, 0);
        blurView.requestLayout();
    }

    public final void addMoreMenuItems(HwPopupWindow.AddMenuItems items) {
        // The settings item is added unless the app runs as the voice assistant without
        // ongoing-status support and the scenario has more than one flow; the delete item is
        // always added.
        if (scenarioDetail == null) {
            return;
        }
        if (!AppUtils.isVassistant() || Boolean.parseBoolean(AppUtils.getMetaDataValue(this, "com.huawei.hilink.framework",
                "is_support_OngoingStatus")) || scenarioDetail.getFlow().size() == 1) {
            addSettingsMenuItem(items);
        }
        items.add(R.string.hiscenario_delete_scenes, (view, index) -> onDeleteMenuClick(view, index));
    }

    public final void setRunningState(boolean isRunning) {
        // While running the button shows no text and the spinner is shown; the "executing" toast
        // appears only when coming from the run tag, not on a repeated call.
        if (isRunning) {
            loadingProgress.setVisibility(View.VISIBLE);
            if (Objects.equals(confirmButton.getTag(), "confirm_run_tag")) {
                FastLogger.info("tryrun going to toast executing...");
                ToastHelper.showToast(R.string.hiscenario_execute_ing);
            }
            confirmButton.setText("");
            confirmButton.setBackgroundResource(R.drawable.hwbutton_default_emui);
            confirmButton.setTextColor(getResources().getColor(R.color.hiscenario_colorAccent));
            // Other actions and the fragment content are locked during a run and unlocked when it
            // ends.
            setActionButtonsEnabled(false);
            confirmButton.setTag("confirm_stop_tag");
            if (detailFragment != null) {
                detailFragment.setContentInteract(false);
            }
        } else {
            loadingProgress.setVisibility(View.GONE);
            confirmButton.setText(isTryRunSupported()
                    ? R.string.hiscenario_create_item_action_pop_try : R.string.hiscenario_execute);
            confirmButton.setBackgroundResource(R.drawable.hwbutton_default_emui);
            confirmButton.setTextColor(getResources().getColor(R.color.hiscenario_colorAccent));
            setActionButtonsEnabled(true);
            confirmButton.setTag("confirm_run_tag");
            if (detailFragment != null) {
                detailFragment.setContentInteract(true);
            }
        }
        // Both branches allow deploy retries again and leave the confirm button enabled, so the
        // user can stop or rerun.
        deployRetryable = true;
        confirmButton.setEnabled(true);
    }

    private void retryExecute(int timeNum, String id) {
        // Next polling attempt with the counter raised by one.
        executeWhenDeployed(timeNum + 1, id);
    }

    private void onVaQueryDevice(Object obj) {
        VaQueryDeviceUtil.onShowPrivacyPage(this, obj);
    }

    private void onSaveButtonReset(Object obj) {
        // Bus request to re-derive the confirm button from the card type.
        if (hasScenarioCard()) {
            updateConfirmButtonByType(scenarioDetail.getScenarioCard().getType());
        }
    }

    private void onHotlineCode(Object obj) {
        Map map = (Map) FindBugs.cast(obj);
        // Ignored unless the activity is at least started, so no dialog is shown from the
        // background.
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        int code = HotLineServiceHelper.getInstance().handleHotLineMsg(map);
        HotLineServiceHelper.getInstance().showHotLineDialog(this, code, getSupportFragmentManager());
    }

    public final void disableEditMode(View view) {
        if (detailFragment == null) {
            return;
        }
        // Used as the receive button's click handler in card-share mode.
        detailFragment.detailLogic.updateHostEditState(false);
    }

    private void onAbandonClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }

    /**
     * start business logic when scenario status refreshed
     */
    private void queryVaStatus(String[] vaIds) {
        // Runs on a background thread. The VA counts as running when any of the given ids maps to
        // TRUE; a null or empty map changes nothing.
        Map<String, Boolean> vaStatusMap = FGCUtils.INSTANCE.queryBatchStatusVA(vaIds);
        if (vaStatusMap != null && vaStatusMap.size() != 0) {
            boolean isVaRunning = false;
            for (String id : vaIds) {
                if (Boolean.TRUE.equals(vaStatusMap.get(id))) {
                    isVaRunning = true;
                }
            }
            final ExecuteStatus status = isVaRunning ? ExecuteStatus.RUNNING : ExecuteStatus.INITIAL;
            // Reached only while executeStatus is RUNNING, so a mismatch means nothing runs any
            // more: the status drops to INITIAL and message 9527 is sent, where the UI only
            // changes for RUNNING.
            if (executeStatus != status) {
                executeStatus = ExecuteStatus.INITIAL;
                Message message = new Message();
                message.what = 9527;
                handler.sendMessage(message);
            }
        }
    }

    /**
     * execute scenario once it is deployed
     */
    public final void executeWhenDeployed(int count, String id) {
        // Polls deployment before executing. When deployed, it hides the spinner, shows stop and
        // executes with the card version and the VA or flow id. Otherwise it retries every 200ms
        // while count is below 25 and retries are allowed, i.e. for about 5 seconds, then ends the
        // running state.
        if (isDestroyed()) {
            FastLogger.info("Current activity had been destroyed.");
            return;
        }
        if (isScenarioCardMissing()) {
            FastLogger.error("doExecutionScenario stop cause scenarioCardIsNULL");
            return;
        }
        int cardVersion = scenarioDetail.getCardVersion();
        String scenarioCardId = scenarioDetail.getScenarioCard().getScenarioCardId();

        // 部署成功才可执行，失败可重试
        if (ScenarioOperUtil.isDeployed(cardVersion, scenarioCardId, id)) {
            loadingProgress.setVisibility(View.GONE);
            confirmButton.setText(R.string.hiscenario_stop_execute);
            ScenarioOperUtil.executeScenario(cardVersion, scenarioCardId, id);
            FastLogger.info("executionScenario deploy success");
        } else if (count < 25 && deployRetryable) {
            // 未部署完成，200ms后重试
            FastLogger.info("executionScenario deploy count = {}", count);
            // A new Handler on the calling thread's looper schedules the retry.
            new Handler().postDelayed(() -> retryExecute(count, id), 200L);
        } else {
            FastLogger.info("executionScenario deploy time out");
            setRunningState(false);
        }
    }

    @Override
    public void onSaveEnableChanged(boolean isEnable) {
        // Disabling only changes the enabled state; enabling also adopts the fragment's detail and
        // switches the button to the emphasized save look.
        confirmButton.setEnabled(isEnable);
        if (isEnable) {
            this.scenarioDetail = detailFragment.getScenarioDetail();
            confirmButton.setTag("confirm_save_tag");
            confirmButton.setText(getString(R.string.hiscenario_detail_save_success_toast).toUpperCase(Locale.ENGLISH));
            confirmButton.setBackgroundResource(R.drawable.hiscenario_emphasize);
            final ColorStateList buttonTextColor = this.getResources().getColorStateList(R.color.hwbutton_selector_text_emphasize_emui);
            confirmButton.setTextColor(buttonTextColor);
        }
    }

    @Override
    public final void onScenarioSaveResult(boolean isSuccess) {
        // Type 3 cards without try-run are left as they are. A successful save puts back the run
        // or try-run button, unless a run is in progress; the button is re-enabled in every other
        // case.
        if (isScenarioCardMissing()) {
            FastLogger.error("onScenarioSaveResult stop cause scenarioCardIsNULL");
            return;
        }
        if (scenarioDetail.getScenarioCard().getType() == 3 && !isTryRunSupported()) {
            return;
        }
        if (isSuccess && !confirmButton.getTag().equals("confirm_stop_tag")) {
            updateConfirmButtonByType(scenarioDetail.getScenarioCard().getType());
        }
        confirmButton.setEnabled(true);
    }

    private void onManualState(Intent intent) {
        // Only the manual-state action for this scenario's card id goes on; the execute result
        // defaults to 200 when absent and is sent as message 22.
        SafeIntent safeIntent = new SafeIntent(intent);
        if (!"com.huawei.fgc.action.manual_state".equals(safeIntent.getAction())) {
            FastLogger.error("Ignore. Cannot show the progress of a pure auto scenario.");
            return;
        }
        String scenarioCardId = safeIntent.getStringExtra("scenarioCardId");
        int executeResult = safeIntent.getIntExtra("executeResult", 200);
        FastLogger.info("scenarioId = {}, current executeResult={}", SecurityUtils.fuzzyData(scenarioCardId), executeResult);
        if (TextUtils.isEmpty(scenarioCardId)) {
            FastLogger.info("fgc manual state listener return scenarioCardId is null");
            return;
        }
        if (isScenarioCardMissing()) {
            FastLogger.info("scenarioDetail is null");
            return;
        }
        if (!scenarioCardId.equals(scenarioDetail.getScenarioCard().getScenarioCardId())) {
            FastLogger.info("scenarioId different");
            return;
        }
        Message msg = handler.obtainMessage();
        msg.what = 22;
        msg.arg1 = executeResult;
        handler.sendMessage(msg);
    }

    /**
     * start business logic when scenario status refreshed
     */
    private void queryCardStatus(String[] scenarioCardIds) {
        // Same as queryVaStatus but for one card id, and the map must hold an entry for that id
        // before anything changes.
        Map<String, Boolean> scenarioCardStatusMap = FGCUtils.INSTANCE.queryBatchStatus(scenarioCardIds);
        if (scenarioCardStatusMap != null && scenarioCardStatusMap.size() != 0 && scenarioCardStatusMap.get(scenarioCardIds[0]) != null) {
            boolean isCardRunning = Boolean.TRUE.equals(scenarioCardStatusMap.get(scenarioCardIds[0]));
            final ExecuteStatus status = isCardRunning ? ExecuteStatus.RUNNING : ExecuteStatus.INITIAL;
            if (executeStatus != status) {
                executeStatus = ExecuteStatus.INITIAL;
                Message message = new Message();
                message.what = 9527;
                handler.sendMessage(message);
            }
        }
    }

    /**
     * scroll the content so that the bubble stays visible once the placeholder is laid out
     */
    private void scrollToPlaceholder(int bubbleEndY) {
        // Runs on every global layout pass; comparing with the stored visibility makes it act once
        // per visibility change.
        int visibility = placeholderView.getVisibility();
        if ((Integer) placeholderView.getTag() == visibility) {
            return;
        }
        placeholderView.setTag(placeholderView.getVisibility());
        // A difference of 0 means the app bar is fully expanded: it is collapsed, marked for
        // re-expansion, and the content is scrolled either by the bubble's overflow or by one
        // toolbar width.
        if ((appBar.getHeight() - appBar.getBottom()) == 0) {
            pendingExpanded = Boolean.TRUE;
            appBar.setExpanded(false);
            float imageHeight = backgroundImage.getHeight();
            int scrollBy;
            if (bubbleEndY > (imageHeight - getResources().getDimension(R.dimen.hiscenario_toolbar_width))) {
                // Overflow is how far the bubble passes the image minus the toolbar. Example:
                // image 607, toolbar 168, bubbleEndY 500 gives 500 - 607 + 168 = 61, so scrollBy =
                // status bar 80 + 61 + corner radius 48 = 189.
                int overflow = bubbleEndY - backgroundImage.getHeight()
                        + (int) getResources().getDimension(R.dimen.hiscenario_toolbar_width);
                scrollBy = ScreenUtils.getInstance().getStatusBarHeight() + overflow
                        + (int) getResources().getDimension(R.dimen.hiscenario_corner_radius);
                scrollOffset = scrollBy;
            } else {
                // Offset 0 here: collapsing the bar already brings the bubble up, so
                // hidePlaceholderView only needs to re-expand.
                scrollOffset = 0;
                scrollBy = (int) getResources().getDimension(R.dimen.hiscenario_toolbar_width);
            }
            nestedScrollView.smoothScrollBy(0, scrollBy);
        } else {
            // With the bar already collapsed, the content scrolls by exactly the bubble distance
            // and that distance is undone later.
            scrollOffset = bubbleEndY;
            pendingExpanded = Boolean.FALSE;
            nestedScrollView.smoothScrollBy(0, bubbleEndY);
        }
    }

    public final void addSettingsMenuItem(HwPopupWindow.AddMenuItems items) {
        // AI-install mode and simulated-click scenarios get no settings item.
        if (AppUtils.isAiInstall()) {
            return;
        }
        if (!VoiceSceneHelper.isMockClickScenario(scenarioDetail)) {
            items.add(R.string.hiscenario_settings, (view, index) -> onSettingsMenuClick(view, index));
        }
    }

    public final int calcBubbleOffsetY(int panelHeight) {
        // Vertical position for the expanded title: centred in the space between the app bar and a
        // 43dp strip, less the status bar on normal screens and half a 39dp bubble. Example at
        // density 3, status bar 80, panel 607: (607 - 248 - 129) / 2 + 248 - 80 - 58 = 225.
        int appBarHeight = SizeUtils.dp2px(56.0F)
                + (mAutoScreenColumn.isScreenNormal() ? ScreenUtils.getInstance().getStatusBarHeight() : 0);
        int bubbleHeight = SizeUtils.dp2px(39.0F);
        int bubbleOffsetY = (panelHeight - appBarHeight - SizeUtils.dp2px(43.0F)) / 2 + appBarHeight
                - (mAutoScreenColumn.isScreenNormal() ? ScreenUtils.getInstance().getStatusBarHeight() : 0)
                - bubbleHeight / 2;
        float fontScale = AppUtils.getBigFontScale();
        int textHeightDiff = 0;
        // Large fonts lift the title by up to 25dp: the full amount from scale 1.75, scaled down
        // linearly below it. Example with 75px: scale 1.45 gives 75 - 0.3 * 100 * 75 / 75 = 45. A
        // scale of exactly 1.0 gives 0.
        if (!FloatUtil.equalFloat(fontScale, 1.0F)) {
            textHeightDiff = SizeUtils.dp2px(25.0F);
            if (!(fontScale >= 1.75F)) {
                float diff = textHeightDiff;
                textHeightDiff = (int) (diff - (1.75F - fontScale) * 100.0F * diff / 75.0F);
            }
        }
        return bubbleOffsetY - textHeightDiff;
    }

    private void refreshCardStatus(String[] scenarioIds) {
        // Runs on a background thread. A missing or empty map counts as stopped; only a stopped
        // card resets the run button on the UI thread.
        Map<String, Boolean> statusMap = FGCUtils.INSTANCE.queryBatchStatus(scenarioIds);
        if (statusMap == null || statusMap.size() == 0 || statusMap.get(scenarioIds[0]) == null) {
            FastLogger.info("card status refresh status: stopped");
        } else {
            boolean isRunning = Boolean.TRUE.equals(statusMap.get(scenarioIds[0]));
            FastLogger.info("card status refresh status: ".concat(isRunning ? "running" : "stopped"));
            if (isRunning) {
                return;
            }
        }
        HiScenario.INSTANCE.runOnUiThread(() -> refreshRunButtonAfterCardQuery());
    }

    private void onDeleteMenuClick(View view, int index) {
        // The confirm dialog gets the handler, so its outcome arrives as messages 1, 2 or 3.
        if (isScenarioCardMissing()) {
            FastLogger.error("delete scene scenarioDetail is null");
            return;
        }
        reportClick("click_delete_scenario", "page_mine_carddetail_scenario",
                scenarioDetail.getScenarioCard().getScenarioCardId());
        // 删除场景
        SceneCreateUpdateHelper.showDeleteConfirmDialog(scenarioDetail, handler, this, getSupportFragmentManager(), fromMineSearch);
    }

    private void onVerticalScroll(int verticalOffset) {
        // Zooms the header only while the app bar is fully expanded. Example with factor 0.474 at
        // density 3: an offset of 144px (48dp) gives a scale of 1.474, and the blur moves down
        // with the offset.
        if (appBar.getHeight() - appBar.getBottom() != 0) {
            return;
        }
        float scaleRatio = 1.0F;
        if (verticalOffset != 0) {
            scaleRatio = FloatUtil.add(1.0F,
                    FloatUtil.multiply(scrollScaleFactor, FloatUtil.floatDiv(verticalOffset, SizeUtils.dp2px(48.0F))));
        }
        backgroundImage.setScaleX(scaleRatio);
        backgroundImage.setScaleY(scaleRatio);

        upperImage.setScaleX(scaleRatio);
        upperImage.setScaleY(scaleRatio);

        updateBlurMargin(verticalOffset);
    }

    public final void onCancelReceiveClick(View view) {
        showAbandonReceiveDialog();
    }

    private void onNestedScrollChange(NestedScrollView view, int scrollX,
            int scrollY, int oldScrollX, int oldScrollY) {
        // Any content scroll cancels an over-scroll zoom and puts the blur back at the last app
        // bar offset.
        if (!FloatUtil.equalFloat(1.0F, backgroundImage.getScaleX())) {
            backgroundImage.setScaleX(1.0F);
            backgroundImage.setScaleY(1.0F);
            updateBlurMargin(lastAppBarOffset);
        }
    }

    private void onSettingsMenuClick(View view, int index) {
        // Opens settings with the current flags; type 3 and type 0 cards get the auto-execute
        // switch. The detail is cached under the card id, and the result comes back with result
        // code 5000.
        if (isScenarioCardMissing()) {
            FastLogger.error("handleSettings stop cause scenarioCardIsNULL");
            return;
        }
        reportClick("click_setting_scenario", "page_mine_carddetail_scenario",
                scenarioDetail.getScenarioCard().getScenarioCardId());

        Intent intent = new Intent(this, SettingsActivity.class);

        boolean disableOngoingFlag = false;
        boolean enableConfirmFlag = false;
        ScenarioCardSetting settings = scenarioDetail.getScenarioCard().getSettings();
        if (settings != null) {
            // Missing settings leave every flag false; the quick-menu value is kept to compare
            // with the returned one.
            quickMenuShown = (settings.getQuickMenu() == 1);
            disableOngoingFlag = (settings.getDisableOngoing() == 1);
            enableConfirmFlag = (settings.getEnableConfirm() == 1);
        }

        boolean showAutoExecFlag = scenarioDetail.getScenarioCard().getType() == 3
                || scenarioDetail.getScenarioCard().getType() == 0;
        boolean autoExecFlag = scenarioDetail.getScenarioCard().getEnabled();

        intent.putExtra("scenario_id", scenarioDetail.getScenarioCard().getScenarioCardId());
        intent.putExtra("intent_key_scene_disable_Ongoing_flag", disableOngoingFlag);
        intent.putExtra("intent_key_scene_add_home_page_flag", quickMenuShown);
        intent.putExtra("intent_key_scene_show_auto_exec_flag", showAutoExecFlag);
        intent.putExtra("intent_key_scene_auto_exec_flag", autoExecFlag);
        intent.putExtra("auto_scenes_enable_confirm_flag", enableConfirmFlag);
        intent.putExtra("intent_key_scene_type", scenarioDetail.getScenarioCard().getType());
        ScenarioCacheUtil.cacheCreateDetail(scenarioDetail.getScenarioCard().getScenarioCardId(), GsonUtils.toJson(scenarioDetail));
        SafeIntentUtils.safeStartActivityForResult(this, intent, 100);
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // Repeated offsets are ignored. The description is visible only at offset 0, i.e. fully
        // expanded.
        if (lastAppBarOffset == offset) {
            return;
        }
        int visibility = this.descText.getVisibility();
        if (offset == 0) {
            if (visibility != View.VISIBLE) {
                this.descText.setVisibility(View.VISIBLE);
            }
        } else {
            if (visibility != View.GONE) {
                this.descText.setVisibility(View.GONE);
            }
        }
        // Moving the bar also cancels any over-scroll zoom before the blur follows the new offset.
        if (!FloatUtil.equalFloat(1.0F, backgroundImage.getScaleX())) {
            backgroundImage.setScaleX(1.0F);
            backgroundImage.setScaleY(1.0F);
            updateBlurMargin(lastAppBarOffset);
        }
        lastAppBarOffset = offset;
        updateBlurMargin(offset);
    }

    private void onSecondShareClick(View view) {
        // 已经有弹出窗口，把它消失掉，防止重复弹出窗口
        if (shareFragment != null && shareFragment.isAdded() && !shareFragment.isHidden()) {
            shareFragment.dismiss();
        }
        // The share button stays disabled until a handler message re-enables it, which stops
        // repeated taps from starting several share requests.
        titleView.getRightImageButtonSecondToLast().setEnabled(false);
        handleShare();
    }

    public final void addVoiceControlMenuItem(HwPopupWindow.AddMenuItems items) {
        // Needs voice-control capability, a non-simulated-click scenario and fewer than two flows;
        // the item is inserted first in the menu.
        if (VoiceCommandHelper.hasVoiceControlEvent()
                && !VoiceSceneHelper.isMockClickScenario(scenarioDetail)
                && scenarioDetail.getFlow().size() < 2) {
            items.add(0, R.string.hiscenario_voice_control, (view, index) -> onVoiceControlMenuClick((View) view, index));
        }
    }

    private void onRestoreToDetail(Object objParms) {
        // Only a ScenarioDetail payload is accepted. The header is redrawn only when
        // isDetailChanged reports a difference, but the new detail is always adopted.
        if (Objects.isNull(objParms) || !(objParms instanceof ScenarioDetail)) {
            FastLogger.error("receive restoreEdit error, msg:{}", objParms);
            return;
        }
        ScenarioDetail detail = (ScenarioDetail) objParms;
        FastLogger.info("receive restoreEdit,sceneId:{}", SecurityUtils.fuzzyData(detail.getScenarioCard().getScenarioCardId()));
        if (isDetailChanged(this.scenarioDetail, detail)) {
            String backgroundUrl = detail.getScenarioCard().getBackgroundColor();
            if (backgroundUrl != null && UrlUtils3.isHttpsUrl(backgroundUrl)) {
                GlideUtils.loadWithPlaceholder(backgroundUrl, backgroundImage,
                        R.drawable.hiscenario_ic_discovery_placeholder_full, new GlideImageListener(this));
            } else {
                backgroundImage.setImageResource(imageResourceUtils.getBackgroundRes(backgroundUrl));
            }
            collapsingToolbar.setTitle(detail.getScenarioCard().getTitle());
        }
        this.scenarioDetail = detail;
        // The restored detail goes into detailLogic and the fragment list is refreshed.
        SceneDetailLogic logic = detailFragment.detailLogic;
        logic.scenarioDetail = detail;
        Fragment hostFragment = logic.fragment;
        if (hostFragment != null) {
            FragmentActivity hostActivity = hostFragment.getActivity();
            if (hostActivity instanceof DetailChangeCallback) {
                ((DetailChangeCallback) hostActivity).onScenarioDetailChanged();
            }
        }
        detailFragment.detailLogic.refreshDataList();
        detailFragment.notifyDataSetChanged();

        DetailShowFragment fragment = detailFragment;
        ScenarioDetail currentDetail = this.scenarioDetail;
        // The restored state becomes the new baseline: updateFlag is cleared and sceneJson holds
        // the restored JSON, so it does not count as an unsaved change.
        fragment.detailLogic.updateFlag = false;
        String detailJson = GsonUtils.toJson(currentDetail);
        SceneDetailLogic savedLogic = fragment.detailLogic;
        savedLogic.sceneJson = detailJson;
        savedLogic.scenarioDetail = currentDetail;
        Fragment savedHostFragment = savedLogic.fragment;
        if (savedHostFragment != null) {
            FragmentActivity hostActivity = savedHostFragment.getActivity();
            if (hostActivity instanceof DetailChangeCallback) {
                ((DetailChangeCallback) hostActivity).onScenarioDetailChanged();
            }
        }
        // The drag helper gets the same list and detail so reordering works on the restored data.
        ArrayList actionList = fragment.detailLogic.showDataList;
        ActionDragCallback actionDataHolder = fragment.detailLogic.sceneDetailHelper;
        if (actionDataHolder != null && actionList != null) {
            actionDataHolder.showDataList = actionList;
            actionDataHolder.scenario = currentDetail;
        }
        // A pending finish callback from the fragment runs now.
        TaskCallback saveCallback = fragment.finishCallback;
        if (saveCallback != null) {
            saveCallback.onFinish();
        }

        // The menu is rebuilt because its items depend on the detail; unlike onCreateImpl, this
        // build also adds the voice-control item.
        moreMenu = new HwPopupWindow(HwPopupWindow.buildDetailContentView(this));
        HwPopupWindow.AddMenuItems items = moreMenu.addMenuItems();
        addMoreMenuItems(items);
        addVoiceControlMenuItem(items);
        moreMenu.initDetailPopup(this.scenarioDetail);
    }

    public final void registerManualStateListener(SafeIntent safeIntent) {
        // The listener is kept in a field so onDestroy can unregister the same instance.
        manualStateListener = intent -> onManualState((Intent) intent);
        FGCDispatcher.getInstance().addManualState(manualStateListener);
        // A missing status extra is treated as INITIAL.
        this.executeStatus = (ExecuteStatus) FindBugs.cast(safeIntent.getSerializableExtra("scene_execute_status"));
        if (this.executeStatus == null) {
            this.executeStatus = ExecuteStatus.INITIAL;
        }
    }

    public final void reportClick(String id, String pageID, String cardID) {
        // Every click report carries the scenario id, title, template id and whether the page was
        // reached from search; no report is sent without a card.
        if (isScenarioCardMissing()) {
            return;
        }
        JsonObject jsonData = new JsonObject();
        jsonData.addProperty("scenario_id", scenarioDetail.getScenarioCard().getScenarioCardId());
        jsonData.addProperty("scenario_name", scenarioDetail.getScenarioCard().getTitle());
        jsonData.addProperty("template_id", scenarioDetail.getScenarioCard().getTemplateId());
        jsonData.addProperty("from_search", Boolean.valueOf(fromMineSearch));
        BiUtils.getHiScenarioClick(id, pageID, "", GsonUtils.toJson(jsonData), "succ", "", cardID);
    }

    public final void handleCardStatusQuery(Map<String, String> extraMap) {
        FastLogger.info("receive card status refresh request, will refresh card status");
        if (isScenarioCardMissing()) {
            FastLogger.error("handleQueryCardStatusAndRefreshUi will stop");
            return;
        }
        Runnable runnable;
        // VA-capable devices query by the "vaId" entry, others by "scenarioId"; the query runs on
        // a background thread and only resets the button when nothing is running.
        if (FGCUtils.INSTANCE.isSupportVA()) {
            String[] vaIds = {extraMap.get("vaId")};
            runnable = () -> refreshVaStatus(vaIds);
        } else {
            String[] scenarioIds = {extraMap.get("scenarioId")};
            runnable = () -> refreshCardStatus(scenarioIds);
        }
        AsyncTask.execute(runnable);
    }

    private void refreshVaStatus(String[] vaIds) {
        // Counts as running when any given id maps to TRUE; a null or empty map counts as stopped.
        Map<String, Boolean> vaStatusMap = FGCUtils.INSTANCE.queryBatchStatusVA(vaIds);
        if (vaStatusMap == null || vaStatusMap.size() == 0) {
            FastLogger.info("card status refresh status: stopped");
        } else {
            boolean isVaRunning = false;
            for (String id : vaIds) {
                if (Boolean.TRUE.equals(vaStatusMap.get(id))) {
                    isVaRunning = true;
                }
            }
            FastLogger.info("card status refresh status: ".concat(isVaRunning ? "running" : "stopped"));
            if (isVaRunning) {
                return;
            }
        }
        HiScenario.INSTANCE.runOnUiThread(() -> refreshRunButtonAfterVaQuery());
    }

    public static boolean isDetailChanged(ScenarioDetail oldDetail, ScenarioDetail newDetail) {
        // Only title, type and logo are compared; a missing detail or card on either side counts
        // as a change. Example: same title and logo but type 0 vs 3 gives true.
        if (oldDetail == null || newDetail == null
                || oldDetail.getScenarioCard() == null
                || newDetail.getScenarioCard() == null) {
            return true;
        }
        if (!TextUtils.equals(oldDetail.getScenarioCard().getTitle(),
                newDetail.getScenarioCard().getTitle())) {
            return true;
        }
        if (oldDetail.getScenarioCard().getType() != newDetail.getScenarioCard().getType()) {
            return true;
        }
        return !TextUtils.equals(oldDetail.getScenarioCard().getLogo(),
                newDetail.getScenarioCard().getLogo());
    }

    private boolean isFlowIneffective(ScenarioInfo flow) {
        return !EAValidationHelper.isFlowEffective(flow, scenarioDetail);
    }

    private void onVoiceControlMenuClick(View view, int index) {
        // Opens the voice control page, pre-filled with the keywords of the first voice-control
        // event found; the result returns with code 101.
        if (isScenarioCardMissing()) {
            FastLogger.error("voice_control stop scenarioDetail is null");
            return;
        }
        reportClick("click_voice_control_scenario", "page_mine_carddetail_scenario",
                this.scenarioDetail.getScenarioCard().getScenarioCardId());
        ScenarioDetail detail = this.scenarioDetail;
        Intent intent = new Intent(this, VoiceControlActivity.class);
        List<ScenarioInfo> flows = detail.getFlow();
        JsonObject params = null;
        if (flows != null) {
            flowLoop:
            for (ScenarioInfo info : flows) {
                // The scan stops at the first null flow or the first matching event.
                if (info == null) {
                    break;
                }
                for (ScenarioTriggerEvent event : info.getTrigger().getEvents()) {
                    if (event.getEventType().equals("events.huawei.hivoice.voiceControl")) {
                        params = event.getParams();
                        break flowLoop;
                    }
                }
            }
        }
        String[] emptyKeyWords = new String[0];
        // Stored keywords are comma-joined, so splitting on "," recovers them; with no event an
        // empty array is sent and initMode is false.
        intent.putExtra("keyWords",
                params != null ? params.getAsJsonObject("voiceCommands").get("defaultValue").getAsString().split(",")
                        : emptyKeyWords);
        intent.putExtra("title", detail.getScenarioCard().getTitle());
        intent.putExtra("scenarioId", detail.getScenarioCard().getScenarioCardId());
        intent.putExtra("createMode", 0);
        intent.putExtra("initMode", params != null);
        SafeIntentUtils.safeStartActivityForResultWithAnim(this, intent, 101);
    }

    private void onSceneCreateBack(Object objParms) {
        // Payload from the create screen: new JSON, source page, optional upload records and
        // whether the detail page itself must save.
        Intent data = (Intent) FindBugs.cast(objParms);
        final SafeIntent safeIntent = new SafeIntent(data);

        viewModel.setSceneJsonString(safeIntent.getStringExtra("sceneJson"));
        this.fromPage = safeIntent.getStringExtra("from");
        try {
            ScenarioDetail detail = GsonUtils.fromJson(viewModel.getSceneJsonString(), ScenarioDetail.class);
            // updateFlag reflects whether title, type or logo differ from the current detail.
            boolean edit = isDetailChanged(this.scenarioDetail, detail);
            detailFragment.detailLogic.updateFlag = edit;
            this.scenarioDetail = detail;
            String uploadResults = safeIntent.getStringExtra("extra_upload_record");
            if (!TextUtils.isEmpty(uploadResults)) {
                // Upload records are merged into detailLogic and mark the fragment as holding
                // uploads.
                Map recordUploadMap = (Map) GsonUtils.fromJson(uploadResults,
                        TypeToken.getParameterized(Map.class, String.class, UploadFile.class).getType());
                if (!recordUploadMap.isEmpty()) {
                    detailFragment.detailLogic.recordUploadMap.putAll(recordUploadMap);
                    detailFragment.hasUploadFile = true;
                }
            }
        } catch (GsonUtilException ex) {
            // A JSON parse failure here stops the handling with an IllegalStateException.
            throw new IllegalStateException();
        }
        // The header is refreshed from the new card: title, description and background (https URL
        // through Glide, otherwise a bundled drawable).
        if (hasScenarioCard()) {
            collapsingToolbar.setTitle(this.scenarioDetail.getScenarioCard().getTitle());
            descText.setText(this.scenarioDetail.getScenarioCard().getDescription());
            String backgroundUrl = this.scenarioDetail.getScenarioCard().getBackgroundColor();
            if (backgroundUrl != null && UrlUtils3.isHttpsUrl(backgroundUrl)) {
                GlideUtils.loadWithPlaceholder(backgroundUrl, backgroundImage,
                        R.drawable.hiscenario_ic_discovery_placeholder_full, new GlideImageListener(this));
            } else {
                backgroundImage.setImageResource(imageResourceUtils.getBackgroundRes(backgroundUrl));
            }
        }
        // With "from_scenedetail_result_save", the detail page applies the voice-only adjustments,
        // refreshes and saves without a toast.
        if (safeIntent.getBooleanExtra("from_scenedetail_result_save", false)) {
            SceneFragmentHelper.onlyVoiceControlScene(this.scenarioDetail);
            SceneDetailLogic logic = detailFragment.detailLogic;
            logic.scenarioDetail = this.scenarioDetail;
            Fragment hostFragment = logic.fragment;
            if (hostFragment != null) {
                FragmentActivity hostActivity = hostFragment.getActivity();
                if (hostActivity instanceof DetailChangeCallback) {
                    ((DetailChangeCallback) hostActivity).onScenarioDetailChanged();
                }
            }
            detailFragment.detailLogic.refreshDataList();
            detailFragment.notifyDataSetChanged();
            DetailShowFragment fragment = detailFragment;
            if (fragment != null) {
                fragment.finishCallback = null;
                fragment.detailLogic.saveUpdatedScenario(false);
            }
        } else {
            // Otherwise the returned detail is taken as already saved and becomes the new
            // baseline, as in onRestoreToDetail.
            SceneDetailLogic logic = detailFragment.detailLogic;
            logic.scenarioDetail = this.scenarioDetail;
            Fragment hostFragment = logic.fragment;
            if (hostFragment != null) {
                FragmentActivity hostActivity = hostFragment.getActivity();
                if (hostActivity instanceof DetailChangeCallback) {
                    ((DetailChangeCallback) hostActivity).onScenarioDetailChanged();
                }
            }
            detailFragment.detailLogic.refreshDataList();
            detailFragment.notifyDataSetChanged();
            DetailShowFragment fragment = detailFragment;
            ScenarioDetail savedDetail = this.scenarioDetail;
            if (savedDetail == null) {
                FastLogger.info("scenarioDetail is null");
            } else {
                fragment.detailLogic.updateFlag = false;
                String detailJson = GsonUtils.toJson(savedDetail);
                SceneDetailLogic savedLogic = fragment.detailLogic;
                savedLogic.sceneJson = detailJson;
                savedLogic.scenarioDetail = savedDetail;
                Fragment savedHostFragment = savedLogic.fragment;
                if (savedHostFragment != null) {
                    FragmentActivity hostActivity = savedHostFragment.getActivity();
                    if (hostActivity instanceof DetailChangeCallback) {
                        ((DetailChangeCallback) hostActivity).onScenarioDetailChanged();
                    }
                }
                ArrayList actionList = fragment.detailLogic.showDataList;
                ActionDragCallback actionDataHolder = fragment.detailLogic.sceneDetailHelper;
                if (actionDataHolder != null && actionList != null) {
                    actionDataHolder.showDataList = actionList;
                    actionDataHolder.scenario = savedDetail;
                }
                TaskCallback saveCallback = fragment.finishCallback;
                if (saveCallback != null) {
                    saveCallback.onFinish();
                }
                String scenarioCardId = (String) FindBugs.nonNullCast(Message.obtain().obj = savedDetail.getScenarioCard()
                        .getScenarioCardId());
                // Pending upload records are processed for this card id.
                fragment.detailLogic.uploadRecords(scenarioCardId);
                // A SaveResultHandler host is notified of success; otherwise the change toast
                // appears only when no upload is pending.
                if (fragment.requireActivity() instanceof SaveResultHandler) {
                    ((SaveResultHandler) FindBugs.cast(fragment.requireActivity())).onSaveSuccess();
                } else if (!fragment.hasUploadFile) {
                    ToastHelper.showToast(R.string.hiscenario_detail_save_success_toast_change);
                }
                SceneDetailLogic resultLogic = fragment.detailLogic;
                if (resultLogic == null) {
                    FastLogger.error("notifySceneDetailSaveEnable exception: detailLogic is null");
                } else {
                    // Edit state is set to false, the same call disableEditMode makes.
                    resultLogic.updateHostEditState(false);
                }
            }
        }
    }

    private void onShareClick(View view) {
        // 已经有弹出窗口，把它消失掉，防止重复弹出窗口
        if (shareFragment != null && shareFragment.isAdded() && !shareFragment.isHidden()) {
            shareFragment.dismiss();
        }
        titleView.getRightImageButton().setEnabled(false);
        handleShare();
    }

    private void onSaveAndExitClick(DialogInterface dialog, int which) {
        // Saves the simulated-click scenario through VoiceSceneHelper, then closes without waiting
        // for the save result.
        dialog.dismiss();
        VoiceSceneHelper.updateVoiceCommand(simulatedClickVoiceCommands, detailFragment.getScenarioDetail(),
                new SimulatedClickSaveHandler(this));
        finish();
    }

    public class SceneDetailHandler extends SafeHandlerEx {
        public SceneDetailHandler() {
            // Bound to the activity through SafeHandlerEx; all of the activity's message codes are
            // handled here.
            super(SceneDetailActivity.this);
        }

        @Override
        public void handleMessageSafely(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    // 删除成功
                    if (deleteDialog.isVisible()) {
                        deleteDialog.dismissAllowingStateLoss();
                    }
                    deleteRetryCount = ZERO_INT;
                    ScenarioFragment.jumpToScenePage(0);
                    finish();
                    break;
                case 2:
                    // 云侧删除中
                    if (!deleteDialog.isVisible()) {
                        CommonProcessingDialog dialog = deleteDialog;
                        FragmentManager supportFragmentManager = getSupportFragmentManager();
                        if (!dialog.processing) {
                            dialog.show(supportFragmentManager, "CommonProcessingDialog");
                            dialog.processing = true;
                        }
                    }
                    retryDeleteScenario();
                    break;
                case 3:
                    // 删除失败
                    if (deleteDialog.isVisible()) {
                        deleteDialog.dismissAllowingStateLoss();
                    }
                    deleteRetryCount = ZERO_INT;
                    // Failure code 4006 or 4007 picks its own message; any other code shows the
                    // generic delete failure.
                    int deleteFailedErrorCode = msg.arg1;
                    int failedMsgResID = R.string.delete_failure;
                    if (deleteFailedErrorCode == 4006) {
                        failedMsgResID = R.string.hiscenario_delete_central_device_offline;
                    } else if (deleteFailedErrorCode == 4007) {
                        failedMsgResID = R.string.hiscenario_delete_failed_scenario_is_optimizing;
                    }
                    ToastHelper.showToast(failedMsgResID);
                    break;
                case 22:
                    handleExecuteResult(msg.arg1);
                    break;
                case 9526:
                    guidancePopup.dismiss();
                    break;
                case 9527:
                    // Sent by the status queries; the running UI is restored only when the status
                    // is still RUNNING.
                    if (executeStatus == ExecuteStatus.RUNNING) {
                        setRunningState(true);
                        loadingProgress.setVisibility(View.GONE);
                        confirmButton.setText(R.string.hiscenario_stop_execute);
                    }
                    break;
                case 6002:
                    dealShareInfo();
                    break;
                case 6003:
                    ToastHelper.showToast(getString(R.string.hiscenario_card_share_code_fail));
                    break;
                case 6004:
                    ToastHelper.showToast(getString(R.string.hiscenario_card_share_net_fail));
                    break;
                case 6005:
                    ToastHelper.showToast(getString(R.string.hiscenario_sensitive_characters));
                    break;
                case 6006:
                    ToastHelper.showToast(getString(R.string.hiscenario_card_share_code_num_fail));
                    break;
                default:
                    break;
            }
            // Every message except execution results re-enables both title buttons; this is how
            // the share buttons become usable again after a share request.
            if (msg.what != 22) {
                titleView.getRightImageButtonSecondToLast().setEnabled(true);
                titleView.getRightImageButton().setEnabled(true);
            }
        }

        private void handleExecuteResult(int result) {
            // The failure codes listed first show a centred failure toast, -200 a network message,
            // -12 none and -5 a cancel message; each resets the button and the try-run cursor.
            switch (result) {
                case -201:
                case -7:
                case -6:
                case -4:
                case -2:
                case -1:
                    ToastHelper.showToast(R.string.hiscenario_execute_fail, Toast.LENGTH_SHORT, Gravity.CENTER);
                    resetRunButtonState();
                    flowIndex = 0;
                    break;
                case -200:
                    ToastHelper.showToast(R.string.hiscenario_no_network);
                    resetRunButtonState();
                    flowIndex = 0;
                    break;
                case -12:
                    resetRunButtonState();
                    flowIndex = 0;
                    break;
                case -5:
                    ToastHelper.showToast(R.string.hiscenario_execute_canceled);
                    resetRunButtonState();
                    flowIndex = 0;
                    break;
                case -11:
                case 0:
                    // 试运行时依次执行后续的flow
                    if (!isTryRunSupported() || flowIndex == 0 || !tryRunNextFlow()) {
                        ToastHelper.showToast(R.string.hiscenario_execute_success);
                        resetRunButtonState();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
