/*
 * Shows one room's skill controls as a two-column grid inside a card. setData hands over the room
 * and its id. loadSkills then gathers lighting, sunshade and environment skills from the room's
 * services, keeps those that the cached intents do not hide and that fit in four grid cells, sorts
 * them and refreshes the adapter. SkillAdapter2 turns each kept skill into a single-device tile or
 * an open/close pair tile, sizes it from the list's own height, and binds clicks that run skills
 * away from the main thread. The shared leftClickable and rightClickable flags lock the pair
 * buttons from a click until one second after the result text appears. The list reloads on a
 * "roomCardInnerRefresh" event, and it is subscribed to that event only while attached to a
 * window.
 */
package com.huawei.smarthome.homeskill.render.card.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AiLifeDeviceHelper;
import cafebabe.DeviceGroup2;
import cafebabe.DeviceOfflineClickBinder;
import cafebabe.DeviceRepository2;
import cafebabe.HomeIdProvider;
import cafebabe.HomeSkillExecutor;
import cafebabe.Logger3;
import cafebabe.NoNetworkToast;
import cafebabe.RoomInfo3;
import cafebabe.SceneCardConfig;
import cafebabe.DeviceManager2;
import cafebabe.SecurityUtils2;
import cafebabe.SkillIntentParser;
import cafebabe.SunshadeManager;
import cafebabe.ThreadPoolUtils2;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.skill.HomeSkill;
import com.huawei.iotplatform.appcommon.base.openapi.eventbus.EventBus;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.iotplatform.appcommon.ui.utils.DarkModeUtil;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.common.entity.SkillExeResult;
import com.huawei.smarthome.homeskill.render.litecontrol.activity.LiteControlCommonActivity;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class RoomInnerSkillListView extends HwRecyclerView {
    public static final String TAG = "RoomInnerSkillListView";
    public RoomInfo3 room;
    public String roomId;
    /**
     * Skills currently shown, in display order. The adapter, span lookup and item decoration all
     * read this list by index, and loadSkills rebuilds it in place, so it must be changed only
     * together with notifyDataChanged.
     */
    public List<SceneCardConfig> skills = new ArrayList<>();
    public SkillListCallback callback;
    public SkillAdapter2 skilllistAdapter;
    public GridLayoutManager layoutManager;
    public RecyclerView.ItemDecoration decoration;
    public Context appContext;
    /**
     * One flag for every left (open) button in the list, not one per tile, so one running left
     * action blocks the left buttons of all pair tiles. rightClickable does the same for the close
     * buttons. The flags are cleared on click and set again one second after the result is shown.
     */
    public boolean leftClickable = true;
    public boolean rightClickable = true;
    /**
     * Created with the no-argument Handler constructor, so it posts to the looper of the thread
     * that built the view. refreshStatus and the one-second text restores rely on it.
     */
    public Handler uiHandler;
    /**
     * Set to true in onCreateViewHolder when a pair holder is inflated; nothing in this class sets
     * it back to false. The item decoration reads it to decide side insets for the last one-cell
     * tile.
     */
    public boolean doubleHolderCreated;
    /**
     * Reloads the skill list when a "roomCardInnerRefresh" event arrives. Null events and any
     * other action are ignored, apart from a debug log.
     */
    public EventBus.EventBusCallback callBackEventBus = new EventBus.EventBusCallback() {
        @Override
        public void onEvent(EventBus.Event event) {
            if (event == null) {
                return;
            }
            if ("roomCardInnerRefresh".equals(event.getAction())) {
                RoomInnerSkillListView.this.loadSkills();
            } else {
                Logger3.debug(true, RoomInnerSkillListView.TAG, "other event");
            }
        }
    };

    /**
     * Listener for taps on a whole tile. Pair tiles report onPrimaryClick, and single-device tiles
     * report onSecondaryClick.
     */
    public interface SkillListCallback {
        void onPrimaryClick();

        void onSecondaryClick();
    }

    /**
     * Holds the views of the single-skill layout: icon, device name, the container that arranges
     * them, and the status animation used as the switch.
     */
    public static class SingleSkillHolder extends RecyclerView.ViewHolder {
        public ImageView singleIcon;
        public TextView singleDesc;
        public LinearLayout mIntentExeLayout;
        public CoLottieAnimationView singleAnimation;

        public SingleSkillHolder(View view) {
            super(view);
            this.singleIcon = (ImageView) view.findViewById(R.id.single_btn);
            this.singleDesc = (TextView) view.findViewById(R.id.single_desc);
            this.mIntentExeLayout = (LinearLayout) view.findViewById(R.id.intent_exe);
            CoLottieAnimationView animationView = (CoLottieAnimationView) view.findViewById(R.id.co_lottie_animation_view);
            this.singleAnimation = animationView;
        }
    }

    /**
     * Uses the pair layout but with the start-service button hidden and the two image buttons
     * shown. onBindViewHolder only sets its height and fills in no content.
     */
    public static class ImageSkillHolder extends RecyclerView.ViewHolder {
        public ImageView firstBtn;
        public TextView firstDesc;
        public ImageView secondBtn;
        public TextView secondDesc;
        public RelativeLayout startSkillServiceBtn;

        public ImageSkillHolder(View view) {
            super(view);
            this.firstBtn = (ImageView) view.findViewById(R.id.first_btn);
            this.firstDesc = (TextView) view.findViewById(R.id.first_desc);
            this.secondBtn = (ImageView) view.findViewById(R.id.second_btn);
            this.secondDesc = (TextView) view.findViewById(R.id.second_desc);
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.start_skill_service_btn);
            this.startSkillServiceBtn = relativeLayout;
            relativeLayout.setVisibility(View.GONE);
            this.firstBtn.setVisibility(View.VISIBLE);
            this.secondBtn.setVisibility(View.VISIBLE);
        }
    }

    public RoomInnerSkillListView(@NonNull Context context) {
        this(context, null);
    }

    public RoomInnerSkillListView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Every constructor ends here. The grid, adapter and decoration are set up at once, but no
     * skills exist until setData supplies a room.
     */
    public RoomInnerSkillListView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.uiHandler = new Handler();
        this.doubleHolderCreated = false;
        this.appContext = context;
        setupLayout();
    }

    private void setupLayout() {
        this.skilllistAdapter = new SkillAdapter2();
        // Item ids are the positions (see getItemId), so a stable id marks a slot in the grid
        // rather than a particular skill.
        this.skilllistAdapter.setHasStableIds(true);
        // Two columns. Vertical scrolling is turned off because bindItemHeight divides the view's
        // own height among at most two rows, so all tiles must fit without scrolling.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.appContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        this.layoutManager = gridLayoutManager;
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return RoomInnerSkillListView.this.computeSpanSize(position);
            }
        });
        // Keeps the grid from taking part in nested scrolling with its parent, in line with the
        // non-scrolling layout manager.
        setNestedScrollingEnabled(false);
        setupItemDecoration();
        setLayoutManager(this.layoutManager);
        setAdapter(this.skilllistAdapter);
    }

    /**
     * Does nothing until both a non-empty room id and a room are set, so an event before setData
     * leaves the list untouched.
     */
    private void loadSkills() {
        if (!TextUtils.isEmpty(this.roomId) && this.room != null) {
            // The cached intent keys for the current home and this room. fitsInRow skips any skill
            // whose intentOn plus service type appears in this list, and collectSkills adds
            // sunshade-subsystem skills only when the list is non-empty.
            List<String> loadCachedIntents = SkillIntentParser.getInstance().loadCachedIntents(HomeIdProvider.getCurrentHomeId(), this.roomId, true);
            this.skills.clear();
            int usedSpan = 0;
            SceneCardConfig sceneCardConfig = null;
            // Greedy fill over the four grid cells, and it does not stop at the first misfit. With
            // candidate spans [2,1,2,1], usedSpan goes 2, then 3; the third candidate is skipped
            // because 3+2=5 exceeds 4; the fourth brings it to 4, so three skills are kept.
            for (SceneCardConfig sceneCardConfig2 : collectSkills(loadCachedIntents)) {
                if (fitsInRow(usedSpan, sceneCardConfig2, loadCachedIntents)) {
                    this.skills.add(sceneCardConfig2);
                    usedSpan += getSkillSpan(sceneCardConfig2);
                }
                // Remembers the last non-null candidate whether it fit or not, for the fallback
                // below.
                if (sceneCardConfig2 != null) {
                    sceneCardConfig = sceneCardConfig2;
                }
            }
            // If every candidate was hidden or too wide, the card still shows one skill, the last
            // candidate, rather than staying empty.
            if (this.skills.isEmpty() && sceneCardConfig != null) {
                this.skills.add(sceneCardConfig);
            }
            // The span sort runs first (three or more skills) and the rank sort second (exactly
            // four), so for four skills the rank order is the one that remains.
            sortBySpan();
            sortForFourSkills();
            notifyDataChanged();
        }
    }

    private void registerEvents() {
        // Subscribes the reload callback to the refresh action. onAttachedToWindow calls this, and
        // onDetachedFromWindow removes it again through unregisterEvents.
        EventBus.subscribe(this.callBackEventBus, 2, "roomCardInnerRefresh");
    }

    private void unregisterEvents() {
        EventBus.unsubscribe(this.callBackEventBus);
    }

    /**
     * Builds candidates in a fixed order: light, sunshade and environment services, then the
     * sunshade subsystem. This order is the priority loadSkills uses when cells run out. A null or
     * empty build result adds nothing. The room must already be set, which loadSkills checks.
     */
    public final List<SceneCardConfig> collectSkills(List<String> loadCachedIntents) {
        List<SceneCardConfig> arrayList = new ArrayList<>();
        HomeSkillExecutor lightService = this.room.getLightService();
        List<SceneCardConfig> buildSkillIntents = SkillIntentParser.getInstance().buildSkillIntents(lightService);
        if (buildSkillIntents != null && !buildSkillIntents.isEmpty()) {
            arrayList.addAll(buildSkillIntents);
        }
        HomeSkillExecutor sunShadeService = this.room.getSunShadeService();
        List<SceneCardConfig> buildSkillIntents2 = SkillIntentParser.getInstance().buildSkillIntents(sunShadeService);
        if (buildSkillIntents2 != null && !buildSkillIntents2.isEmpty()) {
            arrayList.addAll(buildSkillIntents2);
        }
        HomeSkillExecutor environmentService = this.room.getEnvironmentService();
        List<SceneCardConfig> buildSkillIntents3 = SkillIntentParser.getInstance().buildSkillIntents(environmentService);
        if (buildSkillIntents3 != null && !buildSkillIntents3.isEmpty()) {
            arrayList.addAll(buildSkillIntents3);
        }
        // The sunshade subsystem is offered only when the room has cached intents.
        if (!(loadCachedIntents == null || loadCachedIntents.isEmpty())) {
            HomeSkillExecutor sunShadeSubsystem = this.room.getSunShadeSubsystem();
            List<SceneCardConfig> buildSkillIntents4 = SkillIntentParser.getInstance().buildSkillIntents(sunShadeSubsystem);
            if (!(buildSkillIntents4 == null || buildSkillIntents4.isEmpty())) {
                arrayList.addAll(buildSkillIntents4);
            }
        }
        return arrayList;
    }

    /**
     * Gives the number of grid cells used up to and including a position. The decoration uses this
     * to tell the row and the column a tile ends in.
     */
    public final int computeCumulativeSpan(int position) {
        // With one or two skills every tile fills a row of two cells, so the running total is 2, 4
        // and so on.
        if (this.skills.size() <= 2) {
            return (position + 1) * 2;
        }
        int index = 0;
        int cumulativeSpan = 0;
        // Sums spans up to and including position, e.g. spans [2,1,1] give 2, 3, 4 for indices
        // 0, 1, 2.
        while (index <= position) {
            SceneCardConfig sceneCardConfig = this.skills.get(index);
            if (sceneCardConfig != null) {
                cumulativeSpan += getSkillSpan(sceneCardConfig);
            }
            index++;
        }
        return cumulativeSpan;
    }

    /**
     * Span lookup for the grid manager. With two skills or fewer each tile spans both columns, and
     * a position past the list falls back to one cell.
     */
    public final int computeSpanSize(int position) {
        if (this.skills.size() <= 2) {
            return 2;
        }
        if (position >= this.skills.size()) {
            return 1;
        }
        // Three one-cell skills would leave a hole, so the third is stretched. Spans [1,1,1]
        // become 1, 1, 2: two tiles share row one, and the third fills row two.
        if (this.skills.size() == 3 && position == 2 && getSkillSpan(this.skills.get(0)) == 1 && getSkillSpan(this.skills.get(1)) == 1) {
            return 2;
        }
        return getSkillSpan(this.skills.get(position));
    }

    /**
     * A null skill counts as one cell, so span sums and comparisons need no null checks.
     */
    public final int getSkillSpan(SceneCardConfig sceneCardConfig) {
        if (sceneCardConfig == null) {
            return 1;
        }
        return sceneCardConfig.getInnerCardSize();
    }

    // A skill fits when it is not hidden by the cached intents and the four grid cells are not yet used up.
    public final boolean fitsInRow(int usedSpan, SceneCardConfig sceneCardConfig, List<String> list) {
        // Example: with usedSpan 3, a skill of span 1 fits (4), and one of span 2 does not (5).
        return (list == null || list.isEmpty() || !list.contains(sceneCardConfig.getIntentOn() + sceneCardConfig.getService().getType())) && usedSpan + getSkillSpan(sceneCardConfig) <= 4;
    }

    public final void notifyDataChanged() {
        SkillAdapter2 skillAdapter2 = this.skilllistAdapter;
        if (skillAdapter2 != null) {
            skillAdapter2.notifyDataSetChanged();
        }
    }

    /**
     * Display priority for four-skill cards: light 0, sunshade 1, air conditioner intent 2, air
     * purifier intent 3, everything else 4. Service type is checked before intent, so a light
     * skill ranks 0 whatever its intent.
     */
    private int getSkillSortRank(SceneCardConfig sceneCardConfig) {
        HomeSkill service = sceneCardConfig.getService();
        if (service != null && TextUtils.equals(service.getType(), "Light")) {
            return 0;
        }
        if (service != null && TextUtils.equals(service.getType(), "Sunshade")) {
            return 1;
        }
        if (TextUtils.equals(sceneCardConfig.getIntentOn(), "switch_air_conditioner")) {
            return 2;
        }
        return TextUtils.equals(sceneCardConfig.getIntentOn(), "switch_air_purifier") ? 3 : 4;
    }

    /**
     * Ranks differ by at most 4, so plain subtraction cannot overflow. A null on either side
     * compares as equal.
     */
    public final int compareByRank(SceneCardConfig sceneCardConfig, SceneCardConfig sceneCardConfig2) {
        if (sceneCardConfig == null || sceneCardConfig2 == null) {
            return 0;
        }
        return getSkillSortRank(sceneCardConfig) - getSkillSortRank(sceneCardConfig2);
    }

    /**
     * Four skills fit into four cells only as one-cell tiles when no span is below 1, so ordering
     * by rank here does not change the grid shape.
     */
    public final void sortForFourSkills() {
        List<SceneCardConfig> list = this.skills;
        if (list != null && !list.isEmpty() && this.skills.size() == 4) {
            Collections.sort(this.skills, (first, second) -> compareByRank(first, second));
        }
    }

    /**
     * Reversed operands give a descending order, so wider tiles come first. Collections.sort is
     * stable, so tiles of equal span keep their collection order.
     */
    public final int compareBySpan(SceneCardConfig sceneCardConfig, SceneCardConfig sceneCardConfig2) {
        return getSkillSpan(sceneCardConfig2) - getSkillSpan(sceneCardConfig);
    }

    /**
     * Only lists of three or more are sorted. With one or two skills every tile fills a row
     * anyway.
     */
    public final void sortBySpan() {
        List<SceneCardConfig> list = this.skills;
        if (list != null && list.size() >= 3) {
            Collections.sort(this.skills, (first, second) -> compareBySpan(first, second));
        }
    }

    /**
     * Can be called from any thread. The adapter refresh is posted to uiHandler instead of running
     * at once.
     */
    public void refreshStatus() {
        Logger3.info(true, TAG, "refreshStatus");
        this.uiHandler.post(() -> notifyDataChanged());
    }

    /**
     * Spacing rules: a tile that ends past the first row's two cells gets an 8dp top gap, and
     * one-cell tiles in lists of three or more get a 4dp inner side gap, which makes 8dp between
     * two columns.
     */
    public final void setupItemDecoration() {
        this.decoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
                super.getItemOffsets(rect, view, recyclerView, state);
                if (rect != null && view != null && recyclerView != null && state != null) {
                    int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
                    if (childAdapterPosition >= 0 && childAdapterPosition < RoomInnerSkillListView.this.skills.size()) {
                        SceneCardConfig sceneCardConfig = RoomInnerSkillListView.this.skills.get(childAdapterPosition);
                        if (sceneCardConfig == null) {
                            return;
                        }
                        int computeCumulativeSpan = RoomInnerSkillListView.this.computeCumulativeSpan(childAdapterPosition);
                        // A cumulative span above 2 means the tile ends in row two or later. With
                        // spans [2,1,1] the totals are 2, 3, 4, so only the last two tiles get the
                        // top gap.
                        if (computeCumulativeSpan > 2) {
                            rect.top = DensityUtilsBase.dipToPx(RoomInnerSkillListView.this.appContext, 8.0f);
                        }
                        // One or two skills are full-width rows, so no side insets are needed.
                        if (RoomInnerSkillListView.this.skills.size() <= 2) {
                            return;
                        }
                        // Only one-cell tiles get side insets. For [1,1,1] the third tile has
                        // cumulative span 3, equal to the odd size 3, so it gets no side inset
                        // unless a pair holder was created, which matches its stretched slot. With
                        // [1,1,1,1] the size is even, so all four tiles get insets.
                        if (RoomInnerSkillListView.this.getSkillSpan(sceneCardConfig) <= 1 && (RoomInnerSkillListView.this.skills.size() != computeCumulativeSpan || RoomInnerSkillListView.this.doubleHolderCreated || RoomInnerSkillListView.this.skills.size() % 2 == 0)) {
                            RoomInnerSkillListView.this.applyHorizontalInset(rect, computeCumulativeSpan);
                        }
                    }
                }
            }
        };
        removeItemDecoration(this.decoration);
        addItemDecoration(this.decoration);
    }

    /**
     * An odd running total means the tile ends in the first column, so it gets its gap on the side
     * facing the second column: right in left-to-right layouts, left in right-to-left ones. An
     * even total means the second column, so the sides are mirrored. Example: totals 1 and 2 give
     * the first tile right 4dp and the second left 4dp.
     */
    public final void applyHorizontalInset(@NonNull Rect rect, int cumulativeSpan) {
        if (cumulativeSpan % 2 != 0) {
            if (DensityUtils.isRtl()) {
                rect.left = DensityUtilsBase.dipToPx(this.appContext, 4.0f);
            } else {
                rect.right = DensityUtilsBase.dipToPx(this.appContext, 4.0f);
            }
        } else if (DensityUtils.isRtl()) {
            rect.right = DensityUtilsBase.dipToPx(this.appContext, 4.0f);
        } else {
            rect.left = DensityUtilsBase.dipToPx(this.appContext, 4.0f);
        }
    }

    public void setCallback(SkillListCallback skillListCallback) {
        this.callback = skillListCallback;
    }

    /**
     * Both values are stored even when the room is null, but the list is reloaded only for a
     * non-null room; otherwise the current skills stay as they are.
     */
    public void setData(RoomInfo3 roomInfo3, String newRoomId) {
        this.room = roomInfo3;
        this.roomId = newRoomId;
        if (roomInfo3 != null) {
            loadSkills();
        }
    }

    /**
     * Event subscription follows the window attachment, so a detached card does not reload.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger3.info(true, TAG, "onAttachedToWindow");
        registerEvents();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger3.info(true, TAG, "onDetachedFromWindow");
        unregisterEvents();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Binds the skills list to the tile holders. Sizing runs before content binding, and click
     * handlers run skills through doSwitch or SunshadeManager, then report results on the main
     * thread.
     */
    public class SkillAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public SkillAdapter2() {
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            // Positions past the list are ignored. Sizing comes first, and the large-layout flag
            // it returns is passed on to the pair binding.
            if (position < RoomInnerSkillListView.this.skills.size()) {
                boolean bindItemHeight = bindItemHeight(viewHolder);
                SceneCardConfig sceneCardConfig = RoomInnerSkillListView.this.skills.get(position);
                if (viewHolder instanceof SingleSkillHolder) {
                    bindSingleSkill((SingleSkillHolder) viewHolder, sceneCardConfig);
                }
                if (viewHolder instanceof AnimatedSkillHolder) {
                    bindDoubleSkill((AnimatedSkillHolder) viewHolder, sceneCardConfig, bindItemHeight);
                }
            }
        }

        /**
         * Gives the tile the list's full measured height when there is only one skill. Otherwise
         * each tile gets half of the height left after the 8dp row gap, and icons and margins are
         * switched to the compact values.
         */
        public final boolean bindItemHeight(RecyclerView.ViewHolder viewHolder) {
            View view = viewHolder.itemView;
            int height = RoomInnerSkillListView.this.getHeight();
            boolean isLargeLayout = true;
            if (RoomInnerSkillListView.this.skills.size() > 1) {
                // Example: with a 200px list and 8dp equal to 24px, each row is (200-24)/2 = 88px,
                // and the 24px gap matches the decoration's top offset.
                height = (RoomInnerSkillListView.this.getHeight() - DensityUtilsBase.dipToPx(RoomInnerSkillListView.this.appContext, 8.0f)) / 2;
                isLargeLayout = false;
            }
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
            applyHolderLayout(viewHolder, isLargeLayout);
            return isLargeLayout;
        }

        public final void applyHolderLayout(RecyclerView.ViewHolder viewHolder, boolean isLargeLayout) {
            if (viewHolder instanceof SingleSkillHolder) {
                applySingleLayout((SingleSkillHolder) viewHolder, isLargeLayout);
            } else if (viewHolder instanceof AnimatedSkillHolder) {
                applyDoubleLayout((AnimatedSkillHolder) viewHolder, isLargeLayout);
            }
        }

        /**
         * The icon is square, 48dp for a lone tile and 32dp otherwise, and the status animation is
         * kept exactly the size of the icon.
         */
        public final void applySingleLayout(SingleSkillHolder singleSkillHolder, boolean isLargeLayout) {
            ViewGroup.LayoutParams layoutParams = singleSkillHolder.singleIcon.getLayoutParams();
            if (isLargeLayout) {
                layoutParams.height = DensityUtilsBase.dipToPx(RoomInnerSkillListView.this.appContext, 48.0f);
            } else {
                layoutParams.height = DensityUtilsBase.dipToPx(RoomInnerSkillListView.this.appContext, 32.0f);
            }
            layoutParams.width = layoutParams.height;
            singleSkillHolder.singleIcon.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams layoutParams2 = singleSkillHolder.singleAnimation.getLayoutParams();
            layoutParams2.width = layoutParams.width;
            layoutParams2.height = layoutParams.width;
            singleSkillHolder.singleAnimation.setLayoutParams(layoutParams2);
            applySingleMargins(isLargeLayout, singleSkillHolder);
        }

        /**
         * Pair animations are square, 40dp for a lone tile and 32dp otherwise, and both buttons
         * share the same size. Label top margins are set only when the labels sit in a
         * LinearLayout.
         */
        public final void applyDoubleLayout(AnimatedSkillHolder animatedSkillHolder, boolean isLargeLayout) {
            ViewGroup.LayoutParams layoutParams = animatedSkillHolder.firstAnimation.getLayoutParams();
            ViewGroup.LayoutParams layoutParams2 = animatedSkillHolder.secondAnimation.getLayoutParams();
            if (isLargeLayout) {
                layoutParams.height = DensityUtilsBase.dipToPx(RoomInnerSkillListView.this.appContext, 40.0f);
            } else {
                layoutParams.height = DensityUtilsBase.dipToPx(RoomInnerSkillListView.this.appContext, 32.0f);
            }
            layoutParams.width = layoutParams.height;
            layoutParams2.width = layoutParams.height;
            layoutParams2.height = layoutParams.height;
            animatedSkillHolder.firstAnimation.setLayoutParams(layoutParams);
            animatedSkillHolder.secondAnimation.setLayoutParams(layoutParams2);
            ViewGroup.LayoutParams layoutParams3 = animatedSkillHolder.firstText.getLayoutParams();
            if (layoutParams3 instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams marginLayoutParams = (LinearLayout.LayoutParams) layoutParams3;
                if (isLargeLayout) {
                    marginLayoutParams.topMargin = DensityUtilsBase.dipToPx(RoomInnerSkillListView.this.appContext, 2.0f);
                } else {
                    marginLayoutParams.topMargin = DensityUtilsBase.dipToPx(RoomInnerSkillListView.this.appContext, 2.0f);
                }
                animatedSkillHolder.firstText.setLayoutParams(marginLayoutParams);
            }
            if (animatedSkillHolder.secondText.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams marginLayoutParams2 = (LinearLayout.LayoutParams) animatedSkillHolder.secondText.getLayoutParams();
                if (isLargeLayout) {
                    marginLayoutParams2.topMargin = DensityUtilsBase.dipToPx(RoomInnerSkillListView.this.appContext, 2.0f);
                } else {
                    marginLayoutParams2.topMargin = DensityUtilsBase.dipToPx(RoomInnerSkillListView.this.appContext, 2.0f);
                }
                animatedSkillHolder.secondText.setLayoutParams(marginLayoutParams2);
            }
        }

        /**
         * The margins follow the arrangement set in setupSingleLayout. With two skills the label
         * sits beside the icon (no top margin, 2dp left); otherwise it sits below the icon with a
         * 2dp top margin.
         */
        public final void applySingleMargins(boolean isLargeLayout, SingleSkillHolder singleSkillHolder) {
            ViewGroup.LayoutParams layoutParams = singleSkillHolder.singleDesc.getLayoutParams();
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams marginLayoutParams = (LinearLayout.LayoutParams) layoutParams;
                if (isLargeLayout) {
                    marginLayoutParams.topMargin = DensityUtilsBase.dipToPx(RoomInnerSkillListView.this.appContext, 2.0f);
                } else if (isTwoSkills()) {
                    marginLayoutParams.topMargin = 0;
                    marginLayoutParams.leftMargin = DensityUtilsBase.dipToPx(RoomInnerSkillListView.this.appContext, 2.0f);
                } else {
                    marginLayoutParams.topMargin = DensityUtilsBase.dipToPx(RoomInnerSkillListView.this.appContext, 2.0f);
                    marginLayoutParams.leftMargin = 0;
                }
                singleSkillHolder.singleDesc.setLayoutParams(marginLayoutParams);
            }
        }

        /**
         * Exactly two skills is the only case in which single tiles switch to a horizontal
         * arrangement.
         */
        public final boolean isTwoSkills() {
            return RoomInnerSkillListView.this.skills != null && RoomInnerSkillListView.this.skills.size() == 2;
        }

        /**
         * Fills a pair tile's labels and open/close animations by service type and intent, then
         * lets the curtain-group case override them and attaches the click handlers.
         */
        public final void bindDoubleSkill(AnimatedSkillHolder animatedSkillHolder, SceneCardConfig sceneCardConfig, boolean isLargeLayout) {
            // While either button flag is false, a result text is on screen. Rebinding would
            // overwrite it before the delayed restore, so every pair tile is left untouched until
            // both flags return.
            if (!RoomInnerSkillListView.this.leftClickable || !RoomInnerSkillListView.this.rightClickable) {
                Logger3.info(true, RoomInnerSkillListView.TAG, "clicking no need to update");
                return;
            }
            HomeSkillExecutor service = sceneCardConfig.getService();
            // Animation asset paths are relative to a theme folder picked from the current dark
            // mode setting.
            String themeFolder = DarkModeUtil.isDarkMode(RoomInnerSkillListView.this.appContext) ? "dark/" : "light/";
            if (TextUtils.equals(service.getType(), "Light")) {
                animatedSkillHolder.firstText.setText(R.string.homeskill_light_all_open);
                animatedSkillHolder.secondText.setText(R.string.homeskill_light_all_close);
                animatedSkillHolder.firstAnimation.setAnimation(themeFolder + "fullLightingOnNoBG.json");
                animatedSkillHolder.secondAnimation.setAnimation(themeFolder + "fullLightingOffNoBG.json");
            }
            if (TextUtils.equals(service.getType(), "Sunshade")) {
                animatedSkillHolder.firstText.setText(R.string.homeskill_sunshade_all_open);
                animatedSkillHolder.secondText.setText(R.string.homeskill_shunshade_all_close);
                animatedSkillHolder.firstAnimation.setAnimation(themeFolder + "houseCurtainOnNoBG.json");
                animatedSkillHolder.secondAnimation.setAnimation(themeFolder + "houseCurtainOffNoBG.json");
            }
            if (TextUtils.equals(service.getType(), "Environment")) {
                if (TextUtils.equals(sceneCardConfig.getIntentOn(), "switch_air_conditioner")) {
                    animatedSkillHolder.firstText.setText(R.string.homeskill_temperature_all_open);
                    animatedSkillHolder.secondText.setText(R.string.homeskill_temperature_all_close);
                    animatedSkillHolder.firstAnimation.setAnimation(themeFolder + "temperatureAllOnNoBG.json");
                    animatedSkillHolder.secondAnimation.setAnimation(themeFolder + "temperatureAllOffNoBG.json");
                }
                if (TextUtils.equals(sceneCardConfig.getIntentOn(), "switch_air_purifier")) {
                    animatedSkillHolder.firstText.setText(R.string.homeskill_purify_all_open);
                    animatedSkillHolder.secondText.setText(R.string.homeskill_purify_all_close);
                    // For the purifier animations, Lottie is also given the images subfolder of
                    // the same theme folder before each animation loads, so it looks up image
                    // assets in that folder.
                    StringBuilder sb = new StringBuilder();
                    sb.append(themeFolder);
                    sb.append("airPurifiersOnNoBG.json");
                    String sb2 = sb.toString();
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(themeFolder);
                    sb3.append("images");
                    animatedSkillHolder.firstAnimation.setImageAssetsFolder(sb3.toString());
                    animatedSkillHolder.firstAnimation.setAnimation(sb2);
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append(themeFolder);
                    sb4.append("airPurifiersOffNoBG.json");
                    String sb5 = sb4.toString();
                    StringBuilder sb6 = new StringBuilder();
                    sb6.append(themeFolder);
                    sb6.append("images");
                    animatedSkillHolder.secondAnimation.setImageAssetsFolder(sb6.toString());
                    animatedSkillHolder.secondAnimation.setAnimation(sb5);
                }
            }
            // The start-service button is shown by default; bindCurtainGroup hides it again for
            // curtain groups. The order matters, because a later setVisibility call would undo
            // that.
            animatedSkillHolder.startButton.setVisibility(View.VISIBLE);
            bindCurtainGroup(animatedSkillHolder, sceneCardConfig, themeFolder);
            bindClickListeners(animatedSkillHolder, sceneCardConfig, service);
        }

        /**
         * Result code 0 shows success. -1 shows failure in the failure color. Any other code,
         * which doSwitch reports as 1, shows partial success.
         */
        private void showLeftSwitchResult(int resultCode, AnimatedSkillHolder animatedSkillHolder, CharSequence charSequence) {
            int resultTextId;
            if (resultCode == 0) {
                resultTextId = R.string.light_shade_executed_success;
            } else if (resultCode == -1) {
                resultTextId = R.string.light_shade_executed_faild;
                animatedSkillHolder.firstText.setTextColor(ContextCompat.getColor(RoomInnerSkillListView.this.appContext, R.color.control_exe_fail_color));
            } else {
                resultTextId = R.string.light_shade_part_executed;
            }
            animatedSkillHolder.firstText.setText(resultTextId);
            // After one second the original label and the secondary text color come back and left
            // clicks are enabled again, so the button stays locked until then.
            RoomInnerSkillListView.this.uiHandler.postDelayed(() -> restoreFirstText(animatedSkillHolder, charSequence), 1000);
        }

        /**
         * Open action. The network is checked before the lock, so an offline tap does not lock the
         * button. The label is captured before the result text replaces it, so it can be restored.
         */
        public final void handleLeftClick(AnimatedSkillHolder animatedSkillHolder, SceneCardConfig sceneCardConfig) {
            if (!NetworkUtil.isNetworkAvailable()) {
                NoNetworkToast.show();
            } else if (!RoomInnerSkillListView.this.leftClickable) {
                Logger3.warn(true, RoomInnerSkillListView.TAG, "handleLeftClick: not clickable");
            } else {
                // Cleared before the request is sent, so taps during execution are refused, and
                // pair rebinding is skipped until restoreFirstText sets the flag again.
                RoomInnerSkillListView.this.leftClickable = false;
                CharSequence text = animatedSkillHolder.firstText.getText();
                // Sunshade devices go through SunshadeManager with action 1, and their result
                // passes through postResultUpdate, which shows only success or failure.
                if (SunshadeManager.getInstance().isSunshadeDevice(sceneCardConfig)) {
                    SunshadeManager.getInstance().controlSunshade(1, sceneCardConfig,
                            (code, msg, data) -> postResultUpdate(1, code, animatedSkillHolder, text));
                    return;
                }
                // isSwitchOn false makes doSwitch send the on intent with on=1. The callback can
                // arrive on a worker thread, so the display is posted to the main thread.
                doSwitch(false, sceneCardConfig, (code, msg, data) ->
                        ThreadPoolUtils2.postToMain(() -> showLeftSwitchResult(code, animatedSkillHolder, text)));
            }
        }

        /**
         * Close action, mirroring handleLeftClick: sunshade devices get action 0, and other skills
         * call doSwitch with true, which sends the off intent with on=0. A tap while the flag is
         * false does nothing and logs nothing.
         */
        public final void handleRightClick(AnimatedSkillHolder animatedSkillHolder, SceneCardConfig sceneCardConfig) {
            if (!NetworkUtil.isNetworkAvailable()) {
                NoNetworkToast.show();
            } else if (RoomInnerSkillListView.this.rightClickable) {
                RoomInnerSkillListView.this.rightClickable = false;
                CharSequence text = animatedSkillHolder.secondText.getText();
                if (SunshadeManager.getInstance().isSunshadeDevice(sceneCardConfig)) {
                    SunshadeManager.getInstance().controlSunshade(0, sceneCardConfig,
                            (code, msg, data) -> postResultUpdate(0, code, animatedSkillHolder, text));
                    return;
                }
                doSwitch(true, sceneCardConfig, (code, msg, data) ->
                        ThreadPoolUtils2.postToMain(() -> showRightSwitchResult(animatedSkillHolder, text, code)));
            }
        }

        /**
         * Same mapping as showLeftSwitchResult, applied to the second label, and the right flag is
         * restored after one second.
         */
        public final void showRightSwitchResult(AnimatedSkillHolder animatedSkillHolder, CharSequence charSequence, int resultCode) {
            int resultTextId;
            if (resultCode == 0) {
                resultTextId = R.string.light_shade_executed_success;
            } else if (resultCode == -1) {
                resultTextId = R.string.light_shade_executed_faild;
                animatedSkillHolder.secondText.setTextColor(ContextCompat.getColor(RoomInnerSkillListView.this.appContext, R.color.control_exe_fail_color));
            } else {
                resultTextId = R.string.light_shade_part_executed;
            }
            animatedSkillHolder.secondText.setText(resultTextId);
            RoomInnerSkillListView.this.uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    animatedSkillHolder.secondText.setTextColor(ContextCompat.getColor(RoomInnerSkillListView.this.appContext, R.color.emui_selector_text_secondary));
                    animatedSkillHolder.secondText.setText(charSequence);
                    RoomInnerSkillListView.this.rightClickable = true;
                }
            }, 1000);
        }

        /**
         * Binds a tile to the first device of the skill. With no device id, or an id unknown to
         * DeviceRepository2, the method sets nothing on the holder.
         */
        public final void bindSingleSkill(SingleSkillHolder singleSkillHolder, SceneCardConfig sceneCardConfig) {
            List<String> devicesList = sceneCardConfig.getDevicesList();
            if (devicesList != null && devicesList.size() >= 1) {
                AiLifeDeviceEntity deviceEntity = DeviceRepository2.getDevice(devicesList.get(0));
                if (deviceEntity != null) {
                    String deviceName = deviceEntity.getDeviceName();
                    MainHelpEntity mainHelpEntity = DeviceListManager.getMainHelpEntity(deviceEntity.getProdId());
                    // The device's own name is shown unless it equals the catalog's spreading
                    // name. In that case the catalog name is shown in Chinese, Tibetan or Uighur
                    // locales, and the English catalog name otherwise.
                    if (mainHelpEntity == null || !TextUtils.equals(deviceName, mainHelpEntity.getDeviceNameSpreading())) {
                        singleSkillHolder.singleDesc.setText(deviceName);
                    } else if (LanguageUtil.isChineseTibetanOrUighur()) {
                        singleSkillHolder.singleDesc.setText(mainHelpEntity.getDeviceNameSpreading());
                    } else {
                        singleSkillHolder.singleDesc.setText(mainHelpEntity.getDeviceNameSpreadingEn());
                    }
                    singleSkillHolder.singleDesc.setRawInputType(-999);
                    HomeSkill service = sceneCardConfig.getService();
                    // Animation resource types: 0 light, 1 sunshade, 2 air conditioner, 3 air
                    // purifier. Both the environment intent names and the switch intent names are
                    // accepted for each environment device.
                    if (TextUtils.equals(service.getType(), "Light")) {
                        singleSkillHolder.singleAnimation.setAnimationResType(0);
                    }
                    if (TextUtils.equals(service.getType(), "Sunshade")) {
                        singleSkillHolder.singleAnimation.setAnimationResType(1);
                    }
                    if (TextUtils.equals(service.getType(), "Environment")) {
                        if (TextUtils.equals(sceneCardConfig.getIntentOn(), "environment_intent_open_air_conditioner") || TextUtils.equals(sceneCardConfig.getIntentOn(), "switch_air_conditioner")) {
                            singleSkillHolder.singleAnimation.setAnimationResType(2);
                        }
                        if (TextUtils.equals(sceneCardConfig.getIntentOn(), "environment_intent_open_air_purifier") || TextUtils.equals(sceneCardConfig.getIntentOn(), "switch_air_purifier")) {
                            singleSkillHolder.singleAnimation.setAnimationResType(3);
                        }
                    }
                    singleSkillHolder.singleAnimation.setDeviceStatus(AiLifeDeviceHelper.isSwitchOnState(deviceEntity));
                    // Only devices with status "online" get the switch click and full opacity.
                    // Others get the offline click handler and are dimmed to 40%.
                    if (TextUtils.equals(deviceEntity.getStatus(), "online")) {
                        bindSingleClick(singleSkillHolder, deviceEntity, sceneCardConfig);
                        singleSkillHolder.singleDesc.setAlpha(1.0f);
                        singleSkillHolder.singleAnimation.setAlpha(1.0f);
                        singleSkillHolder.singleIcon.setImageAlpha(255);
                    } else {
                        DeviceOfflineClickBinder.setOfflineClickListener(singleSkillHolder.singleAnimation);
                        singleSkillHolder.singleDesc.setAlpha(0.4f);
                        singleSkillHolder.singleAnimation.setAlpha(0.4f);
                    }
                    setupSingleLayout(singleSkillHolder);
                }
            }
        }

        /**
         * Two skills lay icon and label side by side and centered vertically; otherwise they are
         * stacked and centered. applySingleMargins uses the same two-skill test for its margins.
         */
        public final void setupSingleLayout(final SingleSkillHolder singleSkillHolder) {
            if (isTwoSkills()) {
                singleSkillHolder.mIntentExeLayout.setOrientation(LinearLayout.HORIZONTAL);
                singleSkillHolder.mIntentExeLayout.setGravity(Gravity.CENTER_VERTICAL);
            } else {
                singleSkillHolder.mIntentExeLayout.setOrientation(LinearLayout.VERTICAL);
                singleSkillHolder.mIntentExeLayout.setGravity(Gravity.CENTER);
            }
            // A tap on the tile outside the switch reports onSecondaryClick, and the analytics
            // hook runs whether or not a callback is set.
            singleSkillHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    if (RoomInnerSkillListView.this.callback != null) {
                        RoomInnerSkillListView.this.callback.onSecondaryClick();
                    }
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
        }

        /**
         * The animation view acts as the switch. Each tap toggles the device based on the state
         * the device entity holds at the moment of the tap.
         */
        public final void bindSingleClick(final SingleSkillHolder singleSkillHolder, final AiLifeDeviceEntity aiLifeDeviceEntity, final SceneCardConfig sceneCardConfig) {
            singleSkillHolder.singleAnimation.setOnClickListener(new View.OnClickListener() {
                public final void runSwitch(boolean isSwitchOn, SceneCardConfig skill) {
                    // The result is only logged. The tile itself shows no per-tap result, and its
                    // state changes only when it is bound again.
                    doSwitch(isSwitchOn, skill, (code, msg, data) -> Logger3.info(true, RoomInnerSkillListView.TAG, "single control finish"));
                }

                @Override
                @HAInstrumented
                public void onClick(View view) {
                    if (!NetworkUtil.isNetworkAvailable()) {
                        NoNetworkToast.show();
                    } else {
                        ToastUtil.showShortToastById(R.string.light_shade_executing);
                        singleSkillHolder.singleAnimation.playStartAnimation();
                        // Read on the main thread before the hand-off, so the worker toggles from
                        // the state shown at the time of the tap.
                        boolean isSwitchOnState = AiLifeDeviceHelper.isSwitchOnState(aiLifeDeviceEntity);
                        ThreadPoolUtils2.runOffMainThread(() -> runSwitch(isSwitchOnState, sceneCardConfig));
                    }
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
        }

        /**
         * Requires a callback; without one the method does nothing. The service and room-id checks
         * report -1 at once on the calling thread, and the skill itself runs on ThreadPoolUtils2.
         */
        public final void doSwitch(boolean isSwitchOn, SceneCardConfig sceneCardConfig, BaseCallback<String> baseCallback) {
            if (baseCallback != null) {
                HomeSkillExecutor service = sceneCardConfig.getService();
                if (service == null) {
                    Logger3.warn(true, RoomInnerSkillListView.TAG, "doSwitch: skillEntity is null");
                    baseCallback.onResult(-1, "skill is null", "");
                    return;
                }
                final List<String> roomIds = RoomInnerSkillListView.this.room.getRoomIds();
                if (roomIds == null || roomIds.isEmpty()) {
                    Logger3.warn(true, RoomInnerSkillListView.TAG, "doSwitch: roomIds empty");
                    baseCallback.onResult(-1, "room is empty", "");
                    return;
                }
                // isSwitchOn is the current state, and the request is its opposite. Example: true
                // sends intentOff with on=0; false sends intentOn with on=1.
                int onValue = 0;
                if (!isSwitchOn) {
                    onValue = 1;
                }
                String intentOff = isSwitchOn ? sceneCardConfig.getIntentOff() : sceneCardConfig.getIntentOn();
                // The room id passes through SecurityUtils2.maskText before it is logged.
                Logger3.info(true, RoomInnerSkillListView.TAG, "doSwitch intent=", intentOff, " ,value=", onValue,
                        " ,switchType=", service.getType(), SecurityUtils2.maskText(RoomInnerSkillListView.this.roomId));
                final int capturedOnValue = onValue;
                ThreadPoolUtils2.execute(() -> {
                    HashMap hashMap = new HashMap();
                    hashMap.put("on", Integer.valueOf(capturedOnValue));
                    service.executeSkill(intentOff, roomIds, hashMap, (code, msg, result) -> {
                        // Maps the executor result to three codes: a non-zero code, an unparsable
                        // result or an all-failed result give -1; partial success gives 1;
                        // otherwise 0. These match the branches of the show*SwitchResult methods.
                        if (code != 0) {
                            baseCallback.onResult(-1, msg, result);
                            return;
                        }
                        SkillExeResult parseExeResult = SkillIntentParser.getInstance().parseExeResult(result);
                        if (parseExeResult == null || parseExeResult.isAllFailed()) {
                            baseCallback.onResult(-1, msg, result);
                        } else if (parseExeResult.isPartSuccess()) {
                            baseCallback.onResult(1, msg, result);
                        } else {
                            baseCallback.onResult(0, msg, result);
                        }
                    });
                });
            }
        }

        @Override
        public int getItemCount() {
            return RoomInnerSkillListView.this.skills == null ? 0 : RoomInnerSkillListView.this.skills.size();
        }

        /**
         * The position itself serves as the id, as required by setHasStableIds in setupLayout.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        // 1: single device view, 2: open/close pair view.
        @Override
        public int getItemViewType(int position) {
            if (position >= RoomInnerSkillListView.this.skills.size()) {
                return 1;
            }
            SceneCardConfig sceneCardConfig = RoomInnerSkillListView.this.skills.get(position);
            if (sceneCardConfig == null) {
                return 1;
            }
            // Sunshade devices get a pair tile whatever their device count.
            if (SunshadeManager.getInstance().isSunshadeDevice(sceneCardConfig)) {
                return 2;
            }
            // Exactly one device gives a single tile, several give a pair tile, and a missing or
            // empty device list falls back to a single tile.
            List<String> devicesList = sceneCardConfig.getDevicesList();
            if (devicesList != null && !devicesList.isEmpty()) {
                if (devicesList.size() == 1) {
                    return 1;
                }
                return 2;
            }
            return 1;
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            if (viewType == 1) {
                return new SingleSkillHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_space_room_inner_single_skill, viewGroup, false));
            }
            if (viewType == 2) {
                AnimatedSkillHolder animatedSkillHolder = new AnimatedSkillHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_space_room_inner_double_skill, viewGroup, false));
                // Marks that a pair tile exists; the decoration's side-inset rule for the last
                // tile reads this flag.
                RoomInnerSkillListView.this.doubleHolderCreated = true;
                return animatedSkillHolder;
            }
            return new ImageSkillHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_space_room_inner_double_skill, viewGroup, false));
        }

        private void restoreFirstText(AnimatedSkillHolder animatedSkillHolder, CharSequence charSequence) {
            animatedSkillHolder.firstText.setTextColor(ContextCompat.getColor(RoomInnerSkillListView.this.appContext, R.color.emui_selector_text_secondary));
            animatedSkillHolder.firstText.setText(charSequence);
            RoomInnerSkillListView.this.leftClickable = true;
        }

        /**
         * SunshadeManager callbacks may arrive on any thread, so the label change is posted to the
         * main thread.
         */
        public final void postResultUpdate(int action, int resultCode, AnimatedSkillHolder animatedSkillHolder, CharSequence charSequence) {
            ThreadPoolUtils2.postToMain(() -> showExecutionResult(action, resultCode, animatedSkillHolder, charSequence));
        }

        /**
         * Action 1 targets the open label and any other value the close label. Sunshade results
         * are either success or failure: any non-zero code shows failure text in the failure
         * color.
         */
        private void showExecutionResult(int action, int resultCode, AnimatedSkillHolder animatedSkillHolder, CharSequence charSequence) {
            TextView textView = action == 1 ? animatedSkillHolder.firstText : animatedSkillHolder.secondText;
            int resultTextId = R.string.light_shade_executed_success;
            if (resultCode != 0) {
                resultTextId = R.string.light_shade_executed_faild;
                textView.setTextColor(ContextCompat.getColor(RoomInnerSkillListView.this.appContext, R.color.control_exe_fail_color));
            }
            textView.setText(resultTextId);
            RoomInnerSkillListView.this.uiHandler.postDelayed(() -> restoreResultText(action, textView, charSequence), 1000);
        }

        /**
         * Restores the label and its color, then re-enables the flag matching the action, ending
         * the lock taken in handleLeftClick or handleRightClick.
         */
        private void restoreResultText(int action, TextView textView, CharSequence charSequence) {
            textView.setTextColor(ContextCompat.getColor(RoomInnerSkillListView.this.appContext, R.color.emui_selector_text_secondary));
            textView.setText(charSequence);
            if (action == 1) {
                RoomInnerSkillListView.this.leftClickable = true;
            } else {
                RoomInnerSkillListView.this.rightClickable = true;
            }
        }

        /**
         * Wires the pair tile's four click targets: open, close, the start-service button and the
         * tile background.
         */
        public final void bindClickListeners(final AnimatedSkillHolder animatedSkillHolder, final SceneCardConfig sceneCardConfig, final HomeSkillExecutor homeSkillExecutor) {
            animatedSkillHolder.firstIntentView.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    // The animation starts before the click is handled, so it plays even when the
                    // tap is refused for lack of network or a running action.
                    animatedSkillHolder.firstAnimation.playAnimation();
                    SkillAdapter2.this.handleLeftClick(animatedSkillHolder, sceneCardConfig);
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
            animatedSkillHolder.secondIntentView.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    animatedSkillHolder.secondAnimation.playAnimation();
                    SkillAdapter2.this.handleRightClick(animatedSkillHolder, sceneCardConfig);
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
            // Opens the lite control screen from the current activity, passing the service as
            // JSON, the room name, the open intent and the room ids as JSON. If there is no
            // current activity, nothing opens.
            animatedSkillHolder.startButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    Activity currentActivity = DeviceManager2.getInstance().getCurrentActivity();
                    if (currentActivity != null) {
                        Intent intent = new Intent();
                        intent.putExtra("device_service", JsonUtil.getJsonString(homeSkillExecutor));
                        intent.putExtra("room_name", RoomInnerSkillListView.this.room.getRoomName());
                        intent.putExtra("intent_name", sceneCardConfig.getIntentOn());
                        intent.putExtra("room_id_list", JsonUtil.toJsonString(RoomInnerSkillListView.this.room.getRoomIds()));
                        LiteControlCommonActivity.startLiteControlActivity(currentActivity, intent);
                    }
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
            // A tap on the tile outside the buttons reports onPrimaryClick.
            animatedSkillHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    if (RoomInnerSkillListView.this.callback != null) {
                        RoomInnerSkillListView.this.callback.onPrimaryClick();
                    }
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
        }

        /**
         * For sunshade devices that belong to a curtain group, the labels are replaced with
         * open/close texts that include the group name.
         */
        public final void bindCurtainGroup(AnimatedSkillHolder animatedSkillHolder, SceneCardConfig sceneCardConfig, String themeFolder) {
            if (SunshadeManager.getInstance().isSunshadeDevice(sceneCardConfig)) {
                DeviceGroup2 curtainGroupDevice = sceneCardConfig.getCurtainGroupDevice();
                if (curtainGroupDevice != null) {
                    String groupName = curtainGroupDevice.getGroupName();
                    animatedSkillHolder.firstText.setText(RoomInnerSkillListView.this.appContext.getString(R.string.curtains_open, new Object[]{groupName}));
                    animatedSkillHolder.secondText.setText(RoomInnerSkillListView.this.appContext.getString(R.string.curtains_close, new Object[]{groupName}));
                    // The curtain JSON names are read as a pair: index 0 for the open animation
                    // and 1 for the close animation, both under the theme folder.
                    animatedSkillHolder.firstAnimation.setAnimation(themeFolder + SunshadeManager.getInstance().getCurtainJsonNames(sceneCardConfig)[0]);
                    animatedSkillHolder.secondAnimation.setAnimation(themeFolder + SunshadeManager.getInstance().getCurtainJsonNames(sceneCardConfig)[1]);
                    // Curtain-group tiles hide the start-service button that bindDoubleSkill made
                    // visible.
                    animatedSkillHolder.startButton.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Holds the pair layout's labels, tap areas, start-service button and two Lottie animations.
     * The start-service button and both animations are shown from construction on.
     */
    public static class AnimatedSkillHolder extends RecyclerView.ViewHolder {
        public TextView firstText;
        public TextView secondText;
        public RelativeLayout startButton;
        public View firstIntentView;
        public View secondIntentView;
        public LottieAnimationView firstAnimation;
        public LottieAnimationView secondAnimation;

        public AnimatedSkillHolder(View view) {
            super(view);
            this.firstText = (TextView) view.findViewById(R.id.first_desc);
            this.secondText = (TextView) view.findViewById(R.id.second_desc);
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.start_skill_service_btn);
            this.startButton = relativeLayout;
            relativeLayout.setVisibility(View.VISIBLE);
            this.firstIntentView = view.findViewById(R.id.intent_open);
            this.secondIntentView = view.findViewById(R.id.intent_close);
            this.firstAnimation = (LottieAnimationView) view.findViewById(R.id.first_btn_animation);
            this.secondAnimation = (LottieAnimationView) view.findViewById(R.id.second_btn_animation);
            this.firstAnimation.setVisibility(View.VISIBLE);
            this.secondAnimation.setVisibility(View.VISIBLE);
        }
    }
}
