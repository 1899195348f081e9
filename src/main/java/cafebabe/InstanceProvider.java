/*
 * Hands out one shared InstanceProvider, created by the nested holder class's static initializer
 * when that holder is first used.
 */
package cafebabe;

public class InstanceProvider implements Marker10 {

    public static class InstanceHolder {
        public static InstanceProvider INSTANCE = new InstanceProvider();

        public static InstanceProvider instance() {
            return INSTANCE;
        }
    }

    public static InstanceProvider getInstance() {
        return InstanceHolder.instance();
    }
}
