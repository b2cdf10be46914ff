package app.zenrenor

/** The bodies ComposableLambdas takes for its cachedLambda2, 3 and 5; nothing reads those three. */
object ExtraContentLambdas {
    @JvmField val LAMBDA_2 = ContentLambdas.NOTHING
    @JvmField val LAMBDA_3 = ContentLambdas.NOTHING
    @JvmField val LAMBDA_5 = ContentLambdas.NOTHING
}
