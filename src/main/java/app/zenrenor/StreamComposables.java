/*
 * Fifteen k0.e_2 instances, each created once at class initialization from false, a distinct int
 * key and one content lambda, with lambdaN taking STREAM_N.
 */
package app.zenrenor;

/**
 * Composable lambdas kept as static singletons.
 */
public abstract class StreamComposables {
    public static final k0.e_2 lambda1 = new k0.e_2(false, -858071880, ContentLambdas.STREAM_1);

    public static final k0.e_2 lambda2 = new k0.e_2(false, -90897015, ContentLambdas.STREAM_2);

    /**
     * lambda3, lambda8, lambda9 and lambda10 take their lambdas from MoreContentLambdas; the other
     * eleven use ContentLambdas.
     */
    public static final k0.e_2 lambda3 = new k0.e_2(false, 273819940, MoreContentLambdas.STREAM_3);

    public static final k0.e_2 lambda4 = new k0.e_2(false, 2037997363, ContentLambdas.STREAM_4);

    public static final k0.e_2 lambda5 = new k0.e_2(false, -642348212, ContentLambdas.STREAM_5);

    public static final k0.e_2 lambda6 = new k0.e_2(false, 2128796595, ContentLambdas.STREAM_6);

    public static final k0.e_2 lambda7 = new k0.e_2(false, -1693745720, ContentLambdas.STREAM_7);

    public static final k0.e_2 lambda8 = new k0.e_2(false, 1755960028, MoreContentLambdas.STREAM_8);

    public static final k0.e_2 lambda9 = new k0.e_2(false, 1925103803, MoreContentLambdas.STREAM_9);

    public static final k0.e_2 lambda10 = new k0.e_2(false, -677603281, MoreContentLambdas.STREAM_10);

    public static final k0.e_2 lambda11 = new k0.e_2(false, 1889731093, ContentLambdas.STREAM_11);

    public static final k0.e_2 lambda12 = new k0.e_2(false, -1375329047, ContentLambdas.STREAM_12);

    public static final k0.e_2 lambda13 = new k0.e_2(false, -105481802, ContentLambdas.STREAM_13);

    public static final k0.e_2 lambda14 = new k0.e_2(false, 493608013, ContentLambdas.STREAM_14);

    public static final k0.e_2 lambda15 = new k0.e_2(false, -683538655, ContentLambdas.STREAM_15);

}
