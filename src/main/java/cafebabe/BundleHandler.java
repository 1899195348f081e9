package cafebabe;

import android.os.Bundle;

/**
 * BundleHandler is an interface defining methods to handle different types of Bundle requests, results, and events.
 */
public interface BundleHandler {
    Bundle handleRequest(Bundle request);

    Bundle handleResult(Bundle result);

    Bundle handleEvent(Bundle event);
}
