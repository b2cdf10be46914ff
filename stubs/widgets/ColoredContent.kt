// Stand-in that compiles and never runs: a material lambda that holds content drawn in a colour, for app/admin/ui/AdminComposeLambda.
package widgets

class ColoredContent(val content: Any?)
