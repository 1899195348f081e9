package cafebabe;

/**
 * Whether the cloud features of the content pages can be used: they need a signed-in account.
 */
public final class NetworkStatus {
    private NetworkStatus() {
    }

    public static boolean isLoggedIn() {
        return HmsAccountManager.isHmsLoggedIn();
    }

    /**
     * Ready for cloud actions such as a like: the account is signed in.
     */
    public static boolean isReady() {
        return isLoggedIn();
    }
}
