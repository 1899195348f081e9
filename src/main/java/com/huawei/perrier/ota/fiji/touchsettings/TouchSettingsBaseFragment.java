package com.huawei.perrier.ota.fiji.touchsettings;

import androidx.fragment.app.Fragment;

/**
 * A page of the touch settings (one gesture): its demonstration duration and a refresh of the shown setting.
 */
public abstract class TouchSettingsBaseFragment extends Fragment {
    /**
     * Duration of the page's gesture demonstration, in milliseconds.
     */
    public abstract int getDuration();

    /**
     * Shows the gesture's current setting again.
     */
    public abstract void refresh();
}
