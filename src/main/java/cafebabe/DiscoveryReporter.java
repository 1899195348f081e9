package cafebabe;

/**
 * Analytics of the discovery author page.
 */
public final class DiscoveryReporter {
    private DiscoveryReporter() {
    }

    /**
     * How long the author page was shown, where it was opened from and whose page it was.
     */
    public static void reportAuthorPageStay(String pageDuration, String pageFrom, String authorName) {
        DiscoveryBiReporter.reportFeedAll(pageDuration, pageFrom, authorName, "", null);
    }
}
