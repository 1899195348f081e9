/*
 * Shows capability rows on the scene creation screen, with each row's layout and behaviour taken
 * from CardTypeRegistry.registry. getItemViewType calls CardTypeRegistry.prepare and returns 0 for
 * every position, so every row uses the registry entry for type 0. Each holder stores the type it
 * was created with. Binding looks up that entry again, attaches a click listener wrapping it, and
 * calls its onBind. onItemClicked runs the entry's onClick, then records the click.
 */
package com.huawei.hiscenario.create.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.SceneClickListener;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.CardTypeRegistry;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.service.bean.SystemCapabilityInfo;

import java.util.List;

/**
 * 场景创建页面的设备adapter
 *
 */
public class SceneCreateListAdapter extends RecyclerView.Adapter {
    public class SceneViewHolder extends RecyclerView.ViewHolder {
        public int viewType;

        public SceneViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * No constructor sets this; it must be assigned before the RecyclerView asks for a count,
     * since getItemCount calls size directly.
     */
    public List<SystemCapabilityInfo> capabilityList;

    @Override
    public int getItemCount() {
        return capabilityList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The result is discarded, but an out-of-range position still throws here.
        capabilityList.get(position);
        // The RecyclerView asks for a view type before it creates a holder, so prepare runs before
        // any registry lookup in onCreateViewHolder.
        CardTypeRegistry.prepare();
        return 0;
    }

    @Override
    @NonNull
    public SceneCreateListAdapter.SceneViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        CardTypeRegistry cardTypeRegistry = CardTypeRegistry.registry.get(viewType);
        // With no entry for this type, FindBugs.nullRef() is returned in place of a holder.
        if (cardTypeRegistry == null) {
            return FindBugs.nullRef();
        }
        int layoutId = cardTypeRegistry.getLayoutId();
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
        if (v == null) {
            return FindBugs.nullRef();
        }
        SceneViewHolder sceneViewHolder = new SceneViewHolder(v);
        // Stored so binding can find the same registry entry without needing the position.
        sceneViewHolder.viewType = viewType;
        return sceneViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int index) {
        bindViewHolder((SceneCreateListAdapter.SceneViewHolder) viewHolder);
    }

    public void bindViewHolder(@NonNull SceneCreateListAdapter.SceneViewHolder holder) {
        int type = holder.viewType;
        CardTypeRegistry cardType = CardTypeRegistry.registry.get(type);
        // A type with no entry is left unbound and gets no click listener.
        if (cardType == null) {
            return;
        }
        holder.itemView.setOnClickListener(new SceneClickListener(cardType));
        cardType.onBind();
    }

    @HAInstrumented
    public static void onItemClicked(CardTypeRegistry cardType, View view) {
        cardType.onClick();
        ViewClickInstrumentation.clickOnView(view);
    }
}
