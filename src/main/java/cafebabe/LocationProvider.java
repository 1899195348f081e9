package cafebabe;

import android.content.Context;

/**
 * The location manager under the name the add-device and discovery pages use: getInstance,
 * resetInstance and getLocation are LocationManager2's, so both names share one instance.
 */
public class LocationProvider extends LocationManager2 {
    private LocationProvider(Context context) {
        super(context);
    }
}
