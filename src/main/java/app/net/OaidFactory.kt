/*
 * Picks and caches a device-identifier client for the running phone by matching Build fields and
 * system properties. It also writes crash reports and history lines to files, reads upload
 * requests back from those files, and lazily starts one background HandlerThread whose Handler
 * later callers share. Alongside these sit overflow-aware Long arithmetic, a branch-free binary
 * gcd, a UTF-8 check on okio buffers, serializer lookup for generic collection types, and small
 * JSON and text helpers. The companion fields romAdapter, handlerThread and handler are the only
 * shared state. writeCrashReport writes the url, body and encrypt keys that parseUploadRequest
 * reads, and createTypeArgumentSerializers builds the positional list that createSerializer
 * indexes.
 */
package app.net

import crash.CrashSink
import ktypes.KTypeRef
import ktypes.KeySerializer
import romui.UiVersionRomAdapter
import romvariant.RomAdapterVariantA
import romvariant.RomAdapterVariantB
import S2.ElementSerializer
import serialbuiltins.BuiltinSerializers
import serialbuiltins.HashSetSerializer
import serialbuiltins.KeyValueSerializer
import serialbuiltins.ListSerializer
import serialbuiltins.MapSerializer2
import serialbuiltins.SetSerializer
import serialbuiltins.TripleSerializer
import serialbuiltins.getBuiltinSerializer
import serialbuiltins.kclassOf
import serialbuiltins.throwSerializerNotFound
import oaid.OaidClient
import oaid.SystemProps
import serialmodule.SerializersModule
import romoaid.ColorOsRomAdapter
import romoaid.EmuiRomAdapter
import romoaid.HuaweiRomAdapter
import romoaid.OaidInterface
import upload.UploadRequest
import app.ad.config.AdRequestConfig
import app.sdk.core.SdkHelper
import app.util.Checks
import appconfig.CurrentAppConfig
import com.bytedance.sdk.component.utils.j
import com.velrilio.sdk.models.AdInfo
import com.velverio.app.EnhanceSequentialFor
import oaiderror.OaidErrorReport
import collectionutil.CollectionSizes
import romprize.PrizeRomAdapter
import support.SupportUtils

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.text.TextUtils

import java.io.BufferedReader
import java.io.Closeable
import java.io.EOFException
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.math.RoundingMode

import okio.Buffer
import okio.FileSystem
import okio.Path

import org.json.JSONException
import org.json.JSONObject

/**
 * 低层级工具类集合
 */
