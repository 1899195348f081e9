/*
 * Shows the detail page of one music-light mode, with a batch-edit tab and an individual-edit tab,
 * and lets the user try, save or apply the selected mode. The host must be a MusicLightActivity,
 * because its flags for trying and unsaved changes, its mode list and its applyMode are read and
 * set throughout. A save either modifies an existing custom mode or, for a default mode, asks for
 * a name and adds a new custom mode. Network results and trial events come back as messages on
 * ModelDetailHandler, which calls onLightModeModified, onLightModeAdded or updates the trial
 * button. pendingApply carries the user's choice from saveMode to those callbacks.
 */
package com.huawei.hiscenario.features.musiclight;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.huawei.hiscenario.AddLightModeDialogListener;
import com.huawei.hiscenario.ModelPageChangeListener;
import com.huawei.hiscenario.ModifyLightModeCallback;
import com.huawei.hiscenario.MusicLightHost;
import com.huawei.hiscenario.MusicLightTryDialogs;
import com.huawei.hiscenario.base.fragment.BaseFragment;
import com.huawei.hiscenario.common.dialog.smarthome.EditDlg;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.MyViewPager;
import com.huawei.hiscenario.features.musiclight.bean.LightInfo;
import com.huawei.hiscenario.features.musiclight.fragment.BatchEditFragment;
import com.huawei.hiscenario.features.musiclight.fragment.EditFragment;
import com.huawei.hiscenario.features.musiclight.fragment.IndividualEditFragment;
import com.huawei.hiscenario.features.musiclight.utils.MusicLightDataUtil;
import com.huawei.hiscenario.service.bean.musiclight.ModeConf;
import com.huawei.hiscenario.service.bean.musiclight.ModeInfo;
import com.huawei.hiscenario.service.network.MusicLightService;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwsubtab.widget.HwSubTab;
import com.huawei.uikit.hwsubtab.widget.HwSubTabFragmentPagerAdapter;
import com.huawei.uikit.hwtextview.widget.HwTextView;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class ModelDetailFragment extends BaseFragment {
    public static final int INITIAL_INDEX = 0;

    /**
     * Built once per fragment, so messages about this fragment's requests and trial dialog all
     * reach the same handler.
     */
    public final ModelDetailHandler handler = new ModelDetailHandler(this);

    public final BatchEditFragment batchEditFragment = new BatchEditFragment();

    public final IndividualEditFragment individualEditFragment = new IndividualEditFragment();

    public HwSubTabWidget subTabWidget;

    public AutoScreenColumn screenColumn;

    public String cardId;

    public ModeInfo selectedMode;

    public MusicLightHost host;

    public MyViewPager viewPager;

    public HwTextView detailHeader;

    public HwButton trialButton;

    public HwButton applyButton;

    public List<ModeInfo> modeInfos;

    /**
     * Set in saveMode and read later in onLightModeAdded and onLightModeModified, when the request
     * completes, to decide whether the saved mode also becomes the applied one.
     */
    public boolean pendingApply;

    /**
     * Only when true is the apply button enabled at start.
     */
    public boolean fromCardInstance;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cardId = requireArguments().getString("card_id", "");
        fromCardInstance = requireArguments().getBoolean("isFromCardInstance", false);
        // Restores the mode only if nothing set it before onCreate, so a mode assigned by the
        // caller is not overwritten by the saved copy.
        if (selectedMode == null && savedInstanceState != null) {
            String modeJson = savedInstanceState.getString("selectMode");
            if (modeJson != null) {
                try {
                    selectedMode = GsonUtils.fromJson(modeJson, ModeInfo.class);
                } catch (GsonUtilException e) {
                    throw new IllegalStateException();
                }
            }
        }
    }

    @Nullable
    @Override
    public final View onCreateViewImpl(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateViewImpl(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.hiscenario_fragment_model_detail, container, false);
    }

    @Override
    public final void onHiddenChangedImpl(boolean hidden) {
        super.onHiddenChangedImpl(hidden);
        // Reset so that the page reopens on the batch tab, scrolled to the top; scrollView is null
        // until the batch fragment has built its view.
        if (hidden) {
            // 隐藏时,重置到首页
            subTabWidget.selectSubTab(subTabWidget.getSubTabAt(INITIAL_INDEX));
            NestedScrollView scrollView = batchEditFragment.scrollView;
            if (scrollView != null) {
                scrollView.scrollTo(0, 0);
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        if (selectedMode != null) {
            // Stored as JSON under the same key that onCreate reads back after the fragment is
            // recreated.
            outState.putString("selectMode", GsonUtils.toJson(selectedMode));
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        super.onViewCreated(view, savedInstanceState);
        subTabWidget = view.findViewById(R.id.sub_tab);
        viewPager = view.findViewById(R.id.view_pager);
        // The adapter links the pager and the tab widget, so choosing a tab pages the pager and
        // paging selects the tab; the batch tab is added as the selected one.
        HwSubTabFragmentPagerAdapter fpAdapter =
            new HwSubTabFragmentPagerAdapter(getChildFragmentManager(), viewPager, subTabWidget);
        HwSubTab tabBatch = new HwSubTab(subTabWidget, getString(R.string.hiscenario_batch_edit));
        fpAdapter.addSubTab(tabBatch, batchEditFragment, null, true);
        HwSubTab tabIndividual = new HwSubTab(subTabWidget, getString(R.string.hiscenario_individual_edit));
        fpAdapter.addSubTab(tabIndividual, individualEditFragment, null, false);

        detailHeader = view.findViewById(R.id.detail_header);
        viewPager.addOnPageChangeListener(new ModelPageChangeListener(this));
        screenColumn = new AutoScreenColumn(this.getContext());
        LinearLayout ll = view.findViewById(R.id.button_linear);
        FrameLayout.LayoutParams layoutParams = FindBugs.cast(ll.getLayoutParams());
        // Narrows the button row to a grid span on large screens; other screen types keep the
        // width from the layout. On a pad the usable width minus both card margins and 11 gaps
        // splits into 12 columns, and the row spans 8 columns and 7 gaps. For example, with gapW
        // 36, screen width 1600 and margin 48, colW is (1600 - 96 - 396) / 12 = 92 after integer
        // division, so the width is 92 * 8 + 36 * 7 = 988.
        switch (screenColumn.getScreenType()) {
            case SCREEN_PAD:
                int gapW = SizeUtils.dp2px(12.0F);
                int colW = (ScreenUtils.getScreenWidth(this.getContext()) - (2 * screenColumn.getCardLRMargin())
                    - 11 * gapW)
                    / 12;
                layoutParams.width = colW * 8 + gapW * (8 - 1);
                break;
            // Same calculation on an 8-column grid, with the row spanning 6 columns and 5 gaps.
            case SCREEN_MATE_X:
                gapW = SizeUtils.dp2px(12.0F);
                colW = (ScreenUtils.getScreenWidth(this.getContext()) - (2 * screenColumn.getCardLRMargin())
                    - 7 * gapW)
                    / 8;
                layoutParams.width = colW * 6 + gapW * (6 - 1);
                break;
            default:
                break;
        }
        trialButton = view.findViewById(R.id.btn_trial);
        applyButton = view.findViewById(R.id.btn_apply);
        applyButton.setEnabled(fromCardInstance);
        // Each click toggles the trial. If this mode is trying, it stops it and restores the "try"
        // label. Otherwise it does nothing while the activity already runs a trial. If not, it
        // starts one.
        trialButton.setOnClickListener(
            (btnView -> {
                if (selectedMode.isTrying()) {
                    selectedMode.setTrying(false);
                    ((MusicLightActivity)host).isTrying = false;
                    selectedMode.setTrying(false);
                    MusicLightTryDialogs.probeAudioFocus(view.getContext());
                    trialButton.setText(getString(R.string.hiscenario_create_item_action_pop_try));
                } else {
                    if (((MusicLightActivity)host).isTrying) {
                        return;
                    }
                    selectedMode.setTrying(true);
                    // Stays disabled until the handler gets message 15 (trial started) or 3612 or
                    // 3613, each of which enables it again.
                    trialButton.setEnabled(false);
                    EditFragment editFragment = batchEditFragment;
                    // The ranges edited in both tabs are written into selectedMode first, so the
                    // trial plays the current edits.
                    editFragment.saveRanges(editFragment.modeInfo.getWholeInfo());
                    individualEditFragment.saveUnitRanges();
                    MusicLightTryDialogs.showTryDialog(view.getContext(), selectedMode, host, handler);
                }
            }));
        applyButton.setOnClickListener(onBtnClick -> saveMode(true));
    }

    /**
     * 添加灯光模式的自定义请求完成后回调
     *
     * @param modeId 灯光模式id
     */
    public final void onLightModeAdded(String modeId) {
        FastLogger.debug("onAddedLightModeSuccessfully.");
        // Runs when the add request succeeds. The new mode takes the server id and the activity's
        // default background, then joins the list, and the changes count as saved.
        selectedMode.setId(modeId);
        selectedMode.setBackground(((MusicLightActivity)host).lightModeInfo.getDefaultBackground());
        modeInfos.add(selectedMode);
        ((MusicLightActivity)host).hasUnsavedChanges = false;
        if (pendingApply) {
            // Only one mode may be applied, so every flag is cleared before the new mode is
            // marked. The list is then sorted and the mode list scrolls to the new id's position
            // in its adapter data.
            StreamX.stream(modeInfos).forEach(mode -> mode.setApplied(false));
            selectedMode.setApplied(true);
            MusicLightDataUtil.sortModeInfos(modeInfos);
            MusicLightActivity activity = (MusicLightActivity)host;
            int pos = MusicLightDataUtil.getIdxOfMode(activity.modeListFragment.mAdapter.getData(), modeId);
            activity.modeListFragment.mRecyclerView.smoothScrollToPosition(pos);
            activity.applyMode(selectedMode.getId());
            activity.onBackPressed();
        } else {
            selectedMode.setApplied(false);
            MusicLightDataUtil.sortModeInfos(modeInfos);
            MusicLightActivity activity = (MusicLightActivity)host;
            int pos = MusicLightDataUtil.getIdxOfMode(activity.modeListFragment.mAdapter.getData(), modeId);
            activity.modeListFragment.mRecyclerView.smoothScrollToPosition(pos);
            getActivity().onBackPressed();
        }
    }

    /**
     * Compares exactly with String.equals against every existing mode name. An empty list gives
     * true.
     */
    public final boolean isNameUnique(String name) {
        return StreamX.stream(modeInfos).noneMatch(mode -> name.equals(mode.getName()));
    }

    /**
     * 校验输入的模式名称，不合法或重名时返回true
     */
    public static boolean isNameRejected(ModelDetailFragment fragment, EditDlg dlg, String name) {
        // Names over 64 characters or otherwise invalid by the dialog's rules are rejected without
        // the duplicate check; a valid name that already exists shows the rename tip. Only a
        // valid, unique name returns false.
        boolean isValid = dlg.isInputValid(64, name);
        boolean isRejected = true;
        if (isValid) {
            if (!fragment.isNameUnique(name)) {
                dlg.showErrorTip(dlg.getString(R.string.repeat_name_rename_it));
            } else {
                isRejected = false;
            }
        }
        return isRejected;
    }

    /**
     * 保存模式
     *
     * @param shouldApply 保存后是否应用该模式
     *
     */
    public final void saveMode(boolean shouldApply) {
        // Any running trial stops before saving. With no unsaved changes the current mode is
        // applied and the page closes, whatever shouldApply says.
        stopTrial();
        // 没有修改,直接回退
        if (!((MusicLightActivity)host).hasUnsavedChanges) {
            ((MusicLightActivity)host).applyMode(selectedMode.getId());
            ((MusicLightActivity)host).onBackPressed();
            return;
        }
        String modelPageName;
        pendingApply = shouldApply;
        // A default mode is saved as a new custom mode. At 10 or more custom modes a toast shows,
        // the edits are dropped and the page closes. Otherwise a naming dialog opens, and its
        // listener carries on the add request.
        if (selectedMode.isDefault()) {
            if (MusicLightDataUtil.getCustomModeNum(modeInfos) >= 10) {
                ToastHelper.showToast(getString(R.string.hiscenario_max_created_num, 10));
                ((MusicLightActivity)host).hasUnsavedChanges = false;
                getActivity().onBackPressed();
            } else {
                modelPageName = getString(R.string.save_new_light_mode);
                String modelPageBtn = getString(R.string.hiscenario_custom);
                EditDlg.EditParams params = new EditDlg.EditParams(modelPageName, null, 64, modelPageBtn, null);
                Bundle bdl = new Bundle();
                bdl.putString("editParams", GsonUtils.toJson(params));
                EditDlg dlg = new EditDlg();
                dlg.setArguments(bdl);
                dlg.setOnBtnClickListener(new AddLightModeDialogListener(this));
                dlg.show(getChildFragmentManager(), EditDlg.class.getName());
            }
        } else {
            // An existing custom mode is modified in place. The tab ranges are flushed into
            // selectedMode first, then the request is sent, and its callback posts the result to
            // handler.
            EditFragment editFragment = batchEditFragment;
            editFragment.saveRanges(editFragment.modeInfo.getWholeInfo());
            individualEditFragment.saveUnitRanges();
            MusicLightService.proxy().modifyLightMode(this.cardId, selectedMode).enqueue(new ModifyLightModeCallback(handler));
        }
    }

    public final void removeLightFromMode(LightInfo lightInfo, boolean isBack) {
        // Only the first unit with the light's device id is removed, and only then are the changes
        // marked unsaved. The loop uses the iterator's remove so the list can shrink while being
        // walked.
        if (selectedMode != null && !CollectionUtils.isEmpty(selectedMode.getUnitInfos())) {
            Iterator<ModeConf> iterator = selectedMode.getUnitInfos().iterator();
            while (iterator.hasNext()) {
                ModeConf unitInfo = iterator.next();
                if (Objects.equals(lightInfo.getDevId(), unitInfo.getDevId())) {
                    ((MusicLightActivity)host).hasUnsavedChanges = true;
                    iterator.remove();
                    break;
                }
            }
        }
        // A light that was selected is unselected, and the view returns to the batch tab and
        // refreshes it. This is skipped before the view is built, when viewPager is null.
        if (Objects.equals(lightInfo.getLightState(), LightInfo.LightState.SELECTED)) {
            lightInfo.setLightState(LightInfo.LightState.UNSELECTED);
            if (viewPager != null) {
                viewPager.setCurrentItem(INITIAL_INDEX, true);
                batchEditFragment.refreshViews();
            }
        }
        stopTrial();
        // Leaving this way drops any unsaved changes, so the back press is not held up by them.
        if (isBack) {
            ((MusicLightActivity)host).hasUnsavedChanges = false;
            getActivity().onBackPressed();
        }
    }

    /**
     * 灯光模式修改后回调
     */
    public final void onLightModeModified() {
        FastLogger.debug("onModifiedLightModeSuccessfully.");
        // The old copy with the same id is removed and the edited one added, so the list keeps one
        // entry per id.
        MusicLightDataUtil.removeItem(selectedMode.getId(), modeInfos);
        modeInfos.add(selectedMode);
        ((MusicLightActivity)host).hasUnsavedChanges = false;
        if (pendingApply || selectedMode.isApplied()) {
            // dialogParams changes only when the saved mode is or is about to be the applied one.
            MusicLightDataUtil.addSometrail(((MusicLightActivity)host).dialogParams);
        }
        // 设置选中状态，排序处理
        if (pendingApply) {
            StreamX.stream(modeInfos).forEach(mode -> mode.setApplied(false));
            selectedMode.setApplied(true);
            MusicLightDataUtil.sortModeInfos(modeInfos);
            MusicLightActivity activity = (MusicLightActivity)host;
            activity.applyMode(selectedMode.getId());
            activity.onBackPressed();
        } else {
            // Without apply the applied flags stay as they are; only the order is refreshed.
            MusicLightDataUtil.sortModeInfos(modeInfos);
            getActivity().onBackPressed();
        }
    }

    public final void stopTrial() {
        // Does nothing unless this mode is trying. It then clears both trial flags, enables the
        // button again, restores its label and calls probeAudioFocus.
        if (selectedMode.isTrying()) {
            selectedMode.setTrying(false);
            ((MusicLightActivity)host).isTrying = false;
            trialButton.setEnabled(true);
            trialButton.setText(getString(R.string.hiscenario_create_item_action_pop_try));
            MusicLightTryDialogs.probeAudioFocus(getContext());
        }
    }

    public static final class ModelDetailHandler extends Handler {
        /**
         * The weak reference lets the fragment be collected while a request or dialog still holds
         * the handler. Messages that arrive after that are logged and dropped.
         */
        public final WeakReference<ModelDetailFragment> fragmentRef;

        public ModelDetailHandler(ModelDetailFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public final void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            ModelDetailFragment fragment = fragmentRef.get();
            if (fragment == null) {
                FastLogger.error("The Fragment Attached by current handler was missing.");
                return;
            }
            // 1 and 2 are the success results of modify and add, and for 2 obj holds the new mode
            // id. 3612 and 4998 show the network toast, and 3612 and 3613 enable the trial button
            // again. 15 marks the trial as running and labels the button for stopping.
            switch (msg.what) {
                case 1:
                    // 请求修改的灯光模式成功
                    fragment.onLightModeModified();
                    break;
                case 2:
                    // 请求自定义灯光模式成功
                    fragment.onLightModeAdded((String)FindBugs.nonNullCast(msg.obj));
                    break;
                case 3612:
                    ToastHelper.showToast(R.string.hiscenario_network_not_ready);
                    fragment.trialButton.setEnabled(true);
                    break;
                case 3613:
                    fragment.trialButton.setEnabled(true);
                    break;
                case 4998:
                    ToastHelper.showToast(R.string.hiscenario_network_not_ready);
                    break;
                case 15:
                    fragment.trialButton.setEnabled(true);
                    fragment.trialButton.setText(fragment.getString(R.string.hiscenario_stop_try_it));
                    fragment.selectedMode.setTrying(true);
                    // activity is trying
                    ((MusicLightActivity)fragment.host).isTrying = true;
                    break;
                default:
                    FastLogger.error("Unsupported Message Type.");
                    break;
            }
        }
    }
}
