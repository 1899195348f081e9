package cafebabe;

/**
 * Type of Task's unobserved-error tracker field. Task itself records whether an error was observed
 * (errorObserved) and asks getUnobservedExceptionHandler, so nothing reads this tracker's members.
 */
public class instance {
}
