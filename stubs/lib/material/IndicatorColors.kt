// material3's indicator colors (renamed): the packed color, as app/ui/keyed/ComposeLambda.kt branch 12 reads it. Library internals that no job reaches.
package material

class IndicatorColors(val color: Long)
