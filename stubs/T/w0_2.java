// Stand-in for an unidentified library default value that a composition-local default returns; no job reads it.
package T;

public final class w0_2 {
    public static final Object b = new Object();
}
