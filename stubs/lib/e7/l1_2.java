// kotlin-reflect's KTypeImpl (obfuscated), as app/dialog/SwitchLambda.kt uses it: e its KotlinType. Library internals that no job reaches.
package e7;

public class l1_2 {
    public final a9.y_2 e;
    public final Object computeJavaType;

    public l1_2(a9.y_2 type, Object computeJavaType) {
        this.e = type;
        this.computeJavaType = computeJavaType;
    }
}
