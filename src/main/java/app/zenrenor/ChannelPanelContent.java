/*
 * Composable lambda that calls ComposeComponents.SelectableCard again with the title, subtitle,
 * icon, color, modifier and click callback it captured. The second invoke argument is never read;
 * only the composer and the stored flag word are passed on.
 */
package app.zenrenor;

import app.layout.ComposeComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChannelPanelContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final long color;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onClick;
    public final int changedFlags;

    public ChannelPanelContent(String str, String str2, androidx.compose.ui.graphics.vector.ImageVector imageVector, long j, androidx.compose.ui.Modifier modifier, Function0 function0, int i) {
        this.title = str;
        this.subtitle = str2;
        this.icon = imageVector;
        this.color = j;
        this.modifier = modifier;
        this.onClick = function0;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        c0.q_2 composer = (c0.q_2) obj;
        // Bit 0 is ORed into changedFlags before the value goes to c0.r_2.I, so that input always
        // has bit 0 set; for example, 4 goes in as 5.
        int flags = c0.r_2.I(this.changedFlags | 1);
        ComposeComponents.SelectableCard(this.title, this.subtitle, this.icon, this.color, this.modifier, this.onClick, composer, flags);

        return Unit.INSTANCE;
    }
}
