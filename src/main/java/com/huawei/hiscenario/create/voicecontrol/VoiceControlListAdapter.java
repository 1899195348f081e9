/*
 * Backs a RecyclerView list of editable voice commands followed by an add button, keeping each
 * VoiceControlItem's text and error code in step with what the user types. Type 0 rows get a
 * VoiceItemViewHolder whose input filter and text watcher classify the text into error codes 1, 2,
 * 4 or 8, store them on the item and show a message. Type 1 rows get the add button, which inserts
 * a blank command before itself. After binding, editing, showing or clearing an error and
 * deleting, refreshErrorState reports to the AdapterListener whether the list has an error. The
 * duplicateTexts list, filled by refreshDuplicateTexts, is shared by every row's checks.
 */
package com.huawei.hiscenario.create.voicecontrol;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DuplicateTextConsumer;
import cafebabe.ErrorPredicates;
import cafebabe.ItemPredicates;
import cafebabe.TextFilters;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.GeneralUtils;
import com.huawei.hiscenario.common.jdk8.ArraysX;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.string.StringCountUtil;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.string.TextLengthFilter;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.VoiceControlItem;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwedittext.widget.HwEditText;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VoiceControlListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Mutated in place by add and delete. The button row is kept last: the add handler inserts at
     * items.size() - 1, and the button hides itself based on that index.
     */
    public final List<VoiceControlItem> items;
    public final boolean allowAdd;
    public final AdapterListener listener;
    /**
     * Set in onCreateViewHolder from the inflated view before any holder is built, because the
     * button holder's constructor and getErrorMessage read it.
     */
    public Context context;
    public String sceneName;
    /**
     * Texts from refreshDuplicateTexts that count as clashes (error code 8). This starts as an
     * immutable empty list, so addDuplicateText only works once refreshDuplicateTexts has swapped
     * in an ArrayList.
     */
    public List<String> duplicateTexts = Collections.emptyList();

    public VoiceControlListAdapter(String sceneName, List<VoiceControlItem> items, boolean allowAdd,
        AdapterListener listener) {
        this.sceneName = sceneName;
        this.items = items;
        this.allowAdd = allowAdd;
        this.listener = listener;
    }

    public static boolean hasText(String str) {
        return !TextUtils.isEmpty(str);
    }

    public static boolean isValidTextItem(VoiceControlItem item) {
        return item.getItemType() == 0 && !TextUtils.isEmpty(item.getText());
    }

    public static boolean hasInputError(VoiceControlItem item) {
        return item.getInputErrorCodes() != 0;
    }

    private void addDuplicateText(String s) {
        duplicateTexts.add(s);
    }

    // Gives outside callers access to the private addDuplicateText(String).
    public static void addDuplicateTextTo(VoiceControlListAdapter adapter, String s) {
        adapter.addDuplicateText(s);
    }

    /**
     * True for one command plus the button; bindPosition then hides the first row's clear icon, so
     * the only command has no visible clear control.
     */
    public static boolean hasAtMostTwoItems(VoiceControlListAdapter adapter) {
        return adapter.items.size() <= 2;
    }

    /**
     * Returns true when testText equals the text of another type-0 row, skipping the row at index,
     * or equals the phrase built from "执行", sceneName and "场景". An index of -1
     * (RecyclerView.NO_POSITION) or empty text never counts as a duplicate. Example: with items
     * ["a", "b", button], index 0 and testText "b", row 1 matches and the result is true; testText
     * "a" only matches row 0, which is skipped.
     */
    public final boolean isDuplicateCommand(int index, String testText) {
        if (index == -1) {
            return false;
        }
        if (TextUtils.isEmpty(testText)) {
            return false;
        }
        for (int i = 0; i < items.size(); i++) {
            if (i == index) {
                continue;
            }
            VoiceControlItem item = items.get(i);
            if (item.getItemType() == 1) {
                continue;
            }
            if (testText.equals(item.getText())) {
                return true;
            }
        }
        return !TextUtils.isEmpty(sceneName)
            && testText.equals(GeneralUtils.getText("执行").append(sceneName).append("场景").toString());
    }

    /**
     * True when no item matches ItemPredicates.IS_VALID; refreshErrorState consults it only when
     * adding is not allowed.
     */
    public final boolean allItemsValid() {
        return StreamX.stream(items).noneMatch(ItemPredicates.IS_VALID);
    }

    /**
     * Index of the button row while it sits last, so 10 means ten command rows.
     */
    public static int lastItemIndex(VoiceControlListAdapter adapter) {
        return adapter.items.size() - 1;
    }

    /**
     * Maps stored codes to messages. Code 1 is the length limit with range 1 to 40, and code 2 is
     * the allowed-characters rule. Codes 4 (clash within the list or with the scene phrase) and 8
     * (clash with duplicateTexts) share one message. Code 0 or any other code gives an empty
     * string.
     */
    public final String getErrorMessage(int errorCode) {
        switch (errorCode) {
            case 1:
                return context.getString(R.string.hiscenario_scene_name_input, 1, 40);
            case 2:
                return context.getString(R.string.hiscenario_can_input_nums_and_characters_and_english);
            case 4:
            case 8:
                return context.getString(R.string.hiscenario_has_same_voice_command);
            default:
                return "";
        }
    }

    /**
     * Rebuilds duplicateTexts from the skill strings that pass TextFilters.HAS_TEXT. It then marks
     * every item whose text is in that list with code 8 and rebinds the row, so validateText shows
     * the message.
     */
    public void refreshDuplicateTexts(@NonNull String[] skills) {
        duplicateTexts = new ArrayList<>(skills.length);
        ArraysX.stream(skills).filter(TextFilters.HAS_TEXT).forEach(new DuplicateTextConsumer(this));
        for (int i = 0; i < items.size(); i++) {
            VoiceControlItem item = items.get(i);
            if (duplicateTexts.contains(item.getText())) {
                item.setInputErrorCodes(8);
                notifyItemChanged(i);
            }
        }
    }

    /**
     * When adding is off and allItemsValid holds, the listener is told there is an error whatever
     * the item codes are; otherwise any item matching ErrorPredicates.HAS_ERROR decides.
     */
    public final void refreshErrorState() {
        if (!allowAdd && allItemsValid()) {
            listener.onErrorStateChanged(true);
            return;
        }
        boolean hasError = StreamX.stream(items).anyMatch(ErrorPredicates.HAS_ERROR);
        listener.onErrorStateChanged(hasError);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getItemType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolderBinder binder = FindBugs.cast(holder);
        binder.bindPosition(position);
        // Every bind re-reports the error state, since binding can show or clear a row's error.
        refreshErrorState();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 is a command row; any other type gets the add button.
        if (viewType == 0) {
            View itemView =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.hiscenario_voice_control_item, parent, false);
            context = itemView.getContext();
            return new VoiceItemViewHolder(itemView);
        } else {
            View buttonView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.hiscenario_voice_control_item_add, parent, false);
            context = buttonView.getContext();
            return new VoiceItemButtonViewHolder(buttonView);
        }
    }

    public interface AdapterListener {
        void onItemAdded();

        void onItemTextChanged(int position);

        void onErrorStateChanged(boolean hasError);
    }

    public interface ViewHolderBinder {
        void bindPosition(int position);
    }

    public class VoiceItemButtonViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener, ViewHolderBinder {
        public VoiceItemButtonViewHolder(View itemView) {
            super(itemView);

            HwButton button = itemView.findViewById(R.id.bottom_button);
            button.setText(context.getString(R.string.hiscenario_add_more_voice_command));
            button.setOnClickListener(this);
        }

        @Override
        public void bindPosition(int position) {
            // Hides the button once the last index reaches 10, capping the list at ten commands.
            // For example, ten commands plus the button give index 10 and GONE.
            setButtonVisibility(lastItemIndex(VoiceControlListAdapter.this) >= 10 ? View.GONE : View.VISIBLE);
        }

        public void setButtonVisibility(int visible) {
            ((HwButton) itemView.findViewById(R.id.bottom_button)).setVisibility(visible);
        }

        @Override
        @HAInstrumented
        public void onClick(View v) {
            // Read before inserting, so a list of one command plus the button is detected while it
            // still has two entries.
            boolean hasAtMostTwoItems = hasAtMostTwoItems(VoiceControlListAdapter.this);
            int lastIndex = lastItemIndex(VoiceControlListAdapter.this);
            // Inserting at lastIndex puts the blank command just before the button, which moves to
            // lastIndex + 1.
            items.add(lastIndex, VoiceControlItem.builder().itemType(0).build());
            // The first row hid its clear icon while it was the only command, so it must be
            // rebound once a second command exists.
            if (hasAtMostTwoItems) {
                // update first item as well.
                notifyItemChanged(0);
            }
            notifyItemInserted(lastIndex);

            // Example: nine commands plus the button give lastIndex 9. After insertion the button
            // sits at 10, so it is rebound and hides itself.
            if (lastItemIndex(VoiceControlListAdapter.this) == 10) {
                notifyItemChanged(lastIndex + 1);
            }

            listener.onItemAdded();
            ViewClickInstrumentation.clickOnView(v);
        }
    }

    public class VoiceItemViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener, ViewHolderBinder {
        public HwEditText editText;
        public HwTextView errorNotice;
        public HwImageView clearIcon;
        /**
         * Error code raised during the current edit by the filter or the text watcher. Zero means
         * none was raised, which lets afterTextChanged clear the shown error.
         */
        public int pendingErrorCode;

        public VoiceItemViewHolder(View itemView) {
            super(itemView);

            editText = itemView.findViewById(R.id.et_edit_text);
            errorNotice = itemView.findViewById(R.id.tv_error_notice);
            clearIcon = itemView.findViewById(R.id.iv_clear);
            clearIcon.setOnClickListener(this);
            // Gives the icon-only clear button a spoken description for accessibility services.
            clearIcon.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    info.setContentDescription(clearIcon.getContext().getString(R.string.hiscenario_clear_directives));
                }
            });
            // TextLengthFilter caps input at 40 and reports through callbacks. Reaching the cap
            // raises code 1, and the not-only-numbers-and-characters callback raises code 2. The
            // start of each filter pass resets pendingErrorCode, so an earlier edit's error does
            // not stick.
            editText.setFilters(new InputFilter[] {
                new TextLengthFilter(40,
                    new TextLengthFilter.OnCharSequenceLengthMeetMaxCallBack() {
                        @Override
                        public void onMeet() {
                            setErrorCode(VoiceItemViewHolder.this, 1);
                        }

                        @Override
                        public void onNotMeet() {
                            // DO NOTHING
                        }
                    }, new TextLengthFilter.OnNotOnlyHasNumAndCharacters() {
                        @Override
                        public void notOnlyHasNumAndCharacters() {
                            setErrorCode(VoiceItemViewHolder.this, 2);
                        }

                        @Override
                        public void onlyHasNumAndCharacters() {
                            // DO NOTHING
                        }
                    }, new TextLengthFilter.OnFilterCallback() {
                        @Override
                        public void onBeginFilter() {
                            pendingErrorCode = 0;
                        }
                    })
            });
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String text = s.toString();
                    // The duplicateTexts clash is checked before the in-list clash, so code 8 wins
                    // when both apply. The row's stored text is still the old one here, but
                    // isDuplicateCommand skips its own index.
                    if (duplicateTexts.contains(text)) {
                        setErrorCode(VoiceItemViewHolder.this, 8);
                    } else if (isDuplicateCommand(getAdapterPosition(), s.toString())) {
                        setErrorCode(VoiceItemViewHolder.this, 4);
                    } else {
                        FindBugs.nop();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A row being removed or not yet laid out has no position, so the edit is not
                    // stored.
                    int adapterPosition = getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    VoiceControlItem item = items.get(adapterPosition);
                    item.setText(s.toString());

                    // Clears only when no filter or watcher step raised an error during this edit;
                    // otherwise the error shown by setErrorCode stays.
                    if (pendingErrorCode == 0) {
                        clearError();
                    }

                    refreshErrorState();
                    listener.onItemTextChanged(adapterPosition);
                }
            });
        }

        /**
         * Records the code so afterTextChanged won't clear it, then shows it at once.
         */
        public static void setErrorCode(VoiceItemViewHolder holder, int errorCode) {
            holder.pendingErrorCode = errorCode;
            holder.showError(errorCode);
        }

        @Override
        public void bindPosition(int position) {
            VoiceControlItem item = items.get(position);

            setHint(context.getString(R.string.hiscenario_voice_command, position + 1));
            // Setting the text runs the text watcher, which stores the text on the item again and
            // may show or clear errors; validateText below then sets the final state for this
            // binding.
            setText(item.getText());
            if (position == 0 && hasAtMostTwoItems(VoiceControlListAdapter.this)) {
                clearIcon.setVisibility(View.INVISIBLE);
            } else {
                clearIcon.setVisibility(View.VISIBLE);
            }
            validateText(position, items.get(position).getText());
        }

        /**
         * Error priority on bind is characters (2), then duplicateTexts (8), then the in-list
         * clash (4), then a length over 40 by StringCountUtil.getCountWithChinese (1). The error
         * is cleared only when none of these applies.
         */
        public void validateText(int position, String text) {
            if (StringUtils.isNotOnlyContainsNumAndCharacters(text)) {
                showError(2);
            } else if (duplicateTexts.contains(text)) {
                showError(8);
            } else if (isDuplicateCommand(position, text)) {
                showError(4);
            } else if (StringCountUtil.getCountWithChinese(text) > 40) {
                showError(1);
            } else {
                clearError();
            }
        }

        public void setHint(String hint) {
            editText.setHint(hint);
        }

        public void setText(String text) {
            editText.setText(text);
        }

        /**
         * Resets the stored code to 0 and restores the normal background. It returns early without
         * a position, since there is no item to update.
         */
        public final void clearError() {
            int adapterPosition = getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            VoiceControlItem item = items.get(adapterPosition);

            errorNotice.setVisibility(View.GONE);
            ((RelativeLayout) itemView.findViewById(R.id.hiscenario_voice_control_item_inner))
                .setBackgroundResource(R.drawable.hiscenario_voice_control_item_bg);
            item.setInputErrorCodes(0);

            refreshErrorState();
        }

        public final void showError(int errorCode) {
            int adapterPosition = getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            VoiceControlItem item = items.get(adapterPosition);
            // The length error (1) is only shown, not stored on the item.
            if (errorCode != 1) {
                item.setInputErrorCodes(errorCode);
            }

            errorNotice.setText(getErrorMessage(errorCode));
            errorNotice.setVisibility(View.VISIBLE);
            ((RelativeLayout) itemView.findViewById(R.id.hiscenario_voice_control_item_inner))
                .setBackgroundResource(R.drawable.hiscenario_voice_control_item_error_bg);

            refreshErrorState();
        }

        @Override
        @HAInstrumented
        public void onClick(View v) {
            // Without a position the delete is skipped, but the click is still reported.
            int adapterPosition = getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                ViewClickInstrumentation.clickOnView(v);
                return;
            }
            items.remove(adapterPosition);
            notifyItemRemoved(adapterPosition);
            // All remaining rows are rebound so their hints renumber (position + 1). This also
            // updates the first row's clear icon and the button's visibility, and reruns the
            // duplicate checks.
            notifyItemRangeChanged(0, items.size());

            refreshErrorState();
            ViewClickInstrumentation.clickOnView(v);
        }
    }
}
