// Stand-in for materializeModifier under another name.
package unnamed;

public class SharedOps extends StepMaterializer {
}
