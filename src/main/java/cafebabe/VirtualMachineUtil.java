package cafebabe;

import android.os.Process;

/**
 * Tells whether the app's virtual machine runs 64-bit or 32-bit code.
 */
public class VirtualMachineUtil {
    private VirtualMachineUtil() {
    }

    public static boolean isApp64Bit() {
        return Process.is64Bit();
    }

    /**
     * 64 for a 64-bit virtual machine, else 32.
     */
    public static int getVirtualMachineDigits() {
        return isApp64Bit() ? 64 : 32;
    }
}
