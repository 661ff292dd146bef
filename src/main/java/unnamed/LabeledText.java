/*
 * Pairs a label with a text; toString returns only the text, so the label never appears there.
 */
package unnamed;

public final class LabeledText
extends TextEntry {
    public final String label;
    public final String text;

    public LabeledText(String label, String text) {
        this.label = label;
        this.text = text;
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
