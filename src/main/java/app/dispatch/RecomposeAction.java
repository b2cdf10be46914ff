package app.dispatch;

import C.m_2;

import E.Q_2;

import com.altaro.app.tv.ui.admin.DevicePlaylist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.admin.DevicePlaylistCardKt;

public final class RecomposeAction implements Function2 {
    public final int kind;
    public final int index;
    public final Object owner;
    public final Object content;
    public final int changed;

    /**
     * This constructor always selects kind 2, the playlist slot card (DevicePlaylistCard) branch.
     */
    public RecomposeAction(int index, DevicePlaylist owner, Function1 content, int changed) {
        this.kind = 2;
        this.index = index;
        this.owner = owner;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                c0.q_2 composer = (c0.q_2) p1;
                ((Integer) p2).intValue();
                // changed | 1 forces bit 1 before c0.r_2.I. p2 is only unboxed, which throws on
                // null.
                int flags = c0.r_2.I(changed | 1);
                ((m_2) owner).e(index, content, composer, flags);
                return Unit.INSTANCE;
            case 1:
                composer = (c0.q_2) p1;
                ((Integer) p2).intValue();
                flags = c0.r_2.I(changed | 1);
                ((D.h_2) owner).e(index, content, composer, flags);
                return Unit.INSTANCE;
            // Every kind other than 0 and 1 needs owner to be a DevicePlaylist and content a
            // Function1; otherwise ClassCastException is thrown.
            default:
                composer = (c0.q_2) p1;
                ((Integer) p2).intValue();
                flags = c0.r_2.I(changed | 1);
                DevicePlaylistCardKt.DevicePlaylistCard((DevicePlaylist) owner, (Function1) content, index, composer.real, flags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Only this constructor can set kinds 0 and 1.
     */
    public RecomposeAction(Q_2 owner, int index, Object content, int changed, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
        this.content = content;
        this.changed = changed;
    }
}
