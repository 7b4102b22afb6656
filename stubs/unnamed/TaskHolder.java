// Stand-in for the coroutine scheduler's task holder (its control-state counter).
package unnamed;

public class TaskHolder {
    public Object counter = new CounterRef();
}
