package cafebabe;

/**
 * The app's install id, version and log file paths under the name the reporters use; the values
 * and paths come from LogFileManager.
 */
public class AppInstallInfo extends LogFileManager {
}
