// Stand-in that compiles and never runs: Compose's minified onDrag lambda of the text field's drag detector, for app/data/ServerLauncher.
package A

class J0_2(val observer: I.l0_2, val kind: Int)
