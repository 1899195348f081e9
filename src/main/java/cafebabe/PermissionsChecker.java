package cafebabe;

/**
 * Checks whether the permissions of a task (by its record key) are granted; set on a task by TaskManager.
 */
public interface PermissionsChecker {
    boolean isGranted(String recordKey);
}
