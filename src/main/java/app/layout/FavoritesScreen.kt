/*
 * FavoritesScreen turns the favourites, the watch history and the live UI state into the
 * favourites screen. It first settles the three view models, taking them from the arguments or
 * resolving the null ones. It then splits the favourites into live, movie and series lists, turns
 * the live ones into MediaItemModel entries, and builds four sidebar sections from the list sizes.
 * Next it creates the player, search and focus state holders, registers the auto-play, lifecycle
 * and auto-hide effects and a back action, and hands everything to PlayerScreen under a
 * left-to-right layout. When the body is skipped, the restart lambda is still set, with the models
 * as they were passed in.
 */
package app.layout

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.runtime.snapshots.SnapshotStateMap as s_2
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.HasDefaultViewModelProviderFactory as i_2
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import app.factory.ServiceFactory
import app.live.LiveUiState as w1_2
import app.ui.categories.DismissAction
import app.ui.categories.MainScreenLambda
import app.ui.categories.PlayerScreen
import app.ui.categories.SidebarSection
import app.ui.categories.autoHide
import app.ui.categories.liveAutoPlay
import app.ui.live.isExpandedState
import app.ui.live.isVisibleState
import c0.q_2
import coil.ImageLoader
import com.altaro.app.tv.data.local.entity.FavoriteEntity
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.favorites.FavoritesViewModel
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel
import com.altaro.app.tv.ui.series.SeriesDetailsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The favourites screen (route "favorites"): a sidebar of Live TV, Movies, Series and Continue Watching with their
 * counts beside the selected tab's pane ([PlayerScreen]); the models come from Hilt when they are null.
 */
