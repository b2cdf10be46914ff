// Stand-in that compiles and never runs: a pair of values, made by app/dispatch/TaskInvoker.
package foundation

class ValuePair(first: flow.FlowValue, second: Any?)
