/*
 * Implements one zero-argument function whose behaviour depends on an integer code in branch.
 * invoke switches on that code, casts left and right to the types that branch expects, and runs
 * the matching body. Each instance holds only these three fields and does not change them. A code
 * paired with values of the wrong types fails with ClassCastException at the first cast. Any code
 * without its own branch falls through to the final else body.
 */
package app.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavBackStackEntry
import a2.f1_2
import a2.r1_2
import a2.s0_2
import a2.u1_2
import a2.v1_2

import a9.b1_2
import a9.x0_2

import android.graphics.Rect
import android.view.KeyEvent

import app.coroutine.q2_2
import app.coroutine.s2_2
import app.coroutine.t2_2

import e7.k1_2
import e7.l1_2
import e7.o1_2

import app.coroutines2.v0_2

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.channels.Channel

/**
 * Function shared by several call sites: [branch] selects the body to run,
 * [left] and [right] are the values it captured.
 */
class SwitchLambda(
	@JvmField val branch: Int,
	@JvmField val left: Any?,
	@JvmField val right: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

	/**
	 * Always builds a branch-9 instance. flag is accepted but not stored, so two calls that differ
	 * only in flag behave the same.
	 */
	constructor(owner: e4.k_2, entry: NavBackStackEntry, flag: Boolean) : this(9, owner, entry)

	/**
	 * Results differ by branch: most return Unit, 13 and 14 return true, and 8 and 24 can return
	 * null.
	 */
	override fun invoke(): Any? {
		when (branch) {
			10 -> { 
				// Looks for the one member of signatureOwner.j whose computed signature equals
				// signatureOwner.k.
				val signatureOwner = left as e7.f0_2
				val container = signatureOwner.j
				val name = right as String
				val signature = signatureOwner.k
				// The name "<init>" takes its candidates from container.o() passed through
				// h6.r_2.e1. Any other name is looked up with container.p on the converted name.
				val members = (if (name == "<init>") {
					h6.r_2.e1(container.o() as Iterable<*>)
				} else {
					container.p(j8.f_2.e(name))
				}) as Iterable<*>
				val functions = ArrayList<Any?>()
				for (member in members) {
					// A member is kept when e7.v1_2.c(member).f() equals the stored signature. A
					// candidate that appears twice in members is added twice.
					if (e7.v1_2.c(member as k7.t_2).f() == signature) {
						functions.add(member)
					}
				}
				// Exactly one match is required, so zero matches or two or more both throw. The
				// message lists the candidates joined by newlines, or says " no members found"
				// when that joined text is empty.
				if (functions.size != 1) {
					val found = h6.r_2.K0(members, "\n", null, null, e7.b_2.m, 30)
					val message = a2.d0_2.n("Function '", name, "' (JVM signature: ", signature, ") not resolved in ")
						.append(container).append(':').append(if (found.length == 0) " no members found" else "\n" + found)
						.toString()
					throw o1_2(message)
				}
				// This line is reached only with a single match, so the list holds exactly one
				// element.
				return h6.r_2.W0(functions) as k7.t_2
			}
			0 -> { 
				val stateHolder = left as q0.b0_2
				val value = stateHolder.value as j
				val target = right as n0_2
				val contextElement = target.b.f.value as a7.g_2
				// The collector is built from the context element read out of target.b.f and the
				// current state value. All three values are then passed on together.
				val collector = a1.c0_2(contextElement, value)
				return m_2(target, value, collector)
			}
			1 -> { 
				val layoutNode = left as a2.g0_2
				val configRef = right as Ref.ObjectRef<Any?>
				val nodes = layoutNode.z
				// The whole walk is skipped unless bit value 8 is set in the h mask of nodes.f.
				// Each node in the chain is then checked for the same bit in its own g mask.
				if ((8 and ((nodes.f as c1.n_2).h)) != 0) {
					var node: c1.n_2? = nodes.e as v1_2
					while (node != null) {
						if ((8 and node.g) != 0) {
							var target: c1.n_2? = node
							var pendingNodes: s0.d_2? = null
							// Runs a depth-first walk over a node and its delegates. A u1_2 node
							// writes into the configuration held in configRef. An a2.n_2 node is
							// expanded into those delegates whose g has bit 8 set.
							while (target != null) {
								if (target is u1_2) {
									val semanticsNode = target
									// When a0() is true, a new configuration replaces the shared
									// one and gets g = true. Later nodes then write into the new
									// object instead of the earlier one.
									if (semanticsNode.a0()) {
										val config = h2.i_2()
										configRef.element = config
										config.g = true
									}
									// This casts configRef.element, so it needs a configuration to
									// be there already, set either above or by the caller.
									if (semanticsNode.c0()) {
										(configRef.element as h2.i_2).f = true
									}
									semanticsNode.x(configRef.element as h2.i_2)
								} else if ((target.g and 8) != 0 && target is a2.n_2) {
									var delegate: c1.n_2? = target.s
									var count = 0
									while (delegate != null) {
										if ((8 and delegate.g) != 0) {
											count = count + 1
											// A single matching delegate is followed directly,
											// with no allocation. From the second match on, the
											// held target and every later match are pushed onto
											// pendingNodes, which starts with room for 16.
											if (count == 1) {
												target = delegate
											} else {
												if (pendingNodes == null) {
													pendingNodes = s0.d_2(arrayOfNulls<c1.n_2>(16))
												}
												if (target != null) {
													pendingNodes.b(target)
													target = null
												}
												pendingNodes.b(delegate)
											}
										}
										delegate = delegate.j_2
									}
									// With exactly one match, continue goes round again with
									// target already set to that delegate, which skips the pop
									// below.
									if (count == 1) {
										continue
									}
								}
								// Otherwise the next node comes from pendingNodes through
								// a2.f_2.f. The loop ends when this yields null.
								target = a2.f_2.f(pendingNodes)
							}
						}
						node = node.i
					}
				}
				return Unit
			}
			2 -> { 
				val measurePass = left as a2.p0_2
				val placeable = measurePass.a()
				val nodeCoordinator: s0_2? = placeable.r
				// Uses the coordinator's placement scope when placeable.r exists. Otherwise it
				// uses the placementScope of the b2.x_2 obtained from measurePass.a_3.
				val placementScope: y1.l0 = nodeCoordinator?.m
					?: (a2.j0_2.a(measurePass.a_3) as b2.x_2).placementScope
				val placement = right as a2.n0_2
				val layerBlock = placement.E
				val offset = placement.F
				val zValue = placement.G
				y1.l0.a(placementScope, placeable)
				// Both calls place at the same position, computed from offset and placeable.i,
				// with the same zValue. They differ only in whether a layer block is passed.
				if (layerBlock == null) {
					placeable.l0(v2.h_2.c(offset, placeable.i), zValue, null)
					return Unit
				} else {
					placeable.l0(v2.h_2.c(offset, placeable.i), zValue, layerBlock)
					return Unit
				}
			}
			3 -> { 
				val ownerScope = left as r1_2
				val callback = ownerScope.e.c()
				// The callback is optional. Without one nothing happens, and right is never cast.
				if (callback != null) {
					val coordinator = right as s0_2
					callback.invoke(a2.r0_2(coordinator))
				}
				return Unit
			}
			5 -> { 
				val view = left as b2.x_2
				val keyEvent = right as KeyEvent
				return b2.x_2.a(view, keyEvent)
			}
			26 -> { 
				val channel = left as Channel<Any?>
				// trySend does not suspend and its result is ignored. A value the channel cannot
				// accept right now is therefore dropped instead of waited for.
				channel.trySend(right)
				return Unit
			}
			27 -> { 
				val ref = left as Ref.ObjectRef<Any?>
				val scope = right as t.c0_2
				// Stores the result in the shared ref so the caller can read it after invoke
				// returns.
				ref.element = a2.f_2.i(scope, y1.k0.a)
				return Unit
			}
			9 -> { 
				val owner = left as e4.k_2
				val entry = right as NavBackStackEntry
				owner.d(entry)
				return Unit
			}
			11 -> { 
				val kType = left as l1_2
				val typeParameters = kType.e.o0()
				var arguments: Iterable<*> = emptyList<Any?>()
				// With no type parameters the empty list is returned. Otherwise one projection is
				// built for each parameter, in the same order.
				if (!typeParameters.isEmpty()) {
					// This lazy value is created once and shared by every argument's computation.
					// PUBLICATION mode allows concurrent initialisation but keeps only one result.
					val lazy = t4.s_2.K(LazyThreadSafetyMode.PUBLICATION, k1_2(kType, 0))
					val provider = right as Function0<*>?
					val projections = ArrayList<Any?>(h6.t_2.o0(typeParameters, 10))
					arguments = projections
					var index = 0
					for (item in typeParameters) {
						val nextIndex = index + 1
						if (index < 0) {
							h6.s_2.n0()
						}
						val typeProjection = item as a9.q0_2
						val projection: b7.y_2
						// When c() is true, the shared b7.y_2.c projection is used and no type is
						// computed.
						if (typeProjection.c()) {
							projection = b7.y_2.c
						} else {
							val type = typeProjection.b()
							// When right holds no provider, the argument type gets no computation.
							// When it does, w8.o_2 receives kType, this index and the shared lazy.
							val typeComputation = if (provider == null) {
								null
							} else {
								w8.o_2(kType, index, lazy)
							}
							val argumentType = l1_2(type, typeComputation)
							// The code from s.g_2.d picks the variance: 0 is invariant, 1 is in, 2
							// is out, and anything else throws.
							projection = when (s.g_2.d(typeProjection.a())) {
								0 -> {
									b7.y_2(b7.z_2.INVARIANT, argumentType)
								}
								1 -> {
									b7.y_2(b7.z_2.IN, argumentType)
								}
								2 -> {
									b7.y_2(b7.z_2.OUT, argumentType)
								}
								else -> {
									throw NoWhenBranchMatchedException()
								}
							}
						}
						projections.add(projection)
						index = nextIndex
					}
				}
				return arguments
			}
			15 -> { 
				val navigator = left as f4.o_2
				val entry = right as NavBackStackEntry
				navigator.e(entry, false)
				return Unit
			}
			18 -> { 
				val ref = left as Ref.ObjectRef<Any?>
				val source = right as h1.r_2
				ref.element = source.y0()
				return Unit
			}
			23 -> { 
				val scope = left as x7.j
				val declaration = right as k7.f_2
				val outerContext = scope.n
				val components = outerContext.g as w7.b_2
				// Passes fields a through w of the outer components, leaving out g, into a new
				// w7.b_2.
				val copy = w7.b_2(components.a, components.b, components.c, components.d, components.e, components.f, components.h, components.i, components.j, components.k, components.l, components.m, components.n, components.o, components.p, components.q, components.r, components.s, components.t, components.u, components.v, components.w)
				val newContainerSource = outerContext.h as w7.g_2
				val newLocalTypeParameters = outerContext.i
				val context = c8.c_2(copy, newContainerSource, newLocalTypeParameters as Lazy<*>)
				val containingDeclaration = scope.i_4()
				val element = scope.l
				// The result keeps the scope's containing declaration and element, but takes the
				// new context and the declaration from right.
				return x7.j(context, containingDeclaration, element, declaration)
			}
			14 -> { 
				val state = left as v0_2
				val focusManager = right as FocusManager
				// When state.b() is false, focus is cleared. Otherwise the controller in state.c,
				// if there is one, has b() called on it. Both paths return true.
				if (!state.b()) {
					focusManager.clearFocus()
				} else {
					val controller: t2_2? = state.c
					if (controller != null) {
						(controller as b2.r1_2).b()
					}
				}
				return true
			}
			13 -> { 
				val lazyModifier = (left as v0_2).u
				val action = (right as p2.m_2).e
				// Wraps the action taken from right in p2.l_2 and passes it to the function held
				// in left's u field.
				lazyModifier.invoke(p2.l_2(action))
				return true
			}
			7 -> { 
				val holder = left as b9.k_2
				var items: Iterable<*> = emptyList<Any?>()
				// A null list from the lazy is treated as empty, which gives an empty result.
				val value = (holder.e as Lazy<*>).value as List<*>?
				if (value != null) {
					items = value
				}
				val substitutor = right as b9.g_2
				val substituted = ArrayList<Any?>(h6.t_2.o0(items, 10))
				for (item in items) {
					// Each item is mapped through z0 with the same substitutor, so the order and
					// size of the list are kept.
					substituted.add((item as b1_2).z0(substitutor))
				}
				return substituted
			}
			19 -> { 
				val manager = left as j0.h0_2
				val sizeValue = ((right as MutableState<Any?>).value as v2.j).a
				val offset = manager.g()
				// position keeps this starting value when any later step is missing: no offset, no
				// state or text, empty text, no handle, no layout result, or an x too far from the
				// clamped point.
				var position = 9205357640488583168L
				if (offset != null) {
					val offsetValue = offset.a
					val state = manager.d
					val text: j2.f_2? = if (state != null) state.a.a else null
					if (text != null && text.e.length != 0) {
						val handle = manager.p.value as f0.j0_2?
						val mapped = if (handle == null) -1 else j0.j0_2.`$SwitchMap$f0$j0_2`[handle.ordinal]
						if (mapped != -1) {
							val edge = when (mapped) {
								1, 2 -> manager.j().b shr 32
								3 -> manager.j().b and 0xffffffffL
								else -> throw NoWhenBranchMatchedException()
							}
							val offsetInChars = edge.toInt()
							val layoutState = manager.d
							if (layoutState != null) {
								val layoutResult = layoutState.d()
								if (layoutResult != null) {
									val textState = manager.d
									if (textState != null) {
										val currentText = textState.a.a
										if (currentText != null) {
											// The mapped offset is clamped into the range 0 to the
											// text length before its line is looked up.
											val transformedOffset = ga.e_2.p(manager.b.d(offsetInChars), 0, currentText.e.length)
											val x = i1.c_2.d(layoutResult.d(offsetValue))
											val layout = layoutResult.a
											val line = layout.e(transformedOffset)
											val bounds = layout.b
											val firstBound = layout.f(line)
											val secondBound = layout.g(line)
											// x is clamped between the line's two bounds,
											// whichever order they come in. For example, bounds 40
											// and 10 with x = 55 give 40.
											val clampedX = ga.e_2.o(x, Math.min(firstBound, secondBound), Math.max(firstBound, secondBound))
											// Only accept the position when it stays within half the size of the clamped point
											if (v2.j.a(sizeValue, 0L) || !(Math.abs(x - clampedX) > (sizeValue shr 32).toInt() / 2)) {
												val start = bounds.d(line)
												// The vertical coordinate is the middle of the line.
												// For example, start 100 and bounds.b(line) 140 give
												// 100 + 40 / 2 = 120.
												position = t4.s_2.f(clampedX, (bounds.b(line) - start) / 2 + start)
											}
										}
									}
								}
							}
						}
					}
				}
				return i1.c_2(position)
			}
			21 -> { 
				val builtIns = left as j7.i_2
				val module = builtIns.k()
				val context = right as z8.k_2
				val initializer = i0.g_2(builtIns, 1)
				return j7.o_2(module, context, initializer)
			}
			22 -> { 
				val owner = left as j7.o_2
				val module = owner.g().a
				val id = j7.g_2.h
				val context = right as z8.k_2
				val ownerModule = owner.g().a
				return k7.w.f(module, id, b5.i_2(context, ownerModule)).g()
			}
			28 -> { 
				val context = left as c8.c_2
				val defaultType = (context.g as w7.b_2).o.h().i((right as u7.b_2).a).g()
				return defaultType
			}
			12 -> { 
				val value = left as p2.y_2
				val selection = value.b
				val state = right as MutableState<Any?>
				if (!j2.h0_2.a(selection, (state.value as p2.y_2).b) || value.c != (state.value as p2.y_2).c) {
					state.value = value
				}
				return Unit
			}
			25 -> { 
				val set = left as p.c0_2
				val observer = right as q0.t_2
				val elements = set.b
				val metadata = set.a
				// metadata is read as words of 8 one-byte slots. The walk stops at lastIndex,
				// which is size minus 2.
				val lastIndex = metadata.size - 2
				if (lastIndex >= 0) {
					var groupIndex = 0
					while (true) {
						var group = metadata[groupIndex]
						// A group whose mask test equals the constant is skipped whole, without
						// visiting its slots.
						if ((group.inv() shl 7 and group and -9187201950435737472L) != -9187201950435737472L) {
							// the last group may be only partly filled
							val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
							// For example, groupIndex 0 with lastIndex 2 gives 8 slots, while
							// groupIndex equal to lastIndex gives 7.
							for (i in 0 until slotCount) {
								// The element at groupIndex * 8 + i is passed to observer.w when
								// that slot's low byte is below 128.
								if ((255L and group) < 128L) {
									observer.w(elements[(groupIndex shl 3) + i])
								}
								group = group shr 8
							}
							// Only the final group can have fewer than 8 slots, so the walk ends
							// there.
							if (slotCount != 8) {
								return Unit
							}
						}
						if (groupIndex == lastIndex) {
							return Unit
						}
						groupIndex = groupIndex + 1
					}
				}
				return Unit
			}
			4 -> { 
				left as b9.g_2
				// left is only checked by the cast. The result comes from invoking the function
				// held in right's g field.
				val type = ((right as a9.a0_2).g as Function0<*>).invoke() as d9.c_2
				return type as a9.y_2
			}
			6 -> { 
				val owner = right as b2.i0_2
				val scope = left as q2_2
				val firstRange = scope.i
				val secondRange = scope.j
				val firstPrevious = scope.g
				val secondPrevious = scope.h
				// Each delta is the range's current value minus the value stored last time, or 0
				// when either is missing. For example, 12.5 now and 10.0 before give 2.5.
				val firstDelta: Float = if (firstRange != null && firstPrevious != null) {
					((firstRange.a as Function0<*>).invoke() as Number).toFloat() - firstPrevious
				} else {
					0.0f
				}
				val secondDelta: Float = if (secondRange != null && secondPrevious != null) {
					((secondRange.a as Function0<*>).invoke() as Number).toFloat() - secondPrevious
				} else {
					0.0f
				}
				// Nothing is reported unless at least one delta is non-zero. The previous values
				// below are refreshed in every case.
				if (firstDelta != 0.0f || secondDelta != 0.0f) {
					val virtualId = owner.y(scope.e)
					val current = owner.o().e(owner.n) as s2_2?
					if (current != null) {
						// A failure to compute the current node's screen bounds through owner.f is
						// ignored, so the invalidate and range updates below still run.
						try {
							val info = owner.o
							if (info != null) {
								val rect: Rect = owner.f(current)
								info.a.setBoundsInScreen(rect)
							}
						} catch (e: IllegalStateException) {
							// ignored
						}
					}
					owner.d.invalidate()
					val entry = owner.o().e(virtualId) as s2_2?
					if (entry != null) {
						val data = entry.a
						if (data != null) {
							val target = data.c
							if (target != null) {
								// Ranges are recorded under virtualId only when the entry, its
								// data and its c target are all non-null.
								if (firstRange != null) {
									owner.q.set(virtualId, firstRange)
								}
								if (secondRange != null) {
									owner.r.set(virtualId, secondRange)
								}
								owner.u(target)
							}
						}
					}
				}
				// The previous values are read again after any handling, so the next call measures
				// change from this point.
				if (firstRange != null) {
					scope.g = (firstRange.a as Function0<*>).invoke() as Float?
				}
				if (secondRange != null) {
					scope.h = (secondRange.a as Function0<*>).invoke() as Float?
				}
				return Unit
			}
			16 -> { 
				val cls = left as Class<*>
				val values = right as Map<*, *>
				val sb = StringBuilder()
				sb.append('@')
				sb.append(cls.canonicalName)
				// Appends the map entries between parentheses, separated by ", " and each
				// formatted by f7.c_2.e. A local or anonymous class has a null canonicalName,
				// which StringBuilder appends as "null".
				h6.r_2.J0(values.entries, sb, ", ", "(", ")", f7.c_2.e, 48)
				val text = sb.toString()
				return text
			}
			17 -> { 
				val holder = left as g1.b_2
				val value = right as g1.c_2
				holder.t.invoke(value)
				return Unit
			}
			20 -> { 
				val settings = left as j7.g_2
				val computeContainer = settings.b
				val module = settings.a
				val containingDeclaration = computeContainer.invoke(module) as k7.k_2
				val name = j7.g_2.g
				val list = s4.x_2.K(module.h.e())
				val context = right as z8.k_2
				val fragment = n7.k_2(containingDeclaration, name, 4, 2, list, context)
				// o0 is called on the new fragment with a j7.a_2 built from the context and the
				// fragment itself, plus an empty set, before the fragment is returned.
				fragment.o0(j7.a_2(context, fragment), emptySet<Any?>(), null)
				return fragment
			}
			8 -> { 
				val rect = left as androidx.compose.ui.geometry.Rect?
				var result: Any? = null
				// A non-null rect is returned unchanged. Otherwise a value is built from the
				// coordinator only when L0().q is true; if not, null is returned.
				if (rect == null) {
					val coordinator = right as f1_2
					val attached: f1_2? = if (coordinator.L0().q) coordinator else null
					if (attached != null) {
						result = h6.j0_2.k(0L, s4.x_2.b0(attached.g))
					}
				} else {
					result = rect
				}
				return result
			}
			24 -> { 
				val aliasConstructor = left as n7.o0_2
				val storage = aliasConstructor.H
				val typeAlias = aliasConstructor.I
				val constructor = right as n7.i_2
				val annotations = (constructor as a4.b_2).annotations
				val underlyingConstructorDescriptor = right as n7.u_2
				val kind = underlyingConstructorDescriptor.D()
				val typeAliasDescriptor = aliasConstructor.I
				val source = (typeAliasDescriptor as n7.n_2).b()
				val created: n7.u_2 = n7.o0_2(storage, typeAlias, constructor, aliasConstructor, annotations, kind, source)
				// When D0() on the alias is null, there is no substitutor and the branch returns
				// null, so the created descriptor is not used.
				val substitutor: x0_2? = if (typeAliasDescriptor.D0() == null) {
					null
				} else {
					x0_2.d(typeAliasDescriptor.E0())
				}
				var result: Any? = null
				if (substitutor != null) {
					var receiver: n7.v_2? = null
					val dispatchReceiver = underlyingConstructorDescriptor.n
					if (dispatchReceiver != null) {
						// The dispatch receiver and each context receiver are substituted with the
						// same substitutor before I0 initialises created.
						receiver = dispatchReceiver.c(substitutor)
					}
					val contextReceivers = underlyingConstructorDescriptor.J() as Iterable<*>
					val destination = ArrayList<Any?>(h6.t_2.o0(contextReceivers, 10))
					for (item in contextReceivers) {
						destination.add((item as n7.v_2).c(substitutor))
					}
					val declaredTypes = typeAliasDescriptor.l()
					val typeParameters = aliasConstructor.p0()
					val returnType = aliasConstructor.k!!
					created.I0(null, receiver, destination, declaredTypes, typeParameters, returnType, 1, typeAliasDescriptor.i)
					result = created
				}
				return result
			}
			else -> { 
				// Any code without its own branch above ends up here, and it expects a c8.c_2 in
				// left and a k7.g_2 in right.
				val context = left as c8.c_2
				val annotations = (right as k7.g_2).annotations
				return (context.g as w7.b_2).q.b((context.j as Lazy<*>).value as t7.u_2, annotations)
			}
			
		}
	}
}
