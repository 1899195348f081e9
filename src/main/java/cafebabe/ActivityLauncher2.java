package cafebabe;

/**
 * The activity starter under the name some modules use; the same as ActivityStarter.
 */
public class ActivityLauncher2 extends ActivityStarter {
}
