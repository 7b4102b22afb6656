// Stand-in for kotlin.jvm.internal.ClassReference: a KClass over a Java class.
package unnamed;

public class KotlinClass {
    public final Class jClass;

    public KotlinClass(Class jClass) {
        this.jClass = jClass;
    }
}
