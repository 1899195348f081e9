/*
 * KeySpec that holds an EcDomainParameters value in a public field; getParams returns it, and it
 * is null until assigned.
 */
package cafebabe;

import java.security.spec.KeySpec;

public class ParamsKeySpec implements KeySpec {

    public EcDomainParameters params;

    public ParamsKeySpec() {
    }

    public EcDomainParameters getParams() {
        return this.params;
    }

}
