package cafebabe;

import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;
import java.util.List;

/**
 * 设备属性解析用的类型引用：键到ID列表的映射
 *
 */
public class PropertyMapTypeRef extends TypeReference<HashMap<String, List<String>>> {
}
