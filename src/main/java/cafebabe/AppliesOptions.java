package cafebabe;

/**
 * Options the service registry applies to the components it registers. No option is read yet.
 */
public class AppliesOptions {
}
