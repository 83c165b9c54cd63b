// A type under a renamed name from an unknown library that only app/printer2/ActionLambda variant 2 (which nothing builds) names, as ScreenState's second argument; no member is called, so a plain declaration.
package callbacks

class ScreenHost
