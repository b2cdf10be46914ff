// Stand-in that compiles and never runs: a type only, for app/dispatch/TaskInvoker (issue 21).
package flow

class FlowValue
