// Stand-in that compiles and never runs: androidx.activity's OnBackPressedDispatcher; a type only, for app/tasks/MultiTaskRunnable (issue 21).
package activity

class BackPressDispatcher
