package cafebabe;

public final class EmptyMarker {
}
