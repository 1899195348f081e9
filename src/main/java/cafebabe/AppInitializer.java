/*
 * Declares one callback that receives the Application when the app is created.
 */
package cafebabe;

import android.app.Application;

public interface AppInitializer {
    void onAppCreate(Application application);
}
