package com.landevel.pos.domain.repository

/** Connection types a printer can use. */
enum class PrinterConn { NETWORK, BLUETOOTH, USB }
