// Stand-in that compiles and never runs: Compose's Box measure policy under the invented name that app/di/ScreenComposables holds (issue 21).
package measure

class ItemPlaybackHandler
