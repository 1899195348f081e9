/*
 * Declares a fixed table of object identifiers. Most are derived step by step from one root arc
 * with branch, and some are built directly from complete dotted strings. Every field is an
 * interface constant, so all are public, static and final and are created together when the
 * interface is first initialized. Each derived field names its parent, which must be declared
 * above it, because an initializer cannot refer by simple name to a field declared below it. Field
 * names spell the arcs after the root, or the whole identifier for the ones built from full
 * strings.
 */
package cafebabe;

/**
 * Object identifiers under the 1.3.6.1.4.1.22554 arc and related arcs
 */
public interface ObjectIdentifiers2
{
    /**
     * Root of the tree: every field built with branch leads back here through its chain of
     * parents.
     */
    public static final ObjectIdentifier oid_root = new ObjectIdentifier("1.3.6.1.4.1.22554");

    /**
     * First-level arc 1 under the root; oid_1_1 and the oid_1_2_x fields hang off it.
     */
    public static final ObjectIdentifier oid_1 = oid_root.branch("1");

    public static final ObjectIdentifier oid_1_1 = oid_1.branch("1");

    /**
     * One branch call may add more than one arc: "2.1" goes onto oid_1 directly, so no oid_1_2
     * field exists, and the name oid_1_2_1 records both arcs.
     */
    public static final ObjectIdentifier oid_1_2_1 = oid_1.branch("2.1");

    /**
     * oid_1_2_2 to oid_1_2_4 use the same two-arc pattern, each a sibling of oid_1_2_1 rather than
     * its child.
     */
    public static final ObjectIdentifier oid_1_2_2 = oid_1.branch("2.2");

    public static final ObjectIdentifier oid_1_2_3 = oid_1.branch("2.3");

    public static final ObjectIdentifier oid_1_2_4 = oid_1.branch("2.4");

    /**
     * Declared after the oid_1_2_x fields though it hangs from oid_1_1; the order only has to put
     * each parent above its children, not keep siblings together.
     */
    public static final ObjectIdentifier oid_1_1_1 = oid_1_1.branch("1");

    /**
     * oid_1_1_2 is the parent of three fields below, so moving it after them would not compile.
     */
    public static final ObjectIdentifier oid_1_1_2 = oid_1_1.branch("2");

    /**
     * oid_1_2_1_1 and oid_1_2_1_2 branch from oid_1_2_1; the second becomes a parent a few lines
     * further down.
     */
    public static final ObjectIdentifier oid_1_2_1_1 = oid_1_2_1.branch("1");

    public static final ObjectIdentifier oid_1_2_1_2 = oid_1_2_1.branch("2");

    /**
     * Built from oid_1_1_2 with the two-arc string "1.2", so the chain runs root, then 1, 1, 2,
     * then 1 and 2, and the name lists all five arcs after the root.
     */
    public static final ObjectIdentifier oid_1_1_2_1_2 = oid_1_1_2.branch("1.2");

    /**
     * Same parent as the field above; "1.22" and, next, "1.42" differ only in their last arc.
     */
    public static final ObjectIdentifier oid_1_1_2_1_22 = oid_1_1_2.branch("1.22");

    public static final ObjectIdentifier oid_1_1_2_1_42 = oid_1_1_2.branch("1.42");

    /**
     * These three repeat the 1.2, 1.22 and 1.42 endings of the group above, but under oid_1_2_1_2,
     * so, as the name records, this one is the root followed by 1.2.1.2.1.2.
     */
    public static final ObjectIdentifier oid_1_2_1_2_1_2 = oid_1_2_1_2.branch("1.2");

    public static final ObjectIdentifier oid_1_2_1_2_1_22 = oid_1_2_1_2.branch("1.22");

    public static final ObjectIdentifier oid_1_2_1_2_1_42 = oid_1_2_1_2.branch("1.42");

