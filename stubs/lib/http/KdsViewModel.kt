// OkHttp's ResponseBody (renamed to an app-like name), with the cached char reader that CompositeHandler's converter sets (private in OkHttp). Library internals that no job reaches.
package http

import java.io.Reader
import okhttp3.ResponseBody

abstract class KdsViewModel : ResponseBody() {
    var reader: Reader? = null
}
