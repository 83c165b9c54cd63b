/*
 * Builds a set of shared ComposableLambda values once, when the class loads, by wrapping
 * LabelComposable instances and ActionButtonsKt bodies with ComposableKeyKt.ComposableKey, each
 * under its own integer key. Reading any field here runs this static block. Reading a
 * LabelComposable constant first runs that class's own initializer, so all labels exist before
 * they are wrapped.
 */
package app.printer2;

import androidx.compose.runtime.internal.ComposableLambda;
import lambda.ComposableKeyKt;

public abstract class ComposableTokens {

    public static final ComposableLambda biPriceHintToken;

    public static final ComposableLambda chanRejectToken;

    public static final ComposableLambda refreshToken;

    public static final ComposableLambda chanAcceptToken;

    public static final ComposableLambda chanRejectActionToken;

    public static final ComposableLambda saveActToken;

    public static final ComposableLambda jfTestToken;

    public static final ComposableLambda jfDemoToken;

    public static final ComposableLambda scanHintToken;

    static {
        LabelComposable scanHint = LabelComposable.scanHint;
        // The keys in this block are all distinct, so a new token needs a key that is not already
        // used here.
        scanHintToken = ComposableKeyKt.ComposableKey(false, -1062838992, scanHint);
        LabelComposable biPriceHint = LabelComposable.biPriceHint;
        biPriceHintToken = ComposableKeyKt.ComposableKey(false, -606314420, biPriceHint);
        Object refresh = ActionButtonsKt.getRefresh();
        refreshToken = ComposableKeyKt.ComposableKey(false, -1998269856, refresh);
        Object chanAccept = ActionButtonsKt.getChanAccept();
        chanAcceptToken = ComposableKeyKt.ComposableKey(false, -1808953476, chanAccept);
        Object chanReject = ActionButtonsKt.getChanReject();
        // chanRejectActionToken wraps the ActionButtons body, while chanRejectToken below wraps
        // the chanRejectReason label; the two field names are easy to swap by mistake.
        chanRejectActionToken = ComposableKeyKt.ComposableKey(false, 633945658, chanReject);
        LabelComposable chanRejectReason = LabelComposable.chanRejectReason;
        chanRejectToken = ComposableKeyKt.ComposableKey(false, 369734263, chanRejectReason);
        Object saveAct = ActionButtonsKt.getSaveAct();
        saveActToken = ComposableKeyKt.ComposableKey(false, 79204354, saveAct);
        Object jfTest = ActionButtonsKt.getJfTest();
        jfTestToken = ComposableKeyKt.ComposableKey(false, 1930062528, jfTest);
        Object jfDemo = ActionButtonsKt.getJfDemo();
        jfDemoToken = ComposableKeyKt.ComposableKey(false, 707366705, jfDemo);
    }
}
