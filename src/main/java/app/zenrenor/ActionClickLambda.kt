package app.zenrenor

/**
 * The click of a live customization menu row as ActionButtonsContent names it: SettingsOptionLambda, whose variants 0-2 and
 * 16-18 (the kinds that file passes) send RENAME, MANUAL_MOVE and TOGGLE_HIDDEN.
 */
typealias ActionClickLambda = SettingsOptionLambda
