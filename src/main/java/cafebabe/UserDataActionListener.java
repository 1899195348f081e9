package cafebabe;

import android.view.View;

import com.huawei.smarthome.common.db.dbtable.othertable.UserDataTable;

/**
 * 用户数据标签点击回调接口
 */
public interface UserDataActionListener {
    /**
     * 点击列表项
     *
     * @param view 列表项
     * @param position 列表项位置
     */
    void onItemPositionClick(View view, int position);

    /**
     * 点击用户标签编辑按钮
     *
     * @param view 列表项View
     * @param userTable 用户信息内容
     */
    void onUserDataClick(View view, UserDataTable userTable);

    /**
     * 无用用户标签长按处理方法
     * @param view 列表项View
     * @param userTable 用户信息内容
     */
    void onUserDataLongClick(View view, UserDataTable userTable);
}
