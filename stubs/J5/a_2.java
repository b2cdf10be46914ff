// Stand-in for the minified name of kotlin.coroutines.AbstractCoroutineContextElement; it extends that class.
package J5;

public abstract class a_2 extends kotlin.coroutines.AbstractCoroutineContextElement {
    public a_2(kotlin.coroutines.CoroutineContext.Key<?> key) {
        super(key);
    }
}
