// Stand-in that compiles and never runs: Compose runtime's empty-slot marker, its key and the composition locals map under the invented
// names that app/di/ScreenComposables reads.
package runtime

class ComposerKey

object ComposerEmpty {
    @JvmField val Empty = ComposerKey()
}

class CompositionContext
