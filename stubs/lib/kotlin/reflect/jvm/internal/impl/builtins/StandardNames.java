// Stand-in for kotlin-reflect's internal StandardNames (kotlin-reflect is not in the build): only the member app/support/CommonKt.kt uses.
package kotlin.reflect.jvm.internal.impl.builtins;

public final class StandardNames {
    public static final Object RESULT_FQ_NAME = "kotlin.Result";
}
