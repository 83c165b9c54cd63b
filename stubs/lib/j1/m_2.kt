// Compose ui-graphics' Shader (obfuscated), as DispatchLambda mode 2 checks the paint's shader. Library internals that no job reaches.
package j1

class m_2
