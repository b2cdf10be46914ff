/*
 * No-argument callback that holds a model and four extra values and runs one of four actions
 * chosen by id. Id 0 gates a channel by whether its id is in the set held in id1. Id 1 copies a
 * media item's title, logo and id into three states. Id 2 restarts the view model's sync job for
 * an account. Any other id builds a copied y6.a_2 value and passes it to a store. The typed
 * constructor always selects id 2.
 */
package app.live;

import android.content.SharedPreferences;

import com.altaro.app.tv.data.local.entity.AccountEntity;
import com.altaro.app.tv.domain.model.MediaItemModel;
import com.altaro.app.tv.ui.settings.PlaylistViewModel;

import java.util.Set;

import app.layout.ComposeComponents;
import app.zenrenor.SelectAccountJob;
import app.series.detail.SeriesUiKt;
import app.series.detail.SeriesUiState;

public final class PlaylistActionCallback implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch. Any value other than 0, 1 or 2 reaches the default branch, so the fields
     * must hold the types cast there.
     */
    public final int id;
    public final Object model;
    public final Object id1;
    public final Object id2;
    public final Object id3;
    public final Object id4;

    public PlaylistActionCallback(PlaylistViewModel model,
                                  AccountEntity id3,
                                  androidx.compose.runtime.MutableState id1,
                                  androidx.compose.runtime.MutableState id2,
                                  androidx.navigation.G_2 id4) {
        // Fixes id to 2 and places the account in id3 and the navigation value in id4, matching
        // the casts in case 2.
        this.id = 2;
        this.model = model;
        this.id1 = id1;
        this.id2 = id2;
        this.id4 = id4;
        this.id3 = id3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Z6.A_2 fallback = null;
        kotlin.Unit unit = F5.r_2.a;
        Object id1 = this.id1;
        Object id4 = this.id4;
        Object id2 = this.id2;
        Object id3 = this.id3;
        Object model = this.model;
        switch (id) {
            case 0: {
                MediaItemModel mediaItem = (MediaItemModel) model;
                String id = mediaItem.getId();
                androidx.compose.runtime.MutableState favoriteIds = (androidx.compose.runtime.MutableState) id1;
                // When the id is already in the set, it is stored in id2 and id3 is set to TRUE;
                // otherwise ComposeComponents.toggleLockedChannel is called with the
                // SharedPreferences held in id4.
                if (((Set) favoriteIds.getValue()).contains(id)) {
                    String selectedId = mediaItem.getId();
                    if (((Set) favoriteIds.getValue()).contains(selectedId)) {
                        ((androidx.compose.runtime.MutableState) id2).setValue(selectedId);
                        Boolean b = Boolean.TRUE;
                        ((androidx.compose.runtime.MutableState) id3).setValue(b);
                    }
                } else {
                    ComposeComponents.toggleLockedChannel((SharedPreferences) id4,
                            favoriteIds,
                            mediaItem.getId());
                }
                return unit;
            }
            case 1: {
                MediaItemModel mediaItem = (MediaItemModel) model;
                String title = mediaItem.getTitle();
                androidx.compose.ui.graphics.Brush brush = SeriesUiKt.getGradientBrush();
                ((androidx.compose.runtime.MutableState) id1).setValue(title);
                // The logo comes from the posters map of the SeriesUiState in id2, keyed by item
                // id. If no entry exists, it falls back to the item's own logo, and then to an
                // empty string.
                String logo = (String) ((SeriesUiState) ((androidx.compose.runtime.MutableState) id2).getValue()).getPosters().get(mediaItem.getId());
                if (logo == null) {
                    logo = mediaItem.getLogo();
                    if (logo == null) {
                        logo = "";
                    }
                }
                ((androidx.compose.runtime.MutableState) id3).setValue(logo);
                String id5 = mediaItem.getId();
                ((androidx.compose.runtime.MutableState) id4).setValue(id5);
                return unit;
            }
            case 2:
                // The sync starts only when the Boolean states id1 and id2 both hold false; if
                // either is true, nothing happens.
                if (!(Boolean) ((androidx.compose.runtime.MutableState) id1).getValue() && !(Boolean) ((androidx.compose.runtime.MutableState) id2).getValue()) {
                    long accountId = ((AccountEntity) id3).getId();
                    K6.f_2 wrapper = new K6.f_2((androidx.navigation.G_2) id4, 20);
                    PlaylistViewModel viewModel = (PlaylistViewModel) model;
                    kotlinx.coroutines.Job currentJob = viewModel.syncJob;
                    // Any running sync job is cancelled before the new one is stored, so syncJob
                    // tracks at most one job started here.
                    if (currentJob != null) {
                        currentJob.cancel((java.util.concurrent.CancellationException) null);
                    }
                    viewModel.syncJob = o7.B_2.B(androidx.lifecycle.L_2.h(viewModel), null, null, new SelectAccountJob(viewModel, accountId, wrapper, null), 3);
                }
                return unit;
            default: {
                Y6.o store = (Y6.o) ((n4.j_2) model).d;
                k6.h_2 session = ((Z6.L_2) id3).h();
                // A null session leaves fallback null, and that null is then passed into the inner
                // copy.
                if (session != null) {
                    fallback = session.k();
                }
                y6.a_2 copy = y6.a_2.a(y6.a_2.a((y6.a_2) id2, null, false, null, fallback, 31), null, ((q6.q_2) id4).d(), null, null, 59);
                return store.y((k6.T_2) id1, copy);
            }
        }
    }

    public PlaylistActionCallback(Object model, Object id1, Object id2, Object id3, Object id4, int id) {
        this.id = id;
        this.model = model;
        this.id1 = id1;
        this.id2 = id2;
        this.id3 = id3;
        this.id4 = id4;
    }
}
