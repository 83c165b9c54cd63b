// Compose's ScatterSet (obfuscated), as app/dialog/SwitchLambda.kt uses it: b the elements, a the metadata words. Library internals that no job reaches.
package p;

public class c0_2 {
    public Object[] b = new Object[0];
    public long[] a = new long[]{0x8080808080808080L};
}
