/*
 * Registers the app's custom native views with React Native. The package exposes no native
 * modules. When the host asks for view managers, it returns a new list with one fresh instance of
 * each of fifteen managers. These cover the app bar, seek bars, radio button, progress views,
 * switch, time picker, check box, edit text, sub tab, gradient view, chart, translucent modal and
 * text view.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.huawei.smarthome.react.view.modaltranslucent.TranslucentModalManager;
import com.huawei.smarthome.views.appbar.ReactAppBarManager;
import com.huawei.smarthome.views.chart.ReactChartManager;
import com.huawei.smarthome.views.checkbox.ReactCheckBoxManager;
import com.huawei.smarthome.views.circleseekbar.ReactCircleSeekBarManager;
import com.huawei.smarthome.views.edittext.ReactEditTextManager;
import com.huawei.smarthome.views.gradientview.HwGradientViewManager;
import com.huawei.smarthome.views.progressbar.ReactProgressBarManager;
import com.huawei.smarthome.views.progressindicator.ReactProgressIndicatorManager;
import com.huawei.smarthome.views.radiobutton.ReactRadioButtonManager;
import com.huawei.smarthome.views.seekbar.ReactSeekBarManager;
import com.huawei.smarthome.views.subtab.ReactSubTabManager;
import com.huawei.smarthome.views.switchview.ReactSwitchManager;
import com.huawei.smarthome.views.text.ReactTextViewManager;
import com.huawei.smarthome.views.timepicker.ReactTimePickerManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 将一系列的ViewManagers添加到ReactNative包中。
 */
public class ReactViewPackage implements ReactPackage {
    @NonNull
    @Override
    public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactContext) {
        // No native modules. Collections.emptyList is immutable, so callers cannot add to it.
        return Collections.emptyList();
    }

    @NonNull
    @Override
    public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactContext) {
        // The list is built anew on every call, so each request gets its own manager instances.
        // Being a mutable ArrayList, it can also be extended by the caller.
        List<ViewManager> modules = new ArrayList<>();
        modules.add(new ReactAppBarManager());
        modules.add(new ReactSeekBarManager());
        modules.add(new ReactRadioButtonManager());
        modules.add(new ReactProgressBarManager());
        modules.add(new ReactCircleSeekBarManager());
        modules.add(new ReactSwitchManager());
        modules.add(new ReactProgressIndicatorManager());
        modules.add(new ReactTimePickerManager());
        modules.add(new ReactCheckBoxManager());
        modules.add(new ReactEditTextManager());
        modules.add(new ReactSubTabManager());
        modules.add(new HwGradientViewManager());
        modules.add(new ReactChartManager());
        modules.add(new TranslucentModalManager());
        modules.add(new ReactTextViewManager());
        return modules;
    }
}
