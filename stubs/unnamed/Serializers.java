// Stand-in for androidx.compose.ui.text.SaversKt: save(value, saver, scope) and the savers, whose save functions are SwitchFunction's kinds; the savers of paragraph and span styles, link styles, colour, TTS and URL annotations are not in this tree and save their value as it is.
package unnamed;

public class Serializers {
    public static final BinaryFunction valueSerializer = new SwitchFunction(11), rangeSerializer = new SwitchFunction(23),
            longSerializer = new SwitchFunction(19), unitHolderSerializer = new SwitchFunction(21), timestampSerializer = new SwitchFunction(22),
            linkSerializer = new SwitchFunction(9), clickableSerializer = new SwitchFunction(20), localeSerializer = new SwitchFunction(25),
            fontScaleSerializer = new SwitchFunction(27), fontStyleSerializer = new SwitchFunction(28), fontWeightSerializer = new SwitchFunction(29),
            stylesSerializer = new SwitchFunction(3), positionSerializer = stylesSerializer, paragraphSerializer = stylesSerializer,
            spanSerializer = stylesSerializer, verbatimSerializer = stylesSerializer, urlSerializer = stylesSerializer;

    public static Object serialize(Object value, BinaryFunction saver, SaveContext scope) {
        return value == null ? Boolean.FALSE : saver.invoke(scope, value);
    }
}
