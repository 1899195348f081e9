/*
 * Singleton repository that serves device statistics from an in-memory map, a local device
 * repository or a cloud statistics manager. Each received data set is stored as a copy under a key
 * of uuid, device type and switch state, and callers are usually handed another copy. The
 * constructor registers one listener with both sources that refreshes the map and forwards pushed
 * data to the current callback. release resets the cloud source and clears the singleton, so the
 * next getInstance builds a new cache.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.app.devicecontrol.devices.airdetector.siemens.data.model.StatDataSet;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StatDataCache implements AiLifeDeviceRepository {
   public static final String TAG = "ogb";

   public static final Object INSTANCE_LOCK = new Object();

   public static StatDataCache sInstance;

   /**
    * Created lazily on the first stored result; values are copies, so callers cannot alter cached
    * data through what they get back.
    */
   public Map<String, StatDataSet> statDataCache;
   // When set, queries skip the cached and local data and go straight to the cloud source
   public boolean useLocalCache = true;
   /**
    * Read at push time by the constructor's listener, so setCallback redirects later pushes from
    * both sources.
    */
   public DeviceStatCallback callback;

   public final AirStatisticsManager cloudSource;
   public final AiLifeDeviceRepository localSource;

   public StatDataCache(String uuid, DeviceStatCallback deviceStatCallback) {
      ExecutorHolder2 executorHolder2 = new ExecutorHolder2();
      this.callback = deviceStatCallback;
      this.cloudSource = AirStatisticsManager.getInstance(executorHolder2);
      this.cloudSource.setCallback(deviceStatCallback);
      this.localSource = DeviceListRepository.getInstance(executorHolder2);
      this.registerBoth(uuid, new DeviceStatCallback() {
         @Override
         public void onStatFailed(String uuid, String deviceType, int errorCode) {
         }

         @Override
         public void onStatReceived(String uuid, String deviceType, int switchState, StatDataSet statDataSet) {
            // The map is updated before the callback is told, so a query made from inside the
            // callback can already see the new data.
            StatDataCache.refreshCacheOf(StatDataCache.this, uuid, deviceType, switchState, statDataSet);
            if (StatDataCache.getCallbackOf(StatDataCache.this) != null) {
               StatDataCache.getCallbackOf(StatDataCache.this).onStatReceived(uuid, deviceType, switchState, new StatDataSet(statDataSet));
            }
         }
      });
   }

   /**
    * Static pass-throughs such as this one are what the anonymous callbacks call to reach the
    * enclosing instance.
    */
   public static void refreshCacheOf(StatDataCache statDataCache, String uuid, String deviceType, int switchState, StatDataSet statDataSet) {
      statDataCache.refreshStatDataCache(uuid, deviceType, switchState, statDataSet);
   }

   public static DeviceStatCallback getCallbackOf(StatDataCache statDataCache) {
      return statDataCache.callback;
   }

   public static void fetchFromCloudFor(StatDataCache statDataCache, String uuid, String deviceType, int switchState, DeviceStatCallback deviceStatCallback) {
      statDataCache.loadStatDataFromCloud(uuid, deviceType, switchState, deviceStatCallback);
   }

   public static String getTag() {
      return TAG;
   }

   /**
    * The arguments are used only when no instance exists yet; later calls return the existing
    * instance and ignore them.
    */
   public static StatDataCache getInstance(String uuid, DeviceStatCallback deviceStatCallback) {
      StatDataCache statDataCache;
      synchronized (INSTANCE_LOCK) {
         if (sInstance == null) {
            sInstance = new StatDataCache(uuid, deviceStatCallback);
         }
         statDataCache = sInstance;
      }
      return statDataCache;
   }

   public static void setInstance(StatDataCache statDataCache) {
      synchronized (INSTANCE_LOCK) {
         sInstance = statDataCache;
      }
   }

   @Override
   public AiLifeDeviceEntity getDeviceById(String deviceId) {
      return this.localSource.getDeviceById(deviceId);
   }

   @Override
   public void registerStatCallback(String uuid, DeviceStatCallback deviceStatCallback) {
      this.registerBoth(uuid, deviceStatCallback);
   }

   @Override
   public void queryStatData(@NonNull String uuid, String deviceType, int switchState, final DeviceStatCallback deviceStatCallback) {
      Map<String, StatDataSet> map = this.statDataCache;
      // With useLocalCache false, a null or empty map or a null callback sends the query to the
      // local source; only a filled map with a callback is answered from memory.
      if (map == null || map.isEmpty() || deviceStatCallback == null || this.useLocalCache) {
         if (this.useLocalCache) {
            this.loadStatDataFromCloud(uuid, deviceType, switchState, deviceStatCallback);
            return;
         } else {
            this.localSource.queryStatData(uuid, deviceType, switchState, new DeviceStatCallback() {
               @Override
               public void onStatFailed(String uuid, String deviceType, int switchState) {
                  // A local failure falls back to the cloud with the caller's original callback.
                  StatDataCache.fetchFromCloudFor(StatDataCache.this, uuid, deviceType, switchState, deviceStatCallback);
               }

               @Override
               public void onStatReceived(String uuid, String deviceType, int switchState, StatDataSet statDataSet) {
                  StatDataCache.refreshCacheOf(StatDataCache.this, uuid, deviceType, switchState, statDataSet);
                  deviceStatCallback.onStatReceived(uuid, deviceType, switchState, new StatDataSet(statDataSet));
               }
            });
            return;
         }
      }
      // Answers from memory by looking up the composite key and wrapping the stored value in a new
      // StatDataSet.
      deviceStatCallback.onStatReceived(uuid, deviceType, switchState, new StatDataSet(this.statDataCache.get(buildCacheKey(uuid, deviceType, switchState))));
   }

   @Override
   public List<AiLifeDeviceEntity> getDeviceListFromDb() {
      return this.localSource.getDeviceListFromDb();
   }

   public final String buildCacheKey(String uuid, String deviceType, int switchState) {
      // Plain concatenation with no separator: uuid "u1", type "AIR" and state 1 give "u1AIR1".
      StringBuilder sb = new StringBuilder(uuid);
      sb.append(deviceType);
      sb.append(String.valueOf(switchState));
      return sb.toString();
   }

   /**
    * Cloud results are cached as a copy, but the caller receives the cloud's own instance, unlike
    * the copies handed out elsewhere; failures are logged and passed on with the cloud's error
    * code.
    */
   public final void loadStatDataFromCloud(String uuid, String deviceType, int switchState, final DeviceStatCallback deviceStatCallback) {
      this.cloudSource.queryStatData(uuid, deviceType, switchState, new DeviceStatCallback() {
         @Override
         public void onStatFailed(String uuid, String deviceType, int errorCode) {
            Logger4.warnWithFile(true, StatDataCache.getTag(), "getStatDataSetFromCloud NotAvailable");
            deviceStatCallback.onStatFailed(uuid, deviceType, errorCode);
         }

         @Override
         public void onStatReceived(String uuid, String deviceType, int switchState, StatDataSet statDataSet) {
            Logger4.warnWithFile(true, StatDataCache.getTag(), "getStatDataSetFromCloud DataLoaded");
            StatDataCache.refreshCacheOf(StatDataCache.this, uuid, deviceType, switchState, statDataSet);
            deviceStatCallback.onStatReceived(uuid, deviceType, switchState, statDataSet);
         }
      });
   }

   /**
    * The same callback goes to both sources, local first, then cloud.
    */
   public final void registerBoth(String uuid, DeviceStatCallback deviceStatCallback) {
      this.localSource.registerStatCallback(uuid, deviceStatCallback);
      this.cloudSource.registerStatCallback(uuid, deviceStatCallback);
   }

   @Override
   public void setCallback(DeviceStatCallback deviceStatCallback) {
      this.callback = deviceStatCallback;
   }

   public void release() {
      AirStatisticsManager airStatisticsManager = this.cloudSource;
      if (airStatisticsManager != null) {
         airStatisticsManager.reset();
      }
      // Clearing the singleton means the next getInstance call runs the constructor again with its
      // new arguments.
      setInstance(null);
   }

   public final void refreshStatDataCache(String uuid, String deviceType, int switchState, StatDataSet statDataSet) {
      Logger4.warnWithFile(true, TAG, "refreshStatDataCache", deviceType);
      String buildCacheKey = buildCacheKey(uuid, deviceType, switchState);
      if (this.statDataCache == null) {
         this.statDataCache = new LinkedHashMap<>(1);
      }
      // A later result for the same key replaces the earlier one; the map keeps insertion order.
      this.statDataCache.put(buildCacheKey, new StatDataSet(statDataSet));
   }
}
