// A class under a renamed name from an unknown library that only app/printer2/ActionLambda variant 2 (which nothing builds) constructs; no member is read, so a plain declaration of that constructor.
package screen

import callbacks.ScreenHost
import navigation.ScreenContext

@Suppress("UNUSED_PARAMETER")
class ScreenState(model: ScreenModel, host: ScreenHost, context: ScreenContext)
