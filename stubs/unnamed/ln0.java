// Stand-in for androidx.compose.ui.text.input.OffsetMapping under an obfuscated name, with transformedToOriginal as a.
package unnamed;

public interface ln0 extends IndexMapping {
    default int a(int offset) { return transformedToOriginal(offset); }
}
