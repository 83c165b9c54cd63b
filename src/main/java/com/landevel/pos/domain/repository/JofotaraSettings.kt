/*
 * Holds JoFotara configuration as strings and flags; no field carries the secret itself, only
 * hasSecret.
 */
package com.landevel.pos.domain.repository

data class JofotaraSettings(
    val isEnabled: Boolean,
    val clientId: String,
    val hasSecret: Boolean,
    val incomeSource: String,
    val invoiceType: String,
    val environment: String,
    val apiUrl: String,
    val taxId: String,
    val companyName: String,
)
