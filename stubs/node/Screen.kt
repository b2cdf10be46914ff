// Stand-in that compiles and never runs: a layout coordinates type only, for app/dispatch/TaskInvoker (issue 21).
package node

class Screen
