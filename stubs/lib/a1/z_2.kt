// navigation-compose's DialogHost restart lambda (obfuscated). Library internals that no job reaches.
package a1

class z_2(val changed: Int, val kind: Int, val navigator: Any?)
