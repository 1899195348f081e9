/*
 * Supplies a fixed list of AddIconRecycleView pages to a HwPagerAdapter-based pager, with each
 * page keyed by its list index. instantiateItem adds the page at a position to the container and
 * returns that position as the page key. isViewFromObject turns the key back into an index to
 * match a view, and destroyItem removes the page by position. getValidView is the shared bounds
 * check for these lookups. pauseLastView and resumeLastView hide or show the add icon on the last
 * page only.
 */
package cafebabe;

import android.view.View;
import android.view.ViewGroup;

import com.huawei.smarthome.homepage.classify.AddIconRecycleView;
import com.huawei.smarthome.homepage.widget.SafeLayoutRecyclerView;
import com.huawei.uikit.hwviewpager.widget.HwPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddIconPagerAdapter extends HwPagerAdapter {
    public static final String TAG = "s0c";
    public List<AddIconRecycleView> viewList = new ArrayList<>(10);

    /**
     * The caller's views are copied into this adapter's own list, so later changes to the passed
     * list do not change the pages; a null argument makes addAll throw.
     */
    public AddIconPagerAdapter(List<AddIconRecycleView> recyclerViewList) {
        viewList.clear();
        viewList.addAll(recyclerViewList);
    }

    /**
     * Returns null both for an out-of-range position and for a null entry, logging a warning
     * first.
     */
    public SafeLayoutRecyclerView getRecyclerViewAt(int position) {
        AddIconRecycleView addIconRecycleView = getValidView(position);
        if (addIconRecycleView == null) {
            Logger4.warnWithFile(true, TAG, "addIconRecycleView is null");
            return null;
        }
        return addIconRecycleView.getSafeRecyclerView();
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object viewObj) {
        if (viewGroup == null) {
            Logger4.warnWithFile(true, TAG, "destroyItem container is null");
            return;
        }
        // The page is found by position alone; the passed key object is not consulted.
        AddIconRecycleView addIconRecycleView = getValidView(position);
        if (addIconRecycleView == null) {
            Logger4.warnWithFile(true, TAG, "destroyItem view is null");
            return;
        }
        viewGroup.removeView(addIconRecycleView);
    }

    public final AddIconRecycleView getValidView(int position) {
        if (viewList == null) {
            Logger4.warnWithFile(true, TAG, "getValidData mViewList is null");
            return null;
        }
        int length = viewList.size();
        // With three pages, positions 0, 1 and 2 are valid, and 3 or -1 give null.
        if (position < 0 || position >= length) {
            return null;
        }
        return viewList.get(position);
    }

    /**
     * 隐藏最后一个视图的添加图标
     */
    public void pauseLastView() {
        int size = viewList.size();
        if (size < 1) {
            return;
        }
        // The last page sits at size-1; with two pages that is index 1.
        AddIconRecycleView curView = viewList.get(size - 1);
        if (curView == null) {
            return;
        }
        curView.hideAddIcon();
    }

    /**
     * 显示最后一个视图的添加图标
     */
    public void resumeLastView() {
        int size = viewList.size();
        if (size < 1) {
            return;
        }
        AddIconRecycleView curView = viewList.get(size - 1);
        if (curView == null) {
            return;
        }
        curView.showAddIcon();
    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    @Override
    public int getItemPosition(Object positionObj) {
        // Delegates unchanged to the base adapter.
        return super.getItemPosition(positionObj);
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        if (viewGroup == null) {
            Logger4.warnWithFile(true, TAG, "instantiateItem container is null");
            // -1 is the failure key; isViewFromObject rejects any negative key, so no view ever
            // matches it.
            return -1;
        }
        AddIconRecycleView addIconRecycleView = getValidView(position);
        if (addIconRecycleView == null) {
            Logger4.warnWithFile(true, TAG, "instantiateItem view is null");
            return -1;
        }
        viewGroup.addView(addIconRecycleView);
        // The int is boxed to an Integer key, which isViewFromObject reads back through toString.
        return position;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        if (view == null || object == null) {
            Logger4.warnWithFile(true, TAG, "isViewFromObject view or object is null");
            return false;
        }
        try {
            // A key of 2 gives "2" and then index 2; a non-numeric key throws
            // NumberFormatException, which is handled below.
            int position = Integer.parseInt(object.toString());
            // instantiateItem 失败时返回 -1
            if (position < 0 || viewList == null || viewList.size() <= position) {
                return false;
            }
            // Matches only when the view is the very list entry at that index.
            return view.equals(viewList.get(position));
        } catch (NumberFormatException ex) {
            Logger4.errorWithFile(true, TAG, " isViewFromObject error");
            return false;
        }
    }
}
