/*
 * Performs a conditional jump. It reads a target position and then a variable id from codeReader,
 * and moves the reader to the target when that variable is zero or negative, an empty string or a
 * null object.
 */
package cafebabe;

import android.text.TextUtils;
import android.util.Log;

public class JmpcJumpExecutor extends JmpcBaseExecutor {
    @Override
    public int execute(Object obj) {
        super.execute(obj);
        // The jump target comes before the variable id in the code stream, so these two reads must
        // stay in this order.
        int pos = codeReader.readInt();
        // 1: 成功, 2: 类型无效
        int ret = 1;
        FloatValueSink condV = getVariable(codeReader.readVariableId());
        // 条件为假时跳转到pos
        switch(condV.valueType) {
            case 2:
                if (condV.getFloat() <= 0) {
                    codeReader.setPos(pos);
                }
                break;
            case 1:
                if (condV.getInt() <= 0) {
                    codeReader.setPos(pos);
                }
                break;
            case 3:
                String value = condV.getString();
                if (TextUtils.isEmpty(value)) {
                    codeReader.setPos(pos);
                }
                break;
            case 4:
                Object value1 = condV.getObject();
                if (value1 == null) {
                    codeReader.setPos(pos);
                }
                break;
            default:
                Log.e("JmpcExecutor_TMTEST", "type invalidate:" + condV);
                ret = 2;
                break;
        }
        return ret;
    }
}