    /**
     * Second top-level arc. Its subtrees 2.1 through 2.9 are spread through the rest of the file,
     * with the full-string fields placed between them.
     */
    public static final ObjectIdentifier oid_2 = oid_root.branch("2");

    public static final ObjectIdentifier oid_2_1 = oid_2.branch("1");

    /**
     * oid_2_1 has three children, arcs 1 to 3.
     */
    public static final ObjectIdentifier oid_2_1_1 = oid_2_1.branch("1");

    public static final ObjectIdentifier oid_2_1_2 = oid_2_1.branch("2");

    public static final ObjectIdentifier oid_2_1_3 = oid_2_1.branch("3");

    /**
     * Ten children numbered 1 to 10 under oid_2_2, each a single-arc branch.
     */
    public static final ObjectIdentifier oid_2_2 = oid_2.branch("2");

    public static final ObjectIdentifier oid_2_2_1 = oid_2_2.branch("1");

    public static final ObjectIdentifier oid_2_2_2 = oid_2_2.branch("2");

    public static final ObjectIdentifier oid_2_2_3 = oid_2_2.branch("3");

    public static final ObjectIdentifier oid_2_2_4 = oid_2_2.branch("4");

    public static final ObjectIdentifier oid_2_2_5 = oid_2_2.branch("5");

    public static final ObjectIdentifier oid_2_2_6 = oid_2_2.branch("6");

    public static final ObjectIdentifier oid_2_2_7 = oid_2_2.branch("7");

    public static final ObjectIdentifier oid_2_2_8 = oid_2_2.branch("8");

    public static final ObjectIdentifier oid_2_2_9 = oid_2_2.branch("9");

    public static final ObjectIdentifier oid_2_2_10 = oid_2_2.branch("10");

    /**
     * oid_2_3 likewise has ten children, arcs 1 to 10.
     */
    public static final ObjectIdentifier oid_2_3 = oid_2.branch("3");

    public static final ObjectIdentifier oid_2_3_1 = oid_2_3.branch("1");

    public static final ObjectIdentifier oid_2_3_2 = oid_2_3.branch("2");

    public static final ObjectIdentifier oid_2_3_3 = oid_2_3.branch("3");

    public static final ObjectIdentifier oid_2_3_4 = oid_2_3.branch("4");

    public static final ObjectIdentifier oid_2_3_5 = oid_2_3.branch("5");

    public static final ObjectIdentifier oid_2_3_6 = oid_2_3.branch("6");

    public static final ObjectIdentifier oid_2_3_7 = oid_2_3.branch("7");

    public static final ObjectIdentifier oid_2_3_8 = oid_2_3.branch("8");

    public static final ObjectIdentifier oid_2_3_9 = oid_2_3.branch("9");

    public static final ObjectIdentifier oid_2_3_10 = oid_2_3.branch("10");

    /**
     * Under oid_2_4 the arcs run 1 to 5 and then 11 and 12; no fields exist for 6 to 10.
     */
    public static final ObjectIdentifier oid_2_4 = oid_2.branch("4");

    public static final ObjectIdentifier oid_2_4_1 = oid_2_4.branch("1");

    public static final ObjectIdentifier oid_2_4_2 = oid_2_4.branch("2");

    public static final ObjectIdentifier oid_2_4_3 = oid_2_4.branch("3");

    public static final ObjectIdentifier oid_2_4_4 = oid_2_4.branch("4");

    public static final ObjectIdentifier oid_2_4_5 = oid_2_4.branch("5");

    /**
     * Arc 11 is added directly onto oid_2_4; no intermediate field is needed because branch takes
     * any arc value.
     */
    public static final ObjectIdentifier oid_2_4_11 = oid_2_4.branch("11");

    public static final ObjectIdentifier oid_2_4_12 = oid_2_4.branch("12");

    /**
     * oid_2_5 holds the largest group, 36 children with arcs 1 to 36. Each child is derived from
     * oid_2_5 itself rather than from the previous sibling.
     */
    public static final ObjectIdentifier oid_2_5 = oid_2.branch("5");

