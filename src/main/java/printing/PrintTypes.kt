package printing

import com.landevel.pos.domain.repository.PrinterConn

/** The printer connection types, as the print-type list (LazyListLambda's last kind) shows them. */
object PrintTypes {
    @JvmStatic
    val all: List<PrinterConn> = PrinterConn.entries
}
