/*
 * Declares a fixed set of object identifier constants that all share the root gostRoot. As
 * interface fields they are implicitly public, static and final, and they are built once when the
 * interface is initialised.
 */
package cafebabe;

public interface CurveParamSets {
    ObjectIdentifier gostRoot = new ObjectIdentifier("1.2.643.2.2");
    /**
     * Every other constant is derived from gostRoot by branch with a suffix string, so gostRoot
     * must stay declared first; a forward reference to it is a compile error.
     */
    ObjectIdentifier gostAttr9 = gostRoot.branch("9");
    ObjectIdentifier gostAttr10 = gostRoot.branch("10");
    /**
     * Some suffixes, such as "13.0", hold two arcs and are passed to branch in a single call.
     */
    ObjectIdentifier gostAttr13_0 = gostRoot.branch("13.0");
    ObjectIdentifier gostAttr13_1 = gostRoot.branch("13.1");
    ObjectIdentifier gostAttr21 = gostRoot.branch("21");
    ObjectIdentifier gostAttr31_0 = gostRoot.branch("31.0");
    ObjectIdentifier gostAttr31_1 = gostRoot.branch("31.1");
    ObjectIdentifier gostAttr31_2 = gostRoot.branch("31.2");
    ObjectIdentifier gostAttr31_3 = gostRoot.branch("31.3");
    ObjectIdentifier gostAttr31_4 = gostRoot.branch("31.4");
    ObjectIdentifier gostAttr20 = gostRoot.branch("20");
    ObjectIdentifier gostAttr19 = gostRoot.branch("19");
    ObjectIdentifier gostAttr4 = gostRoot.branch("4");
    ObjectIdentifier gostAttr3 = gostRoot.branch("3");
    ObjectIdentifier gostAttr30_1 = gostRoot.branch("30.1");
    ObjectIdentifier gostAttr32_2 = gostRoot.branch("32.2");
    ObjectIdentifier gostAttr32_3 = gostRoot.branch("32.3");
    ObjectIdentifier gostAttr32_4 = gostRoot.branch("32.4");
    ObjectIdentifier gostAttr32_5 = gostRoot.branch("32.5");
    ObjectIdentifier gostAttr33_1 = gostRoot.branch("33.1");
    ObjectIdentifier gostAttr33_2 = gostRoot.branch("33.2");
    ObjectIdentifier gostAttr33_3 = gostRoot.branch("33.3");
    ObjectIdentifier gostAttr35_1 = gostRoot.branch("35.1");
    ObjectIdentifier gostAttr35_2 = gostRoot.branch("35.2");
    ObjectIdentifier gostAttr35_3 = gostRoot.branch("35.3");
    ObjectIdentifier gostAttr36_0 = gostRoot.branch("36.0");
    ObjectIdentifier gostAttr36_1 = gostRoot.branch("36.1");
    ObjectIdentifier gostAttr96 = gostRoot.branch("96");
    ObjectIdentifier gostAttr98 = gostRoot.branch("98");
}
