package cafebabe;

/**
 * Same log front as LogUtil, under the name the SDK file helpers call it by.
 */
public class SdkLogger extends LogUtil {
    protected SdkLogger() {
    }
}
