/*
 * Runs one step of the menu QR screen against a MenuQrViewModel's shared state flow, and the index
 * picks the step. Index 0 loads the menu and writes either its fields or the error into state. Any
 * other index waits and then clears the message and error.
 */
package app.pos.ui2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class MenuQrLoadJob(
    private val index: Int,
    private val viewModel: MenuQrViewModel
)
{
    suspend fun run()
    {
        when (index)
        {
            0 -> {
            viewModel.menu.loadMenu()
                .onSuccess { menu ->
            viewModel.mutableState.update {
                it.copy(
                        url = menu.url,
                        published = menu.published,
                        slug = menu.slug,
                        busy = false
                    )
                }
            }
                .onFailure { e ->
                    viewModel.mutableState.update {
                        // On failure, url, published and slug keep their earlier values. Only busy
                        // drops, and the exception's message, which may be null, becomes the
                        // error.
                        it.copy(
                            busy = false,
                            error = e.message
                        )
                    }
                }
        }
            else -> {
                // Every index other than 0 comes here. After 3000 ms, both message and error are
                // set to null, whichever code set them.
                delay(3000)
            viewModel.mutableState.update {
                it.copy(
                    message = null,
                    error = null
                )
            }
        }}
    }
}
