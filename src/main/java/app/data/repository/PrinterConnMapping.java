/*
 * Builds an int array once, at class load, indexed by PrinterConn ordinal. It maps NETWORK,
 * BLUETOOTH and USB to switch cases 1, 2 and 3.
 */
package app.data.repository;

import com.landevel.pos.domain.repository.PrinterConn;

/** جدول تحويل ترتيب قيم PrinterConn إلى فروع switch. */
public abstract class PrinterConnMapping {
    public static final int[] $SwitchMap$com$landevel$pos$domain$repository$PrinterConn;

    static {
        int[] map = new int[PrinterConn.values().length];
        // Each NoSuchFieldError is swallowed, so a constant missing at run time leaves its slot at
        // the default 0 and class loading does not fail.
        try {
            map[PrinterConn.NETWORK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PrinterConn.BLUETOOTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PrinterConn.USB.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$landevel$pos$domain$repository$PrinterConn = map;
    }
}
