// Kotlin's kotlin.jvm.internal.Lambda (obfuscated name), as the decompiled lambda classes (PosSaleComposables, SaleStateMapper) extend it with their arity.
package kotlin.jvm.internal;

public abstract class m_2 extends Lambda<Object> {
    public m_2(int arity) {
        super(arity);
    }
}
