/*
 * Turns one integer kind, fixed at construction, into one of many no-argument factories, so a
 * single class can stand in for many lambdas. Each invoke call switches on kind and either builds
 * a new object, such as an HTTP-backed ApiService, an adapter or a view model, or returns an
 * existing value, such as a serializer descriptor or a factory property. Kinds 4 to 8 are wrapped
 * in LazyDescriptor by Function1Dispatcher kind 7, so their numbers must keep matching the
 * descriptors that builder expects.
 */
package app.lambdas

import androidx.lifecycle.ViewModelLazy
import androidx.savedstate.internal.SavedStateRegistryImpl
import com.google.gson.GsonBuilder
import com.jaldarex.privatehour.keep.network.ApiService
import com.tencent.mmkv.MMKV
import com.velverio.app.EnhanceSequentialFor
import com.zz.velverio.adapter.EncodeLeftPathViewholder
import com.zz.velverio.adapter.ExceptionAdjustConcurrentEndStartRegion
import com.zz.velverio.adapter.GroupTuneAttributeSeparate
import com.zz.velverio.adapter.AmateurVideoAdapter
import com.zz.velverio.adapter.OpenGraphAssembleImportance
import com.zz.velverio.adapter.FeedbackEvidenceAdapter
import com.zz.velverio.adapter.ResumeString
import com.zz.velverio.adapter.UpdateListenerProcedureInterfaceSynchronizedBuild
import com.app.velverio.ui.mine.ApiDispatcherParallelListTop
import com.app.velverio.ui.mine.FeedbackFormViewModel
import com.app.velverio.ui.mine.FeedbackHistoryViewModel
import com.app.velverio.ui.mine.FeedbackSessionViewModel
import com.velverio.utils.FileMoverViewModel
import com.velverio.utils.AppContextHolder
import interceptor.RequestInterceptor
import interceptor.ResponseInterceptor
import network.AppProxySelector
import network.NetworkConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tree.ArrayElementSerializer
import tree.LiteralElementSerializer
import tree.NullElementSerializer
import tree.ObjectElementSerializer
import tree.PrimitiveElementSerializer
import java.net.Proxy
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * kind is not range-checked: negative values and values above 28 all reach the else branch.
 */
class Function0Dispatcher(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return Unit
            }

            1 -> return MMKV.f()
            2 -> {
                val context = AppContextHolder.getContext()
                return try {
                    // Uses the country of the first configured locale; an empty country, as with a
                    // language-only locale such as "en", falls back to the JVM default locale's
                    // country.
                    context.resources.configuration.locales[0].country.ifEmpty {
                        Locale.getDefault().country
                    }
                } catch (e: Exception) {
                    // Any exception while reading the configuration yields the fixed string
                    // "UNKNOWN" instead of propagating.
                    e.printStackTrace()
                    "UNKNOWN"
                }
            }

            3 -> {
                // Connect timeout is 30 s and read and write timeouts are 60 s. Application
                // interceptors run in the order added, so the logger sees requests after
                // RequestInterceptor and ResponseInterceptor have run, and sees responses before
                // either of them handles the response.
                val client = OkHttpClient.Builder()
                    .connectTimeout(30L, TimeUnit.SECONDS)
                    .readTimeout(60L, TimeUnit.SECONDS)
                    .writeTimeout(60L, TimeUnit.SECONDS)
                    .proxySelector(AppProxySelector())
                    .proxy(Proxy.NO_PROXY)
                    .retryOnConnectionFailure(true)
                    .addInterceptor(RequestInterceptor())
                    .addInterceptor(ResponseInterceptor())
                    .addInterceptor(
                        HttpLoggingInterceptor().apply { level = NetworkConfig.logLevel }
                    )
                    .build()
                // A new client and Retrofit instance are built on every invoke, so callers that
                // need one shared ApiService must keep the returned value.
                val retrofit = Retrofit.Builder()
                    .baseUrl("https://api.service.example")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                    .build()
                // The Gson converter uses default settings, so response field names must match the
                // ApiService models exactly unless those models say otherwise.
                return retrofit.create(ApiService::class.java)
            }


            // The order of kinds 4 to 8 (primitive, null, literal, object, array) mirrors the
            // element order added by Function1Dispatcher kind 7.
            4 -> {
                return PrimitiveElementSerializer.descriptor
            }

            5 -> {
                return NullElementSerializer.descriptor
            }

            6 -> {
                return LiteralElementSerializer.descriptor
            }

            7 -> {
                return ObjectElementSerializer.descriptor
            }

            8 -> {
                return ArrayElementSerializer.descriptor
            }

            9 -> {
                return ViewModelLazy.a()
            }

            10 -> {
                return SavedStateRegistryImpl.b()
            }

            // Kinds 11 and 16 to 21 return a new instance on each call.
            11 -> return UpdateListenerProcedureInterfaceSynchronizedBuild()
            // Kinds 12 to 14 return Unit, like kind 0.
            12 -> return Unit
            13 -> return Unit
            14 -> return Unit
            // Throws ClassCastException if the held application context is not an
            // EnhanceSequentialFor.
            15 -> return AppContextHolder.getContext() as EnhanceSequentialFor

            16 -> return FileMoverViewModel()
            17 -> return ResumeString()
            18 -> {
                return FileMoverViewModel()
            }

            19 -> {
                return ExceptionAdjustConcurrentEndStartRegion()
            }

            20 -> {
                return OpenGraphAssembleImportance()
            }

            21 -> {
                return AmateurVideoAdapter()
            }

            // Kinds 22 to 26, apart from kind 24, return the factory property of a feedback view
            // model class, which Function1Dispatcher kinds 13 to 15 can construct.
            22 -> return FeedbackFormViewModel.factory
            23 -> return FeedbackFormViewModel.factory
            24 -> return FeedbackEvidenceAdapter()
            25 -> return FeedbackHistoryViewModel.factory
            26 -> return FeedbackSessionViewModel.factory
            27 -> return GroupTuneAttributeSeparate()
            28 -> return EncodeLeftPathViewholder()
            else -> {
                // Only reached for kinds outside 0 to 28.
                return ApiDispatcherParallelListTop.factory
            }

        }

    }

}
