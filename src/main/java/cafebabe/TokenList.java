package cafebabe;

import java.util.ArrayList;

/**
 * TokenList继承ArrayList<Object>
 */
class TokenList extends ArrayList<Object> {
}
