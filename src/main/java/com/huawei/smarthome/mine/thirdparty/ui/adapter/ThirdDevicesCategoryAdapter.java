/*
 * Binds a list of third-party product categories to rows that show an image, the category name and
 * a divider. Each category's image comes from the online URI of its first product id. A row click
 * passes the category and its position to the listener given at construction. setCategoryList
 * swaps the list without notifying the RecyclerView, so the caller has to signal the change.
 */
package com.huawei.smarthome.mine.thirdparty.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceImageHelper;
import cafebabe.LogUtil4;
import cafebabe.OnItemClickListener2;
import cafebabe.ThirdDeviceDetail;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.uikit.phone.hwimageview.widget.HwImageView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.List;

/**
 * 设备分类适配器
 *
 */
public class ThirdDevicesCategoryAdapter extends RecyclerView.Adapter<ThirdDevicesCategoryAdapter.CategoryViewHolder> {

    public static final String TAG = "ThirdDevicesCategoryAdapter";

    /**
     * May be null; getItemCount then reports zero rows.
     */
    public List<ThirdDeviceDetail.ThirdDetailProduct> categories;

    public OnItemClickListener2<ThirdDeviceDetail.ThirdDetailProduct> itemClickListener;

    /**
     * ThirdDevicesCategoryAdapter
     *
     * @param categories categories
     * @param itemClickListener itemClickListener
     */
    public ThirdDevicesCategoryAdapter(List<ThirdDeviceDetail.ThirdDetailProduct> categories,
        OnItemClickListener2<ThirdDeviceDetail.ThirdDetailProduct> itemClickListener) {
        this.categories = categories;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        if (parent == null) {
            return null;
        }
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        view = mInflater.inflate(R.layout.item_third_device_category, parent, false);
        CategoryViewHolder categoryViewHolder = new CategoryViewHolder(view);
        return categoryViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder viewHolder, final int position) {
        // A null list, a null holder or an out-of-range position is logged and the row is left
        // unbound. A null entry is handled the same way just below.
        if (categories == null || position < 0 || position >= categories.size() || viewHolder == null) {
            LogUtil4.warnWithFile(true, TAG,"Invalid parameter!");
            return;
        }
        final ThirdDeviceDetail.ThirdDetailProduct category = categories.get(position);
        if (category == null) {
            LogUtil4.warnWithFile(true, TAG,"category is null!");
            return;
        }

        String imageUrl = null;
        // Only the first product id supplies the image. With no ids, null is passed to
        // setImageByUrlDefault.
        if (category.getProdIds() != null && !category.getProdIds().isEmpty()) {
            imageUrl = DeviceUriCommUtils.getOnlineDeviceUri(category.getProdIds().get(0));
        }
        DeviceImageHelper.setImageByUrlDefault(viewHolder.imageView, imageUrl);
        viewHolder.nameView.setText(category.getCategory());

        // The last row hides its divider but keeps its space (INVISIBLE, not GONE). Every other
        // row must set it back to VISIBLE, because holders are reused.
        if (position == categories.size() - 1) {
            viewHolder.dividerView.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.dividerView.setVisibility(View.VISIBLE);
        }

        // The listener receives the row's item view rather than the clicked view, along with the
        // bind-time position and the category. The analytics click is recorded whether or not a
        // listener is set.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(viewHolder.itemView, position,category);
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (categories == null || categories.isEmpty()) {
            return 0;
        }
        return categories.size();
    }

    /**
     * setCategoryList
     *
     * @param categoryList categoryList
     */
    public void setCategoryList(List<ThirdDeviceDetail.ThirdDetailProduct> categoryList) {
        // Replaces the list reference without notifying the RecyclerView.
        categories = categoryList;
    }

    /**
     * CategoryViewHolder
     *
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public HwImageView imageView;

        public HwTextView nameView;

        public View dividerView;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.category_image);
            this.nameView = itemView.findViewById(R.id.category_name);
            this.dividerView = itemView.findViewById(R.id.third_divider);
        }
    }
}
