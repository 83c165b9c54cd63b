/*
 * Top-level helpers that do unrelated jobs: Compose screens for sign-in, first cashier, cashier
 * PIN and shift opening; Set-Cookie parsing with its own HTTP date reader; text-selection anchor
 * math; searches of a layout node's modifier chain for semantics nodes; packing floats into Longs;
 * copying Room cursors; and building WorkManager and navigation objects. parseCookie hands Expires
 * values to parseHttpDate, which splits tokens with findWordBoundary. The screens share
 * AuthTextField, AuthButton, AuthHintText and the addBorder modifier. createScrollPosition snaps
 * both handles through computeSnapOffset, and resolveScrollOffset defers its costly lookups
 * through createLazyDelegate. The three global caches are plain mutable fields with no locking,
 * and each stays null until some caller assigns it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "OPT_IN_USAGE_ERROR", "ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL", "NAMED_ARGUMENTS_NOT_ALLOWED", "NO_COMPANION_OBJECT")

package app.support

import android.content.Context
import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.MatrixCursor
import android.os.Build
import android.view.Window
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.BoundaryFunction
import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SingleSelectionLayout
import androidx.compose.foundation.text.selection.snapToWordBoundary
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.pop
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.internal.ViewModelProviderImpl
import androidx.navigation.NavControllerViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.work.Configuration
import androidx.work.impl.CleanupCallback
import androidx.work.impl.Migration_11_12
import androidx.work.impl.Migration_12_13
import androidx.work.impl.Migration_15_16
import androidx.work.impl.Migration_16_17
import androidx.work.impl.Migration_1_2
import androidx.work.impl.Migration_3_4
import androidx.work.impl.Migration_4_5
import androidx.work.impl.Migration_6_7
import androidx.work.impl.Migration_7_8
import androidx.work.impl.Migration_8_9
import androidx.work.impl.Processor
import androidx.work.impl.RescheduleMigration
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkMigration9To10
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.createSchedulers
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.ui.components.AppLogo
import app.ui.theme.PosColors
import app.ui.theme.PosThemeTokens
import app.work.TaskConfig
import com.landevel.pos.R
import java.io.IOException
import java.net.Socket
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeUsage
import kotlinx.coroutines.isActive
import okhttp3.Cookie
import okhttp3.HttpUrl
import okhttp3.internal.UTC
import okhttp3.internal.VERIFY_AS_IP_ADDRESS
import okhttp3.internal.delimiterOffset
import okhttp3.internal.indexOfControlOrNonAscii
import okhttp3.internal.publicsuffix.PublicSuffixDatabase
import okhttp3.internal.toCanonicalHost
import okhttp3.internal.trimSubstring
import okio.InputStreamSource
import okio.OutputStreamSink
import okio.Sink
import okio.SocketAsyncTimeout
import okio.Source

@JvmField
var LIGHT_VECTOR_CACHE: ImageVector? = null

/**
 * Same kind of field as LIGHT_VECTOR_CACHE: a bare static that is null until assigned, so any
 * reader must handle null.
 */
@JvmField
var GLASSES_CACHE: ImageVector? = null

/**
 * Stays null until assigned elsewhere, so every reader has to handle the unset case.
 */
@JvmField
var workTaskConfig: TaskConfig? = null

/**
 * Keeps only the callable members of kClass. KClass.members also yields properties, and those are
 * dropped because a KProperty is not a KFunction. The result is a new list on each call, in the
 * order the members are returned.
 */
fun filterItems(kClass: KClass<*>): ArrayList<KFunction<*>> {
    val result = ArrayList<KFunction<*>>()
    for (item in kClass.members) {
        if (item is KFunction<*>) {
            result.add(item)
        }
    }
    return result
}

/**
 * Looks up a NavControllerViewModel in the given store, creating it with the class's own FACTORY
 * and empty creation extras. Because the lookup key is fixed, repeated calls on the same store
 * return the same instance.
 */