@Suppress("UNCHECKED_CAST")
fun FavoritesScreen(navController: NavController, favoritesViewModel: FavoritesViewModel?, liveViewModel: LiveCategoriesViewModel?,
        seriesViewModel: SeriesDetailsViewModel?, composer: q_2, changed: Int) {
    composer.c0(-512496305)
    // This computes the navController field in bits 1 to 3. When the caller's bits under mask 6
    // are 0, the result of h on navController picks 4 or 2; otherwise changed passes through
    // unchanged.
    var dirty = if ((changed and 6) == 0) (if (composer.h(navController)) 4 else 2) or changed else changed
    // The favorites view-model field is set to 2 without a comparison. Together with 0x80
    // below, only the first three fields take part in the 0x93 == 146 skip test.
    if ((changed and 0x30) == 0) dirty = dirty or 0x10
    // These hold what the restart lambda passes on. After a full pass they are the resolved
    // models; after a skipped pass they are the arguments as received, which may be null.
    val restartFavorites: FavoritesViewModel?
    val restartLive: LiveCategoriesViewModel?
    val restartSeries: SeriesDetailsViewModel?
    if (((if ((changed and 0x180) == 0) dirty or 0x80 else dirty) and 0x93) != 146 || !composer.E()) {
        // A worked case of the skip test: with changed 0 and the navController check false, dirty
        // is 2 | 0x10 | 0x80 = 0x92 = 146, so the body may be skipped. With the check true, dirty
        // is 0x94, which masks to 0x90 = 144, so the body runs.
        composer.X()
        val favoritesModel: FavoritesViewModel
        val liveModel: LiveCategoriesViewModel
        val seriesModel: SeriesDetailsViewModel?
        if ((changed and 1) != 0 && !composer.B()) {
            // On this path the models come straight from the arguments. favoritesViewModel and
            // liveViewModel go through !!, so a null there throws NullPointerException.
            // seriesViewModel may stay null.
            composer.V()
            favoritesModel = favoritesViewModel!!
            liveModel = liveViewModel!!
            seriesModel = seriesViewModel
        } else {
            // Otherwise each model that is null is resolved from LocalViewModelStoreOwner, and
            // the call throws when no owner is provided.
            if (favoritesViewModel != null) favoritesModel = favoritesViewModel else {
            composer.b0(1890788296)
            val favoritesOwner = W1.a_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val favoritesFactory = a.a_2.f(favoritesOwner, composer)
            composer.b0(1729797275)
            // When the owner implements HasDefaultViewModelProviderFactory, its default creation
            // extras are used; otherwise V1.a_2.b is used.
            val favoritesExtras = if (favoritesOwner is i_2) favoritesOwner.defaultViewModelCreationExtras else V1.a_2.b
            val createdFavorites = ScreenSupport.createViewModel(FavoritesViewModel::class.java, favoritesOwner, favoritesFactory, favoritesExtras, composer)
            composer.p(false)
            composer.p(false)
            favoritesModel = createdFavorites as FavoritesViewModel
            }
            // The live and series models go through the same owner, factory and extras steps, each
            // with its own lookup. Each null argument is therefore resolved on its own, and any
            // that are non-null are kept as given.
            if (liveViewModel != null) liveModel = liveViewModel else {
            composer.b0(1890788296)
            val liveOwner = W1.a_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val liveFactory = a.a_2.f(liveOwner, composer)
            composer.b0(1729797275)
            val liveExtras = if (liveOwner is i_2) liveOwner.defaultViewModelCreationExtras else V1.a_2.b
            val createdLive = ScreenSupport.createViewModel(LiveCategoriesViewModel::class.java, liveOwner, liveFactory, liveExtras, composer)
            composer.p(false)
            composer.p(false)
            liveModel = createdLive as LiveCategoriesViewModel
            }
            if (seriesViewModel != null) seriesModel = seriesViewModel else {
            composer.b0(1890788296)
            val seriesOwner = W1.a_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val seriesFactory = a.a_2.f(seriesOwner, composer)
            composer.b0(1729797275)
            val seriesExtras = if (seriesOwner is i_2) seriesOwner.defaultViewModelCreationExtras else V1.a_2.b
            val createdSeries = ScreenSupport.createViewModel(SeriesDetailsViewModel::class.java, seriesOwner, seriesFactory, seriesExtras, composer)
            composer.p(false)
            composer.p(false)
            seriesModel = createdSeries as SeriesDetailsViewModel
            }
        }
        composer.q()
        // Later code casts these values: the favourites and the history to List and the live state
        // to LiveUiState. A value of any other type throws ClassCastException at the cast.
        val favoritesState = c0.r_2.m(favoritesModel.favorites, composer)
        val historyState = c0.r_2.m(favoritesModel.watchHistory, composer)
        val liveUiState = c0.r_2.m(liveModel.uiState, composer)
        var slot = composer.P()
        val empty = c0.l_2.a
        if (slot == empty) {
            slot = c0.r_2.o(composer)
            composer.l0(slot)
        }
        // The same scope goes to the lifecycle lambda, the back action and PlayerScreen.
        val coroutineScope = slot as CoroutineScope
        val context = composer.j(LocalContext) as Context
        val density = composer.j(LocalDensity) as Density
        val configuration = composer.j(LocalConfiguration) as Configuration
        val lifecycleOwner = composer.j(LocalLifecycleOwner) as LifecycleOwner
        composer.j(LocalFocusManager) as FocusManager
        composer.a0(-382962053)
        slot = composer.P()
        if (slot == empty) {
            slot = c0.r_2.z(false)
            composer.l0(slot)
        }
        // isMenuOpen starts false and is only handed to PlayerScreen.
        val isMenuOpen = slot as MutableState<Boolean>
        composer.p(false)
        composer.a0(-382959437)
        slot = composer.P()
        if (slot == empty) {
            slot = ServiceFactory(12)
            composer.l0(slot)
        }
        composer.p(false)
        val selectedSectionKey = n0.j_2.c(arrayOfNulls<Any>(0), slot as U5.a_2, composer, 48) as MutableState<String?>

        val liveKey = favoritesState.value as List<*>
        composer.a0(-382957891)
        // A filtered list is rebuilt when the check on the favourites list returns true or its
        // slot equals empty. The three filters each walk the full list once.
        val liveKeyChanged = composer.f(liveKey)
        var liveSlot = composer.P()
        if (liveKeyChanged || liveSlot == empty) {
            // Example: the favourites [live A, movie B, series C, live D] give live [A, D], movies
            // [B] and series [C]. The source order is kept.
            val filtered = ArrayList<FavoriteEntity>()
            liveSlot = filtered
            // The favorites are split by the type strings "live", "movie" and "series". A
            // favorite of any other type appears in none of the sections.
            for (entry in favoritesState.value as Iterable<*>) {
                if ((entry as FavoriteEntity).type == "live") {
                    filtered.add(entry)
                }
            }
            composer.l0(liveSlot)
        }
        val liveFavorites = liveSlot as List<FavoriteEntity>
        composer.p(false)
        val moviesKey = favoritesState.value as List<*>
        composer.a0(-382955042)
        val moviesKeyChanged = composer.f(moviesKey)
        var moviesSlot = composer.P()
        if (moviesKeyChanged || moviesSlot == empty) {
            val filtered = ArrayList<FavoriteEntity>()
            moviesSlot = filtered
            for (entry in favoritesState.value as Iterable<*>) {
                if ((entry as FavoriteEntity).type == "movie") {
                    filtered.add(entry)
                }
            }
            composer.l0(moviesSlot)
        }
        val movieFavorites = moviesSlot as List<FavoriteEntity>
        composer.p(false)
        val seriesKey = favoritesState.value as List<*>
        composer.a0(-382952129)
        val seriesKeyChanged = composer.f(seriesKey)
        var seriesSlot = composer.P()
        if (seriesKeyChanged || seriesSlot == empty) {
            val filtered = ArrayList<FavoriteEntity>()
            seriesSlot = filtered
            for (entry in favoritesState.value as Iterable<*>) {
                if ((entry as FavoriteEntity).type == "series") {
                    filtered.add(entry)
                }
            }
            composer.l0(seriesSlot)
        }
        val seriesFavorites = seriesSlot as List<FavoriteEntity>
        composer.p(false)

        // Live favourites become playable items, borrowing token settings from the matching live channel.
        val liveChannels = (liveUiState.value as w1_2).items
        composer.a0(-382948559)
        val liveFavoritesChanged = composer.f(liveFavorites)
        // Kotlin's Boolean or does not short-circuit, so both checks always run, on the channel
        // list and on the live favourites. A change in either one rebuilds the converted items.
        val liveItemsChanged = composer.f(liveChannels) or liveFavoritesChanged
        var liveItemsSlot = composer.P()
        if (liveItemsChanged || liveItemsSlot == empty) {
            // The capacity is sized to the favourite count because each live favourite yields
            // exactly one item, whether a channel matches or not.
            val models = ArrayList<MediaItemModel>(liveFavorites.size)
            liveItemsSlot = models
            for (entity in liveFavorites) {
                // A linear search of the live channels runs for every favorite. With no
                // matching channel, useToken is false and tokenUrl and dailymotionResolverUrl
                // are null.
                var match: MediaItemModel? = null
                for (candidate in (liveUiState.value as w1_2).items as Iterable<*>) {
                    // Ids are compared with ==. The break makes the first channel with the
                    // favourite's mediaId win, and later channels with the same id are ignored.
                    if ((candidate as MediaItemModel).id == entity.mediaId) {
                        match = candidate
                        break
                    }
                }
                // Every converted item carries the group label "favorites".
                models.add(MediaItemModel(entity.mediaId, entity.title, entity.streamUrl, entity.logo, "favorites",
                    useToken = match?.useToken ?: false, tokenUrl = match?.tokenUrl,
                    dailymotionResolverUrl = match?.dailymotionResolverUrl))
            }
            composer.l0(liveItemsSlot)
        }
        // This list feeds the auto-play lambda, the lifecycle lambda, the back action and
        // PlayerScreen, so each of them sees the same items.
        val liveItems = liveItemsSlot as List<MediaItemModel>
        composer.p(false)

        composer.a0(-382929453)
        slot = composer.P()
        if (slot == empty) {
            slot = ServiceFactory(13)
            composer.l0(slot)
        }
        composer.p(false)
        // Going by its type, focusedIndex holds a String, not a number. It is shared by the
        // auto-play lambda, the lifecycle lambda and PlayerScreen.
        val focusedIndex = n0.j_2.c(arrayOfNulls<Any>(0), slot as U5.a_2, composer, 48) as MutableState<String>
        composer.a0(-382927701)
        slot = composer.P()
        if (slot == empty) {
            slot = c0.r_2.z(null)
            composer.l0(slot)
        }
        val selectedMedia = slot as MutableState<MediaItemModel?>
        // From here through wasPaused, each holder is built only when its slot equals empty. The
        // starting values are: no selected media, player hidden and not expanded, no error, not
        // fullscreen, info and search hidden, an empty query, bounds Rect.Zero and paused false.
        slot = j3.a_2.h(-382925285, composer, false)
        if (slot == empty) {
            slot = c0.r_2.z(false)
            composer.l0(slot)
        }
        val isPlayerVisible = slot as MutableState<Boolean>
        slot = j3.a_2.h(-382923365, composer, false)
        if (slot == empty) {
            slot = c0.r_2.z(false)
            composer.l0(slot)
        }
        val isPlayerExpanded = slot as MutableState<Boolean>
        slot = j3.a_2.h(-382921117, composer, false)
        if (slot == empty) {
            slot = c0.r_2.z(null)
            composer.l0(slot)
        }
        val playerError = slot as MutableState<String?>
        slot = j3.a_2.h(-382918790, composer, false)
        if (slot == empty) {
            slot = c0.r_2.y()
            composer.l0(slot)
        }
        // playerVersion.g() is read below as one of the three keys of the auto-hide effect.
        val playerVersion = slot as c0.c0_2
        slot = j3.a_2.h(-382916933, composer, false)
        if (slot == empty) {
            slot = c0.r_2.z(false)
            composer.l0(slot)
        }
        val isFullscreen = slot as MutableState<Boolean>
        slot = j3.a_2.h(-382915077, composer, false)
        if (slot == empty) {
            slot = c0.r_2.z(false)
            composer.l0(slot)
        }
        val showInfo = slot as MutableState<Boolean>
        slot = j3.a_2.h(-382913064, composer, false)
        if (slot == empty) {
            slot = c0.r_2.z("")
            composer.l0(slot)
        }
        val searchQuery = slot as MutableState<String>
        slot = j3.a_2.h(-382911173, composer, false)
        if (slot == empty) {
            slot = c0.r_2.z(false)
            composer.l0(slot)
        }
        val showSearch = slot as MutableState<Boolean>
        slot = j3.a_2.h(-382909185, composer, false)
        if (slot == empty) {
            slot = c0.r_2.y()
            composer.l0(slot)
        }
        val searchVersion = slot as c0.c0_2
        slot = j3.a_2.h(-382906212, composer, false)
        if (slot == empty) {
            slot = c0.r_2.z(Rect.Zero)
            composer.l0(slot)
        }
        val playerBounds = slot as MutableState<Rect>
        slot = j3.a_2.h(-382903238, composer, false)
        if (slot == empty) {
            slot = c0.r_2.y()
            composer.l0(slot)
        }
        // resumeCounter is shared by the lifecycle lambda and PlayerScreen.
        val resumeCounter = slot as c0.c0_2
        slot = j3.a_2.h(-382901349, composer, false)
        if (slot == empty) {
            slot = c0.r_2.z(false)
            composer.l0(slot)
        }
        // wasPaused and historyDirty are passed only to the lifecycle lambda and, for
        // historyDirty, also to PlayerScreen.
        val wasPaused = slot as MutableState<Boolean>
        composer.p(false)
        composer.a0(-382896814)
        slot = composer.P()
        if (slot == empty) {
            slot = ServiceFactory(14)
            composer.l0(slot)
        }
        composer.p(false)
        // Going by its type, selectedSection holds a Boolean. It is a key of both the auto-play
        // and the lifecycle lambdas, and both receive it.
        val selectedSection = n0.j_2.c(arrayOfNulls<Any>(0), slot as U5.a_2, composer, 48) as MutableState<Boolean>
        composer.a0(-382894510)
        slot = composer.P()
        if (slot == empty) {
            slot = ServiceFactory(15)
            composer.l0(slot)
        }
        composer.p(false)
        val restoredFocus = n0.j_2.c(arrayOfNulls<Any>(0), slot as U5.a_2, composer, 48) as MutableState<Boolean>
        composer.a0(-382892773)
        slot = composer.P()
        if (slot == empty) {
            slot = c0.r_2.z(false)
            composer.l0(slot)
        }
        val historyDirty = slot as MutableState<Boolean>
        composer.p(false)

        val liveCount = liveFavorites.size
        val movieCount = movieFavorites.size
        val seriesCount = seriesFavorites.size
        val historyCount = (historyState.value as List<*>).size
        composer.a0(-382890308)
        // All four d calls run because or does not short-circuit. Example: counts of 2 live, 1
        // movie, 0 series and 3 history give the enabled flags true, true, false, true and the
        // sizes 2, 1, 0, 3.
        val countsChanged = composer.d(liveCount) or composer.d(movieCount) or composer.d(seriesCount)
        val sectionsChanged = composer.d(historyCount) or countsChanged
        var sectionsSlot = composer.P()
        if (sectionsChanged || sectionsSlot == empty) {
            // The sections are keyed only on the four counts. Replacing one movie with another
            // keeps the same cached list, which is fine because each entry holds only
            // emptiness and size.
            sectionsSlot = listOf(*arrayOf(
                SidebarSection("live", "Live TV", ScreenSupport.liveTvIcon(), liveFavorites.isNotEmpty(), liveFavorites.size),
                SidebarSection("movies", "Movies", MediaTypeIcons.moviesIcon(), movieFavorites.isNotEmpty(), movieFavorites.size),
                SidebarSection("series", "Series", MediaTypeIcons.seriesIcon(), seriesFavorites.isNotEmpty(), seriesFavorites.size),
                SidebarSection("history", "Continue Watching", ResourceSupport.historyIcon(),
                    (historyState.value as List<*>).isNotEmpty(), (historyState.value as List<*>).size)))
            composer.l0(sectionsSlot)
        }
        val sections = sectionsSlot as List<SidebarSection>
        composer.p(false)
        // This is the first section with d set, which is null when every section is empty.
        // lastSection below is the last one, found by scanning backwards.
        var firstSection: SidebarSection? = null
        for (section in sections) {
            if (section.enabled) {
                firstSection = section
                break
            }
        }
        // Continuing that example, the forward scan picks Live TV as firstSection and the backward
        // scan picks Continue Watching as lastSection. With only Movies enabled, both are Movies.
        val backwards = sections.listIterator(sections.size)
        var lastSection: SidebarSection? = null
        while (backwards.hasPrevious()) {
            val section = backwards.previous()
            if (section.enabled) {
                lastSection = section
                break
            }
        }

        composer.a0(-382866959)
        slot = composer.P()
        if (slot == empty) {
            // The five maps from String to FocusRequester start empty here, and this function only
            // passes them on, to the effects and to PlayerScreen.
            slot = s_2<String, FocusRequester>()
            composer.l0(slot)
        }
        val liveFocusRequesters = slot as s_2<String, FocusRequester>
        slot = j3.a_2.h(-382864239, composer, false)
        if (slot == empty) {
            slot = s_2<String, FocusRequester>()
            composer.l0(slot)
        }
        val playerFocusRequesters = slot as s_2<String, FocusRequester>
        slot = j3.a_2.h(-382861487, composer, false)
        if (slot == empty) {
            slot = s_2<String, FocusRequester>()
            composer.l0(slot)
        }
        val movieFocusRequesters = slot as s_2<String, FocusRequester>
        slot = j3.a_2.h(-382858703, composer, false)
        if (slot == empty) {
            slot = s_2<String, FocusRequester>()
            composer.l0(slot)
        }
        val seriesFocusRequesters = slot as s_2<String, FocusRequester>
        slot = j3.a_2.h(-382855823, composer, false)
        if (slot == empty) {
            slot = s_2<String, FocusRequester>()
            composer.l0(slot)
        }
        val historyFocusRequesters = slot as s_2<String, FocusRequester>
        slot = j3.a_2.h(-382850602, composer, false)
        // There is one requester per sidebar tab. The lifecycle lambda gets all four, while the
        // back action gets only the live tab's.
        val liveTabRequester = (if (slot == empty) j3.a_2.q(composer) else slot) as FocusRequester
        slot = j3.a_2.h(-382848682, composer, false)
        val moviesTabRequester = (if (slot == empty) j3.a_2.q(composer) else slot) as FocusRequester
        slot = j3.a_2.h(-382846730, composer, false)
        val seriesTabRequester = (if (slot == empty) j3.a_2.q(composer) else slot) as FocusRequester
        slot = j3.a_2.h(-382844746, composer, false)
        val historyTabRequester = (if (slot == empty) j3.a_2.q(composer) else slot) as FocusRequester
        composer.p(false)
        val listState = C.I_2.a(0, composer, 3)

        composer.a0(-382814290)
        // The auto-play lambda captures firstSection, liveItems, liveModel and the focus holders.
        // It is rebuilt when any of the six checks returns true, and it is then given to c0.r_2.f
        // together with sections and liveItems.
        val focusEffectChanged = composer.f(selectedSection) or composer.f(firstSection) or composer.f(focusedIndex) or
            composer.f(restoredFocus) or composer.h(liveItems) or composer.h(liveModel)
        var focusEffect = composer.P()
        if (focusEffectChanged || focusEffect == empty) {
            val autoPlay: suspend CoroutineScope.() -> Unit = {
                liveAutoPlay(firstSection, liveFocusRequesters, liveItems, liveModel, selectedSection, focusedIndex, restoredFocus, selectedMedia)
            }
            focusEffect = autoPlay
            composer.l0(focusEffect)
        }
        composer.p(false)
        c0.r_2.f(sections, liveItems, focusEffect as U5.n_2, composer)
        composer.a0(-382793606)
        val observerChanged = composer.f(selectedSection) or composer.h(coroutineScope) or composer.f(focusedIndex) or
            composer.h(liveItems) or composer.h(movieFavorites) or composer.h(seriesFavorites) or composer.f(historyState) or
            composer.h(lifecycleOwner)
        var lifecycleEffect = composer.P()
        if (observerChanged || lifecycleEffect == empty) {
            // The lifecycle lambda is rebuilt when any of the eight checks returns true. The other
            // holders it captures, such as wasPaused and historyDirty, are not among the keys.
            lifecycleEffect = MainScreenLambda(lifecycleOwner, wasPaused, historyDirty, isPlayerVisible, resumeCounter, selectedSection,
                coroutineScope, liveItems, liveTabRequester, movieFavorites, moviesTabRequester, seriesFavorites,
                seriesTabRequester, historyTabRequester, focusedIndex, historyState)
            composer.l0(lifecycleEffect)
        }
        composer.p(false)
        c0.r_2.c(lifecycleOwner, lifecycleEffect as U5.k_2, composer)
        composer.a0(-382764026)
        val configurationChanged = composer.f(configuration)
        var isTvSlot = composer.P()
        if (configurationChanged || isTvSlot == empty) {
            // A uiMode type of 4 under mask 0xf is Configuration.UI_MODE_TYPE_TELEVISION. A
            // device that reports the leanback feature also counts as a TV.
            isTvSlot = (configuration.uiMode and 0xf) == 4 ||
                context.packageManager.hasSystemFeature("android.software.leanback")
            composer.l0(isTvSlot)
        }
        val isTv = isTvSlot as Boolean
        composer.p(false)
        composer.a0(-382755853)
        val contextChanged = composer.f(context)
        var loaderSlot = composer.P()
        if (contextChanged || loaderSlot == empty) {
            // A new ImageLoader is built each time the context check returns true, and it is
            // passed only to PlayerScreen.
            loaderSlot = ImageLoader.Builder(context).build()
            composer.l0(loaderSlot)
        }
        val imageLoader = loaderSlot as ImageLoader
        composer.p(false)
        val fullscreenKey = isVisibleState(isFullscreen)
        val selectedKey = selectedMedia.value as MediaItemModel?
        val versionKey = playerVersion.g()
        composer.a0(-382751633)
        var playerEffect = composer.P()
        // Built only once, with no keys. It is rerun through the three effect keys passed
        // below.
        if (playerEffect == empty) {
            val hide: suspend CoroutineScope.() -> Unit = { autoHide(isFullscreen, isPlayerVisible, isPlayerExpanded) }
            playerEffect = hide
            composer.l0(playerEffect)
        }
        composer.p(false)
        c0.r_2.g(fullscreenKey, selectedKey, versionKey, playerEffect as U5.n_2, composer)
        // The back handler is enabled only while the player is visible.
        val backEnabled = isExpandedState(isPlayerVisible)
        composer.a0(-382682354)
        // The back action is rebuilt when the scope, the live items or listState change. Its other
        // holders come from slots that are built only when empty.
        val backChanged = composer.h(coroutineScope) or composer.h(liveItems) or composer.f(listState)
        var onBack = composer.P()
        if (backChanged || onBack == empty) {
            onBack = DismissAction(listState, isPlayerExpanded, isFullscreen, isPlayerVisible, selectedMedia, liveItems,
                playerFocusRequesters, coroutineScope, liveTabRequester)
            composer.l0(onBack)
        }
        composer.p(false)
        // onBack captures the expanded, fullscreen, visible and selected-media holders, together
        // with liveItems and the live tab requester.
        ScreenSupport.backHandler(backEnabled, onBack as U5.a_2, composer, 0, 0)
        val layoutDirection = R0.u0_2.n
        // The content is always laid out left-to-right, whatever the locale's direction.
        c0.r_2.a(layoutDirection provides LayoutDirection.Ltr,
            k0.j_2.c(-335445873,
                PlayerScreen(coroutineScope, liveItems, listState, liveModel, selectedSectionKey, focusedIndex, navController,
                    playerVersion, isMenuOpen, isPlayerVisible, isPlayerExpanded, isFullscreen, liveTabRequester,
                    selectedMedia, playerFocusRequesters, playerError, showInfo, density, imageLoader, lifecycleOwner,
                    sections, firstSection, lastSection, liveFocusRequesters, movieFavorites, seriesFavorites,
                    historyState, historyDirty, moviesTabRequester, seriesTabRequester, historyTabRequester, isTv,
                    liveFavorites.map { it.mediaId }, favoritesModel, playerBounds, liveUiState, movieFocusRequesters,
                    seriesFocusRequesters, historyFocusRequesters, resumeCounter, searchVersion, searchQuery,
                    showSearch), composer), composer, 56)
        // The restart lambda passes these models back in. With bit 0 set and B() false, the !!
        // reads at the top therefore get the models resolved on this pass.
        restartFavorites = favoritesModel
        restartLive = liveModel
        restartSeries = seriesModel
    } else {
        composer.V()
        restartFavorites = favoritesViewModel
        restartLive = liveViewModel
        restartSeries = seriesViewModel
    }
    val scope = composer.t()
    if (scope != null) {
        // The rerun gets changed or 1 through c0.r_2.I, together with the restart models. After a
        // skipped pass those models are the original arguments, so a null one is resolved again.
        scope.d = { c: Any?, _: Any? -> FavoritesScreen(navController, restartFavorites, restartLive, restartSeries, c as q_2, c0.r_2.I(changed or 1)) }
    }
}
