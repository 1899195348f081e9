package cafebabe;

import com.huawei.perrier.ota.bean.NpsSubmitBean;

/**
 * Collects the answers of an NPS survey's question views, keyed by question id.
 */
public interface AnswerListener {
    void putAnswer(String questionId, NpsSubmitBean.AnswerBean answer);

    void removeAnswer(String questionId);
}
