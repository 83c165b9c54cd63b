// Kotlin's ContinuationImpl (obfuscated name), the base of the decompiled suspend-call continuations in app/data/repository; the real class under the given name.
package n6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}
