package cafebabe;

import javax.crypto.interfaces.DHKey;

/**
 * This interface provides access to the parameters used with this key.
 *
 * @see DhParameters2
 */

public interface DhKeyWithParameters extends DHKey {

    /**
     * Returns the DH parameters of this key.
     *
     * @return the parameters associated with this DHKey
     */
    DhParameters2 getParameters();

}
