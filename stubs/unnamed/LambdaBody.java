// Stand-in for a composable lambda body (a Kotlin Function type), named only by a ComposeLambdaHost constructor.
package unnamed;

public interface LambdaBody {
}
