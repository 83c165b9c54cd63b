// Compose ui's platform service read from a composition local (obfuscated), as DispatchLambda mode 3 casts it. Library internals that no job reaches.
package b2

class y2_2
