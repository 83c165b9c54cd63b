/*
 * Loads menu info, wrapped in a Result so callers handle success or failure.
 */
package com.landevel.pos.domain.repository

interface MenuRepository {
    suspend fun loadMenu(): Result<MenuInfo>
}
