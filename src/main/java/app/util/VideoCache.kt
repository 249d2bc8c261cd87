package app.util

import com.facebook.FacebookSdk
import java.io.File
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache

object VideoCache {

    // Media Cache
    private var cache: SimpleCache? = null

    fun getCache(): SimpleCache {
        // A fresh evictor is built on each call but is used only on the first, when the cache is
        // created.
        val evictor = LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024) // 100 MB

        // The cache directory may be opened by a single SimpleCache, so one instance is reused for
        // the process. SimpleCache deletes every file in its directory that is not its own, so it
        // gets a folder of its own inside the cache directory.
        if (cache == null) {
            cache = SimpleCache(
                File(FacebookSdk.getCacheDir(), "video"),
                evictor
            )
        }
        return cache as SimpleCache
    }
}
