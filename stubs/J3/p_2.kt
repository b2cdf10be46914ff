// Stand-in for coil's minified ImageLoader name (the series grid's loader); it is coil.ImageLoader.
package J3

typealias p_2 = coil.ImageLoader
