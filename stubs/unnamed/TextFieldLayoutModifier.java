// Stand-in for the Material3 text-field layout modifier holder.
package unnamed;

public class TextFieldLayoutModifier {
}
