/*
 * Hosts the music home screen, which has a title tip bar, a player card, a search icon and three
 * tabbed pages (recommend, scene, radio) in a ViewPager2 that only the tabs can switch. One shared
 * instance is handed out by getInstance. A playback observer is registered in onCreate, and on
 * each change of current playback data it posts work to the main thread. That work may show a
 * transfer guide for the playing device and re-reads the title tip from the playback manager.
 * Views are looked up in onCreateView and onViewCreated, so the refresh methods null-check them
 * for calls that arrive earlier.
 */
package com.huawei.smarthome.content.music.ui.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cafebabe.ActivityStackManager;
import cafebabe.AppContextProvider;
import cafebabe.EventLogger;
import cafebabe.GuidePopupManager;
import cafebabe.Logger4;
import cafebabe.PlayTaskFaultManager;
import cafebabe.PrivacyChecker;
import cafebabe.TaskErrorNotifier;
import cafebabe.Throttle;
import cafebabe.BasePresenter;

import com.facebook.react.modules.i18nmanager.I18nUtil;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.content.base.bean.ContentDeviceEntity;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.bean.TitleTipBean;
import com.huawei.smarthome.content.music.manager.MusicPlaybackManager;
import com.huawei.smarthome.content.music.manager.PlaybackController;
import com.huawei.smarthome.content.music.mvvm.model.IBaseModel;
import com.huawei.smarthome.content.music.search.ui.activity.MusicSearchActivity;
import com.huawei.smarthome.content.music.ui.base.MvpBaseFragment;
import com.huawei.smarthome.content.music.widget.PlayerCardView;
import com.huawei.smarthome.react.manager.ReactPreloadManager;
import com.huawei.uikit.hwsubtab.widget.HwSubTab;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

/**
 * 标题栏的Fragment，包含推荐、场景、电台
 */
public class HomeSoundMainFragment extends MvpBaseFragment<BasePresenter<Object, IBaseModel>, IBaseModel> {
    public static final String TAG = "HomeSoundMainFragment";
    private static final Object LOCK = new Object();
    /**
     * Volatile so that a thread seeing a non-null value outside the lock also sees a fully built
     * fragment.
     */
    private static volatile HomeSoundMainFragment sInstance;
    public View rootView;
    public Activity activity;
    public View tipLayout;
    public TextView tipText;
    public ImageView tipHelpIcon;
    public PlayerCardView playerCardView;
    public ImageView searchIcon;
    public HwSubTabWidget subTabWidget;
    public ViewPager2 viewPager;
    public FragmentStateAdapter pagerAdapter;
    /**
     * The callback does not assume which thread it runs on, so both view updates are posted to the
     * main thread. It is registered in onCreate and removed in onDestroyView.
     */
    public final PlaybackController.PlaybackObserver currentDataObserver = new PlaybackController.PlaybackObserver() {
        @Override
        public void onCurrentDataChanged(@NonNull final PlaybackController.CurrentData currentData) {
            ThreadPoolUtil.runOnMainThread(() -> {
                HomeSoundMainFragment.this.showPlaybackTransfer(currentData.getContentDevice());
                HomeSoundMainFragment.this.refreshTitleTip();
            });
        }
    };

