/*
 * Binds AbilityListBean sections into a RecyclerView. Position 0 is a shared header, position k
 * from 1 to n shows itemList entry k-1, and an optional footer takes the last position. Each
 * section row gets its own AbilityAdapter in a grid, which passes clicks on to the listener
 * supplied by the activity. When the context is an AbilityBaseActivity, rows use the activity's
 * shown-services map where it has an entry, and the My Services and recently used adapters are
 * registered with the activity's presenter. For example, 3 sections plus a footer give 5 items:
 * header 0, sections 1 to 3, footer 4.
 */
package com.huawei.smarthome.hag.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AbilityListUtils;
import cafebabe.AppGlobals;
import cafebabe.ReportRetryState;
import cafebabe.LogUtil4;

import com.huawei.smarthome.common.ui.view.CustomGridView;
import com.huawei.smarthome.hag.activity.AbilityBaseActivity;
import com.huawei.smarthome.hag.activity.AbilityGalleryActivity;
import com.huawei.smarthome.hag.activity.AbilityMoreActivity;
import com.huawei.smarthome.hag.bean.AbilityBean;
import com.huawei.smarthome.hag.bean.AbilityListBean;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.List;
import java.util.Map;

/**
 * List all ability bean by classification name.
 *
 */
public class AbilityMoreAdapter extends RecyclerView.Adapter<AbilityMoreAdapter.ItemViewHolder2> {
    public static final String AbilityMoreAdapterTag = AbilityMoreAdapter.class.getSimpleName();
    public List<AbilityListBean> itemList;
    public Context context;
    /**
     * When non-null, this adds one to getItemCount and takes view type 1 at the last position.
     */
    public View footerView;
    public AbilityAdapter.ItemActionListener listener;
    /**
     * Inflated on first use in onCreateViewHolder and then reused; the holder constructor compares
     * against it to skip looking up fields.
     */
    public View headerView;
    /**
     * The screen's type name, used in place of each section's name when the context is an
     * AbilityMoreActivity.
     */
    public String serviceTypeName;


    public AbilityMoreAdapter(@NonNull Context context, String serviceTypeName,
                              List<AbilityListBean> itemList, AbilityAdapter.ItemActionListener listener) {
        this.context = context;
        this.serviceTypeName = serviceTypeName;
        this.itemList = itemList;
        this.listener = listener;
    }

