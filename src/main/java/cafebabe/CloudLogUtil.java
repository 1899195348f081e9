package cafebabe;

/**
 * Same log front as LogUtil, under the name the home cloud data code calls it by.
 */
public class CloudLogUtil extends LogUtil {
    protected CloudLogUtil() {
    }
}
