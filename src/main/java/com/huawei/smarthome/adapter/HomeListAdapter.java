/*
 * Feeds a RecyclerView with a list of homes followed by one footer row supplied by the caller.
 * setHomeData stores the list and a home-id map, then asks HomeLocationHelper for the nearest
 * home, whose index becomes locationPosition and triggers a full redraw. Each home is bound as a
 * plain row, as a merged row pairing it with the entity stored under its id in the map, or, when
 * radio buttons are enabled, as a selectable row whose check state follows selectedPosition. Plain
 * and merged row taps go to the registered ItemClickListener, while radio rows change the
 * selection and refresh only the old and new rows.
 */
package com.huawei.smarthome.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.HomeLocationHelper;
import cafebabe.AppContextHolder;
import cafebabe.FontScaleHelper;
import cafebabe.HomeManager3;
import cafebabe.Logger;
import cafebabe.LocationSwitch;
import cafebabe.ViewLayoutHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;
import com.huawei.uikit.phone.hwradiobutton.widget.HwRadioButton;

import java.util.List;
import java.util.Map;

/**
 * 房屋管理界面的适配器
 */
public class HomeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = HomeListAdapter.class.getSimpleName();

    /**
     * View types returned by getItemViewType and matched in onCreateViewHolder; the footer type is
     * produced only for the index equal to the list size.
     */
    private static final int VIEW_TYPE_CONTENT = 0;
    private static  final int VIEW_TYPE_MERGED = 1;
    private static final int VIEW_TYPE_FOOT = 2;
    private static final int VIEW_TYPE_RADIO = 3;

    /**
     * Must be set through setHomeData before the RecyclerView asks for the item count, because
     * getItemCount reads its size directly.
     */
    public List<AiLifeHomeEntity> homeEntities;
    /**
     * Keyed by a merged home's own home id; the entity found there is shown as the lower half of
     * the same merged row.
     */
    public Map<String, AiLifeHomeEntity> homeIdToEntity;
    public Context context;
    /**
     * Index in homeEntities of the home nearest to the device, or -1 for none; the location icon
     * appears only on this row and only while the location permission check passes.
     */
    public int locationPosition = -1;
    /**
     * Fetched on the first bind and reused as the end-side drawable for every home whose role is
     * "family".
     */
    public Drawable homeIcon;
    /**
     * Caller-owned view used as the footer row; the footer holder wraps this instance instead of
     * inflating a layout.
     */
    public View footView;
    /**
     * When true, non-merged homes use the radio layout instead of the arrow layout.
     */
    public boolean showRadioButtons;

    /**
     * Receives taps from plain and merged rows only; radio rows go through onItemSelected instead.
     */
    public ItemClickListener itemClickListener = null;

    /**
     * Starts at the first home; getSelectHome returns null whenever this index falls outside the
     * current list.
     */
    public int selectedPosition = 0; // 仅在选择房屋界面有用

    public HomeListAdapter(Context context, View view, boolean showRButton) {
        this.context = context;
        footView = view;
        showRadioButtons = showRButton;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer: three homes give a count of 4, with the footer at index
        // 3.
        return homeEntities.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The slot right after the last home is the footer, matching the extra slot counted in
        // getItemCount.
        if (position == homeEntities.size()) {
            return VIEW_TYPE_FOOT;
        }

        // Positions outside the list fall back to the plain type instead of indexing past the end.
        if (position < 0 || position >= homeEntities.size()) {
            return VIEW_TYPE_CONTENT;
        }

        HomeInfoEntity entity = homeEntities.get(position);
        // Merged homes keep their own layout even in radio mode, so they never get a radio button
        // and report taps through the listener.
        if (entity != null && entity.isMerged()) {
            return VIEW_TYPE_MERGED;
        }
        return showRadioButtons ? VIEW_TYPE_RADIO : VIEW_TYPE_CONTENT;
    }

    /**
     * Returns the home under selectedPosition, or null when no list is set or the index is out of
     * range, for example selectedPosition 0 with an empty list.
     */
    public AiLifeHomeEntity getSelectHome() {
        if (homeEntities != null && selectedPosition >= 0 && selectedPosition < homeEntities.size()) {
            return homeEntities.get(selectedPosition);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loaded before the early return below so the drawable is ready before any row binder
        // calls setRoleDrawable.
        if (homeIcon == null) {
            homeIcon = HomeManager3.getInstance().getShareFlagDrawable(context);
        }
        // With an empty or missing list nothing is bound, the footer included, so its view keeps
        // whatever visibility it already had.
        if (homeEntities == null || homeEntities.isEmpty() || position >= getItemCount()) {
            Logger.warnWithFile(true, TAG, "onBindViewHolder mHomeEntityList is null or invalid position");
            return;
        }
        // Dispatch follows the holder class created in onCreateViewHolder, so each view type
        // reaches its own binder.
        if (holder instanceof ContentViewHolder) {
            updateContentViewHolder((ContentViewHolder) holder, position);
        } else if (holder instanceof MergedViewHolder) {
            updateMergedViewHolder((MergedViewHolder) holder, position);
        } else if (holder instanceof RadioViewHolder) {
            updateRadioViewHolder((RadioViewHolder) holder, position);
        } else if (holder instanceof FootViewHolder) {
            // The footer content belongs to the caller; binding only makes its inner root visible.
            getFootView((FootViewHolder) holder).setVisibility(View.VISIBLE);
        } else {
            Logger.warnWithFile(true, TAG, "onBindViewHolder else branch");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewGroup == null) {
            return null;
        }
        if (viewType == VIEW_TYPE_CONTENT) {
            View listView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.twolines_right_element_list_with_arrow, viewGroup, false);
            return new ContentViewHolder(listView);
        } else if (viewType == VIEW_TYPE_MERGED) {
            View mergedView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.merged_home_list_item, viewGroup, false);
            return new MergedViewHolder(mergedView);
        } else if (viewType == VIEW_TYPE_RADIO) {
            // Inflated with the adapter's stored context, whereas the other layouts use the
            // parent's context.
            View listView = LayoutInflater.from(context)
                .inflate(R.layout.twolines_right_element_list_with_radiobutton, viewGroup, false);
            return new RadioViewHolder(listView);
        } else if (viewType == VIEW_TYPE_FOOT) {
            return new FootViewHolder(footView);
        } else {
            Logger.warnWithFile(true, TAG, "onCreateViewHolder else branch");
            return null;
        }
    }

    /**
     * Keeps both collections as given and does not notify the adapter itself; a redraw follows
     * only when the location callback ends in setLocationPosition.
     */
    public void setHomeData(List<AiLifeHomeEntity> entityList, Map<String, AiLifeHomeEntity> idToEntityMap) {
        homeEntities = entityList;
        homeIdToEntity = idToEntityMap;
        loadLocationPosition();
    }

    public void loadLocationPosition() {
        // The callback receives the helper's own home list and an index into that list, not into
        // homeEntities.
        HomeLocationHelper.refreshHomeLocation(new HomeLocationHelper.HomeListCallback() {
            @Override
            public void onHomeListResult(List<AiLifeHomeEntity> list, int position, boolean isCheckLocationPermission) {
                updateLocationByEntity(list, position, isCheckLocationPermission);
            }
        });
    }

    /**
     * Maps the nearest home from the helper's list onto homeEntities by home id. Without location
     * permission the marker is cleared to -1; an empty list, out-of-range index or null entry
     * leaves the current marker as it is. Example: helper list [B, A] with position 1 and
     * homeEntities [A, B] finds A at index 0 and sets locationPosition to 0.
     */
    public final void updateLocationByEntity(List<AiLifeHomeEntity> list, int position,
        boolean isCheckLocationPermission) {
        if (!isCheckLocationPermission) {
            setLocationPosition(-1);
            return;
        }
        if (list == null || list.size() == 0 || position < 0 || position >= list.size()) {
            return;
        }
        AiLifeHomeEntity nearestEntity = list.get(position);
        if (nearestEntity == null) {
            return;
        }
        // The first matching id wins; if no home in homeEntities shares the id, locationPosition
        // keeps its previous value and no redraw happens.
        for (int i = 0; i < homeEntities.size(); i++) {
            AiLifeHomeEntity entity = homeEntities.get(i);
            if (entity != null && TextUtils.equals(nearestEntity.getHomeId(), entity.getHomeId())) {
                setLocationPosition(i);
                break;
            }
        }
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Accepts -1 (no marker) up to size - 1; any other value, or a missing list, is ignored
     * without a redraw. A valid value redraws every row because both the old and the new marker
     * rows change.
     */
    public void setLocationPosition(int position) {
        if (homeEntities == null) {
            return;
        }
        if (position < -1 || position >= homeEntities.size()) {
            return;
        }
        locationPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Binds name, role icon, summary, divider, tap handler and location icon for a plain home; a
     * null entity returns early and leaves a recycled holder showing its earlier contents.
     */
    public final void updateContentViewHolder(ContentViewHolder contentViewHolder, int position) {
        if (contentViewHolder == null) {
            Logger.warnWithFile(true, TAG, "updateContentViewHolder contentViewHolder is null");
            return;
        }
        if (position < 0 || position >= homeEntities.size()) {
            return;
        }
        final AiLifeHomeEntity aiLifeHomeEntity = homeEntities.get(position);
        if (aiLifeHomeEntity == null) {
            Logger.warnWithFile(true, TAG, "updateContentViewHolder aiLifeHomeEntity is null");
            return;
        }
        getNameView(contentViewHolder).setText(aiLifeHomeEntity.getName());
        ViewLayoutHelper.setTagForPrivacyInfoView(getNameView(contentViewHolder));
        setRoleDrawable(getNameView(contentViewHolder), aiLifeHomeEntity.getRole());

        HomeInfoEntity.Summary summaryEntity = aiLifeHomeEntity.getSummary();
        setHomeSummary(getSummaryView(contentViewHolder), aiLifeHomeEntity, summaryEntity);
        setDividerVisibility(position, getDividerView(contentViewHolder));
        setItemClickAction(getContentLayout(contentViewHolder), position, aiLifeHomeEntity);
        // The icon is set explicitly in both branches on every bind, because a recycled holder may
        // still show it from another row.
        if (LocationSwitch.getInstance().checkLocationPermission() && position == locationPosition) {
            getLocationIcon(contentViewHolder).setVisibility(View.VISIBLE);
        } else {
            getLocationIcon(contentViewHolder).setVisibility(View.GONE);
        }
    }

    /**
     * Fills the upper half from the merged home and the lower half from the entity stored under
     * the same home id; each half gets its own tap handler that reports its own entity with the
     * shared position. If the map has no entry, binding stops after the upper summary, so the
     * lower half, divider, taps and location icon keep what an earlier bind left.
     */
    public final void updateMergedViewHolder(MergedViewHolder contentViewHolder, int position) {
        if (contentViewHolder == null) {
            Logger.warnWithFile(true, TAG, "updateMergedViewHolder mergedViewHolder is null");
            return;
        }
        if (position < 0 || position >= homeEntities.size()) {
            return;
        }
        final AiLifeHomeEntity aiLifeHomeEntity = homeEntities.get(position);
        if (aiLifeHomeEntity == null) {
            Logger.warnWithFile(true, TAG, "updateMergedViewHolder aiLifeHomeEntity is null");
            return;
        }
        getNameView(contentViewHolder).setText(aiLifeHomeEntity.getName());
        ViewLayoutHelper.setTagForPrivacyInfoView(getNameView(contentViewHolder));
        HomeInfoEntity.Summary summaryEntity = aiLifeHomeEntity.getSummary();
        setHomeSummary(getSummaryView(contentViewHolder), aiLifeHomeEntity, summaryEntity);
        // The lookup uses the merged home's own id, so the map has to hold the second home under
        // the first home's id.
        AiLifeHomeEntity memberEntity = homeIdToEntity.get(aiLifeHomeEntity.getHomeId());
        if (memberEntity == null) {
            Logger.warnWithFile(true, TAG, "updateMergedViewHolder memberHomeEntity is null");
            return;
        }
        getMergedNameView(contentViewHolder).setText(memberEntity.getName());
        ViewLayoutHelper.setTagForPrivacyInfoView(getMergedNameView(contentViewHolder));
        setRoleDrawable(getMergedNameView(contentViewHolder), memberEntity.getRole());
        HomeInfoEntity.Summary mergedSummaryEntity = memberEntity.getSummary();
        setHomeSummary(getMergedSummaryView(contentViewHolder), memberEntity, mergedSummaryEntity);
        setDividerVisibility(position, getDividerView(contentViewHolder));
        setItemClickAction(getContentLayout(contentViewHolder), position, aiLifeHomeEntity);
        setItemClickAction(getMergedContentLayout(contentViewHolder), position, memberEntity);
        if (LocationSwitch.getInstance().checkLocationPermission() && position == locationPosition) {
            getLocationIcon(contentViewHolder).setVisibility(View.VISIBLE);
        } else {
            getLocationIcon(contentViewHolder).setVisibility(View.GONE);
        }
    }

    /**
     * Works like the plain binder but shows a radio button instead of a location icon, and a tap
     * on the whole row changes the selection instead of calling the listener.
     */
    public final void updateRadioViewHolder(RadioViewHolder contentViewHolder, int position) {
        if (contentViewHolder == null) {
            Logger.warnWithFile(true, TAG, "updateContentViewHolder contentViewHolder is null");
            return;
        }
        if (position < 0 || position >= homeEntities.size()) {
            return;
        }
        final AiLifeHomeEntity aiLifeHomeEntity = homeEntities.get(position);
        if (aiLifeHomeEntity == null) {
            Logger.warnWithFile(true, TAG, "updateContentViewHolder aiLifeHomeEntity is null");
            return;
        }
        getNameView(contentViewHolder).setText(aiLifeHomeEntity.getName());
        ViewLayoutHelper.setTagForPrivacyInfoView(getNameView(contentViewHolder));
        setRoleDrawable(getNameView(contentViewHolder), aiLifeHomeEntity.getRole());
        HomeInfoEntity.Summary summaryEntity = aiLifeHomeEntity.getSummary();
        setHomeSummary(getSummaryView(contentViewHolder), aiLifeHomeEntity, summaryEntity);

        // The check state is recomputed from selectedPosition on every bind, so after recycling
        // only the selected row stays checked.
        getRadioButton(contentViewHolder).setChecked(selectedPosition == position);
        setDividerVisibility(position, getDividerView(contentViewHolder));
        // The lambda captures the position of this bind; onItemSelected's notifications rebind the
        // affected rows and thereby refresh it.
        contentViewHolder.itemView.setOnClickListener(view -> onItemSelected(position, view));
    }

    /**
     * Only the role string "family" gets the shared icon plus a small padding; any other role,
     * null included, clears both so a recycled row loses an earlier icon.
     */
    public final void setRoleDrawable(TextView textView, String role) {
        if (TextUtils.equals(role, "family")) {
            textView.setCompoundDrawablePadding(AppContextHolder.getDimensionPixelSize(R.dimen.cs_4_dp));
            textView.setCompoundDrawables(null, null, homeIcon, null);
        } else {
            textView.setCompoundDrawablePadding(0);
            textView.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Device count comes from the entity and member count from the summary, falling back to 0 when
     * the summary is null. Each count selects its own plural form, and both results are then
     * placed into one description string, so 3 devices and 0 members still yield a full line.
     */
    public final void setHomeSummary(TextView summaryView, AiLifeHomeEntity aiLifeHomeEntity,
        HomeInfoEntity.Summary summaryEntity) {
        int deviceNum = aiLifeHomeEntity.getDeviceNum();
        int memberNum = 0;
        if (summaryEntity == null) {
            Logger.warnWithFile(true, TAG, "setHomeSummary summaryEntity is null");
        } else {
            memberNum = summaryEntity.getMemberNum();
        }
        String deviceSize = context.getResources().getQuantityString(R.plurals.house_summary_device_size,
            deviceNum, deviceNum);
        String memberSize = context.getResources().getQuantityString(R.plurals.smarthome_home_item_member_number,
            memberNum, memberNum);
        summaryView.setText(context.getString(R.string.house_summary_desc, deviceSize, memberSize));
    }

    /**
     * The listener is read at tap time, so one registered after binding still receives taps; the
     * click instrumentation call runs whether or not a listener is set.
     */
    public final void setItemClickAction(RelativeLayout contentLayout, int position,
        AiLifeHomeEntity aiLifeHomeEntity) {
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                if (getItemClickListener() != null) {
                    getItemClickListener().onItemClick(position, aiLifeHomeEntity);
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * Hides the divider only on the last slot of getItemCount; since the footer occupies that
     * slot, every home row shows its divider. With two homes the count is 3, and positions 0 and 1
     * are both below 2.
     */
    public final void setDividerVisibility(int position, View dividerView) {
        if (dividerView == null) {
            return;
        }
        if (position >= getItemCount() - 1) {
            dividerView.setVisibility(View.GONE);
        } else {
            dividerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tapping the already selected row only reports the click. Otherwise the selection moves and
     * just the old and new rows are rebound with a payload; moving from 0 to 2 rebinds rows 0 and
     * 2.
     */
    @HAInstrumented
    public final void onItemSelected(int nextPosition, View view) {
        if (selectedPosition == nextPosition) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        final int prevPosition = selectedPosition;
        selectedPosition = nextPosition;
        notifyItemChanged(prevPosition, 0);
        notifyItemChanged(nextPosition, 0);
        ViewClickInstrumentation.clickOnView(view);
    }

    private ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    /**
     * 点击事件的函数接口
     */
    public interface ItemClickListener {
        /**
         * 列表项点击回调
         *
         * @param position 点击的列表项位置
         * @param aiLifeHomeEntity 点击的列表项数据
         */
        void onItemClick(int position, AiLifeHomeEntity aiLifeHomeEntity);
    }

    /*
     * ContentViewHolder的内部类
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView summaryView;
        public View dividerView;
        public RelativeLayout contentLayout;
        public ImageView locationIcon;

        public ContentViewHolder(View view) {
            super(view);
            contentLayout = view.findViewById(R.id.home_list_item);
            nameView = view.findViewById(R.id.home_name);
            locationIcon = view.findViewById(R.id.home_location_iv);
            summaryView = view.findViewById(R.id.home_summary);
            dividerView = view.findViewById(R.id.list_divider);
            // Lets long home names wrap instead of staying on one line.
            nameView.setSingleLine(false);
            FontScaleHelper.setPaddingForFontScale(contentLayout, 0, 0);
        }
    }

    /*
     * RadioViewHolder的内部类
     */
    public static class RadioViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView summaryView;
        public HwRadioButton radioButton;
        public View dividerView;
        public RelativeLayout contentLayout;

        public RadioViewHolder(@NonNull View view) {
            super(view);
            contentLayout = view.findViewById(R.id.home_list_item);
            nameView = view.findViewById(R.id.home_name);
            summaryView = view.findViewById(R.id.home_summary);
            radioButton = view.findViewById(R.id.select_button);
            dividerView = view.findViewById(R.id.list_divider);
            FontScaleHelper.setPaddingForFontScale(contentLayout, 0, 0);
        }
    }

    public static class MergedViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView summaryView;
        public View dividerView;
        public RelativeLayout contentLayout;
        public RelativeLayout mergedContentLayout;
        public ImageView locationIcon;
        public TextView mergedNameView;
        public TextView mergedSummaryView;

        public MergedViewHolder(View view) {
            super(view);
            contentLayout = view.findViewById(R.id.list_content);
            nameView = view.findViewById(R.id.home_name);
            locationIcon = view.findViewById(R.id.home_location_iv);
            summaryView = view.findViewById(R.id.home_summary);
            mergedContentLayout = view.findViewById(R.id.list_merged_content);
            mergedNameView = view.findViewById(R.id.home_merged_name);
            mergedSummaryView = view.findViewById(R.id.home_merged_summary);
            dividerView = view.findViewById(R.id.list_divider);
            nameView.setSingleLine(false);
            mergedNameView.setSingleLine(false);
            FontScaleHelper.setPaddingForFontScale(contentLayout, 0, 0);
            // The lower container is padded through the same font-scale helper, but with a
            // dimension resource value instead of zeros.
            int mergedMargin = AppContextHolder.getDimensionPixelSize(R.dimen.cs_12_dp);
            FontScaleHelper.setPaddingForFontScale(view.findViewById(R.id.list_merged_content),
                mergedMargin, mergedMargin);
        }
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {
        public View footView;

        /**
         * Looks up a root view inside the caller's footer; onBindViewHolder toggles that inner
         * view, not itemView.
         */
        public FootViewHolder(@NonNull View view) {
            super(view);
            footView = view.findViewById(R.id.home_list_foot_root_view);
        }
    }


    /**
     * Static accessors over the holders' public fields; the overloads are chosen by holder type at
     * compile time.
     */
    private static View getDividerView(ContentViewHolder contentViewHolder) {
        return contentViewHolder.dividerView;
    }

    private static View getDividerView(RadioViewHolder radioViewHolder) {
        return radioViewHolder.dividerView;
    }

    private static View getDividerView(MergedViewHolder mergedViewHolder) {
        return mergedViewHolder.dividerView;
    }

    private static RelativeLayout getContentLayout(ContentViewHolder contentViewHolder) {
        return contentViewHolder.contentLayout;
    }

    private static RelativeLayout getContentLayout(MergedViewHolder mergedViewHolder) {
        return mergedViewHolder.contentLayout;
    }

    private static RelativeLayout getMergedContentLayout(MergedViewHolder mergedViewHolder) {
        return mergedViewHolder.mergedContentLayout;
    }

    private static ImageView getLocationIcon(MergedViewHolder mergedViewHolder) {
        return mergedViewHolder.locationIcon;
    }

    private static ImageView getLocationIcon(ContentViewHolder contentViewHolder) {
        return contentViewHolder.locationIcon;
    }

    private static View getFootView(FootViewHolder footViewHolder) {
        return footViewHolder.footView;
    }

    private static TextView getNameView(ContentViewHolder contentViewHolder) {
        return contentViewHolder.nameView;
    }

    private static TextView getSummaryView(ContentViewHolder contentViewHolder) {
        return contentViewHolder.summaryView;
    }

    private static TextView getNameView(RadioViewHolder radioViewHolder) {
        return radioViewHolder.nameView;
    }

    private static TextView getNameView(MergedViewHolder mergedViewHolder) {
        return mergedViewHolder.nameView;
    }

    private static TextView getMergedNameView(MergedViewHolder mergedViewHolder) {
        return mergedViewHolder.mergedNameView;
    }

    private static TextView getSummaryView(MergedViewHolder mergedViewHolder) {
        return mergedViewHolder.summaryView;
    }

    private static TextView getSummaryView(RadioViewHolder radioViewHolder) {
        return radioViewHolder.summaryView;
    }

    private static TextView getMergedSummaryView(MergedViewHolder mergedViewHolder) {
        return mergedViewHolder.mergedSummaryView;
    }

    private static HwRadioButton getRadioButton(RadioViewHolder radioViewHolder) {
        return radioViewHolder.radioButton;
    }
}
