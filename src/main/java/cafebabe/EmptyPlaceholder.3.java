package cafebabe;

public final class EmptyPlaceholder {
}
