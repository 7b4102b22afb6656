// Stand-in for the container slot of the Material3 text-field decoration.
package unnamed;

public interface TextFieldContainer {
}
