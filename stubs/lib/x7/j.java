// kotlin-reflect's deserialized member scope (obfuscated), as app/dialog/SwitchLambda.kt uses it: n its context, l its element, i_4 its containing declaration. Library internals that no job reaches.
package x7;

public class j {
    public final c8.c_2 n;
    public final Object containingDeclaration;
    public final Object l;
    public final Object declaration;

    public j(c8.c_2 context, Object containingDeclaration, Object element, Object declaration) {
        this.n = context;
        this.containingDeclaration = containingDeclaration;
        this.l = element;
        this.declaration = declaration;
    }

    public Object i_4() {
        return containingDeclaration;
    }
}
