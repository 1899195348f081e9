package cafebabe;

/**
 * Build and environment checks (restricted beta build, emulator, debuggable); the checks
 * themselves are those of AppEnvironment2.
 */
public class ServiceChecker extends AppEnvironment2 {
}
