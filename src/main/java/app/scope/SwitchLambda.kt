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
     * This always selects branch 11 with the command as the receiver.
     */
    constructor(command: EditCommand, processor: EditProcessor) : this(command, 11)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> {
                val module = p as ModuleDescriptor
                module.builtIns().typeByName((receiver as BuiltinType).typeName())
            }

            1 -> {
                val scope = p as DrawScope
                val layer = receiver as GraphicsLayer
                val clipPath = layer.clipPath
                if (layer.clip && layer.pathClipEnabled && clipPath != null) {
                    val block = layer.drawBlock
                    val drawContext = scope.drawContext()
                    val previousSize = drawContext.size()
                    // The canvas is saved before clipping, and the finally block restores it along
                    // with the original size even if the block throws, so the clip never leaks
                    // into later drawing.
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
                val packed = (p as IntSize).packedValue
                (receiver as LazyLayoutItemProvider).setIntValue((packed shr 32).toInt())
                Unit
            }

            4 -> {
                val kotlinType: KotlinType = p as UnwrappedType
                // Error types never qualify.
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
                LazyPackageView(module, fqName, module.storageManager)
            }

            6 -> {
                val info = p as ParamInfo
                val current = receiver as ParamResolver

                val boundName = info.weight
                val source = info.style
                val basePath = info.synthesis
                val subName = info.cacheKey

                // This is a copy with the first field cleared; the other four fields are carried
                // over unchanged.
                val targetInfo = ParamInfo(null, boundName, source, basePath, subName)

                current.resolve(targetInfo).value
            }

            7 -> {
                val module = p as ModuleDescriptor
                module.builtIns().primitiveType(receiver as PrimitiveKind)
            }

            8 -> receiver as KotlinType

            // The receiver itself prints as "(this)" instead of calling its own toString.
            9 -> if (p === receiver) "(this)" else p.toString()

            10 -> {
                val event = p as ChangeEvent
                val decl = receiver as DeclarationDescriptor
                // The declaration handles the event before the optional listener sees it.
                decl.handle(event)
                val listener = decl.listener
                listener?.invoke(event)
                Unit
            }

            11 -> {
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
                ChoreographerClock.choreographer.removeFrameCallback(receiver as FrameTicker)
                Unit
            }

            13 -> {
                val cause = p as Throwable?
                val failure = CancellationException("Recomposer effect job completed", cause)
                val recomposer = receiver as Recomposer
                // The runner job check and the state changes happen under one lock.
                synchronized(recomposer.stateLock) {
                    val effectJob = recomposer.runnerJob
                    // With a runner job, the state moves to ShuttingDown and the final step waits
                    // for the job to complete; without one, the state goes straight to ShutDown
                    // with the close cause recorded.
                    if (effectJob != null) {
                        recomposer.state.value = RecomposerState.ShuttingDown
                        effectJob.cancel(failure)
                        recomposer.workContinuation = null
                        effectJob.invokeOnCompletion(RecomposerEffect(2, recomposer, cause))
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
                // Synthetic methods are always rejected; on enums, values() and valueOf(String)
                // are also rejected, and all other methods pass.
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
                // This uses equals, not identity.
                p == receiver
            }

            17 -> {
                val key = p
                val holder = receiver as MapHolder
                val state = holder.sizeMap.get(key) as ValueState?
                val packed = if (state != null) (state.value as IntSize).packedValue else 0L
                IntSize(packed)
            }

            18 -> {
                val quad = p as Quad
                // The first and last arguments are clamped to 0..1 and the middle two to
                // -0.5..0.5; v1 is passed last, so 1.3 becomes 1.0 and -0.8 becomes -0.5.
                val clampedX = quad.v2.coerceIn(0f, 1f)
                val clampedY = quad.v3.coerceIn(-0.5f, 0.5f)
                val clampedW = quad.v4.coerceIn(-0.5f, 0.5f)
                val clampedZ = quad.v1.coerceIn(0f, 1f)

                val oklabColor: Long = Graphics.color(clampedX, clampedY, clampedW, clampedZ, ColorSpaces.oklab)
                val converted = ComposeColor.convert(oklabColor, receiver as ColorSpaceHolder)
                ComposeColor(converted)
            }

            19 -> {
                val exception = p as Throwable?
                val wrapper = receiver as CompletableJobFuture

                // Null means normal completion, and the future must already be done; cancellation
                // cancels the future with interruption; any other failure sets its cause if
                // present, otherwise the failure itself.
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
                val scrollState = receiver as ScrollState
                var calc = 1f

                // A negative scaled stroke width or an empty draw area skips the border entirely,
                // and only the content is drawn.
                if (!(drawInfo.density() * scrollState.width >= 0.0f && SizeMath.minDimension(drawInfo.params.size()) > 0.0f)) {
                    drawInfo.onDrawWithContent(NoOpLambda.INSTANCE)
                } else {
                    // A zero width stays at one pixel; otherwise the scaled width is rounded up,
                    // e.g. density 2.5 and width 1.5 give ceil(3.75) = 4.
                    if (!DpCompare.areEqual(scrollState.width, 0.0f)) calc = ceil((drawInfo.density() * scrollState.width)).toFloat()
                    // The stroke is capped at half the smaller side, rounded up; a 10x6 area caps
                    // it at 3, so min(4, 3) = 3.
                    val rawRadius = minOf(calc, ceil(SizeMath.minDimension(drawInfo.params.size()) / 2).toFloat())
                    // The stroke is inset by half its width so that it stays inside the bounds; a
                    // stroke of 3 gives an offset of (1.5, 1.5) and a 7x3 area.
                    val sizeFactor = rawRadius / 2.0f
                    val topLeftVec = CommonKt.offset(sizeFactor, sizeFactor)

                    val widths = CoroutineUtils.size(SizeMath.width(drawInfo.params.size()) - rawRadius, SizeMath.height(drawInfo.params.size()) - rawRadius)
                    val offsetRadius = rawRadius * 2.0f
                    // This is true when twice the stroke exceeds the smaller side; a stroke of 3
                    // on a 10x6 area gives 6 > 6, which is false.
                    val noOffset = offsetRadius > SizeMath.minDimension(drawInfo.params.size())

                    val styleBackground = scrollState.shape.createOutline(drawInfo.params.size(), drawInfo.params.layoutDirection, drawInfo)
                    val layoutLambda = when (styleBackground) {
                        is Fill -> {
                            val color = scrollState.brush
                            val outlinePath = styleBackground.path
                            // The stroke is too thick to leave an inner hole, so the cached bitmap
                            // is not used.
                            if (noOffset) drawInfo.onDrawWithContent(RecomposerEffect(11, styleBackground, color))
                            else {
                                // Draws the border into a cached bitmap sized to the outline bounds.
                                val config: Int
                                val computedColorFilter: BlendColorFilter?
                                if (color != null) {
                                    val composeColor = color.value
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

                                val background = outlinePath as PathHolder
                                // The RectF is allocated once and reused for bounds on later
                                // draws.
                                if (background.rectF == null) background.rectF = RectF()

                                val bgRect = background.rectF!!
                                background.path.computeBounds(bgRect, true)
                                val left = bgRect.left
                                val top = bgRect.top
                                val bgRectBounds = RectBounds(left, top, bgRect.right, bgRect.bottom)

                                // The cache and its path are created once per scroll state and
                                // reset before each rebuild.
                                if (scrollState.cache == null) scrollState.cache = ScrollPosition()
                                val renderer = scrollState.cache!!
                                var vec = renderer.borderPath
                                if (vec == null) { vec = Graphics.newPath(); renderer.borderPath = vec }
                                vec.reset()
                                GraphicsPath.addRect(vec, bgRectBounds)

                                // The bounds rectangle is combined with the outline in place; the
                                // result is drawn later, scaled by one pixel.
                                vec.op(vec, outlinePath, 0)

                                val bgLambdaRef = Ref.ObjectRef<BitmapImage>()
                                val packedSize = IntSizes.pack(ceil(bgRectBounds.width()).toInt(), ceil(bgRectBounds.height()).toInt())

                                var bitmapInst = renderer.imageBitmap
                                var spec = renderer.canvas
                                val currentConfig = if (bitmapInst != null) ImageDescriptor(bitmapInst.config()) else null
                                // An existing bitmap with config 0 always counts as compatible;
                                // any other config must equal the requested one.
                                val isCompatibleConfig = if (currentConfig == null || currentConfig.value != 0) {
                                    val existingConfig = if (bitmapInst != null) ImageDescriptor(bitmapInst.config()) else null
                                    existingConfig != null && config == existingConfig.value
                                } else true

                                // The bitmap and canvas are reallocated when missing, smaller than
                                // the draw size, or of an incompatible config; otherwise they are
                                // reused.
                                if (bitmapInst == null || spec == null || SizeMath.width(drawInfo.params.size()) > bitmapInst.bitmap.width || SizeMath.height(drawInfo.params.size()) > bitmapInst.bitmap.height || !isCompatibleConfig) {
                                    // Width comes from the high 32 bits and height from the low 32
                                    // bits of the packed size.
                                    bitmapInst = Graphics.newImageBitmap((packedSize shr 32).toInt(), (packedSize and 0xFFFFFFFFL).toInt(), config)
                                    renderer.imageBitmap = bitmapInst
                                    spec = Graphics.newCanvas(bitmapInst)
                                    renderer.canvas = spec
                                }

                                var localCanvas = renderer.drawScope
                                if (localCanvas == null) { localCanvas = DrawCache(); renderer.drawScope = localCanvas }
                                val internalCanvas = localCanvas.drawContext
                                val oldState = localCanvas.drawParams
                                val size = IntSizes.toSize(packedSize)

                                val direction = drawInfo.params.layoutDirection
                                // The shared draw params are saved, pointed at the bitmap canvas,
                                // and put back after drawing, so the cache keeps its prior state.
                                val builtDe = oldState.density; val builtDirection = oldState.layoutDirection
                                val builtCanvas = oldState.canvas; val builtSize = oldState.size

                                oldState.density = drawInfo
                                oldState.layoutDirection = direction
                                oldState.canvas = spec
                                oldState.size = size

                                spec.save()
                                val black = ComposeColor.black
                                // The whole bitmap is filled before the outline is drawn.
                                DrawScope.drawRectDefault(localCanvas, black, size, 58)
                                // The bounds origin is mapped to bitmap (0, 0); bounds at left 10
                                // and top 5 translate by (-10, -5).
                                val dx = -left; val dy = -top
                                (internalCanvas.transform as DrawTransform).translate(dx, dy) // Translate

                                try {
                                    // The stroke is twice the border width, so only the inner half
                                    // falls inside the outline; a border of 3 draws a stroke of 6.
                                    DrawScope.drawPathDefault(localCanvas, styleBackground.path, color, 0.0f, DrawParams(offsetRadius, 0.0f, 0, 0, 30), 52)

                                    // The scale grows the path by one pixel about its center; a
                                    // width of 100 scales by 101/100 = 1.01.
                                    val scaleX = (SizeMath.width(localCanvas.size()) + 1) / SizeMath.width(localCanvas.size())
                                    val scaleY = (SizeMath.height(localCanvas.size()) + 1) / SizeMath.height(localCanvas.size())
                                    val origin = localCanvas.center()
                                    val obj2 = internalCanvas.size()

                                    internalCanvas.canvas().save()
                                    try {
                                        (internalCanvas.transform as DrawTransform).scale(scaleX, scaleY, origin)
                                        DrawScope.drawPathDefault(localCanvas, vec, color, 0.0f, null, 28)
                                    } finally {
                                        internalCanvas.canvas().restore()
                                        // The saved size is restored together with the canvas
                                        // state.
                                        internalCanvas.setSize(obj2)
                                    }
                                } finally {
                                    (internalCanvas.transform as DrawTransform).translate(-dx, -dy) // invert transform
                                }

                                spec.restore()
                                oldState.density = builtDe; oldState.layoutDirection = builtDirection
                                oldState.canvas = builtCanvas; oldState.size = builtSize
                                // This lets the platform prepare the bitmap before it is drawn.
                                bitmapInst.bitmap.prepareToDraw()
                                // The ref hands the finished bitmap to the draw lambda.
                                bgLambdaRef.element = bitmapInst

                                drawInfo.onDrawWithContent(DrawLambda(bgRectBounds, bgLambdaRef, packedSize, computedColorFilter))
                            }
                        }
                        is Gradient -> {
                            val color = scrollState.brush
                            val background = styleBackground.roundRect

                            // Equal corner radii take the direct clip-and-stroke path, with no
                            // cached path.
                            if (RoundRects.isSimple(background)) {
                                val cornerRadius = background.topLeftRadius
                                val layoutLambda2 = DrawParams(rawRadius, 0.0f, 0, 0, 30)
                                drawInfo.onDrawWithContent(ClipLambda(noOffset, color, cornerRadius, sizeFactor, rawRadius, topLeftVec, widths, layoutLambda2))
                            } else {
                                if (scrollState.cache == null) scrollState.cache = ScrollPosition()
                                val renderer = scrollState.cache!!
                                var vec = renderer.borderPath
                                if (vec == null) { vec = Graphics.newPath(); renderer.borderPath = vec }
                                vec.reset()
                                GraphicsPath.addRoundRect(vec, background)

                                // The inner round rect is inset by the stroke on every side, with
                                // each corner radius shrunk by it; a 100x40 rect and a stroke of 3
                                // give 3..97 by 3..37.
                                if (!noOffset) {
                                    val shader = Graphics.newPath()
                                    val stopBound = ShaderRect(
                                        rawRadius, rawRadius,
                                        background.width() - rawRadius, background.height() - rawRadius,
                                        CommonKt.shrink(rawRadius, background.topLeftRadius),
                                        CommonKt.shrink(rawRadius, background.topRightRadius),
                                        CommonKt.shrink(rawRadius, background.bottomRightRadius),
                                        CommonKt.shrink(rawRadius, background.bottomLeftRadius)
                                    )
                                    GraphicsPath.addRoundRect(shader, stopBound)
                                    vec.op(vec, shader, 0)
                                }
                                drawInfo.onDrawWithContent(RecomposerEffect(12, vec, color))
                            }
                        }
                        is Unknown -> {
                            // When the stroke is too thick, the brush fills the whole size from
                            // the origin; otherwise it strokes the inset area.
                            drawInfo.onDrawWithContent(ShaderLambda(scrollState.brush, if (noOffset) 0L else topLeftVec, if (noOffset) drawInfo.params.size() else widths, if (noOffset) FillStyle.INSTANCE else DrawParams(rawRadius, 0.0f, 0, 0, 30), 1))
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    layoutLambda
                }
            }

            21 -> {
                val observer = receiver as PlaceholderHolder
                // The click runs only while enabled.
                if (observer.enabled) observer.onClick.invoke()
                Unit
            }

            22 -> {
                val sliderState = receiver as Slider
                val floatVal = (p as Number).toFloat()
                val valueState = sliderState.value
                // The target adds the carried fractional remainder and is clamped to 0..max; only
                // whole steps are applied, and the rest is carried. Value 10, delta 0.7 and carry
                // 0.2 give 10.9, a step of 1, value 11 and carry -0.1.
                val targetScalar = valueState.intValue() + floatVal + sliderState.accumulator
                val f = MathUtils.clamp(targetScalar, 0f, sliderState.maxValue.intValue().toFloat())
                val unclamped = targetScalar == f
                val f2: Float = f - valueState.intValue()
                val f3: Int = Math.round(f2)

                valueState.setIntValue(valueState.intValue() + f3)
                sliderState.accumulator = f2 - f3
                // Reports only the consumed part when the target had to be clamped.
                if (unclamped) floatVal else f2
            }

            23 -> {
                PackageHolder.registry.containsKey(PosUtils.fqNameOf(receiver as PackageMember))
            }

            24 -> {
                val moduleName = p as FqName
                val packageFragmentHolder = (receiver as Holder).states as Map<FqName, Any?>
                // An entry matches on the exact name or its direct parent; a root name has no
                // parent, so only exact matches apply.
                val moduleMatchSet = packageFragmentHolder.filterTo(LinkedHashMap()) { (key) ->
                    moduleName == key || (if (moduleName.isRoot()) null else moduleName.parent()) == key
                }
                // The entry with the shortest relative name wins; with no match, the result is
                // null.
                val closestModule = moduleMatchSet.minByOrNull { MathUtils.relativeName(it.key, moduleName).asString().length }
                closestModule?.value
            }

            25 -> {
                val key = (p as PackedOffset).packedValue
                val map = receiver as Holder2
                val n = ValueHolder(key)
                map.state.value = n
                Unit
            }

            26 -> {
                val cause = p as Throwable?
                val deferred = receiver as Holder3
                // The pending continuation is cancelled once and cleared, so a repeat call does
                // nothing.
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
                val packageInfo = receiver as Holder4
                packageInfo.owner.layoutInfo = layoutInfo
                Unit
            }

            else -> {
                val offset = (p as PackedOffset).packedValue
                val remoteManager = receiver as Holder5
                val rx = Holder5.translate(remoteManager, remoteManager.source, offset, remoteManager.target)
                PackedOffset(rx)
            }
        }
    }
}
