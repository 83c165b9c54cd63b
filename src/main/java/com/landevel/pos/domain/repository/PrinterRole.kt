package com.landevel.pos.domain.repository

/** Roles a printer can serve. */
enum class PrinterRole { RECEIPT, KITCHEN }
