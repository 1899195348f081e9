/*
 * Lays out a row of scene cards. Each card is either a single-device tile or a double-width tile
 * with an open action on the left and a close action on the right. getItemViewType picks the tile
 * kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder sizes the tile from
 * itemHeight and unitWidth before filling in names and icons. itemHeight is fixed at construction
 * from the system font scale. unitWidth stays 0 until setRealUnitWidth sets it and refreshes. An
 * empty list still yields one invisible placeholder tile, and tapping any tile hands its card to
 * the OnIntentClickListener.
 */
package com.huawei.smarthome.homeskill.render.room.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceEntityManager;
import cafebabe.DeviceGroup2;
import cafebabe.DeviceUtil2;
import cafebabe.SceneCardConfig;
import cafebabe.SunshadeManager;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.skill.HomeSkill;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.render.room.viewholder.DoubleIntentView;
import com.huawei.smarthome.homeskill.render.room.viewholder.SingleIntentView;

import java.util.ArrayList;
import java.util.List;

public class IntentSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Base tile height in pixels for 78dp. The constructor scales this value by the font scale.
     */
    public static final int ITEM_WIDTH = DensityUtilsBase.dipToPx(78.0f);

    /**
     * In edit mode the corner operate icon shows delete, otherwise it shows add. The binding code
     * hides it when only one card is left.
     */
    public boolean editMode;

    public Context context;

    /**
     * The adapter owns this list. The constructor and setData copy into it, so later changes to
     * the caller's list are not seen here.
     */
    public List<SceneCardConfig> intentList = new ArrayList<>();

    public OnIntentClickListener clickListener;

    /**
     * Width in pixels of one grid unit. It is 0 until setRealUnitWidth is called, so tiles bound
     * before then get zero width. Double tiles take two units.
     */
    public int unitWidth;

    public int itemHeight;

    public IntentSelectAdapter(Context context, boolean editMode, List<SceneCardConfig> intentList) {
        this.context = context;
        this.editMode = editMode;

        // Height grows with the font scale, up to a cap of 1.74. For example, if ITEM_WIDTH is 234
        // px, a scale of 1.3 gives (int) 304.2 = 304. A scale of 2.0 is capped, giving 234 × 1.74
        // = 407.16, which becomes 407. Any scale at or below 1.0 keeps 234.
        float scale = LanguageUtil.getSystemFontScale();
        itemHeight = ITEM_WIDTH;
        if (scale > 1.74f) {
            itemHeight = (int) (ITEM_WIDTH * 1.74f);
        } else if (scale > 1.0f) {
            itemHeight = (int) (ITEM_WIDTH * scale);
        }

        // A null list leaves the list empty, which produces the single placeholder tile.
        if (intentList != null) {
            this.intentList.addAll(intentList);
        }

    }

    /**
     * Used by bindSingleIntentData to choose between the on icon and the off icon for the first
     * device.
     */
    public final boolean isSwitchOn(AiLifeDeviceEntity deviceEntity) {
        return DeviceUtil2.isSwitchOnState(deviceEntity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
        int viewType) {
        // Type 1 inflates the single tile. Every other type, which in practice is 2 from
        // getItemViewType, inflates the double tile.
        if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.intent_single_item, parent, false);
            return new SingleIntentView(v);
        }
        View v = LayoutInflater.from(parent.getContext()).
            inflate(R.layout.intent_double_item, parent, false);
        return new DoubleIntentView(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // With an empty list, getItemCount reports one item. This placeholder keeps one unit of
        // space, itemHeight tall, while staying invisible.
        if (intentList == null || intentList.isEmpty()) {
            //空view
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            params.height = itemHeight;
            params.width = unitWidth;
            holder.itemView.setLayoutParams(params);
            holder.itemView.setVisibility(View.INVISIBLE);
            return;
        }

        // Positions beyond the list are left as they are.
        if (position >= intentList.size()) {
            return;
        }
        // Visibility has to be restored here, because a recycled holder may have been the
        // invisible placeholder.
        holder.itemView.setVisibility(View.VISIBLE);
        SceneCardConfig sceneCard = intentList.get(position);
        if (sceneCard == null) {
            return;
        }

        // Double tiles span two units. For example, with a unitWidth of 150 the tile is 300 px
        // wide and itemHeight tall.
        if (holder instanceof DoubleIntentView) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            params.height = itemHeight;
            params.width = unitWidth * 2;
            holder.itemView.setLayoutParams(params);

            DoubleIntentView doubleIntentView = (DoubleIntentView) holder;
            if (editMode) {
                // With one card left in edit mode, the operate icon is set INVISIBLE, so the last
                // card offers no delete but its space is kept.
                if (intentList.size() == 1) {
                    doubleIntentView.getIntentOperate().setVisibility(View.INVISIBLE);
                } else {
                    doubleIntentView.getIntentOperate().setVisibility(View.VISIBLE);
                    doubleIntentView.getIntentOperate().setImageResource(R.drawable.ic_intent_delete);
                }
            } else {
                doubleIntentView.getIntentOperate().setVisibility(View.VISIBLE);
                doubleIntentView.getIntentOperate().setImageResource(R.drawable.ic_intent_add);
            }
            bindDoubleIntent(doubleIntentView, sceneCard);
            doubleIntentView.itemView.setOnClickListener(view -> onDoubleIntentClick(sceneCard, view));
        }

        // Runs for every holder, but it only acts on SingleIntentView, so for a double tile it
        // changes nothing.
        bindSingleIntent(holder, sceneCard);
    }

    public final void bindDoubleIntent(DoubleIntentView view, SceneCardConfig sceneCard) {
        // The type checks below are not exclusive and run in order. The sunshade-device check at
        // the end can overwrite whatever an earlier branch set.
        HomeSkill skill = sceneCard.getService();
        // Backgrounds are cleared first because only the curtain branches set one. Without this, a
        // recycled holder would keep a curtain background on a light or environment tile.
        view.getLeftIntentIcon().setBackground(null);
        view.getRightIntentIcon().setBackground(null);
        {
            // 灯的联动
            if (TextUtils.equals(skill.getType(), "Light")) {
                view.getLeftIntentName().setText(R.string.homeskill_light_all_open);
                view.getLeftIntentIcon().setImageResource(R.drawable.ic_light_on_new);

                view.getRightIntentName().setText(R.string.homeskill_light_all_close);
                view.getRightIntentIcon().setImageResource(R.drawable.ic_light_off);
            }
        }

        {
            // 遮阳帘的联动
            if (TextUtils.equals(skill.getType(), "Sunshade")) {
                view.getLeftIntentName().setText(R.string.homeskill_sunshade_all_open);
                view.getLeftIntentIcon().setImageResource(R.drawable.ic_house_curtain_on);

                view.getRightIntentName().setText(R.string.homeskill_shunshade_all_close);
                view.getRightIntentIcon().setImageResource(R.drawable.ic_house_curtain_off);

                applyCurtainButtonBackground(view.getLeftIntentIcon(), view.getRightIntentIcon());
            }
        }

        {
            // 环境的联动
            if (TextUtils.equals(skill.getType(), "Environment")) {
                // 开关空调
                if (TextUtils.equals(sceneCard.getIntentOn(), "switch_air_conditioner")) {
                    view.getLeftIntentName().setText(R.string.homeskill_temperature_all_open);
                    view.getLeftIntentIcon().setImageResource(R.drawable.ic_control_on);

                    view.getRightIntentName().setText(R.string.homeskill_temperature_all_close);
                    view.getRightIntentIcon().setImageResource(R.drawable.ic_control_off);
                }

                // 开关空气净化器
                if (TextUtils.equals(sceneCard.getIntentOn(), "switch_air_purifier")) {
                    view.getLeftIntentName().setText(R.string.homeskill_purify_all_open);
                    view.getLeftIntentIcon().setImageResource(R.drawable.ic_purifier_on);

                    view.getRightIntentName().setText(R.string.homeskill_purify_all_close);
                    view.getRightIntentIcon().setImageResource(R.drawable.ic_purifier_off);
                }
            }
        }

        // A card that SunshadeManager recognises as a curtain device gets new labels built from
        // its group name and new icons, replacing anything set above.
        if (SunshadeManager.getInstance().isSunshadeDevice(sceneCard)) {
            // 窗帘的联动
            DeviceGroup2 groupDevice = sceneCard.getCurtainGroupDevice();
            // With no group device, the method returns and the tile keeps whatever an earlier
            // branch set, with both backgrounds already cleared.
            if (groupDevice == null) {
                return;
            }

            String groupName = groupDevice.getGroupName();
            // Index 0 is the left, open icon and index 1 is the right, close icon.
            int[] iconIds = SunshadeManager.getInstance().getCurtainIconIds(sceneCard);

            // 窗帘左打开，右关闭
            view.getLeftIntentName().setText(context.getString(R.string.curtains_open, groupName));
            view.getLeftIntentIcon().setImageResource(iconIds[0]);
            view.getRightIntentName().setText(context.getString(R.string.curtains_close, groupName));
            view.getRightIntentIcon().setImageResource(iconIds[1]);

            applyCurtainButtonBackground(view.getLeftIntentIcon(), view.getRightIntentIcon());
        }
    }

    /**
     * Sizes a single tile to one unit and sets its operate icon using the same edit-mode rules as
     * double tiles. It then fills in the data and attaches the click handler. Holders that are not
     * single tiles are ignored.
     */
    public final void bindSingleIntent(RecyclerView.ViewHolder holder, SceneCardConfig sceneCard) {
        if (holder instanceof SingleIntentView) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            params.height = itemHeight;
            params.width = unitWidth;
            holder.itemView.setLayoutParams(params);

            SingleIntentView singleIntentView = (SingleIntentView) holder;
            if (editMode) {
                if (intentList.size() == 1) {
                    singleIntentView.getIntentOperate().setVisibility(View.INVISIBLE);
                } else {
                    singleIntentView.getIntentOperate().setVisibility(View.VISIBLE);
                    singleIntentView.getIntentOperate().setImageResource(R.drawable.ic_intent_delete);
                }
            } else {
                singleIntentView.getIntentOperate().setVisibility(View.VISIBLE);
                singleIntentView.getIntentOperate().setImageResource(R.drawable.ic_intent_add);
            }
            bindSingleIntentData(singleIntentView, sceneCard);

            singleIntentView.itemView.setOnClickListener(view -> onSingleIntentClick(sceneCard, view));
        }
    }

    public final void bindSingleIntentData(SingleIntentView singleIntentView, SceneCardConfig sceneCard) {
        // Only the first device id names and styles the tile. A card with no devices leaves the
        // holder's name, icon and alpha as they were when last bound.
        List<String> devicesList = sceneCard.getDevicesList();
        if (devicesList == null || devicesList.size() < 1) {
            return;
        }

        // If the device id is unknown, the tile keeps its previous content.
        AiLifeDeviceEntity deviceEntity = DeviceEntityManager.getDeviceById(devicesList.get(0));
        if (deviceEntity == null) {
            return;
        }

        String deviceName = deviceEntity.getDeviceName();

        // If the device still carries its product's default spread name, the localized spread name
        // is shown instead: the default one in Chinese, Tibetan or Uighur, and the English one
        // otherwise. Any other device name is shown as it is.
        MainHelpEntity entity = DeviceListManager.getMainHelpEntity(deviceEntity.getProdId());
        if (entity != null && TextUtils.equals(deviceName, entity.getDeviceNameSpreading())) {
            singleIntentView.getIntentName().setText(LanguageUtil.isChineseTibetanOrUighur()
                ? entity.getDeviceNameSpreading(): entity.getDeviceNameSpreadingEn());
        } else {
            singleIntentView.getIntentName().setText(deviceName);
        }
        HomeSkill skill = sceneCard.getService();

        // Tiles for devices that are not available for control are dimmed to 40% opacity. Alpha is
        // set in both branches, so a recycled tile is always reset.
        if (DeviceUtil2.isAvailableForControl(deviceEntity)) {
            singleIntentView.getRootView().setAlpha(1.0f);
        } else {
            singleIntentView.getRootView().setAlpha(0.4f);
        }

        // The icon reflects the device's current switch state. A type or intent that matches no
        // branch keeps the previous icon.
        if (TextUtils.equals(skill.getType(), "Light")) {
            singleIntentView.getIntentIcon().setImageResource(isSwitchOn(deviceEntity) ?
                R.drawable.ic_light_on_new: R.drawable.ic_light_off);
        }

        if (TextUtils.equals(skill.getType(), "Sunshade")) {
            singleIntentView.getIntentIcon().setImageResource(isSwitchOn(deviceEntity) ?
                R.drawable.ic_one_curtain_on: R.drawable.ic_one_curtain_off);
        }

        if (TextUtils.equals(skill.getType(), "Environment")) {

            if (TextUtils.equals(sceneCard.getIntentOn(), "switch_air_conditioner")) {
                singleIntentView.getIntentIcon().setImageResource(isSwitchOn(deviceEntity) ?
                    R.drawable.ic_operate_temperature_selected
                    : R.drawable.ic_operate_temperature_unselected);
            }

            if (TextUtils.equals(sceneCard.getIntentOn(), "switch_air_purifier")) {
                singleIntentView.getIntentIcon().setImageResource(isSwitchOn(deviceEntity) ?
                    R.drawable.ic_operate_purify_selected
                    : R.drawable.ic_operate_purify_unselected);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Never returns 0. A null or empty list reports one placeholder item, which
        // onBindViewHolder binds as invisible.
        return (intentList == null || intentList.isEmpty()) ? 1 : intentList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null list, a position past the end (including the placeholder) and a null card all
        // fall back to type 1, the single tile.
        if (intentList == null) {
            return 1;
        }

        if (position >= intentList.size()) {
            return 1;
        }

        SceneCardConfig sceneCard = intentList.get(position);
        if (sceneCard == null) {
            return 1;
        }

        // A card is double when its inner card size is 2 or when it lists more than one device.
        // For example, two device ids give type 2, and a single id with another inner size gives
        // type 1.
        if (sceneCard.getInnerCardSize() == 2) {
            return 2;
        }

        List<String> devicesList = sceneCard.getDevicesList();
        if (devicesList != null && devicesList.size() > 1) {
            return 2;
        }

        return 1;
    }

    public void setClickCallback(OnIntentClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setData(List<SceneCardConfig> intentList) {
        // A null argument keeps the current list but still refreshes.
        if (intentList != null) {
            this.intentList.clear();
            this.intentList.addAll(intentList);
        }
        notifyDataSetChanged();
    }

    public void setRealUnitWidth(int realItemWidth) {
        // Until this is called, unitWidth is 0. The full refresh that follows resizes every bound
        // tile to the new unit.
        unitWidth = realItemWidth;
        notifyDataSetChanged();
    }

    public interface OnIntentClickListener {
        void onIntentClick(SceneCardConfig sceneCard);
    }

    @HAInstrumented
    public final void onSingleIntentClick(SceneCardConfig sceneCard, View view) {
        // Taps with no registered callback are still reported to ViewClickInstrumentation.
        if (clickListener != null) {
            clickListener.onIntentClick(sceneCard);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onDoubleIntentClick(SceneCardConfig sceneCard, View view) {
        // The card passed on is the one captured when the tile was last bound.
        if (clickListener != null) {
            clickListener.onIntentClick(sceneCard);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void applyCurtainButtonBackground(ImageView imageLeft, ImageView imageRight) {
        // Both icons get the same control background. bindDoubleIntent clears it again at the
        // start of every later bind.
        imageLeft.setBackground(context.getDrawable(R.drawable.card_button_control_backgourd));

        imageRight.setBackground(context.getDrawable(R.drawable.card_button_control_backgourd));
    }
}
