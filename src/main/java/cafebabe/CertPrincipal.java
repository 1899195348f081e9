/*
 * Wraps an X.500 name, built from an element sequence's spec, as a java.security.Principal whose
 * name is its string form and whose encoding is DER.
 */
package cafebabe;

import java.io.IOException;
import java.security.Principal;

public class CertPrincipal extends X500NameBase implements Principal {
    public CertPrincipal(ElementSequence elementSequence) {
        super((Asn1Sequence2) elementSequence.getSpec());
    }

    @Override
    public byte[] getEncoded() {
        try {
            return getEncoded("DER");
        } catch (IOException e) {
            // Turns the checked IOException into an unchecked one, keeping only the exception's
            // text, so the no-argument accessor declares nothing.
            throw new RuntimeException(e.toString());
        }
    }

    @Override
    public String getName() {
        return toString();
    }
}
