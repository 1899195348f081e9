/*
 * Builds one inflated view per score rule when the object is created and keeps the views for
 * getRuleViewList. The constructor copies the rules and fills ruleViews at once, so the list is
 * complete as soon as construction ends. Each view shows the rule's header title and description.
 */
package cafebabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.huawei.smarthome.homeskill.common.view.AutoWrapTextView;
import com.huawei.smarthome.operation.R;
import com.huawei.smarthome.score.bean.ScoreRuleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分规则布局构建类
 *
 */
public class ScoreRuleViewBuilder {
    public static final String TAG = "nua";
    public List<ScoreRuleBean> rules;
    public Context context;
    public List<View> ruleViews = new ArrayList<>(10);

    /**
     * 构造器
     *
     * @param context context
     * @param ruleBeans 积分规则
     */
    public ScoreRuleViewBuilder(Context context, List<ScoreRuleBean> ruleBeans) {
        this.context = context;
        if (ruleBeans == null) {
            // With null rules, rules stays null and the view list stays empty.
            return;
        }
        List<ScoreRuleBean> rule = new ArrayList<>(ruleBeans.size());
        rule.addAll(ruleBeans);
        this.rules = rule;
        addRuleViews();
    }

    public final void addRuleViews() {
        if (rules == null || rules.isEmpty()) {
            return;
        }
        for (ScoreRuleBean ruleBean : rules) {
            View view = createRuleView(ruleBean);
            if (view == null) {
                // A rule that yields no view is skipped, so the view list can be shorter than the
                // rule list.
                continue;
            }
            ruleViews.add(view);
        }
    }

    /**
     * 创建条目view
     *
     * @param ruleBean 积分规则
     * @return view
     */
    public final View createRuleView(ScoreRuleBean ruleBean) {
        if (context == null) {
            Logger4.warnWithFile(true, TAG, "mContext is null");
            return null;
        }
        if (ruleBean == null) {
            Logger4.warnWithFile(true, TAG, "ruleBean is null");
            return null;
        }

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        if (layoutInflater == null) {
            Logger4.warnWithFile(true, TAG, "layoutInflater is null");
            return null;
        }

        // Inflated with no parent, so the view is not attached anywhere and the caller must add it
        // to a container.
        View view = layoutInflater.inflate(R.layout.score_rule_item, null, false);
        AutoWrapTextView headerTitle = view.findViewById(R.id.header_tv);
        AutoWrapTextView description = view.findViewById(R.id.desc_tv);
        headerTitle.setText(ruleBean.getHeaderTitle());
        description.setText(ruleBean.getDescription());
        return view;
    }

    /**
     * 拿到条目的view集合
     *
     * @return view集合
     */
    public List<View> getRuleViewList() {
        // Returns the live list, not a copy.
        return ruleViews;
    }
}
