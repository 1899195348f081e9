/*
 * Process-wide router for byte arrays: outgoing data passed to sendData goes to whichever filter
 * is active (the default one at start), while data handed back through onData reaches the single
 * registered listener, if any.
 */
package cafebabe;

public class ByteStreamRouter implements ByteArrayCallback {
    /**
     * Volatile, so the double-checked lock ensures other threads see a fully built
     * instance.
     */
    public static volatile ByteStreamRouter instance = null;
    public ByteArrayFilter activeHandler;
    public ByteCallback listener;
    public ByteArrayFilter alternateHandler;
    public ByteArrayFilter defaultHandler;

    public ByteStreamRouter() {
        this.defaultHandler = new ReceiveDataAdapter(this);
        this.alternateHandler = new AnimationNodeWrapper(this);
        this.listener = null;
        this.activeHandler = this.defaultHandler;
    }

    /**
     * Double-checked creation: the unlocked first test skips locking once the instance exists, and
     * the second test stops two racing threads from each building one.
     */
    public static ByteStreamRouter getInstance() {
        if (instance == null) {
            synchronized (ByteStreamRouter.class) {
                if (instance == null) {
                    instance = new ByteStreamRouter();
                }
            }
        }
        return instance;
    }

    @Override // cafebabe.ByteArrayCallback
    public void onData(byte[] bArr) {
        // Read once into a local so a listener cleared between the check and the call is never
        // dereferenced; with no listener the bytes are dropped.
        ByteCallback byteCallback = this.listener;
        if (byteCallback != null) {
            byteCallback.onBytes(bArr);
        }
    }

    public boolean setListener(ByteCallback byteCallback) {
        this.listener = byteCallback;
        return true;
    }

    public boolean sendData(byte[] bArr, int i) {
        ByteArrayFilter byteArrayFilter = this.activeHandler;
        if (byteArrayFilter != null) {
            return byteArrayFilter.filter(bArr, i);
        }
        return false;
    }
}
