/*
 * Polls on the UI handler until a deep-link target page can be opened and refreshed. jumpTo builds
 * the job from the UI handler and runs its first attempt at once. Each run sets the deep-link mark
 * and calls retry, which returns true while a condition is not yet met, and false after it clears
 * the mark and refreshes. Subclasses supply the page checks and actions through the abstract
 * methods.
 */
package com.huawei.hiscenario.base.fragment;

import android.os.Handler;

import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.base.ScenarioFragment;
import com.huawei.hiscenario.common.jdk8.Function;
import com.huawei.hiscenario.common.newlog.FastLogger;

/**
 * 从 deep link 跳转到目标页
 *
 */
public abstract class JumpFromDeepLink implements Runnable {
    /**
     * 目标页
     */
    private final TargetPage mTargetPage;

    /**
     * Counts the first attempt too, so retry is called at most 10 times, 500 ms apart: nine
     * delays, about 4.5 s in all.
     */
    private static final int MAX_RETRY_TIMES = 10;

    private static final int RETRY_DELAY_MILLIS = 500;

    /**
     * 已经重试次数
     */
    private int mRetryTimes;

    /**
     * 目标页
     *
     */
    public enum TargetPage {
        /**
         * 我的场景页
         */
        MY_SCENES("MineFragment", 0),

        /**
         * 发现页
         */
        DISCOVERY("DiscoveryFragment", 1);

        /**
         * 目标页的英文名
         */
        final String mName;
        /**
         * 目标页的索引
         */
        final int mIndex;

        /**
         * mIndex is passed to ScenarioFragment.jumpToScenePage; mName appears only in log
         * messages.
         */
        TargetPage(String name, int index) {
            this.mName = name;
            this.mIndex = index;
        }
    }

    /**
     * 构造函数
     * @param targetPage 目标页
     */
    public JumpFromDeepLink(TargetPage targetPage) {
        this.mTargetPage = targetPage;
    }

    /**
     * 从deep link跳转
     * @param jump JumpFromDeepLink
     */
    public static void jumpTo(Function<Handler, JumpFromDeepLink> jump) {
        Handler uiHandler = HiScenario.INSTANCE.getUIHandler();
        if (uiHandler == null) {
            FastLogger.error("DEEP_LINK HiScenario.INSTANCE.getUIHandler() == null");
            return;
        }
        // The first attempt runs right away on the calling thread; later ones are posted to the UI
        // handler.
        jump.apply(uiHandler).run();
    }

    /**
     * 跳转到目的主页，并重试跳转
     * @return boolean
     */
    public boolean retry() {
        ScenarioFragment scenarioFragment = ScenarioFragment.mInstance;
        if (scenarioFragment == null || !scenarioFragment.isInited()) {
            FastLogger.info("DEEP_LINK ScenarioFragment.mThisPtr == null, try later");
            return true;
        }

        // Runs on every attempt once ScenarioFragment is ready, so the page switch repeats until
        // the checks below pass.
        ScenarioFragment.jumpToScenePage(mTargetPage.mIndex);
        if (!isTargetPageOK()) {
            FastLogger.info("DEEP_LINK {}.mThisPtr == null, try later", mTargetPage.mName);
            return true;
        }

        // Only the my-scenes page waits for login; the discovery page needs only the network.
        if (TargetPage.MY_SCENES == mTargetPage && !HiScenario.INSTANCE.tryAccountLoggedIn()) {
            FastLogger.info("DEEP_LINK HiScenario.INSTANCE.isAccountLoggedIn() == false, try later");
            displayLoading();
            return true;
        }

        if (!HiScenario.INSTANCE.isNetworkInit()) {
            FastLogger.info("DEEP_LINK HiScenario.INSTANCE.isNetworkInit() == false, try later");
            displayLoading();
            return true;
        }

        FastLogger.info("DEEP_LINK Refresh {}", mTargetPage.mName);
        // 刷新目的页
        clearJumpFromDeepLink();
        refresh();
        return false;
    }

    @Override
    public void run() {
        setJumpFromDeepLink();
        if (retry()) {
            // Example: the 10th failed attempt raises the count to 10, so nothing more is posted.
            if (++mRetryTimes < MAX_RETRY_TIMES) {
                HiScenario.INSTANCE.getUIHandler().postDelayed(this, RETRY_DELAY_MILLIS);
            } else  {
                clearJumpFromDeepLink();
                // When the attempts run out, onRetryFailed is called only if the target page is
                // available at that moment; otherwise the jump ends after the mark is cleared.
                if (isTargetPageOK()) {
                    FastLogger.error("DEEP_LINK Retry failed");
                    onRetryFailed();
                }
            }
        }
    }

    public abstract boolean isTargetPageOK();

    public abstract void refresh();

    public abstract void displayLoading();

    public abstract void onRetryFailed();

    public abstract void setJumpFromDeepLink();

    public abstract void clearJumpFromDeepLink();
}
