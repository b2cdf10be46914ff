// Stand-in that compiles and never runs: a layout coordinates type only, for app/dispatch/TaskInvoker.
package node

class Screen
