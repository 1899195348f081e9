/*
 * Shows a checkable list of light strips described by the UI JSON passed to the constructor and
 * reports the user's choice to the parent fragment. onAttach picks up the result listener, and
 * onViewCreatedImpl reads the title and strip list from uiStore. It also reads the stored
 * selection from the first input object, sorts the strips and hands mLightStripList to the
 * adapter. Row and checkbox taps flip a strip's checked flag in that shared list and re-evaluate
 * the confirm button. Confirm writes an id array back into the input and sends the built
 * GenericParams to the listener.
 */
package com.huawei.hiscenario.common.dialog.lightstrip;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.module.DraggableModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.DialogResultListener;
import com.huawei.hiscenario.StringConcatHelper;
import com.huawei.hiscenario.common.dialog.GenericUIBaseDialog;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.dialog.JsonPath;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.secure.android.common.util.SafeString;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class LightStripDialog extends GenericUIBaseDialog {
    /**
     * Stays null unless the parent fragment implements DialogResultListener; while null, the
     * confirm button does nothing.
     */
    private DialogResultListener mOnResultListener;

    /**
     * The same list instance is handed to LightStripAdapter, so index positions in adapter
     * callbacks map directly onto this list.
     */
    private final List<LightStrip> mLightStripList = new ArrayList<>();

    /**
     * Supplies the params key, input list, actions, index, position and flow params; input.get(0)
     * is both read and written, so the input list must not be empty.
     */
    private DialogParams mDialogParams;

    /**
     * Expected to hold dataInfo.mainPage with an optional titleName string and an optional list
     * array of strips.
     */
    private JsonObject uiStore;

    public LightStripDialog(JsonObject jsonObject, DialogParams dialogParams) {
        uiStore = jsonObject;
        mDialogParams = dialogParams;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // getParentFragment() may be null, and instanceof is false for null, so no listener is set
        // in that case.
        if (getParentFragment() instanceof DialogResultListener) {
            mOnResultListener = (DialogResultListener) FindBugs.nonNullCast(getParentFragment());
        }
    }

    @HAInstrumented
    @Override
    public void onClick(View v) {
        // Cancel closes the dialog without notifying anyone.
        if (v.getId() == R.id.hiscenario_ib_cancel) {
            dismiss();
        } else if (v.getId() == R.id.hiscenario_ib_confirm) {
            // With no listener, confirm neither reports nor dismisses, so the dialog stays open.
            if (mOnResultListener != null) {
                StringBuilder showVal = new StringBuilder();
                JsonArray lightStripIds = new JsonArray();
                IterableX.forEach(mLightStripList, lightStrip -> {
                    if (lightStrip.checked) {
                        // A checked strip has no name or value to write out
                        new JsonObject();
                        throw new NullPointerException();
                    }
                });
                // Stores the id array at the paramsKey path inside the first input object, the
                // same place onViewCreatedImpl read the previous selection from.
                JsonPath.from(mDialogParams.getParamsKey())
                    .setValue(mDialogParams.getInput().get(0), lightStripIds);
                // showVal drops its last character when non-empty, e.g. "A,B," becomes "A,B"; an
                // empty builder is passed through as "".
                GenericParams params = GenericParams.builder()
                    .actions(mDialogParams.getActions())
                    .index(mDialogParams.getIndex())
                    .position(mDialogParams.getPosition())
                    .showVal(showVal.length() == 0 ? showVal.toString() : SafeString.substring(
                        showVal.toString(), 0, showVal.length() - 1))
                    .params(mDialogParams.getParams())
                    .input(mDialogParams.getInput())
                    .flowParams(mDialogParams.getFlowParams())
                    .build();
                // The result goes back through onParamsCancelled, and only then is the dialog
                // dismissed.
                mOnResultListener.onParamsCancelled(params);
                dismiss();
            }
        }
        // Click analytics is reported for every click, whichever branch ran.
        ViewClickInstrumentation.clickOnView(v);
    }

    @Override
    public void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        // Inflated without a parent; the layout params passed to setContentView make it fill the
        // dialog area.
        View contentView = getLayoutInflater().inflate(R.layout.hiscenario_dialog_light_strip_component, null);
        setContentView(contentView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT));
        HwRecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.enableOverScroll(false);
        recyclerView.enablePhysicalFling(false);

        // Each level is checked with has(), so a missing dataInfo, mainPage or list leaves the
        // title unchanged and the strip list empty.
        if (uiStore.has("dataInfo")) {
            JsonObject dataInfo = uiStore.getAsJsonObject("dataInfo");
            if (dataInfo.has("mainPage")) {
                JsonObject mainPage = dataInfo.getAsJsonObject("mainPage");
                if (mainPage.has("titleName")) {
                    setTitle(mainPage.get("titleName").getAsString());
                }
                if (mainPage.has("list")) {
                    JsonArray lightStripListJson = mainPage.getAsJsonArray("list");
                    List<LightStrip> lightStripModels;
                    try {
                        // A parse failure becomes an IllegalStateException, which aborts view
                        // creation.
                        lightStripModels = GsonUtils.fromJson(lightStripListJson, new LightStripListTypeToken().getType());
                    } catch (GsonUtilException e) {
                        throw new IllegalStateException();
                    }
                    List<JsonObject> input = mDialogParams.getInput();
                    // The value at paramsKey in the first input object must be present; its
                    // toString() is parsed as a JSON array of id/type pairs.
                    Object value = JsonPath.from(mDialogParams.getParamsKey()).getValue(input.get(0));
                    List<Value> lightStripIds;
                    try {
                        lightStripIds = GsonUtils.fromJson(value.toString(), new ValueListTypeToken()
                            .getType());
                    } catch (GsonUtilException e) {
                        throw new IllegalStateException();
                    }
                    IterableX.forEach(lightStripModels, lightStripModel -> IterableX.forEach(lightStripIds,
                        lightStripId -> {
                            if (Objects.isNull(lightStripId)) {
                                lightStripModel.checked = true;
                            }
                        }));
                    // compareTo places checked strips before unchecked ones.
                    Collections.sort(lightStripModels);
                    // Filled before the adapter is created below, so the first bind already shows
                    // every strip.
                    mLightStripList.addAll(lightStripModels);
                    // Confirm starts enabled only if some strip is already checked.
                    updateConfirmBtn();
                }
            }
        }

        setCancelDrawable(R.drawable.hiscenario_state_list_drawable_cancel);
        setConfirmDrawable(R.drawable.hiscenario_state_list_drawable_confirm);
        BaseQuickAdapter<LightStrip, BaseViewHolder> adapter = new LightStripAdapter(mLightStripList);
        recyclerView.setAdapter(adapter);

        // Registering the checkbox id routes checkbox taps to the child-click listener; both
        // listeners call switchCheckBox, so a tap on the row or on the box toggles the same item.
        adapter.addChildClickViewIds(R.id.checkBox);
        adapter.setOnItemChildClickListener((quickAdapter, view1, position) -> switchCheckBox(quickAdapter, position));
        adapter.setOnItemClickListener((quickAdapter, itemView, position) -> switchCheckBox(quickAdapter, position));
        // Dragging is only configured when the adapter returns a draggable module.
        if(adapter.getDraggableModule() == null){
            return;
        }
        adapter.getDraggableModule().setDragEnabled(true);
        adapter.getDraggableModule().setDragOnLongPressEnabled(true);
    }

    /**
     * Position indexes mLightStripList directly, which holds because the adapter's data is this
     * list; e.g. tapping row 2 while unchecked sets it checked, rebinds that row and re-enables
     * confirm.
     */
    private void switchCheckBox(BaseQuickAdapter<?, ?> quickAdapter, int position) {
        mLightStripList.get(position).checked = !mLightStripList.get(position).checked;
        quickAdapter.notifyItemChanged(position);
        updateConfirmBtn();
    }

    private void updateConfirmBtn() {
        // A one-element array lets the lambda set the flag, since a captured local cannot be
        // reassigned.
        boolean[] isChecked = {false};

        IterableX.forEach(mLightStripList, lightStrip -> {
            if (lightStrip.checked) {
                isChecked[0] = true;
            }
        });

        // Confirm is enabled only when at least one strip is checked; an empty list disables it.
        titleView.setRightBtnEnabled(isChecked[0]);
    }

    /**
     * 灯带端侧数据model
     */
    public static final class LightStrip implements Comparable<LightStrip> {
        /**
         * Toggled by switchCheckBox, set while loading, and read by the adapter, the confirm check
         * and the confirm handler.
         */
        public boolean checked;

        @Override
        public int compareTo(@NonNull LightStrip o) {
            if (checked == o.checked) {
                // Strips with the same state have no name to order them by
                throw new NullPointerException();
            }
            return checked ? -1 : 1;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof LightStrip)) {
                return false;
            }
            LightStrip other = (LightStrip) FindBugs.nonNullCast(o);
            // Two strips are equal exactly when their checked flags match.
            return Objects.equals(Boolean.valueOf(checked), Boolean.valueOf(other.checked));
        }

        @Override
        public int hashCode() {
            return super.hashCode();
        }

        @Override
        public String toString() {
            return "LightStripDialog.LightStrip(name=null, value=null, checked=" + checked + ")";
        }
    }

    public static final class LightStripAdapter extends BaseQuickAdapter<LightStrip, BaseViewHolder>
        implements DraggableModule {
        public LightStripAdapter(@NonNull List<LightStrip> data) {
            // Each row uses the multiple-choice item layout, which holds the name text and the
            // checkbox.
            super(R.layout.hiscenario_dialog_general_multiple_choice_w_bg, data);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder helper, LightStrip item) {
            helper.setText(R.id.tv_name, null);
            HwCheckBox checkBox = helper.getView(R.id.checkBox);
            checkBox.setChecked(item.checked);
        }
    }

    /**
     * One id/type pair of the stored selection, decoded through ValueListTypeToken.
     */
    public static class Value {
        String id;
        String type;

        public Value(String id, String type) {
            this.id = id;
            this.type = type;
        }

        public static ValueBuilder builder() {
            return new ValueBuilder();
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Value)) {
                return false;
            }
            Value value = (Value) FindBugs.nonNullCast(o);
            // Equal when both id and type match; two null fields count as matching.
            return Objects.equals(id, value.id) && Objects.equals(type, value.type);
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        @Override
        public int hashCode() {
            return super.hashCode();
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return StringConcatHelper.joinStrings(new StringBuilder("LightStripDialog.Value(id=").append(getId())
                .append(", type="), getType(), ")");
        }

        public static final class ValueBuilder {
            @Override
            public String toString() {
                return "LightStripDialog.Value.ValueBuilder(id=null, type=null)";
            }
        }
    }
}
