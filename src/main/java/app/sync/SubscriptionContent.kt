/*
 * Draws a remote-driven home screen on a fixed 1600x900 canvas that is scaled to the available
 * space. The screen has a top bar, an optional error line, four content cards, five menu tiles, an
 * optional expiry banner and a footer. All state is owned by the caller and passed in. The screen
 * reads flags and text from it, and writes back through MutableState parameters: which element has
 * focus, whether a menu tile has it, the index saved before leaving, and requests for the account
 * dialog, a refresh or the exit dialog. Directional focus is wired by hand between cards and
 * tiles, so the enabled flags decide where each arrow press lands.
 */
package app.sync

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.automirrored.filled.PlaylistPlay
import androidx.compose.material.icons.filled.AccessTime
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.admin.ui.UiState
import app.localserver.ExpiryInfo
import java.util.Locale

/**
 * Extension on BoxWithConstraintsScope so that maxWidth and maxHeight are available for scaling.
 * Focus writes use two ranges in focusedItem: menu tiles set 0 to 4 and cards set 5 to 8, and
 * menuFocused records which range is active. Every card and tile click is ignored while uiState
 * reports isValidating. Before navigating or opening the account dialog, the handler copies
 * focusedItem into savedFocusIndex. The refresh and exit handlers only set their flag.
 */
