/*
 * Single-argument counterpart to Function0Dispatcher: the kind fixed at construction picks the
 * branch, and the argument is cast to the type that branch expects, so a wrong argument type
 * throws ClassCastException. The branches look up serializers with an interface fallback, build a
 * descriptor from five LazyDescriptor-wrapped Function0Dispatcher kinds, format a map entry, log
 * an ad impression once per load id, create view models from AppContextHolder.repository and read
 * EditText text. Several kinds only cast their argument and return Unit. Any kind not listed,
 * including negative ones, treats the argument as an EditText.
 */
package app.lambdas

import android.widget.EditText
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.savedstate.serialization.SavedStateConfig_androidKt
import classinfo.ClassRef
import com.jaldarex.privatehour.keep.bean.Feature
import com.velrilio.sdk.models.AdInfo
import com.app.velverio.ui.mine.ApiDispatcherParallelListTop
import com.app.velverio.ui.mine.FeedbackFormViewModel
import com.app.velverio.ui.mine.FeedbackHistoryViewModel
import com.app.velverio.ui.mine.FeedbackSessionViewModel
import com.velverio.utils.AppContextHolder
import com.velverio.utils.CallbackInfo
import com.velverio.utils.EventTracker
import com.velverio.utils.PendingEventSet
import com.velverio.utils.ShutdownIfRegionUpgrade.DotAdType
import descriptor.DescriptorBuilder
import kotlinx.serialization.json.internal.z
import lookup.SerializerLookup
import nullability.NullableSerializers
import platform.PlatformChecks
import serializer.InterfaceSerializer
import setup.SetupBuilder
import setup.SetupOptions
import tree.LazyDescriptor
import tree.TreeElement

class Function1Dispatcher(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val builder = arg as SetupBuilder?
                return Unit
            }

            1 -> {
                val builder = arg as SetupOptions?
                return Unit
            }

            2 -> {
                // Returns a Boolean that is true only when the argument is null.
                return arg == null
            }

            // Returns null when no serializer is found and the class is not an interface, for
            // example a plain class with nothing registered.
            3 -> {
                val classRef = arg as ClassRef
                // Falls back to an interface serializer when no serializer is found
                return SerializerLookup.findSerializer(classRef)
                    ?: if (PlatformChecks.isInterface(classRef)) InterfaceSerializer(classRef) else null
            }

            4 -> {
                val classRef = arg as ClassRef
                val serializer = SerializerLookup.findSerializer(classRef)
                    ?: if (PlatformChecks.isInterface(classRef)) InterfaceSerializer(classRef) else null
                // A missing serializer stays null instead of being wrapped in a nullable
                // serializer.
                return serializer?.let { NullableSerializers.nullable(it) }
            }

            5 -> {
                val builder = arg as DescriptorBuilder
                return Unit
            }

            6 -> {
                val builder = arg as DescriptorBuilder
                return Unit
            }

            7 -> {
                val builder = arg as DescriptorBuilder
                // Call order sets element indices 0 to 4. Each name is paired with the
                // Function0Dispatcher kind (4 to 8) whose descriptor it should resolve to, so the
                // names and kinds must be reordered together.
                DescriptorBuilder.addElement(builder, "JsonPrimitive", LazyDescriptor(Function0Dispatcher(4)))
                DescriptorBuilder.addElement(builder, "JsonNull", LazyDescriptor(Function0Dispatcher(5)))
                DescriptorBuilder.addElement(builder, "JsonLiteral", LazyDescriptor(Function0Dispatcher(6)))
                DescriptorBuilder.addElement(builder, "JsonObject", LazyDescriptor(Function0Dispatcher(7)))
                DescriptorBuilder.addElement(builder, "JsonArray", LazyDescriptor(Function0Dispatcher(8)))
                return Unit
            }

            8 -> {
                // The key must be a String and the value a TreeElement, otherwise the cast throws.
                // The key is written through z.a, followed by ':' and the element's string form.
                val (key, value) = arg as Map.Entry<*, *>
                val ks = key as String
                val element = value as TreeElement
                return buildString {
                    z.a(this, ks)
                    append(':')
                    append(element)
                }
            }

            9 -> {
                return SavedStateConfig_androidKt.a(arg as List<*>)
            }

            10 -> {
                val adInfo = arg as AdInfo?
                return Unit
            }

            11 -> {
                val adInfo = arg as AdInfo?
                // Each load id is reported only once
                PendingEventSet.shownLoadIds.let { set ->
                    val setId = adInfo?.loadId
                    // A null adInfo or null load id skips dedupe, so such shows are logged on
                    // every call.
                    if (setId != null) {
                        if (set.contains(setId)) return Unit
                        // The id is recorded before logging, so a repeated call with the same id
                        // returns early even if the first logEvent call failed.
                        set.add(setId)
                    }
                    // ecpm parses geteCPM as a Double and divides it by 100, so "250" gives 2.5,
                    // while a missing or non-numeric value gives 0.0. is_auto is always false
                    // here.
                    EventTracker.logEvent(
                        "ad_show",
                        mapOf(
                            "ad_index" to Feature.MainScreen.entryId,
                            "ad_type" to DotAdType.Native.description,
                            "ecpm" to ((adInfo?.geteCPM() ?: "").toDoubleOrNull() ?: 0.0) / 100,
                            "is_auto" to false
                        )
                    )
                }
                return Unit
            }

            12 -> {
                val creationExtras = arg as CreationExtras
                // Kinds 12 to 15 use CreationExtras only in the cast. Each call builds a new view
                // model over the shared AppContextHolder.repository.
                return ApiDispatcherParallelListTop(AppContextHolder.repository)
            }

            13 -> {
                val creationExtras = arg as CreationExtras
                return FeedbackFormViewModel(AppContextHolder.repository)
            }

            14 -> {
                val creationExtras = arg as CreationExtras
                return FeedbackHistoryViewModel(AppContextHolder.repository)
            }

            15 -> {
                val creationExtras = arg as CreationExtras
                return FeedbackSessionViewModel(AppContextHolder.repository)
            }

            16 -> {
                val bindingInterface = arg as CallbackInfo
                return Unit
            }

            else -> {
                val editText = arg as EditText
                // Returns a snapshot of the current text; later edits do not change the returned
                // String.
                return editText.text.toString()
            }
        }
    }

}
