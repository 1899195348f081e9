package cafebabe;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for commands kept as lists of bytes.
 */
public class CommandListUtil {
    /**
     * Appends one encoded command to the command list.
     *
     * @param commandList list the command is added to
     * @param command bytes of the command
     */
    public static void appendCommand(ArrayList<Byte> commandList, ArrayList<Byte> command) {
        if (commandList == null || command == null) {
            return;
        }
        commandList.addAll(command);
    }

    /**
     * Reads a hex string into its list of command bytes and gives that list back as hex.
     *
     * @param hex hex string
     * @return hex string of the command bytes
     */
    public static String parseHex(String hex) {
        if (hex == null) {
            return null;
        }
        List<Byte> command = new ArrayList<>();
        for (byte item : HexUtils3.hexToBytes(hex)) {
            command.add(item);
        }
        byte[] bytes = new byte[command.size()];
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] = command.get(index);
        }
        return HexUtils3.bytesToHex(bytes);
    }
}
