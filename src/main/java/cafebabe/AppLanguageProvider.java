package cafebabe;

/**
 * Gives the app language for localization, returned synchronously.
 */
public interface AppLanguageProvider {
    /**
     * 获取国际化语言
     *
     * @return 语言
     */
    String getAppLanguageSync();
}
