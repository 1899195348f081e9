/*
 * Runs a bottom-sheet dialog that records audio clips, lists local and already-used recordings,
 * plays them, and uploads the chosen one for a scenario action. The view model owns recording,
 * playback, file lists and UI state, and the fragment wires list adapters, click handlers and the
 * bottom-sheet behaviour to it. Background work reports back through RecordDialogHandler messages
 * keyed by an integer code: upload success and failure, progress updates, results and record time.
 * When a recording is stopped, a file observer triggers a reload on the UI thread. The dialog's
 * arguments, card id and source are saved to the instance bundle and read back in
 * onViewCreatedImpl when the fragment is recreated.
 */
package com.huawei.hiscenario.common.dialog.record;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.PermissionChecker;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.BottomSheetAccessibilityCallback;
import com.huawei.hiscenario.DialogResultListener;
import com.huawei.hiscenario.PermissionHelper;
import com.huawei.hiscenario.RecordFileHelper;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.dialog.GenericUIBaseDialog;
import com.huawei.hiscenario.common.dialog.record.adapter.RecordListAdapter;
import com.huawei.hiscenario.common.dialog.record.bean.RecordBean;
import com.huawei.hiscenario.common.dialog.record.viewmodel.RecordViewModel;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.ScreenType;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.safehandler.SafeHandler;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.core.databinding.HiscenarioDialogGeneralRecordBinding;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.util.PermissionDenyDialogUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.uikit.hwrecyclerview.widget.HwOnOverScrollListener;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

@TargetApi(Build.VERSION_CODES.O)
public class RecordDialog extends GenericUIBaseDialog {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Adapter for the local recordings in viewModel.records; it is built once in onViewCreatedImpl
     * and refreshed with notifyDataSetChanged after each reload or selection.
     */
    public RecordListAdapter recordAdapter;

    /**
     * Adapter for the already-used recordings; refreshUsedRecords replaces it, so its click
     * listeners must be registered again after every rebuild.
     */
    public RecordListAdapter usedRecordAdapter;

    public RecordViewModel viewModel;

    public DialogParams dialogParams;

    public BottomSheetBehavior<FrameLayout> bottomSheetBehavior;

    /**
     * Kept so that setDialog can remove the previous callback before adding a new one, because
     * onStart may run many times.
     */
    public BottomSheetBehavior.BottomSheetCallback slideCallback;

    public FrameLayout bottomSheet;

    /**
     * Set in onAttach from the parent fragment or the activity; it receives the upload result or a
     * forwarded GenericParams before the dialog closes.
     */
    public DialogResultListener resultListener;

    /**
     * Created in onViewCreatedImpl and handed to every view-model call that reports back
     * asynchronously.
     */
    public RecordDialogHandler handler;

    public HiscenarioDialogGeneralRecordBinding binding;

    /**
     * Passed with from to playCloudRecord and stored in the instance bundle.
     */
    public String cardId;

    public String from;

    /**
     * The bus payload is ignored; the accessibility label of the record button comes from
     * viewModel.isRecording(), so it reads "end" while recording and "start" otherwise.
     */
    private void onRecordingStateChanged(Object obj) {
        if (this.viewModel.isRecording()) {
            FastLogger.info("HiscenarioRecording is recording .. ");
            this.binding.itemRecordRookie.ivRecordRookie.setContentDescription(getString(R.string.hiscenario_recorder_end));
        } else {
            FastLogger.info("HiscenarioRecording recording is stoped.. ");
            this.binding.itemRecordRookie.ivRecordRookie.setContentDescription(getString(R.string.hiscenario_recorder_start));
        }
    }

    /**
     * No-argument constructor for framework recreation; dialogParams, cardId and from then come
     * from the saved bundle in onViewCreatedImpl.
     */
    public RecordDialog() {
    }

    public RecordDialog(DialogParams dialogParams, String cardId, String from) {
        this.dialogParams = dialogParams;
        this.cardId = cardId;
        this.from = from;
    }

    /**
     * Static, and holds the dialog only weakly, so queued messages do not keep a closed dialog
     * alive; each message is dropped once the dialog has been collected.
     */
    public static final class RecordDialogHandler extends SafeHandler {

        public final WeakReference<RecordDialog> dialogRef;

        /**
         * Counts consecutive upload failures; it resets to 0 on success and when the retry limit
         * is reached.
         */
        public int retryCount = 0;

