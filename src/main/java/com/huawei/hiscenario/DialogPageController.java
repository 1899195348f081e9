/*
 * Drives a multi-page selection dialog. parseDlg turns a JSON description into the root UIDlg and
 * may rewrite it through the registered UIParsers. show binds that root to a RecyclerViewHost and
 * a window. showDlg swaps which page the shared adapter, divider and title bar display, and
 * onClick2 routes title-bar and all-select clicks to the page on screen. currentDlg is the root
 * page and selectedDlg is the page on screen; every method shares both. parseDlg must run before
 * show, and show must run before showDlg or addDataChangeListener, because those read pageHolder,
 * which only show assigns.
 */
package com.huawei.hiscenario;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.common.dialog.adapter.DialogListAdapter;
import com.huawei.hiscenario.common.dialog.smarthome.bean.PageInfo;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UICheckDlg;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIConflictGroup;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIDeepLink;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIDlg;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIDlgWnd;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIListMetaInfo;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIParseCtx;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIRadioGroup;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.adapter.BackFillDividerItemDecor;
import com.huawei.hiscenario.service.bean.dialog.JsonPath;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.util.List;

public final class DialogPageController {
    /**
     * Host window. onClick2 closes it and sets this to null when no dialog was parsed.
     */
    public UIDlgWnd wnd;
    public UIDlg currentDlg;
    public UIDlg selectedDlg;
    public RecyclerViewHost pageHolder;
    public View containerView;
    public Context context;

    /**
     * Set to true when parseDlg replaces the description with a parser's output; this class only
     * ever sets it to true.
     */
    public boolean converted;

    public DialogPageController(UIDlgWnd wnd) {
        this.wnd = wnd;
    }

    /**
     * Registers one observer per adapter the host exposes, so any full or range change in those
     * adapters reaches the listener. Does nothing while no dialog has been parsed.
     */
    public void addDataChangeListener(DataChangeListener listener) {
        if (this.currentDlg == null) {
            return;
        }

        IterableX.forEach(this.pageHolder.getAdapters(), adapter -> observeAdapter(listener, adapter));
    }

    private void observeAdapter(DataChangeListener listener, RecyclerView.Adapter adapter) {
        adapter.registerAdapterDataObserver(new AdapterDataObserver(listener));
    }

