package androidx.profileinstaller;

import android.content.Context;

import com.sigmob.sdk.base.services.b;

// Runs one of several context-based start-up tasks, selected by b_3.
public final class c implements Runnable {
    /**
     * Selects the task: 0 and 1 call the two ProfileInstallerInitializer methods, and any other
     * value calls b.f.
     */
    public final int b_3;
    public final Context c;

    /**
     * The mode is stored before the context; both are final and fixed for the object's life.
     */
    public c(Context context, int mode) {
        this.b_3 = mode;
        this.c = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Exactly one task runs per call, and an unknown mode falls to the default branch rather
        // than doing nothing.
        switch (this.b_3) {
            case 0:
                ProfileInstallerInitializer.b(this.c);
                return;
            case 1:
                ProfileInstallerInitializer.a(this.c);
                return;
            default:
                b.f(this.c);
                return;
        }
    }
}
