// Stand-in for androidx.compose.runtime.CompositionLocalProvider (one value or many).
package unnamed;

public class ValueProviders {
    public static void provide(ProvidedValue value, Function2 content, ComposeState composer, int changed) {
        provideAll(new ProvidedValue[]{value}, content, composer, changed);
    }

    public static void provideAll(ProvidedValue[] values, Function2 content, ComposeState composer, int changed) {
        Content body = new ContentLambda(0, true, content);
        for (int i = values.length - 1; i > 0; i--) {
            ProvidedValue value = values[i];
            Content inner = body;
            body = new ContentLambda(i, true, (Function2) (c, f) -> {
                ((ComposeState) c).provide((LocalKey) value.compositionLocal, value.value, inner);
                return Unit.INSTANCE;
            });
        }
        // An empty array throws here; CompositionLocalProvider with no values just runs content.
        composer.provide((LocalKey) values[0].compositionLocal, values[0].value, body);
    }
}
