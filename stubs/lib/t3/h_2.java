// emoji2's EmojiCompat.InitCallback (obfuscated): a and b are its two outcomes, as CallbackRunnable kind 2 calls them on each callback. Library internals that no job reaches: a plain declaration.
package t3;

public class h_2 {
    public void a() {}

    public void b() {}
}
