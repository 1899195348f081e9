package cafebabe;

/**
 * One candidate weighed by {@link OptimizationSelector}: an index below 0 marks it invalid, code 1
 * and status 0 mark a usable result, and among the highest level the largest weight wins.
 */
public class OptimizationCandidate {
    private String name;

    private int index;

    private int code;

    private int status;

    private int level;

    private int weight;

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public int getLevel() {
        return level;
    }

    public int getWeight() {
        return weight;
    }
}
