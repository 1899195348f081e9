/*
 * Maps lower-case names to the three predefined ML-KEM parameter specs and lets callers look them
 * up by name. Each spec stores the upper-cased name of its KeyParameters2.
 */
package cafebabe;

import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;
import java.util.Map;

import org.bouncycastle.util.Strings;

public class KyberParameterSpec implements AlgorithmParameterSpec {
  public static final KyberParameterSpec KYBER512 = new KyberParameterSpec(KeyParameters2.ML_KEM_512);
  public static final KyberParameterSpec KYBER768 = new KyberParameterSpec(KeyParameters2.ML_KEM_768);
  public static final KyberParameterSpec KYBER1024 = new KyberParameterSpec(KeyParameters2.ML_KEM_1024);
  /**
   * Raw, mutable and public: only the static block below fills it, with lower-case keys that
   * fromName relies on.
   */
  public static Map SPECS_BY_NAME = new HashMap();
  public final String name;

  static {
    SPECS_BY_NAME.put("kyber512", KYBER512);
    SPECS_BY_NAME.put("kyber768", KYBER768);
    SPECS_BY_NAME.put("kyber1024", KYBER1024);
  }

  public KyberParameterSpec(KeyParameters2 parameters) {
    this.name = Strings.toUpperCase(parameters.getName());
  }

  public static KyberParameterSpec fromName(String name) {
    // The input is lower-cased before lookup, so "KYBER768" finds KYBER768. An unknown name
    // returns null from HashMap.get.
    return (KyberParameterSpec)SPECS_BY_NAME.get(StringUtils9.toLowerCase(name));
  }

  public String getName() {
    return name;
  }
}
