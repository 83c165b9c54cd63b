// kotlin-reflect's TypeSystemContext (ClassicTypeSystemContext with the type checker's context, renamed): the members CompositeHandler implements. Library internals that no job reaches.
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
import java.util.ArrayList

/**
 * Declares the type-system queries and conversions over the marker interfaces as abstract members
 * with no default bodies, so an implementer must supply every one: flexible bounds, capture,
 * nullability, projections, arguments, constructors and supertypes. asDynamicType,
 * inspectStubType, inspectBuilderStubType and recordTypeConstructor return Unit.
 * getArgumentOrNull, projection and the as- conversions may give null, while getArgument and
 * getArgumentAt may not.
 */
interface TypeContext {
    fun lowerBound(flexible: BoundedType): PlainType?
    fun hasFlexibleNullability(type: ResolvedType): Boolean
    fun asDynamicType(type: TypeMarker)
    fun asArgumentList(type: PlainTypeMarker): ArgumentListMarker
    fun isStarProjection(projection: SaleOpsState): Boolean
    fun argumentListSize(list: ArgumentListMarker): Int
    fun getAttributes(type: TypeMarker): TypeAttributeSet
    fun getParameter(ctor: ConstructorMarker, index: Int): TypeParameterInfo
    fun inspectStubType(type: PlainTypeMarker)
    fun typeConstructor(type: TypeMarker): TypeConstructorNode
    fun isDenotable(ctor: ConstructorMarker): Boolean
    fun asCapturedType(type: PlainTypeMarker): CapturedMarker?
    fun isIntegerLiteralConstructor(ctor: ConstructorMarker): Boolean
    fun originalIfNotNull(type: PlainTypeMarker): PlainTypeMarker
    fun isErrorType(type: CapturedMarker): Boolean
    fun areEqualTypeConstructors(left: ConstructorMarker, right: ConstructorMarker): Boolean
    fun asPlainType(type: TypeMarker): PlainType?
    fun identicalArguments(first: PlainTypeMarker, second: PlainTypeMarker): Boolean
    fun createBoundedType(lower: PlainTypeMarker, upper: PlainTypeMarker): ResolvedType
    fun getArgumentOrNull(type: PlainTypeMarker, index: Int): SaleOpsState?
    fun argumentsCount(type: TypeMarker): Int
    fun isIntegerLiteralType(type: PlainTypeMarker): Boolean
    fun isCapturedType(type: PlainTypeMarker): Boolean
    fun original(type: NotNullType): PlainType?
    fun isFinalClassConstructor(ctor: ConstructorMarker): Boolean
    fun inspectBuilderStubType(type: PlainTypeMarker)
    fun upperBound(flexible: BoundedType): PlainType?
    fun isNothingConstructor(ctor: ConstructorMarker): Boolean
    fun toResolvedType(type: TypeMarker): ResolvedType
    fun captureStatus(type: CapturedMarker): Int
    fun plainTypeConstructor(type: PlainTypeMarker): TypeConstructorNode
    fun isClassType(type: PlainTypeMarker): Boolean
    fun withNullability(type: PlainTypeMarker, nullable: Boolean): PlainType
    fun asBoundedType(type: TypeMarker): BoundedType?
    fun isInterfaceConstructor(ctor: ConstructorMarker): Boolean
    fun isMarkedNullable(type: PlainTypeMarker): Boolean
    fun makeNotNull(type: TypeMarker): TypeMarker
    fun recordTypeConstructor(type: PlainTypeMarker, ctor: ConstructorMarker)
    fun lowerType(type: CapturedMarker): ResolvedType
    fun hasRecursiveBounds(parameter: TypeParameterInfo, ctor: ConstructorMarker): Boolean
    fun isNothing(type: PlainTypeMarker): Boolean
    fun projection(ctor: ProjectionConstructor): SaleOpsState?
    fun supertypePolicy(type: PlainTypeMarker): SupertypePolicy
    fun asNotNullType(type: PlainTypeMarker): NotNullType?
    fun isPrimitiveType(type: PlainTypeMarker): Boolean
    fun isProjectionNotNull(type: CapturedMarker): Boolean
    fun isErrorConstructor(ctor: ConstructorMarker): Boolean
    fun getArgument(type: TypeMarker, index: Int): SaleOpsState
    fun projectedType(projection: SaleOpsState): ResolvedType
    fun supertypes(ctor: ConstructorMarker): Collection<TypeMarker>
    fun isNotNullType(type: TypeMarker): Boolean
    fun isClassConstructor(ctor: ConstructorMarker): Boolean
    fun projectionKind(projection: SaleOpsState): Int
    fun capturedConstructor(type: CapturedMarker): CapturedConstructor
    fun upperBoundIfFlexible(type: TypeMarker): PlainType
    fun getArgumentAt(list: ArgumentListMarker, index: Int): SaleOpsState
    fun normalize(type: PlainTypeMarker): PlainType
    fun lowerBoundIfFlexible(type: TypeMarker): PlainType
    fun correspondingSupertypes(type: PlainTypeMarker): Collection<ResolvedType>
    fun intersectTypes(types: ArrayList<ResolvedType>): ResolvedType
    fun getVariance(parameter: TypeParameterInfo): Int
    fun parametersCount(ctor: ConstructorMarker): Int
    fun isRawType(type: TypeMarker): Boolean
}
