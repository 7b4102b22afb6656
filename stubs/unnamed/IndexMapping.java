// Stand-in for androidx.compose.ui.text.input.OffsetMapping.
package unnamed;

public interface IndexMapping {
    int originalToTransformed(int offset);

    int transformedToOriginal(int offset);
}
