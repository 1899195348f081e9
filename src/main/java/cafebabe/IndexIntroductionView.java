/*
 * Builds the list of views for a skill rule introduction. The constructor picks the Chinese or
 * English title and entries, then inflates one row for the title followed by one row per entry,
 * and getRuleViewList hands out that list. Every row uses the same layout with a header text and a
 * description text.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.common.view.AutoWrapTextView;
import com.huawei.smarthome.homeskill.index.entity.SkillRuleIntroductionContent;
import com.huawei.smarthome.homeskill.index.entity.SkillRuleIntroductionData;
import com.huawei.smarthome.homeskill.index.entity.SkillRuleIntroductionTextStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * 技能规则介绍视图列表构建类
 *
 */
public class IndexIntroductionView {
    public static final String TAG = "ylb";

    public Context context;

    public List<SkillRuleIntroductionContent> contentList;

    public String title;

    public List<View> viewList = new ArrayList<>(10);

    /**
     * 构造函数
     *
     * @param context context
     * @param introductionData introductionData
     */
    public IndexIntroductionView(Context context, SkillRuleIntroductionData introductionData) {
        // With a missing argument nothing is loaded and the view list stays empty.
        if (context == null || introductionData == null) {
            Logger3.i(true, TAG, "IndexIntroductionView param null");
            return;
        }
        this.context = context;
        loadData(introductionData);
        // The title row is added first and addTitleView then appends the entry rows, so the order
        // is title, then entries.
        addTitleView();
    }

    public final View createRuleView(String header, String desc, SkillRuleIntroductionTextStyle descStyle) {
        // Rows with neither header nor description are skipped; the title row passes an empty
        // description, so it is dropped when the title is empty.
        if (TextUtils.isEmpty(header) && TextUtils.isEmpty(desc)) {
            Logger3.i(true, TAG, "ruleBean is null");
            return null;
        }
        Context currentContext = context;
        if (currentContext == null) {
            Logger3.i(true, TAG, "mContext is null");
            return null;
        }
        LayoutInflater layoutInflater = LayoutInflater.from(currentContext);
        if (layoutInflater == null) {
            Logger3.i(true, TAG, "layoutInflater is null");
            return null;
        }
        View view = layoutInflater.inflate(R.layout.introduction_rule_item, null, false);
        AutoWrapTextView headerTv = view.findViewById(R.id.header_tv);
        AutoWrapTextView descTv = view.findViewById(R.id.desc_tv);
        RuleViewUtils.setText(headerTv, header);
        RuleViewUtils.setText(descTv, desc);
        // The style applies only to the description; the title row passes null.
        RuleViewUtils.setTextStyle(descTv, descStyle);
        return view;
    }

    public final void loadData(SkillRuleIntroductionData introductionData) {
        // Only the Chinese entries and the English title are checked; when either is missing,
        // title and contentList stay null and no rows are built.
        if (introductionData.getIntroductionCn() == null || introductionData.getIntroductionTitleEn() == null) {
            Logger3.i(true, TAG, "loadingData param error");
            return;
        }
        if (RuleViewUtils.isChinese()) {
            title = introductionData.getIntroductionTitleCn();
            contentList = introductionData.getIntroductionCn();
        } else {
            title = introductionData.getIntroductionTitleEn();
            contentList = introductionData.getIntroductionEn();
        }
    }

    public final void addContentViews() {
        if (contentList == null || contentList.isEmpty()) {
            return;
        }
        for (SkillRuleIntroductionContent localRule : contentList) {
            if (localRule == null) {
                continue;
            }
            View itemView = createRuleView(localRule.getTitle(), localRule.getDesc(), localRule.getDescStyle());
            if (itemView == null) {
                continue;
            }
            viewList.add(itemView);
        }
    }

    public final void addTitleView() {
        View ruleTitleView = createRuleView(title, "", null);
        if (ruleTitleView != null) {
            viewList.add(ruleTitleView);
        }
        addContentViews();
    }

    /**
     * 获取规则视图列表
     *
     * @return 规则视图列表
     */
    public List<View> getRuleViewList() {
        // The list itself is returned, so changes made by the caller affect this object's list.
        return viewList;
    }
}
