package cafebabe;

import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * 事件发射器
 */
public class EventEmitterHolder {
    /**
     * Static and shared by every holder, so setInitialPage affects all instances.
     */
    public static int INITIAL_PAGE = 1;

    public ObservableEmitter<BaseCard2> firstEmitter;

    public ObservableEmitter<BaseCard2> secondEmitter;

    /**
     * 设置起始页号
     *
     * @param pageNo 页号
     */
    public static void setInitialPage(int pageNo) {
        INITIAL_PAGE = pageNo;
    }

    /**
     * 处理事件
     *
     * @param baseCard 卡片
     */
    public void onFirstEvent(BaseCard2 baseCard) {

    }

    /**
     * 处理事件
     *
     * @param baseCard 卡片
     */
    public void onSecondEvent(BaseCard2 baseCard) {

    }

    /**
     * emit
     *
     * @param baseCard 卡片
     */
    public void emitFirst(BaseCard2 baseCard) {
        // Emitting before an emitter has been assigned does nothing, so early cards are lost
        // rather than queued.
        if (firstEmitter == null) {
            return;
        }

        firstEmitter.onNext(baseCard);
    }

    /**
     * emit
     *
     * @param baseCard 卡片
     */
    public void emitSecond(BaseCard2 baseCard) {
        if (secondEmitter == null) {
            return;
        }

        secondEmitter.onNext(baseCard);
    }
}
