/*
 * An abstract activity that walks a user through pages of system capabilities and returns the
 * chosen trigger event or action to its caller. onCreateImpl builds the list views and restores
 * the shared SystemCapabilityState from JSON strings in the saved bundle. loadCapabilityInfo
 * starts an asynchronous detail query. ActivityHandler message 0 parses the "mainPage" object from
 * the state's data JSON. loadMainPage opens the page named by an item's next key. Each page shown
 * is pushed onto the PageStack kept in the state, and subclasses react through the abstract radio,
 * more, page-shown and load-failed hooks.
 */
package com.huawei.hiscenario.create.systemcapability;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.ActionFactory;
import com.huawei.hiscenario.CapabilityAdapterObserver;
import com.huawei.hiscenario.SystemCapabilityQueryCallback;
import com.huawei.hiscenario.SystemCapabilityState;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.safehandler.SafeHandler;
import com.huawei.hiscenario.common.util.SafeNumber;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.adapter.CustomDividerItemDecoration;
import com.huawei.hiscenario.create.bean.SystemCapabilityItemInfo;
import com.huawei.hiscenario.create.bean.SystemMainPage;
import com.huawei.hiscenario.create.systemcapability.adapter.SystemCapabilityAdapter;
import com.huawei.hiscenario.create.systemcapability.adapter.SystemCapabilityItemDecoration;
import com.huawei.hiscenario.create.systemcapability.eca.factory.ActionType;
import com.huawei.hiscenario.service.bean.SystemCapabilityDetailInfo;
import com.huawei.hiscenario.service.bean.SystemCapabilityInfo;
import com.huawei.hiscenario.service.bean.scene.GetAbilityInfoReqBean;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerCondition;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.fgc.FgcModel;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.bubble.BubbleUtil;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * System capability base activity
 *
 */
public abstract class SystemBaseCapabilityActivity extends AutoResizeToolbarActivity {
    /**
     * Bound to onItemAction in the constructor and handed to the adapter in onCreateImpl, so every
     * row click passes through the same guards before reaching subclass hooks.
     */
    public final SystemCapabilityAdapter.OnItemClickListener2 itemClickListener;
    /**
     * Holds everything that must survive recreation; onSaveInstanceState writes its fields under
     * the same keys onCreateImpl reads back.
     */
    public SystemCapabilityState state;
    public CustomDividerItemDecoration dividerDecoration;
    public SystemCapabilityItemDecoration itemDecoration;
    public HwRecyclerView recyclerView;
    public ImageButton backButton;
    public RelativeLayout tipsLayout;
    public TextView tipsTitle;
    public TextView tipsContent;
    public TextView gotoConfirm;
    public HwButton nextButton;
    public SystemCapabilityAdapter adapter;

    public OnFinishListener finishListener;

    public SystemBaseCapabilityActivity() {
        itemClickListener = this::onItemAction;
    }

