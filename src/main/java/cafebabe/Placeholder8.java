/*
 * Empty class with no fields, methods or behavior.
 */
package cafebabe;

public class Placeholder8 {}
