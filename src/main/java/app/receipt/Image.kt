/*
 * Receipt block holding a bitmap, capped by a maximum height defaulting to 180.
 */
package app.receipt

import android.graphics.Bitmap

data class Image(val bitmap: Bitmap, val maxHeight: Int = 180) : ReceiptBlock
