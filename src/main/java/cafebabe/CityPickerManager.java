/*
 * Singleton that shows a city picker dialog fragment and answers lookups against the stored city
 * list. Callers chain setFragmentManager and setPickListener on getInstance() before show(), which
 * replaces any picker already registered under the tag and adds the new one to the back stack.
 * deliverLocatedCity forwards a located city to the picker found under that same tag. containsCity
 * and getCityCode each load every city from DbManager and scan it for an exact name match.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.CityPickerDialogFragment;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.db.DbManager;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.model.City;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.model.LocatedCity;

import java.util.Iterator;

public class CityPickerManager {
    public static final String TAG = "f51";
    public static volatile CityPickerManager instance;
    public static final Object lock = new Object();
    public FragmentManager fragmentManager;
    public CityPickerCallback pickListener;

    /**
     * True only when ScreenSleepUtils reports the language as Chinese; otherwise the picker is
     * treated as unsupported.
     */
    public static boolean isSupported() {
        if (ScreenSleepUtils.isChineseLanguage()) {
            return true;
        }
        return false;
    }

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * null check inside the lock stops two racing threads from each creating an instance.
     */
    public static CityPickerManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new CityPickerManager();
                }
            }
        }
        return instance;
    }

    public CityPickerManager setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public CityPickerManager setPickListener(CityPickerCallback pickListener) {
        this.pickListener = pickListener;
        return this;
    }

    public void show() {
        String tag = TAG;
        FragmentManager manager = this.fragmentManager;
        // Without a FragmentManager nothing is shown; the warning is the only signal to the
        // caller.
        if (manager == null) {
            Logger4.warnWithFile(true, tag, "CityPicker：method setFragmentManager() must be called.");
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        if (transaction != null) {
            // Drop a picker that is still attached before showing a new one
            Fragment existing = this.fragmentManager.findFragmentByTag(tag);
            if (existing != null) {
                transaction.remove(existing).commit();
                // A committed transaction cannot be committed again, so a fresh one is started for
                // adding the new dialog.
                transaction = this.fragmentManager.beginTransaction();
            }
            transaction.addToBackStack(null);
            CityPickerDialogFragment dialogFragment = CityPickerDialogFragment.newInstance();
            dialogFragment.setOnPickListener(this.pickListener);
            dialogFragment.show(transaction, tag);
        }
    }

    public void deliverLocatedCity(LocatedCity locatedCity, int i) {
        String tag = TAG;
        // fragmentManager is used without a null check, so setFragmentManager must have been
        // called first; when no picker is showing under the tag, the city is dropped.
        Fragment fragment = this.fragmentManager.findFragmentByTag(tag);
        if (locatedCity != null && (fragment instanceof CityPickerDialogFragment)) {
            ((CityPickerDialogFragment) fragment).updateLocatedCity(locatedCity, i);
        }
    }

    public boolean containsCity(String name) {
        StringUtils3.maskText(name);
        if (name == null || name.length() <= 0) {
            return false;
        }
        // Every call reads the full city list from DbManager and compares the trimmed input to
        // each name exactly, so "  A " matches a city named "A" but "a" does not; null entries are
        // skipped.
        Iterator<City> it = new DbManager(AppGlobals.getAppContext()).getAllCities().iterator();
        while (true) {
            boolean matched = false;
            if (it.hasNext()) {
                City next = it.next();
                if (next != null) {
                    if (TextUtils.equals(name.trim(), next.getName())) {
                        matched = true;
                    }
                    if (matched) {
                        return true;
                    }
                }
            } else {
                return false;
            }
        }
    }

    public String getCityCode(String name) {
        StringUtils3.maskText(name);
        // Null or empty names, and names with no exact match, yield an empty code rather than
        // null.
        if (name == null || name.length() <= 0) {
            return "";
        }
        Iterator<City> it = new DbManager(AppGlobals.getAppContext()).getAllCities().iterator();
        while (it.hasNext()) {
            City next = it.next();
            if (next != null && TextUtils.equals(name.trim(), next.getName())) {
                return next.getCode();
            }
        }
        return "";
    }
}
