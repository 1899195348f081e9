package cafebabe;

/**
 * The request callback of RequestCallback2 under the name part of the app uses: a code and an
 * untyped payload for each outcome.
 */
public interface RequestCallback extends RequestCallback2 {
}
