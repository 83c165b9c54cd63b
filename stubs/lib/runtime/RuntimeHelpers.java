// Compose runtime's updateChangedFlags (renamed holder), as app/ui/keyed/ComposableInvoker.kt rebuilds a restart's flags, and Updater.set (applySetter), as ComposableWrapper.kt sets a node's values; Java, since the real function is internal to Kotlin callers.
package runtime;

public final class RuntimeHelpers {
    private RuntimeHelpers() {}

    /** Updater.set (its Kotlin name is mangled): remembers the value and applies the setter on insert or change. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void applySetter(Object value, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** composeRuntimeError (internal to the library): throws with the message. */
    public static void runtimeError(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }

    /** The invalidation list's removeRange (internal to the library), as app/ui/keyed/ComposeLambda.kt calls it on a plain list: plain, it removes nothing. */
    public static void removeRange(java.util.List<?> invalidations, int start, int end) {}

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
