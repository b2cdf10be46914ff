// Stand-in for coil-compose's minified AsyncImageKt and SingletonAsyncImagePainterKt; hands on to coil.compose.
package J3

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import c0.compose
import c0.q_2
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter

object r_2 {
    /** AsyncImage(model, contentDescription, imageLoader, modifier); the other arguments take their defaults */
    @JvmStatic
    fun c(model: Any?, description: String?, imageLoader: ImageLoader, modifier: Modifier?, transform: Any?, onState: Any?,
          alignment: Any?, contentScale: Any?, alpha: Float, colorFilter: Any?, filterQuality: Int, clipToBounds: Boolean,
          equality: Any?, composer: q_2, changed: Int, changed1: Int, defaults: Int) = composer.compose {
        AsyncImage(model, description, imageLoader, modifier ?: Modifier)
    }

    /** rememberAsyncImagePainter(model) */
    @JvmStatic
    fun i(model: Any?, composer: q_2): AsyncImagePainter {
        var painter: AsyncImagePainter? = null
        composer.compose { painter = rememberAsyncImagePainter(model) }
        return painter!!
    }

    /** AsyncImage(model, contentDescription, modifier, placeholder, contentScale) */
    @JvmStatic
    fun d(model: Any?, description: String?, modifier: Modifier?, placeholder: Painter, error: Any?, fallback: Any?,
          contentScale: ContentScale, composer: q_2, changed: Int, defaults: Int) = composer.compose {
        AsyncImage(model, description, modifier ?: Modifier, placeholder = placeholder, contentScale = contentScale)
    }

    /** AsyncImage(model, contentDescription, modifier, contentScale) */
    @JvmStatic
    fun e(model: Any?, description: String?, modifier: Modifier?, contentScale: ContentScale, onState: Any?, composer: q_2,
          changed: Int, defaults: Int) = composer.compose { AsyncImage(model, description, modifier ?: Modifier, contentScale = contentScale) }

    /** AsyncImage(model, contentDescription, imageLoader, modifier, contentScale); the error painter (ComposeUiHelpers'
     *  resource painter, which no job runs) and the other arguments take their defaults */
    @JvmStatic
    fun b(model: Any?, description: String?, imageLoader: ImageLoader, modifier: Modifier?, placeholder: Any?, error: Any?,
          fallback: Any?, onLoading: Any?, onSuccess: Any?, onError: Any?, alignment: Any?, contentScale: ContentScale, alpha: Float,
          colorFilter: Any?, filterQuality: Int, clipToBounds: Boolean, equality: Any?, composer: q_2, changed: Int, changed1: Int,
          defaults: Int) = composer.compose { AsyncImage(model, description, imageLoader, modifier ?: Modifier, contentScale = contentScale) }
}
