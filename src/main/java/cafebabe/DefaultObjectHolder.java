package cafebabe;

/**
 * default ObjectHolder
 *
 */
public class DefaultObjectHolder extends ObjectHolder {
}
