// Stand-in for Modifier.Companion as read through another name.
package unnamed;

public class MainDispatcher {
    public static final ContextElement defaultContext = EmptyStep.INSTANCE;
}
