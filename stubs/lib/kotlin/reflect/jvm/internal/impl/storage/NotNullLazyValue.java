// Stand-in for kotlin-reflect's internal NotNullLazyValue, a value computed on first invoke().
package kotlin.reflect.jvm.internal.impl.storage;

import kotlin.jvm.functions.Function0;

public interface NotNullLazyValue<T> extends Function0<T> {
}
