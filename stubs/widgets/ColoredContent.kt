// Stand-in that compiles and never runs: a material lambda that holds content drawn in a colour, for app/admin/ui/AdminComposeLambda (issue 21).
package widgets

class ColoredContent(val content: Any?)
