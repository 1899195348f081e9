/*
 * Shows a fixed set of three diagnosis tiles, each an icon and a title taken by position from
 * parallel arrays that the constructor fills. getItemCount is hard-coded to 3, so every array must
 * keep at least three entries, and index i in each array must describe the same tile. Rows reuse
 * the category tile layout and holder, shrink the title to 12sp and report each tap to analytics.
 */
package com.huawei.smarthome.local.faq.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.local.holder.FaqClassifyViewHolder;

public class FaqDiagnoseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public String[] activityClassNames;
    public int[] iconIds;
    public int[] titleIds;

    public FaqDiagnoseAdapter(Context context) {
        this.context = context;
        // Runs in the constructor so the arrays exist before any bind indexes them.
        initData();
    }

    private void initData() {
        // Entries are matched by index across titleIds, iconIds and activityClassNames, so
        // reordering one array means reordering all of them.
        titleIds = new int[] {
                R.string.faq_house_more_help, R.string.self_test_name, R.string.diagnose_title
        };
        iconIds = new int[] {
                R.drawable.ic_faq_house_more_help,
                R.drawable.ic_faq_auto_diagnose,
                R.drawable.ic_faq_remote_diagnose
        };
        activityClassNames = new String[] {
                "com.huawei.smarthome.diagnose.activity.AutoDiagnoseActivity",
                "com.huawei.smarthome.diagnose.activity.AutoDiagnoseActivity",
                "com.huawei.smarthome.diagnose.activity.RemoteDiagnoseActivity"
        };
    }

    public interface ItemClickListener {
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
    }

    @HAInstrumented
    public final void onItemClick(final int pos, final View view) {
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 绑定点击监听
     *
     * @param holder 承载控件
     * @param position 位置
     */
    public final void bindClickListener(final FaqClassifyViewHolder holder, final int position) {
        // The lambda captures the bind-time position, not the row's current position.
        holder.itemView.setOnClickListener(view -> onItemClick(position, view));
    }

    @Override
    public int getItemCount() {
        // Must match the number of entries built in initData.
        return 3;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Guards the array reads below against positions past the three fixed tiles.
        if (position >= 3) {
            return;
        }
        if (!(viewHolder instanceof FaqClassifyViewHolder)) {
            return;
        }

        FaqClassifyViewHolder classifyViewHolder = (FaqClassifyViewHolder) viewHolder;

        classifyViewHolder.getImageView().setImageResource(iconIds[position]);
        classifyViewHolder.getTitle().setText(titleIds[position]);
        // TextView.setTextSize(float) takes scaled pixels, so this sets 12sp.
        classifyViewHolder.getTitle().setTextSize(12.0f);
        bindClickListener(classifyViewHolder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewGroup == null) {
            return null;
        }
        View classifyView = LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.faq_adapter_main_classify, viewGroup, false);
        return new FaqClassifyViewHolder(classifyView);
    }
}