    public static final ObjectIdentifier oid_2_5_1 = oid_2_5.branch("1");

    public static final ObjectIdentifier oid_2_5_2 = oid_2_5.branch("2");

    public static final ObjectIdentifier oid_2_5_3 = oid_2_5.branch("3");

    public static final ObjectIdentifier oid_2_5_4 = oid_2_5.branch("4");

    public static final ObjectIdentifier oid_2_5_5 = oid_2_5.branch("5");

    public static final ObjectIdentifier oid_2_5_6 = oid_2_5.branch("6");

    public static final ObjectIdentifier oid_2_5_7 = oid_2_5.branch("7");

    public static final ObjectIdentifier oid_2_5_8 = oid_2_5.branch("8");

    public static final ObjectIdentifier oid_2_5_9 = oid_2_5.branch("9");

    public static final ObjectIdentifier oid_2_5_10 = oid_2_5.branch("10");

    public static final ObjectIdentifier oid_2_5_11 = oid_2_5.branch("11");

    public static final ObjectIdentifier oid_2_5_12 = oid_2_5.branch("12");

    public static final ObjectIdentifier oid_2_5_13 = oid_2_5.branch("13");

    public static final ObjectIdentifier oid_2_5_14 = oid_2_5.branch("14");

    public static final ObjectIdentifier oid_2_5_15 = oid_2_5.branch("15");

    public static final ObjectIdentifier oid_2_5_16 = oid_2_5.branch("16");

    public static final ObjectIdentifier oid_2_5_17 = oid_2_5.branch("17");

    public static final ObjectIdentifier oid_2_5_18 = oid_2_5.branch("18");

    public static final ObjectIdentifier oid_2_5_19 = oid_2_5.branch("19");

    public static final ObjectIdentifier oid_2_5_20 = oid_2_5.branch("20");

    public static final ObjectIdentifier oid_2_5_21 = oid_2_5.branch("21");

    public static final ObjectIdentifier oid_2_5_22 = oid_2_5.branch("22");

    public static final ObjectIdentifier oid_2_5_23 = oid_2_5.branch("23");

    public static final ObjectIdentifier oid_2_5_24 = oid_2_5.branch("24");

    public static final ObjectIdentifier oid_2_5_25 = oid_2_5.branch("25");

    public static final ObjectIdentifier oid_2_5_26 = oid_2_5.branch("26");

    public static final ObjectIdentifier oid_2_5_27 = oid_2_5.branch("27");

    public static final ObjectIdentifier oid_2_5_28 = oid_2_5.branch("28");

    public static final ObjectIdentifier oid_2_5_29 = oid_2_5.branch("29");

    public static final ObjectIdentifier oid_2_5_30 = oid_2_5.branch("30");

    public static final ObjectIdentifier oid_2_5_31 = oid_2_5.branch("31");

    public static final ObjectIdentifier oid_2_5_32 = oid_2_5.branch("32");

    public static final ObjectIdentifier oid_2_5_33 = oid_2_5.branch("33");

    public static final ObjectIdentifier oid_2_5_34 = oid_2_5.branch("34");

    public static final ObjectIdentifier oid_2_5_35 = oid_2_5.branch("35");

    public static final ObjectIdentifier oid_2_5_36 = oid_2_5.branch("36");

    /**
     * From here the fields are built from complete dotted strings, so they depend neither on the
     * root nor on any other field, and their order among themselves is free.
     */
    public static final ObjectIdentifier oid_1_3_9999_6 = new ObjectIdentifier("1.3.9999.6");

    /**
     * Though it starts with the same arcs as oid_1_3_9999_6 above, this field is built from its
     * own string, not by branching from that field.
     */
    public static final ObjectIdentifier oid_1_3_9999_6_4_13 = new ObjectIdentifier("1.3.9999.6.4.13");

