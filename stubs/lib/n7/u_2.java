// kotlin-reflect's FunctionDescriptorImpl (obfuscated), as app/dialog/SwitchLambda.kt uses it: n the dispatch receiver, D kind, J context receivers, I0 initialize. Library internals that no job reaches.
package n7;

import java.util.Collections;
import java.util.List;

public class u_2 {
    public v_2 n;

    public Object D() {
        return null;
    }

    public List<Object> J() {
        return Collections.emptyList();
    }

    public void I0(Object extensionReceiver, v_2 dispatchReceiver, List<Object> contextReceivers, Object typeParameters,
                   Object valueParameters, Object returnType, int modality, Object visibility) {
    }
}
