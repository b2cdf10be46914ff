package app.ui.categories;

import com.altaro.app.tv.data.local.entity.FavoriteEntity;
import com.altaro.app.tv.data.local.entity.WatchHistoryEntity;

import androidx.navigation.NavController;
import kotlin.jvm.functions.Function0;

import app.layout.ComponentFactory;

public final class OpenMediaAction implements Function0 {
    public final int kind;
    public final FavoriteEntity favorite;
    public final NavController navController;
    public final WatchHistoryEntity history;

    public OpenMediaAction(NavController navController, FavoriteEntity favorite, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.favorite = favorite;
        this.history = null;
    }

    /** Kind 2: a watch-history entry, resumed where it was left. */
    public OpenMediaAction(NavController navController, WatchHistoryEntity history) {
        this.kind = 2;
        this.navController = navController;
        this.favorite = null;
        this.history = history;
    }

    /**
     * kind 0 opens the player route with the label "Favorite" and true, kind 2 a history entry. Every other kind
     * opens the series route built from the media id alone.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                FavoriteEntity favoriteEntity = favorite;
                String route = ComponentFactory.playerRoute(favoriteEntity.getMediaId(), favoriteEntity.getTitle(), favoriteEntity.getLogo(), favoriteEntity.getStreamUrl(), "Favorite", true);
                navController.navigate(route);
                return F5.r_2.a;
            }
            case 2: {
                // Only the exact type "movie" opens the player, at the saved position; any other type opens the
                // series route by mediaId.
                if (history.getType().equals("movie")) {
                    navController.navigate(ComponentFactory.playerRoute(history.getMediaId(), history.getTitle(), history.getLogo(), history.getStreamUrl(), "History", false, history.getLastPosition()));
                } else {
                    navController.navigate(ComponentFactory.seriesRoute(history.getMediaId()));
                }
                return F5.r_2.a;
            }
            default: {
                navController.navigate(ComponentFactory.seriesRoute(favorite.getMediaId()));
                return F5.r_2.a;
            }
        }
    }
}
