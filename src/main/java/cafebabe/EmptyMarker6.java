package cafebabe;

/**
 * 空标记类6
 *
 */
public final class EmptyMarker6 {
}
