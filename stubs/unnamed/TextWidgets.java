// Stand-in for Text under another name.
package unnamed;

public class TextWidgets extends Texts {
}
