package A

data class HorizontalCrossAxisAlignment(
    val horizontal: q0.f_2
) {
    /**
     * The hash uses only horizontal.a, while the generated equals compares horizontal as a whole.
     */
    override fun hashCode(): Int = horizontal.a.hashCode()
}
