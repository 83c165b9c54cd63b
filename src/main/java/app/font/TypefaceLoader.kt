/*
 * Gathers a set of unrelated static helpers and several composable screens in the companion of an
 * abstract font loader. The instance part turns a font resource into a Typeface through a
 * temporary file, and picks the closest font from an array by weight and italic flag, while
 * subclasses supply the two abstract creation methods. The companion covers ColorStateList loading
 * with a cache keyed by resources and theme, stream copying, host and IPv6 literal normalization,
 * packed text ranges, value clamping, and thin wrappers over other classes. Each function that
 * takes a Composer drives it by hand: it opens a restart group, compares its parameters to decide
 * whether to skip, emits layout nodes, remembers lambdas and state keyed by their inputs, and
 * registers a restart lambda when the group ends. The screens read view-model state on every pass
 * and route each user action back to the view model through a remembered action object.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.font

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.material3.Typography
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.geometry.Rect
import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Lifecycle
import androidx.compose.runtime.snapshots.SnapshotStateList
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import channelcards.ChannelOrderCardRestart
import app.navigation.ChannelOrderScreens
import channelui.StringResourceLabel
import com.landevel.pos.R
import com.landevel.pos.domain.repository.Branch
import com.landevel.pos.domain.repository.ChannelOrder
import com.landevel.pos.domain.repository.JofotaraSettings
import screens.ItemLabel
import screens.ResultList
import screens.SaveAction
import screens.SelectAction
import screens.StateButtonContent
import screens.ViewModelAction
import app.pos.ui2.BranchItemsUiState
import app.pos.ui2.BranchAdminViewModel
import app.pos.ui2.ChannelOrdersUiState
import app.pos.ui2.ChannelViewModel
import app.pos.ui2.JofotaraSettingsState
import app.pos.ui2.JofotaraSettingsViewModel
import settingsui.BranchSettingsRestart
import settingsui.SettingAction
import settingsui.SettingUpdate
import settingsui.SettingValueAction
import settingsui.SettingsLambdas
import settingsui.TextFieldRestart
import storage.DaoListStep
import storage.DaoStep
import storage.LocalCacheDao
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.IDN
import java.net.InetAddress
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * Subclasses provide createFromFamilyEntry and createFromFonts. The two concrete members work only
 * from their arguments, and neither touches the companion's fields.
 */
abstract class TypefaceLoader {
	init {
		ConcurrentHashMap<Any, Any>()
	}

	companion object {
		@JvmField
		var defaultRegistry: FontRegistry? = null

		@JvmField
		var initialized: Boolean = false

		@JvmField
		var lock: p1.e_2? = null

		@JvmStatic
		fun createViewModel(modelClass: Class<*>): ViewModel {
			return try {
				// The empty Class array asks for the no-argument constructor.
				// getDeclaredConstructor finds it even when it is not public, but newInstance on
				// an inaccessible one throws IllegalAccessException, which is wrapped below. An
				// exception from the constructor body surfaces as InvocationTargetException, and a
				// class that is not a ViewModel fails the cast with ClassCastException; neither of
				// these is caught here.
				val declaredConstructor = modelClass.getDeclaredConstructor(*arrayOfNulls<Class<*>>(0))
				val newInstance = declaredConstructor.newInstance(*arrayOfNulls<Any>(0))
				newInstance as ViewModel
			} catch (e: NoSuchMethodException) {
				throw RuntimeException("Cannot create an instance of $modelClass", e)
			} catch (e: InstantiationException) {
				throw RuntimeException("Cannot create an instance of $modelClass", e)
			} catch (e: IllegalAccessException) {
				throw RuntimeException("Cannot create an instance of $modelClass", e)
			}
		}

		@JvmStatic
		fun loadColorStateList(
			context: Context,
			id: Int
		): ColorStateList? {
			// A cached list is looked up first; then the resource is resolved into a TypedValue.
			// Only a value that is not a plain color int is inflated from XML and cached. Every
			// other outcome, including a failed inflation, goes to d3.i_2.b.
			val resources = context.resources
			val theme = context.theme
			// The key combines resources and theme, so the same id under two themes gets two
			// separate cache entries.
			val key = d3.k_2(resources, theme)
			// Lookup and insertion use separate synchronized(d3.n_2.c) blocks, and the lock is
			// released between them. Two threads that miss at the same time can therefore both
			// inflate and both append the id.
			val cacheGet: ColorStateList? = synchronized(d3.n_2.c) {
				var found: ColorStateList? = null
				val entries = d3.n_2.b.get(key) as SparseArray<d3.j>?
				if (entries != null && entries.size() > 0) {
					val entry = entries.get(id)
					if (entry != null) {
						// An entry stays valid only if it was stored under an equal Configuration
						// and the same theme: the theme's hash code, or 0 when there is no theme.
						// A mismatch removes the stale entry, so the inflation below replaces it.
						if (entry.b == resources.configuration &&
							(theme == null && entry.c == 0 || theme != null && entry.c == theme.hashCode())
						) {
							found = entry.a
						} else {
							entries.remove(id)
						}
					}
				}
				found
			}
			if (cacheGet != null) {
				return cacheGet
			}
			// One TypedValue is taken from d3.n_2.a and stored there when absent, so repeated
			// calls reuse it instead of allocating. getValue overwrites it on every call, and the
			// true argument resolves references.
			val typedValue = d3.n_2.a.get() as TypedValue? ?: TypedValue().also {
				d3.n_2.a.set(it)
			}
			resources.getValue(id, typedValue, true)
			val type = typedValue.type
			var list: ColorStateList? = null
			// Color int types lie between TYPE_FIRST_COLOR_INT and TYPE_LAST_COLOR_INT. Such a
			// value has no XML to parse, so list stays null and d3.i_2.b handles it. Any other
			// type is inflated from XML against the current theme.
			if (type < TypedValue.TYPE_FIRST_COLOR_INT || type > TypedValue.TYPE_LAST_COLOR_INT) {
				val xml = resources.getXml(id)
				try {
					list = d3.c_2.a(resources, xml, theme)
				} catch (e: Exception) {
					// Inflation errors are logged, not thrown. The null list then falls through to
					// the same d3.i_2.b fallback.
					Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e)
				}
			}
			if (list != null) {
				synchronized(d3.n_2.c) {
					var entries = d3.n_2.b.get(key) as SparseArray<d3.j>?
					if (entries == null) {
						entries = SparseArray()
						d3.n_2.b.put(key, entries)
					}
					// The list is stored with key.a.configuration and the theme, the two values
					// that the lookup above checks. A result from the d3.i_2.b fallback is
					// returned but never cached here.
					entries.append(id, d3.j(list, key.a.configuration, theme))
				}
			} else {
				list = d3.i_2.b(resources, id, theme)
			}
			return list
		}

		@JvmStatic
		fun loadDrawable(context: Context, id: Int): Drawable? {
			return m.j2_2.b().c(context, id)
		}

		@JvmStatic
		fun getEmojiConsistencySet(): Set<*> {
			return try {
				// The class is looked up by name at run time. When it is absent,
				// ClassNotFoundException lands in the Throwable catch below and the empty set is
				// returned, just as for a missing method or a failed invoke.
				val set = Class.forName("android.text.EmojiConsistency")
					.getMethod("getEmojiConsistencySet").invoke(null)
				if (set == null) {
					return Collections.EMPTY_SET
				}
				val consistencySet = set as Set<*>
				// Only a set made entirely of code point sequences is usable.
				for (next in consistencySet) {
					if (next !is IntArray) {
						return Collections.EMPTY_SET
					}
				}
				// The same set object returned by invoke is handed back, after every element has
				// been checked.
				consistencySet
			} catch (e: Throwable) {
				Collections.EMPTY_SET
			}
		}

		@JvmStatic
		fun getPoolingContainerListener(view: View): r3.a_2 {
			// The holder is created once per view and kept as a tag under
			// R.id.pooling_container_listener_holder_tag, so later calls for the same view return
			// that same holder. Any other object stored under that tag id makes the cast fail.
			var listenerHolder =
				view.getTag(R.id.pooling_container_listener_holder_tag) as r3.a_2?
			if (listenerHolder == null) {
				listenerHolder = r3.a_2()
				view.setTag(R.id.pooling_container_listener_holder_tag, listenerHolder)
			}
			return listenerHolder
		}

		@JvmStatic
		fun isPunctuationType(codePoint: Int): Boolean {
			// Character.getType yields the Unicode general category as an int. The result is true
			// for exactly the seven category values listed below and false for every other
			// category.
			val charType = Character.getType(codePoint)
			return charType == 23 ||
					charType == 20 ||
					charType == 22 ||
					charType == 30 ||
					charType == 29 ||
					charType == 24 ||
					charType == 21
		}

		@JvmStatic
		fun applyAlphaFraction(fraction: Float, color: Long): Long {
			// NaN, and any fraction of 1 or more, return color untouched. Below 1, the value from
			// j1.v_2.d(color) is scaled by fraction and passed with the original color to
			// j1.v_2.b. Zero and negative fractions take this path too, since nothing clamps them.
			return if (fraction.isNaN() || fraction >= 1.0f) {
				color
			} else {
				j1.v_2.b(j1.v_2.d(color) * fraction, color)
			}
		}

		@Throws(IOException::class)
		@JvmStatic
		fun readBytes(stream: InputStream): ByteArray {
			// available() is only an estimate of what can be read without blocking. It sizes the
			// first buffer, never below 8192 bytes, and the output stream still grows as needed.
			val byteArrayOutputStream = ByteArrayOutputStream(
				maxOf(
					8192,
					stream.available()
				)
			)
			// copyStream reads to the end but does not close stream, so closing it stays with the
			// caller.
			copyStream(stream, byteArrayOutputStream)
			return byteArrayOutputStream.toByteArray()
		}

