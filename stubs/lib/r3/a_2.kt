// customview-poolingcontainer's listener holder (obfuscated), as TypefaceLoader's getPoolingContainerListener keeps it in a view's tag. Library internals that no job reaches.
package r3

class a_2
