/*
 * Reusable composable slots for the splash screen's dialogs and logo: fixed text labels, an empty
 * confirm slot, and a logo layer that scales a fixed-size design box to fit whatever space its
 * parent offers.
 */
package ui.splash

import A.x0_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import com.altaro.app.tv.R
import q0.c_2

object SplashComposables {
    /**
     * Runs inside a button's RowScope, so the label sits in that button's row.
     */
    val buttonContent: @Composable RowScope.() -> Unit = {
        Text("EXIT")
    }

    /** The update dialog: its buttons are in its text, so the confirm slot stays empty. */
    val confirmButton: @Composable () -> Unit = {}

    val title: @Composable () -> Unit = {
        Text("Update required")
    }

    val maintenanceTitle: @Composable () -> Unit = {
        Text("Maintenance")
    }

    /**
     * Takes the smaller of the two ratios so the whole design stays visible: at 800x900 dp the
     * ratios are 0.5 and 1.0, so the box draws at half size.
     */
    val logoContent: @Composable BoxWithConstraintsScope.() -> Unit = {
        val baseWidth = 1600f
        // Scale the fixed 1600x900 design to fit the available space
        val scaleFactor = Math.min(
            maxWidth.value / baseWidth,
            maxHeight.value / 900f
        )
        val graphicsLayerBlock: GraphicsLayerScope.() -> Unit = remember(scaleFactor) {
            {
                // The graphics layer scales only at draw time, so the box keeps measuring at its
                // design size, and the lambda is remembered so it is rebuilt only when the factor
                // changes.
                scaleX = scaleFactor
                scaleY = scaleFactor
            }
        }

        Box(
            modifier = x0_2.j(Modifier, 1600, 900).graphicsLayer(graphicsLayerBlock),
            contentAlignment = c_2.u
        ) {
            Image(
                painter = painterResource(R.drawable.app_logo),
                contentDescription = "Logo",
                modifier = x0_2.o(Modifier, 1800)
            )
        }
    }
}
