/*
 * Declares an empty public class with no fields or methods.
 */
package cafebabe;

public class EmptyStub5 {}
