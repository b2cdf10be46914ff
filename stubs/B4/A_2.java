// Stand-in that compiles and never runs: Gson's minified UnsafeAllocator, the base of alloc/ (issue 21).
package B4;

public abstract class A_2 {
    public abstract Object a(Class type) throws Exception;
}
