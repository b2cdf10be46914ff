// Stand-in that compiles and never runs: Compose's minified onDragEnd adapter of the text field's drag detector, for app/data/ServerLauncher.
package app.zenrenor

class N0_2(val target: Any?, val kind: Int)
