// kotlin-reflect's ClassDescriptorImpl (obfuscated), as app/dialog/SwitchLambda.kt uses it: o0 initialize(scope, constructors, primary). Library internals that no job reaches.
package n7;

import java.util.List;

public class k_2 {
    public k_2(Object containing, Object name, int modality, int kind, List<?> supertypes, Object storage) {
    }

    public void o0(Object scope, Object constructors, Object primary) {
    }
}
