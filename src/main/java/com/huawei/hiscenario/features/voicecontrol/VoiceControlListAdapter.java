/*
 * Drives an editable list of voice commands for one scene: each VoiceControlItem is either an
 * input row (type 0) or the "add more" button row (any other type), and the button is kept as the
 * last item. Both view holders read and write the shared items list and existingTexts, and every
 * edit, bind, removal or insertion ends in refreshErrorState, which reports to ItemCallback
 * whether any item holds a nonzero error code. Error codes are stored on each item, so they
 * survive rebinding. setExistingTexts should be called before rows are edited so that the code-8
 * check has data.
 */
package com.huawei.hiscenario.features.voicecontrol;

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

/**
 * <type> 0为编辑项，1为按钮项
 */
public class VoiceControlListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Scene name used by isDuplicateCommand to reject the command "执行" + sceneName + "场景"; may be
     * null or empty, which disables that check.
     */
    public final String sceneName;
    /**
     * Shared, mutable model list: holders remove and insert entries in place, so positions shift
     * and the adapter must be notified after each change.
     */
    public final List<VoiceControlItem> items;
    /**
     * Set from each inflated view in onCreateViewHolder; VoiceItemButtonViewHolder's constructor
     * and every bind read it, so it must be assigned before a holder is built.
     */
    public Context context;
    public final boolean checkEmptyItems;
    /**
     * Starts as an immutable empty list, so contains() works before setExistingTexts, but
     * addExistingText only works after setExistingTexts has replaced it.
     */
    public List<String> existingTexts = Collections.emptyList();
    public final ItemCallback callback;

    public VoiceControlListAdapter(String sceneName, List<VoiceControlItem> items, boolean checkEmptyItems, ItemCallback callback) {
        this.sceneName = sceneName;
        this.items = items;
        this.checkEmptyItems = checkEmptyItems;
        this.callback = callback;
    }

    /**
     * When checkEmptyItems is false, a list with no non-empty input text is reported as an error
     * even if no item carries an error code.
     */
    public final void refreshErrorState() {
        if (!checkEmptyItems && hasNoInputText()) {
            callback.onErrorStateChanged(true);
            return;
        }
        boolean isErrorPresent = StreamX.stream(items)
                .anyMatch(item -> item.getInputErrorCodes() != 0);
        callback.onErrorStateChanged(isErrorPresent);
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
        // Both holder types implement ItemBinder, so this cast holds for any holder created by
        // onCreateViewHolder.
        FindBugs.<ItemBinder>cast(holder).bind(position);
        refreshErrorState();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder myViewHolder;
        // Type 0 inflates an input row; every other type falls through to the add button.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.hiscenario_voice_control_item, parent, false);
            context = view.getContext();
            myViewHolder = new VoiceItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.hiscenario_voice_control_item_add, parent, false);
            context = view.getContext();
            myViewHolder = new VoiceItemButtonViewHolder(view);
        }

        return myViewHolder;
    }

    private void addExistingText(String text) {
        this.existingTexts.add(text);
    }

    /**
     * Replaces the list instead of adding to it, drops null or empty entries, and marks each item
     * whose text matches with error code 8, rebinding that row so its error shows.
     */
    public final void setExistingTexts(@NonNull String[] existingTexts) {
        this.existingTexts = new ArrayList<>(existingTexts.length);
        ArraysX.stream(existingTexts).filter(text -> !TextUtils.isEmpty(text)).forEach(this::addExistingText);
        for (int i = 0; i < items.size(); i++) {
            VoiceControlItem item = items.get(i);
            if (this.existingTexts.contains(item.getText())) {
                item.setInputErrorCodes(8);
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Also true for an empty list or a list holding only the button row.
     */
    public final boolean hasNoInputText() {
        return StreamX.stream(items)
                .noneMatch(item -> item.getItemType() == 0 && !TextUtils.isEmpty(item.getText()));
    }

    /**
     * The count includes the button row, so a size of 2 means a single input row; that row then
     * hides its clear button.
     */
    public boolean hasAtMostTwoItems() {
        return items.size() <= 2;
    }

    /**
     * 判断场景口令是否与其他口令重复
     */
    public boolean isDuplicateCommand(int currentPosition, String command) {
        // -1 equals RecyclerView.NO_POSITION, which a detached holder reports; such a row and
        // empty text are never flagged as duplicates.
        if (currentPosition == -1 || TextUtils.isEmpty(command)) {
            return false;
        }
        for (int i = 0; i < items.size(); i++) {
            if (i == currentPosition) {
                continue;
            }
            VoiceControlItem item = items.get(i);
            // Skips the row being edited and the button row, so a command matching only itself is
            // not a duplicate.
            if (item.getItemType() != 1 && command.equals(item.getText())) {
                return true;
            }
        }

        // 场景口令和当前场景名相同时，也判定口令重复
        return !TextUtils.isEmpty(sceneName) && command.equals("执行" + sceneName + "场景");

    }

    /**
     * Lets onBindViewHolder call bind without knowing which holder type it holds.
     */
    public interface ItemBinder {
        void bind(int position);
    }

    /**
     * 输入框
     */
    public class VoiceItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ItemBinder {

        public final HwEditText inputEdit;
        public final HwTextView errorNotice;
        public final HwImageView clearButton;
        // 错误码：0 无错误，1 长度超限，2 含不允许的字符，4 口令重复，8 与已有口令相同
        public int errorType;

        public VoiceItemViewHolder(View itemView) {
            super(itemView);
            inputEdit = itemView.findViewById(R.id.et_edit_text);
            errorNotice = itemView.findViewById(R.id.tv_error_notice);
            clearButton = itemView.findViewById(R.id.iv_clear);
            clearButton.setOnClickListener(this);
            clearButton.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    info.setContentDescription(clearButton.getContext().getString(R.string.hiscenario_clear_directives));
                }
            });

            // The TextLengthFilter callbacks only set errorType and show an error; onBeginFilter
            // resets errorType to 0 before each filter pass, so a later callback in the same edit
            // can set a fresh code.
            final int commandMaxLength = 40;
            TextLengthFilter textLengthFilter = new TextLengthFilter(commandMaxLength, new TextLengthFilter.OnCharSequenceLengthMeetMaxCallBack() {
                @Override
                public void onMeet() {
                    errorType = 1;
                    showError(1);
                }

                @Override
                public void onNotMeet() {
                    // Not need implement
                }
            }, new TextLengthFilter.OnNotOnlyHasNumAndCharacters() {
                @Override
                public void onlyHasNumAndCharacters() {
                    // Not need implement
                }

                @Override
                public void notOnlyHasNumAndCharacters() {
                    errorType = 2;
                    showError(2);
                }
            }, new TextLengthFilter.OnFilterCallback() {
                @Override
                public void onBeginFilter() {
                    errorType = 0;
                }
            });

            // Android runs input filters before the text changes and TextWatcher callbacks
            // afterwards, so errorType is settled by the filter and onTextChanged before
            // afterTextChanged reads it.
            inputEdit.setFilters(new InputFilter[] {textLengthFilter});
            inputEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Not need implement
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The existing-text check runs first and returns, so a text that is both
                    // existing and duplicated shows code 8, not 4.
                    if (existingTexts.contains(s.toString())) {
                        errorType = 8;
                        showError(errorType);
                        return;
                    }
                    if (isDuplicateCommand(getAdapterPosition(), s.toString())) {
                        errorType = 4;
                        showError(errorType);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }

                    VoiceControlItem item = items.get(position);
                    // Saves the typed text into the model before errors are cleared and before the
                    // callback is told about the change.
                    item.setText(s.toString());

                    // Clears the notice and the stored code only when no filter or watcher check
                    // set an error during this edit.
                    if (errorType == 0) {
                        int errorPosition = getAdapterPosition();
                        if (errorPosition != RecyclerView.NO_POSITION) {
                            VoiceControlItem errorItem = items.get(errorPosition);
                            errorNotice.setVisibility(View.GONE);
                            RelativeLayout relativeLayout = itemView.findViewById(R.id.hiscenario_voice_control_item_inner);
                            relativeLayout.setBackgroundResource(R.drawable.hiscenario_voice_control_item_bg);
                            errorItem.setInputErrorCodes(0);
                            refreshErrorState();
                        }
                    }
                    refreshErrorState();
                    callback.onItemChanged(position);
                }
            });
        }

        /**
         * Checks run in a fixed order: invalid characters (2), existing command (8), duplicate
         * (4), then length over 40 counted by StringCountUtil (1); the first hit is shown and the
         * rest are skipped. Only text that passes all four gets its notice hidden and its stored
         * code reset to 0.
         */
        public final void validateText(int position, String s) {
            if (StringUtils.isNotOnlyContainsNumAndCharacters(s)) {
                showError(2);
                return;
            }
            if (existingTexts.contains(s)) {
                showError(8);
                return;
            }
            if (isDuplicateCommand(position, s)) {
                showError(4);
                return;
            }
            final int commandMaxCount = 40;
            if (StringCountUtil.getCountWithChinese(s) > commandMaxCount) {
                showError(1);
                return;
            }

            int errorPosition = getAdapterPosition();
            if (errorPosition == RecyclerView.NO_POSITION) {
                return;
            }
            VoiceControlItem item = items.get(errorPosition);
            errorNotice.setVisibility(View.GONE);
            RelativeLayout relativeLayout = itemView.findViewById(R.id.hiscenario_voice_control_item_inner);
            relativeLayout.setBackgroundResource(R.drawable.hiscenario_voice_control_item_bg);
            item.setInputErrorCodes(0);
            refreshErrorState();
        }

        @Override
        public void bind(int position) {
            VoiceControlItem item = items.get(position);
            // Hints are numbered from 1, so row 0 shows the first command number; rows are
            // renumbered whenever the range is rebound after a removal.
            String hint = context.getString(R.string.hiscenario_voice_command, position + 1);
            inputEdit.setHint(hint);
            String text = item.getText();
            // setText also runs the filters and the TextWatcher, which can write the text back
            // into the item and raise errors before validateText runs.
            inputEdit.setText(text);

            // The only input row cannot be cleared; INVISIBLE keeps its space so the layout does
            // not shift.
            if (position == 0 && hasAtMostTwoItems()) {
                clearButton.setVisibility(View.INVISIBLE);
            } else {
                clearButton.setVisibility(View.VISIBLE);
            }

            // Reads the item again rather than using text, because the TextWatcher may have
            // changed it during setText.
            validateText(position, items.get(position).getText());
        }

        public final void showError(int errorCode) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            VoiceControlItem item = items.get(position);
            String errorNoticeText;

            // A length error (1) is shown but not stored on the item, so the item keeps its
            // previous code; every other code, including unknown ones, is stored.
            if (errorCode != 1) {
                item.setInputErrorCodes(errorCode);
            }

            switch (errorCode) {
                case 1:
                    errorNoticeText = context.getString(R.string.hiscenario_scene_name_input, 1, 40);
                    break;
                case 8:
                case 4:
                    errorNoticeText = context.getString(R.string.hiscenario_has_same_voice_command);
                    break;
                case 2:
                    errorNoticeText = context.getString(R.string.hiscenario_can_input_nums_and_characters_and_english);
                    break;
                // An unknown code still shows the notice area and error background, with empty
                // text.
                default:
                    errorNoticeText = "";
                    break;
            }

            errorNotice.setText(errorNoticeText);
            errorNotice.setVisibility(View.VISIBLE);
            RelativeLayout relativeLayout = itemView.findViewById(R.id.hiscenario_voice_control_item_inner);
            relativeLayout.setBackgroundResource(R.drawable.hiscenario_voice_control_item_error_bg);
            refreshErrorState();
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Removing the row shifts all later positions, so the whole remaining range is rebound
            // to renumber hints, update the clear button on the first row, re-validate duplicates
            // and let the button row reappear if it was hidden at the limit.
            items.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(0, items.size());
            refreshErrorState();
        }
    }

    /**
     * 新增按钮
     */
    public class VoiceItemButtonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ItemBinder {

        public VoiceItemButtonViewHolder(View itemView) {
            super(itemView);
            HwButton button = itemView.findViewById(R.id.bottom_button);
            // Uses the adapter's context, which onCreateViewHolder assigns just before building
            // this holder.
            button.setText(context.getString(R.string.hiscenario_add_more_voice_command));
            button.setOnClickListener(this);
        }

        @Override
        public void bind(int position) {
            final int commandMaxCount = 10;
            // items.size() - 1 is the number of input rows; with 11 items there are 10 inputs, so
            // the button is hidden.
            int visibility = items.size() - 1 >= commandMaxCount ? View.GONE : View.VISIBLE;
            HwButton button = itemView.findViewById(R.id.bottom_button);
            button.setVisibility(visibility);
        }

        @Override
        public void onClick(View view) {
            // Read before the insert, because afterwards the list always has more than two items;
            // a true value means the first row must rebind to show its clear button.
            boolean needNotifyFirstItemChanged = hasAtMostTwoItems();

            // size - 1 is the button's current index, so the new input goes just before it; with 2
            // items the new row goes to index 1 and the button moves to index 2.
            int id = items.size();
            id = id - 1;
            VoiceControlItem newItem = VoiceControlItem.builder().itemType(0).build();
            items.add(id, newItem);

            if (needNotifyFirstItemChanged) {
                notifyItemChanged(0);
            }
            notifyItemInserted(id);
            final int commandMaxCount = 10;
            // When this insert brings the inputs to exactly 10, the button row at id + 1 is
            // rebound so bind hides it.
            if (items.size() - 1 == commandMaxCount) {
                notifyItemChanged(id + 1);
            }
            callback.onScrollRequested();
        }
    }

    /**
     * onItemChanged fires after each text edit with the row's position, onErrorStateChanged after
     * every error refresh, and onScrollRequested after an input row is added.
     */
    public interface ItemCallback {
        void onItemChanged(int position);

        void onErrorStateChanged(boolean hasError);

        void onScrollRequested();
    }
}
