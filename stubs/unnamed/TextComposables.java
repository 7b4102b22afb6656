// Stand-in for Text under another name.
package unnamed;

public class TextComposables extends Texts {
}
