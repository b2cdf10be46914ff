// Stand-in for the minified name of kotlin.Unit; hands on to kotlin.Unit.
package F5;

public final class r_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
