// foundation's when-mapping over f0.j0_2 (obfuscated), as app/dialog/SwitchLambda.kt uses it. Library internals that no job reaches.
package j0;

public final class j0_2 {
    public static final int[] $SwitchMap$f0$j0_2 = new int[f0.j0_2.values().length];

    static {
        $SwitchMap$f0$j0_2[f0.j0_2.Cursor.ordinal()] = 1;
        $SwitchMap$f0$j0_2[f0.j0_2.SelectionStart.ordinal()] = 2;
        $SwitchMap$f0$j0_2[f0.j0_2.SelectionEnd.ordinal()] = 3;
    }

    private j0_2() {
    }
}
