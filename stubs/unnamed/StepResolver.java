// Stand-in for materializeModifier under another name.
package unnamed;

public class StepResolver extends StepMaterializer {
}
