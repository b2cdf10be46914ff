// Stand-in for Compose's minified GridCells.Fixed; hands on to androidx.compose.foundation.lazy.grid.GridCells.Fixed.
package D

import androidx.compose.foundation.lazy.grid.GridCells

class a_2(count: Int) : GridCells by GridCells.Fixed(count)
