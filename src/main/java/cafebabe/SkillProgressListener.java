package cafebabe;

/**
 * 能力卡片的事件分发接口
 */
public interface SkillProgressListener {

    /**
     * 处理进度条进度变化的接口
     *
     * @param currentStep 当前处理到第几步
     * @param stepPercent 步骤百分比
     */
    void onProcess(int currentStep, int stepPercent);

    /**
     * 处理完成的结果
     *
     * @param resultCode 处理结果类型
     * @param detail   描述内容
     */
    void onComplete(String resultCode, String detail);
}
