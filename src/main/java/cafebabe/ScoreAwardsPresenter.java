package cafebabe;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.smarthome.common.db.dbtable.operationtable.ScoreAwardTable;
import com.huawei.smarthome.operation.R;
import com.huawei.smarthome.score.fragment.ExchangeAwardFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the award section of the score main page (R.id.score_main_award): it sorts the awards
 * into the exchange tabs and shows the ExchangeAwardFragment of the selected tab.
 * Tabs: 0 normal, 1 consume material, 2 third-party code, 3 other, 4 wallpaper, 5 discount
 * (product and consume coupons); the wallpaper and discount numbers are the ones
 * ExchangeAwardFragment tests.
 */
public class ScoreAwardsPresenter {
    private static final String TAG = "ScoreAwardsPresenter";

    private static final String KEY_TAB_ID = "exchange_tab_id";

    private static final String FRAGMENT_TAG_PREFIX = "score_award_tab_";

    private static final int TAB_COUNT = 6;

    private final FragmentActivity mActivity;

    private final List<List<ScoreAwardTable>> mTabAwards = new ArrayList<>(TAB_COUNT);

    private int mSelectedCategory;

    public ScoreAwardsPresenter(FragmentActivity activity) {
        mActivity = activity;
        for (int i = 0; i < TAB_COUNT; i++) {
            mTabAwards.add(new ArrayList<>(10));
        }
    }

    /**
     * Passes whether the award lists may scroll on to every exchange fragment.
     *
     * @param enable true when the outer page can no longer scroll down
     */
    public void setScrollEnable(boolean enable) {
        ExchangeAwardFragment.setScrollEnable(enable);
    }

    /**
     * Sorts the awards into the tabs (ended awards are left out) and refreshes the shown tab.
     *
     * @param awardTables awards of the exchange activity, may be null
     */
    public void setAwardTables(List<ScoreAwardTable> awardTables) {
        for (List<ScoreAwardTable> list : mTabAwards) {
            list.clear();
        }
        if (awardTables != null) {
            ScoreAwardUtils.classifyAwardList(awardTables);
            mTabAwards.get(0).addAll(ScoreAwardUtils.normalAwards);
            mTabAwards.get(1).addAll(ScoreAwardUtils.consumeMaterialAwards);
            mTabAwards.get(2).addAll(ScoreAwardUtils.thirdPartCodeAwards);
            mTabAwards.get(3).addAll(ScoreAwardUtils.otherAwards);
            mTabAwards.get(4).addAll(ScoreAwardUtils.smartHomeWallpaperAwards);
            mTabAwards.get(5).addAll(ScoreAwardUtils.productCouponAwards);
            mTabAwards.get(5).addAll(ScoreAwardUtils.consumeCouponAwards);
        }
        ExchangeAwardFragment fragment = findFragment(mSelectedCategory);
        if (fragment != null) {
            fragment.setDataList(new ArrayList<>(mTabAwards.get(mSelectedCategory)));
        }
    }

    /**
     * Shows the tab of the given category; a value outside the tabs keeps the current one.
     *
     * @param category tab number, as the intent's "type" gives it
     */
    public void setSelectedCategory(int category) {
        if (category < 0 || category >= TAB_COUNT) {
            LogUtil.warn(true, TAG, "setSelectedCategory invalid category");
            return;
        }
        mSelectedCategory = category;
        showTab(category);
    }

    private ExchangeAwardFragment findFragment(int tab) {
        if (mActivity == null || mActivity.isFinishing()) {
            return null;
        }
        return (ExchangeAwardFragment) mActivity.getSupportFragmentManager()
            .findFragmentByTag(FRAGMENT_TAG_PREFIX + tab);
    }

    private void showTab(int tab) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        View container = mActivity.findViewById(R.id.score_main_award);
        if (!(container instanceof ViewGroup)) {
            LogUtil.warn(true, TAG, "showTab award container missing");
            return;
        }
        FragmentManager manager = mActivity.getSupportFragmentManager();
        ExchangeAwardFragment fragment = findFragment(tab);
        if (fragment == null) {
            fragment = new ExchangeAwardFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(KEY_TAB_ID, tab);
            fragment.setArguments(bundle);
        }
        fragment.setCurrentTab(tab);
        fragment.setDataList(new ArrayList<>(mTabAwards.get(tab)));
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.score_main_award, fragment, FRAGMENT_TAG_PREFIX + tab);
        transaction.commitAllowingStateLoss();
    }
}
