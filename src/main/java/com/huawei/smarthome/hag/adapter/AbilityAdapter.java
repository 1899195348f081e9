/*
 * Backs an AdapterView of abilities: getView reuses item views through an AbilityViewHolder kept
 * as the view tag, sets the name and icon, and attaches tap and long-press handlers. The name is
 * coloured at each match of the search key while search status is on. A tap goes through
 * dealClickAbility, which opens the ability's link via jumpToAbility (quick app first, then web
 * URL), opens a detail page for the localised "more" entry, or shows an error toast.
 * mIsInSearchStatus and mSearchKey only take effect on the next rebind, so set them before a call
 * that runs notifyDataSetChanged.
 */
package com.huawei.smarthome.hag.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.BiReportHelper;
import cafebabe.ImageLoader2;
import cafebabe.LogUtil;
import cafebabe.PicassoImageLoader;
import cafebabe.ReportRetryState;
import cafebabe.ScoreServiceHelper;
import cafebabe.Throttle;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.hag.activity.AbilityBaseActivity;
import com.huawei.smarthome.hag.activity.AbilityMoreActivity;
import com.huawei.smarthome.hag.activity.MyServiceDetailActivity;
import com.huawei.smarthome.hag.bean.AbilityBean;
import com.huawei.smarthome.hag.bean.AbilityLinkBean;
import com.huawei.smarthome.hag.bean.AbilityQuickAppBean;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 原能力适配器
 */
public class AbilityAdapter extends BaseAdapter {
    /**
     * Log tag passed to every LogUtil call in this adapter.
     */
    private static final String TAG = "a";
    /**
     * May be null, which getCount, getItem, size and getView treat as empty; setDataList and
     * setSearchDevices(null) call clear on it, so they need it non-null.
     */
    private List<AbilityBean> mAbilities;
    private Context mContext;
    /**
     * Read only as the first argument passed to onItemLongClick.
     */
    private String mSourceKey;
    /**
     * May be null; each callback on it is guarded by a null check.
     */
    private ItemActionListener mListener;

    /**
     * 设备搜索判断关键字
     */
    private String mSearchKey;

    /**
     * 判断当前是否处于搜索展示态
     */
    private boolean mIsInSearchStatus;

    /**
     * 构造函数
     *
     * @param context    上下文
     * @param sourceKey  元服务入口key
     * @param abilities  能力列表
     * @param itemAction 触发入口
     */
    public AbilityAdapter(
        @NonNull Context context, String sourceKey, List<AbilityBean> abilities, ItemActionListener itemAction) {
        // The list is kept by reference, so setDataList's clear and addAll change the caller's
        // list object too.
        super();
        this.mContext = context;
        this.mSourceKey = sourceKey;
        this.mAbilities = abilities;
        this.mListener = itemAction;
    }

    @Override
    public int getCount() {
        if (mAbilities == null || mAbilities.isEmpty()) {
            return 0;
        }
        return mAbilities.size();
    }

    /**
     * 获取数据
     *
     * @return 数据列表
     */
    public List<AbilityBean> getDataList() {
        return mAbilities;
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions such as -1 or size() return null instead of throwing.
        return mAbilities != null && mAbilities.size() > position && position >= 0 ? mAbilities.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so an item's id changes when it moves in the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // An out-of-range position returns convertView unchanged, which may be null.
        if (mAbilities == null || position < 0 || position >= mAbilities.size()) {
            LogUtil.e(true, TAG, "parameter is wrong");
            return convertView;
        }
        AbilityViewHolder holder;
        View view = convertView;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // A recycled view is reused only when its tag is an AbilityViewHolder; otherwise a new
        // item is inflated and its holder stored as the tag, so later recycling skips
        // findViewById.
        if (view != null && view.getTag() instanceof AbilityViewHolder) {
            holder = (AbilityViewHolder) view.getTag();
        } else {
            // With a null root, the item root's layout_ attributes get no LayoutParams from
            // parent.
            view = inflater.inflate(R.layout.ability_item_layout, null);
            holder = new AbilityViewHolder(view);
            view.setTag(holder);
        }
        AbilityBean item = mAbilities.get(position);
        // A null entry returns before binding, so a recycled view keeps the name and icon it
        // showed before.
        if (item == null) {
            return view;
        }
        // Highlighting needs both search status on and a non-empty key; otherwise the plain name
        // is shown.
        if (this.mIsInSearchStatus && !TextUtils.isEmpty(this.mSearchKey)) {
            SearchHighlighter searchHighlighter = new SearchHighlighter(item.getName(), this.mSearchKey);
            holder.mNameView.setText(searchHighlighter.highlight());
        } else {
            holder.mNameView.setText(item.getName());
        }
        bindIcon(holder, item);
        // Listeners are set again on every bind, so a recycled view acts on the bean it now shows.
        bindClickListeners(holder.itemView, item);
        return view;
    }

