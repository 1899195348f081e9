/*
 * Runs the music-light editor screen. It reads the scene's dialog parameters and the light/mode
 * catalogue from the launching intent, or from the saved bundle on recreation. It shows the
 * selected lights in a snapping horizontal list, and it swaps between a mode-list fragment and a
 * mode-detail fragment. dialogParams is the shared working state: adding, removing and selecting
 * lights and applying a mode all write into it through MusicLightDataUtil. The light list, the
 * empty-state views and the mode-list mask are then refreshed from it. Leaving compares the
 * selection with a JSON snapshot taken at start, and confirming returns a GenericParams result
 * with code 205.
 */
package com.huawei.hiscenario.features.musiclight;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonArray;
import com.huawei.hiscenario.GenericParamsBuilderHelper;
import com.huawei.hiscenario.AddLightModeListener;
import com.huawei.hiscenario.DeleteLightModeListener;
import com.huawei.hiscenario.MusicLightDialogListener;
import com.huawei.hiscenario.DialogCallback;
import com.huawei.hiscenario.MusicLightTryDialogs;
import com.huawei.hiscenario.MusicLightCallback;
import com.huawei.hiscenario.RenameLightModeListener;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.dialog.smarthome.EditDlg;
import com.huawei.hiscenario.common.dialog.smarthome.TwoBtnDlg;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.ScreenType;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.BubbleTextView;
import com.huawei.hiscenario.discovery.utils.GravitySnapHelper;
import com.huawei.hiscenario.features.musiclight.adapter.LightListAdapter;
import com.huawei.hiscenario.features.musiclight.bean.LightInfo;
import com.huawei.hiscenario.features.musiclight.bean.LightModeInfo;
import com.huawei.hiscenario.features.musiclight.fragment.BatchEditFragment;
import com.huawei.hiscenario.features.musiclight.fragment.IndividualEditFragment;
import com.huawei.hiscenario.features.musiclight.help.LightItemTouchHelper;
import com.huawei.hiscenario.features.musiclight.utils.MusicLightDataUtil;
import com.huawei.hiscenario.features.musiclight.view.LightRecyclerView;
import com.huawei.hiscenario.service.bean.musiclight.ModeInfo;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hiscenario.util.bubble.BubblePopupWindow;
import com.huawei.hiscenario.util.bubble.BubbleShadowPolicy;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwsubtab.widget.HwSubTabWidget;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public class MusicLightActivity extends AutoResizeToolbarActivity implements MusicLightCallback
{
    public static final int defaultIndex;

    /**
     * Working copy of the scene parameters. It stays null when the first parse in initData throws,
     * and onCreateImpl and onBackPressed then take their minimal paths.
     */
    public DialogParams dialogParams;

    /**
     * JSON of the user selection, taken from the intent data before any saved-state restore. After
     * recreation, back navigation therefore still compares against the selection the page was
     * opened with.
     */
    public String userConfJson;

    /**
     * Catalogue of lights and modes. Its mode list is replaced from the bundle on recreation, and
     * every non-default mode has its background overwritten.
     */
    public LightModeInfo lightModeInfo;

    /**
     * Passed unchanged to the detail fragment under the "card_id" argument.
     */
    public String cardId;

    /**
     * True only when the intent has no "from" extra. Together with hasUnsavedChanges, it decides
     * whether leaving the detail page asks before discarding edits.
     */
    public boolean isFromCardInstance;

    /**
     * Mirrors whether selectedLights is non-empty. It is set at the same three places that toggle
     * pureAddView and lightsPageView.
     */
    public boolean hasSelectedLights;

    /**
     * Checked by stopTrying. When true, audio focus is probed and every mode in the list has its
     * trying state cleared.
     */
    public boolean isTrying;

    public HwTextView titleTextView;

    public ImageButton rightButton;

    public BubblePopupWindow deleteLightPopup;

    public PopupWindow moreMenu;

    public ScreenType screenType;

    /**
     * Same instance handed to LightListAdapter. It is reset to false when returning from the
     * detail page to the mode list.
     */
    public AtomicBoolean tryingFlag;

    /**
     * This list instance is shared with LightListAdapter and LightItemTouchHelper. It is refilled
     * in place with clear and addAll, never reassigned, so those holders keep seeing current data.
     */
    public List<LightInfo> selectedLights;

    /**
     * Set outside this class's shown methods. It is cleared by the abandon dialog's cancel path so
     * the repeated back press skips the prompt.
     */
    public boolean hasUnsavedChanges;

    public LightRecyclerView lightRecyclerView;

    public LightListAdapter lightListAdapter;

    /**
     * Empty-state view. Exactly one of pureAddView and lightsPageView is visible after each
     * selection change.
     */
    public View pureAddView;

    public View lightsPageView;

    /**
     * Mode-list page. Its isHidden state is how this class tells which page is showing: hidden
     * means the detail page is in front.
     */
    public ModeListFragment modeListFragment;

    public ModelDetailFragment modelDetailFragment;

    /**
     * A non-null bundle means recreation: the user configuration and the mode list saved by
     * onSaveInstanceState replace the intent's versions. A GsonUtilException is only logged, so
     * fields assigned after the failing call keep their defaults.
     */
    public final void initData(final Bundle bundle) {
        final SafeIntent intent = new SafeIntent(getIntent());
        final String dialogParamsJson = intent.getStringExtra("dialogParamsJson");
        try {
            dialogParams = GsonUtils.fromJson(dialogParamsJson, DialogParams.class);
            // Taken before the bundle restore below, so it always reflects the intent's original
            // selection.
            userConfJson = GsonUtils.toJson(MusicLightDataUtil.getUserSelect(dialogParams));
            final String lightModeJson = intent.getStringExtra("lightModeJson");
            lightModeInfo = GsonUtils.fromJson(lightModeJson, LightModeInfo.class);
            if (bundle != null) {
                dialogParams = GsonUtils.fromJson(bundle.getString("musicLightUserConf"), DialogParams.class);
                final List<ModeInfo> modeList = GsonUtils.fromJson(bundle.getString("musicLightModeList"),
                    new ModeInfoListToken().getType());
                // Only the mode list is restored. Every other part of lightModeInfo still comes
                // from the intent JSON.
                lightModeInfo.setModeList(modeList);
            }
            // Light details are filled for the device types listed in the current dialogParams,
            // which is the restored copy when recreating.
            MusicLightDataUtil.fillLightInfo(lightModeInfo, MusicLightDataUtil.getDevTypes(dialogParams));
            if (!CollectionUtils.isEmpty(lightModeInfo.getModeList())) {
                StreamX.stream(lightModeInfo.getModeList())
                    .forEach(this::applyDefaultBackground);
            }
        }
        catch (GsonUtilException ex) {
            // The activity keeps running after a parse failure. onCreateImpl checks dialogParams
            // for null and then leaves only the back button working.
            FastLogger.error("Failed to init data");
        }
        this.cardId = intent.getStringExtra("cardId");
        // Any "from" value, even an empty string, marks the page as not opened from a card
        // instance.
        this.isFromCardInstance = intent.getStringExtra("from") == null;
        (this.tryingFlag = new AtomicBoolean()).set(false);
    }

    /**
     * Gives every non-default mode the catalogue's default background. Default modes keep their
     * own.
     */
    private void applyDefaultBackground(final ModeInfo modeInfo) {
        if (!modeInfo.isDefault()) {
            modeInfo.setBackground(lightModeInfo.getDefaultBackground());
        }
    }

    /**
     * Page 0 is the mode list, which gets a confirm action. Any other index is the mode detail,
     * which gets a more-menu action.
     * This means the more button is wired up but hidden whenever the detail page is set this way.
     */
    public final void updateRightButton(final int pageIndex) {
        // One title-bar button serves both pages. Only its icon, content description, visibility
        // and click handler change between them.
        ImageButton rightButton;
        View.OnClickListener onClickListener;
        if (pageIndex == 0) {
            this.mTitleView.setRightDrawable(R.drawable.hiscenario_state_list_drawable_confirm);
            this.mTitleView.getRightImageButton().setContentDescription(this.getString(R.string.hiscenario_confirm));
            this.rightButton.setVisibility(View.VISIBLE);
            rightButton = this.rightButton;
            onClickListener = this::onConfirmClicked;
        }
        else {
            this.mTitleView.setRightDrawable(R.drawable.hiscenario_state_list_drawable_more);
            this.mTitleView.getRightImageButton().setContentDescription(this.getString(R.string.hiscenario_more));
            this.rightButton.setVisibility(View.GONE);
            rightButton = this.rightButton;
            onClickListener = this::showMoreMenu;
        }
        // setOnClickListener replaces the earlier handler, so switching pages never leaves both
        // the confirm and the more-menu handlers attached.
        rightButton.setOnClickListener((View.OnClickListener)onClickListener);
    }

    @Override
    public final void onActivityResultImpl(final int requestCode, final int resultCode, final SafeIntent safeIntent) {
        super.onActivityResultImpl(requestCode, resultCode, safeIntent);
        if (resultCode == 300) {
            final String selectLightsJson = safeIntent.getStringExtra("selectLights");
            JsonArray asJsonArray;
            try {
                asJsonArray = GsonUtils.fromJson(selectLightsJson, JsonArray.class);
            }
            catch (GsonUtilException ex) {
                // A "selectLights" extra that cannot be parsed as a JSON array fails here with an
                // IllegalStateException instead of being ignored.
                throw new IllegalStateException();
            }
            // Captured before dialogParams is updated. The lights removed in the picker can then
            // be found by comparing this old selection with the returned array.
            final List<LightInfo> userSelectLights = MusicLightDataUtil.getUserSelectLights(this.lightModeInfo, this.dialogParams);
            MusicLightDataUtil.updateSelectLights(this.dialogParams, asJsonArray);
            // Refilled in place so the adapter and the touch helper, which hold this same list,
            // see the new selection.
            this.selectedLights.clear();
            this.selectedLights.addAll(MusicLightDataUtil.getUserSelectLights(this.lightModeInfo, this.dialogParams));
            this.lightListAdapter.notifyDataSetChanged();
            // The mask argument is true when at least one light is selected, and false when none
            // remain.
            if (CollectionUtils.isEmpty(this.selectedLights)) {
                this.modeListFragment.updateMask(false);
            }
            else {
                this.modeListFragment.updateMask(true);
            }
            if (CollectionUtils.isEmpty(this.selectedLights)) {
                this.pureAddView.setVisibility(View.VISIBLE);
                this.lightsPageView.setVisibility(View.GONE);
                this.hasSelectedLights = false;
            }
            else {
                this.lightsPageView.setVisibility(View.VISIBLE);
                this.pureAddView.setVisibility(View.GONE);
                this.hasSelectedLights = true;
            }
            // On the mode-list page nothing else depends on the removed lights. On the detail page
            // they must also be taken out of the mode being edited.
            if (!this.modeListFragment.isHidden()) {
                return;
            }
            final List<LightInfo> removedLights = MusicLightDataUtil.getRemovedLights(userSelectLights, asJsonArray);
            final boolean selectionEmpty = asJsonArray.size() == 0;
            // The 1-based loop lets only the final call carry selectionEmpty. For example, three
            // removed lights with an empty new selection give calls with false, false, true. With
            // lights still selected, all three calls pass false.
            for (int i = 1; i <= removedLights.size(); ++i) {
                final LightInfo lightInfo = removedLights.get(i - 1);
                final ModelDetailFragment modelDetailFragment = this.modelDetailFragment;
                if (i == removedLights.size()) {
                    modelDetailFragment.removeLightFromMode(lightInfo, selectionEmpty);
                }
                else {
                    modelDetailFragment.removeLightFromMode(lightInfo, false);
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Without parsed parameters there is nothing to compare or save, so the page closes with
        // result 205 and an empty intent.
        if (this.dialogParams == null) {
            this.finishActivity();
            super.onBackPressed();
            return;
        }
        // A hidden mode list means the detail page is showing. Its trial is stopped before either
        // leaving path.
        if (this.modeListFragment.isHidden()) {
            this.modelDetailFragment.stopTrial();
            // The prompt appears only for unsaved edits on a page opened from a card instance.
            // Otherwise the detail page is dropped straight back to the list.
            if (this.hasUnsavedChanges && this.isFromCardInstance) {
                final TwoBtnDlg abandonDialog = TwoBtnDlg.newInstance(new TwoBtnDlg.ButtonParams(this.getString(R.string.music_light_if_abandon), this.getString(R.string.hiscenario_detail_save_success_toast).toUpperCase(Locale.ENGLISH), R.color.hiscenario_blue, this.getString(R.string.music_light_abandon).toUpperCase(Locale.ENGLISH)));
                // Confirm saves the edits; cancel drops them and goes back to the mode list.
                abandonDialog.setOnBtnClickListener(new DialogCallback<TwoBtnDlg>() {
                    @Override
                    public void onCancel() {
                        abandonDialog.dismiss();
                        // The flag is cleared before re-entering onBackPressed, so the second pass
                        // takes the branch below and returns to the mode list instead of showing
                        // this dialog again.
                        hasUnsavedChanges = false;
                        onBackPressed();
                    }

                    @Override
                    public void onConfirm() {
                        abandonDialog.dismiss();
                        modelDetailFragment.saveMode(false);
                    }
                });
                abandonDialog.show(this.getSupportFragmentManager(), TwoBtnDlg.class.getName());
            }
            else {
                // Returning to the list resets the shared trying flag and restores the list title
                // and confirm button. commitNow makes the swap synchronous before the list rows
                // are refreshed.
                this.tryingFlag.set(false);
                this.titleTextView.setText(R.string.music_light_list_title);
                this.updateRightButton(0);
                this.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.hiscenario_fragment_slide_left_in, R.anim.hiscenario_fragment_slide_left_out).hide(this.modelDetailFragment).show(this.modeListFragment).commitNow();
                this.modeListFragment.mAdapter.notifyDataSetChanged();
            }
        }
        else {
            // On the list page, an identical JSON string means no selection change, so the page
            // closes without asking. Any difference opens the abandon dialog handled by
            // MusicLightDialogListener.
            final String json = GsonUtils.toJson(MusicLightDataUtil.getUserSelect(this.dialogParams));
            if (Objects.equals(this.userConfJson, json)) {
                this.finishActivity();
            }
            else {
                final TwoBtnDlg abandonDialog = TwoBtnDlg.newInstance(new TwoBtnDlg.ButtonParams(this.getString(R.string.music_light_if_abandon), this.getString(R.string.hiscenario_detail_save_success_toast).toUpperCase(Locale.ENGLISH), R.color.hiscenario_blue, this.getString(R.string.music_light_abandon).toUpperCase(Locale.ENGLISH)));
                abandonDialog.setOnBtnClickListener(new MusicLightDialogListener(this, abandonDialog));
                abandonDialog.show(this.getSupportFragmentManager(), TwoBtnDlg.class.getName());
            }
        }
    }

    @Override
    public final void onCreateImpl(final Bundle bundle) {
        super.onCreateImpl(bundle);
        this.setContentView(R.layout.hiscenario_musiclight_activity_total);
        this.initData(bundle);
        this.mTitleView.setLeftDrawable(R.drawable.hiscenario_state_list_drawable_back);
        this.mTitleView.setTitle(R.string.music_light_list_title);
        this.mTitleView.getLeftImageButton().setOnClickListener(this::onBackClicked);
        if (this.dialogParams == null) {
            return;
        }
        this.titleTextView = this.mTitleView.getTitleTextView();
        // Cached before updateRightButton(0), which reads this field.
        this.rightButton = this.mTitleView.getRightImageButton();
        this.updateRightButton(0);
        this.findViewById(R.id.add_light_btn).setOnClickListener(this::onAddLightClicked);
        this.findViewById(R.id.add_light_layout).setOnClickListener(this::onAddLightLayoutClicked);
        // The same list instance is then passed to the adapter and the touch helper below.
        this.selectedLights = MusicLightDataUtil.getUserSelectLights(this.lightModeInfo, this.dialogParams);
        this.screenType = new AutoScreenColumn(this).getScreenType();
        this.lightRecyclerView = this.findViewById(R.id.rl_view_light);
        this.lightRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        this.lightRecyclerView.setCardMoveListener(this);
        this.lightListAdapter = new LightListAdapter(this, this.tryingFlag, this.selectedLights, this);
        this.lightRecyclerView.setAdapter(this.lightListAdapter);
        final GravitySnapHelper gravitySnapHelper = new GravitySnapHelper(0);
        gravitySnapHelper.attachToRecyclerView(this.lightRecyclerView);
        gravitySnapHelper.snapEnabled = true;
        // The drag-and-swipe callback gets the same list, adapter and dialogParams, so it works on
        // exactly what the adapter shows.
        final LightItemTouchHelper callback = new LightItemTouchHelper(this.selectedLights, this.lightListAdapter, this.lightRecyclerView, this.dialogParams);
        new ItemTouchHelper((ItemTouchHelper.Callback)callback).attachToRecyclerView(this.lightRecyclerView);
        // This, the center content and the two add buttons above all open the device picker
        // through openAddDevices.
        this.findViewById(R.id.pure_add_light_button).setOnClickListener(this::onPureAddLightClicked);
        this.findViewById(R.id.center_content).setOnClickListener(this::onCenterContentClicked);
        this.pureAddView = this.findViewById(R.id.pure_add_view);
        this.lightsPageView = this.findViewById(R.id.lights_page_view);
        // Same empty-state toggle as after adding or removing lights: the add view when nothing is
        // selected, the lights page otherwise.
        if (CollectionUtils.isEmpty(this.selectedLights)) {
            this.pureAddView.setVisibility(View.VISIBLE);
            this.lightsPageView.setVisibility(View.GONE);
            this.hasSelectedLights = false;
        }
        else {
            this.lightsPageView.setVisibility(View.VISIBLE);
            this.pureAddView.setVisibility(View.GONE);
            this.hasSelectedLights = true;
        }
        final List<ModeInfo> modeData = MusicLightDataUtil.getModeData(this.lightModeInfo, this.dialogParams);
        // Modes are sorted before being serialized into the list fragment's arguments, so the list
        // shows them in that order.
        MusicLightDataUtil.sortModeInfos(modeData);
        // On recreation, the fragment manager restores old fragments under the same tags. They are
        // removed synchronously so the fresh fragments created below do not sit beside stale ones.
        if (bundle != null) {
            final Fragment fragmentByTag = this.getSupportFragmentManager().findFragmentByTag(ModeListFragment.class.getName());
            final Fragment fragmentByTag2 = this.getSupportFragmentManager().findFragmentByTag(ModelDetailFragment.class.getName());
            final FragmentTransaction beginTransaction = this.getSupportFragmentManager().beginTransaction();
            if (fragmentByTag != null) {
                beginTransaction.remove(fragmentByTag);
            }
            if (fragmentByTag2 != null) {
                beginTransaction.remove(fragmentByTag2);
            }
            beginTransaction.commitNow();
        }
        final int lightInfosSize = this.selectedLights.size();
        final Bundle modeListArgs = new Bundle();
        // The mode list travels as JSON together with the count of selected lights, taken after
        // any restore.
        modeListArgs.putString("model_infos", GsonUtils.toJson(modeData));
        modeListArgs.putInt("light_infos_size", lightInfosSize);
        final ModeListFragment listFragment = new ModeListFragment();
        listFragment.setArguments(modeListArgs);
        this.modeListFragment = listFragment;
        // The activity registers itself on the list fragment by field assignment, not through
        // arguments, so recreated fragments depend on this code running again.
        listFragment.modeListener = this;
        final Bundle detailArgs = new Bundle();
        detailArgs.putString("card_id", this.cardId);
        detailArgs.putBoolean("isFromCardInstance", this.isFromCardInstance);
        final ModelDetailFragment detailFragment = new ModelDetailFragment();
        detailFragment.setArguments(detailArgs);
        this.modelDetailFragment = detailFragment;
        // The detail fragment and its batch and individual edit children all get this activity as
        // host, and the individual editor gets a direct reference to the batch editor. Both child
        // fields must already be non-null right after the detail fragment is constructed.
        detailFragment.host = this;
        final BatchEditFragment batchEditFragment = detailFragment.batchEditFragment;
        batchEditFragment.host = this;
        final IndividualEditFragment individualEditFragment = detailFragment.individualEditFragment;
        individualEditFragment.host = this;
        individualEditFragment.batchFragment = batchEditFragment;
        // Only the mode list is added to the container here. The detail fragment is kept
        // unattached at this point.
        this.getSupportFragmentManager().beginTransaction().add(R.id.modeFragment, this.modeListFragment, ModeListFragment.class.getName()).commitNow();
        // Must follow the screenType assignment, because the menu width depends on it.
        this.initMoreMenu();
        ScreenUtils.getInstance().setNavAndStatusBarColor(this.getResources().getColor(R.color.hiscenario_color_sub_background), this);
        // On a normal screen, the content gets the same start and end margins as the cards.
        if (this.mAutoScreenColumn.isScreenNormal()) {
            final LinearLayout.LayoutParams layoutParams = FindBugs.cast(this.mContainerLayout.getLayoutParams());
            layoutParams.setMarginStart(this.mAutoScreenColumn.getCardLRMargin());
            layoutParams.setMarginEnd(this.mAutoScreenColumn.getCardLRMargin());
        }
    }

    @Override
    public final void onDestroy() {
        if (this.deleteLightPopup != null) {
            this.deleteLightPopup.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(final Bundle bundle) {
        bundle.putString("musicLightUserConf", GsonUtils.toJson(this.dialogParams));
        if (this.modeListFragment != null && this.modeListFragment.mAdapter != null) {
            bundle.putString("musicLightModeList", GsonUtils.toJson(this.modeListFragment.mAdapter.getData()));
        }
        super.onSaveInstanceState(bundle);
    }

    private void onBackClicked(final View view) {
        this.onBackPressed();
    }

    private void onAddLightClicked(final View view) {
        this.openAddDevices();
    }

    private void onAddLightLayoutClicked(final View view) {
        this.openAddDevices();
    }

    private void onPureAddLightClicked(final View view) {
        this.openAddDevices();
    }

    private void onCenterContentClicked(final View view) {
        this.openAddDevices();
    }

    private void onConfirmClicked(final View view) {
        this.finishWithGenericParams();
    }

    private void showMoreMenu(final View view) {
        // The menu is anchored to the button's end edge and shifted 16 dp horizontally, with no
        // vertical offset.
        this.moreMenu.showAsDropDown(view, -SizeUtils.dp2px(16.0f), SizeUtils.dp2px(0.0f), Gravity.END);
    }

    /**
     * Leaves without a payload: result 205 with an empty intent, so the caller receives no
     * genericParams. Any list trial is stopped first.
     */
    public final void finishActivity() {
        this.stopTrying();
        this.setResult(205, new Intent());
        BubbleTextView.setClickFlag(false);
        super.onBackPressed();
    }

    public final void initMoreMenu() {
        // The screen width minus both card margins and eleven 24 dp gutters is split into 12
        // columns. For example, with 1600 px width, 48 px margins and 24 dp = 72 px, the result is
        // (1600 - 96 - 792) / 12 = 59 px after integer division.
        final int columnWidth = (ScreenUtils.getScreenWidth(this) - this.mAutoScreenColumn.getCardLRMargin() * 2 - SizeUtils.dp2px(24.0f) * 11) / 12;
        final View menuView = LayoutInflater.from(this).inflate(R.layout.hiscenario_musiclight_popmenu_more, (ViewGroup)null);
        this.moreMenu = new PopupWindow(menuView, SizeUtils.dp2px(128.0f), SizeUtils.dp2px(154.0f), true);
        final FrameLayout.LayoutParams layoutParams = FindBugs.cast(((LinearLayout)menuView.findViewById(R.id.menu_linear)).getLayoutParams());
        // Only pad screens resize the inner layout, to two columns plus one gutter: 72 + 2 * 59 =
        // 190 px in the example above. Other screen types keep the layout's own width.
        switch (this.screenType) {
            case SCREEN_PAD: {
                layoutParams.width = SizeUtils.dp2px(24.0f) + columnWidth * 2;
                break;
            }
            default:
                break;
        }
        final HwTextView hwTextView = menuView.findViewById(R.id.pop_item_rename);
        final HwTextView hwTextView2 = menuView.findViewById(R.id.pop_item_copy);
        final HwTextView hwTextView3 = menuView.findViewById(R.id.pop_item_delete);
        // All three menu actions work on the detail fragment's selectedMode, so they are
        // meaningful only while the detail page is showing.
        hwTextView.setOnClickListener(this::renameMode);
        hwTextView2.setOnClickListener(this::copyMode);
        hwTextView3.setOnClickListener(this::deleteMode);
    }

    /**
     * Stops whichever trial is running, the detail fragment's on the detail page or the list's
     * otherwise. It then passes the current state as JSON to the picker, which reports back
     * through onActivityResultImpl.
     */
    public final void openAddDevices() {
        if (this.modeListFragment.isHidden()) {
            this.modelDetailFragment.stopTrial();
        }
        else {
            this.stopTrying();
        }
        final Intent intent = new Intent(this, AddDevicesActivity.class);
        intent.putExtra("lightModeJson", GsonUtils.toJson(this.lightModeInfo));
        intent.putExtra("dialogParamsJson", GsonUtils.toJson(this.dialogParams));
        SafeIntentUtils.safeStartActivityForResult(this, intent, 300);
    }

    /**
     * Builds the confirm result. The selected mode name and the formatted names of the selected
     * lights form the display text, and everything else is copied from dialogParams.
     */
    public final void finishWithGenericParams() {
        final String selectModeName = MusicLightDataUtil.getSelectModeName(this.modeListFragment.mAdapter.getData(), this.dialogParams);
        String lightName = MusicLightDataUtil.getFormateLightName(MusicLightDataUtil.getUserSelectLights(this.lightModeInfo, this.dialogParams), this);
        // When the light names format to an empty string, a generic "specific light" label is used
        // instead.
        if (TextUtils.isEmpty(lightName)) {
            lightName = this.getString(R.string.music_light_specific_light);
        }
        final String showName = MusicLightDataUtil.getShowName(lightName, selectModeName, this);
        // showVal is the only value computed here. Actions, index, position, params, input and
        // flowParams pass through unchanged.
        final GenericParams build = GenericParamsBuilderHelper.bindBubbleId(this.dialogParams, GenericParams.builder()).actions(this.dialogParams.getActions()).index(this.dialogParams.getIndex()).position(this.dialogParams.getPosition()).showVal(showName).params(this.dialogParams.getParams()).input(this.dialogParams.getInput()).flowParams(this.dialogParams.getFlowParams()).build();
        final Intent intent = new Intent();
        intent.putExtra("genericParams", GsonUtils.toJson(build));
        // Same result code as finishActivity, but carrying the serialized GenericParams under
        // "genericParams".
        this.setResult(205, intent);
        BubbleTextView.setClickFlag(false);
        this.stopTrying();
        super.onBackPressed();
    }

    /**
     * Does nothing unless isTrying is set. Otherwise it clears the flag, probes audio focus and
     * resets the trying state on every listed mode before redrawing the list.
     */
    public final void stopTrying() {
        if (this.isTrying) {
            this.isTrying = false;
            MusicLightTryDialogs.probeAudioFocus(this);
            StreamX.stream(this.modeListFragment.mAdapter.getData()).forEach(modeInfo -> modeInfo.setTrying(false));
            this.modeListFragment.mAdapter.notifyDataSetChanged();
        }
    }

    public final void showDeleteLightMenu(final RelativeLayout relativeLayout, final LightInfo lightInfo, final int position) {
        final LinearLayoutManager linearLayoutManager = FindBugs.cast(this.lightRecyclerView.getLayoutManager());
        final int findLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        final int findLastCompletelyVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
        // Skips the menu for a partly visible last item beyond the first row of columns. For
        // example, with 4 columns, position 5, last visible 5 and last completely visible 4, no
        // menu appears. Position 2 in the same layout still gets one.
        if (position >= this.screenType.getMusicLightGridColumnCount() && findLastCompletelyVisibleItemPosition != findLastVisibleItemPosition && position == findLastVisibleItemPosition) {
            return;
        }
        final View menuView = LayoutInflater.from(this).inflate(new BubbleShadowPolicy().getDeleteDeviceMenuLayout(), (ViewGroup)null);
        // The computed bounds are used as x and y (indexes 0 and 1) and as width and height
        // (indexes 2 and 3).
        final int[] menuBounds = new BubbleShadowPolicy().newCalcDeleteDeviceMenuPosition(relativeLayout, menuView).apply();
        this.deleteLightPopup = new BubblePopupWindow(menuView, menuBounds[2], menuBounds[3], true);
        // Gravity 0 is Gravity.NO_GRAVITY, so bounds 0 and 1 are taken as window coordinates.
        this.deleteLightPopup.showAtLocation(relativeLayout, 0, menuBounds[0], menuBounds[1]);
        ((LinearLayout)this.deleteLightPopup.getContentView().findViewById(R.id.popup_container)).setOnClickListener(view -> this.removeLight(lightInfo, view));
    }

    /**
     * Marks the light whose devId matches as SELECTED and every other selected light as
     * UNSELECTED. The individual editor is then switched to that device.
     */
    public final void onLightItemSelected(final LightInfo lightInfo) {
        StreamX.stream(MusicLightDataUtil.getUserSelectLights(this.lightModeInfo, this.dialogParams)).forEach(lightInfo2 -> {
            final LightInfo.LightState selected;
            if (Objects.equals(lightInfo.getDevId(), lightInfo2.getDevId())) {
                selected = LightInfo.LightState.SELECTED;
            }
            else {
                selected = LightInfo.LightState.UNSELECTED;
            }
            lightInfo2.setLightState(selected);
        });
        this.lightListAdapter.notifyDataSetChanged();
        final ModelDetailFragment modelDetailFragment = this.modelDetailFragment;
        final String devId = lightInfo.getDevId();
        final IndividualEditFragment individualEditFragment = modelDetailFragment.individualEditFragment;
        // The previous device's unit ranges are saved before devId changes. This is skipped on the
        // first selection, while devId is still null.
        if (individualEditFragment.devId != null) {
            individualEditFragment.saveUnitRanges();
        }
        individualEditFragment.devId = devId;
        // Clearing ready before refreshViews makes the individual editor rebuild for the new
        // device.
        individualEditFragment.ready = false;
        individualEditFragment.refreshViews();
        final ModelDetailFragment modelDetailFragment2 = this.modelDetailFragment;
        // The second sub tab is selected only when the detail fragment is visible.
        if (!modelDetailFragment2.isHidden()) {
            final HwSubTabWidget subTabWidget = modelDetailFragment2.subTabWidget;
            subTabWidget.selectSubTab(subTabWidget.getSubTabAt(1));
        }
    }

    /**
     * Writes the chosen mode into dialogParams, then marks each listed mode with an equal id as
     * applied and clears every other. An id not in the list leaves none applied.
     */
    public final void applyMode(final String modeId) {
        MusicLightDataUtil.updateSelectMode(this.dialogParams, modeId);
        StreamX.stream(this.modeListFragment.mAdapter.getData()).forEach(modeInfo -> modeInfo.setApplied(Objects.equals(modeInfo.getId(), modeId)));
        this.modeListFragment.mAdapter.notifyDataSetChanged();
    }

    /**
     * "BatchEditFragment" resets every selected light to INITIAL. "IndividualEditFragment" keeps
     * an existing SELECTED light, or else scrolls to the start and selects the first light. Any
     * other name returns without a refresh.
     */
    public final void onEditFragmentChanged(final String s) {
        if (!s.equals("IndividualEditFragment")) {
            if (!s.equals("BatchEditFragment")) {
                return;
            }
            StreamX.stream(MusicLightDataUtil.getUserSelectLights(this.lightModeInfo, this.dialogParams)).forEach(lightInfo2 -> lightInfo2.setLightState(LightInfo.LightState.INITIAL));
        }
        else {
            if (StreamX.stream(this.selectedLights).anyMatch(lightInfo -> Objects.equals(lightInfo.getLightState(), LightInfo.LightState.SELECTED))) {
                return;
            }
            this.lightRecyclerView.scrollToPosition(0);
            // With no selected lights nothing is chosen, but the adapter is still refreshed below.
            StreamX.stream(this.selectedLights).findFirst().ifPresent(this::editLight);
        }
        this.lightListAdapter.notifyDataSetChanged();
    }

    /**
     * Opens a rename dialog prefilled with the selected mode's current name.
     * RenameLightModeListener handles the entered value, and the more menu closes once the dialog
     * is shown.
     */
    private void renameMode(final View view) {
        final ModeInfo selectedMode = this.modelDetailFragment.selectedMode;
        final String name = selectedMode.getName();
        final String title = this.getString(R.string.music_light_rename_mode);
        final String hint = this.getString(R.string.music_light_input_name);
        final EditDlg.EditParams editParams = new EditDlg.EditParams(title, name, 64, hint, null);
        final Bundle bundle = new Bundle();
        bundle.putString("editParams", GsonUtils.toJson(editParams));
        final EditDlg instance = new EditDlg();
        instance.setArguments(bundle);
        instance.setOnBtnClickListener(new RenameLightModeListener(this, selectedMode));
        instance.show(this.getSupportFragmentManager(), EditDlg.class.getName());
        this.moreMenu.dismiss();
    }

    private void copyMode(final View view) {
        // With 10 or more custom modes, only a toast stating the limit appears. The menu is
        // dismissed in both cases.
        if (MusicLightDataUtil.getCustomModeNum(this.modeListFragment.mAdapter.getData()) >= 10) {
            ToastHelper.showToast(this.getString(R.string.hiscenario_max_created_num, new Object[] { 10 }));
        }
        else {
            // The trial is stopped before the copy dialog opens. AddLightModeListener receives the
            // selected mode as the source, prefilled with its name.
            this.modelDetailFragment.stopTrial();
            final ModeInfo selectedMode = this.modelDetailFragment.selectedMode;
            final String name = selectedMode.getName();
            final String title = this.getString(R.string.music_light_copy_mode);
            final String hint = this.getString(R.string.music_light_input_name);
            final EditDlg.EditParams editParams = new EditDlg.EditParams(title, name, 64, hint, null);
            final Bundle bundle = new Bundle();
            bundle.putString("editParams", GsonUtils.toJson(editParams));
            final EditDlg instance = new EditDlg();
            instance.setArguments(bundle);
            instance.setOnBtnClickListener(new AddLightModeListener(this, selectedMode));
            instance.show(this.getSupportFragmentManager(), EditDlg.class.getName());
        }
        this.moreMenu.dismiss();
    }

    /**
     * Stops the trial and asks for confirmation. DeleteLightModeListener performs the deletion of
     * the selected mode if the user agrees.
     */
    private void deleteMode(final View view) {
        this.modelDetailFragment.stopTrial();
        final ModeInfo selectedMode = this.modelDetailFragment.selectedMode;
        final TwoBtnDlg deleteDialog = TwoBtnDlg.newInstance(new TwoBtnDlg.ButtonParams(this.getString(R.string.music_light_if_delete), this.getString(R.string.hiscenario_delete), null, this.getString(R.string.hiscenario_cancel)));
        deleteDialog.setOnBtnClickListener(new DeleteLightModeListener(this, selectedMode));
        deleteDialog.show(this.getSupportFragmentManager(), TwoBtnDlg.class.getName());
        this.moreMenu.dismiss();
    }

    /**
     * Removes the light from dialogParams and refills the shared list in place. It then updates
     * the mask and the empty state the same way as after the device picker.
     */
    private void removeLight(final LightInfo lightInfo, final View view) {
        MusicLightDataUtil.removeSelectLight(this.dialogParams, lightInfo);
        this.selectedLights.clear();
        this.selectedLights.addAll(MusicLightDataUtil.getUserSelectLights(this.lightModeInfo, this.dialogParams));
        this.lightListAdapter.notifyDataSetChanged();
        if (CollectionUtils.isEmpty(this.selectedLights)) {
            this.modeListFragment.updateMask(false);
        }
        else {
            this.modeListFragment.updateMask(true);
        }
        if (CollectionUtils.isEmpty(this.selectedLights)) {
            this.pureAddView.setVisibility(View.VISIBLE);
            this.lightsPageView.setVisibility(View.GONE);
            this.hasSelectedLights = false;
        }
        else {
            this.lightsPageView.setVisibility(View.VISIBLE);
            this.pureAddView.setVisibility(View.GONE);
            this.hasSelectedLights = true;
        }
        // On the detail page, the light is also removed from the edited mode, with the flag true
        // when no lights remain. On the list page, any list trial is stopped instead.
        if (this.modeListFragment.isHidden()) {
            final List<LightInfo> userSelectLights = MusicLightDataUtil.getUserSelectLights(this.lightModeInfo, this.dialogParams);
            this.modelDetailFragment.removeLightFromMode(lightInfo, CollectionUtils.isEmpty(userSelectLights));
        }
        else {
            this.stopTrying();
        }
        // The popup is dismissed last, after the state and views are updated.
        this.deleteLightPopup.dismiss();
    }

    /**
     * Same device switch as onLightItemSelected, but it only marks this light SELECTED. It neither
     * clears other lights nor changes the sub tab, and it is used when no light is selected yet.
     */
    private void editLight(final LightInfo lightInfo) {
        lightInfo.setLightState(LightInfo.LightState.SELECTED);
        final ModelDetailFragment modelDetailFragment = this.modelDetailFragment;
        final String devId = lightInfo.getDevId();
        final IndividualEditFragment individualEditFragment = modelDetailFragment.individualEditFragment;
        if (individualEditFragment.devId != null) {
            individualEditFragment.saveUnitRanges();
        }
        individualEditFragment.devId = devId;
        individualEditFragment.ready = false;
        individualEditFragment.refreshViews();
    }

    static {
        defaultIndex = 0;
    }
}