    /**
     * The fields pair a middle arc with two endings: 4 and 7 take 13 and 16, while 5, 6, 8 and 9
     * take 10 and 12.
     */
    public static final ObjectIdentifier oid_1_3_9999_6_4_16 = new ObjectIdentifier("1.3.9999.6.4.16");

    public static final ObjectIdentifier oid_1_3_9999_6_5_10 = new ObjectIdentifier("1.3.9999.6.5.10");

    public static final ObjectIdentifier oid_1_3_9999_6_5_12 = new ObjectIdentifier("1.3.9999.6.5.12");

    public static final ObjectIdentifier oid_1_3_9999_6_6_10 = new ObjectIdentifier("1.3.9999.6.6.10");

    public static final ObjectIdentifier oid_1_3_9999_6_6_12 = new ObjectIdentifier("1.3.9999.6.6.12");

    public static final ObjectIdentifier oid_1_3_9999_6_7_13 = new ObjectIdentifier("1.3.9999.6.7.13");

    public static final ObjectIdentifier oid_1_3_9999_6_7_16 = new ObjectIdentifier("1.3.9999.6.7.16");

    public static final ObjectIdentifier oid_1_3_9999_6_8_10 = new ObjectIdentifier("1.3.9999.6.8.10");

    public static final ObjectIdentifier oid_1_3_9999_6_8_12 = new ObjectIdentifier("1.3.9999.6.8.12");

    public static final ObjectIdentifier oid_1_3_9999_6_9_10 = new ObjectIdentifier("1.3.9999.6.9.10");

    public static final ObjectIdentifier oid_1_3_9999_6_9_12 = new ObjectIdentifier("1.3.9999.6.9.12");

    /**
     * Back under the root arc: oid_2_6 refers to oid_2, declared far above, which is allowed
     * because only earlier fields are referenced.
     */
    public static final ObjectIdentifier oid_2_6 = oid_2.branch("6");

    /**
     * oid_2_6_1 has twelve children, arcs 1 to 12.
     */
    public static final ObjectIdentifier oid_2_6_1 = oid_2_6.branch("1");

    public static final ObjectIdentifier oid_2_6_1_1 = oid_2_6_1.branch("1");

    public static final ObjectIdentifier oid_2_6_1_2 = oid_2_6_1.branch("2");

    public static final ObjectIdentifier oid_2_6_1_3 = oid_2_6_1.branch("3");

    public static final ObjectIdentifier oid_2_6_1_4 = oid_2_6_1.branch("4");

    public static final ObjectIdentifier oid_2_6_1_5 = oid_2_6_1.branch("5");

    public static final ObjectIdentifier oid_2_6_1_6 = oid_2_6_1.branch("6");

    public static final ObjectIdentifier oid_2_6_1_7 = oid_2_6_1.branch("7");

    public static final ObjectIdentifier oid_2_6_1_8 = oid_2_6_1.branch("8");

    public static final ObjectIdentifier oid_2_6_1_9 = oid_2_6_1.branch("9");

    public static final ObjectIdentifier oid_2_6_1_10 = oid_2_6_1.branch("10");

    public static final ObjectIdentifier oid_2_6_1_11 = oid_2_6_1.branch("11");

    public static final ObjectIdentifier oid_2_6_1_12 = oid_2_6_1.branch("12");

    /**
     * oid_2_6_2 hangs from oid_2_6, not from oid_2_6_1, and holds three children.
     */
    public static final ObjectIdentifier oid_2_6_2 = oid_2_6.branch("2");

    public static final ObjectIdentifier oid_2_6_2_1 = oid_2_6_2.branch("1");

    public static final ObjectIdentifier oid_2_6_2_2 = oid_2_6_2.branch("2");

    public static final ObjectIdentifier oid_2_6_2_3 = oid_2_6_2.branch("3");

    /**
     * oid_2_7 has no children here; the two full-string fields after it stand apart from the root
     * tree.
     */
    public static final ObjectIdentifier oid_2_7 = oid_2.branch("7");

