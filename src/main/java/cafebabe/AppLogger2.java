package cafebabe;

/**
 * Same log front as LogUtil, under the name the accessory (SPP/OTA) module calls it by.
 */
public class AppLogger2 extends LogUtil {
    protected AppLogger2() {
    }
}
