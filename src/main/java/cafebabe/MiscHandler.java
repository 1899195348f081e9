package cafebabe;

/**
 * Handler object held by AppHostContentProvider; the provider only constructs it, registers no
 * call route on it and calls none of its members.
 */
public class MiscHandler {
}
