package cafebabe;

import java.util.Arrays;
import java.util.List;

/**
 * 型号编码列表
 *
 */
public class SupportedModelCodes {

    /**
     * 型号编码
     */
    public static final List<String> MODEL_CODES = Arrays.asList("01C", "04D", "2BE", "2BB");

}
