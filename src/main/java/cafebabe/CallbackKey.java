/*
 * Pairs an integer code with a ResultCallback25 and gives the pair an identity based on the code
 * alone, so keys with equal codes but different callbacks are equal.
 */
package cafebabe;

import java.util.Objects;

public class CallbackKey {

    public int code;

    public ResultCallback25 receiverCallback;

    public CallbackKey(int code, ResultCallback25 receiverCallback) {
        this.code = code;
        this.receiverCallback = receiverCallback;
    }

    public int getCode() {
        return this.code;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class check means an instance of a subclass never equals a CallbackKey, even with
        // the same code.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        if (obj instanceof CallbackKey) {
            return this.code == ((CallbackKey) obj).code;
        }
        return super.equals(obj);
    }

    public ResultCallback25 getReceiverCallback() {
        return this.receiverCallback;
    }

    @Override
    public int hashCode() {
        // The hash covers only the code, matching equals.
        return Objects.hash(Integer.valueOf(this.code));
    }

    /**
     * Despite the name this changes code, and so the hash; a key changed while inside a hash-based
     * collection may no longer be found there.
     */
    public void setHashCode(int code) {
        this.code = code;
    }

    public void setReceiverCallback(ResultCallback25 receiverCallback) {
        this.receiverCallback = receiverCallback;
    }
}
