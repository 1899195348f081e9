/*
 * Request parameters that carry a raw byte payload returned by getData.
 */
package cafebabe;

public class PayloadHolder3 extends BaseParamsRequest {
    public byte[] data;

    public byte[] getData() {
        return data;
    }
}
