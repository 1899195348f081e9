package cafebabe;

import android.content.Context;

/**
 * 模板数据构建器工厂
 */
public class ViewFactory2 {
    /**
     * 创建模板数据构建器
     *
     * @param context 上下文
     * @param cardType 卡片类型
     * @param priority 优先级字段
     * @return 返回模板数据Builder类
     */
    public static HiCarInfoBuilder create(final Context context, final int cardType, final int priority) {
        // An empty anonymous subclass is needed to instantiate CardBuilderBase directly.
        return new CardBuilderBase(context, cardType, priority) { };
    }
}
