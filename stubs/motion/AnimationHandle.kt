// Stand-in that compiles and never runs: a Compose animation state, for app/admin/ui/AdminComposeLambda.
package motion

class AnimationHandle
