// Stand-in for kotlin-reflect's internal TypeUsage enum (kotlin-reflect is not in the build); no constant is used.
package kotlin.reflect.jvm.internal.impl.types;

public enum TypeUsage { }
