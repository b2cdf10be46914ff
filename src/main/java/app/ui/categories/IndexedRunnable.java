/*
 * Function0 wrapper that runs a stored action when invoked and returns F5.r_2.a.
 */
package app.ui.categories;

public final class IndexedRunnable implements kotlin.jvm.functions.Function0 {
    /**
     * Selects a case of the switch in invoke, though no case acts differently from another.
     */
    public final int index;
    public final kotlin.jvm.functions.Function0 action;

    public IndexedRunnable(int index, kotlin.jvm.functions.Function0 action) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every case, 0 through 13 and the default, does the same thing: it runs action once and
        // returns F5.r_2.a. The index therefore never changes behaviour, and any int, negative
        // ones included, reaches a branch with the same result. Nothing is caught, so an exception
        // from action propagates unchanged.
        switch (index) {
            case 0:
                action.invoke();
                return F5.r_2.a;
            case 1:
                action.invoke();
                return F5.r_2.a;
            case 2:
                action.invoke();
                return F5.r_2.a;
            case 3:
                action.invoke();
                return F5.r_2.a;
            case 4:
                action.invoke();
                return F5.r_2.a;
            case 5:
                action.invoke();
                return F5.r_2.a;
            case 6:
                action.invoke();
                return F5.r_2.a;
            case 7:
                action.invoke();
                return F5.r_2.a;
            case 8:
                action.invoke();
                return F5.r_2.a;
            case 9:
                action.invoke();
                return F5.r_2.a;
            case 10:
                action.invoke();
                return F5.r_2.a;
            case 11:
                action.invoke();
                return F5.r_2.a;
            case 12:
                action.invoke();
                return F5.r_2.a;
            case 13:
                action.invoke();
                return F5.r_2.a;
            default:
                action.invoke();
                return F5.r_2.a;
        }
    }
}
