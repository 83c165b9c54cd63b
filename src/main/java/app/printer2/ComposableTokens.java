package app.printer2;

import lambda.ComposableKey;

/**
 * Holds static keys for labels and buttons. Each key wraps one shared LabelComposable or
 * ActionButtons instance, so every user of a key gets the same content object.
 */
public abstract class ComposableTokens {

    public static final ComposableKey biPriceHintToken;

    public static final ComposableKey chanRejectToken;

    public static final ComposableKey refreshToken;

    public static final ComposableKey chanAcceptToken;

    public static final ComposableKey chanRejectActionToken;

    public static final ComposableKey saveActToken;

    public static final ComposableKey jfTestToken;

    public static final ComposableKey jfDemoToken;

    public static final ComposableKey scanHintToken;

    static {
        // Reading LabelComposable.scanHint first runs that class's static block, so the instance
        // is already assigned when the key is built.
        LabelComposable scanHint = LabelComposable.scanHint;
        scanHintToken = new ComposableKey(false, -1062838992, scanHint);
        LabelComposable biPriceHint = LabelComposable.biPriceHint;
        biPriceHintToken = new ComposableKey(false, -606314420, biPriceHint);
        ActionButtons refresh = ActionButtons.refresh;
        refreshToken = new ComposableKey(false, -1998269856, refresh);
        ActionButtons chanAccept = ActionButtons.chanAccept;
        chanAcceptToken = new ComposableKey(false, -1808953476, chanAccept);
        ActionButtons chanReject = ActionButtons.chanReject;
        chanRejectActionToken = new ComposableKey(false, 633945658, chanReject);
        LabelComposable chanRejectReason = LabelComposable.chanRejectReason;
        // chanRejectToken wraps the reject-reason label, while chanRejectActionToken wraps the
        // reject button.
        chanRejectToken = new ComposableKey(false, 369734263, chanRejectReason);
        ActionButtons saveAct = ActionButtons.saveAct;
        saveActToken = new ComposableKey(false, 79204354, saveAct);
        ActionButtons jfTest = ActionButtons.jfTest;
        jfTestToken = new ComposableKey(false, 1930062528, jfTest);
        ActionButtons jfDemo = ActionButtons.jfDemo;
        jfDemoToken = new ComposableKey(false, 707366705, jfDemo);
    }
}
