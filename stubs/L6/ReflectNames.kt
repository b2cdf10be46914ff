// Plain stand-ins for kotlin-reflect's minified internals that only dispatch.lambda.DispatchingFunction's reflection
// branches name (R8 merged them into that class); no job runs them.
package L6

class o { fun d(first: k6.c_2, second: k6.c_2) {} }
