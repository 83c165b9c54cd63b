// kotlin-reflect's KotlinType (obfuscated), as app/dialog/SwitchLambda.kt uses it: o0() its arguments. Library internals that no job reaches.
package a9;

import java.util.Collections;
import java.util.List;

public class y_2 {
    public List<Object> o0() {
        return Collections.emptyList();
    }
}
