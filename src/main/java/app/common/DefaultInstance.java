/*
 * Exposes one shared instance, built by passing zero to the parent constructor.
 */
package app.common;

public final class DefaultInstance extends b_2 {
    public static final DefaultInstance instance = new DefaultInstance(0);

    public DefaultInstance(int i) {
        super(i);
    }
}
