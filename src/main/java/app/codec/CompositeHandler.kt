/*
 * Bundles several unrelated roles into one class whose two untyped slots, primary and secondary,
 * mean different things depending on which constructor built it and which methods are called. As a
 * converter it reads one JSON value with the Gson and adapter held in the slots. As a type context
 * it mostly forwards to TypeContextDefaults, adding its own constructor equality, flexible-bound
 * handling and intersection. Other methods treat the slots as a string stack with a cached path,
 * two registries, a content cache with a counter map, a transform state or a pointer event. Each
 * method casts the slots itself, so a method called on an object built for a different role fails
 * at the cast.
 */
package app.codec

import app.ui.keyed.ContentCache
import capture.ErrorType
import capture.ProjectionConstructor
import checker.CapturedConstructor
import checker.ConstructorEquality
import checker.SupertypePolicy
import checker.TypeContext
import checker.TypeContextDefaults
import checker.TypeIntersector
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonToken
import descriptors.TypeParameterInfo
import errortypes.ErrorKind
import errortypes.ErrorTypes
import failures.PathException
import http.KdsState
import http.KdsViewModel
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Stack
import jvmtypes.RawBoundedType
import kotlinx.coroutines.channels.Channel
import model.ArgumentList
import model.ArgumentListMarker
import model.CapturedMarker
import model.ConstructorMarker
import model.PlainTypeMarker
import model.TypeMarker
import path.Element
import path.ElementTransformer
import path.PathNode
import pointer.PointerChange
import pointer.PointerIds
import pointer.PointerInputEvent
import repository.Batch
import repository.PrinterRepository2
import retrofit2.Converter
import scope.ItemSet
import scope.StringResourcesKt
import transforms.TransformState
import types.BoundedType
import types.NotNullType
import types.PlainType
import types.ResolvedType
import types.SaleOpsState
import types.TypeAttributeSet
import types.TypeConstructorNode
import types.TypeFactory
import types.TypeUtils

/**
 * Both slots are var because transform replaces primary and buildPath fills secondary after
 * construction.
 */