    /**
     * 触发点击
     *
     * @param ability 能力bean
     */
    public void dealClickAbility(AbilityBean ability) {
        // Checks run in order (throttle, null ability, popup showing on an AbilityBaseActivity
        // host), and each one returns with only a log line.
        if (Throttle.isThrottled()) {
            LogUtil.i(true, TAG, "double click Ability too fast.");
            return;
        }
        if (ability == null) {
            LogUtil.w(true, TAG, "dealClickAbility data == null");
            return;
        }
        if (mContext instanceof AbilityBaseActivity && ((AbilityBaseActivity) mContext).isPopupWindowShowing2()) {
            LogUtil.w(true, TAG, "dealClickAbility baseActivity.isPopupWindowShowing()");
            return;
        }
        // With an appLink, the listener hears of the click only when the open succeeds; without
        // one, the "more" entry opens a page, an unnamed entry does nothing and any other gets the
        // default toast.
        AbilityLinkBean linkBean = ability.getAppLink();
        if (linkBean != null) {
            if (jumpToAbility(linkBean, ability.getAbilityId()) && mListener != null) {
                mListener.onItemClick(ability);
            }
        } else if (TextUtils.equals(ability.getName(), AppGlobals.getString3(R.string.IDS_common_more))) {
            Intent intent = new Intent();
            intent.putExtra("serviceTypeName", ability.getTypeName());
            // The my-service type goes to MyServiceDetailActivity and every other type to
            // AbilityMoreActivity; both receive the type name as the serviceTypeName extra.
            if (TextUtils.equals((ability.getTypeName()), ReportRetryState.getMyServiceName())) {
                intent.setClassName(mContext, MyServiceDetailActivity.class.getName());
            } else {
                intent.setClassName(mContext, AbilityMoreActivity.class.getName());
            }
            try {
                ActivityInstrumentation.instrumentStartActivity(intent);
                mContext.startActivity(intent);
            } catch (ActivityNotFoundException exception) {
                // A missing activity is logged and shown as the default toast instead of crashing
                // the click.
                LogUtil.e(true, TAG, "start activity AbilityMoreActivity/MyServiceDetailActivity failed");
                ToastUtil.showBottomToastById(R.string.ability_jump_error_toast_default);
            }
        } else if (TextUtils.isEmpty(ability.getName())) {
            // 无名称时不提示
        } else {
            ToastUtil.showBottomToastById(R.string.ability_jump_error_toast_default);
        }
    }

    /**
     * 当前数据长度
     *
     * @return 当前数据长度
     */
    public int size() {
        // Same result as getCount.
        return mAbilities == null ? 0 : mAbilities.size();
    }

    /**
     * 触发rpk并上报
     *
     * @param detail  rpk数据
     * @param eventId 埋点
     * @return 是否jump成功
     */
    private boolean openQuickApp(AbilityLinkBean detail, String eventId) {
        // No quick app returns false with no toast, so jumpToAbility can fall back to the web URL.
        AbilityQuickAppBean quickAppBean = detail.getQuickApp();
        if (detail.getQuickApp() == null) {
            return false;
        }

        try {
            // The report is sent only after startActivity returns without throwing.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(quickAppBean.getUrl()));
            ActivityInstrumentation.instrumentStartActivity(intent);
            mContext.startActivity(intent);

            // 上报
            BiReportHelper.reportHagService(eventId, "0005");
        } catch (ActivityNotFoundException exception) {
            // The retry toast appears here only when there is no web URL; otherwise openWebUrl
            // runs next and shows its own toast if it also fails.
            if (detail.getWebUrl() == null) {
                ToastUtil.showBottomToastById(R.string.ability_jump_error_toast_retry);
            }
            LogUtil.e(true, TAG, "can not open rpk");
            return false;
        }
        return true;
    }

