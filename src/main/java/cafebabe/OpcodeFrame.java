package cafebabe;

import org.java_websocket.enums.Opcode;
import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.framing.FramedataImpl1;

/**
 * Base for frames whose validity is not checked at this level.
 */
public abstract class OpcodeFrame extends FramedataImpl1 {

    /**
     * Constructor for initializing the category.
     *
     * @param opcode the category to be initialized
     */
    public OpcodeFrame(Opcode opcode) {
        super(opcode);
    }

    /**
     * Check if the frames contained in this class are valid.
     *
     * @throws InvalidDataException Toggle the validation check off regardless of the underling frame implementation
     */
    @Override
    public void isValid() throws InvalidDataException {

    }
}
