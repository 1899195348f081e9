/*
 * Declares no members, so it holds no constants or behavior.
 */
package cafebabe;

public class LogUploadConstants {
}
