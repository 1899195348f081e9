package cafebabe;

/**
 * Cache of deep links that start the app from a feature ability; SmartHomeApp imports it and no caller uses a member
 * of it.
 */
public class FaDeepLinkCache {
}
