/*
 * Builds a dialog where the user picks which recommended members to invite into a home, shown in a
 * RecyclerView backed by RecommendMemberAdapter. A caller configures ChoiceBuilder with
 * setHomeInfo, setSelectedMembers and the two callbacks, then calls create. buildDialog reads
 * homeInfo and selectedMembers while it runs, so both must be set before create. The adapter's
 * selection listener drives whether the confirm button is enabled. Confirm dismisses the dialog
 * and, when allowed, passes the adapter's chosen members on; cancel dismisses and passes null.
 */
package com.huawei.smarthome.family.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cafebabe.AppGlobals;
import cafebabe.DensityUtils2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;
import com.huawei.smarthome.common.entity.house.bean.RecommendMemberInfo;
import com.huawei.smarthome.family.R;
import com.huawei.smarthome.family.adapter.RecommendMemberAdapter;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 成员选择弹窗
 *
 */
public class MemberChoiceDialog extends Dialog {
    /**
     * 构造方法
     *
     * @param context    uiContext
     * @param themeResId themeResId
     */
    public MemberChoiceDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public interface ResultCallback2<T2> {
        /**
         * 返回操作
         *
         * @param result 确定时的结果
         */
        void onResult(T2 result);
    }

    /**
     * Builder
     *
     */
    public static class ChoiceBuilder {
        public Context context;

        public HwButton positiveButton;

        public ResultCallback2<List<RecommendMemberInfo>> confirmCallback;

        public ResultCallback2<List<RecommendMemberInfo>> cancelCallback;

        /**
         * Rows handed to the adapter; entries already flagged selected start out chosen. The
         * list's size also sets the list height and whether it scrolls.
         */
        public List<RecommendMemberInfo> selectedMembers = new ArrayList<>();

        public MemberChoiceDialog dialog;

        public RecommendMemberAdapter adapter;

        public AiLifeHomeEntity homeInfo;

        public HwRecyclerView recyclerView;

        /**
         * Free places left in the home, computed in initAdapter and used as the adapter's cap.
         */
        public int maxCount;

        public ChoiceBuilder(@NonNull Context context) {
            this.context = context;
        }

        /**
         * 创建弹窗
         *
         * @return MemberChoiceDialog
         */
        public MemberChoiceDialog create() {
            return buildDialog();
        }

        /**
         * The title and adapter are prepared before setupRecyclerView attaches the adapter. The
         * adapter exists before bindButtons assigns positiveButton, which setConfirmEnabled
         * tolerates through its null check.
         */
        public final MemberChoiceDialog buildDialog() {
            dialog = new MemberChoiceDialog(context, R.style.Custom_Dialog_Style);
            LayoutInflater inflater = LayoutInflater.from(context);
            @SuppressLint("InflateParams") View layout = inflater.inflate(R.layout.custom_dialog_recommend_member, null);
            setTitle(layout);
            initAdapter();
            setupRecyclerView(layout);
            bindButtons(layout);
            configureDialog(dialog, layout);
            return dialog;
        }

        public final void bindButtons(View layout) {
            positiveButton = layout.findViewById(R.id.positive_btn);
            positiveButton.setOnClickListener(this::onConfirmClick);
            HwButton negativeButton = layout.findViewById(R.id.negative_btn);
            negativeButton.setOnClickListener(this::onCancelClick);
        }

        public final void setTitle(View layout) {
            TextView titleView = layout.findViewById(R.id.dialog_title);
            // Without home info, an empty name is placed in the title.
            String title = homeInfo == null ? "" : homeInfo.getName();
            String titlePrefix = AppGlobals.getString3(R.string.recommend_member_main_title);
            // Locale.ROOT keeps the title's formatting independent of the device locale.
            titleView.setText(String.format(Locale.ROOT, titlePrefix, title));
        }

        public final void initAdapter() {
            int currentMemberCount = 0;
            if (homeInfo != null && homeInfo.getSummary() != null) {
                currentMemberCount = homeInfo.getSummary().getMemberNum();
            }
            // The cap is eight members per home minus those already in it. Example: a home with 5
            // members allows 3 picks. A home with no summary counts as 0 and allows 8, while a
            // home with 8 or more members gives a cap of zero or less, so no row can be picked.
            maxCount = 8 - currentMemberCount;

            adapter = new RecommendMemberAdapter(selectedMembers, maxCount);
            // The adapter reports after each toggle whether anything is chosen, and that value
            // becomes the confirm button's enabled state.
            adapter.setMemberChoiceListener(this::setConfirmEnabled);
        }