fun createViewModel(viewModelStore: ViewModelStore): NavControllerViewModel {
    val defaultCreationExtras = CreationExtras.Empty
    val vmProvider = ViewModelProviderImpl(
        viewModelStore,
        NavControllerViewModel.FACTORY,
        defaultCreationExtras
    )
    val kotlinClass = NavControllerViewModel::class
    // qualifiedName is null only for local or anonymous classes. NavControllerViewModel is a named
    // class, so this throw does not fire here.
    val canonicalName = kotlinClass.qualifiedName
        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    // The key joins the provider's default-key prefix to the class name, so the instance is stored
    // under the same slot that a plain get by class would use.
    return vmProvider.getViewModel(kotlinClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName")
}

/** Returns the first semantics node of [layoutNode] that merges its descendants, or null. */
fun findModifierNode(layoutNode: LayoutNode): SemanticsModifierNode? {
    // The node chain runs from head through child links. The head's aggregateChildKindSet is the
    // union of the kind bits of every node from there down, so checking it first skips the whole
    // walk when no semantics node exists.
    val head = layoutNode.nodes.head
    var node: Modifier.Node? = head
    var resultNode: Modifier.Node? = null
    // 8 is the kind mask of semantics nodes
    if (head.aggregateChildKindSet and 8 != 0) {
        // Outer walk over the chain. Only nodes whose own kindSet carries the semantics bit are
        // expanded, and the walk can stop early once nothing further down carries it.
        nodeLoop@ while (node != null) {
            if (node.kindSet and 8 != 0) {
                var current: Modifier.Node? = node
                var stack: MutableVector<Modifier.Node>? = null
                // Depth-first expansion of delegating nodes. A single matching delegate is
                // followed in place; when there are several, all of them go onto the stack and are
                // handled last-in, first-out.
                while (current != null) {
                    if (current is SemanticsModifierNode) {
                        // A semantics node that does not merge its descendants is passed over, and
                        // the search goes on to the next pending node. The first merging node ends
                        // both loops.
                        if (current.shouldMergeDescendantSemantics) {
                            resultNode = current
                            break@nodeLoop
                        }
                    } else if (current.kindSet and 8 != 0 && current is DelegatingNode) {
                        var delegate = current.delegate
                        var count = 0
                        while (delegate != null) {
                            if (delegate.kindSet and 8 != 0) {
                                count++
                                if (count == 1) {
                                    current = delegate
                                } else {
                                    // The stack is created only when a second matching delegate
                                    // appears, with room for 16 entries.
                                    if (stack == null) {
                                        stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                    }
                                    // When a second match turns up, the first match (held in
                                    // current) is pushed too, so every match is then taken from
                                    // the stack.
                                    if (current != null) {
                                        stack.add(current)
                                        current = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        // With exactly one match, the loop goes on with that delegate and leaves
                        // the stack alone.
                        if (count == 1) {
                            continue
                        }
                    }
                    // Takes the next pending node. Once pop yields null, nothing is left and the
                    // inner loop ends.
                    current = stack.pop()
                }
            }
            // No node below this one carries the semantics bit, so the rest of the chain cannot
            // hold a match.
            if (node.aggregateChildKindSet and 8 == 0) {
                break
            }
            node = node.child
        }
    }
    // This is null when no merging semantics node was found anywhere in the chain.
    return resultNode as SemanticsModifierNode?
}

/**
 * The double is narrowed to Float first, so precision beyond a float's is lost. With unit bits
 * 4294967296L the high word is 1; for example 1.0 gives 0x1_3F800000.
 */
fun packDouble(d: Double): Long = packFloatPair(d.toFloat(), 4294967296L)

/**
 * Ints above 2^24 in size lose precision when converted to Float; for example 16777217 packs the
 * same as 16777216. The high word is 1, as in packDouble.
 */
fun packInt(int: Int): Long = packFloatPair(
    int.toFloat(), 4294967296L
)

/**
 * The property argument is ignored. The result is whatever the NotNullLazyValue computes, or has
 * already stored, when invoked.
 */
fun <T : Any> NotNullLazyValue<T>.invokeLambda(property: KProperty<*>): T = invoke()

/**
 * True only when the error has a cause and a message containing the phrase. A null message makes
 * the safe call produce null, which is not equal to true, so the result is false.
 */
fun isGetsocknameFailure(e: AssertionError): Boolean {
    return e.cause != null && e.message?.contains("getsockname failed") == true
}

/**
 * Masks off bit 63 and bit 31, the top bit of each 32-bit half, and then compares with the
 * constant. A value that differs from the constant only in those two bits therefore also counts as
 * not specified.
 */
fun Long.isSpecified(): Boolean =
    this and 0x7fffffff_7fffffff != 0x7fc00000_7fc00000L

/**
 * True when bits 32 through 39 are all zero. A value from packFloatPair with unit bits 4294967296L
 * has bit 32 set, so it returns false.
 */
fun Long.hasNoFlagBits(): Boolean = this and 0xFF00000000L == 0L

/**
 * The exact negation of isSpecified, using the same mask and constant.
 */
fun Long.isUnspecified(): Boolean =
    this and 0x7fffffff_7fffffff == 0x7fc00000_7fc00000L

/**
 * Maps each of the three thread-safety modes to its standard-library Lazy implementation; the when
 * covers every enum value. NONE does no locking, so the lazy values built with it in
 * resolveScrollOffset must be read on one thread only.
 */
fun <T> createLazyDelegate(
    mode: LazyThreadSafetyMode,
    initializer: () -> T
): Lazy<T> = when (mode) {
    LazyThreadSafetyMode.SYNCHRONIZED -> SynchronizedLazyImpl(initializer)
    LazyThreadSafetyMode.PUBLICATION -> SafePublicationLazyImpl(initializer)
    LazyThreadSafetyMode.NONE -> UnsafeLazyImpl(initializer)
}

/**
 * lazy called with only an initializer uses the synchronized mode, so this value does lock on
 * first access.
 */
fun <T> createUnsafeLazy(initializer: () -> T): Lazy<T> = lazy(
    initializer
)

/** Packs the float's bits into the low 32 bits and the unit bits [unitBits] into the high bits. */
fun packFloatPair(value: Float, unitBits: Long): Long =
    unitBits or (value.toBits().toLong() and 0xffffffff)

/**
 * Turns one Set-Cookie header value, received from url, into a Cookie. It returns null when the
 * name=value pair is malformed, when the domain does not match the host, or when the domain is a
 * bare public suffix. Bad attributes are skipped one by one and do not reject the cookie.
 */
fun parseCookie(url: HttpUrl, setCookie: String): Cookie? {
    // Read once, so that a Max-Age result is measured from the same instant for the whole parse.
    val now = System.currentTimeMillis()

    // delimiterOffset returns the end limit when the character is absent. A header with no
    // semicolon therefore treats the whole string as the name=value pair.
    val cookiePairEnd = setCookie.delimiterOffset(';', 0, setCookie.length)
    val pairEqualsSign = setCookie.delimiterOffset('=', 0, cookiePairEnd)
    // The pair must contain '='. For example "abc; Path=/" gives null.
    if (pairEqualsSign == cookiePairEnd) return null
    val name = setCookie.trimSubstring(0, pairEqualsSign)
    // An empty name, as in "=v", is rejected, as is any name with control or non-ASCII characters.
    // An empty value, as in "a=", is allowed.
    if (name.isEmpty() || name.indexOfControlOrNonAscii() != -1) return null

    val value = setCookie.trimSubstring(pairEqualsSign + 1, cookiePairEnd)
    if (value.indexOfControlOrNonAscii() != -1) return null

    // 253402300799999L is 9999-12-31T23:59:59.999Z, the latest date a cookie may carry
    var expiresAt = 253402300799999L
    // -1 means no Max-Age was seen. Long.MIN_VALUE marks a cookie that has already expired.
    var deltaSeconds = -1L
    var domain: String? = null
    var path: String? = null
    var secure = false
    var httpOnly = false
    // Stays true unless a valid Domain attribute is accepted, which makes the cookie also apply to
    // subdomains.
    var hostOnly = true
    var persistent = false

    // Attribute parsing starts just after the first semicolon. When there is none, this equals the
    // length and the loop does not run.
    var currentPos = cookiePairEnd + 1
    val limit = setCookie.length
    while (currentPos < limit) {
        val nextSemicolon = setCookie.delimiterOffset(';', currentPos, limit)
        // An attribute without '=' gets an empty value, as flag attributes like Secure do.
        val nextEqualsSign = setCookie.delimiterOffset('=', currentPos, nextSemicolon)
        val attributeName = setCookie.trimSubstring(currentPos, nextEqualsSign)
        val attributeValue = if (nextEqualsSign < nextSemicolon) {
            setCookie.trimSubstring(nextEqualsSign + 1, nextSemicolon)
        } else {
            ""
        }

        when {
            // An Expires value that does not parse is ignored and keeps any earlier result.
            // persistent is set only when the date parses, and a later valid Expires overwrites an
            // earlier one.
            attributeName.equals("expires", ignoreCase = true) -> {
                try {
                    expiresAt = parseHttpDate(attributeValue.length, attributeValue)
                    persistent = true
                } catch (_: IllegalArgumentException) {
                }
            }
            attributeName.equals("max-age", ignoreCase = true) -> {
                try {
                    // A Max-Age of zero or less, such as "0" or "-5", becomes Long.MIN_VALUE,
                    // meaning the cookie expires at once.
                    deltaSeconds = attributeValue.toLong()
                    if (deltaSeconds <= 0L) {
                        deltaSeconds = Long.MIN_VALUE
                    }
                    persistent = true
                } catch (e: NumberFormatException) {
                    // Digits too large for Long, such as "99999999999999999999", clamp to
                    // MAX_VALUE, or to MIN_VALUE when signed negative. Text that is not a number
                    // rethrows, which the inner catch swallows, so that attribute is skipped.
                    try {
                        if (!Regex("-?\\d+").matches(attributeValue)) throw e
                        deltaSeconds = if (attributeValue.startsWith("-")) Long.MIN_VALUE else Long.MAX_VALUE
                        persistent = true
                    } catch (_: NumberFormatException) {
                    }
                }
            }
            attributeName.equals("domain", ignoreCase = true) -> {
                try {
                    // A trailing dot makes require throw and skips the attribute. A leading dot is
                    // stripped, so ".a.b" becomes "a.b". A host that cannot be made canonical is
                    // skipped too, and hostOnly stays true.
                    require(!attributeValue.endsWith("."))
                    domain = attributeValue.removePrefix(".").toCanonicalHost()
                        ?: throw IllegalArgumentException()
                    hostOnly = false
                } catch (_: IllegalArgumentException) {
                }
            }
            attributeName.equals("path", ignoreCase = true) -> {
                // Stored as sent; a value that does not start with '/' is replaced by the default
                // path further down.
                path = attributeValue
            }
            attributeName.equals("secure", ignoreCase = true) -> {
                secure = true
            }
            attributeName.equals("httponly", ignoreCase = true) -> {
                httpOnly = true
            }
        }

        currentPos = nextSemicolon + 1
    }

    // Max-Age, when present, always overrides Expires, whatever their order in the header.
    if (deltaSeconds == Long.MIN_VALUE) {
        expiresAt = Long.MIN_VALUE
    } else if (deltaSeconds != -1L) {
        // Seconds above Long.MAX_VALUE / 1000 would overflow when multiplied, so they clamp
        // instead. For example Max-Age 3600 gives now plus 3,600,000 ms.
        val deltaMillis = if (deltaSeconds <= Long.MAX_VALUE / 1000) {
            deltaSeconds * 1000
        } else {
            Long.MAX_VALUE
        }
        var candidate = now + deltaMillis
        // A sum that wrapped negative falls below now, and a sum past the cap is too large; both
        // become the cap.
        if (candidate < now || candidate > 253402300799999L) {
            candidate = 253402300799999L
        }
        expiresAt = candidate
    }

    val urlHost = url.host
    // Without a Domain attribute, the cookie is bound to the exact request host.
    if (domain == null) {
        domain = urlHost
    } else if (urlHost != domain &&
        (!urlHost.endsWith(domain) || urlHost[urlHost.length - domain.length - 1] != '.' ||
            VERIFY_AS_IP_ADDRESS.matches(urlHost))
    ) {
        // Rejected unless the domain equals the host or is a dot-separated suffix of a host that
        // is not an IP address. Host "x.a.b" accepts domain "a.b", because the character before
        // the suffix is '.', but rejects "b.b".
        return null
    }

    // A domain that differs from the host must be registrable. A bare public suffix such as "com"
    // has no TLD+1, so a cookie set for it is dropped.
    if (urlHost.length != domain.length &&
        PublicSuffixDatabase.get().getEffectiveTldPlusOne(domain) == null
    ) {
        return null
    }

    // HttpUrl encoded paths start with '/', so lastSlash is never negative. "/a/b/c" gives "/a/b",
    // and "/a" gives "/" because its only slash is at index 0.
    if (path == null || !path.startsWith("/")) {
        val encodedPath = url.encodedPath
        val lastSlash = encodedPath.lastIndexOf('/')
        path = if (lastSlash != 0) encodedPath.substring(0, lastSlash) else "/"
    }

    return Cookie(
        name = name,
        value = value,
        expiresAt = expiresAt,
        domain = domain,
        path = path,
        secure = secure,
        httpOnly = httpOnly,
        persistent = persistent,
        hostOnly = hostOnly,
    )
}

/**
 * Reads a cookie date in a loose format. The text is split into tokens at delimiter characters,
 * and each token fills the first still-empty field whose pattern it matches. A missing or
 * out-of-range field throws IllegalArgumentException, which parseCookie catches.
 */
fun parseHttpDate(length: Int, value: String): Long {
    // Skips leading delimiters to reach the first token.
    var pos = findWordBoundary(value, 0, length, false)

    var hour = -1
    var minute = -1
    var second = -1
    var dayOfMonth = -1
    var month = -1
    var year = -1
    // One matcher is reused for every token. For each token the region is reset and the pattern is
    // swapped.
    val matcher = Cookie.TIME_PATTERN.matcher(value)

    while (pos < length) {
        // The token runs up to the first delimiter after pos. For "Wed, 09" the first token is
        // "Wed" and the next search starts after the comma.
        val end = findWordBoundary(value, pos + 1, length, true)
        matcher.region(pos, end)

        when {
            // The time is tried before the day of month, so a later numeric token can still fill
            // the day. Once a field is set, its pattern is no longer tried.
            hour == -1 && matcher.usePattern(Cookie.TIME_PATTERN).matches() -> {
                hour = matcher.group(1).toInt()
                minute = matcher.group(2).toInt()
                second = matcher.group(3).toInt()
            }
            dayOfMonth == -1 && matcher.usePattern(Cookie.DAY_OF_MONTH_PATTERN).matches() -> {
                dayOfMonth = matcher.group(1).toInt()
            }
            month == -1 && matcher.usePattern(Cookie.MONTH_PATTERN).matches() -> {
                val monthString = matcher.group(1).lowercase(Locale.US)
                // The month number comes from where the matched name sits in the pattern's own
                // text, divided by 4. The MONTH set below subtracts one, so this value is 1-based.
                month = Cookie.MONTH_PATTERN.pattern().indexOf(monthString) / 4
            }
            year == -1 && matcher.usePattern(Cookie.YEAR_PATTERN).matches() -> {
                year = matcher.group(1).toInt()
            }
        }

        pos = findWordBoundary(value, end + 1, length, false)
    }

    // Two-digit years: 70 to 99 become 1970 to 1999, and 0 to 69 become 2000 to 2069. For example
    // "94" gives 1994 and "25" gives 2025. The first step leaves year at 1970 or more, so the
    // second cannot fire as well.
    if (year in 70..99) {
        year += 1900
    }
    if (year in 0..69) {
        year += 2000
    }
    // Any field never found is still -1 and fails one of these checks.
    require(year >= 1601)
    require(month != -1)
    require(dayOfMonth in 1..31)
    require(hour in 0..23)
    require(minute in 0..59)
    require(second in 0..59)

    val calendar = GregorianCalendar(UTC)
    // A non-lenient calendar rejects impossible dates such as February 31. It throws
    // IllegalArgumentException when timeInMillis is read, and parseCookie treats that like any
    // other bad date.
    calendar.isLenient = false
    calendar.set(Calendar.YEAR, year)
    calendar.set(Calendar.MONTH, month - 1)
    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
    calendar.set(Calendar.HOUR_OF_DAY, hour)
    calendar.set(Calendar.MINUTE, minute)
    calendar.set(Calendar.SECOND, second)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.timeInMillis
}

/**
 * Runs the query and, when asked, replaces a windowed cursor whose window cannot hold every row
 * with an in-memory copy. In all other cases the cursor from the database is returned as is.
 */
fun queryAndCopyWindows(
    db: RoomDatabase,
    supportSQLiteQuery: SupportSQLiteQuery,
    copyCursor: Boolean,
): Cursor {
    val rawCursor = db.query(supportSQLiteQuery)

    // Copying applies only to windowed cursors; any other cursor goes back untouched.
    if (!copyCursor || rawCursor !is AbstractWindowedCursor) {
        return rawCursor
    }

    val count = rawCursor.count
    // Without a window the cursor is treated as able to hold all rows, so no copy is made.
    val defaultWindowRows = if (rawCursor.hasWindow()) {
        rawCursor.window.numRows
    } else {
        count
    }

    // Reading count has already filled the window. If every row fits, the original cursor is fine.
    if (defaultWindowRows >= count) {
        return rawCursor
    }

    // The cursor window cannot hold all rows, so copy them into memory.
    return rawCursor.use { cursor ->
        val copiedCursor = MatrixCursor(cursor.columnNames, cursor.count)
        // The cursor starts before the first row, so the first moveToNext lands on row 0.
        while (cursor.moveToNext()) {
            val dataRow = arrayOfNulls<Any>(cursor.columnCount)
            for (i in 0 until cursor.columnCount) {
                // Each cell keeps its SQLite storage type: integers as Long, floats as Double,
                // text as String, blobs as ByteArray. An unknown type throws, and use still closes
                // the source cursor.
                when (cursor.getType(i)) {
                    Cursor.FIELD_TYPE_NULL -> dataRow[i] = null
                    Cursor.FIELD_TYPE_INTEGER -> dataRow[i] = cursor.getLong(i)
                    Cursor.FIELD_TYPE_FLOAT -> dataRow[i] = cursor.getDouble(i)
                    Cursor.FIELD_TYPE_STRING -> dataRow[i] = cursor.getString(i)
                    Cursor.FIELD_TYPE_BLOB -> dataRow[i] = cursor.getBlob(i)
                    else -> throw IllegalStateException()
                }
            }
            copiedCursor.addRow(dataRow)
        }
        copiedCursor
    }
}

/**
 * Returns true at once for an inline class other than Result. Otherwise it returns true only for a
 * type parameter whose representative upper bound passes this same test. Any other class type, or
 * a type with no descriptor, gives false.
 */
fun isSerializableType(type: KotlinType): Boolean {
    val declarationDescriptor = type.constructor.declarationDescriptor

    if (declarationDescriptor == null ||
        !declarationDescriptor.isInlineClass() ||
        (declarationDescriptor as ClassDescriptor).fqNameSafe == StandardNames.RESULT_FQ_NAME
    ) {
        val descriptor = type.constructor.declarationDescriptor as? TypeParameterDescriptor
        if (descriptor == null || !isSerializableType(descriptor.representativeUpperBound)) {
            return false
        }
    }
    return true
}

@Suppress("DEPRECATION")
fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
    // From API 30 the Window method handles this directly, and the flag path below is skipped.
    if (Build.VERSION.SDK_INT >= 30) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows)
        return
    }
    val decorView = window.decorView
    val systemUiVisibility = decorView.systemUiVisibility
    // 0x700: layout stable, layout hide navigation and layout fullscreen flags
    decorView.systemUiVisibility = if (decorFitsSystemWindows) {
        // Clears all three layout flags and keeps every other visibility bit as it was.
        systemUiVisibility and 0x700.inv()
    } else {
        // Sets the three layout flags and leaves the rest unchanged.
        systemUiVisibility or 0x700
    }
}

/**
 * Shrinks both radii by inset, never below zero: radius (8, 8) with inset = 2 gives (6, 6), and with inset =
 * 10 gives (0, 0).
 */
internal fun deflateSize(inset: Float, radius: CornerRadius): CornerRadius =
    CornerRadius(max(0f, radius.x - inset), max(0f, radius.y - inset))

@Throws(IOException::class)
internal fun openSink(socket: Socket): Sink {
    // Each call makes its own timeout, so a sink and a source opened on one socket are timed
    // separately. When a timeout expires, the socket is closed.
    val timeout = SocketAsyncTimeout(socket)
    val sink = OutputStreamSink(socket.getOutputStream(), timeout)
    // Writes go through the timeout wrapper, so a stalled write is timed out rather than blocking
    // forever.
    return timeout.sink(sink)
}

@Throws(IOException::class)
fun openSource(socket: Socket): Source {
    // Mirrors openSink for reads, with a separate timeout object.
    val timeout = SocketAsyncTimeout(socket)
    val source = InputStreamSource(socket.getInputStream(), timeout)
    return timeout.source(source)
}

/**
 * visitedTypeParameters holds just the given descriptor, or is null when none is passed. The two
 * flags default to false.
 */
fun newConfigWithDefaults(
    usage: TypeUsage,
    isForAnnotationParameter: Boolean = false,
    isRaw: Boolean = false,
    upperBoundForTypeParameter: TypeParameterDescriptor? = null
): JavaTypeAttributes = JavaTypeAttributes(
    usage,
    isRaw = isRaw,
    isForAnnotationParameter = isForAnnotationParameter,
    visitedTypeParameters = upperBoundForTypeParameter?.let { setOf(it) }
)

/**
 * Asks for the cashier PIN. The entered digits live only in remembered composable state, so they
 * are kept across recomposition but are not saved across recreation. Submitting hands the raw text
 * to onSubmit, and the sign-out link calls onBack.
 */
@Composable
fun CashierLoginScreen(
    loading: Boolean,
    error: String?,
    onSubmit: (String) -> Unit,
    onBack: () -> Unit,
) {
    val colors = PosThemeTokens.colors
    // Starts empty, and no length cap is applied here.
    val pin = remember { mutableStateOf("") }
    Box(
        Modifier.fillMaxSize().background(colors.background).padding(24.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            Modifier
                .widthIn(max = 340.dp)
                .fillMaxWidth()
                .background(colors.surface, RoundedCornerShape(22.dp))
                .addBorder(1.dp, colors.border, RoundedCornerShape(22.dp))
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AppLogo(size = 36.dp, showName = true, showTagline = false)
            Spacer(Modifier.height(20.dp))
            Text(
                stringResource(R.string.auth_cashier_login_title),
                color = colors.textPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Spacer(Modifier.height(16.dp))
            // The field masks its input and asks for a numeric password keyboard; the bullet
            // string is only the placeholder.
            AuthTextField(
                pin.value,
                { pin.value = it },
                "\u2022\u2022\u2022\u2022",
                colors,
                isPassword = true,
                keyboardType = KeyboardType.NumberPassword,
            )
            // The spacer is part of the error branch, so the layout does not shift when there is
            // no error.
            if (error != null) {
                Spacer(Modifier.height(10.dp))
                Text(error, color = colors.error, fontSize = 13.sp)
            }
            Spacer(Modifier.height(18.dp))
            // The button's color and clickable state share one condition: at least 4 characters
            // and not loading. For example "123" leaves it grey and inert, and "1234" enables it.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(
                        if (pin.value.length >= 4 && !loading) colors.accent else colors.textHint.copy(alpha = 0.4f),
                        RoundedCornerShape(999.dp),
                    )
                    .clickable(enabled = pin.value.length >= 4 && !loading) { onSubmit(pin.value) },
                contentAlignment = Alignment.Center,
            ) {
                Text(stringResource(R.string.act_login), color = Color.White, fontWeight = FontWeight.SemiBold)
            }
            Spacer(Modifier.height(10.dp))
            // Calls onBack; the label shown is the sign-out string.
            Text(
                stringResource(R.string.sign_out),
                Modifier.clickable(onClick = onBack),
                color = colors.textSecondary,
                fontSize = 12.sp,
            )
        }
    }
}

/**
 * A label drawn above a field, taking the full width and 6 dp of bottom space.
 */
@Composable
private fun AuthHintText(
    text: String,
    colors: PosColors,
) {
    Text(
        text,
        Modifier.fillMaxWidth().padding(bottom = 6.dp),
        color = colors.textSecondary,
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
    )
}

/**
 * Creates the first cashier from a name and a PIN. onCreate gets the name as typed, without
 * trimming, and the PIN text.
 */
@Composable
fun FirstCashierScreen(
    loading: Boolean,
    error: String?,
    onCreate: (String, String) -> Unit,
    onBack: () -> Unit,
) {
    val colors = PosThemeTokens.colors
    // Both inputs are remembered only for this composition and start empty.
    val name = remember { mutableStateOf("") }
    val pin = remember { mutableStateOf("") }
    Box(
        Modifier.fillMaxSize().background(colors.background).padding(24.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            Modifier
                .widthIn(max = 360.dp)
                .fillMaxWidth()
                .background(colors.surface, RoundedCornerShape(22.dp))
                .addBorder(1.dp, colors.border, RoundedCornerShape(22.dp))
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AppLogo(size = 34.dp, showName = true, showTagline = false)
            Spacer(Modifier.height(18.dp))
            Text(
                stringResource(R.string.auth_first_cashier_title),
                color = colors.textPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Spacer(Modifier.height(4.dp))
            Text(
                stringResource(R.string.auth_first_cashier_hint),
                color = colors.textSecondary,
                fontSize = 13.sp,
            )
            Spacer(Modifier.height(18.dp))
            AuthTextField(name.value, { name.value = it }, stringResource(R.string.auth_cashier_name), colors)
            Spacer(Modifier.height(12.dp))
            AuthTextField(
                pin.value,
                { pin.value = it },
                stringResource(R.string.auth_pin_hint),
                colors,
                isPassword = true,
                keyboardType = KeyboardType.NumberPassword,
            )
            if (error != null) {
                Spacer(Modifier.height(10.dp))
                Text(error, color = colors.error, fontSize = 13.sp)
            }
            Spacer(Modifier.height(18.dp))
            // Enabled only when not loading, the name has a non-whitespace character, and the PIN
            // has at least 4 characters. A name of only spaces keeps the button disabled.
            AuthButton(
                stringResource(R.string.auth_create_and_enter),
                !loading && !name.value.isBlank() && pin.value.length >= 4,
                { onCreate(name.value, pin.value) },
            )
            Spacer(Modifier.height(8.dp))
            Text(
                stringResource(R.string.sign_out),
                Modifier.clickable(onClick = onBack),
                color = colors.textSecondary,
                fontSize = 12.sp,
            )
        }
    }
}

/**
 * Email and password sign-in, with links that call onNavigate with the fixed route strings
 * "plans", "forgot" and "register", which the caller must map to destinations. The field values
 * are remembered state passed unchanged to onLogin.
 */
@Composable
fun LoginScreen(
    loading: Boolean,
    error: String?,
    onLogin: (String, String) -> Unit,
    onNavigate: (String) -> Unit,
) {
    val colors = PosThemeTokens.colors
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    Column(Modifier.fillMaxSize().background(colors.background)) {
        Row(
            Modifier
                .fillMaxWidth()
                .background(colors.surface)
                .addBorder(0.dp, colors.border, RectangleShape)
                .padding(horizontal = 18.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AppLogo(size = 18.dp, showName = false, showTagline = false)
            Spacer(Modifier.weight(1f))
            Text(
                stringResource(R.string.auth_plans),
                Modifier
                    .addBorder(1.dp, colors.fieldBorder, RoundedCornerShape(999.dp))
                    .clickable { onNavigate("plans") }
                    .padding(horizontal = 14.dp, vertical = 8.dp),
                color = colors.textSecondary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
            )
        }
        // Lets the card scroll when its content is taller than the remaining space. The padding
        // comes after the scroll, so it scrolls with the content.
        Box(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(20.dp),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                Modifier
                    .widthIn(max = 420.dp)
                    .fillMaxWidth()
                    .background(colors.surface, RoundedCornerShape(22.dp))
                    .addBorder(1.dp, colors.border, RoundedCornerShape(22.dp))
                    .padding(horizontal = 24.dp, vertical = 28.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                AppLogo(size = 40.dp, showName = false, showTagline = true)
                Spacer(Modifier.height(16.dp))
                Text(
                    stringResource(R.string.auth_signin_title),
                    color = colors.textPrimary,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    stringResource(R.string.auth_welcome_back),
                    color = colors.textSecondary,
                    fontSize = 14.sp,
                )
                Spacer(Modifier.height(22.dp))
                // When set, the error is shown in a tinted box above the fields instead of under
                // them as on the other screens.
                if (error != null) {
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .background(colors.error.copy(alpha = 0.12f), RoundedCornerShape(12.dp))
                            .padding(12.dp)
                    ) {
                        Text(error, color = colors.error, fontSize = 13.sp)
                    }
                    Spacer(Modifier.height(14.dp))
                }
                AuthHintText(stringResource(R.string.auth_user_label), colors)
                AuthTextField(
                    email.value,
                    { email.value = it },
                    "example@email.com",
                    colors,
                    keyboardType = KeyboardType.Email,
                )
                Spacer(Modifier.height(14.dp))
                AuthHintText(stringResource(R.string.auth_pass_label), colors)
                AuthTextField(
                    password.value,
                    { password.value = it },
                    "\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022",
                    colors,
                    isPassword = true,
                    keyboardType = KeyboardType.Password,
                )
                Spacer(Modifier.height(20.dp))
                // Only the loading flag enables this button; no input checks happen here, so empty
                // email and password are passed on to onLogin.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .background(
                            if (loading) colors.accent.copy(alpha = 0.6f) else colors.accent,
                            RoundedCornerShape(999.dp),
                        )
                        .clickable(enabled = !loading) { onLogin(email.value, password.value) },
                    contentAlignment = Alignment.Center,
                ) {
                    // While loading, a spinner replaces the label, and the button stays visible
                    // but cannot be clicked.
                    if (loading) {
                        CircularProgressIndicator(
                            Modifier.height(20.dp),
                            color = Color.White,
                            strokeWidth = 2.dp,
                        )
                    } else {
                        Text(
                            stringResource(R.string.act_login),
                            color = Color.White,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                }
                Spacer(Modifier.height(14.dp))
                Text(
                    stringResource(R.string.auth_forgot),
                    Modifier.clickable { onNavigate("forgot") }.padding(8.dp),
                    color = colors.textSecondary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    stringResource(R.string.auth_no_account),
                    Modifier.clickable { onNavigate("register") }.padding(8.dp),
                    color = colors.accent,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * Shared input box used by every screen here. The caller owns the value and updates it through
 * onValue, so the field shows nothing new until the caller stores the change.
 */
@Composable
private fun AuthTextField(
    value: String,
    onValue: (String) -> Unit,
    label: String,
    colors: PosColors,
    isPassword: Boolean = false,
    keyboardType: KeyboardType = KeyboardType.Text,
) {
    Box(
        Modifier
            .fillMaxWidth()
            .height(46.dp)
            .background(colors.fieldBackground, RoundedCornerShape(12.dp))
            .addBorder(1.dp, colors.fieldBorder, RoundedCornerShape(12.dp))
            .padding(horizontal = 14.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        // The placeholder is a separate Text under the field, shown only while the value is empty.
        // It is never masked, which is why the PIN screens can show bullets as a hint.
        if (value.isEmpty()) {
            Text(label, color = colors.textHint, fontSize = 14.sp)
        }
        BasicTextField(
            value = value,
            onValueChange = onValue,
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(color = colors.textPrimary, fontSize = 14.sp),
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            singleLine = true,
            visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
            cursorBrush = SolidColor(colors.accent),
        )
    }
}

/**
 * Puts the first float's bits in the high 32 bits and the second's in the low 32. packFloats(1f,
 * 2f) gives 0x3F800000_40000000. Raw bits keep NaN payloads as they are.
 */
fun packFloats(val1: Float, val2: Float): Long {
    val v1 = val1.toRawBits().toLong()
    val v2 = val2.toRawBits().toLong()
    // The mask is needed because toLong sign-extends. -1f has bits 0xBF800000, and unmasked it
    // would fill the high word with ones.
    val rawBits = v1 shl 32 or (v2 and 0xffff_ffffL)
    return rawBits
}

/**
 * Opens a shift with a starting cash amount. onOpen gets the text as typed; it is not parsed or
 * checked here, and the decimal keyboard is only an input hint.
 */
@Composable
fun OpenShiftScreen(
    loading: Boolean,
    error: String?,
    onOpen: (String) -> Unit,
    onBack: () -> Unit,
) {
    val colors = PosThemeTokens.colors
    // Starts at "0", so the placeholder stays hidden until the user clears the field.
    val openingCash = remember { mutableStateOf("0") }
    Box(
        Modifier.fillMaxSize().background(colors.background).padding(24.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            Modifier
                .widthIn(max = 360.dp)
                .fillMaxWidth()
                .background(colors.surface, RoundedCornerShape(22.dp))
                .addBorder(1.dp, colors.border, RoundedCornerShape(22.dp))
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AppLogo(size = 34.dp, showName = true, showTagline = false)
            Spacer(Modifier.height(18.dp))
            Text(
                stringResource(R.string.auth_open_shift_title),
                color = colors.textPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Spacer(Modifier.height(16.dp))
            Text(
                stringResource(R.string.auth_opening_cash_label),
                Modifier.fillMaxWidth().padding(bottom = 6.dp),
                color = colors.textSecondary,
                fontSize = 13.sp,
            )
            AuthTextField(
                openingCash.value,
                { openingCash.value = it },
                "0.00",
                colors,
                keyboardType = KeyboardType.Decimal,
            )
            if (error != null) {
                Spacer(Modifier.height(10.dp))
                Text(error, color = colors.error, fontSize = 13.sp)
            }
            Spacer(Modifier.height(18.dp))
            // Enabled whenever not loading, so an empty or non-numeric amount can still be
            // submitted.
            AuthButton(
                stringResource(R.string.auth_open_shift_btn),
                !loading,
                { onOpen(openingCash.value) },
            )
            Spacer(Modifier.height(8.dp))
            Text(
                stringResource(R.string.sign_out),
                Modifier.clickable(onClick = onBack),
                color = colors.textSecondary,
                fontSize = 12.sp,
            )
        }
    }
}

/**
 * Full-width pill button. When disabled, it turns a faded hint color and ignores clicks.
 */
@Composable
private fun AuthButton(
    label: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    val colors = PosThemeTokens.colors
    Box(
        Modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(
                if (enabled) colors.accent else colors.textHint.copy(alpha = 0.4f),
                RoundedCornerShape(999.dp),
            )
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(label, color = Color.White, fontWeight = FontWeight.SemiBold)
    }
}

/** Builds the semantics node of [layoutNode] from its outermost semantics modifier. */
fun createFocusProperties(
    layoutNode: LayoutNode,
    mergingEnabled: Boolean,
): SemanticsNode {
    // Walks the modifier chain like findModifierNode, but accepts the first semantics node it
    // reaches whether or not it merges descendants.
    val head = layoutNode.nodes.head
    var node: Modifier.Node? = head
    var resultNode: Modifier.Node? = null
    // 8 is the kind mask of semantics nodes
    if (head.aggregateChildKindSet and 8 != 0) {
        nodeLoop@ while (node != null) {
            if (node.kindSet and 8 != 0) {
                var current: Modifier.Node? = node
                var stack: MutableVector<Modifier.Node>? = null
                while (current != null) {
                    // Here the merge flag is not checked, so any semantics node ends the search.
                    if (current is SemanticsModifierNode) {
                        resultNode = current
                        break@nodeLoop
                    }
                    if (current.kindSet and 8 != 0 && current is DelegatingNode) {
                        var delegate = current.delegate
                        var count = 0
                        while (delegate != null) {
                            if (delegate.kindSet and 8 != 0) {
                                count++
                                if (count == 1) {
                                    current = delegate
                                } else {
                                    if (stack == null) {
                                        stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                    }
                                    if (current != null) {
                                        stack.add(current)
                                        current = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    current = stack.pop()
                }
            }
            if (node.aggregateChildKindSet and 8 == 0) {
                break
            }
            node = node.child
        }
    }
    // Precondition: the layout node has a semantics modifier and collapsed semantics. If either is
    // absent, !! throws NullPointerException.
    val outerSemanticsNode = (resultNode as SemanticsModifierNode?)!!
    return SemanticsNode(outerSemanticsNode.node, mergingEnabled, layoutNode, layoutNode.collapsedSemantics!!)
}

/**
 * Full-screen placeholder with the logo above an indeterminate spinner in the accent color.
 */
@Composable
fun LoadingIndicator() {
    val colors = PosThemeTokens.colors
    Box(
        Modifier.fillMaxSize().background(colors.background),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            AppLogo(size = 40.dp, showName = false, showTagline = true)
            Spacer(Modifier.height(28.dp))
            CircularProgressIndicator(color = colors.accent)
        }
    }
}

/**
 * Builds a selection from the current handle offsets, with each anchor snapped to the boundary
 * that boundaryFunction finds. For an uncrossed selection in "hello world" with word bounds, a
 * start offset of 2 snaps to 0 and an end offset of 8 snaps to 11.
 */
fun createScrollPosition(layout: SingleSelectionLayout, boundaryFunction: BoundaryFunction): Selection {
    val info = layout.currentInfo
    val crossed = layout.crossStatus == CrossStatus.CROSSED
    return Selection(
        computeSnapOffset(info, crossed, true, boundaryFunction),
        computeSnapOffset(info, crossed, false, boundaryFunction),
        crossed
    )
}

/**
 * When intervals is sorted by startIndex and its first start is at most itemIndex, this returns the
 * interval whose range holds itemIndex. For example, starts 0, 10, 20 with itemIndex 15 give
 * index 1. An empty intervals yields 0.
 */
fun binarySearchIndex(itemIndex: Int, intervals: MutableVector<IntervalList.Interval<*>>): Int {
    var low = 0
    var high = intervals.size - 1

    // Stops when the range closes to one slot; that slot is returned as the answer.
    while (low < high) {
        val mid = low + (high - low) / 2
        val midValue = intervals[mid].startIndex

        when {
            midValue == itemIndex -> return mid

            midValue < itemIndex -> {
                // Example with starts 0, 10, 20 and itemIndex 25: mid 1 moves low to 2; 25 is not
                // below 20, the loop ends with low equal to high, and 2 is returned.
                low = mid + 1
                // low is at most the old high here, so this read stays in bounds. The search stops
                // early when the next interval starts past itemIndex.
                if (itemIndex < intervals[low].startIndex) {
                    return mid
                }
            }

            else -> {
                // The middle interval starts past itemIndex, so the answer lies strictly to its
                // left.
                high = mid - 1
            }
        }
    }
    return low
}

/**
 * Makes a controller that can run Compose graphs, composable destinations and dialog destinations.
 * These navigators have to be registered before a graph using those destination types is set.
 */
fun createNavController(context: Context): NavHostController {
    val navController = NavHostController(context)
    val navigatorProvider = navController.navigatorProvider
    navigatorProvider.addNavigator(ComposeNavGraphNavigator(navigatorProvider))
    navController.navigatorProvider.addNavigator(ComposeNavigator())
    navController.navigatorProvider.addNavigator(DialogNavigator())
    return navController
}

/**
 * Picks the anchor for the dragged handle. A drag within the same line keeps character precision
 * when it shrinks the selection, or when it grows one whose previous anchor was mid-word. It snaps
 * to a word boundary when moving to another line or growing from a boundary. Line and word lookups
 * are lazy, so each is computed only on paths that read it.
 */
fun resolveScrollOffset(
    layout: SingleSelectionLayout,
    info: SelectableInfo,
    previousSelectionAnchor: Selection.AnchorInfo,
): Selection.AnchorInfo {
    val isStartHandle = layout.isStartHandle
    val currentRawOffset = if (isStartHandle) info.rawStartHandleOffset else info.rawEndHandleOffset
    val textLayoutResult = info.textLayoutResult
    val previousRawOffset = info.rawPreviousHandleOffset
    // NONE mode is fine here because these values are created and read within this single call.
    val currentRawLine = createLazyDelegate(LazyThreadSafetyMode.NONE) {
        info.textLayoutResult.getLineForOffset(currentRawOffset)
    }
    val otherRawOffset = if (isStartHandle) info.rawEndHandleOffset else info.rawStartHandleOffset
    val anchorSnappedToWordBoundary = createLazyDelegate(LazyThreadSafetyMode.NONE) {
        info.snapToWordBoundary(
            currentRawLine.value,
            currentRawOffset,
            otherRawOffset,
            isStartHandle,
            layout.crossStatus == CrossStatus.CROSSED
        )
    }

    // The only selectable in this layout has id 1.
    if (previousSelectionAnchor.selectableId != 1L) {
        return anchorSnappedToWordBoundary.value
    }
    // The handle has not moved, so the previous anchor is kept exactly.
    if (currentRawOffset == previousRawOffset) {
        return previousSelectionAnchor
    }
    val previousRawLine = textLayoutResult.getLineForOffset(previousRawOffset)
    // Crossing to another line always snaps to a word boundary.
    if (currentRawLine.value != previousRawLine) {
        return anchorSnappedToWordBoundary.value
    }

    val previousSelectionOffset = previousSelectionAnchor.offset
    val previousSelectionWordBoundary = textLayoutResult.getWordBoundary(previousSelectionOffset)
    // Raw crossing compares the offsets directly, apart from the layout's crossStatus.
    val rawCrossed = info.rawStartHandleOffset > info.rawEndHandleOffset
    // -1 means there is no previous offset, which counts as expanding. Example: an uncrossed start
    // handle moving from 10 to 8 gives isStartHandle xor false = true and 8 < 10, so it is
    // expanding; when crossed, the direction flips.
    val isExpanding = previousRawOffset == -1 ||
        (currentRawOffset != previousRawOffset &&
            if (isStartHandle xor rawCrossed) currentRawOffset < previousRawOffset else currentRawOffset > previousRawOffset)
    if (isExpanding) {
        // Growing from an anchor that sat inside a word keeps the exact offset, so a fine-grained
        // drag stays fine-grained.
        if (previousSelectionOffset != previousSelectionWordBoundary.start &&
            previousSelectionOffset != previousSelectionWordBoundary.end
        ) {
            return info.anchorForOffset(currentRawOffset)
        }
        return anchorSnappedToWordBoundary.value
    }
    // Shrinking the selection uses the exact character offset and never snaps.
    return info.anchorForOffset(currentRawOffset)
}

fun computeSnapOffset(
    info: SelectableInfo,
    crossed: Boolean,
    isStart: Boolean,
    boundaryFunction: BoundaryFunction,
): Selection.AnchorInfo {
    // Each handle snaps outward. An uncrossed start uses the range start and an uncrossed end uses
    // the range end; when crossed, the xor swaps both.
    val offset = if (isStart) info.rawStartHandleOffset else info.rawEndHandleOffset
    val range = with(boundaryFunction) { info.getBoundary(offset) }
    return info.anchorForOffset(if (crossed xor isStart) range.start else range.end)
}

/**
 * transform takes precedence over every type check. Otherwise a null element goes through
 * append(CharSequence?), which writes "null" under the Appendable contract, a Char is appended as
 * one character, and anything else uses toString.
 */
fun Appendable.appendValue(element: Any?, transform: ((Any?) -> CharSequence)?) {
    when {
        transform != null -> append(transform(element))
        element == null || element is CharSequence -> append(element as CharSequence?)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}

/** Suspends until no pointer of the current event is pressed any more. */
suspend fun dispatchSuspending(scope: AwaitPointerEventScope) {
    var changes = scope.currentEvent.changes
    while (true) {
        var anyPressed = false
        for (i in changes.indices) {
            if (changes[i].pressed) {
                anyPressed = true
                break
            }
        }
        if (!anyPressed) {
            return
        }
        changes = scope.awaitPointerEvent(PointerEventPass.Final).changes
    }
}

/**
 * Runs block again and again, waiting between rounds until every pointer is up. Each round starts
 * only while the caller's coroutine is still active.
 */
suspend fun runInScope(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit) {
    // Captured outside the pointer scope so that the loop tests the caller's own job.
    val currentContext = coroutineContext
    scope.awaitPointerEventScope {
        while (currentContext.isActive) {
            block()
            dispatchSuspending(this)
        }
    }
}

/**
 * Adds a border of the given width, color and shape. In the screens here it comes after background
 * and before padding, so the line follows the outer edge of the filled shape.
 */
fun Modifier.addBorder(
    width: Dp,
    color: Color,
    shape: Shape,
): Modifier = then(
    BorderModifierNodeElement(
        width,
        SolidColor(color),
        shape,
    )
)

/**
 * Keeps the anchor's selectable id but takes the new offset and the bidi direction of the text run
 * at that offset.
 */
fun copyWithNewRange(anchor: Selection.AnchorInfo, info: SelectableInfo, offset: Int): Selection.AnchorInfo {
    val direction = info.textLayoutResult.getBidiRunDirection(offset)
    return Selection.AnchorInfo(direction, offset, anchor.selectableId)
}

/**
 * True while at least one press from interactionSource has been neither released nor cancelled. It
 * is a list rather than a flag because several presses can overlap; two presses and one release
 * still read as pressed.
 */
@Composable
internal fun rememberInteractionState(
    interactionSource: InteractionSource,
): State<Boolean> {
    val isPressed = remember { mutableStateOf(false) }
    // Keyed on the source, so a new source restarts collection with an empty list.
    LaunchedEffect(interactionSource) {
        val pressInteractions = mutableListOf<PressInteraction.Press>()
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> pressInteractions.add(interaction)
                is PressInteraction.Release -> pressInteractions.remove(interaction.press)
                is PressInteraction.Cancel -> pressInteractions.remove(interaction.press)
            }
            // Recomputed after every interaction, including ones that are not presses, which leave
            // the list unchanged.
            isPressed.value = pressInteractions.isNotEmpty()
        }
    }
    return isPressed
}

/**
 * Builds the job database, then trackers, processor and schedulers, each from the parts made
 * before it, and joins them into one WorkManagerImpl. A boolean resource chooses an in-memory
 * database that allows main-thread queries in place of the on-disk one.
 */
fun createWorkManager(context: Context, configuration: Configuration): WorkManagerImpl {
    val taskExecutor = WorkManagerTaskExecutor(configuration.taskExecutor)

    val appContext = context.applicationContext
    val queryExecutor = taskExecutor.serialTaskExecutor
    val clock = configuration.clock

    val builder = if (context.resources.getBoolean(R.bool.workmanager_test_configuration)) {
        Room.inMemoryDatabaseBuilder(appContext, WorkDatabase::class.java).allowMainThreadQueries()
    } else {
        // The on-disk database opens through a framework helper placed in the no-backup directory.
        Room.databaseBuilder(appContext, WorkDatabase::class.java, "androidx.work.workdb")
            .openHelperFactory { helperConfiguration ->
                val configBuilder = SupportSQLiteOpenHelper.Configuration.builder(appContext)
                configBuilder.name(helperConfiguration.name)
                    .callback(helperConfiguration.callback)
                    .noBackupDirectory(true)
                FrameworkSQLiteOpenHelperFactory().create(configBuilder.build())
            }
    }

    // Queries run on the serial task executor, so database work is done one task at a time.
    val db = builder
        .setQueryExecutor(queryExecutor)
        .addCallback(CleanupCallback(clock))
        .addMigrations(Migration_1_2)
        .addMigrations(RescheduleMigration(appContext, 2, 3))
        .addMigrations(Migration_3_4)
        .addMigrations(Migration_4_5)
        .addMigrations(RescheduleMigration(appContext, 5, 6))
        .addMigrations(Migration_6_7)
        .addMigrations(Migration_7_8)
        .addMigrations(Migration_8_9)
        .addMigrations(WorkMigration9To10(appContext))
        .addMigrations(RescheduleMigration(appContext, 10, 11))
        .addMigrations(Migration_11_12)
        .addMigrations(Migration_12_13)
        .addMigrations(Migration_15_16)
        .addMigrations(Migration_16_17)
        .fallbackToDestructiveMigration()
        .build()

    val trackers = Trackers(context.applicationContext, taskExecutor)
    // Takes the database that was just built, so it must be created after the builder chain above.
    val processor = Processor(
        context.applicationContext, configuration, taskExecutor, db
    )

    // Receives every part built so far, which fixes the order of construction in this method.
    val schedulers = createSchedulers(
        context, configuration, taskExecutor, db, trackers, processor
    )

    return WorkManagerImpl(
        context.applicationContext,
        configuration,
        taskExecutor,
        db,
        schedulers,
        processor,
        trackers
    )
}

/** Returns the first index in [pos, limit) whose character is (or, with [invert], is not) a date delimiter. */
fun findWordBoundary(input: String, pos: Int, limit: Int, invert: Boolean): Int {
    for (i in pos until limit) {
        val c = input[i]
        // Letters, digits, ':', control characters other than tab, and characters from DEL up all
        // count as date characters. Spaces, tabs, commas, '-' and '/' separate tokens; for example
        // "09-Jun" splits into "09" and "Jun".
        val dateCharacter = (c < ' ' && c != '\t') || (c >= '\u007f') ||
            (c in '0'..'9') ||
            (c in 'a'..'z') ||
            (c in 'A'..'Z') ||
            (c == ':')
        if (dateCharacter == !invert) return i
    }
    return limit
}

/**
 * Removes every trigger whose name has the Room FTS sync prefix, and leaves all other triggers.
 */
internal fun dropFtsSyncTriggers(db: SupportSQLiteDatabase) {
    // Names are read into a list and the cursor is closed before any trigger is dropped, so no DDL
    // runs while the query is open.
    val existingTriggerNames = buildList {
        db.query(
            "SELECT name FROM sqlite_master WHERE type = 'trigger'"
        ).use { cursor ->
            while (cursor.moveToNext()) {
                add(cursor.getString(0))
            }
        }
    }
    for (triggerName in existingTriggerNames) {
        if (!triggerName.startsWith("room_fts_content_sync_")) continue
        // IF EXISTS lets the drop go through even if the trigger is already gone.
        db.execSQL("DROP TRIGGER IF EXISTS $triggerName")
    }
}

/**
 * Pairs the spec's id with its generation, so two runs of the same id with different generations
 * give different values.
 */
internal fun WorkSpec.toWorkInfoRecord(): WorkGenerationalId = WorkGenerationalId(id, generation)

/**
 * Uses a name filter that accepts every name, so only kindFilter narrows the result; by default
 * that is all kinds.
 */
fun ResolutionScope.collectItems(
    kindFilter: DescriptorKindFilter = DescriptorKindFilter.ALL,
): Collection<DeclarationDescriptor> = getContributedDescriptors(kindFilter, MemberScope.ALL_NAME_FILTER)
