// Stand-in for kotlin.jvm.functions.Function0 under an obfuscated name.
package unnamed;

public interface v10 extends Computable {
}
