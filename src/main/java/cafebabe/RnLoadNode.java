package cafebabe;

/**
 * The React Native process's sub-thread start work, the counterpart of CommonSubThreadWorker in the other
 * processes' flow: crash handler, install info and log upload context.
 */
public class RnLoadNode extends CommonSubThreadWorker {
}
