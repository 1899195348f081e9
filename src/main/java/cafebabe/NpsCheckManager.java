package cafebabe;

/**
 * Callers' name for the device NPS survey client; all of it lives in {@link NpsClient}.
 */
public class NpsCheckManager extends NpsClient {
}
