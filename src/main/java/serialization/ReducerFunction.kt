// CombinedContext is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package serialization

import app.oauth.OAuthUtils
import com.jaldarex.privatehour.keep.bean.Feature
import com.velrilio.sdk.WindMillError
import com.velrilio.sdk.models.AdInfo
import com.zz.velverio.ui.home.DrawCaseLoopInfoViewCallback
import com.velverio.utils.EventTracker
import com.velverio.utils.PendingEventSet
import com.velverio.utils.ShutdownIfRegionUpgrade.DotAdType
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import modules.EmptySerializersModule
import app.net.OaidFactory

// Each kind is a separate function body sharing this class.
class ReducerFunction(kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Fixed at construction, it chooses the single branch of invoke this instance runs. Callers
     * must pass the argument types that branch casts to, or a ClassCastException follows.
     */
    @JvmField
    val kind: Int = kind

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val clazz = first as KClass<*>
                val types = second as List<*>
                // Kind 0 resolves serializers for the type arguments from the empty module. The !!
                // throws NullPointerException if none can be built; the created serializer,
                // possibly null, is returned as is.
                val serializers =
                    OaidFactory.createTypeArgumentSerializers(EmptySerializersModule.instance, types, true)!!
                OaidFactory.createSerializer(clazz, serializers, TypeSerializerFactory(types, 0))
            }
            1 -> {
                val clazz = first as KClass<*>
                val types = second as List<*>
                val serializers =
                    OaidFactory.createTypeArgumentSerializers(EmptySerializersModule.instance, types, true)!!
                val serializer = OaidFactory.createSerializer(clazz, serializers, TypeSerializerFactory(types, 1))
                // Kind 1 does the same but wraps a found serializer as nullable, while a null
                // result stays null.
                if (serializer != null) OAuthUtils.makeNullable(serializer) else null
            }
            2 -> {
                val value = first as Int
                val limit = second as Int
                val state = DrawCaseLoopInfoViewCallback.state
                // Kind 2 is true once value reaches limit, e.g. (5, 5) gives true and (4, 5) gives
                // false.
                value >= limit
            }
            3 -> {
                val adInfo = first as AdInfo?
                val error = second as WindMillError?
                val pendingEvents = PendingEventSet.events
                val errorCode: Int? = error?.errorCode
                val message: String? = error?.message
                val feature = Feature.MainScreen
                val adType = DotAdType.Native
                val entryId = feature.entryId
                // A null error yields code 0 and an empty message, e.g. code 3 with message
                // "timeout" gives fail_reason "WhenProcessWarningInitialize(code=3,
                // message=timeout)".
                val code = errorCode ?: 0
                val failMessage = message ?: ""
                val failReason = "WhenProcessWarningInitialize(code=$code, message=$failMessage)"
                val pairs = arrayOf(
                    Pair<String, Any?>("ad_index", entryId),
                    Pair<String, Any?>("ad_type", adType.description),
                    Pair<String, Any?>("fail_reason", failReason)
                )
                // Kind 3 returns Unit after logging one "ad_fail" event with the three pairs.
                EventTracker.logEvent("ad_fail", kotlin.collections.a_2.A(pairs))
                Unit
            }
            4 -> {
                val acc = first as String
                val element = second as CoroutineContext.Element
                // Kind 4 folds context elements into text: an empty accumulator takes the element
                // alone, so folding A then B gives "A" and then "A, B".
                if (acc.length == 0) element.toString() else "$acc, $element"
            }
            else -> {
                val acc = first as CoroutineContext
                val element = second as CoroutineContext.Element
                var result: CoroutineContext = element
                // The default branch merges an element into a context. It first drops any element
                // with the same key, so the new element replaces it rather than being added twice.
                val removed = acc.minusKey(element.key)
                val empty = EmptyCoroutineContext
                // If nothing else remains, the result is just the element.
                if (removed !== empty) {
                    val interceptorKey = ContinuationInterceptor.Key
                    val interceptor = removed[interceptorKey]
                    // Without an interceptor, the element is appended to the right of the rest.
                    if (interceptor == null) {
                        result = CombinedContext(removed, element)
                    } else {
                        val left = removed.minusKey(interceptorKey)
                        // An interceptor is always moved to the outermost right position. If it
                        // was the only other element, the result is (element, interceptor).
                        result = if (left === empty) {
                            CombinedContext(result, interceptor)
                        } else {
                            // For example, acc = Job + Interceptor with element Name gives ((Job,
                            // Name), Interceptor).
                            CombinedContext(CombinedContext(left, element), interceptor)
                        }
                    }
                }
                result
            }
        }
    }
}
