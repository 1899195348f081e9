package cafebabe;

/**
 * Gives the id of the current home to the home skill module (see HomeIdProvider).
 */
public interface HomeManagerProvider {
    String getCurrentHomeId();
}
