// Stand-in for Kotlin's throw helpers under another name.
package unnamed;

public class ErrorHelpers extends Errors {
}
