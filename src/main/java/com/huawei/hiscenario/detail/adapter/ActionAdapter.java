/*
 * Turns a list of ShowData rows into RecyclerView rows for two host pages: a read-only scenario
 * detail page and a scenario creation editor. getItemViewType reads each row's item type, with an
 * optional header at position 0, and onCreateViewHolder maps that type to one of the inner holder
 * classes; each holder implements bindView. Trigger, action and condition holders first rewrite
 * bubble indexes and text for deleted or renamed devices (setShowDataForDeviceDelete), then add
 * ringtone and purchase-guide suffixes (initShowData), then render through BubbleTextView and hand
 * bubble taps to a new BubbleUtil. Row and button clicks go to the one OnItemClickListener with
 * the adapter position. Flags set through the setters (edit lock, simulated click, change order,
 * author visibility) are read by the holders at bind time, so they affect only rows bound after
 * they change.
 */
package com.huawei.hiscenario.detail.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.SafeStringBuilder;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.ManualIconView;
import com.huawei.hiscenario.StringBuilderUtil;
import com.huawei.hiscenario.StringConcatHelper;
import com.huawei.hiscenario.StringResourceUtils2;
import com.huawei.hiscenario.StringUtils2;
import com.huawei.hiscenario.common.dialog.DialogFragmentStateListener;
import com.huawei.hiscenario.common.dialog.bean.SystemRingtone;
import com.huawei.hiscenario.common.executor.AsyncTask;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.DeviceInfoUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.SceneCreateFragment;
import com.huawei.hiscenario.create.bean.ActionItem;
import com.huawei.hiscenario.create.bean.ActionPostion;
import com.huawei.hiscenario.create.bean.BubbleBean;
import com.huawei.hiscenario.create.bean.ConditionItem;
import com.huawei.hiscenario.create.bean.DeleteDeviceInfo;
import com.huawei.hiscenario.create.bean.ECAStatus;
import com.huawei.hiscenario.create.bean.EcaItem;
import com.huawei.hiscenario.create.bean.ShowData;
import com.huawei.hiscenario.create.bean.TriggerItem;
import com.huawei.hiscenario.create.view.BubbleTextView;
import com.huawei.hiscenario.detail.DetailShowFragment;
import com.huawei.hiscenario.detail.helper.TitleParamUtil;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.hiscenario.features.musiclight.utils.MusicLightDataUtil;
import com.huawei.hiscenario.service.bean.scene.ScenarioCard;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerCondition;
import com.huawei.hiscenario.service.bean.scene.upload.UpLoadBundle;
import com.huawei.hiscenario.util.AccessibilityAdapter;
import com.huawei.hiscenario.util.GlideUtils;
import com.huawei.hiscenario.util.MultiClickUtils;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.SystemRingHelper;
import com.huawei.hiscenario.util.bubble.BubbleTitleFactory;
import com.huawei.hiscenario.util.bubble.BubbleUtil;
import com.huawei.hiscenario.util.bubble.strategy.CommonTitleStrategy;
import com.huawei.secure.android.common.util.SafeString;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Adapter for the items of the scenario detail and scenario creation pages.
 */
public class ActionAdapter extends RecyclerView.Adapter<ActionAdapter.BaseHolder> {
    /**
     * Compared with the flow count: a scenario with exactly one flow hides the divider and the
     * flow title group.
     */
    private static final int COMMON_VALUE_1 = 1;

    /**
     * Two flows is the threshold in setFlowTitleVisable: the delete-flow button appears only when
     * there are more than this many flows.
     */
    private static final int COMMON_VALUE_2 = 2;

    private static final int COMMON_HEIGHT_MIN = 72;

    /**
     * Add-row heights in dp for a flow with no entries. Rows whose flow already has entries use 72
     * dp written inline.
     */
    private static final int COMMON_HEIGHT_MAX = 106;

    /**
     * Height used instead of COMMON_HEIGHT_MAX by AddTriggerHolder when the large font scale is
     * active, so the bigger text still fits.
     */
    private static final int COMMON_HEIGHT_MAX_BIG = 112;

    /**
     * Icon edge lengths are converted to pixels once, when the class loads. An add-row icon uses
     * the 28 dp size in an empty flow and the 24 dp size when the flow already holds something.
     */
    private static final int IMAGE_HEIGHT_MAX = SizeUtils.dp2px(28);

    private static final int IMAGE_HEIGHT_MIN = SizeUtils.dp2px(24);

    /**
     * Flow limit: once the scenario has this many flows or more, CreateAddFlowHolder dims its
     * button to 0.38 alpha.
     */
    private static final int COMMON_VALUE_10 = 10;

    /**
     * Rows in display order. Without a header view the list index equals the adapter position;
     * with a header it is the adapter position minus one.
     */
    protected List<ShowData> mList;

    /**
     * Taken from the view of the most recently created holder in onCreateViewHolder. Binding, the
     * device-delete helpers and handleEcaNotSupport's callers read strings and resources through
     * it, so at least one non-header holder must exist before any of them runs.
     */
    protected Context context;

    private Fragment fragment;

    /**
     * Single receiver for all row, button and icon clicks across every holder type. It stays null
     * until setOnItemClickListener is called, and clicks are dropped while it is null.
     */
    private OnItemClickListener onItemClickListener;

    private DialogFragmentStateListener dialogFragmentStateListener;

    /**
     * Created in the constructor only when the host is a SceneCreateFragment or a
     * DetailShowFragment. It is passed to every BubbleUtil built on a bubble tap and written by
     * setScenarioName; with any other host it stays null.
     */
    private UpLoadBundle upLoadBundle;

    private boolean isCreateFragment = false;

    /**
     * Passed to BubbleUtil.bubbleClick. The lambdas read it at tap time, so a change takes effect
     * without rebinding.
     */
    private boolean isChangeOrder;

    /**
     * Controls only the author block's frame visibility in AuthorHolder. The holder is still
     * created and bound when this is false.
     */
    private boolean isShowAuthor = true;

    /**
     * -1 by default. The value 0 strips the click listener from the trigger add and more controls
     * and hides them; the value 2 does the same for the action add and more controls and also
     * hides the action title group.
     */
    private int isEACannotModify = -1;

    /**
     * While true, the add-head rows are disabled and their icons drawn at 0.4 alpha, and
     * ActionHolder disables each checkbox.
     */
    private boolean simulateClickScenarioFlag;

    /**
     * Optional extra row at adapter position 0 with view type 0. When it is set, every other row
     * sits one position lower than its list index.
     */
    private View headerView;

    /**
     * Offset that AddActionHolder adds to its own position to index createState.positionList. The
     * caller keeps it in step with the rows listed before this adapter's rows.
     */
    private int lastAllShowDataCount;

    /**
     * constructors
     *
     * @param list                      ShowData
     * @param fragment                  the host fragment
     * @param dialogFragmentStateListener the DialogFragmentStateListener
     */
    public ActionAdapter(List<ShowData> list, Fragment fragment, DialogFragmentStateListener dialogFragmentStateListener) {
        // The list is kept by reference, not copied, so later changes to it by the caller show up
        // here after a notify.
        this.mList = list;
        this.fragment = fragment;
        this.dialogFragmentStateListener = dialogFragmentStateListener;
        FastLogger.info("this is ActionAdapter super method mList size is = {}", list.size());
        // Creation page: the bundle marks the scenario as built from scratch and not from
        // discovery. The card id and title are copied only when the fragment already holds a
        // detail with a card; otherwise they stay unset.
        if (fragment instanceof SceneCreateFragment) {
            upLoadBundle = new UpLoadBundle();
            upLoadBundle.setFromDiscoveryTheme(false);
            upLoadBundle.setSceneCreateFromZero(true);
            upLoadBundle.setFromDiscovery(false);
            SceneCreateFragment sceneCreateFragment = (SceneCreateFragment) fragment;
            OptionalX.ofNullable(sceneCreateFragment.getScenarioDetail())
                    .map(ScenarioDetail::getScenarioCard)
                    .map(ScenarioCard::getScenarioCardId)
                    .ifPresent(upLoadBundle::setScenarioId);
            OptionalX.ofNullable(sceneCreateFragment.getScenarioDetail())
                    .map(ScenarioDetail::getScenarioCard)
                    .map(ScenarioCard::getTitle)
                    .ifPresent(upLoadBundle::setScenarioName);
        }
        // Detail page: the discovery and theme flags and names come from the fragment's accessors.
        // fromDiscovery is true whenever the fragment has a non-null entry point. The id and title
        // are copied under the same presence checks as on the creation page.
        if (fragment instanceof DetailShowFragment) {
            upLoadBundle = new UpLoadBundle();
            upLoadBundle.setFromDiscoveryTheme(((DetailShowFragment) fragment).isAddingScene());
            upLoadBundle.setSceneCreateFromZero(false);
            upLoadBundle.setThemeId(((DetailShowFragment) fragment).getCardId());
            upLoadBundle.setThemeName(((DetailShowFragment) fragment).getTemplateId2());
            upLoadBundle.setTemplateId(((DetailShowFragment) fragment).getCurrentDialogTag());
            upLoadBundle.setTemplateName(((DetailShowFragment) fragment).getSceneName());
            upLoadBundle.setFromDiscovery(((DetailShowFragment) fragment).getEntryPoint() != null);
            upLoadBundle.setFromDiscoveryThemeListCard(((DetailShowFragment) fragment).isFromCard());
            OptionalX.ofNullable(((DetailShowFragment) fragment).getScenarioDetail())
                    .map(ScenarioDetail::getScenarioCard)
                    .map(ScenarioCard::getScenarioCardId)
                    .ifPresent(upLoadBundle::setScenarioId);
            OptionalX.ofNullable(((DetailShowFragment) fragment).getScenarioDetail())
                    .map(ScenarioDetail::getScenarioCard)
                    .map(ScenarioCard::getTitle)
                    .ifPresent(upLoadBundle::setScenarioName);
        }
    }

