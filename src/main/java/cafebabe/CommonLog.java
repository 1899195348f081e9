package cafebabe;

/**
 * Same log front as LogUtil, under the name the fault-report and plug-in service code calls it by.
 */
public class CommonLog extends LogUtil {
    protected CommonLog() {
    }
}
