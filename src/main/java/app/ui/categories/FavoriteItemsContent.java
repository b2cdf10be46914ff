/*
 * Draws one cell of a lazy list or grid for a given index: kinds 0 and 1 render a FavoriteEntity
 * through FavoriteCard, and any other kind renders a WatchHistoryEntity through WatchHistoryRow.
 * Each call picks a focus requester for the item, from firstHolder for index 0 or from the shared
 * holders map otherwise. It then fetches or builds two callbacks through the composer: a
 * SectionCancelAction whose kind matches this kind, and an action that opens the item. The holders
 * map is mutated in place, so requesters created in one call are found again by later calls given
 * the same map.
 */
package app.ui.categories;

import com.altaro.app.tv.data.local.entity.FavoriteEntity;
import com.altaro.app.tv.data.local.entity.WatchHistoryEntity;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavController;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import app.layout.FavoriteCardKt;
import app.layout.WatchHistoryRowKt;
import app.ui.admin.SwitchLambda;

import c0.l_2;
import c0.q_2;

/**
 * kind selects the branch in invoke; items must hold FavoriteEntity values for kinds 0 and 1 and
 * WatchHistoryEntity values for other kinds, or the cast in invoke throws ClassCastException.
 */
public final class FavoriteItemsContent implements Function4 {
    public final int kind;
    public final FocusRequester firstHolder;
    /**
     * Keyed by media id; invoke adds a new FocusRequester for each id it has not seen yet, so the
     * map passed in must accept put.
     */
    public final Map holders;
    public final List items;
    public final NavController navController;
    /**
     * Only handed on to SectionCancelAction, which looks up the keys movies, series and history;
     * nothing here reads it directly.
     */
    public final Map sections;

    public FavoriteItemsContent(List items, FocusRequester firstHolder, Map holders, NavController navController, Map sections, int kind) {
        this.kind = kind;
        this.items = items;
        this.firstHolder = firstHolder;
        this.holders = holders;
        this.navController = navController;
        this.sections = sections;
    }

