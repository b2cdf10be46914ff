// Stand-in that compiles and never runs: Compose's Box measure policy under the invented name that app/di/ScreenComposables holds.
package measure

class ItemPlaybackHandler
