// Stand-in for kotlin.NoWhenBranchMatchedException under another name.
package unnamed;

public class UnexpectedBranchException extends kotlin.NoWhenBranchMatchedException {
}
