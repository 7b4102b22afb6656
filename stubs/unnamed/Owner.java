// Stand-in for the interaction-source holder that ActionRunner emits into.
package unnamed;

public class Owner {
    public ValueSink eventSink;
}
