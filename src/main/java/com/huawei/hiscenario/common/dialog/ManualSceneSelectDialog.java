/*
 * Shows a bottom sheet that lists scenes passed in as JSON, lets the user pick one and hands the
 * pick back to the host activity. onAttach takes the activity as the result callback.
 * onViewCreatedImpl parses the "scene_data" argument, keeps only item types 0 and 1 in
 * displayBriefs, and binds them to a staggered grid whose item listener is given this dialog.
 * finishWithScenario reports the chosen scene with result code 1003 and closes the sheet.
 */
package com.huawei.hiscenario.common.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.huawei.hiscenario.ManualSelectCallback;
import com.huawei.hiscenario.SceneItemClickListener;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.hideous.HideousStaggeredLayoutManger;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.multiscreen.ScreenType;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.adapter.SceneEnableCardAdapter;
import com.huawei.hiscenario.create.view.BubbleTextView;
import com.huawei.hiscenario.create.view.CardRecyclerView;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ManualSceneSelectDialog extends RecyclerViewBottomSheetDialogFragment {
    public static final Logger logger = LoggerFactory.getLogger(ManualSceneSelectDialog.class);
    public CardRecyclerView recyclerView;
    /**
     * Starts as an empty list, so a failed parse below leaves it empty and non-null, and the
     * filter loop adds nothing.
     */
    public List<ScenarioBrief> scenarioBriefs = Collections.emptyList();
    /**
     * The adapter is built on this filtered copy rather than on scenarioBriefs; it is filled in
     * onViewCreatedImpl.
     */
    public final List<ScenarioBrief> displayBriefs = new ArrayList<>();
    /**
     * Set in onAttach from the host activity; finishWithScenario needs it set before a scene is
     * picked.
     */
    public ManualSelectCallback callback;
    public SceneEnableCardAdapter adapter;

    /**
     * The weak reference does not keep the dialog alive while messages are pending, so a message
     * that arrives after the dialog is gone is dropped.
     */
    public static class WeakDialogHandler extends Handler {
        public WeakReference<ManualSceneSelectDialog> mDialog;

        public WeakDialogHandler(ManualSceneSelectDialog dialog) {
            mDialog = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            ManualSceneSelectDialog dialog = mDialog.get();
            if (dialog == null) {
                return;
            }
            if (null != dialog.adapter) {
                dialog.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.hiscenario_dialog_scenario;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        callback = FindBugs.cast(getActivity());
    }

    @Override
    public void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            // The list arrives as a JSON string; with no arguments at all, scenarioBriefs keeps
            // its empty default.
            String scenesData = bundle.getString("scene_data");
            try {
                scenarioBriefs = GsonUtils.fromJson(scenesData, new TypeToken<List<ScenarioBrief>>() {
                }.getType());
            } catch (GsonUtilException e) {
                logger.error("parse scenarioBriefs failed.");
            }
        }

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.applyStartEndMargin(mAutoScreenColumn);
        generalTitleView.setLeftDrawable(R.drawable.hiscenario_state_list_drawable_back);
        generalTitleView.setRightDrawable(-1);
        generalTitleView.setTitle(R.string.hiscenario_create_select_scene_title);
        // Pad screens, and the SCREEN_MATE_X type on a device that DensityUtils reports as a pad,
        // get a 12dp start margin on the title bar.
        if (mAutoScreenColumn.getScreenType() ==  ScreenType.SCREEN_PAD
                || (DensityUtils.isPad(getContext()) && mAutoScreenColumn.getScreenType() ==  ScreenType.SCREEN_MATE_X)) {
            ((RelativeLayout.LayoutParams) FindBugs.cast(generalTitleView.getLayoutParams())).setMarginStart(SizeUtils.dp2px(12));
        }
        new WeakDialogHandler(this);
        recyclerView.applyStartEndMargin(mAutoScreenColumn);
        //设置不显示插入动画
        recyclerView.setAnimation(false);
        // A null parse result is only logged, and the grid then shows nothing.
        if (scenarioBriefs == null) {
            logger.error("the manualScenarioBriefs is null");
        } else {
            // 只保留类型为0和1的场景，类型0的场景设置透明度
            for (ScenarioBrief scenarioBrief : scenarioBriefs) {
                // Example: items with types [1, 0, 2] give two displayed cards in the same order,
                // and only the second is flagged.
                if (scenarioBrief.getItemType() == 1 || scenarioBrief.getItemType() == 0) {
                    if (scenarioBrief.getItemType() == 0) {
                        scenarioBrief.setHasAlpha(true);
                    }
                    displayBriefs.add(scenarioBrief);
                }
            }
        }
        adapter = new SceneEnableCardAdapter(getContext(), displayBriefs);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(mAutoScreenColumn);
        // Example: a usable width of 1200 px, a basic margin of 24 and a card margin of 12 give
        // 1200 - (48 - 24) = 1176.
        int dimen = (mAutoScreenColumn.getUsableWidthForModal() - (mAutoScreenColumn.getBasicLRMargin() * 2 - CardRecyclerView.getCardMargin(mAutoScreenColumn) * 2));
        // Integer division floors the count: at density 3 a 162dp item is 486 px, so 1176 / 486
        // gives 2 columns.
        int spanCount = dimen / DensityUtils.dipToPx(getContext(), 162f); //162:单个子项的宽度
        // This manager replaces the one set just above, so the span count computed here decides
        // the number of columns.
        recyclerView.setLayoutManager(new HideousStaggeredLayoutManger(spanCount, StaggeredGridLayoutManager.VERTICAL));
        adapter.setOnItemClickListener(new SceneItemClickListener(this));
    }

    @Override
    public void onClick(View v) {
        // Only the cancel button is handled; BubbleTextView's static click flag is cleared after
        // the sheet is dismissed.
        if (v.getId() == R.id.hiscenario_ib_cancel) {
            dismiss();
            BubbleTextView.setClickFlag(false);
        }
    }

    /**
     * Sends the scene's card id and title back as Intent extras under "scenarioId" and
     * "scenarioTitle".
     */
    public final void finishWithScenario(ScenarioBrief scenarioBrief) {
        Intent intent = new Intent();
        intent.putExtra("scenarioId", scenarioBrief.getScenarioCardId());
        intent.putExtra("scenarioTitle", scenarioBrief.getTitle());
        // The result goes to the activity before the sheet is dismissed; the callback must have
        // been set by onAttach.
        callback.onResult(1003, intent);
        dismiss();
    }
}
