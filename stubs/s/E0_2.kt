// Stand-in for an R8 lambda group of library and app lambdas; hands on to nothing: id 16 is the withFrameNanos callback that only waits for the frame.
package s

class E0_2(private val id: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {}
}
