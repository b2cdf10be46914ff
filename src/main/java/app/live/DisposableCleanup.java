/*
 * Dispose callback whose work depends on kind. Kind 0 removes a PlayerLifecycleObserver from the
 * owner's lifecycle and then calls w1 and m1 on the player. Kind 1 detaches a navigation observer
 * from two places. Kind 2 writes an entry's map back into a cache. Any other kind removes a key
 * from two stores.
 */
package app.live;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Map;

public final class DisposableCleanup implements c0.G_2 {
    public final int kind;
    /**
     * Its meaning depends on kind: an observer for kinds 0 and 1, and a lookup key for kind 2 and
     * the default.
     */
    public final Object observerOrKey;
    public final Object resource;
    public final Object owner;

    public DisposableCleanup(Object owner, Object observerOrKey, Object resource, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.observerOrKey = observerOrKey;
        this.resource = resource;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0: {
                ((androidx.lifecycle.t_2) this.owner).getLifecycle().c((PlayerLifecycleObserver)
                        this.observerOrKey);
                f2.B_2 player = (f2.B_2) (ExoPlayer) this.resource;
                player.w1();
                player.m1();
                return;
            }
            case 1: {
                androidx.navigation.V_2 owner =
                        (h3.o) this.owner;
                androidx.navigation.k_2 observer =
                        (androidx.navigation.k_2) this.observerOrKey;
                owner.b().b(observer);
                ((o0.p_2) this.resource).remove(observer);
                return;
            }
            case 2: {
                n0.c_2 owner = (n0.c_2) this.owner;
                p.G_2 store = owner.i;
                Object key = this.observerOrKey;
                Object current = store.k(key);
                n0.h_2 resource = (n0.h_2) this.resource;
                // The cache is touched only when the store still maps key to this very resource,
                // compared by identity; otherwise dispose does nothing.
                if (current == resource) {
                    Map map = resource.c();
                    boolean empty = map.isEmpty();
                    Map cache = owner.f;
                    // An empty map removes the key from the cache instead of storing an empty
                    // entry.
                    if (empty) {
                        cache.remove(key);
                    } else {
                        cache.put(key, map);
                    }
                }
                return;
            }
            default: {
                o0.p_2 owner = (o0.p_2) this.owner;
                Object key = this.observerOrKey;
                owner.remove(key);
                ((r.p_2) this.resource).d.k(key);
            }
        }
    }
}
