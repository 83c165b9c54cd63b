package app.pos.sales

/** What a keyboard scanner has typed so far, and when its last key came (BarcodeKeyHandler). */
class ScanBuffer {
    val buffer = StringBuilder()
    var lastTime = 0L
}
