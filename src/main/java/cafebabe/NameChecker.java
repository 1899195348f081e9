package cafebabe;

/**
 * Checks of names that users type (devices, rooms, homes, members), by TextValidator's rule: letters,
 * digits, spaces and the common punctuation are allowed, anything else is a special character.
 */
public final class NameChecker extends TextValidator {
    private NameChecker() {
    }

    public static boolean containsSpecialCharacters(String name) {
        return containsIllegalChars(name);
    }

    public static boolean containsSpecialChars(String name) {
        return containsIllegalChars(name);
    }

    public static boolean containsSpecialChar(String name) {
        return containsIllegalChars(name);
    }

    public static boolean containsIllegalChar(String name) {
        return containsIllegalChars(name);
    }

    /** A name with a character outside the allowed set. */
    public static boolean isInvalidName(String name) {
        return containsIllegalChars(name);
    }
}
