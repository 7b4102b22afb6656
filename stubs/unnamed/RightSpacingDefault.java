// Stand-in for LeftSpacingDefault under another name.
package unnamed;

public class RightSpacingDefault extends LeftSpacingDefault {
}
