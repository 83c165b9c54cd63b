// appcompat's ActivityRecreator.LifecycleCheckCallbacks (obfuscated; a is the activity being recreated), as TaskRunnable kinds 1 and 2 use it. Library internals that no job reaches: a plain declaration.
package b3;

import android.app.Application;

public abstract class b_2 implements Application.ActivityLifecycleCallbacks {
    public Object a;
}
