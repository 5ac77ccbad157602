package com.app.velverio.ui.mine;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

/**
 * Resumes a suspended upload with an exception, so the awaiting coroutine throws instead of
 * returning.
 */
public final class UploadFailureResumer implements Function0 {
    public final kotlinx.coroutines.f_2 continuation;

    public UploadFailureResumer(kotlinx.coroutines.g_2 continuation) {
        this.continuation = continuation;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.continuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(new Exception("上传失败"))));
        return r2.r_2.a;
    }
}
