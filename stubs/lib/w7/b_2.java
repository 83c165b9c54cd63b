// kotlin-reflect's deserialization components (obfuscated), as app/dialog/SwitchLambda.kt uses it: 22 parts, o the type lookup (h().i(id).g()), q the annotation loader (b). Library internals that no job reaches.
package w7;

public final class b_2 {
    public final Object a, b, c, d, e, f, h, i, j, k, l, m, n, p, r, s, t, u, v, w;
    public final Lookup o;
    public final Loader q;

    public b_2(Object a, Object b, Object c, Object d, Object e, Object f, Object h, Object i, Object j, Object k, Object l,
               Object m, Object n, Lookup o, Object p, Loader q, Object r, Object s, Object t, Object u, Object v, Object w) {
        this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; this.h = h; this.i = i; this.j = j;
        this.k = k; this.l = l; this.m = m; this.n = n; this.o = o; this.p = p; this.q = q; this.r = r; this.s = s;
        this.t = t; this.u = u; this.v = v; this.w = w;
    }

    public static class Lookup {
        public Lookup h() {
            return this;
        }

        public Lookup i(Object id) {
            return this;
        }

        public Object g() {
            return null;
        }
    }

    public static class Loader {
        public Object b(Object container, Object annotations) {
            return annotations;
        }
    }
}
