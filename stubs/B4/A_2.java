// Stand-in that compiles and never runs: Gson's minified UnsafeAllocator, the base of alloc/.
package B4;

public abstract class A_2 {
    public abstract Object a(Class type) throws Exception;
}
