// Stand-in for Compose's minified ComposeUiNode; hands on to androidx.compose.ui.node.ComposeUiNode.
package Q0;

import androidx.compose.ui.node.ComposeUiNode;

public final class g_2 {
    public static final ComposeUiNode.Companion g = ComposeUiNode.Companion;
}
