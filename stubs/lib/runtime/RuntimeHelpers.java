// Compose runtime's updateChangedFlags (renamed holder), as app/ui/keyed/ComposableInvoker.kt rebuilds a restart's flags; Java, since the real function is internal to Kotlin callers.
package runtime;

public final class RuntimeHelpers {
    private RuntimeHelpers() {}

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
