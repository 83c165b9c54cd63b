/*
 * Fetches the public menu link and maps it to MenuInfo. A missing payload becomes a failed Result,
 * and published is true for any nonzero flag.
 */
package app.data.repository

import com.landevel.pos.data.remote.RawaApi
import com.landevel.pos.domain.repository.MenuInfo
import com.landevel.pos.domain.repository.MenuRepository

class MenuRepositoryImpl(private val api: RawaApi) : MenuRepository {
    override suspend fun loadMenu(): Result<MenuInfo> = runCatching {
        val menuUrl = api.getMenuPublicUrl().message ?: error("no data")
        MenuInfo(url = menuUrl.url.orEmpty(), slug = menuUrl.slug.orEmpty(), published = (menuUrl.published ?: 0) != 0)
    }
}
