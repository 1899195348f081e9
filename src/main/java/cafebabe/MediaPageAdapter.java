package cafebabe;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.base.openapi.eventbus.EventBus;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.smarthome.homeskill.security.activity.SecuritySkillActivity;
import com.huawei.smarthome.homeskill.security.entity.SurfaceItemBean;
import com.huawei.smarthome.homeskill.security.view.PageItemView;
import com.huawei.smarthome.homeskill.security.view.PageRecyclerView;
import com.huawei.uikit.hwviewpager.widget.HwPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the security skill's live videos: one PageItemView (a grid of up to four
 * devices) per page list built by MediaFragment.
 */
public class MediaPageAdapter extends HwPagerAdapter {
    private static final String TAG = "MediaPageAdapter";

    private final SecuritySkillActivity activity;

    private final List<List<SurfaceItemBean>> pages;

    private final SparseArray<PageItemView> pageViews = new SparseArray<>();

    private SecurityDevicePresenter presenter;

    public MediaPageAdapter(SecuritySkillActivity activity, List<List<SurfaceItemBean>> pages) {
        this.activity = activity;
        this.pages = pages == null ? new ArrayList<>() : pages;
    }

    public void setPresenter(SecurityDevicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PageItemView pageView = new PageItemView(activity, position);
        // On a pad in landscape the videos are the left page of the skill.
        pageView.refreshPageRecyclerView(pages.get(position), presenter, DensityUtilsBase.isPadLandscape(activity));
        container.addView(pageView);
        pageViews.put(position, pageView);
        return pageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        pageViews.remove(position);
    }

    public PageRecyclerView getCurrentRecyclerView(int position) {
        PageItemView pageView = pageViews.get(position);
        return pageView == null ? null : pageView.getPageRecyclerView();
    }

    public PageRecyclerView getPreviousRecyclerView(int position) {
        return getCurrentRecyclerView(position);
    }

    /**
     * Refreshes one device of a page with a payload; the keys of the map say what changed.
     *
     * @param row page index
     * @param column device index on the page
     * @param deviceMap payload
     */
    public void updateItem(int row, int column, java.util.Map<String, Object> deviceMap) {
        PageRecyclerView recyclerView = getCurrentRecyclerView(row);
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            AppLogger.warn(true, TAG, "updateItem page not shown ", row);
            return;
        }
        recyclerView.getAdapter().notifyItemChanged(column, new java.util.HashMap<>(deviceMap));
    }

    /**
     * Hidden: the players of every page are paused. Shown again: the current page's players are
     * refreshed, as on a page change.
     *
     * @param isUserVisible whether the user can see the videos
     */
    public void setUserVisible(boolean isUserVisible) {
        if (!isUserVisible) {
            for (List<SurfaceItemBean> page : pages) {
                LivePlayerManager.getInstance().pausePlayers(page);
            }
            return;
        }
        PageRecyclerView current = getCurrentRecyclerView(LivePlayerManager.getInstance().getCurrentPageNo());
        if (current != null) {
            EventBus.publish(new EventBus.Event("refreshCurrentPagePlayer", current.getRecycleViewPage()));
        }
    }

    public void stopAllPlayers() {
        for (List<SurfaceItemBean> page : pages) {
            LivePlayerManager.getInstance().stopPlayers(page);
        }
    }
}
