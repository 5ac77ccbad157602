/*
 * Static helpers that start the SDK, build the app log payload, queue events and do small bitmap,
 * path and number chores. initSdk must run first, because buildEventPayload and addCustomParams
 * read the context and config that it stores in SdkGlobals. The companion fields initialized and
 * headerCache hold state for the whole process, and initSdk and buildEventPayload are synchronized
 * on the companion, so callers on any thread see one copy. An instance adds only one path:
 * createClient hands every argument to buildClient.
 */
package app.sdk.core

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Looper
import android.text.TextUtils
import appconfig.CurrentAppConfig
import client.ApiClientSettings
import com.bytedance.sdk.component.utils.j
import com.bytedance.sdk.openadsdk.api.plugin.s_2
import config.ConfigJsonUtils
import events.EventManager
import events.EventTask
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.internal.q_2
import kotlinx.coroutines.p_2
import kotlinx.coroutines.x_2
import app.lambdas.Function1Dispatcher
import lambdas.ListenerHolder
import lambdas.ListenerSource
import app.net.OaidFactory
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import rom.RomAdapterVariantB
import startup.InitRunnable

/**
 * A subclass changes how clients are made by overriding buildClient; createClient itself adds
 * nothing.
 */
abstract class SdkHelper {

    open fun createClient(
        context: Context,
        looper: Looper,
        clientSettings: ApiClientSettings,
        `object`: Any?,
        connectionCallbacks: com.google.android.gms.common.api.d_2,
        onConnectionFailedListener: com.google.android.gms.common.api.e,
    ): com.google.android.gms.common.api.b {
        return buildClient(
            context,
            looper,
            clientSettings,
            `object`,
            connectionCallbacks,
            onConnectionFailedListener,
        );
    }

    open fun buildClient(
        context: Context,
        looper: Looper,
        clientSettings: ApiClientSettings,
        `object`: Any?,
        connectionCallbacks: com.google.android.gms.common.api.d_2,
        onConnectionFailedListener: com.google.android.gms.common.api.e,
    ): com.google.android.gms.common.api.b {
        // Without an override, every createClient call ends here and fails at runtime.
        throw UnsupportedOperationException("buildClient must be implemented");
    }

