/*
 * Gives a no-argument callback that builds a route string through ComponentFactory from the stored
 * FavoriteEntity, passes it to NavController.navigate and returns F5.r_2.a.
 */
package app.ui.categories;

import com.altaro.app.tv.data.local.entity.FavoriteEntity;

import androidx.navigation.NavController;
import kotlin.jvm.functions.Function0;

import app.layout.ComponentFactory;

public final class OpenMediaAction implements Function0 {
    /**
     * FavoriteItemsContent passes 0 from its first favourites kind and 1 from its second; only 0
     * has a branch of its own.
     */
    public final int kind;
    public final FavoriteEntity favorite;
    public final NavController navController;

    public OpenMediaAction(NavController navController, FavoriteEntity favorite, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.favorite = favorite;
    }

    /**
     * kind 0 opens the player route with the favourite's type and true. Every other kind opens the
     * series route built from the media id alone.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                FavoriteEntity favoriteEntity = favorite;
                // The route inputs are read from the entity when invoke runs, not when the action
                // is constructed.
                String route = ComponentFactory.playerRoute(favoriteEntity.getMediaId(), favoriteEntity.getTitle(), favoriteEntity.getLogo(), favoriteEntity.getStreamUrl(), favoriteEntity.getType(), true);
                navController.navigate(route);
                return F5.r_2.a;
            }
            default: {
                // Only getMediaId is used; title, logo, stream URL and type play no part on this
                // path.
                navController.navigate(ComponentFactory.seriesRoute(favorite.getMediaId()));
                return F5.r_2.a;
            }
        }
    }
}
