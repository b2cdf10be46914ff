// Stand-in that compiles and never runs: Compose's FontWeight constants under the invented names that app/di/ScreenComposables reads.
package font

class FontWeights {
    companion object {
        @JvmField val titleWeight = FontWeights()
        @JvmField val headlineWeight = FontWeights()
        @JvmField val bodyWeight = FontWeights()
        @JvmField val hintWeight = FontWeights()
    }
}
