// Compose ui's PopupProperties (obfuscated), as DispatchLambda's last mode passes them. Library internals that no job reaches.
package y2

class x_2
