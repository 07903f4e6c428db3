/*
 * Gathers a snapshot of an Android device and writes it as one JSON record through a
 * JsonStreamWriter. writeTo opens an object named by getType() and fills it, in a fixed order,
 * with device, storage, RAM, network and sensor sections. The device section in turn calls a chain
 * of helpers that read Build fields, system and secure settings, audio, display, launcher,
 * keyboard and telephony state. Most lookups are wrapped so that a failing or unavailable source
 * is logged and replaced by an empty, zero or default value instead of aborting the record.
 * Several reads are gated on API level or on a granted permission, so the set of keys written
 * varies from device to device.
 */
package app.data;

import android.Manifest;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Record type whose only state is the Context held by BaseRecord; every helper reads services and
 * settings through that inherited ctx.
 */
public class DeviceInfoCollector extends BaseRecord {
	
	/**
	 * Tag passed to the tagged logging calls so errors from this collector can be grouped.
	 */
	private static final String logTag = "cm";
	
	/**
	 * The context is handed to BaseRecord, which keeps it as the ctx field used by all helpers
	 * below.
	 */
	public DeviceInfoCollector(Context ctx) {
		super(ctx);
	}

	/**
	 * Wraps all sections in an outer object keyed by getType() ("device") and then closes the
	 * writer, so the writer cannot be reused after this call. writeDeviceInfo, writeMemoryInfo,
	 * writeNetworkInfo and writeSensorInfo can still throw past their own guards, and if one does,
	 * the later sections and close() are skipped.
	 */
	@Override
	public void writeTo(JsonStreamWriter out) throws Throwable {
		out.beginObject();
		out.writeName(getType());
		out.beginObject();
		writeDeviceInfo(out);
		writeMemoryInfo(out);
		writeRamInfo(out);
		writeNetworkInfo(out);
		writeSensorInfo(out);

		out.endObject();
		out.endObject();
		out.close();
	}

	/**
	 * Writes the "deviceInfo" object: static Build and JVM properties first, then settings-derived
	 * values, then nested objects from the write* helpers. Each putX call adds one key, so the
	 * order here is the key order in the output.
	 */
	private void writeDeviceInfo(JsonStreamWriter out) throws Throwable {

		out.writeName("deviceInfo");
		out.beginValueObject();

		out.putString("timeZoneId", TimeZone.getDefault().getID());
		out.putString("timeZoneName", TimeZone.getDefault().getDisplayName());
		out.putString("versionRelease", android.os.Build.VERSION.RELEASE);
		out.putString("versionIncremental", android.os.Build.VERSION.INCREMENTAL);
		out.putInt("versionSdkNumber", android.os.Build.VERSION.SDK_INT);
		out.putString("board", android.os.Build.BOARD);
		out.putString("bootloader", android.os.Build.BOOTLOADER);
		out.putString("brand", android.os.Build.BRAND);
		out.putString("display", android.os.Build.DISPLAY);
		out.putString("fingerprint", android.os.Build.FINGERPRINT);
		out.putString("hardware", android.os.Build.HARDWARE);
		out.putString("host", android.os.Build.HOST);
		out.putString("id", android.os.Build.ID);
		out.putString("manufacturer", android.os.Build.MANUFACTURER);
		out.putString("model", android.os.Build.MODEL);
		out.putString("product", android.os.Build.PRODUCT);
		// Build.getSerial() needs READ_PHONE_STATE; otherwise fall back to Build.SERIAL.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && hasPermission(Manifest.permission.READ_PHONE_STATE)) {
			try {
				out.putString("serial", Build.getSerial());
			} catch (SecurityException se) {
				out.putString("serial", Build.SERIAL);
			}
		} else {
			out.putString("serial", Build.SERIAL);
		}
		out.putString("tags", android.os.Build.TAGS);
		out.putLong("time", android.os.Build.TIME);
		out.putString("type", android.os.Build.TYPE);
		out.putString("user", android.os.Build.USER);
		out.putString("osVersion", System.getProperty("os.version"));
		out.putString("osName", System.getProperty("os.name"));

