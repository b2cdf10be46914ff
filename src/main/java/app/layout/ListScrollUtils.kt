package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.localserver.ExpiryInfo
import app.sync.ButtonContentLambdas
import c0.compose
import c0.q_2

/** The app's shared screen pieces, in the compiled form that their callers use. */
object ListScrollUtils {
    /**
     * The account card of the home screen's Account dialog: [title] (the account's name), its expiry line
     * ([expiryDate], or the expired label, yellow when [expiry] has ended or ends soon), the detail lines that are
     * not blank ([trialDate], [packageName], [exp], [validation]) and an OK button that runs [onActivate].
     */
    @JvmStatic
    fun ExpiryDetails(
        title: String, expiry: ExpiryInfo?, expiryDate: String, trialDate: String, packageName: String, exp: String,
        validation: String, onActivate: () -> Any?, composer: q_2, changed: Int,
    ) = composer.compose {
        Surface(Modifier.width(450.dp), RoundedCornerShape(20.dp), Color(0xFF1E2A3B)) {
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(title, color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold)
                val ending = expiry != null && (expiry.isExpired || expiry.isExpiringSoon)
                val expiryLine = if (expiry?.isExpired == true) stringResource(2131820950).uppercase() else expiryDate
                if (expiryLine.isNotBlank()) Text(expiryLine, color = if (ending) Color(0xFFFFD600) else Color.White, fontSize = 18.sp)
                listOf(trialDate, packageName, exp, validation).filter { it.isNotBlank() }.forEach {
                    Text(it, color = Color.White.copy(alpha = 0.7f), fontSize = 16.sp)
                }
                Button({ onActivate() }, Modifier.fillMaxWidth().padding(top = 16.dp), content = ButtonContentLambdas.OkButton)
            }
        }
    }
}
