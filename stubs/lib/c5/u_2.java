// WorkManager's foreground-update runnable (obfuscated), as TaskRunnable kind 5 builds it. Library internals that no job reaches: a plain declaration.
package c5;

import android.content.Context;
import androidx.work.ForegroundInfo;
import java.util.UUID;

public class u_2 implements Runnable {
    public u_2(v_2 updater, d5.k_2 future, UUID id, ForegroundInfo foregroundInfo, Context context) {}

    @Override
    public void run() {}
}
