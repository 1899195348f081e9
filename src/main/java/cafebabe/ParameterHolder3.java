/*
 * Wraps a ParameterSet so that equality and hashing depend only on it. Two holders are equal when
 * both sets are null or the sets are equal, and a null set hashes to 0, which keeps equals and
 * hashCode consistent.
 */
package cafebabe;

/**
 * 参数类
 *
 */
public class ParameterHolder3 extends BooleanFlag {
    /**
     * 参数值
     */
    public ParameterSet parameters;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ParameterHolder3)) {
            return false;
        }
        ParameterHolder3 parameterHolder3 = (ParameterHolder3) obj;
        ParameterSet current = this.parameters;
        ParameterSet parameters = parameterHolder3.getParameters();
        if (current == null) {
            return parameters == null;
        }
        return current.equals(parameters);
    }

    public ParameterSet getParameters() {
        return this.parameters;
    }

    @Override
    public int hashCode() {
        ParameterSet current = this.parameters;
        if (current != null) {
            return current.hashCode();
        }
        return 0;
    }

    protected ParameterHolder3() {
        super(false);
    }
}
