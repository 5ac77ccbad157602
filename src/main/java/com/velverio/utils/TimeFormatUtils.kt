/*
 * Formats millisecond timestamps as "yyyy-MM-dd HH:mm" with Locale.US, and second counts as
 * clock-style durations. formatDuration reuses one shared StringBuilder, clearing it at the start
 * of each call and returning a fresh String built from it.
 */
package com.velverio.utils

import com.app.velverio.ui.sub.LazyValueFactory
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 统一时间格式化工具类。
 */
object TimeFormatUtils {

    private val lazyDateFormat = lazy(LazyValueFactory(27) as () -> SimpleDateFormat)
    /**
     * 格式串为空时使用的备用格式。
     */
    private val lazyFallbackFormat = lazy(LazyValueFactory(28) as () -> SimpleDateFormat)
    /**
     * 供 formatDuration 复用的 StringBuilder。
     */
    private val sharedBuilder = StringBuilder()

    /**
     * 将毫秒时间戳格式化为字符串。
     *
     * @param time 毫秒时间戳
     * @return 格式化后的字符串
     */
    fun formatTimestamp(time: Long): String {
        // A new SimpleDateFormat is built on every call, so the date uses the default time zone.
        val dateFormat = if ("yyyy-MM-dd HH:mm".isNotEmpty()) {
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        } else {
            lazyFallbackFormat.value
        }
        return dateFormat.format(Date(time))
    }

    /**
     * 将秒数格式化为时:分:秒 或 分:秒 的字符串格式。
     *
     * @param time 秒数
     * @return 格式化后的字符串
     */
    fun formatDuration(time: Int): String {
        val builder = sharedBuilder
        builder.delete(0, builder.length) // 重置 Builder

        // 提取小时、分钟和秒
        val hour = time / 3600
        // Hours appear only when nonzero and are not zero-padded, while minutes and seconds always
        // get two digits. For example, 3725 gives "1:02:05" and 65 gives "01:05".
        if (hour > 0) {
            builder.append(hour).append(":")
        }

        val minute = (time % 3600) / 60
        if (minute > 0) {
            if (minute >= 10) {
                builder.append(minute).append(":")
            } else {
                builder.append("0").append(minute).append(":")
            }
        } else {
            builder.append("00:") // 分钟为0时，仍显示"00:"
        }

        val second = time % 60
        if (second >= 10) {
            builder.append(second)
        } else {
            builder.append("0").append(second)
        }

        return builder.toString()
    }
}
