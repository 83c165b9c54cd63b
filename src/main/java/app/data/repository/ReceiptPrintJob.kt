/*
 * Converts a list of receipt blocks into one byte array for a receipt printer. The printer's
 * textMode chooses between two paths. In raster mode, each block is measured into a RenderedLine
 * (a height plus a draw function) using fixed paints. The lines are stacked top to bottom on a
 * white bitmap, which is then raster-encoded. In text mode, the blocks become fixed-width columns
 * of UTF-8 text. Both outputs get the same framing: init and left-align commands first, feed and
 * cut commands last.
 */
package app.data.repository

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristics
import androidx.lifecycle.viewModelScope
import app.receipt.Amount as PairLine
import app.receipt.Center as CenteredTextLine
import app.receipt.Dividers as SeparatorLine
import app.receipt.EscPosReceipt as ReceiptRenderer
import app.receipt.FeedBlock as BlankLine
import app.receipt.Image as ImageLine
import app.receipt.Item as ItemLine
import app.receipt.LayoutDrawer
import app.receipt.MeasuredBlock as RenderedLine
import app.receipt.Qr as BitmapLine
import app.receipt.ReceiptBlock as ReceiptLine
import app.receipt.Title as TextLine
import com.landevel.pos.domain.repository.DevicePrinter
import core.CoroutineUtils
import formatting.TextFormatter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Turns a receipt payload into the bytes sent to the printer.
data class ReceiptPrintJob(
    private val payload: List<ReceiptLine>,
    private val paperWidthMm: Int,
    private val rightToLeft: Boolean,
    private val printer: DevicePrinter,
) {
    /**
     * Builds the printer bytes for this payload: a raster image of the whole
     * receipt, or plain text when the printer is in text mode.
     */
    suspend fun render(): ByteArray {
        // textMode is read once at the start, so a single render uses one path throughout.
        val textMode = printer.textMode
        val initCommand = ReceiptRenderer.INIT_COMMAND
        val feedLinesCommand = ReceiptRenderer.FEED_LINES_COMMAND
        val alignLeftCommand = ReceiptRenderer.ALIGN_LEFT_COMMAND
        val cutCommand = ReceiptRenderer.CUT_COMMAND
        if (!textMode) {
            // Paper up to 58 mm gets a 384 px bitmap and wider paper 576 px. The text area is 16
            // px narrower, for example 576 gives 560.
            val widthPx = if (paperWidthMm <= 58) 384 else 576
            val textWidth = widthPx - 16
            val labelPaint = ReceiptRenderer.createPaint(22f, bold = false)
            val valuePaint = ReceiptRenderer.createPaint(22f, bold = true)
            val notePaint = ReceiptRenderer.createPaint(18f, bold = false)
            val titlePaint = ReceiptRenderer.createPaint(32f, bold = true)
            val totalPaint = ReceiptRenderer.createPaint(26f, bold = true)
            // This is only a starting capacity; the list grows further if items carry many notes.
            val blocks = ArrayList<RenderedLine>(payload.size * 2)
            for (node in payload) {
                when (node) {
                    is TextLine -> {
                        val layout = ReceiptRenderer.buildLayout(
                            node.text,
                            titlePaint,
                            textWidth,
                            Layout.Alignment.ALIGN_CENTER,
                            rightToLeft
                        )
                        // Each text block is as tall as its laid-out text plus 2 px of spacing.
                        blocks.add(RenderedLine(layout.height + 2, LayoutDrawer(0, layout)))
                    }

                    is CenteredTextLine -> {
                        val layout = ReceiptRenderer.buildLayout(
                            node.text,
                            when {
                                // small is checked before bold, so a line marked both uses the
                                // smaller note paint.
                                node.small -> notePaint
                                node.bold -> valuePaint
                                else -> labelPaint
                            },
                            textWidth,
                            Layout.Alignment.ALIGN_CENTER,
                            rightToLeft
                        )
                        blocks.add(RenderedLine(layout.height + 2, LayoutDrawer(0, layout)))
                    }

                    is SeparatorLine -> blocks.add(
                        RenderedLine(12) { canvas, top ->
                            val ypos = top + 5f
                            canvas.drawLine(0f, ypos, widthPx.toFloat(), ypos, labelPaint)
                        }
                    )

                    is ImageLine -> blocks.add(ReceiptRenderer.measureImage(node.bitmap, textWidth, 180, widthPx))

                    is BitmapLine -> {
                        // The decode size is capped at the text width; on 384 px paper, a size of
                        // 400 decodes at 368. If decoding returns null, the block is skipped and
                        // leaves no gap.
                        val decoded = CoroutineUtils.decodeImage(node.size.coerceAtMost(textWidth), node.content)
                        if (decoded != null) {
                            blocks.add(
                                ReceiptRenderer.measureImage(decoded, textWidth, node.size, widthPx)
                            )
                        }
                    }

                    is PairLine -> {
                        // Bold pair rows use the larger total paint; all others use the label
                        // paint.
                        blocks.add(
                            ReceiptRenderer.measureRow(
                                node,
                                if (node.bold) totalPaint else labelPaint,
                                textWidth,
                                rightToLeft
                            )
                        )
                    }

                    is ItemLine -> {
                        // Items reuse the pair-row measurement, with "qty× name" on the left and
                        // the amount (empty if null) on the right, never bold.
                        blocks.add(
                            ReceiptRenderer.measureRow(
                                PairLine("${node.qty}× ${node.name}", node.amount.orEmpty(), false),
                                labelPaint,
                                textWidth,
                                rightToLeft
                            )
                        )
                        // The alignment and the text-direction heuristic set below both switch on
                        // rightToLeft.
                        val align = if (rightToLeft) Layout.Alignment.ALIGN_OPPOSITE else Layout.Alignment.ALIGN_NORMAL
                        for (note in node.notes) {
                            // Each note gets a two-space prefix and is laid out 16 px narrower
                            // than other text, but never narrower than 32 px. It has no font
                            // padding and 2 px extra line spacing.
                            val layout = StaticLayout.Builder
                                .obtain("  $note", 0, "  $note".length, notePaint, (textWidth - 16).coerceAtLeast(32))
                                .setAlignment(align)
                                .setTextDirection(if (rightToLeft) TextDirectionHeuristics.RTL else TextDirectionHeuristics.LTR)
                                .setIncludePad(false)
                                .setLineSpacing(2f, 1f)
                                .build()
                            blocks.add(RenderedLine(layout.height + 2, LayoutDrawer(8, layout)))
                        }
                    }

                    is BlankLine -> blocks.add(RenderedLine(node.height) { _, _ -> })
                }
            }
            // The height is clamped to 1..20000 px. A payload of only zero-height blocks still
            // yields a valid 1 px bitmap, and longer receipts are cut off at 20000.
            val totalHeight = blocks.sumOf { it.height }.coerceIn(1, 20_000)
            val bitmap = Bitmap.createBitmap(widthPx, totalHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            var top = 0
            for (block in blocks) {
                // Blocks starting at or below the clamped height are not drawn.
                if (top >= totalHeight) break
                block.drawer(canvas, top)
                top += block.height
            }
            // The finally block recycles the bitmap after encoding, even if encoding throws.
            return try {
                initCommand + alignLeftCommand + ReceiptRenderer.encodeRaster(bitmap) + feedLinesCommand + cutCommand
            } finally {
                bitmap.recycle()
            }
        }
        // Text mode prints 32 columns on paper up to 58 mm and 42 columns otherwise.
        val columns = if (paperWidthMm <= 58) 32 else 42
        val body = buildString {
            for (node in payload) {
                // In text mode, ImageLine produces nothing, and BitmapLine prints its content
                // string centred in place of a picture.
                when (node) {
                    is TextLine -> append(TextFormatter.center(columns, node.text)).append('\n')
                    is CenteredTextLine -> append(TextFormatter.center(columns, node.text)).append('\n')
                    is SeparatorLine -> append("-".repeat(columns)).append('\n')
                    is PairLine -> append(TextFormatter.columnRow(node.label, columns, node.value)).append('\n')
                    is ItemLine -> {
                        // Text rows use a plain "x" between quantity and name.
                        append(TextFormatter.columnRow("${node.qty}x ${node.name}", columns, node.amount)).append('\n')
                        // Notes are indented three spaces, each on its own line.
                        node.notes.forEach { note -> append("   $note").append('\n') }
                    }

                    is BlankLine -> append('\n')
                    is ImageLine -> Unit
                    is BitmapLine -> append(TextFormatter.center(columns, node.content)).append('\n')
                }
            }
        }
        // The text body is sent as UTF-8 between the same commands that frame the raster path.
        return initCommand + alignLeftCommand + body.toByteArray(Charsets.UTF_8) + feedLinesCommand + cutCommand
    }
}
