/*
 * Implements a one-argument function object whose branch is chosen by the integer kind fixed at
 * construction, with the captured receiver holding the state that branch works on. invoke casts
 * receiver and argument to the types its branch expects. A receiver built for one kind must
 * therefore be paired only with that kind and matching arguments, or a ClassCastException follows.
 * Branches cover type lookups, layer and border drawing, edit-command formatting, recomposer
 * shutdown, future completion, slider drags and small state updates. Kind 20 derives stroke width
 * and fill choice from density and size, and reuses a bitmap cache kept on the receiver between
 * calls.
 */
package app.scope

import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.os.Build
import app.builtins.BuiltinType
import app.builtins.PrimitiveKind
import app.coroutines2.CancelCallback
import app.colorspace.ColorSpaceHolder
import app.colorspace.ColorSpaces
import app.context.EditProcessor
import app.declarations.OwnerDescriptor
import app.descriptors.CanvasRestorer
import app.descriptors.ModuleDescriptor
import app.descriptors.TypeParameterDescriptor
import app.draw.DrawInfo
import app.drawing.DrawLambda
import app.drawscope.DrawCache
import app.drawscope.DrawParams
import app.drawscope.DrawScope
import app.drawscope.FillStyle
import app.fonts.ParamInfo
import app.fonts.ParamResolver
import app.foundation.ClipLambda
import app.foundation.NoOpLambda
import app.foundation.PlaceholderHolder
import app.foundation.ScrollPosition
import app.foundation.ScrollState
import app.foundation.Slider
import app.frame.FrameTicker
import app.geometry.PackedOffset
import app.geometry.RectBounds
import app.geometry.ShaderRect
import app.geometry.SizeMath
import app.graphics.BitmapImage
import app.graphics.BlendColorFilter
import app.graphics.BlendFilters29
import app.graphics.ComposeColor
import app.graphics.Fill
import app.graphics.Gradient
import app.graphics.Graphics
import app.graphics.GraphicsPath
import app.graphics.ImageDescriptor
import app.graphics.PathHolder
import app.graphics.Unknown
import app.hover.Holder2
import app.hover.ValueHolder
import app.input.ChangeEvent
import app.input.DeclarationDescriptor
import app.javaannotations.PackageHolder
import app.layer.GraphicsLayer
import app.layout.LayoutInfo
import app.math.MathUtils
import app.modules.LazyPackageView
import app.modules.ModuleImpl
import app.modules.PackageMember
import app.names.FqName
import app.pointer.Holder3
import app.reflect.MethodFilter
import app.runtime.ChoreographerClock
import app.runtime.LazyLayoutItemProvider
import app.runtime.Recomposer
import app.runtime.Recomposer2
import app.runtime.RecomposerEffect
import app.runtime.RecomposerState
import app.runtime.ValueState
import app.selection.Holder4
import app.selection.Holder5
import app.states.Holder
import app.ui.components.CompletableJobFuture
import app.support.IntSizes
import app.textfield.EditCommand
import app.textfield.EditCommandCommit
import app.textfield.EditCommandDeleteAll
import app.textfield.EditCommandFinish
import app.textfield.EditCommandOther1
import app.textfield.EditCommandOther2
import app.textfield.EditCommandOther3
import app.textfield.EditCommandOther4
import app.textfield.SetComposingTextCommand
import app.transform.DrawTransform
import app.transition.MapHolder
import app.transition.ShaderLambda
import app.types.KotlinType
import app.types.KotlinTypes
import app.types.UnwrappedType
import app.unit.DpCompare
import app.unit.IntSize
import app.util.CoroutineUtils
import app.util.RoundRects
import app.vectors.Quad
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlinx.coroutines.CancellationException

/**
 * One-argument function whose behaviour is selected by [kind]; [receiver] is the captured value.
 */
