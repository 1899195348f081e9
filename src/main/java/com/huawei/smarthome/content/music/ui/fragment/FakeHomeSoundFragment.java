/*
 * Fragment that inflates fake_home_sound_fragment and, on its first resume only, adds the shared
 * HomeSoundMainFragment into that layout's container as a child. On API levels above M the add is
 * queued on the main looper through a HomeSoundIdleHandler; on lower levels it runs at once.
 * refreshAllOnIdle is the static entry point that runs that add for a given fragment. getInstance
 * hands out one lazily created instance.
 */
package com.huawei.smarthome.content.music.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cafebabe.HomeSoundIdleHandler;
import cafebabe.LogUtil;

import com.huawei.smarthome.content.music.R;

/**
 * 智慧之声显示Fragment
 */
public class FakeHomeSoundFragment extends Fragment {
    private static final String TAG = FakeHomeSoundFragment.class.getSimpleName();
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * fragment to other threads.
     */
    private static volatile FakeHomeSoundFragment instance;
    private static final Object LOCK = new Object();
    /**
     * Cleared on the first onResume, so the child fragment is added at most once per instance even
     * though onResume runs many times.
     */
    private boolean mIsFirstLoad = true;

    /**
     * constructor
     */
    public FakeHomeSoundFragment() {
    }

    /**
     * 单例
     *
     * @return FakeHomeSoundFragment
     */
    public static FakeHomeSoundFragment getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new FakeHomeSoundFragment();
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null inflater yields no view instead of an exception.
        if (inflater == null) {
            LogUtil.warn(true, TAG, "inflater is null");
            return null;
        }

        View fragmentView = inflater.inflate(R.layout.fake_home_sound_fragment, container, false);
        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mIsFirstLoad) {
            mIsFirstLoad = false;
            // Above M the child add waits until the main queue is idle; at M and below initUi runs
            // directly inside onResume.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                Looper.getMainLooper().getQueue().addIdleHandler(new HomeSoundIdleHandler(this));
            } else {
                initUi();
            }
        }
    }

    private void initUi() {
        Object[] logArgs = {"initUi"};
        LogUtil.printLog(TAG, LogUtil.joinArgs(logArgs, "|"));
        LogUtil.recordLog(TAG, logArgs);
        // The deferred path can run after this fragment has been removed. Without this guard the
        // child transaction would target a fragment that has no host.
        if (!isAdded()) {
            LogUtil.warn(true, TAG, "this is not added");
            return;
        }
        HomeSoundMainFragment possibleTmp = HomeSoundMainFragment.getInstance();
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Each instance adds HomeSoundMainFragment's single shared instance under a fixed tag into
        // R.id.fragment_container.
        fragmentTransaction.add(R.id.fragment_container, possibleTmp, "fragment_tag_home_sound");
        // Allows the commit even after the state has been saved, which an idle-time run can reach.
        // In that case the add is not restored if the state is later rebuilt.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public static boolean refreshAllOnIdle(FakeHomeSoundFragment fragment) {
        Object[] logArgs = {"refreshAll queueIdle"};
        LogUtil.printLog(TAG, LogUtil.joinArgs(logArgs, "|"));
        LogUtil.recordLog(TAG, logArgs);
        // Runs initUi for the given fragment, which must not be null, and always returns false.
        fragment.initUi();
        return false;
    }
}
