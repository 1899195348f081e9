package cafebabe;

/**
 * Callers' name for the home hub helpers; all of them live in {@link HubDeviceUtils}.
 */
public class HomeTabPositionChecker extends HubDeviceUtils {
}
