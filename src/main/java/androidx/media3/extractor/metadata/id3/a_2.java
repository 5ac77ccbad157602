/*
 * Bundles many single-method callback interfaces into one object whose final int kind, fixed at
 * construction, steers the switch inside several of the methods. Each method hands its arguments
 * to a static helper elsewhere or does one small inline step, then returns. The corner-size,
 * onUpdate and length-counting callbacks ignore kind entirely. A kind that no case names falls to
 * each switch's default branch, so one instance can serve interfaces whose switches list unrelated
 * kind numbers.
 */
package androidx.media3.extractor.metadata.id3;

import android.text.Editable;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.media3.common.text.Cue;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.mp4.Track;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.CuesWithTimingSubtitle;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.base.g_2;
import com.google.common.collect.Range;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.m_2;
import com.jaldarex.privatehour.feature.home.hot_video.EventRunnableLoginShow;
import com.jaldarex.privatehour.feature.home.hot_video.PauseInsertVectorFragmentActionSplit;
import com.hjq.window.EasyWindow;
import com.sigmob.sdk.Sigmob;
import com.sigmob.sdk.base.common.ae;
import com.sigmob.sdk.base.common.u_2;
import com.sigmob.sdk.base.o;
import com.sigmob.sdk.mraid.h_2;
import com.sigmob.sdk.mraid.v_2;
import com.sigmob.sdk.nativead.z;
import com.sigmob.sdk.splash.f_2;
import com.velrilio.sdk.strategy.s_2;
import com.velrilio.sdk.utils.i_2;
import com.velverio.app.CompleteSignalTransformPathJoin;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

// Shared callback object; the value of kind selects which target each callback forwards to.
public final class a_2 implements Id3Decoder.FramePredicate, g_2, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter, m_2, ActivityResultCallback, EasyWindow.OnClickListener, ae.a_2, o.a_2, h_2.b, i_2.a_2 {
    /**
     * Set only by the constructor and final, so an instance keeps one dispatch for life; e.g. kind
     * 12 makes a() build a TreeMap, while evaluate on that same instance takes its default
     * Mp3Extractor branch because only 0 is matched there.
     */
    public final int kind;

    public a_2(int i) {
        kind = i;
    }

    /**
     * Ignores kind and returns whatever MaskableFrameLayout.a makes of the given corner size.
     */
    @Override // com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator
    public CornerSize apply(CornerSize cornerSize) {
        return MaskableFrameLayout.a(cornerSize);
    }

    @Override // androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Only kind 0 reaches Id3Decoder.a; every other kind, 1 included, calls Mp3Extractor.b
        // with the same five ints in the same order.
        switch (this.kind) {
            case 0:
                return Id3Decoder.a(i, i2, i3, i4, i5);
            default:
                return Mp3Extractor.b(i, i2, i3, i4, i5);
        }
    }

    @Override
    public void onAddExtra(Object obj) {
        // Kinds 21, 25 and 26 each pick their own target; any other kind, not just one reserved
        // value, goes to s_2.c with the same object.
        switch (this.kind) {
            case 21:
                Sigmob.c(obj);
                return;
            case 25:
                f_2.n(obj);
                return;
            case 26:
                s_2.d(obj);
                return;
            default:
                s_2.c(obj);
                return;
        }
    }

    @Override // com.hjq.window.EasyWindow.OnClickListener
    public void onClick(EasyWindow easyWindow, View view) {
        // Both branches end by cancelling the window that was clicked, whichever view inside it
        // was tapped.
        switch (this.kind) {
            case 20:
                int i = PauseInsertVectorFragmentActionSplit.m;
                easyWindow.cancel();
                return;
            default:
                easyWindow.cancel();
                return;
        }
    }

    @Override
    public void onReady(v_2 mraidValue, u_2 commonValue) {
        // Kind 23 calls z.u; all other kinds call z.p, each receiving the two values unchanged and
        // in the same order.
        switch (this.kind) {
            case 23:
                z.u(mraidValue, commonValue);
                return;
            default:
                z.p(mraidValue, commonValue);
                return;
        }
    }

    @Override
    public void onUpdate(boolean state) {
        // Ignores kind and forwards the flag straight to Sigmob.g.
        Sigmob.g(state);
    }

    // Creates an empty collection of the type selected by kind.
    @Override
    public Object a() {
        // Only kinds 10 to 17 are matched; any other value, including those below 10, yields an
        // ArrayList, and kind 14 yields gson's LinkedTreeMap.
        switch (this.kind) {
            case 10:
                return new ConcurrentSkipListMap<>();
            case 11:
                return new ConcurrentHashMap<>();
            case 12:
                return new TreeMap<>();
            case 13:
                return new LinkedHashMap<>();
            case 14:
                return new LinkedTreeMap<>();
            case 15:
                return new TreeSet<>();
            case 16:
                return new LinkedHashSet<>();
            case 17:
                return new ArrayDeque<>();
            default:
                return new ArrayList<>();
        }
    }

    @Override
    public Object apply(Object obj) {
        // Casts obj to the type the kind expects, so a mismatched argument throws
        // ClassCastException. Kind 8 alone returns the upper bound; kind 7 and the default both
        // return the lower bound, so kind 5 with a Range also gets lowerBound().
        switch (this.kind) {
            case 2:
                return Mp4Extractor.a((Track) obj);
            case 3:
                return ((Cue) obj).toSerializableBundle();
            case 4:
                return CuesWithTimingSubtitle.a((CuesWithTiming) obj);
            case 7:
                return ((Range) obj).lowerBound();
            case 8:
                return ((Range) obj).upperBound();
            default:
                return ((Range) obj).lowerBound();
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        switch (this.kind) {
            case 19:
                int i = EventRunnableLoginShow.k;
                return;
            default:
                int i2 = CompleteSignalTransformPathJoin.n;
                return;
        }
    }

    /**
     * Ignores kind and returns the count TextInputLayout.b computes for the text.
     */
    @Override // com.google.android.material.textfield.TextInputLayout.LengthCounter
    public int countLength(Editable editable) {
        return TextInputLayout.b(editable);
    }
}
