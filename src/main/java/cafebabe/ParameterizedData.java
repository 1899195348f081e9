/*
 * Holds a byte array and a Marker8 parameters object, exposed through plain getters.
 */
package cafebabe;

/**
 * ParameterizedData
 */
public class ParameterizedData implements Marker8 {
    public Marker8 parameters;

    public byte[] data;

    public byte[] getData() {
        return this.data;
    }

    public Marker8 getParameters() {
        return this.parameters;
    }
}