		@Throws(IOException::class)
		@JvmStatic
		fun copyStream(stream: InputStream, output: ByteArrayOutputStream) {
			val buffer = ByteArray(8192)
			// read returns -1 at end of stream, which ends the loop. A return of 0 writes nothing
			// and the loop reads again. Each chunk is written with its actual length, so a short
			// read never copies leftover bytes from the tail of buffer.
			var read = stream.read(buffer)
			while (read >= 0) {
				output.write(buffer, 0, read)
				read = stream.read(buffer)
			}
		}

		// Two separate transactions: the first step, then the step that receives the items.
		@JvmStatic
		suspend fun replaceAll(dao: LocalCacheDao, items: List<*>) {
			// dao.database must be an h4.r_2, or the cast throws before any step runs. Because the
			// first call suspends until it completes, the DaoListStep carrying items starts only
			// after the DaoStep finishes. If the first call throws, the second never runs.
			w9.l_2.p(dao.database as h4.r_2, DaoStep(dao, 1))
			w9.l_2.p(dao.database as h4.r_2, DaoListStep(4, dao, items))
		}

		@JvmStatic
		fun printSlf4jMessage(message: String) {
			// Writes straight to System.err with the SLF4J: prefix, without going through any
			// logger.
			System.err.println("SLF4J: $message")
		}

		@JvmStatic
		fun lazyAnnotations(resolverContext: c8.c_2, annotationsOwner: a8.b_2): w7.e_2 {
			return w7.e_2(resolverContext, annotationsOwner, false)
		}

		/**
		 * Keeps first and last from progression and copies the sign of progression.g, so a
		 * descending range stays descending. A step of 3 on a range whose g is -1 becomes -3. Zero
		 * or negative steps throw.
		 */
		@JvmStatic
		fun withStep(progression: a7.g_2, step: Int): a7.e_2 {
			if (step > 0) {
				val first = progression.e
				val last = progression.f
				return a7.e_2(
					first,
					last,
					if (progression.g > 0) step else -step
				)
			} else {
				throw throwIllegalArgument("Step must be positive, was: $step.")
			}
		}

		@JvmStatic
		fun dropFqNamePrefix(fqName: j8.c_2, prefix: j8.c_2): j8.c_2 {
			// The check works on the strings from b() and needs a dot right after the prefix. For
			// prefix a.b, the name a.b.c continues below, while a.bc.d is returned unchanged: a
			// plain text prefix is not enough.
			if (!fqName.equals(prefix) && !prefix.d()) {
				val name = fqName.b()
				val prefixName = prefix.b()
				if (!name.startsWith(prefixName) || name[prefixName.length] != '.') {
					return fqName
				}
			}
			// When prefix.d() is true, this block is skipped and fqName comes back unchanged.
			if (!prefix.d()) {
				if (fqName.equals(prefix)) {
					// A name equal to the prefix has no remainder, so the shared j8.c_2.c is
					// returned for it.
					return j8.c_2.c
				}
				// The +1 skips the dot that was checked above. For a.b.c with prefix a.b this
				// gives c.
				val substring = fqName.b().substring(prefix.b().length + 1)
				return j8.c_2(substring)
			}
			return fqName
		}

		@JvmStatic
		fun throwIllegalArgument(message: String): Nothing {
			throw IllegalArgumentException(message)
		}

		@JvmStatic
		fun normalizeHost(host: String): String? {
			// A host containing a colon is treated as an IPv6 literal and rewritten in canonical
			// form. All other hosts go through IDN and a character check. A null result means the
			// host was rejected.
			val inetAddress: InetAddress?
			if (host.contains(":")) {
				// Square brackets around the literal are excluded from the parsed span. An
				// unbracketed literal is parsed whole.
				inetAddress = if (host.startsWith("[") && host.endsWith("]")) {
					parseIpv6Address(1, host.length - 1, host)
				} else {
					parseIpv6Address(0, host.length, host)
				}
				if (inetAddress == null) {
					return null
				}
				val address = inetAddress.address
				// A 16-byte result is printed group by group. getByAddress returns a 4-byte
				// address when the 16 bytes form an IPv4-mapped address, and that case is handled
				// after this block.
				if (address.size == 16) {
					// Find the longest run of zero groups (at least two) to collapse into "::".
					var index = 0
					var longestRunOffset = -1
					var longestRunLength = 0
					// index walks group starts, two bytes per group. From each start, runEnd
					// advances while the group is all zero, so runLength counts the zero bytes
					// found there. index then jumps past the run and the nonzero group that ends
					// it. For 2001:db8:0:0:1:0:0:0 the runs are 4 bytes at offset 4 and 6 bytes at
					// offset 10, and offset 10 wins.
					while (index < address.size) {
						var runEnd = index
						while (runEnd < 16 && address[runEnd].toInt() == 0 && address[runEnd + 1].toInt() == 0) {
							runEnd += 2
						}
						val runLength = runEnd - index
						// runLength >= 4 keeps a single zero group written out in full. The strict
						// > means that, of two equally long runs, the first one found is kept.
						if (runLength > longestRunLength && runLength >= 4) {
							longestRunOffset = index
							longestRunLength = runLength
						}
						index = runEnd + 2
					}
					val buffer = ca.h_2()
					var position = 0
					while (position < address.size) {
						// At the chosen run, one separator is written and the whole run is
						// skipped. The next group then adds its own separator, which doubles it. A
						// run that reaches the end has no next group, so the extra separator
						// written just below supplies the second one.
						if (position == longestRunOffset) {
							buffer.P(58)
							position += longestRunLength
							if (position == 16) {
								buffer.P(58)
							}
						} else {
							if (position > 0) {
								buffer.P(58)
							}
							// Each group is its two bytes combined big-endian into an unsigned
							// 16-bit value. The and 255 masks undo the sign extension of the
							// Kotlin Byte.
							buffer.R(((address[position].toInt() and 255) shl 8 or (address[position + 1].toInt() and 255)).toLong())
							position += 2
						}
					}
					return buffer.K()
				}
				// Any size other than 4 or 16 cannot come from getByAddress, so it is reported as
				// an AssertionError.
				if (address.size != 4) {
					throw AssertionError("Invalid IPv6 address: '$host'")
				}
				// The 4-byte case prints as dotted IPv4 text through hostAddress.
				return inetAddress.hostAddress
			}
			try {
				// IDN.toASCII converts international labels and throws IllegalArgumentException on
				// invalid input, which the empty catch turns into a null result. Lowercasing with
				// Locale.US keeps the result independent of the device locale.
				val asciiHost = IDN.toASCII(host)
				val lowerCase = asciiHost.lowercase(Locale.US)
				// An empty result skips this block and reaches the final null.
				if (lowerCase.isNotEmpty()) {
					val lowerCaseSequence: CharSequence = lowerCase
					var index = 0
					while (true) {
						if (index >= lowerCaseSequence.length) {
							break
						}
						val charAt = lowerCaseSequence[index]
						// Rejects control characters, DEL and everything above it, plus space and
						// each character in the listed set. One bad character makes the whole host
						// null.
						if (charAt <= '\u001f' || charAt >= '\u007f' || " #%/:?@[\\]".indexOf(
								charAt
							) != -1
						) {
							return null
						}
						index++
					}
					return lowerCase
				}
			} catch (e: IllegalArgumentException) {
			}
			return null
		}

		// Decodes an IPv6 literal between start and end, allowing an embedded IPv4 tail.
		@JvmStatic
		fun parseIpv6Address(start: Int, end: Int, input: String): InetAddress? {
			// byteCount is how many bytes of address are filled. compressAt is the byte position
			// just after a double colon, or -1 when there is none. groupStart is where the current
			// group's digits begin.
			var pos = start
			val address = ByteArray(16)
			var byteCount = 0
			var compressAt = -1
			var groupStart = -1
			while (pos < end) {
				// No more bytes fit once 16 are filled, so any further input rejects the literal.
				if (byteCount == 16) {
					return null
				}
				// A double colon may occur only once. It advances byteCount by 2 before compressAt
				// is recorded, so it always stands for at least one zero group. At end of input
				// the loop stops; otherwise the next group starts right after it.
				if (pos + 2 <= end && input.startsWith("::", pos)) {
					if (compressAt != -1) {
						return null
					}
					byteCount += 2
					compressAt = byteCount
					if (pos + 2 == end) {
						break
					}
					groupStart = pos + 2
				} else {
					// After the first group, each group must be introduced by a single colon. A
					// dot instead means the group just read was really the first octet of an IPv4
					// tail. A leading single colon reaches the hex loop pointing at the colon and
					// fails as an empty group.
					if (byteCount != 0) {
						if (!input.startsWith(":", pos)) {
							if (input.startsWith(".", pos)) {
								// The IPv4 tail overwrites the 2 bytes just written for that octet
								// and reparses from groupStart in decimal. Octets are separated by
								// dots, may not have leading zeros (a lone 0 is allowed), must not
								// exceed 255, and may not be empty.
								val ipv4Start = byteCount - 2
								var offset = ipv4Start
								var i = groupStart
								while (i < end) {
									if (offset == 16) {
										return null
									}
									if (offset != ipv4Start) {
										if (input[i] != '.') {
											return null
										}
										i++
									}
									var value = 0
									var j = i
									while (j < end) {
										val c = input[j]
										if (c < '0' || c > '9') {
											break
										}
										if (value == 0 && i != j) {
											return null
										}
										value = value * 10 + (c - '0')
										if (value > 255) {
											return null
										}
										j++
									}
									if (j - i == 0) {
										return null
									}
									address[offset] = value.toByte()
									offset++
									i = j
								}
								// Exactly four octets must have been written from ipv4Start, which
								// puts the tail's end 2 bytes past the old byteCount. byteCount is
								// then updated and parsing stops. Fewer or more octets fall
								// through to the null below.
								if (offset == byteCount + 2) {
									byteCount += 2
									break
								}
							}
							return null
						}
						pos++
					}
					groupStart = pos
				}
				var groupValue = 0
				pos = groupStart
				while (pos < end) {
					// Each digit value from p9.b_2.q is shifted in four bits at a time, until it
					// returns -1. A group must have between one and four digits.
					val digit = p9.b_2.q(input[pos])
					if (digit == -1) {
						break
					}
					groupValue = (groupValue shl 4) + digit
					pos++
				}
				val groupLength = pos - groupStart
				if (groupLength == 0 || groupLength > 4) {
					return null
				}
				// The group is stored big-endian in two bytes.
				address[byteCount++] = (groupValue ushr 8 and 255).toByte()
				address[byteCount++] = (groupValue and 255).toByte()
			}
			// Without a double colon, all 16 bytes must be present. With one, the bytes written
			// after compressAt are moved to the end and the gap is zeroed. For ::1, byteCount is 4
			// and compressAt is 2: bytes 2..3 move to 14..15, and bytes 2..13 become zero.
			if (byteCount != 16) {
				if (compressAt == -1) {
					return null
				}
				val moved = byteCount - compressAt
				System.arraycopy(address, compressAt, address, 16 - moved, moved)
				address.fill(0, compressAt, 16 - byteCount + compressAt)
			}
			// With exactly 16 bytes, getByAddress builds the address directly and does no name
			// lookup.
			return InetAddress.getByAddress(address)
		}

