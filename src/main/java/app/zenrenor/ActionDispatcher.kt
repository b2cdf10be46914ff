/*
 * Wraps a target object and an integer kind as a one-argument function whose invoke runs the
 * branch for that kind. Some branches act on the target: keeping a view's screen on, storing a
 * home background choice, formatting a type projection, building a border draw result and moving a
 * scroll value with a fractional carry. The others hand target and argument straight to another
 * function. Every branch casts target and arg without checks, so the kind must match the objects
 * passed in or a ClassCastException is thrown. Any state lives on the target, such as the caches
 * the border branch creates on its node or the remainder the scroll branch keeps.
 */
package app.zenrenor

import android.view.View

import com.altaro.app.tv.ui.settings.SettingsViewModel

import io.ktor.http.CodecsKt_2 as CodecsKt
import io.ktor.http.cio.MultipartEvent
import io.ktor.http.cio.MultipartEvent_2
import io.ktor.server.engine.CommandLineConfig
import io.ktor.server.http.content.CompressedFileType
import io.ktor.server.http.content.PreCompressedKt_2 as PreCompressedKt
import io.ktor.server.netty.EngineMain_2 as EngineMain
import io.ktor.server.netty.NettyApplicationEngine
import io.ktor.server.netty.http2.HttpFrameAdapterKt_2 as HttpFrameAdapterKt
import io.ktor.websocket.PingPongKt_2 as PingPongKt
import io.netty.buffer.ByteBuf

import java.nio.ByteBuffer

import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.flow.update
import app.layout.ListScrollUtils

