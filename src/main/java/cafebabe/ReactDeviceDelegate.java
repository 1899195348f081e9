package cafebabe;

import android.app.Application;

import com.facebook.react.ReactPackage;

import java.util.ArrayList;
import java.util.List;

/**
 * React host of the device control pages: the app host's packages plus the device package
 * (device module and bridge router).
 */
public class ReactDeviceDelegate extends AppReactHost {
    public ReactDeviceDelegate(Application application, String bundleId) {
        super(application, bundleId);
    }

    @Override
    public List<ReactPackage> getPackages() {
        List<ReactPackage> packages = new ArrayList<>(super.getPackages());
        packages.add(new ReactDevicePackage());
        return packages;
    }
}
