// Stand-in for MaterialTheme under another name.
package unnamed;

public class ThemeKeys extends Themes {
}
