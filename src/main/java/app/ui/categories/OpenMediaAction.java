package app.ui.categories;

import com.altaro.app.tv.data.local.entity.FavoriteEntity;

import U5.a_2;

import androidx.navigation.G_2;

import app.layout.ComponentFactory;

public final class OpenMediaAction implements a_2 {
    public final int kind;
    public final FavoriteEntity favorite;
    public final G_2 navController;

    public OpenMediaAction(G_2 navController, FavoriteEntity favorite, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.favorite = favorite;
    }

    /**
     * kind 0 opens the player route with the label "Favorite" and true. Every other kind opens the
     * series route built from the media id alone.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                FavoriteEntity favoriteEntity = favorite;
                String route = ComponentFactory.playerRoute(favoriteEntity.getMediaId(), favoriteEntity.getTitle(), favoriteEntity.getLogo(), favoriteEntity.getStreamUrl(), "Favorite", true);
                G_2.m(navController, route, null, 6);
                return F5.r_2.a;
            }
            default: {
                G_2.m(navController, ComponentFactory.seriesRoute(favorite.getMediaId()), null, 6);
                return F5.r_2.a;
            }
        }
    }
}
