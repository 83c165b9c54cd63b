// Stand-in for kotlin-reflect's internal TypeUsage enum.
package kotlin.reflect.jvm.internal.impl.types;

public enum TypeUsage { SUPERTYPE, COMMON }
