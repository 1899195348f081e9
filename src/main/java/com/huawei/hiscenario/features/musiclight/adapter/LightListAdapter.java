/*
 * Shows the lights of the music light screen as a grid, one item per LightInfo, each with an icon,
 * a name and a background that marks the light's state. A tap reports the light to the listener,
 * cast to MusicLightActivity, only while the shared clickEnabled flag is true. A long press
 * animates the item, hides its label, keeps that label in the static pressedText and asks the
 * activity to show the delete menu. Cell size is recomputed on every bind from the screen width,
 * the margins and the column count of the screen type.
 */
package com.huawei.hiscenario.features.musiclight.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.huawei.hiscenario.MusicLightCallback;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.ScreenType;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.features.musiclight.MusicLightActivity;
import com.huawei.hiscenario.features.musiclight.bean.LightInfo;
import com.huawei.hiscenario.util.GlideUtils;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class LightListAdapter extends RecyclerView.Adapter {
    /**
     * Label of the last long-pressed item, held weakly; it is separate from
     * GridAdapter.pressedText.
     */
    public static WeakReference<HwTextView> pressedText;

    public final Context context;

    /**
     * Must be a MusicLightActivity, because the tap and long-press handlers cast it.
     */
    public final MusicLightCallback listener;

    public final List<LightInfo> lights;

    public final ScreenType screenType;

    public final AutoScreenColumn screenColumn;

    /**
     * Shared with the caller, which can turn taps off or on without rebinding; long presses ignore
     * it.
     */
    public final AtomicBoolean clickEnabled;

    public LightListAdapter(Context context, AtomicBoolean clickEnabled, List<LightInfo> lights,
        MusicLightCallback listener) {
        this.context = context;
        this.clickEnabled = clickEnabled;
        this.lights = lights;
        this.listener = listener;
        this.screenType = new AutoScreenColumn(context).getScreenType();
        this.screenColumn = new AutoScreenColumn(context);
    }

    @Override
    public final int getItemCount() {
        return lights != null ? lights.size() : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((LightViewHolder)holder, position);
    }

    private void onItemClick(int position, View view) {
        // The position captured at bind time selects the light.
        if (clickEnabled.get()) {
            ((MusicLightActivity)listener).onLightItemSelected(lights.get(position));
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new LightViewHolder(
            LayoutInflater.from(context).inflate(R.layout.hiscenario_musiclight_item_light_new, viewGroup, false));
    }

    private boolean onItemLongClick(LightViewHolder holder, int position, View view) {
        // The label is hidden with GONE; nothing in this class makes it visible again.
        pressedText = new WeakReference<>(holder.nameText);
        holder.itemView.startAnimation(
            AnimationUtils.loadAnimation(AppContext.getContext(), R.anim.hiscenario_device_click_start));
        if (pressedText != null) {
            HwTextView textView = pressedText.get();
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
        }
        ((MusicLightActivity)listener).showDeleteLightMenu(holder.buttonBack, lights.get(position), position);
        // The return value is not used; the long-press listener consumes the event itself.
        return false;
    }

    public final void onBindViewHolder(@NonNull LightViewHolder holder, int position) {
        if (lights.size() > 0) {
            // Each state sets the background and the label's selected flag explicitly because
            // holders are recycled.
            LightInfo lightInfo = lights.get(position);

            switch (lightInfo.getLightState()) {
                case INITIAL:
                    holder.buttonBack.setBackground(
                        context.getResources().getDrawable(R.drawable.hiscenario_detail_music_light_background));
                    holder.nameText.setSelected(false);
                    break;
                case SELECTED:
                    holder.buttonBack.setBackground(context.getResources().getDrawable(R.drawable.hiscenario_detail_musiclight_lightselected));
                    holder.nameText.setSelected(true);
                    break;
                case UNSELECTED:
                    holder.buttonBack.setBackground(context.getResources().getDrawable(R.drawable.hiscenario_detail_music_light_background));
                    holder.nameText.setSelected(false);
                    break;
                default:
                    break;
            }
            // Without an icon, the Glide request is cleared and the image is dropped, so a
            // recycled holder shows no stale icon.
            if (lights.get(position)
                .getIcon() != null) {
                GlideUtils.load(lights.get(position)
                    .getIcon(),
                    holder.button,
                    Priority.HIGH);
            } else {
                Glide.with(holder.button).clear(holder.button);
                holder.button.setImageDrawable(null);
            }
        }

        // Size example at 3 px per dp on a 1080 px screen with a 48 px card margin and 4 columns:
        // (1080 − 96 − 12 − 36 × 4) / 4 = 207 px.
        int gridColumnNum = screenType.getMusicLightGridColumnCount();

        // 减去卡片左右边距和每列的间距
        int lightNewSize =
            (ScreenUtils.getScreenWidth(holder.itemView.getContext()) - screenColumn.getCardLRMargin()
                * 2 - SizeUtils.dp2px(4f) - SizeUtils.dp2px(4 * 3) * gridColumnNum) / gridColumnNum;

        // Pad and foldable screens use the toolbar content margin in place of the card margin.
        if (screenColumn.getScreenType() == ScreenType.SCREEN_PAD ||
                screenColumn.getScreenType() == ScreenType.SCREEN_MATE_X) {
            lightNewSize =
                (ScreenUtils.getScreenWidth(holder.itemView.getContext()) - screenColumn.getLrMarginForToolbarContent()
                * 2 - SizeUtils.dp2px(4f) - SizeUtils.dp2px(4 * 3) * gridColumnNum) / gridColumnNum;
        }
        ViewGroup.LayoutParams lp = holder.buttonBack.getLayoutParams();
        lp.width = lightNewSize;
        lp.height = lightNewSize;
        holder.nameText.getLayoutParams().width = lightNewSize;
        holder.nameText.setGravity(Gravity.CENTER_HORIZONTAL);
        // The size and name are set outside the empty-list guard; getItemCount keeps position in
        // range for lights.get.
        holder.nameText.setText(lights.get(position).getDevName());

        // Both listeners are replaced on each bind, so the captured holder and position match the
        // row now shown.
        holder.buttonBack.setOnLongClickListener(view -> {
            onItemLongClick(holder, position, view);
            return true;
        });
        holder.buttonBack.setOnClickListener(view -> {
            onItemClick(position, view);
        });

    }

    public final class LightViewHolder extends RecyclerView.ViewHolder {
        public final HwImageView button;

        public final HwTextView nameText;

        public final RelativeLayout buttonBack;

        /**
         * Looks up the views once, when the holder is created, and turns off haptic feedback on
         * the item view.
         */
        public LightViewHolder(View v) {
            super(v);
            v.setHapticFeedbackEnabled(false);
            buttonBack = v.findViewById(R.id.light_button_back);
            button = v.findViewById(R.id.light_button);
            nameText = v.findViewById(R.id.light_name_text);
        }
    }
}
