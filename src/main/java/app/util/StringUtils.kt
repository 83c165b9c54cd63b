package app.util

import com.landevel.pos.BuildConfig

object StringUtils {
    /** The server's base URL without its trailing slash. */
    fun basePath(): String = BuildConfig.RAWA_BASE_URL.trimEnd('/')
}
