/*
 * Wraps a Context and a mode number in a Runnable, so the chosen context-based call runs only when
 * some executor later invokes run().
 */
package androidx.profileinstaller;

import android.content.Context;

import com.sigmob.sdk.base.services.b;

// Runs one of several context-based start-up tasks, selected by mode.
public final class c implements Runnable {
    public final int mode;
    public final Context context;

    /**
     * Parameters arrive context first, mode second, the reverse of the field order.
     */
    public c(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 calls ProfileInstallerInitializer.b, mode 1 calls its a, and any other mode calls
        // b.f.
        switch (this.mode) {
            case 0:
                ProfileInstallerInitializer.b(this.context);
                return;
            case 1:
                ProfileInstallerInitializer.a(this.context);
                return;
            default:
                b.f(this.context);
                return;
        }
    }
}
