// WorkManager's generationalId(WorkSpec) (obfuscated), as TaskRunnable kind 0 keys its maps with it. Library internals that no job reaches: a plain declaration.
package app.support;

public class s_2 {
    public static Object y(app.codec.o_2 workSpec) {
        return workSpec.a;
    }
}
