/*
 * Declares an interface that extends Android's IInterface and adds no methods.
 */
package cafebabe;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {
}