@Composable
fun BoxWithConstraintsScope.SubscriptionContent(
    uiState: MutableState<UiState>,
    isActive: MutableState<Boolean>,
    showExpiryBanner: Boolean,
    expiryInfo: ExpiryInfo?,
    tvTitleText: MutableState<String>,
    tvSubtitleText: MutableState<String>,
    moviesEnabled: Boolean,
    moviesFocus: FocusRequester,
    seriesEnabled: Boolean,
    seriesFocus: FocusRequester,
    catchUpFocus: FocusRequester,
    focusedItem: MutableState<Int>,
    liveFocus: FocusRequester,
    focusEnabled: Boolean,
    countFormat: String,
    liveEnabled: Boolean,
    navController: NavController,
    catchUpEnabled: Boolean,
    exitFocus: FocusRequester,
    savedFocusIndex: MutableState<Int>,
    menuFocused: MutableState<Boolean>,
    accountFocus: FocusRequester,
    playlistFocus: FocusRequester,
    refreshFocus: FocusRequester,
    settingsFocus: FocusRequester,
    showAccountDialog: MutableState<Boolean>,
    refreshRequested: MutableState<Boolean>,
    showExitDialog: MutableState<Boolean>,
    highlightExpiry: Boolean,
    expiryStatus: ExpiryInfo?,
    planName: String?,
    expiryFormat: String,
    versionFormat: String,
    appLabel: String,
    appVersion: String,
    userFormat: String,
    userName: String,
) {
    // The screen is laid out at a fixed 1600x900 design size and scaled to fit
    val scale = minOf(
        maxWidth.value / 1600f,
        maxHeight.value / 900f
    )
    // requiredSize keeps the layout at 1600x900 even when the constraints are smaller.
    // graphicsLayer then scales only the drawing, so all dp values below are design units.
    // Example: a 1280x800 space gives min(0.8, 0.889) = 0.8, so the 1600x900 canvas is drawn at
    // 1280x720, letterboxed vertically.
    Box(
        modifier = Modifier
            .requiredSize(1600.dp, 900.dp)
            .graphicsLayer {
                // Both axes use the same factor so the aspect ratio is kept; the smaller ratio
                // wins so nothing is cut off.
                scaleX = scale
                scaleY = scale
            },
        contentAlignment = Alignment.Center,
    ) {
        // canFocus here combines the active flag with the validation state. The cards and tiles
        // below set their own canFocus from focusEnabled.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .focusProperties { canFocus = isActive.value && !uiState.value.isValidating },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Top bar: logo on the left, user email or an empty weighted gap in the middle, clock
            // text on the right, spread by SpaceBetween.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp)
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    modifier = Modifier.wrapContentWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The logo is 120dp tall inside an 80dp row; clip = false on its layer is set
                    // alongside that size.
                    Image(
                        painter = painterResource(2131230802),
                        contentDescription = "Logo",
                        modifier = Modifier
                            .height(120.dp)
                            .graphicsLayer { clip = false },
                        contentScale = ContentScale.Fit,
                    )
                }

                // The email pill is shown only for a logged-in user with a non-blank email.
                // Otherwise the weighted Spacer in the else branch takes the same slot, so the
                // right-hand cluster stays pinned to the edge either way.
                if (uiState.value.isLoggedIn && !uiState.value.email.isBlank()) {
                    // weight(1f) lets the pill stretch over whatever width the logo and clock
                    // cluster leave free.
                    Surface(
                        modifier = Modifier
                            .padding(horizontal = 10.dp)
                            .height(50.dp)
                            .weight(1f),
                        shape = RoundedCornerShape(12.dp),
                        color = Color(0xFFE91E63).copy(alpha = 0.15f),
                        border = BorderStroke(1.dp, Color(0xFFE91E63).copy(alpha = 0.3f)),
                    ) {
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            Text(text = uiState.value.email, color = Color.White, fontSize = 18.sp)
                        }
                    }
                } else {
                    Spacer(modifier = Modifier.weight(1f))
                }

                Row(
                    horizontalArrangement = Arrangement.spacedBy(15.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            imageVector = Icons.Default.AccessTime,
                            contentDescription = null,
                            modifier = Modifier.size(32.dp),
                            tint = Color.White.copy(alpha = 0.6f),
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // Text comes from tvTitleText, which the caller updates; this screen only
                        // reads it.
                        Text(
                            text = tvTitleText.value,
                            color = Color.White,
                            fontSize = 34.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }

                    // Thin vertical divider between the title and subtitle texts.
                    Box(
                        modifier = Modifier
                            .width(1.dp)
                            .height(22.dp)
                            .background(Color.White.copy(alpha = 0.2f))
                    )

                    Text(
                        text = tvSubtitleText.value,
                        color = Color.White,
                        fontSize = 23.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }

            // An error line shows only when a user message exists and no validation is running, so
            // messages are hidden during validation.
            val isBrowseError = uiState.value.userMessage != null && !uiState.value.isValidating

            AnimatedVisibility(
                visible = isBrowseError,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 35.dp),
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut(),
            ) {
                // The elvis fallback matters during the exit animation, when the content may still
                // be drawn after userMessage has become null.
                Text(text = uiState.value.userMessage ?: "", color = Color.White, fontSize = 18.sp)
            }

            // weight(1f) gives this block all the height left after the top bar, error line,
            // banner and footer, and centers the two rows inside it.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 30.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Four equally weighted cards in a 450dp row. Each one maps its neighbours by
                // hand, because a disabled card may still be focusable when focusEnabled is true.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(450.dp),
                    horizontalArrangement = Arrangement.spacedBy(18.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Sideways focus skips to the nearest enabled card
                    val liveRight = if (moviesEnabled) moviesFocus else if (seriesEnabled) seriesFocus else catchUpFocus
                    // Live card, focus index 5. Down always goes to the account tile; right
                    // follows liveRight. Example: movies disabled and series enabled gives right =
                    // series.
                    HomeCard(
                        Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .onFocusChanged {
                                if (it.isFocused) {
                                    focusedItem.value = 5
                                    menuFocused.value = false
                                }
                            }
                            .focusRequester(liveFocus)
                            .focusProperties {
                                canFocus = focusEnabled
                                down = accountFocus
                                right = liveRight
                            },
                        stringResource(2131820788),
                        String.format(Locale.ENGLISH, countFormat, uiState.value.liveCount),
                        2131230937,
                        2131230807,
                        Brush.verticalGradient(listOf(Color.White.copy(alpha = 0.15f), Color.Transparent)),
                        liveEnabled,
                        false,
                    ) {
                        // Clicks during validation are dropped rather than queued.
                        if (!uiState.value.isValidating) {
                            savedFocusIndex.value = focusedItem.value
                            navController.navigate("live")
                        }
                    }

                    // Left goes to live when it is enabled; otherwise moviesLeft is the Movies
                    // card's own requester.
                    val moviesLeft = if (liveEnabled) liveFocus else moviesFocus
                    // Right skips series when it is disabled and falls through to catch-up, which
                    // has no enabled check here.
                    val moviesRight = if (seriesEnabled) seriesFocus else catchUpFocus
                    // Movies card, focus index 6, with the playlist tile below it.
                    HomeCard(
                        Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .onFocusChanged {
                                if (it.isFocused) {
                                    focusedItem.value = 6
                                    menuFocused.value = false
                                }
                            }
                            .focusRequester(moviesFocus)
                            .focusProperties {
                                canFocus = focusEnabled
                                down = playlistFocus
                                left = moviesLeft
                                right = moviesRight
                            },
                        stringResource(2131820871),
                        String.format(Locale.ENGLISH, countFormat, uiState.value.movieCount),
                        2131230938,
                        2131230808,
                        Brush.verticalGradient(listOf(Color(0xFFB71C1C).copy(alpha = 0.4f), Color.Transparent)),
                        moviesEnabled,
                        false,
                    ) {
                        if (!uiState.value.isValidating) {
                            savedFocusIndex.value = focusedItem.value
                            navController.navigate("movies")
                        }
                    }

                    // Only moviesEnabled is checked: live is the fallback whether or not
                    // liveEnabled is true.
                    val seriesLeft = if (moviesEnabled) moviesFocus else liveFocus
                    // Series card, focus index 7, with the refresh tile below. Right always goes
                    // to the catch-up card.
                    HomeCard(
                        Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .onFocusChanged {
                                if (it.isFocused) {
                                    focusedItem.value = 7
                                    menuFocused.value = false
                                }
                            }
                            .focusRequester(seriesFocus)
                            .focusProperties {
                                canFocus = focusEnabled
                                down = refreshFocus
                                left = seriesLeft
                                right = catchUpFocus
                            },
                        stringResource(2131820942),
                        String.format(Locale.ENGLISH, countFormat, uiState.value.seriesCount),
                        2131230939,
                        2131230811,
                        Brush.verticalGradient(listOf(Color(0xFF0D47A1).copy(alpha = 0.4f), Color.Transparent)),
                        seriesEnabled,
                        false,
                    ) {
                        if (!uiState.value.isValidating) {
                            savedFocusIndex.value = focusedItem.value
                            navController.navigate("series")
                        }
                    }

                    // Last card, focus index 8. No right or down target is set, so those moves use
                    // the default focus search. Its click opens the "favorites" route, and it
                    // passes true where the other cards pass false.
                    HomeCard(
                        Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .onFocusChanged {
                                if (it.isFocused) {
                                    focusedItem.value = 8
                                    menuFocused.value = false
                                }
                            }
                            .focusRequester(catchUpFocus)
                            .focusProperties {
                                canFocus = focusEnabled
                                // Left walks back over the cards to the nearest enabled one:
                                // series, then movies, then live. Example: series disabled and
                                // movies enabled gives movies.
                                left = if (seriesEnabled) seriesFocus else if (moviesEnabled) moviesFocus else liveFocus
                            },
                        stringResource(2131820759),
                        stringResource(2131820873),
                        2131230924,
                        2131230806,
                        Brush.verticalGradient(listOf(Color.White.copy(alpha = 0.2f), Color.Black.copy(alpha = 0.4f))),
                        catchUpEnabled,
                        true,
                    ) {
                        if (!uiState.value.isValidating) {
                            savedFocusIndex.value = focusedItem.value
                            navController.navigate("favorites")
                        }
                    }
                }

                Spacer(modifier = Modifier.height(20.dp))

                // Menu row of five equally weighted tiles in a 90dp strip. Each tile marks
                // menuFocused true when it gains focus.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(90.dp),
                    horizontalArrangement = Arrangement.spacedBy(18.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Account tile, index 0. Up always targets live even if liveEnabled is false;
                    // its click opens the account dialog through the shared flag instead of
                    // navigating.
                    HomeMenuItem(
                        Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .onFocusChanged {
                                if (it.isFocused) {
                                    focusedItem.value = 0
                                    menuFocused.value = true
                                }
                            }
                            .focusRequester(accountFocus)
                            .focusProperties {
                                canFocus = focusEnabled
                                up = liveFocus
                                right = playlistFocus
                            },
                        stringResource(2131820574),
                        Icons.Default.AccountCircle,
                        "st_account",
                        2131230804,
                    ) {
                        if (!uiState.value.isValidating) {
                            savedFocusIndex.value = focusedItem.value
                            showAccountDialog.value = true
                        }
                    }

                    // Upward focus goes to the nearest enabled card above
                    val playlistUp = if (moviesEnabled) moviesFocus else if (liveEnabled) liveFocus else catchUpFocus
                    // Playlist tile, index 1. Example: with movies disabled and live enabled, up
                    // goes to live; with both disabled, it goes to catch-up.
                    HomeMenuItem(
                        Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .onFocusChanged {
                                if (it.isFocused) {
                                    focusedItem.value = 1
                                    menuFocused.value = true
                                }
                            }
                            .focusRequester(playlistFocus)
                            .focusProperties {
                                canFocus = focusEnabled
                                up = playlistUp
                                left = accountFocus
                                right = refreshFocus
                            },
                        stringResource(2131820908),
                        Icons.AutoMirrored.Filled.PlaylistPlay,
                        "st_playlist",
                        2131230809,
                    ) {
                        if (!uiState.value.isValidating) {
                            savedFocusIndex.value = focusedItem.value
                            navController.navigate("playlists")
                        }
                    }

                    // refreshUp prefers series and otherwise reuses playlistUp's chain. Example:
                    // series and movies disabled with live enabled gives live.
                    val refreshUp = if (seriesEnabled) seriesFocus else playlistUp
                    // Refresh tile, index 2. Its click sets refreshRequested and leaves
                    // savedFocusIndex unchanged; nothing here resets the flag.
                    HomeMenuItem(
                        Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .onFocusChanged {
                                if (it.isFocused) {
                                    focusedItem.value = 2
                                    menuFocused.value = true
                                }
                            }
                            .focusRequester(refreshFocus)
                            .focusProperties {
                                canFocus = focusEnabled
                                up = refreshUp
                                left = playlistFocus
                                right = settingsFocus
                            },
                        stringResource(2131820916),
                        Icons.Default.Refresh,
                        "st_refrish",
                        2131230810,
                    ) {
                        if (!uiState.value.isValidating) {
                            refreshRequested.value = true
                        }
                    }

                    // Settings tile, index 3. Up goes to catch-up without checking catchUpEnabled.
                    HomeMenuItem(
                        Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .onFocusChanged {
                                if (it.isFocused) {
                                    focusedItem.value = 3
                                    menuFocused.value = true
                                }
                            }
                            .focusRequester(settingsFocus)
                            .focusProperties {
                                canFocus = focusEnabled
                                up = catchUpFocus
                                left = refreshFocus
                                right = exitFocus
                            },
                        stringResource(2131820955),
                        Icons.Default.Settings,
                        "st_settings",
                        2131230812,
                    ) {
                        if (!uiState.value.isValidating) {
                            savedFocusIndex.value = focusedItem.value
                            navController.navigate("settings")
                        }
                    }

                    // Exit tile, index 4. It has no right target and only raises showExitDialog,
                    // leaving savedFocusIndex as it was.
                    HomeMenuItem(
                        Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .onFocusChanged {
                                if (it.isFocused) {
                                    focusedItem.value = 4
                                    menuFocused.value = true
                                }
                            }
                            .focusRequester(exitFocus)
                            .focusProperties {
                                canFocus = focusEnabled
                                up = catchUpFocus
                                left = settingsFocus
                            },
                        stringResource(2131820698),
                        Icons.AutoMirrored.Filled.ExitToApp,
                        "st_exit",
                        2131230805,
                    ) {
                        if (!uiState.value.isValidating) {
                            showExitDialog.value = true
                        }
                    }
                }
            }

            // The banner needs both the caller's switch and a non-null expiryInfo. The 10dp spacer
            // sits inside the let, so the gap exists only with the banner.
            if (showExpiryBanner) {
                expiryInfo?.let { info ->
                    Spacer(modifier = Modifier.height(10.dp))
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 35.dp)
                            .height(60.dp),
                        shape = RoundedCornerShape(12.dp),
                        color = Color.Transparent,
                        border = BorderStroke(1.dp, Color.White.copy(alpha = 0.13f)),
                    ) {
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            // Yellow is used when the caller sets highlightExpiry; otherwise the
                            // text is white. A null formattedDate leaves the pill empty.
                            Text(
                                text = info.formattedDate ?: "",
                                color = if (highlightExpiry) Color(0xFFFFD600) else Color.White,
                                fontSize = 18.sp,
                            )
                        }
                    }
                }
            }

            // Footer: two pills sharing one shape, gradient and border, placed at opposite ends by
            // SpaceBetween.
            Spacer(modifier = Modifier.height(15.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .padding(horizontal = 35.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // These are created once per composition of the row and reused by both pills so
                // they match exactly.
                val shape = RoundedCornerShape(12.dp)
                val background = Brush.horizontalGradient(
                    listOf(Color.Black.copy(alpha = 0.45f), Color(0xFF16447D).copy(alpha = 0.45f))
                )
                val borderStroke = BorderStroke(1.dp, Color.White.copy(alpha = 0.13f))

                // Left pill: display name (or a fixed fallback label when it is null) followed by
                // the expiry status text.
                Row(
                    modifier = Modifier
                        .wrapContentWidth()
                        .height(60.dp)
                        .clip(shape)
                        .background(background)
                        .border(borderStroke, shape)
                        .padding(horizontal = 18.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Long names are cut to 30 characters
                    Text(
                        text = uiState.value.displayName
                            ?.let { if (it.length > 30) "${it.take(30)}…" else it } ?: "StreamBox",
                        color = Color.White,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold,
                        maxLines = 1,
                    )

                    Spacer(modifier = Modifier.width(16.dp))

                    // These flags read expiryStatus, which is a separate parameter from the
                    // banner's expiryInfo. A null status counts as neither expired nor expiring
                    // soon.
                    val isExpired = expiryStatus != null && expiryStatus.isExpired
                    val isExpiringSoon = expiryStatus != null && expiryStatus.isExpiringSoon
                    // Expired wins first, even on a lifetime plan. A plan name containing
                    // "Lifetime" in any case, such as "LIFETIME pro", yields an empty string.
                    // Every other case formats expiryFormat with the date, or with an empty date
                    // when the status is null.
                    val isExpiredStr = if (isExpired) {
                        stringResource(2131820950).uppercase()
                    } else if (planName != null && planName.contains("Lifetime", ignoreCase = true)) {
                        ""
                    } else {
                        String.format(Locale.ENGLISH, expiryFormat, expiryStatus?.formattedDate ?: "")
                    }
                    // An empty string hides the status entirely, so lifetime plans show only the
                    // name.
                    if (isExpiredStr.isNotEmpty()) {
                        val expiryColor = when {
                            // Expired and expiring-soon share the yellow accent; other dates use
                            // dimmed white.
                            isExpired || isExpiringSoon -> Color(0xFFFFD600)
                            else -> Color.White.copy(alpha = 0.85f)
                        }
                        Text(
                            text = isExpiredStr,
                            color = expiryColor,
                            fontSize = 19.sp,
                            fontWeight = FontWeight.Medium,
                            maxLines = 1,
                        )
                    }
                }

                // Right pill: app label and version, then the user line.
                Row(
                    modifier = Modifier
                        .wrapContentWidth()
                        .height(60.dp)
                        .clip(shape)
                        .background(background)
                        .border(borderStroke, shape)
                        .padding(horizontal = 18.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // versionFormat receives two arguments in this order: the uppercased app
                    // label, then the version string.
                    Text(
                        text = String.format(
                            Locale.ENGLISH,
                            versionFormat,
                            appLabel.uppercase(),
                            appVersion
                        ),
                        color = Color.White.copy(alpha = 0.85f),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Normal,
                        maxLines = 1,
                    )

                    Spacer(modifier = Modifier.width(16.dp))

                    // userFormat is expected to take one argument, the user name.
                    Text(
                        text = String.format(Locale.ENGLISH, userFormat, userName),
                        color = Color.White.copy(alpha = 0.85f),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Normal,
                        maxLines = 1,
                    )
                }
            }

            // Bottom margin so the footer does not touch the canvas edge before scaling.
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}
