/*
 * Wraps one target object and implements many unrelated interfaces, casting that target to
 * whatever type each method needs. The constructor used decides the target: a big-endian
 * ByteBuffer for kind 6, an accessible Field for kind 13, a cached thread pool for kind 10, or for
 * the kind-only constructor a LruTimedCache, ConcurrentHashMap or ArrayDeque. The byte-reading
 * methods share one scheme: kind 6 reads the ByteBuffer and any other kind reads the target as an
 * InputStream, throwing EndOfFileException once the data runs out. Pairing a kind with a target of
 * the wrong type causes a ClassCastException on the first call that casts it.
 */
package app.io

import R.AssetFetcher
import R.DataFetcher
import R.FetchRequest
import R.LruTimedCache
import R.ModelLoaderFactory
import R.ResourceCallback
import U.Listener
import U2.SerialDescriptor
import Z0.OaidInterface
import Z0.OaidProvider
import a3.DefaultThreadFactory
import android.content.Intent
import android.content.res.AssetManager
import android.os.IBinder
import android.os.RemoteException
import coil.request.i_2
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader.EndOfFileException
import com.github.gzuliyujiang.oaid.OAIDException
import com.google.android.gms.common.ConnectionResult
import com.jaldarex.privatehour.feature.home.private_space.DeployException
import com.zz.velverio.ui.home.GeneratorIntervalLoopInteger
import com.zz.velverio.ui.home.StageCombineTrace
import g1.ClientConfig
import g1.ClientHandler
import g1.ConnectionCallbacks
import java.io.InputStream
import java.io.PrintWriter
import java.lang.reflect.Field
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayDeque
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.collections.a_2
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.e
import kotlinx.coroutines.flow.f_2
import kotlinx.coroutines.flow.g_2
import kotlinx.coroutines.flow.m_2
import kotlinx.coroutines.flow.internal.h_2
import kotlinx.serialization.json.internal.l_2
import o2.AdLog
import o2.AdObserver
import o2.EventBus
import o2.Lifecycle
import u0.ActionEvent
import v2.FlowProducer