        /**
         * 设置RecyclerView属性
         *
         * @param layout layout
         */
        public final void setupRecyclerView(View layout) {
            // The dimension is returned in pixels and truncated to an int.
            int memberItemHeight = (int) context.getResources().getDimension(R.dimen.cs_72_dp);
            // At most six rows are visible at once.
            int recyclerViewMaxHeight = memberItemHeight * 6;

            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    // Scrolling is allowed only when there are more than six rows. It reads
                    // selectedMembers at call time, not the adapter's copy.
                    return selectedMembers.size() * memberItemHeight > recyclerViewMaxHeight;
                }
            };
            recyclerView = layout.findViewById(R.id.dialog_list_view);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);

            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            // The height is the rows' total capped at six rows, minus one dp, and never negative.
            // Example with row height h: 4 rows give 4h minus 1dp, 10 rows give 6h minus 1dp, and
            // an empty list gives 0.
            layoutParams.height =
                    (int) Math.max(0, Math.min(selectedMembers.size() * memberItemHeight, recyclerViewMaxHeight)
                        - context.getResources().getDimension(R.dimen.dp_1));

            // Sets all four margins of the dialog's root layout to zero.
            DensityUtils2.setAllMargins(layout, new int[]{0, 0, 0, 0});
            recyclerView.setLayoutParams(layoutParams);
        }

        @HAInstrumented
        public final void onConfirmClick(View view) {
            // The dialog closes whether or not the callback will run.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // The callback runs only while the button is enabled, that is after the adapter last
            // reported a non-empty selection. Before any toggle, the button keeps whatever state
            // the layout gives it.
            if (confirmCallback == null || !positiveButton.isEnabled()) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            // Passes a new list taken from the adapter's choiceMap, so its order is HashMap order
            // rather than row order.
            confirmCallback.onResult(adapter.getChoiceMember());
            ViewClickInstrumentation.clickOnView(view);
        }

        @HAInstrumented
        public final void onCancelClick(View view) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            if (cancelCallback == null) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            // Cancel always reports null.
            cancelCallback.onResult(null);
            ViewClickInstrumentation.clickOnView(view);
        }

        /**
         * Does nothing until bindButtons has found the button.
         */
        public final void setConfirmEnabled(boolean enabled) {
            if (positiveButton != null) {
                positiveButton.setEnabled(enabled);
            }
        }

        public ChoiceBuilder setCancelCallback(ResultCallback2<List<RecommendMemberInfo>> cancelCallback) {
            this.cancelCallback = cancelCallback;
            return this;
        }

        /**
         * 设置家庭信息
         *
         * @param homeInfo homeInfo
         * @return the ChoiceBuilder
         */
        public ChoiceBuilder setHomeInfo(AiLifeHomeEntity homeInfo) {
            this.homeInfo = homeInfo;
            return this;
        }

        /**
         * 配置弹窗信息
         *
         * @param choiceDialog choiceDialog
         * @param root         root
         */
        public final void configureDialog(MemberChoiceDialog choiceDialog, View root) {
            choiceDialog.addContentView(root, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT));
            choiceDialog.setContentView(root);
            // Touches outside the dialog do not close it; without a window, the animation and
            // width settings are skipped.
            choiceDialog.setCanceledOnTouchOutside(false);
            Window window = choiceDialog.getWindow();
            if (window == null) {
                return;
            }
            window.setWindowAnimations(R.style.DialogScaleAnimation);
            DensityUtils2.setWindowDefaultWidth(window, context);
        }

        public ChoiceBuilder setConfirmCallback(ResultCallback2<List<RecommendMemberInfo>> confirmCallback) {
            this.confirmCallback = confirmCallback;
            return this;
        }

        /**
         * Copies the entries into the builder's own list, replacing earlier ones; a null argument
         * throws NullPointerException from addAll.
         */
        public ChoiceBuilder setSelectedMembers(List<RecommendMemberInfo> members) {
            this.selectedMembers.clear();
            this.selectedMembers.addAll(members);
            return this;
        }
    }
}
