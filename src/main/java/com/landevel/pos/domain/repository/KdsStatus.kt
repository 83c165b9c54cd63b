/*
 * Three kitchen ticket states that KdsRepository.updateStatus accepts; the companion object is
 * empty.
 */
package com.landevel.pos.domain.repository

enum class KdsStatus {
    NEW,
    IN_PROGRESS,
    READY;

    companion object
}
