// Stand-in for a Runnable that calls a Function0.
package unnamed;

public class RunnableAdapter implements Runnable {
    final Computable body;

    public RunnableAdapter(Computable body, int kind) {
        this.body = body;
    }

    public void run() {
        body.compute();
    }
}