		// The helpers below catch their own failures and return "" or a default, so one unreadable
		// setting does not stop the remaining keys.
		out.putString("autoRotationState", getAutoRotationState());
		out.putString("dateFormatDetails", getSystemSetting("date_format"));
		// Screen-off timeout in milliseconds; 0 is written when the setting is missing.
		out.putInt("screenLockTime", getScreenOffTimeout());
		out.putInt("deviceSoundAffectInfo", getSoundEffectsEnabled());
		out.putString("isDialPadToneSet", getDtmfToneSetting());
		out.putBoolean("IsDeviceRooted", RootDetector.isRooted());
		out.putBoolean("airPlaneModeStatus", isAirplaneModeOn());
		out.putString("ringerMode",getRingerModeName());
		out.putString("wifiMacAddress", getWifiMacAddress());
		out.putString("ipAddress", getIpAddress2());
		out.putString("isMockLocationEnabled", getMockLocationStatus());
		out.putString("bluetooth_address", getSecureSetting("bluetooth_address"));
		out.putString("sms_default_application", getSecureSetting("sms_default_application"));
		out.putString("serial_blacklist", getSecureSetting("serial_blacklist"));
		
		// ConnectivityManager.getRestrictBackgroundStatus exists only from API 24 (N), so the key
		// is omitted on older devices.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			out.putInt("restrictBackgroundDataStatus", getBackgroundDataRestriction());
		}

		// Reads a system property by reflection; both a null result (reflection failed) and an
		// empty value become "Unknown".
		String osRom = getBuildProperty("ro.modversion");
		osRom = TextUtils.isEmpty(osRom) ? "Unknown" : osRom;
		out.putString("osRom", osRom);
		
		// Before Lollipop the device exposes at most two ABIs as separate fields; from Lollipop
		// on, the full ordered list is copied into a JSON array.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			out.putString("cpu_abi", android.os.Build.CPU_ABI);
			out.putString("cpu_abi2", android.os.Build.CPU_ABI2);
		} else if(android.os.Build.SUPPORTED_ABIS != null) { 
			JSONArray supportedCpuAbiJson = new JSONArray();
			for(String supportedAbi : android.os.Build.SUPPORTED_ABIS) {
				supportedCpuAbiJson.put(supportedAbi);
			}
			out.putArray("supportedAbis", supportedCpuAbiJson);
		}
		
		out.putString("deviceModel", android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL);

		// elapsedRealtime counts milliseconds since boot, including sleep, and toDays truncates,
		// e.g. 200,000,000 ms (about 2.3 days) is written as 2.
		long rebootTime = TimeUnit.MILLISECONDS.toDays(SystemClock.elapsedRealtime());
		out.putLong("rebootTime", rebootTime);

		String androidId = getSecureSetting(Settings.Secure.ANDROID_ID);
		out.putString("androidId", androidId);
		
		// Each helper below adds one nested object under its own key inside "deviceInfo", so they
		// must run before endValueObject.
		writeLockPatternInfo(out);
		writeVolumeLevels(out);		
		writeRingtoneUris(out);
		writeScreenBrightness(out);
		writeScreenAndDisplay(out);
		writeLaunchers(out);
		writeKeyboardDetails(out);

		out.endValueObject();
	}
	
	/**
	 * Writes "memoryInfo" as an array that currently holds at most the internal data partition; a
	 * failure while measuring is logged and leaves the array empty but still closed.
	 */
	private void writeMemoryInfo(JsonStreamWriter out) throws Throwable {
		out.writeName("memoryInfo");
		out.beginArray();

		try {
			String intMemPath = Environment.getDataDirectory().getAbsolutePath();
			
			writeStorage(out, intMemPath, "internal");
		} catch(Throwable th) {
			TrustScoreLogger.logErrorWithTag(ctx, logTag, th);
		}
		
		out.closeArray(false);
	}
	
	/**
	 * Writes "ramInfo" in mebibytes on API 16+ only, where MemoryInfo.totalMem exists. If the
	 * ActivityManager is unavailable the MemoryInfo stays at its zero defaults and zeros are
	 * written. All errors are logged and swallowed, so this section never aborts writeTo.
	 */
	private void writeRamInfo(JsonStreamWriter out) {
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				ActivityManager activityManager =  (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
				android.app.ActivityManager.MemoryInfo info = new android.app.ActivityManager.MemoryInfo();
				if (activityManager != null) {
					activityManager.getMemoryInfo(info);
				}

				out.writeName("ramInfo");
				out.beginValueObject();
				// Dividing by 1048576 (2^20) converts bytes to whole MiB, e.g. 3,221,225,472 bytes
				// becomes 3072.
				out.putLong("total", info.totalMem/1048576);
				out.putLong("available", info.availMem/1048576);
				out.putLong("threshold", info.threshold/1048576);
				out.putBoolean("isOnLowMemory", info.lowMemory);
				out.endValueObject();
			}
		} catch (Throwable t) {
			TrustScoreLogger.logException(t);
		}
	}
	
	/**
	 * Measures the filesystem at memPath and appends one {type, available, total} element, both in
	 * MiB. Nothing is appended for an empty path or when the total rounds down to 0 MiB, so
	 * callers can pass paths that may be absent.
	 */
	private void writeStorage(JsonStreamWriter out, String memPath,
			String type) throws Throwable {
		
		long avbSize = 0;
		long totSize = 0;

		if (!TextUtils.isEmpty(memPath)) {
			StatFs stat = new StatFs(memPath);

			boolean jellyBeanMr2 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
			
			// Before API 18 the sizes come from block counts; the long cast happens before
			// multiplying to avoid int overflow, e.g. 1,000,000 blocks of 4096 bytes is
			// 4,096,000,000, past Integer.MAX_VALUE.
			long availableBytes = jellyBeanMr2? stat.getAvailableBytes(): (long) stat.getAvailableBlocks() * stat.getBlockSize();
			long totalBytes = jellyBeanMr2? stat.getTotalBytes(): (long) stat.getBlockCount() * stat.getBlockSize();
			avbSize = availableBytes/1048576;
			totSize = totalBytes/1048576;
		}

		if(totSize > 0) {
			out.nextValueObject(true);
			out.putString("type", type);
			out.putLong("available", avbSize);
			out.putLong("total", totSize);
			out.finishValueObject(true);
		}		
	}
	
	/**
	 * Writes "networkInfo" from TelephonyManager and, where allowed, SubscriptionManager. Any
	 * exception, including a null TelephonyManager, jumps to the catch, so the remaining keys are
	 * skipped but the object is still closed and the stream stays balanced.
	 */
	private void writeNetworkInfo(JsonStreamWriter out) throws Throwable {
		out.writeName("networkInfo");
		out.beginValueObject();
		
		try {
			TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
			
			// SubscriptionManager is available only from API 22, which is what the strict
			// greater-than-Lollipop test selects, and reading subscriptions needs
			// READ_PHONE_STATE.
			if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP && hasPermission(Manifest.permission.READ_PHONE_STATE)) {
				SubscriptionManager subscriptionManager;
				subscriptionManager = SubscriptionManager.from(ctx);
				List<SubscriptionInfo> subscribers = subscriptionManager.getActiveSubscriptionInfoList();
				if (subscribers != null) {
					JSONArray array = new JSONArray();
					for(SubscriptionInfo subscribe : subscribers) {
						JSONObject object = new JSONObject();
						// org.json's put with a null value removes the key, so an empty carrier or
						// display name leaves that key out of the subscriber object instead of
						// writing an empty string.
						object.put("carrierName", TextUtils.isEmpty(subscribe.getCarrierName())?null:subscribe.getCarrierName().toString() );
						object.put("simSlotIndex",subscribe.getSimSlotIndex());
						object.put("countryIso", subscribe.getCountryIso());
						// getDataRoaming returns an int; only 1 is treated as roaming enabled.
						object.put("dataRoaming", subscribe.getDataRoaming() == 1? true:false);
						object.put("displayName", TextUtils.isEmpty(subscribe.getDisplayName()) ? null : subscribe.getDisplayName().toString());
						object.put("number", subscribe.getNumber());
						object.put("mcc", subscribe.getMcc());
						object.put("mnc", subscribe.getMnc());
						object.put("subscriptionId", subscribe.getSubscriptionId());
						object.put("iccId", subscribe.getIccId());
						array.put(object);
					}
					out.putArray("networkSubscribersList", array);

				}
			}
			out.putBoolean("isRoaming", tm.isNetworkRoaming());
			out.putInt("dataState", tm.getDataState());
			out.putString("networkCountryIso", tm.getNetworkCountryIso());
			out.putInt("networkType", tm.getNetworkType());
			out.putString("networkOperator", tm.getNetworkOperator());
			out.putString("networkOperatorName", tm.getNetworkOperatorName());
			out.putString("simCountryIso", tm.getSimCountryIso());
			out.putString("simOperator", tm.getSimOperator());
			out.putString("simOperatorName", tm.getSimOperatorName());
			out.putInt("simState", tm.getSimState());

			String deviceId = null;
			// Per-slot and primary device identifiers, the software version and the SIM serial are
			// read only with READ_PHONE_STATE; without it none of these keys appear.
			if (hasPermission(Manifest.permission.READ_PHONE_STATE)) {
				// getPhoneCount is API 23+; one entry is written per slot, indexed
				// 0..phoneCount-1, so a dual-SIM device gets a two-element "deviceIds" array.
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					int phoneCount = tm.getPhoneCount();
					out.putInt("phoneCount", phoneCount);
					JSONArray deviceIds = new JSONArray();
					for (int i=0; i<phoneCount; i++) {
						deviceIds.put(readDeviceIdForSlot(tm, i));
					}
					out.putArray("deviceIds", deviceIds);
				}
				deviceId = readDeviceId(tm);

				out.putString("deviceId", deviceId);
				out.putString("deviceSoftwareVersion", tm.getDeviceSoftwareVersion());
				out.putString("simSerialNumber", tm.getSimSerialNumber());
			}
		} catch(Throwable th) {
			TrustScoreLogger.logErrorWithTag(ctx, logTag, th);
		}

		out.endValueObject();
	}
	
	// IMEI on API 26+, device id on older versions.
	private String readDeviceId(TelephonyManager telephonyManager) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			return telephonyManager.getImei();
		} else {
			return telephonyManager.getDeviceId();
		}
	}

	/**
	 * Slot-specific variant of readDeviceId; index is a SIM slot number from 0 up to
	 * getPhoneCount() - 1.
	 */
	private String readDeviceIdForSlot(TelephonyManager telephonyManager, int index) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			return telephonyManager.getImei(index);
		} else {
			return telephonyManager.getDeviceId(index);
		}
	}

	/**
	 * Writes "sensorInfo" as an array with one element per sensor reported for TYPE_ALL. Each
	 * sensor is written in its own try, so an error on one sensor is logged and the loop moves on
	 * to the next.
	 */
	private void writeSensorInfo(JsonStreamWriter out) throws Throwable {
		out.writeName("sensorInfo");
		out.beginArray();

		SensorManager mSensorManager = (SensorManager) ctx.getSystemService(Context.SENSOR_SERVICE);
		if (mSensorManager != null) {
			List<Sensor> sensorList = mSensorManager.getSensorList(Sensor.TYPE_ALL);
			if (!CollectionUtils.isEmpty(sensorList)) {
				for (Sensor sensor : sensorList) {
					try {
						out.nextValueObject(true);
						out.putString("name", sensor.getName());
						out.putInt("type", sensor.getType());
						out.putString("vendor", sensor.getVendor());
						out.putInt("version", sensor.getVersion());
						out.finishValueObject(true);
					} catch (Throwable th) {
						TrustScoreLogger.logErrorWithTag(ctx, logTag, th);
					}
				}
			}
		}

		out.endArray();

	}
    
    /**
     * Returns "ON" only when the dial-pad tone setting equals 1; any other value, including the
     * missing-setting default 0, gives "OFF", and a read failure gives "".
     */
    private String getDtmfToneSetting() {
    	int state = 0;
    	try {
    		state = Settings.System.getInt(ctx.getContentResolver(), Settings.System.DTMF_TONE_WHEN_DIALING, 0);
    	} catch (Throwable th) {
    		TrustScoreLogger.logExceptionWithTag(logTag, th);
    		return "";
    	}

        if (state == 1) {
            return "ON";
        }
        return "OFF";
    }	
    
	/**
	 * Same mapping as getDtmfToneSetting, applied to the accelerometer auto-rotation setting: 1 is
	 * "ON", other values "OFF", failure "".
	 */
	private String getAutoRotationState() {
		int state = 0;
		try {
			state = Settings.System.getInt(ctx.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
		} catch (Throwable th) {
			TrustScoreLogger.logExceptionWithTag(logTag, th);
			return "";
		}
		return state == 1? "ON":"OFF";
	}    
    
    /**
     * Writes "lockPatternInfo" with a different key per API level: "isLockPresent" from
     * KeyguardManager.isDeviceSecure on API 23+, otherwise "lockType" from LockScreenUtils. On API
     * 23+ with no KeyguardManager an empty object is still written.
     */
    private void writeLockPatternInfo(JsonStreamWriter out) throws Throwable {
		JSONObject object = new JSONObject();
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			KeyguardManager km = (KeyguardManager) ctx.getSystemService(Context.KEYGUARD_SERVICE);
			if(km != null) {
				object.put("isLockPresent", km.isDeviceSecure());
			} 
		} else {
			object.put("lockType",LockScreenUtils.getLockType(ctx.getContentResolver()));
		} 
		out.putObject("lockPatternInfo", object);
    }
    
    /**
     * Writes raw stream volume indexes for media, alarm and ring; the whole object is omitted when
     * no AudioManager is available.
     */
    private void writeVolumeLevels(JsonStreamWriter out) throws Throwable {
        AudioManager am = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
        if(am != null) {
			int mediaVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
			int alarmVolume = am.getStreamVolume(AudioManager.STREAM_ALARM);
			int ringtoneVolume = am.getStreamVolume(AudioManager.STREAM_RING);
			
			JSONObject object = new JSONObject();
			object.put("mediaVolume", mediaVolume);
			object.put("alarmVolume", alarmVolume);
			object.put("ringtoneVolume", ringtoneVolume);
			
			out.putObject("volumeLevelsInfo", object);
        }
    }

    /**
     * Writes the path of the fixed default-notification settings URI plus the resolved ringtone
     * and notification URIs. Each lookup is guarded separately, and a null URI stays null, which
     * removes that key from the object.
     */
    private void writeRingtoneUris(JsonStreamWriter out) throws Throwable {
		String fefaultNotificationUri = Settings.System.DEFAULT_NOTIFICATION_URI.getPath();
		String ringToneUri = null, notificationUri = null;

		Uri tempRingToneUri = null;
		try {
			tempRingToneUri = RingtoneManager.getActualDefaultRingtoneUri(ctx, RingtoneManager.TYPE_RINGTONE);
		} catch (Throwable t) {
			TrustScoreLogger.logException(t);
		}
		ringToneUri = tempRingToneUri != null ? tempRingToneUri.toString() : ringToneUri;
		Uri tempNotificationUri = null;
		try {
			tempNotificationUri = RingtoneManager.getActualDefaultRingtoneUri(ctx, RingtoneManager.TYPE_NOTIFICATION);
		} catch (Throwable t) {
			TrustScoreLogger.logException(t);
		}
		notificationUri = tempNotificationUri != null ? tempNotificationUri.toString() : notificationUri;
		JSONObject object = new JSONObject();
		object.put("defaultNotificationUri", fefaultNotificationUri);
		object.put("RingToneUri", ringToneUri);
		object.put("NotificationUri", notificationUri);

		out.putObject("ringToneUriDetails", object);
    }  
    
    private int getScreenOffTimeout() {
    	  return Settings.System.getInt(ctx.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 0);
    }    
    
    /**
     * Brightness mode 1 is automatic brightness and is written as "ON"; any other value, including
     * the default 0 when the setting is absent, is "OFF". The level is the raw setting value.
     */
    private void writeScreenBrightness(JsonStreamWriter out) throws Throwable {
    	int level = Settings.System.getInt(ctx.getContentResolver(), "screen_brightness", 0);
    	int state  = Settings.System.getInt(ctx.getContentResolver(), "screen_brightness_mode", 0);
    	String screenBrightnessMode = "";
    	if(state == 1) {
    		screenBrightnessMode = "ON";
    	} else {
    		screenBrightnessMode = "OFF";
    	}
    	
    	JSONObject object = new JSONObject();
    	object.put("ScreenBrightness", level);
    	object.put("adaptiveBrightnessMode", screenBrightnessMode);
    	out.putObject("screenBrightness", object);
    }     
    
    /**
     * Returns the raw touch-sound setting, 0 when absent.
     */
    private int getSoundEffectsEnabled() {    	
        return Settings.System.getInt(ctx.getContentResolver(), Settings.System.SOUND_EFFECTS_ENABLED, 0);
    }

    /**
     * Builds "screenAndDisplaySettings" from the default display and resource configuration.
     * Fields whose APIs are newer than the running release are skipped, so the key set depends on
     * API level.
     */
    private void writeScreenAndDisplay(JsonStreamWriter out) throws Throwable {

    	JSONObject object = new JSONObject();
        WindowManager wm = ((WindowManager)ctx.getSystemService(Context.WINDOW_SERVICE));
        Display disp = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        disp.getMetrics(dm);
        // Masking screenLayout keeps only the size bits; any size other than small, normal or
        // large, such as xlarge or undefined, falls to the default description.
        int screenSize = ctx.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        String screenSizeDesc;
        switch (screenSize) {
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                screenSizeDesc = "Large screen";
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                screenSizeDesc = "Normal screen";
                break;
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                screenSizeDesc = "Small screen";
                break;
            default:
                screenSizeDesc = "Screen size is neither large, normal or small";
        }
        String densityBucket = "";
        int densityDpi = ctx.getResources().getDisplayMetrics().densityDpi;
        // Only the low, medium, high and xhigh densities get a name; any other dpi, e.g. 480,
        // leaves densityName as "".
        switch(densityDpi) {
	        case DisplayMetrics.DENSITY_LOW: 
	        	densityBucket = "LDPI";
	        	break;
	        case DisplayMetrics.DENSITY_MEDIUM: 
	            densityBucket = "MDPI";
	            break;
	        case DisplayMetrics.DENSITY_HIGH: 
	            densityBucket = "HDPI";
	            break;
	        case DisplayMetrics.DENSITY_XHIGH:
	            densityBucket = "XHDPI";
	            break;
	    }

        object.put("density", dm.density);
        object.put("densityDpi", dm.densityDpi);
        object.put("heightPixels", dm.heightPixels);
        object.put("scaledDensity", dm.scaledDensity);
        object.put("widthPixels", dm.widthPixels);
        object.put("xdpi", dm.xdpi);
        object.put("ydpi", dm.ydpi);
        object.put("screenSize", screenSizeDesc);
        object.put("densityName", densityBucket);
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
        	object.put("appVsyncOffsetNanos", disp.getAppVsyncOffsetNanos());
        }
        
        // On API levels before 16 getCurrentSizeRange is not called and both points keep their 0,0
        // initial values, which are still written below.
        Point smallest = new Point();
        Point largest = new Point();
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
        	disp.getCurrentSizeRange(smallest,largest);
        }
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			int flags = disp.getFlags();
			String flagName = "";
			// The switch compares the whole flag word, so a name is written only when exactly one
			// of these flags is set; 0 or a combination such as FLAG_SECURE plus
			// FLAG_SUPPORTS_PROTECTED_BUFFERS gives "".
			switch (flags) {
				case Display.FLAG_PRIVATE:
					flagName = "FLAG_PRIVATE";
					break;
				case Display.FLAG_SECURE:
					flagName = "FLAG_SECURE";
					break;
				case Display.FLAG_SUPPORTS_PROTECTED_BUFFERS:
					flagName = "FLAG_SUPPORTS_PROTECTED_BUFFERS";
					break;
				case Display.FLAG_PRESENTATION:
					flagName = "FLAG_PRESENTATION";
					break;
				case Display.FLAG_ROUND:
					flagName = "FLAG_ROUND";
					break;
			}
			object.put("flags", flagName);
			object.put("name", disp.getName());
			object.put("isValid", disp.isValid());
		}

        object.put("currentSizeRange_small_x", smallest.x);
        object.put("currentSizeRange_small_y", smallest.y);
        object.put("currentSizeRange_large_x", largest.x);
		object.put("currentSizeRange_large_y", largest.y);

		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
			Display.Mode mode = disp.getMode();
			object.put("modeId", mode.getModeId());
			object.put("modePhysicalHeight", mode.getPhysicalHeight());
			object.put("modePhysicalWidth", mode.getPhysicalWidth());
			object.put("modeRefreshRate", mode.getRefreshRate());
		}

        // getRotation returns a rotation constant of the display, not the configuration
        // orientation, so the "orientation" key holds a rotation value.
        object.put("orientation", disp.getRotation());
        object.put("pixelFormat", disp.getPixelFormat());
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
        	object.put("presentationDeadlineNanos", disp.getPresentationDeadlineNanos());
        }
        
        Point size = new Point();
        disp.getSize(size);

        Rect rect = new Rect();
        disp.getRectSize(rect);
        // The rect size is the display area in pixels; it is stored separately from getSize so
        // both measurements can be compared.
        Point rectSize = new Point(rect.width(), rect.height());
        object.put("refreshRate", disp.getRefreshRate());
        object.put("rectSize_x", rectSize.x);
		object.put("rectSize_y", rectSize.y);
		object.put("size_x", size.x);
		object.put("size_y", size.y);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			int state = disp.getState();
			String stateName = "";
			// Display states not listed here leave stateName as "".
			switch (state) {
				case Display.STATE_ON:
					stateName = "STATE_ON";
					break;
				case Display.STATE_DOZE:
					stateName = "STATE_DOZE";
					break;
				case Display.STATE_OFF:
					stateName = "STATE_OFF";
					break;
				case Display.STATE_DOZE_SUSPEND:
					stateName = "STATE_DOZE_SUSPEND";
					break;
				case Display.STATE_UNKNOWN:
					stateName = "STATE_UNKNOWN";
					break;
			}
			object.put("state", stateName);
		}

		out.putObject("screenAndDisplaySettings", object);
    }    
    
    /**
     * Writes "availableListOfLaunchers" with the package that resolves the home intent by default
     * and the package of every activity that handles it. A package with several home activities
     * appears once per activity.
     */
    private void writeLaunchers(JsonStreamWriter out) throws Throwable {
		JSONObject object = new JSONObject();
		PackageManager packageManager = ctx.getPackageManager();

		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		ResolveInfo resolveInfo = ctx.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
		if (resolveInfo != null && resolveInfo.activityInfo != null) {
			object.put("currentPackageLauncher", resolveInfo.activityInfo.packageName);
		}

		intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		List<ResolveInfo> ril = packageManager.queryIntentActivities(intent, 0);

		if (!CollectionUtils.isEmpty(ril)) {
			JSONArray availableLaunchers = new JSONArray();

			for (ResolveInfo e : ril) {
				availableLaunchers.put(e.activityInfo.packageName);
			}

			object.put("listOfLaunchers", availableLaunchers);
		}

		out.putObject("availableListOfLaunchers", object);
	}

	/**
	 * Writes the default input method from secure settings and, when an input method subtype is
	 * active, its mode and locale.
	 */
	private void writeKeyboardDetails(JsonStreamWriter out) throws Throwable {
		JSONObject object = new JSONObject();
		object.put("default_input_method", getSecureSetting("default_input_method"));

		InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			InputMethodSubtype inputMethodSubtype = imm.getCurrentInputMethodSubtype();
			if (inputMethodSubtype != null) {
				object.put("currentInputTypeMode", inputMethodSubtype.getMode());
				object.put("currentInputTypeLanguage", inputMethodSubtype.getLocale());
			}
		}

		out.putObject("keyboardDetails", object);
	}
	
	/**
	 * Returns one of ConnectivityManager's RESTRICT_BACKGROUND_STATUS values; the method is API
	 * 24+ and is called only under that guard in writeDeviceInfo.
	 */
	private int getBackgroundDataRestriction() {
		ConnectivityManager cm = (ConnectivityManager)ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm.getRestrictBackgroundStatus();
	}
	
	/**
	 * Airplane mode lives in Settings.System before API 17 and in Settings.Global from then on;
	 * any non-zero value counts as on, and a missing setting counts as off.
	 */
	private boolean isAirplaneModeOn() {
		boolean airplaneMode = Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1? Settings.System.getInt(
				ctx.getContentResolver(),
				Settings.System.AIRPLANE_MODE_ON, 0) == 0? false:true : Settings.Global.getInt(
				ctx.getContentResolver(),
				Settings.Global.AIRPLANE_MODE_ON, 0) == 0? false:true;
		
		return airplaneMode;
	}
    
	
	/**
	 * Maps the three ringer modes to their constant names; a missing AudioManager or an unlisted
	 * mode returns "".
	 */
	private String getRingerModeName(){
       AudioManager manager=(AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
       if(manager!=null){
	        switch (manager.getRingerMode()){
	            case AudioManager.RINGER_MODE_SILENT:
	                return "RINGER_MODE_SILENT";
	
	            case AudioManager.RINGER_MODE_VIBRATE:
	                return "RINGER_MODE_VIBRATE";
	
	            case AudioManager.RINGER_MODE_NORMAL:
	                return "RINGER_MODE_NORMAL";
	        }
       }
       return "";
    }	

	/**
	 * Returned whenever no wlan0 interface can be found or enumeration fails.
	 */
	private static final String DEFAULT_MAC = "02:00:00:00:00:00";

	/**
	 * Scans all network interfaces for one named wlan0, case-insensitively, and formats its
	 * hardware address as colon-separated uppercase hex. Returns "" when wlan0 exists but has no
	 * address.
	 */
	private String getWifiMacAddress() {
		try {
			List<NetworkInterface> networkInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces());

			if (CollectionUtils.isEmpty(networkInterfaces)) {
				return DEFAULT_MAC;
			}

			for (NetworkInterface nif : networkInterfaces) {
				if (!"wlan0".equalsIgnoreCase(nif.getName())) continue;

				byte[] macBytes = nif.getHardwareAddress();
				if (macBytes == null) {
					return "";
				}

				StringBuilder res1 = new StringBuilder();
				for (byte b : macBytes) {
					// A byte formatted with %02X prints as unsigned, e.g. -1 becomes "FF"; every
					// byte adds two digits and a colon, so the trailing colon is removed
					// afterwards.
					res1.append(String.format("%02X:",b));
				}

				if (res1.length() > 0) {
					res1.deleteCharAt(res1.length() - 1);
				}

				return res1.toString();
			}
		} catch (Throwable t) {
			TrustScoreLogger.logException(t);
		}

		return DEFAULT_MAC;
	}

	private String getIpAddress2() {
    	if (hasPermission(Manifest.permission.ACCESS_WIFI_STATE)) {
    		try {
    			WifiManager wifiManager = (WifiManager)ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    			byte[] ipByteArray  = BigInteger.valueOf(wifiManager.getConnectionInfo().getIpAddress()).toByteArray();
    			InetAddress ipAddress = InetAddress.getByAddress(CollectionUtils.reverse(ipByteArray));

    			return ipAddress.getHostAddress();
    		} catch (Throwable th) {
				TrustScoreLogger.logExceptionWithTag(logTag, th);
			}
		}

		return "";
    }

    /**
     * Returns "1" when any other installed app requests the mock-location permission; otherwise it
     * falls back to the ALLOW_MOCK_LOCATION secure setting, with "0" when that is absent or empty.
     */
    private String getMockLocationStatus() {
    	String mockSetting = "0";
    	if (hasMockLocationApp(ctx)) {
            mockSetting = "1";
        } else {
            mockSetting = getSecureSettingOrDefault(Settings.Secure.ALLOW_MOCK_LOCATION, "0");
		}
		    	
    	return mockSetting;
    }    

    /**
     * Walks every installed application and fetches its requested permissions; each package is
     * checked in its own try, so one failing lookup is logged and skipped. Returns true at the
     * first match, and this app's own package never counts.
     */
    private boolean hasMockLocationApp(Context ctx) {
        try {
        	PackageManager packageMgr = ctx.getPackageManager();
            List<ApplicationInfo> packages =
                    packageMgr.getInstalledApplications(PackageManager.GET_META_DATA);

            for (ApplicationInfo applicationInfo : packages) {
                try {
                    PackageInfo packageInfo = packageMgr.getPackageInfo(applicationInfo.packageName,
                            PackageManager.GET_PERMISSIONS);
                            // Get Permissions
                    String[] requestedPermissions = packageInfo.requestedPermissions;

                    if (requestedPermissions != null) {
                        for (String requestedPermission : requestedPermissions) {
                            if (requestedPermission.equals(
                                android.Manifest.permission.ACCESS_MOCK_LOCATION)) {
                                    if(!applicationInfo.packageName.equals(ctx.getPackageName()))
                                        return true;
                            }
                        }
                    }
                } catch (Throwable t) {
                	TrustScoreLogger.logException(t);
                }
            }
        } catch (Throwable t) {
        	TrustScoreLogger.logException(t);
        }

        return false;
    }
    
	/**
	 * Empty-string-default form of getSecureSettingOrDefault, used for keys whose absence should
	 * still produce a key in the output.
	 */
	private String getSecureSetting(String key) {
		return getSecureSettingOrDefault(key, "");
	}

	/**
	 * Both a null (absent or failed) and an empty setting return defaultValue, so callers never
	 * receive "" unless they pass it as the default.
	 */
	private String getSecureSettingOrDefault(String key, String defaultValue) {
		String setting = null;
		try {
			setting = Settings.Secure.getString(ctx.getContentResolver(), key);
		} catch (Throwable th) {
			TrustScoreLogger.logExceptionWithTag(logTag, th);
		}

		return TextUtils.isEmpty(setting) ? defaultValue : setting;
	}

	/**
	 * Unlike the secure-setting reader this has no default and returns null when the setting is
	 * absent or the read fails.
	 */
	private String getSystemSetting(String key) {
		String setting = null;
		try {
			setting = Settings.System.getString(ctx.getContentResolver(), key);
		} catch (Throwable th) {
			TrustScoreLogger.logExceptionWithTag(logTag, th);
		}

		return setting;
	}

	/**
	 * Calls the hidden SystemProperties.get(String) by reflection; any reflection or invocation
	 * failure is logged and returns null.
	 */
	private static String getBuildProperty(String key) {
		try {
			Class<?> c = Class.forName("android.os.SystemProperties");
			return (String) c.getMethod("get", String.class).invoke(null, key);
		} catch (Throwable t) {
			TrustScoreLogger.logException(t);
			return null;
		}
	}

	/**
	 * Used by writeTo as the name of the outer object wrapping all sections.
	 */
	@Override
	public String getType() {
		return "device";
	}

	@Override
	public String getCategory() {
		return "l0";
	}

}
