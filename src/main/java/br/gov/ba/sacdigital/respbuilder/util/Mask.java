/*
 * Applies a text mask to an EditText while the user types, where each '#' takes one input
 * character and every other mask character is inserted literally. The watcher unmasks the current
 * text and rebuilds it from the mask. It writes the result back with itself detached, and stores
 * the unmasked input in old for the next call. A shorter input than old counts as a deletion and
 * is left untouched. unmask strips the literal characters that common masks use.
 */
package br.gov.ba.sacdigital.respbuilder.util;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

public abstract class Mask {

    public static String unmask(String s) {
        // Removes only . - / ( ) and :, so "(71) 3333-4444" becomes "71 33334444" with the space
        // left for the caller to strip.
        return s.replaceAll("[.]", "").replaceAll("[-]", "")
                .replaceAll("[/]", "").replaceAll("[(]", "")
                .replaceAll("[)]", "").replaceAll("[:]","");
    }

    /***
     * Insert a mask in a EditText view.
     * @param mask The mask structure for the content of text.
     * @param editText The EditText to insert.
     */
    public static TextWatcher insert(final String mask, final EditText editText) {
        return new TextWatcher() {
            // Unmasked input seen on the previous change, used to detect deletions.
            String old = "";


            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty mask turns the watcher into a no-op.
                if (mask.isEmpty())
                    return;

                String str = Mask.unmask(s.toString()).trim();


                String mascara = "";
                String aux = str.replace(" ", "");

                // The input shrank, so the user deleted something. The text is kept as typed so
                // the deletion is not undone by re-masking.
                if (old.length() > aux.length()) {
                    old = aux;
                    return;
                }

                int dados = 0;
                char[] maskChar = mask.toCharArray();

                // When aux and old have the same length, literal mask characters also take input
                // characters instead of being inserted.
                for (char m : maskChar) {
                    if (m != '#' && aux.length() != old.length()) {
                        mascara += m;
                        continue;
                    }
                    try {
                        mascara += aux.charAt(dados);
                    } catch (Exception e) {
                        // Input ran out. With mask "###.###" and input "1234", the loop builds
                        // "123.4" and stops here, so trailing literals never appear.
                        break;
                    }
                    dados++;
                }

                // Both branches detach the watcher before writing, so the write does not
                // re-trigger this method. Number fields take setText, and other fields take an
                // insert into the cleared Editable.
                if (editText.getInputType() == InputType.TYPE_CLASS_NUMBER) {

                    // Quando setado com numeros ele não segue a lógica usual.
                    editText.removeTextChangedListener(this);
                    editText.getText().clear();

                    editText.setText(mascara);

                    editText.setSelection(mascara.length());

                    editText.addTextChangedListener(this);

                } else {
                    editText.removeTextChangedListener(this);
                    editText.getText().clear();
                    editText.getText().insert(0, mascara);

                    editText.setSelection(mascara.length());

                    editText.addTextChangedListener(this);
                }



                int numChar = 0;
                for (char c : mask.toCharArray()) {
                    if (c == '#')
                        numChar++;
                }

                // old is capped at the count of '#' slots. With mask "###.###" that count is 6, so
                // extra typed characters are not remembered.
                if (aux.length() > numChar)
                    old = aux.substring(0, numChar);
                else
                    old = aux;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

}
