package cafebabe;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 在拖动排序时，当被拖动item进入确认修改上下状态时，调用本方法进行回调。true为进入确认状态，false为退出确认状态。
 *
 */
public interface ViewHolderStateListener {

    /**
     * 在拖动排序时，当被拖动item进入确认修改上下状态时，调用本方法进行回调。true为进入确认状态，false为退出确认状态。
     *
     * @param inConfirm        true为进入确认状态，false为退出确认状态
     * @param currentViewHolder 当前item的holder
     */
    void onItemStateChanged(boolean inConfirm, RecyclerView.ViewHolder currentViewHolder);
}