class CompositeHandler(var primary: Any?, var secondary: Any?) :
    PrinterRepository2, ElementTransformer, Converter<Any?, Any?>, TypeContext {

    /**
     * Leaves both slots null, so every method that reads a slot needs it assigned before the call.
     */
    constructor() : this(null as Any?, null as Any?)

    /**
     * A size of exactly 3 sets up the path-builder layout: a string stack in primary, with
     * secondary left null to mark that no path has been built yet. Any other value sets up two
     * registries for addEntry, containsEntry and hasEntries.
     */
    constructor(expectedSize: Int) : this(null as Any?, null as Any?) {
        if (expectedSize == 3) {
            primary = Stack<String>()
        } else {
            primary = Registry(1)
            secondary = Registry(1)
        }
    }

    constructor(tables: Array<String>, analyzerFactory: Channel<*>) : this(
        tables as Any?,
        analyzerFactory as Any?
    )

    /**
     * This is the layout read by areEqualTypeConstructors: an optional map of constructor pairs in
     * primary and the equality axioms in secondary.
     */
    constructor(
        customTypeAdapters: HashMap<TypeConstructorNode, TypeConstructorNode>?,
        equalityAxioms: ConstructorEquality
    ) : this(
        customTypeAdapters as Any?,
        equalityAxioms as Any?
    )

    override fun lowerBound(flexible: BoundedType): PlainType? = TypeContextDefaults.lowerBound(flexible)

    /**
     * Nullability is flexible only when the two bounds disagree, for example a non-null lower
     * bound with a nullable upper bound. A plain type resolves to itself for both bounds, so the
     * result is false.
     */
    override fun hasFlexibleNullability(type: ResolvedType): Boolean {
        val lowerNullable = TypeContextDefaults.isMarkedNullable(lowerBoundIfFlexible(type))
        val upperNullable = TypeContextDefaults.isMarkedNullable(upperBoundIfFlexible(type))
        return lowerNullable != upperNullable
    }

    override fun asDynamicType(type: TypeMarker) {
        TypeContextDefaults.asBoundedType(type)
    }

    override fun asArgumentList(type: PlainTypeMarker): ArgumentListMarker = TypeContextDefaults.asArgumentList(type)

    override fun isStarProjection(projection: SaleOpsState): Boolean = TypeContextDefaults.isStarProjection(projection)

    /**
     * Accepts a plain type, whose arguments are counted through the defaults, or an explicit
     * ArgumentList. Any other marker throws IllegalStateException naming the value and its class.
     */
    override fun argumentListSize(list: ArgumentListMarker): Int = when (list) {
        is PlainTypeMarker -> TypeContextDefaults.argumentsCount(list)
        is ArgumentList -> list.size
        else -> throw IllegalStateException("unknown type argument list type: $list, ${list::class}")
    }

    /**
     * Primary must hold the Gson instance and secondary the TypeAdapter for the target type.
     */
    override fun convert(value: Any?): Any? {
        val body = value as KdsViewModel
        val gson = primary as Gson
        // The decoding reader is created once and cached on the body
        val reader = body.reader ?: body.source().let { stream ->
            val encoding = body.contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
            // The stream is decoded with the content type's charset, and UTF-8 is used when the
            // body declares no content type.
            KdsState(stream, encoding).also {
                body.reader = it
            }
        }
        val jsonReader = gson.newJsonReader(reader)
        try {
            val adapter = secondary as TypeAdapter<*>
            val result = adapter.read(jsonReader)
            // Data left after the first value, such as a second top-level value, makes the call
            // fail with JsonIOException instead of being ignored.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            return result
        } finally {
            body.close()
        }
    }

    override fun getAttributes(type: TypeMarker): TypeAttributeSet = TypeContextDefaults.attributes(type)

    override fun getParameter(ctor: ConstructorMarker, index: Int): TypeParameterInfo =
        TypeContextDefaults.getParameter(ctor, index)

    override fun inspectStubType(type: PlainTypeMarker) {
        TypeContextDefaults.inspectStubType(type)
    }

    /**
     * Uses the type itself when it is plain and otherwise its lower bound, so a flexible type
     * reports the constructor of its lower bound.
     */
    override fun typeConstructor(type: TypeMarker): TypeConstructorNode {
        val plainType = TypeContextDefaults.asPlainType(type)
        return TypeContextDefaults.typeConstructor(plainType ?: lowerBoundIfFlexible(type))
    }

    override fun isDenotable(ctor: ConstructorMarker): Boolean = TypeContextDefaults.isDenotable(ctor)

    override fun asCapturedType(type: PlainTypeMarker): CapturedMarker? {
        return TypeContextDefaults.asCapturedType(this, type)
    }

    override fun isIntegerLiteralConstructor(ctor: ConstructorMarker): Boolean =
        TypeContextDefaults.isIntegerLiteralConstructor(ctor)

    /**
     * Unwraps a not-null wrapper to the type it wraps. Any other type, or a wrapper whose original
     * is null, is returned unchanged.
     */
    override fun originalIfNotNull(type: PlainTypeMarker): PlainTypeMarker {
        val notNullType = TypeContextDefaults.asNotNullType(type)
        return notNullType?.let { TypeContextDefaults.original(it) } ?: type
    }

    override fun isErrorType(type: CapturedMarker): Boolean {
        return type is ErrorType
    }

    /**
     * Both arguments must be TypeConstructorNode, or require throws IllegalArgumentException.
     * Three checks run in order: the defaults' identity test, then the axioms in secondary, then
     * the map in primary. The map check matches when either constructor maps to the other, so a
     * map of A to B makes both (A, B) and (B, A) equal. A null map skips the last check.
     */
    override fun areEqualTypeConstructors(left: ConstructorMarker, right: ConstructorMarker): Boolean {
        require(left is TypeConstructorNode)
        require(right is TypeConstructorNode)
        return TypeContextDefaults.isSameConstructor(left, right) ||
                (secondary as ConstructorEquality).areEqual(left, right) ||
                ((primary as Map<*, *>?)?.let { map ->
            val leftMatch = map[left] as TypeConstructorNode?
            val rightMatch = map[right] as TypeConstructorNode?
            leftMatch != null && leftMatch == right || rightMatch != null && rightMatch == left
        } ?: false)
    }

    override fun asPlainType(type: TypeMarker): PlainType? = TypeContextDefaults.asPlainType(type)

    override fun identicalArguments(first: PlainTypeMarker, second: PlainTypeMarker): Boolean =
        TypeContextDefaults.identicalArguments(first, second)

    override fun createBoundedType(lower: PlainTypeMarker, upper: PlainTypeMarker): ResolvedType {
        return TypeContextDefaults.createBoundedType(this, lower, upper)
    }

    /**
     * Returns null instead of throwing for any index outside 0 until the argument count. For
     * example, index 2 on a type with two arguments gives null.
     */
    override fun getArgumentOrNull(type: PlainTypeMarker, index: Int): SaleOpsState? {
        return if (index >= 0 && index < TypeContextDefaults.argumentsCount(type)) {
            TypeContextDefaults.getArgument(type, index)
        } else null
    }

    override fun argumentsCount(type: TypeMarker): Int = TypeContextDefaults.argumentsCount(type)

    override fun isIntegerLiteralType(type: PlainTypeMarker): Boolean =
        TypeContextDefaults.isIntegerLiteralConstructor(TypeContextDefaults.typeConstructor(type))

    /**
     * True only when the type has a plain view that the defaults can also view as captured. A type
     * with no plain view gives false.
     */
    override fun isCapturedType(type: PlainTypeMarker): Boolean {
        val plainType = TypeContextDefaults.asPlainType(type)
        return plainType?.let { TypeContextDefaults.asCapturedType(this, it) } != null
    }

    override fun original(type: NotNullType): PlainType? = TypeContextDefaults.original(type)

    override fun isFinalClassConstructor(ctor: ConstructorMarker): Boolean =
        TypeContextDefaults.isFinalClassConstructor(ctor)

    override fun inspectBuilderStubType(type: PlainTypeMarker) = TypeContextDefaults.inspectBuilderStubType(type)

    override fun upperBound(flexible: BoundedType): PlainType? = TypeContextDefaults.upperBound(flexible)

    override fun isNothingConstructor(ctor: ConstructorMarker): Boolean = TypeContextDefaults.isNothingConstructor(ctor)

    override fun toResolvedType(type: TypeMarker): ResolvedType = TypeContextDefaults.toResolvedType(type)

    override fun captureStatus(type: CapturedMarker): Int = TypeContextDefaults.captureStatus(type)

    override fun plainTypeConstructor(type: PlainTypeMarker): TypeConstructorNode =
        TypeContextDefaults.typeConstructor(type)

    override fun isClassType(type: PlainTypeMarker): Boolean =
        TypeContextDefaults.isClassConstructor(TypeContextDefaults.typeConstructor(type))

    override fun withNullability(type: PlainTypeMarker, nullable: Boolean): PlainType =
        TypeContextDefaults.withNullability(type, nullable)

    override fun asBoundedType(type: TypeMarker): BoundedType? = TypeContextDefaults.asBoundedType(type)

    override fun isInterfaceConstructor(ctor: ConstructorMarker): Boolean =
        TypeContextDefaults.isInterfaceConstructor(ctor)

    override fun isMarkedNullable(type: PlainTypeMarker): Boolean = TypeContextDefaults.isMarkedNullable(type)

    /**
     * Primary must hold a TransformState and secondary a Registry. The first part of the returned
     * pair replaces the stored state, so each call starts from the state left by the previous one.
     */
    override fun transform(element: Element, name: String): Element {
        val updated = (primary as TransformState).update(element, secondary as Registry)
        primary = updated.first as TransformState
        return updated.second as Element
    }

    override fun makeNotNull(type: TypeMarker): TypeMarker = TypeContextDefaults.makeNotNull(this, type)

    override fun recordTypeConstructor(type: PlainTypeMarker, ctor: ConstructorMarker) = Unit

    override fun lowerType(type: CapturedMarker): ResolvedType = TypeContextDefaults.lowerType(type)

    override fun hasRecursiveBounds(parameter: TypeParameterInfo, ctor: ConstructorMarker): Boolean {
        return TypeContextDefaults.hasRecursiveBounds(parameter, ctor)
    }

    /**
     * Finds the constructor through the plain form or the lower bound, then excludes nullable
     * types. A nullable type whose constructor is the Nothing constructor therefore gives false.
     */
    override fun isNothing(type: PlainTypeMarker): Boolean =
        TypeContextDefaults.isNothingConstructor(typeConstructor(type)) && !TypeContextDefaults.isNullableType(type)

    override fun projection(ctor: ProjectionConstructor): SaleOpsState? = TypeContextDefaults.projection(ctor)

    override fun supertypePolicy(type: PlainTypeMarker): SupertypePolicy =
        TypeContextDefaults.supertypePolicy(this, type)

    override fun asNotNullType(type: PlainTypeMarker): NotNullType? = TypeContextDefaults.asNotNullType(type)

    override fun isPrimitiveType(type: PlainTypeMarker): Boolean = TypeContextDefaults.isPrimitiveType(type)

    /**
     * Keys count as the same when the content cache in primary maps them to equal content, so two
     * distinct keys with equal content compare as equal.
     */
    override fun sameKey(first: Any?, second: Any?): Boolean {
        val contentCache = primary as ContentCache
        return contentCache.findContent(first) == contentCache.findContent(second)
    }

    override fun isProjectionNotNull(type: CapturedMarker): Boolean = TypeContextDefaults.isProjectionNotNull(type)

    override fun isErrorConstructor(ctor: ConstructorMarker): Boolean = TypeContextDefaults.isErrorConstructor(ctor)

    override fun getArgument(type: TypeMarker, index: Int): SaleOpsState = TypeContextDefaults.getArgument(type, index)

    override fun projectedType(projection: SaleOpsState): ResolvedType = TypeContextDefaults.projectedType(projection)

    override fun supertypes(ctor: ConstructorMarker): Collection<TypeMarker> = TypeContextDefaults.supertypes(ctor)

    /**
     * True only when the type has a plain view that also has a not-null view.
     */
    override fun isNotNullType(type: TypeMarker): Boolean {
        val plainType = TypeContextDefaults.asPlainType(type)
        return plainType?.let { TypeContextDefaults.asNotNullType(it) } != null
    }

    override fun isClassConstructor(ctor: ConstructorMarker): Boolean = TypeContextDefaults.isClassConstructor(ctor)

    override fun projectionKind(projection: SaleOpsState): Int = TypeContextDefaults.projectionKind(projection)

    override fun capturedConstructor(type: CapturedMarker): CapturedConstructor =
        TypeContextDefaults.capturedConstructor(type)

    /**
     * A bounded type yields its upper bound. Otherwise, or when that bound is null, the plain view
     * is used, and the !! throws NullPointerException if that view is also null.
     */
    override fun upperBoundIfFlexible(type: TypeMarker): PlainType {
        val boundedType = TypeContextDefaults.asBoundedType(type)
        return boundedType?.let { TypeContextDefaults.upperBound(it) } ?: TypeContextDefaults.asPlainType(type)!!
    }

    /**
     * Uses the same dispatch as argumentListSize, and an ArgumentList element is cast to
     * SaleOpsState.
     */
    override fun getArgumentAt(list: ArgumentListMarker, index: Int): SaleOpsState = when (list) {
        is PlainTypeMarker -> TypeContextDefaults.getArgument(list, index)
        is ArgumentList -> list.get(index) as SaleOpsState
        else -> throw IllegalStateException("unknown type argument list type: $list, ${list::class}")
    }

    override fun normalize(type: PlainTypeMarker): PlainType {
        return TypeContextDefaults.normalize(type)
    }

    /**
     * Mirrors upperBoundIfFlexible but takes the lower bound. hasFlexibleNullability and
     * typeConstructor rely on it.
     */
    override fun lowerBoundIfFlexible(type: TypeMarker): PlainType {
        val boundedType = TypeContextDefaults.asBoundedType(type)
        return boundedType?.let { TypeContextDefaults.lowerBound(it) } ?: TypeContextDefaults.asPlainType(type)!!
    }

    override fun correspondingSupertypes(type: PlainTypeMarker): Collection<ResolvedType> =
        TypeContextDefaults.correspondingSupertypes(this, type)

    /**
     * Secondary must hold a LinkedHashMap used as scratch counters, and primary the content cache.
     * Items are visited in iteration order, so the earliest items for each content are the ones
     * kept.
     */
    override fun trim(batch: Batch) {
        // Keeps at most seven items per content key, dropping the rest
        val seen = secondary as LinkedHashMap<Any?, Int>
        // Clearing the shared map makes counts start from zero for each batch instead of carrying
        // over from the previous call.
        seen.clear()
        val iterator = batch.items.iterator()
        while (iterator.hasNext()) {
            val key = iterator.next()
            val content = (primary as ContentCache).findContent(key)
            val count = seen[content] ?: 0
            // With nine items sharing one content, the first seven raise the count from 1 to 7.
            // The eighth and ninth find 7 and are removed, and the count stays at 7.
            if (count == 7) {
                // Removing through the iterator lets the walk continue over the same collection
                // without a concurrent-modification failure.
                iterator.remove()
            } else {
                seen[content] = count + 1
            }
        }
    }

    /**
     * An empty list throws IllegalStateException, and a single type is returned as it is. For two
     * or more types, any error member turns the result into an error type describing the whole
     * list. Otherwise the lower bounds are intersected, and a bounded result is built only when
     * some member was bounded.
     */
    override fun intersectTypes(types: ArrayList<ResolvedType>): ResolvedType {
        val type = when (types.size) {
            0 -> throw IllegalStateException("Expected some types")
            1 -> types.single()
            else -> {
                var hasErrorType = false
                var hasBoundedTypes = false
                // One pass computes the lower bounds and sets both flags, with each plain member
                // serving as its own lower bound.
                val lowerBounds = types.map {
                    hasErrorType = hasErrorType || TypeUtils.isError(it)
                    when (it) {
                        is PlainType -> it
                        is BoundedType -> {
                            hasBoundedTypes = true
                            it.lower
                        }
                    }
                }
                when {
                    hasErrorType ->
                        ErrorTypes.create(ErrorKind.INTERSECTION_OF_ERROR_TYPES, types.toString())
                    // With only plain members, for example [A, B], the result is just the
                    // intersection of [A, B].
                    !hasBoundedTypes ->
                        TypeIntersector.intersect(lowerBounds)
                    else -> {
                        // The upper side comes from upperOrSelf on each member, and the
                        // lower-bound intersection pairs with it.
                        val upperBounds = types.map { TypeUtils.upperOrSelf(it) }
                        TypeFactory.bounded(TypeIntersector.intersect(lowerBounds), TypeIntersector.intersect(upperBounds))
                    }
                }
            }
        }
        return type
    }

    override fun getVariance(parameter: TypeParameterInfo): Int = parameter.variance().toTypeVariance()

    override fun parametersCount(ctor: ConstructorMarker): Int = TypeContextDefaults.parametersCount(ctor)

    /**
     * Only RawBoundedType instances count as raw.
     */
    override fun isRawType(type: TypeMarker): Boolean = type is RawBoundedType

    /**
     * Primary must hold the string stack from the path-builder constructor. The first non-empty
     * build is cached in secondary and returned by every later call, and pushPath refuses further
     * segments from then on.
     */
    fun buildPath(): PathNode? {
        val stack = primary as Stack<String>
        return if (secondary != null) secondary as PathNode?
        else {
            // Links the collected segments in the order they were pushed and caches the result
            var head: PathNode? = null
            // Popping reverses the stack and prepending reverses it again, so the first pushed
            // segment ends up at the head: pushing a, b, c gives a, b, c. An empty stack yields
            // null, which leaves secondary null so a later call reads the stack again.
            while (stack.isNotEmpty()) {
                head = PathNode(stack.pop(), head)
            }
            secondary = head
            head
        }
    }

    /**
     * In quiet mode only the primary registry is checked. Otherwise a name found in either
     * registry counts.
     */
    fun containsEntry(listenerName: StringResourcesKt, quiet: Boolean): Boolean {
        return if (quiet) {
            ((primary as Registry).items as ItemSet).contains(listenerName)
        } else {
            (((primary as Registry).items as ItemSet).contains(listenerName) ||
                    ((secondary as Registry).items as ItemSet).contains(listenerName))
        }
    }

    /**
     * True when either registry holds at least one item.
     */
    fun hasEntries(): Boolean {
        return !((((secondary as Registry).items as ItemSet).isEmpty() &&
                ((primary as Registry).items as ItemSet).isEmpty()))
    }

    /**
     * Secondary must hold a pointer event whose first component lists pointer changes. The first
     * change matching the id decides the result, and an id with no matching change gives false.
     */
    fun isFlagSet(pointerId: Long): Boolean {
        val changes = (secondary as PointerInputEvent).first as List<*>
        val change = changes.find { PointerIds.sameId((it as PointerChange).id, pointerId) } as PointerChange?
        return change?.isDown ?: false
    }

    /**
     * A quiet name goes into both registries. A non-quiet name goes only into secondary, and only
     * when primary does not already hold it. So addEntry(n, false) on its own leaves
     * containsEntry(n, true) false.
     */
    fun addEntry(listenerName: StringResourcesKt, quiet: Boolean) {
        val primaryStorage = primary as Registry
        val secondaryStorage = secondary as Registry
        if (quiet) {
            primaryStorage.add(listenerName)
            secondaryStorage.add(listenerName)
        } else if (!(primaryStorage.items as ItemSet).contains(listenerName)) {
            secondaryStorage.add(listenerName)
        }
    }

    /**
     * Throws PathException once buildPath has stored a non-null result in secondary. Because
     * buildPath puts the earliest push at the head, pushing the chain x, y and then z before
     * building gives x, y, z.
     */
    fun pushPath(chain: PathNode) {
        if (secondary != null) {
            throw PathException(null, "Adding to PathBuilder after getting result")
        } else {
            // Pushes every segment of the chain, head first
            var segment: String? = chain.segment
            var nextNode: PathNode? = chain.next
            // The segment is pushed before next is checked, so a single-node chain still
            // contributes its one segment.
            while (true) {
                (primary as Stack<String>).push(segment)
                if (nextNode == null) break
                segment = nextNode.segment
                nextNode = nextNode.next
            }
        }
    }
}