// Runs one of several callbacks on [target], chosen by [kind].
class ActionDispatcher(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Each branch returns a value, Unit for branches that only act on the target, so the result is
     * only meaningful for the kind chosen at construction.
     */
    override fun invoke(arg: Any?): Any? {
        // Kinds 0 to 16 have their own branch; any other value, negatives included, falls to the
        // final else branch.
        when (kind) {
            0 -> {
                val view = target as View
                // The flag is set first, so E.L_2 receives a view that already has keepScreenOn
                // on.
                view.keepScreenOn = true
                return E.L_2(view, 12)
            }
            1 -> {
                val layerScope = arg as x0.J_2
                // Reads the target's t state and converts whatever Number it holds to Float (an
                // Int 3 becomes 3.0f) before passing it to i on the argument; a value that is not
                // a Number throws ClassCastException.
                layerScope.i(((target as s.F_2).t.value as Number).toFloat())
                return Unit
            }
            2 -> {
                val resId = arg as Int
                val viewModel = target as SettingsViewModel
                // Saved to prefs before the UI state update.
                viewModel.prefs.edit().putInt("home_background_res", resId).apply()
                // update reapplies the copy in a compare-and-set loop, so only currentHomeBg
                // changes and other fields written concurrently are kept.
                viewModel.mutableUiState.update { it.copy(currentHomeBg = resId) }
                return Unit
            }
            3 -> {
                val byteValue = arg as Byte
                // arg must be a boxed Byte; it is passed with the StringBuilder target to
                // CodecsKt.d, whose result is returned.
                return CodecsKt.d(target as StringBuilder, byteValue)
            }
            // Kinds 4 to 8 only cast target and arg to the listed types and return the callee's
            // result; kinds 4 and 8 accept a null Throwable.
            4 -> return MultipartEvent_2.MultipartPart.a(target as MultipartEvent.MultipartPart, arg as Throwable?)
            5 -> return PreCompressedKt.a(target as Set<CompressedFileType>, arg as CompressedFileType)
            6 -> return EngineMain.a(target as CommandLineConfig, arg as NettyApplicationEngine.Configuration)
            7 -> return HttpFrameAdapterKt.a(target as ByteBuf, arg as ByteBuffer)
            8 -> return PingPongKt.a(target as o7.i0_2, arg as Throwable?)
            9 -> {
                val projection = arg as KTypeProjection
                val variance = projection.variance
                val result: String
                // A null variance is a star projection, rendered as "*" without reading the type.
                if (variance == null) {
                    result = "*"
                } else {
                    val type = projection.type
                    // Uses d(true) when the type is an H_2, otherwise the type's toString.
                    val str = (type as? kotlin.jvm.internal.H_2)?.d(true) ?: type.toString()
                    // The when covers every KVariance: with str "T", OUT gives "out T", IN gives
                    // "in T" and INVARIANT leaves "T".
                    result = when (variance) {
                        KVariance.INVARIANT -> str
                        KVariance.IN -> "in $str"
                        KVariance.OUT -> "out $str"
                    }
                }
                return result
            }
            10 -> {
                val index = arg as Int
                // arg must be an Int and is passed as the index to b on the target.
                return (target as h0.k_2).b(index)
            }
            11 -> {
                // Gives true both when s is null and when b(arg) returns null, so a missing s
                // never reads as false.
                val nullReference = (target as n0.c_2).s?.b(arg) ?: true
                return nullReference
            }
            12 -> {
                val observer = target as o0.u_2
                // The read, lazy creation and registration all run under the lock on g. This keeps
                // two threads from both finding c null and registering two different objects.
                synchronized(observer.g) {
                    // i and its b must be non-null here; the !! operators throw
                    // NullPointerException otherwise.
                    val scopeMap = observer.i!!
                    val scopeKey = scopeMap.b!!
                    val depth = scopeMap.d
                    var recorded = scopeMap.c
                    // c is created once and stored both in c and, keyed by b, in f through m, so
                    // later calls reuse the same object.
                    if (recorded == null) {
                        recorded = p.B_2()
                        scopeMap.c = recorded
                        scopeMap.f.m(scopeKey, recorded)
                    }
                    // Records arg together with the current depth d, the key and the shared
                    // object.
                    scopeMap.b(arg, depth, scopeKey, recorded)
                }
                return Unit
            }
            13 -> {
                val cacheScope = arg as u0.d_2
                val node = target as u.D_2
                val borderWidth = node.H
                val drawResult: Any?
                if (cacheScope.a() * borderWidth >= 0.0f && w0.e_2.c(cacheScope.f.d()) > 0.0f) {
                    // Stroke width is 1 when b(H, 0f) holds; otherwise it is a() times H rounded
                    // up, so 2.3 becomes 3.0.
                    val strokeWidthPx = if (n1.f_2.b(node.H, 0.0f)) {
                        1.0f
                    } else {
                        ceil(cacheScope.a() * node.H)
                    }
                    // Caps the stroke at half of c(size), rounded up. With a 3px stroke and
                    // c(size) of 4 the cap is 2, so strokeWidth is 2 and halfStroke is 1.
                    val strokeWidth = min(strokeWidthPx, ceil(w0.e_2.c(cacheScope.f.d()) / 2f))
                    val halfStroke = strokeWidth / 2f
                    // Packs two Floats into one Long, the first in the high 32 bits and the second
                    // in the low 32 bits. Both halves hold halfStroke here, giving an offset of
                    // (1, 1) for a 2px stroke.
                    val topLeft = (halfStroke.toRawBits().toLong() shl 32) or
                        (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    // The packed size is unpacked the same way, high half as width and low half as
                    // height, and each is shrunk by one full stroke. With a 2px stroke, 100 by 40
                    // becomes 98 by 38, placed at offset 1, so the edges sit half a stroke in on
                    // each side.
                    val insetWidth = Float.fromBits((cacheScope.f.d() shr 32).toInt()) - strokeWidth
                    val insetHeight = Float.fromBits((cacheScope.f.d() and 0xffffffffL).toInt()) - strokeWidth
                    val insetSize = (insetWidth.toRawBits().toLong() shl 32) or
                        (insetHeight.toRawBits().toLong() and 0xffffffffL)
                    val doubleStroke = strokeWidth * 2f
                    // fillArea is true when two strokes exceed c(size), for example strokeWidth 2
                    // against 3; shapes are then filled rather than stroked.
                    val fillArea = doubleStroke > w0.e_2.c(cacheScope.f.d())
                    // The runtime type of the outline picks one of three drawing paths; a type
                    // other than E_2, G_2 or F_2 throws.
                    val outline = node.J.a(cacheScope.f.d(), cacheScope.f.layoutDirection, cacheScope)
                    if (outline is x0.E_2) {
                        val brush = node.I
                        // With fillArea set, the E_2 outline is passed on as it is; only the
                        // stroked case uses the offscreen bitmap below.
                        if (fillArea) {
                            drawResult = cacheScope.b(io.ktor.network.sockets.a_2(11, outline, brush))
                        } else {
                            val config: Int
                            val colorFilter: x0.k_2?
                            if (brush is x0.O_2) {
                                val tint = x0.r_2.c(1.0f, brush.a)
                                colorFilter = x0.k_2(tint, 5)
                                config = 1
                            } else {
                                config = 0
                                colorFilter = null
                            }
                            val path = outline.f
                            val bounds = path.d()
                            // G is created on the node on first use. The path held in its d is
                            // cleared and reused on each call rather than allocated again.
                            if (node.G == null) {
                                node.G = u.A_2()
                            }
                            val cache = node.G!!
                            var borderPath = cache.d
                            if (borderPath == null) {
                                borderPath = x0.j_2.a()
                                cache.d = borderPath
                            }
                            // Clears the reused path, adds the bounds rectangle, then combines the
                            // outline path into it through e with 0.
                            borderPath.f()
                            x0.h_2.b(borderPath, bounds)
                            borderPath.e(borderPath, path, 0)
                            val bitmapRef = Ref.ObjectRef<x0.f_2>()
                            val right = bounds.c
                            val left = bounds.a
                            // The bitmap size is the bounds rounded up per axis, packed with width
                            // high and height low. A width running from 0.5 to 10.2 gives
                            // ceil(9.7) = 10.
                            val widthPx = ceil(right - left).toInt()
                            val bottom = bounds.d
                            val top = bounds.b
                            val pathSize = (ceil(bottom - top).toInt().toLong() and 0xffffffffL) or
                                (widthPx.toLong() shl 32)
                            val bitmapCache = node.G!!
                            var imageBitmap = bitmapCache.a
                            var canvas = bitmapCache.b
                            val currentConfig = if (imageBitmap != null) x0.A_2(imageBitmap.a()) else null
                            // With no bitmap this is false. Otherwise it is true when
                            // A_2.a(config, 0) holds for the existing bitmap, or when its config
                            // equals the one wanted now.
                            val canReuse = if (currentConfig == null || !x0.A_2.a(currentConfig.a, 0)) {
                                val configAgain = if (imageBitmap != null) x0.A_2(imageBitmap.a()) else null
                                configAgain != null && config == configAgain.a
                            } else {
                                true
                            }
                            // A new bitmap and canvas are made when either is missing, when the
                            // bitmap is narrower or shorter than f.d(), or when reuse was refused.
                            // Otherwise the cached pair is drawn over again.
                            if (imageBitmap == null || canvas == null ||
                                Float.fromBits((cacheScope.f.d() shr 32).toInt()) > imageBitmap.a.width ||
                                Float.fromBits((cacheScope.f.d() and 0xffffffffL).toInt()) > imageBitmap.a.height ||
                                !canReuse
                            ) {
                                imageBitmap = x0.y_2.f((pathSize shr 32).toInt(), (pathSize and 0xffffffffL).toInt(), config)
                                bitmapCache.a = imageBitmap
                                canvas = x0.y_2.a(imageBitmap)
                                bitmapCache.b = canvas
                            }
                            // The draw scope is created once per cache and kept in c.
                            var drawScope = bitmapCache.c
                            if (drawScope == null) {
                                drawScope = z0.b_2()
                                bitmapCache.c = drawScope
                            }
                            val drawSize = h6.g_2.b0(pathSize)
                            val layoutDirection = cacheScope.f.layoutDirection
                            val drawParams = drawScope.f
                            // The four draw parameters are saved, pointed at this scope, the
                            // layout direction, the bitmap canvas and the bitmap size, then
                            // restored after drawing. The shared draw scope is thus left as it was
                            // found.
                            val prevDensity = drawParams.a
                            val prevLayoutDirection = drawParams.b
                            val prevCanvas = drawParams.c
                            val prevSize = drawParams.d
                            drawParams.a = cacheScope
                            drawParams.b = layoutDirection
                            drawParams.c = canvas
                            drawParams.d = drawSize
                            // Between e() here and q() after drawing, the canvas is first painted
                            // by w with x0.r_2.b over the whole draw size.
                            canvas.e()
                            z0.d_2.w(drawScope, x0.r_2.b, 0L, drawSize, 0.0f, 58)
                            // Translating by minus the bounds origin puts bounds.left/top at the
                            // bitmap's (0, 0); the outer finally translates back even when drawing
                            // throws.
                            val translateX = -left
                            val translateY = -top
                            val drawContext = drawScope.i
                            (drawContext.b as t2.d_2).f(translateX, translateY)
                            try {
                                // Draws the outline path with the brush, using a style built from
                                // doubleStroke, twice the stroke width.
                                z0.d_2.t(drawScope, outline.f, brush, 0.0f, z0.h_2(doubleStroke, 0.0f, 0, 0, 30), 52)
                                val scopeWidth = Float.fromBits((drawScope.d() shr 32).toInt())
                                // Scales by (w + 1) / w per axis about the centre, which is 1.01
                                // for a 100px wide scope, and draws the combined border path at
                                // that scale. The save before it and the restore and size reset in
                                // finally undo the scale.
                                val scaleX = (scopeWidth + 1f) / Float.fromBits((drawScope.d() shr 32).toInt())
                                val scaleY = (Float.fromBits((drawScope.d() and 0xffffffffL).toInt()) + 1f) /
                                    Float.fromBits((drawScope.d() and 0xffffffffL).toInt())
                                val center = drawScope.o0()
                                val savedSize = drawContext.t()
                                drawContext.j().e()
                                try {
                                    (drawContext.b as t2.d_2).e(scaleX, scaleY, center)
                                    z0.d_2.t(drawScope, borderPath, brush, 0.0f, null, 28)
                                } finally {
                                    drawContext.j().q()
                                    drawContext.F(savedSize)
                                }
                            } finally {
                                (drawContext.b as t2.d_2).f(-translateX, -translateY)
                            }
                            // After the canvas call and the restore of the draw parameters, the
                            // result holds the bounds, the bitmap reference, the packed bitmap
                            // size and the optional colour filter.
                            canvas.q()
                            drawParams.a = prevDensity
                            drawParams.b = prevLayoutDirection
                            drawParams.c = prevCanvas
                            drawParams.d = prevSize
                            imageBitmap.a.prepareToDraw()
                            bitmapRef.element = imageBitmap
                            drawResult = cacheScope.b(b1.n_2(bounds, bitmapRef, pathSize, colorFilter))
                        }
                    } else if (outline is x0.G_2) {
                        val brush = node.I
                        val roundRect = outline.f
                        // When C(roundRect) holds, the round rectangle is drawn without a path,
                        // from its e value, the half stroke, stroke width, packed offset and inset
                        // size.
                        if (i.a_2.C(roundRect)) {
                            val stroke = z0.h_2(strokeWidth, 0.0f, 0, 0, 30)
                            drawResult = cacheScope.b(
                                u.C_2(fillArea, brush, roundRect.e, halfStroke, strokeWidth, topLeft, insetSize, stroke)
                            )
                        } else {
                            if (node.G == null) {
                                node.G = u.A_2()
                            }
                            val cache = node.G!!
                            var borderPath = cache.d
                            if (borderPath == null) {
                                borderPath = x0.j_2.a()
                                cache.d = borderPath
                            }
                            borderPath.f()
                            x0.h_2.c(borderPath, roundRect)
                            // When not filling, an inner round rectangle is cut out. It runs from
                            // strokeWidth in at left and top to b() and a() minus strokeWidth, and
                            // each corner radius is s(strokeWidth, radius) of the matching outer
                            // corner.
                            if (!fillArea) {
                                val innerPath = x0.j_2.a()
                                val innerRight = roundRect.b() - strokeWidth
                                val innerBottom = roundRect.a() - strokeWidth
                                val topLeftRadius = u.y_2.s(strokeWidth, roundRect.e)
                                val topRightRadius = u.y_2.s(strokeWidth, roundRect.f)
                                val bottomLeftRadius = u.y_2.s(strokeWidth, roundRect.h)
                                val bottomRightRadius = u.y_2.s(strokeWidth, roundRect.g)
                                x0.h_2.c(
                                    innerPath,
                                    w0.d_2(
                                        strokeWidth, strokeWidth, innerRight, innerBottom,
                                        topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius
                                    )
                                )
                                // The inner path is combined into borderPath through e with 0;
                                // with fillArea set, the outer shape is used alone.
                                borderPath.e(borderPath, innerPath, 0)
                            }
                            drawResult = cacheScope.b(io.ktor.network.sockets.a_2(10, borderPath, brush))
                        }
                    } else {
                        // Any outline that is not E_2, G_2 or F_2 ends here with D3.c_2 thrown.
                        if (outline !is x0.F_2) {
                            throw D3.c_2()
                        }
                        val brush = node.I
                        // A filled F_2 covers the full size from offset 0. A stroked one uses the
                        // half-stroke offset and the inset size computed above.
                        val offset = if (fillArea) 0L else topLeft
                        val size = if (fillArea) cacheScope.f.d() else insetSize
                        val style: z0.e_2 = if (fillArea) z0.g_2.a else z0.h_2(strokeWidth, 0.0f, 0, 0, 30)
                        drawResult = cacheScope.b(u.B_2(brush, offset, size, style))
                    }
                } else {
                    drawResult = cacheScope.b(s.E0_2(14))
                }
                return drawResult
            }
            14 -> {
                val node = arg as Q0.E0_2
                val found = target as Ref.BooleanRef
                // Once found is true, E is no longer read. The flag stays true and every later
                // call returns false; before that, the return is the negation of the node's E.
                val result = if (!found.element) {
                    (node as w.C0_2).E
                } else {
                    true
                }
                found.element = result
                return !result
            }
            15 -> {
                val delta = arg as Float
                val scrollState = target as u.O0_2
                // The fractional remainder f from the previous call is added back before clamping,
                // so sub-pixel deltas add up across calls.
                val absolute = scrollState.a.g() + delta + scrollState.f
                // Clamps to 0..e.g(); changed is true only when clamping moved the value.
                val newValue = ListScrollUtils.clamp(absolute, 0.0f, scrollState.e.g().toFloat())
                val changed = absolute != newValue
                val valueState = scrollState.a
                // Only whole steps are written through h, and the rest is kept in f. With g() 10,
                // f 0.3, delta 2.4 and a maximum of 100: absolute is 12.7, consumed 2.7, rounded
                // 3, the value becomes 13 and f becomes -0.3.
                val consumed = newValue - valueState.g()
                val rounded = Math.round(consumed)
                valueState.h(valueState.g() + rounded)
                scrollState.f = consumed - rounded
                // Reports the full delta when nothing was clamped, and only the consumed part at
                // an edge. With a maximum of 12 in the example above, consumed is 2.0, f becomes 0
                // and 2.0 is returned.
                return if (changed) consumed else delta
            }
            16 -> {
                // arg must be a K0.u_2, or a ClassCastException is thrown before the target is
                // invoked.
                arg as K0.u_2
                (target as I.e0_2).invoke()
                return Unit
            }
            else -> {
                val offset = arg as w0.b_2
                val scrollLogic = target as w.b1_2
                // c receives k, the incoming offset's a and j, and its result is wrapped back into
                // a new w0.b_2.
                val adjusted = scrollLogic.c(scrollLogic.k, offset.a, scrollLogic.j)
                return w0.b_2(adjusted)
            }
        }
    }
}
