// Stand-in for Modifier.Companion as read through another name.
package unnamed;

public class EmptyContext {
    public static final ContentScope INSTANCE = EmptyStep.INSTANCE;
}
