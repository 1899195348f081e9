/*
 * Builds an EditText that turns off clipboard, selection and suggestion features at several
 * layers, so the user can only type. Both constructors run init, which disables long press and
 * selection, takes over the IME done action and installs an action mode callback that refuses to
 * start. onTextContextMenuItem swallows the clipboard and select-all ids if they still arrive. On
 * each touch press, setInsertionDisabled uses reflection on the framework Editor to switch off its
 * insertion and selection controllers.
 */
package com.huawei.hilinkcomp.common.ui.edittext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;

import java.lang.reflect.Field;

/**
 * 自定义EditText，用于过滤掉一些系统功能的UI展示内容：
 * 剪切，复制，粘贴，输入类型推荐，全选
 *
 */
@SuppressLint("AppCompatCustomView")
public class MbbCustomEditText extends EditText {
    private static final String TAG = "MbbCustomEditText";
    /**
     * Names of non-public framework members reached by reflection in setInsertionDisabled; if the
     * platform lacks any of them, the lookup throws and that method only logs the exception type.
     */
    private static final String VARIABLE_EDITOR = "mEditor";
    private static final String EDITOR_PACKAGE = "android.widget.Editor";
    private static final String EDITOR_INSERT_CONTROL_ENABLE = "mInsertionControllerEnabled";
    private static final String EDITOR_SELECT_CONTROL_ENABLE = "mSelectionControllerEnabled";

    /**
     * 自定义EditText
     *
     * @param context Context
     */
    public MbbCustomEditText(Context context) {
        super(context);
        init();
    }

    /**
     * 自定义EditText，用解析属性参数
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    public MbbCustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // 设置长按不响应
        setLongClickable(false);
        // Returning true for IME_ACTION_DONE marks the action as handled, so TextView skips its
        // own handling; any other action id returns false and keeps the default behaviour.
        setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                return actionId == EditorInfo.IME_ACTION_DONE; // 抑制键盘上回车按键行为，输入中显示完成
            }
        });
        setTextIsSelectable(false); // 不允许选择用户编辑信息
        // This replaces the whole imeOptions value, including any value set from XML attributes in
        // the super constructor.
        setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI); // 输入中不显示全屏编辑界面

        // 关闭复制，黏贴，全选功能
        setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(android.view.ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public void onDestroyActionMode(android.view.ActionMode mode) {
                // to do nothing
            }

            // Returning false aborts creation of the action mode, so no cut, copy or paste toolbar
            // appears for a selection.
            @Override
            public boolean onCreateActionMode(android.view.ActionMode mode, Menu menu) {
                return false;
            }
        });

        // 按下时禁用插入和选择控制器
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Only ACTION_DOWN triggers the reflection, so it runs once per gesture rather
                // than on each move event; returning false still passes the touch to the EditText
                // for focus and cursor placement.
                if (event != null && event.getAction() == MotionEvent.ACTION_DOWN) {
                    setInsertionDisabled(); // 取消插入修改
                }
                return false;
            }
        });
    }

    @Override
    public boolean isSuggestionsEnabled() {
        return false;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // The five clipboard and select-all ids return true, reporting the item as handled while
        // doing nothing; all other ids reach the normal TextView handling.
        switch (id) {
            case android.R.id.paste:
            case android.R.id.shareText:
            case android.R.id.cut:
            case android.R.id.copy:
            case android.R.id.selectAll:
                return true;
            default:
                return super.onTextContextMenuItem(id);
        }
    }

    /**
     * 通过反射关闭Editor的插入和选择控制器
     */
    public void setInsertionDisabled() {
        try {
            // Reads this view's private editor object from TextView, then clears two boolean flags
            // on it through the Editor class; each call writes false again, so repeated calls
            // change nothing further.
            Field editorField = TextView.class.getDeclaredField(VARIABLE_EDITOR);
            editorField.setAccessible(true);
            Object editObject = editorField.get(this);
            Class<?> editClass = Class.forName(EDITOR_PACKAGE);
            Field mInsertionControllerEnabledField = editClass.getDeclaredField(EDITOR_INSERT_CONTROL_ENABLE);
            mInsertionControllerEnabledField.setAccessible(true);
            mInsertionControllerEnabledField.set(editObject, false);
            Field mSelectionControllerEnabledField = editClass.getDeclaredField(EDITOR_SELECT_CONTROL_ENABLE);
            mSelectionControllerEnabledField.setAccessible(true);
            mSelectionControllerEnabledField.set(editObject, false);
        } catch (NoSuchFieldException e) {
            LogUtil.e(TAG, "NoSuchFieldException");
        } catch (SecurityException e) {
            LogUtil.e(TAG, "SecurityException");
        } catch (IllegalArgumentException e) {
            LogUtil.e(TAG, "IllegalArgumentException");
        } catch (IllegalAccessException e) {
            LogUtil.e(TAG, "IllegalAccessException");
        } catch (ClassNotFoundException e) {
            LogUtil.e(TAG, "ClassNotFoundException");
        }
    }
}
