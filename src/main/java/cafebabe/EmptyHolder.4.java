package cafebabe;

public class EmptyHolder {
}
