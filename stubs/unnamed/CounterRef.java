// Stand-in for kotlinx.atomicfu's AtomicInt as the scheduler uses it.
package unnamed;

public class CounterRef extends java.util.concurrent.atomic.AtomicInteger {
}
