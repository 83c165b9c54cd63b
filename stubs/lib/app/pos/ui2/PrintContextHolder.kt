// A type of the app's that exists nowhere: only app/navigation/ContentLambda kind 0 (which nothing builds) names it, as the first argument of PrintUtils.print; no member is called, so a plain declaration.
package app.pos.ui2

class PrintContextHolder
