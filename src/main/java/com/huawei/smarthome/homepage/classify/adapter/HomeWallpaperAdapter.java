/*
 * Feeds a RecyclerView of wallpaper thumbnails for one home, optionally split into titled groups
 * by wallpaper type id. setWallpapers is the entry point: it rebuilds two lists, displayItems
 * (what is shown, title rows included) and wallpaperItems (wallpapers only, handed to the preview
 * screen), reads the home's selected wallpaper id and triggers a full rebind. Binding a wallpaper
 * cell marks the selection, sets the score badge by wallpaper type, starts an asynchronous image
 * download and wires a click that opens HomeBackgroundViewActivity at that wallpaper's index.
 * Title and wallpaper rows use separate view holders, chosen by each item's type value.
 */
package com.huawei.smarthome.homepage.classify.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ResultCallback14;
import cafebabe.DarkModeUtil;
import cafebabe.HubDeviceUtils;
import cafebabe.LogUtil;
import cafebabe.StringUtils4;
import cafebabe.ResourceUtil;
import cafebabe.WallpaperCacheManager;
import cafebabe.HomeManager3;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.entity.entity.model.room.WallpaperItem;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homepage.activity.HomeBackgroundViewActivity;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import cafebabe.AppGlobals;

/**
 * 壁纸管理列表adapter
 *
 */
