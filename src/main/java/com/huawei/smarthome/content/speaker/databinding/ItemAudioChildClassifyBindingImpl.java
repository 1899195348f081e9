/*
 * Binds the item_audio_child_classify layout: it shows an album cover, name, artist and play times
 * from one bean and puts one click listener on the root. Setters store a value, OR a bit into
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock and
 * refreshes only the views tied to them. The constructor maps ten views into slots, clears their
 * tags and calls invalidateAll, so the first pass covers every view.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.huawei.smarthome.content.speaker.BR;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ContentSimpleInfosBean;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.PictureBean;
import com.huawei.smarthome.content.speaker.common.databinding.ImageLoadAdapter;
import com.huawei.smarthome.content.speaker.common.databinding.PropertyBindingAdapter;

public class ItemAudioChildClassifyBindingImpl extends ItemAudioChildClassifyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 5 to 9 come from plain view ids. The cover, name, volume and source views in slots 1
    // to 4 and the root in slot 0 are the views this class writes to.
    sViewsWithIds.put(R.id.audio_and_children_label, 5);
    sViewsWithIds.put(R.id.album_more, 6);
    sViewsWithIds.put(R.id.album_volume_ic, 7);
    sViewsWithIds.put(R.id.album_src_ic, 8);
    sViewsWithIds.put(R.id.guideline, 9);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemAudioChildClassifyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns a ten-slot array, and the casts in the private constructor must follow
    // the parent constructor's parameter order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemAudioChildClassifyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot to field: 1 cover, 6 more, 2 name, 4 source, 8 source icon, 3 volume, 7 volume icon, 5
    // label, 9 guideline.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (ImageView) bindings[8]
        , (TextView) bindings[3]
        , (ImageView) bindings[7]
        , (TextView) bindings[5]
        , (Guideline) bindings[9]
        );
    this.albumCover.setTag(null);
    this.albumName.setTag(null);
    this.albumSource.setTag(null);
    this.albumVolume.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Without this call the views would stay empty until a setter runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 matches both tested masks, 0x6 and 0x5, so a full invalidate refreshes every bound
        // view.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // An unknown id returns false, and a value of the wrong type throws ClassCastException from
      // the cast.
      if (BR.onItemClickListener == variableId) {
        setOnItemClickListener((View.OnClickListener) variable);
      }
      else if (BR.data == variableId) {
        setData((ContentSimpleInfosBean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setData(@Nullable ContentSimpleInfosBean Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x2 reaches only the text and image block (mask 0x6).
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener) {
    this.mOnItemClickListener = OnItemClickListener;
    synchronized(this) {
      // Bit 0x1 reaches only the root listener (mask 0x5). Setting just the listener leaves 0x1,
      // and 0x1 & 0x6 is 0, so the cover is not reloaded.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onItemClickListener);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and the clear happen together under the lock, so a setter running at the same
      // time keeps its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field variables
    final View.OnClickListener onItemClickListener = mOnItemClickListener;
    final ContentSimpleInfosBean data = mData;
    // local variables
    String dataContentName = null;
    PictureBean dataPicture = null;
    String imgUrl = null;
    String dataTimes = null;
    String dataArtistName = null;

    if ((dirtyFlags & 0x6L) != 0) {



        // A null bean leaves all four strings null, and those nulls are what the views receive.
        if (data != null) {
          // read data.contentName
          dataContentName = data.getContentName();
          // read data.picture
          dataPicture = data.getPicture();
          // read data.times
          dataTimes = data.getTimes();
          // read data.artistName
          dataArtistName = data.getArtistName();
        }


        // A missing picture keeps imgUrl null, while the placeholder is still supplied.
        if (dataPicture != null) {
          // read data.picture.bigImgUrl
          imgUrl = dataPicture.getBigImgUrl();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The cover gets content_ic_placeholder and the radius_8 dimension, which getDimension
      // converts to pixels.
      ImageLoadAdapter.loadImageFromNet(this.albumCover, imgUrl, AppCompatResources.getDrawable(this.albumCover.getContext(), R.drawable.content_ic_placeholder), null, this.albumCover.getResources().getDimension(R.dimen.radius_8));
      TextViewBindingAdapter.setText(this.albumName, dataContentName);
      TextViewBindingAdapter.setText(this.albumSource, dataArtistName);
      // Play times go through PropertyBindingAdapter rather than plain setText.
      PropertyBindingAdapter.setAlbumTimes(this.albumVolume, dataTimes);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // The root ConstraintLayout is the click target for the whole item.
      this.mboundView0.setOnClickListener(onItemClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: onItemClickListener
      0x2L: data
      0x4L: invalidateAll
  flag mapping end*/
}
