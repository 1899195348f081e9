package cafebabe;

/**
 * A unit of start-up work: doWork holds what it does.
 */
public interface Work {
    void doWork();
}