    /**
     * Arguments arrive untyped: a scope, the index as a Number, the composer and a Number of
     * change bits; every branch returns F5.r_2.a.
     */
    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        FocusRequester focusRequester;
        switch (kind) {
            case 0: {
                LazyGridItemScope itemScope = (LazyGridItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                q_2 composer = (q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                int flags;
                // When changed has neither bit of 6 set, flags gets 4 or 2 from
                // composer.f(itemScope); likewise, with neither bit of 48 set, it gets 32 or 16
                // from composer.d(index). For changed 0 with both calls false, flags becomes 2 |
                // 16 = 18.
                if ((changed & 6) == 0) {
                    flags = (composer.f(itemScope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                // The second argument is false only when flags & 147 equals 146, that is, bits 2,
                // 16 and 128 set and bit 1 clear; 18 & 147 is 18, so the example above passes
                // true. When S returns false, no card is built and V is called instead.
                if (composer.S(flags & 1, (flags & 147) != 146)) {
                    FavoriteEntity favoriteEntity = (FavoriteEntity) items.get(index);
                    composer.a0(-103202963);
                    // The first item uses the shared focus requester, the others one per media id.
                    if (index == 0) {
                        focusRequester = firstHolder;
                    } else {
                        Map holderMap = holders;
                        String mediaId = favoriteEntity.getMediaId();
                        Object holder = holderMap.get(mediaId);
                        // A miss creates a FocusRequester and stores it under the id, so later
                        // calls, and any other item with the same id, reuse that one requester.
                        if (holder == null) {
                            holder = new FocusRequester();
                            holderMap.put(mediaId, holder);
                        }
                        focusRequester = (FocusRequester) holder;
                    }
                    // True for indexes 0, 5, 10 and so on; index 7 gives 7 % 5 = 2, so false.
                    boolean isRowStart = index % 5 == 0;
                    composer.a0(2074887075);
                    Object sectionAction = composer.P();
                    Object empty = l_2.a;
                    // The section action is built only when P returns the l_2.a marker, and is
                    // then stored with l0; later calls reuse the stored object, even if a
                    // different sections map has been passed since.
                    if (sectionAction == empty) {
                        sectionAction = new SectionCancelAction(sections, 0);
                        composer.l0(sectionAction);
                    }
                    Function0 focusSection = (Function0) sectionAction;
                    composer.p(false);
                    composer.a0(2074888976);
                    // The non-short-circuit | makes both h and f run on every call; the open
                    // action is rebuilt when either returns true or when nothing is stored yet.
                    boolean inputsChanged = composer.h(navController) | composer.f(favoriteEntity);
                    Object openAction = composer.P();
                    if (inputsChanged || openAction == empty) {
                        openAction = new OpenMediaAction(navController, favoriteEntity, 0);
                        composer.l0(openAction);
                    }
                    Function0 onOpen = (Function0) openAction;
                    composer.p(false);
                    FavoriteCardKt.FavoriteCard(favoriteEntity, focusRequester, isRowStart, focusSection, onOpen, composer, 3072);
                    composer.p(false);
                } else {
                    composer.V();
                }
                return F5.r_2.a;
            }
            case 1: {
                LazyGridItemScope itemScope = (LazyGridItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                q_2 composer = (q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                int flags;
                if ((changed & 6) == 0) {
                    flags = (composer.f(itemScope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if (composer.S(flags & 1, (flags & 147) != 146)) {
                    FavoriteEntity favoriteEntity = (FavoriteEntity) items.get(index);
                    composer.a0(-102179033);
                    // Same steps as kind 0, except for the a0 keys and the kind 1 given to
                    // SectionCancelAction and OpenMediaAction, which select the series key and the
                    // series route.
                    if (index == 0) {
                        focusRequester = firstHolder;
                    } else {
                        Map holderMap = holders;
                        String mediaId = favoriteEntity.getMediaId();
                        Object holder = holderMap.get(mediaId);
                        if (holder == null) {
                            holder = new FocusRequester();
                            holderMap.put(mediaId, holder);
                        }
                        focusRequester = (FocusRequester) holder;
                    }
                    boolean isRowStart = index % 5 == 0;
                    composer.a0(2074920227);
                    Object sectionAction = composer.P();
                    Object empty = l_2.a;
                    if (sectionAction == empty) {
                        sectionAction = new SectionCancelAction(sections, 1);
                        composer.l0(sectionAction);
                    }
                    Function0 focusSection = (Function0) sectionAction;
                    composer.p(false);
                    composer.a0(2074922068);
                    boolean inputsChanged = composer.h(navController) | composer.f(favoriteEntity);
                    Object openAction = composer.P();
                    if (inputsChanged || openAction == empty) {
                        openAction = new OpenMediaAction(navController, favoriteEntity, 1);
                        composer.l0(openAction);
                    }
                    Function0 onOpen = (Function0) openAction;
                    composer.p(false);
                    FavoriteCardKt.FavoriteCard(favoriteEntity, focusRequester, isRowStart, focusSection, onOpen, composer, 3072);
                    composer.p(false);
                } else {
                    composer.V();
                }
                return F5.r_2.a;
            }
            default: {
                // This kind takes a LazyItemScope rather than a LazyGridItemScope, so the cast
                // fails if a grid scope reaches it.
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                q_2 composer = (q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                int flags;
                if ((changed & 6) == 0) {
                    flags = (composer.f(itemScope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if (composer.S(flags & 1, (flags & 147) != 146)) {
                    // Watch-history rows get no row-start flag, and WatchHistoryRow receives 384
                    // where FavoriteCard receives 3072.
                    WatchHistoryEntity watchHistoryEntity = (WatchHistoryEntity) items.get(index);
                    composer.a0(-101293332);
                    if (index == 0) {
                        focusRequester = firstHolder;
                    } else {
                        Map holderMap = holders;
                        String mediaId = watchHistoryEntity.getMediaId();
                        Object holder = holderMap.get(mediaId);
                        if (holder == null) {
                            holder = new FocusRequester();
                            holderMap.put(mediaId, holder);
                        }
                        focusRequester = (FocusRequester) holder;
                    }
                    composer.a0(2074948004);
                    Object sectionAction = composer.P();
                    Object empty = l_2.a;
                    if (sectionAction == empty) {
                        sectionAction = new SectionCancelAction(sections, 2);
                        composer.l0(sectionAction);
                    }
                    Function0 focusSection = (Function0) sectionAction;
                    composer.p(false);
                    composer.a0(2074950081);
                    // The operands are in the opposite order to the favourites branches, but |
                    // still evaluates both.
                    boolean inputsChanged = composer.f(watchHistoryEntity) | composer.h(navController);
                    Object openAction = composer.P();
                    if (inputsChanged || openAction == empty) {
                        // SwitchLambda receives 4 with the entity and the controller; the section
                        // action above uses kind 2, which reaches the history key.
                        openAction = new SwitchLambda(4, watchHistoryEntity, navController);
                        composer.l0(openAction);
                    }
                    Function0 onOpen = (Function0) openAction;
                    composer.p(false);
                    WatchHistoryRowKt.WatchHistoryRow(watchHistoryEntity, focusRequester, focusSection, onOpen, composer, 384);
                    composer.p(false);
                } else {
                    composer.V();
                }
                return F5.r_2.a;
            }
        }
    }
}
