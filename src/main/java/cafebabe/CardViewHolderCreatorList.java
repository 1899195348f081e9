package cafebabe;

import android.view.View;

import com.tmall.wireless.tangram.structure.viewcreator.ViewHolderCreator;

/**
 * CellViewBinder<? extends ViewHolderCreator.ViewHolder, ? extends View>的ViewCallbackHolder
 */
public class CardViewHolderCreatorList
        extends ViewCallbackHolder<CellViewBinder<? extends ViewHolderCreator.ViewHolder, ? extends View>> {
}
