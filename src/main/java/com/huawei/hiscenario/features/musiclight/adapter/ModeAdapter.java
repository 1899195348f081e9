/*
 * Binds each ModeInfo row of the music-light mode list, sizing its background image by screen type
 * and wiring three actions: apply, try and open the detail page. Every action casts host to
 * MusicLightActivity and reads or changes that activity's shared state, such as isTrying, which
 * lets only one mode be tried at a time. The activity also owns the fragments that showModeDetail
 * swaps in. screenColumn is created in onItemViewHolderCreated, which runs before convert, so it
 * is set when the sizes are worked out.
 */
package com.huawei.hiscenario.features.musiclight.adapter;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.ScreenType;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.core.databinding.HiscenarioMusiclightItemModeBinding;
import com.huawei.hiscenario.features.musiclight.ModeListFragment;
import com.huawei.hiscenario.features.musiclight.ModelDetailFragment;
import com.huawei.hiscenario.features.musiclight.MusicLightActivity;
import com.huawei.hiscenario.features.musiclight.fragment.BatchEditFragment;
import com.huawei.hiscenario.features.musiclight.fragment.IndividualEditFragment;
import com.huawei.hiscenario.MusicLightTryDialogs;
import com.huawei.hiscenario.MusicLightHost;
import com.huawei.hiscenario.service.bean.musiclight.ModeInfo;
import com.huawei.hiscenario.util.GlideUtils;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.uikit.hwbutton.widget.HwButton;

import java.util.List;

public class ModeAdapter extends BaseQuickAdapter<ModeInfo, BaseViewHolder> {
    public final MusicLightHost host;
    public final Handler handler;
    public final ScreenType screenType;
    /**
     * Rebuilt each time a holder is created, because it needs a view Context.
     */
    public AutoScreenColumn screenColumn;
    /**
     * When false, the apply and try buttons do nothing. Row clicks that open the detail page
     * ignore it.
     */
    public boolean clickEnabled = true;

    public ModeAdapter(List<ModeInfo> modeInfos, MusicLightHost host, ModeListFragment.ModeFragmentHandler handler,
        ScreenType screenType) {
        super(R.layout.hiscenario_musiclight_item_mode, modeInfos);
        this.host = host;
        this.handler = handler;
        this.screenType = screenType;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, ModeInfo item) {
        // Returns null if the item view was never bound. onItemViewHolderCreated binds it, which
        // is why the null check is only defensive.
        HiscenarioMusiclightItemModeBinding bind = DataBindingUtil.getBinding(holder.itemView);
        if (null != bind) {
            bind.setData(item);
            bind.executePendingBindings();
        }
        HwButton editApply = holder.itemView.findViewById(R.id.edit_apply);
        editApply.setOnClickListener(v -> applyMode(item, v));

        ImageView imageView = holder.itemView.findViewById(R.id.background_img);
        // On a 1080 px screen with a 24 px card margin, a normal screen gets (1080 - 48) / 3 = 344
        // px of height and Mate X gets (1080 - 48) / 6 = 172 px.
        if (screenType == ScreenType.SCREEN_NORMAL) {
            imageView.getLayoutParams().height =
                (ScreenUtils.getScreenWidth(holder.itemView.getContext())
                    - screenColumn.getCardLRMargin() * 2)
                    / 3;
        } else if (screenType == ScreenType.SCREEN_MATE_X) {
            imageView.getLayoutParams().height =
                (ScreenUtils.getScreenWidth(holder.itemView.getContext())
                    - screenColumn.getCardLRMargin() * 2)
                    / 6;
        } else {
            // Two cards share a row with an 8 dp gap, so each takes half of what is left. For
            // example, 1080 px with a 24 px margin and a 24 px gap gives (1080 - 48 - 24) / 2 =
            // 504 px wide and 168 px tall.
            imageView.getLayoutParams().width =
                (ScreenUtils.getScreenWidth(holder.itemView.getContext())
                    - screenColumn.getLrMarginForToolbarContent() * 2
                    - SizeUtils.dp2px(8.0F))
                    / 2;
            imageView.getLayoutParams().height = imageView.getLayoutParams().width / 3;
        }
        GlideUtils.loadWithPlaceholder(item.getBackground(), imageView,
            R.drawable.hiscenario_musiclight_img_loading);

        HwButton editTry = holder.itemView.findViewById(R.id.edit_try);
        editTry.setOnClickListener(v -> toggleTrial(item, holder, v));

        holder.itemView.setOnClickListener(view -> showModeDetail(item, view));
    }

