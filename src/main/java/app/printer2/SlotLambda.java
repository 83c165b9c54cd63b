/*
 * Captures a BranchAdminViewModel and, when invoked with a Composer, draws the branch settings
 * screen for it through TypefaceLoader.branchSettingsScreen.
 */
package app.printer2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ChangedBits;
import androidx.compose.runtime.Composer;
import app.font.TypefaceLoader;
import app.pos.ui2.BranchAdminViewModel;

public final class SlotLambda implements Function2<Object, Object, Object> {
    public final int variant;
    /**
     * Every invocation receives this same view model, because it is set once by the constructor.
     */
    public final BranchAdminViewModel viewModel;

    @Override // functions.BiFunction
    public final Object invoke(Object composerValue, Object changedValue) {
        // composerValue must be a Composer and changedValue a Number, or these casts throw ClassCastException.
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // Every variant value takes the same path: the stored view model plus flags from
        // updateChangedFlags(9). Instances differ only in the variant field itself.
        switch (this.variant) {
            case 0:
                int changedFlags = ChangedBits.updateChangedFlags(9);
                TypefaceLoader.branchSettingsScreen(this.viewModel, composer, changedFlags);
                break;
            default:
                int changedFlags2 = ChangedBits.updateChangedFlags(9);
                TypefaceLoader.branchSettingsScreen(this.viewModel, composer, changedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }

    public SlotLambda(BranchAdminViewModel viewModel, int tag, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

}
