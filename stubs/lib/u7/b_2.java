// kotlin-reflect's class id holder (obfuscated), as app/dialog/SwitchLambda.kt uses it: a the id. Library internals that no job reaches.
package u7;

public class b_2 {
    public Object a;
}
