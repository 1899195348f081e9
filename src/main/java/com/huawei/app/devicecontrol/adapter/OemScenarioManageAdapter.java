/*
 * Shows a scenario list split into two groups. Each group is led by a subheader row whose scenario
 * id is the marker "scenario_added" or "scenario_to_add", and every other entry becomes a scenario
 * row with an image, a title, an action button and a divider. updateAddPositions records the index
 * of each marker. Those two indices decide each row's view type, its button text (remove after the
 * added header, add after the to-add header), whether its divider shows and which corners are
 * rounded. A button click goes to OnButtonClickListener with the position bound to that row. Data
 * arrives through the constructor or updateScenarios; both copy it into the adapter's own list and
 * recompute the marker indices before any bind.
 */
package com.huawei.app.devicecontrol.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.DeviceImageHelper;
import cafebabe.LogUtil4;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.devices.scenelist.fragment.ScenarioShortcut;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义场景适配器
 *
 */
public class OemScenarioManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = OemScenarioManageAdapter.class.getSimpleName();

    /**
     * Adapter-owned copy of the caller's list, holding headers and scenarios together, so an index
     * here is also the adapter position.
     */
    private List<ScenarioShortcut> scenarios = new ArrayList<>(10);

    private Context context;

    /**
     * Index of the "scenario_to_add" header, or -1 when there is none; rows after it get the add
     * button.
     */
    private int toAddPosition = -1;

    /**
     * Index of the "scenario_added" header, or -1 when there is none; rows after it but not after
     * toAddPosition get the remove button.
     */
    private int addedPosition = -1;

    /**
     * 构造函数
     *
     * @param context context
     * @param scenarios list<ScenarioShortcut>
     */
    public OemScenarioManageAdapter(@NonNull Context context, List<ScenarioShortcut> scenarios) {
        this.context = context;
        this.scenarios.clear();
        // The list must be non-null, since addAll throws on null; marker indices are computed here
        // so the very first bind already sees them.
        this.scenarios.addAll(scenarios);
        updateAddPositions();
    }

    /**
     * Title and image come from the scenario itself, while the button, divider and background
     * depend only on where the position falls relative to the two header indices.
     */
    private void bindScenarioViewHolder(ScenarioViewHolder holder, ScenarioShortcut scenario, int position) {
        setScenarioTitle(holder, scenario);
        setScenarioImage(holder, scenario.getFacetedIcon());
        setScenarioButton(holder, position);
        setScenarioDivider(holder, position);
        setScenarioRootLayout(holder, position);
    }

    /**
     * A marker entry's own title becomes the group heading text.
     */
    private void bindSubheaderViewHolder(SubheaderViewHolder holder, ScenarioShortcut scenario) {
        if (holder == null || scenario == null) {
            LogUtil4.warnWithFile(true, TAG, "bindTitleViewHolder param null");
            return;
        }
        TextView titleView = holder.getTitleView();
        if (titleView == null) {
            LogUtil4.warnWithFile(true, TAG, "bindTitleViewHolder textView null");
            return;
        }
        titleView.setText(scenario.getTitle());
    }

    private void setScenarioDivider(ScenarioViewHolder holder, int position) {
        View divider = holder.getDivider();
        if (divider == null) {
            LogUtil4.warnWithFile(true, TAG, "setScenarioDivider divider null");
            return;
        }
        // 显示
        divider.setVisibility(View.VISIBLE);
        // The first row of each group sits directly under its header, so its divider is hidden;
        // e.g. with addedPosition 0 and toAddPosition 3, rows 1 and 4 hide it. VISIBLE is set
        // first so a recycled holder doesn't keep an earlier GONE.
        if (position == (addedPosition + 1) ||
            position == (toAddPosition + 1)) {
            // 隐藏
            divider.setVisibility(View.GONE);
        }
    }

    private void setScenarioButton(ScenarioViewHolder holder, int position) {
        HwButton button = holder.getButton();
        if (button == null) {
            LogUtil4.warnWithFile(true, TAG, "setScenarioButton button null");

            return;
        }
        // The to-add check must come first, because rows past toAddPosition are also past
        // addedPosition when the added group comes first. Example: [added header 0, A 1, B 2,
        // to-add header 3, C 4] gives A and B remove and C add. A row matching neither case keeps
        // whatever text the holder already had.
        if (toAddPosition != -1 && position > toAddPosition) {
            // 按钮设置为添加
            button.setText(R.string.oem_add);
        } else if (addedPosition != -1 && position > addedPosition) {
            // 按钮设置为移除
            button.setText(R.string.oem_remove);
        } else {
            // 未知场景
            LogUtil4.warnWithFile(true, TAG, "setScenarioButton unknown position : ", position);
        }

        // The click is routed by the text currently shown, compared against the same two string
        // resources, and passes the position captured at bind time. Empty text or a missing
        // listener means no callback, and every exit path still calls
        // ViewClickInstrumentation.clickOnView.
        button.setOnClickListener(view -> {
            CharSequence charSequence = button.getText();
            if (TextUtils.isEmpty(charSequence)) {
                LogUtil4.warnWithFile(true, TAG, "setScenarioButton button On Click charSequence is empty");
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            if (mOnButtonClickListener == null) {
                LogUtil4.warnWithFile(true, TAG, "setScenarioButton On Click add mOnButtonClickListener null");
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            String titleName = charSequence.toString();
            if (TextUtils.equals(titleName, AppGlobals.getString3(R.string.oem_add))) {
                mOnButtonClickListener.onAddClick(position);
            } else if (TextUtils.equals(titleName, AppGlobals.getString3(R.string.oem_remove))) {
                mOnButtonClickListener.onRemoveClick(position);
            } else {
                LogUtil4.warnWithFile(true, TAG, "setScenarioButton button On Click unknown titleName : ", titleName);
            }
            ViewClickInstrumentation.clickOnView(view);
        });
    }

    private void setScenarioImage(ScenarioViewHolder holder, String iconUrl) {
        if (context == null) {
            LogUtil4.warnWithFile(true, TAG, "setScenarioImage mContext null");
            return;
        }
        ImageView imageView = holder.getImageView();
        if (imageView == null) {
            LogUtil4.warnWithFile(true, TAG, "setScenarioImage imageView null");
            return;
        }
        // A null or empty URL shows the default drawable directly; otherwise DeviceImageHelper
        // receives the URL together with that same default.
        if (TextUtils.isEmpty(iconUrl)) {
            imageView.setImageDrawable(context.getDrawable(R.drawable.device_img_default));
        } else {
            DeviceImageHelper.setImageWithDefault(imageView, iconUrl, R.drawable.device_img_default);
        }
    }

    /**
     * Resets to the square-cornered background so a recycled row loses old corners. It then rounds
     * the top of a group's first row, the bottom of its last row, or all four corners when the row
     * is alone. Example: addedPosition 0, toAddPosition 3 and five entries give row 1 a rounded
     * top, row 2 a rounded bottom, and row 4, alone in its group, full rounding.
     */
    private void setScenarioRootLayout(ScenarioViewHolder holder, int position) {
        View rootLayout = holder.getRootLayout();
        if (rootLayout == null) {
            LogUtil4.warnWithFile(true, TAG, "setScenarioManageRootLayout rootLayout null");
            return;
        }
        // 背景置为无圆角
        rootLayout.setBackgroundResource(R.drawable.oem_scenario_card_no_round_background);
        // 第一个添加场景的item position
        int firstScenarioAddedPosition = addedPosition + 1;
        // 最后一个添加场景的item position
        int lastScenarioAddedPosition = toAddPosition - 1;
        // 第一个待添加场景的item position
        int firstScenarioToAddPosition = toAddPosition + 1;
        // 最后一个场景的item position
        int lastScenarioPosition = scenarios.size() - 1;
        LogUtil4.infoWithFile(true, TAG, "setScenarioManageRootLayout position : ",
            position, ", firstScenarioAddedPosition : ", firstScenarioAddedPosition,
            ", lastScenarioAddedPosition : ", lastScenarioAddedPosition,
            ", firstScenarioToAddPosition : ", firstScenarioToAddPosition,
            ", lastScenarioPosition : ", lastScenarioPosition);
        // 分组内只有一个item的时候
        if ((position == firstScenarioAddedPosition && firstScenarioAddedPosition == lastScenarioAddedPosition) ||
            (position == firstScenarioToAddPosition && firstScenarioToAddPosition == lastScenarioPosition)) {
            rootLayout.setBackgroundResource(R.drawable.oem_scenario_card_round_background);
            return;
        }
        // Covers a list with no to-add header: toAddPosition -1 makes lastScenarioAddedPosition
        // -2, so the single-item check above can't match. For [added header, A],
        // firstScenarioAddedPosition 1 equals lastScenarioPosition 1, so A is fully rounded.
        if (position == firstScenarioAddedPosition && position == lastScenarioPosition) {
            rootLayout.setBackgroundResource(R.drawable.oem_scenario_card_round_background);
            return;
        }
        // 左上右上为圆角
        if (position == firstScenarioAddedPosition ||
            position == firstScenarioToAddPosition) {
            rootLayout.setBackgroundResource(R.drawable.oem_scenario_card_round_top_left_right_background);
            return;
        }
        // 左下右下为圆角
        if (position == lastScenarioAddedPosition ||
            position == lastScenarioPosition) {
            rootLayout.setBackgroundResource(R.drawable.oem_scenario_card_round_bottom_left_right_background);
            return;
        }
    }

    private void setScenarioTitle(ScenarioViewHolder holder, ScenarioShortcut scenario) {
        TextView textView = holder.getTitleView();
        if (textView == null) {
            LogUtil4.warnWithFile(true, TAG, "setScenarioTitle textView null");
            return;
        }
        textView.setText(scenario.getTitle());
    }

    /**
     * Rescans the whole list on every call and skips null entries; a repeated marker id overwrites
     * the earlier index, so each field ends at the last occurrence.
     */
    private void updateAddPositions() {
        addedPosition = -1;
        toAddPosition = -1;
        for (int i = 0; i < scenarios.size(); ++i) {
            ScenarioShortcut scenario = scenarios.get(i);
            if (scenario == null) {
                continue;
            }
            String scenarioId = scenario.getScenarioId();
            if (TextUtils.equals(scenarioId, "scenario_to_add")) {
                toAddPosition = i;
            }
            if (TextUtils.equals(scenarioId, "scenario_added")) {
                addedPosition = i;
            }
        }
    }

    /**
     * updateScenarios
     * @param scenarios scenarios
     */
    public void updateScenarios(List<ScenarioShortcut> scenarios) {
        // Same non-null requirement as the constructor; indices are recomputed before
        // notifyDataSetChanged so rebinding uses the new group boundaries.
        this.scenarios.clear();
        this.scenarios.addAll(scenarios);
        updateAddPositions();
        notifyDataSetChanged();
    }

    /**
     * Non-static because its constructor uses the adapter's context to resolve the transparent
     * color.
     */
    public class SubheaderViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        /**
         * 构造函数
         * @param itemView itemView
         */
        public SubheaderViewHolder(View itemView) {
            super(itemView);
            // 设置背景透明
            itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
            titleView = itemView.findViewById(R.id.hwsubheader_title_left);
        }

        public TextView getTitleView() {
            return titleView;
        }
    }

    /**
     * Each child is looked up once; a missing id leaves a null field, which every bind helper
     * checks and logs instead of using.
     */
    public static class ScenarioViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rootLayout;
        private ImageView imageView;
        private TextView titleView;
        private HwButton button;
        private View divider;

        /**
         * 构造函数
         * @param itemView itemView
         */
        public ScenarioViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.oem_scenario_manage_root);
            imageView = itemView.findViewById(R.id.scenario_image);
            titleView = itemView.findViewById(R.id.scenario_title);
            button = itemView.findViewById(R.id.scenario_btn);
            divider = itemView.findViewById(R.id.scenario_horizontal_divider);
        }

        public ImageView getImageView() {
            return imageView;
        }

        public TextView getTitleView() {
            return titleView;
        }

        public HwButton getButton() {
            return button;
        }

        public RelativeLayout getRootLayout() {
            return rootLayout;
        }

        public View getDivider() {
            return divider;
        }
    }

    @Override
    public int getItemCount() {
        return scenarios == null ? 0 : scenarios.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 3: 待添加分组标题, 4: 已添加分组标题, 5: 场景项
        if (position < 0 || scenarios == null || position >= scenarios.size()) {
            // 未知类型
            LogUtil4.error(TAG, "getItemViewType : position invalid or mDeviceList is null");
            // Out-of-range positions and null entries fall back to the scenario-row type, the same
            // as any id that isn't a marker.
            return 5;
        }
        ScenarioShortcut scenario = scenarios.get(position);
        if (scenario == null) {
            // 未知类型
            LogUtil4.error(TAG, "getItemViewType : scenarioShortcut is null");
            return 5;
        }
        String scenarioId = scenario.getScenarioId();
        // The values 3 and 4 must match the ones onCreateViewHolder tests for when choosing the
        // subheader layout.
        if (TextUtils.equals(scenarioId, "scenario_to_add")) {
            return 3;
        }
        if (TextUtils.equals(scenarioId, "scenario_added")) {
            return 4;
        }
        return 5;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position < 0 || scenarios == null || position >= scenarios.size()) {
            LogUtil4.error(TAG, "onBindViewHolder : position invalid or mDeviceList is null");
            return;
        }
        ScenarioShortcut scenario = scenarios.get(position);
        if (scenario == null) {
            // A null entry is left unbound, so the holder keeps whatever it showed for its
            // previous position.
            LogUtil4.error(TAG, "onBindViewHolder : scenarioShortcut is null");
            return;
        }
        // The holder's class, not the view type, picks which bind path runs.
        if (holder instanceof ScenarioViewHolder) {
            bindScenarioViewHolder((ScenarioViewHolder) holder, scenario, position);
        }
        if (holder instanceof SubheaderViewHolder) {
            bindSubheaderViewHolder((SubheaderViewHolder) holder, scenario);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Any type other than 3 or 4, including the fallback 5, gets the scenario-row layout.
        if (viewType != 3 &&
            viewType != 4) {
            // main
            view = LayoutInflater.from(context).inflate(R.layout.item_oem_scencario_manage, parent, false);
            return new OemScenarioManageAdapter.ScenarioViewHolder(view);
        }
        // subheader
        view = LayoutInflater.from(context).inflate(R.layout.item_subheader_singleline, parent, false);
        return new OemScenarioManageAdapter.SubheaderViewHolder(view);
    }

    /**
     * Optional; while null, button clicks are only logged.
     */
    private OnButtonClickListener mOnButtonClickListener;

    public interface OnButtonClickListener {
        /**
         * onAddClick
         * @param position position
         */
        void onAddClick(int position);

        /**
         * onRemoveClick
         * @param position position
         */
        void onRemoveClick(int position);
    }

    /**
     * setOnButtonClickListener
     *
     * @param listener OnButtonClickListener
     */
    public void setOnButtonClickListener(OnButtonClickListener listener) {
        mOnButtonClickListener = listener;
    }

    /**
     * 自定义item间隔
     */
    public static class SpaceDecoration extends RecyclerView.ItemDecoration {
        private int spaceHeight;

        public SpaceDecoration(int spaceHeight) {
            this.spaceHeight = spaceHeight;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (outRect == null || view == null || state == null || parent == null) {
                LogUtil4.warnWithFile(false, TAG, "outRect|view|state|parent is null");
                return;
            }
            super.getItemOffsets(outRect, view, parent, state);
            if (!(view.getLayoutParams() instanceof RecyclerView.LayoutParams)) {
                LogUtil4.warnWithFile(false, TAG, "LayoutParam is not RecyclerView.LayoutParams");
                return;
            }
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            if (layoutParams == null) {
                return;
            }
            // Only the last item gets bottom space of spaceHeight; super has already set outRect
            // to zero, so every other item gets no offset.
            if (layoutParams.getViewAdapterPosition() == (state.getItemCount() - 1)) {
                outRect.set(0, 0, 0, spaceHeight);
            }
        }
    }
}
