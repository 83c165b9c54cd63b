/*
 * Value holder pairing a menu's URL and slug with its published flag.
 */
package com.landevel.pos.domain.repository

data class MenuInfo(val url: String, val published: Boolean, val slug: String)
