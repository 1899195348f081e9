/*
 * Shows a bottom sheet of sort options. onCreateImpl parses the JSON string arguments
 * "arg_dialog_ui_data" and "arg_dialog_params" and takes the current order from the "order" key of
 * the first action's first input. onViewCreatedImpl reads the title and option list from
 * uiData.dataInfo.mainPage, and loadSortList fills a SortAdapter that checks the row whose value
 * equals that order. onStart sizes the sheet and opens it half expanded. Tapping a row or its
 * radio button runs applySelection. It writes the chosen value back as "order", reports to the
 * listener picked in onAttach and dismisses.
 */
package com.huawei.hiscenario.common.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.BottomSheetAccessibilityCallback;
import com.huawei.hiscenario.GenericParamsBuilderHelper;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SafeList;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.util.List;

public class SortBottomSheetDialogFragment extends BaseBottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Order used when there is no first action, no first input or no "order" value.
     */
    public static final int DEFAULT_INT = 0;

    public View rootView;
    /**
     * Compared with UiData.value, not with a list position.
     */
    public int initialOrder;
    public List<UiData> sortItems;
    public OnSortSelectedListener listener;
    public DialogParams dialogParams;
    public JsonObject uiData;
    public FrameLayout layout;

    public BottomSheetBehavior<FrameLayout> bottomSheetBehavior;

    /**
     * Kept so each call to setDialog, which onStart triggers, can remove the previous callback
     * before adding a new one instead of stacking them.
     */
    private BottomSheetBehavior.BottomSheetCallback slideCallback;

    public HwRecyclerView recyclerView;

    @HAInstrumented
    @Override
    public final void onClick(View view) {
        // Cancel and confirm both just dismiss; a choice is applied only by tapping a row.
        int id = view.getId();
        if (id == R.id.hiscenario_ib_cancel) {
            dismiss();
        } else if (id == R.id.hiscenario_ib_confirm) {
            dismiss();
        } else {
            FastLogger.info("delay time click else");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public final void onCreateImpl(@Nullable Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        // Without arguments, uiData and dialogParams stay null and initialOrder stays 0, so the
        // sheet shows an empty title and list.
        if (getArguments() != null) {
            try {
                uiData = GsonUtils.fromJson(getArguments().getString("arg_dialog_ui_data"), JsonObject.class);
                dialogParams = GsonUtils.fromJson(getArguments().getString("arg_dialog_params"), DialogParams.class);
                // For example, a first action whose first input is {"order":2} gives 2. A parse
                // failure is only logged, which can leave dialogParams null even when uiData was
                // parsed.
                initialOrder = SafeList.get(dialogParams.getActions(), 0)
                        .map(ScenarioAction::getInput)
                        .map(inputs -> SafeList.get(inputs, 0).orElse(null))
                        .map(e -> e.get("order"))
                        .map(JsonElement::getAsInt)
                        .orElse(DEFAULT_INT);
            } catch (GsonUtilException e) {
                FastLogger.error("parse parse dialogParams error , int CustomTextBottomSheetDialogFragment.class");
            }
        }
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setWindowAnimations(R.style.anim_dialog);
        rootView = inflater.inflate(R.layout.hiscenario_layout_dialog_sort, container);
        return rootView;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The height has to be stored before setDialog, which applies getHeight() to the sheet.
        setHeight(mAutoScreenColumn.getHeightInPx());
        setDialog();
    }

    @CallSuper
    @Override
    public final void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setNestedScrollingEnabled(false);
        generalTitleView = view.findViewById(R.id.dialog_title);
        // A missing dataInfo or mainPage gives an empty object, which yields an empty title and an
        // empty list.
        JsonObject mainPageJsonObject = OptionalX.ofNullable(uiData).map(x -> x.get("dataInfo"))
                .map(JsonElement::getAsJsonObject)
                .map(x -> x.get("mainPage"))
                .map(JsonElement::getAsJsonObject)
                .orElse(new JsonObject());
        String title = OptionalX.of(mainPageJsonObject).map(x -> x.get("titleName"))
                .map(JsonElement::getAsString)
                .orElse("");
        generalTitleView.setTitle(title);
        generalTitleView.setOnClickListener(this);
        // The confirm button is hidden because a selection is applied as soon as a row is tapped.
        generalTitleView.getRightImageButton().setVisibility(View.INVISIBLE);
        loadSortList(mainPageJsonObject);
        ScreenUtils.getInstance().clipViewBackground(rootView);
    }

    /**
     * Finds the Material bottom-sheet frame, sets its height to the stored height, and sets the
     * peek height to half height. It attaches an accessibility slide callback tied to the title
     * view and starts half expanded, with a 64dp state indicator.
     */
    public final void setDialog() {
        if (getDialog() instanceof BottomSheetDialog) {
            BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
            if (dialog != null) {
                dialog.setCancelable(true);
                layout = dialog.getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet);
                if (layout != null) {
                    if (layout.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
                        CoordinatorLayout.LayoutParams marginLayoutParams = (CoordinatorLayout.LayoutParams)
                                layout.getLayoutParams();
                        marginLayoutParams.height = getHeight();
                        layout.setLayoutParams(marginLayoutParams);
                    }
                    bottomSheetBehavior = BottomSheetBehavior.from(layout);
                    if (slideCallback != null) {
                        bottomSheetBehavior.removeBottomSheetCallback(slideCallback);
                    }
                    slideCallback = new BottomSheetAccessibilityCallback(getContext(), generalTitleView);
                    bottomSheetBehavior.addBottomSheetCallback(slideCallback);
                    bottomSheetBehavior.setPeekHeight(getHalfHeight());
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                    generalTitleView.setStateIndicatorBackground(true);
                    generalTitleView.getStateIndicator().getLayoutParams().width = SizeUtils.dp2px(64.0F);
                }
            }
        }
    }

    /**
     * Parses mainPage.list, for example [{"name":"A","value":1}], into UiData. Malformed JSON is
     * only logged and leaves the list without an adapter.
     */
    public final void loadSortList(JsonObject mainPageJsonObject) {
        try {
            JsonArray jsonArray = OptionalX.ofNullable(mainPageJsonObject).map(x -> x.get("list"))
                    .map(JsonElement::getAsJsonArray)
                    .orElse(new JsonArray());

            sortItems = GsonUtils.fromJson(jsonArray.toString(), new UiDataListType().getType());
            SortAdapter sortAdapter = new SortAdapter(R.layout.hiscenario_dialog_general_single_choice, sortItems);
            sortAdapter.selectedValue = initialOrder;
            // Clicks on the radio button and on the row both lead to applySelection.
            sortAdapter.addChildClickViewIds(R.id.radioButton);
            sortAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> onItemChildClick(sortAdapter, baseQuickAdapter, view, i));
            sortAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onItemClick(sortAdapter, baseQuickAdapter, view, i));
            recyclerView.addItemDecoration(new SortItemDecoration(getContext()));
            recyclerView.setAdapter(sortAdapter);
        } catch (GsonUtilException e) {
            FastLogger.error("parse sort list error ,SortBottomSheetDialogFragment.class");
        }
    }

    private void onItemChildClick(SortAdapter sortAdapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        applySelection(sortAdapter, position);
    }

    private void onItemClick(SortAdapter sortAdapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        applySelection(sortAdapter, position);
    }

    /**
     * For items with values 1 and 2, index 1 sets selectedValue to 2 and puts "order":2 into the
     * first input. The listener then gets the actions carrying that change and shows item 1's
     * name. notifyDataSetChanged rebinds every row so the old check clears. The dialog is
     * dismissed even when there is no dialogParams or listener.
     */
    public final void applySelection(SortAdapter sortAdapter, int index) {
        sortAdapter.selectedValue = sortItems.get(index).value;
        sortAdapter.notifyDataSetChanged();
        if (null != dialogParams && null != listener) {
            // The order is written only when there is a first action with a first input.
            JsonObject firstInput = SafeList.get(dialogParams.getActions(), 0)
                    .map(ScenarioAction::getInput)
                    .map(inputs -> SafeList.get(inputs, 0).orElse(null))
                    .orElse(null);
            if (firstInput != null) {
                firstInput.addProperty("order", sortItems.get(index).value);
            }
            listener.onSortSelected(GenericParamsBuilderHelper.bindBubbleId(dialogParams,
                            GenericParams.builder().position(dialogParams.getPosition()).index(dialogParams.getIndex()).actions(dialogParams.getActions()).input(dialogParams.getInput()))
                    .params(dialogParams.getParams())
                    .showVal(sortItems.get(index).name)
                    .build());
        }
        dismiss();
    }

    @Keep
    public static class UiData {
        private String name;
        private int value;

        public String getName() {
            return name;
        }

        public int getValue() {
            return value;
        }

        public void setName(String newName) {
            name = newName;
        }

        public void setValue(int newValue) {
            value = newValue;
        }
    }

    /**
     * Draws a divider between each pair of visible rows, inset 12dp on both sides.
     */
    public class SortItemDecoration extends RecyclerView.ItemDecoration {
        public final Drawable divider;
        public final int paddingDp = 12;
        public final Rect bounds = new Rect();

        public SortItemDecoration(Context context) {
            divider = ResourcesCompat.getDrawable(context.getResources(), R.drawable.hiscenario_line_recyclerview_divider, null);
        }

        @Override
        public final void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
            canvas.save();
            int paddingSp = SizeUtils.dp2px(paddingDp);
            int right = recyclerView.getWidth() - SizeUtils.dp2px(paddingDp);
            // Clipping to the inset area and the vertical padding keeps dividers from spilling
            // into the margins.
            canvas.clipRect(paddingSp, recyclerView.getPaddingTop(), right, recyclerView.getHeight()
                    - recyclerView.getPaddingBottom());

            // The cast assumes the list uses a LinearLayoutManager.
            LinearLayoutManager lm = (LinearLayoutManager) FindBugs.cast(recyclerView.getLayoutManager());
            int first = lm.findFirstVisibleItemPosition();
            int last = lm.findLastVisibleItemPosition();

            View previous = lm.findViewByPosition(first);

            // Starting after the first visible row means no divider is drawn above the top row.
            for (int i = first + 1; i <= last; i++) {
                View child = lm.findViewByPosition(i);

                recyclerView.getDecoratedBoundsWithMargins(child, bounds);

                View intentView = child.findViewById(R.id.intentView);
                View prevIntentView = previous.findViewById(R.id.intentView);
                int extraPadding = 0;
                // When both this row and the previous one contain an intentView, the divider
                // starts further right by the previous row's intentView width.
                if (intentView != null && prevIntentView != null) {
                    extraPadding = prevIntentView.getWidth() > 0 ? prevIntentView.getWidth() : 0;
                }

                int bottom = bounds.bottom;
                int top = bottom - divider.getIntrinsicHeight();

                // Shifting up by the row height puts the line at the top edge of the current row.
                // For example, bounds 100 to 160 with a 1px divider give 159 to 160, then 99 to
                // 100.
                divider.setBounds(paddingSp + extraPadding, top - bounds.height(), right, bottom - bounds.height());
                divider.draw(canvas);
                previous = child;
            }

            canvas.restore();
        }
    }

    /**
     * A row shows as checked when its value equals selectedValue; rows that share a value are all
     * checked.
     */
    public static class SortAdapter extends BaseQuickAdapter<UiData, BaseViewHolder> {
        public int selectedValue;

        public SortAdapter(int layoutResId, @Nullable List<UiData> data) {
            super(layoutResId, data);
        }

        @Override
        public final void convert(BaseViewHolder baseViewHolder, UiData uiData) {
            baseViewHolder.setText(R.id.tv_name, uiData.name);
            RadioButton radioButton = baseViewHolder.getView(R.id.radioButton);
            radioButton.setChecked(uiData.value == selectedValue);
        }
    }

    public interface OnSortSelectedListener {
        void onSortSelected(GenericParams genericParams);
    }

    @Override
    public final int getState() {
        // Before setDialog attaches a behavior, the sheet reports itself as expanded.
        if (this.bottomSheetBehavior == null) {
            return BottomSheetBehavior.STATE_EXPANDED;
        }
        return this.bottomSheetBehavior.getState();
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A parent fragment that implements the interface wins over the host context. If neither
        // implements it, listener stays null and a selection only dismisses.
        if (getParentFragment() instanceof OnSortSelectedListener) {
            this.listener = (OnSortSelectedListener) getParentFragment();
        } else if (context instanceof OnSortSelectedListener) {
            this.listener = (OnSortSelectedListener) context;
        }
    }
}
