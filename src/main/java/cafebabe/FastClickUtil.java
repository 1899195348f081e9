package cafebabe;

/**
 * Fast-click check under the name its callers use; it shares ClickUtil's last-click time.
 */
public class FastClickUtil extends ClickUtil {
    protected FastClickUtil() {
    }
}
