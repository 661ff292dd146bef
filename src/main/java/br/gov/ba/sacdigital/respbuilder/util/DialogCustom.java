/*
 * Builds a dialog from a custom layout and lets callers fill it through chained setters. The
 * constructor inflates the layout and finds the title, message and two button views. Each setter
 * makes its view visible and returns this, so a caller chains setTitle, setMessage and the button
 * setters before calling show. A button click calls the given DialogInterface listener with the
 * underlying Dialog, passing 1 for the positive button and 0 for the negative one. show and dimiss
 * act only while the passed Activity is not finishing.
 */
package br.gov.ba.sacdigital.respbuilder.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import br.gov.ba.sacdigital.respbuilder.R;

public class DialogCustom {
    private Dialog dialog;
    private Button bt_positive;
    private Button bt_negative;
    private TextView tv_titulo;
    private TextView tv_msg;

    public DialogCustom(Context context){
        dialog = new Dialog(context);
        // Back presses and outside taps do not close it, so a listener must dismiss it.
        dialog.setCancelable(false);

        // Must come before setContentView, because Android rejects window feature requests once
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        dialog.setContentView(R.layout.dialog_custom);

        bt_positive = (Button) dialog.findViewById(R.id.bt_positive);
        bt_negative = (Button) dialog.findViewById(R.id.bt_negative);
        tv_titulo = (TextView) dialog.findViewById(R.id.tv_titulo);
        tv_msg = (TextView) dialog.findViewById(R.id.tv_msg);
    }

    public DialogCustom setTitle(String titulo){
        tv_titulo.setVisibility(View.VISIBLE);
        tv_titulo.setText(titulo);

        return this;
    }

    public DialogCustom setMessage(String msg){
        tv_msg.setVisibility(View.VISIBLE);
        // The message is parsed as HTML, so inline formatting tags in msg render as styled text.
        tv_msg.setText(Html.fromHtml(msg));
        return this;
    }

    public DialogCustom setPositiveButton(String titulo, DialogInterface.OnClickListener listener){
        bt_positive.setText(titulo);
        bt_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Listeners receive 1 here and 0 from the negative button, so they can tell the
                // two buttons apart by which.
                listener.onClick(dialog, 1);
            }
        });
        bt_positive.setVisibility(View.VISIBLE);
        return this;
    }

    public DialogCustom setNegativeButton(String titulo, DialogInterface.OnClickListener listener){
        bt_negative.setText(titulo);
        bt_negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(dialog, 0);
            }
        });
        bt_negative.setVisibility(View.VISIBLE);
        return this;
    }

    public void show(Context context){
        // Casts context to Activity, so any other kind of context throws ClassCastException.
        if(! ((Activity) context).isFinishing())
        {
            if(dialog != null)
                dialog.show();
        }
    }
    public void dimiss(Context context){
        if(! ((Activity) context).isFinishing())
        {
            if(dialog.isShowing())
                dialog.dismiss();
        }
    }
}
