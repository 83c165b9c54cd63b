// Compose's rememberComposableLambda(key, tracked, block) in compiled form (renamed holder), as app/ui/keyed/ComposeLambda.kt remembers its sheet and popup bodies; the same call as composition.ComposableBlocks.
package composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class Lambdas {
    private Lambdas() {}

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return composition.ComposableBlocks.rememberBlock(key, block, composer);
    }
}
