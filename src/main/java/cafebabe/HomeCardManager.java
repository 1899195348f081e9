package cafebabe;

/**
 * Callers' name for the home card list and its sequence keeper; all of it lives in {@link TabPreloadManager}.
 */
public class HomeCardManager extends TabPreloadManager {
}
