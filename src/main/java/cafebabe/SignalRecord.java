package cafebabe;

/**
 * One record in a {@link PagedResult} page. Nothing in the tree reads its fields, so none are
 * declared here.
 */
public class SignalRecord {
}
