/*
 * Pairs a content URI with a flag saying whether changes to its descendants also count. Equality
 * requires the exact same class, so subclass instances are never equal, plus equal URIs and flags.
 * hashCode combines the same two fields, starting from the URI hash and multiplying by 31 before
 * adding the flag's hash.
 */
package app.ui.components

import android.net.Uri

class ContentUriTrigger(
    val triggeredForDescendants: Boolean,
    val contentUri: Uri,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != ContentUriTrigger::class.java) return false
        val other = other as ContentUriTrigger
        if (contentUri != other.contentUri) return false
        if (triggeredForDescendants != other.triggeredForDescendants) return false
        return true
    }

    override fun hashCode(): Int {
        var result = contentUri.hashCode()
        result = 31 * result + triggeredForDescendants.hashCode()
        return result
    }
}
