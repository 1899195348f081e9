package cafebabe;

import org.bouncycastle.util.io.pem.PemGenerationException;

/**
 * A generator for a PEM object.
 */
public interface PemObjectGenerator
{
    /**
     * Generate a PemObject.
     *
     * @return a PemObject.
     * @throws PemGenerationException if an error occurs during generation.
     */
    PemObject generate()
        throws PemGenerationException;
}
