// Stand-in for kotlin-reflect's internal MemberScope: only the member app/support/CommonKt.kt uses.
package kotlin.reflect.jvm.internal.impl.resolve.scopes;

import kotlin.jvm.functions.Function1;

public interface MemberScope {
    Function1<Object, Boolean> ALL_NAME_FILTER = name -> true;
}
