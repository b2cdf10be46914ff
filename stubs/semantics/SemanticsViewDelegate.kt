// Stand-in that compiles and never runs: Compose's AndroidComposeView and its translation helper, for app/tasks/MultiTaskRunnable.
package semantics

class SemanticsViewDelegate
