/*
 * Pager adapter that shows six step pages, each with a picture and a formatted text. The
 * constructor fills three parallel lists of six: descBeans with drawable and string ids looked up
 * by the names hiscenario_simulated_click_01 to _06, indexLabels "01" to "06", and descriptions
 * with six fixed strings. instantiateItem reads all three at the same position. Each page view is
 * inflated, added to the container and returned as its own key, which isViewFromObject compares by
 * identity and destroyItem removes.
 */
package com.huawei.hiscenario;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.SimulatedClickDescBean;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;
import com.huawei.uikit.hwviewpager.widget.HwPagerAdapter;

import java.util.ArrayList;

public final class SimulatedClickPagerAdapter extends HwPagerAdapter {
   public final Context context;
   public final ArrayList<SimulatedClickDescBean> descBeans;
   public final ArrayList<String> indexLabels;
   /**
    * Needs at least as many entries as descBeans, because instantiateItem indexes it by page
    * position; the six added below line up with pages 0 to 5.
    */
   public final ArrayList<String> descriptions = new ArrayList<>();

   public SimulatedClickPagerAdapter(Context context) {
      this.context = context;
      this.descBeans = new ArrayList<>();
      this.indexLabels = new ArrayList<>();
      this.descriptions.add(context.getString(R.string.simulator_next_step_uyghur));
      this.descriptions.add(context.getString(R.string.hiscenario_record_simulation_tap));
      this.descriptions.add(context.getString(R.string.hiscenario_share_weixin_uyghur));
      this.descriptions.add(context.getString(R.string.hiscenario_title_discovery_uyghur));
      this.descriptions.add(context.getString(R.string.hiscenario_share_moments_uyghur));
      this.descriptions.add(context.getString(R.string.hiscenario_stop_try_it_uyghur));

      for(int i = 1; i <= 6; ++i) {
         String prefix = "hiscenario_simulated_click_0";
         String name = prefix + i;
         // getIdentifier returns 0 when no resource with that name exists, so a missing name
         // yields a bean holding id 0.
         int resId = this.context.getResources().getIdentifier(name, "drawable", this.context.getPackageName());
         int strId = this.context.getResources().getIdentifier(name, "string", this.context.getPackageName());
         SimulatedClickDescBean bean = SimulatedClickDescBean.builder().descriptionStrId(strId).picturesResId(resId).build();
         this.descBeans.add(bean);
         this.indexLabels.add("0" + i);
      }

   }

   @Override
   public int getCount() {
      return this.descBeans.size();
   }

   @Override
   public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
      return view == object;
   }

   @Override
   public Object instantiateItem(@NonNull ViewGroup container, int position) {
      View itemView = LayoutInflater.from(this.context).inflate(R.layout.hiscenario_item_simulated_click_desc, (ViewGroup)null);
      HwImageView imgView = (HwImageView)itemView.findViewById(R.id.img_simulated_click_pic);
      HwTextView textView = (HwTextView)itemView.findViewById(R.id.tv_simulated_click_desc);
      HwTextView textView2 = (HwTextView)itemView.findViewById(R.id.tv_simulated_click_desc2);
      SimulatedClickDescBean bean = (SimulatedClickDescBean)this.descBeans.get(position);
      imgView.setImageResource(bean.getPicturesResId());
      // The page's string resource is used as a format with two arguments: the index label such as
      // "01" and the description at the same position.
      textView.setText(this.context.getString(bean.getDescriptionStrId(), new Object[]{this.indexLabels.get(position), this.descriptions.get(position)}));
      // Only the first page gets second-line text; every other page clears it to an empty string.
      textView2.setText(position == 0 ? this.context.getString(R.string.hiscenario_simulated_click_desc_01_1, new Object[]{this.context.getString(R.string.hiscenario_open_wechat_moments)}) : "");
      FrameLayout flContainer = (FrameLayout)itemView.findViewById(R.id.fl_container);
      // Posted so the widths are read after layout. Example: a 2000 px container and a 940 px
      // image give offset 500 and a translation of (2000 - 1440) / 2 + 500 = 780 px.
      imgView.post(() -> {
         int containerWidth = flContainer.getWidth();
         double imgWidth = (double)imgView.getWidth();
         double offset = imgWidth / 940.0D * 500.0D;
         int marginStart = (int)(((double)containerWidth - (imgWidth + offset)) / 2.0D + offset);
         imgView.setTranslationX((float)marginStart);
      });
      container.addView(itemView);
      return itemView;
   }

   @Override
   public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
      container.removeView((View)object);
   }
}
