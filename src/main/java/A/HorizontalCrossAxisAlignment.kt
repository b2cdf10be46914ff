package A

data class HorizontalCrossAxisAlignment(
    val horizontal: androidx.compose.ui.BiasAlignment.Horizontal
) {
    /**
     * The hash uses only horizontal.bias, while the generated equals compares horizontal as a whole.
     */
    override fun hashCode(): Int = horizontal.bias.hashCode()
}
