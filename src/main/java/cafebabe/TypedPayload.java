/*
 * Base for payloads that pair a type byte with data bytes; subclasses implement handle.
 */
package cafebabe;

public abstract class TypedPayload {
    public byte type;
    public byte[] data;

    public abstract void handle();
}
