package cafebabe;

/**
 * Callers' name for the locally kept agreement sign record; its fields live in {@link SignAgreementInfo}.
 */
public class LocalSignRecord extends SignAgreementInfo {
}
