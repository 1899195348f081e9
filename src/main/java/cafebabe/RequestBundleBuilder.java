package cafebabe;

import android.os.Bundle;

/**
 * Builds the data bundle of one request to the HiCar host.
 */
public abstract class RequestBundleBuilder {
    public abstract Bundle getData();
}
