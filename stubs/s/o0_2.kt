// Plain stand-ins for Compose's minified TargetBasedAnimation and AnimationSpec, named only by the animation restart
// that R8 merged into app/sync/DeferredActionRunner (its last kind); no job runs it.
package s

class E_2

class o0_2(spec: E_2, converter: Any?, initialValue: Number, targetValue: Number, initialVelocity: Any?)
