// Stand-in for Kotlin's throw helpers under another name.
package unnamed;

public class ErrorUtil extends Errors {
}
