// Stand-in that compiles and never runs: Compose runtime's slot-table reader, cursor (anchor), value holder, recompose scope and registry as
// app/dispatch/TaskInvoker reads them.
package runtime

class SlotTable {
    @JvmField var currentGroup = 0
    fun advanceBy(amount: Int) {}
    fun anchorIndex(cursor: SlotCursor): Int = 0
}

class SlotCursor

class ValueSource(@JvmField val value: Any?)

class SeriesCategoriesUiState

class Registry
