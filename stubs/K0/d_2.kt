// Plain stand-in that compiles and never runs: the rectangle lambda ComposeUiHelpers.bringIntoView hands on.
package K0

class d_2(kind: Int, rect: Any?, coordinates: Any?)
