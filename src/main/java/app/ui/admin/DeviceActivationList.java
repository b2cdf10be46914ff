/*
 * Renders one row of a lazy device list. invoke receives the item scope, the row index, the
 * composer and a flags int, and looks up the DeviceActivation at that index. It passes that device
 * to UiHelpersKt.DeviceCard with two Controller callbacks. Each callback is cached in the composer
 * and rebuilt only when its inputs are reported changed.
 */
package app.ui.admin;

import androidx.compose.runtime.MutableState;

import app.layout.UiHelpersKt;

import com.altaro.app.tv.ui.admin.AdminViewModel;
import com.altaro.app.tv.ui.admin.DeviceActivation;

import java.util.List;

/* ═══════════════════════════════════════════════════════════════
 *  DeviceActivationList.
 *  Item content of the device list: takes the device at the given
 *  index and shows DeviceCard(device, onClick, onRefresh) with both
 *  callbacks remembered per device.
 * ═══════════════════════════════════════════════════════════════ */
public final class DeviceActivationList implements kotlin.jvm.functions.Function4 {

    public final List devices;
    public final AdminViewModel viewModel;
    public final MutableState state;

    public DeviceActivationList(List devices, AdminViewModel viewModel, MutableState state) {
        this.devices = devices;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        androidx.compose.foundation.lazy.LazyItemScope holder = (androidx.compose.foundation.lazy.LazyItemScope) p1;
        int index = ((Number) p2).intValue();
        c0.q_2 composer = (c0.q_2) p3;
        int changed = ((Number) p4).intValue();
        int groupKey = changed;
        // groupKey gets bit 4 or bit 2 from composer.f(holder) only when the caller left both
        // clear in changed. Bits 32 and 16 below are set the same way from composer.d(index).
        if ((changed & 6) == 0) {
            groupKey |= composer.f(holder) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            groupKey |= composer.d(index) ? 32 : 16;
        }
        // With changed 0 and both checks false, groupKey is 18. Since 18 & 147 is 18, not 146, the
        // second argument is true.
        if (composer.S(groupKey & 1, (groupKey & 147) != 146)) {
            DeviceActivation device = (DeviceActivation) devices.get(index);
            // These two a0 calls and the a0 at the refresh callback are matched by the three
            // p(false) calls that follow; the outer one closes after DeviceCard.
            composer.a0(-1906684395);
            composer.a0(-1862618401);
            boolean memoDirty = composer.h(device);
            Object memoCached = composer.P();
            Object memoEmpty = c0.l_2.a;
            if (memoDirty || memoCached == memoEmpty) {
                memoCached = new Controller(0, device, state);
                composer.l0(memoCached);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) memoCached;
            composer.p(false);
            composer.a0(-1862616208);
            // The |= is a non-short-circuit OR, so composer.h runs for device even when viewModel
            // is already dirty.
            boolean cardDirty = composer.h(viewModel);
            cardDirty |= composer.h(device);
            Object cardCached = composer.P();
            if (cardDirty || cardCached == memoEmpty) {
                cardCached = new Controller(1, viewModel, device, false);
                composer.l0(cardCached);
            }
            kotlin.jvm.functions.Function0 onRefresh = (kotlin.jvm.functions.Function0) cardCached;
            composer.p(false);
            UiHelpersKt.DeviceCard(device, onClick, onRefresh, composer, 0);
            composer.p(false);
        } else {
            composer.V();
        }
        return F5.r_2.a;
    }
}