		@JvmStatic
		fun enumEntries(entries: Array<Enum<*>>): o6.b_2 {
			return o6.b_2(entries)
		}

		@JvmStatic
		fun toKotlinClassOrDefault(kClass: k.a_2): k7.n_2 {
			// A value cached in t7.o_2.d for kClass wins. A missing or null entry falls back to
			// k7.o_2.f(kClass), whose result is not stored back here.
			return t7.o_2.d.get(kClass) as k7.n_2? ?: k7.o_2.f(kClass)
		}

		@JvmStatic
		fun untilRange(start: Int, end: Int): a7.g_2 {
			// end is exclusive, so the closed range ends at end - 1 with step 1. For
			// Integer.MIN_VALUE that subtraction would wrap to Integer.MAX_VALUE, so a7.g_2.h is
			// returned instead. start >= end gives a range whose last is below its first.
			return if (end <= Integer.MIN_VALUE) a7.g_2.h else a7.g_2(start, end - 1, 1)
		}

		@JvmStatic
		fun branchSettingsScreen(viewModel: BranchAdminViewModel, composer: Composer, changed: Int) {
			composer.startRestartGroup(-1432198720)
			// Bit 4 marks viewModel as a different instance from last time, and bit 2 marks it as
			// the same, merged into the caller's flags. The body is skipped only when the two low
			// bits read 2 and the composer reports skipping.
			val dirty = changed or (if (composer.changedInstance(viewModel)) 4 else 2)
			if ((dirty and 3) != 2 || !composer.skipping) {
				// state wraps viewModel.state through q0.d_2.p. Every read below goes through
				// state.value cast to BranchItemsUiState.
				val state = q0.d_2.p(viewModel.state, composer)
				composer.startReplaceGroup(-1953431466)
				// This replace group is closed on both paths: inside the early return, and right
				// after the if.
				if (!(state.value as BranchItemsUiState).allowed) {
					// Without edit rights only the locked notice is shown.
					val lockedModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c, 24f)
					val lockedPolicy = y.s_2.a(Arrangement.Center, Alignment.CenterHorizontally, composer, 54)
					val lockedKey = composer.compoundKeyHash
					val lockedLocals = composer.currentCompositionLocalMap
					val lockedMaterialized = c1.a_2.c(lockedModifier, composer)
					val lockedFactory = a2.j.b
					// Every layout node here follows one order. Start a reusable node, then create
					// it when inserting or reuse the existing one. Apply the measure policy, then
					// the composition locals, then the compound key hash (only when inserting or
					// when the remembered hash differs), then the materialized modifier. Close it
					// later with endNode. Groups and nodes must close in reverse order of opening.
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(lockedFactory)
					} else {
						composer.useNode()
					}
					q0.d_2.N(lockedPolicy, composer, a2.j.f)
					q0.d_2.N(lockedLocals, composer, a2.j.e)
					val lockedKeyHash = a2.j.g
					if (composer.inserting || composer.rememberedValue() != lockedKey) {
						k7.c_2.s(lockedKey, composer, lockedKey, lockedKeyHash)
					}
					q0.d_2.N(lockedMaterialized, composer, a2.j.d)
					n0.o3_2.b(b7.g0_2.d0(R.string.items_locked, composer), null, (composer.k(n0.m0_2.a) as ColorScheme).error, 0L, null, null, 0L, null, 0L, 0,
						false, 0, 0, null, composer, 0, 0, 131066)
					composer.endNode()
					composer.endReplaceGroup()
					// The early return skips the end of the function. It therefore closes the
					// node, the replace group and the restart group itself, and registers a
					// restart with 0 instead of the 1 used at the normal end.
					composer.endRestartGroup()?.updateScope(BranchSettingsRestart(viewModel, changed, 0))
					return
				}
				composer.endReplaceGroup()
				val savedMessage = b7.g0_2.d0(R.string.bi_saved, composer)
				val noneYetMessage = b7.g0_2.d0(R.string.pr_none_yet, composer)
				val columnModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c, 16f)
				val columnPolicy = y.s_2.a(Arrangement.Top, Alignment.Start, composer, 0)
				val columnKey = composer.compoundKeyHash
				val columnLocals = composer.currentCompositionLocalMap
				val columnMaterialized = c1.a_2.c(columnModifier, composer)
				val nodeFactory = a2.j.b
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(nodeFactory)
				} else {
					composer.useNode()
				}
				val setMeasurePolicy = a2.j.f
				q0.d_2.N(columnPolicy, composer, setMeasurePolicy)
				val setLocals = a2.j.e
				q0.d_2.N(columnLocals, composer, setLocals)
				val setKeyHash = a2.j.g
				if (composer.inserting || composer.rememberedValue() != columnKey) {
					k7.c_2.s(columnKey, composer, columnKey, setKeyHash)
				}
				val setModifier = a2.j.d
				q0.d_2.N(columnMaterialized, composer, setModifier)
				n0.o3_2.b(b7.g0_2.d0(R.string.bi_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
					(composer.k(n0.u3_2.a) as Typography).titleLarge, composer, 0, 0, 65534)
				s1.c_2.e(b7.g0_2.d0(R.string.bi_hint, composer), composer, 0)
				val sectionGap = 10f
				val modifier = Modifier
				y.b_2.b(androidx.compose.foundation.layout.c_2.e(modifier, sectionGap), composer)
				val rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
				val scrollState = a.a_2.O(composer)
				val scrollingRow = c1.a_2.a(rowModifier, androidx.compose.foundation.g_2(scrollState, false))
				val rowPolicy = y.c1_2.b(Arrangement.Start, Alignment.Top, composer, 0)
				val rowKey = composer.compoundKeyHash
				val rowLocals = composer.currentCompositionLocalMap
				val rowMaterialized = c1.a_2.c(scrollingRow, composer)
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(nodeFactory)
				} else {
					composer.useNode()
				}
				q0.d_2.N(rowPolicy, composer, setMeasurePolicy)
				q0.d_2.N(rowLocals, composer, setLocals)
				if (composer.inserting || composer.rememberedValue() != rowKey) {
					k7.c_2.s(rowKey, composer, rowKey, setKeyHash)
				}
				q0.d_2.N(rowMaterialized, composer, setModifier)
				composer.startReplaceGroup(-1382211494)
				// Composer.Empty marks a slot that was never written. Each remembered value below
				// is rebuilt when its key check is true or when its slot is still empty.
				val empty = Composer.Empty
				// One selectable item is shown per branch, selected when the state's branch equals
				// branch.name. Its click action is remembered per loop position and rebuilt when
				// the view model or that branch changes.
				for (branch: Branch in (state.value as BranchItemsUiState).branches) {
					val selected = (state.value as BranchItemsUiState).branch == branch.name
					composer.startReplaceGroup(-1633490746)
					// (dirty and 0xe) == 4 reads the view model's changed bit computed at entry.
					// Only when that bit is not set does changedInstance ask the composer
					// directly.
					val clickInvalid = ((dirty and 0xe) == 4 || composer.changedInstance(viewModel)) or composer.changed(branch)
					var onClick = composer.rememberedValue()
					if (clickInvalid || onClick === empty) {
						onClick = SelectAction(8, viewModel, branch)
						composer.updateRememberedValue(onClick)
					}
					composer.endReplaceGroup()
					n0.j0_2.a(selected, onClick as () -> Unit, y0.g_2.b(-1866486824, ItemLabel(branch, 8), composer), null, false, null, null, null, null, composer,
						384)
					y.b_2.b(androidx.compose.foundation.layout.c_2.n(8f), composer)
				}
				composer.endReplaceGroup()
				composer.endNode()
				y.b_2.b(androidx.compose.foundation.layout.c_2.e(modifier, sectionGap), composer)
				val query = (state.value as BranchItemsUiState).query
				composer.startReplaceGroup(5004770)
				val viewModelDirty = dirty and 0xe
				val queryInvalid = viewModelDirty == 4 || composer.changedInstance(viewModel)
				var onQueryChange = composer.rememberedValue()
				if (queryInvalid || onQueryChange === empty) {
					// The bound reference viewModel::setQuery is remembered as the field's change
					// handler, so each edit calls setQuery with the new text.
					val setQuery = viewModel::setQuery
					composer.updateRememberedValue(setQuery)
					onQueryChange = setQuery
				}
				composer.endReplaceGroup()
				val fieldModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
				n0.e2_2.a(query, onQueryChange as (String) -> Unit, fieldModifier, false, null, SettingsLambdas.searchFieldLabel, null, null, null, null, true, 0, 0, null, null, composer,
					1573248, 12582912, 8257464)
				val itemGap = 8f
				y.b_2.b(androidx.compose.foundation.layout.c_2.e(modifier, itemGap), composer)
				composer.startReplaceGroup(2061854192)
				// The searching text appears only while busy with no items yet. Once results
				// arrive it disappears, even if the screen is still busy.
				if ((state.value as BranchItemsUiState).busy && (state.value as BranchItemsUiState).items.isEmpty()) {
					n0.o3_2.b(b7.g0_2.d0(R.string.cust_searching, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
						null, composer, 0, 0, 131070)
				}
				composer.endReplaceGroup()
				val listModifier = y.v_2.a()
				composer.startReplaceGroup(-1633490746)
				// The list content is built from state and viewModel, so it is rebuilt when either
				// of them changes.
				val listInvalid = composer.changed(state) or (viewModelDirty == 4 || composer.changedInstance(viewModel))
				var listContent = composer.rememberedValue()
				if (listInvalid || listContent === empty) {
					listContent = ResultList(state, viewModel, 8)
					composer.updateRememberedValue(listContent)
				}
				composer.endReplaceGroup()
				h6.j0_2.d(listModifier, null, null, null, null, null, false, listContent as ResultList, composer, 0, 254)
				// Save is enabled only when there are unsaved edits and no request is in progress.
				val saveEnabled = !(state.value as BranchItemsUiState).edits.isEmpty() && !(state.value as BranchItemsUiState).busy
				val buttonModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
					0.0f, itemGap, 0.0f, 0.0f, 13)
				composer.startReplaceGroup(-1746271574)
				val saveViewModelInvalid = viewModelDirty == 4 || composer.changedInstance(viewModel)
				// Both message strings are keys. If either changes, for example after a resource
				// configuration change, the SaveAction is rebuilt with the new texts.
				val saveInvalid = composer.changed(savedMessage) or saveViewModelInvalid or composer.changed(noneYetMessage)
				var onSave = composer.rememberedValue()
				if (saveInvalid || onSave === empty) {
					onSave = SaveAction(viewModel, savedMessage, noneYetMessage, 4)
					composer.updateRememberedValue(onSave)
				}
				composer.endReplaceGroup()
				val saveContent = y0.g_2.b(-198595430, StateButtonContent(state, 2), composer)
				n0.p2_2.b(onSave as () -> Unit, buttonModifier, saveEnabled, null, null, null, null, null, saveContent, composer, 805306416, 504)
				val message = (state.value as BranchItemsUiState).message
				val error = (state.value as BranchItemsUiState).error
				composer.startReplaceGroup(5004770)
				val dismissInvalid = viewModelDirty == 4 || composer.changedInstance(viewModel)
				var onDismiss = composer.rememberedValue()
				if (dismissInvalid || onDismiss === empty) {
					onDismiss = ViewModelAction(viewModel, 7)
					composer.updateRememberedValue(onDismiss)
				}
				composer.endReplaceGroup()
				// The message, the error and the remembered ViewModelAction for dismissing are
				// handed to s1.c_2.c together.
				s1.c_2.c(message, error, onDismiss as () -> Unit, composer, 0)
				composer.endNode()
			} else {
				composer.skipToGroupEnd()
			}
			composer.endRestartGroup()?.updateScope(BranchSettingsRestart(viewModel, changed, 1))
		}

		@JvmStatic
		fun channelOrderCard(order: ChannelOrder, viewModel: ChannelViewModel, composer: Composer, changed: Int) {
			composer.startRestartGroup(-1284358260)
			val dirty: Int
			// When the caller has not already settled the order bits (mask 6 is empty), bit 8
			// picks an identity check with changedInstance over an equality check with changed.
			// The result sets 4 or 2. The view model gets the same treatment with masks 0x30 and
			// 0x40 and the values 32 or 16.
			if ((changed and 6) == 0) {
				dirty = (if (if ((changed and 8) == 0) composer.changed(order) else composer.changedInstance(order)) 4 else 2) or changed
			} else {
				dirty = changed
			}
			// 0x13 keeps both parameters' unchanged bits plus bit 0. The value 18 means both are
			// unchanged with bit 0 clear, the only case that may skip.
			if (((if ((changed and 0x30) == 0) dirty or (if (if ((changed and 0x40) == 0) composer.changed(viewModel) else composer.changedInstance(viewModel)) 32 else 16) else dirty) and 0x13) == 18 && composer.skipping) {
				composer.skipToGroupEnd()
			} else {
				val orderId = order.name
				// The input state is remembered under the order's name. A different order gets a
				// fresh MutableState built by q0.d_2.F, while recompositions for the same name
				// keep the existing state.
				composer.startReplaceGroup(5004770)
				val idChanged = composer.changed(orderId)
				var remembered = composer.rememberedValue()
				if (idChanged || remembered === Composer.Empty) {
					remembered = q0.d_2.F("", q0.p0_2.j)
					composer.updateRememberedValue(remembered)
				}
				val inputState = remembered as MutableState<Any?>
				composer.endReplaceGroup()
				n0.p2_2.c(null, null, null, null, y0.g_2.b(1236815962, ChannelOrderScreens(order, inputState, viewModel), composer), composer, 196608)
			}
			// Like every restart lambda here, it gets the original changed flags, not dirty, so
			// the next run recomputes them.
			composer.endRestartGroup()?.updateScope(ChannelOrderCardRestart(order, viewModel, changed))
		}

		@JvmStatic
		fun channelOrdersScreen(viewModel: ChannelViewModel, composer: Composer, changed: Int) {
			composer.startRestartGroup(-193603924)
			val dirty = changed or (if (composer.changedInstance(viewModel)) 4 else 2)
			if ((dirty and 3) == 2 && composer.skipping) {
				composer.skipToGroupEnd()
			} else {
				val state = q0.d_2.p(viewModel.state, composer)
				val fillWidth = androidx.compose.foundation.layout.c_2.c
				val columnModifier = androidx.compose.foundation.layout.a_2.h(fillWidth, 16f)
				val columnPolicy = y.s_2.a(Arrangement.Top, Alignment.Start, composer, 0)
				val columnKey = composer.compoundKeyHash
				val columnLocals = composer.currentCompositionLocalMap
				val columnMaterialized = c1.a_2.c(columnModifier, composer)
				val nodeFactory = a2.j.b
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(nodeFactory)
				} else {
					composer.useNode()
				}
				val setMeasurePolicy = a2.j.f
				q0.d_2.N(columnPolicy, composer, setMeasurePolicy)
				val setLocals = a2.j.e
				q0.d_2.N(columnLocals, composer, setLocals)
				val setKeyHash = a2.j.g
				if (composer.inserting || composer.rememberedValue() != columnKey) {
					k7.c_2.s(columnKey, composer, columnKey, setKeyHash)
				}
				val setModifier = a2.j.d
				q0.d_2.N(columnMaterialized, composer, setModifier)
				composer.startReplaceGroup(1569172646)
				val centerVertically = Alignment.CenterVertically
				// The header row centers its children vertically.
				val rowPolicy = y.c1_2.b(Arrangement.Start, centerVertically, composer, 48)
				val rowKey = composer.compoundKeyHash
				val rowLocals = composer.currentCompositionLocalMap
				val modifier = Modifier
				val rowMaterialized = c1.a_2.c(modifier, composer)
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(nodeFactory)
				} else {
					composer.useNode()
				}
				q0.d_2.N(rowPolicy, composer, setMeasurePolicy)
				q0.d_2.N(rowLocals, composer, setLocals)
				if (composer.inserting || composer.rememberedValue() != rowKey) {
					k7.c_2.s(rowKey, composer, rowKey, setKeyHash)
				}
				q0.d_2.N(rowMaterialized, composer, setModifier)
				val title = b7.g0_2.d0(R.string.chan_title, composer)
				val titleStyle = (composer.k(n0.u3_2.a) as Typography).titleLarge
				val weight = 1.0f
				if (!(1.0f > 0.0)) {
					val message = k7.c_2.j("invalid weight ", 1.0f, "; must be greater than zero")
					throw IllegalArgumentException(message.toString())
				}
				// The title gets weight 1 through LayoutWeightElement, so it takes the free width
				// and the refresh button stays at the row's end.
				n0.o3_2.b(title, LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true), 0L, 0L, null, null,
					0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65532)
				composer.startReplaceGroup(5004770)
				val viewModelDirty = dirty and 0xe
				val refreshInvalid = viewModelDirty == 4 || composer.changedInstance(viewModel)
				var onRefresh = composer.rememberedValue()
				val empty = Composer.Empty
				if (refreshInvalid || onRefresh === empty) {
					// Refresh is a ViewModelAction built with 6, remembered and recreated only
					// when the view model changes.
					onRefresh = ViewModelAction(viewModel, 6)
					composer.updateRememberedValue(onRefresh)
				}
				composer.endReplaceGroup()
				n0.p2_2.h(onRefresh as () -> Unit, null, false, null, null, null, null, SettingsLambdas.refreshButtonContent, composer, 805306368, 510)
				composer.endNode()
				s1.c_2.e(b7.g0_2.d0(R.string.chan_hint, composer), composer, 0)
				val listSpacing = 10f
				y.b_2.b(androidx.compose.foundation.layout.c_2.e(modifier, listSpacing), composer)
				val error = (state.value as ChannelOrdersUiState).error
				composer.startReplaceGroup(743373006)
				// An error, when present, is shown in the theme's error color with a 6f spacer
				// after it. It does not replace the list below.
				if (error != null) {
					n0.o3_2.b(error, null, (composer.k(n0.m0_2.a) as ColorScheme).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
						131066)
					y.b_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 6f), composer)
				}
				composer.endReplaceGroup()
				composer.startReplaceGroup(743376401)
				// The empty message replaces the list only when there are no orders and nothing is
				// loading. While busy with no orders, the list is still composed, with nothing in
				// it.
				if ((state.value as ChannelOrdersUiState).orders.isEmpty() && !(state.value as ChannelOrdersUiState).busy) {
					val emptyPolicy = y.s_2.a(Arrangement.Center, Alignment.CenterHorizontally, composer, 54)
					val emptyKey = composer.compoundKeyHash
					val emptyLocals = composer.currentCompositionLocalMap
					val emptyMaterialized = c1.a_2.c(fillWidth, composer)
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(nodeFactory)
					} else {
						composer.useNode()
					}
					q0.d_2.N(emptyPolicy, composer, setMeasurePolicy)
					q0.d_2.N(emptyLocals, composer, setLocals)
					if (composer.inserting || composer.rememberedValue() != emptyKey) {
						k7.c_2.s(emptyKey, composer, emptyKey, setKeyHash)
					}
					q0.d_2.N(emptyMaterialized, composer, setModifier)
					n0.o3_2.b(b7.g0_2.d0(R.string.chan_empty, composer), null, j1.v_2.b(0.6f, (composer.k(n0.m0_2.a) as ColorScheme).onSurface), 0L, null, null, 0L,
						null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
					composer.endNode()
					// Both branches close the group opened for this if, then the group opened
					// before the header row, so the column's endNode below sees balanced groups.
					composer.endReplaceGroup()
					composer.endReplaceGroup()
				} else {
					composer.endReplaceGroup()
					val listModifier = y.v_2.a()
					// spacedBy puts listSpacing between list items, the same gap used above the
					// error.
					val arrangement = Arrangement.spacedBy(listSpacing.dp)
					composer.startReplaceGroup(-1633490746)
					val listInvalid = composer.changed(state) or (viewModelDirty == 4 || composer.changedInstance(viewModel))
					var listContent = composer.rememberedValue()
					if (listInvalid || listContent === empty) {
						listContent = ResultList(state, viewModel, 7)
						composer.updateRememberedValue(listContent)
					}
					composer.endReplaceGroup()
					h6.j0_2.d(listModifier, null, null, arrangement, null, null, false, listContent as ResultList, composer, 24576, 238)
					composer.endReplaceGroup()
				}
				composer.endNode()
			}
			// The same restart type is built with 3 here and with 4 in jofotaraSettingsScreen.
			composer.endRestartGroup()?.updateScope(ScreenRestartLambda(changed, 3, viewModel))
		}

		@JvmStatic
		fun dialogHost(dialogNavigator: f4.o_2, composer: Composer, changed: Int) {
			composer.startRestartGroup(294589392)
			// The navigator is the only parameter, and its bit is computed with changed
			// (equality), not changedInstance.
			val dirty = changed or (if (composer.changed(dialogNavigator)) 4 else 2)
			if ((dirty and 3) != 2 || !composer.skipping) {
				val stateHolder = a.b_2.l0(composer)
				// backStack tracks dialogNavigator.b().e, whose value is read as a list of
				// NavBackStackEntry.
				val backStack = q0.d_2.p(dialogNavigator.b().e, composer)
				val entries = backStack.value as List<*>
				val inspecting = composer.k(LocalInspectionMode) as Boolean
				val entriesChanged = composer.changed(entries)
				var remembered = composer.rememberedValue()
				val empty = Composer.Empty
				// The visible list is rebuilt only when the entries list itself changes. Between
				// such changes, the same SnapshotStateList is kept and handed to
				// observeEntryLifecycles.
				if (entriesChanged || remembered === empty) {
					val visible = SnapshotStateList<Any?>()
					remembered = visible
					// Dialogs are shown once their entry has at least started, or always in inspection mode.
					val started = ArrayList<Any?>()
					for (candidate in entries) {
						val entry = candidate as NavBackStackEntry
						if (inspecting || entry.lifecycle.currentState.compareTo(Lifecycle.State.STARTED) >= 0) {
							started.add(candidate)
						}
					}
					visible.addAll(started)
					composer.updateRememberedValue(remembered)
				}
				val visibleEntries = remembered as SnapshotStateList<Any?>
				observeEntryLifecycles(visibleEntries, backStack.value as List<*>, composer, 0)
				val transitions = q0.d_2.p(dialogNavigator.b().f, composer)
				var rememberedDisposing = composer.rememberedValue()
				// disposing is remembered once with no key, so it lasts as long as this host. It
				// is passed both to each dialog's content and to the transition effect.
				if (rememberedDisposing === empty) {
					rememberedDisposing = SnapshotStateList<Any?>()
					composer.updateRememberedValue(rememberedDisposing)
				}
				val disposing = rememberedDisposing as SnapshotStateList<Any?>
				composer.startReplaceGroup(1361037007)
				val iterator = visibleEntries.listIterator()
				while (iterator.hasNext()) {
					val entry = iterator.next() as NavBackStackEntry
					val destination = entry.destination as f4.n_2
					// Each entry's dismiss action is rebuilt when the navigator's bit shows a
					// change or when the entry is a different instance. a0.p_2 is built from both.
					val dismissInvalid = ((dirty and 0xe) == 4) or composer.changedInstance(entry)
					var onDismiss = composer.rememberedValue()
					if (dismissInvalid || onDismiss === empty) {
						onDismiss = a0.p_2(15, dialogNavigator, entry)
						composer.updateRememberedValue(onDismiss)
					}
					// Each visible entry is composed through s1.c_2.b with its dismiss action,
					// destination.n, and content from f4.l_2. That content is built from the
					// entry, navigator, state holder, disposing list and destination.
					s1.c_2.b(onDismiss as () -> Unit, destination.n, y0.g_2.b(1129586364, f4.l_2(entry, dialogNavigator, stateHolder, disposing, destination), composer), composer, 384)
				}
				composer.endReplaceGroup()
				val transitionSet = transitions.value as Set<*>
				// The effect is keyed on the transitions state and the navigator. q0.g0_2.c then
				// receives the current set and disposing along with it.
				val effectInvalid = composer.changed(transitions) or ((dirty and 0xe) == 4)
				var effect = composer.rememberedValue()
				if (effectInvalid || effect === empty) {
					effect = f0.w0_2(transitions, dialogNavigator, disposing, null)
					composer.updateRememberedValue(effect)
				}
				q0.g0_2.c(transitionSet, disposing, effect as f0.w0_2, composer)
			} else {
				composer.skipToGroupEnd()
			}
			// Here the restart lambda is written straight into the scope's d field rather than
			// through updateScope.
			composer.endRestartGroup()?.d = a1.z_2(changed, 7, dialogNavigator)
		}

		@JvmStatic
		fun settingsTextField(value: String, label: String, isSecret: Boolean, onValueChange: (String) -> Unit, composer: Composer, changed: Int, defaults: Int) {
			var secret = isSecret
			composer.startRestartGroup(1636939563)
			// Parameters use two bits each, with the higher value meaning changed: value 4 or 2,
			// label 32 or 16, isSecret 256 or 128, onValueChange 2048 or 1024.
			var dirty = (if (composer.changed(value)) 4 else 2) or changed or (if (composer.changed(label)) 32 else 16)
			val secretDefaulted = defaults and 4
			// Bit 4 of defaults means isSecret was not passed. Its bits are then forced to 0x180
			// so it counts as settled, and it becomes false below.
			if (secretDefaulted != 0) {
				dirty = dirty or 0x180
			} else if ((changed and 0x180) == 0) {
				dirty = dirty or (if (composer.changed(secret)) 256 else 128)
			}
			val allDirty = dirty or (if (composer.changedInstance(onValueChange)) 2048 else 1024)
			// 0x493 keeps every parameter's unchanged bit plus bit 0. Only the value 1170, meaning
			// all four parameters are unchanged, allows skipping.
			if ((allDirty and 0x493) == 1170 && composer.skipping) {
				composer.skipToGroupEnd()
			} else {
				if (secretDefaulted != 0) {
					secret = false
				}
				// A secret field masks its text with PasswordVisualTransformation. Other fields
				// show the text as typed.
				val transformation: VisualTransformation = if (secret) PasswordVisualTransformation() else VisualTransformation.None
				// The flags passed on keep value's bits as they are and shift onValueChange's bits
				// right by 6 into 0x70, combined with the constant 0x180180.
				n0.e2_2.a(value, onValueChange,
					androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f),
						0.0f, 4f, 1), false, null, y0.g_2.b(-1041917371, ItemLabel(label, 9), composer), null, transformation, null, null, true, 0,
					0, null, null, composer, (allDirty and 0xe) or 0x180180 or ((allDirty shr 6) and 0x70), 12582912, 8241080)
			}
			// The restart receives secret after defaulting, so a rerun of a defaulted call passes
			// false with the same defaults flags.
			composer.endRestartGroup()?.updateScope(TextFieldRestart(value, label, secret, onValueChange, changed, defaults))
		}

		@JvmStatic
		fun jofotaraSettingsScreen(viewModel: JofotaraSettingsViewModel, composer: Composer, changed: Int) {
			val startAlignment = Alignment.Top
			composer.startRestartGroup(-1358318844)
			val dirty = changed or (if (composer.changedInstance(viewModel)) 4 else 2)
			if ((dirty and 3) == 2 && composer.skipping) {
				composer.skipToGroupEnd()
			} else {
				val state = q0.d_2.p(viewModel.settingsState, composer)
				// settings holds the saved values. The secret text in its field comes separately
				// from the state, and settings only tells, through hasSecret, whether one is
				// stored.
				val settings: JofotaraSettings = (state.value as JofotaraSettingsState).settings
				val savedMessage = b7.g0_2.d0(R.string.jf_saved, composer)
				val managerOnlyMessage = b7.g0_2.d0(R.string.rs_manager_only, composer)
				val demoOnMessage = b7.g0_2.d0(R.string.jf_demo_on, composer)
				val fillWidth = androidx.compose.foundation.layout.c_2.c
				val padding = 16f
				val columnModifier = a.a_2.b0(androidx.compose.foundation.layout.a_2.h(fillWidth, padding), a.a_2.O(composer))
				val columnPolicy = y.s_2.a(Arrangement.Top, Alignment.Start, composer, 0)
				val columnKey = composer.compoundKeyHash
				val columnLocals = composer.currentCompositionLocalMap
				val columnMaterialized = c1.a_2.c(columnModifier, composer)
				val nodeFactory = a2.j.b
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(nodeFactory)
				} else {
					composer.useNode()
				}
				val setMeasurePolicy = a2.j.f
				q0.d_2.N(columnPolicy, composer, setMeasurePolicy)
				val setLocals = a2.j.e
				q0.d_2.N(columnLocals, composer, setLocals)
				val setKeyHash = a2.j.g
				if (composer.inserting || composer.rememberedValue() != columnKey) {
					k7.c_2.s(columnKey, composer, columnKey, setKeyHash)
				}
				val setModifier = a2.j.d
				q0.d_2.N(columnMaterialized, composer, setModifier)
				n0.o3_2.b(b7.g0_2.d0(R.string.jf_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
					(composer.k(n0.u3_2.a) as Typography).titleLarge, composer, 0, 0, 65534)
				s1.c_2.e(b7.g0_2.d0(R.string.jf_hint, composer), composer, 0)
				val modifier = Modifier
				y.b_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 14f), composer)
				val switchRowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
				val centerVertically = Alignment.CenterVertically
				val startArrangement = Arrangement.Start
				val switchRowPolicy = y.c1_2.b(startArrangement, centerVertically, composer, 48)
				val switchRowKey = composer.compoundKeyHash
				val switchRowLocals = composer.currentCompositionLocalMap
				val switchRowMaterialized = c1.a_2.c(switchRowModifier, composer)
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(nodeFactory)
				} else {
					composer.useNode()
				}
				q0.d_2.N(switchRowPolicy, composer, setMeasurePolicy)
				q0.d_2.N(switchRowLocals, composer, setLocals)
				if (composer.inserting || composer.rememberedValue() != switchRowKey) {
					k7.c_2.s(switchRowKey, composer, switchRowKey, setKeyHash)
				}
				q0.d_2.N(switchRowMaterialized, composer, setModifier)
				val enabledLabel = b7.g0_2.d0(R.string.jf_enabled, composer)
				val labelFontWeight = FontWeight.Medium
				val rowScope = y.f1_2.a
				// The label gets weight 1 through rowScope.a, which pushes the switch to the row's
				// end.
				n0.o3_2.b(enabledLabel, rowScope.a(modifier, 1.0f), 0L, 0L, labelFontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131036)
				val enabled = settings.isEnabled
				composer.startReplaceGroup(5004770)
				val viewModelDirty = dirty and 0xe
				val toggleInvalid = viewModelDirty == 4 || composer.changedInstance(viewModel)
				var onToggle = composer.rememberedValue()
				val empty = Composer.Empty
				if (toggleInvalid || onToggle === empty) {
					// SettingUpdate is built with 3 for the switch, and with 4, 0, 1 and 2 for the
					// tax id, client id, secret and income source fields. Each handler is rebuilt
					// only when the view model changes.
					onToggle = SettingUpdate(viewModel, 3)
					composer.updateRememberedValue(onToggle)
				}
				composer.endReplaceGroup()
				androidx.compose.material3.a_2.a(enabled, onToggle as (Boolean) -> Unit, null, false, null, composer, 0)
				composer.endNode()
				val gap = 8f
				n0.o3_2.b(t.v0_2.b(modifier, gap, composer, R.string.jf_env, composer), null, 0L, 0L, labelFontWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
					composer, 196608, 0, 131038)
				val chipRowModifier = androidx.compose.foundation.layout.a_2.k(modifier, 0.0f, 6f, 0.0f, 0.0f, 13)
				val chipRowPolicy = y.c1_2.b(startArrangement, startAlignment, composer, 0)
				val chipRowKey = composer.compoundKeyHash
				val chipRowLocals = composer.currentCompositionLocalMap
				val chipRowMaterialized = c1.a_2.c(chipRowModifier, composer)
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(nodeFactory)
				} else {
					composer.useNode()
				}
				q0.d_2.N(chipRowPolicy, composer, setMeasurePolicy)
				q0.d_2.N(chipRowLocals, composer, setLocals)
				if (composer.inserting || composer.rememberedValue() != chipRowKey) {
					k7.c_2.s(chipRowKey, composer, chipRowKey, setKeyHash)
				}
				q0.d_2.N(chipRowMaterialized, composer, setModifier)
				composer.startReplaceGroup(671645151)
				// Each chip pairs a stored environment key with its label resource. A chip is
				// selected only when settings.environment equals its key exactly, so any other
				// value selects none of them.
				val environments = listOf(
					"demo" to R.string.jf_env_demo,
					"sandbox" to R.string.jf_env_sandbox,
					"production" to R.string.jf_env_prod
				)
				for ((environment, labelRes) in environments) {
					val selected = settings.environment == environment
					composer.startReplaceGroup(-1633490746)
					// The select action is keyed on the view model and the environment key, so
					// each chip position keeps its own remembered SettingValueAction.
					val chipInvalid = (viewModelDirty == 4 || composer.changedInstance(viewModel)) or composer.changed(environment)
					var onSelect = composer.rememberedValue()
					if (chipInvalid || onSelect === empty) {
						onSelect = SettingValueAction(viewModel, environment, 1)
						composer.updateRememberedValue(onSelect)
					}
					composer.endReplaceGroup()
					n0.j0_2.a(selected, onSelect as () -> Unit, y0.g_2.b(1353736333, StringResourceLabel(labelRes, 2), composer), null, false, null, null, null,
						null, composer, 384)
					y.b_2.b(androidx.compose.foundation.layout.c_2.n(gap), composer)
				}
				composer.endReplaceGroup()
				composer.endNode()
				y.b_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 10f), composer)
				val taxId = settings.taxId
				val taxIdLabel = b7.g0_2.d0(R.string.jf_tax_id, composer)
				composer.startReplaceGroup(5004770)
				val taxIdInvalid = viewModelDirty == 4 || composer.changedInstance(viewModel)
				var onTaxIdChange = composer.rememberedValue()
				if (taxIdInvalid || onTaxIdChange === empty) {
					onTaxIdChange = SettingUpdate(viewModel, 4)
					composer.updateRememberedValue(onTaxIdChange)
				}
				composer.endReplaceGroup()
				// changed 0 with defaults 4 leaves isSecret defaulted, so the false argument is
				// ignored and the field is plain. The secret field instead passes true with
				// changed 384, which marks that parameter as settled.
				settingsTextField(taxId, taxIdLabel, false, onTaxIdChange as (String) -> Unit, composer, 0, 4)
				val clientId = settings.clientId
				val clientIdLabel = b7.g0_2.d0(R.string.jf_client_id, composer)
				composer.startReplaceGroup(5004770)
				val clientIdInvalid = viewModelDirty == 4 || composer.changedInstance(viewModel)
				var onClientIdChange = composer.rememberedValue()
				if (clientIdInvalid || onClientIdChange === empty) {
					onClientIdChange = SettingUpdate(viewModel, 0)
					composer.updateRememberedValue(onClientIdChange)
				}
				composer.endReplaceGroup()
				settingsTextField(clientId, clientIdLabel, false, onClientIdChange as (String) -> Unit, composer, 0, 4)
				val secret = (state.value as JofotaraSettingsState).secret
				val secretLabelRes: Int
				// The label depends on hasSecret. Each branch opens its own replace-group key so
				// the two variants keep separate slots, and both are closed together after the
				// string is read.
				if (settings.hasSecret) {
					composer.startReplaceGroup(-89476876)
					secretLabelRes = R.string.jf_secret_set
				} else {
					composer.startReplaceGroup(-89475472)
					secretLabelRes = R.string.jf_secret
				}
				val secretLabel = b7.g0_2.d0(secretLabelRes, composer)
				composer.endReplaceGroup()
				composer.startReplaceGroup(5004770)
				val secretInvalid = viewModelDirty == 4 || composer.changedInstance(viewModel)
				var onSecretChange = composer.rememberedValue()
				if (secretInvalid || onSecretChange === empty) {
					onSecretChange = SettingUpdate(viewModel, 1)
					composer.updateRememberedValue(onSecretChange)
				}
				composer.endReplaceGroup()
				settingsTextField(secret, secretLabel, true, onSecretChange as (String) -> Unit, composer, 384, 0)
				val incomeSource = settings.incomeSource
				val incomeSourceLabel = b7.g0_2.d0(R.string.jf_income_source, composer)
				composer.startReplaceGroup(5004770)
				val incomeSourceInvalid = viewModelDirty == 4 || composer.changedInstance(viewModel)
				var onIncomeSourceChange = composer.rememberedValue()
				if (incomeSourceInvalid || onIncomeSourceChange === empty) {
					onIncomeSourceChange = SettingUpdate(viewModel, 2)
					composer.updateRememberedValue(onIncomeSourceChange)
				}
				composer.endReplaceGroup()
				settingsTextField(incomeSource, incomeSourceLabel, false, onIncomeSourceChange as (String) -> Unit, composer, 0, 4)
				y.b_2.b(androidx.compose.foundation.layout.c_2.e(modifier, padding), composer)
				val buttonRowPolicy = y.c1_2.b(Arrangement.Start, startAlignment, composer, 0)
				val buttonRowKey = composer.compoundKeyHash
				val buttonRowLocals = composer.currentCompositionLocalMap
				val buttonRowMaterialized = c1.a_2.c(modifier, composer)
				val buttonRowFactory = a2.j.b
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(buttonRowFactory)
				} else {
					composer.useNode()
				}
				q0.d_2.N(buttonRowPolicy, composer, a2.j.f)
				q0.d_2.N(buttonRowLocals, composer, a2.j.e)
				val buttonRowKeyHash = a2.j.g
				if (composer.inserting || composer.rememberedValue() != buttonRowKey) {
					k7.c_2.s(buttonRowKey, composer, buttonRowKey, buttonRowKeyHash)
				}
				q0.d_2.N(buttonRowMaterialized, composer, a2.j.d)
				// Save and test are both disabled while busy. They share the row, each with weight
				// 1.
				val saveEnabled = !(state.value as JofotaraSettingsState).busy
				val saveModifier = rowScope.a(modifier, 1.0f)
				composer.startReplaceGroup(-1746271574)
				val saveViewModelInvalid = viewModelDirty == 4 || composer.changedInstance(viewModel)
				// The keys are the two messages and the view model. SaveAction gets the saved text
				// and the manager-only text, in that order.
				val saveInvalid = composer.changed(savedMessage) or saveViewModelInvalid or composer.changed(managerOnlyMessage)
				var onSave = composer.rememberedValue()
				if (saveInvalid || onSave === empty) {
					onSave = SaveAction(viewModel, savedMessage, managerOnlyMessage, 3)
					composer.updateRememberedValue(onSave)
				}
				composer.endReplaceGroup()
				n0.p2_2.b(onSave as () -> Unit, saveModifier, saveEnabled, null, null, null, null, null, SettingsLambdas.saveButtonContent, composer, 805306368, 504)
				y.b_2.b(androidx.compose.foundation.layout.c_2.n(gap), composer)
				val testEnabled = !(state.value as JofotaraSettingsState).busy
				val testModifier = rowScope.a(modifier, 1.0f)
				composer.startReplaceGroup(5004770)
				val testInvalid = viewModelDirty == 4 || composer.changedInstance(viewModel)
				var onTest = composer.rememberedValue()
				if (testInvalid || onTest === empty) {
					onTest = SettingAction(viewModel, 0)
					composer.updateRememberedValue(onTest)
				}
				composer.endReplaceGroup()
				n0.p2_2.h(onTest as () -> Unit, testModifier, testEnabled, null, null, null, null, SettingsLambdas.testButtonContent, composer, 805306368, 504)
				composer.endNode()
				y.b_2.b(androidx.compose.foundation.layout.c_2.e(modifier, gap), composer)
				composer.startReplaceGroup(-1633490746)
				val demoInvalid = (viewModelDirty == 4 || composer.changedInstance(viewModel)) or composer.changed(demoOnMessage)
				var onDemo = composer.rememberedValue()
				if (demoInvalid || onDemo === empty) {
					// The demo button passes demoOnMessage with 0 to SettingValueAction, while the
					// environment chips use the same type with 1.
					onDemo = SettingValueAction(viewModel, demoOnMessage, 0)
					composer.updateRememberedValue(onDemo)
				}
				composer.endReplaceGroup()
				n0.p2_2.i(onDemo as () -> Unit, null, false, null, null, null, SettingsLambdas.demoButtonContent, composer, 805306368)
				val message = (state.value as JofotaraSettingsState).message
				val error = (state.value as JofotaraSettingsState).error
				composer.startReplaceGroup(5004770)
				val dismissInvalid = viewModelDirty == 4 || composer.changedInstance(viewModel)
				var onDismiss = composer.rememberedValue()
				if (dismissInvalid || onDismiss === empty) {
					onDismiss = SettingAction(viewModel, 1)
					composer.updateRememberedValue(onDismiss)
				}
				composer.endReplaceGroup()
				// The message and error go to s1.c_2.c, with a SettingAction built with 1 as the
				// dismiss action; the test button uses the same type with 0.
				s1.c_2.c(message, error, onDismiss as () -> Unit, composer, 0)
				composer.endNode()
			}
			composer.endRestartGroup()?.updateScope(ScreenRestartLambda(changed, 4, viewModel))
		}

		@JvmStatic
		fun saveableStateHolderProvider(content: ComposableLambda, composer: Composer, changed: Int) {
			composer.startRestartGroup(674185128)
			// Only the caller's flags decide skipping; content itself is not compared here.
			if ((changed and 3) == 2 && composer.skipping) {
				composer.skipToGroupEnd()
			} else {
				val inputs = arrayOfNulls<Any>(1)
				val localRegistry = z0.k_2.a
				val registry = composer.k(localRegistry) as z0.i_2
				// The registry from the local z0.k_2.a is the single input of the remembered
				// holder. It is also passed to restore and to the factory, and the factory is
				// rebuilt when the registry instance changes.
				inputs[0] = registry
				val restore = b0.q0_2(registry, 1)
				val saver = b5.e_2(10, b0.r0_2.e, restore)
				val registryChanged = composer.changedInstance(registry)
				var factory = composer.rememberedValue()
				if (registryChanged || factory === Composer.Empty) {
					factory = a1.a0_2(registry, 10)
					composer.updateRememberedValue(factory)
				}
				val holder = a.a_2.N(inputs, saver, factory as () -> Any?, composer, 0, 4) as b0.u0_2
				// holder goes through localRegistry.a into q0.d_2.a, together with content wrapped
				// by b0.t_2.
				q0.d_2.a(localRegistry.a(holder), y0.g_2.b(1863926504, b0.t_2(2, holder, content), composer), composer, 56)
			}
			composer.endRestartGroup()?.d = b0.v0_2(content, changed, 0)
		}

		@JvmStatic
		fun observeEntryLifecycles(visibleEntries: List<*>, entries: Collection<*>, composer: Composer, changed: Int) {
			composer.startRestartGroup(1537894851)
			// Mask 0x13 with value 18 means both lists are unchanged with bit 0 clear, the only
			// case that can skip.
			if ((((if (composer.changedInstance(visibleEntries)) 4 else 2) or changed or (if (composer.changedInstance(entries)) 32 else 16)) and 0x13) == 18 && composer.skipping) {
				composer.skipToGroupEnd()
			} else {
				val inspecting = composer.k(LocalInspectionMode) as Boolean
				for (item in entries) {
					val entry = item as NavBackStackEntry
					val lifecycle = entry.lifecycle
					// Each entry's observer sits in a slot by loop position. Its keys include the
					// entry's identity and the inspection flag, so a reordering or a mode switch
					// rebuilds the observers instead of reusing one built for another entry.
					val invalid = composer.changed(inspecting) or composer.changedInstance(visibleEntries) or composer.changedInstance(entry)
					var observer = composer.rememberedValue()
					if (invalid || observer === Composer.Empty) {
						observer = f0.a0_2(entry, visibleEntries, inspecting)
						composer.updateRememberedValue(observer)
					}
					// q0.g0_2.b gets each entry's lifecycle together with its observer, which was
					// built from the entry, visibleEntries and inspecting.
					q0.g0_2.b(lifecycle, observer as f0.a0_2, composer)
				}
			}
			composer.endRestartGroup()?.d = b0.t_2(changed, 5, visibleEntries, entries)
		}

		@JvmStatic
		fun packIntRange(start: Int, end: Int): Long {
			// start is checked before end, so when both are negative the message names start.
			if (start < 0) {
				throw throwIllegalArgument("start cannot be negative. [start: $start, end: $end]")
			}
			return if (end >= 0) {
				// start goes into the high 32 bits and end into the low 32, masked so its sign bit
				// cannot spill. start 2 and end 5 pack to 0x0000000200000005. An end below start
				// is accepted.
				end.toLong() and 0xFFFFFFFFL or (start.toLong() shl 32)
			} else {
				throw throwIllegalArgument("end cannot be negative. [start: $start, end: $end]")
			}
		}

		@JvmStatic
		fun mapToJavaType(possiblyPrimitiveType: Any, boxPrimitive: Boolean): Any {
			var type = possiblyPrimitiveType

			// Without boxPrimitive, the argument comes back as it is. With it, the argument must
			// be a c8.m_2 or the cast throws. Only a c8.l_2 whose i is non-null is replaced, by
			// c8.h_2.d(r8.b_2.c(i.e()).e()); anything else is returned unchanged.
			if (boxPrimitive) {
				type = type as c8.m_2
				if (type is c8.l_2) {
					val primitiveType = type.i
					if (primitiveType != null) {
						type = c8.h_2.d(r8.b_2.c(primitiveType.e()).e())
					}
				}
			}
			return type
		}

		@JvmStatic
		fun checkSubrangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
			// Bounds are checked before order. On size 5, (0, 6) throws IndexOutOfBoundsException,
			// (3, 2) throws IllegalArgumentException, and (2, 2) passes as an empty subrange. (6,
			// 2) passes the first test and fails the second.
			if (fromIndex < 0 || toIndex > size) {
				throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
			}
			if (fromIndex > toIndex) {
				throwIllegalArgument("fromIndex: $fromIndex > toIndex: $toIndex")
			}
		}

		@JvmStatic
		fun clipWithShape(modifier: Modifier, shape: Shape): Modifier {
			// clipWithShape and clipToLayerBounds both call androidx.compose.ui.graphics.a_2.b
			// with two zeros and true. They differ only in passing shape versus null and in the
			// last mask.
			return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, shape, true, 124927)
		}

		@JvmStatic
		fun clipToLayerBounds(modifier: Modifier): Modifier {
			return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, null, true, 126975)
		}

		@JvmStatic
		fun coerceInDouble(value: Double, min: Double, max: Double): Double {
			// min equal to max returns min. A NaN value fails both comparisons and is returned
			// unchanged, while a NaN bound makes min <= max false and throws.
			if (min <= max) {
				return if (value < min) {
					min
				} else {
					if (value > max) {
						max
					} else {
						value
					}
				}
			}
			throw throwIllegalArgument("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
		}

		@Throws(IllegalArgumentException::class)
		@JvmStatic
		fun coerceInFloat(value: Float, min: Float, max: Float): Float {
			// Same rules as coerceInDouble, NaN handling included, for Float.
			if (min <= max) {
				return if (value < min) {
					min
				} else {
					if (value > max) {
						max
					} else {
						value
					}
				}
			}
			throw throwIllegalArgument("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
		}

		@JvmStatic
		fun coerceInInt(value: Int, min: Int, max: Int): Int {
			// coerceInInt(7, 0, 5) gives 5 and coerceInInt(-1, 0, 5) gives 0, while coerceInInt(3,
			// 5, 0) throws.
			if (min <= max) {
				return if (value < min) {
					min
				} else {
					if (value > max) {
						max
					} else {
						value
					}
				}
			}
			throw throwIllegalArgument("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
		}

		@JvmStatic
		fun coerceInLong(value: Long, min: Long, max: Long): Long {
			if (min <= max) {
				return if (value < min) {
					min
				} else {
					if (value > max) {
						max
					} else {
						value
					}
				}
			}
			throw throwIllegalArgument("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
		}

		@JvmStatic
		fun coerceTextRange(textLength: Int, textRange: Long): Long {
			// The packed start sits in the high 32 bits and the end in the low 32, the layout
			// packIntRange writes.
			val start = textRange.shr(32).toInt()
			// Both ends are clamped to 0..textLength, and a negative textLength makes coerceInInt
			// throw. For textLength 3 and the range (1, 5), the result is (1, 3). A start above
			// the end is left as it is.
			val coercedStart = coerceInInt(start, 0, textLength)
			val end = (textRange and 4294967295L).toInt()
			val coercedEnd = coerceInInt(end, 0, textLength)
			// An already valid range is returned as the same Long, without repacking.
			if (coercedStart == start && coercedEnd == end) {
				return textRange
			}
			return packIntRange(coercedStart, coercedEnd)
		}

		@JvmStatic
		fun combineAnnotations(
			first: l7.i_2,
			second: l7.i_2
		): l7.i_2 {
			// An empty side returns the other object itself. Only two non-empty values are wrapped
			// together in l7.j, with first before second.
			if (first.isEmpty()) {
				return second
			}
			if (second.isEmpty()) {
				return first
			}
			return l7.j(arrayOf(first, second))
		}

		/**
		 * Both ranges are closed, so a point lying exactly on rectBounds.right or rectBounds.bottom counts
		 * as inside.
		 */
		@JvmStatic
		fun rectContainsPoint(rectBounds: Rect, x: Float, y: Float): Boolean {
			return x in rectBounds.left..rectBounds.right &&
					y in rectBounds.top..rectBounds.bottom
		}

		@JvmStatic
		fun rectHasPoint(rectBounds: Rect, x: Float, y: Float): Boolean {
			return x in rectBounds.left..rectBounds.right &&
					y in rectBounds.top..rectBounds.bottom
		}

		@JvmStatic
		fun loadBuiltInPackageFragment(
			fqName: j8.c_2,
			storageManager: z8.k_2,
			module: k7.z_2,
			stream: InputStream
		): x8.c_2 {
			lateinit var version: f8.a_2
			lateinit var expectedVersion: f8.a_2
			// use closes stream when the block ends or throws. Both lateinit versions are assigned
			// first inside it, so the error message below can always read them.
			val proto: e8.e0_2? = stream.use {
				version = b5.f_2.F(stream)
				expectedVersion = f8.a_2.f
				val minor = version.c
				val expectedMinor = expectedVersion.c
				val expectedMajor = expectedVersion.b
				val major = version.b
				// Version 0.x must match exactly; otherwise the major must match and the minor may not be newer.
				if (if (major == 0) expectedMajor == 0 && minor == expectedMinor else major == expectedMajor && minor <= expectedMinor) {
					val registry = k8.j()
					f8.b_2.a(registry)
					val parser = e8.e0_2.o
					val input = k8.f_2(stream)
					val message = parser.a(input, registry) as k8.b_2
					// A k8.t_2 from input.a(0) gets the parsed message attached in e before it is
					// rethrown.
					try {
						input.a(0)
					} catch (e: k8.t_2) {
						e.e = message
						throw e
					}
					// A message for which a() is false is rejected with a k8.t_2 that carries the
					// text of g6.e_2(3) and the message itself.
					if (!message.a()) {
						val cause: Throwable = g6.e_2(3)
						val invalidProtocolBufferException = k8.t_2(cause.message)
						invalidProtocolBufferException.e = message
						throw invalidProtocolBufferException
					}
					message as e8.e0_2
				} else {
					null
				}
			}

			// A null proto means the version check failed, and the error reports both versions.
			if (proto == null) {
				throw UnsupportedOperationException("Kotlin built-in definition format version is not supported: expected $expectedVersion, actual $version. Please update Kotlin")
			}
			return x8.c_2(
				fqName,
				storageManager,
				module,
				proto,
				version
			)
		}

		/**
		 * A setting that is on or off: its title, the subtitle under it when there is one, and a
		 * switch that reports the new value through onChange. It exists nowhere else; ComposeLambda
		 * is its restart lambda, (String, String, boolean, Function1, Composer, int, int) to Java.
		 */
		@JvmStatic
		@Composable
		fun toggleRow(title: String, subtitle: String? = null, selected: Boolean, onChange: (Boolean) -> Unit) {
			// The column has weight 1, so the title and subtitle take the free width and the
			// switch stays at the row's end. With a null subtitle, only the title is shown.
			Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
				Column(Modifier.weight(1f)) {
					Text(title)
					if (subtitle != null) Text(subtitle)
				}
				Switch(selected, onChange)
			}
		}
	}

	abstract fun createFromFamilyEntry(context: Context, entry: d3.f_2?, resources: Resources, style: Int): Typeface?

	abstract fun createFromFonts(context: Context, fontInfoArr: Array<i3.f_2>, style: Int): Typeface?

	fun loadFontFromResource(
		context: Context,
		resources: Resources,
		id: Int,
		path: String,
		style: Int
	): Typeface? {
		// A null temporary file from s1.c_2.P ends the call with null before anything is written.
		val tempFontFile: File = s1.c_2.P(context) ?: return null
		return try {
			// When s1.c_2.D reports false, the file is deleted and null is returned.
			if (!s1.c_2.D(tempFontFile, resources, id)) {
				tempFontFile.delete()
				return null
			}
			val typeface = Typeface.createFromFile(tempFontFile.path)
			// The file is deleted once createFromFile returns, and also on every failure path. A
			// RuntimeException gives null; any other Throwable is rethrown after the delete.
			tempFontFile.delete()
			typeface
		} catch (e: RuntimeException) {
			tempFontFile.delete()
			null
		} catch (th: Throwable) {
			tempFontFile.delete()
			throw th
		}
	}

	// Picks the font closest to the requested weight (bold bit) and italic flag (bit 1).
	fun pickClosestFont(fontInfoArr: Array<i3.f_2>, style: Int): i3.f_2? {
		androidx.lifecycle.m0_2(9)
		val weight = if (style and 1 == 0) 400 else 700
		val italic = style and 2 != 0
		var fontInfo: i3.f_2? = null
		var bestScore = Int.MAX_VALUE
		for (candidate in fontInfoArr) {
			// Weight distance counts twice and an italic mismatch adds 1, so weight always
			// dominates. For a 700 italic target, a 700 upright font scores 1 and a 400 italic one
			// scores 600. Ties keep the earlier font, and an empty array returns null.
			val score = Math.abs(candidate.c - weight) * 2 + (if (candidate.d == italic) 0 else 1)
			if (fontInfo == null || bestScore > score) {
				fontInfo = candidate
				bestScore = score
			}
		}
		return fontInfo
	}
}
