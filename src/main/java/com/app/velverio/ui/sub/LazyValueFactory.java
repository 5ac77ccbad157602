package com.app.velverio.ui.sub;

import com.zz.velverio.adapter.SkuListAdapter;
import com.velverio.utils.AppContextHolder;
import com.velverio.utils.ContextHelper;
import com.velverio.utils.PendingEventSet;
import com.velverio.utils.PrefsUtil;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.LongCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Shared Function0 whose index, fixed at construction, picks what each invoke produces. It can
 * return a new SkuListAdapter with a chosen argument, Kotlin Unit (some indexes report a cancel
 * event first), the application context or a ContextHelper around it, a string-to-long map decoded
 * from stored JSON, a date formatter, or the key-value store. The adapter, helper, map and
 * formatter cases build a new object on every call, so any caching is left to the caller. The
 * pay-page lambdas here pass indexes 1, 2, 4, 5, 20 and 21 to their dialogs.
 */
public final class LazyValueFactory implements Function0 {
   /** The stored path maps: path to time. */
   private static final KSerializer<Map<String, Long>> PATH_MAP = BuiltinSerializersKt.MapSerializer(
         BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE),
         BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE));
   public final int index;

   public LazyValueFactory(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      String paths;
      switch (this.index) {
         case 0:
            return new SkuListAdapter(0);
         case 1:
            return unit;
         case 2:
            // Reports a cancel through PendingEventSet and then returns Unit; cases 5, 6, 9, 15,
            // 18 and 21 do the same.
            PendingEventSet.reportCancel();
            return unit;
         case 3:
            return new SkuListAdapter(7);
         case 4:
            return unit;
         case 5:
            PendingEventSet.reportCancel();
            return unit;
         case 6:
            PendingEventSet.reportCancel();
            return unit;
         case 7:
            return new SkuListAdapter(3);
         case 8:
            return unit;
         case 9:
            PendingEventSet.reportCancel();
            return unit;
         case 10:
            return new SkuListAdapter(7);
         case 11:
            return unit;
         case 12:
            return AppContextHolder.getContext();
         case 13:
            return new SkuListAdapter(3);
         case 14:
            return unit;
         case 15:
            PendingEventSet.reportCancel();
            return unit;
         case 16:
            return new SkuListAdapter(1);
         case 17:
            return unit;
         case 18:
            PendingEventSet.reportCancel();
            return unit;
         case 19:
            return new SkuListAdapter(6);
         case 20:
            return unit;
         case 21:
            PendingEventSet.reportCancel();
            return unit;
         case 22:
            return new ContextHelper(AppContextHolder.getContext());
         case 23:
            // Each of cases 23 to 26 reads its own preference key. A missing key falls back to
            // "{}", which decodes to an empty map. Stored text that is not a JSON object of string
            // keys and long values makes decodeFromString throw.
            paths = PrefsUtil.getString("FILE_FILM_PATHS", "{}");
            return Json.Default.decodeFromString(PATH_MAP, paths);
         case 24:
            paths = PrefsUtil.getString("FILE_PIC_PATHS", "{}");
            return Json.Default.decodeFromString(PATH_MAP, paths);
         case 25:
            paths = PrefsUtil.getString("FILE_AUDIO_PATHS", "{}");
            return Json.Default.decodeFromString(PATH_MAP, paths);
         case 26:
            paths = PrefsUtil.getString("FILE_DOC_PATHS", "{}");
            return Json.Default.decodeFromString(PATH_MAP, paths);
         case 27:
            // SimpleDateFormat is not thread-safe, and each call here returns its own instance.
            // Locale.US keeps the formatted digits and fields independent of the device locale.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
         case 28:
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
         // Every index above 28 returns the app's key-value store.
         default:
            return PrefsUtil.getInstance();
      }
   }
}
