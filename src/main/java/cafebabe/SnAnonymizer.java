package cafebabe;

/**
 * Name under which device-add, message and device-list code masks hashed ids (SNs): the same
 * masking as Sha256Utils.
 */
public class SnAnonymizer extends Sha256Utils {
}