public class HomeWallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String LOG_TAG = "HomeWallpaperAdapter";

    /**
     * Fixed at construction; when true, setWallpapers groups and sorts by type id and inserts
     * title rows, otherwise both lists are copies of the input in its order.
     */
    private boolean groupByType;
    /**
     * Wallpapers only, in the same order as they appear in displayItems; this whole list is sent
     * to the preview screen, so positions passed with it must index this list, not displayItems.
     */
    private ArrayList<WallpaperItem> wallpaperItems = new ArrayList<>(10);
    /**
     * Rows the adapter renders; in grouped mode it also holds synthetic title items, so its
     * positions can be ahead of those in wallpaperItems.
     */
    private ArrayList<WallpaperItem> displayItems;
    private Fragment fragment;
    /**
     * Refreshed from the database on each setWallpapers call and compared against each item id to
     * draw the checked state.
     */
    private String selectedWallpaperId;
    private String homeId;

    /**
     * 列表item的viewType:title
     */
    private static final int ITEM_TYPE_TITLE = 1;

    /**
     * 列表item的viewType:壁纸
     */
    private static final int ITEM_TYPE_WALLPAPER = 0;

    public HomeWallpaperAdapter(Fragment fragment, boolean groupByType, String homeId) {
        this.fragment = fragment;
        this.groupByType = groupByType;
        displayItems = new ArrayList<>(10);
        this.homeId = homeId;
    }

    /**
     * Appends to displayItems and wallpaperItems without clearing them, so the caller must clear
     * both first, as setWallpapers does. Null items are skipped by groupByTypeId, and items with
     * no type id fall into a "no_type" group that is listed without a title row.
     */
    private void buildGroupedList(ArrayList<WallpaperItem> wallpaperList) {
        LinkedHashMap<String, ArrayList<WallpaperItem>> typeMap = groupByTypeId(wallpaperList);

        // 非全屋用户时，过滤掉 typeMap 中的 FullHouse 分组
        if (!HubDeviceUtils.isFullHouse(homeId)) {
            LogUtil.info(true, LOG_TAG, "not fullhouse user");
            if (typeMap.containsKey("FullHouse")) {
                typeMap.remove("FullHouse");
            }
        }

        // Sorting happens after the FullHouse removal, so the removed group never reaches either
        // list.
        typeMap = sortByTypeId(typeMap);

        for (Map.Entry<String, ArrayList<WallpaperItem>> typeItem : typeMap.entrySet()) {
            String typeId = typeItem.getKey();
            ArrayList<WallpaperItem> itemList = typeItem.getValue();

            if (typeId == null || itemList == null || itemList.isEmpty()) {
                continue;
            }

            // 添加分组的title
            if (!typeId.equals("no_type")) {
                // The title row is a new WallpaperItem carrying only the view type, type id and
                // the type name copied from the group's first wallpaper; it is added to
                // displayItems but never to wallpaperItems.
                WallpaperItem titleItem = new WallpaperItem();
                titleItem.setItemType(ITEM_TYPE_TITLE);
                titleItem.setWallpaperTypeId(typeId);

                WallpaperItem firstItem = itemList.get(0);
                if (firstItem != null && firstItem.getWallpaperTypeId() != null) {
                    titleItem.setWallpaperTypeName(firstItem.getWallpaperTypeName());
                }
                displayItems.add(titleItem);
            }
            displayItems.addAll(itemList);
            wallpaperItems.addAll(itemList);
        }
    }

    private static int compareByTypeId(Map.Entry<String, ArrayList<WallpaperItem>> t1,
            Map.Entry<String, ArrayList<WallpaperItem>> t2) {
        if (t1 == null || t2 == null) {
            return 0;
        }
        // Type ids are compared as numbers, so "10" sorts after "9". Keys such as "no_type" go
        // through StringUtils4.parseInt, so where they land depends on what it returns for
        // non-numeric text. Subtraction can overflow for values far apart in sign.
        return StringUtils4.parseInt(t1.getKey()) - StringUtils4.parseInt(t2.getKey());
    }

    /**
     * The ImageView is tagged with the item it is bound to; a late bitmap for a different item is
     * dropped.
     */
    private void loadWallpaperImage(ImageView wallpaperImage, WallpaperItem item) {
        // Tagging happens before the download starts so that a recycled view rebound to another
        // item rejects this request's bitmap in the UI-thread check below.
        wallpaperImage.setTag(item);
        WallpaperCacheManager.getInstance().downloadWallpaper(item, true, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object data) {
                LogUtil.info(true, LOG_TAG,"downAndShowImage errorCode = ", errorCode);
                if (errorCode != 0) {
                    return;
                }
                if (data == null) {
                    return;
                }
                // The callback's data is used as a file path; decoding happens on whatever thread
                // delivers the callback, and only the view update is moved to the UI thread.
                final Bitmap bitmap = decodeBitmapFile(data.toString());
                // A fragment no longer attached to an activity yields null here, and the decoded
                // bitmap is simply discarded.
                Activity activity = fragment.getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Compared by reference, so an item object that is equal in id but a
                        // different instance, such as after setWallpapers supplies a new list,
                        // also drops the bitmap.
                        if (wallpaperImage.getTag() != item) {
                            return;
                        }
                        if (bitmap != null) {
                            wallpaperImage.setImageBitmap(bitmap);
                        } else {
                            LogUtil.warn(true, LOG_TAG, "bitmap decode failed");
                        }
                    }
                });
            }
        });
    }

    /**
     * Returns null both when BitmapFactory cannot decode the file and when decoding runs out of
     * memory, so callers only need a null check.
     */
    private Bitmap decodeBitmapFile(String path) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(path);
        } catch (OutOfMemoryError error) {
            LogUtil.error(true, LOG_TAG,"getBitmapByPath fail");
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * Groups keep the order in which each type id is first seen; for example types B, A, B give
     * groups B then A, with both B items under B. Empty or null type ids share the "no_type" key.
     */
    private LinkedHashMap<String, ArrayList<WallpaperItem>> groupByTypeId(ArrayList<WallpaperItem> wallpaperList) {
        LinkedHashMap<String, ArrayList<WallpaperItem>> dataMap = new LinkedHashMap<>(10);
        for (WallpaperItem item : wallpaperList) {
            if (item == null) {
                continue;
            }
            String typeId = item.getWallpaperTypeId();
            if (TextUtils.isEmpty(typeId)) {
                typeId = "no_type";
            }

            if (!dataMap.containsKey(typeId)) {
                dataMap.put(typeId, new ArrayList<>(10));
            }
            dataMap.get(typeId).add(item);
        }
        return dataMap;
    }

    /**
     * Finds the item by wallpaper id within wallpaperItems and returns that index, so a grouped
     * display position can be turned into a preview index. A null item or an id not found both
     * give 0, the first wallpaper.
     */
    private int indexOfWallpaper(WallpaperItem item) {
        if (item == null) {
            return 0;
        }
        for (int i = 0; i < wallpaperItems.size(); i++) {
            WallpaperItem tmpItem = wallpaperItems.get(i);
            if (tmpItem != null && TextUtils.equals(tmpItem.getWallpaperId(), item.getWallpaperId())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The position is captured at bind time; since setWallpapers rebinds every row, it matches
     * displayItems as long as the list is changed only through that method.
     */
    private void bindClickListener(WallpaperViewHolder holder, final WallpaperItem item, final int position) {
        holder.wallpaperImage.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View v) {
                FragmentActivity activity = fragment.getActivity();

                // Taps are ignored while the hosting BaseActivity does not have window focus.
                if ((activity instanceof BaseActivity) && !((BaseActivity) activity).isCurrentActivityHasFocus()) {
                    // Every exit path of this listener reports the click to the analytics
                    // instrumentation, including the early returns.
                    ViewClickInstrumentation.clickOnView(v);
                    return;
                }
                // 边界值校验
                if (displayItems == null || position < 0 || position >= displayItems.size()) {
                    ViewClickInstrumentation.clickOnView(v);
                    return;
                }

                int finalPosition = position;
                // Example: displayItems [title A, a1, a2, title B, b1] and wallpaperItems [a1, a2,
                // b1]; tapping position 4 (b1) gives index 2. In ungrouped mode both lists match,
                // so the position is used as is.
                if (groupByType) {
                    finalPosition = indexOfWallpaper(displayItems.get(position));
                }

                Intent intent = new Intent(activity, HomeBackgroundViewActivity.class);

                intent.putExtra("extra_wallpaper_from", "wallpaper_from_home_manage");
                intent.putExtra("extra_wallpaper_position", finalPosition);
                intent.putExtra("home_id", homeId);
                // The ArrayList goes through the Serializable overload of putExtra, so the whole
                // wallpaper list is serialized into the intent.
                intent.putExtra("extra_wallpaper_item_list", wallpaperItems);
                try {
                    Fragment frag = fragment;
                    ActivityInstrumentation.instrumentStartActivity(intent);
                    // Started from the fragment with request code 100, so the result comes back to
                    // the fragment's onActivityResult rather than the activity's.
                    frag.startActivityForResult(intent, 100);
                } catch (ActivityNotFoundException exp) {
                    LogUtil.error(true, LOG_TAG, " activity not found!");
                }
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    /**
     * TextUtils.equals treats two nulls as equal, so with no stored selection an item without an
     * id is drawn as selected.
     */
    private void updateSelection(WallpaperViewHolder holder, WallpaperItem item) {
        if (TextUtils.equals(selectedWallpaperId, item.getWallpaperId())) {
            holder.chooseCheckBox.setVisibility(View.VISIBLE);
            // 添加选中的前景
            holder.cardView.setForeground(AppGlobals.getDrawable(R.drawable.wallpaper_card_shape));
        } else {
            // 取消前景
            holder.cardView.setForeground(null);
            holder.chooseCheckBox.setVisibility(View.INVISIBLE);
        }

    }

    private void bindWallpaperItem(WallpaperViewHolder holder, WallpaperItem item, int position) {
        // Type 0 hides the score area; type 1 shows the bean icon and the item's score count; type
        // 2 shows the exchanged label without the bean. Other values only log and leave these
        // views untouched.
        if (item.getWallpaperType() == 0) {
            holder.scoreArea.setVisibility(View.INVISIBLE);
        } else if (item.getWallpaperType() == 1) {
            // 取消掉前景
            holder.cardView.setForeground(null);
            holder.scoreArea.setVisibility(View.VISIBLE);
            holder.scoreArea.setBackground(AppGlobals.getDrawable(R.drawable.wallpaper_score_bg));
            holder.scoreBean.setVisibility(View.VISIBLE);
            holder.scoreCount.setVisibility(View.VISIBLE);
            if (item.getWallpaperScoreCount() != null) {
                holder.scoreCount.setText(item.getWallpaperScoreCount());
            }
        } else if (item.getWallpaperType() == 2) {
            holder.cardView.setForeground(null);

            // 已兑换的壁纸
            holder.scoreArea.setVisibility(View.VISIBLE);
            holder.scoreArea.setBackground(AppGlobals.getDrawable(R.drawable.wallpaper_score_bg));
            holder.scoreBean.setVisibility(View.GONE);
            holder.scoreCount.setVisibility(View.VISIBLE);
            holder.scoreCount.setText(R.string.lottery_already_exchange);
        } else {
            LogUtil.warn(true, LOG_TAG, "unknown wallpaper type");
        }

        // Runs after the type branch so that a selected item gets its selection foreground even
        // when types 1 and 2 cleared it above.
        updateSelection(holder, item);
        loadWallpaperImage(holder.wallpaperImage, item);

        // 蒙层处理
        if (holder.darkLayout != null) {
            if (DarkModeUtil.isDarkModeEnabled()) {
                holder.darkLayout.setBackgroundColor(AppGlobals.getColor(R.color.wallpaper_item_background_color));
                holder.darkLayout.setVisibility(View.VISIBLE);
            } else {
                holder.darkLayout.setVisibility(View.GONE);
            }
        }

        // A new listener is set on every bind, replacing the one from the view's previous item.
        bindClickListener(holder, item, position);

        // The accessibility label is set only when both the wallpaper id and type name are
        // present; otherwise the view keeps its earlier description.
        if (holder.wallpaperImage != null && !TextUtils.isEmpty(item.getWallpaperId())
            && item.getWallpaperTypeName() != null) {
            holder.wallpaperImage.setContentDescription(
                    HomeManager3.buildWallpaperName(item.getWallpaperId(), item.getWallpaperTypeName()));
        }
    }

    /**
     * Copies the entries into a list, sorts them with compareByTypeId and reinserts them into a
     * new LinkedHashMap so iteration follows the sorted order; for example keys "3", "1", "2" come
     * out as "1", "2", "3". Collections.sort is stable, so keys that parse to the same number keep
     * their grouping order.
     */
    private LinkedHashMap<String, ArrayList<WallpaperItem>> sortByTypeId(
            LinkedHashMap<String, ArrayList<WallpaperItem>> map) {
        LinkedHashMap<String, ArrayList<WallpaperItem>> resultMap = new LinkedHashMap<>(10);
        List<Map.Entry<String, ArrayList<WallpaperItem>>> list = new ArrayList<Map.Entry<String, ArrayList<WallpaperItem>>>(map.entrySet());
        Collections.sort(list, (m1, m2) -> {
            return compareByTypeId(m1, m2);
        });

        for (Map.Entry<String, ArrayList<WallpaperItem>> item : list) {
            if (item == null) {
                continue;
            }
            resultMap.put(item.getKey(), item.getValue());
        }
        return resultMap;
    }

    /**
     * 更新壁纸列表
     *
     * @param wallpaperList 壁纸列表
     */
    public void setWallpapers(ArrayList<WallpaperItem> wallpaperList) {
        // A null list leaves the current rows and selection unchanged rather than clearing the
        // view.
        if (wallpaperList == null) {
            return;
        }
        LogUtil.info(true, LOG_TAG,"updateWallpaperList: size=", wallpaperList.size());

        // Both lists are cleared before the rebuild because buildGroupedList and the ungrouped
        // branch only append.
        displayItems.clear();
        wallpaperItems.clear();
        if (groupByType) {
            // 这里添加分组处理
            buildGroupedList(wallpaperList);
        } else {
            displayItems.addAll(wallpaperList);
            wallpaperItems.addAll(wallpaperList);
        }

        // Runs on displayItems, so title rows are passed to it along with the wallpapers.
        HomeManager3.assignWallpaperNames(displayItems);
        selectedWallpaperId = DataBaseApiBase.getWallpaperIdByHomeId(homeId);
        // A full rebind is required: click listeners and selection state are derived per position
        // during binding.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return (displayItems == null) ? 0 : displayItems.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Title rows carry ITEM_TYPE_TITLE; other rows report whatever type their item holds, and
        // onCreateViewHolder only builds holders for 0 and 1.
        if (displayItems != null && displayItems.size() > position) {
            return displayItems.get(position).getItemType();
        } else {
            return ITEM_TYPE_WALLPAPER;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Out-of-range positions, a null holder or a null item leave the holder as it was.
        if (displayItems == null || holder == null || position < 0 || position >= displayItems.size()) {
            return;
        }
        WallpaperItem itemData = displayItems.get(position);
        if (itemData == null) {
            return;
        }
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).titleView.setText(itemData.getWallpaperTypeName());
        } else if (holder instanceof WallpaperViewHolder) {
            WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) holder;
            bindWallpaperItem(wallpaperViewHolder, itemData, position);
        } else {
            LogUtil.warn(true, LOG_TAG, "invalid holder");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Returns null for a missing parent and for any view type other than the two handled here.
        if (parent == null) {
            return null;
        }
        if (viewType == ITEM_TYPE_TITLE) {
            // 设置title
            View titleView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.hwsubheader_app_title, parent, false);
            return new TitleViewHolder(titleView);
        } else if (viewType == ITEM_TYPE_WALLPAPER) {
            // 设置Wallpaper
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_wallpaper, parent, false);
            return new WallpaperViewHolder(view);
        } else {
            LogUtil.warn(true, LOG_TAG, "invalid viewType");
            return null;
        }
    }

    /**
     * 分组列表title
     *
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        public HwTextView titleView;

        public TitleViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.hwsubheader_title_left);
        }
    }

    /**
     * 壁纸item
     *
     */
    public class WallpaperViewHolder extends RecyclerView.ViewHolder {
        public ImageView wallpaperImage;
        public RelativeLayout container;
        public HwCheckBox chooseCheckBox;
        public FrameLayout darkLayout;
        public ImageView scoreBean;
        public TextView scoreCount;
        public LinearLayout scoreArea;
        public HwAdvancedCardView cardView;

        public WallpaperViewHolder(View itemView) {
            super(itemView);
            if (itemView == null) {
                LogUtil.warn(true, LOG_TAG, "WallpaperViewHolder itemView is null");
                return;
            }
            container = itemView.findViewById(R.id.rl);
            scoreArea = itemView.findViewById(R.id.home_item_score_area);
            scoreBean = itemView.findViewById(R.id.home_item_score_bean);
            scoreCount = itemView.findViewById(R.id.home_item_score_count);
            wallpaperImage = itemView.findViewById(R.id.iv_wallpaper);
            chooseCheckBox = itemView.findViewById(R.id.item_choose_img);
            cardView = itemView.findViewById(R.id.item_card_view);
            darkLayout = itemView.findViewById(R.id.dark_layout);
            // Posted so it runs after the view has been attached and laid out, when the container
            // has a real width to copy.
            itemView.post(() -> squareLayouts());
        }

        /**
         * Makes the cell square by setting the container's and image's heights to the container's
         * laid-out width; for example a width of 320 px gives a height of 320 px. A width of 0
         * leaves both heights unchanged, and the image height is skipped if the container has no
         * layout params.
         */
        private void squareLayouts() {
            container.measure(0, 0);
            // getWidth gives the laid-out width, not the result of the measure call above.
            int dimension = container.getWidth();
            if (dimension > 0) {
                ViewGroup.LayoutParams containerParams = container.getLayoutParams();
                if (containerParams == null) {
                    return;
                }
                containerParams.height = dimension;
                container.setLayoutParams(containerParams);

                ViewGroup.LayoutParams imageParams = wallpaperImage.getLayoutParams();
                if (imageParams == null) {
                    return;
                }
                imageParams.height = dimension;
                wallpaperImage.setLayoutParams(imageParams);
            }
        }
    }
}
