/*
 * Supplies a java.util.Random that is the current thread's ThreadLocalRandom instance.
 */
package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : y6.a_2() {
    override fun e(): Random {
        return ThreadLocalRandom.current()
    }
}
