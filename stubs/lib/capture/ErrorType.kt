// kotlin-reflect's NewCapturedType (renamed), as CompositeHandler tests for it. Library internals that no job reaches.
package capture

import model.CapturedMarker

interface ErrorType : CapturedMarker
