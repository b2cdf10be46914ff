// Stand-in that compiles and never runs: a Compose animation state, for app/admin/ui/AdminComposeLambda (issue 21).
package motion

class AnimationHandle
