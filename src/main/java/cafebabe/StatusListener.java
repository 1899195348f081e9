// Stand-in for the maker's wearable SDK service-status callback: the wearable service calls onStop when its
// connection ends.
package cafebabe;

public interface StatusListener {
    void onStop();

    /**
     * Base for listeners built in place.
     */
    abstract class StatusListenerAdapter implements StatusListener {
    }
}
