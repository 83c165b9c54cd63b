/*
 * Abstract base that binds an id to a work spec and its tags.
 */
package app.ui.components

import app.codec.SearchCriteria
import java.util.UUID

abstract class WorkSpecEntry(
    val id: UUID,
    val workSpec: SearchCriteria,
    val tags: Set<*>,
)
