/*
 * Shows VLAN operator entries in a RecyclerView, one text row each, and hands the tapped entry's
 * model to a registered listener. setData puts a fixed entry first, with VLAN id "1", IP "0" and a
 * label taken from a string resource, and then stores the list. updateDataList stores a list as
 * given, without that entry, and refreshes the view. Rows are inflated with the stored context, so
 * a context must be set before views are created.
 */
package com.huawei.hilinkcomp.common.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.hilink.entity.entity.model.VlanModeModel;
import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Vlan线路适配器
 */
public class VlanAdapter extends RecyclerView.Adapter<VlanAdapter.VlanHolder> {
    /**
     * VlanItem 点击回调接口
     */
    public interface OnVlanItemClickListener {
        void vlanClick(VlanModeModel bean);
    }

    /**
     * Vlan Holder.
     */
    public class VlanHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public VlanHolder(View itemView) {
            super(itemView);
            if (itemView == null) {
                return;
            }

            textView = itemView.findViewById(R.id.vlan_item_text);
        }
    }

    private OnVlanItemClickListener mOnVlanItemClickListener;
    /**
     * Not copied: setData and updateDataList keep the caller's list, so the entry that setData
     * inserts also appears in a list the caller passed in.
     */
    private List<VlanModeModel> mOperatorList;
    private Context mContext;

    public VlanAdapter() {
        this(null);
    }

    public VlanAdapter(@NonNull Context context) {
        mContext = context;
    }

    @Override
    public int getItemCount() {
        // A list that has not been set yet counts as zero rows.
        return mOperatorList == null ? 0 : mOperatorList.size();
    }

    public void setData(List<VlanModeModel> data, Context context) {
        // Without a context the label can't be resolved, so the call returns and leaves the
        // current data untouched.
        if (context == null) {
            return;
        }
        if (data == null) {
            // With null data, the stored list ends up holding only the fixed first entry.
            data = new ArrayList<VlanModeModel>(16);
        }
        VlanModeModel vlanModeModel = new VlanModeModel();
        vlanModeModel.setOperator(context.getString(R.string.modify_device_location_room_custom_dialog_title));
        vlanModeModel.setVlanId("1");
        vlanModeModel.setVlanIp("0");
        // Example: for a list [A, B], the stored list becomes [fixed, A, B]. setData does not call
        // notifyDataSetChanged, unlike updateDataList.
        data.add(0, vlanModeModel);
        mContext = context;
        mOperatorList = data;
    }

    public void setOnVlanItemClickListener(OnVlanItemClickListener listener) {
        mOnVlanItemClickListener = listener;
    }

    public void updateDataList(List<VlanModeModel> dataList) {
        mOperatorList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(VlanHolder holder, int position) {
        if (holder == null) {
            return;
        }

        // Positions outside the list bind nothing, so the row keeps whatever text and click
        // handler it had before.
        if (position < 0 || position >= mOperatorList.size()) {
            return;
        }
        // Captured by the click handler, so each row reports the model it was last bound to;
        // rebinding replaces the handler.
        final VlanModeModel operatorModel = mOperatorList.get(position);
        holder.textView.setText(operatorModel.getOperator());
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                // The listener is optional; the analytics click record runs after it either way.
                if (mOnVlanItemClickListener != null) {
                    mOnVlanItemClickListener.vlanClick(operatorModel);
                }
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    @Override
    public VlanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.vlan_operator_item, parent, false);
        return new VlanHolder(view);
    }
}
