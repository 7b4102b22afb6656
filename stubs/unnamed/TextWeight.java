// Stand-in for FontWeight under another name.
package unnamed;

public interface TextWeight {
    TextWeight regular = new FontWeights(400), NORMAL = regular, heading = FontWeights.bold;
}
