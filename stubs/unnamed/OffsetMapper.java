// Stand-in for androidx.compose.ui.text.input.OffsetMapping under another name.
package unnamed;

public interface OffsetMapper extends IndexMapping {
    default int mapToTransformed(int offset) {
        return originalToTransformed(offset);
    }
}
