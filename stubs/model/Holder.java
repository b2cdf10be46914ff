// Stand-in that compiles and never runs: a holder of an atomic counter, for app/dispatch/TaskInvoker.
package model;

import java.util.concurrent.atomic.AtomicInteger;

public final class Holder {
    public final AtomicInteger counter = new AtomicInteger();
}