    /**
     * Both start with 1.3.9999.3 and differ only in the last arc, 6 or 9.
     */
    public static final ObjectIdentifier oid_1_3_9999_3_6 = new ObjectIdentifier("1.3.9999.3.6");

    public static final ObjectIdentifier oid_1_3_9999_3_9 = new ObjectIdentifier("1.3.9999.3.9");

    /**
     * oid_2_8 also has no children; the next six fields again come from complete strings.
     */
    public static final ObjectIdentifier oid_2_8 = oid_2.branch("8");

    /**
     * These six pair a middle arc, 12 or 11, with the endings 4.4, 6.5 and 8.7, each written out
     * in full.
     */
    public static final ObjectIdentifier oid_1_3_6_1_4_1_2_267_12_4_4 = new ObjectIdentifier("1.3.6.1.4.1.2.267.12.4.4");

    public static final ObjectIdentifier oid_1_3_6_1_4_1_2_267_12_6_5 = new ObjectIdentifier("1.3.6.1.4.1.2.267.12.6.5");

    public static final ObjectIdentifier oid_1_3_6_1_4_1_2_267_12_8_7 = new ObjectIdentifier("1.3.6.1.4.1.2.267.12.8.7");

    /**
     * The 11 group mirrors the 12 group above with the same three endings.
     */
    public static final ObjectIdentifier oid_1_3_6_1_4_1_2_267_11_4_4 = new ObjectIdentifier("1.3.6.1.4.1.2.267.11.4.4");

    public static final ObjectIdentifier oid_1_3_6_1_4_1_2_267_11_6_5 = new ObjectIdentifier("1.3.6.1.4.1.2.267.11.6.5");

    public static final ObjectIdentifier oid_1_3_6_1_4_1_2_267_11_8_7 = new ObjectIdentifier("1.3.6.1.4.1.2.267.11.8.7");

    /**
     * oid_2_9 takes six single-arc children, 1 to 6.
     */
    public static final ObjectIdentifier oid_2_9 = oid_2.branch("9");

    public static final ObjectIdentifier oid_2_9_1 = oid_2_9.branch("1");

    public static final ObjectIdentifier oid_2_9_2 = oid_2_9.branch("2");

    public static final ObjectIdentifier oid_2_9_3 = oid_2_9.branch("3");

    public static final ObjectIdentifier oid_2_9_4 = oid_2_9.branch("4");

    public static final ObjectIdentifier oid_2_9_5 = oid_2_9.branch("5");

    public static final ObjectIdentifier oid_2_9_6 = oid_2_9.branch("6");

    /**
     * Third and fourth top-level arcs: oid_3 has one child, oid_4 has two.
     */
    public static final ObjectIdentifier oid_3 = oid_root.branch("3");

    public static final ObjectIdentifier oid_3_1 = oid_3.branch("1");

    public static final ObjectIdentifier oid_4 = oid_root.branch("4");

    public static final ObjectIdentifier oid_4_1 = oid_4.branch("1");

    public static final ObjectIdentifier oid_4_2 = oid_4.branch("2");

    /**
     * oid_5 is the last top-level arc, with nine subtrees, oid_5_1 to oid_5_9, of differing sizes.
     */
    public static final ObjectIdentifier oid_5 = oid_root.branch("5");

    public static final ObjectIdentifier oid_5_1 = oid_5.branch("1");

    /**
     * As the names record, a child such as oid_5_1_1 is the root followed by 5.1.1, one arc added
     * at each branch; oid_5_1 has ten children.
     */
    public static final ObjectIdentifier oid_5_1_1 = oid_5_1.branch("1");

    public static final ObjectIdentifier oid_5_1_2 = oid_5_1.branch("2");

    public static final ObjectIdentifier oid_5_1_3 = oid_5_1.branch("3");

    public static final ObjectIdentifier oid_5_1_4 = oid_5_1.branch("4");

    public static final ObjectIdentifier oid_5_1_5 = oid_5_1.branch("5");