    companion object {
        // floor of the value, valid for values greater than -16384
        @JvmStatic
        public fun floatToInt(f1: Float): Int {
            // Example: -2.5 becomes 16381.5, which truncates to 16381, and minus 16384 gives -3,
            // the floor.
            return (f1 + 16384.0).toInt() - 16384
        }

        @JvmStatic
        public fun getBitmapSize(bitmap: Bitmap): Int {
            // check throws IllegalStateException, with the bitmap's size and config in the
            // message, before any size is read.
            check(!bitmap.isRecycled) {
                "Cannot obtain size for recycled bitmap: " + bitmap
                        .toString() + " [" + bitmap.getWidth() + " x " + bitmap.getHeight() + "] + " + bitmap.getConfig()
            }

            try {
                return bitmap.getAllocationByteCount()
            } catch (e: Exception) {
                // fall back to width * height * bytes per pixel
            }

            // Example: a 100 x 50 RGB_565 bitmap gives 100 * 50 * 2 = 10000 bytes.
            return bitmap.getWidth() * bitmap.getHeight() * getBytesPerPixel(bitmap.getConfig())
        }

        @JvmField
        var initialized: Boolean = false;

        @JvmStatic
        public fun getStoragePath(context: Context): String 
        {
            try {
                var path: String? = null
                // The first lookup wins when it is non-null; otherwise s_2.ji is asked again with
                // the app's files directory under /data/data and 0.
                if (s_2.ji(context) != null) {
                    path = s_2.ji(context).path
                } else {
                    path = s_2.ji(context, "/data/data/${context.getPackageName()}/files/",0)?.path
                }

                if (path != null) {
                    return path
                }
            } catch (e: Exception) {
                j.ji(e)
            }
            // Reached when both lookups give no path or one of them throws, so the caller always
            // gets a non-null string.
            return "/sdcard/"
        }

        @JvmStatic
        public fun isHardwareConfig(config: Bitmap.Config?): Boolean {
            // && stops early, so Bitmap.Config.HARDWARE is read only on API 26 and up.
            return Build.VERSION.SDK_INT >= 26 && config === Bitmap.Config.HARDWARE
        }

        /**
         * Volatile makes a header written under the lock visible to other threads; null means no
         * header has been built yet.
         */
        @Volatile
        @JvmField
        var headerCache: JSONObject? = null;

        @JvmStatic
        @Synchronized
        @Throws(JSONException::class)
        public fun buildEventPayload(map: Map<String, Any>): JSONObject {
            val jsonObject = JSONObject()
            jsonObject.put("magic_tag", "ss_app_log")
            
            // The header is built once per process from the first map whose fill succeeds, so
            // later calls ignore their own aid, channel and version values.
            if (headerCache == null) {
                val context = SdkGlobals.context
                try {
                    val header = JSONObject()
                    // It is cached only once all its fields are filled, so a put that throws
                    // partway leaves no header cached and the next call builds it again.
                    header.put("os", "Android")
                    header.put("platform", "Android")
                    header.put("sdk_lib", "Android")
                    
                    // Example: a release of "10" is sent as "10.0", while "8.1.0" is kept as it
                    // is.
                    var osVersion = Build.VERSION.RELEASE
                    if (!osVersion.contains(".")) {
                        osVersion += ".0"
                    }
                    header.put("os_version", osVersion)
                    header.put("os_api", Build.VERSION.SDK_INT)
                    header.put("use_apm_sdk", "1")
                    header.put("sdk_version", 138)
                    header.put("sdk_version_code", 138)
                    header.put("sdk_version_name", "0.0.1-alpha.18-cloud")
                    
                    var model = Build.MODEL
                    var brand = Build.BRAND
                    if (model == null) {
                        model = brand
                    } else if (brand != null && !model.contains(brand)) {
                        model = "$brand $model"
                    }
                    
                    header.put("device_model", model)
                    header.put("device_brand", brand)
                    header.put("device_manufacturer", Build.MANUFACTURER)
                    
                    // 关键参数注入
                    val aid = map["aid"].toString()
                    header.put("aid", aid)
                    header.put("app_version", map["app_version"])
                    header.put("version_code", map["version_code"])
                    header.put("update_version_code", map["update_version_code"])
                    header.put("manifest_version_code", map["version_code"])
                    header.put("channel", map["channel"])
                    header.put("bd_did", SdkGlobals.deviceInfo().deviceId())
                    header.put("package", context.getPackageName())
                    header.put("display_name", context.getApplicationInfo().name)
                    
                    // Custom params go in before caching, so the cached header keeps the custom
                    // block from its first build.
                    addCustomParams(header)
                    headerCache = header
                } catch (e: Exception) {
                }
            }
            
            // Seconds here, while the launch entry below carries milliseconds.
            val localTime = System.currentTimeMillis() / 1000
            // If no header was ever built, put with a null value leaves the payload without a
            // header key.
            jsonObject.put("header", headerCache)
            jsonObject.put("local_time", localTime)

            val launchArray = JSONArray()
            val obj = JSONObject()
            val currentTimeMillis = System.currentTimeMillis()
            obj.put("local_time_ms", currentTimeMillis)
            obj.put("tea_event_index", 10001)
            // Each call makes a new random session id, so no two payloads share one.
            obj.put("session_id", UUID.randomUUID().toString())
            // The formatter is made per call and uses the device's default time zone; Locale.US
            // keeps the digits ASCII.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            obj.put("datetime", sdf.format(Date(currentTimeMillis)))

            launchArray.put(obj)
            jsonObject.put("launch", launchArray)

            return jsonObject;
        }

        private fun getBytesPerPixel(config: Bitmap.Config?): Int {
            when (config) {
                Bitmap.Config.ALPHA_8 -> return 1
                Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> return 2
                // Below API 26, RGBA_F16 falls through to the default of 4.
                Bitmap.Config.RGBA_F16 -> if (Build.VERSION.SDK_INT >= 26) {
                    return 8
                }
                else -> {}
            }
            // ARGB_8888, HARDWARE, null and any other config are counted as 4 bytes per pixel.
            return 4
        }


        @JvmStatic
        @Synchronized
        public fun initSdk(context: Context?, initConfig: InitConfig, enableRomAdapter: Boolean, enableEvents: Boolean, debug:kotlin.Boolean) {
            // Later calls return here and ignore their arguments, even if those differ from the
            // first call.
            if (initialized) {
                return
            }
            if (context == null) {
                throw IllegalArgumentException("context must be not null.")
            }
            var appContext: Context = context
            // An Application is kept as it is; any other context is swapped for its application
            // context, so no Activity is held.
            if (appContext !is Application) {
                appContext = appContext.getApplicationContext()
            }
            val applicationContext = SdkGlobals.context
            SdkGlobals.initTime = System.currentTimeMillis()
            SdkGlobals.context = appContext
            val appConfig = CurrentAppConfig(15)
            appConfig.context = appContext
            appConfig.initConfig = initConfig
            SdkGlobals.config = appConfig
                // It runs after SdkGlobals.context and config are set, so anything it reads from
                // them is already in place.
                ConfigJsonUtils.init(appContext)

           if (enableRomAdapter || enableEvents) {
                // The EventManager is created once and shared; enableEvents alone only makes sure
                // it exists.
                if (EventManager.instance == null) {
                    EventManager.instance = EventManager()
                }
                val instance = EventManager.instance

                if (enableRomAdapter) {
                    instance.romAdapter = RomAdapterVariantB(appContext, 9)
                }
            }

            // The flag is set before the runnable is posted, so the background startup is queued
            // once per process.
            initialized = true;
            OaidFactory.getBackgroundHandler().post(InitRunnable(1, appContext, debug));
        }


        @JvmStatic
        public fun enqueueEvent(
            s: String?,
        ) {
            val context = SdkGlobals.context;
            if (s == null) {
                return 
            }
            // Double-checked locking on class b makes sure only one instance is stored in b.a,
            // even if threads race.
            if (com.bytedance.ji.gi.ji.s.b.a == null) {
                synchronized(com.bytedance.ji.gi.ji.s.b::class.java) {
                    if (com.bytedance.ji.gi.ji.s.b.a == null) {
                        com.bytedance.ji.gi.ji.s.b.a = com.bytedance.ji.gi.ji.s.b()
                    }
                }
            }
            var rb = EventTask(s);
            // When b.b is null, the task is not run and the event is dropped.
            if (com.bytedance.ji.gi.ji.s.b.b != null) {
                com.bytedance.ji.gi.ji.s.b.b.execute(rb)
            }
        }

        @JvmStatic
        fun addCustomParams(jsonObject: JSONObject?) {
            val currentAppConfig = SdkGlobals.config
            if (currentAppConfig == null || jsonObject == null) {
                return
            }

            
            // A null result from loadCustomParams is not remembered, so the load is tried again on
            // the next call.
            if (currentAppConfig.customParams == null) {
                currentAppConfig.customParams = currentAppConfig.initConfig.loadCustomParams()
            }
            val customParams = currentAppConfig.customParams
            if (customParams != null) {
                try {
                    val obj = JSONObject()
                    // Example: a map of {"a":1, "":2, "b":null} gives a custom object of {"a":1}.
                    for (key in customParams.keys) {
                        if (!TextUtils.isEmpty(key)) {
                            val v = customParams[key]
                            if (v != null) {
                                obj.put(key, v)
                            }
                        }
                    }
                    jsonObject.put("custom", obj)
                } catch (th: Exception) {
                    val context = SdkGlobals.context
                }
            }
        }

        @JvmStatic
        public fun hasRequestBody(method: String): Boolean {
            // Matching is exact and case-sensitive, so "get" counts as having a body.
            return !method.equals("GET") && !method.equals("HEAD")
        }


        // Runs the block without dispatching and returns its result, or COROUTINE_SUSPENDED
        // while the coroutine still waits for its children
        @JvmStatic
        fun runCoroutineBlock(coroutine: q_2, receiver: q_2, block: Function2<Any?, Any?, Any?>): Any? {
            // A throw from the block is wrapped and handed to coroutine.M like a result; it is
            // rethrown only if a p_2 comes back, through its field a.
            return when (val result = try { block.invoke(receiver, coroutine) } catch (th: Throwable) { p_2(th, false) }) {
                COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
                else -> when (val suspended = coroutine.M(result)) {
                    x_2.e -> COROUTINE_SUSPENDED
                    is p_2 -> throw suspended.a
                    else -> x_2.y(suspended)
                }
            }
        }


        @JvmStatic
        public fun parseUInt(s: String): UInt?  {
            com.bumptech.glide.d_2.i(10)

            val length = s.length
            // An empty string gives null, not zero.
            if (length == 0) return null

            val start: Int
            val firstChar = s[0]
            // Any first char below '0' is a sign; only '+' with digits after it is accepted. "-5",
            // "+" and " 5" all give null.
            if (firstChar < '0') {
                if (length == 1 || firstChar != '+') return null
                start = 1
            }
            else {
                start = 0
            }

            val limitForMaxRadix = 119304647u
            var limitBeforeMul = limitForMaxRadix
            var result = 0u
            for (i in start ..< length) {
                // Character.digit also accepts non-ASCII decimal digits; any other char rejects
                // the whole string.
                val digit = Character.digit(s[i], 10)
                if (digit < 0) return null
                // The first time result passes the starting limit, the limit tightens to
                // UInt.MAX_VALUE / 10. A value still above that, or passing it a second time,
                // means the next multiply would overflow.
                if (result > limitBeforeMul) {
                    if (limitBeforeMul != limitForMaxRadix) return null
                    limitBeforeMul = UInt.MAX_VALUE / 10u
                    if (result > limitBeforeMul) return null
                }
                val beforeAdding = result * 10u
                result = beforeAdding + digit.toUInt()
                // Example: "4294967296" reaches 4294967290 before its last digit, adding 6 wraps
                // around below that, and null is returned.
                if (result < beforeAdding) return null
            }

            return result
        }
        
        
        @JvmStatic
        public fun parseULong(s: String): ULong? {
            // Same rules and overflow checks as parseUInt, but on 64-bit unsigned values.
            com.bumptech.glide.d_2.i(10)

            val length = s.length
            if (length == 0) return null

            val start: Int
            val firstChar = s[0]
            if (firstChar < '0') {
                if (length == 1 || firstChar != '+') return null
                start = 1
            }
            else {
                start = 0
            }

            val radix = 10uL
            val limitForMaxRadix = 512409557603043100uL
            var limitBeforeMul = limitForMaxRadix
            var result = 0uL
            for (i in start ..< length) {
                val digit = Character.digit(s[i], 10)
                if (digit < 0) return null
                if (result > limitBeforeMul) {
                    if (limitBeforeMul != limitForMaxRadix) return null
                    limitBeforeMul = ULong.MAX_VALUE / radix
                    if (result > limitBeforeMul) return null
                }
                val beforeAdding = result * radix
                result = beforeAdding + digit.toULong()
                // The add can still wrap on the last digit even after the multiply check passes,
                // so a smaller sum means overflow.
                if (result < beforeAdding) return null
            }
            return result
        }

     @JvmStatic
     fun createDialogCallback(source: ListenerSource, afterOnShown:Function1<*,*> = Function1Dispatcher(0),
    onShow:Function1<*,*>,
    onReject:Function0<*>): ListenerHolder {
        // onReject is passed before onShow here, the reverse of this method's parameter order, and
        // each call builds a new Function1Dispatcher(0) as the last argument.
        return ListenerHolder(source, afterOnShown, onReject, onShow, Function1Dispatcher(0))
    }
    }
}
