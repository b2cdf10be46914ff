/*
 * Holds the admin message form's field labels and device placeholder as shared composable lambdas.
 * The save button's content is taken from ActionButtonContent.
 */
package app.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The admin message form's labels and placeholder (MessageEditLambda); its save button shows ActionButtonContent.SaveMessage. */
object MessageEditSingletons {
    @JvmField val subjectLabel: @Composable () -> Unit = { Text("Title") }
    @JvmField val bodyLabel: @Composable () -> Unit = { Text("Content") }
    @JvmField val thirdFieldLabel: @Composable () -> Unit = { Text("Image URL (Optional)") }
    /**
     * Devices are entered as one comma-separated string; the placeholder shows the MAC format.
     */
    @JvmField val devicesLabel: @Composable () -> Unit = { Text("MAC Addresses (comma separated)") }
    @JvmField val devicesPlaceholder: @Composable () -> Unit = { Text("AA:BB:CC...") }
    @JvmField val saveButtonContent = ActionButtonContent.saveMessageButton
}
