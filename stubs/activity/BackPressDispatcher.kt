// Stand-in that compiles and never runs: androidx.activity's OnBackPressedDispatcher; a type only, for app/tasks/MultiTaskRunnable.
package activity

class BackPressDispatcher
