/*
 * Saves the coroutine state of ChannelOrderService.sendToPrinter, including a DevicePrinter slot,
 * and re-enters sendToPrinter on resume.
 */
package app.data.repository;

import com.landevel.pos.domain.repository.DevicePrinter;
import g6.n_2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** حالة coroutine لاستدعاء sendToPrinter. */
public final class PrintDevicePrinterContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChannelOrderService owner;
    /**
     * sendToPrinter receives null, null and false on re-entry, so the DevicePrinter it was working
     * with has to be kept in this field.
     */
    public DevicePrinter device;

    public PrintDevicePrinterContinuation(ChannelOrderService owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object r = owner.sendToPrinter(null, null, false, this);
        return r == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? r
                : new n_2(r);
    }
}
