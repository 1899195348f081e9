package cafebabe;

/**
 * The plugin process's sub-thread start work, the counterpart of CommonSubThreadWorker in the other
 * processes' flow: crash handler, install info and log upload context.
 */
public class PluginLoadNode extends CommonSubThreadWorker {
}
