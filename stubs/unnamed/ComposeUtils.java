// Stand-in for materializeModifier under another name.
package unnamed;

public class ComposeUtils extends StepMaterializer {
}