    /**
     * Creates the view holder for the given view type.
     *
     */
    @NonNull
    @Override
    public ItemViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (parent == null) {
            return null;
        }
        View view;
        // View types from getItemViewType: 1 is the footer, 2 is the header, and anything else is
        // a section row.
        if (footerView != null && viewType == 1) {
            return new ItemViewHolder2(footerView);
        } else {
            if (viewType == 2) {
                // 初始化 headerView
                if (headerView == null) {
                    // Once inflated, the same header view instance backs every header holder.
                    headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ability_header,
                        parent, false);
                }
                view = headerView;
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ability_of_one_service,
                    parent, false);
            }
            return new ItemViewHolder2(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder2 holder, int position) {
        // Header and footer holders have null fields, so they must return before binding. Position
        // 0 is the header and stops here; the footer sits at itemList.size()+1, which the next
        // check rejects.
        if (itemList == null || position <= 0) {
            LogUtil4.errorWithFile(true, AbilityMoreAdapterTag, "onBindViewHolder: position = ", position);
            return;
        }
        if (position > itemList.size()) {
            LogUtil4.errorWithFile(true, AbilityMoreAdapterTag, "position > mItemList.size(): position = ", position);
            return;
        }
        // 头部视图占用了第一个位置，所以整体下标要减1
        AbilityListBean itemEntity = itemList.get(position - 1);
        if (itemEntity == null) {
            LogUtil4.errorWithFile(true, AbilityMoreAdapterTag, "Error: itemEntity is null");
            return;
        }
        // 显示服务名
        String serviceName = itemEntity.getTypeName(); // 大类名，一般为能力大类名

        // A single section needs no title, so the title bar is hidden and a spacer is shown in its
        // place.
        if (itemList.size() == 1) {
            // hide the title layout when only one type is listed.
            holder.serviceNameLayout.setVisibility(View.GONE);
            holder.spaceView.setVisibility(View.VISIBLE);
        } else {
            holder.leftTitle.setText(serviceName);
        }
        String serviceTypeNameTmp = serviceName;
        // On AbilityMoreActivity every section is treated as the screen's type. For example,
        // section "X" on a screen of the recently used type registers as recently used and can
        // show the no-data text.
        if (context instanceof AbilityMoreActivity) {
            // 能力大页面
            serviceTypeNameTmp = this.serviceTypeName;
        }
        // A null list stops binding here and leaves the row's views as they were.
        List<AbilityBean> displayDataList = resolveAbilityList(serviceName, itemEntity.getAbilityList());
        if (displayDataList == null) {
            return;
        }
        AbilityAdapter serviceAdapter = createAbilityAdapter(serviceName, displayDataList);
        holder.abilityGridView.setAdapter(serviceAdapter);
        registerAdapter(serviceTypeNameTmp, serviceAdapter, holder.noServiceText);
        holder.abilityGridView.setNumColumns(AbilityListUtils.getColumnCount());
        holder.serviceNameLayout.findViewById(R.id.rightManage).setVisibility(View.GONE);
        // The manage button is shown only for the recently used section, and only on
        // AbilityGalleryActivity.
        if (TextUtils.equals(serviceTypeNameTmp, ReportRetryState.getRecentlyUsedName())
            && context instanceof AbilityGalleryActivity) {
            holder.serviceNameLayout.findViewById(R.id.rightManage).setVisibility(View.VISIBLE);
        }
        // Hidden first, because a reused holder may still show it from an earlier bind; it is
        // shown again only for an empty recently used list.
        holder.noServiceText.setVisibility(View.GONE);
        if (displayDataList.size() == 0) {
            showNoServiceText(holder, serviceTypeNameTmp);
        }
    }

    /**
     * Wraps the activity's listener so that a null listener makes taps and long presses on this
     * grid do nothing.
     */
    public final AbilityAdapter createAbilityAdapter(String serviceName, List<AbilityBean> abilityList) {
        return new AbilityAdapter(context, serviceName, abilityList, new AbilityAdapter.ItemActionListener() {
            @Override
            public void onItemLongClick(String serviceType, View view, AbilityBean abilityBean) {
                if (listener == null) {
                    return;
                }
                listener.onItemLongClick(serviceType, view, abilityBean);
            }
            @Override
            public void onItemClick(AbilityBean abilityBean) {
                if (listener == null) {
                    return;
                }
                listener.onItemClick(abilityBean);
            }
        });
    }

    /**
     * Uses the activity's showServicesMap entry for the section name when there is one. It falls
     * back to the bean's own list when the context is not an AbilityBaseActivity, the map is null,
     * or the key is absent. A key that maps to null returns null.
     */
    public final List<AbilityBean> resolveAbilityList(String serviceName,
                                                 List<AbilityBean> abilityList) {
        if (context instanceof AbilityBaseActivity) {
            AbilityBaseActivity baseActivity = (AbilityBaseActivity) context;
            Map<String, List<AbilityBean>> serviceMap = baseActivity.getShowServicesMap();
            if (serviceMap == null || !serviceMap.containsKey(serviceName)) {
                return abilityList;
            }
            return serviceMap.get(serviceName);
        }
        return abilityList;
    }

    @Override
    public long getItemId(int position) {
        // Item ids equal positions, so an id moves whenever rows are inserted or removed.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 items, so neither the header nor the footer is shown.
        if (itemList == null) {
            return 0;
        }
        int count = itemList.size();
        if (footerView != null) {
            count++;
        }
        count++; // 头部视图
        return count;
    }

    public void removeFooterView() {
        footerView = null;
        notifyItemChanged(getItemCount() - 1);
    }

    public void setFooterView(View view) {
        footerView = view;
        // After the assignment, getItemCount already counts the footer, so getItemCount() - 1 is
        // its new position; with 2 sections that is index 3.
        notifyItemInserted(getItemCount() - 1);
    }

    public void setDataList(List<AbilityListBean> list) {
        // Clears and refills the same list object the activity passed in, so the activity's list
        // changes too.
        itemList.clear();
        itemList.addAll(list);
        LogUtil4.infoWithFile(true, AbilityMoreAdapterTag, "notifyDataSetChanged after set data");
        notifyDataSetChanged();
    }

    public class ItemViewHolder2 extends RecyclerView.ViewHolder {
        public RelativeLayout serviceNameLayout;
        public TextView leftTitle;
        public HwTextView noServiceText;
        public View spaceView;
        public CustomGridView abilityGridView;

        public ItemViewHolder2(View itemView) {
            super(itemView);
            // Header and footer holders leave every field null.
            if (itemView == footerView || itemView == headerView) {
                return;
            }
            serviceNameLayout = itemView.findViewById(R.id.serviceName);
            leftTitle = itemView.findViewById(R.id.leftTitle);
            noServiceText = itemView.findViewById(R.id.noServiceText);
            spaceView = itemView.findViewById(R.id.spaceView);

            abilityGridView = itemView.findViewById(R.id.abilityList);
            abilityGridView.setFixHeight(true);
            abilityGridView.setSameHeight(false); // 能力的高和宽不一定一样
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 代表该条目是最后一条
        if (footerView != null && position == getItemCount() - 1) {
            return 1;
        } else if (position == 0) {
            return 2;
        }
        // 设置默认值
        return 0;
    }

    /**
     * 将ItemAdapter注册到Presenter中
     *
     * @param serviceTypeNameTmp 能力大类名，上层可能传下来的是此名字，也可能是设备类型名字
     * @param itemAdapter 待注册adapter
     * @param noServiceText noServiceText view
     */
    public final void registerAdapter(String serviceTypeNameTmp,
                                 AbilityAdapter itemAdapter, HwTextView noServiceText) {
        // Does nothing unless the context is an AbilityBaseActivity. A name equal to both special
        // names registers with both.
        if (context instanceof AbilityBaseActivity) {
            AbilityBaseActivity baseActivity = (AbilityBaseActivity) context;
            if (TextUtils.equals(serviceTypeNameTmp, ReportRetryState.getMyServiceName())) {
                baseActivity.getPresenter().setMyServiceAdapter(itemAdapter);
            }
            if (TextUtils.equals(serviceTypeNameTmp, ReportRetryState.getRecentlyUsedName())) {
                baseActivity.getPresenter().setRecentlyUsedAdapter(itemAdapter);
                baseActivity.setRecentlyUsedNoServiceText(noServiceText);
            }
        }
    }

    public final void showNoServiceText(ItemViewHolder2 serviceHolder, String serviceTypeNameTmp) {
        // Only the recently used section shows the no-data text; other empty sections stay blank.
        if (!TextUtils.equals(serviceTypeNameTmp, ReportRetryState.getRecentlyUsedName())) {
            return;
        }
        serviceHolder.noServiceText.setVisibility(View.VISIBLE);
        serviceHolder.noServiceText.setText(AppGlobals.getString(R.string.no_data));
    }
}
