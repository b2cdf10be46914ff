// Stand-in that compiles and never runs: Compose's minified LayoutDirection, whose Ltr only app/zenrenor/CategoryContent
// names, in locals it never reads.
package n1;

public enum m_2 {
    Ltr, Rtl
}
