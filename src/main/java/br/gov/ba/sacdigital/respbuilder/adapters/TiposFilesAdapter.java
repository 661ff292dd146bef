/*
 * Renders the option rows of the attachment picker dialog from the list of label keys built by
 * clickAdd in RecyclerViewFilesCustomAdapter. getView builds every row afresh, ignoring
 * convertView, as a horizontal LinearLayout with a fixed-size icon followed by the localized
 * label. Keys are matched in lower case against documento, foto, video and galeria; any other key
 * yields a row with no icon and no text.
 */
package br.gov.ba.sacdigital.respbuilder.adapters;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.gov.ba.sacdigital.respbuilder.R;

import java.util.List;

public class TiposFilesAdapter extends BaseAdapter {

    private Context ctx;
    private List<String> lista;
    /**
     * Icons indexed by getView: 0 document, 1 photo, 2 video, 3 gallery; reordering this array
     * changes which icon each option gets.
     */
    int[] imgs = {
            R.drawable.ic_ext_doc,
            R.drawable.ic_ext_photo,
            R.drawable.ic_ext_video,
            R.drawable.ic_gallery
    };

    public TiposFilesAdapter(Context ctx, List<String> listaStr) {
        this.ctx = ctx;
        this.lista = listaStr;
    }

    @Override
    public int getCount() {
        return lista.size();
    }

    @Override
    public String getItem(int pos) {
        return lista.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup viewGroup) {
        ImageView icon = new ImageView(ctx);
        LinearLayout linearLayout = new LinearLayout(ctx);
        TypedValue typedValue = new TypedValue();
        // The row background takes the theme's colorBackgroundFloating colour so it matches the
        // dialog surface.
        ctx.getTheme().resolveAttribute(R.attr.colorBackgroundFloating, typedValue, true);
        linearLayout.setBackgroundColor(typedValue.data);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams layoutParamsLinear = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The icon box is 90 by 150 raw pixels, not scaled for screen density.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                90,
                150);
        layoutParamsLinear.setMargins(10, 6, 10, 6);
        layoutParams.setMargins(10, 0, 10, 0);
        linearLayout.setLayoutParams(layoutParamsLinear);

        layoutParams.gravity = Gravity.CENTER;
        icon.setLayoutParams(layoutParams);

        TextView textView = new TextView(ctx);

        // setTextAppearance(int) exists only from API 23, so older devices use the overload that
        // takes a Context.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            textView.setTextAppearance(ctx, android.R.style.TextAppearance_Medium);
        } else {
            textView.setTextAppearance(android.R.style.TextAppearance_Medium);
        }

        // layoutParamsLinear is also the row's own params object, so this centre gravity is set on
        // the row as well as on the label.
        layoutParamsLinear.gravity = Gravity.CENTER;
        textView.setLayoutParams(layoutParamsLinear);

        switch (lista.get(pos).toLowerCase()){
            case "documento":
                icon.setImageResource(imgs[0]);
                textView.setText(ctx.getResources().getString(R.string.document_label));
                break;
            case "foto":
                icon.setImageResource(imgs[1]);
                textView.setText(ctx.getResources().getString(R.string.photo_label));
                break;
            case "video":
                icon.setImageResource(imgs[2]);
                textView.setText(ctx.getResources().getString(R.string.video_label));
                break;
            case "galeria":
                icon.setImageResource(imgs[3]);
                textView.setText(ctx.getResources().getString(R.string.galery_label));
                break;
            default:
                break;
        }

        linearLayout.addView(icon);
        linearLayout.addView(textView);

        return linearLayout;
    }
}