// One instance plays a single role, chosen by kind; each method dispatches on it.
class StreamReaderAdapter(val kind: Int, flag: Boolean) : ModelLoaderFactory, ResourceCallback,
    Listener, OaidProvider, AdObserver,
    Lifecycle,
    ConnectionCallbacks, m_2, e, h_2 {
    /**
     * Holds the role's backing object; every method below casts it, so its runtime type must match
     * the kind in use.
     */
    var target: Any? = null

    /**
     * Delegates straight to the wrapped flow, so the target must be an m_2.
     */
    override suspend fun collect(collector: f_2?) {
        return (target as m_2).collect(collector)
    }

    constructor(target: Any?, kind: Int) : this(kind, false) {
        this.target = target
    }

    override fun c(producer: FlowProducer?, count: Int, overflow: BufferOverflow?): e {
        return g_2.d(this, producer, count, overflow)
    }

    constructor(
        kind: Int,
    ) : this(kind, false) {
        // Only this constructor picks its target by kind, and any kind other than 4 or 22 gets an
        // empty ArrayDeque, including 6, 10 and 13.
        when (kind) {
            4 -> target = LruTimedCache<Any?, Any?>(500L)
            22 -> target = ConcurrentHashMap<Any?, Any?>(16)
            else -> {
                target = ArrayDeque<Any?>()
            }
        }

    }

    constructor(request: i_2) : this (11, false) {
        target = a_2.E(request.b)
    }

    constructor(field: Field) : this (13, false) {
        this.target = field
        // Turns off Java access checks on the field so later reflective reads and writes reach
        // non-public members.
        field.isAccessible = true
    }

    constructor(threadFactory: DefaultThreadFactory) : this (10, false) {
        // Zero core threads and an unbounded maximum, with a SynchronousQueue that holds no tasks,
        // mean each task goes to an idle thread or a new one; threads idle for 60 seconds are
        // ended.
        this.target = ThreadPoolExecutor(
            0,
            Integer.MAX_VALUE,
            60L,
            TimeUnit.SECONDS,
            java.util.concurrent.SynchronousQueue<Runnable?>(),
            threadFactory
        )
    }

    constructor(buffer: ByteBuffer) : this (6, false) {
        this.target = buffer
        // Multi-byte reads below build values high byte first, and the buffer is set to the same
        // order.
        buffer.order(ByteOrder.BIG_ENDIAN)
    }

    override fun createAssetFetcher(manager: AssetManager, path: String): com.bumptech.glide.load.data.e {
        return com.bumptech.glide.load.data.j(manager, path, 1)
    }

    override fun createFetcher(request: FetchRequest): DataFetcher {
        // Needs an AssetManager target and passes this adapter along as the fetcher's factory.
        return AssetFetcher(target as AssetManager, this)
    }

    override fun onConnectionFailed(result: ConnectionResult) {
        // A status code of 0 means the connection succeeded
        val succeeded = result.c == 0
        // Here the target must implement both ClientHandler and ClientConfig, since the success
        // path casts it to each.
        val handler = target as ClientHandler
        if (succeeded) {
            handler.requestRemoteService(null, (handler as ClientConfig).scopes)
            return
        }
        // With no failure listener, a failed result is dropped silently.
        val listener = handler.failureListener
        if (listener != null) {
            (listener.target as com.google.android.gms.common.api.e).b(result)
        }
    }

    override fun onConfirm(confirmed: Boolean) {
        when (kind) {
            15 -> {
                val uni = target
                AdLog.log("激励 关闭2222")
                // The page is launched only when the user confirmed; declining does nothing beyond
                // the log.
                if (confirmed) {
                    val home = uni as GeneratorIntervalLoopInteger
                    home.StartPiePing.launch(Intent(home.requireContext(), DeployException::class.java))
                }
            }

            else -> {
                val activity = target as StageCombineTrace
                // Passes -1, which Android treats as RESULT_OK, before closing the activity.
                activity.setResult(-1)
                activity.finish()
            }
        }
    }

    override fun onClosed() {
        AdLog.log("插屏 关闭3333")
        // Here the target must be a DeployException, which is wrapped in the posted event.
        EventBus.post(ActionEvent(target as DeployException, 21))
    }

    override fun readBigEndianShort(): Int {
        return when (kind) {
            // Reads two unsigned bytes, high byte first: bytes 1 and 2 give 1*256+2 = 258.
            6 -> {
                ((readUnsignedByte().toInt() shl 8) or readUnsignedByte().toInt())
            }

            else -> {
                ((readUnsignedByte().toInt() shl 8) or readUnsignedByte().toInt())
            }
        }
    }

    @Throws(RemoteException::class)
    override fun getOaidFromBinder(binder: IBinder): String {
        // OAIDException and RemoteException pass through unchanged, and any other exception is
        // wrapped in an OAIDException, so callers see only these two types.
        return try {
            (target as OaidInterface).getOaid(binder)
        } catch (e: OAIDException) {
            throw e
        } catch (e2: RemoteException) {
            throw e2
        } catch (e3: Exception) {
            throw OAIDException(e3)
        }
    }

    override fun readInto(count: Int, bytes: ByteArray): Int {
        when (kind) {
            6 -> {
                val byteBuffer = target as ByteBuffer
                var length = byteBuffer.remaining()
                // Copies at most the bytes left: with 3 remaining and count 10, 3 bytes are copied
                // and 3 is returned.
                if (count < length) {
                    length = count
                }
                // Returns -1 both when the buffer is empty and when count is 0.
                if (length == 0) {
                    return -1
                }
                byteBuffer.get(bytes, 0, length)
                return length
            }

            else -> {
                var totalRead = 0
                var lastRead = 0
                // Loops because one read may return fewer bytes than asked; it stops at count
                // bytes or at end of stream.
                while (totalRead < count && (target as InputStream).read(bytes, totalRead, count - totalRead)
                        .also { lastRead = it } != -1
                ) {
                    totalRead += lastRead
                }
                // Throws only when the stream ended before any byte was read; a partial read
                // returns the shorter total.
                if (totalRead == 0 && lastRead == -1) {
                    throw EndOfFileException()
                }
                return totalRead
            }
        }
    }

    override fun readUnsignedByte(): Short {
        when (kind) {
            6 -> {
                val byteBuffer = target as ByteBuffer
                if (byteBuffer.remaining() < 1) {
                    throw EndOfFileException()
                }
                // Masking with 255 turns a signed byte such as -1 into 255.
                return (byteBuffer.get().toInt() and 255).toShort()
            }

            else -> {
                val read = (target as InputStream).read()
                if (read == -1) {
                    throw EndOfFileException()
                }
                return read.toShort()
            }
        }
    }

    fun findCached(descriptor: SerialDescriptor, key: l_2): Any? {
        // Two-level lookup: the outer map gives the descriptor's inner map, which is then searched
        // by key; null if either level is missing.
        val map = (target as ConcurrentHashMap<*, *>)[descriptor] as Map<*, *>?
        var v = map?.get(key)
        if (v == null) {
            v = null
        }
        return v
    }

    fun printLine(line: Any?) {
        (target as PrintWriter).println(line)
    }

    override fun skip(count: Long): Long {
        when (kind) {
            6 -> {
                val byteBuffer = target as ByteBuffer
                // Clamps the skip to what is left: with 5 remaining and count 8, the position
                // moves by 5 and 5 is returned.
                val min = minOf(byteBuffer.remaining().toLong(), count).toInt()
                byteBuffer.position(byteBuffer.position() + min)
                return min.toLong()
            }

            else -> {
                var remaining = count
                if (count >= 0) {
                    while (remaining > 0) {
                        val skip = (target as InputStream).skip(remaining)
                        // When the stream skips nothing, one byte is read to tell a true end from
                        // a stalled skip; a read byte counts as one skipped.
                        if (skip > 0) {
                            remaining -= skip
                        } else if ((target as InputStream).read() == -1) {
                            break
                        } else {
                            remaining--
                        }
                    }
                    // Returns the number of bytes actually skipped, which is less than count if
                    // the stream ended; a negative count skips nothing and returns 0.
                    return count - remaining
                }
                return 0
            }
        }
    }
}
