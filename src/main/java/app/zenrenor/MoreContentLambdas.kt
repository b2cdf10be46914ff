package app.zenrenor

/** The bodies FormatComposables (lambda5) and StreamComposables (lambda3, 8, 9, 10) take; nothing reads them. */
object MoreContentLambdas {
    @JvmField val FORMAT_5 = ContentLambdas.NOTHING
    @JvmField val STREAM_3 = ContentLambdas.NOTHING
    @JvmField val STREAM_8 = ContentLambdas.NOTHING
    @JvmField val STREAM_9 = ContentLambdas.NOTHING
    @JvmField val STREAM_10 = ContentLambdas.NOTHING
}
