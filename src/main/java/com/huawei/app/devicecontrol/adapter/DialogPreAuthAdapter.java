/*
 * Shows a list of agreements in a dialog. Each row has a checkbox, a title line and a body text in
 * which bold phrases and the privacy and user-protocol titles are styled, and the two titles
 * become links. onBindViewHolder builds each row's text from the AgreementInfo fields. Each
 * checkbox change goes through onAgreementChecked, which records the state per product id in
 * checkedStates and forwards it to the listener set by setCheckBoxListener. Recycled holders are
 * restored from checkedStates, falling back to the checkbox state read from the inflated layout in
 * onCreateViewHolder.
 */
package com.huawei.app.devicecontrol.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AgreementInfo;
import cafebabe.NicknameChangeLinkSpan;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.devicecontrolh5.R;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 登录授权协议适配器
 */
public class DialogPreAuthAdapter extends RecyclerView.Adapter<DialogPreAuthAdapter.AgreementViewHolder> {
    /**
     * Filled from the constructor's list by addAll, so later changes to the caller's list do not
     * change the rows shown.
     */
    public List<AgreementInfo> agreements = new ArrayList<>();
    public Context context;
    public AgreementCheckListener agreementListener;
    /**
     * Last state reported by each checkbox, keyed by product id, so agreements sharing a product
     * id share one entry; it stays empty until a checkbox changes.
     */
    private final Map<String, Boolean> checkedStates = new HashMap<>();
    /**
     * Default checkbox state as inflated from the row layout, read again each time a holder is
     * created and used for rows without an entry in checkedStates.
     */
    private boolean layoutChecked;

    /**
     * 构造函数
     *
     * @param context 应用程序环境
     * @param agreements 协议项
     */
    public DialogPreAuthAdapter(Context context, List<AgreementInfo> agreements) {
        this.context = context;
        this.agreements.addAll(agreements);
    }

    @NonNull
    @Override
    public AgreementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.pre_auth_item_layout, parent, false);
        AgreementViewHolder holder = new AgreementViewHolder(itemView);
        layoutChecked = holder.agreementCheckBox.isChecked();
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull AgreementViewHolder holder, final int position) {
        // An out-of-range position or a null entry returns early and leaves whatever the holder
        // showed from its previous binding.
        if (position >= agreements.size() || position < 0) {
            return;
        }
        final AgreementInfo agreement = agreements.get(position);
        if (agreement == null) {
            return;
        }
        holder.descTextView.setText(context.getString(R.string.plugin_pre_auth_item_agree, agreement.getTitle()));
        Typeface typeface = Typeface.create(context.getString(R.string.emui_text_font_family_medium), Typeface.NORMAL);
        holder.descTextView.setTypeface(typeface);

        // 增加协议 复选框选择 listener
        holder.agreementCheckBox.setOnCheckedChangeListener(null);
        // A row the user has not touched shows the layout's default state; a touched one shows what
        // the listener last reported, so a recycled holder does not keep another agreement's state.
        Boolean reported = checkedStates.get(agreement.getProdId());
        holder.agreementCheckBox.setChecked(reported == null ? layoutChecked : reported);
        // Attached only after the state is restored, with the old listener cleared first, so
        // setChecked on a recycled holder reports no change for either the previous or the current
        // agreement.
        holder.agreementCheckBox.setOnCheckedChangeListener((compoundButton, isChecked)
                -> onAgreementChecked(agreement, compoundButton, isChecked));

        String bold = agreement.getBold();
        String privacy = agreement.getPrivacyTitle();
        String protocol = agreement.getUserprotocolTitle();
        // The body is one formatted string holding the agreement text, privacy title and protocol
        // title; the spans below are placed by searching this final string.
        String content = context.getString(R.string.plugin_pre_auth_item_content,
                agreement.getContext(), privacy, protocol);
        SpannableString spannableString = new SpannableString(content);

        // bold holds phrases separated by '|'; for example "fee|data" highlights both phrases, and
        // empty pieces such as the middle of "a||b" are skipped.
        if (!TextUtils.isEmpty(bold)) {
            String[] boldTexts = bold.split("\\|");
            for (String boldText : boldTexts) {
                if (!TextUtils.isEmpty(boldText)) {
                    highlightBoldText(spannableString, boldText);
                }
            }
        }
        // A title becomes a link only where it occurs in the body; a title not found in the text
        // is left plain.
        setLinkSpan(spannableString, privacy, agreement.getPrivacyLink());
        setLinkSpan(spannableString, protocol, agreement.getUserprotocolLink());
        holder.contentTextView.setText(spannableString);
        // LinkMovementMethod is needed for taps to reach the clickable spans set above.
        holder.contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 协议复选框设置监听事件
     *
     * @param agreement 授权协议
     * @param compoundButton 选择框
     * @param isChecked 是否选中
     */
    @HAInstrumented
    public final void onAgreementChecked(AgreementInfo agreement, CompoundButton compoundButton, boolean isChecked) {
        // Stored first so that a later bind of this row, even in a recycled holder, shows the
        // state the user chose.
        checkedStates.put(agreement.getProdId(), isChecked);
        if (agreementListener != null) {
            agreementListener.onChecked(isChecked, agreement.getProdId());
        }
        ViewClickInstrumentation.clickOnView(compoundButton);
    }

    /**
     * Styles only the first occurrence of str with the medium font, a clickable span built from a
     * soft reference to the context plus the title and link, and the link colour. All three spans
     * cover the same range and do not grow over text inserted at their edges.
     */
    private void setLinkSpan(SpannableString spanStr, String str, String link) {
        int index = spanStr.toString().indexOf(str);
        if (index < 0 || index >= spanStr.length()) {
            return;
        }
        spanStr.setSpan(new TypefaceSpan(context.getString(R.string.emui_text_font_family_medium)),
                index, index + str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new NicknameChangeLinkSpan(new SoftReference<>(context), str, link),
                index, index + str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,
                R.color.emui_color_text_link)), index, index + str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 复选框事件监听
     */
    public interface AgreementCheckListener {
        void onChecked(boolean isChecked, String prodId);
    }

    /**
     * Same first-occurrence search as setLinkSpan, but applies only the medium font and the
     * primary text colour, with no click span.
     */
    public final void highlightBoldText(SpannableString spanStr, String str) {
        int index = spanStr.toString().indexOf(str);
        if (index < 0 || index >= spanStr.length()) {
            return;
        }

        spanStr.setSpan(new TypefaceSpan(context.getString(R.string.emui_text_font_family_medium)),
                index, index + str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,
                R.color.emui_color_text_primary)), index, index + str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public int getItemCount() {
        return agreements.size();
    }

    /**
     * Replaces any earlier listener; with null, changes are still recorded in checkedStates but
     * nobody is notified.
     */
    public void setCheckBoxListener(AgreementCheckListener checkListener) {
        agreementListener = checkListener;
    }

    public static class AgreementViewHolder extends RecyclerView.ViewHolder {
        public TextView descTextView;

        public CheckBox agreementCheckBox;

        public TextView contentTextView;

        public AgreementViewHolder(View itemView) {
            super(itemView);
            agreementCheckBox = itemView.findViewById(R.id.user_agreement_cb);
            descTextView = itemView.findViewById(R.id.user_agreement_desc);
            contentTextView = itemView.findViewById(R.id.content_text);
        }
    }
}
