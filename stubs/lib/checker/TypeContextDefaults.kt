// kotlin-reflect's ClassicTypeSystemContext default implementations (renamed): the members CompositeHandler hands on to. The type system itself is not in this build, so each one says so. Library internals that no job reaches.
package checker

import capture.ProjectionConstructor
import descriptors.TypeParameterInfo
import model.ArgumentListMarker
import model.CapturedMarker
import model.ConstructorMarker
import model.PlainTypeMarker
import model.TypeMarker
import types.BoundedType
import types.NotNullType
import types.PlainType
import types.ResolvedType
import types.SaleOpsState
import types.TypeAttributeSet
import types.TypeConstructorNode

@Suppress("UNUSED_PARAMETER")
object TypeContextDefaults {
    /**
     * Every member below returns this call, so each one throws UnsupportedOperationException
     * whatever its arguments, where kotlin-reflect's ClassicTypeSystemContext defaults work out an
     * answer from the type, constructor or projection they are given; any call that reaches this
     * object fails at run time instead of giving a result.
     */
    private fun unsupported(): Nothing = throw UnsupportedOperationException("kotlin-reflect's type system is not in this build")

    fun lowerBound(flexible: BoundedType): PlainType? = unsupported()

    fun isMarkedNullable(type: PlainTypeMarker): Boolean = unsupported()

    fun asBoundedType(type: TypeMarker): BoundedType? = unsupported()

    fun asArgumentList(type: PlainTypeMarker): ArgumentListMarker = unsupported()

    fun isStarProjection(projection: SaleOpsState): Boolean = unsupported()

    fun argumentsCount(type: TypeMarker): Int = unsupported()

    fun attributes(type: TypeMarker): TypeAttributeSet = unsupported()

    fun getParameter(ctor: ConstructorMarker, index: Int): TypeParameterInfo = unsupported()

    fun inspectStubType(type: PlainTypeMarker): Unit = unsupported()

    fun asPlainType(type: TypeMarker): PlainType? = unsupported()

    fun typeConstructor(type: PlainTypeMarker): TypeConstructorNode = unsupported()

    fun isDenotable(ctor: ConstructorMarker): Boolean = unsupported()

    fun asCapturedType(context: TypeContext, type: PlainTypeMarker): CapturedMarker? = unsupported()

    fun isIntegerLiteralConstructor(ctor: ConstructorMarker): Boolean = unsupported()

    fun asNotNullType(type: PlainTypeMarker): NotNullType? = unsupported()

    fun original(type: NotNullType): PlainType? = unsupported()

    fun isSameConstructor(left: TypeConstructorNode, right: TypeConstructorNode): Boolean = unsupported()

    fun identicalArguments(first: PlainTypeMarker, second: PlainTypeMarker): Boolean = unsupported()

    fun createBoundedType(context: TypeContext, lower: PlainTypeMarker, upper: PlainTypeMarker): ResolvedType = unsupported()

    fun getArgument(type: TypeMarker, index: Int): SaleOpsState = unsupported()

    fun isFinalClassConstructor(ctor: ConstructorMarker): Boolean = unsupported()

    fun inspectBuilderStubType(type: PlainTypeMarker): Unit = unsupported()

    fun upperBound(flexible: BoundedType): PlainType? = unsupported()

    fun isNothingConstructor(ctor: ConstructorMarker): Boolean = unsupported()

    fun toResolvedType(type: TypeMarker): ResolvedType = unsupported()

    fun captureStatus(type: CapturedMarker): Int = unsupported()

    fun isClassConstructor(ctor: ConstructorMarker): Boolean = unsupported()

    fun withNullability(type: PlainTypeMarker, nullable: Boolean): PlainType = unsupported()

    fun isInterfaceConstructor(ctor: ConstructorMarker): Boolean = unsupported()

    fun makeNotNull(context: TypeContext, type: TypeMarker): TypeMarker = unsupported()

    fun lowerType(type: CapturedMarker): ResolvedType = unsupported()

    fun hasRecursiveBounds(parameter: TypeParameterInfo, ctor: ConstructorMarker): Boolean = unsupported()

    fun isNullableType(type: PlainTypeMarker): Boolean = unsupported()

    fun projection(ctor: ProjectionConstructor): SaleOpsState? = unsupported()

    fun supertypePolicy(context: TypeContext, type: PlainTypeMarker): SupertypePolicy = unsupported()

    fun isPrimitiveType(type: PlainTypeMarker): Boolean = unsupported()

    fun isProjectionNotNull(type: CapturedMarker): Boolean = unsupported()

    fun isErrorConstructor(ctor: ConstructorMarker): Boolean = unsupported()

    fun projectedType(projection: SaleOpsState): ResolvedType = unsupported()

    fun supertypes(ctor: ConstructorMarker): Collection<TypeMarker> = unsupported()

    fun projectionKind(projection: SaleOpsState): Int = unsupported()

    fun capturedConstructor(type: CapturedMarker): CapturedConstructor = unsupported()

    fun normalize(type: PlainTypeMarker): PlainType = unsupported()

    fun correspondingSupertypes(context: TypeContext, type: PlainTypeMarker): Collection<ResolvedType> = unsupported()

    fun parametersCount(ctor: ConstructorMarker): Int = unsupported()
}
