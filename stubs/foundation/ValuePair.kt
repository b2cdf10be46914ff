// Stand-in that compiles and never runs: a pair of values, made by app/dispatch/TaskInvoker (issue 21).
package foundation

class ValuePair(first: flow.FlowValue, second: Any?)
