// activity-compose's ActivityResultLauncherHolder (renamed; registration the launcher), as DispatchLambda mode 0 fills it. Library internals that no job reaches.
package app.coroutines

class RegistrationHolder {
    var registration: Any? = null
}
