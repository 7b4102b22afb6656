// Stand-in for KeyMappingHolder under another name.
package unnamed;

public class i1 extends KeyMappingHolder {
    public i1(int tag, KeyCommandMapping mapping) { super(mapping); }
}
