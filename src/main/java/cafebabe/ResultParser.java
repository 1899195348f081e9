package cafebabe;

/**
 * Parser a store request may supply for its response; Request.getResultParser gives none by default.
 */
public interface ResultParser {
}
