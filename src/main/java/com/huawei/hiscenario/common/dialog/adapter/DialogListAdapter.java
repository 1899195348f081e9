/*
 * Maps each numeric item type of a dialog list to a row layout and lets every row bind itself. The
 * constructor registers the type-to-layout table once, and BaseMultiItemQuickAdapter then inflates
 * the layout whose key matches an item's item type. When the large-font check is true, the plain
 * choice, switch and "more choice" rows get enlarged variants. All other types use the same layout
 * in both branches. Across both branches every type value from 0 through 37 is registered. Binding
 * is handed to the item itself, so row behavior lives in the UIListMetaInfo subclasses rather than
 * here.
 */
package com.huawei.hiscenario.common.dialog.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIListMetaInfo;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.core.R;

import java.util.List;

/**
 * Dialog Common List Adapter
 *
 */
public class DialogListAdapter extends BaseMultiItemQuickAdapter {
    /**
     * constructor
     *
     * @param data list of UIListMetaInfo objects, may be null
     */
    public DialogListAdapter(@Nullable List data) {
        // The list goes to the base adapter first; the item types below are only consulted when
        // rows are created, so registering them after super is enough.
        super(data);
        // The font check is read once, at construction, so a change in font scale only applies to
        // adapters built afterwards.
        if (AppUtils.isFontScaleL()) {
            // In this branch, types 1, 2, 11, 12, 0, 27 and 36 get the enlarged layouts; the other
            // types registered here are the same ones the normal branch uses.
            addItemType(1, R.layout.hiscenario_dialog_general_single_choice_big);
            addItemType(2, R.layout.hiscenario_dialog_general_multiple_choice_big);
            addItemType(11, R.layout.hiscenario_dialog_general_switch_big);
            addItemType(12, R.layout.hiscenario_dialog_general_inner_more_choice_big);
            addItemType(19, R.layout.hiscenario_dialog_general_single_choice_with_img_big);
            addItemType(20, R.layout.hiscenario_dialog_general_multiple_choice_w_img_big);
            addItemType(27, R.layout.hiscenario_dialog_general_more_choice_big);
            // Types 0, 27 and 36 all share one layout, so the row code must tell them apart by
            // type rather than by views.
            addItemType(0, R.layout.hiscenario_dialog_general_more_choice_big);
            // Picker, divider and empty-state rows have no enlarged layout, so these entries
            // repeat the normal branch unchanged.
            addItemType(4, R.layout.hiscenario_dialog_general_color_picker_view);
            addItemType(3, R.layout.hiscenario_dialog_general_time_picker_view);
            addItemType(5, R.layout.hiscenario_dialog_general_time_length_picker_view);
            addItemType(25, R.layout.hiscenario_dialog_general_time_second_picker_view);
            addItemType(6,
                R.layout.hiscenario_dialog_general_temperature_picker_view);
            addItemType(7, R.layout.hiscenario_dialog_general_seekbar_view);
            addItemType(8, R.layout.hiscenario_dialog_general_date_picker_view);
            addItemType(9, R.layout.hiscenario_dialog_general_monthly_picker_view);
            addItemType(10, R.layout.hiscenario_dialog_general_yearly_picker_view);
            addItemType(13,
                R.layout.hiscenario_dialog_general_color_temperature_picker_view);
            addItemType(14, R.layout.hiscenario_dialog_add_more);
            addItemType(15, R.layout.hiscenario_dialog_general_brightness_view);
            addItemType(16, R.layout.hiscenario_dialog_general_normalized_time);
            addItemType(32, R.layout.hiscenario_dialog_general_normalized_sun_time);
            addItemType(17, R.layout.hiscenario_dialog_general_divider);
            addItemType(21, R.layout.hiscenario_dialog_empty_lock_user);
            addItemType(22, R.layout.hiscenario_dialog_general_count_range_picker_view);
            addItemType(30,
                R.layout.hiscenario_dialog_general_count_minute_range_picker_view);
            addItemType(23, R.layout.hiscenario_dialog_empty_shot);
            addItemType(18,
                R.layout.hiscenario_dialog_general_more_choice_with_color_drawable);
            addItemType(24, R.layout.hiscenario_dialog_check_box_group_device_house);
            addItemType(26, R.layout.hiscenario_dialog_radio_button_house_tittle);
            addItemType(31, R.layout.hiscenario_layout_custom_input);
            addItemType(34, R.layout.hiscenario_dialog_general_time_picker_for_hms);
            // Type 35 reuses the single-choice-with-image layout of type 19.
            addItemType(35, R.layout.hiscenario_dialog_general_single_choice_with_img_big);
            addItemType(36, R.layout.hiscenario_dialog_general_more_choice_big);
        } else {
            // Same set of 34 type keys as the large-font branch, with the standard-size layouts
            // for the choice, switch and more-choice rows.
            addItemType(1, R.layout.hiscenario_dialog_general_single_choice);
            addItemType(2, R.layout.hiscenario_dialog_general_multiple_choice);
            addItemType(0, R.layout.hiscenario_dialog_general_more_choice);
            addItemType(27, R.layout.hiscenario_dialog_general_more_choice);
            addItemType(4, R.layout.hiscenario_dialog_general_color_picker_view);
            addItemType(3, R.layout.hiscenario_dialog_general_time_picker_view);
            addItemType(5, R.layout.hiscenario_dialog_general_time_length_picker_view);
            addItemType(6,
                R.layout.hiscenario_dialog_general_temperature_picker_view);
            addItemType(7, R.layout.hiscenario_dialog_general_seekbar_view);
            addItemType(8, R.layout.hiscenario_dialog_general_date_picker_view);
            addItemType(9, R.layout.hiscenario_dialog_general_monthly_picker_view);
            addItemType(10, R.layout.hiscenario_dialog_general_yearly_picker_view);
            addItemType(11, R.layout.hiscenario_dialog_general_switch);
            addItemType(12, R.layout.hiscenario_dialog_general_inner_more_choice);
            addItemType(13,
                R.layout.hiscenario_dialog_general_color_temperature_picker_view);
            addItemType(14, R.layout.hiscenario_dialog_add_more);
            addItemType(15, R.layout.hiscenario_dialog_general_brightness_view);
            addItemType(16, R.layout.hiscenario_dialog_general_normalized_time);
            addItemType(32, R.layout.hiscenario_dialog_general_normalized_sun_time);
            addItemType(17, R.layout.hiscenario_dialog_general_divider);
            addItemType(18,
                R.layout.hiscenario_dialog_general_more_choice_with_color_drawable);
            // Types 19 and 20 use the enlarged image-choice layouts even at normal font size, so
            // they look the same in both branches.
            addItemType(19, R.layout.hiscenario_dialog_general_single_choice_with_img_big);
            addItemType(20, R.layout.hiscenario_dialog_general_multiple_choice_w_img_big);
            addItemType(21, R.layout.hiscenario_dialog_empty_lock_user);
            addItemType(22, R.layout.hiscenario_dialog_general_count_range_picker_view);
            addItemType(30,
                R.layout.hiscenario_dialog_general_count_minute_range_picker_view);
            addItemType(23, R.layout.hiscenario_dialog_empty_shot);
            addItemType(24, R.layout.hiscenario_dialog_check_box_group_device_house);
            addItemType(25, R.layout.hiscenario_dialog_general_time_second_picker_view);
            addItemType(26, R.layout.hiscenario_dialog_radio_button_house_tittle);
            addItemType(31, R.layout.hiscenario_layout_custom_input);
            addItemType(34, R.layout.hiscenario_dialog_general_time_picker_for_hms);
            addItemType(35, R.layout.hiscenario_dialog_general_single_choice_with_img_big);
            // Type 36 shares the normal more-choice layout with types 0 and 27.
            addItemType(36, R.layout.hiscenario_dialog_general_more_choice);
        }
        // These four types are registered after the branch, so they get one layout whatever the
        // font scale; together with the branches they complete the range 0 to 37.
        addItemType(37, R.layout.hiscenario_dialog_general_inputbox_seekbar_view);
        addItemType(28, R.layout.hiscenario_dialog_time_range_view);
        addItemType(29, R.layout.hiscenario_dialog_general_range_date_picker_view);
        addItemType(33, R.layout.hiscenario_dialog_general_range_month_date_picker_view);
    }

    /**
     * Every item must be a UIListMetaInfo, otherwise the cast throws; the item's onUpdateUIWrapper
     * fills the holder's views, keeping binding logic out of the adapter.
     */
    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object item) {
        ((UIListMetaInfo)item).onUpdateUIWrapper(holder);
    }
}