    /**
     * Shows the tip of the page, or hides the tip area when the page has none.
     *
     * @param page page
     */
    public final void showTips(SystemMainPage page) {
        // Views are only assigned in onCreateImpl, so a call before that is ignored; page itself
        // must be non-null.
        if (tipsLayout == null) {
            return;
        }
        if (null != page.getTip()) {
            tipsLayout.setVisibility(View.VISIBLE);
            // TextUtils.isEmpty treats null and "" alike, so either hides the title row while the
            // rest of the tip still shows.
            if (TextUtils.isEmpty(page.getTip().getTitle())) {
                tipsTitle.setVisibility(View.GONE);
            } else {
                tipsTitle.setVisibility(View.VISIBLE);
                tipsTitle.setText(page.getTip().getTitle());
            }
            gotoConfirm.setText(page.getTip().getOperation());
            tipsContent.setText(page.getTip().getContent());
            // The operation text acts as a dismiss button: onTipsClick only hides the tip area.
            gotoConfirm.setOnClickListener(this::onTipsClick);
        } else {
            tipsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        ScreenUtils.resetMap();
        setContentView(R.layout.hiscenario_activity_system_capability_list);
        ScreenUtils.getInstance().setNavAndStatusBarColor(
            ContextCompat.getColor(this, R.color.hiscenario_color_sub_background), this);
        recyclerView = findViewById(R.id.rcv_system_action_list);
        tipsLayout = findViewById(R.id.rl_tips_hint);
        tipsTitle = findViewById(R.id.tv_tips_title);
        tipsContent = findViewById(R.id.tv_tips_content);
        gotoConfirm = findViewById(R.id.tv_goto_confirm);
        nextButton = findViewById(R.id.nextStep);
        // backButton is read from the title view after its drawable is set; initClickListener
        // dereferences backButton and nextButton, so it must run after these lookups.
        mTitleView.setLeftDrawable(R.drawable.hiscenario_state_list_drawable_back);
        backButton = mTitleView.getLeftImageButton();
        // A fresh state is always created; restored values below overwrite its defaults field by
        // field.
        state = new SystemCapabilityState(this);
        if (savedInstanceState != null) {
            // Bundle keys do not match the field names ("groupPos" holds itemCount, "childPos"
            // lastIndex, "abilityType" selectedIndex); they must stay in step with
            // onSaveInstanceState.
            state.itemCount = savedInstanceState.getInt("groupPos", 0);
            state.lastIndex = savedInstanceState.getInt("childPos", -1);
            state.type = savedInstanceState.getInt("type", 0);
            state.uiType = savedInstanceState.getString("uiType", "");
            state.selectedIndex = savedInstanceState.getInt("abilityType", 0);
            String dataList = savedInstanceState.getString("dataList");
            // Each JSON field is parsed in its own try block, so one failed parse is logged and
            // leaves only that field at its default while the rest are still restored.
            try {
                state.itemInfos = GsonUtils.fromJson(dataList,
                    TypeToken.getParameterized(List.class, SystemCapabilityItemInfo.class).getType());
            } catch (GsonUtilException e) {
                FastLogger.error("parse dataList failed");
            }
            String detailInfo = savedInstanceState.getString("systemCapabilityDetailInfo");
            try {
                state.detailInfo = GsonUtils.fromJson(detailInfo, SystemCapabilityDetailInfo.class);
            } catch (GsonUtilException e) {
                FastLogger.error("parse systemCapabilityDetailInfo failed");
            }
            String capabilityInfo = savedInstanceState.getString("systemCapabilityInfo");
            try {
                state.capabilityInfo = GsonUtils.fromJson(capabilityInfo, SystemCapabilityInfo.class);
            } catch (GsonUtilException e) {
                FastLogger.error("parse systemCapabilityInfo failed");
            }
            String arrayStackStr = savedInstanceState.getString("arrayStack");
            try {
                state.capabilityFilter = GsonUtils.fromJson(arrayStackStr, PageStack.class);
            } catch (GsonUtilException e) {
                FastLogger.error("parse ArrayStack failed");
            }
            // Once the page stack has been read, its string in the bundle is overwritten with an
            // empty value.
            savedInstanceState.putString("arrayStack", "");
        }
        // Guarantees a non-null list, because the adapter and the item decoration below are both
        // given this same list object.
        if (state.itemInfos == null) {
            state.itemInfos = new ArrayList<>();
        }
        initClickListener();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SystemCapabilityAdapter(this, state.itemInfos);
        dividerDecoration = new CustomDividerItemDecoration(this);
        dividerDecoration.startInset = 12;
        itemDecoration = new SystemCapabilityItemDecoration();
        recyclerView.addItemDecoration(dividerDecoration);
        recyclerView.addItemDecoration(itemDecoration);
        itemDecoration.items = state.itemInfos;
        // The observer receives the activity itself so it can react to adapter data changes.
        adapter.registerAdapterDataObserver(new CapabilityAdapterObserver(this));
        recyclerView.enableOverScroll(false);
        recyclerView.enablePhysicalFling(false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);
        mTitleView.getRightImageButton().setVisibility(View.GONE);
        BubbleUtil.setDialogAlreadyShown(false);
    }

    /**
     * Linear scan of the instance's actions; the first match wins if ids repeat, and a null id or
     * missing instance or action list yields null.
     */
    public final ScenarioAction getActionById(String actionId) {
        SystemCapabilityDetailInfo.InstanceBean instanceBean = getInstanceBean();
        if (instanceBean != null && instanceBean.getActions() != null) {
            List<ScenarioAction> actions = instanceBean.getActions();
            for (ScenarioAction action : actions) {
                if (actionId != null && actionId.equals(action.getActionId())) {
                    return action;
                }
            }
        }
        return null;
    }

    /**
     * The comparison runs from each event's id, so a null eventId matches nothing and the method
     * returns null.
     */
    public final ScenarioTriggerEvent getEventById(String eventId) {
        SystemCapabilityDetailInfo.InstanceBean instanceBean = getInstanceBean();
        if (instanceBean != null && instanceBean.getEvents() != null) {
            List<ScenarioTriggerEvent> events = instanceBean.getEvents();
            for (ScenarioTriggerEvent event : events) {
                if (event.getEventId().equals(eventId)) {
                    return event;
                }
            }
        }
        return null;
    }

    /**
     * Same lookup rules as getActionById, applied to the instance's conditions.
     */
    public final ScenarioTriggerCondition getConditionById(String conditionId) {
        SystemCapabilityDetailInfo.InstanceBean instanceBean = getInstanceBean();
        if (instanceBean != null && instanceBean.getConditions() != null) {
            List<ScenarioTriggerCondition> conditions = instanceBean.getConditions();
            for (ScenarioTriggerCondition condition : conditions) {
                if (conditionId != null && conditionId.equals(condition.getConditionId())) {
                    return condition;
                }
            }
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // State is null if onCreateImpl never ran, so there is nothing to release.
        if (state == null) {
            return;
        }
        if (state.capabilityFilter != null) {
            state.capabilityFilter.pages.clear();
            state.capabilityFilter.levels.clear();
        }
        // Dropping all pending callbacks and messages keeps ActivityHandler from acting on a page
        // load after the activity is gone.
        if (state.activityHelper != null) {
            state.activityHelper.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * nextButton goes through the static onNextClick with this activity passed in explicitly.
     */
    public final void initClickListener() {
        backButton.setOnClickListener(this::onBackClick);
        nextButton.setOnClickListener(view -> onNextClick(this, view));
    }

    /**
     * Returns the event (type 0) or action (type 2) of the first item on the top page as the result.
     */
    @HAInstrumented
    public static void onNextClick(SystemBaseCapabilityActivity activity, View v) {
        LinkedList<SystemMainPage> pages = activity.state.capabilityFilter.pages;

        SystemMainPage mainPage = pages.getLast();
        String nextContent = null;
        if (mainPage != null && mainPage.getList() != null && mainPage.getList().size() > 0) {
            for (int i = 0; i < mainPage.getList().size(); i++) {
                if (activity.state.type == 0) {
                    Object eventById = activity.getEventById(mainPage.getList().get(0).getId());
                    nextContent = GsonUtils.toJson(eventById);
                    break;
                } else if (activity.state.type == 2) {
                    Object actionById = activity.getActionById(mainPage.getList().get(0).getId());
                    nextContent = GsonUtils.toJson(actionById);
                    break;
                }
            }
        }
        if (nextContent != null) {
            Intent intent = new Intent();
            intent.putExtra("MessageNoticeContent", nextContent);
            activity.setResult(activity.state.type == 0 ? 2 : 3, intent);
            activity.finish();
        }
        // Click analytics are reported whether or not a result was returned.
        ViewClickInstrumentation.clickOnView(v);
    }

    @HAInstrumented
    private void onTipsClick(View v) {
        tipsLayout.setVisibility(View.GONE);

        ViewClickInstrumentation.clickOnView(v);
    }

    @HAInstrumented
    private void onBackClick(View v) {
        // Routes to onBackPressed, which here only defers to the superclass.
        onBackPressed();

        ViewClickInstrumentation.clickOnView(v);
    }

    /**
     * The BubbleUtil flag, reset to false in onCreateImpl, blocks clicks while it is set. Only
     * groupPosition is bounds-checked against state.itemInfos; childPosition is passed on
     * unchecked. The view id picks the hook: radio row or radio button calls onItemRadioClick, and
     * the more row or more button calls onItemMoreClick.
     */
    private void onItemAction(View v, SystemCapabilityItemInfo item, int groupPosition, int childPosition) {
        if (BubbleUtil.hasDialogAlreadyShown()) {
            FastLogger.error("capability only can be click once at the same time");
            return;
        }
        if (groupPosition < 0 || groupPosition >= state.itemInfos.size()) {
            FastLogger.error("scene create system capability item position out of bounds");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("abilityId", item.getId());
        map.put("abilityName", item.getName());
        // Attaches the clicked item's id and name to the view as analytics properties before
        // dispatching.
        BiUtils.addViewCustomProperties(v, map);
        if (v.getId() == R.id.ll_radio || v.getId() == R.id.radioButton) {
            onItemRadioClick(item, groupPosition, childPosition);
        }
        if (v.getId() == R.id.ll_more || v.getId() == R.id.ib_more) {
            onItemMoreClick(item, groupPosition, childPosition);
        }
    }

    /**
     * Called when the radio area of a row is clicked, after the guards in onItemAction have
     * passed.
     */
    public abstract void onItemRadioClick(SystemCapabilityItemInfo item, int groupPosition, int childPosition);

    /**
     * Called when the more area of a row is clicked, after the same guards.
     */
    public abstract void onItemMoreClick(SystemCapabilityItemInfo item, int groupPosition, int childPosition);

    /**
     * Called after a page is pushed and the list refreshed, and before showTips for pages opened
     * by loadMainPage; ActivityHandler calls it after showTips.
     */
    public abstract void onPageShown(SystemMainPage mainPage);

    /**
     * Returns null when either the detail info or its instance is absent, so the id lookups can
     * treat both cases the same.
     */
    public final SystemCapabilityDetailInfo.InstanceBean getInstanceBean() {
        return (SystemCapabilityDetailInfo.InstanceBean) OptionalX.ofNullable(state.detailInfo)
            .map(SystemCapabilityDetailInfo::getInstance)
            .orElse(null);
    }

    /**
     * Null objects are stored as empty strings rather than omitted, and every object field is
     * written as Gson JSON so onCreateImpl can parse it back.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt("groupPos", state.itemCount);
        outState.putInt("childPos", state.lastIndex);
        List<SystemCapabilityItemInfo> items = state.itemInfos;
        outState.putString("dataList", items == null ? "" : GsonUtils.toJson(items));
        outState.putInt("type", state.type);
        outState.putString("uiType", state.uiType);
        outState.putInt("abilityType", state.selectedIndex);
        SystemCapabilityDetailInfo detailInfo = state.detailInfo;
        outState.putString("systemCapabilityDetailInfo", detailInfo == null ? "" : GsonUtils.toJson(detailInfo));
        SystemCapabilityInfo capabilityInfo = state.capabilityInfo;
        outState.putString("systemCapabilityInfo", capabilityInfo == null ? "" : GsonUtils.toJson(capabilityInfo));
        PageStack pageStack = state.capabilityFilter;
        String pageStackJson = pageStack == null ? "" : GsonUtils.toJson(pageStack);
        outState.putString("arrayStack", pageStackJson);
        super.onSaveInstanceState(outState);
    }

    /**
     * Stores the listener in finishListener.
     */
    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.finishListener = onFinishListener;
    }


    /**
     * A null argument is ignored. The type string falls back to 0 when it cannot be parsed, and
     * that same value goes into the request. The query is enqueued asynchronously, and its
     * callback gets the shared state rather than the activity.
     */
    public final void loadCapabilityInfo(SystemCapabilityInfo capabilityInfo) {
        if (capabilityInfo != null) {
            mTitleView.setTitle(capabilityInfo.getLabel());
            state.capabilityInfo = capabilityInfo;
            state.uiType = capabilityInfo.getUiType();
            state.type = SafeNumber.parseInt(capabilityInfo.getType(), 0);
            GetAbilityInfoReqBean reqBean = GetAbilityInfoReqBean.builder()
                .subType(4)
                .type(state.type)
                .prodId(capabilityInfo.getId())
                .pkgName(capabilityInfo.getPackageName())
                .appName(capabilityInfo.getLabel())
                .build();
            FgcModel.instance().queryActionDetail(reqBean).enqueue(new SystemCapabilityQueryCallback(state));
        }
    }

    /**
     * item.getNext() names a key in the state's data JSON. If that key holds no object, message 1
     * is sent so onLoadFailed runs through the handler. If parsing fails, the error is logged and
     * nothing on screen or in the stack changes.
     */
    public final void loadMainPage(SystemCapabilityItemInfo item) {
        JsonObject nextDataJson = GsonUtils.optJsonObject(state.getDataJson(), item.getNext());
        if (nextDataJson != null) {
            SystemMainPage nextMainPage = null;
            try {
                nextMainPage = GsonUtils.fromJson(nextDataJson, SystemMainPage.class);
            } catch (GsonUtilException e) {
                FastLogger.error("parse systemMainPage failed");
                return;
            }
            state.itemInfos = nextMainPage.getList();
            // The adapter's list is swapped and refreshed before the page is pushed, so the hooks
            // below see the new rows.
            adapter.refreshItemState(adapter.itemInfos = nextMainPage.getList());
            adapter.notifyDataSetChanged();
            PageStack pageStack = state.capabilityFilter;
            // A page already on the stack, by SystemMainPage equality, is not pushed again, so
            // pages and levels stay the same length.
            if (!pageStack.pages.contains(nextMainPage)) {
                pageStack.pages.add(nextMainPage);
                pageStack.levels.add(1);
            }
            // The root page alone does not show the next button or change the title; example:
            // after root plus one opened page the stack size is 2, so both apply.
            if (null != state.capabilityFilter.pages && state.capabilityFilter.pages.size() > 1) {
                nextButton.setVisibility(View.VISIBLE);
                mTitleView.setTitle(nextMainPage.getTitleName());
            }
            onPageShown(nextMainPage);
            showTips(nextMainPage);
        } else {
            Message message = new Message();
            message.what = 1;
            state.activityHelper.sendMessage(message);
        }
    }

    public abstract void onLoadFailed();

    /**
     * Keeps only a weak reference to the activity, so a queued message does not keep it alive;
     * messages arriving after it has been collected are dropped.
     */
    public static final class ActivityHandler extends SafeHandler {
        private final WeakReference<SystemBaseCapabilityActivity> activityRef;

        public ActivityHandler(SystemBaseCapabilityActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessageSafely(@NonNull Message msg) {
            SystemBaseCapabilityActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    // Message 0 expects the data JSON already held by the state to contain a
                    // "mainPage" object; otherwise it reposts itself as message 1.
                    JsonObject dataJson = activity.state.getDataJson();
                    JsonObject mainPageJson = GsonUtils.optJsonObject(dataJson, "mainPage");
                    if (mainPageJson != null) {
                        // Configuration from the whole data JSON is applied through a SIMPLIFY
                        // action tagged with the state's uiType before the main page is parsed.
                        ActionFactory.createAction(ActionType.SIMPLIFY)
                            .setTag(activity.state.uiType).target.applyConfig(dataJson);
                        SystemMainPage mainPage = null;
                        try {
                            mainPage = GsonUtils.fromJson(mainPageJson, SystemMainPage.class);
                        } catch (GsonUtilException e) {
                            // Unlike loadMainPage, a main page that fails to parse is not skipped
                            // but raises IllegalStateException.
                            throw new IllegalStateException();
                        }
                        activity.state.itemInfos = mainPage.getList();
                        PageStack pageStack = activity.state.capabilityFilter;
                        if (!pageStack.pages.contains(mainPage)) {
                            pageStack.pages.add(mainPage);
                            pageStack.levels.add(1);
                        }
                        // Pages whose title UI style is "map" leave the adapter untouched,
                        // although state.itemInfos has already been replaced and the page pushed.
                        if (!mainPage.getTitleUIStyle().equals("map")) {
                            SystemCapabilityAdapter adapter = activity.adapter;
                            adapter.refreshItemState(adapter.itemInfos = mainPage.getList());
                            adapter.notifyDataSetChanged();
                        }
                        activity.showTips(mainPage);
                        activity.onPageShown(mainPage);
                    } else {
                        Message message = new Message();
                        message.what = 1;
                        activity.state.activityHelper.sendMessage(message);
                    }
                    break;
                // Message 1 reports failure to the subclass; the empty default after it means
                // other codes do nothing.
                case 1:
                    activity.onLoadFailed();
                default:
            }
        }
    }

    /**
     * Callback type for finishListener; it is stored through setOnFinishListener.
     */
    public interface OnFinishListener {
        /**
         * Called when finished.
         */
        void onFinish();
    }

    /**
     * Two parallel lists pushed in pairs: each page added in this class gets level 1. The last
     * page is the current one used by onNextClick, and the whole stack is saved as Gson JSON under
     * "arrayStack".
     */
    public static final class PageStack {
        public final LinkedList<SystemMainPage> pages;

        public final LinkedList<Integer> levels;

        public PageStack() {
            pages = new LinkedList<>();
            levels = new LinkedList<>();
        }
    }
}
