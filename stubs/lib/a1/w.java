// Compose runtime's Snapshot companion (obfuscated), as app/dialog/SlotLambda.kt calls it: c() the thread's current snapshot, d() makeCurrentNonObservable, f() restoreNonObservable; readObserver(s) serves the extension app.dialog.f. Library internals that no job reaches.
package a1;

import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class w {
    private w() {
    }

    public static Snapshot c() {
        return Snapshot.Companion.getCurrentThreadSnapshot();
    }

    public static Snapshot d(Snapshot snapshot) {
        return Snapshot.Companion.makeCurrentNonObservable(snapshot);
    }

    public static void f(Snapshot snapshot, Snapshot nonObservable, Function1<Object, Unit> readObserver) {
        Snapshot.Companion.restoreNonObservable(snapshot, nonObservable, readObserver);
    }

    public static Function1<Object, Unit> readObserver(Snapshot snapshot) {
        return snapshot.getReadObserver();
    }
}
