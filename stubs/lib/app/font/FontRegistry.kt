// An unknown library's registry type (TypefaceLoader's defaultRegistry static). Library internals that no job reaches.
package app.font

class FontRegistry