        public RecordDialogHandler(RecordDialog recordDialog) {
            this.dialogRef = new WeakReference<>(recordDialog);
        }

        @Override
        public final void handleMessageSafely(Message message) {
            RecordDialog recordDialog = this.dialogRef.get();
            if (recordDialog == null) {
                return;
            }
            // Code 0 carries the elapsed record time as a Long in obj; every other code goes
            // through the switch, and unknown codes are ignored.
            if (message.what != 0) {
                switch (message.what) {
                    case 2:
                        RecordFileHelper.deleteRecords();
                        this.retryCount = 0;
                        ToastHelper.showToast(AppContext.getContext().getString(R.string.hiscenario_upload_successfully));
                        // Reads commandParams from the first input of the first action; toString
                        // on the JSON string keeps its quotes, so the replace below turns
                        // "\"rec1\"" into rec1 for showVal.
                        JsonObject asJsonObject = ((JsonObject) ((ScenarioAction) recordDialog.dialogParams.getActions().get(0)).getInput().get(0)).getAsJsonObject("commandParams");
                        recordDialog.resultListener.onParamsCancelled(GenericParams.builder()
                                .showVal(asJsonObject.get("fileName").toString().replace("\"", ""))
                                .position(recordDialog.dialogParams.getPosition())
                                .index(recordDialog.dialogParams.getIndex())
                                .input(recordDialog.dialogParams.getInput())
                                .actions(recordDialog.dialogParams.getActions())
                                .params(recordDialog.dialogParams.getParams())
                                .bubbleId(recordDialog.dialogParams.getBubbleBean().getBubbleName()).build());
                        // Upload state is cleared before dismiss so the bound UI leaves its
                        // uploading state.
                        recordDialog.viewModel.states.setIsUploading(false);
                        recordDialog.dismiss();
                        return;
                    case 3:
                        // Worked trace: the first failure makes the count 1 and retries, the
                        // second makes it 2 and retries, and the third makes it 3, which shows the
                        // failure toast; that is three attempts in total.
                        this.retryCount++;
                        int attempt = this.retryCount;
                        if (attempt < 3) {
                            recordDialog.viewModel.uploadSelectedRecord(recordDialog.dialogParams, recordDialog.handler);
                            return;
                        } else {
                            this.retryCount = 0;
                            ToastHelper.showToast(AppContext.getContext().getString(R.string.hiscenario_fail_to_upload_message));
                            recordDialog.viewModel.states.setIsUploading(false);
                            return;
                        }
                    case 4:
                        // Progress for the main player's selected record; obj must be an Integer.
                        recordDialog.viewModel.states.getSelectedBean().setProgress(((Integer) message.obj).intValue());
                        return;
                    case 5:
                        // arg1 is the index into viewModel.records, and obj is the Integer
                        // progress for that row.
                        recordDialog.viewModel.records.get(message.arg1).setProgress(((Integer) message.obj).intValue());
                        return;
                    case 6:
                        Object obj = message.obj;
                        // Only a GenericParams payload is forwarded and closes the dialog; any
                        // other payload is dropped.
                        if (obj instanceof GenericParams) {
                            recordDialog.resultListener.onParamsCancelled((GenericParams) obj);
                            recordDialog.dismiss();
                            return;
                        }
                        return;
                    case 7:
                        ToastHelper.showToast(AppContext.getContext().getString(R.string.hiscenario_network_not_ready));
                        return;
                    case 8:
                        // obj is cast to String and handed to playUsedRecord with this handler for
                        // later progress messages.
                        recordDialog.viewModel.playUsedRecord(recordDialog.handler, (String) FindBugs.cast(message.obj));
                        return;
                    case 9:
                        // Same as code 5, but it indexes usedRecordList.
                        recordDialog.viewModel.usedRecordList.get(message.arg1).setProgress(((Integer) message.obj).intValue());
                        return;
                    default:
                        return;
                }
            } else {
                recordDialog.viewModel.states.setRecordTime(((Long) message.obj).longValue());
            }
        }
    }

