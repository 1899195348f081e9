package cafebabe;

/**
 * Receiver of a log collection's progress, kept by the plug-in SDK's LogCollectManager.
 */
public interface LogCollectionHandler {
}
