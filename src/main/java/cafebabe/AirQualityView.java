/*
 * Contract for a view showing a city's air-quality figures, temperature, humidity and offline
 * state, driven by a HomeViewUpdater presenter that it receives through setPresenter.
 */
package cafebabe;

import android.view.View;

public interface AirQualityView extends BaseView2<HomeViewUpdater> {
   void setCityPm25Value(Integer num);

   @Override
   void setPresenter(HomeViewUpdater obj);

   void setHumidityValue(int i);

   void setOfflineStyle(boolean z);

   void setTemperatureValue(int i);

   void setOffline(boolean z);

   void setSupportCityPm25(int i);

   void setVisible(boolean z);

   void setCityName(String str);

   void setClickListener(View.OnClickListener onClickListener);

   @Override
   void setViewHeight(int i);
}
