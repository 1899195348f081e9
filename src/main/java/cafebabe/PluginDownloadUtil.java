/*
 * Declares an empty final class that has no members at all.
 */
package cafebabe;

public final class PluginDownloadUtil {
}
