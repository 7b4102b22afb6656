// Stand-in for a composable lambda as widgets receive it: run with the composer, with or without a scope.
package unnamed;

public interface Content {
    Object render(ComposeState composer, int changed);

    Object call(Object scope, ComposeState composer, int changed);
}
