// Stand-in that compiles and never runs: Compose's focusable node, for app/admin/ui/AdminActionLambda's case 6.
package foundation

class FocusableElement(val focusTarget: focus.TargetNode)
