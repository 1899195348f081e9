package cafebabe;

/**
 * Fast-click check under the name its callers use; it shares ClickUtil's last-click time.
 */
public class FastClickChecker extends ClickUtil {
    protected FastClickChecker() {
    }
}
