/*
 * Turns device events and local broadcasts into upgrade status intents for the device upgrade
 * presenter. The constructor subscribes a bus listener to six device, network and logout actions.
 * handleMessage then routes each event to a handler that parses the OTA service JSON ("version",
 * "progress", "status", "subDev", "bootTime", "introduction"), updates the matching
 * DeviceUpgradeItem in place and builds an Intent with "state", "result" and "content" extras.
 * Every such Intent passes through sendStatusIntent, which serializes on LOCK and calls the
 * presenter method chosen by "state". register must run before events arrive, because nearly every
 * handler dereferences the stored controller.
 */
package cafebabe;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.iotplatform.security.common.util.FuzzyUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.about.DeviceAllUpgradeActivity;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.homeservice.model.DevChangeLogInfo;
import com.huawei.smarthome.homeservice.model.DevNewVersionInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpgradeStatusManager {

	private static final String TAG = "eo7";

	/**
	 * Cap on allowlist lookups per device id in checkVersionAndNotifyProgress; once a device's
	 * count reaches it, progress is broadcast without another lookup.
	 */
	private static final int UPGRADED_DEVICE_MAX_CHECK_TIMES = 2;

	/**
	 * Static monitor guarding sendStatusIntent, so intents from the bus, the local receiver and
	 * asynchronous callbacks are handled one at a time.
	 */
	private static final Object LOCK = new Object();

	/**
	 * Per device id, how many times checkVersionAndNotifyProgress has tried to fill in a missing
	 * version or change log; this class never removes entries.
	 */
	private final Map<String, Integer> deviceCheckCounts = new HashMap<>(10);

	/**
	 * Presenter that receives every status update; it is set only by register and is read by
	 * nearly all handlers.
	 */
	private DeviceUpgradePresenter2 controller;

	/**
	 * Drops null events and passes the rest to handleMessage; it is subscribed in the constructor.
	 */
	private EventBus4.Listener eventListener = new EventBus4.Listener() {
		@Override
		public void onEvent(EventBus4.Event2 event) {
			if (event == null) {
				return;
			}
			handleMessage(event);
		}
	};

	/**
	 * Receives the local broadcasts registered in register, but forwards only the wrapper action
	 * into the status pipeline.
	 */
	private BroadcastReceiver upgradeStatusReceiver = new BroadcastReceiver() {
		@Override
		@HAInstrumented
		public void onReceive(Context context, Intent intent) {
			NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
			if (intent == null) {
				return;
			}
			// The raw intent is wrapped in SafeIntent before its action is read.
			SafeIntent safeIntent = new SafeIntent(intent);
			String action = safeIntent.getAction();
			// Wrappers sent by this class carry "result" 6 but no "state", so
			// checkUpdateDeviceStatus reads -1 for "state" and takes its default branch.
			if ("ACTION_DEVICE_UPGRADE_STATUS_WRAPPER".equals(action)) {
				sendStatusIntent(safeIntent);
			}
		}
	};

	/**
	 * Holder idiom: INSTANCE is created when get is first called, so bus registration happens on
	 * the first getInstance call and only once per process.
	 */
	private static final class InstanceHolder {
		private static final UpgradeStatusManager INSTANCE = new UpgradeStatusManager();

		private InstanceHolder() {
		}

		public static UpgradeStatusManager get() {
			return INSTANCE;
		}
	}

	public static UpgradeStatusManager getInstance() {
		return InstanceHolder.get();
	}

	/**
	 * The priority argument and the action names here must match the strings compared in
	 * handleMessage and handleGlobalAction, or events reach the listener but are ignored.
	 */
	private UpgradeStatusManager() {
		EventBus4.register(eventListener, 0,
				"device_Data_Changed",
				"device_Status",
				"network_changed",
				"devices_changed",
				"user_logout",
				"device_Deleted");
	}

	/**
	 * Replaces any previously stored presenter and registers the receiver with the application
	 * context, not with the passed activity.
	 */
	public void register(DeviceUpgradePresenter2 upgradeController, DeviceAllUpgradeActivity activity) {
		this.controller = upgradeController;

		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("ACTION_DEVICE_UPGRADE_STATUS_WRAPPER");
		intentFilter.addAction("ACTION_DEVICE_UPGRADE_CALLBACK");
		BroadcastUtils2.registerLocalReceiver(AppGlobals.getAppContext(), upgradeStatusReceiver, intentFilter);
	}

	/**
	 * Logout needs no intent, so it is handled before the intent is read. The remaining device
	 * actions need an AiLifeDeviceEntity under "entity_key" and stop with a warning when it is
	 * absent. Any other action goes to handleGlobalAction.
	 */
	private void handleMessage(EventBus4.Event2 busEvent) {
		String action = busEvent.getAction();
		if (TextUtils.isEmpty(action)) {
			return;
		}
		Log.info(true, TAG, "MessageReceive action: ", action);

		//登出清空数据
		if (TextUtils.equals(action, "user_logout")) {
			controller.clearDataAndRefresh();
			return;
		}
		Intent intent = busEvent.getIntent();

		if (intent == null) {
			return;
		}
		SafeIntent safeIntent = new SafeIntent(intent);
		Serializable data = safeIntent.getSerializableExtra("entity_key");
		// A missing extra or a value of another type both yield null here, and the per-action
		// branches treat the two cases alike.
		AiLifeDeviceEntity entity = data instanceof AiLifeDeviceEntity ? (AiLifeDeviceEntity) data : null;
		if (TextUtils.equals(action, "device_Data_Changed")) {
			if (entity == null) {
				Log.warn(true, TAG, "entity is NULL");
				return;
			}
			String deviceId = entity.getDeviceId();
			Log.info(true, TAG, "onEventCallback: id = ", SecurityUtils2.maskText(deviceId));
			handleServices(entity);
			// A device id waiting in DeviceIdCache is removed on its first data change, and the
			// presenter is asked to re-check whether the upgrade has finished.
			if (DeviceIdCache.getInstance().containsDeviceId(deviceId)) {
				DeviceIdCache.getInstance().removeDeviceId(deviceId);
				controller.checkUpgradeFinish();
			}
		} else if (TextUtils.equals(action, "device_Deleted")) {
			if (entity == null) {
				Log.warn(true, TAG, "entity is NULL");
				return;
			}
			controller.removeDeviceUpgradeItemByDeviceId(entity.getDeviceId());
		} else if (TextUtils.equals(action, "device_Status")) {
			if (entity == null) {
				Log.warn(true, TAG, "entity is NULL");
				return;
			}
			handleDeviceStatus(entity);
		} else {
			handleGlobalAction(action);
		}
	}

	/**
	 * Scans the device's services for "devOta" or "update" ids and processes each one found. A
	 * matching service with null data or data that is not a JSON object ends the scan, so later
	 * services are skipped.
	 */
	private void handleServices(AiLifeDeviceEntity entity) {
		List<ServiceEntity> services = entity.getServices();
		if (services == null || services.isEmpty()) {
			Log.warn(true, TAG, "services = null");
			return;
		}
		String deviceId = entity.getDeviceId();

		// The upgrade item is looked up once by device id and shared by every matching service; it
		// is null when the device is not in the presenter's list.
		DeviceUpgradeItem upgradeItem = controller != null
				? UpgradeItemUtils.findUpgradeItemByDeviceId(controller.getDataList(), deviceId) : null;

		for (ServiceEntity service : services) {
			if (service != null) {
				if ("devOta".equals(service.getServiceId())
						|| "update".equals(service.getServiceId())) {
					String serviceData = service.getData();
					if (serviceData == null) {
						return;
					}
					JSONObject serviceDataJson = FastJsonUtils2.parseJsonObject(serviceData);
					if (serviceDataJson == null) {
						return;
					}
					handleServiceData(serviceDataJson, upgradeItem, entity, deviceId, service.getTimeStamp());
				}
			}
		}

	}

	/**
	 * Sub-device entries are handled first. Then the top-level report is either skipped
	 * ("NoVersion" or an older timestamp), treated as progress (progress > 0), or treated as a
	 * status or version report (progress <= 0 or absent). A missing "progress" or "status" reads
	 * as -1.
	 */
	private void handleServiceData(JSONObject serviceDataJson, DeviceUpgradeItem upgradeItem,
			AiLifeDeviceEntity entity, String deviceId, String timeStamp) {
		//获取子设备列表
		JSONArray subDevArray = FastJsonUtils2.getJsonArrayNonNull(serviceDataJson, "subDev");
		if (controller != null && subDevArray != null && !subDevArray.isEmpty()) {
			List<DeviceUpgradeItem> deviceList = controller.getDataList();
			handleSubDevices(deviceList, subDevArray, upgradeItem);
		}
		String deviceName = upgradeItem != null ? upgradeItem.getDeviceName() : "";

		String reportVersion = FastJsonUtils2.getStringValue(serviceDataJson, "version");
		//升级进度
		int reportProgress = FastJsonUtils2.getIntOrDefault(serviceDataJson, "progress", -1);
		//升级状态
		int status = FastJsonUtils2.getIntOrDefault(serviceDataJson, "status", -1);

		Log.info(true, TAG, "report data dataChanged(): name: " + FuzzyUtil.fuzzyData(deviceName)
				+ " version = ", reportVersion, ", progress = ", reportProgress,
				", status = ", status);
		// "NoVersion" ends processing before the item's timestamp or status is touched.
		if (TextUtils.equals("NoVersion", reportVersion)) {
			return;
		}
		// 忽略已经执行过升级的时间戳之前的数据
		if (reportProgress > 0 && isTimestampDelayed(timeStamp, upgradeItem)) {
			Log.info(true, TAG, "report data dataChanged ts is delay");
			return;
		}
		// Storing the report timestamp here lets the next report with progress > 0 be compared
		// against it in isTimestampDelayed.
		if (upgradeItem != null) {
			upgradeItem.setTimestamp(timeStamp);
			upgradeItem.setStatus(status);
		}
		if (reportProgress > 0) {
			handleProgressData(serviceDataJson, upgradeItem, reportProgress, entity.getDeviceInfo(), deviceId);
		} else {
			// The reported progress, not the "status" field, is passed as the code, so a progress
			// of 0 is what can trigger the success check inside.
			handleUpgradeStatusCode(upgradeItem, reportProgress, entity.getDeviceInfo());
			String changelog = serviceDataJson.getString("introduction");
			// A true result guarantees that upgradeItem is non-null and not upgrading, and that
			// the version is non-empty, which the calls below rely on.
			if (shouldRefreshVersion(reportVersion, changelog, entity, upgradeItem)) {
				if (!upgradeItem.isPlcWifiOtaDevice()) {
					// Only items without a sub-product id get the new-version notice; sub-device
					// items are left unchanged here.
					if (TextUtils.isEmpty(upgradeItem.getSubProductId())) {
						notifyDeviceNewVersion(reportVersion, deviceId, changelog, upgradeItem.getProductId());
						// The reported progress here is at most 0, so the speaker checker decides
						// on an idle report whether a speaker refresh is needed.
						if (SpeakerUpgradeChecker.getInstance().isUpgradable(upgradeItem, reportProgress)) {
							Log.info(true, TAG, "start check Bluetooth Combo Speakers version");
							controller.refreshSpeakerDevice(deviceId);
						}
					}
				} else {
					notifyVersionByWhiteList(deviceId, upgradeItem, reportVersion, changelog);
				}

			} else {
				Log.info(true, TAG, "is not need refresh new version");
			}
		}
	}

	/**
	 * The "online" match is case-sensitive and the "offline" match is not; any other status is
	 * ignored. Items not in the presenter's list are ignored when online and passed as null to
	 * handleOfflineStatus when offline.
	 */
	private void handleDeviceStatus(AiLifeDeviceEntity entity) {
		String deviceId = entity.getDeviceId();
		DeviceInfoEntity deviceInfo = entity.getDeviceInfo();
		String status = entity.getStatus();
		if (status == null || deviceId == null) {
			return;
		}
		DeviceUpgradeItem upgradeItem = UpgradeItemUtils.findUpgradeItemByDeviceId(controller.getDataList(), deviceId);
		if (TextUtils.equals(status, "online")) {
			if (upgradeItem == null) {
				return;
			}
			// An item still flagged as upgrading at 100% that comes back online counts as a
			// finished upgrade. It is recorded as SUCCESS together with the time elapsed since the
			// presenter's start time, then sent as state 5, result 6.
			if (upgradeItem.isUpgrading() && upgradeItem.getUpgradeProgress() == 100) {
				long timeDiff = System.currentTimeMillis() - controller.getBiStartTime();
				String version = null;
				String mac = null;
				if (deviceInfo != null) {
					version = deviceInfo.getFirmwareVersion();
					mac = deviceInfo.getSn();
				}
				UpgradeItemUtils.reportUpgradeRecord(AppGlobals.getAppContext(), upgradeItem,
						"SUCCESS", timeDiff, mac);

				Intent intent = new Intent();
				intent.putExtra("content", deviceId);
				intent.putExtra("version", version);
				intent.putExtra("result", 6);
				intent.putExtra("state", 5);
				sendStatusIntent(intent);

				// Also sent as a local wrapper broadcast with result 6, which this instance's own
				// receiver forwards back into sendStatusIntent.
				Intent handleIntent = new Intent();
				handleIntent.setAction("ACTION_DEVICE_UPGRADE_STATUS_WRAPPER");
				handleIntent.putExtra("result", 6);
				BroadcastUtils2.sendLocalBroadcast(AppGlobals.getAppContext(), handleIntent);
			} else {
				// For items not upgrading at 100%, only a transition from offline to online is
				// reported to the presenter.
				if (!upgradeItem.isOnline()) {
					controller.handleDeviceOnline(upgradeItem);
				} else {
					upgradeItem.isOnline();
				}
			}
		} else if ("offline".equalsIgnoreCase(status)) {
			handleOfflineStatus(upgradeItem);
		}
	}

	/**
	 * Offline reports for unknown or upgrading items are only logged. Items of device type "001"
	 * or "061" that report isOldRouter are also skipped; all others are marked offline through the
	 * presenter.
	 */
	private void handleOfflineStatus(DeviceUpgradeItem upgradeItem) {
		if (upgradeItem == null || upgradeItem.isUpgrading()) {
			Log.info(true, TAG, "deviceStatus(upgrading offline)");
		} else {
			String deviceType = upgradeItem.getDeviceType();
			if ((TextUtils.equals(deviceType, "001")
					|| TextUtils.equals(deviceType, "061"))
					&& upgradeItem.isOldRouter()) {
				Log.info(true, TAG, "router offline nothing");
				return;
			}
			Log.info(true, TAG, "deviceStatus(normal offline)");
			controller.handleDeviceOffline(upgradeItem);
		}
	}

	/**
	 * After either a network change or a device list change, the presenter's activity state is
	 * refreshed; an unknown action still triggers that refresh.
	 */
	private void handleGlobalAction(String action) {
		if (TextUtils.equals(action, "network_changed")) {
			controller.postRefresh();
		} else if (TextUtils.equals(action, "devices_changed")) {
			checkUpgradingDevices();
		}
		controller.refreshActivityState();
	}

	private void checkUpgradingDevices() {
		// A copy is iterated, so the presenter's upgrading list can change during the database
		// reads without disturbing this loop.
		List<String> upgrades = new ArrayList<>(controller.getUpgradingDeviceList());
		for (String deviceId : upgrades) {
			DeviceInfoTable singleDevice = DataBaseApiBase.getSingleDevice(deviceId);
			if (singleDevice == null || singleDevice.getDeviceInfo() == null) {
				continue;
			}
			AiLifeDeviceEntity deviceInfo = FastJsonUtils2.parseObjectOfClass(singleDevice.getDeviceInfo(),
					AiLifeDeviceEntity.class);
			if (deviceInfo == null) {
				continue;
			}
			List<ServiceEntity> services = deviceInfo.getServices();
			if (services == null || services.isEmpty()) {
				continue;
			}
			String version = null;
			String changeLog = null;
			int reportProgress = -1;
			int bootTime = -1;
			// Only the first service matching by type "devOta" or by id "update" is used; if its
			// data does not parse, no fields are read for this device.
			for (ServiceEntity entity : services) {
				if (entity == null || entity.getData() == null) {
					continue;
				}
				if (TextUtils.equals(entity.getServiceType(), "devOta")
						|| TextUtils.equals(entity.getServiceId(), "update")) {
					JSONObject dataJsonObject = FastJsonUtils2.parseJsonObject(entity.getData());
					if (dataJsonObject == null) {
						break;
					}
					reportProgress = FastJsonUtils2.getIntOrDefault(dataJsonObject, "progress", -1);
					version = dataJsonObject.getString("version");
					changeLog = dataJsonObject.getString("introduction");
					bootTime = FastJsonUtils2.getIntOrDefault(dataJsonObject, "bootTime", -1);
					break;
				}
			}

			// A version alone triggers a version notice even when progress is -1. A positive
			// progress additionally sends a progress or error broadcast.
			if (version != null) {
				notifyVersionFromMap(deviceId, deviceInfo.getProdId(), version, changeLog, reportProgress);
			}
			if (reportProgress > 0) {
				broadcastProgress(deviceId, reportProgress, bootTime);
			}
		}
	}

	/**
	 * The report's "bootTime" (-1 when absent) is stored on the item before the branch is chosen.
	 * A smart speaker reporting 1000 goes to the success check; a gateway sub-device goes to
	 * completion or plain progress; everything else goes through the version and change log check.
	 */
	private void handleProgressData(JSONObject serviceDataJson, DeviceUpgradeItem upgradeItem, int reportProgress,
			@Nullable DeviceInfoEntity deviceInfo, String deviceId) {
		int bootTime = FastJsonUtils2.getIntOrDefault(serviceDataJson, "bootTime", -1);
		if (upgradeItem != null) {
			upgradeItem.setBootTime(bootTime);
		}
		if (upgradeItem != null
				&& ProductUtils.isSmartSpeaker(upgradeItem.getProductId()) && reportProgress == 1000) {
			handleUpgradeSuccess(upgradeItem, deviceInfo);
		} else if (upgradeItem != null && upgradeItem.isGatewaySubDevice()) {
			// A gateway sub-device still flagged as upgrading that reports exactly 100 counts as
			// complete, unless it is a PLC Wi-Fi OTA device; any other value is forwarded as
			// progress keyed by product id.
			if (upgradeItem.isUpgrading() && reportProgress == 100 && !upgradeItem.isPlcWifiOtaDevice()) {
				broadcastUpgradeComplete(upgradeItem);
			} else {
				broadcastProgressResult(upgradeItem.getProductId(), reportProgress, bootTime, deviceId);
			}
		} else {
			String version = FastJsonUtils2.getStringValue(serviceDataJson, "version");
			String changeLog = FastJsonUtils2.getStringValue(serviceDataJson, "introduction");
			checkVersionAndNotifyProgress(upgradeItem, version, changeLog, reportProgress, bootTime);
		}
	}

	/**
	 * Each "subDev" element is read separately, and parse errors are caught per element, so one
	 * malformed entry does not stop the remaining ones.
	 */
	private void handleSubDevices(List<DeviceUpgradeItem> items, JSONArray subDevArray, DeviceUpgradeItem mUpgradeItem) {
		if (CommonUtils2.isListEmpty(items)) {
			Log.warn(true, TAG, "handleSubDevicesMessage items is null ");
			return;
		}


		for (int i = 0; i < subDevArray.size(); i++) {
			JSONObject subDev = null;
			try {
				subDev = subDevArray.getJSONObject(i);
			} catch (JSONException
					| IllegalStateException | NumberFormatException | ClassCastException exception) {
				Log.error(true, TAG, "handleSubDevicesMessage exception");
			}
			if (subDev == null) {
				continue;
			}
			reportSubDeviceData(subDev, items, mUpgradeItem);
		}
	}

	/**
	 * Applies one sub-device entry to every list item whose sub-product id equals the entry's
	 * "proId". Entries that carry a "progress" key are skipped; only entries reporting through
	 * "updateProgress" are processed.
	 */
	private void reportSubDeviceData(JSONObject subDev, List<DeviceUpgradeItem> items, DeviceUpgradeItem mUpgradeItem) {
		if (mUpgradeItem == null) {
			Log.warn(true, TAG, "upgradeItem is null");
			return;
		}
		String subDeviceProductId = subDev.getString("proId");
		//升级进度
		int reportProgress = FastJsonUtils2.getIntOrDefault(subDev, "progress", -1);
		if (reportProgress != -1) {
		    return;
		}
		String reportVersion = subDev.getString("version");
		int reportProgress2 = FastJsonUtils2.getIntOrDefault(subDev, "updateProgress", -1);
		int bootTime = FastJsonUtils2.getIntOrDefault(subDev, "bootTime", -1);
		Log.info(true, TAG, "report sub data dataChanged(): version = ", reportVersion,
				", progress = ", reportProgress2, ", productId = ", subDeviceProductId, " boottime= ", bootTime);

		// Items with no sub-product id never match, even when "proId" is absent.
		for (DeviceUpgradeItem deviceItem : items) {
			if (deviceItem == null || TextUtils.isEmpty(deviceItem.getSubProductId())
					|| !TextUtils.equals(subDeviceProductId, deviceItem.getSubProductId())) {
				continue;
			}
			// 同步网关上报的时间戳
			if (!TextUtils.isEmpty(mUpgradeItem.getTimestamp())) {
				deviceItem.setTimestamp(mUpgradeItem.getTimestamp());
			}
			// Only items whose base device id is this gateway are updated; BLE or mesh items
			// reporting positive progress are skipped.
			if (!TextUtils.equals(DeviceUpgradeUtils2.getBaseDeviceId(deviceItem), mUpgradeItem.getDeviceId())
					|| (reportProgress2 > 0 && TextUtils.equals(deviceItem.getGatewayType(), "bleOrMesh"))) {
				continue;
			}
			// A PLC item with positive progress is forced to upgrading with a new version, and its
			// progress is rescaled by processStaAndMcuProgress.
			if (reportProgress2 > 0 && TextUtils.equals(deviceItem.getGatewayType(), "plc")) {
				deviceItem.setBootTime(bootTime);
				deviceItem.setIsUpgrading(true);
				deviceItem.setHasNewVersion(true);
				int progress = processStaAndMcuProgress(deviceItem, reportProgress2, reportVersion);
				// At exactly 100 the item must also be in the presenter's online-and-new list; if
				// it is not, the method returns and the remaining list items are left unprocessed.
				if (!isOnlineItemValid(reportProgress2, deviceItem)) {
					return;
				}
				broadcastProgressResult(deviceItem.getSubProductId(), progress, bootTime, deviceItem.getDeviceId());
			} else {
				handleSubDeviceReport(reportProgress2, deviceItem, reportVersion, subDeviceProductId, subDev);
			}
		}
	}

	/**
	 * Items that have only one of the two versions (STA or MCU) complete when stored progress is
	 * 100. Items with both go through the two-stage check in dealSubDeviceZeroProgress.
	 */
	private void finishSubDeviceUpgrade(DeviceUpgradeItem deviceUpgradeItem) {
		if (deviceUpgradeItem == null) {
			return;
		}
		if (TextUtils.isEmpty(deviceUpgradeItem.getStaVersion())
				|| TextUtils.isEmpty(deviceUpgradeItem.getMcuVersion())) {
			if (deviceUpgradeItem.getUpgradeProgress() == 100) {
				broadcastUpgradeComplete(deviceUpgradeItem);
			}
		} else {
			dealSubDeviceZeroProgress(deviceUpgradeItem);
		}
	}


	/**
	 * The first argument is stored as "productId" and the last as "content". Because "productId"
	 * is set, state 4 is routed to refreshSubProductProgress rather than
	 * refreshItemDownloadProgress.
	 */
	private void broadcastProgressResult(String deviceId, int reportProgress, int bootTime, String name) {
		Intent intent = new Intent();
		intent.putExtra("productId", deviceId);
		if (!TextUtils.isEmpty(name)) {
			intent.putExtra("content", name);
		}
		// Values up to 100 are progress (state 4); larger values are sent as an error with state
		// 5, result 5 and the value as "errorCode".
		if (reportProgress <= 100) {
			if (bootTime > 0) {
				intent.putExtra("bootTime", bootTime);
			}
			intent.putExtra("result", reportProgress);
			intent.putExtra("state", 4);
			sendStatusIntent(intent);
		} else {
			intent.putExtra("result", 5);
			intent.putExtra("state", 5);
			intent.putExtra("errorCode", reportProgress);
			sendStatusIntent(intent);
		}
	}

	/**
	 * Sent as state 5, result 6 under the sub-product id when there is one, otherwise under the
	 * product id, so checkUpdateDeviceStatus passes it to onDownloadFileEnd.
	 */
	private void broadcastUpgradeComplete(DeviceUpgradeItem item) {
		Intent intent = new Intent();
		intent.putExtra("productId", !TextUtils.isEmpty(item.getSubProductId())
				? item.getSubProductId() : item.getProductId());
		intent.putExtra("content", item.getDeviceId());
		intent.putExtra("result", 6);
		intent.putExtra("state", 5);
		sendStatusIntent(intent);
	}

	/**
	 * The reported version is filtered through the allowlist for the product. An empty filtered
	 * name is broadcast as "no new version" with empty fields rather than dropped.
	 */
	private void notifyVersionFromMap(String deviceId, String prodId, String version, String changeLog,
			int progress) {
		if (version == null) {
			return;
		}
		Map<String, Object> resultMap = UpgradeAllowlistManager.buildVersionInfo(prodId, version, changeLog);
		String newVerName = TypeConverter.toStringOrEmpty(resultMap.get("version"));
		String newChangeLog = TypeConverter.toStringOrEmpty(resultMap.get("introduction"));

		if (!TextUtils.isEmpty(newVerName)) {
			broadcastNewVersion(deviceId, newVerName, newChangeLog, progress, true);
		} else {
			broadcastNewVersion(deviceId, "", "", progress, false);
		}
	}

	/**
	 * Acts only on items that are upgrading at 100%. Success means the firmware version is unknown
	 * or differs from the item's raw version name; for example, raw "1.0" with firmware "1.1"
	 * gives result 6, and firmware "1.0" gives result 5.
	 */
	private void handleUpgradeSuccess(@NonNull DeviceUpgradeItem upgradeItem,
			@Nullable DeviceInfoEntity deviceInfo) {
		if (upgradeItem != null && upgradeItem.isUpgrading()
				&& upgradeItem.getUpgradeProgress() == 100) {
			String version = null;
			if (deviceInfo != null) {
				version = deviceInfo.getFirmwareVersion();
			}
			String deviceId = upgradeItem.getDeviceId();
			boolean success = false;
			if (TextUtils.isEmpty(version) || !TextUtils.equals(upgradeItem.getRawVersionName(), version)) {
				success = true;
			}
			Intent intent = new Intent();
			intent.putExtra("content", deviceId);
			intent.putExtra("version", version);
			Log.info(true, TAG, " RawVersion: ", upgradeItem.getRawVersionName(), " firmwareVersion: ", version,
					" success: ", success);
			intent.putExtra("result", success ? 6 : 5);
			intent.putExtra("state", 5);
			sendStatusIntent(intent);
			// Only a success also sends the wrapper broadcast with result 6.
			if (success) {
				Intent handleIntent = new Intent();
				handleIntent.setAction("ACTION_DEVICE_UPGRADE_STATUS_WRAPPER");
				handleIntent.putExtra("result", 6);
				BroadcastUtils2.sendLocalBroadcast(AppGlobals.getAppContext(), handleIntent);
			}
		}
	}

	/**
	 * Sends state 1, result 3 with the gateway id, which checkUpdateDeviceStatus passes to
	 * checkNewVersion.
	 */
	private void broadcastStatusWithGateway(String productId, String mGatewayId) {
		Intent intent = new Intent();
		intent.putExtra("state", 1);
		intent.putExtra("result", 3);
		intent.putExtra("productId", productId);
		intent.putExtra("gatewayId", mGatewayId);
		sendStatusIntent(intent);
	}

	/**
	 * The version details travel as a JSON string in "content", under state 1 and result 2, and
	 * reach the presenter's checkNewVersion.
	 */
	private void broadcastNewVersion(String deviceId, String newVerName, String newChangeLog, int progress,
			boolean isHasNewVersion) {
		DevNewVersionInfo devNewVersionInfo = new DevNewVersionInfo();
		devNewVersionInfo.setDeviceId(deviceId);
		devNewVersionInfo.setVersionName(newVerName);
		devNewVersionInfo.setChangeLog(newChangeLog);
		devNewVersionInfo.setUpgradeProgress(String.valueOf(progress));
		devNewVersionInfo.setIsHasNewVersion(isHasNewVersion);
		String content = JSON.toJSONString(devNewVersionInfo);
		Intent intent = new Intent();
		intent.putExtra("state", 1);
		intent.putExtra("result", 2);
		intent.putExtra("content", content);
		this.sendStatusIntent(intent);
	}

	/**
	 * Same message as broadcastNewVersion, but it also carries the gateway id in the JSON and
	 * "productId" as an extra. Nothing is sent when the allowlist yields no version name.
	 */
	private void notifyVersionByWhiteList(String deviceId, DeviceUpgradeItem upgradeItem, String reportVersion,
			String changeLog) {

		if (TextUtils.isEmpty(reportVersion)) {
			return;
		}
		Map<String, Object> newVersionInfo = UpgradeAllowlistManager.buildVersionInfo(upgradeItem.getProductId(), reportVersion, changeLog);
		String newVerName = TypeConverter.toStringOrEmpty(newVersionInfo.get("version"));
		if (!TextUtils.isEmpty(newVerName)) {
			String newChangeLog = TypeConverter.toStringOrEmpty(newVersionInfo.get("introduction"));

			DevNewVersionInfo devNewVersionInfo = new DevNewVersionInfo();
			devNewVersionInfo.setDeviceId(deviceId);
			devNewVersionInfo.setVersionName(newVerName);
			devNewVersionInfo.setChangeLog(newChangeLog);
			devNewVersionInfo.setIsHasNewVersion(true);
			devNewVersionInfo.setGatewayId(upgradeItem.getGatewayId());
			String content = JSON.toJSONString(devNewVersionInfo);
			Intent intent = new Intent();
			intent.putExtra("state", 1);
			intent.putExtra("result", 2);
			intent.putExtra("productId", upgradeItem.getProductId());
			intent.putExtra("content", content);
			this.sendStatusIntent(intent);
		} else {
			Log.warn(true, TAG, "no version filter by white list");
		}
	}

	/**
	 * Returns true only for a non-empty version on a known item that is not upgrading. For an
	 * unknown device it lets DeviceUpgradeManager check the presenter's list for a PLC Wi-Fi item,
	 * refreshes the list and returns false.
	 */
	private boolean shouldRefreshVersion(String reportVersion, String changeLog, AiLifeDeviceEntity entity,
			DeviceUpgradeItem upgradeItem) {
		if (TextUtils.isEmpty(reportVersion)) {
			Log.info(true, TAG, "version is null");
			return false;
		}

		if (upgradeItem == null) {
			DeviceUpgradeManager.checkPlcWifiItem(controller.getDataList(), entity, reportVersion, changeLog);
			controller.refreshList();
			return false;
		} else {
			if (upgradeItem.isUpgrading()) {
				Log.info(true, TAG, "current item is Upgrading, ", upgradeItem.getDeviceType());
				return false;
			}
		}
		return true;
	}

	/**
	 * Callers pass a version already checked as non-empty. When the allowlist keeps a version, the
	 * same version for the same device id is announced only once, tracked in the presenter's
	 * version report map. When the allowlist drops it, a "no new version" message is sent each
	 * time.
	 */
	private void notifyDeviceNewVersion(String reportVersion,
			String deviceId, String changeLog, String prodId) {
		if (reportVersion.trim().length() > 0) {
			boolean isHasNewVersion = false;
			Map<String, Object> newVersionInfo = UpgradeAllowlistManager.buildVersionInfo(prodId, reportVersion, changeLog);
			String newVerName = TypeConverter.toStringOrEmpty(newVersionInfo.get("version"));
			if (!TextUtils.isEmpty(newVerName)) {
				String newChangeLog = TypeConverter.toStringOrEmpty(newVersionInfo.get("introduction"));

				isHasNewVersion = true;
				// The map is owned by the presenter and is written here, so suppression lasts as
				// long as the presenter keeps the entry.
				Map<String, String> versionMap = controller.getVersionReportMap();
				// 不会出现version为空的情况，无需判空
				if (versionMap.containsKey(deviceId) && TextUtils.equals(reportVersion, versionMap.get(deviceId))) {
					Log.warn(true, TAG, "notifyDeviceNewVersion repeat");
					return;
				} else {
					versionMap.put(deviceId, reportVersion);
				}
				broadcastNewVersion(deviceId, newVerName, newChangeLog, 0, isHasNewVersion);
			} else {
				broadcastNewVersion(deviceId, newVerName,
						TypeConverter.toStringOrEmpty(newVersionInfo.get("introduction")), 0, isHasNewVersion);
			}
		}
	}

	/**
	 * True only when both timestamps are present, both parse, and the report is strictly older
	 * than the stored one. Equal times, a missing value or an unparsable value all count as not
	 * delayed.
	 */
	private boolean isTimestampDelayed(String timestamp, DeviceUpgradeItem upgradeItem) {
		if (!TextUtils.isEmpty(timestamp) && upgradeItem != null
				&& !TextUtils.isEmpty(upgradeItem.getTimestamp())) {
			Date reportTs = UpgradeItemUtils.convertUtcToDate(timestamp);
			Date itemTs = UpgradeItemUtils.convertUtcToDate(upgradeItem.getTimestamp());
			if (reportTs != null && itemTs != null && reportTs.getTime() < itemTs.getTime()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Only items still flagged as upgrading are considered. A code of 0, or a stored status of 4,
	 * at 100% progress runs the success check for non-speaker devices; a stored status above 100
	 * is sent as an error with that status as "errorCode".
	 */
	private void handleUpgradeStatusCode(@Nullable DeviceUpgradeItem upgradeItem, int status,
			@Nullable DeviceInfoEntity deviceInfo) {
		if (upgradeItem == null || !upgradeItem.isUpgrading()) {
			return;
		}
		if ((status == 0 || upgradeItem.getStatus() == 4)
				&& upgradeItem.getUpgradeProgress() == 100&&!ProductUtils.isSmartSpeaker(upgradeItem.getProductId())) {
			handleUpgradeSuccess(upgradeItem, deviceInfo);
		}
		// Both checks run independently, so one report can produce both a success check and an
		// error intent.
		if (upgradeItem.getStatus() > 100) {
			Intent intent = new Intent();

			intent.putExtra("content", upgradeItem.getDeviceId());
			intent.putExtra("result", 5);
			intent.putExtra("state", 5);
			intent.putExtra("errorCode", upgradeItem.getStatus());
			sendStatusIntent(intent);
		}
	}

	/**
	 * Progress is broadcast at once when the item already has both a version name and a change
	 * log. Otherwise the first two reports per device id try to fill them in first. From the third
	 * report on, progress is broadcast without a lookup.
	 */
	private void checkVersionAndNotifyProgress(DeviceUpgradeItem upgradeItem, String reportVersion,
			String reportChangeLog, int reportProgress, int bootTime) {
		if (upgradeItem == null) {
			Log.warn(true, TAG, "checkVersionAndNotifyUpdateProgress item is null");
			return;
		}

		String deviceId = upgradeItem.getDeviceId();
		if (TextUtils.isEmpty(deviceId)) {
			Log.warn(true, TAG, "checkVersionAndNotifyUpdateProgress deviceId is null");
			return;
		}

		if (!TextUtils.isEmpty(upgradeItem.getVersionName())
				&& !TextUtils.isEmpty(upgradeItem.getChangeLogText())) {
			broadcastProgress(deviceId, reportProgress, bootTime);
			return;
		}

		// For example, report 1 stores 1 and looks up; report 2 finds 1 (< 2), stores 2 and looks
		// up; report 3 finds 2 and only broadcasts.
		if (!deviceCheckCounts.containsKey(deviceId)) {
			deviceCheckCounts.put(deviceId, 1);
		} else {
			if (deviceCheckCounts.get(deviceId) >= UPGRADED_DEVICE_MAX_CHECK_TIMES) {
				broadcastProgress(deviceId, reportProgress, bootTime);
				return;
			}
			deviceCheckCounts.put(deviceId, deviceCheckCounts.get(deviceId) + 1);
		}

		Log.info(true, TAG, "checkVersionAndNotifyUpdateProgress deviceId is ",
				SecurityUtils2.maskText(deviceId), " get times ", deviceCheckCounts.get(deviceId));
		applyVersionOrQueryAllowlist(upgradeItem,reportVersion,reportChangeLog,reportProgress,bootTime);
	}

	/**
	 * When the report carries both version and change log, they are filtered locally through the
	 * allowlist. If either is missing, the device's properties are fetched again.
	 */
	private void applyVersionOrQueryAllowlist(DeviceUpgradeItem upgradeItem,String reportVersion,String reportChangeLog, int reportProgress, int bootTime) {
		// 上报version或changeLog为空时，要重新从白名单获取
		if (TextUtils.isEmpty(reportVersion) || TextUtils.isEmpty(reportChangeLog)) {
			checkVersionAllowlist(upgradeItem, reportProgress, bootTime);
		} else {
			Map<String, Object> resultMap = UpgradeAllowlistManager.buildVersionInfo(upgradeItem.getProductId(), reportVersion, reportChangeLog);
			String versionName = TypeConverter.toStringOrEmpty(resultMap.get("version"));
			String changeLogText = TypeConverter.toStringOrEmpty(resultMap.get("introduction"));
			applyVersionAndChangeLog(upgradeItem, versionName, changeLogText, reportProgress, bootTime);
		}
	}

	/**
	 * The result arrives in a callback. Progress is broadcast in both cases, so the presenter gets
	 * the update even when the query fails.
	 */
	private void checkVersionAllowlist(DeviceUpgradeItem upgradeItem, int reportProgress, int bootTime) {
		DeviceController.getInstance().getDevicePropertyByDeviceId(true, upgradeItem.getDeviceId(),
				new ResultCallback14() {
					@Override
					public void onResult(int code, String msg, @Nullable Object device) {
						Log.info(true, TAG, "checkVersionAllowlist errorCode: ", code,
								" msg:", msg);
						// The freshly built auto-check item supplies the version name and change
						// log, which are copied onto the existing item.
						if (code == 0 && device instanceof AiLifeDeviceEntity) {
							DeviceUpgradeItem item = DeviceUpgradeManager.buildAutoCheckUpgradeItem((AiLifeDeviceEntity) device);
							applyVersionAndChangeLog(upgradeItem, item.getVersionName(), item.getChangeLogText(),
									reportProgress, bootTime);
						} else {
							broadcastProgress(upgradeItem.getDeviceId(), reportProgress, bootTime);
						}
					}
				});
	}

	/**
	 * A version containing "mcu" is stored as the MCU version, any other as the STA version. Once
	 * both are known, STA progress maps to 0–50 and MCU progress to 50–100; for example, 60 gives
	 * 30 for STA and 80 for MCU. With only one known, the progress is returned unchanged.
	 */
	private int processStaAndMcuProgress(DeviceUpgradeItem upgradeItem, int reportProgress, String reportVersion) {
		if (upgradeItem == null) {
			Log.warn(true, TAG, "item is empty");
			return reportProgress;
		}
		if (TextUtils.isEmpty(reportVersion)) {
			Log.warn(true, TAG, "version is empty");
			return reportProgress;
		}
		int progressTmp = reportProgress;
		Log.info(true, TAG, "processStaAndMcuProgress version : ", reportVersion);
		if (reportVersion.contains("mcu")) {
			upgradeItem.setMcuVersion(reportVersion);
		} else {
			upgradeItem.setStaVersion(reportVersion);
		}
		if (!TextUtils.isEmpty(upgradeItem.getStaVersion()) && !TextUtils.isEmpty(upgradeItem.getMcuVersion())) {
			if (reportVersion.contains("mcu")) {
				progressTmp = progressTmp / 2 + 50;
			} else {
				progressTmp = progressTmp / 2;
			}
		}
		return progressTmp;
	}

	/**
	 * Two-stage completion for items with both STA and MCU versions. A zero report at stored
	 * progress 50 marks the first stage (success status 1). A zero report at 100 after that first
	 * stage completes the upgrade (status 2). At 100 with status -1, the item's timeout timer is
	 * handed to the presenter. Other combinations do nothing.
	 */
	private void dealSubDeviceZeroProgress(DeviceUpgradeItem deviceUpgradeItem) {
		int beforeProgress = deviceUpgradeItem.getUpgradeProgress();
		int currentStatus = deviceUpgradeItem.getSuccessStatus();
		Log.info(true, TAG, "dealSubDeviceZeroProgress beforeProgress: ", beforeProgress,
				" currentStatus: ", currentStatus);
		if (beforeProgress == 50) {
			deviceUpgradeItem.setSuccessStatus(1);
		} else if (beforeProgress == 100) {
			if (currentStatus == 1) {
				deviceUpgradeItem.setSuccessStatus(2);
				broadcastUpgradeComplete(deviceUpgradeItem);
			} else if (currentStatus == -1) {
				DeviceUpgradePresenter2 curPresenter = controller;
				if (curPresenter == null) {
					return;
				}
				curPresenter.onUpgradeTimeout(deviceUpgradeItem.getTimeoutTimer());
			}

		}
	}

	/**
	 * Empty values leave the item's existing version or change log untouched, and progress is
	 * broadcast either way.
	 */
	private void applyVersionAndChangeLog(DeviceUpgradeItem upgradeItem, String versionName, String changeLogText,
			int reportProgress, int bootTime) {
		if (!TextUtils.isEmpty(versionName)) {
			upgradeItem.setVersionName(versionName);
		} else {
			Log.info(true, TAG, "setVersionAndIntroduction version is empty");
		}
		if (!TextUtils.isEmpty(changeLogText)) {
			upgradeItem.setChangeLogText(changeLogText);
		} else {
			Log.info(true, TAG, "setVersionAndIntroduction introduction is empty");
		}
		broadcastProgress(upgradeItem.getDeviceId(), reportProgress, bootTime);
	}

	/**
	 * Same split as broadcastProgressResult, but with no "productId", so state 4 goes to
	 * refreshItemDownloadProgress. For example, 100 is sent as progress 100, and 1001 as state 5,
	 * result 5, errorCode 1001.
	 */
	private void broadcastProgress(String deviceId, int progress, int bootTime) {
		Intent intent = new Intent();
		intent.putExtra("content", deviceId);
		if (progress <= 100) {
			if (bootTime > 0) {
				intent.putExtra("bootTime", bootTime);
			}
			intent.putExtra("result", progress);
			intent.putExtra("state", 4);
			sendStatusIntent(intent);
		} else {
			intent.putExtra("result", 5);
			intent.putExtra("state", 5);
			intent.putExtra("errorCode", progress);
			sendStatusIntent(intent);
		}
	}

	/**
	 * Only a report of exactly 100 is checked against the presenter's online-and-new list; any
	 * other value, or no presenter, counts as valid.
	 */
	private boolean isOnlineItemValid(int reportProgress, DeviceUpgradeItem deviceItem) {
		if (reportProgress != 100 || controller == null) {
			return true;
		}
		List<DeviceUpgradeItem> dataList = controller.getOnlineAndNewDataList();
		return UpgradeItemUtils.findUpgradeItemByDeviceId(dataList, deviceItem.getDeviceId()) != null;
	}

	/**
	 * A report of 0 finishes the item. Upgrading items with an error code of at most 1 take the
	 * allowlist path; anything else, including -1, is handled as a failure. The argument named
	 * deviceId carries the sub-product id used for the allowlist lookup.
	 */
	private void handleSubDeviceReport(int reportProgress, @NonNull DeviceUpgradeItem deviceItem,
			String version, String deviceId, JSONObject subDev) {
		if (TextUtils.equals("NoVersion", version)) {
			return;
		}
		String changeLog = FastJsonUtils2.getStringValue(subDev, "introduction");
		if (reportProgress == 0) {
			finishSubDeviceUpgrade(deviceItem);
		} else {
			Log.info(true, TAG, "item.isUpgrading() : ", deviceItem.isUpgrading(),
					" getErrorCode ", deviceItem.getErrorCode());
			if (deviceItem.isUpgrading() && deviceItem.getErrorCode() <= 1) {
				dealVersionAllowlist(version, deviceItem, deviceId, changeLog);
			} else {
				handleUpgradeFailure(version, deviceItem, deviceId, changeLog);
			}
		}
	}

	/**
	 * A version equal to the raw version name means nothing new, and the item is left untouched.
	 * An allowlist result with no name clears the new-version flag. A kept name resets the error
	 * code to -1, sets the version name and change log, and for PLC items also stores the name as
	 * the MCU or STA version.
	 */
	private void dealVersionAllowlist(String version, DeviceUpgradeItem deviceItem, String deviceId, String changeLog) {
		if (!TextUtils.isEmpty(version) && TextUtils.equals(version, deviceItem.getRawVersionName())) {
			Log.info(true, TAG, "report sub data dataChanged(): donot have new version, RawVersion: ",
					deviceItem.getRawVersionName());
			return;
		}
		Map<String, Object> newVersionInfo2 = UpgradeAllowlistManager.buildVersionInfo(deviceId, version, changeLog);
		String newVerName = TypeConverter.toStringOrEmpty(newVersionInfo2.get("version"));
		if (TextUtils.isEmpty(newVerName)) {
			Log.warn(true, TAG, "dealVersionAllowlist : versionName is empty");
			deviceItem.setHasNewVersion(false);
			return;
		}
		deviceItem.setErrorCode(-1);
		deviceItem.setHasNewVersion(true);
		Log.info(true, TAG, "setVersion itemType : ", deviceItem.getGatewayType(), " versionName: ", newVerName);
		if (TextUtils.equals(deviceItem.getGatewayType(), "plc")) {
			if (newVerName.contains("mcu")) {
				deviceItem.setMcuVersion(newVerName);
			} else {
				deviceItem.setStaVersion(newVerName);
			}
		}
		deviceItem.setVersionName(newVerName);
		String newChangeLog = TypeConverter.toStringOrEmpty(newVersionInfo2.get("introduction"));
		deviceItem.setChangeLogText(newChangeLog);
	}

	/**
	 * Forwards its arguments in the same order to dealVersionAllowlist, then marks the item as not
	 * upgrading with success status -1 and reports state 1, result 3 with the gateway id.
	 */
	private void handleUpgradeFailure(String reportProgress, DeviceUpgradeItem deviceItem, String version2, String subProductId) {
		dealVersionAllowlist(reportProgress, deviceItem, version2, subProductId);
		deviceItem.setIsUpgrading(false);
		deviceItem.setSuccessStatus(-1);
		broadcastStatusWithGateway(deviceItem.getSubProductId(), DeviceUpgradeUtils2.getBaseDeviceId(deviceItem));
	}

	private void handleStatusIntent(Intent intent) {
		if (intent == null) {
			return;
		}

		SafeIntent safeIntent = new SafeIntent(intent);
		checkUpdateDeviceStatus(safeIntent);
	}

	/**
	 * Missing int extras read as -1. The "state" extra picks the presenter call: 1 for a version
	 * check, 2 for a change log, 4 for progress and 5 for the end of a download. Any other value
	 * is ignored.
	 */
	private void checkUpdateDeviceStatus(SafeIntent intent) {
		int state = intent.getIntExtra("state", -1);
		int result = intent.getIntExtra("result", -1);
		String content = intent.getStringExtra("content");
		String productId = intent.getStringExtra("productId");
		int errorCode = intent.getIntExtra("errorCode", -1);
		int bootTime = intent.getIntExtra("bootTime", -1);
		String gatewayId = intent.getStringExtra("gatewayId");
		Log.info(true, TAG, "checkUpdateDeviceStatus: state = ", state,
				", result = ", result, ", errorCode = ", errorCode, ", bootTime = ", bootTime);
		switch (state) {
			case 1:
				controller.checkNewVersion(result, content, productId, gatewayId);
				break;
			case 2:
				Log.info(true, TAG, "-- STATE_FETCH_CHANGE_LOG ------ ");
				// A change log that does not parse into DevChangeLogInfo is dropped without
				// updating the presenter.
				DevChangeLogInfo changeLog = FastJsonUtils2.parseObjectOfClass(content, DevChangeLogInfo.class);
				if (changeLog != null) {
					controller.refreshItemFetchLog(changeLog.getContent(), changeLog.getDeviceId());
				}
				break;
			case 4:
				Log.info(true, TAG, "-- STATE_DOWNLOAD_FILE_PROGRESS ------ ");
				// The presence of "productId" decides whether progress refers to a sub-product or
				// to the device named in "content".
				if (TextUtils.isEmpty(productId)) {
					controller.refreshItemDownloadProgress(result, content, bootTime);
				} else {
					controller.refreshSubProductProgress(result, productId, content, bootTime);
				}
				break;
			case 5:
				controller.onDownloadFileEnd(result, content, errorCode, productId);
				break;
			default:
				break;
		}
	}

	/**
	 * Public entry point that both the receiver and the handlers above use. The static LOCK makes
	 * each intent finish its presenter call before the next one starts.
	 */
	public void sendStatusIntent(Intent intent) {
		synchronized (LOCK) {
			handleStatusIntent(intent);
		}
	}
}