    /**
     * Does nothing until the activity has lights selected. Otherwise it resets the activity's
     * title, flags and right button, stops any running trial, then hides the list and shows the
     * detail fragment.
     */
    private void showModeDetail(ModeInfo modeInfo, View view) {
        MusicLightActivity activity =
            (MusicLightActivity) host;
        if (!activity.hasSelectedLights) {
            return;
        }
        activity.tryingFlag.set(true);
        activity.hasUnsavedChanges = false;
        activity.titleTextView.setText(modeInfo.getName());
        activity.updateRightButton(1);

        // Only non-default modes opened from a card instance get the right button shown here. In
        // other cases updateRightButton decides its visibility.
        if (!modeInfo.isDefault() && activity.isFromCardInstance) {
            activity.rightButton.setVisibility(View.VISIBLE);
        }

        activity.stopTrying();

        ModelDetailFragment modelDetailFragment = activity.modelDetailFragment;

        // The detail page edits a copy of the selected mode
        ModeInfo selectedModeInfo = modeInfo.myClone();
        modelDetailFragment.selectedMode = selectedModeInfo;
        modelDetailFragment.pendingApply = false;
        // Both edit fragments get the same clone, so a change made in either one is seen by the
        // other and by the detail fragment.
        BatchEditFragment batchEditFragment = modelDetailFragment.batchEditFragment;
        batchEditFragment.modeInfo = selectedModeInfo;
        batchEditFragment.refreshViews();
        IndividualEditFragment individualEditFragment = modelDetailFragment.individualEditFragment;
        individualEditFragment.modeInfo = selectedModeInfo;
        individualEditFragment.refreshViews();
        // The detail fragment shares the list adapter's live data list rather than a copy.
        modelDetailFragment.modeInfos = activity.modeListFragment.mAdapter.getData();

        FragmentTransaction transaction;
        // On the first open the fragment is added under its class-name tag. Later opens only show
        // it again, so it is never added twice.
        if (!activity.modelDetailFragment.isAdded()) {
            transaction =
                activity.getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.hiscenario_fragment_slide_right_in,
                        R.anim.hiscenario_fragment_slide_right_out)
                    .hide(activity.modeListFragment)
                    .add(R.id.modeFragment, activity.modelDetailFragment,
                        ModelDetailFragment.class.getName());
        } else {
            transaction =
                activity.getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.hiscenario_fragment_slide_right_in,
                        R.anim.hiscenario_fragment_slide_right_out)
                    .hide(activity.modeListFragment)
                    .show(activity.modelDetailFragment);
        }
        // commitNow runs the transaction synchronously, so isAdded is already true the next time a
        // row is clicked.
        transaction.commitNow();
    }

    @Override
    public final void onItemViewHolderCreated(@NonNull BaseViewHolder holder, int viewType) {
        // Bind to the corresponding RecyclerView item layout
        DataBindingUtil.bind(holder.itemView);
        screenColumn = new AutoScreenColumn(holder.itemView.getContext());
    }

    /**
     * Tapping the try button on the mode being tried ends that trial. Tapping it on another mode
     * starts a trial only if no mode is being tried.
     */
    private void toggleTrial(ModeInfo modeInfo, BaseViewHolder holder, View view) {
        if (!clickEnabled) {
            return;
        }
        if (modeInfo.isTrying()) {
            ((MusicLightActivity) host).isTrying =
                false;
            modeInfo.setTrying(false);
            // Stopping a trial refreshes only this row, so its button shows the idle state again.
            MusicLightTryDialogs.probeAudioFocus(view.getContext());
            notifyItemChanged(holder.getAdapterPosition());
        } else {
            MusicLightActivity activity =
                (MusicLightActivity) host;
            // A trial of another mode is still running, so this tap is ignored.
            if (activity.isTrying) {
                return;
            }
            activity.isTrying = true;
            modeInfo.setTrying(true);
            MusicLightTryDialogs.showTryDialog(view.getContext(), modeInfo, host, handler);
        }
    }

    private void applyMode(ModeInfo modeInfo, View view) {
        // Applying a mode that is already applied is skipped, so no repeat request is sent.
        if (clickEnabled && !modeInfo.isApplied()) {
            ((MusicLightActivity) host)
                .applyMode(modeInfo.getId());
        }
    }
}
