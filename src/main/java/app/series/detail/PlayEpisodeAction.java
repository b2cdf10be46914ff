/*
 * Click action for one episode: it marks the episode selected and loading, looks up its saved
 * position, builds a player route and navigates there through $navController.
 */
package app.series.detail;

import com.altaro.app.tv.data.local.entity.WatchHistoryEntity;
import com.altaro.app.tv.domain.model.EpisodeItemModel;

import app.layout.ComponentFactory;

public final class PlayEpisodeAction implements kotlin.jvm.functions.Function0 {
    public final String $uniqueKey;
    public final androidx.navigation.G_2 $navController;
    public final EpisodeItemModel $this_EpisodeListItem;
    public final String $username;
    public final androidx.compose.runtime.MutableState $episodeSelectionState;
    public final androidx.compose.runtime.MutableState $episodeLoadingState;
    public final androidx.compose.runtime.MutableState $formState;

    public PlayEpisodeAction(String $uniqueKey, androidx.navigation.G_2 $navController, EpisodeItemModel $this_EpisodeListItem, String $username, androidx.compose.runtime.MutableState $episodeSelectionState, androidx.compose.runtime.MutableState $episodeLoadingState, androidx.compose.runtime.MutableState $formState) {
        this.$uniqueKey = $uniqueKey;
        this.$navController = $navController;
        this.$this_EpisodeListItem = $this_EpisodeListItem;
        this.$username = $username;
        this.$episodeSelectionState = $episodeSelectionState;
        this.$episodeLoadingState = $episodeLoadingState;
        this.$formState = $formState;
    }

    @Override
    public final Object invoke() {
        // Both state writes happen before G_2.m is called, so the selection and loading flags are
        // already set when navigation starts.
        this.$episodeSelectionState.setValue(this.$uniqueKey);
        this.$episodeLoadingState.setValue(Boolean.TRUE);
        String streamUrl = this.$this_EpisodeListItem.getStreamUrl();
        String title = this.$this_EpisodeListItem.getTitle();
        // Reads the current SeriesDetailsUiState at click time, so a history entry added after
        // this action was built is still seen.
        WatchHistoryEntity it = (WatchHistoryEntity) ((SeriesDetailsUiState) this.$formState.getValue()).getWatchHistory().get(this.$uniqueKey);
        // Missing history starts at 0L, and an entry with lastPosition 90000 passes 90000. The
        // route also carries the title, the unique key, the username and the fixed kind "series".
        String buildPlayerRoute = ComponentFactory.buildPlayerRoute(streamUrl, it != null ? it.getLastPosition() : 0L, title, this.$uniqueKey, this.$username, "series");
        androidx.navigation.G_2.m(this.$navController, buildPlayerRoute, null, 6);
        return F5.r_2.a;
    }
}
