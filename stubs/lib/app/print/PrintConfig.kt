// Stands for navigation's NavHostController, under the third name the decompiled code gives it (config.PrintConfig and navgraph.PrintConfig are the others), as app/receipt/RenderAction kind 1 passes it.
package app.print

typealias PrintConfig = androidx.navigation.NavHostController
