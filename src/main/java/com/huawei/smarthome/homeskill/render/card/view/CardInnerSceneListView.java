/*
 * Shows at most four scene cards in a grid that fills the list's height. setItems stores a new
 * list and calls updateGridLayout to choose the span, row and column counts; InnerAdapter then
 * reads those counts to pick a small, big or recommend card layout. Each bind sets text, icon,
 * height and colours through bindScene, adjustItemLayout, applyCardColor and bindTextColors.
 * onMeasure keeps the last non-zero height for sizing small cards, and a layout listener rebinds
 * all cards when that height changes. A click on a card starts the scene, plays a press animation
 * and shows an "executed" label for two seconds.
 */
package com.huawei.smarthome.homeskill.render.card.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BaseUtil2;
import cafebabe.Logger3;
import cafebabe.SceneStatistics;
import cafebabe.ToastUtil5;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.iotplatform.appcommon.ui.utils.DarkModeUtil;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.common.view.SpriteAnimationView;
import com.huawei.smarthome.homeskill.scenario.data.entity.ItemData;
import com.huawei.uikit.hwclickanimation.anim.HwClickAnimationUtils;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CardInnerSceneListView extends RecyclerView
{
    public static final String TAG = "CardInnerSceneListView";
    private static final int DEFAULT_SPAN_COUNT = 1;
    private static final int COUNT_SPAN_SMALL = 2;
    private static final int COUNT_SPAN_ONE = 1;
    private static final float DEFAULT_TEXT_SIZE_BIG = 12.0f;
    private static final float DEFAULT_TEXT_SIZE_SMALL = 8.0f;
    private static final int MAX_NUM_OF_ITEMS = 4;
    private static final int DELAY_TIME_MS = 2000;
    /**
     * Created once in initView; updateGridLayout changes its span count whenever the item count
     * changes.
     */
    public GridLayoutManager gridLayoutManager;
    /**
     * Data behind the adapter; setItems replaces its contents, and the adapter shows only its
     * first MAX_NUM_OF_ITEMS entries.
     */
    public CopyOnWriteArrayList<ItemData> items = new CopyOnWriteArrayList<>();
    public InnerAdapter adapter;

    /**
     * Set only by updateGridLayout; getItemViewType reads it to pick the card layout and
     * adjustCardLayout divides by it to get card height.
     */
    public int rowCount;
    public int columnCount;

    public Context context;

    /**
     * Last non-zero height passed to onMeasure, in pixels; small card heights and big card text
     * size both depend on it.
     */
    public int measuredHeight;

    /**
     * Adds half of 8 dip on every side of every card, so neighbouring cards end up 8 dip apart.
     */
    public RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration()
    {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                @NonNull State state)
        {
            super.getItemOffsets(outRect, view, parent, state);
            int space = DensityUtilsBase.dipToPx(CardInnerSceneListView.this.context, 8f) / 2;
            outRect.set(space, space, space, space);
        }
    };

    public CardInnerSceneListView(@NonNull Context context)
    {
        super(context);
        initView(context);
    }

    public CardInnerSceneListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    /**
     * Kept in a field so the same instance can be added on attach and removed on detach.
     */
    public final View.OnLayoutChangeListener layoutChangeListener = (
            view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> onLayoutChanged(view, left, top,
            right, bottom, oldLeft, oldTop, oldRight, oldBottom);

    public final void onLayoutChanged(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom)
    {
        // Only the height is compared, because card heights come from the list height and not from
        // its width.
        int newHeight = bottom - top;
        int oldHeight = oldBottom - oldTop;
        Logger3.info(true, TAG, "onLayoutChange newHeight:", newHeight, ",oldHeight:", oldHeight);
        // A change of one pixel or less is treated as rounding and ignored. Posting the refresh
        // runs it after the current layout pass, and it rebinds every card so adjustCardLayout
        // sees the new measuredHeight.
        if (Math.abs(newHeight - oldHeight) > 1)
        {
            post(this::refreshAdapter);
        }
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        addOnLayoutChangeListener(layoutChangeListener);
    }

    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        removeOnLayoutChangeListener(layoutChangeListener);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec)
    {
        // A height spec of size 0 does not overwrite the stored height, so cards keep the last
        // real size.
        if (MeasureSpec.getSize(heightSpec) != 0)
        {
            measuredHeight = MeasureSpec.getSize(heightSpec);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    public class InnerAdapter extends RecyclerView.Adapter<InnerCardViewHolder>
    {
        @NonNull
        @Override
        public InnerCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            // The view type comes from getItemViewType: 1 inflates the big card, 0 the small card,
            // and any other value (2) the recommend card.
            View v;
            if (viewType == 1)
            {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.scene_inner_card_big, parent, false);
            }
            else if (viewType == 0)
            {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.scene_inner_card_small, parent, false);
            }
            else
            {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.scene_inner_card_recommend, parent, false);
            }
            return new InnerCardViewHolder(v, viewType);
        }

        @Override
        public int getItemCount()
        {
            // Caps the count at four even when the list is longer, and shows nothing when the list
            // is null.
            return Math.min(MAX_NUM_OF_ITEMS, items == null ? 0 : items.size());
        }


        @Override
        public int getItemViewType(int position)
        {
            // 0：小卡片，1：大卡片，2：推荐场景卡片
            if (rowCount == DEFAULT_SPAN_COUNT && columnCount == DEFAULT_SPAN_COUNT)
            {
                // Only the 1×1 layout can show a recommend card, and only when the first item is a
                // recommend scene.
                if (!items.isEmpty() && items.get(0).getType() == ItemData.ItemType.RECOMMEND_SCENE)
                {
                    return 2;
                }
                return 1;
            }
            else
            {
                return 0;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull InnerCardViewHolder holder, int position)
        {
            // Skips the bind if the list has shrunk since the count was read, or if the layout has
            // no sprite icon.
            if (position >= items.size() || holder.spriteIcon == null)
            {
                return;
            }
            ItemData itemData = items.get(position);
            if (itemData == null)
            {
                Logger3.info(true, TAG, "itemData is null");
                return;
            }
            // Dark mode picks the dark icon URL. Only the file name after the last separator is
            // used, as the sprite name.
            String url =
                    DarkModeUtil.isDarkMode(context) ? itemData.getDarkIconUrl() : itemData.getIconUrl();
            // bindScene must run before applyCardColor: for recommend items it sets the sprite's
            // theme colour, which applyCardColor then reads to tint the big card background.
            bindScene(CardInnerSceneListView.this, itemData, holder, url);
            adjustItemLayout(CardInnerSceneListView.this, holder);
            applyCardColor(holder.spriteIcon.getThemeColor(), holder);
            bindTextColors(holder);
        }

        /**
         * Sets all three text colours again on every bind, and skips any view the inflated layout
         * does not have.
         */
        public final void bindTextColors(InnerCardViewHolder holder)
        {
            if (holder.titleView != null)
            {
                holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.emui_color_text_primary));
            }
            if (holder.stateView != null)
            {
                holder.stateView.setTextColor(ContextCompat.getColor(context, R.color.emui_color_text_secondary));
            }
            if (holder.sceneButton != null)
            {
                holder.sceneButton.setTextColor(ContextCompat.getColor(context, R.color.emui_functional_blue));
            }
        }
    }

    /**
     * Posted from onLayoutChanged. It does nothing until the adapter exists.
     */
    private void refreshAdapter()
    {
        if (adapter == null)
        {
            return;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Called from both constructors. The context stored here is later used for dip conversion and
     * resources, and the layout manager is created only once.
     */
    public final void initView(@NonNull Context context)
    {
        this.context = context;
        addItemDecoration(itemDecoration);
        adapter = new InnerAdapter();
        this.setAdapter(adapter);

        if (gridLayoutManager == null)
        {
            gridLayoutManager = new GridLayoutManager(this.context, 1);
        }
        setLayoutManager(gridLayoutManager);
    }

    public final void adjustCardLayout(InnerCardViewHolder holder)
    {
        if (holder.smallRootLayout != null)
        {
            int margin = DensityUtilsBase.dipToPx(this.context, 8f);
            ViewGroup.LayoutParams lp = holder.smallRootLayout.getLayoutParams();
            // Divides the height left after the margins by the row count. For example, with a 400
            // px list, two rows and 8 dip equal to 24 px: (400 - 3 × 24) / 2 = 164 px per card.
            int h = (measuredHeight - (rowCount + 1) * margin) / rowCount;
            lp.height = h;
            holder.smallRootLayout.setLayoutParams(lp);
        }
        // Under 300px of height the big card uses smaller text; the size unit is dip.
        if (measuredHeight < 300)
        {
            if (holder.bigRootLayout == null || holder.titleView == null || holder.stateView == null)
            {
                return;
            }
            holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_TEXT_SIZE_BIG);
            holder.stateView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_TEXT_SIZE_SMALL);
        }
        else if (holder.bigRootLayout != null && holder.titleView != null && holder.stateView != null)
        {
            // Above the threshold it restores the sizes captured when the holder was created.
            // Those are in pixels, so the unit here is PX, not dip.
            holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.initialTitleTextSize);
            holder.stateView.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.initialStateTextSize);
        }
    }

    public final void updateGridLayout()
    {
        // One item gives a 1×1 grid, which shows a big or recommend card. Two items give one
        // column and two rows of small cards. Any other count, for example three or four, gives a
        // 2×2 grid of small cards.
        if (items.size() == DEFAULT_SPAN_COUNT)
        {
            gridLayoutManager.setSpanCount(DEFAULT_SPAN_COUNT);
            columnCount = DEFAULT_SPAN_COUNT;
            rowCount = DEFAULT_SPAN_COUNT;
        }
        else if (items.size() == COUNT_SPAN_SMALL)
        {
            gridLayoutManager.setSpanCount(COUNT_SPAN_ONE);
            columnCount = DEFAULT_SPAN_COUNT;
            rowCount = COUNT_SPAN_SMALL;
        }
        else
        {
            gridLayoutManager.setSpanCount(COUNT_SPAN_SMALL);
            columnCount = COUNT_SPAN_SMALL;
            rowCount = COUNT_SPAN_SMALL;
        }
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // With a single item the padding is -4 dip, which cancels the item decoration's 4 dip
        // inset at the edges. With more items the 4 dip padding is added to that inset.
        int padding = items.size() == 1 ? -DensityUtilsBase.dipToPx(this.context, 4f)
                : DensityUtilsBase.dipToPx(this.context, 4f);
        this.setPadding(padding, padding, padding, padding);
        // Setting the adapter again makes the list lay out its children afresh with the new span
        // count.
        this.setAdapter(adapter);
        this.setNestedScrollingEnabled(false);
    }

    public final void bindSceneItem(ItemData item, @NonNull InnerCardViewHolder holder, String url)
    {
        // An item with no type is shown as a normal scene.
        ItemData.ItemType type = item.getType();
        if (type == null)
        {
            type = ItemData.ItemType.NORMAL_SCENE;
        }
        switch (type)
        {
            case NORMAL_SCENE:
                // A normal scene is the only case that sets a scenario ID on the sprite. The click
                // handler needs that ID before it runs anything.
                String path = getNameFromUrl(url);
                holder.titleView.setText(item.getSceneName());
                holder.spriteIcon.setSpriteName(path);
                holder.spriteIcon.setScenarioId(item.getScenarioId());
                break;
            case RECOMMEND_SCENE:
                bindRecommendItem(holder, item);
                break;
            case MORE_SCENE:
                holder.spriteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.scenario_ic_all));
                holder.titleView.setText(R.string.homeskill_scene_all);
                // The "all scenes" item reports a statistics click instead of running a scene, and
                // replaces the holder's own click listener.
                holder.smallRootLayout.setOnClickListener(
                        view -> SceneStatistics.handleItemClick(ItemData.ItemType.MORE_SCENE));
                break;
            default:
                Logger3.info(true, TAG, "other cases");
                break;

        }

    }

    public final boolean isSameItems(List<ItemData> oldList, List<ItemData> newList)
    {
        // Compares only the positions that can be shown. Two null entries at a position match; a
        // null old entry with a present new one counts as a change; otherwise the old item's
        // isSameItem decides.
        for (int i = 0; i < MAX_NUM_OF_ITEMS; i++)
        {
            ItemData oldItemData = CompatUtil.getListElement(oldList, i);
            ItemData newItemData = CompatUtil.getListElement(newList, i);
            if (oldItemData == null && newItemData == null)
            {
                continue;
            }
            if (oldItemData == null)
            {
                return false;
            }
            if (!oldItemData.isSameItem(newItemData))
            {
                return false;
            }
        }
        return true;
    }

    public void setItems(List<ItemData> list, boolean isNeedForceUpdate)
    {
        // A null or empty list is ignored and the cards currently shown stay.
        if (list == null || list.isEmpty())
        {
            Logger3.info(true, TAG, "list is invalid");
            return;
        }
        // 数据内容相同时不替换列表，只通知刷新
        if (isNeedForceUpdate || !isSameItems(items, list))
        {
            // The list is replaced in place, so the adapter keeps the same list object. The grid
            // is recomputed before notifying so that view types and heights use the new counts.
            items.clear();
            items.addAll(list);
            updateGridLayout();
            adapter.notifyDataSetChanged();
        }
        else
        {
            // When the content is unchanged, the cards are still rebound so colours and heights
            // are applied again.
            adapter.notifyDataSetChanged();
        }
    }

    public static void playActionAnimation(View view)
    {
        // A null view is ignored. Callers pass both root layouts of a holder, and one of them is
        // always null.
        if (view == null)
        {
            return;
        }
        AnimatorSet createScaleTopLeft = HwClickAnimationUtils.getActionDownAnimation(view, 1);
        createScaleTopLeft.addListener(new Animator.AnimatorListener()
        {
            @Override
            public void onAnimationStart(Animator animation)
            {

            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                // The release animation starts only after the press animation ends, so a cancelled
                // press never plays its release.
                AnimatorSet createScaleBottomRight = HwClickAnimationUtils.getActionUpAnimation(view, 1);
                createScaleBottomRight.start();
            }

            @Override
            public void onAnimationCancel(Animator animation)
            {

            }

            @Override
            public void onAnimationRepeat(Animator animation)
            {

            }
        });
        createScaleTopLeft.start();
    }

    public final void bindRecommendItem(@NonNull InnerCardViewHolder holder, ItemData item)
    {
        // Recommend cards get a fixed icon and a fixed theme colour instead of a sprite loaded
        // from the URL.
        holder.spriteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ai_scene));
        holder.spriteIcon.setThemeColor(ContextCompat.getColor(context, R.color.fake_scene_icon_bg_color));
        holder.titleView.setText(item.getSceneName());
    }


    public final void applyCardColor(int color, @NonNull InnerCardViewHolder holder)
    {
        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.emui_color_text_primary));
        if (holder.smallRootLayout != null)
        {
            holder.smallRootLayout.setBackground(ContextCompat
                    .getDrawable(context, R.drawable.home_skill_scenario_inner_card));
        }
        // The tint is applied only to big cards that have the scene button. The drawable comes
        // from inflating the scene_bg layout with the application context, and SRC_ATOP colours
        // only the drawable's non-transparent pixels.
        if (holder.bigRootLayout != null && holder.sceneButton != null)
        {
            LayoutInflater inflate = LayoutInflater.from(BaseUtil2.getAppContext());
            View view = inflate.inflate(R.layout.scene_bg, null, false);
            ImageView backgroundImage = view.findViewById(R.id.scene_filter);
            Drawable background = backgroundImage.getDrawable();
            background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            holder.bigRootLayout.setBackground(background);
        }
    }

    public static String getNameFromUrl(String path)
    {
        // The result is the text after the last separator. "a/b/icon" gives "icon"; a path with no
        // separator, or one ending in a separator such as "a/b/", gives an empty string.
        if (TextUtils.isEmpty(path) || !path.contains(File.separator))
        {
            return "";
        }
        int index = path.lastIndexOf(File.separator) + 1;
        if (index >= path.length())
        {
            Logger3.warn(true, TAG, "getNameFromUrl, out of bounds");
            return "";
        }
        return path.substring(index);
    }

    /**
     * Which of the two root layouts and the button are present depends on viewType. Clicks on them
     * are all handled by onClick.
     */
    public static class InnerCardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public LinearLayout smallRootLayout;

        public RelativeLayout bigRootLayout;

        public SpriteAnimationView spriteIcon;

        public HwTextView titleView;

        public HwTextView stateView;

        public HwButton sceneButton;

        public int viewType;

        /**
         * Sizes read from the inflated layout in pixels, so adjustCardLayout can undo the smaller
         * text used for short lists.
         */
        private float initialTitleTextSize;

        private float initialStateTextSize;

        public InnerCardViewHolder(View view, int viewType)
        {
            super(view);
            this.viewType = viewType;
            // Types 1 and 2 share the big card's IDs: the recommend layout also has a big root and
            // a scene button.
            if (viewType == 1 || viewType == 2)
            {
                bigRootLayout = view.findViewById(R.id.inner_card_big_root_layout);
                sceneButton = view.findViewById(R.id.scene_btn);
                sceneButton.setOnClickListener(this);
                bigRootLayout.setOnClickListener(this);
            }
            else
            {
                smallRootLayout = view.findViewById(R.id.inner_card_small_root_layout);
                smallRootLayout.setOnClickListener(this);
            }
            spriteIcon = view.findViewById(R.id.inner_scene_icon);
            titleView = view.findViewById(R.id.scene_title);
            stateView = view.findViewById(R.id.scene_state);
            initialTitleTextSize = titleView.getTextSize();
            // The state view may be missing from a layout. The title, however, is read without a
            // check.
            if (stateView != null)
            {
                initialStateTextSize = stateView.getTextSize();
            }
            titleView.setMaxLines(2);
            titleView.setEllipsize(TextUtils.TruncateAt.END);
            titleView.setRawInputType(-999);
        }

        public final void resetStateText()
        {
            stateView.setVisibility(View.GONE);
            titleView.setMaxLines(2);
            titleView.setEllipsize(TextUtils.TruncateAt.END);
        }

        /**
         * The title drops to one line so the state label fits below it; resetStateText restores
         * two lines after DELAY_TIME_MS.
         */
        public final void showExecutedState()
        {
            stateView.setVisibility(View.VISIBLE);
            stateView.setText(R.string.homeskill_scene_executed);
            titleView.setMaxLines(1);
            titleView.setEllipsize(null);
            stateView.postDelayed(this::resetStateText, DELAY_TIME_MS);
        }

        public final void showExecutedStateDelayed()
        {
            // If the label is already showing, a second click does not queue another show or
            // reset.
            if (stateView.getVisibility() == VISIBLE)
            {
                return;
            }
            stateView.post(this::showExecutedState);
        }

        @HAInstrumented
        @Override
        public void onClick(View v)
        {
            if (v == null)
            {
                return;
            }
            // Without a network connection the click only shows a toast, with no animation and no
            // scene start.
            if (!NetworkUtil.isNetworkAvailable())
            {
                ToastUtil5.showResourceAsync(
                        BaseUtil2.getAppContext(), R.string.homeskill_common_update_network_error, Toast.LENGTH_SHORT);
                return;
            }
            if (v.getId() == R.id.inner_card_small_root_layout || v.getId() == R.id.scene_btn
                    || v.getId() == R.id.inner_card_big_root_layout)
            {
                // The button on a recommend card does not play the press animation; every other
                // accepted click plays it on whichever root layout exists.
                if (v.getId() != R.id.scene_btn || viewType != 2)
                {
                    playPressAnimation(bigRootLayout);
                    playPressAnimation(smallRootLayout);
                }

                // A holder with no scenario ID, such as a recommend or "all scenes" card, stops
                // here after the animation.
                if (TextUtils.isEmpty(spriteIcon.getScenarioId()))
                {
                    return;
                }
                spriteIcon.start();
                SceneStatistics.handleSceneClick(spriteIcon.getScenarioId());
                if (stateView == null)
                {
                    return;
                }
                showExecutedStateDelayed();
            }
            else
            {
                Logger3.info(true, TAG, "other cases");
            }
        }
    }

    /**
     * Static forwarders used by the adapter; each one simply calls the matching instance member.
     */
    public static void bindScene(CardInnerSceneListView cardInnerSceneListView, ItemData item,
            InnerCardViewHolder holder, String url)
    {
        cardInnerSceneListView.bindSceneItem(item, holder, url);
    }

    public static void adjustItemLayout(CardInnerSceneListView cardInnerSceneListView, InnerCardViewHolder holder)
    {
        cardInnerSceneListView.adjustCardLayout(holder);
    }

    public static void applyItemColor(CardInnerSceneListView cardInnerSceneListView, int color,
            InnerCardViewHolder holder)
    {
        cardInnerSceneListView.applyCardColor(color, holder);
    }

    public static void playPressAnimation(View view)
    {
        CardInnerSceneListView.playActionAnimation(view);
    }

    public static Context getHostContext(CardInnerSceneListView cardInnerSceneListView)
    {
        return cardInnerSceneListView.context;
    }

    public static int getRowCount(CardInnerSceneListView cardInnerSceneListView)
    {
        return cardInnerSceneListView.rowCount;
    }

    public static int getColumnCount(CardInnerSceneListView cardInnerSceneListView)
    {
        return cardInnerSceneListView.columnCount;
    }

    /**
     * Returns the live backing list, not a copy, so any change to it is seen by the adapter.
     */
    public static CopyOnWriteArrayList getItems(CardInnerSceneListView cardInnerSceneListView)
    {
        return cardInnerSceneListView.items;
    }

    public static String getLogTag()
    {
        return TAG;
    }
}
