/*
 * Single-method contract that turns a CardQuery into a list of BaseCard2.
 */
package cafebabe;

import java.util.List;

public interface QueryResolver {
    List<BaseCard2> resolve(CardQuery query);
}