    /**
     * Shared setup for dialog lists: over-scroll and physical fling are turned off, a
     * LinearLayoutManager is installed, and clicks are forwarded to the UIListMetaInfo at the
     * clicked position.
     */
    public static void setupRecyclerView(HwRecyclerView recyclerView, DialogListAdapter adapter, Context context,
        BackFillDividerItemDecor itemDecoration) {
        recyclerView.setAdapter(adapter);
        recyclerView.enableOverScroll(false);
        recyclerView.enablePhysicalFling(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        // Only these child view ids raise item-child clicks; taps elsewhere in a row go to the
        // item click listener instead.
        adapter.addChildClickViewIds(R.id.radioButton, R.id.checkBox, R.id.ib_more, R.id.tv_all_select);
        adapter.setOnItemChildClickListener((adapter2, view, position) -> {
            ((UIListMetaInfo) adapter.getData().get(position)).onChildClick(view);
            // The whole list is refreshed because the row handler does not report which rows it
            // changed.
            adapter.notifyDataSetChanged();
        });
        adapter.setOnItemClickListener((adapter2, view, position) -> {
            ((UIListMetaInfo) adapter.getData().get(position)).onClick();
            adapter.notifyDataSetChanged();
        });
        recyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * Returns the boolean from JsonPath.setValue. A JsonParseException is rethrown as an
     * IllegalStateException with a fixed message.
     */
    public static boolean setValueByPath(JsonObject obj, String path, Object value, Object extraData) {
        try {
            return JsonPath.from(path)
                .setValue(obj, value, extraData);
        } catch (JsonParseException e) {
            throw new IllegalStateException("setValueByPath fail");
        }
    }

    /**
     * Conflicts in the description are loaded into parseCtx before the UIDlg is built from that
     * context; after a conversion attempt they are loaded again from the possibly new JSON.
     */
    public void parseDlg(JsonObject tagDlgDesc, boolean tryParse) throws GsonUtilException {
        UIParseCtx parseCtx = new UIParseCtx(tagDlgDesc);
        JsonObject json = parseCtx.getDlg("mainPage");
        JsonObject parseConflict = GsonUtils.optJsonObject(json, "conflicts");
        if (parseConflict != null) {
            parseCtx.parseConflicts(parseConflict);
        }
        UIDlg newDlg = UIDlg.newDlg(json);
        newDlg.parseJson(parseCtx, json);
        // isR is false, and conversion is tried, only when all of these hold: tryParse is true;
        // the root has exactly one top-level item, which is a UIConflictGroup or a UIRadioGroup;
        // the root has exactly one child page; that child has exactly one top-level item, which is
        // a UIRadioGroup; and the child's first drawable item is not a UIDeepLink. For example, a
        // root with two top-level items gives isR true, and the first parse is kept.
        boolean isR = newDlg.getTopLevelItemCount() != 1 || (!((newDlg.getTopLevelItem(0) instanceof UIConflictGroup)
            || (newDlg.getTopLevelItem(0) instanceof UIRadioGroup)) || (newDlg.getChildren().size() != 1
            || newDlg.getChildren().get(0).getTopLevelItemCount() != 1
            || !(newDlg.getChildren().get(0).getTopLevelItem(0) instanceof UIRadioGroup)
            || (newDlg.getChildren().get(0).getDrawableItems().get(0) instanceof UIDeepLink) || !tryParse));
        if (!isR) {
            JsonObject newDlgDesc = UIParser.EMPTY_JSON;
            // Parsers are tried in registry order, and the first that returns anything other than
            // the EMPTY_JSON instance wins. The check is by reference, so a parser signals no
            // match by returning that exact object.
            for (UIParser parser : UIParser.ParserRegistry.PARSERS) {
                newDlgDesc = parser.parse(parseCtx, json);
                if (newDlgDesc != UIParser.EMPTY_JSON) {
                    break;
                }
            }
            // If no parser matched, json is unchanged and the dialog is simply rebuilt from it
            // below.
            if (newDlgDesc != UIParser.EMPTY_JSON) {
                converted = true;
                json = newDlgDesc;
            }

            parseConflict = GsonUtils.optJsonObject(json, "conflicts");
            if (parseConflict != null) {
                parseCtx.parseConflicts(parseConflict);
            }
            // On this path the dialog is rebuilt in either case, so currentDlg is never the
            // first-pass object.
            newDlg = UIDlg.newDlg(json);
            newDlg.parseJson(parseCtx, json);
        }

        currentDlg = newDlg;
    }

    @HAInstrumented
    public void onClick2(final View view) {
        // When nothing was parsed, a click closes the host window; setting wnd to null stops a
        // later click from closing it again.
        if (this.currentDlg == null) {
            if (wnd != null) {
                wnd.closeHostWnd();
                wnd = null;
            }
            // Every exit path of this method passes the click to the analytics click
            // instrumentation.
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        // While no page is selected, a click only reaches the instrumentation.
        if (selectedDlg != null) {
            int id = view.getId();
            if (id == R.id.hiscenario_ib_cancel) {
                selectedDlg.onCancel();
            } else if (id == R.id.hiscenario_ib_confirm) {
                // Outside a bottom sheet, confirming on the root page calls onReset and redraws
                // the list instead of calling onConfirm. Sub-pages, and any page shown in a bottom
                // sheet, confirm normally.
                if (!wnd.isFromBottomSheet()) {
                    if (selectedDlg == currentDlg) {
                        currentDlg.onReset();
                        pageHolder.getDialogAdapter()
                            .notifyDataSetChanged();
                    } else {
                        selectedDlg.onConfirm();
                    }
                } else {
                    selectedDlg.onConfirm();
                }
            } else if (id == R.id.hiscenario_all_select_btn) {
                PageInfo info = selectedDlg;
                if (!(info instanceof UICheckDlg)) {
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                } else {
                    UICheckDlg checkDlg = (UICheckDlg) info;
                    // The button toggles: it checks all items when not everything is checked, and
                    // unchecks all otherwise.
                    boolean isChecked = !checkDlg.isAllChecked();
                    // Checking all is refused above 20 items. For example, with 25 items not all
                    // checked, isChecked is true and 25 > 20, so a toast ending in (20) shows and
                    // nothing changes. Unchecking all has no limit.
                    if (isChecked && checkDlg.getItemCount() > 20) {
                        ToastHelper.showToast(
                            this.context.getResources().getString(R.string.hiscenario_exceed_max_device_num) + "(20)",
                            Toast.LENGTH_LONG);
                        ViewClickInstrumentation.clickOnView(view);
                        return;
                    }
                    checkDlg.checkAllItems(isChecked);
                }
            }
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    public void show(RecyclerViewHost host, View chooseAllView, Context context, UIDlgWnd wnd) {
        // Without a parsed dialog this returns before storing the host or the context.
        if (this.currentDlg == null) {
            return;
        }
        this.context = context;
        this.pageHolder = host;
        this.currentDlg.setDlgWnd(wnd);
        // Data is loaded before saveInitState is called, and both run before the window shows the
        // dialog.
        this.currentDlg.loadData();
        this.currentDlg.saveInitState();
        this.containerView = chooseAllView;
        wnd.showDlg(this.currentDlg, false, false);
        // Reads selectedDlg, so a page must already be selected when wnd.showDlg returns.
        if (this.containerView != null) {
            this.containerView.setVisibility(
                this.selectedDlg.canShowAllSelectContainer() ? View.VISIBLE : View.GONE);
        }
    }

    public boolean showDlg(UIDlg page, boolean restoreSelectItem, boolean saveData, TitleBar titleBar) {
        // Showing the page that is already displayed returns true and changes nothing.
        if (this.selectedDlg == page) {
            return true;
        }
        this.selectedDlg = page;
        if (page != null) {
            // With restoreSelectItem, the page's saved state is loaded before its items are handed
            // to the adapter.
            if (restoreSelectItem) {
                this.selectedDlg.loadState();
            }

            // The divider decoration takes the new page's drawable items, so the dividers follow
            // its rows.
            this.pageHolder.getDividerItemDecor().items = this.selectedDlg.getDrawableItems();

            titleBar.setTitle(this.selectedDlg.getTitleName());

            // BACK is the default. Only the confirm title style switches to cancel and confirm
            // buttons, and only then is the right button enabled from canBeConfirmed.
            GeneralTitleView.ButtonStyle btnStyle = GeneralTitleView.ButtonStyle.BACK;
            switch (this.selectedDlg.getTitleUIStyle()) {
                case confirm:
                    btnStyle = GeneralTitleView.ButtonStyle.CANCEL_CONFIRM;
                    break;
                default:
                    break;
            }
            titleBar.setButtonStyle(btnStyle);
            if (selectedDlg != null && selectedDlg.getTitleUIStyle() == PageInfo.TitleUIStyle.confirm) {
                titleBar.setRightBtnEnabled(this.selectedDlg.canBeConfirmed());
            }

            if (page.isNeedSetRecyclerViewBg()) {
                this.pageHolder.getRecyclerView().setBackgroundResource(R.drawable.hiscenario_recyclerview_bg);
            } else {
                this.pageHolder.getRecyclerView().setBackgroundResource(R.color.hiscenario_transparent);
            }
            // Height is reset to wrap content, so the list resizes for each page.
            this.pageHolder.getRecyclerView().getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

            List<UIListMetaInfo> list = this.pageHolder.getDialogAdapter().getData();
            this.pageHolder.getDialogAdapter().setNewInstance(this.selectedDlg.getUIMetaInfoList());
            // When the page's list is the same instance the adapter already held, an explicit full
            // refresh is issued so the rows still redraw.
            if (list == this.selectedDlg.getUIMetaInfoList()) {
                this.pageHolder.getDialogAdapter().notifyDataSetChanged();
            }
            return true;
        }
        // A null page clears the selection. With saveData the root page's data is saved, and false
        // is returned.
        if (saveData) {
            currentDlg.saveData();
        }
        return false;
    }

    /**
     * Callback that AdapterDataObserver fires on a full or range change of any observed adapter.
     */
    public interface DataChangeListener {
        void onDataChanged();
    }
}
