/*
 * Side-bar letter-change listener bound to one city list activity, which it keeps in a final field
 * set by the constructor.
 */
package cafebabe;

import com.huawei.smarthome.jalnero.activity.CityListActivity;
import com.huawei.smarthome.jalnero.view.SideBar;

/**
 * Event listener class for city select list
 */
public final class CityListSideBarListener implements SideBar.OnTouchingLetterChangedListener {
    public final CityListActivity activity;

    public CityListSideBarListener(CityListActivity activity) {
        this.activity = activity;
    }
}
