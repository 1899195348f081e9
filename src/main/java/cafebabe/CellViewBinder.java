/*
 * Supplies views for a Tangram cell and delegates mounting to CardBindContext. createView picks a
 * source in fixed priority: the ViewHolderCreator if one was given, else the class-based
 * ClassViewCreator, else the VAF container service looked up with viewType. Each view leaves
 * createView with a positive id. bindItemView and unbindItemView pass the holder and view straight
 * to the context's mountView and unmountView.
 */
package cafebabe;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.tmall.wireless.tangram.core.R;
import com.tmall.wireless.tangram.structure.viewcreator.ViewHolderCreator;

/**
 * 通过ViewHolderCreator、视图类或模板类型创建视图，并负责挂载与卸载
 */
public class CellViewBinder<T extends ViewHolderCreator.ViewHolder, V extends View>
    implements ViewDataBinder<BaseViewHolder2, V>
{

    @NonNull
    public CardBindContext mMvHelper;

    public String viewType;

    public ViewHolderCreator<T, V> viewHolderCreator;

    public ClassViewCreator<V> viewCreator;

    public CellViewBinder(@NonNull Class<V> clazz, @NonNull CardBindContext mvHelper) {
        // Only this constructor fills viewCreator, so the viewType branch in createView is reached
        // only when a caller later clears both creator fields.
        viewCreator = new ClassViewCreator<V>(clazz);
        mMvHelper = Preconditions.checkNotNull(mvHelper, "mvHelper should not be null");
    }

    public CellViewBinder(@NonNull ViewHolderCreator<T, V> viewHolderCreator, @NonNull CardBindContext mvHelper) {
        this.viewHolderCreator = viewHolderCreator;
        mMvHelper = mvHelper;
    }

    @NonNull
    @Override
    public V createView(Context context, ViewGroup parent) {
        View view;
        if (viewHolderCreator != null) {
            view = viewHolderCreator.a(context, parent);
        } else if (viewCreator != null) {
            view = viewCreator.create(context, parent);
        } else {
            view = mMvHelper.getVafContext().getContainerService().e(viewType, true);
        }

        // Views without an id (View.NO_ID is -1) get the shared container id, so later lookups by
        // that id find the container.
        if (view.getId() <= 0) {
            view.setId(R.id.TANGRAM_VIEW_CONTAINER_ID);
        }

        // Because of erasure, the cast is unchecked, so nothing here confirms the view really is a
        // V.
        return (V)view;
    }

    @Override
    public void bindItemView(@NonNull BaseViewHolder2 viewHolder, @NonNull V view) {
        mMvHelper.mountView(viewHolder, view);
    }

    @Override
    public void unbindItemView(@NonNull BaseViewHolder2 viewHolder, @NonNull V view) {
        mMvHelper.unmountView(viewHolder, view);
    }

}
