package version

import versionbase.BaseVersion

class Version : BaseVersion {
    companion object {
        @JvmField
        val CURRENT = Version(1, 0, 7)

        init {
            // An empty version is built once at class load; the instance is not kept
            Version()
        }
    }

    constructor(vararg numbers: Int) : super(*numbers)
}
