package cafebabe;

/**
 * One PriorityExecutor shared across the process, created when the class is first loaded.
 */
public class ConstantsHolder7 {

    public static final PriorityExecutor EXECUTOR = new PriorityExecutor();

    /** A second PriorityExecutor for profile downloads, so they do not wait behind EXECUTOR's tasks. */
    public static final PriorityExecutor HELPER = new PriorityExecutor();
}
