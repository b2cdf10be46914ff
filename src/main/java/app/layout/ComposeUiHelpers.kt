/*
 * Collects unrelated helpers behind one object: vector icons built on first use and cached in
 * nullable static fields, a composable loader that turns a drawable id into a painter by parsing
 * vector XML or decoding a bitmap, Kotlin reflection helpers for erasure, type creation, built-in
 * metadata and annotation proxies, WAV chunk scanning, a semantics-tree walk, a focusable text
 * field, and span, file and editor-text utilities. The icon fields are the only state the object
 * itself keeps, and they are read and written without locking. Composable members need the
 * caller's composer and run inside composition, while jvmErasureOfClassifier and jvmErasureOfType
 * call each other until a class is reached.
 */
package app.layout

import A.x0_2
import C.F_2
import D0.H_2
import D0.L_2
import D0.f_2
import D0.g_2
import G5.o
import I.b0_2
import J7.D_2
import X0.j_2
import Y0.t_2
import Z.g1_2
import Z.n1_2
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableStringBuilder
import android.util.Log
import android.util.TypedValue
import android.util.Xml
import android.view.inputmethod.ExtractedText
import W0.AndroidCompositionLocals_androidKt
import b1.M_2
import b6.v_2
import b6.w_2
import c0.q_2
import com.altaro.app.tv.data.local.entity.FavoriteEntity
import com.altaro.app.tv.data.local.entity.WatchHistoryEntity
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.favorites.FavoritesViewModel
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel
import com.altaro.app.tv.ui.series.SeriesDetailsViewModel
import com.altaro.app.tv.ui.settings.SettingsViewModel
import com.altaro.app.tv.ui.splash.SplashViewModel
import composeops.K_2
import e6.q0_2
import e6.r0_2
import e6.u0_2
import g1.x
import j5.m_2
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.lang.reflect.Proxy
import k6.T_2
import kotlin.jvm.internal.C_2
import l7.k_2
import org.xmlpull.v1.XmlPullParserException
import x0.O_2
import x0.n_2
import x0.r_2
import x0.y_2

// Composer calls below follow the Compose compiler's calling convention:
// group keys, $changed bit masks and $default masks are passed explicitly.
@Suppress("UNCHECKED_CAST")
object ComposeUiHelpers
{
    // ================================================================
    // 1. Cache instances
    // ================================================================
    @JvmField var favoriteBorderCache: f_2? = null
    // Like the field above, each of these stays null until its matching icon function first runs,
    // then holds the built icon for every later call; being public @JvmField vars, they can also
    // be cleared from outside, which forces a rebuild.
    @JvmField var fullscreenCache: f_2? = null
    @JvmField var lockCache: f_2? = null
    @JvmField var openWithCache: f_2? = null
    @JvmField var iconCache: f_2? = null
    @JvmField var saveCache: f_2? = null
    @JvmField var settingsCache: f_2? = null
    @JvmField var swapVertCache: f_2? = null
    @JvmField var visibilityOffCache: f_2? = null

