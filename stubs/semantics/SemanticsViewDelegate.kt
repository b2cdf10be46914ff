// Stand-in that compiles and never runs: Compose's AndroidComposeView and its translation helper, for app/tasks/MultiTaskRunnable (issue 21).
package semantics

class SemanticsViewDelegate
