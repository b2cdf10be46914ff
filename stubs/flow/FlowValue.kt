// Stand-in that compiles and never runs: a type only, for app/dispatch/TaskInvoker.
package flow

class FlowValue