    /**
     * Called from every onStart; it works only when the dialog is a BottomSheetDialog whose
     * design_bottom_sheet container exists.
     */
    public final void setDialog() {
        if (!(getDialog() instanceof BottomSheetDialog)) {
            return;
        }
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) getDialog();
        if (bottomSheetDialog != null) {
            bottomSheetDialog.setCancelable(true);
            this.bottomSheet = (FrameLayout) bottomSheetDialog.getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet);
            FrameLayout frameLayout = this.bottomSheet;
            if (frameLayout != null) {
                if (frameLayout.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
                    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) this.bottomSheet.getLayoutParams();
                    // Fixes the sheet's height to getHeight(); the same value becomes the peek
                    // height below, so the sheet has no smaller collapsed size.
                    layoutParams.height = getHeight();
                    this.bottomSheet.setLayoutParams(layoutParams);
                }
                this.bottomSheetBehavior = BottomSheetBehavior.from(this.bottomSheet);
                if (this.slideCallback != null) {
                    // Without this removal, each onStart would stack one more callback on the same
                    // behaviour.
                    this.bottomSheetBehavior.removeBottomSheetCallback(this.slideCallback);
                }
                this.slideCallback = new BottomSheetAccessibilityCallback(getContext(), generalTitleView) {

                    // Keeps the sheet expanded while recording or when it collapses or half-expands.
                    @Override // com.huawei.hiscenario.BottomSheetAccessibilityCallback
                    public final void onStateChanged(@NonNull View view, int newState) {
                        if (RecordDialog.this.viewModel.states.getIsRecording().get()) {
                            RecordDialog.this.bottomSheetBehavior.setState(3);
                        } else if (newState == 4 || newState == 6) {
                            RecordDialog.this.bottomSheetBehavior.setState(3);
                        }
                    }
                };
                this.bottomSheetBehavior.addBottomSheetCallback(this.slideCallback);
                this.bottomSheetBehavior.setPeekHeight(getHeight());
                // Opens the sheet expanded at once; the callback then pushes it back to expanded
                // whenever it settles collapsed or half-expanded.
                this.bottomSheetBehavior.setState(3);
                this.titleView.setStateIndicatorBackground(false);
            }
        }
    }

    /**
     * The listener must be in place before recording stops so that the saved file triggers
     * onRecordSaved; the observer is started each time this is called.
     */
    public final void listenRecordFileChange() {
        this.viewModel.setOnFileChangeListener(() -> postRecordSaved());
        this.viewModel.startFileObserver();
    }

    /**
     * Runs when recordsLiveData emits; without dialogParams nothing changes. isReady is true only
     * when the action named a file that matched no item-type-1 local record in onViewCreatedImpl.
     */
    public final void refreshUsedRecords() {
        if (this.dialogParams == null) {
            return;
        }
        // No dangling file name to check, so the used section is shown and rebuilt from
        // dialogParams.
        if (!this.viewModel.isReady) {
            this.binding.itemRecordBottom.currentUseLinear.setVisibility(View.VISIBLE);
            updateNoResultVisibility();
            this.usedRecordAdapter = new RecordListAdapter(this.viewModel.getUsedRecordBeanList(this.dialogParams));
        } else {
            JsonElement jsonElement = ((JsonObject) ((ScenarioAction) this.dialogParams.getActions().get(0)).getInput().get(0)).getAsJsonObject("commandParams").get("fileName");
            String recordName = "";
            if (jsonElement != null) {
                // Replacing with recordName, which is still empty here, removes the JSON quotes.
                recordName = jsonElement.toString().replace("\"", recordName);
            } else {
                FastLogger.info("recordName is null.");
            }
            // Catches both a missing fileName and an empty value; the used section is hidden, and
            // the adapter, listeners and selection stay as they were.
            if ("".equals(recordName)) {
                this.binding.itemRecordBottom.currentUseLinear.setVisibility(View.GONE);
                updateNoResultVisibility();
                return;
            }
            this.binding.itemRecordBottom.currentUseLinear.setVisibility(View.VISIBLE);
            updateNoResultVisibility();
            this.usedRecordAdapter = new RecordListAdapter(this.viewModel.getUsedRecordBeanList(this.dialogParams));
        }
        // The new adapter needs its item and child listeners attached again; then the first used
        // record is selected and confirm is enabled.
        this.binding.itemRecordBottom.hwrecyclerViewUse.setAdapter(this.usedRecordAdapter);
        setUsedRecordClickListener();
        setUsedRecordChildClickListener();
        this.viewModel.selectUsedRecordAt(0);
        titleView.setRightBtnEnabled(true);
    }


    /**
     * Tapping a used row selects it, redraws the list to move the selection mark, and enables
     * confirm.
     */
    public final void setUsedRecordClickListener() {
        this.usedRecordAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            this.viewModel.selectUsedRecordAt(position);
            this.usedRecordAdapter.notifyDataSetChanged();
            titleView.setRightBtnEnabled(true);
        });
    }

    /**
     * Decided only by the local records list, not by the used list, so the empty hint appears
     * whenever there are no local recordings.
     */
    public final void updateNoResultVisibility() {
        if (this.viewModel.records.size() > 0) {
            this.binding.itemRecordBottom.constrainNoResult.setVisibility(View.GONE);
        } else {
            this.binding.itemRecordBottom.constrainNoResult.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both child ids must be registered, or the adapter will not report their clicks. The two
     * checks are independent, and the list is redrawn after any child click.
     */
    public final void setUsedRecordChildClickListener() {
        this.usedRecordAdapter.addChildClickViewIds(R.id.play_hotzone);
        this.usedRecordAdapter.addChildClickViewIds(R.id.choose_radio);
        this.usedRecordAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            if (view.getId() == R.id.play_hotzone) {
                // Plays the cloud copy for this action, using cardId and from, and also selects
                // the tapped row.
                this.viewModel.playCloudRecord(this.handler, this.dialogParams, this.cardId, this.from);
                this.viewModel.selectUsedRecordAt(position);
                titleView.setRightBtnEnabled(true);
            }
            if (view.getId() == R.id.choose_radio) {
                this.viewModel.selectRecordItem(position);
                this.viewModel.selectUsedRecordAt(position);
                titleView.setRightBtnEnabled(true);
            }
            baseQuickAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Selection and confirm change only when previewRecord accepts the tapped bean; a rejected
     * preview leaves the list as it was.
     */
    public final void setRecordClickListener() {
        this.recordAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            if (this.viewModel.previewRecord(this.viewModel.records.get(position))) {
                this.viewModel.selectRecordAt(position);
                this.recordAdapter.notifyDataSetChanged();
                titleView.setRightBtnEnabled(true);
            }
        });
    }

    public final void setRecordChildClickListener() {
        this.recordAdapter.addChildClickViewIds(R.id.play_hotzone);
        this.recordAdapter.addChildClickViewIds(R.id.choose_radio);
        this.recordAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            if (view.getId() == R.id.play_hotzone) {
                // Plays the row in place with the handler, which later sends code 5 progress for
                // that index, and selects it.
                this.viewModel.playRecordAt(position, this.handler);
                this.viewModel.selectRecordAt(position);
                titleView.setRightBtnEnabled(true);
            }
            if (view.getId() == R.id.choose_radio) {
                this.viewModel.selectRecordItem(position);
                this.viewModel.selectRecordAt(position);
                titleView.setRightBtnEnabled(true);
            }
            baseQuickAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Moves onRecordSaved onto the UI thread, because it touches adapters and views.
     */
    private void postRecordSaved() {
        getActivity().runOnUiThread(() -> RecordDialog.this.onRecordSaved());
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // If both the parent fragment and the activity implement DialogResultListener, the
        // activity is checked second and wins.
        if (getParentFragment() instanceof DialogResultListener) {
            this.resultListener = (DialogResultListener) FindBugs.nonNullCast(getParentFragment());
        }
        if (getActivity() instanceof DialogResultListener) {
            this.resultListener = (DialogResultListener) FindBugs.nonNullCast(getActivity());
        }
    }

    @Override // com.huawei.hiscenario.common.dialog.GenericUIBaseDialog
    public final void onViewCreatedImpl(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreatedImpl(view, bundle);
        // Restores only the values the constructor did not supply, using the keys written in
        // onSaveInstanceState; if the parameters fail to parse, dialogParams stays null.
        if (bundle != null) {
            if (this.dialogParams == null) {
                try {
                    this.dialogParams = (DialogParams) GsonUtils.fromJson(bundle.getString("dialogParams"), DialogParams.class);
                } catch (GsonUtilException unused) {
                    FastLogger.info("get dialogParams failed.");
                }
            }
            if (this.cardId == null) {
                this.cardId = bundle.getString("cardId");
            }
            if (this.from == null) {
                this.from = bundle.getString("from");
            }
            this.cardId = bundle.getString("cardId");
        }
        // Must exist before any listener or view-model call below that takes this.handler.
        this.handler = new RecordDialogHandler(this);
        AutoScreenColumn autoScreenColumn = new AutoScreenColumn(getContext());
        ScreenType screenType = autoScreenColumn.getScreenType();
        view.findViewById(R.id.recyclerView).setVisibility(View.GONE);
        setTitle(getString(R.string.hiscenario_record));
        titleView.setButtonStyle(GeneralTitleView.ButtonStyle.CANCEL_CONFIRM);
        // Inflated with no parent and later set as the dialog content; the generic recyclerView of
        // the base layout is hidden above.
        this.binding = (HiscenarioDialogGeneralRecordBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.hiscenario_dialog_general_record, (ViewGroup) null, false);
        // Scoped to this fragment, so recording state survives configuration changes as long as
        // the fragment does.
        this.viewModel = (RecordViewModel) new ViewModelProvider(this).get(RecordViewModel.class);
        // The dialog shows as uploading until the first records emission, which clears the flag in
        // the observer.
        this.viewModel.states.setIsUploading(true);
        // With this fragment as owner, LiveData delivers only once the fragment is started, by
        // which time recordAdapter has been assigned further down.
        this.viewModel.recordsLiveData.observe(this, new Observer<List<RecordBean>>() {

            @Override
            public final void onChanged(List<RecordBean> list) {
                RecordDialog.this.viewModel.states.setIsUploading(false);
                RecordDialog.this.recordAdapter.notifyDataSetChanged();
                RecordDialog.this.refreshUsedRecords();
            }
        });
        this.binding.setVm(this.viewModel);
        RecordViewModel recordViewModel = this.viewModel;
        recordViewModel.recordConfig = RecordFileHelper.parseRecordParams(this.dialogParams);
        recordViewModel.states.setIsRookie(true);
        // Preselect the record already used by the action, if it is still in the list.
        if (recordViewModel.recordConfig.fileName != null) {
            recordViewModel.isReady = true;
            for (RecordBean bean : recordViewModel.records) {
                if (bean.getItemType() == 1 && bean.getName().equals(recordViewModel.recordConfig.fileName)) {
                    recordViewModel.previewRecord(bean);
                    recordViewModel.states.setIsRookie(false);
                    recordViewModel.isReady = false;
                    break;
                }
            }
        }
        // Confirm starts enabled only when a local record already matched the action's file name,
        // which clears the rookie flag.
        titleView.setRightBtnEnabled(!this.viewModel.states.getIsRookie().get());
        setContentView(this.binding.getRoot());
        this.binding.itemRecordBottom.hwrecyclerView.enableOverScroll(true);
        this.binding.itemRecordBottom.hwrecyclerView.enablePhysicalFling(false);
        this.binding.itemRecordBottom.hwrecyclerView.setOverScrollListener(new HwOnOverScrollListener() {

            @Override // com.huawei.uikit.hwrecyclerview.widget.HwOnOverScrollListener
            public final void onOverScrolled(float f) {
                // On a positive over-scroll it ends any active or paused recording, watching for
                // the saved file first, and then closes the dialog.
                if (f > 0.0f) {
                    if (RecordDialog.this.viewModel.states.getIsRecording().get() || RecordDialog.this.viewModel.states.getIsPausing().get()) {
                        RecordDialog.this.listenRecordFileChange();
                        RecordDialog.this.viewModel.onRecordButtonClick(RecordDialog.this.getContext(), RecordDialog.this.handler);
                    }
                    RecordDialog.this.dismiss();
                }
            }

            @Override // com.huawei.uikit.hwrecyclerview.widget.HwOnOverScrollListener
            public final void onOverScrollStart() {
            }

            @Override // com.huawei.uikit.hwrecyclerview.widget.HwOnOverScrollListener
            public final void onOverScrollEnd() {
            }
        });
        // On the two wide screen types the record area gets 12 dp start and end margins; other
        // types keep the layout values.
        ViewGroup.MarginLayoutParams layoutParams = (RelativeLayout.LayoutParams) FindBugs.cast(this.binding.linearRecord.getLayoutParams());
        switch (screenType) {
            case SCREEN_MATE_X:
            case SCREEN_PAD:
                layoutParams.setMarginStart(SizeUtils.dp2px(12.0f));
                layoutParams.setMarginEnd(SizeUtils.dp2px(12.0f));
                break;
            default:
                break;
        }
        this.recordAdapter = new RecordListAdapter(this.viewModel.records);
        this.usedRecordAdapter = new RecordListAdapter(this.viewModel.getUsedRecordBeanList(this.dialogParams));
        this.binding.itemRecordBottom.hwrecyclerView.setAdapter(this.recordAdapter);
        this.binding.itemRecordBottom.hwrecyclerViewUse.setAdapter(this.usedRecordAdapter);
        this.binding.itemRecordBottom.hwrecyclerViewUse.enableOverScroll(false);
        this.binding.itemRecordBottom.hwrecyclerViewUse.enablePhysicalFling(false);
        setRecordClickListener();
        setRecordChildClickListener();
        // Both record buttons route to onClick, which tells them apart by view id.
        this.binding.itemRecordRookie.ivRecordContinue.setOnClickListener(this);
        this.binding.itemRecordRookie.ivRecordRookie.setOnClickListener(this);
        // On normal screens the root content gets the card side margins from AutoScreenColumn.
        if (this.mAutoScreenColumn.isScreenNormal()) {
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) FindBugs.cast(this.binding.getRoot().getLayoutParams());
            layoutParams2.setMarginStart(this.mAutoScreenColumn.getCardLRMargin());
            layoutParams2.setMarginEnd(this.mAutoScreenColumn.getCardLRMargin());
        }
        this.binding.itemRecordRookie.ivRecordRookie.setContentDescription(getString(R.string.hiscenario_recorder_start));
        this.binding.itemRecordRookie.ivRecordContinue.setContentDescription(getString(R.string.hiscenario_pause));
        // Bound to this fragment's lifecycle; each recording-state event refreshes the record
        // button's accessibility label.
        LifeCycleBus.getInstance().subscribe(this, "hiscenario_recording_stat_change", new LifeCycleBus.Observer() {

            @Override
            public final void onMsg(Object obj) {
                RecordDialog.this.onRecordingStateChanged(obj);
            }
        });
    }

    /**
     * Reloads the files and previews the first item-type-1 record. For example, with item types
     * [0, 1, 1] the entry at index 1 is chosen; with none, a new empty RecordBean is previewed.
     */
    private void onRecordSaved() {
        FastLogger.info("Record file successfully saved.");
        RecordViewModel recordViewModel = this.viewModel;
        recordViewModel.loadRecordFiles();
        RecordBean selected;
        Iterator<RecordBean> it = recordViewModel.records.iterator();
        while (true) {
            if (!it.hasNext()) {
                selected = new RecordBean();
                break;
            }
            RecordBean next = it.next();
            if (next.getItemType() == 1) {
                selected = next;
                break;
            }
        }
        recordViewModel.previewRecord(selected);
        this.recordAdapter.notifyDataSetChanged();
        // A fresh recording disables confirm until the user picks a row, and the empty hint is
        // hidden because a file now exists.
        titleView.setRightBtnEnabled(false);
        this.binding.itemRecordBottom.constrainNoResult.setVisibility(View.GONE);
    }

    @Override
    @HAInstrumented
    public final void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.hiscenario_ib_cancel) {
            // Cancel first ends an active or paused recording so the file is saved, and only then
            // dismisses.
            if (this.viewModel.states.getIsRecording().get() || this.viewModel.states.getIsPausing().get()) {
                listenRecordFileChange();
                this.viewModel.onRecordButtonClick(getContext(), this.handler);
            }
            dismiss();
        } else if (view.getId() == R.id.hiscenario_ib_confirm) {
            if (this.viewModel.states.getIsRecording().get() || this.viewModel.states.getIsPausing().get()) {
                listenRecordFileChange();
                this.viewModel.onRecordButtonClick(getContext(), this.handler);
            }
            // A used record is already attached to the action, so confirm just closes without
            // uploading. The click is reported here, because the early return skips the report at
            // the end of the method.
            if (this.viewModel.isUsedSelected) {
                dismiss();
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            // The outcome arrives through the handler: code 2 ends the upload and closes the
            // dialog, and code 3 retries or gives up.
            this.viewModel.uploadSelectedRecord(this.dialogParams, this.handler);
        } else if (view.getId() == R.id.iv_record || view.getId() == R.id.iv_record_rookie) {
            PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
            String[] permissions = {"android.permission.RECORD_AUDIO"};
            // A result other than PERMISSION_GRANTED (0) asks for the microphone permission; the
            // answer comes back in onRequestPermissionsResult, and nothing starts recording on
            // this click.
            if (PermissionChecker.checkSelfPermission(AppContext.getContext(), permissions[0]) != 0) {
                permissionHelper.requestPermissionsFromFragment("android.permission.RECORD_AUDIO".split(","), this);
            } else if (this.viewModel.records.size() <= 1000 && RecordFileHelper.hasEnoughStorage()) {
                listenRecordFileChange();
                this.viewModel.onRecordButtonClick(getContext(), this.handler);
            } else {
                ToastHelper.showToast(AppContext.getContext().getString(R.string.insufficient_free_space));
            }
        } else if (view.getId() == R.id.iv_play) {
            RecordViewModel recordViewModel = this.viewModel;
            if (!recordViewModel.isRecording()) {
                // The list players stop first, so only the main player plays.
                recordViewModel.stopRecordPlayback();
                recordViewModel.stopUsedPlayback();
                if (recordViewModel.mainPlayer.isPlaying()) {
                    recordViewModel.mainPlayer.pause();
                    // Pausing also stops the progress timer; starting restarts it on this handler.
                    recordViewModel.cancelTimer();
                    recordViewModel.states.getSelectedBean().setPlaying(false);
                } else {
                    recordViewModel.states.getSelectedBean().setPlaying(true);
                    recordViewModel.mainPlayer.start();
                    recordViewModel.startMainPlaybackTimer(this.handler);
                }
            }
        } else if (view.getId() == R.id.iv_record_continue) {
            // The label is set after the toggle, so it describes the next action: continue while
            // paused, pause while recording.
            this.viewModel.toggleRecordingPause(this.handler);
            if (this.viewModel.states.getIsPausing().get()) {
                this.binding.itemRecordRookie.ivRecordContinue.setContentDescription(getString(R.string.hiscenario_continue));
            } else {
                this.binding.itemRecordRookie.ivRecordContinue.setContentDescription(getString(R.string.hiscenario_pause));
            }
        } else {
            FastLogger.error("Unknown operation");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override // androidx.fragment.app.DialogFragment
    public final void onDismiss(@NonNull DialogInterface dialogInterface) {
        // Clears queued messages, so no retry, progress or result is handled after the dialog has
        // closed.
        super.onDismiss(dialogInterface);
        RecordDialogHandler recordDialogHandler = this.handler;
        if (recordDialogHandler != null) {
            recordDialogHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        FastLogger.info("recordDialog onRequestPermissionsResult");
        PermissionHelper.INSTANCE.dismissDialog();
        // Request code 3 with no result or a result of PERMISSION_DENIED is treated as a
        // denial and explains how to grant the microphone.
        if (requestCode == 3 && (grantResults.length <= 0 || grantResults[0] == PackageManager.PERMISSION_DENIED)) {
            PermissionDenyDialogUtils.showCommonMicroPhonePermissionDeniedDialog(getActivity());
        }
    }

    /**
     * Each resume reloads the recording files and previews the first item-type-1 record, or an
     * empty bean when there is none, as onRecordSaved does, but it does not change the confirm
     * button.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        RecordViewModel recordViewModel = this.viewModel;
        recordViewModel.loadRecordFiles();
        RecordBean selected;
        Iterator<RecordBean> it = recordViewModel.records.iterator();
        while (true) {
            if (!it.hasNext()) {
                selected = new RecordBean();
                break;
            }
            RecordBean next = it.next();
            if (next.getItemType() == 1) {
                selected = next;
                break;
            }
        }
        recordViewModel.previewRecord(selected);
        this.recordAdapter.notifyDataSetChanged();
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public final void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // These keys must match the ones read back in onViewCreatedImpl.
        bundle.putString("dialogParams", GsonUtils.toJson(this.dialogParams));
        bundle.putString("cardId", this.cardId);
        bundle.putString("from", this.from);
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public final void onStart() {
        super.onStart();
        // Reapplied on every start because the bottom-sheet container and its behaviour belong to
        // the current dialog instance.
        setDialog();
    }
}
