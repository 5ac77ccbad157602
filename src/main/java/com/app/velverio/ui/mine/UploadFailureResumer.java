/*
 * When invoked, resumes a suspended coroutine with a failure, so the suspended caller gets an
 * Exception with a fixed upload-failure message.
 */
package com.app.velverio.ui.mine;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CancellableContinuation;

public final class UploadFailureResumer implements Function0 {
    public final CancellableContinuation continuation;

    public UploadFailureResumer(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Invoke this at most once, because resuming an already resumed continuation throws
        // IllegalStateException.
        this.continuation.resumeWith(ResultKt.createFailure(new Exception("上传失败")));
        return Unit.INSTANCE;
    }
}