    /**
     * 触发WEB及上报
     *
     * @param detail  WEB数据
     * @param eventId 埋点
     * @return 是否jump成功
     */
    private boolean openWebUrl(AbilityLinkBean detail, String eventId) {
        String webUrl = detail.getWebUrl();
        // Only null counts as absent here.
        if (webUrl == null) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl));
            ActivityInstrumentation.instrumentStartActivity(intent);
            mContext.startActivity(intent);

            // 上报
            BiReportHelper.reportHagService(eventId, "0006");
        } catch (ActivityNotFoundException exception) {
            LogUtil.e(true, TAG, "can not open web url");
            // Any failure to start shows the retry toast, since no target is left to try after
            // this one.
            ToastUtil.showBottomToastById(R.string.ability_jump_error_toast_retry);
            return false;
        }
        return true;
    }

    /**
     * 触发能力
     *
     * @param abilityLinkBean 链接信息
     * @param eventId         埋点
     * @return true触发成功/false触发失败
     */
    private boolean jumpToAbility(AbilityLinkBean abilityLinkBean, String eventId) {
        // With neither target, only the default toast is shown; e.g. a link with both targets
        // whose quick app URL no app handles ends up opening the web URL.
        if (abilityLinkBean.getQuickApp() == null
            && abilityLinkBean.getWebUrl() == null) {
            ToastUtil.showBottomToastById(R.string.ability_jump_error_toast_default);
            LogUtil.i(true, TAG, "no rpk or webUrl to jump");
            return false;
        }
        if (openQuickApp(abilityLinkBean, eventId)) {
            LogUtil.i(true, TAG, "jump to rpk");
        } else if (openWebUrl(abilityLinkBean, eventId)) {
            LogUtil.i(true, TAG, "jump to webUrl");
        } else {
            // Reached only when each available target failed to start; any toast was already shown
            // by the open helper.
            LogUtil.e(true, TAG, "data is wrong and not support to jump");
            return false;
        }
        return true;
    }

    /**
     * 绑定图标
     *
     * @param holder 界面
     * @param item   数据
     */
    private void bindIcon(AbilityViewHolder holder, AbilityBean item) {
        // getIconUrl returns "" for a missing detail, so that case also shows a local drawable:
        // the more icon for the localised "more" entry, an empty circle for any other.
        if (TextUtils.isEmpty(item.getIconUrl())) {
            if (TextUtils.equals(item.getName(), AppGlobals.getString3(R.string.IDS_common_more))) {
                holder.mIconView.setImageResource(R.drawable.ic_ability_more);
            } else {
                holder.mIconView.setImageResource(R.drawable.ic_empty_circle);
            }
        } else {
            // The circular shape drawable is given for both drawable arguments of the loader.
            int iconInt = R.drawable.shape_circular_bg;
            PicassoImageLoader.setImageByUrlWithFallback(holder.mIconView, item.getIconUrl(), iconInt, iconInt);
        }
    }

    /**
     * 置入点击事件
     *
     * @param itemView 按钮
     * @param bean     数据
     */
    private void bindClickListeners(View itemView, AbilityBean bean) {
        // With a MyServiceDetailActivity host no listener is set, so dealClickAbility is not
        // reached through these item views there.
        if (mContext instanceof MyServiceDetailActivity) {
            LogUtil.i(true, TAG, "MyServiceDetailActivity register in HagDragGridView.");
            return;
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // The join task is published before dealClickAbility, so it runs even when that
                // method returns early.
                ScoreServiceHelper.publishJoinTask("gpy2l9ymu1r6z8cadydg");
                dealClickAbility(bean);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // An ability with no id consumes the long press (true) without telling the
                // listener; otherwise the listener is called and false leaves the event
                // unconsumed.
                if (TextUtils.isEmpty(bean.getAbilityId())) {
                    return true;
                }
                if (mListener != null) {
                    mListener.onItemLongClick(mSourceKey, view, bean);
                }
                return false;
            }
        });
    }

    /**
     * 设置原能力适配器数据列表数据
     */
    public void setDataList(List<AbilityBean> abilityBeans) {
        // Items are copied out before the clear, so passing the adapter's own list from
        // getDataList does not empty it; a null argument throws at addAll.
        ArrayList<AbilityBean> newbeans = new ArrayList<AbilityBean>(10);
        newbeans.addAll(abilityBeans);
        mAbilities.clear();;
        mAbilities.addAll(newbeans);
        notifyDataSetChanged();
    }

    /**
     * 设置是否在搜索态，在搜索态展示高亮
     *
     * @param isInSearch 是否在搜索
     */
    public void setIsInSearchStatus(boolean isInSearch) {
        // Takes effect on the next getView; no notifyDataSetChanged is called here.
        mIsInSearchStatus = isInSearch;
    }

    /**
     * 搜索设备
     *
     * @param dataList 传入待显示的数据列表
     */
    public void setSearchDevices(List<AbilityBean> dataList) {
        // null clears the current list in place, while a non-null list replaces the reference, so
        // later setDataList calls write into that list.
        if (dataList == null) {
            this.mAbilities.clear();
        } else {
            this.mAbilities = dataList;
        }
        notifyDataSetChanged();
    }

    /**
     * 搜索字串传入
     *
     * @param key 传入搜索字串
     */
    public void setSearchKey(String key) {
        // Used from the next getView on, and only while search status is on.
        mSearchKey = key;
    }

    /**
     * 触发器
     */
    public interface ItemActionListener {
        /**
         * 点击回调
         *
         * @param item 能力bean
         */
        void onItemClick(AbilityBean item);

        /**
         * 长按回调
         *
         * @param sourceKey 跳转的服务key
         * @param view      能力view
         * @param bean      能力bean
         */
        void onItemLongClick(String sourceKey, View view, AbilityBean bean);
    }

    /**
     * 视图类
     */
    public static class AbilityViewHolder extends RecyclerView.ViewHolder {
        /**
         * 图标控件
         */
        public ImageView mIconView;
        /**
         * 名字控件
         */
        public TextView mNameView;

        /**
         * Both child views are found once so getView can reuse them; itemView is the inflated root
         * that bindClickListeners receives.
         */
        public AbilityViewHolder(View view) {
            super(view);
            mIconView = view.findViewById(R.id.ability_icon);
            mNameView = view.findViewById(R.id.ability_name);
        }
    }

    /**
     * Declared as an inner class because highlight reads the adapter's mContext for the colour.
     */
    class SearchHighlighter {
        private String mOriginal;

        private String mKeyword;

        SearchHighlighter(@NonNull String original, @NonNull String keyword) {
            this.mOriginal = original;
            this.mKeyword = keyword;
        }

        Spannable highlight() {
            // Null is wrapped as an empty string first; empty names and names of 200 or more
            // characters come back with no spans.
            Spannable spannable = new SpannableString(mOriginal == null ? "" : mOriginal);
            // check for exceptional cases
            if (TextUtils.isEmpty(mOriginal) || mOriginal.length() >= 200) {
                LogUtil.w(true, TAG, "mOriginal is empty or exceeded the limit");
                return spannable;
            }

            // The key is quoted, so characters like . or * match literally, and matching is
            // case-sensitive; e.g. key "ol" in "Control" colours indices 5 to 7, while "OL"
            // colours nothing.
            Pattern pattern = Pattern.compile(Pattern.quote(mKeyword));
            Matcher matcher = pattern.matcher(mOriginal);

            // The colour is resolved once and shared by every match.
            int color = ContextCompat.getColor(mContext,
                com.huawei.smarthome.deviceadd.ui.R.color.smarthome_functional_blue);
            // A new span instance is set for each match, so every match stays coloured.
            while (matcher.find()) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                spannable.setSpan(colorSpan, matcher.start(), matcher.end(), 33); // SPAN_EXCLUSIVE_EXCLUSIVE (33)
            }

            return spannable;
        }
    }
}