    public static final ObjectIdentifier oid_5_1_6 = oid_5_1.branch("6");

    public static final ObjectIdentifier oid_5_1_7 = oid_5_1.branch("7");

    public static final ObjectIdentifier oid_5_1_8 = oid_5_1.branch("8");

    public static final ObjectIdentifier oid_5_1_9 = oid_5_1.branch("9");

    public static final ObjectIdentifier oid_5_1_10 = oid_5_1.branch("10");

    /**
     * oid_5_2 has six children, arcs 1 to 6.
     */
    public static final ObjectIdentifier oid_5_2 = oid_5.branch("2");

    public static final ObjectIdentifier oid_5_2_1 = oid_5_2.branch("1");

    public static final ObjectIdentifier oid_5_2_2 = oid_5_2.branch("2");

    public static final ObjectIdentifier oid_5_2_3 = oid_5_2.branch("3");

    public static final ObjectIdentifier oid_5_2_4 = oid_5_2.branch("4");

    public static final ObjectIdentifier oid_5_2_5 = oid_5_2.branch("5");

    public static final ObjectIdentifier oid_5_2_6 = oid_5_2.branch("6");

    /**
     * oid_5_3 has eighteen children, arcs 1 to 18; for example, oid_5_3_18 is the root followed by
     * 5.3.18.
     */
    public static final ObjectIdentifier oid_5_3 = oid_5.branch("3");

    public static final ObjectIdentifier oid_5_3_1 = oid_5_3.branch("1");

    public static final ObjectIdentifier oid_5_3_2 = oid_5_3.branch("2");

    public static final ObjectIdentifier oid_5_3_3 = oid_5_3.branch("3");

    public static final ObjectIdentifier oid_5_3_4 = oid_5_3.branch("4");

    public static final ObjectIdentifier oid_5_3_5 = oid_5_3.branch("5");

    public static final ObjectIdentifier oid_5_3_6 = oid_5_3.branch("6");

    public static final ObjectIdentifier oid_5_3_7 = oid_5_3.branch("7");

    public static final ObjectIdentifier oid_5_3_8 = oid_5_3.branch("8");

    public static final ObjectIdentifier oid_5_3_9 = oid_5_3.branch("9");

    public static final ObjectIdentifier oid_5_3_10 = oid_5_3.branch("10");

    public static final ObjectIdentifier oid_5_3_11 = oid_5_3.branch("11");

    public static final ObjectIdentifier oid_5_3_12 = oid_5_3.branch("12");

    public static final ObjectIdentifier oid_5_3_13 = oid_5_3.branch("13");

    public static final ObjectIdentifier oid_5_3_14 = oid_5_3.branch("14");

    public static final ObjectIdentifier oid_5_3_15 = oid_5_3.branch("15");

    public static final ObjectIdentifier oid_5_3_16 = oid_5_3.branch("16");

    public static final ObjectIdentifier oid_5_3_17 = oid_5_3.branch("17");

    public static final ObjectIdentifier oid_5_3_18 = oid_5_3.branch("18");

    /**
     * oid_5_4 has eight children; oid_5_5 and oid_5_6 below have six each.
     */
    public static final ObjectIdentifier oid_5_4 = oid_5.branch("4");

    public static final ObjectIdentifier oid_5_4_1 = oid_5_4.branch("1");

    public static final ObjectIdentifier oid_5_4_2 = oid_5_4.branch("2");

    public static final ObjectIdentifier oid_5_4_3 = oid_5_4.branch("3");

    public static final ObjectIdentifier oid_5_4_4 = oid_5_4.branch("4");

    public static final ObjectIdentifier oid_5_4_5 = oid_5_4.branch("5");

    public static final ObjectIdentifier oid_5_4_6 = oid_5_4.branch("6");

    public static final ObjectIdentifier oid_5_4_7 = oid_5_4.branch("7");

    public static final ObjectIdentifier oid_5_4_8 = oid_5_4.branch("8");

