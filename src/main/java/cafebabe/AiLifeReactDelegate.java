/*
 * Configures a BaseReactHost for an application and bundle id, naming the React component
 * "AiLifeApp" and supplying a fresh default SceneParams whenever launch options are requested.
 */
package cafebabe;

import android.app.Application;

public class AiLifeReactDelegate extends BaseReactHost {
    /**
     * AiLifeReactDelegate
     *
     * @param application application
     * @param bundleId    bundleId
     */
    public AiLifeReactDelegate(Application application, String bundleId) {
        super(application, bundleId);
    }

    @Override
    public String getComponentName() {
        return "AiLifeApp";
    }

    @Override
    public SceneParams getLaunchOptions() {
        return new SceneParams();
    }
}
