/*
 * Supplies a SecureRandom instance to callers through its single get method.
 */
package cafebabe;

import java.security.SecureRandom;

public interface SecureRandomProvider {
    SecureRandom get();
}