    public static final ObjectIdentifier oid_5_5 = oid_5.branch("5");

    public static final ObjectIdentifier oid_5_5_1 = oid_5_5.branch("1");

    public static final ObjectIdentifier oid_5_5_2 = oid_5_5.branch("2");

    public static final ObjectIdentifier oid_5_5_3 = oid_5_5.branch("3");

    public static final ObjectIdentifier oid_5_5_4 = oid_5_5.branch("4");

    public static final ObjectIdentifier oid_5_5_5 = oid_5_5.branch("5");

    public static final ObjectIdentifier oid_5_5_6 = oid_5_5.branch("6");

    public static final ObjectIdentifier oid_5_6 = oid_5.branch("6");

    public static final ObjectIdentifier oid_5_6_1 = oid_5_6.branch("1");

    public static final ObjectIdentifier oid_5_6_2 = oid_5_6.branch("2");

    public static final ObjectIdentifier oid_5_6_3 = oid_5_6.branch("3");

    public static final ObjectIdentifier oid_5_6_4 = oid_5_6.branch("4");

    public static final ObjectIdentifier oid_5_6_5 = oid_5_6.branch("5");

    public static final ObjectIdentifier oid_5_6_6 = oid_5_6.branch("6");

    /**
     * oid_5_7 goes one level deeper: oid_5_7_1 and oid_5_7_2 each carry six children, so
     * oid_5_7_2_6 is the root followed by 5.7.2.6.
     */
    public static final ObjectIdentifier oid_5_7 = oid_5.branch("7");

    public static final ObjectIdentifier oid_5_7_1 = oid_5_7.branch("1");

    public static final ObjectIdentifier oid_5_7_1_1 = oid_5_7_1.branch("1");

    public static final ObjectIdentifier oid_5_7_1_2 = oid_5_7_1.branch("2");

    public static final ObjectIdentifier oid_5_7_1_3 = oid_5_7_1.branch("3");

    public static final ObjectIdentifier oid_5_7_1_4 = oid_5_7_1.branch("4");

    public static final ObjectIdentifier oid_5_7_1_5 = oid_5_7_1.branch("5");

    public static final ObjectIdentifier oid_5_7_1_6 = oid_5_7_1.branch("6");

    /**
     * oid_5_7_2 branches from oid_5_7, which makes it a sibling of oid_5_7_1 rather than its
     * child.
     */
    public static final ObjectIdentifier oid_5_7_2 = oid_5_7.branch("2");

    public static final ObjectIdentifier oid_5_7_2_1 = oid_5_7_2.branch("1");

    public static final ObjectIdentifier oid_5_7_2_2 = oid_5_7_2.branch("2");

    public static final ObjectIdentifier oid_5_7_2_3 = oid_5_7_2.branch("3");

    public static final ObjectIdentifier oid_5_7_2_4 = oid_5_7_2.branch("4");

    public static final ObjectIdentifier oid_5_7_2_5 = oid_5_7_2.branch("5");

    public static final ObjectIdentifier oid_5_7_2_6 = oid_5_7_2.branch("6");

    /**
     * oid_5_8 and oid_5_9 close the file with three children each; any new field under them must
     * follow its parent's declaration.
     */
    public static final ObjectIdentifier oid_5_8 = oid_5.branch("8");

    public static final ObjectIdentifier oid_5_8_1 = oid_5_8.branch("1");

    public static final ObjectIdentifier oid_5_8_2 = oid_5_8.branch("2");

    public static final ObjectIdentifier oid_5_8_3 = oid_5_8.branch("3");

    public static final ObjectIdentifier oid_5_9 = oid_5.branch("9");

    public static final ObjectIdentifier oid_5_9_1 = oid_5_9.branch("1");

    public static final ObjectIdentifier oid_5_9_2 = oid_5_9.branch("2");

    public static final ObjectIdentifier oid_5_9_3 = oid_5_9.branch("3");
}
