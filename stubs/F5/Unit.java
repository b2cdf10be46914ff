// Stand-in for a relocated name of kotlin.Unit; hands on to kotlin.Unit.
package F5;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
