/*
 * Feeds a list or grid of water temperature presets. Each cell shows an icon, the temperature, the
 * mode name and a status icon chosen by edit mode and selection. In common mode the count is
 * capped at six, and one trailing dashed placeholder cell is added when there are fewer than six
 * entries. getView reuses the ViewHolder stored in the view's tag, switches between the
 * placeholder and data looks, and then bindView fills a data cell. setDataList refreshes attached
 * views; the two flag setters do not.
 */
package cafebabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.smarthome.common.entity.servicetype.kitchen.DeviceWaterTemperatureSettingEntity;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;

public class WaterTemperatureAdapter extends BaseAdapter {
    /**
     * May be null; reads go through getEntity or getDataCount, which treat null as empty.
     */
    public ArrayList<DeviceWaterTemperatureSettingEntity> dataList;
    /**
     * In edit mode each data cell shows an add or a delete status icon.
     */
    public boolean editingFlag;
    public boolean isCommonAdapter;

    public WaterTemperatureAdapter(ArrayList<DeviceWaterTemperatureSettingEntity> arrayList, boolean isCommon) {
        this.dataList = arrayList;
        this.isCommonAdapter = isCommon;
        this.editingFlag = false;
    }

    /**
     * Caches the six child views of one inflated item so a recycled view can be rebound without
     * findViewById.
     */
    public static class ViewHolder {
        public LinearLayout contentLayout;
        public ImageView iconView;
        public TextView modeNameView;
        public RelativeLayout rootLayout;
        public ImageView statusView;
        public TextView temperatureView;

        public ViewHolder() {
        }

        public final void setRootLayout(RelativeLayout relativeLayout) {
            this.rootLayout = relativeLayout;
        }

        public final void setContentLayout(LinearLayout linearLayout) {
            this.contentLayout = linearLayout;
        }

        public final void setIconView(ImageView imageView) {
            this.iconView = imageView;
        }

        public final void setStatusView(ImageView imageView) {
            this.statusView = imageView;
        }

        public final void setTemperatureView(TextView textView) {
            this.temperatureView = textView;
        }

        public final void setModeNameView(TextView textView) {
            this.modeNameView = textView;
        }

        public final RelativeLayout getRootLayout() {
            return this.rootLayout;
        }

        public final LinearLayout getContentLayout() {
            return this.contentLayout;
        }

        public final ImageView getIconView() {
            return this.iconView;
        }

        public final ImageView getStatusView() {
            return this.statusView;
        }

        public final TextView getTemperatureView() {
            return this.temperatureView;
        }

        public final TextView getModeNameView() {
            return this.modeNameView;
        }
    }

    /**
     * Returns null for a null list or for any index outside 0..size-1, so placeholder positions
     * give null instead of throwing.
     */
    public DeviceWaterTemperatureSettingEntity getEntity(int i) {
        ArrayList<DeviceWaterTemperatureSettingEntity> arrayList = this.dataList;
        if (arrayList == null || i < 0 || i >= arrayList.size()) {
            return null;
        }
        return this.dataList.get(i);
    }

    public void setEditingFlag(boolean isEditing) {
        this.editingFlag = isEditing;
    }

    /**
     * Stores the given list reference itself, not a copy.
     */
    public void setDataList(ArrayList<DeviceWaterTemperatureSettingEntity> arrayList) {
        this.dataList = arrayList;
        notifyDataSetChanged();
    }

    public void setCommonAdapterFlag(boolean isCommon) {
        this.isCommonAdapter = isCommon;
    }

