// Stand-in for Compose's HorizontalAlignElement under the invented name that app/zenrenor/ActionButtonsContent calls:
// it is A.O_2, the minified name of the same element (ColumnScope.align).
package A

typealias ColorProvider = O_2
