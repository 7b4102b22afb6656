/*
 * Holds a verbatim string; equality and hash are by that string alone, and toString prints it
 * inside a VerbatimTtsAnnotation label.
 */
package unnamed;

public final class VerbatimAnnotation implements SpeechAnnotation {
    public final String verbatim;

    public VerbatimAnnotation(String str) {
        this.verbatim = str;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof VerbatimAnnotation) && this.verbatim.equals(((VerbatimAnnotation) other).verbatim);
    }

    public int hashCode() {
        return this.verbatim.hashCode();
    }

    public String toString() {
        return "VerbatimTtsAnnotation(verbatim=" + this.verbatim + ')';
    }
}
