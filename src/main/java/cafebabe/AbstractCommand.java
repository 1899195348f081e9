/*
 * Base for commands with a type, subtype and byte payload, run through execute.
 */
package cafebabe;

public abstract class AbstractCommand {

    public byte type;

    public byte subType;

    public byte[] payload;

    public abstract void execute() throws Exception;

}