    public final int getDataCount() {
        ArrayList<DeviceWaterTemperatureSettingEntity> arrayList = this.dataList;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return getEntity(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getCount() {
        if (!this.isCommonAdapter) {
            return getDataCount();
        }
        // For example, 3 entries in common mode give 4 cells (3 plus the placeholder), 6 or more
        // give exactly 6 with the extras hidden, and outside common mode the count is just the
        // number of entries.
        if (getDataCount() >= 6) {
            return 6;
        }
        return getDataCount() + 1;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            viewHolder = new ViewHolder();
            // Inflated with a null parent, so the XML layout params of the item's root are not
            // applied; the holder goes into the tag for reuse.
            view = LayoutInflater.from(AppGlobals.getAppContext()).inflate(R.layout.item_water_temperature, (ViewGroup) null);
            viewHolder.setRootLayout((RelativeLayout) view.findViewById(R.id.rl_item_temperature_itemView));
            viewHolder.setContentLayout((LinearLayout) view.findViewById(R.id.ll_item_temperature_content));
            viewHolder.setIconView((ImageView) view.findViewById(R.id.iv_item_temperature_icon));
            viewHolder.setStatusView((ImageView) view.findViewById(R.id.iv_item_temperature_status));
            viewHolder.setTemperatureView((TextView) view.findViewById(R.id.tv_item_temperature_temperature));
            viewHolder.setModeNameView((TextView) view.findViewById(R.id.tv_item_temperature_modeName));
            view.setTag(viewHolder);
        } else {
            Object tag = view.getTag();
            if (tag instanceof ViewHolder) {
                viewHolder = (ViewHolder) tag;
            }
            // A recycled view without a ViewHolder tag is returned unchanged and shows whatever it
            // last displayed.
            if (viewHolder == null) {
                return view;
            }
        }
        // Any position past the data becomes the dashed "add" placeholder. The content is kept
        // INVISIBLE, not GONE, so the cell keeps its size.
        if (i < 0 || i >= getDataCount()) {
            viewHolder.getContentLayout().setVisibility(View.INVISIBLE);
            viewHolder.getStatusView().setVisibility(View.GONE);
            viewHolder.getRootLayout().setBackgroundResource(R.drawable.shape_stroke_gray_dash);
        } else {
            // Visibility and background are reset first because a recycled view may last have been
            // a placeholder.
            viewHolder.getContentLayout().setVisibility(View.VISIBLE);
            viewHolder.getStatusView().setVisibility(View.VISIBLE);
            viewHolder.getRootLayout().setBackgroundResource(R.drawable.common_card_style);
            bindView(viewHolder, AppGlobals.getAppContext(), i);
        }
        return view;
    }

    public final void bindView(ViewHolder viewHolder, Context context, int i) {
        // getView calls this only for indices inside the list, so this returns early only for a
        // null element, and the recycled views keep their old content.
        DeviceWaterTemperatureSettingEntity entity = getEntity(i);
        if (entity == null) {
            return;
        }
        viewHolder.getIconView().setImageResource(entity.getOffIconId());
        // Exactly 25 shows the room-temperature string instead of a number. Other values show the
        // number followed by the unit string, so 45 becomes "45" plus the unit.
        if (entity.getTemperature() == 25) {
            viewHolder.getTemperatureView().setText(R.string.water_bioler_room_temperature_tip);
        } else {
            viewHolder.getTemperatureView().setText(new StringBuilder(String.valueOf(entity.getTemperature())).append(context.getString(R.string.water_bioler_temperature_unit)).toString());
        }
        viewHolder.getModeNameView().setText(entity.getModeName());
        // Status icon order: in edit mode, common-used entries get delete and others get add.
        // Otherwise, in common mode, a selected entry gets the check and the rest get the uncheck.
        // Outside common mode the icon is hidden.
        if (this.editingFlag) {
            viewHolder.getStatusView().setVisibility(View.VISIBLE);
            if (entity.isCommonUsed()) {
                viewHolder.getStatusView().setImageResource(R.drawable.water_boiler_delete);
            } else {
                viewHolder.getStatusView().setImageResource(R.drawable.water_boiler_add);
            }
        } else if (entity.isSelected() && this.isCommonAdapter) {
            viewHolder.getStatusView().setVisibility(View.VISIBLE);
            viewHolder.getStatusView().setImageResource(R.drawable.water_jrysb_temp_check);
        } else if (this.isCommonAdapter) {
            viewHolder.getStatusView().setImageResource(R.drawable.water_jrysb_temp_uncheck);
        } else {
            viewHolder.getStatusView().setVisibility(View.GONE);
        }
        // Both text views are marked selected whenever the entry is common-used, regardless of
        // edit mode or selection.
        viewHolder.getTemperatureView().setSelected(entity.isCommonUsed());
        viewHolder.getModeNameView().setSelected(entity.isCommonUsed());
    }
}