abstract class OaidFactory : CrashSink {
    companion object {
        /**
         * Cache filled by resolveRomAdapter. Once it is set, later calls return it without looking
         * at their argument, even when it holds a fallback or error client.
         */
        @JvmField
        var romAdapter: OaidClient? = null

        /**
         * Assigned only inside getBackgroundThread's synchronized block, after the thread has
         * started. It is volatile so the unlocked null check outside the lock sees the published
         * thread.
         */
        @JvmField
        @Volatile
        var handlerThread: HandlerThread? = null

        /**
         * Set before handlerThread during creation, so a non-null handlerThread implies this field
         * is non-null too.
         */
        @JvmField
        @Volatile
        var handler: Handler? = null

        /**
         * Returns a + b, or throws ArithmeticException when the two's-complement sum wraps.
         * Example: Long.MAX_VALUE + 1 gives Long.MIN_VALUE; the operands share a sign (a xor b >=
         * 0) while a and the result differ (a xor result < 0), so it throws. With 5 and -3 the
         * signs differ, so 2 is returned.
         */
        @JvmStatic
        fun checkedAdd(a: Long, b: Long): Long {
            val result: Long = a + b
            // overflow happens only when both operands share a sign that the result does not
            if (!(((a xor b) < 0L) or ((a xor result) >= 0L))) {
                throw ArithmeticException("overflow: checkedAdd($a, $b)")
            }
            return result
        }

        /**
         * Closes each non-null argument in order. An IOException from one is printed and the loop
         * moves on to the rest, while any other exception propagates and leaves the later
         * arguments unclosed. Null entries and an empty call do nothing.
         */
        @JvmStatic
        fun closeQuietly(vararg closeableArr: Closeable?) {
            if (closeableArr.size <= 0) {
                return
            }
            for (closeable in closeableArr) {
                if (closeable != null) {
                    try {
                        closeable.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }

        /**
         * Returns the cached client if there is one. Otherwise it walks a fixed order of
         * manufacturer, brand and system-property checks, caches the match and returns it if
         * isSupported. If not, it tries RomAdapterVariantA(esf, 7), then RomAdapterVariantB(esf,
         * 5), and when neither is supported it caches and returns OaidErrorReport(22), so the
         * returned value is never null. Example: a brand matching the first group gets
         * RomAdapterVariantA(esf, 6); if that reports unsupported, the generic pair is tried next.
         */
        @JvmStatic
        fun resolveRomAdapter(esf: EnhanceSequentialFor): OaidClient? {
            val cached: OaidClient? = romAdapter
            if (cached != null) {
                return cached
            }
            // All name comparisons ignore letter case. The checks that uppercase a value and use
            // contains match any substring, including one inside a longer name.
            val manufacturer: String = Build.MANUFACTURER
            val brand: String = Build.BRAND
            var adapter: OaidClient? = null
            // Each branch sets adapter and leaves the labelled block with return@selection, so an
            // earlier branch wins when a device matches several groups.
            run selection@{
                if (manufacturer.equals("LENOVO", true) || brand.equals("LENOVO", true)
                    || brand.equals("ZUK", true) || manufacturer.uppercase().contains("MOTO")
                    || brand.uppercase().contains("MOTO") || brand.equals("MOTOROLA", true)
                ) {
                    adapter = RomAdapterVariantA(esf, 6)
                    return@selection
                }
                if (manufacturer.equals("MEIZU", true) || brand.equals("MEIZU", true)
                    || Build.DISPLAY.uppercase().contains("FLYME")
                ) {
                    adapter = RomAdapterVariantB(esf, 6)
                    return@selection
                }
                if (manufacturer.equals("NUBIA", true) || brand.equals("NUBIA", true)) {
                    adapter = RomAdapterVariantB(esf, 7)
                    return@selection
                }
                if (manufacturer.equals("XIAOMI", true) || brand.equals("XIAOMI", true)
                    || brand.equals("REDMI", true) || manufacturer.equals("BLACKSHARK", true)
                    || brand.equals("BLACKSHARK", true)
                    || !TextUtils.isEmpty(SystemProps.get("ro.miui.ui.version.name", ""))
                ) {
                    // A || B && C groups as A || (B && C). A non-empty first property alone
                    // selects RomAdapterVariantB(esf, 5); otherwise the region property must
                    // differ from "CN" and the device property must end with "_global". Devices
                    // meeting neither condition get CurrentAppConfig(esf).
                    adapter = if (!TextUtils.isEmpty(SystemProps.get("ro.com.google.gmsversion", ""))
                        || !SystemProps.get("ro.miui.region", "").equals("CN", true)
                        && SystemProps.get("ro.product.mod_device", "").endsWith("_global")
                    ) {
                        RomAdapterVariantB(esf, 5)
                    } else {
                        CurrentAppConfig(esf)
                    }
                    return@selection
                }
                if (manufacturer.equals("SAMSUNG", true) || brand.equals("SAMSUNG", true)) {
                    adapter = RomAdapterVariantA(esf, 8)
                    return@selection
                }
                if (manufacturer.equals("VIVO", true) || brand.equals("VIVO", true)
                    || !TextUtils.isEmpty(SystemProps.get("ro.vivo.os.version", ""))
                ) {
                    adapter = RomAdapterVariantB(esf, 8)
                    return@selection
                }
                if (manufacturer.equals("ASUS", true) || brand.equals("ASUS", true)) {
                    adapter = RomAdapterVariantA(esf, 4)
                    return@selection
                }
                // If this adapter reports unsupported, selection does not stop here. The block
                // below tests the same brand string, skips all of its inner checks, and the
                // default assignment after it replaces this adapter.
                if (brand.equals("HONOR", true)
                    && TextUtils.isEmpty(SystemProps.get("ro.build.version.emui", ""))
                ) {
                    val emuiAdapter: EmuiRomAdapter = EmuiRomAdapter(esf)
                    adapter = emuiAdapter
                    if (emuiAdapter.isSupported()) {
                        return@selection
                    }
                }
                // The inner checks run only when neither Build field matches the three names
                // tested here. Leaving with return@huawei, or failing the property test below,
                // drops through to the default adapter assigned after this block.
                run huawei@{
                    if (!manufacturer.equals("HUAWEI", true) && !brand.equals("HUAWEI", true)
                        && !brand.equals("HONOR", true)
                    ) {
                        adapter = null
                        try {
                            // Reflection probe: if the lookup and call succeed and return a
                            // non-empty string, the device gets the default adapter below. Any
                            // throwable from a missing class or method is swallowed, and the
                            // checks continue.
                            val buildEx: Class<*> = Class.forName("com.huawei.system.BuildEx")
                            val osBrand: Any? = buildEx.getMethod("getOsBrand").invoke(buildEx)
                            if (osBrand != null && osBrand.toString().length > 0) {
                                return@huawei
                            }
                        } catch (e: Throwable) {
                        }
                        // A non-empty value for either version property also skips every later
                        // test and falls through to the default adapter.
                        if (TextUtils.isEmpty(SystemProps.get("ro.build.version.emui", ""))
                            && TextUtils.isEmpty(SystemProps.get("ro.build.version.magic", ""))
                        ) {
                            val maker: String = Build.MANUFACTURER
                            val brandName: String = Build.BRAND
                            // A device matching any of these names, or with a non-empty rom
                            // property, skips this branch and goes to the adapter attempt after
                            // it. That attempt falls back to OaidInterface when unsupported.
                            if (!maker.equals("OPPO", true) && !brandName.equals("OPPO", true)
                                && !brandName.equals("REALME", true)
                                && TextUtils.isEmpty(SystemProps.get("ro.build.version.opporom", ""))
                                && !maker.equals("ONEPLUS", true) && !brandName.equals("ONEPLUS", true)
                            ) {
                                if (!maker.uppercase().contains("COOL") && !brandName.uppercase().contains("COOL")
                                    && !Build.MODEL.uppercase().contains("COOL")
                                ) {
                                    // getPackageInfo throws when the package is absent, so the
                                    // catch block is the path for most devices. It tries three
                                    // system properties in turn and leaves adapter null if none
                                    // matches, which sends resolution to the generic fallbacks.
                                    // When the package is installed, no exception occurs and
                                    // execution reaches RomAdapterVariantB(esf) below.
                                    try {
                                        esf.packageManager.getPackageInfo("com.coolpad.deviceidsupport", 0)
                                    } catch (e8: Throwable) {
                                        if (SystemProps.get("ro.odm.manufacturer", "").equals("PRIZE", true)) {
                                            adapter = PrizeRomAdapter(esf, 19)
                                            return@selection
                                        }
                                        if (!TextUtils.isEmpty(SystemProps.get("ro.build.freeme.label", ""))) {
                                            adapter = RomAdapterVariantA(esf, 5)
                                            return@selection
                                        }
                                        if (!TextUtils.isEmpty(SystemProps.get("ro.build.uiversion", ""))) {
                                            adapter = UiVersionRomAdapter(esf as Any)
                                        }
                                        return@selection
                                    }
                                }
                                // Coolpad device, or the Coolpad id service is installed
                                adapter = RomAdapterVariantB(esf)
                                return@selection
                            }
                            val colorOsAdapter: ColorOsRomAdapter = ColorOsRomAdapter(esf)
                            adapter = colorOsAdapter
                            if (colorOsAdapter.isSupported()) {
                                return@selection
                            }
                            adapter = OaidInterface(esf)
                            return@selection
                        }
                    }
                }
                // Default for every path that leaves the inner block without a return@selection.
                adapter = HuaweiRomAdapter(esf)
            }
            // The choice is cached before isSupported is checked; the fallback chain below
            // overwrites it when it is unsupported.
            romAdapter = adapter
            val selected: OaidClient? = adapter
            if (selected != null && selected.isSupported()) {
                return romAdapter
            }
            // no vendor-specific adapter works: try the generic ones, then report an error
            val variantA: RomAdapterVariantA = RomAdapterVariantA(esf, 7)
            var fallback: OaidClient = variantA
            if (!variantA.isSupported()) {
                val variantB: RomAdapterVariantB = RomAdapterVariantB(esf, 5)
                fallback = variantB
                if (!variantB.isSupported()) {
                    fallback = OaidErrorReport(22)
                }
            }
            romAdapter = fallback
            return fallback
        }

        /**
         * Deletes everything under path, depth first, but never path itself; if listing throws
         * FileNotFoundException, it returns silently. Only the first IOException is kept, the loop
         * keeps deleting siblings, and that exception is thrown after all children were tried. A
         * child whose recursive delete failed is not deleted itself, because the exception skips
         * system.delete(child).
         */
        @JvmStatic
        @Throws(IOException::class)
        fun deleteRecursively(system: FileSystem, path: Path) {
            val children: List<Path> = try {
                system.list(path)
            } catch (e: FileNotFoundException) {
                return
            }
            var recursiveException: IOException? = null
            for (child in children) {
                try {
                    if (system.metadata(child).isDirectory) {
                        deleteRecursively(system, child)
                    }
                    system.delete(child)
                } catch (e2: IOException) {
                    if (recursiveException == null) {
                        recursiveException = e2
                    }
                }
            }
            if (recursiveException != null) {
                throw recursiveException
            }
        }

        /**
         * Uses Long's truncating division, then steps one unit toward the sign of the exact
         * quotient when the mode requires it; a zero denominator throws ArithmeticException at the
         * division. Example: 7 / 2 gives div 3, rem 1 and signum +1, so DOWN and HALF_DOWN return
         * 3, while UP, CEILING, HALF_UP and HALF_EVEN (3 is odd) return 4. For -7 / 2, div is -3
         * and signum is -1, so FLOOR returns -4 and CEILING returns -3.
         */
        @JvmStatic
        fun divideRounded(
            numerator: Long, denominator: Long, roundingMode: RoundingMode
        ): Long {
            val div: Long = numerator / denominator
            // rem keeps the numerator's sign because div is truncated toward zero. An exact
            // division returns here before any mode is looked at, so the UNNECESSARY branch only
            // ever runs with a non-zero remainder.
            val rem: Long = numerator - denominator * div
            if (rem == 0L) {
                return div
            }
            // +1 when the exact quotient is positive, -1 when it is negative
            val signum: Int = ((numerator xor denominator) shr 63).toInt() or 1
            // Branches that do not return fall out of the when to div + signum, away from zero: UP
            // always does, FLOOR only for negative quotients, CEILING only for positive ones.
            when (roundingMode) {
                RoundingMode.UNNECESSARY -> {
                    Checks.checkRoundingUnnecessary(rem == 0L)
                    return div
                }
                RoundingMode.DOWN -> return div
                RoundingMode.FLOOR -> if (signum >= 0) {
                    return div
                }
                RoundingMode.UP -> {}
                RoundingMode.CEILING -> if (signum <= 0) {
                    return div
                }
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    // compare the remainder with half of the divisor
                    val absRem: Long = Math.abs(rem)
                    // cmpRemHalf equals 2|rem| - |denominator| written without doubling, so it is
                    // negative below half, zero at exactly half and positive above it. A tie
                    // rounds away only for HALF_UP, or for HALF_EVEN when div is odd.
                    val cmpRemHalf: Long = absRem - (Math.abs(denominator) - absRem)
                    if (if (cmpRemHalf == 0L) (roundingMode == RoundingMode.HALF_UP) || ((roundingMode == RoundingMode.HALF_EVEN) && ((div and 1L) != 0L)) else (cmpRemHalf > 0L)) {
                        // round away from zero
                    } else {
                        return div
                    }
                }
                else -> throw AssertionError()
            }
            return div + signum
        }

        /**
         * Both arguments pass through Checks.checkNonNegative first. A zero argument returns the
         * other one, so gcd(0, 0) is 0. Otherwise the shared power of two is set aside, the odd
         * parts are reduced until they match, and the result is shifted back by the smaller power.
         */
        @JvmStatic
        fun gcd(a: Long, b: Long): Long {
            Checks.checkNonNegative("a", a)
            Checks.checkNonNegative("b", b)
            if (a == 0L) {
                return b
            }
            if (b == 0L) {
                return a
            }
            val aTwos: Int = java.lang.Long.numberOfTrailingZeros(a)
            var oddA: Long = a shr aTwos
            val bTwos: Int = java.lang.Long.numberOfTrailingZeros(b)
            var oddB: Long = b shr bTwos
            // binary GCD on the odd parts, without branching on which one is larger
            while (oddA != oddB) {
                val delta: Long = oddA - oddB
                // minDeltaOrZero is delta when delta is negative and 0 otherwise. So oddB becomes
                // min(oddA, oddB), and oddA becomes |delta| with its trailing zeros removed, which
                // keeps both values odd. Example gcd(12, 18): the odd parts are 3 and 9, with
                // shifts 2 and 1. One pass gives oddB 3 and oddA 6 >> 1 = 3, and 3 << 1 returns 6.
                val minDeltaOrZero: Long = delta and (delta shr 63)
                val absDelta: Long = delta - minDeltaOrZero - minDeltaOrZero
                oddB += minDeltaOrZero
                oddA = absDelta shr java.lang.Long.numberOfTrailingZeros(absDelta)
            }
            return (oddA shl Math.min(aTwos, bTwos))
        }

        /**
         * Reads the whole file through readFileText and takes url, body and encrypt from the JSON
         * that writeCrashReport writes. A missing url gives "" and a missing or non-object body
         * gives null. Any throwable, such as an unreadable file or invalid JSON, is caught and
         * returns null.
         */
        @JvmStatic
        fun parseUploadRequest(metaPath: String?): UploadRequest? {
            try {
                val data = readFileText(metaPath)
                val json = JSONObject(data)

                // 解析上传请求
                val request = UploadRequest(6, false)
                request.url = json.optString("url")
                request.body = json.optJSONObject("body")
                json.optString("dump_file")
                request.encrypt = json.optBoolean("encrypt", false)
                return request
            } catch (t: Throwable) {
                return null
            }
        }

        /**
         * Copies at most the first 64 bytes into a scratch buffer, so the caller's buffer is not
         * consumed, and decodes up to 16 code points from it. Any ISO control character that is
         * not whitespace gives false: a newline or tab passes, a NUL byte does not. An empty
         * buffer returns true.
         */
        @JvmStatic
        fun isProbablyUtf8(buffer: Buffer): Boolean {
            try {
                val prefix: Buffer = Buffer()
                val byteCount: Long = buffer.size
                buffer.copyTo(prefix, 0L, if (byteCount > 64L) 64L else byteCount)
                for (i in 0..15) {
                    if (prefix.exhausted()) {
                        break
                    }
                    val codePoint: Int = prefix.readUtf8CodePoint()
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                return true
            } catch (e: EOFException) {
                return false // Truncated UTF-8 sequence.
            }
        }

        /**
         * Returns the single started HandlerThread shared by all callers, creating it on first
         * use; getBackgroundHandler relies on this to get handler filled.
         */
        @JvmStatic
        fun getBackgroundThread(): HandlerThread {
            if (handlerThread == null) {
                // Double-checked creation under the class lock. The thread is started before its
                // looper is read, and handler is set before handlerThread, so a caller that sees
                // the thread also sees its handler.
                synchronized(OaidFactory::class.java) {
                    if (handlerThread == null) {
                        val thread = HandlerThread("default_npth_thread")
                        thread.start()
                        handler = Handler(thread.looper)
                        handlerThread = thread
                    }
                }
            }
            // The !! holds because this class assigns handlerThread only a started thread and
            // nothing here resets it.
            return handlerThread!!
        }

        /**
         * 写入崩溃文件
         * @param targetDir 目录地址
         * @param fileName 文件名称
         * @param body 数据
         */
        @JvmStatic
        fun writeCrashReport(targetDir: File, fileName: String?, body: JSONObject?): String? {
            // mkdirs' result is ignored; if the directory cannot be made, the write below fails
            // with a caught IOException. The absolute path is returned even when writing failed,
            // so it does not show whether the file exists.
            if (!targetDir.exists()) {
                targetDir.mkdirs()
            }
            // A null fileName makes this File constructor throw NullPointerException, which
            // escapes because only JSONException and IOException are caught.
            val dataFile: File = File(targetDir, fileName)

            // org.json drops a key whose value is put as null, so a null body leaves no body entry
            // and parseUploadRequest later gets null for it.
            val rootObject: JSONObject = JSONObject()
            try {
                rootObject.put("url", "https://apmplus.volces.com/apm/collect/crash")
                rootObject.put("body", body)
                rootObject.put("dump_file", "")
                rootObject.put("encrypt", true)

                // append is false, so a second report with the same file name replaces the first.
                writeToFile(rootObject.toString(), dataFile, false);
            } catch (e: JSONException) {
                j.ji(e);
            } catch (e: IOException) {
                j.ji(e)
            }
            return dataFile.absolutePath
        }

        /**
         * 获取主线程堆栈信息
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun buildMainStackJson(): JSONObject {
            // Reads the main thread's stack at this moment, from whichever thread calls it. Frames
            // keep the order Java returns, innermost first, each formatted as "  at
            // class.method(file:line)". A frame without file information prints null as its file
            // name.
            val stackElements: Array<StackTraceElement> =
                Looper.getMainLooper().getThread().getStackTrace()
            val jsonObject: JSONObject = JSONObject()
            // Fixed at 1 because only the main thread is dumped.
            jsonObject.put("thread_number", 1)
            val stackFromTrace: StringBuilder = StringBuilder()
            for (ste in stackElements) {
                stackFromTrace.append("  at ").append(ste.className).append(".")
                    .append(ste.methodName).append("(").append(ste.fileName).append(":")
                    .append(ste.lineNumber).append(")\n")
            }
            jsonObject.put("mainStackFromTrace", stackFromTrace.toString())
            return jsonObject
        }

        /**
         * Appends one line "<currentTimeMillis> <event> <detail>" to crash_history in the
         * directory from SdkHelper.getStoragePath(context), with null arguments written as the
         * text null. Example: event "start" and detail null at 1000 ms append "1000 start null".
         * An IOException is passed to j.ji and not rethrown.
         */
        @JvmStatic
        fun stdRecord(context: Context?, event: String?, detail: String?) {
            try {
                writeToFile(java.lang.String.valueOf(System.currentTimeMillis())
                        + " "
                        + (if (event == null) "null" else event)
                        + " "
                        + (if (detail == null) "null" else detail) + "\n",
                    File(SdkHelper.getStoragePath(context), "crash_history"), true)
            } catch (e: IOException) {
                j.ji(e)
            }
        }

        /**
         * Empty content writes nothing and creates neither the file nor its parent. Otherwise the
         * parent directories are made, the text is written as UTF-8 bytes, and the stream is
         * closed in finally even when write throws. With append false, earlier content is
         * replaced. IOExceptions propagate to the caller.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeToFile(content: String, file: File, append: Boolean) {
            if (!TextUtils.isEmpty(content)) {
                file.parentFile.mkdirs()
                var fos: FileOutputStream? = null
                try {
                    fos = FileOutputStream(file, append)
                    fos.write(content.toByteArray())
                    fos.flush()
                } finally {
                    SupportUtils.closeQuietly(fos)
                }
            }
        }

        /**
         * A null handler triggers getBackgroundThread, which sets handler before handlerThread, so
         * handler is non-null once that call returns.
         */
        @JvmStatic
        fun getBackgroundHandler(): Handler? {
            if (handler == null) {
                getBackgroundThread()
            }
            return handler
        }

        /**
         * 通用读取行内容
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readFileText(filePath: String?): String? {
            // Returns null for a null or empty path. Otherwise it reads with FileReader's platform
            // default charset and joins lines with no separator, so a file holding "a\nb" comes
            // back as "ab". A missing file throws FileNotFoundException, and the reader is closed
            // in finally.
            var result: String? = null
            if (!TextUtils.isEmpty(filePath)) {
                // 读取
                val file = File(filePath);
                val sb = StringBuilder()
                var reader: BufferedReader? = null
                try {
                    reader = BufferedReader(FileReader(file))
                    while (true) {
                        val temp: String = reader.readLine() ?: break
                        sb.append(temp)
                    }
                } finally {
                    SupportUtils.closeQuietly(reader)
                }
                result = sb.toString()
            }
            return result
        }

        /**
         * Never throws: an overflowing product saturates to Long.MAX_VALUE or Long.MIN_VALUE
         * instead. Examples: 3 * 5 has orderSum 62 + 0 + 61 + 0 = 123 and returns 15; 2^32 * 2^32
         * has orderSum 31 + 0 + 31 + 0 = 62, below 64, and returns Long.MAX_VALUE.
         */
        @JvmStatic
        fun checkedMultiply(a: Long, b: Long): Long {
            // the sum of leading zeros of both operands and their complements bounds the product's bit length
            val orderSum: Int = java.lang.Long.numberOfLeadingZeros(a) +
                java.lang.Long.numberOfLeadingZeros(a.inv()) +
                java.lang.Long.numberOfLeadingZeros(b) +
                java.lang.Long.numberOfLeadingZeros(b.inv())

            // the product surely fits in a Long
            if (orderSum > 65) {
                return a * b
            }

            // saturated result: MAX_VALUE if the signs agree, MIN_VALUE otherwise
            val posOverflow: Long = Long.MAX_VALUE + ((a xor b) ushr 63)

            // Below 64 the product cannot fit, and at 64 or 65 it is computed and verified by
            // dividing back. A negative a times Long.MIN_VALUE always overflows and is caught
            // here, because -1 * Long.MIN_VALUE wraps to Long.MIN_VALUE and would pass the
            // divide-back test.
            if ((orderSum < 64) or ((b == Long.MIN_VALUE) and (a < 0L))) {
                return posOverflow
            }

            val product: Long = a * b
            return (if (a != 0L && (product / a) != b) posOverflow else product)
        }

        @JvmStatic
        fun serializerOrThrow(c: KeySerializer): ElementSerializer {
            // Same lookup as serializerOrNull, with a miss passed to throwSerializerNotFound.
            return serializerOrNull(c) ?: throwSerializerNotFound(c)
        }

        @JvmStatic
        fun serializerOrNull(c: KeySerializer): ElementSerializer? {
            // getBuiltinSerializer is asked first and the serializersByClass table only on a null
            // result, so a builtin match wins over a table entry for the same class.
            return getBuiltinSerializer(c) ?: BuiltinSerializers.serializersByClass[c] as ElementSerializer?
        }

        /**
         * Resolves one serializer per type argument, in the order of types. createSerializer
         * relies on that order, reading index 0 as element or key, 1 as value and 2 as the third
         * component. With failOnMissing false, the first unresolved type makes the whole result
         * null; with true, the miss is passed to throwSerializerNotFound with kclassOf(type). An
         * empty types list gives an empty list.
         */
        @JvmStatic
        fun createTypeArgumentSerializers(serializersModule: SerializersModule, types: List<KTypeRef>, failOnMissing: Boolean): ArrayList<ElementSerializer>? {

            return if (!failOnMissing) {
                val arrayList = ArrayList<ElementSerializer>(CollectionSizes.sizeOrDefault(types, 10))

                for (type in types) {
                    val serializer = Checks.serializerForType(serializersModule, type, false) ?: return null
                    arrayList.add(serializer)
                }
                arrayList
            } else {
                val arrayList2 = ArrayList<ElementSerializer>(CollectionSizes.sizeOrDefault(types, 10))

                for (type in types) {
                    val serializer = Checks.serializerForType(serializersModule, type, true)
                    if (serializer != null) {
                        arrayList2.add(serializer)
                    } else {
                        throwSerializerNotFound(kclassOf(type))
                    }
                }
                arrayList2
            }
        }

        /**
         * Maps c to a serializer built from serializers by position: list and set types use [0],
         * map, entry and Pair types [0] and [1], Triple [0] to [2]. Arrays use [0] plus type()
         * cast to KeySerializer, so type is invoked only for arrays. HashMap and Map.Entry pass 0
         * where the general map types and Pair pass 1, and HashSet has its own serializer. Any
         * other class falls back to getBuiltinSerializer with all serializers. A list too short
         * for c's arity throws IndexOutOfBoundsException.
         */
        @JvmStatic
        fun createSerializer(c: KeySerializer, serializers: ArrayList<ElementSerializer>, type: () -> Any?): ElementSerializer? {
            val serializer: ElementSerializer? = if (c != Collection::class && c != List::class && c != MutableList::class && c != ArrayList::class) {
                if (c == HashSet::class) {
                    HashSetSerializer(serializers[0])
                } else if (c == Set::class || c == MutableSet::class || c == LinkedHashSet::class) {
                    SetSerializer(serializers[0])
                } else if (c == HashMap::class) {
                    MapSerializer2(serializers[0], serializers[1], 0)
                } else if (c == Map::class || c == MutableMap::class || c == LinkedHashMap::class) {
                    MapSerializer2(serializers[0], serializers[1], 1)
                } else if (c == Map.Entry::class) {
                    KeyValueSerializer(serializers[0], serializers[1], 0)
                } else if (c == Pair::class) {
                    KeyValueSerializer(serializers[0], serializers[1], 1)
                } else if (c == Triple::class) {
                    TripleSerializer(
                        serializers[0],
                        serializers[1],
                        serializers[2]
                    )
                } else if (Checks.getJavaClass(c).isArray) {
                    SupportUtils.arraySerializer(type.invoke() as KeySerializer, serializers[0])
                } else {
                    null
                }
            } else {
                ListSerializer(serializers[0])
            }
            return serializer ?: getBuiltinSerializer(
                c,
                *serializers.toTypedArray()
            )
        }

        /**
         * Copies nineteen AdInfo values into AdRequestConfig by position, so this argument order
         * must stay in step with the constructor's parameter order.
         */
        @JvmStatic
        fun AdInfo.toAdInfoModel(): AdRequestConfig {
            return AdRequestConfig(
                getNetworkId(),
                getNetworkName(),
                getGroupId(),
                getRuleId(),
                getAbFlag(),
                geteCPM(),
                isHeaderBidding(),
                getAdType(),
                getNetwork_adType(),
                getLoadPriority(),
                getPlayPriority(),
                getUserId(),
                getLoadId(),
                getScene(),
                getAggreWaterfallId(),
                getOptions(),
                this.netWorkOptions,
                this.isNativeAdSource,
                getReward_timing()
            )
        }

        /**
         * Appends into the caller's builder rather than returning a string, in the map's iteration
         * order, which a HashMap leaves unspecified. A null key is written as the quoted text
         * "null". Example: a map with a -> x and b -> null appends {"a":"x","b":null}, possibly
         * with the two pairs swapped.
         */
        @JvmStatic
        fun appendJsonMap(stringBuilder: StringBuilder, map: HashMap<String?, String?>) {
            // An empty map writes {}. A null value is written as the bare literal null, and
            // keys and non-null values are quoted with JSON escapes.
            stringBuilder.append("{")
            // Suppresses the comma before the first pair only.
            var first: Boolean = true
            for (key in map.keys) {
                if (!first) {
                    stringBuilder.append(",")
                }
                val value: String? = map[key]
                stringBuilder.append(JSONObject.quote(key.toString())).append(":")
                if (value == null) {
                    stringBuilder.append("null")
                } else {
                    stringBuilder.append(JSONObject.quote(value))
                }
                first = false
            }
            stringBuilder.append("}")
        }
    }
}
