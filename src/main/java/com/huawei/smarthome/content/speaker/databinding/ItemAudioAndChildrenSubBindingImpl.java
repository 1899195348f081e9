/*
 * Binds one audio-and-children list item: a cover image, a name label and a click handler on the
 * root layout, driven by settable variables. Each setter stores its value, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. The constructor maps the inflated views into slots, clears
 * their tags and calls invalidateAll, so the first pass sets every view. The flag word is shared
 * between the setters and the binding pass, so every read and write of it happens under the
 * object's lock.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.huawei.smarthome.content.speaker.BR;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ContentSimpleInfosBean;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.PictureBean;
import com.huawei.smarthome.content.speaker.common.databinding.ImageLoadAdapter;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;

public class ItemAudioAndChildrenSubBindingImpl extends ItemAudioAndChildrenSubBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with plain ids go to slots 3 and 4 of the bindings array; slots 0 to 2 hold the
        // tagged views that executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.audio_and_children_layout, 3);
        sViewsWithIds.put(R.id.audio_and_children_label, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemAudioAndChildrenSubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a five-slot array; the private constructor then casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAudioAndChildrenSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero means no observable fields are tracked, which is why onFieldChange returns false.
        // The slots go to the image, the label, the layout and the name, in that order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[2]
            );
        // Tags are cleared once the views are found, so they no longer carry binding markers.
        this.audioAndChildrenImg.setTag(null);
        this.audioAndChildrenName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already matches every mask tested in
                // executeBindings (0x1a, 0x12 and 0x14).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has left a bit that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. A value of the wrong type fails its cast with ClassCastException,
        // and an unknown id returns false so the caller knows it was not consumed.
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.simpleInfos == variableId) {
            setSimpleInfos((ContentSimpleInfosBean) variable);
        }
        else if (BR.itemClick == variableId) {
            setItemClick((View.OnClickListener) variable);
        }
        else if (BR.isCartoon == variableId) {
            setIsCartoon((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Only stored: it sets no dirty bit and requests no rebind.
        this.mPosition = Position;
    }
    @Override
    public void setSimpleInfos(@Nullable ContentSimpleInfosBean SimpleInfos) {
        this.mSimpleInfos = SimpleInfos;
        synchronized(this) {
            // Bit 0x2 feeds both the image block (mask 0x1a) and the name block (mask 0x12), since
            // the picture and the content name both come from this bean.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.simpleInfos);
        super.requestRebind();
    }
    @Override
    public void setItemClick(@Nullable View.OnClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            // Bit 0x4 reaches only the root click listener, through mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }
    @Override
    public void setIsCartoon(@Nullable Boolean IsCartoon) {
        this.mIsCartoon = IsCartoon;
        synchronized(this) {
            // Bit 0x8 affects only the placeholder choice. For example, setIsCartoon(true) alone
            // leaves 0x8, which matches 0x1a but not 0x12 or 0x14, so only the image is rebound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isCartoon);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        final ContentSimpleInfosBean simpleInfos = mSimpleInfos;
        final View.OnClickListener itemClick = mItemClick;
        final Boolean isCartoon = mIsCartoon;
        // local variables
        String imgUrl = null;
        String simpleInfosContentName = null;
        boolean isSimpleInfosContentNameEmpty = false;
        PictureBean simpleInfosPicture = null;
        int audioAndChildrenNameAndroidColorParsedColor = 0;
        boolean safeUnboxIsCartoon = false;
        Drawable audioAndChildrenImgAndroidDrawableContentIcPlaceholderAudioAndChildrenImgAndroidDrawableCartoonDefaultImageAudioAndChildrenImgAndroidDrawableContentIcPlaceholder = null;
        String androidAttrDrawable = null;

        // Image inputs: this block runs when simpleInfos, isCartoon or a full invalidate changed
        // (0x2|0x8|0x10 = 0x1a).
        if ((dirtyFlags & 0x1aL) != 0) {



                if (simpleInfos != null) {
                    // read simpleInfos.picture
                    simpleInfosPicture = simpleInfos.getPicture();
                }
                // safeUnbox turns a null Boolean into false, so an unset isCartoon selects the
                // ordinary content placeholder.
                safeUnboxIsCartoon = ViewDataBinding.safeUnbox(isCartoon);
            if((dirtyFlags & 0x1aL) != 0) {
                if(safeUnboxIsCartoon) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // A null bean or null picture leaves imgUrl null, and the loader is then called
                // with a null URL next to the placeholder.
                if (simpleInfosPicture != null) {
                    // read simpleInfos.picture.bigImgUrl
                    imgUrl = simpleInfosPicture.getBigImgUrl();
                }

                // read safeUnbox(isCartoon) ? @drawable/cartoon_default_image : @drawable/content_ic_placeholder
                audioAndChildrenImgAndroidDrawableContentIcPlaceholderAudioAndChildrenImgAndroidDrawableCartoonDefaultImageAudioAndChildrenImgAndroidDrawableContentIcPlaceholder = safeUnboxIsCartoon ? AppCompatResources.getDrawable(audioAndChildrenImg.getContext(), R.drawable.cartoon_default_image) : AppCompatResources.getDrawable(audioAndChildrenImg.getContext(), R.drawable.content_ic_placeholder);
        }
        // Name inputs: this block runs on a simpleInfos change or a full invalidate (0x2|0x10 =
        // 0x12).
        if ((dirtyFlags & 0x12L) != 0) {



                // With a null bean the name is still null when the emptiness check runs.
                if (simpleInfos != null) {
                    // read simpleInfos.contentName
                    simpleInfosContentName = simpleInfos.getContentName();
                }


                // read ObjectUtils.isEmpty(simpleInfos.contentName)
                isSimpleInfosContentNameEmpty = ObjectUtils.isEmpty(simpleInfosContentName);
            if((dirtyFlags & 0x12L) != 0) {
                if(isSimpleInfosContentNameEmpty) {
                        dirtyFlags |= 0x440L;
                }
                else {
                        dirtyFlags |= 0x220L;
                }
            }


                // read ObjectUtils.isEmpty(simpleInfos.contentName) ? @color/main_current_speaker_info_back : @color/color_transparent
                audioAndChildrenNameAndroidColorParsedColor = isSimpleInfosContentNameEmpty ? getColorFromResource(audioAndChildrenName, R.color.main_current_speaker_info_back) : getColorFromResource(audioAndChildrenName, R.color.color_transparent);
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // The fourth argument is always null here and the corner radius is 0.
            ImageLoadAdapter.loadImageFromNet(this.audioAndChildrenImg, imgUrl, audioAndChildrenImgAndroidDrawableContentIcPlaceholderAudioAndChildrenImgAndroidDrawableCartoonDefaultImageAudioAndChildrenImgAndroidDrawableContentIcPlaceholder, androidAttrDrawable, 0.0f);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // An empty name gets the main_current_speaker_info_back colour behind the
            // R.string.empty text; a non-empty name gets a transparent background and its own
            // text.
            ViewBindingAdapter.setBackground(this.audioAndChildrenName, Converters.convertColorToDrawable(audioAndChildrenNameAndroidColorParsedColor));
            TextViewBindingAdapter.setText(this.audioAndChildrenName, isSimpleInfosContentNameEmpty ? audioAndChildrenName.getResources().getString(R.string.empty) : simpleInfosContentName);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The whole root LinearLayout is the click target, and a null listener is passed
            // straight through.
            this.mboundView0.setOnClickListener(itemClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: simpleInfos
        0x4L: itemClick
        0x8L: isCartoon
        0x10L: invalidateAll
    flag mapping end*/
}
