/*
 * Startup work registered under the name "VmallMainWork". It runs the language plugin's app setup,
 * initializes WhiteBox, installs a SmartHomeDatabase as the global database and starts view
 * tracking, in that order.
 */
package cafebabe;

import com.huawei.android.dynamicfeature.plugin.language.LanguagePlugin;
import com.huawei.iotplatform.security.whitebox.openapi.WhiteBox;
import com.huawei.smarthome.common.db.SmartHomeDatabase;
import com.huawei.smarthome.common.lib.base.App;

public class VmallMainTask extends BaseWork {
    public static final String TAG = VmallMainTask.class.getSimpleName();

    public VmallMainTask() {
        super("VmallMainWork", true);
    }

    @Override // cafebabe.BaseWork
    public void doWork() {
        new LanguagePlugin().appOnCreate(App.getInstance());
        try {
            WhiteBox.init();
        } catch (UnsatisfiedLinkError e) {
            Logger4.errorWithFile(true, TAG, "WhiteBox.init UnsatisfiedLinkError");
        }
        AppGlobals.setDatabase(new SmartHomeDatabase());
        ViewLayoutHelper.initTracking(App.getInstance());
    }
}
