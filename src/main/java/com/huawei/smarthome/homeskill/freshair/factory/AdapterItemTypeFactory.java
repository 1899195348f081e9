/*
 * Maps fresh-air list items to layouts and view holders: the layout resource ids returned here
 * serve as RecyclerView view types, and createViewHolder turns the same ids back into holders.
 */
package com.huawei.smarthome.homeskill.freshair.factory;

import android.content.Context;
import android.view.View;

import cafebabe.ItemTypeFactory;

import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.freshair.activity.FreshAirInformationActivity;
import com.huawei.smarthome.homeskill.freshair.factory.viewholder.EnumControlViewHolder;
import com.huawei.smarthome.homeskill.freshair.factory.viewholder.ShowDataViewHolder;
import com.huawei.smarthome.homeskill.freshair.factory.viewholder.StepControlViewHolder;

public class AdapterItemTypeFactory implements ItemTypeFactory {
    /**
     * Layout ids double as view types, so each must be distinct for createViewHolder to tell them
     * apart.
     */
    private static final int stepControlLayout = R.layout.fresh_air_step_control_layout;
    private static final int enumControlLayout = R.layout.fresh_air_enum_control_layout;
    private static final int envCardLayout = R.layout.refresh_air_env_card_item;
    private static final int envCardBigLayout = R.layout.refresh_air_env_card_item_big;
    private Context mContext;

    /**
     * The context is only checked for its class when picking the environment card layout.
     */
    public AdapterItemTypeFactory(Context context) {
        mContext = context;
    }

    @Override
    public final int getStepControlLayout() {
        return stepControlLayout;
    }

    @Override
    public final int getEnumControlLayout() {
        return enumControlLayout;
    }

    @Override
    public final int getEnvCardLayout() {
        // Inside FreshAirInformationActivity environment cards use the big layout; any other
        // context gets the normal one.
        return (mContext instanceof FreshAirInformationActivity) ? envCardBigLayout : envCardLayout;
    }

    @Override
    public final BaseViewHolder createViewHolder(int viewType, View itemView) {
        if (viewType == stepControlLayout) {
            return new StepControlViewHolder(itemView);
        }
        if (viewType == enumControlLayout) {
            return new EnumControlViewHolder(itemView);
        }
        // Both card layouts share ShowDataViewHolder; a view type matching none of the four
        // layouts yields null.
        if (viewType == envCardLayout || viewType == envCardBigLayout) {
            return new ShowDataViewHolder(itemView);
        }
        return null;
    }
}