class SwitchLambda(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Captures the command as receiver and selects kind 11, so invoking the result formats an
     * EditCommand and marks the captured one with a " > " prefix.
     */
    constructor(command: EditCommand, processor: EditProcessor) : this(command, 11)

    /**
     * Kinds 0 through 28 each have their own branch; any other value, negative ones included,
     * falls to the final branch, which treats p as a PackedOffset. Branches that only act return
     * Unit, so callers get a meaningful value only from the lookup, predicate and conversion
     * kinds.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            // Looks up a built-in type on the module's built-ins by the name the captured
            // BuiltinType reports.
            0 -> {
                val module = p as ModuleDescriptor
                module.builtIns().typeByName((receiver as BuiltinType).typeName())
            }

            1 -> {
                val scope = p as DrawScope
                val layer = receiver as GraphicsLayer
                val clipPath = layer.clipPath
                // Clipping is applied only when clip, pathClipEnabled and a non-null clipPath all
                // hold; otherwise the block draws unclipped on the same scope.
                if (layer.clip && layer.pathClipEnabled && clipPath != null) {
                    val block = layer.drawBlock
                    val drawContext = scope.drawContext()
                    val previousSize = drawContext.size()
                    // The canvas is saved before clipping, and the finally hands the saved size to
                    // CanvasRestorer, so that step runs even if the draw block throws.
                    drawContext.canvas().save()
                    try {
                        (drawContext.transform as DrawTransform).drawContext.canvas().clipPath(clipPath)
                        (block as (DrawScope) -> Unit).invoke(scope)
                    } finally {
                        CanvasRestorer.restore(drawContext, previousSize)
                    }
                } else {
                    (layer.drawBlock as (DrawScope) -> Unit).invoke(scope)
                }
                Unit
            }

            2 -> {
                (receiver as CollectedSet).add(p)
                Unit
            }

            3 -> {
                // Takes the upper 32 bits of the packed size, the half that IntSizes.pack fills
                // from its first argument in kind 20, and stores it on the item provider.
                val packed = (p as IntSize).packedValue
                (receiver as LazyLayoutItemProvider).setIntValue((packed shr 32).toInt())
                Unit
            }

            4 -> {
                val kotlinType: KotlinType = p as UnwrappedType
                // Error types short-circuit to false; otherwise the result is true only when the
                // type's declaration is a type parameter whose containing declaration is not equal
                // to the captured owner.
                if (KotlinTypes.isError(kotlinType)) false
                else {
                    val currentOwner = receiver as OwnerDescriptor
                    val desc = kotlinType.typeConstructor().declarationDescriptor()
                    (desc is TypeParameterDescriptor) && desc.containingDeclaration() != currentOwner
                }
            }

            5 -> {
                val fqName = p as FqName
                val module = receiver as ModuleImpl
                // A new LazyPackageView is built on every call, sharing the module's storage
                // manager; nothing here caches views by name.
                LazyPackageView(module, fqName, module.storageManager)
            }

            6 -> {
                val info = p as ParamInfo
                val resolver = receiver as ParamResolver

                val weight = info.weight
                val style = info.style
                val synthesis = info.synthesis
                val cacheKey = info.cacheKey

                // The resolver gets a copy of the info whose first field is null and whose weight,
                // style, synthesis and cache key are carried over; the value of its result is
                // returned.
                val targetInfo = ParamInfo(null, weight, style, synthesis, cacheKey)

                resolver.resolve(targetInfo).value
            }

            7 -> {
                val module = p as ModuleDescriptor
                // Works like kind 0 but resolves a primitive type from the captured PrimitiveKind.
                module.builtIns().primitiveType(receiver as PrimitiveKind)
            }

            // Ignores its argument and always returns the captured type.
            8 -> receiver as KotlinType

            // Identity, not equals, selects the "(this)" marker; a null argument prints as "null"
            // because Kotlin's toString on a nullable value handles null.
            9 -> if (p === receiver) "(this)" else p.toString()

            10 -> {
                val event = p as ChangeEvent
                val decl = receiver as DeclarationDescriptor
                // The declaration handles the event first, and its listener, when set, sees the
                // same event afterwards.
                decl.handle(event)
                val listener = decl.listener
                listener?.invoke(event)
                Unit
            }

            11 -> {
                // Each line starts with " > " when the command is the captured one by identity,
                // else three spaces, keeping lines aligned. Commit and composing commands show
                // only text length and cursor position, and unknown subclasses show their simple
                // class name or a placeholder for anonymous classes.
                val command = p as EditCommand
                "${if (receiver === command) " > " else "   "}${
                    when (command) {
                        is EditCommandCommit -> "CommitTextCommand(text.length=${command.annotatedString.text.length}, newCursorPosition=${command.newCursorPosition})"
                        is SetComposingTextCommand -> "SetComposingTextCommand(text.length=${command.annotatedString.text.length}, newCursorPosition=${command.newCursorPosition})"
                        is EditCommandOther1 -> command.toString()
                        is EditCommandOther2 -> command.toString()
                        is EditCommandOther3 -> command.toString()
                        is EditCommandOther4 -> command.toString()
                        is EditCommandFinish -> "FinishComposingTextCommand()"
                        is EditCommandDeleteAll -> "DeleteAllCommand()"
                        else -> "Unknown EditCommand: ${command.javaClass.kotlin.simpleName ?: "{anonymous EditCommand}"}"
                    }
                }"
            }

            12 -> {
                // Unregisters the captured FrameTicker from ChoreographerClock's choreographer so
                // it stops receiving frame callbacks.
                ChoreographerClock.choreographer.removeFrameCallback(receiver as FrameTicker)
                Unit
            }

            13 -> {
                // p is taken as an optional cause, null allowed, and wrapped as the cause of a
                // CancellationException used for the shutdown below.
                val cause = p as Throwable?
                val failure = CancellationException("Recomposer effect job completed", cause)
                val recomposer = receiver as Recomposer
                // All state changes happen under stateLock. With a runner job present, the
                // recomposer moves to ShuttingDown, cancels that job, drops its work continuation
                // and registers a kind-2 RecomposerEffect to run when the job completes. Without
                // one it records the failure as closeCause and goes straight to ShutDown.
                synchronized(recomposer.stateLock) {
                    val runnerJob = recomposer.runnerJob
                    if (runnerJob != null) {
                        recomposer.state.value = RecomposerState.ShuttingDown
                        runnerJob.cancel(failure)
                        recomposer.workContinuation = null
                        runnerJob.invokeOnCompletion(RecomposerEffect(2, recomposer, cause))
                    } else {
                        recomposer.closeCause = failure
                        recomposer.state.value = RecomposerState.ShutDown
                    }
                }
                Unit
            }

            14 -> {
                (receiver as Recomposer2).recordRead(p)
                Unit
            }

            15 -> {
                val method = p as Method
                val filter = receiver as MethodFilter
                // Synthetic methods are always rejected. For enum classes, values() with no
                // parameters and valueOf(String) are rejected too; overloads with other parameters
                // stay accepted, as do all non-synthetic methods of non-enum classes.
                if (method.isSynthetic) false
                else if (filter.klass.isEnum) {
                    val isEnumMember = when (method.name) {
                        "values" -> method.parameterTypes.isEmpty()
                        "valueOf" -> java.util.Arrays.equals(method.parameterTypes, arrayOf(String::class.java))
                        else -> false
                    }
                    !isEnumMember
                } else true
            }

            16 -> {
                // Uses ==, so equals decides, and a null argument matches only a null receiver.
                p == receiver
            }

            17 -> {
                val key = p
                val holder = receiver as MapHolder
                // A missing key gives packed 0, so the result is a zero IntSize rather than null.
                val state = holder.sizeMap.get(key) as ValueState?
                val packed = if (state != null) (state.value as IntSize).packedValue else 0L
                IntSize(packed)
            }

            18 -> {
                val quad = p as Quad
                // Clamps before building the color: v1 becomes alpha in 0..1, v2 goes to 0..1, and
                // v3 and v4 to -0.5..0.5. For example, v2 = 1.3 becomes 1.0 and v3 = -0.8 becomes
                // -0.5. The Oklab color is then converted into the captured color space.
                val clampedX = quad.v2.coerceIn(0f, 1f)
                val clampedY = quad.v3.coerceIn(-0.5f, 0.5f)
                val clampedZ = quad.v4.coerceIn(-0.5f, 0.5f)
                val clampedAlpha = quad.v1.coerceIn(0f, 1f)

                val oklabColor: Long = Graphics.color(clampedX, clampedY, clampedZ, clampedAlpha, ColorSpaces.oklab)
                val converted = ComposeColor.convert(oklabColor, receiver as ColorSpaceHolder)
                ComposeColor(converted)
            }

            19 -> {
                val exception = p as Throwable?
                val wrapper = receiver as CompletableJobFuture

                // On null the future must already be done, else IllegalArgumentException is
                // thrown. A CancellationException cancels the future with interruption allowed.
                // Other failures complete it exceptionally with their cause when one exists, else
                // with the exception itself.
                if (exception == null) {
                    if (!wrapper.future.isDone) {
                        throw IllegalArgumentException("Failed requirement.".toString())
                    }
                } else if (exception is CancellationException) {
                    wrapper.future.cancel(true)
                } else {
                    wrapper.future.setException(exception.cause ?: exception)
                }
                Unit
            }

            20 -> {
                val drawInfo = p as DrawInfo
                val border = receiver as ScrollState
                // Stays 1 when the border width equals zero, giving a one-pixel stroke; otherwise
                // it becomes the density-scaled width rounded up, e.g. width 1.5 at density 2.5
                // gives ceil(3.75) = 4.
                var scaledWidth = 1f

                // A negative scaled width, or a size whose smaller side is not positive, draws
                // only the content through a no-op lambda, with no border.
                if (!(drawInfo.density() * border.width >= 0.0f && SizeMath.minDimension(drawInfo.params.size()) > 0.0f)) {
                    drawInfo.onDrawWithContent(NoOpLambda.INSTANCE)
                } else {
                    if (!DpCompare.areEqual(border.width, 0.0f)) scaledWidth = ceil((drawInfo.density() * border.width)).toFloat()
                    // The stroke is capped at half the smaller side rounded up: a 100 x 6 box with
                    // a 4 px width gives min(4, 3) = 3.
                    val strokeWidth = minOf(scaledWidth, ceil(SizeMath.minDimension(drawInfo.params.size()) / 2).toFloat())
                    val halfStroke = strokeWidth / 2.0f
                    // A stroke is centred on its line, so a rectangle inset by half the stroke at
                    // topLeft, with borderSize equal to the size less one stroke, keeps the whole
                    // stroke within the bounds.
                    val topLeft = CommonKt.offset(halfStroke, halfStroke)

                    val borderSize = CoroutineUtils.size(SizeMath.width(drawInfo.params.size()) - strokeWidth, SizeMath.height(drawInfo.params.size()) - strokeWidth)
                    val doubleStroke = strokeWidth * 2.0f
                    // True when two strokes exceed the smaller side, e.g. stroke 4 on a 6 px side
                    // since 8 > 6; the branches below then skip building a hollow ring.
                    val fillArea = doubleStroke > SizeMath.minDimension(drawInfo.params.size())

                    // The outline comes from the border's shape for the current size and layout
                    // direction, and its runtime class picks one of three drawing paths.
                    val outline = border.shape.createOutline(drawInfo.params.size(), drawInfo.params.layoutDirection, drawInfo)
                    val drawResult = when (outline) {
                        is Fill -> {
                            val brush = border.brush
                            val outlinePath = outline.path
                            if (fillArea) drawInfo.onDrawWithContent(RecomposerEffect(11, outline, brush))
                            else {
                                // Draws the border into a cached bitmap sized to the outline bounds.
                                val config: Int
                                // With a brush, a blend color filter is built from its color,
                                // using BlendFilters29 on API 29 and above and a
                                // PorterDuffColorFilter with the mapped mode below that. The
                                // bitmap config also differs between the brush and no-brush cases.
                                val computedColorFilter: BlendColorFilter?
                                if (brush != null) {
                                    val composeColor = brush.value
                                    computedColorFilter = BlendColorFilter(
                                        composeColor, 5,
                                        if (Build.VERSION.SDK_INT >= 29) BlendFilters29.INSTANCE.create(composeColor, 5)
                                        else PorterDuffColorFilter(Graphics.toArgb(composeColor), Graphics.toPorterDuffMode(5))
                                    )
                                    config = 1
                                } else {
                                    config = 0
                                    computedColorFilter = null
                                }

                                val pathHolder = outlinePath as PathHolder
                                // The RectF is allocated once per PathHolder and reused by
                                // computeBounds on later calls.
                                if (pathHolder.rectF == null) pathHolder.rectF = RectF()

                                val boundsRect = pathHolder.rectF!!
                                pathHolder.path.computeBounds(boundsRect, true)
                                val left = boundsRect.left
                                val top = boundsRect.top
                                // Bounds of the outline path; left and top are kept because
                                // drawing below is shifted by their negatives so the bounds start
                                // at the bitmap origin.
                                val pathBounds = RectBounds(left, top, boundsRect.right, boundsRect.bottom)

                                // The cache and its path are created once per border and
                                // reset before each rebuild.
                                if (border.cache == null) border.cache = ScrollPosition()
                                val borderCache = border.cache!!
                                var maskPath = borderCache.borderPath
                                if (maskPath == null) { maskPath = Graphics.newPath(); borderCache.borderPath = maskPath }
                                maskPath.reset()
                                GraphicsPath.addRect(maskPath, pathBounds)

                                // The mask starts as the bounding rectangle and is combined in
                                // place with the outline path using op mode 0.
                                maskPath.op(maskPath, outlinePath, 0)

                                val bitmapRef = Ref.ObjectRef<BitmapImage>()
                                // Bitmap dimensions are the bounds rounded up, e.g. bounds of 10.2
                                // by 7.0 give 11 by 7, with the first value in the upper 32 bits
                                // and the second in the lower, as unpacked below.
                                val packedSize = IntSizes.pack(ceil(pathBounds.width()).toInt(), ceil(pathBounds.height()).toInt())

                                var cacheBitmap = borderCache.imageBitmap
                                var cacheCanvas = borderCache.canvas
                                val currentConfig = if (cacheBitmap != null) ImageDescriptor(cacheBitmap.config()) else null
                                // A cached bitmap whose config value is 0 counts as compatible
                                // with any request; otherwise it must match the config chosen
                                // above, and with no bitmap the result is false.
                                val isCompatibleConfig = if (currentConfig == null || currentConfig.value != 0) {
                                    val existingConfig = if (cacheBitmap != null) ImageDescriptor(cacheBitmap.config()) else null
                                    existingConfig != null && config == existingConfig.value
                                } else true

                                // Bitmap and canvas are rebuilt when either is missing, when the
                                // draw size exceeds the cached bitmap in either dimension, or when
                                // the config is incompatible; otherwise the previous pair is
                                // reused.
                                if (cacheBitmap == null || cacheCanvas == null || SizeMath.width(drawInfo.params.size()) > cacheBitmap.bitmap.width || SizeMath.height(drawInfo.params.size()) > cacheBitmap.bitmap.height || !isCompatibleConfig) {
                                    cacheBitmap = Graphics.newImageBitmap((packedSize shr 32).toInt(), (packedSize and 0xFFFFFFFFL).toInt(), config)
                                    borderCache.imageBitmap = cacheBitmap
                                    cacheCanvas = Graphics.newCanvas(cacheBitmap)
                                    borderCache.canvas = cacheCanvas
                                }

                                var cacheDrawScope = borderCache.drawScope
                                if (cacheDrawScope == null) { cacheDrawScope = DrawCache(); borderCache.drawScope = cacheDrawScope }
                                val drawContext = cacheDrawScope.drawContext
                                val drawParams = cacheDrawScope.drawParams
                                val size = IntSizes.toSize(packedSize)

                                val direction = drawInfo.params.layoutDirection
                                // The shared draw parameters are saved, pointed at the cache
                                // canvas with this size and direction, and restored after drawing
                                // so later users of the cached scope see the old values.
                                val savedDensity = drawParams.density; val savedDirection = drawParams.layoutDirection
                                val savedCanvas = drawParams.canvas; val savedSize = drawParams.size

                                drawParams.density = drawInfo
                                drawParams.layoutDirection = direction
                                drawParams.canvas = cacheCanvas
                                drawParams.size = size

                                cacheCanvas.save()
                                val black = ComposeColor.black
                                DrawScope.drawRectDefault(cacheDrawScope, black, size, 58)
                                // Translating by the negated bounds origin maps the path's
                                // top-left corner to the bitmap's (0, 0); the outer finally
                                // translates back.
                                val dx = -left; val dy = -top
                                (drawContext.transform as DrawTransform).translate(dx, dy) // Translate

                                try {
                                    // The stroke is doubleStroke wide and centred on the outline,
                                    // so strokeWidth of it lies on each side of the path.
                                    DrawScope.drawPathDefault(cacheDrawScope, outline.path, brush, 0.0f, DrawParams(doubleStroke, 0.0f, 0, 0, 30), 52)

                                    // These factors widen the scope by one pixel in each axis
                                    // about its centre, e.g. a 100 px width gives 101 / 100 =
                                    // 1.01, half a pixel on each side.
                                    val scaleX = (SizeMath.width(cacheDrawScope.size()) + 1) / SizeMath.width(cacheDrawScope.size())
                                    val scaleY = (SizeMath.height(cacheDrawScope.size()) + 1) / SizeMath.height(cacheDrawScope.size())
                                    val origin = cacheDrawScope.center()
                                    val previousSize = drawContext.size()

                                    // The scaled mask draw has its own save and restore, and the
                                    // context size is put back, so the scale does not carry into
                                    // the translation undone afterwards.
                                    drawContext.canvas().save()
                                    try {
                                        (drawContext.transform as DrawTransform).scale(scaleX, scaleY, origin)
                                        DrawScope.drawPathDefault(cacheDrawScope, maskPath, brush, 0.0f, null, 28)
                                    } finally {
                                        drawContext.canvas().restore()
                                        drawContext.setSize(previousSize)
                                    }
                                } finally {
                                    (drawContext.transform as DrawTransform).translate(-dx, -dy) // invert transform
                                }

                                cacheCanvas.restore()
                                drawParams.density = savedDensity; drawParams.layoutDirection = savedDirection
                                drawParams.canvas = savedCanvas; drawParams.size = savedSize
                                // Bitmap.prepareToDraw asks Android to build drawing caches before
                                // the bitmap reaches the content lambda through bitmapRef.
                                cacheBitmap.bitmap.prepareToDraw()
                                bitmapRef.element = cacheBitmap

                                // The final draw gets the bounds, the bitmap reference, the packed
                                // size and the optional color filter.
                                drawInfo.onDrawWithContent(DrawLambda(pathBounds, bitmapRef, packedSize, computedColorFilter))
                            }
                        }
                        is Gradient -> {
                            val brush = border.brush
                            val roundRect = outline.roundRect

                            // When RoundRects.isSimple holds, only the top-left radius is passed
                            // on, and ClipLambda draws with the stroke, offset and size computed
                            // above.
                            if (RoundRects.isSimple(roundRect)) {
                                val cornerRadius = roundRect.topLeftRadius
                                val borderStroke = DrawParams(strokeWidth, 0.0f, 0, 0, 30)
                                drawInfo.onDrawWithContent(ClipLambda(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, borderStroke))
                            } else {
                                // Reuses the same per-border cache path field as the Fill branch,
                                // reset before the round rect is added.
                                if (border.cache == null) border.cache = ScrollPosition()
                                val borderCache = border.cache!!
                                var borderPath = borderCache.borderPath
                                if (borderPath == null) { borderPath = Graphics.newPath(); borderCache.borderPath = borderPath }
                                borderPath.reset()
                                GraphicsPath.addRoundRect(borderPath, roundRect)

                                // Without fillArea, a second round rect is built from strokeWidth
                                // and the width and height less strokeWidth, with each corner
                                // radius passed through CommonKt.shrink. It is combined into the
                                // border path with op mode 0; with fillArea the full round rect is
                                // kept.
                                if (!fillArea) {
                                    val insetPath = Graphics.newPath()
                                    val insetRect = ShaderRect(
                                        strokeWidth, strokeWidth,
                                        roundRect.width() - strokeWidth, roundRect.height() - strokeWidth,
                                        CommonKt.shrink(strokeWidth, roundRect.topLeftRadius),
                                        CommonKt.shrink(strokeWidth, roundRect.topRightRadius),
                                        CommonKt.shrink(strokeWidth, roundRect.bottomRightRadius),
                                        CommonKt.shrink(strokeWidth, roundRect.bottomLeftRadius)
                                    )
                                    GraphicsPath.addRoundRect(insetPath, insetRect)
                                    borderPath.op(borderPath, insetPath, 0)
                                }
                                drawInfo.onDrawWithContent(RecomposerEffect(12, borderPath, brush))
                            }
                        }
                        is Unknown -> {
                            // With fillArea the brush covers the full size at offset 0 using
                            // FillStyle; otherwise it strokes the inset rectangle at topLeft with
                            // borderSize and strokeWidth.
                            drawInfo.onDrawWithContent(ShaderLambda(border.brush, if (fillArea) 0L else topLeft, if (fillArea) drawInfo.params.size() else borderSize, if (fillArea) FillStyle.INSTANCE else DrawParams(strokeWidth, 0.0f, 0, 0, 30), 1))
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Both outer paths yield the result of an onDrawWithContent call for the
                    // chosen outline.
                    drawResult
                }
            }

            21 -> {
                val observer = receiver as PlaceholderHolder
                // onClick runs only while the observer is enabled; calls made while it is disabled
                // do nothing.
                if (observer.enabled) observer.onClick.invoke()
                Unit
            }

            22 -> {
                val sliderState = receiver as Slider
                val delta = (p as Number).toFloat()
                val valueState = sliderState.value
                // The target adds the fraction left from earlier drags and is clamped to 0..max;
                // only whole steps reach the int value, and the rest stays in accumulator. E.g.
                // value 5, max 10, delta 0.3, accumulator 0.4: target 5.7, consumed 0.7, one step,
                // value 6, accumulator -0.3, returns 0.3.
                val target = valueState.intValue() + delta + sliderState.accumulator
                val clampedTarget = MathUtils.clamp(target, 0f, sliderState.maxValue.intValue().toFloat())
                val unclamped = target == clampedTarget
                val consumed: Float = clampedTarget - valueState.intValue()
                // Math.round rounds half up, so a consumed 0.5 moves one step and leaves -0.5.
                // Clamped example: value 9, max 10, delta 3, accumulator 0 gives target 12,
                // clamped to 10, consumed 1, and a return of 1.
                val wholeSteps: Int = Math.round(consumed)

                valueState.setIntValue(valueState.intValue() + wholeSteps)
                sliderState.accumulator = consumed - wholeSteps
                // Reports only the consumed part when the target had to be clamped.
                if (unclamped) delta else consumed
            }

            23 -> {
                // True when the member's FqName, as computed by PosUtils.fqNameOf, is a key in
                // PackageHolder's registry.
                PackageHolder.registry.containsKey(PosUtils.fqNameOf(receiver as PackageMember))
            }

            24 -> {
                val moduleName = p as FqName
                val packageFragmentHolder = (receiver as Holder).states as Map<FqName, Any?>
                // Keeps entries whose key is the name itself or its parent; for the root name no
                // parent is taken, so only an exact match passes. The source map's iteration order
                // is kept.
                val moduleMatchSet = packageFragmentHolder.filterTo(LinkedHashMap()) { (key) ->
                    moduleName == key || (if (moduleName.isRoot()) null else moduleName.parent()) == key
                }
                // Among matches, the key with the shortest relative-name string wins; ties go to
                // the first in iteration order, and no match yields null.
                val closestModule = moduleMatchSet.minByOrNull { MathUtils.relativeName(it.key, moduleName).asString().length }
                closestModule?.value
            }

            25 -> {
                val packedOffset = (p as PackedOffset).packedValue
                val positionHolder = receiver as Holder2
                val position = ValueHolder(packedOffset)
                // Each call stores a new ValueHolder wrapping the packed offset into the state.
                positionHolder.state.value = position
                Unit
            }

            26 -> {
                val cause = p as Throwable?
                val deferred = receiver as Holder3
                // Cancels the pending continuation with the cause and clears it, so a second call
                // finds null and does nothing.
                deferred.continuation?.cancel(cause)
                deferred.continuation = null
                Unit
            }

            27 -> {
                val cancel = receiver as CancelCallback
                cancel.invoke()
                Unit
            }

            28 -> {
                val layoutInfo = p as LayoutInfo
                val holder = receiver as Holder4
                holder.owner.layoutInfo = layoutInfo
                Unit
            }

            else -> {
                val offset = (p as PackedOffset).packedValue
                val translation = receiver as Holder5
                // Fallback for every other kind: the offset is mapped through Holder5.translate
                // using the holder's source and target, then rewrapped as a PackedOffset.
                val translated = Holder5.translate(translation, translation.source, offset, translation.target)
                PackedOffset(translated)
            }
        }
    }
}
