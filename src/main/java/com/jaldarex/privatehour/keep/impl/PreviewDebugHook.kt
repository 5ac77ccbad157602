package com.jaldarex.privatehour.keep.impl

/** Optional debug hook that the preview adapter may be given; nothing is asked of it. */
interface PreviewDebugHook
