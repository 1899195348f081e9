package cafebabe;

/**
 * One PriorityExecutor shared across the process, created when the class is first loaded.
 */
public class ConstantsHolder7 {

    public static final PriorityExecutor EXECUTOR = new PriorityExecutor();
}