    /**
     * setSimulateClickScenarioFlag
     *
     * @param isSimulateClickScenarioFlag boolean
     */
    public void setSimulateClickScenarioFlag(boolean isSimulateClickScenarioFlag) {
        this.simulateClickScenarioFlag = isSimulateClickScenarioFlag;
    }

    /**
     * getRealPosition
     *
     * @param holder holder
     * @return realPosition
     */
    private int getRealPosition(RecyclerView.ViewHolder holder) {
        // Layout position minus the header slot. For the header row itself this returns -1, which
        // the payload overload of onBindViewHolder treats as nothing to bind. Example: with a
        // header, layout position 3 maps to list index 2.
        int position = holder.getLayoutPosition();
        return headerView == null ? position : position - 1;
    }

    @Override
    public ActionAdapter.BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types not listed below leave baseHolder null and are returned as null.
        BaseHolder baseHolder = null;
        View view = null;
        FastLogger.info("ActionAdapter viewType is = {}", viewType);
        switch (viewType) {
            // Type 0 reuses the view given to setHeaderView. Because it inflates nothing, context
            // is not updated for it.
            case 0:
                baseHolder = new HeaderHolder(headerView);
                break;
            case 1:
                // Trigger rows are a ManualIconView built in code rather than inflated.
                // TriggerHolder later reaches that view again through itemView().
                view = new ManualIconView(parent.getContext(), 0);
                baseHolder = new TriggerHolder((ManualIconView) FindBugs.cast(view));
                break;
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hiscenario_item_scenedetail_action, parent,
                    false);
                baseHolder = new ActionHolder(view);
                break;
            case 3:
                int authorLayoutId = R.layout.hiscenario_item_scenedetail_author;
                // When the large font scale is active, a separate author layout is inflated in
                // place of the regular one.
                if (AppUtils.isFontScaleL()) {
                    authorLayoutId = R.layout.hiscenario_item_scenedetail_author_big_font;
                }
                view = LayoutInflater.from(parent.getContext()).inflate(authorLayoutId, parent, false);
                baseHolder = new AuthorHolder(view);
                break;
            case 4:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hiscenario_item_scenedetail_process, parent,
                    false);
                baseHolder = new ProcessHolder(view);
                break;
            case 5:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hiscenario_item_scenedetail_show, parent, false);
                baseHolder = new ShowHolder(view);
                break;
            case 7:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hiscenario_item_scenedetail_expand, parent, false);
                baseHolder = new ExpandHolder(view);
                break;
            case 9:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hiscenario_item_scenecreate_addtrigger, parent,
                    false);
                baseHolder = new AddTriggerHolder(view);
                break;
            case 10:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hiscenario_item_scenecreate_addaction, parent,
                    false);
                baseHolder = new AddActionHolder(view);
                break;
            case 11:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hiscenario_item_scenecreate_add_trigger, parent,
                        false);
                baseHolder = new CreateSceneTriggerHolder(view);
                break;
            case 12:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hiscenario_item_scenecreate_add_action, parent,
                        false);
                baseHolder = new CreateSceneActionHolder(view);
                break;
            case 14:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hiscenario_item_scenecreate_addtrigger_head,
                        parent, false);
                baseHolder = new AddTriggerHeadHolder(view);
                break;
            case 15:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hiscenario_item_scenecreate_addaction_head, parent,
                        false);
                baseHolder = new AddActionHeadHolder(view);
                break;
            case 16:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.hiscenario_item_scenecreate_add_global_condition, parent, false);
                baseHolder = new CreateSceneConditionHolder(view);
                break;
            case 17:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.hiscenario_item_scenedetail_global_condition, parent, false);
                baseHolder = new DetailSceneConditionHolder(view);
                break;
            case 18:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.hiscenario_item_scenecreate_add_flow, parent, false);
                baseHolder = new CreateAddFlowHolder(view);
                break;
            default:
                break;
        }
        // Every inflated or constructed row refreshes the shared context, so holders created later
        // use the newest parent context.
        if (view != null) {
            context = view.getContext();
        }
        return baseHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        // position here is an mList index, not an adapter position. The payload overload passes
        // the header-adjusted index into this method.
        holder.bindView(mList.get(position), position);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position, List<Object> payloads) {
        // RecyclerView calls this overload. Removing the header slot keeps mList indexed
        // correctly, and a negative result (the header row) skips binding, since HeaderHolder has
        // nothing to bind.
        int realPosition = getRealPosition(holder);
        if (realPosition > -1) {
            // Both branches rebind the whole row with the same arguments. Payload contents are not
            // inspected, so a partial update costs as much as a full one.
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, realPosition);
            } else {
                holder.bindView(mList.get(realPosition), realPosition);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows even when a header is set. Otherwise the count is the list size
        // plus one for a header, for example 5 rows plus a header gives 6.
        int count;
        if (mList == null) {
            count = 0;
        } else {
            int realItemCount = headerView == null ? 0 : 1;
            count = mList.size() + realItemCount;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        List<ShowData> list;
        int realPosition;
        // Example: with a header, position 0 returns type 0 and position 3 returns the type of
        // mList.get(2). The returned types must match the cases in onCreateViewHolder.
        if (headerView == null) {
            list = mList;
            realPosition = position;
        } else {
            if (position == 0) {
                return 0;
            }
            list = mList;
            realPosition = position - 1;
        }
        return list.get(realPosition).getItemType();
    }

    /**
     * get HeaderView
     *
     * @return headerView
     */
    public View getHeaderView() {
        return headerView;
    }

    /**
     * set HeaderView
     *
     * @param headerView view
     */
    public void setHeaderView(View headerView) {
        // getItemCount and getItemViewType read headerView directly, so adding or removing it
        // shifts how every later position maps to mList.
        this.headerView = headerView;
        notifyItemChanged(0);
    }

    /**
     * setLastAllShowDataCount
     *
     * @param lastAllShowDataCount int
     */
    public void setLastAllShowDataCount(int lastAllShowDataCount) {
        this.lastAllShowDataCount = lastAllShowDataCount;
    }

    /**
     * setScenarioName
     *
     * @param scenarioName name
     */
    public void setScenarioName(String scenarioName) {
        // Requires upLoadBundle to exist, which the constructor guarantees only for a
        // SceneCreateFragment or DetailShowFragment host.
        upLoadBundle.setScenarioName(scenarioName);
    }

    /**
     * set OnItemClick
     *
     * @param itemClickListener listener
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    /**
     * set list data
     *
     * @param list ShowData
     */
    public void setMList(List<ShowData> list) {
        // Swaps the list reference without notifying RecyclerView, so the caller has to trigger a
        // refresh to show the new rows.
        this.mList = list;
    }

    /**
     * set changeOrder
     *
     * @param isChangeOrder isChangeOrder
     */
    public void setChangeOrder(boolean isChangeOrder) {
        this.isChangeOrder = isChangeOrder;
    }

    /**
     * setIsShowAuthor
     *
     * @param ifShow is show or not
     */
    public void setIsShowAuthor(boolean ifShow) {
        this.isShowAuthor = ifShow;
    }

    /**
     * setEACannotModify
     *
     * @param isEACannotModify is modify button not visibility
     */
    public void setEACannotModify(int isEACannotModify) {
        this.isEACannotModify = isEACannotModify;
    }

    /**
     * setCreateFragment
     *
     * @param isCreateFragment is or not
     */
    public void setCreateFragment(boolean isCreateFragment) {
        this.isCreateFragment = isCreateFragment;
    }

    /**
     * get list data
     *
     * @return list
     */
    public List<ShowData> getList() {
        return mList;
    }

    /**
     * handleEcaNotSupport
     *
     * @param ecaItem                   ecaItem
     * @param bubbleTextView            bubbleTextView
     * @return true if the item is supported.
     */
    public boolean handleEcaNotSupport(EcaItem ecaItem, BubbleTextView bubbleTextView) {
        // Returns false both for null arguments and for an unsupported item, and true only for a
        // supported item. ActionHolder relies on this result to decide whether its checkbox is
        // enabled.
        if (ecaItem == null || bubbleTextView == null) {
            return false;
        }
        String desName = ecaItem.getNameDescription();
        List<BubbleBean> bubbleList = new ArrayList<>();
        ECAStatus ecaStatus = ecaItem.getEcaStatus();
        // Unsupported item: the status description is appended to the name and covered by one
        // extra bubble that runs from the end of the name to the end of the text, and the whole
        // text is greyed. Example: a 12-character name plus a 10-character description gives a
        // bubble from 12 to 22.
        if (ecaStatus != null && !ecaStatus.isSupport()) {
            String bubbleContent = StringBuilderUtil.newBuilder(desName).append(ecaStatus.getDescription()).toString();
            BubbleBean supportBubble = BubbleBean.builder().bubbleDescription(ecaStatus.getDescription())
                    .bubbleName("ui.huawei.eca_not_support").needKeepWhenClick(true)
                    .bubbleBackgroundColor(ScreenUtils.getColorInt("#0D000000"))
                    .bubbleColorInt(ScreenUtils.getColorInt("#007DFF"))
                    .paramsKey("actions[capabilityId|onOff].input.commandParams.on")
                    .endIndex(desName.length() + ecaStatus.getDescription().length())
                    .startIndex(ecaItem.getNameDescription().length())
                    .typeCategoryAndParams("")
                    .build();
            bubbleList.add(supportBubble);
            bubbleTextView.setBubbleContent(bubbleContent, bubbleList);
            bubbleTextView.setCommonTextColorGrey();
            return false;
        }
        // Supported item: the item's own description and bubbles replace whatever content the
        // holder set earlier in bindView.
        bubbleTextView.setBubbleContent(ecaItem.getNameDescription(), ecaItem.getBubbleBeans());
        return true;
    }

    /**
     * check the bubble titles in the background
     * @param showData item data
     * @param titlePos position of the item
     * @param bubbleList bubble list
     * @param type  kind of the item: 1 trigger, 2 action, 3 condition
     */
    private void handleBubbleTitle(final ShowData showData, int titlePos, List<BubbleBean> bubbleList, int type) {
        // The loop is handed to AsyncTask.execute rather than run inside bindView. Each bubble
        // with a registered title strategy and non-null params is checked, and the callback from
        // TitleParamUtil gets the row, the list and the position it needs to update the title.
        AsyncTask.execute(() -> {
            for (BubbleBean bubbleBean : bubbleList) {
                CommonTitleStrategy strategyHandler = BubbleTitleFactory.getTitleHandler(bubbleBean.getBubbleName());
                // Bubble names without a title strategy, and bubbles for which TitleParamUtil
                // returns no params, are skipped without affecting the others.
                if (strategyHandler == null) {
                    continue;
                }
                JsonArray jsonArray = TitleParamUtil.getMyTitleParams(showData, bubbleBean, type);
                if (jsonArray == null) {
                    continue;
                }
                strategyHandler.checkTitle(jsonArray, bubbleBean.isConditionFlag(),
                        TitleParamUtil.getCallback(showData, bubbleBean, bubbleList, titlePos, type));
            }
        });
    }

    // Only triggers watching these event types get no deleted-device suffix
    private boolean isWatchCAEvent(final ShowData showData, String typeCategory) {
        // Item types 1 and 11 are the detail and creation trigger rows. The category is matched as
        // a substring, so any category that contains one of the four codes qualifies.
        return (showData.itemType == 11 || showData.itemType == 1)
            && (typeCategory.contains("M004")
            || typeCategory.contains("M005")
                || typeCategory.contains("M008")
                || typeCategory.contains("M0AB"));
    }

    /**
     * True when the bubble already carries the color value that handleEcaNotSupport and
     * initShowData give their added bubbles, or when it has no deleted-device info. In that case
     * the caller only folds long device lists and adds no deleted marker.
     */
    public boolean deviceContinue(BubbleBean bubbleBean, List<DeleteDeviceInfo> deleteDeviceInfos) {
        return ScreenUtils.getColorInt("#007DFF") == bubbleBean.getBubbleColorInt() || CollectionUtils.isEmpty(
                deleteDeviceInfos);
    }

    /**
     * Folds more than two device names into a count and refreshes the bubble end index.
     *
     * @param description     description text
     * @param bubbleBean      bubble
     * @param deviceName      device names
     * @return  String
     */
    public String foldDeviceStringAndRefreshIndex(String description, BubbleBean bubbleBean, String deviceName) {
        String deviceName1 = deviceName;
        // String.split treats the comma resource as a regular expression and drops trailing empty
        // parts.
        String[] deviceArray = deviceName1.split(context.getString(R.string.hiscenario_comma));
        // Lists of more than two names keep the first two, joined by the comma and a space, then
        // add the plural count string for the full number. Example: four names produce the first
        // two plus the count text for 4.
        if (deviceArray.length > 2) {
            // Locale.ROOT keeps the count digits in plain ASCII form regardless of the device
            // language.
            String numDevice =
                String.format(Locale.ROOT, context.getResources().getQuantityString(R.plurals.hiscenario_devices_with_number, deviceArray.length), deviceArray.length);
            StringBuilder deviceNameBuilder = new StringBuilder();
            for (int i = 0; i < 2; i++) {
                deviceNameBuilder.append(deviceArray[i]);
                if (i == 0) {
                    deviceNameBuilder.append(context.getString(R.string.hiscenario_comma));
                    deviceNameBuilder.append(" ");
                }
            }
            deviceName1 = StringConcatHelper.joinStrings(deviceNameBuilder, " ", numDevice);
        }
        int bubbleStartIndex = bubbleBean.getStartIndex();
        int bubbleEndIndex = bubbleBean.getEndIndex();
        // The names, folded or not, are spliced over the bubble's old range and the end index is
        // moved to cover them; the start index stays unchanged. Lists of two or fewer names are
        // spliced back as they were.
        String nameDes = SafeString.substring(description, 0, bubbleStartIndex)
            + deviceName1
            + SafeString.substring(description, bubbleEndIndex);
        bubbleBean.setEndIndex(bubbleStartIndex + deviceName1.length());
        return nameDes;
    }

    /**
     * Writes the folded device names into the description and returns the updated offset.
     *
     * @param showData           ShowData
     * @param description        description text
     * @param sumNumOffset       offset so far
     * @param bubbleBean         bubble
     * @param deviceName         device names
     * @return  int
     */
    public int handleFoldDeviceOffset(ShowData showData, String description, int sumNumOffset, BubbleBean bubbleBean,
        String deviceName) {
        String nameDes = foldDeviceStringAndRefreshIndex(description, bubbleBean, deviceName);
        // numOffset is the folded length minus the unfolded length, and it is negative when
        // folding shortens the text. Example: names taking 7 characters that fold to 12 add 5, so
        // later bubbles shift right by 5.
        int numOffset = SafeString
            .substring(nameDes, bubbleBean.getStartIndex(), bubbleBean.getEndIndex())
            .length() - deviceName.length();
        sumNumOffset += numOffset;
        // The rewritten description is stored on the row before the caller moves on to its next
        // bubble.
        TitleParamUtil.setNameDes(showData, nameDes);
        return sumNumOffset;
    }

    /**
     * Marks deleted or renamed devices in the description and refreshes the bubble indexes.
     *
     * @param showData          ShowData
     * @param deleteDeviceInfos bubble list
     */
    public void setShowDataForDeviceDelete(ShowData showData, List<BubbleBean> deleteDeviceInfos) {
        // Running total of characters added or removed before the current bubble. Each bubble's
        // indexes are shifted by it before its device names are read, which keeps later bubbles
        // aligned with the rewritten text.
        int sumNumOffset = 0;
        for (int i = 0; i < deleteDeviceInfos.size(); i++) {
            // Read again on every pass. An empty description ends the method for this bubble and
            // for all the ones after it.
            String originDesName = TitleParamUtil.getOriginDesName(showData);
            if (TextUtils.isEmpty(originDesName)) {
                return;
            }
            BubbleBean bubbleBean = deleteDeviceInfos.get(i);
            // The shift is written into the BubbleBean itself, so the moved indexes stay on the
            // bean after this call and are what initShowData sees next.
            int bubbleStartIndex1 = bubbleBean.getStartIndex() + sumNumOffset;
            int bubbleEndIndex1 = bubbleBean.getEndIndex() + sumNumOffset;
            bubbleBean.setStartIndex(bubbleStartIndex1);
            bubbleBean.setEndIndex(bubbleEndIndex1);
            String deviceName = SafeString.substring(originDesName, bubbleBean.getStartIndex(), bubbleBean.getEndIndex());
            List<DeleteDeviceInfo> deleteDeviceInfos1 = bubbleBean.getDeleteDeviceInfos();
            String bubbleName = bubbleBean.getBubbleName().trim();
            // Only the three device-selection bubble names are rewritten. Other bubbles get the
            // index shift above and are otherwise left alone.
            if (bubbleName.equals("ui.huawei.selectIoTDevice")
                || bubbleName.equals("ui.huawei.selectIoTDeviceList")
                || bubbleName.equals("ui.twoLevel.linear.checkBoxAndMore-checkBox.iot-devices-list")) {
                // Nothing deleted or renamed to report: long lists are still folded so the text
                // stays short.
                if (deviceContinue(bubbleBean, deleteDeviceInfos1)) {
                    String nameDes1 = foldDeviceStringAndRefreshIndex(originDesName, bubbleBean, deviceName);
                    TitleParamUtil.setNameDes(showData, nameDes1);
                } else {
                    // Marker appended after each deleted device name: the localized deleted text
                    // in parentheses.
                    String insertText = "(" + context.getString(R.string.hiscenario_device_delete) + ")";
                    // The flag on the bean stops the marker from being added twice when the same
                    // row is bound again.
                    if (bubbleBean.isHasDeleteDevice()) {
                        continue;
                    }
                    bubbleBean.setHasDeleteDevice(true);

                    // a single device
                    if (!deviceName.contains(context.getString(R.string.hiscenario_comma))) {
                        if (isWatchCAEvent(showData, bubbleBean.getOnlyTypeCategory())) {
                            insertText = "";
                        }

                        // get(0) is reached only after deviceContinue returned false, which
                        // requires a non-empty info list. A deleted device gets the marker, and
                        // the offset grows by the marker's length.
                        if (deleteDeviceInfos1.get(0).isDelete()) {
                            deviceName = StringUtils2.concat(deviceName, insertText);
                            sumNumOffset += insertText.length();
                        } else {
                            // A device that is listed but not deleted shows the name from its info
                            // entry, and the offset moves by the length difference. Example: a
                            // 4-character name replaced by a 9-character one adds 5.
                            String deleteDeviceName = deleteDeviceInfos1.get(0).getDeviceName();
                            if (!bubbleBean.getBubbleName().trim().equals("ui.huawei.selectIoTAbilities")) {
                                sumNumOffset += deleteDeviceName.length() - deviceName.length();
                                deviceName = deleteDeviceName;
                            }
                        }
                        int bubbleStartIndex = bubbleBean.getStartIndex();
                        int bubbleEndIndex = bubbleBean.getEndIndex();
                        // Splices the updated name into the description and extends the bubble to
                        // cover it. continue skips the multi-device path below.
                        String nameDes = SafeString.substring(originDesName, 0, bubbleStartIndex)
                            + deviceName
                            + SafeString.substring(originDesName, bubbleEndIndex);
                        bubbleBean.setEndIndex(bubbleStartIndex + deviceName.length());
                        TitleParamUtil.setNameDes(showData, nameDes);
                        continue;
                    }

                    // Multiple devices: names and info entries are paired by index. If their
                    // counts differ, processing stops for this bubble and for all later ones.
                    String[] deviceArray = deviceName.split(context.getString(R.string.hiscenario_comma));
                    StringBuilder deviceNameBuilder = new StringBuilder();
                    if (deviceArray.length != deleteDeviceInfos1.size()) {
                        break;
                    }
                    // Example: names A,B with A deleted and B renamed to Bee build A followed by
                    // the marker, a comma, then Bee. The offset grows by the marker length plus 2.
                    for (int i1 = 0; i1 < deleteDeviceInfos1.size(); i1++) {
                        if (deleteDeviceInfos1.get(i1).isDelete()) {
                            deviceNameBuilder.append(deviceArray[i1]);
                            deviceNameBuilder.append(insertText);
                            sumNumOffset += insertText.length();
                        } else {
                            String deleteDeviceName = deleteDeviceInfos1.get(i1).getDeviceName();
                            deviceNameBuilder.append(deleteDeviceName);
                            sumNumOffset += deleteDeviceName.length() - deviceArray[i1].length();
                        }
                        if (i1 < deviceArray.length - 1) {
                            deviceNameBuilder.append(context.getString(R.string.hiscenario_comma));
                        }
                    }
                    // The rebuilt list is then folded if it has more than two names and written
                    // back. The fold's own length change is added on top of the offset so far.
                    sumNumOffset = handleFoldDeviceOffset(showData, originDesName, sumNumOffset, bubbleBean,
                        deviceNameBuilder.toString());
                }
            }
        }
    }

    /**
     * Hides the divider above a flow header when the scenario has a single flow or the row sits at
     * position 0; otherwise the divider is shown.
     */
    private void isShowDivider(SceneCreateFragment sceneCreateFragment, View divider, int position) {
        if (sceneCreateFragment.createState.getScenarioDetail().getFlow().size() == COMMON_VALUE_1) {
            divider.setVisibility(View.GONE);
        } else if (position == 0) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * In multi-flow mode the title is shown and the delete button appears only with more than two
     * flows. Otherwise a single flow hides the title, exactly two flows hide the delete button,
     * and more than two show it. In the single-flow case the delete button's visibility is left
     * untouched.
     */
    private void setFlowTitleVisable(SceneCreateFragment sceneCreateFragment, LinearLayout titleGroup,
        HwImageView delFlow) {
        List<ScenarioInfo> flows = sceneCreateFragment.createState.getScenarioDetail().getFlow();
        if (sceneCreateFragment.createState.multiFlow) {
            titleGroup.setVisibility(View.VISIBLE);
            if (flows.size() > COMMON_VALUE_2) {
                delFlow.setVisibility(View.VISIBLE);
            } else {
                delFlow.setVisibility(View.GONE);
            }
        } else if (flows.size() == COMMON_VALUE_1) {
            titleGroup.setVisibility(View.GONE);
        } else {
            if (flows.size() == COMMON_VALUE_2) {
                delFlow.setVisibility(View.GONE);
            } else {
                delFlow.setVisibility(View.VISIBLE);
            }
            titleGroup.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Author card on the detail page. Taps on the avatar, the label, the follow button and the
     * card itself go to the listener with the adapter position.
     */
    public class AuthorHolder extends BaseHolder<View> implements View.OnClickListener {
        private RoundCornerImageView authorHeadImage;

        private ImageButton authorLabel;

        private HwTextView authorName;

        private HwTextView authorTitle;

        private HwButton authorAttention;

        private FrameLayout frameLayout;

        private RelativeLayout relativeLayout;

        private LinearLayout llDetail;

        public AuthorHolder(View itemView) {
            super(itemView);
            this.frameLayout = (FrameLayout) itemView.findViewById(R.id.content_author);
            this.relativeLayout =
                    (RelativeLayout) itemView.findViewById(R.id.scenario_detail_author_layout);
            this.authorHeadImage =
                    (RoundCornerImageView) itemView.findViewById(R.id.detail_authorHeadImage);
            this.authorName = (HwTextView) itemView.findViewById(R.id.detail_authorName);
            this.authorTitle = (HwTextView) itemView.findViewById(R.id.detail_authorTitle);
            this.authorLabel = (ImageButton) itemView.findViewById(R.id.detail_authorLabel);
            this.authorAttention = (HwButton) itemView.findViewById(R.id.detail_authorAttention);
            authorHeadImage.setOnClickListener(this);
            authorLabel.setOnClickListener(this);
            authorAttention.setOnClickListener(this);
            llDetail = (LinearLayout) itemView.findViewById(R.id.ll_detail_authorTitle);
            relativeLayout.setOnClickListener(this);
        }

        @Override
        public void bindView(ShowData showData, int position) {
            if (showData != null && showData.getAuthorItem() != null) {
                // A logo equal to the literal nil means no image is loaded. Otherwise loading is
                // posted to the UI thread through the host activity, with a different error
                // drawable depending on whether the author has a tag.
                if (!"nil".equals(showData.getAuthorItem().getAuthorLogo())) {
                    fragment.getActivity().runOnUiThread(
                            () -> GlideUtils.loadWithError(showData.getAuthorItem().getAuthorLogo(),
                                    authorHeadImage,
                                    TextUtils.isEmpty(showData.getAuthorItem().getTag())
                                            ? R.drawable.hiscenario_default_person_image
                                            : R.drawable.hiscenario_detail_buttom_author_new_image));
                }
                // The avatar is left out of accessibility focus so screen readers move straight to
                // the name and title.
                authorHeadImage.setImportantForAccessibility(
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                authorName.setText(showData.getAuthorItem().getAuthorName());
                authorTitle.setText(showData.getAuthorItem().getTitle());
                // isShowAuthor hides the whole author frame, but its content is still filled in.
                frameLayout.setVisibility(isShowAuthor ? View.VISIBLE : View.GONE);
                // The card keeps its click listener for touch, but accessibility services are told
                // it is not clickable and have no click action.
                relativeLayout.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(View host,
                            AccessibilityNodeInfo info) {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        info.setClickable(false);
                        info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
                    }
                });
                // The title line is hidden when the title is empty or equals --.
                llDetail.setVisibility((TextUtils.isEmpty(showData.getAuthorItem().getTitle())
                        || Objects.equals(showData.getAuthorItem().getTitle(), "--"))
                        ? View.GONE
                        : View.VISIBLE);
            }
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * Wraps the prepared header view. Binding does nothing because the view arrives fully built
     * and does not depend on mList.
     */
    public class HeaderHolder extends BaseHolder<View> {
        public HeaderHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bindView(ShowData showData, int position) {
        }
    }

    /**
     * Header of a flow's trigger section on the creation page. Besides the add control from the
     * base class it shows the numbered flow title, a delete-flow button and a divider; the delete
     * button's clicks also go to the listener.
     */
    public class AddTriggerHeadHolder extends AddEventOrActionHeadHolder {
        private LinearLayout titleGroup;

        private HwImageView delFlow;

        private HwTextView hwSubHeaderTitle;

        private View divider;

        public AddTriggerHeadHolder(View itemView) {
            super(itemView, R.id.rl_create_trigger_item, R.id.iv_create_trigger_icon);
            delFlow = itemView.findViewById(R.id.del_flow);
            delFlow.setOnClickListener(this);
            titleGroup = itemView.findViewById(R.id.rl_title_group);
            hwSubHeaderTitle = itemView.findViewById(R.id.hwsubheader_title_left);
            divider = itemView.findViewById(R.id.divider);
        }

        @Override
        public void bindView(ShowData showData, int position) {
            super.bindView(showData, position);
            // The cast requires the host to be a SceneCreateFragment; the same holds for every
            // creation-page holder below.
            SceneCreateFragment sceneCreateFragment = (SceneCreateFragment) fragment;
            HwImageView addTrigger = itemView.findViewById(R.id.iv_create_trigger_icon);
            // With edit lock 0 the add control loses its click listener and its icon is made
            // INVISIBLE, so it still takes up its space in the layout.
            if (isEACannotModify == 0) {
                ConstraintLayout rlLayoutAdd = itemView.findViewById(R.id.rl_create_trigger_item);
                rlLayoutAdd.setOnClickListener(null);
                addTrigger.setVisibility(View.INVISIBLE);
            }
            isShowDivider(sceneCreateFragment, divider, position);
            // Flow numbers are shown starting from 1, so scenario position 0 is labelled as flow
            // 1. The row position must be a valid index into positionList.
            hwSubHeaderTitle.setText(fragment.getString(R.string.hiscenario_multi_create_flow_name,
                    sceneCreateFragment.createState.positionList.get(position).getScenarioPosition() + 1));
            setFlowTitleVisable(sceneCreateFragment, titleGroup, delFlow);
            AccessibilityAdapter.setBtnWithActionForAccessibility(addTrigger,
                    context.getString(R.string.hiscenario_please_add_trigger_condition));
        }

        @Override
        public int getEventOrActionCount(ActionPostion actionPostion) {
            // Global conditions count together with events, so a flow that has only conditions
            // still enables the add icon.
            return actionPostion.getEventCount() + actionPostion.getGlobalConditionCount();
        }
    }

    public class AddActionHeadHolder extends AddEventOrActionHeadHolder {
        public AddActionHeadHolder(View itemView) {
            super(itemView, R.id.rl_create_action_item, R.id.iv_create_action_icon);
        }

        @Override
        public void bindView(ShowData showData, int position) {
            super.bindView(showData, position);
            HwImageView addAction = itemView.findViewById(R.id.iv_create_action_icon);
            // With edit lock 2 the action add control becomes inert, its icon is hidden, and the
            // title group is removed from the layout.
            if (isEACannotModify == 2) {
                ConstraintLayout rlLayoutAdd = itemView.findViewById(R.id.rl_create_action_item);
                rlLayoutAdd.setOnClickListener(null);
                addAction.setVisibility(View.INVISIBLE);
                RelativeLayout titleGroup = itemView.findViewById(R.id.rl_title_group);
                titleGroup.setVisibility(View.GONE);
            }
            AccessibilityAdapter.setBtnWithActionForAccessibility(addAction,
                    context.getString(R.string.hiscenario_please_add_action_condition));
        }

        @Override
        public int getEventOrActionCount(ActionPostion actionPostion) {
            // Only actions count toward the action section's add icon.
            return actionPostion.getActionCount();
        }
    }

    /**
     * Shared base for the two section headers. The add control is enabled and its icon shown only
     * when the flow at this position has at least one entry of the subclass's kind. A position
     * outside positionList leaves the control disabled and the icon untouched.
     */
    public abstract class AddEventOrActionHeadHolder extends BaseHolder<View>
            implements View.OnClickListener {
        private ConstraintLayout rlLayoutAdd;

        private HwImageView imageView;

        public AddEventOrActionHeadHolder(View itemView, int headLayoutId, int imageViewId) {
            super(itemView);
            rlLayoutAdd = itemView.findViewById(headLayoutId);
            imageView = itemView.findViewById(imageViewId);
            rlLayoutAdd.setOnClickListener(this);
        }

        private void addViewHandle() {
            // Applied after the count check, so a simulated click disables the control even when
            // entries exist and draws the icon at 0.4 alpha.
            rlLayoutAdd.setEnabled(!simulateClickScenarioFlag);
            imageView.setAlpha(!simulateClickScenarioFlag ? 1f : 0.4f);
        }

        @Override
        public void bindView(ShowData showData, int position) {
            SceneCreateFragment sceneCreateFragment = (SceneCreateFragment) fragment;
            // positionList is indexed by the row's list position, so it must line up with mList
            // one to one.
            ArrayList<ActionPostion> showDataPostions =
                    sceneCreateFragment.createState.positionList;
            boolean enabled = false;

            if (!CollectionUtils.isEmpty(showDataPostions)
                    && position >= 0
                    && showDataPostions.size() > position) {
                if (getEventOrActionCount(showDataPostions.get(position)) > 0) {
                    imageView.setVisibility(View.VISIBLE);
                    enabled = true;
                } else {
                    imageView.setVisibility(View.INVISIBLE);
                }
            }
            rlLayoutAdd.setEnabled(enabled);
            addViewHandle();
        }

        public abstract int getEventOrActionCount(ActionPostion actionPostion);

        @Override
        public void onClick(View view) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    /**
     * Trigger row in the creation editor. Its more button is debounced by AntiShakeListener before
     * reaching the listener.
     */
    public class CreateSceneTriggerHolder extends BaseHolder<View> {
        private BubbleTextView textView;

        private RelativeLayout rlCreateAddTiggerMore;

        public CreateSceneTriggerHolder(View itemView) {
            super(itemView);
            textView = (BubbleTextView) itemView.findViewById(R.id.tv_create_add_text);
            rlCreateAddTiggerMore = itemView.findViewById(R.id.rl_create_add_tigger_more);
            rlCreateAddTiggerMore.setOnClickListener(new MultiClickUtils.AntiShakeListener() {
                @Override
                public void onEffectiveClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(view, getAdapterPosition());
                    }
                }
            });
        }

        @Override
        public void bindView(ShowData showData, int position) {
            // With edit lock 0 the more button is hidden and stops responding. It is not restored
            // when the lock changes, because only this branch touches it.
            if (isEACannotModify == 0) {
                rlCreateAddTiggerMore.setVisibility(View.INVISIBLE);
                rlCreateAddTiggerMore.setOnClickListener(null);
            }
            SceneCreateFragment sceneCreateFragment = (SceneCreateFragment) fragment;
            ScenarioDetail scenarioDetail = sceneCreateFragment.createState.getScenarioDetail();
            // positionList shares this row's index. Its scenario position picks which flow's
            // global conditions decide the indent.
            ActionPostion actionPostion = sceneCreateFragment.createState.positionList.get(position);
            int flowPosition = actionPostion.getScenarioPosition();
            List<ScenarioTriggerCondition> conditionList =
                    scenarioDetail.getFlow().get(flowPosition).getConditions();
            ViewGroup.MarginLayoutParams textMargin =
                    (ViewGroup.MarginLayoutParams) FindBugs.cast(itemView.getLayoutParams());
            // The margin is indented by 16 dp when the flow has global conditions and is flush
            // otherwise.
            textMargin.setMarginStart(
                    CollectionUtils.isNotEmpty(conditionList) ? DensityUtils.dipToPx(context, 16)
                            : 0);

            final ShowData data = showData;
            final int pos = position;
            // Order matters. Device-delete rewriting shifts bubble indexes first, initShowData
            // then adds suffixes at those indexes, and handleEcaNotSupport renders the final text.
            setShowDataForDeviceDelete(data, data.getTriggerItem().getBubbleBeans());
            initShowData(showData, data.getTriggerItem().getBubbleBeans());

            TriggerItem triggerItem = data.getTriggerItem();
            handleEcaNotSupport(triggerItem, textView);
            textView.setCreateFragment(isCreateFragment);
            textView.setFocusable(true);
            textView.setContentDescription(data.getTriggerItem().getNameDescription());
            rlCreateAddTiggerMore.setContentDescription(
                context.getString(R.string.hiscenario_more));
            // A new BubbleUtil is built for each tap from the adapter's current fragment, context
            // and upload bundle. isChangeOrder is read when the tap happens.
            textView.setBubbleClickListener(false,
                    ((bubbleBean, clickIndex) -> {
                        BubbleUtil bubbleUtil = new BubbleUtil(fragment,
                                data,
                                dialogFragmentStateListener,
                                upLoadBundle,
                                context);
                        bubbleUtil.setCurrentClickView(textView);
                        bubbleUtil.bubbleClick(bubbleBean, clickIndex, pos, isChangeOrder);
                    }));
        }
    }

    /**
     * Action row in the creation editor, bound like the trigger row but locked by edit value 2
     * instead of 0.
     */
    public class CreateSceneActionHolder extends BaseHolder<View> {
        private BubbleTextView textView;

        private RelativeLayout rlCreateAddActionMore;

        public CreateSceneActionHolder(View itemView) {
            super(itemView);
            textView = (BubbleTextView) itemView.findViewById(R.id.tv_create_add_text);
            rlCreateAddActionMore = itemView.findViewById(R.id.rl_create_add_action_more);
            rlCreateAddActionMore.setOnClickListener(new MultiClickUtils.AntiShakeListener() {
                @Override
                public void onEffectiveClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(view, getAdapterPosition());
                    }
                }
            });
        }

        @Override
        public void bindView(final ShowData showData, final int position) {
            if (isEACannotModify == COMMON_VALUE_2) {
                rlCreateAddActionMore.setVisibility(View.INVISIBLE);
                rlCreateAddActionMore.setOnClickListener(null);
            }
            // Same order as in the trigger row: device names are rewritten, then suffixes added,
            // then the text is rendered.
            setShowDataForDeviceDelete(showData, showData.getActionItem().getBubbleBeans());
            initShowData(showData, showData.getActionItem().getBubbleBeans());
            textView.setAction(true);
            textView.setFocusable(true);
            textView.setContentDescription(showData.getActionItem().getNameDescription());
            rlCreateAddActionMore.setContentDescription(context.getString(R.string.hiscenario_more));
            ActionItem actionItem = showData.getActionItem();
            handleEcaNotSupport(actionItem, textView);
            textView.setBubbleClickListener(false,
                    ((bubbleBean, clickIndex) -> {
                        BubbleUtil bubbleUtil = new BubbleUtil(fragment,
                                showData,
                                dialogFragmentStateListener,
                                upLoadBundle,
                                context);
                        bubbleUtil.setCurrentClickView(textView);
                        bubbleUtil.bubbleClick(bubbleBean, clickIndex, position, isChangeOrder);
                    }));
        }
    }

    /**
     * Plain text row for an action description, with no bubbles, no device rewriting and no click
     * handling.
     */
    public class ProcessHolder extends BaseHolder<View> {
        private HwTextView textView;

        public ProcessHolder(View itemView) {
            super(itemView);
            this.textView = (HwTextView) itemView.findViewById(R.id.detail_process_action_text);
        }

        @Override
        public void bindView(ShowData showData, int position) {
            this.textView.setText(showData.getActionItem().getNameDescription());
        }
    }

    /**
     * Global condition row on the detail page, with tappable bubbles and a title check in the
     * background.
     */
    public class DetailSceneConditionHolder extends BaseHolder<View> {
        private BubbleTextView textView;

        /**
         * True until this holder's first bind. Together with the row's refresh flag it limits
         * background title checks to the first bind and to explicit refresh requests.
         */
        private boolean isNeedRender;

        public DetailSceneConditionHolder(@NonNull View itemView) {
            super(itemView);
            textView = (BubbleTextView) itemView.findViewById(R.id.tv_create_add_text);
            isNeedRender = true;
        }

        @Override
        public void bindView(ShowData showData, int position) {
            ConditionItem conditionItem = showData.getConditionItem();
            List<BubbleBean> bubbleBeanList = conditionItem.getBubbleBeans();
            final ShowData data = showData;
            final int pos = position;
            setShowDataForDeviceDelete(data, bubbleBeanList);
            // Both flags are cleared right after starting the check, so a rebind before it
            // completes does not start another one.
            if (isNeedRender || data.isNeedRefreshTitle()) {
                handleBubbleTitle(data, pos, bubbleBeanList, 3);
                isNeedRender = false;
                data.setNeedRefreshTitle(false);
            }

            initShowData(showData, bubbleBeanList);
            textView.setFocusable(true);
            // The content set here is rendered again by handleEcaNotSupport two lines below, which
            // decides the final text and color.
            textView.setBubbleContent(conditionItem.getNameDescription(), bubbleBeanList);
            textView.setContentDescription(conditionItem.getNameDescription());
            ConditionItem conditionItem1 = showData.getConditionItem();
            handleEcaNotSupport(conditionItem1, textView);
            textView.setBubbleClickListener(false,
                    ((bubbleBean, clickIndex) -> {
                        BubbleUtil bubbleUtil = new BubbleUtil(fragment,
                                data,
                                dialogFragmentStateListener,
                                upLoadBundle,
                                context);
                        bubbleUtil.setCurrentClickView(textView);
                        bubbleUtil.bubbleClick(bubbleBean, clickIndex, pos, isChangeOrder);
                    }));
        }
    }

    /**
     * Global condition row in the creation editor, with a debounced more button and tappable
     * bubbles but no background title check.
     */
    public class CreateSceneConditionHolder extends BaseHolder<View> {
        private BubbleTextView textView;

        private RelativeLayout rlCreateAddConditionMore;

        public CreateSceneConditionHolder(@NonNull View itemView) {
            super(itemView);
            textView = (BubbleTextView) itemView.findViewById(R.id.tv_create_add_text);
            rlCreateAddConditionMore = itemView.findViewById(R.id.rl_create_add_condition_more);
            rlCreateAddConditionMore.setOnClickListener(new MultiClickUtils.AntiShakeListener() {
                @Override
                public void onEffectiveClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(view, getAdapterPosition());
                    }
                }
            });
        }

        @Override
        public void bindView(ShowData showData, int position) {
            ConditionItem conditionItem = showData.getConditionItem();
            List<BubbleBean> bubbleBeanList = conditionItem.getBubbleBeans();
            final ShowData data = showData;
            final int pos = position;
            setShowDataForDeviceDelete(data, bubbleBeanList);
            initShowData(showData, bubbleBeanList);
            textView.setBubbleContent(conditionItem.getNameDescription(), bubbleBeanList);
            textView.setContentDescription(conditionItem.getNameDescription());
            rlCreateAddConditionMore.setContentDescription(context.getString(R.string.hiscenario_more));
            ConditionItem conditionItem1 = showData.getConditionItem();
            handleEcaNotSupport(conditionItem1, textView);
            textView.setAction(true);
            textView.setBubbleClickListener(false,
                    ((bubbleBean, clickIndex) -> {
                        BubbleUtil bubbleUtil = new BubbleUtil(fragment,
                                data,
                                dialogFragmentStateListener,
                                upLoadBundle,
                                context);
                        bubbleUtil.setCurrentClickView(textView);
                        bubbleUtil.bubbleClick(bubbleBean, clickIndex, pos, isChangeOrder);
                    }));
        }
    }

    /**
     * Add-flow button. At 10 or more flows it is dimmed to 0.38 alpha, but its clicks still reach
     * the listener.
     */
    public class CreateAddFlowHolder extends BaseHolder<View> implements View.OnClickListener {
        RelativeLayout addFlow;

        public CreateAddFlowHolder(@NonNull View itemView) {
            super(itemView);

            addFlow = itemView.findViewById(R.id.add_flow);
            addFlow.setOnClickListener(this);
        }

        @Override
        public void bindView(ShowData showData, int position) {
            SceneCreateFragment sceneCreateFragment = (SceneCreateFragment) fragment;
            ScenarioDetail scenarioDetail = sceneCreateFragment.createState.getScenarioDetail();
            if (scenarioDetail.getFlow().size() >= COMMON_VALUE_10) {
                addFlow.setAlpha(0.38f);
            } else {
                addFlow.setAlpha(1.0f);
            }
        }

        @Override
        public void onClick(View view) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    /**
     * Add-action placeholder shown under a flow that has no actions yet. Only a
     * SceneCreateFragment host makes it bind anything.
     */
    public class AddActionHolder extends BaseHolder<View> implements View.OnClickListener {
        private HwImageView imageView;

        private HwTextView textView;

        private LinearLayout linearLayoutAddAction;

        public AddActionHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_create_add_action_icon);
            textView = itemView.findViewById(R.id.tv_create_add_action_text);
            linearLayoutAddAction = itemView.findViewById(R.id.ll_create_add_action_item);
            linearLayoutAddAction.setOnClickListener(this);
        }

        @Override
        public void bindView(ShowData showData, int position) {
            if (fragment instanceof SceneCreateFragment) {
                SceneCreateFragment sceneCreateFragment = (SceneCreateFragment) fragment;
                ArrayList<ActionPostion> showDataPostions =
                        sceneCreateFragment.createState.positionList;
                // lastAllShowDataCount turns this list position into a positionList index. An
                // out-of-range index returns early and leaves the row as it was last bound.
                int realPosition = lastAllShowDataCount + position;
                if (CollectionUtils.isEmpty(showDataPostions)
                        || realPosition < 0
                        || showDataPostions.size() <= realPosition) {
                    return;
                }
                Drawable d = context.getResources().getDrawable(R.drawable.hiscenario_ic_create_add,
                        null);
                int blue = ContextCompat.getColor(context, R.color.hiscenario_blue);
                ActionPostion actionPostion = sceneCreateFragment.createState.positionList.get(realPosition);
                // A flow that already has actions hides the placeholder, and the row shrinks to
                // wrap its content.
                if (actionPostion.getActionCount() > 0) {
                    linearLayoutAddAction.setVisibility(View.GONE);
                    itemView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                } else {
                    linearLayoutAddAction.setVisibility(View.VISIBLE);
                    // In this branch actionCount is 0, so only events decide the size. With events
                    // the row is 72 dp high with the 24 dp icon; without them it uses
                    // COMMON_HEIGHT_MAX (106 dp) with the 28 dp icon.
                    boolean threeLine =
                            sceneCreateFragment.createState.positionList.get(realPosition).getActionCount() > 0
                                    || sceneCreateFragment.createState.positionList.get(realPosition)
                                    .getEventCount() > 0;
                    itemView.setLayoutParams(new LinearLayout.LayoutParams(
                            -1, SizeUtils.dp2px(threeLine ? 72 : COMMON_HEIGHT_MAX)));
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    int height = threeLine ? IMAGE_HEIGHT_MIN : IMAGE_HEIGHT_MAX;
                    layoutParams.height = height;
                    layoutParams.width = height;
                }
                // The add drawable gets 32 dp bounds and the text the blue color resource. These
                // run whether or not the placeholder is visible.
                int drawableIconSize = SizeUtils.dp2px(32);
                d.setBounds(0, 0, drawableIconSize, drawableIconSize);
                imageView.setBackgroundDrawable(d);
                textView.setTextColor(blue);
                linearLayoutAddAction.setEnabled(true);
            }
        }

        @Override
        public void onClick(View view) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    /**
     * Add-trigger placeholder for a flow with no triggers or conditions. It also carries the flow
     * title, the delete-flow button and the divider, and both tappable views go to the listener.
     */
    public class AddTriggerHolder extends BaseHolder<View> implements View.OnClickListener {
        private LinearLayout linearLayoutAddTrigger;

        private LinearLayout titleGroup;

        private ImageView imageView;

        private HwImageView delFlow;

        private HwTextView hwSubHeaderTitle;

        private View divider;

        public AddTriggerHolder(View itemView) {
            super(itemView);
            linearLayoutAddTrigger = itemView.findViewById(R.id.ll_create_add_trigger_item);
            imageView = itemView.findViewById(R.id.iv_create_add_trigger_icon);
            titleGroup = itemView.findViewById(R.id.rl_title_group);
            hwSubHeaderTitle = itemView.findViewById(R.id.hwsubheader_title_left);
            delFlow = itemView.findViewById(R.id.del_flow);
            divider = itemView.findViewById(R.id.divider);
            linearLayoutAddTrigger.setOnClickListener(this);
            delFlow.setOnClickListener(this);
        }

        @Override
        public void bindView(ShowData showData, int position) {
            SceneCreateFragment sceneCreateFragment = (SceneCreateFragment) fragment;
            ArrayList<ActionPostion> showDataPositions = sceneCreateFragment.createState.positionList;
            // The position has to be a valid index into positionList, because it is read here
            // before the checks that follow.
            ActionPostion actionPostion =
                    sceneCreateFragment.createState.positionList.get(position);

            if (!CollectionUtils.isEmpty(showDataPositions)
                    && position >= 0
                    && showDataPositions.size() > position) {
                // A flow with events or global conditions hides the placeholder and gives it
                // wrap-content height.
                if (actionPostion.getEventCount() > 0 || actionPostion.getGlobalConditionCount() > 0) {
                    linearLayoutAddTrigger.setVisibility(View.GONE);
                    linearLayoutAddTrigger.setLayoutParams(
                            new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT));
                } else {
                    linearLayoutAddTrigger.setVisibility(View.VISIBLE);
                    // In this branch events are 0, so the flag is true only when the flow has
                    // actions. Then the row is 72 dp high; otherwise it is 112 dp at large font
                    // scale or 106 dp at normal scale.
                    boolean twoOrThreeRow =
                            actionPostion.getActionCount() > 0 || actionPostion.getEventCount() > 0;
                    linearLayoutAddTrigger.setLayoutParams(
                            new LinearLayout.LayoutParams(-1, SizeUtils.dp2px(twoOrThreeRow ? 72 :
                                    AppUtils.isFontScaleL() ? COMMON_HEIGHT_MAX_BIG : COMMON_HEIGHT_MAX)));
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    int height = twoOrThreeRow ? IMAGE_HEIGHT_MIN : IMAGE_HEIGHT_MAX;
                    layoutParams.height = height;
                    layoutParams.width = height;
                }
            }

            isShowDivider(sceneCreateFragment, divider, position);
            // Any entry in the flow hides the title group and skips setting the title text. An
            // empty flow shows its flow number starting from 1 and the title rules of
            // setFlowTitleVisable.
            if (actionPostion.getActionCount() > 0
                    || actionPostion.getEventCount() > 0
                    || actionPostion.getGlobalConditionCount() > 0) {
                titleGroup.setVisibility(View.GONE);
                return;
            }
            hwSubHeaderTitle.setText(fragment.getString(R.string.hiscenario_multi_create_flow_name,
                    sceneCreateFragment.createState.positionList.get(position).getScenarioPosition() + 1));
            setFlowTitleVisable(sceneCreateFragment, titleGroup, delFlow);
        }

        @Override
        public void onClick(View view) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    /**
     * Plain text row showing an action description, with no bubbles or clicks.
     */
    public class ShowHolder extends BaseHolder<View> {
        private HwTextView textView;

        public ShowHolder(View itemView) {
            super(itemView);
            this.textView = (HwTextView) itemView.findViewById(R.id.ttv_action_show);
        }

        @Override
        public void bindView(ShowData showData, int position) {
            this.textView.setText(showData.getActionItem().getNameDescription());
        }
    }

    /**
     * Expand and collapse row. The icon reflects the expand state of the row data, and taps on the
     * row or the icon go to the listener.
     */
    public class ExpandHolder extends BaseHolder<View> implements View.OnClickListener {
        private HwTextView expandText;

        private HwImageView expandIcon;

        private RelativeLayout relativeLayout;

        public ExpandHolder(View itemView) {
            super(itemView);
            this.expandText = (HwTextView) itemView.findViewById(R.id.ttv_item_expand_text);
            this.expandIcon = (HwImageView) itemView.findViewById(R.id.iv_item_expand_icon);
            this.relativeLayout =
                    (RelativeLayout) itemView.findViewById(R.id.item_scenedetail_layout);
            this.relativeLayout.setOnClickListener(this);
            this.expandIcon.setOnClickListener(this);
        }

        @Override
        public void bindView(ShowData showData, int position) {
            this.expandText.setText(showData.getExpandItem().getExpandDescription());
            if (showData.getExpandItem().isExpand()) {
                this.expandIcon.setBackgroundResource(R.drawable.hiscenario_ic_item_expand_open);
            } else {
                this.expandIcon.setBackgroundResource(R.drawable.hiscenario_ic_item_expand_close);
            }
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * Trigger row on the detail page. It is hosted inside a ManualIconView and also starts the
     * background title check.
     */
    public class TriggerHolder extends BaseHolder<ManualIconView> {
        private BubbleTextView textView;

        /**
         * Same role as in DetailSceneConditionHolder: the title check runs on the first bind and
         * when the row asks for a refresh.
         */
        private boolean isNeedRender;

        public TriggerHolder(ManualIconView itemView) {
            super(itemView);
            this.textView = (BubbleTextView) itemView.findViewById(R.id.ttv_condition_item);
            isNeedRender = true;
        }

        @Override
        public void bindView(ShowData showData, int position) {
            // The text's touch area is enlarged by 12 on every side so its small bubbles are
            // easier to tap.
            SizeUtils.expandViewTouchArea(textView, 12, 12, 12, 12);
            List<BubbleBean> bubbleBeanList = showData.getTriggerItem().getBubbleBeans();
            final ShowData data = showData;
            final int pos = position;
            setShowDataForDeviceDelete(data, bubbleBeanList);
            if (isNeedRender || data.isNeedRefreshTitle()) {
                handleBubbleTitle(data, pos, bubbleBeanList, 1);
                isNeedRender = false;
                data.setNeedRefreshTitle(false);
            }

            initShowData(showData, showData.getTriggerItem().getBubbleBeans());
            TriggerItem triggerItem = showData.getTriggerItem();
            handleEcaNotSupport(triggerItem, textView);

            this.textView.setFocusable(true);
            this.textView.setContentDescription(showData.getTriggerItem().getNameDescription());
            this.textView.setBubbleClickListener(false,
                    ((bubbleBean, clickIndex) -> {
                        BubbleUtil bubbleUtil = new BubbleUtil(fragment,
                                data,
                                dialogFragmentStateListener,
                                upLoadBundle,
                                context);
                        bubbleUtil.setCurrentClickView(textView);
                        bubbleUtil.bubbleClick(bubbleBean, clickIndex, pos, isChangeOrder);
                    }));
            // The row data goes to the ManualIconView so that updateConditionLayout can arrange
            // the condition area for this trigger.
            ManualIconView itemView1 = itemView();
            itemView1.showData = showData;
            itemView1.updateConditionLayout();
        }
    }

    /**
     * Action row on the detail page with a selection checkbox and an optional hint icon. Taps on
     * either go to the listener.
     */
    public class ActionHolder extends BaseHolder<View> implements View.OnClickListener {
        private BubbleTextView textView;

        private HwCheckBox checkBox;

        private HwImageView hint;

        /**
         * Same role as in the other detail rows: it limits background title checks to the first
         * bind and to explicit refreshes.
         */
        private boolean isNeedRender;

        public ActionHolder(View itemView) {
            super(itemView);
            this.checkBox = (HwCheckBox) itemView.findViewById(R.id.selected);
            this.textView = (BubbleTextView) itemView.findViewById(R.id.action);
            this.hint = itemView.findViewById(R.id.iv_action_hint);
            isNeedRender = true;
            this.checkBox.setOnClickListener(this);
            this.hint.setOnClickListener(this);
        }

        @Override
        public void bindView(final ShowData showData, int position) {
            List<BubbleBean> bubbleBeanList = showData.getActionItem().getBubbleBeans();
            final ShowData data = showData;
            final int pos = position;
            setShowDataForDeviceDelete(data, bubbleBeanList);
            if (isNeedRender || data.isNeedRefreshTitle()) {
                handleBubbleTitle(data, pos, bubbleBeanList, 2);
                isNeedRender = false;
                data.setNeedRefreshTitle(false);
            }

            initShowData(showData, bubbleBeanList);
            this.textView.setBubbleClickListener(false,
                    ((bubbleBean, clickIndex) -> {
                        BubbleUtil bubbleUtil = new BubbleUtil(fragment,
                                data,
                                dialogFragmentStateListener,
                                upLoadBundle,
                                context);
                        bubbleUtil.setCurrentClickView(textView);
                        bubbleUtil.bubbleClick(bubbleBean, clickIndex, pos, isChangeOrder);
                    }));
            this.textView.setAction(true);
            this.textView.setFocusable(true);
            this.textView.setContentDescription(showData.getActionItem().getNameDescription());
            // The checked state comes from the action item on every bind, so a recycled holder
            // does not keep the previous row's state.
            this.checkBox.setChecked(showData.getActionItem().isChecked());

            Resources res = context.getResources();
            // The checkbox draws a 24 dp drawable as its start compound image and drops the
            // default button drawable.
            Drawable drawable = res.getDrawable(R.drawable.hiscenario_checkbox_dialog, null);
            int sizeReal = SizeUtils.dp2px(24);
            drawable.setBounds(0, 0, sizeReal, sizeReal);
            checkBox.setCompoundDrawables(drawable, null, null, null);
            checkBox.setButtonDrawable(null);
            // The checkbox is enabled only when the action is unchanged, supported and no
            // simulated click is active; otherwise it is disabled and drawn at 0.38 alpha.
            boolean support = handleEcaNotSupport(showData.getActionItem(), textView);
            boolean enable = !showData.getActionItem().isChanged() && support && !simulateClickScenarioFlag;
            this.checkBox.setEnabled(enable);
            this.checkBox.setAlpha(enable ? 1 : 0.38f);
            // The hint icon is shown only when the row has non-empty hint text.
            this.hint.setVisibility(TextUtils.isEmpty(showData.getHint()) ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * Common base for every holder. VIEW is the root view type returned by itemView(), and
     * initShowData adds status suffixes to the bubble text of trigger, action and condition rows.
     */
    public abstract class BaseHolder<VIEW extends View> extends RecyclerView.ViewHolder {
        public BaseHolder(@NonNull VIEW itemView) {
            super(itemView);
        }

        // Returns the last ringtone in the input that has both a ring type and a title
        private SystemRingtone getRingtone(ShowData showData) {
            if (showData == null) {
                return null;
            }
            List<JsonObject> jsonArray = showData.getInput();
            if (CollectionUtils.isEmpty(jsonArray)) {
                return null;
            }
            SystemRingtone ring = null;
            for (JsonObject object : jsonArray) {
                if (object == null) {
                    continue;
                }
                JsonElement jsonElement = object.get("ringType");
                // A missing key and a JSON null both give null, which the emptiness check below
                // treats like an empty string.
                String ringType = jsonElement == null || jsonElement.isJsonNull() ? null : jsonElement.getAsString();
                jsonElement = object.get("title");
                String title = jsonElement == null || jsonElement.isJsonNull() ? null : jsonElement.getAsString();
                if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(ringType)) {
                    ring = new SystemRingtone();
                    ring.setTitle(title);
                    ring.setRingType(ringType);
                }
            }
            return ring;
        }

        /**
         * Rewrites the trigger or action description, inserting suffixes after bubbles and
         * shifting each later bubble by the running exceptationLength. The shift assumes the list
         * is ordered by position in the text.
         */
        public void initShowData(final ShowData showData, List<BubbleBean> bubbleList) {
            String desName;
            if (showData.getTriggerItem() != null) {
                desName = showData.getTriggerItem().getNameDescription();
            } else if (showData.getActionItem() != null) {
                desName = showData.getActionItem().getNameDescription();
            } else {
                FastLogger.warn("the show data has no valid param");
                desName = "";
            }

            StringBuilder stringBuilder = new StringBuilder(desName);
            int exceptationLength = 0;
            // Example: bubbles at 0..4 and 10..14. A 6-character suffix inserted after the first
            // bubble moves the second to 16..20 and lengthens the text by 6.
            for (int i = 0; i < bubbleList.size(); i++) {
                BubbleBean bean = bubbleList.get(i);
                bean.setStartIndex(bean.getStartIndex() + exceptationLength);
                bean.setEndIndex(bean.getEndIndex() + exceptationLength);
                int start = bean.getStartIndex();
                int end = bean.getEndIndex();
                // Ringtone bubble: if the chosen ringtone is found in the system list for its
                // type, the bubble gets the normal text color. Otherwise the not-exist text is
                // appended once and the bubble is extended to cover it. Without a ringtone in the
                // input nothing changes.
                if (bean.getBubbleName().contains("ui.huawei.system.ringtone")) {
                    SystemRingtone ring = getRingtone(showData);
                    if (ring != null) {
                        List<SystemRingtone> list = SystemRingHelper.getRingList(context, ring.getRingType());
                        if (CollectionUtils.isNotEmpty(list) && list.contains(ring)) {
                            bean.setBubbleColorInt(ScreenUtils.getColorInt("BUBBLE_TEXT_COLOR"));
                        } else {
                            bean.setBubbleColorInt(ScreenUtils.getColorInt("#007DFF"));
                            StringBuilder stringBuilder1 = new StringBuilder(" ");
                            String notExistStr = StringResourceUtils2
                                    .appendResourceString(context, R.string.hiscenario_file_not_exist, stringBuilder1);
                            // The endsWith check stops the suffix from being appended again when
                            // the row is bound a second time.
                            if (!SafeStringBuilder.substringSafe(stringBuilder, start, end).endsWith(notExistStr)) {
                                stringBuilder.insert(end, notExistStr);
                                exceptationLength += notExistStr.length();
                                bean.setEndIndex(end + notExistStr.length());
                            }
                        }
                    }
                } else {
                    // A light-ring bubble that needs no purchase guidance gets normal colors, then
                    // falls through to keep-when-click.
                    if (BubbleUtil.isLightRing(bean) && !bean.isNeedPurchaseGuide()) {
                        bean.setBubbleColorInt(ScreenUtils.getColorInt("BUBBLE_TEXT_COLOR"));
                        bean.setBubbleBackgroundColor(ScreenUtils.getColorInt("#FFFFFF"));
                    } else if (BubbleUtil.needPurchaseGuide(bean, showData) && !AppUtils.isAiInstall()) {
                        // Light-strip bubble: the text is cut at the bubble start and the purchase
                        // name appended, so any text after this bubble is dropped. Example: 5
                        // characters of content replaced by an 11-character name add 6 to the
                        // running offset.
                        if (bean.getBubbleName().equals("ui.onelevel.multipleChoice.lightstrip")) {
                            String tempStr = SafeStringBuilder.substringSafe(stringBuilder, 0, start);
                            String tempStrContent = SafeStringBuilder.substringSafe(stringBuilder, start, end);
                            String secondPurchaseGuide = MusicLightDataUtil.getPurchaseName();
                            int secondPurchaseLength = secondPurchaseGuide.length() - tempStrContent.length();
                            exceptationLength += secondPurchaseLength;
                            stringBuilder = new StringBuilder(tempStr);
                            stringBuilder.append(secondPurchaseGuide);
                            bean.setEndIndex(end + secondPurchaseLength);
                        } else if (!DeviceInfoUtils.isManufacturedByHonor()) {
                            String guideStr = "(" + context.getString(R.string.hiscenario_purchase_tips) + ")";
                            String corpusStr = SafeStringBuilder.substringSafe(stringBuilder, start, end);
                            if (corpusStr.endsWith(guideStr)) {
                                // A bubble that already ends with the tips text is skipped whole,
                                // so neither its colors nor its keep-when-click flag are
                                // reapplied.
                                continue;
                            }
                            stringBuilder.insert(end, guideStr);
                            exceptationLength += guideStr.length();
                            bean.setEndIndex(end + guideStr.length());
                        }
                        bean.setBubbleColorInt(ScreenUtils.getColorInt("#007DFF"));
                        bean.setBubbleBackgroundColor(0);
                    } else {
                        // Bubbles that match none of the cases keep their text, colors and flags.
                        continue;
                    }
                    // Reached by light-ring and purchase-guide bubbles, so the marked text stays
                    // when the bubble is tapped.
                    bean.setNeedKeepWhenClick(true);
                }
            }
            // Written back to whichever item supplied the text. A row with neither item discards
            // the text with a warning, though the index and color changes on its beans remain.
            if (showData.getTriggerItem() != null) {
                showData.getTriggerItem().setNameDescription(stringBuilder.toString());
            } else if (showData.getActionItem() != null) {
                showData.getActionItem().setNameDescription(stringBuilder.toString());
            } else {
                FastLogger.warn("the show data has no valid param");
            }
        }

        /**
         * Casts the stored itemView to the holder's view type. TriggerHolder uses it to reach its
         * ManualIconView.
         */
        public VIEW itemView() {
            return FindBugs.cast(itemView);
        }

        /**
         * Receives an mList index with the header already left out, plus the row data at that
         * index.
         */
        public abstract void bindView(ShowData showData, int position);
    }

    /**
     * Receives the clicked view and its adapter position, which counts the header slot when one is
     * set.
     */
    public interface OnItemClickListener {
        /**
         * item click callback
         *
         * @param view     view
         * @param position position
         */
        void onItemClick(View view, int position);
    }
}