    // ================================================================
    // 2. Vector icons
    // ================================================================
    @JvmStatic
    fun fullscreenIcon(): f_2 {
        // A non-null cache returns at once, so the path data below is turned into an icon at most
        // once per stored value; two threads racing here can each build one, and the later write
        // replaces the earlier.
        val cached = fullscreenCache
        if (cached != null) return cached
        // Arguments follow the order seen in loadVectorResource's builder call: name, width and
        // height in dp, then viewport width and height, so this icon is a 24 by 24 viewport drawn
        // at 24 by 24 dp; 0L, 0, false and 96 are passed unchanged.
        val builder = D0.e_2("Filled.Fullscreen", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
        // One fill object is made per build and handed to the builder together with the finished
        // path at the add step below.
        val fill = O_2(r_2.b)
        // The coordinates are fixed data in the 24-unit viewport; each run of calls ending in i()
        // is one separate contour, four of them here.
        val path = g_2(0, 0.toByte()).apply {
            q(7f, 14f); o(5f, 14f); u(5f); n(5f); u(-2f); o(7.0f, 17f); u(-3f); i()
            q(5f, 10f); n(2f); o(7f, 7f); n(3f); o(10.0f, 5f); o(5f, 5f); u(5f); i()
            q(17f, 17f); n(-3f); u(2f); n(5f); u(-5f); n(-2f); u(3f); i()
            q(14f, 5f); u(2f); n(3f); u(3f); n(2f); o(19.0f, 5f); n(-5f); i()
        }
        // The path's b value and the fill are added to the builder before b() turns it into the
        // icon; the result is stored in the cache before it is returned, so the !! only reads back
        // what was just written on this thread.
        D0.e_2.a(builder, path.b, fill)
        fullscreenCache = builder.b()
        return fullscreenCache!!
    }

    // ================================================================
    // 3. Lock icon
    // ================================================================
    @JvmStatic
    fun lockIcon(): f_2 {
        // Same cache-then-build pattern as fullscreenIcon, with its own field so each icon is
        // cached independently.
        val cached = lockCache
        if (cached != null) return cached
        val builder = D0.e_2("Filled.Lock", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
        val fill = O_2(r_2.b)
        // Three contours in one path, separated by the i() calls; the last contour lies inside the
        // first, so how the two overlap on screen depends on the fill rule the builder applies.
        val path = g_2(0, 0.toByte()).apply {
            q(18f, 8f); n(-1f); o(17f, 6f)
            k(0f, -2.76f, -2.24f, -5f, -5f, -5f)
            r(7f, 3.24f, 7f, 6f)
            u(2f); o(6f, 8f); k(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
            u(10f); k(0f, 1.1f, 0.9f, 2f, 2f, 2f)
            n(12f); k(1.1f, 0f, 2f, -0.9f, 2f, -2f)
            o(20f, 10f); k(0f, -1.1f, -0.9f, -2f, -2f, -2f); i()
            q(12f, 17f); k(-1.1f, 0f, -2f, -0.9f, -2f, -2f)
            s(0.9f, -2f, 2f, -2f); s(2f, 0.9f, 2f, 2f); s(-0.9f, 2f, -2f, 2f); i()
            q(15.1f, 8f); o(8.9f, 8f); o(8.9f, 6f); k(0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f)
            k(1.71f, 0f, 3.1f, 1.39f, 3.1f, 3.1f); u(2f); i()
        }
        // Once built, the lock icon is cached and the same instance is returned by every later
        // call until the field is cleared.
        D0.e_2.a(builder, path.b, fill)
        lockCache = builder.b()
        return lockCache!!
    }

    // ================================================================
    // 4. OpenWith icon
    // ================================================================
    @JvmStatic
    fun openWithIcon(): f_2 {
        // Served from openWithCache when already built; otherwise the path below is built once and
        // stored.
        val cached = openWithCache
        if (cached != null) return cached
        val builder = D0.e_2("Filled.OpenWith", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
        val fill = O_2(r_2.b)
        // Four contours, each closed by i(); all values stay inside the 0 to 24 viewport given to
        // the builder.
        val path = g_2(0, 0.toByte()).apply {
            q(10.0f, 9f); n(4f); o(14f, 6f); n(3f); p(-5f, -5f)
            p(-5f, 5f); n(3f); u(3f); i()
            q(9.0f, 10f); o(6f, 10f); o(6f, 7f); p(-5f, 5f)
            p(5f, 5f); u(-3f); n(3f); u(-4f); i()
            q(23.0f, 12f); p(-5f, -5f); u(3f); n(-3f); u(4f)
            n(3f); u(3f); p(5f, -5f); i()
            q(14.0f, 15f); n(-4f); u(3f); o(7f, 18f)
            p(5f, 5f); p(5f, -5f); n(-3f); u(-3f); i()
        }
        // The add step and the store mirror the other icons; only the name string and the path
        // data differ between these functions.
        D0.e_2.a(builder, path.b, fill)
        openWithCache = builder.b()
        return openWithCache!!
    }

    // ================================================================
    // 5. Save icon
    // ================================================================
    @JvmStatic
    fun saveIcon(): f_2 {
        // Cached after the first successful build, like the icons above.
        val cached = saveCache
        if (cached != null) return cached
        val builder = D0.e_2("Filled.Save", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
        val fill = O_2(r_2.b)
        // Three contours; the middle one, starting at 12,19, is made of the four-argument s()
        // segments with radius-like offsets of 3, and the third starts at 15,9.
        val path = g_2(0, 0.toByte()).apply {
            q(17f, 3f); o(5f, 3f); k(-1.11f, 0f, -2f, 0.9f, -2f, 2f)
            u(14f); k(0f, 1.1f, 0.89f, 2f, 2f, 2f)
            n(14f); k(1.1f, 0f, 2f, -0.9f, 2f, -2f); o(21f, 7f); p(-4f, -4f); i()
            q(12f, 19f); k(-1.66f, 0f, -3f, -1.34f, -3f, -3f); s(1.34f, -3f, 3f, -3f); s(3f, 1.34f, 3f, 3f); s(-1.34f, 3f, -3f, 3f); i()
            q(15f, 9f); o(5f, 9f); o(5f, 5f); n(10f); u(4f); i()
        }
        D0.e_2.a(builder, path.b, fill)
        saveCache = builder.b()
        return saveCache!!
    }

    // ================================================================
    // 6. Settings icon
    // ================================================================
    @JvmStatic
    fun settingsIcon(): f_2 {
        // A cached settings icon is returned directly; building it is the most expensive of these
        // because its outline has the most segments.
        val cached = settingsCache
        if (cached != null) return cached
        val builder = D0.e_2("Filled.Settings", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
        val fill = O_2(r_2.b)
        // Starts from j3.a_2.c with the first coordinate pair instead of an empty g_2, and the
        // first contour ends by returning to that same point 19.14,12.94 before i(); the second
        // contour, at 12,15.6, is a separate inner shape.
        val path = j3.a_2.c(19.14f, 12.94f).apply {
            k(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f); k(0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f); p(2.03f, -1.58f); k(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f); p(-1.92f, -3.32f); k(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f); p(-2.39f, 0.96f); k(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f); o(14.4f, 2.81f); k(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f); n(-3.84f); k(-0.24f, 0f, -0.43f, 0.17f, -0.47f, 0.41f); o(9.25f, 5.35f); j(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f); o(5.24f, 5.33f); k(-0.22f, -0.08f, -0.47f, 0f, -0.59f, 0.22f); o(2.74f, 8.87f); j(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f); p(2.03f, 1.58f); j(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12f); s(0.02f, 0.64f, 0.07f, 0.94f); p(-2.03f, 1.58f); k(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f); p(1.92f, 3.32f); k(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f); p(2.39f, -0.96f); k(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f); p(0.36f, 2.54f); k(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f); n(3.84f); k(0.24f, 0f, 0.44f, -0.17f, 0.47f, -0.41f); p(0.36f, -2.54f); k(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f); p(2.39f, 0.96f); k(0.22f, 0.08f, 0.47f, 0f, 0.59f, -0.22f); p(1.92f, -3.32f); k(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f); o(19.14f, 12.94f); i()
            q(12f, 15.6f); k(-1.98f, 0f, -3.6f, -1.62f, -3.6f, -3.6f); s(1.62f, -3.6f, 3.6f, -3.6f); s(3.6f, 1.62f, 3.6f, 3.6f); r(13.98f, 15.6f, 12f, 15.6f); i()
        }
        // The result of j3.a_2.c(...).apply exposes b just as g_2 does, so the add and cache steps
        // match the other icons.
        D0.e_2.a(builder, path.b, fill)
        settingsCache = builder.b()
        return settingsCache!!
    }

    // ================================================================
    // 7. SwapVert icon
    // ================================================================
    @JvmStatic
    fun swapVertIcon(): f_2 {
        // Checked first so the two-contour path below is built only on a cache miss.
        val cached = swapVertCache
        if (cached != null) return cached
        val builder = D0.e_2("Filled.SwapVert", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
        val fill = O_2(r_2.b)
        // Uses t() alongside n() and u() for some segments; both contours are independent and each
        // ends with i().
        val path = g_2(0, 0.toByte()).apply {
            q(16f, 17.01f); t(10f); n(-2f); u(7.01f); n(-3f); o(15f, 21f)
            p(4f, -3.99f); n(-3f); i()
            q(9f, 3f); o(5f, 6.99f); n(3f); t(14f); n(2f); t(6.99f); n(3f); o(9f, 3f); i()
        }
        // Stored in swapVertCache once built and returned from there afterwards.
        D0.e_2.a(builder, path.b, fill)
        swapVertCache = builder.b()
        return swapVertCache!!
    }

    // ================================================================
    // 8. VisibilityOff icon
    // ================================================================
    @JvmStatic
    fun visibilityOffIcon(): f_2 {
        // Returns the cached icon when present.
        val cached = visibilityOffCache
        if (cached != null) return cached
        val builder = D0.e_2("Filled.VisibilityOff", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
        val fill = O_2(r_2.b)
        // Built from j3.a_2.c at 12,7 with four contours in total; the later contours are separate
        // shapes, each closed by i().
        val path = j3.a_2.c(12f, 7f).apply {
            k(2.76f, 0f, 5f, 2.24f, 5f, 5f); k(0f, 0.65f, -0.13f, 1.26f, -0.36f, 1.83f); p(2.92f, 2.92f); k(1.51f, -1.26f, 2.7f, -2.89f, 3.43f, -4.75f); k(-1.73f, -4.39f, -6f, -7.5f, -11f, -7.5f); k(-1.4f, 0f, -2.74f, 0.25f, -3.98f, 0.7f); p(2.16f, 2.16f); j(10.74f, 7.13f, 11.35f, 7f, 12f, 7f); i()
            q(2f, 4.27f); p(2.28f, 2.28f); p(0.46f, 0.46f); j(3.08f, 8.3f, 1.78f, 10.02f, 1f, 12f); k(1.73f, 4.39f, 6f, 7.5f, 11f, 7.5f); k(1.55f, 0f, 3.03f, -0.3f, 4.38f, -0.84f); p(0.42f, 0.42f); o(19.73f, 22f); o(21f, 20.73f); o(3.27f, 3f); o(2f, 4.27f); i()
            q(7.53f, 9.8f); p(1.55f, 1.55f); k(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f); k(0f, 1.66f, 1.34f, 3f, 3f, 3f); k(0.22f, 0f, 0.44f, -0.03f, 0.65f, -0.08f); p(1.55f, 1.55f); k(-0.67f, 0.33f, -1.41f, 0.53f, -2.2f, 0.53f); k(-2.76f, 0f, -5f, -2.24f, -5f, -5f); k(0f, -0.79f, 0.2f, -1.53f, 0.53f, -2.2f); i()
            q(11.84f, 9.02f); p(3.15f, 3.15f); p(0.02f, -0.16f); k(0f, -1.66f, -1.34f, -3f, -3f, -3f); p(-0.17f, 0.01f); i()
        }
        // Same add, build and store order as the other icons; the builder is used once and then
        // dropped.
        D0.e_2.a(builder, path.b, fill)
        visibilityOffCache = builder.b()
        return visibilityOffCache!!
    }

    // ================================================================
    // 9. FavoriteBorder icon
    // ================================================================
    @JvmStatic
    fun favoriteBorderIcon(): f_2 {
        // A cache hit skips the builder and path work entirely.
        val cached = favoriteBorderCache
        if (cached != null) return cached
        val builder = D0.e_2("Filled.FavoriteBorder", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
        val fill = O_2(r_2.b)
        // Starts at 16.5,3 through j3.a_2.c; the second contour, starting at 12.1,18.55, lies
        // inside the first.
        val path = j3.a_2.c(16.5f, 3f).apply {
            k(-1.74f, 0f, -3.41f, 0.81f, -4.5f, 2.09f); j(10.91f, 3.81f, 9.24f, 3f, 7.5f, 3f); j(4.42f, 3f, 2f, 5.42f, 2f, 8.5f); k(0f, 3.78f, 3.4f, 6.86f, 8.55f, 11.54f); o(12f, 21.35f); p(1.45f, -1.32f); j(18.6f, 15.36f, 22f, 12.28f, 22f, 8.5f); j(22f, 5.42f, 19.58f, 3f, 16.5f, 3f); i()
            q(12.1f, 18.55f); p(-0.1f, 0.1f); p(-0.1f, -0.1f); j(7.14f, 14.24f, 4f, 11.39f, 4f, 8.5f); j(4f, 6.5f, 5.5f, 5f, 7.5f, 5f); k(1.54f, 0f, 3.04f, 0.99f, 3.57f, 2.36f); n(1.87f); j(13.46f, 5.99f, 14.96f, 5f, 16.5f, 5f); k(2f, 0f, 3.5f, 1.5f, 3.5f, 3.5f); k(0f, 2.89f, -3.14f, 5.74f, -7.9f, 10.05f); i()
        }
        // Caches and returns the built icon; like the others, nothing here checks whether
        // builder.b() could return a different kind of value.
        D0.e_2.a(builder, path.b, fill)
        favoriteBorderCache = builder.b()
        return favoriteBorderCache!!
    }

    // ================================================================
    // 10. Helper extensions
    // ================================================================
    @JvmStatic
    fun f7.e_2.messageOrNull(e: v6.e_2): String? = if (!c(e)) b() else null

    // A null initializer is rejected with the same IllegalArgumentException text used for @NotNull
    // parameters of lazySoft, before any object is made; initialValue may be null and is passed
    // unchanged to u0_2 together with the initializer.
    @JvmStatic
    fun lazySoftProperty(initialValue: k6.c_2?, initializer: U5.a_2?): u0_2 {
        if (initializer == null) {
            throw IllegalArgumentException("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null")
        }
        return u0_2(initialValue, initializer)
    }

    /** Picks the first bound that is a real class (not an interface or annotation), else the first bound. */
    @JvmStatic
    fun jvmErasureOfClassifier(classifier: b6.e_2): b6.d_2 {
        // A class classifier is already erased, so it is returned as is.
        if (classifier is b6.d_2) return classifier
        // Anything that is neither a b6.d_2 nor a w_2 cannot be erased and throws T5.a_2 with the
        // classifier in the message.
        if (classifier !is w_2) {
            throw T5.a_2("Cannot calculate JVM erasure for type: $classifier")
        }
        // Every w_2 reaching this point is cast to r0_2; one of another type would fail with
        // ClassCastException.
        val typeParameter = classifier as r0_2
        // The bounds come from invoking i, so they are computed at this call rather than stored
        // here.
        val bounds = typeParameter.i.invoke() as List<*>
        var found: v_2? = null
        for (candidate in bounds) {
            val bound = candidate as v_2
            // Each bound's descriptor is reached through f.t0().h(); only k6.e_2 descriptors can
            // qualify as a class bound.
            val descriptor = (bound as q0_2).f.t0().h()
            val classDescriptor = descriptor as? k6.e_2
            // Interfaces and annotation classes are skipped, so for a parameter declared as T :
            // Comparable<T>, Number the class bound Number is chosen even though it is listed
            // second.
            if (classDescriptor != null && classDescriptor.c() != k6.f_2.INTERFACE && classDescriptor.c() != k6.f_2.ANNOTATION_CLASS) {
                found = bound
                break
            }
        }
        // Without a class bound, the fallback is o.r0(bounds); a null result gives Any's class,
        // otherwise the bound is erased recursively, so for T : U with U : Number, T's bound U is
        // not a class, U is taken, and erasing U gives Number.
        val bound = found ?: o.r0(bounds) as v_2?
        return if (bound != null) jvmErasureOfType(bound) else C_2.a.b(Any::class.java)
    }

    @JvmStatic
    fun jvmErasureOfType(type: v_2): b6.d_2 {
        // A type whose c() is null has no classifier to erase and throws; otherwise erasure goes
        // back through jvmErasureOfClassifier, which may call this function again for a bound.
        val classifier = type.c() ?: throw T5.a_2("Cannot calculate JVM erasure for type: $type")
        return jvmErasureOfClassifier(classifier)
    }

    /** Loads a drawable resource as a painter: vector XML is parsed into an ImageVector, anything else is decoded as a bitmap. */
    @JvmStatic
    fun loadVectorResource(resId: Int, composer: q_2, changed: Int): C0.b_2
    {
        // Context, resources and both caches are read from composition locals through the
        // composer, so this must run inside composition.
        val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
        val resources = composer.j(AndroidCompositionLocals_androidKt.c) as Resources
        val valueCache = composer.j(AndroidCompositionLocals_androidKt.e) as W0.d_2
        // The lookup and the insert happen under the cache's monitor, so two compositions cannot
        // interleave the slot reservation with the two array writes.
        val value = synchronized(valueCache) {
            var cached = valueCache.a.b(resId) as TypedValue?
            if (cached == null) {
                cached = TypedValue()
                // resolveRefs is true, so references are followed to the final value; for a
                // file-backed drawable, value.string then holds its resource path.
                resources.getValue(resId, cached, true)
                val map = valueCache.a
                // The index returned by d(resId) is used for both b and c, so those two arrays
                // must stay parallel.
                val index = map.d(resId)
                map.b[index] = resId
                map.c[index] = cached
            }
            cached
        }
        val string = value.string
        val painter: C0.b_2
        // A path ending in .xml takes the vector branch; a null string, as for values that are not
        // file paths, falls through to the bitmap branch.
        if (string != null && k_2.e0(string, ".xml")) {
            // Each branch opens a group with its own key and closes it with p(false) before
            // leaving, so the group stack stays balanced whichever branch runs.
            composer.a0(-1771798434)
            val theme = context.theme
            val changingConfigurations = value.changingConfigurations
            val vectorCache = composer.j(AndroidCompositionLocals_androidKt.d) as W0.c_2
            // The key pairs theme and id, so the same vector under a different theme is parsed
            // again; entries are held through WeakReference, so a collected entry reads as null
            // and triggers a reparse.
            val key = W0.b_2(theme, resId)
            val reference = vectorCache.a.get(key) as WeakReference<*>?
            var entry = reference?.get() as W0.a_2?
            if (entry == null) {
                val xml = resources.getXml(resId)
                // Skips events until the first start tag (2) or the end of the document (1);
                // reaching the end first means the file has no element and throws.
                var next = xml.next()
                while (next != 2 && next != 1) next = xml.next()
                if (next != 2) {
                    throw XmlPullParserException("No start tag found")
                }
                // Only a vector root is accepted; other XML drawables, such as a shape or selector
                // root, fail here.
                if (xml.name != "vector") {
                    throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
                }
                val attrs = Xml.asAttributeSet(xml)
                // parserState receives the changingConfigurations of every typed array through its
                // b(...) calls; its b value is later combined into the cached entry.
                val parserState = E0.a_2(xml)
                val array = w1.b_2.e(resources, theme, attrs, E0.b_2.a)
                parserState.b(array.changingConfigurations)
                // autoMirrored is read from index 5 only when the attribute is present in the XML,
                // and defaults to false otherwise.
                val autoMirrored = if (!w1.b_2.b(xml, "autoMirrored")) false else array.getBoolean(5, false)
                parserState.b(array.changingConfigurations)
                // Both viewport sizes default to 0 when missing, so a vector without viewportWidth
                // or viewportHeight ends in one of the two throws below.
                val viewportWidth = parserState.a(array, "viewportWidth", 7, 0f)
                val viewportHeight = parserState.a(array, "viewportHeight", 8, 0f)
                if (viewportWidth <= 0f) {
                    throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0")
                }
                if (viewportHeight <= 0f) {
                    throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0")
                }
                // Width and height come from indices 3 and 2 as pixel dimensions, with 0 when
                // absent; they become dp further down.
                val width = array.getDimension(3, 0f)
                parserState.b(array.changingConfigurations)
                val height = array.getDimension(2, 0f)
                parserState.b(array.changingConfigurations)
                val tint: Long
                if (array.hasValue(1)) {
                    val tintValue = TypedValue()
                    array.getValue(1, tintValue)
                    // Type 2 is TypedValue.TYPE_ATTRIBUTE, a theme attribute that did not resolve,
                    // and it leaves tint at r_2.l instead of failing.
                    if (tintValue.type == 2) {
                        tint = r_2.l
                    } else {
                        val list: ColorStateList?
                        if (w1.b_2.b(xml, "tint")) {
                            val resolved = TypedValue()
                            array.getValue(1, resolved)
                            val type = resolved.type
                            if (type == 2) {
                                throw UnsupportedOperationException("Failed to resolve attribute at index 1: $resolved")
                            }
                            // Types 28 to 31 are the inline color-int range of TypedValue, so the
                            // raw data is already a color; any other type is treated as a resource
                            // id of a color-state-list XML.
                            if (type in 28..31) {
                                list = ColorStateList.valueOf(resolved.data)
                            } else {
                                val arrayResources = array.resources
                                val resourceId = array.getResourceId(1, 0)
                                // A failing inflation is logged under CSLCompat and leaves list
                                // null, so the vector loads with the default tint instead of
                                // throwing.
                                list = try {
                                    w1.c_2.a(arrayResources, arrayResources.getXml(resourceId), theme)
                                } catch (e: Exception) {
                                    Log.e("CSLCompat", "Failed to inflate ColorStateList.", e)
                                    null
                                }
                            }
                        } else {
                            list = null
                        }
                        parserState.b(array.changingConfigurations)
                        // Only the list's default color is kept, so state-dependent tint colors
                        // are not applied.
                        tint = if (list != null) y_2.c(list.defaultColor) else r_2.l
                    }
                } else {
                    tint = r_2.l
                }
                // Missing tint modes come back as -1.
                val tintModeValue = array.getInt(6, -1)
                parserState.b(array.changingConfigurations)
                // Six listed inputs have their own result, while missing or unknown values both
                // give 5, the same as input 5; for example 14 maps to 13 and 16 to 12.
                val blendMode = when (tintModeValue) {
                    -1 -> 5
                    3 -> 3
                    5 -> 5
                    9 -> 9
                    14 -> 13
                    15 -> 14
                    16 -> 12
                    else -> 5
                }
                // Dividing by density turns pixels into dp: a 48 px width at density 2.0 gives 24.
                val widthDp = width / resources.displayMetrics.density
                val heightDp = height / resources.displayMetrics.density
                // The root array is recycled before the element walk, which obtains its own typed
                // array for every group, path and clip-path tag.
                array.recycle()
                val builder = D0.e_2(null, widthDp, heightDp, viewportWidth, viewportHeight, tint, blendMode, autoMirrored, 1)
                // Number of clip-path groups opened since the last group start; they close with the enclosing group.
                var clipPathDepth = 0
                // The parser starts on the root start tag, whose name matches no case below; the
                // loop ends at the end of the document or at an end tag seen at depth below 1.
                while (xml.eventType != 1 && (xml.depth >= 1 || xml.eventType != 3)) {
                    // Event type and name are read from parserState.a, while the loop condition
                    // and the advance at the bottom use xml.
                    val parser = parserState.a
                    val eventType = parser.eventType
                    if (eventType != 2) {
                        // An end tag of a group pops that group plus every clip-path group pushed
                        // since the last reset; with two clip-paths pending, clipPathDepth is 2
                        // and three groups are popped.
                        if (eventType == 3 && "group" == parser.name) {
                            val groupsToClose = clipPathDepth + 1
                            for (index in 0 until groupsToClose) {
                                if (builder.k) {
                                    N0.a_2.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                }
                                val nodes = builder.i
                                // Each popped group is copied field by field into an H_2 and added
                                // to the j list of the node m_2.j(1, nodes) returns after the
                                // removal.
                                val group = nodes.removeAt(nodes.size - 1) as D0.d_2
                                (m_2.j(1, nodes) as D0.d_2).j
                                    .add(H_2(group.a, group.b, group.c, group.d, group.e, group.f, group.g, group.h, group.i, group.j))
                            }
                            clipPathDepth = 0
                        }
                    } else {
                        val name = parser.name
                        if (name != null) {
                            // Groups always keep this default; paths and clip-paths replace it
                            // only when their data string is present.
                            var pathNodes: List<*> = G5.w_2.f
                            val pathParser = parserState.c
                            when (name) {
                                "group" -> {
                                    val groupArray = w1.b_2.e(resources, theme, attrs, E0.b_2.b)
                                    parserState.b(groupArray.changingConfigurations)
                                    val rotation = parserState.a(groupArray, "rotation", 5, 0f)
                                    val pivotX = groupArray.getFloat(1, 0f)
                                    parserState.b(groupArray.changingConfigurations)
                                    val pivotY = groupArray.getFloat(2, 0f)
                                    parserState.b(groupArray.changingConfigurations)
                                    val scaleX = parserState.a(groupArray, "scaleX", 3, 1f)
                                    val scaleY = parserState.a(groupArray, "scaleY", 4, 1f)
                                    val translateX = parserState.a(groupArray, "translateX", 6, 0f)
                                    val translateY = parserState.a(groupArray, "translateY", 7, 0f)
                                    val groupName = groupArray.getString(0)
                                    parserState.b(groupArray.changingConfigurations)
                                    groupArray.recycle()
                                    if (builder.k) {
                                        N0.a_2.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                    }
                                    // A missing group name becomes an empty string; pivots are
                                    // read with getFloat, while the other transform values go
                                    // through parserState.a with defaults 0 for rotation and
                                    // translation and 1 for scale.
                                    builder.i.add(D0.d_2(groupName ?: "", rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY, pathNodes, 512))
                                }
                                "path" -> {
                                    val pathArray = w1.b_2.e(resources, theme, attrs, E0.b_2.c)
                                    parserState.b(pathArray.changingConfigurations)
                                    // A path tag without a pathData attribute makes the whole load
                                    // throw; a present attribute whose string is null leaves the
                                    // default empty nodes.
                                    if (!w1.b_2.b(parser, "pathData")) {
                                        throw IllegalArgumentException("No path data available")
                                    }
                                    val pathName = pathArray.getString(0)
                                    parserState.b(pathArray.changingConfigurations)
                                    val pathData = pathArray.getString(2)
                                    parserState.b(pathArray.changingConfigurations)
                                    if (pathData != null) {
                                        pathNodes = B3.e_2.s(pathParser, pathData)
                                    }
                                    // Fill and stroke colors are read through w1.b_2.a with the
                                    // parser and theme, so theme attributes can take part.
                                    val fillColor = w1.b_2.a(pathArray, parserState.a, theme, "fillColor", 1)
                                    parserState.b(pathArray.changingConfigurations)
                                    val fillAlpha = parserState.a(pathArray, "fillAlpha", 12, 1f)
                                    val lineCapValue = if (!w1.b_2.b(parserState.a, "strokeLineCap")) -1 else pathArray.getInt(8, -1)
                                    parserState.b(pathArray.changingConfigurations)
                                    // Only 1 and 2 are kept as given; a missing attribute (-1), 0
                                    // and any other value become 0.
                                    val strokeCap = when (lineCapValue) {
                                        1 -> 1
                                        2 -> 2
                                        else -> 0
                                    }
                                    val lineJoinValue = if (!w1.b_2.b(parserState.a, "strokeLineJoin")) -1 else pathArray.getInt(9, -1)
                                    parserState.b(pathArray.changingConfigurations)
                                    // Joins follow the same rule as caps: 1 and 2 pass through,
                                    // everything else becomes 0.
                                    val strokeJoin = when (lineJoinValue) {
                                        1 -> 1
                                        2 -> 2
                                        else -> 0
                                    }
                                    // Defaults here are 4 for the miter limit, 1 for both alphas
                                    // and the stroke width, 1 for trim end and 0 for trim start
                                    // and offset.
                                    val miterLimit = parserState.a(pathArray, "strokeMiterLimit", 10, 4f)
                                    val strokeColor = w1.b_2.a(pathArray, parserState.a, theme, "strokeColor", 3)
                                    parserState.b(pathArray.changingConfigurations)
                                    val strokeAlpha = parserState.a(pathArray, "strokeAlpha", 11, 1f)
                                    val strokeWidth = parserState.a(pathArray, "strokeWidth", 4, 1f)
                                    val trimPathEnd = parserState.a(pathArray, "trimPathEnd", 6, 1f)
                                    val trimPathOffset = parserState.a(pathArray, "trimPathOffset", 7, 0f)
                                    val trimPathStart = parserState.a(pathArray, "trimPathStart", 5, 0f)
                                    val fillTypeValue = if (!w1.b_2.b(parserState.a, "fillType")) 0 else pathArray.getInt(13, 0)
                                    parserState.b(pathArray.changingConfigurations)
                                    pathArray.recycle()
                                    // A shader wins over a plain color; with no shader and an int
                                    // color of 0, fill stays null, so the path then has no fill
                                    // brush at all rather than a transparent one.
                                    val fillShader = fillColor.i as Shader?
                                    val fill: n_2? = if (fillShader != null || fillColor.f != 0) {
                                        if (fillShader != null) x0.o(fillShader) else O_2(y_2.c(fillColor.f))
                                    } else null
                                    // Stroke uses the same rule as fill, so a path without
                                    // strokeColor gets no stroke.
                                    val strokeShader = strokeColor.i as Shader?
                                    val stroke: n_2? = if (strokeShader != null || strokeColor.f != 0) {
                                        if (strokeShader != null) x0.o(strokeShader) else O_2(y_2.c(strokeColor.f))
                                    } else null
                                    // fillType 0 gives 0 and every other value gives 1.
                                    val fillType = if (fillTypeValue == 0) 0 else 1
                                    if (builder.k) {
                                        N0.a_2.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                    }
                                    (m_2.j(1, builder.i) as D0.d_2).j
                                        .add(L_2(pathName ?: "", pathNodes, fillType, fill, fillAlpha, stroke, strokeAlpha, strokeWidth, strokeCap, strokeJoin, miterLimit, trimPathStart, trimPathEnd, trimPathOffset))
                                }
                                "clip-path" -> {
                                    val clipArray = w1.b_2.e(resources, theme, attrs, E0.b_2.d)
                                    parserState.b(clipArray.changingConfigurations)
                                    val clipName = clipArray.getString(0)
                                    parserState.b(clipArray.changingConfigurations)
                                    val clipData = clipArray.getString(1)
                                    parserState.b(clipArray.changingConfigurations)
                                    if (clipData != null) {
                                        pathNodes = B3.e_2.s(pathParser, clipData)
                                    }
                                    clipArray.recycle()
                                    if (builder.k) {
                                        N0.a_2.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                    }
                                    // A clip-path is pushed as a group with zero rotation, pivot
                                    // and translation and scale 1, carrying the clip nodes; it is
                                    // counted so the next group end tag also pops it.
                                    builder.i.add(D0.d_2(clipName ?: "", 0f, 0f, 0f, 1f, 1f, 0f, 0f, pathNodes, 512))
                                    clipPathDepth++
                                }
                            }
                        }
                    }
                    // Text, unknown start tags and end tags other than group fall through to here
                    // and are skipped.
                    xml.next()
                }
                // The cached entry carries both the resource's own changingConfigurations and
                // those gathered from every typed array during parsing.
                val configurations = changingConfigurations or parserState.b
                entry = W0.a_2(builder.b(), configurations)
                vectorCache.a.put(key, WeakReference(entry))
            }
            // The painter is always made from the entry, whether it was just parsed or found in
            // the cache.
            painter = D0.b_2.d(entry.a, composer)
            composer.p(false)
        } else {
            composer.a0(-1771643000)
            val theme = context.theme
            // The bitmap is reloaded when the path string or theme changed, or when resId did:
            // (changed and 6) == 4 means the caller already marked it changed, and otherwise the
            // xor test decides whether composer.d(resId) has to compare it.
            val invalid = composer.f(string) or (((changed and 0xe) xor 6) > 4 && composer.d(resId) || (changed and 6) == 4) or composer.f(theme)
            var bitmap = composer.P()
            // c0.l_2.a marks an empty remembered slot, so the first composition always loads the
            // bitmap.
            if (invalid || bitmap == c0.l_2.a) {
                try {
                    val drawable = resources.getDrawable(resId, null)
                    // A drawable that is not a BitmapDrawable fails the cast inside the try and is
                    // rethrown as D3.c_2 carrying the resource path.
                    bitmap = x0.f_2((drawable as BitmapDrawable).bitmap)
                } catch (e: Exception) {
                    throw D3.c_2("Error attempting to load resource: $string", e)
                }
                composer.l0(bitmap)
            }
            val imageBitmap = bitmap as x0.f_2
            // The size is packed with width in the high 32 bits and height in the low 32: a 100 by
            // 50 bitmap gives (100 shl 32) or 50, which is 429496729650.
            painter = C0.a_2(imageBitmap, 0L, (imageBitmap.a.width.toLong() shl 32) or (imageBitmap.a.height.toLong() and 0xffffffffL))
            composer.p(false)
        }
        return painter
    }

    @JvmStatic
    fun K_2.setLocal(slot: Int, value: Any?)
    {
        // The index is p minus the c of the entry at k[l - 1], plus slot: with p 10, c 4 and slot
        // 2, index 8 is written; l must be at least 1.
        this.o[(this.p - this.k[this.l - 1].c) + slot] = value
    }

    @JvmStatic
    fun K_2.setTwoLocals(slot1: Int, value1: Any?, slot2: Int, value2: Any?)
    {
        // The base is computed once so both writes use the same frame, matching two setLocal calls
        // made back to back.
        val base = (this.p - this.k[this.l - 1].c)
        this.o[base + slot1] = value1
        this.o[base + slot2] = value2
    }

    @JvmStatic
    @Throws(Y1.H_2::class)
    fun readWavChunkUntil(targetAtomId: Int, input: x2.k_2, scratch: b2.q_2): e3.e_2
    {
        // The loop ends only when a header's id equals targetAtomId or a read throws; nothing here
        // checks for the end of input.
        var header = e3.e_2.a(input, scratch)
        while (header.a != targetAtomId)
        {
            androidx.concurrent.futures.a_2.v(header.a, "Ignoring unknown WAV chunk: ", "WavHeaderReader")

            // Skip the 8-byte chunk header plus the payload, padded to an even size.
            var paddingSize = 8L + header.b
            // Odd-sized payloads carry one padding byte: a size of 13 skips 22 bytes instead of
            // 21.
            if (header.b % 2L != 0L)
            {
                paddingSize = 9L + header.b
            }
            // i takes an Int, so larger skips are rejected with an exception carrying the chunk id
            // rather than being truncated.
            if (paddingSize > Int.MAX_VALUE)
            {
                throw Y1.H_2.c("Chunk is too large (~2GB+) to skip; id: ${header.a}")
            }

            input.i(paddingSize.toInt())
            header = e3.e_2.a(input, scratch)
        }
        return header
    }

    @JvmStatic
    fun Context.resolveThemeAttribute(attribute: Int): Int
    {
        // Attributes are read from the platform style Animation_Activity, not from the context's
        // theme attributes, so the result is the value declared in that style.
        val typedArray = obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attribute))
        // -1 is returned when the attribute is absent or holds no resource id, and the array is
        // recycled before returning.
        val resourceId = typedArray.getResourceId(0, -1)
        typedArray.recycle()
        return resourceId
    }

    // Fills an ExtractedText with the whole text: startOffset 0 together with partialStartOffset
    // -1 marks a full update instead of a partial one, and partialEndOffset is the full length.
    @JvmStatic
    fun x.toExtractedText() = ExtractedText().apply()
    {
        text = this@toExtractedText.a.i
        startOffset = 0
        partialEndOffset = this@toExtractedText.a.i.length
        partialStartOffset = -1
        selectionStart = M_2.f(this@toExtractedText.b)
        selectionEnd = M_2.e(this@toExtractedText.b)
        // Text without a newline, including empty text, gets FLAG_SINGLE_LINE; any newline clears
        // the flags.
        flags = if (!this@toExtractedText.a.i.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
    }

    /** Reports every visible, vertically scrollable semantics node below [node] together with its nesting depth. */
    @JvmStatic
    fun visitScrollableNodes(node: Y0.q_2, depth: Int, visitor: j_2) {
        // Depth-first walk with an explicit stack of initial capacity 16: children are appended at
        // the end and taken from the end, so the last child is visited first.
        val stack = e0.e_2(arrayOfNulls<Y0.q_2>(16))
        var children = node.i(false, false, false)
        while (true) {
            // Inserting at index s appends the whole child list after the nodes still waiting.
            stack.d(stack.s, children)
            while (true) {
                var size = stack.s
                // The function returns only when the stack is empty, after the whole subtree has
                // been walked.
                if (size == 0) {
                    return
                }
                size--
                val child = stack.k(size) as Y0.q_2
                // Nodes for which t_2.e returns true are dropped with their subtrees, as are nodes
                // whose properties contain Y0.u_2.i.
                if (!t_2.e(child)) {
                    val config = child.d
                    val properties = config.f
                    if (properties.c(Y0.u_2.i)) {
                        continue
                    }
                    // Every node that gets this far must have a coordinator, otherwise m_2.h
                    // supplies the exception thrown.
                    val coordinator = child.d() ?: throw m_2.h("Expected semantics node to have a coordinator.")
                    val bounds = h6.e_2.u(O0.y_2.f(coordinator, true))
                    // Nodes with zero or negative width or height are pruned together with their
                    // subtrees.
                    if (bounds.a < bounds.c && bounds.b < bounds.d) {
                        val scrollBy = config.f.g(Y0.l_2.e) as U5.n_2?
                        val verticalRange = properties.g(Y0.u_2.v) as Y0.j_2?
                        if (scrollBy != null && verticalRange != null && (verticalRange.b.invoke() as Number).toFloat() > 0f) {
                            val nextDepth = 1 + depth
                            visitor.invoke(X0.k_2(child, nextDepth, bounds, coordinator))
                            visitScrollableNodes(child, nextDepth, visitor)
                            continue
                        }
                        // A visible node that does not scroll has its children pushed and keeps
                        // the current depth; the break returns to the outer loop, which appends
                        // them.
                        children = child.i(false, false, false)
                        break
                    }
                }
            }
        }
    }

    @JvmStatic
    fun FocusableTextField(value: String, onValueChange: U5.k_2, label: String, requester: v0.w_2, onPrevious: U5.a_2?,
            onNext: U5.a_2, composer: q_2, changed: Int, defaults: Int) {
        composer.c0(460086460)
        // For each parameter whose bits in changed are 0, the composer compares it and sets 4
        // (changed) or 2 (same) shifted into its three-bit slot: value uses bits 1 to 3,
        // onValueChange 0x70, label 0x380, requester 0x1c00.
        var dirty = if ((changed and 6) == 0) (if (composer.f(value)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (composer.h(onValueChange)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (composer.f(label)) 256 else 128)
        if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.f(requester)) 2048 else 1024)
        // Bit 0x10 of defaults marks onPrevious as omitted; its slot is then forced to 0x6000
        // without comparing, and previous becomes null when the body runs.
        val defaultPrevious = defaults and 0x10
        var previous = onPrevious
        if (defaultPrevious != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.h(onPrevious)) 16384 else 8192)
        }
        val updatedDirty = if ((0x30000 and changed) == 0) dirty or (if (composer.h(onNext)) 131072 else 65536) else dirty
        // The mask picks bit 0 and the "same" bit of all six slots; 74898, that is 0x12492, means
        // every parameter is unchanged, and when E() also allows it, V() skips the body.
        if ((updatedDirty and 0x12493) == 74898 && composer.E()) {
            composer.V()
        } else {
            if (defaultPrevious != 0) {
                previous = null
            }
            val fieldModifier = v0.d_2.k(x0_2.f(x0_2.d(q0.m_2.a, 1.0f), 75f), requester)
            composer.a0(1873930922)
            // 16384 and 131072 are value 4 in the onPrevious and onNext slots, so the key handler
            // is rebuilt only when one of them changed or on first composition; an omitted
            // onPrevious never reads 4.
            val keysChanged = ((updatedDirty and 0xe000) == 16384) or ((updatedDirty and 0x70000) == 131072)
            var keyHandler = composer.P()
            if (keysChanged || keyHandler == c0.l_2.a) {
                // The handler receives previous, which is null whenever onPrevious was omitted.
                keyHandler = A6.a_2(23, previous, onNext)
                composer.l0(keyHandler)
            }
            composer.p(false)
            val keyed = I0.c_2.f(fieldModifier, keyHandler as U5.k_2)
            // The label composable is keyed so it keeps its identity across recompositions; label
            // is captured with 3.
            val labelContent = k0.j_2.c(1484948822, a5.Z0_2(label, 3), composer)
            val placeholder = f5.h_2.a
            val transformation = g1.r_2()
            // Keyboard options, a 12 corner value for the shape and the colors below are fixed;
            // the indicator and label colors are white at 15 and 50 percent alpha, and the
            // container white at 5 percent.
            val keyboardOptions = b0_2(8, 0, 123)
            val shape = H.e_2.b(12f)
            val white = r_2.e
            val unfocusedIndicator = r_2.c(0.15f, white)
            val accent = y_2.d(4294956544L)
            val labelColor = r_2.c(0.5f, white)
            // Only the value and onValueChange dirty bits are forwarded, combined with constant
            // masks for the arguments fixed here; label, requester and the navigation lambdas
            // reach the field through labelContent and the modifier.
            n1_2.a(value, onValueChange, keyed, false, false, null, labelContent, null, placeholder, null, null, null, null, false,
                transformation, keyboardOptions, null, true, 0, 0, null, shape,
                g1_2.c(white, white, r_2.c(0.05f, white), 0L, 0L, white, unfocusedIndicator, accent, labelColor, composer, 2122311660),
                composer, (updatedDirty and 0xe) or 0x6180000 or (updatedDirty and 0x70), 12779520, 0, 1916600)
        }
        // After the body, the restart scope gets a lambda that recomposes with the same arguments,
        // setting bit 0 through changed or 1 and passing previous, which is already null when
        // onPrevious was omitted.
        val scope = composer.t()
        if (scope != null) {
            scope.d = { c: Any?, _: Any? -> FocusableTextField(value, onValueChange, label, requester, previous, onNext, c as q_2, c0.r_2.I(changed or 1), defaults) }
        }
    }

    /** Replaces any span of the same type with identical bounds and exclusive-exclusive flags. */
    @JvmStatic
    fun replaceSpan(builder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
        // getSpans returns every span of the class that touches the range; the three checks narrow
        // them to exact matches, so a span at 2 to 5 survives a replacement at 2 to 6.
        for (existing in builder.getSpans(start, end, span.javaClass)) {
            if (builder.getSpanStart(existing) == start && builder.getSpanEnd(existing) == end && builder.getSpanFlags(existing) == 33) {
                builder.removeSpan(existing)
            }
        }
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the new span does not grow when text is
        // inserted at either edge.
        builder.setSpan(span, start, end, 33)
    }

    /** Asks the nearest bring-into-view parent among the node's ancestors to show the rectangle from [rectProvider]. */
    @JvmStatic
    fun bringIntoView(node: Q0.i_2, rectProvider: U5.a_2, continuation: L5.c_2): Any? {
        val modifierNode = node as q0.o
        // An unattached node returns Unit at once, so nothing is brought into view.
        val attached = modifierNode.f.D
        val unit = F5.r_2.a
        if (!attached) {
            return unit
        }
        if (!attached) {
            N0.a_2.b("visitAncestors called on an unattached node")
        }
        // The search starts at the node's u_3 link, so the node itself is never a candidate.
        var current: q0.o? = modifierNode.f.u_3
        var layoutNode = Q0.k_2.t(node)
        var found: q0.o? = null
        search@ while (layoutNode != null) {
            // A layout node whose W.f.t lacks bit 0x80000 is passed over whole, without walking
            // its chain.
            if ((layoutNode.W.f.t and 0x80000) != 0) {
                while (current != null) {
                    if ((current.s and 0x80000) != 0) {
                        var candidate: q0.o? = current
                        var stack: e0.e_2? = null
                        while (candidate != null) {
                            if (candidate is V0.a_2) {
                                found = candidate
                                break@search
                            }
                            // A Q0.j_2 carrying the bit is expanded through its F list and v
                            // links; a single matching child is followed directly, while with two
                            // or more the first one and all later ones go onto a stack.
                            if ((candidate.s and 0x80000) != 0 && candidate is Q0.j_2) {
                                var child = candidate.F
                                var count = 0
                                while (child != null) {
                                    if ((child.s and 0x80000) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = child
                                        } else {
                                            if (stack == null) {
                                                stack = e0.e_2(arrayOfNulls<q0.o>(16))
                                            }
                                            if (candidate != null) {
                                                stack.b(candidate)
                                                candidate = null
                                            }
                                            stack.b(child)
                                        }
                                    }
                                    child = child.v
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // The next candidate is taken from the stack through Q0.k_2.e; the
                            // stack is still null when nothing was ever pushed.
                            candidate = Q0.k_2.e(stack)
                        }
                    }
                    current = current.u_3
                }
            }
            layoutNode = layoutNode.v()
            // Moving to the parent layout node restarts the chain walk from its W.e.
            current = if (layoutNode != null && layoutNode.W != null) layoutNode.W.e else null
        }
        // With no V0.a_2 found anywhere up the tree, Unit is returned and nothing happens.
        val parent = found as V0.a_2? ?: return unit
        val coordinator = Q0.k_2.s(node)
        // The parent receives the node's coordinator and a K0.d_2 wrapping rectProvider, so the
        // rectangle is produced only if the parent calls it.
        val result = parent.L(coordinator, K0.d_2(6, rectProvider, coordinator), continuation)
        // COROUTINE_SUSPENDED is passed back so the caller suspends; any other result is reported
        // as Unit.
        if (result == K5.a_2.COROUTINE_SUSPENDED) {
            return result
        }
        return unit
    }

    // ================================================================
    // 11) WAV and stream helpers
    // ================================================================

    @JvmStatic
    fun isWavFile(input: x2.k_2): Boolean
    {
        // One 8-byte buffer serves both the chunk header and the form-type read.
        val atomHeader = b2.q_2(8)
        val chunkId = e3.e_2.a(input, atomHeader).a

        // A mismatched chunk id returns false without logging, unlike the form-type check below.
        if (chunkId != 1380533830 && chunkId != 1380333108)
        { // "RIFF" / "RF64"
            return false
        }

        // Four more bytes are read into the start of the same array, and G(0) is applied before
        // h() reads them as the form type.
        input.b(atomHeader.a, 0, 4, false)
        atomHeader.G(0)

        val formType = atomHeader.h()
        if (formType != 1463899717)
        { // "WAVE"
            b2.l_2.m("WavHeaderReader", "Unsupported form type: $formType")
            return false
        }
        return true
    }

    @JvmStatic
    fun d2.h_2?.closeQuietly()
    {
        // A null receiver is a no-op; an IOException from close is swallowed, while other
        // exceptions still propagate.
        if (this != null)
        {
            try
            {
                this.close()
            }
            catch (e: IOException)
            {
                // Ignored.
            }
        }
    }

    // ================================================================
    // 13) Kotlin reflection and metadata
    // ================================================================
    @JvmStatic
    fun loadBuiltInsPackage(
        fqName: I6.c_2,
        storageManager: Y6.p_2,
        module: k6.z_2,
        stream: InputStream
    ): W6.d_2
    {
        val version: E6.a_2
        val ourVersion: F6.a_2
        val proto: D6.E_2?
        try
        {
            // The version is read from the start of the stream, before the message, so the parser
            // sees only the bytes that follow it.
            version = W5.a_2.y(stream)
            ourVersion = E6.a_2.f
            // Major version 0 needs an exact minor match; otherwise the major must match and the minor may not be newer.
            val compatible = if (version.b == 0)
            {
                ourVersion.b == 0 && version.c == ourVersion.c
            }
            else
            {
                // With our version 1.4, a file at 1.3 or 1.4 is accepted and one at 1.5 or 2.0 is
                // not; at major 0, only the identical minor of a 0 version matches.
                version.b == ourVersion.b && version.c <= ourVersion.c
            }
            if (compatible)
            {
                val registry = J6.j_2()
                E6.b_2.a(registry)
                val parser = D6.E_2.A
                val input = J6.f_2(stream)
                // The registry is filled by E6.b_2.a before parsing, so the extensions it
                // registers are read along with the message.
                val message = parser.a(input, registry) as J6.b_2
                try
                {
                    // If this check throws, the partly parsed message is attached as f before
                    // rethrowing, so handlers can still inspect it.
                    input.a(0)
                }
                catch (e: J6.t_2)
                {
                    e.f = message
                    throw e
                }
                // A message with required fields missing becomes a J6.t_2 whose text comes from
                // D3.c_2(4), with the message attached.
                if (!message.isInitialized())
                {
                    val cause = D3.c_2(4)
                    val error = J6.t_2(cause.message)
                    error.f = message
                    throw error
                }
                proto = message as D6.E_2
            }
            else
            {
                proto = null
            }
        }
        catch (e: Throwable)
        {
            // W5.a_2.j receives the stream exactly once on each path: with the failure here, or
            // with null below after success.
            W5.a_2.j(stream, e)
            throw e
        }
        W5.a_2.j(stream, null)
        // An incompatible version is reported only after the stream has been handed off, naming
        // both versions in the message.
        if (proto == null) throw UnsupportedOperationException(
            "Kotlin built-in definition format version is not supported: " +
            "expected $ourVersion, actual $version. " +
            "Please update Kotlin"
        )
        return W6.d_2(
            fqName,
            storageManager,
            module,
            proto,
            version
        )
    }

    // used for Annotations
    @JvmStatic
    fun createAnnotationInstance(
        annotationClass: Class<*>,
        getters: Map<*, *>?,
        methods: List<*>
    ): Any {
        // hashCode and toString values are each created once per proxy through b6.G_2.M, not per
        // call of those methods.
        val hashCodeValue = b6.G_2.M(K6.f_2(getters, 21))
        val toStringValue = b6.G_2.M(V4.m_2(15, annotationClass, getters))
        // The proxy implements only annotationClass and is defined in that class's loader; every
        // method call goes to the f6.d_2 handler, which receives the class, the getters, both
        // precomputed values and the method list.
        return Proxy.newProxyInstance(
            annotationClass.classLoader,
            arrayOf(annotationClass),
            f6.d_2(
                annotationClass,
                getters,
                toStringValue,
                hashCodeValue,
                methods
            )
        )
    }

    @JvmStatic
    fun createTypeWithDefaults(
        d: b6.d_2,
        arguments: ArrayList<*>?,
        defaults: Int
    ): q0_2 {
        val empty = G5.w_2.f
        // Bit 0 of defaults means arguments were omitted: the empty list is used and arguments is
        // not read; otherwise it must be non-null. The type is never nullable here and has no
        // annotations.
        return createSimpleType(d, if ((defaults and 1) != 0) empty else arguments!!, false, empty)
    }

    @JvmStatic
    fun createSimpleType(
        d: b6.d_2,
        arguments: List<*>,
        nullable: Boolean,
        annotations: List<*>
    ): q0_2 {
        // Only e6.B_2 classifiers with a non-null descriptor can produce a type; either failure
        // throws with the classifier and its class in the message.
        if (d !is e6.B_2) {
            throw T5.a_2("Cannot create type for an unsupported classifier: $d (${d.javaClass})")
        }

        val classDescriptor = d.descriptor
                ?: throw T5.a_2("Cannot create type for an unsupported classifier: $d (${d.javaClass})")

        val typeConstructor = classDescriptor.p()
        val parameters = typeConstructor.parameters

        // The argument count must equal the parameter count: Map with one argument fails with
        // "Class declares 2 type parameters, but 1 were provided."
        require(parameters.size == arguments.size) {
            "Class declares ${parameters.size} type parameters, but ${arguments.size} were provided."
        }

        val typeAnnotationsPlaceholder = if (annotations.isEmpty()) Z6.H_2.s else Z6.H_2.s

        val typeParameters = typeConstructor.parameters
        val projections = arguments.mapIndexed { index, typeProjectionImpl ->
            val projection = typeProjectionImpl as b6.y_2
            val type = (projection.b as q0_2?)?.f

            val projectionKind = projection.a
            // A null kind maps to -1 and builds the projection from the type parameter at the same
            // index; the other kinds go through the switch map to INVARIANT, IN_VARIANCE or
            // OUT_VARIANCE with the argument's type, which must then be non-null.
            val switchIndex = if (projectionKind == null) -1 else c6.a_2.`$SwitchMap$b6$z_2`[projectionKind.ordinal]
            when (switchIndex)
            {
                -1 -> Z6.F_2(typeParameters[index] as T_2)

                1 -> Z6.F_2(type!!, Z6.b0_2.INVARIANT)

                2 -> Z6.F_2(type!!, Z6.b0_2.IN_VARIANCE)

                3 -> Z6.F_2(type!!, Z6.b0_2.OUT_VARIANCE)

                else -> throw D3.c_2()
            }
        }

        // The projections keep the order of arguments, so the i-th projection matches the i-th
        // type parameter.
        val simpleType = Z6.c_2.u(typeAnnotationsPlaceholder, typeConstructor, projections, nullable)
        return q0_2(simpleType, null)
    }

    /** Deletes the children of [fileOrDirectory] recursively, rethrowing the first failure after trying them all. */
    @JvmStatic
    fun deleteRecursively(fileSystem: J7.s_2, fileOrDirectory: D_2) {
        // A FileNotFoundException from the listing means there is nothing to delete;
        // fileOrDirectory itself is never deleted by this function, only its descendants.
        val children = try {
            fileSystem.d(fileOrDirectory)
        } catch (exception: FileNotFoundException) {
            return
        }
        var failure: IOException? = null
        for (child in children as List<D_2>)
        {
            try
            {
                // When e(child).b is true, the child's own children are deleted first by
                // recursion, and then a(child) is called on the child.
                if (fileSystem.e(child).b)
                    deleteRecursively(fileSystem, child)

                fileSystem.a(child)
            }
            catch (exception: IOException)
            {
                // Only the first IOException is kept and later ones are dropped; the loop still
                // tries every child, and a failure thrown by a recursive call is caught here the
                // same way.
                if (failure == null) failure = exception
            }
        }
        if (failure != null) throw failure
    }

    @JvmStatic
    fun titleFontWeight() = f1.k_2.v

    /** The live screen's channel choice (CategoryCallback's case 0): app.ui.live's onMediaItemSelected. */
    @JvmStatic
    fun onMediaItemSelected(
        listState: androidx.compose.foundation.lazy.LazyListState, selectedItem: androidx.compose.runtime.MutableState<Any?>,
        isExpanded: androidx.compose.runtime.MutableState<Any?>, playerNavigated: androidx.compose.runtime.MutableState<Any?>,
        item: com.altaro.app.tv.domain.model.MediaItemModel, viewModel: com.altaro.app.tv.ui.live.LiveCategoriesViewModel,
        items: List<*>, focusRequesters: MutableMap<String, androidx.compose.ui.focus.FocusRequester>,
        scope: kotlinx.coroutines.CoroutineScope,
    ) = app.ui.live.onMediaItemSelected(listState,
        selectedItem as androidx.compose.runtime.MutableState<com.altaro.app.tv.domain.model.MediaItemModel?>,
        isExpanded as androidx.compose.runtime.MutableState<Boolean>, playerNavigated as androidx.compose.runtime.MutableState<Boolean>,
        item, viewModel, items as List<com.altaro.app.tv.domain.model.MediaItemModel>, focusRequesters, scope)

    /** painterResource(id) in compiled form, as CategoryContent calls it: the real one through V.d_2.L. */
    @JvmStatic
    fun painterResource(id: Int, composer: q_2, changed: Int) = V.d_2.L(id, composer, changed)
}
