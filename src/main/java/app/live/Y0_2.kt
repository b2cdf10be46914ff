package app.live

import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import c0.compose
import c0.q_2
import com.altaro.app.tv.R

/**
 * The content of the expiry banner's button (BannerContent, kind 4), in the compiled form (composer, changed):
 * its words, "Activate" while flag (a trial) holds, "Renew" otherwise.
 */
class Y0_2(private val flag: Boolean, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as q_2).compose {
            Text(
                text = stringResource(if (flag) R.string.banner_activate else R.string.banner_renew),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
        return Unit
    }
}
