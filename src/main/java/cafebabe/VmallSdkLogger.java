/*
 * Adapts LogImplementation to LogUtil4: e, i and w write to LogUtil4's file logging under the tag
 * prefixed with "VmallSdk_", and every method returns 0.
 */
package cafebabe;

public class VmallSdkLogger implements LogImplementation {
    @Override
    public int d(String tag, String msg) {
        new StringBuilder().append("VmallSdk_").append(tag);
        return 0;
    }

    @Override
    public int e(String tag, String msg) {
        LogUtil4.errorWithFile(true, "VmallSdk_" + tag, msg);
        return 0;
    }

    @Override
    public int i(String tag, String msg) {
        LogUtil4.infoWithFile(true, "VmallSdk_" + tag, msg);
        return 0;
    }

    @Override
    public int w(String tag, String msg) {
        LogUtil4.warnWithFile(true, "VmallSdk_" + tag, msg);
        return 0;
    }
}
