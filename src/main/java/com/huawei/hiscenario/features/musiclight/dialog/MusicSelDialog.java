/*
 * Bottom-sheet dialog that lets the user pick one music track for a scenario parameter, either the
 * current track, a recommended track or a search result. onViewCreatedImpl builds three lists,
 * each backed by a MusicSelAdapter, seeds the current-track list from dialogParams and sends a
 * network request for recommendations. MusicHandler turns reply messages into the contents of the
 * recommended or search list. Clicks keep one selection per list, recorded in selectedRecommend or
 * selectedChoose. Confirm saves whichever field matches the visible list back into dialogParams
 * and passes the built params to the parent listener.
 */
package com.huawei.hiscenario.features.musiclight.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.BottomSheetAccessibilityCallback;
import com.huawei.hiscenario.GenericParamsBuilderHelper;
import com.huawei.hiscenario.GenericParamsListener;
import com.huawei.hiscenario.JsonUtils2;
import com.huawei.hiscenario.MusicLightSelectHelper;
import com.huawei.hiscenario.MusicSelDismissListener;
import com.huawei.hiscenario.MusicSelOverScrollListener;
import com.huawei.hiscenario.common.dialog.GenericUIBaseDialog;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.ScreenType;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.adapter.CustomDividerItemDecoration;
import com.huawei.hiscenario.create.view.BubbleTextView;
import com.huawei.hiscenario.features.musiclight.adapter.MusicSelAdapter;
import com.huawei.hiscenario.features.musiclight.bean.MusicBean;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.hwsearchview.widget.HwSearchView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MusicSelDialog extends GenericUIBaseDialog {
    public static final int defaultCode = 0;
    public ScreenType screenType;
    /**
     * ConstraintLayout(no result)
     */
    public ConstraintLayout noResultLayout;
    public HwSearchView searchView;
    /**
     * The [- current playback] title bar
     */
    public LinearLayout chooseLayout;
    /**
     * Recommend to title bar
     */
    public LinearLayout recommendLayout;
    /**
     * Bottom sheet container
     */
    public FrameLayout bottomSheetLayout;
    public BottomSheetBehavior<FrameLayout> bottomSheetBehavior;
    private BottomSheetBehavior.BottomSheetCallback slideCallback;
    /**
     * The [- current playing]
     */
    public HwRecyclerView chooseRecyclerView;
    /**
     * Intelligent recommendations
     */
    public HwRecyclerView recommendRecyclerView;
    /**
     * search results
     */
    public HwRecyclerView searchRecyclerView;
    /**
     * The [- current playback]
     */
    public MusicSelAdapter chooseAdapter;
    /**
     * Smart recommended response list
     */
    public MusicSelAdapter recommendAdapter;
    /**
     * Search result response lists
     */
    public MusicSelAdapter searchAdapter;
    /**
     * Track picked in the search results; only read on confirm while the search list is visible.
     */
    public MusicBean selectedChoose;
    /**
     * Track picked in the recommended or current-track list; only read on confirm while the search
     * list is hidden.
     */
    public MusicBean selectedRecommend;
    public DialogParams dialogParams;
    /**
     * Created only by the DialogParams constructor, so it is null when the no-argument constructor
     * is used.
     */
    public MusicHandler musicHandler;
    /**
     * Set in onAttach only when the parent fragment implements the interface; null means confirm
     * simply dismisses.
     */
    public GenericParamsListener musicSelectListener;

    public MusicSelDialog() {
    }

    public MusicSelDialog(DialogParams dialogParams) {
        this.dialogParams = dialogParams;
        musicHandler = new MusicHandler(this);
    }

    /**
     * An empty query restores the recommendation view and clears the search list. A non-empty
     * query shows the search list and disables confirm until a result is picked. Only when
     * hasFocus is true (a submitted query) is a request sent. For example, typing "abc" only
     * switches views, while submitting "abc" sends the intent plus the slot {name: musicName,
     * value: abc} and shows the progress bar.
     */
    public static void performSearch(MusicSelDialog musicSelDialog, String query, boolean hasFocus) {
        if (TextUtils.isEmpty(query)) {
            musicSelDialog.searchRecyclerView.setVisibility(View.GONE);
            musicSelDialog.recommendLayout.setVisibility(View.VISIBLE);
            // The current-track row is shown again only if a current track exists; confirm is
            // re-enabled only in that case and is otherwise left as it was.
            if (!CollectionUtils.isEmpty(musicSelDialog.chooseAdapter.getData())) {
                musicSelDialog.chooseLayout.setVisibility(View.VISIBLE);
                musicSelDialog.titleView.setRightBtnEnabled(true);
            }
            musicSelDialog.showSearchResults(new ArrayList<>());
        } else {
            musicSelDialog.searchRecyclerView.setVisibility(View.VISIBLE);
            musicSelDialog.recommendLayout.setVisibility(View.GONE);
            if (!CollectionUtils.isEmpty(musicSelDialog.chooseAdapter.getData())) {
                musicSelDialog.chooseLayout.setVisibility(View.GONE);
            }
            musicSelDialog.titleView.setRightBtnEnabled(false);
            if (hasFocus) {
                musicSelDialog.getView().findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
                NetworkService service = NetworkService.proxy();
                JsonObject request = JsonUtils2.createSingleProperty("intent", "huawei-music-list");
                // Pass the search text as the music name slot
                if (!TextUtils.isEmpty(query)) {
                    JsonObject slot = new JsonObject();
                    slot.addProperty("name", "musicName");
                    slot.addProperty("value", query);
                    JsonArray slots = new JsonArray();
                    slots.add(slot);
                    request.add("slots", slots);
                }
                service.inquiryJsonObject(request).enqueue(new QueryMusicCallback(musicSelDialog, query));
            }
        }
    }

    /**
     * Must run after onViewCreatedImpl has created the three adapters and the search view, or
     * these calls hit null fields.
     */
    public final void initListeners() {
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            onRecommendItemClick(adapter, view, position);
        });

        recommendAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onRecommendChildClick(adapter, view, position);
        });

        chooseAdapter.setOnItemClickListener((adapter, view, position) -> {
            onChooseItemClick(adapter, view, position);
        });

        chooseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onChooseChildClick(adapter, view, position);
        });

        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            onSearchItemClick(adapter, view, position);
        });

        searchAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onSearchChildClick(adapter, view, position);
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            /**
             * Submit text callback present in the search
             *
             * @param query submit text
             * @return boolean
             */
            @Override
            public final boolean onQueryTextSubmit(String query) {
                performSearch(MusicSelDialog.this, query, true);
                return false;
            }

            /**
             * Listening for text callbacks in a search
             *
             * @param newText submit text
             * @return boolean
             */
            @Override
            public final boolean onQueryTextChange(String newText) {
                // Typing never sends a request, because hasFocus is false here; results only
                // change on submit.
                performSearch(MusicSelDialog.this, newText, false);
                // performSearch with an empty query passes an empty list to showSearchResults,
                // which would show the no-result view; hiding it afterwards keeps that view off
                // while typing.
                noResultLayout.setVisibility(View.GONE);
                return false;
            }
        });
    }

    /**
     * Single selection in the recommended list: clear every flag, mark the tapped row, and record
     * it as selectedRecommend. The current track, if any, at index 0 is unmarked so only one radio
     * button appears checked across both lists.
     */
    private void onRecommendItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<MusicBean> musicBeans = recommendAdapter.getData();
        for (MusicBean musicBean : musicBeans) {
            musicBean.setSelected(false);
        }
        musicBeans.get(position).setSelected(true);
        recommendAdapter.notifyDataSetChanged();
        selectedRecommend = musicBeans.get(position);
        titleView.setRightBtnEnabled(true);
        List<MusicBean> chooseBeans = chooseAdapter.getData();
        if (!CollectionUtils.isEmpty(chooseBeans)) {
            chooseBeans.get(0).setSelected(false);
            chooseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same selection steps as a row tap, but applied only when the tapped child is the radio
     * button.
     */
    private void onRecommendChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.radioButton) {
            List<MusicBean> musicBeans = recommendAdapter.getData();
            for (MusicBean musicBean : musicBeans) {
                musicBean.setSelected(false);
            }
            musicBeans.get(position).setSelected(true);
            recommendAdapter.notifyDataSetChanged();
            selectedRecommend = musicBeans.get(position);
            titleView.setRightBtnEnabled(true);
            List<MusicBean> chooseBeans = chooseAdapter.getData();
            if (!CollectionUtils.isEmpty(chooseBeans)) {
                chooseBeans.get(0).setSelected(false);
                chooseAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Tapping the current-track row selects it again, whatever the position.
     */
    private void onChooseItemClick(BaseQuickAdapter adapter, View view, int position) {
        resetSelections();
    }

    private void onChooseChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.radioButton) {
            resetSelections();
        }
    }

    /**
     * Single selection within the search results. The recommended and current-track flags are left
     * untouched, because confirm reads selectedChoose while the search list is visible.
     */
    private void onSearchItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<MusicBean> musicBeans = searchAdapter.getData();
        for (MusicBean musicBean : musicBeans) {
            musicBean.setSelected(false);
        }
        musicBeans.get(position).setSelected(true);
        searchAdapter.notifyDataSetChanged();
        selectedChoose = musicBeans.get(position);
        titleView.setRightBtnEnabled(true);
    }

    private void onSearchChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.radioButton) {
            List<MusicBean> musicBeans = searchAdapter.getData();
            for (MusicBean musicBean : musicBeans) {
                musicBean.setSelected(false);
            }
            musicBeans.get(position).setSelected(true);
            searchAdapter.notifyDataSetChanged();
            selectedChoose = musicBeans.get(position);
            titleView.setRightBtnEnabled(true);
        }
    }

    /**
     * Re-selects the current track: with one current track, it is marked, stored as
     * selectedRecommend and every recommended row is cleared. If there is no current track, only
     * the recommended rows are cleared, and selectedRecommend keeps its previous value.
     */
    public final void resetSelections() {
        List<MusicBean> chooseBeans = chooseAdapter.getData();
        if (!CollectionUtils.isEmpty(chooseBeans)) {
            MusicBean selectedBean = chooseBeans.get(0);
            selectedBean.setSelected(true);
            chooseAdapter.notifyDataSetChanged();
            selectedRecommend = selectedBean;
        }
        StreamX.stream(recommendAdapter.getData()).forEach(musicBean -> ((MusicBean) musicBean).setSelected(false));
        recommendAdapter.notifyDataSetChanged();
    }

    /**
     * The listener is taken from the parent fragment, not the host activity; any other parent
     * leaves it null.
     */
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof GenericParamsListener) {
            musicSelectListener = (FindBugs.nonNullCast(getParentFragment()));
        }
    }

    /**
     * Cancel only dismisses. Confirm saves the selection that belongs to the visible list,
     * rebuilds the GenericParams from dialogParams with the saved music name as showVal, and
     * reports them through onParamsCancelled before dismissing. Each exit path resets the
     * BubbleTextView click flag.
     */
    @Override
    public final void onClick(View view) {
        if (R.id.hiscenario_ib_cancel == view.getId()) {
            BubbleTextView.setClickFlag(false);
            dismiss();
        } else if (R.id.hiscenario_ib_confirm == view.getId()) {
            if (musicSelectListener == null) {
                BubbleTextView.setClickFlag(false);
                dismiss();
                return;
            }
            // Search visible means the choice came from search results; otherwise it came from the
            // recommended or current-track list.
            if (searchRecyclerView.getVisibility() == View.VISIBLE) {
                MusicLightSelectHelper.saveMusicSelection(dialogParams, selectedChoose);
            } else {
                MusicLightSelectHelper.saveMusicSelection(dialogParams, selectedRecommend);
            }
            GenericParams aiaParams = GenericParamsBuilderHelper
                    .bindBubbleId(dialogParams, GenericParams.builder())
                    .index(dialogParams.getIndex()).position(dialogParams.getPosition())
                    .showVal(MusicLightSelectHelper.getMusicName(dialogParams))
                    .params(dialogParams.getParams())
                    .input(dialogParams.getInput())
                    .flowParams(dialogParams.getFlowParams())
                    .build();
            musicSelectListener.onParamsCancelled(aiaParams);
            BubbleTextView.setClickFlag(false);
            dismiss();
        } else {
            FastLogger.error("Unknown operation");
        }
    }

    /**
     * The sheet is sized in onStart because the dialog window and its bottom sheet view are
     * available by then.
     */
    @Override
    public final void onStart() {
        super.onStart();
        setDialog();
    }

    /**
     * Replaces the base dialog's own content list with the music layout and wires the three lists.
     * It seeds the current-track list with at most one bean parsed from dialogParams and starts
     * the first recommendation request.
     */
    @Override
    public final void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        View ntfView = view.findViewById(R.id.content_recyclerView);
        ntfView.setVisibility(View.GONE);
        LayoutInflater inflater = getLayoutInflater();
        View mainView = inflater.inflate(R.layout.hiscenario_dialog_general_music_main, null);
        setContentView(mainView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        screenType = new AutoScreenColumn(getContext()).getScreenType();
        titleView.setTitle(getString(R.string.hiscenario_search_choose_music));
        titleView.setButtonStyle(GeneralTitleView.ButtonStyle.CANCEL_CONFIRM);
        RelativeLayout.LayoutParams margin = FindBugs.cast(mainView.findViewById(R.id.linear_music)
                .getLayoutParams());
        // Mate X and pad screens get 12dp side margins on the list container; every other screen
        // type keeps the layout's own margins.
        switch (screenType) {
            case SCREEN_MATE_X:
            case SCREEN_PAD:
                margin.setMarginStart(SizeUtils.dp2px(12f));
                margin.setMarginEnd(SizeUtils.dp2px(12f));
                break;
            default:
                break;
        }
        chooseLayout = mainView.findViewById(R.id.linear_choose);
        ArrayList<MusicBean> chooseData = new ArrayList<>();
        MusicBean bean = MusicLightSelectHelper.parseMusicBean(dialogParams);
        // When a current track exists it starts as the selection, so confirm is enabled at once
        // and would save it unchanged.
        if (bean != null) {
            chooseData.add(bean);
            chooseLayout.setVisibility(View.VISIBLE);
            selectedRecommend = bean;
            titleView.setRightBtnEnabled(true);
        } else {
            titleView.setRightBtnEnabled(false);
        }
        chooseAdapter = new MusicSelAdapter(chooseData);
        chooseAdapter.addChildClickViewIds(R.id.radioButton);
        chooseRecyclerView = mainView.findViewById(R.id.rlv_choose);
        chooseRecyclerView.enableOverScroll(false);
        chooseRecyclerView.enablePhysicalFling(false);
        chooseRecyclerView.setAdapter(chooseAdapter);
        chooseRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recommendLayout = mainView.findViewById(R.id.linear_recommend);
        recommendAdapter = new MusicSelAdapter(new ArrayList<>());
        recommendAdapter.addChildClickViewIds(R.id.radioButton);
        recommendRecyclerView = mainView.findViewById(R.id.rlv_recommend);
        recommendRecyclerView.enableOverScroll(true);
        recommendRecyclerView.enablePhysicalFling(false);
        recommendRecyclerView.setAdapter(recommendAdapter);
        recommendRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recommendRecyclerView.setOverScrollListener(new MusicSelOverScrollListener(this));
        noResultLayout = mainView.findViewById(R.id.constrain_no_result);
        searchView = mainView.findViewById(R.id.search_view);
        searchAdapter = new MusicSelAdapter(new ArrayList<>());
        searchAdapter.addChildClickViewIds(R.id.radioButton);
        searchRecyclerView = mainView.findViewById(R.id.rlv_search);
        searchRecyclerView.setAdapter(searchAdapter);
        searchRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        searchRecyclerView.enableOverScroll(true);
        searchRecyclerView.enablePhysicalFling(false);
        searchRecyclerView.setOverScrollListener(new MusicSelDismissListener(this));
        chooseRecyclerView.addItemDecoration(new CustomDividerItemDecoration(getContext()));
        recommendRecyclerView.addItemDecoration(new CustomDividerItemDecoration(getContext()));
        searchRecyclerView.addItemDecoration(new CustomDividerItemDecoration(getContext()));
        // Normal-width screens use the card margins supplied by the auto-column helper.
        if (mAutoScreenColumn.isScreenNormal()) {
            RelativeLayout.LayoutParams layoutParams = FindBugs.cast(mainView.getLayoutParams());
            layoutParams.setMarginStart(mAutoScreenColumn.getCardLRMargin());
            layoutParams.setMarginEnd(mAutoScreenColumn.getCardLRMargin());
        }
        // Listeners go on only after every adapter and the search view exist.
        initListeners();
        getView().findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
        // The first request carries just the intent with no slots, so the reply is the unfiltered
        // list; the empty string is the query passed along with it.
        NetworkService.proxy()
                .inquiryJsonObject(JsonUtils2.createSingleProperty("intent", "huawei-music-list"))
                .enqueue(new QueryMusicCallback(this, ""));
    }

    /**
     * Expands the bottom sheet to a fixed height and keeps it expanded. Both early returns leave
     * the sheet with its default behaviour.
     */
    public final void setDialog() {
        if (getDialog() instanceof BottomSheetDialog) {
            final BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
            if (dialog == null) {
                return;
            }
            dialog.setCancelable(true);
            bottomSheetLayout = dialog.getDelegate()
                    .findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (bottomSheetLayout == null) {
                return;
            }
            CoordinatorLayout.LayoutParams layoutParams = FindBugs.cast(bottomSheetLayout.getLayoutParams());
            layoutParams.height = getHeight();
            bottomSheetLayout.setLayoutParams(layoutParams);
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
            // onStart can run more than once, so the previous callback is removed first to avoid
            // stacking duplicate state listeners.
            if (slideCallback != null) {
                bottomSheetBehavior.removeBottomSheetCallback(slideCallback);
            }
            slideCallback = new BottomSheetAccessibilityCallback(getContext(),
                    generalTitleView) {
                @Override
                public final void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Keep the sheet fully expanded instead of collapsed or half expanded
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED
                            || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }
            };
            bottomSheetBehavior.addBottomSheetCallback(slideCallback);
            // Peek height equals the full height, so even a collapsed sheet would show the whole
            // content.
            bottomSheetBehavior.setPeekHeight(getHeight());
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            titleView.setStateIndicatorBackground(false);
        }
    }

    /**
     * Replaces the search adapter's contents with data. A result whose id equals selectedChoose's
     * id is pre-marked and re-enables confirm, so a pick survives a new search that returns the
     * same track. An empty list shows the no-result view.
     */
    public final void showSearchResults(ArrayList<MusicBean> data) {
        if (selectedChoose != null) {
            for (MusicBean musicBean : data) {
                if (Objects.equals(selectedChoose.getId(), musicBean.getId())) {
                    musicBean.setSelected(true);
                    titleView.setRightBtnEnabled(true);
                }
            }
        }
        noResultLayout.setVisibility(data.size() > 0 ? View.GONE : View.VISIBLE);
        // The adapter's own list is cleared and refilled rather than replaced, so the adapter
        // keeps the same backing list.
        searchAdapter.getData().clear();
        searchAdapter.getData().addAll(data);
        searchAdapter.notifyDataSetChanged();
    }

    /**
     * Applies reply messages on the thread of its Looper. A weak reference lets the dialog be
     * collected while messages are pending, and isDestroyed stops updates after ON_DESTROY.
     */
    public static final class MusicHandler extends Handler implements LifecycleObserver {
        public final WeakReference<MusicSelDialog> dialogRef;
        public boolean isDestroyed;

        public MusicHandler(MusicSelDialog dialog) {
            dialogRef = new WeakReference<>(dialog);
            // Registering with the dialog's lifecycle is what lets onActivityDestroy set
            // isDestroyed.
            dialog.getLifecycle().addObserver(this);
        }

        /**
         * Builds one bean per element of the response's "values" array, taking name and id from
         * each element's "name" and "value". A null response or a missing array gives an empty
         * list. Optional "keywords" entries fill artist, album ("subTitle") and albumId, and other
         * keyword names are ignored. For example, {"name":"artist","value":"A"} sets artist to
         * "A".
         */
        public static ArrayList parseMusicList(JsonObject resp) {
            ArrayList<MusicBean> data = new ArrayList<>();
            OptionalX.ofNullable(resp)
                    .map(response -> response.getAsJsonArray("values"))
                    .ifPresent(musicList ->
                            musicList.forEach(elem -> {
                                JsonObject musicInfo = elem.getAsJsonObject();
                                String musicName = musicInfo.get("name").getAsString();
                                String musicId = musicInfo.get("value").getAsString();
                                MusicBean bean = new MusicBean();
                                bean.setName(musicName);
                                bean.setId(musicId);
                                data.add(bean);
                                JsonArray arr = musicInfo.getAsJsonArray("keywords");
                                // This return only skips keyword parsing for the current element;
                                // the bean has already been added.
                                if (arr == null) {
                                    return;
                                }
                                arr.forEach(innerElem -> {
                                    JsonObject innerMsg = FindBugs.cast(innerElem);
                                    String innerName = innerMsg.get("name").getAsString();
                                    String innerVal = innerMsg.get("value").getAsString();
                                    switch (innerName) {
                                        case "artist":
                                            bean.setArtist(innerVal);
                                            break;
                                        case "subTitle":
                                            bean.setAlbums(innerVal);
                                            break;
                                        case "albumId":
                                            bean.setAlbumId(innerVal);
                                            break;
                                        default:
                                            break;
                                    }
                                });
                            })
                    );
            return data;
        }

        /**
         * Handle messages
         *
         * @param msg Message object
         */
        @Override
        public final void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            final MusicSelDialog dialog = dialogRef.get();
            // A collected dialog or a destroyed lifecycle means the views are gone, so the message
            // is dropped.
            if (Objects.isNull(dialog) || isDestroyed) {
                FastLogger.error("The Fragment Attached by current handler was missing.");
                return;
            }
            // The progress bar is hidden for every message that reaches a live dialog, whether it
            // succeeded or failed.
            dialog.getView().findViewById(R.id.progress_bar).setVisibility(View.GONE);
            // what 1 fills the recommended list, what 2 goes through showSearchResults so
            // selection and no-result handling apply, and any other code is shown as a network
            // error toast with the recommendation section hidden.
            switch (msg.what) {
                case 1:
                    dialog.recommendLayout.setVisibility(View.VISIBLE);
                    ArrayList musicList = parseMusicList(FindBugs.cast(msg.obj));
                    dialog.recommendAdapter.getData().clear();
                    dialog.recommendAdapter.getData().addAll(musicList);
                    dialog.recommendAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    dialog.showSearchResults(parseMusicList(FindBugs.cast(msg.obj)));
                    break;
                default:
                    ToastHelper.showToast(R.string.hiscenario_network_not_ready);
                    dialog.recommendLayout.setVisibility(View.GONE);
                    break;
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onActivityDestroy() {
            isDestroyed = true;
        }
    }
}
