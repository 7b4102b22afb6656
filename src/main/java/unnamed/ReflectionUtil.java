/*
 * Chooses a reflection factory once, when the class loads, and builds KotlinClass wrappers.
 */
package unnamed;

public abstract class ReflectionUtil {
    public static final DefaultReflectionFactory reflectionFactory;

    // Uses the full reflection implementation when it is on the classpath, else the default factory
    static {
        DefaultReflectionFactory factory = null;
        try {
            // Any of the four caught failures leaves factory null, and the default factory is used
            // below.
            factory = (DefaultReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException e) {
        } catch (ClassNotFoundException e2) {
        } catch (InstantiationException e3) {
        } catch (IllegalAccessException e4) {
        }
        reflectionFactory = factory == null ? new DefaultReflectionFactory() : factory;
    }

    public static KotlinClass createKotlinClass(Class clazz) {
        reflectionFactory.getClass();
        // The wrapper is built directly from the class, whichever factory was chosen.
        return new KotlinClass(clazz);
    }
}
