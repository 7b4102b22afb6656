// Stand-in for the icon value SpinnerIcons.spinnerIcon shows (unidentified).
package unnamed;

public class IconImage {
}