    /**
     * 获取共享的页面实例
     *
     * @return HomeSoundMainFragment
     */
    public static HomeSoundMainFragment getInstance() {
        // Double-checked locking: the unlocked check avoids taking LOCK once the instance exists,
        // and the second check inside the lock stops two threads that both saw null from each
        // creating an instance.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new HomeSoundMainFragment();
                }
            }
        }
        return sInstance;
    }

    /**
     * Needs rootView to be inflated first; onCreateView calls it right after inflation.
     */
    private void initView() {
        this.tipLayout = this.rootView.findViewById(R.id.tip_layout);
        this.tipText = (TextView) this.rootView.findViewById(R.id.tip_text);
        this.tipHelpIcon = (ImageView) this.rootView.findViewById(R.id.tip_help_icon);
        this.tipHelpIcon.setOnClickListener(this::onTipHelpClick);
        this.playerCardView = (PlayerCardView) this.rootView.findViewById(R.id.player_card);
    }

    @HAInstrumented
    private void onTipHelpClick(View view) {
        // Rapid taps inside the throttle window leave the tip visible, but the click is still
        // reported to analytics below.
        if (!Throttle.isThrottled()) {
            hideTipLayout();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    private void startMusicSearch() {
        Intent intent = new Intent();
        intent.setClassName(this.activity, MusicSearchActivity.class.getName());
        // SINGLE_TOP with CLEAR_TOP reuses a running search screen and drops any activities above
        // it instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            Activity activity = this.activity;
            ActivityInstrumentation.instrumentStartActivity(intent);
            // startActivity throws ActivityNotFoundException when the target cannot be resolved;
            // that case is only logged.
            activity.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Logger4.errorWithFile(true, TAG, "activity invalid");
        }
    }

    @Override
    public IBaseModel createModel() {
        return null;
    }

    @Override
    public BasePresenter<Object, IBaseModel> createPresenter() {
        return null;
    }

    public final FragmentStateAdapter createPagerAdapter() {
        // Page positions follow the order in which initPagerTab adds the tabs: 0 is recommend, 1
        // is scene and 2 is radio.
        return new FragmentStateAdapter(requireActivity()) {
            @Override
            @NonNull
            public Fragment createFragment(int position) {
                if (position == 0) {
                    return new RecommendFragment();
                }
                if (position == 1) {
                    return new SceneFragment();
                }
                if (position != 2) {
                    return new Fragment();
                }
                return new RadioFragment();
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        };
    }

    public final void dealClickTitleSearch() {
        // The search screen is opened only from the privacy check's callback, so it stays closed
        // unless that check runs the callback; the log line below runs at once either way.
        PrivacyChecker.getInstance().checkPrivacy("A15", ActivityStackManager.getInstance().getCurrentActivity(), () -> startMusicSearch());
        EventLogger.infoWithFile(true, TAG, "dealClickTitleSearch() music host search");
    }

    public final void hideTipLayout() {
        this.tipLayout.setVisibility(View.GONE);
    }

    /**
     * Reads rootView, so it must run after onCreateView; onViewCreated calls it.
     */
    public final void initSearchIcon() {
        this.searchIcon = (ImageView) this.rootView.findViewById(R.id.sound_main_search_icon);
        this.searchIcon.setVisibility(View.VISIBLE);
        this.searchIcon.setOnClickListener(this::onSearchIconClick);
    }

    @HAInstrumented
    public final void onSearchIconClick(View view) {
        dealClickTitleSearch();
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void initPagerTab(@NonNull View view) {
        this.subTabWidget = (HwSubTabWidget) view.findViewById(R.id.fragment_main_tab_layout);
        this.viewPager = (ViewPager2) view.findViewById(R.id.fragment_main_view_pager);
        this.pagerAdapter = createPagerAdapter();
        // The first tab is added already selected, which matches setCurrentItem(0) below.
        this.subTabWidget.addSubTab(this.subTabWidget.newSubTab(getString(R.string.content_main_discovery)), true);
        this.subTabWidget.addSubTab(this.subTabWidget.newSubTab(getString(R.string.main_scene)), false);
        this.subTabWidget.addSubTab(this.subTabWidget.newSubTab(getString(R.string.content_music_radio)), false);
        this.subTabWidget.setOnSubTabChangeListener(new com.huawei.uikit.hwsubtab.widget.HwSubTabWidget.OnSubTabChangeListener() {
            @Override
            public void onSubTabSelected(HwSubTab hwSubTab) {
                // A tab's position is used directly as the page index, so the tab order here must
                // match createPagerAdapter.
                if (hwSubTab != null) {
                    HomeSoundMainFragment.this.viewPager.setCurrentItem(hwSubTab.getPosition());
                }
            }

            @Override
            public void onSubTabUnselected(HwSubTab hwSubTab) {
            }

            @Override
            public void onSubTabReselected(HwSubTab hwSubTab) {
            }
        });
        this.viewPager.setAdapter(this.pagerAdapter);
        // Swiping is turned off, so pages change only through tab selection above.
        this.viewPager.setUserInputEnabled(false);
        this.viewPager.setCurrentItem(0);
        this.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Passes the page scroll offset back to the tab strip so its indicator moves with
                // the page animation.
                HomeSoundMainFragment.this.subTabWidget.setSubTabScrollingOffsets(position, positionOffset);
            }
        });
    }

    public final void playTransferAnimation(View view, View view2) {
        GuidePopupManager.getInstance().showMusicGuide(this.activity, view, view2);
    }

    public final void showPlaybackTransfer(ContentDeviceEntity contentDeviceEntity) {
        // Only a device whose type equals "A15" triggers the guide; a null device or any other
        // type does nothing.
        if (contentDeviceEntity != null && TextUtils.equals(contentDeviceEntity.getDeviceType(), "A15")) {
            PlayerCardView cardView = this.playerCardView;
            // The card view and the activity are set in onCreateView and onCreate, so a callback
            // that arrives before them returns here.
            if (cardView == null || this.activity == null) {
                return;
            }
            View playbackTransferView = cardView.getPlaybackTransferView();
            View currentSpeakerView = this.activity.findViewById(R.id.current_speaker);
            if (this.activity.getWindow() != null && this.activity.getWindow().getDecorView() != null) {
                // Posting to the decor view defers the guide to a later main-thread pass instead
                // of running it inside this call.
                this.activity.getWindow().getDecorView().post(() -> this.playTransferAnimation(currentSpeakerView, playbackTransferView));
            }
        }
    }

    @UiThread
    public final void refreshTitleTip() {
        // A null tip from the playback manager leaves the current tip views as they are.
        TitleTipBean titleTip = MusicPlaybackManager.getInstanse().getTitleTip();
        if (titleTip == null) {
            return;
        }
        View view = this.tipLayout;
        // Each view is null-checked because the observer can fire after onCreate but before
        // onCreateView has looked up the views.
        if (view != null) {
            view.setVisibility(titleTip.isShowTip() ? View.VISIBLE : View.GONE);
        }
        TextView textView = this.tipText;
        if (textView != null) {
            textView.setText(titleTip.getText());
        }
        ImageView imageView = this.tipHelpIcon;
        if (imageView != null) {
            imageView.setVisibility(titleTip.isShowIcon() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        EventLogger.info(TAG, "onAttach");
        // Marks the fragment as attached before the framework attach runs; onDetach clears the
        // flag.
        AppContextProvider.setIsAttach(true);
        super.onAttach(context);
        I18nUtil.getInstance().allowRTL(context, true);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        EventLogger.infoWithFile(true, TAG, "HomeSoundMainFragment");
        if (getActivity() != null) {
            this.activity = getActivity();
        }
        // Paired with unregisterObserver in onDestroyView.
        PlaybackController.getInstance().registerObserver(this.currentDataObserver);
        ReactPreloadManager.getInstance().preload("contentMusic");
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // With no inflater, no views are set up and the root from an earlier call, which may be
        // null, is returned.
        if (layoutInflater == null) {
            return this.rootView;
        }
        // The theme is set on the inflater's context before inflating so the layout resolves its
        // attributes against it.
        layoutInflater.getContext().setTheme(R.style.AppTheme);
        this.rootView = layoutInflater.inflate(R.layout.content_music_fragment_main, viewGroup, false);
        initView();
        // Applies the current tip right away instead of waiting for the next playback change.
        refreshTitleTip();
        // Passes no callback, so nothing follows this check when the view is built.
        PrivacyChecker.getInstance().checkPrivacy("A15", ActivityStackManager.getInstance().getCurrentActivity(), null);
        return this.rootView;
    }

    @Override
    public void onDestroy() {
        EventLogger.info(TAG, "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        PlaybackController.getInstance().unregisterObserver(this.currentDataObserver);
    }

    @Override
    public void onDetach() {
        EventLogger.info(TAG, "onDetach");
        AppContextProvider.setIsAttach(false);
        super.onDetach();
    }

    @Override
    public void onPause() {
        EventLogger.info(TAG, "onPause");
        super.onPause();
        View view = this.rootView;
        if (view != null) {
            // Focus is released on pause and taken again in onResume.
            view.clearFocus();
            this.rootView.setFocusableInTouchMode(false);
        }
        // The error listener is added in onResume and removed here, so task errors are reported
        // only while this screen is resumed.
        PlayTaskFaultManager.getInstance().removeListener(TaskErrorNotifier.getInstance());
    }

    @Override
    public void onResume() {
        super.onResume();
        View view = this.rootView;
        if (view != null) {
            view.setFocusableInTouchMode(true);
            this.rootView.requestFocus();
        }
        PlayTaskFaultManager.getInstance().addListener(TaskErrorNotifier.getInstance());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checks the device already selected when the screen starts, not only when observer
        // callbacks arrive.
        showPlaybackTransfer(MusicPlaybackManager.getInstanse().getSelectDevice());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Runs after onCreateView, so the passed view and rootView are already inflated.
        initPagerTab(view);
        initSearchIcon();
    }
}
